// Stand-in for a mobile-ads SDK internal (not rebuilt here): the default executor handle.
package unnamed;

public final class ExecutorHandles {
    public static final ExecutorHandle DEFAULT = new ExecutorHandle();
}
