/*
 * Runnable that defers one of two calls on a TaskTarget: kind 0 calls process(), and any other
 * kind calls refresh() only when both a config flag and the app settings allow it.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final TaskTarget target;

    public DeferredTask(TaskTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TaskTarget target = this.target;
        switch (kind) {
            case 0:
                target.process();
                break;
            default:
                // Both gates are read when the task runs, not when it is built, so a queued task
                // sees current values; if either is off the task does nothing.
                if (((Boolean) AdsRegistry.instance.flagReader.read(ConfigKeys.deferredTaskEnabled)).booleanValue()
                        && AppSettings.instance.enabled) {
                    target.refresh();
                    break;
                }
                break;
        }
    }
}
