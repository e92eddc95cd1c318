// Stand-in for Kotlin's BaseContinuationImpl (its completion is private there): the continuation
// resumed on completion.
package unnamed;

public abstract class SuspendBase {
    public final ResumeTarget completion;

    public SuspendBase(ResumeTarget completion) {
        this.completion = completion;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
