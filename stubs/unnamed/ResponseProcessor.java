// Stand-in for a mobile-ads SDK internal (not rebuilt here): the response processor, built from its dependencies.
package unnamed;

public final class ResponseProcessor {
    public final ResponseParser parser;
    public final TaskScheduler scheduler;
    public final AdConfiguration configuration;
    public final ResponseSettings settings;
    public final SignalLoader signalLoader;
    public final EventReporter reporter;

    public ResponseProcessor(ResponseParser parser, TaskScheduler scheduler, AdConfiguration configuration, ResponseSettings settings, SignalLoader signalLoader, EventReporter reporter) {
        this.parser = parser;
        this.scheduler = scheduler;
        this.configuration = configuration;
        this.settings = settings;
        this.signalLoader = signalLoader;
        this.reporter = reporter;
    }
}
