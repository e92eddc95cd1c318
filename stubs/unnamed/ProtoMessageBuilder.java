// Stand-in for the generated builder of ProtoMessage.
package unnamed;

public final class ProtoMessageBuilder extends BaseMessageBuilder {
    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
