/*
 * Abstract base whose only constructor passes null to BaseMessage's constructor.
 */
package unnamed;

public abstract class BaseProtoMessage extends BaseMessage {
  protected BaseProtoMessage() {
    super(null);
  }
}
