// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: the default instance it starts from.
package unnamed;

public class BaseMessageBuilder {
    public final BaseGeneratedMessage defaultInstance;

    public BaseMessageBuilder(BaseGeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
