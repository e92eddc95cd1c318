// Stand-in for a mobile-ads SDK internal (not rebuilt here): a set of contributed signal sources.
package unnamed;

import java.util.Set;

public final class SetHolder {
    public final Set set;

    public SetHolder(Set set) {
        this.set = set;
    }
}
