/*
 * Builds one of several ad-loading objects on demand, chosen by a case id fixed at construction.
 * Six value sources are stored, and create casts them to the factory types that the chosen case
 * expects. It then reads their values and passes them to the matching constructor. Some sources
 * are read as plain fields of a factory, others through create or get, so the types and order of
 * constructor arguments must fit the case id. Cases 1, 4 and 8 also inject the system time source.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DependencyProvider implements Provider {
    /**
     * Selects the branch of create: ids 0 to 10 each have their own branch, and any other id falls
     * to the default ResponseProcessor branch.
     */
    public final int caseId;
    public final ValueSource primary;
    public final ValueSource secondary;
    public final ValueSource tertiary;
    public final ValueSource quaternary;
    public final ValueSource quinary;
    public final ValueSource senary;

    /**
     * Both six-source constructors store their arguments in order; they differ only in the static
     * types of the third and fourth sources.
     */
    public DependencyProvider(SourceLink primary, SourceLink secondary, SourceLink tertiary, Provider quaternary, SourceLink quinary, SourceLink senary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    public DependencyProvider(SourceLink primary, SourceLink secondary, SourceBinding tertiary, SourceLink quaternary, SourceLink quinary, SourceLink senary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    // The case id decides which one of the third to fifth sources is left out.
    public DependencyProvider(Provider primary, Provider secondary, SourceLink tertiary, SourceLink quaternary, SourceLink quinary, SourceLink senary, SourceLink septenary, int caseId) {
        this.caseId = caseId;
        // With id 4 the fourth argument is dropped, with id 8 the third, and with any other id the
        // fifth; the sixth and seventh arguments always end up in quinary and senary.
        if (caseId != 4) {
            if (caseId != 8) {
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                this.quaternary = quaternary;
                this.quinary = senary;
                this.senary = septenary;
                return;
            }
            this.primary = primary;
            this.secondary = secondary;
            this.tertiary = quaternary;
            this.quaternary = quinary;
            this.quinary = senary;
            this.senary = septenary;
            return;
        }
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quinary;
        this.quinary = senary;
        this.senary = septenary;
    }

    @Override
    public Object create() {
        switch (this.caseId) {
            case 0:
                // Builds a per-request component from the ads component's own reference, params,
                // targeting and listeners, then gets the loader from its loaderSource. The load
                // tracker is created either way but is attached as a module only when the
                // attachLoadTracker flag is true.
                AdsComponent component = (AdsComponent) this.primary.create();
                RequestParams requestParams = ((RequestParamsFactory) this.secondary).module.params();
                Targeting targeting = ((TargetingFactory) this.tertiary).targeting;
                EventListeners listeners = ((ListenersFactory) this.quaternary).listeners;
                SignalSource signalSource = ((SignalSourceFactory) this.quinary).create();
                LoadTracker loadTracker = (LoadTracker) this.senary.create();
                AdsComponentImpl componentImpl = (AdsComponentImpl) component;
                RequestComponentBuilder builder = new RequestComponentBuilder(componentImpl.self);
                builder.paramsBuilder = requestParams.builder();
                builder.targeting = targeting;
                builder.listeners = listeners;
                builder.baseModule = new ComponentModule(0, null);
                builder.signalsModule = new SignalsModule(signalSource, 0, null);
                builder.extrasModule = new ExtrasModule(0, null);
                ConfigKey configKey = ConfigKeys.attachLoadTracker;
                if (((Boolean) AdsRegistry.instance.config.get(configKey)).booleanValue()) {
                    builder.trackerModule = new ComponentModule(22, loadTracker);
                }
                AdRequestLoader adLoader = (AdRequestLoader) builder.build().loaderSource.create();
                Checks.checkProvided(adLoader);
                return adLoader;
            case 1:
                // The task executor and the scheduled executor come last, from quinary and senary.
                Context signalContext = ((ContextFactory) this.primary).get();
                BackgroundExecutor signalExecutor = ((BackgroundExecutorFactory) this.secondary).create();
                SignalCache signalCache = (SignalCache) this.tertiary.create();
                SignalSettings signalSettings = (SignalSettings) this.quaternary.create();
                TimeSource signalTimeSource = TimeSources.system;
                Checks.checkProvided(signalTimeSource);
                return new SignalLoader(signalContext, signalExecutor, signalCache, signalSettings, signalTimeSource, (TaskExecutor) this.quinary.create(), (ScheduledExecutorService) this.senary.create());
            case 2:
                return new AdRequestTask(((ContextFactory) this.primary).get(), ((AdUnitInfoFactory) this.secondary).get(), ((VersionInfoFactory) this.tertiary).get(), ((BackgroundExecutorFactory) this.quaternary).create(), (RequestTracker) this.quinary.create(), (RequestLogger) this.senary.create());
            case 3:
                // The AdManager is read straight from the factory's module field rather than
                // created.
                ContextFactory renderContextFactory = (ContextFactory) this.primary;
                AdManagerFactory managerFactory = (AdManagerFactory) this.secondary;
                AdConfigurationFactory configurationFactory = (AdConfigurationFactory) this.tertiary;
                VersionInfoFactory versionInfoFactory = (VersionInfoFactory) this.quaternary;
                return new RenderTask(renderContextFactory.get(), (AdManager) managerFactory.module.manager, configurationFactory.get(), versionInfoFactory.get(), (RendererFactory) this.quinary.create(), (RenderTracker) this.senary.create());
            case 4:
                // The tertiary source is an SdkSettingsFactory, which fits the constructor that
                // drops the fourth argument for id 4.
                Context prefetchContext = ((ContextFactory) this.primary).get();
                AdUnitInfo prefetchAdUnit = ((AdUnitInfoFactory) this.secondary).get();
                SdkSettings sdkSettings = ((SdkSettingsFactory) this.tertiary).create();
                TimeSource prefetchTimeSource = TimeSources.system;
                Checks.checkProvided(prefetchTimeSource);
                return new PrefetchTask(prefetchContext, prefetchAdUnit, sdkSettings, prefetchTimeSource, (ScheduledExecutorService) this.quaternary.create(), (PrefetchCache) this.quinary.create(), (EventReporter) this.senary.create());
            case 5:
                // Cases 5 to 7 all build an AdLoadCoordinator through different constructor
                // overloads: listeners, a component module or response info fill the slot beside
                // params and targeting.
                return new AdLoadCoordinator((AdsComponent) this.primary.create(), ((ListenersFactory) this.secondary).listeners, ((RequestParamsFactory) this.tertiary).module.params(), ((TargetingFactory) this.quaternary).targeting, (LoadTracker) this.quinary.create(), (LoadListener) this.senary.create());
            case 6:
                return new AdLoadCoordinator((AdsComponent) this.primary.create(), ((RequestParamsFactory) this.secondary).module.params(), ((ComponentModuleFactory) this.tertiary).module, ((TargetingFactory) this.quaternary).targeting, (LoadTracker) this.quinary.create(), (LoadListener) this.senary.create());
            case 7:
                return new AdLoadCoordinator((AdsComponent) this.primary.create(), ((RequestParamsFactory) this.secondary).module.params(), ((TargetingFactory) this.tertiary).targeting, ((ResponseInfoFactory) this.quaternary).module.responseInfo, (LoadTracker) this.quinary.create(), (LoadListener) this.senary.create());
            case 8:
                // The PackageHelper gets its context from the context source held inside the
                // quaternary factory, not from the secondary source.
                BackgroundExecutor queryExecutor = ((BackgroundExecutorFactory) this.primary).create();
                Context queryContext = ((ContextFactory) this.secondary).get();
                TimeSource queryTimeSource = TimeSources.system;
                Checks.checkProvided(queryTimeSource);
                return new QueryInfoTask(queryExecutor, queryContext, queryTimeSource, (ScheduledExecutorService) this.tertiary.create(), new PackageHelper(((ContextFactory) ((PackageHelperFactory) this.quaternary).contextSource).get()), ((AdUnitInfoFactory) this.quinary).get(), ((VersionInfoFactory) this.senary).get());
            case 9:
                // Cases 9 and 10 each get a fresh TaskSequence, so two tasks built by separate
                // calls never share one.
                return new ReportingTask((Context) this.primary.create(), (Executor) this.secondary.create(), (AdsComponent) this.tertiary.create(), ((ReportingSettingsFactory) this.quaternary).create(), (ReportStore) this.quinary.create(), new TaskSequence(), ((VersionInfoFactory) this.senary).get());
            case 10:
                return new UploadTask((Context) this.primary.create(), (Executor) this.secondary.create(), (AdsComponent) this.tertiary.create(), ((UploadSettingsFactory) this.quaternary).create(), (UploadStore) this.quinary.create(), new TaskSequence(), (ResponseInfo) this.senary.create());
            default:
                // Reached for any case id above 10 or below 0.
                return new ResponseProcessor((ResponseParser) this.primary.create(), (TaskScheduler) this.secondary.create(), ((AdConfigurationFactory) this.tertiary).get(), ((ResponseSettingsFactory) this.quaternary).module.settings(), (SignalLoader) this.quinary.create(), (EventReporter) this.senary.create());
        }
    }
}
