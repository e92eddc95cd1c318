// Stand-in for Kotlin's Continuation interface as the bundled coroutine code names it.
package unnamed;

public interface ResumeTarget {
}
