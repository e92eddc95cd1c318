// Stand-in for a mobile-ads SDK internal (not rebuilt here): the executor interface of the ad pipeline.
package unnamed;

public interface TaskExecutor {
}
