/*
 * Builder for messages, started from a message's default instance.
 */
package unnamed;

public final class MessageBuilder extends BaseMessageBuilder {
    public MessageBuilder(BaseGeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
