/*
 * Builds one object graph per AppModule and exposes it through public final fields, static reader
 * methods and the two AppComponent overrides. The constructor is the only place any field is set.
 * It creates each source only after the sources it is handed, so values flow from the context
 * wrappers getBuilder and getCache through factory objects into composites such as
 * componentProvider, presenterProvider and fragmentProvider. Most sources are passed through
 * MemoizedSource.wrap, one through LazySource.wrap, and a few are stored bare. Many instances are
 * handed to several consumers, so every dependent of a field shares that one object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Every field is final and assigned in the constructor, so the graph's shape is fixed once
 * construction returns; callers only read it.
 */
public final class AppComponentImpl extends AppComponent {

    /**
     * The module passed to the constructor. ContextSource, CacheSource, HelperSource and
     * StoreSource each wrap it, and three ModuleSource instances wrap it with the selectors 0, 1
     * and 2.
     */
    public final AppModule context;

    /**
     * Holds the same reference as this. It is assigned first so that getModule, built later from
     * it, receives the finished reference and not null.
     */
    public final AppComponentImpl self;
    /**
     * Wraps context and is the most widely shared input: most factories built in the constructor
     * take it, so it must exist before any of them.
     */
    public final ContextSource getBuilder;
    public final HelperBinding getHelper;
    public final CacheSource getCache;
    public final PoolBinding getPool;
    public final TrackerBinding getTracker;
    public final RouterBinding getRouter;
    public final QueueBinding getQueue;

    /**
     * Each ValueSource field below is built in the constructor from the sources it depends on; the
     * grouping of the declarations does not follow build order.
     */
    public final ValueSource loggerProvider;
    public final ValueSource tagProvider;
    public final ValueSource handlerProvider;
    public final ValueSource scopeProvider;
    public final ValueSource sharedProvider;
    public final ValueSource contextProvider;
    public final ValueSource dependencyProvider;
    public final ValueSource stateProvider;
    public final ValueSource lazyProvider;

    public final ValueSource flowProvider;
    public final ValueSource eventProvider;
    public final ValueSource hookProvider;
    public final ValueSource keyProvider;
    public final ValueSource activityProvider;
    public final ValueSource viewProvider;
    public final ValueSource fragmentProvider;

    public final ValueSource counterProvider;
    public final ValueSource bindingProvider;
    public final ValueSource adapterProvider;
    public final ValueSource layoutProvider;

    public final ValueSource buildProvider;
    public final ValueSource appSettingsProvider;
    public final ValueSource settingsProvider;
    public final ValueSource prefsProvider;
    public final ValueSource accountProvider;

    public final ValueSource routeProvider;
    public final ValueSource sourceProvider;
    public final ValueSource componentProvider;
    public final ValueSource presenterProvider;
    public final ValueSource bundleProvider;
    public final ValueSource navigatorProvider;

    /**
     * Wraps the component itself. The constructor passes it to FragmentGraphFactory under the
     * local name flowModule, and eventBus is built from it.
     */
    public final FixedSource getModule;
    /**
     * Stored as a bare SimpleFactory, unlike most sources, which are passed through
     * MemoizedSource.wrap first; mediaProvider and screenProvider are stored the same way.
     */
    public final SimpleFactory getGraphs;

    public final SimpleFactory screenProvider;
    public final SimpleFactory mediaProvider;

    public final ValueSource screenUtilsProvider;

    public final ValueSource layoutHelperProvider;

    public final ValueSource networkInfoProvider;

    public final ValueSource sizeProvider;
    public final ValueSource ticketProvider;
    public final ValueSource historyProvider;
    public final ValueSource sessionProvider;
    public final ValueSource jobProvider;

    public final ValueSource styleProvider;
    public final ValueSource textProvider;
    public final ValueSource fontProvider;

    /**
     * Built from getModule, so it receives the component reference and not a separate source.
     */
    public final EventBusBinding eventBus;

    /**
     * Takes the same sessionProvider instance that componentProvider, stateProvider, flowProvider
     * and jobProvider use, so all of them share one session source.
     */
    public final CacheManagerBinding cacheManager;

    public final ValueSource vibratorProvider;

    public final ValueSource storageProvider;
    public final ValueSource preferencesProvider;

    public final ValueSource cookieProvider;
    public final ValueSource localeProvider;
    public final ValueSource timerProvider;
    public final ValueSource networkProvider;
    public final ValueSource databaseProvider;

    public final ValueSource resourceProvider;

    /**
     * Statement order is a dependency order: each final field is assigned before any later line
     * reads it through this. Moving a read above its assignment is rejected by Java's
     * definite-assignment rules, so a reorder shows up at compile time.
     */
    public AppComponentImpl(AppModule context) {
        this.self = this;
        this.context = context;
        this.loggerProvider = MemoizedSource.wrap(Logger.LOGGER);
        // Kept local: its only consumer is the WrappingFactory behind handlerProvider, so nothing
        // outside the constructor can reach it.
        ValueSource executorProvider = MemoizedSource.wrap(CoreFactories.EXECUTOR);
        // handlerProvider is later shared by componentProvider, the ScopeFactory, fragmentProvider
        // and getRouter.
        this.handlerProvider = MemoizedSource.wrap(new WrappingFactory(executorProvider, 8));
        this.layoutHelperProvider = MemoizedSource.wrap(UiFactories.LAYOUT_HELPER);
        this.sizeProvider = MemoizedSource.wrap(new SizedFactory(16, 0));
        this.getBuilder = new ContextSource(context);
        // One AdapterGraph instance feeds both adapterProvider and presenterProvider, so both are
        // built from the same graph object.
        AdapterGraph adGraph = new AdapterGraph(this.getBuilder);
        this.tagProvider = MemoizedSource.wrap(Logger.TAG);
        this.adapterProvider = MemoizedSource.wrap(new PairFactory(adGraph, this.tagProvider, 5));
        this.getCache = new CacheSource(context);
        this.bindingProvider = MemoizedSource.wrap(new DerivedFactory(this.adapterProvider, 3));
        this.counterProvider = MemoizedSource.wrap(new SizedFactory(4, 0));
        HelperSource helperModule = new HelperSource(context);
        this.ticketProvider = MemoizedSource.wrap(new SimpleFactory(5, 0));
        // Local source over context with selector 1. Its only reader is singleRouteProvider, which
        // wraps it.
        ValueSource baseContextProvider = MemoizedSource.wrap(new ModuleSource(context, 1));
        // The one source in this constructor wrapped with LazySource instead of MemoizedSource. It
        // is shared by routeProvider, flowProvider and navigatorProvider.
        ValueSource singleRouteProvider = LazySource.wrap(new DerivedFactory(baseContextProvider, 7, null));
        LanguageGraph languageGraph = new LanguageGraph(this.getBuilder, this.getCache);
        GraphOption graphGraph = Logger.GRAPH;
        // Combines singleRouteProvider, languageGraph, Logger.GRAPH and getBuilder. It must exist
        // before cancelProvider, lazyProvider, permissionProvider, viewProvider and
        // fragmentProvider, which all take it.
        this.routeProvider = MemoizedSource.wrap(new RouteFactory(singleRouteProvider, languageGraph, graphGraph, this.getBuilder, 14));
        ValueSource cancelProvider = MemoizedSource.wrap(new PairFactory(this.ticketProvider, this.routeProvider, 8));
        this.sourceProvider = MemoizedSource.wrap(UiFactories.SOURCE);
        ValueSource statusProvider = MemoizedSource.wrap(new DerivedFactory(this.sourceProvider, 1, 0));
        int defaultSize = SetSource.defaultSize;
        // SetSource receives an empty list and a one-element list holding statusProvider. With
        // this input the set source has exactly one provider, statusProvider, and no fixed
        // entries.
        List emptyList = Collections.emptyList();
        List providers = new ArrayList<>(1);
        providers.add(statusProvider);
        SetSource setSource = new SetSource(emptyList, providers);
        // masterModule reaches the rest of the graph only through componentProvider.
        MasterModule masterModule = new MasterModule(setSource);
        // Built just before componentProvider, which is its first reader in constructor order.
        this.sessionProvider = MemoizedSource.wrap(new SessionFactory(this.getBuilder, this.getCache, this.tagProvider));
        // Takes nine inputs in a fixed positional order, all created on earlier lines; swapping
        // two of the same static type would still compile, so the order must match the
        // CompositeFactory constructor.
        this.componentProvider = MemoizedSource.wrap(new CompositeFactory(
                this.loggerProvider, this.getBuilder, helperModule,
                this.adapterProvider, this.handlerProvider, cancelProvider,
                this.getCache, masterModule, this.sessionProvider));
        this.scopeProvider = MemoizedSource.wrap(new SimpleFactory(20, 0));
        this.sharedProvider = MemoizedSource.wrap(new SharedFactory(19, 0));
        ValueSource callProvider = MemoizedSource.wrap(new PairFactory(this.getBuilder, this.getCache, 12));
        ValueSource connProvider = MemoizedSource.wrap(new SourceFactory(this.getBuilder, 13, null));
        ValueSource handProvider = MemoizedSource.wrap(new SourceFactory(this.getBuilder, 12, null));
        ValueSource interProvider = MemoizedSource.wrap(new PairFactory(this.componentProvider, this.tagProvider, 11));
        // callProvider is shared here and in contextProvider, so both are built on the same call
        // source.
        this.dependencyProvider = MemoizedSource.wrap(new DependencyProvider(this.getBuilder, helperModule, callProvider, ResourceFactories.DEPENDENCY_OPTION, 19));
        this.getHelper = new HelperBinding(this.getBuilder);
        SharedFactory contextOption = DeviceFactories.CONTEXT_OPTION;
        this.contextProvider = MemoizedSource.wrap(new AggregateFactory(callProvider, connProvider, handProvider, this.getBuilder, this.getCache, interProvider, this.dependencyProvider, contextOption, contextOption, this.getHelper, 3));
        StoreSource storeModule = new StoreSource(context);
        this.stateProvider = MemoizedSource.wrap(new DependencyProvider(this.getBuilder, this.sessionProvider, this.getCache, 7, 0));
        // The result of FontLoader.load is stored as is, without a MemoizedSource wrapper. It must
        // precede presenterProvider, navigatorProvider and activityModule, which take it.
        this.lazyProvider = FontLoader.load(this.routeProvider, 28, null);
        // The widest consumer in the graph, with fourteen inputs. Every field it reads is assigned
        // above, so new inputs must be created before this line.
        this.presenterProvider = MemoizedSource.wrap(new PresenterFactory(this.getBuilder, this.getCache, this.adapterProvider, this.bindingProvider, this.counterProvider, this.componentProvider, this.scopeProvider, this.sharedProvider, this.contextProvider, storeModule, this.sessionProvider, adGraph, this.stateProvider, this.lazyProvider));
        this.getModule = FixedSource.of(this.self);
        this.bundleProvider = MemoizedSource.wrap(new ModuleSource(context, 0));
        this.keyProvider = MemoizedSource.wrap(new DerivedFactory(this.bundleProvider, 0));
        this.getGraphs = new SimpleFactory(9, 0);
        this.eventProvider = MemoizedSource.wrap(new SourceFactory(this.getBuilder, 19, 0));
        // Shares singleRouteProvider and sessionProvider with other sources rather than building
        // new ones.
        this.flowProvider = MemoizedSource.wrap(new SessionFactory(this.getBuilder, singleRouteProvider, this.sessionProvider));
        this.navigatorProvider = MemoizedSource.wrap(new RouteFactory(this.getBuilder, this.eventProvider, singleRouteProvider, this.lazyProvider, 16));
        this.hookProvider = MemoizedSource.wrap(new WrappingFactory(this.keyProvider, 6));
        // These locals are aliases of fields just assigned, not new objects. The same instances
        // are then passed to both activityModule and fragmentProvider.
        FixedSource flowModule = this.getModule;
        ValueSource resultInjector = this.eventProvider;
        ValueSource responseInjector = this.flowProvider;
        ValueSource stepsInjector = this.hookProvider;
        // Kept local. Its only reader is activityProvider on the next statement, so the composite
        // is not exposed directly.
        ValueSource activityModule = MemoizedSource.wrap(new CompositeFactory(
                this.getBuilder, this.loggerProvider, this.keyProvider,
                this.getCache, resultInjector, responseInjector,
                this.lazyProvider, this.navigatorProvider, stepsInjector));
        this.activityProvider = MemoizedSource.wrap(new DerivedFactory(activityModule, 4, 0));
        // Kept local and shared by the ScopeFactory below and by fragmentProvider, so both see one
        // permission source.
        ValueSource permissionProvider = MemoizedSource.wrap(new PermissionFactory(this.getBuilder, this.routeProvider));
        ScopeFactory scopeInjector = new ScopeFactory(this.handlerProvider, permissionProvider);
        this.fragmentProvider = MemoizedSource.wrap(new FragmentGraphFactory(flowModule, this.getBuilder, this.keyProvider, this.activityProvider,
                this.handlerProvider, this.routeProvider, responseInjector, this.getCache,
                scopeInjector, stepsInjector, permissionProvider));
        this.viewProvider = MemoizedSource.wrap(new ViewSourceFactory(this.routeProvider, 2));
        this.buildProvider = MemoizedSource.wrap(CoreFactories.BUILD);
        this.styleProvider = MemoizedSource.wrap(new ViewSourceFactory(this.getBuilder, 0));
        // One storage source backs both getPool and getQueue, so both bindings wrap the same
        // instance.
        this.storageProvider = MemoizedSource.wrap(new SimpleFactory(3, 0));
        this.getPool = new PoolBinding(this.storageProvider);
        this.preferencesProvider = MemoizedSource.wrap(new PreferenceFactory(this.sizeProvider, 29));
        this.getQueue = new QueueBinding(this.storageProvider);
        this.resourceProvider = MemoizedSource.wrap(ResourceFactories.RESOURCE);
        HttpGraph httpGraph = new HttpGraph(this.getBuilder);
        // httpGraph, registryGraph and cursorGraph are each built from getBuilder and each paired
        // with the shared sizeProvider.
        this.settingsProvider = MemoizedSource.wrap(new PairFactory(httpGraph, this.sizeProvider, 22));
        this.timerProvider = MemoizedSource.wrap(Logger.TIMER);
        RegistryGraph registryGraph = new RegistryGraph(this.getBuilder);
        this.networkProvider = MemoizedSource.wrap(new PairFactory(registryGraph, this.sizeProvider, 20));
        this.localeProvider = MemoizedSource.wrap(new SourceFactory(this.sizeProvider, 25, null));
        this.prefsProvider = MemoizedSource.wrap(new SimpleFactory(4, 0));
        this.accountProvider = MemoizedSource.wrap(CoreFactories.ACCOUNT);
        this.databaseProvider = MemoizedSource.wrap(new ModuleSource(context, 2));
        CursorGraph cursorGraph = new CursorGraph(this.getBuilder);
        this.cookieProvider = MemoizedSource.wrap(new PairFactory(cursorGraph, this.sizeProvider, 21));
        this.getTracker = new TrackerBinding(this.getBuilder);
        this.appSettingsProvider = MemoizedSource.wrap(AppSettings.SETTINGS);
        // Like getGraphs and screenProvider, stored as a bare SimpleFactory with no wrapper.
        this.mediaProvider = new SimpleFactory(10, 0);
        this.historyProvider = MemoizedSource.wrap(new DerivedFactory(this.adapterProvider, 2));
        // Built from getModule, which already holds the component, so the binding reaches the
        // component through that source.
        this.eventBus = new EventBusBinding(this.getModule);
        this.cacheManager = new CacheManagerBinding(this.getBuilder, this.sessionProvider);
        this.vibratorProvider = MemoizedSource.wrap(DeviceFactories.VIBRATOR);
        // Both indexed providers receive this while the constructor is still running, with indexes
        // 0 and 1.
        this.firstFactory = new IndexedProvider(0, this);
        this.secondFactory = new IndexedProvider(1, this);
        this.screenProvider = new SimpleFactory(11, 0);
        this.jobProvider = MemoizedSource.wrap(new SessionFactory(this.getBuilder, this.getCache, this.sessionProvider, 0));
        // Reuses the handlerProvider and sizeProvider instances built earlier; it creates no
        // sources of its own.
        this.getRouter = new RouterBinding(this.handlerProvider, this.sizeProvider);
        this.networkInfoProvider = MemoizedSource.wrap(NetworkFactories.NETWORK_INFO);
        this.screenUtilsProvider = MemoizedSource.wrap(ScreenUtils.SCREEN_UTILS);
        this.textProvider = MemoizedSource.wrap(new DerivedFactory(this.getBuilder, 5, null));
        this.layoutProvider = MemoizedSource.wrap(UiFactories.LAYOUT);
        this.fontProvider = MemoizedSource.wrap(new WrappingFactory(this.getBuilder, 2));
    }

    public final IndexedProvider firstFactory;
    public final IndexedProvider secondFactory;

    /**
     * Each static ...Of method returns one field of the given component unchanged. A null
     * component throws NullPointerException on the field read.
     */
    public static ValueSource scopeProviderOf(AppComponentImpl component) {
        return component.scopeProvider;
    }

    public static EventBusBinding eventBusOf(AppComponentImpl component) {
        return component.eventBus;
    }

    public static ValueSource ticketProviderOf(AppComponentImpl component) {
        return component.ticketProvider;
    }

    public static CacheSource cacheOf(AppComponentImpl component) {
        return component.getCache;
    }

    public static ValueSource databaseProviderOf(AppComponentImpl component) {
        return component.databaseProvider;
    }

    public static ValueSource activityProviderOf(AppComponentImpl component) {
        return component.activityProvider;
    }

    public static ValueSource counterProviderOf(AppComponentImpl component) {
        return component.counterProvider;
    }

    public static PoolBinding poolOf(AppComponentImpl component) {
        return component.getPool;
    }

    public static ValueSource flowProviderOf(AppComponentImpl component) {
        return component.flowProvider;
    }

    public static ValueSource appSettingsProviderOf(AppComponentImpl component) {
        return component.appSettingsProvider;
    }

    public static ValueSource sourceProviderOf(AppComponentImpl component) {
        return component.sourceProvider;
    }

    public static IndexedProvider secondFactoryOf(AppComponentImpl component) {
        return component.secondFactory;
    }

    public static IndexedProvider firstFactoryOf(AppComponentImpl component) {
        return component.firstFactory;
    }

    public static ValueSource eventProviderOf(AppComponentImpl component) {
        return component.eventProvider;
    }

    public static ValueSource navigatorProviderOf(AppComponentImpl component) {
        return component.navigatorProvider;
    }

    public static SimpleFactory graphsOf(AppComponentImpl component) {
        return component.getGraphs;
    }

    public static ValueSource storageProviderOf(AppComponentImpl component) {
        return component.storageProvider;
    }

    public static ValueSource vibratorProviderOf(AppComponentImpl component) {
        return component.vibratorProvider;
    }

    public static ValueSource sizeProviderOf(AppComponentImpl component) {
        return component.sizeProvider;
    }

    public static ContextSource builderOf(AppComponentImpl component) {
        return component.getBuilder;
    }

    public static ValueSource sessionProviderOf(AppComponentImpl component) {
        return component.sessionProvider;
    }

    public static SimpleFactory mediaProviderOf(AppComponentImpl component) {
        return component.mediaProvider;
    }

    public static ValueSource keyProviderOf(AppComponentImpl component) {
        return component.keyProvider;
    }

    public static HelperBinding helperOf(AppComponentImpl component) {
        return component.getHelper;
    }

    public static ValueSource prefsProviderOf(AppComponentImpl component) {
        return component.prefsProvider;
    }

    public static ValueSource contextProviderOf(AppComponentImpl component) {
        return component.contextProvider;
    }

    public static CacheManagerBinding cacheManagerOf(AppComponentImpl component) {
        return component.cacheManager;
    }

    public static ValueSource resourceProviderOf(AppComponentImpl component) {
        return component.resourceProvider;
    }

    public static ValueSource historyProviderOf(AppComponentImpl component) {
        return component.historyProvider;
    }

    public static QueueBinding queueOf(AppComponentImpl component) {
        return component.getQueue;
    }

    public static ValueSource hookProviderOf(AppComponentImpl component) {
        return component.hookProvider;
    }

    public static ValueSource accountProviderOf(AppComponentImpl component) {
        return component.accountProvider;
    }

    public static ValueSource componentProviderOf(AppComponentImpl component) {
        return component.componentProvider;
    }

    public static ValueSource timerProviderOf(AppComponentImpl component) {
        return component.timerProvider;
    }

    public static FixedSource moduleOf(AppComponentImpl component) {
        return component.getModule;
    }

    public static TrackerBinding trackerOf(AppComponentImpl component) {
        return component.getTracker;
    }

    public static ValueSource networkProviderOf(AppComponentImpl component) {
        return component.networkProvider;
    }

    public static ValueSource cookieProviderOf(AppComponentImpl component) {
        return component.cookieProvider;
    }

    public static ValueSource settingsProviderOf(AppComponentImpl component) {
        return component.settingsProvider;
    }

    public static ValueSource loggerProviderOf(AppComponentImpl component) {
        return component.loggerProvider;
    }

    public static ValueSource tagProviderOf(AppComponentImpl component) {
        return component.tagProvider;
    }

    public static ValueSource sharedProviderOf(AppComponentImpl component) {
        return component.sharedProvider;
    }

    public static ValueSource stateProviderOf(AppComponentImpl component) {
        return component.stateProvider;
    }

    public static ValueSource buildProviderOf(AppComponentImpl component) {
        return component.buildProvider;
    }

    public static ValueSource lazyProviderOf(AppComponentImpl component) {
        return component.lazyProvider;
    }

    public static ValueSource routeProviderOf(AppComponentImpl component) {
        return component.routeProvider;
    }

    public static ValueSource adapterProviderOf(AppComponentImpl component) {
        return component.adapterProvider;
    }

    public static ValueSource bindingProviderOf(AppComponentImpl component) {
        return component.bindingProvider;
    }

    public static ValueSource localeProviderOf(AppComponentImpl component) {
        return component.localeProvider;
    }

    public static RouterBinding routerOf(AppComponentImpl component) {
        return component.getRouter;
    }

    public static ValueSource handlerProviderOf(AppComponentImpl component) {
        return component.handlerProvider;
    }

    /**
     * Returns whatever loggerProvider yields, cast to Executor. If that value is not an Executor,
     * the cast throws ClassCastException at call time.
     */
    @Override
    public final Executor executor() {
        return (Executor) this.loggerProvider.get();
    }

    /**
     * Reads the shared sessionProvider, so it yields the same source's value that
     * componentProvider and the other session consumers are built on.
     */
    @Override
    public final Session session() {
        return (Session) this.sessionProvider.get();
    }
}
