// Stand-in for the mobile-ads SDK's scheduled future type (not rebuilt here).
package unnamed;

public abstract class Scheduler implements AsyncResult {
}
