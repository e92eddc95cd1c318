/*
 * A base message type whose constructor always passes null to BaseMessage.
 */
package unnamed;

public abstract class NullContextBase extends BaseMessage {
    protected NullContextBase() {
        super(null);
    }
}
