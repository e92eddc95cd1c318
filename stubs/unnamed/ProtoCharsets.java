// Stand-in for protobuf's Internal.UTF_8 charset constant.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoCharsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
