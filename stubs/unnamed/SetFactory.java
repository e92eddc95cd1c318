// Stand-in for Dagger's SetFactory: a set built from its contributions.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SetFactory {
    public final Set contributions;

    public SetFactory(Set contributions) {
        this.contributions = contributions;
    }

    public Set get() {
        return new HashSet(contributions);
    }
}
