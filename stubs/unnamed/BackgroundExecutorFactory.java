// Stand-in for a mobile-ads SDK internal (not rebuilt here): the binding of the background executor.
package unnamed;

public class BackgroundExecutorFactory implements ValueSource {
    public final BackgroundExecutor executor;

    public BackgroundExecutorFactory(BackgroundExecutor executor) {
        this.executor = executor;
    }

    @Override
    public BackgroundExecutor create() {
        return executor;
    }
}
