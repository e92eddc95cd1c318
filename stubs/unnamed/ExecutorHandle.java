// Stand-in for a mobile-ads SDK internal (not rebuilt here): a handle on an executor.
package unnamed;

public class ExecutorHandle {
}
