// Stand-in for protobuf-lite's GeneratedMessageLite as these generated messages call it (the real
// runtime's members have other shapes). It keeps the default instance per message class and
// routes the numbered message methods; wire parsing is not part of this build.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseGeneratedMessage {
    private static final Map<Class, BaseGeneratedMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class cls, BaseGeneratedMessage defaultInstance) {
        DEFAULTS.put(cls, defaultInstance);
    }

    /** Numbered message method (1 = is initialized ... 7 = parser). */
    public Object dynamicMethod(int method, BaseGeneratedMessage argument) {
        return dispatchMethod(method, argument);
    }

    /** The same numbered method under the other name a message may override. */
    public Object dispatchMethod(int method, BaseGeneratedMessage argument) {
        throw new UnsupportedOperationException();
    }

    public static BaseGeneratedMessage parseMessage(BaseGeneratedMessage defaultInstance, MessageInput input,
            ExtensionLookup extensions) throws MessageParseException {
        throw new MessageParseException("protobuf parsing is not part of this build");
    }
}
