// Stand-in for the charset constant of the bundled library code (UTF-8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
