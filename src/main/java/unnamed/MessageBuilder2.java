/*
 * A builder that only forwards its message to ProtoBuilderBase.
 */
package unnamed;

public final class MessageBuilder2 extends ProtoBuilderBase {
    public MessageBuilder2(ProtoMessageBase message) {
        super(message);
    }
}
