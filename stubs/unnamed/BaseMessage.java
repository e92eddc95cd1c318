// Stand-in for a library base class (R8 leftover, origin not identified) whose constructor takes
// one reference, kept as given.
package unnamed;

public abstract class BaseMessage {
    public final Object source;

    protected BaseMessage(Object source) {
        this.source = source;
    }
}
