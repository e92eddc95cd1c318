// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: the default instance it starts from.
package unnamed;

public class ProtoBuilderBase {
    public final ProtoMessageBase defaultInstance;

    public ProtoBuilderBase(ProtoMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
