// Stand-in for a library key normaliser (origin not identified): the canonical key is the key in
// lower case without separators.
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class NameMatcher {
    public static final Pattern pattern = Pattern.compile("[\\s_.-]+");

    public static String canonicalKey(MatchTarget target) {
        return pattern.matcher(target.key.toLowerCase(Locale.ROOT)).replaceAll("");
    }
}
