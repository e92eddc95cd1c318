/*
 * Caches one MessageCodec per message class in a concurrent map, shared through the INSTANCE
 * singleton. On a miss it asks the schema factory for the class's layout, then builds either a
 * SetSchema or a FieldSchema depending on the layout's flags.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final SchemaFactory schemaFactory = new SchemaFactory();

    public final MessageCodec getMessageInfo(Class cls) {
        Charset charset = ProtoCharsets.CHARSET;
        // A null class fails at once, with the parameter name as the exception message.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        MessageCodec codec = (MessageCodec) concurrentHashMap.get(cls);
        if (codec != null) {
            return codec;
        }
        SchemaFactory factory = this.schemaFactory;
        factory.getClass();
        FieldSupport unknownFields = UnknownFieldSupport.DEFAULT;
        ProtoMessageBase.class.isAssignableFrom(cls);
        MessageLayout layout = factory.infoFactory.messageInfoFor(cls);
        MessageInfo messageInfo = (MessageInfo) layout;
        // Bit value 2 in the flags selects a SetSchema built from the default instance. For
        // example, flags 3 have that bit and flags 1 do not.
        if ((messageInfo.flags & 2) == 2) {
            FieldSupport unknownFields2 = UnknownFieldSupport.DEFAULT;
            FieldSupport extensions = ExtensionSupport.DEFAULT;
            codec = new SetSchema(unknownFields2, messageInfo.defaultInstance);
        } else {
            int newInstanceMode = NewInstanceSchemas.MODE;
            int listMode = ListSchemas.MODE;
            FieldSupport unknownFields3 = UnknownFieldSupport.DEFAULT;
            // Extension support is passed only when syntax() minus 1 is not 1. Syntax 2 therefore
            // gets null, while any other value, such as 1 or 3, gets ExtensionSupport.DEFAULT.
            FieldSupport extensions2 = messageInfo.syntax() + (-1) != 1 ? ExtensionSupport.DEFAULT : null;
            int mapMode = MapSchemas.MODE;
            codec = FieldSchema.create(layout, unknownFields3, extensions2);
        }
        // Two threads that miss at the same time may each build a codec. putIfAbsent keeps
        // whichever was stored first, and both callers return that one, so each class ends up
        // mapped to a single codec.
        MessageCodec existing = (MessageCodec) concurrentHashMap.putIfAbsent(cls, codec);
        return existing != null ? existing : codec;
    }
}
