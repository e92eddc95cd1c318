// Stand-in for protobuf-lite's GeneratedMessageLite as the other generated messages call it: the
// default instance per class, the numbered dispatch and the builder made by method 5.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessageBase {
    private static final Map<Class, ProtoMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class cls, ProtoMessageBase defaultInstance) {
        DEFAULTS.put(cls, defaultInstance);
    }

    public static ProtoMessageBase defaultFor(Class cls) {
        return DEFAULTS.get(cls);
    }

    /** Numbered message method (1 = is initialized ... 7 = parser). */
    public abstract Object dispatch(int method, ProtoMessageBase argument);

    public Object createBuilder() {
        return dispatch(5, null);
    }
}
