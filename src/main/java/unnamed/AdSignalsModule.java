/*
 * Builds a large graph of bindings for ad signals, rendering and mediation from an AppComponent, a
 * ServiceContext and a DispatcherContext, and exposes the dispatcher, the service state and a
 * SignalsController taken from that graph. The constructor stores the three contexts and then
 * calls initialize, which fills the non-final fields that the rest of the constructor reads. About
 * forty signal sources, most paired with a background executor from the component, are collected
 * into one Lists and handed to an Injector. That Injector feeds Holder2, which in turn feeds the
 * topics worker and the final AdComponentFactory. Separate lists feed the dispatcher binding, the
 * interstitial path and the mediation SignalsCollector, and a map of four named renderers is
 * shared by the interstitial loader and manager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is public. The eighteen non-final fields come first and are assigned only in
 * initialize. Of the final fields, self is set at its declaration and each of the others is
 * assigned exactly once in the constructor, as Java requires; a new final field must likewise be
 * assigned on every constructor path.
 */
public final class AdSignalsModule extends BaseModule {
    /**
     * Created from the ServiceContext in initialize before any other binding. Later it is passed
     * directly, or cast to Binding, into many builders, including contextTriple, RequestSource,
     * the signals executor, the device source and the view manager.
     */
    public SignalsConfig signalsConfig;
    /**
     * A FlowController over the component's PROVIDERS. It is handed to the SignalsBuilder, the
     * Injector, signalsTripleProvider, the interstitial manager, the network RequestHolder and the
     * mediation view manager.
     */
    public Binding signalsProvider;
    public Binding rendererProvider;
    /**
     * A PipelineFactory assigned in initialize. It is read afterwards by reportProvider,
     * resultProvider, the first ItemSource, the observer CompositeBinding and the
     * InterstitialManager.
     */
    public Binding adRequestProvider;
    public SignalsBuilder adFormatFactory;
    public TopicsHelper eventLogger;
    /**
     * Wraps Checks.EMPTY through CachedBinding.of. initialize assigns it before sessionProvider
     * because the session factory takes it as an argument; the clock/renderer Combiner and Holder2
     * also read it.
     */
    public Binding clockProvider;
    public Binding sessionProvider;
    /**
     * cacheProvider and cacheFactory are the two values of the source map keyed by SourceType in
     * initialize, SIGNALS and RENDERER respectively.
     */
    public Binding cacheProvider;
    public Binding cacheFactory;
    public Binding requestBuilderProvider;
    public Binding resultProvider;
    public Binding sandboxProvider;
    /**
     * A Mapper over sandboxProvider with variant 8. It goes into the collection half of
     * providerList, next to requestBuilderProvider.
     */
    public Mapper sandboxMapper;
    public Binding topicsProvider;
    public TopicsClient topicsFactory;
    public Binding observerProvider;
    /**
     * Holds two halves: single bindings [resultProvider, observerProvider] and collection bindings
     * [requestBuilderProvider, sandboxMapper]. The constructor wraps it in a ProviderListBinding
     * to build contextProvider, so initialize must have filled it before that point.
     */
    public Lists providerList;
    /**
     * Field initializers run before the constructor body, so self already refers to this module
     * when the constructor wraps it with InstanceBinding.of for the RTB, first-party and
     * third-party renderer links.
     */
    public final AdSignalsModule self = this;
    /**
     * Must be assigned before initialize is called, because initialize reads this.appComponent
     * instead of taking the component as a parameter.
     */
    public final AppComponent appComponent;
    public final ServiceContext serviceContext;
    public final DispatcherContext dispatcherContext;
    /**
     * Combines the application binding with the providerList binding. It is reused by Holder2, the
     * RTB and third-party renderers, the InterstitialManager, the view binder and the mediation
     * view manager.
     */
    public final Binding contextProvider;
    public final Binding configProvider;
    public final ScriptBridge scriptBridge;
    /**
     * Joins the two string-keyed setter maps built in the constructor. Its only consumer here is
     * AdComponentFactory.
     */
    public final BridgeHelper bridgeFactory;
    public final Binding loaderProvider;
    public final Binding adLoaderProvider;
    /**
     * Built from the global context and the blocked-topic task binding. It is the source for
     * flowController, the first entry of the dispatch list, and it is also passed to the first
     * ItemSource.
     */
    public final Binding dispatchProvider;
    public final FlowController flowController;
    /**
     * Wraps the clock constructor argument. warmupProvider and the lifecycle FlowController in the
     * signal list both read it.
     */
    public final InstanceBinding lifecycleProvider;
    public final Binding warmupProvider;
    public final Binding warmupController;
    public final Binding reportProvider;
    public final Binding reportController;
    public final Mapper sandboxStatusMapper;
    /**
     * The Seeder fields and locals all wrap dispatcherContext. Each one uses a different number (0
     * to 6, 8, and 10 to 13), so two seeders never share a variant.
     */
    public final Seeder dispatcherStateSeeder;
    public final Binding contextTriple;
    public final Mapper contextMapper;
    public final ObserverSource observerSource;
    public final Binding observerPair;
    public final Binding contextConfigPair;
    /**
     * requestSignals through converterSignals are kept as fields and also appear in the big signal
     * list in the same order as they are declared here.
     */
    public final Pairer requestSignals;
    public final Combiner resolverSignals;
    public final Pairer policySignals;
    public final Combiner cookieSignals;
    public final Combiner packageSignals;
    public final Pairer cacheSignals;
    public final Combiner topicsSignals;
    public final Combiner appInfoSignals;
    public final Combiner observerSignals;
    public final Combiner deviceSignals;
    public final Mapper executorSignals;
    public final Combiner loaderSignals;
    public final Mapper executorMapperSignals;
    public final Combiner filterSignals;
    public final Pairer converterSignals;
    public final Binding storageProvider;
    public final Binding compositeProvider;
    public final Holder2 signalsHolder;
    public final Binding topicsWorkerProvider;
    public final Binding dispatchSetProvider;
    public final Binding itemProvider;
    public final Binding signalsTripleProvider;
    public final Binding adComponentProvider;
    public final Mapper sandboxConsentMapper;
    public final StaticBinding staticOptions;
    public final Reducer storageConsentReducer;
    public final Mapper sandboxStateMapper;
    public final Seeder dispatcherConfigSeeder;
    public final ContextReader contextReader;
    public final Reducer storageStateReducer;
    public final Binding warmupState;
    public final Mapper sandboxFlagMapper;
    public final Seeder dispatcherFlagSeeder;
    public final Seeder dispatcherTopicsSeeder;
    public final Reducer storageFlagReducer;
    public final Binding warmupFlags;
    public final Mapper sandboxConfigMapper;
    public final Seeder dispatcherStatusSeeder;
    /**
     * The six Selector2 fields use first arguments 0 to 5, each exactly once, always with 0 as the
     * second argument.
     */
    public final Selector2 consentSelector;
    public final Selector2 flagSelector;
    public final Seeder dispatcherEventSeeder;
    public final Binding storageIndex;
    public final Binding compositeReducer;
    public final Binding warmupOptions;
    public final Binding reportOptions;
    public final Mapper sandboxOptionsMapper;
    public final Seeder dispatcherOptionsSeeder;
    public final Selector2 stateSelector;
    public final Binding topicsWorkerMapper;
    public final Binding reportSeedList;
    public final Seeder dispatcherSeeder;
    public final Selector2 optionsSelector;
    public final Seeder dispatcherConsentSeeder;
    public final Binding extraSeedList;
    public final Selector2 signalSelector;
    public final Selector2 statusSelector;

    /**
     * The constructor reads rendererFactory only for adLoaderProvider, clock only through
     * lifecycleProvider, and configSource only through the ConfigReader signal source. Each of
     * these arguments therefore reaches the graph through a single binding.
     */
    public AdSignalsModule(AppComponent appComponent, DispatcherContext dispatcherContext, ServiceContext serviceContext, RendererFactory rendererFactory, Clock clock, ConfigSource configSource) {
        this.appComponent = appComponent;
        this.serviceContext = serviceContext;
        this.dispatcherContext = dispatcherContext;
        // Must come after appComponent is stored and before anything below. It creates
        // signalsConfig, rendererProvider, sessionProvider, adRequestProvider, sandboxProvider,
        // the topics fields and providerList. If it were moved later, those fields would still be
        // null when the constructor reads them.
        initialize(serviceContext);
        Lists providers = this.providerList;
        ProviderListBinding providerListBinding = new ProviderListBinding(providers);
        // The same RenderOptions instance is later handed to the options AdLoaderFactory and to
        // both the first and the network RequestHolder.
        RenderOptions renderOptions = RendererBindings.OPTIONS;
        Binding applicationBinding = appComponent.applicationBinding;
        this.contextProvider = CachedBinding.of(new Combiner(applicationBinding, providerListBinding, 20));
        MeasurementSettings measurementSettings = appComponent.measurementSettings;
        // Each Lambda pairs a binding with a distinct number. The two measurement setters are
        // stored in a LinkedHashMap sized for two entries, so the setAppMeasurementNPA and
        // setInspectorServerData keys keep their insertion order.
        Lambda npaSetter = new Lambda(measurementSettings, 15, null);
        Binding inspectorBinding = appComponent.inspectorBinding;
        Lambda inspectorDataSetter = new Lambda(inspectorBinding, 12, null);
        LinkedHashMap setterMap = AppSettings.newLinkedHashMap(2);
        setterMap.put("setAppMeasurementNPA", npaSetter);
        setterMap.put("setInspectorServerData", inspectorDataSetter);
        MapBuilder measurementSetters = new MapBuilder(setterMap);
        ContextProvider globalContext = appComponent.GLOBAL_CONTEXT_CANNOT_OVERRIDE;
        // A ServiceBinder with variant 1 over the global context. The loader provider below uses
        // the same class with variant 0 over the renderer binding.
        this.configProvider = CachedBinding.of(new ServiceBinder(serviceContext, globalContext, 1));
        Lambda cookieSetter = new Lambda(this.configProvider, 16, null);
        Binding browserRenderBinding = appComponent.browserRenderBinding;
        Lambda renderInBrowserSetter = new Lambda(browserRenderBinding, 14, null);
        SettingsProvider lowTopicIds = appComponent.VALID_LOW_TOPIC_IDS;
        // Of the two settings built from VALID_LOW_TOPIC_IDS, only the content URL setting is
        // wrapped with CachedBinding.of. The vertical setting stays a bare Lambda.
        Binding contentUrlSetting = CachedBinding.of(new Lambda(lowTopicIds, 8, null));
        Lambda contentVerticalSetting = new Lambda(lowTopicIds, 9, null);
        Lambda consentConfigSetter = new Lambda(globalContext, 13, null);
        Binding contextBinding = this.contextProvider;
        Lambda inspectorGestureSetter = new Lambda(inspectorBinding, 10, null);
        Binding configBinding = this.configProvider;
        Lambda testModeSetter = new Lambda(inspectorBinding, 17, null);
        // This is the only bridge entry built with SingleCheckBinding.of. The other eight entries
        // are Lambda instances or CachedBinding-wrapped Lambdas.
        Binding privacyConsentSetter = SingleCheckBinding.of(ColorStateListLoader.PRIVACY_CONSENT_SETTER);
        // Kept as a field because the topics invoker Lambda here and the first RequestHolder in
        // the signal list both take this same instance.
        this.scriptBridge = new ScriptBridge(globalContext);
        Lambda topicsInvoker = new Lambda(this.scriptBridge, 11, null);
        // The size hint of 9 equals the nine put calls that follow. The keys are the exact strings
        // under which each setter is registered.
        Builder bridgeBuilder = new Builder(9);
        bridgeBuilder.put("setCookie", cookieSetter);
        bridgeBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        bridgeBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        bridgeBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        bridgeBuilder.put("setAppMeasurementConsentConfig", consentConfigSetter);
        bridgeBuilder.put("setInspectorGesture", inspectorGestureSetter);
        bridgeBuilder.put("setTestMode", testModeSetter);
        bridgeBuilder.put("setPrivacyPreservingApiConsent", privacyConsentSetter);
        bridgeBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        MapBuilder bridgeSetters = bridgeBuilder.build();
        this.bridgeFactory = new BridgeHelper(measurementSetters, bridgeSetters);
        Binding requestBinding = appComponent.requestBinding;
        Binding topicsBinding = appComponent.topicsBinding;
        Binding appConfigBinding = appComponent.configBinding;
        // Combines the component's config, request and topics bindings. It is consumed only by
        // adLoaderProvider.
        TripleSource tripleSource = new TripleSource(appConfigBinding, requestBinding, topicsBinding);
        // This is rendererProvider from initialize. It feeds loaderProvider and contextTriple here
        // and later the clock/renderer Combiner and the composite provider.
        Binding renderer = this.rendererProvider;
        loaderProvider = CachedBinding.of(new ServiceBinder(serviceContext, renderer, 0));
        Binding clockBinding = appComponent.CLOCK;
        Binding loaderBinding = appComponent.loaderBinding;
        // adLoaderProvider is shared by the recursive renderer, itemProvider, the
        // InterstitialLoader and the InterstitialManager, so they all read the same cached
        // binding.
        adLoaderProvider = CachedBinding.of(new AdLoaderFactory(rendererFactory, clockBinding, tripleSource, loaderProvider, loaderBinding));
        TaskBinding blockedTopics = appComponent.BLOCKED_TOPIC_REGISTRY_RETAINS_BLOCKED_TOPICS;
        dispatchProvider = CachedBinding.of(new Combiner((Binding) globalContext, (Binding) blockedTopics, 19));
        flowController = new FlowController(dispatchProvider);
        lifecycleProvider = InstanceBinding.ofNullable(clock);
        Binding session = this.sessionProvider;
        // warmupProvider pairs the session with the lifecycle binding. It is wrapped six times
        // with the numbers 16 to 21, each used once: warmupController, the interstitial list, the
        // mediation list and three fields.
        warmupProvider = CachedBinding.of(new Pairer(session, lifecycleProvider, 6));
        warmupController = Bindings.wrap(warmupProvider, 17, null);
        Binding adRequest = this.adRequestProvider;
        Binding consentInfo = appComponent.CONSENT_SOURCE_PROVIDES_CONSENT_INFO;
        // reportProvider pairs the ad request with consent info. It is wrapped with 24 for the
        // dispatch list, 23 for the mediation list and 25 for the reportOptions field.
        reportProvider = CachedBinding.of(new Pairer(adRequest, consentInfo, 7));
        reportController = Bindings.wrap(reportProvider, 24, null);
        Binding sandbox = this.sandboxProvider;
        // sandboxStatusMapper and dispatcherStateSeeder enter the dispatch list through addAll,
        // not add, unlike the controllers next to them.
        sandboxStatusMapper = new Mapper(sandbox, 1);
        dispatcherStateSeeder = new Seeder(dispatcherContext, 2);
        SignalsConfig signals = this.signalsConfig;
        // contextTriple is shared: the Mapper with variant 11 goes to the dispatch list, and a
        // second Mapper with variant 10 goes to the mediation list.
        contextTriple = CachedBinding.of(new Triple(inspectorBinding, signals, renderer, 18));
        contextMapper = new Mapper(contextTriple, 11, 0);
        // observerSource is one instance shared by observerPair, the observer CompositeBinding in
        // the signal list, and Holder2.
        observerSource = new ObserverSource(configBinding);
        observerPair = CachedBinding.of(new Pairer(configBinding, observerSource, 15));
        contextConfigPair = CachedBinding.of(new Pairer(contextBinding, configBinding, 14));
        Binding storageBinding = appComponent.storageBinding;
        Binding networkBinding = appComponent.networkBinding;
        RequestSource requestSource = new RequestSource(storageBinding, signals, globalContext, networkBinding);
        Binding application = appComponent.applicationBinding;
        // requestSignals is the only Pairer or Combiner here whose second binding is the
        // application binding rather than a background executor.
        requestSignals = new Pairer(requestSource, application, 24);
        // The two counts passed to Lists.builder match the add and addAll calls that follow: here
        // one add and no addAll. The resulting defaults list is read by the Resolver and by
        // defaultsMapper.
        ListsBuilder defaultsBuilder = Lists.builder(1, 0);
        StaticBinding defaultBinding = SharedBindings.DEFAULT;
        defaultsBuilder.add(defaultBinding);
        Lists defaults = defaultsBuilder.build();
        ContextProvider resolverContext = appComponent.GLOBAL_CONTEXT_CANNOT_OVERRIDE;
        Resolver resolver = new Resolver(resolverContext, defaults);
        // Each signal source from here on asks backgroundExecutorOf for its executor separately.
        // Whether those calls return one shared binding is decided inside AppComponent.
        Binding resolverExecutor = AppComponent.backgroundExecutorOf(appComponent);
        resolverSignals = new Combiner(resolver, resolverExecutor, 10);
        Binding signalsStore = AppComponent.signalsStoreOf(appComponent);
        Binding requestOptions = AppComponent.requestOptionsOf(appComponent);
        Binding adRequestOptions = AppComponent.adRequestOf(appComponent);
        PolicySource policySource = new PolicySource(signalsStore, requestOptions, adRequestOptions);
        Binding policyExecutor = AppComponent.backgroundExecutorOf(appComponent);
        policySignals = new Pairer(policySource, policyExecutor, 25);
        CookieReader cookieReader = new CookieReader(configBinding);
        Binding cookieExecutor = AppComponent.backgroundExecutorOf(appComponent);
        cookieSignals = new Combiner(cookieReader, cookieExecutor, 4);
        ContextProvider packageContext = AppComponent.contextOf(appComponent);
        PackageSource packageSource = new PackageSource(packageContext);
        Binding packageExecutor = AppComponent.backgroundExecutorOf(appComponent);
        packageSignals = new Combiner(packageSource, packageExecutor, 3);
        ContextProvider cacheContext = AppComponent.contextOf(appComponent);
        Cacher cacher = new Cacher(cacheContext);
        Binding cacheExecutor = AppComponent.backgroundExecutorOf(appComponent);
        cacheSignals = new Pairer(cacher, cacheExecutor, 29);
        ContextProvider topicsContext = AppComponent.contextOf(appComponent);
        TimeProvider topicsTime = AppComponent.timeOf(appComponent);
        ConfigProvider topicsConfig = AppComponent.configProviderOf(appComponent);
        TopicsSource topicsSource = new TopicsSource(topicsContext, topicsTime, topicsConfig);
        Binding topicsExecutor = AppComponent.backgroundExecutorOf(appComponent);
        topicsSignals = new Combiner(topicsSource, topicsExecutor, 13);
        Binding appInfo = AppComponent.appInfoOf(appComponent);
        Binding appInfoExecutor = AppComponent.backgroundExecutorOf(appComponent);
        appInfoSignals = new Combiner(appInfo, appInfoExecutor, 15);
        ContextProvider observerContext = AppComponent.contextOf(appComponent);
        Observer observer = new Observer(observerContext);
        Binding observerExecutor = AppComponent.backgroundExecutorOf(appComponent);
        observerSignals = new Combiner(observer, observerExecutor, 16);
        Binding deviceInfo = AppComponent.deviceInfoOf(appComponent);
        Binding deviceExecutor = AppComponent.backgroundExecutorOf(appComponent);
        deviceSignals = new Combiner(deviceInfo, deviceExecutor, 0);
        Binding mappedExecutor = AppComponent.backgroundExecutorOf(appComponent);
        // executorSignals, executorMapperSignals and the store Mapper each map a background
        // executor alone, with variants 28, 27 and 26, and no source object.
        this.executorSignals = new Mapper(mappedExecutor, 28, null);
        Binding adSettings = AppComponent.adSettingsOf(appComponent);
        ContextProvider loaderContext = AppComponent.contextOf(appComponent);
        Loader loader = new Loader(adSettings, loaderContext);
        Binding loaderExecutor = AppComponent.backgroundExecutorOf(appComponent);
        this.loaderSignals = new Combiner(loader, loaderExecutor, 12);
        Binding secondaryExecutor = AppComponent.backgroundExecutorOf(appComponent);
        executorMapperSignals = new Mapper(secondaryExecutor, 27, null);
        Binding cache = AppComponent.cacheOf(appComponent);
        Filter filter = new Filter(cache);
        Binding filterExecutor = AppComponent.backgroundExecutorOf(appComponent);
        filterSignals = new Combiner(filter, filterExecutor, 9);
        Binding flags = AppComponent.flagsOf(appComponent);
        Converter converter = new Converter(flags);
        Binding converterExecutor = AppComponent.backgroundExecutorOf(appComponent);
        converterSignals = new Pairer(converter, converterExecutor, 27);
        ContextProvider refresherContext = AppComponent.contextOf(appComponent);
        Refresher refresher = new Refresher(refresherContext);
        Binding refresherExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner refresherSignals = new Combiner(refresher, refresherExecutor, 14);
        // configSource reaches the graph only here, wrapped through InstanceBinding.ofNullable
        // before being given to the ConfigReader.
        InstanceBinding configSourceBinding = InstanceBinding.ofNullable(configSource);
        ConfigReader configReader = new ConfigReader(configSourceBinding);
        Binding configReaderExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner configSignals = new Combiner(configReader, configReaderExecutor, 1);
        Binding scheduler = AppComponent.schedulerOf(appComponent);
        SignalsConfig signalConfig = this.signalsConfig;
        SignalsExecutor signalsExecutor = new SignalsExecutor(scheduler, signalConfig, defaultBinding);
        Binding schedulerExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner schedulerSignals = new Combiner(signalsExecutor, schedulerExecutor, 2);
        Binding storeExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Mapper storeMapper = new Mapper(storeExecutor, 26, null);
        Binding storageInfo = AppComponent.storageInfoOf(appComponent);
        StorageReader storageReader = new StorageReader(storageInfo);
        Binding storageExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner storageSignals = new Combiner(storageReader, storageExecutor, 8);
        ConfigSnapshot configSnapshot = new ConfigSnapshot(signalConfig);
        Binding snapshotExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner snapshotSignals = new Combiner(configSnapshot, snapshotExecutor, 6);
        Binding settingsStore = AppComponent.settingsStoreOf(appComponent);
        SettingsCollector settingsCollector = new SettingsCollector(signalConfig, settingsStore);
        Binding settingsExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Pairer settingsSignals = new Pairer(settingsCollector, settingsExecutor, 23);
        ContextProvider deviceContext = AppComponent.contextOf(appComponent);
        TimeProvider deviceTime = AppComponent.timeOf(appComponent);
        DeviceInfoSource deviceInfoSource = new DeviceInfoSource(deviceContext, signalConfig, deviceTime);
        Binding deviceInfoExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner deviceInfoSignals = new Combiner(deviceInfoSource, deviceInfoExecutor, 11);
        TimeProvider sourceTime = AppComponent.timeOf(appComponent);
        TimeSource timeSource = new TimeSource(sourceTime);
        Binding timeExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Pairer timeSignals = new Pairer(timeSource, timeExecutor, 28);
        ContextProvider localeContext = AppComponent.contextOf(appComponent);
        LocaleSource localeSource = new LocaleSource(localeContext);
        ContextProvider localeTargetContext = AppComponent.contextOf(appComponent);
        // Unlike its neighbours, the locale Combiner pairs its source with a second context rather
        // than an executor. It enters the signal list through addAll.
        Combiner localeSignals = new Combiner((Binding) localeSource, (Binding) localeTargetContext, 5);
        ContextProvider networkContext = AppComponent.contextOf(appComponent);
        Binding networkInfo = AppComponent.networkInfoOf(appComponent);
        NetworkStateSource networkStateSource = new NetworkStateSource(networkContext, networkInfo);
        Binding networkExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Combiner networkSignals = new Combiner(networkStateSource, networkExecutor, 7);
        ContextProvider batteryContext = AppComponent.contextOf(appComponent);
        BatterySource batterySource = new BatterySource(batteryContext);
        Binding batteryExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Pairer batterySignals = new Pairer(batterySource, batteryExecutor, 26);
        Binding sharedPrefs = AppComponent.sharedPrefsOf(appComponent);
        TaskBinding storageTasks = AppComponent.taskBindingOf(appComponent);
        // storageTriple combines shared prefs, the task binding and the signals config.
        // storageProvider then wraps shared prefs again, keyed with 12, over that triple. Five
        // Reducers and the storageIndex wrapper later read storageProvider.
        Binding storageTriple = CachedBinding.of(new Triple(sharedPrefs, (Binding) storageTasks, (Binding) signalConfig, 6));
        this.storageProvider = Bindings.wrapKeyed(AppComponent.sharedPrefsOf(appComponent), storageTriple, 12);
        // The same storageHolder is passed to both ItemSource instances: variant 3 in the signal
        // list and variant 4 for itemProvider.
        Holder storageHolder = new Holder(this.storageProvider);
        ContextProvider itemContext = AppComponent.contextOf(appComponent);
        Binding consent = AppComponent.consentOf(appComponent);
        Binding adRequestBinding = this.adRequestProvider;
        Binding itemClock = AppComponent.clockOf(appComponent);
        Binding itemEventLogger = AppComponent.eventLoggerOf(appComponent);
        // This ItemSource takes ten arguments and the last selects variant 3. It sits in the
        // signal list, while the variant 4 instance built later becomes itemProvider.
        ItemSource itemSource = new ItemSource(itemContext, storageHolder, consent, this.storageProvider, dispatchProvider, signalConfig, adRequestBinding, itemClock, itemEventLogger, 3);
        Binding prefs = AppComponent.sharedPrefsOf(appComponent);
        Pairer prefsSignals = new Pairer(prefs, signalConfig, 18);
        Mapper defaultsMapper = new Mapper((Binding) defaults, 24, (Object) null);
        ContextAdapter contextAdapter = new ContextAdapter(serviceContext);
        Mapper adapterMapper = new Mapper((Binding) contextAdapter, 29, (Object) null);
        ContextProvider compositeContext = AppComponent.contextOf(appComponent);
        CompositeBinding observerComposite = new CompositeBinding(observerSource, observerPair, compositeContext, adRequestBinding, 21);
        FlowController lifecycleFlow = new FlowController((Binding) lifecycleProvider, 0);
        TimeProvider tripleTime = AppComponent.timeOf(appComponent);
        TaskBinding tripleTasks = AppComponent.taskBindingOf(appComponent);
        Triple configTriple = new Triple((Binding) signalConfig, (Binding) tripleTime, (Source) tripleTasks, 26);
        Binding uiExecutor = AppComponent.uiExecutorOf(appComponent);
        ContextProvider uiContext = AppComponent.contextOf(appComponent);
        // uiPair is cached on its own, then paired with a background executor through the
        // two-argument Pairer constructor.
        Binding uiPair = CachedBinding.of(new Pairer(uiExecutor, uiContext, 13, 0));
        Binding uiPairExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Pairer uiSignals = new Pairer(uiPair, uiPairExecutor);
        Binding mappedStore = AppComponent.signalsStoreOf(appComponent);
        // storeMapperBinding is one cached instance shared by the signals pipeline here and the
        // RTB renderer selector.
        Binding storeMapperBinding = CachedBinding.of(new Mapper(mappedStore, 21, (Object) null));
        Binding pipelineExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Binding userAgent = AppComponent.userAgentOf(appComponent);
        Binding pipelineStore = AppComponent.signalsStoreOf(appComponent);
        Binding webView = AppComponent.webViewOf(appComponent);
        SignalsPipelineFactory pipeline = new SignalsPipelineFactory(pipelineExecutor, defaultBinding, userAgent, configBinding, signalConfig, storeMapperBinding, pipelineStore, webView);
        Binding clockSource = this.clockProvider;
        Binding rendererSource = this.rendererProvider;
        Combiner clockRenderer = new Combiner(clockSource, rendererSource, 17);
        Binding optionsExecutor = AppComponent.backgroundExecutorOf(appComponent);
        InstanceBinding instanceBinding = AppComponent.instanceBindingOf(appComponent);
        AdLoaderFactory optionsLoader = new AdLoaderFactory(renderOptions, optionsExecutor, defaultBinding, configBinding, signalConfig, instanceBinding, 9);
        ContextProvider flagsContext = AppComponent.contextOf(appComponent);
        Binding flagsBinding = AppComponent.flagsOf(appComponent);
        Binding flagsExecutor = AppComponent.backgroundExecutorOf(appComponent);
        Triple flagsTriple = new Triple(flagsContext, flagsBinding, flagsExecutor, 27, 0);
        ContextProvider mapperContext = AppComponent.contextOf(appComponent);
        Mapper contextMapperSignals = new Mapper((Binding) mapperContext, 23, (Object) null);
        SettingsProvider requestSettings = AppComponent.settingsOf(appComponent);
        ContextProvider requestContext = AppComponent.contextOf(appComponent);
        Binding requestExecutor = AppComponent.backgroundExecutorOf(appComponent);
        TimeProvider requestTime = AppComponent.timeOf(appComponent);
        RequestHolder requestHolder = new RequestHolder(requestSettings, requestContext, renderOptions, requestExecutor, this.scriptBridge, signalConfig, requestTime, 8);
        // The counts 40 and 2 equal the 40 add calls and the two addAll calls below (storeMapper
        // and localeSignals). The list keeps the call order.
        ListsBuilder signalsBuilder = Lists.builder(40, 2);
        signalsBuilder.add(requestSignals);
        signalsBuilder.add(resolverSignals);
        signalsBuilder.add(policySignals);
        signalsBuilder.add(cookieSignals);
        signalsBuilder.add(packageSignals);
        signalsBuilder.add(cacheSignals);
        signalsBuilder.add(topicsSignals);
        signalsBuilder.add(appInfoSignals);
        signalsBuilder.add(observerSignals);
        signalsBuilder.add(deviceSignals);
        signalsBuilder.add(this.executorSignals);
        signalsBuilder.add(this.loaderSignals);
        signalsBuilder.add(executorMapperSignals);
        signalsBuilder.add(filterSignals);
        signalsBuilder.add(converterSignals);
        signalsBuilder.add(refresherSignals);
        signalsBuilder.add(configSignals);
        signalsBuilder.add(schedulerSignals);
        signalsBuilder.addAll(storeMapper);
        signalsBuilder.add(storageSignals);
        signalsBuilder.add(snapshotSignals);
        signalsBuilder.add(settingsSignals);
        signalsBuilder.add(deviceInfoSignals);
        signalsBuilder.add(timeSignals);
        signalsBuilder.addAll(localeSignals);
        signalsBuilder.add(networkSignals);
        signalsBuilder.add(batterySignals);
        signalsBuilder.add(itemSource);
        signalsBuilder.add(prefsSignals);
        signalsBuilder.add(defaultsMapper);
        signalsBuilder.add(adapterMapper);
        signalsBuilder.add(observerComposite);
        signalsBuilder.add(lifecycleFlow);
        signalsBuilder.add(configTriple);
        signalsBuilder.add(uiSignals);
        // The component's extra signals enter as a single item through add, not addAll.
        signalsBuilder.add(AppComponent.extraSignalsOf(this.appComponent));
        signalsBuilder.add(pipeline);
        signalsBuilder.add(clockRenderer);
        signalsBuilder.add(optionsLoader);
        signalsBuilder.add(flagsTriple);
        signalsBuilder.add(contextMapperSignals);
        signalsBuilder.add(requestHolder);
        Lists signalSources = signalsBuilder.build();
        AppComponent injectorComponent = this.appComponent;
        ContextProvider injectorContext = AppComponent.contextOf(injectorComponent);
        Binding injectorSignals = this.signalsProvider;
        Binding injectorOptions = AppComponent.injectorOptionsOf(injectorComponent);
        // The Injector receives every source collected above plus signalsProvider and the
        // component's injector options. Its only consumer is Holder2.
        Injector injector = new Injector(injectorContext, signalSources, injectorSignals, injectorOptions);
        Binding compositePrefs = AppComponent.sharedPrefsOf(injectorComponent);
        Binding compositeClock = AppComponent.clockOf(injectorComponent);
        SignalsConfig compositeConfig = this.signalsConfig;
        Binding compositeRenderer = this.rendererProvider;
        // compositeProvider feeds two Reducers: a cached variant 9 that becomes compositeList
        // here, and a cached variant 8 stored in the compositeReducer field.
        compositeProvider = CachedBinding.of(new CompositeBinding(compositePrefs, compositeClock, compositeConfig, compositeRenderer, 4));
        Binding compositeReducerBinding = CachedBinding.of(new Reducer(compositeProvider, 9, null));
        // The counts (0, 1) match the single addAll call that follows. The list is then wrapped
        // with 13 for Holder2.
        ListsBuilder compositeListBuilder = Lists.builder(0, 1);
        compositeListBuilder.addAll(compositeReducerBinding);
        Binding compositeList = Bindings.wrapList(compositeListBuilder.build(), 13);
        AppComponent holderComponent = this.appComponent;
        TimeProvider holderTime = AppComponent.timeOf(holderComponent);
        TopicsHelper topicsHelper = this.eventLogger;
        SettingsProvider holderSettings = AppComponent.settingsOf(holderComponent);
        Binding holderClock = this.clockProvider;
        SignalsConfig holderConfig = this.signalsConfig;
        // Holder2 collects the context, time, observer bindings, the TopicsHelper from initialize,
        // settings, the clock, the Injector, the config and compositeList. Both TopicsWorker and
        // AdComponentFactory take this instance.
        signalsHolder = new Holder2(this.contextProvider, holderTime, observerSource, topicsHelper, observerPair, contextConfigPair, holderSettings, holderClock, injector, holderConfig, compositeList);
        ContextProvider workerContext = AppComponent.contextOf(holderComponent);
        Binding topics = this.topicsProvider;
        TopicsClient topicsClient = this.topicsFactory;
        SettingsProvider workerSettings = AppComponent.settingsOf(holderComponent);
        TopicsWorker topicsWorker = new TopicsWorker(workerContext, signalsHolder, topics, topicsClient, workerSettings);
        SettingsProvider workerPairSettings = AppComponent.settingsOf(holderComponent);
        // topicsWorkerProvider is mapped twice: variant 16 goes into the dispatch list and variant
        // 17 becomes the topicsWorkerMapper field.
        topicsWorkerProvider = CachedBinding.of(new Pairer(topicsWorker, workerPairSettings, 16));
        Binding topicsWorkerBinding = CachedBinding.of(new Mapper(topicsWorkerProvider, 16, 0));
        // The counts (5, 2) match the five add calls and two addAll calls that follow. The list is
        // built before DispatchBinding, which takes it together with dispatcherContext.
        ListsBuilder dispatchListBuilder = Lists.builder(5, 2);
        dispatchListBuilder.add(flowController);
        dispatchListBuilder.add(warmupController);
        dispatchListBuilder.add(reportController);
        dispatchListBuilder.addAll(sandboxStatusMapper);
        dispatchListBuilder.addAll(dispatcherStateSeeder);
        dispatchListBuilder.add(contextMapper);
        dispatchListBuilder.add(topicsWorkerBinding);
        Lists dispatchList = dispatchListBuilder.build();
        // dispatchSetProvider is consumed by the InterstitialManager.
        dispatchSetProvider = CachedBinding.of(new DispatchBinding(dispatcherContext, dispatchList, 1));
        ContextResolver contextResolver = new ContextResolver(serviceContext);
        Binding itemsBinding = CachedBinding.of(SharedBindings.ITEMS);
        AppComponent itemComponent = this.appComponent;
        TimeProvider itemTime = AppComponent.timeOf(itemComponent);
        Binding itemConsent = AppComponent.consentOf(itemComponent);
        Binding itemPrefs = AppComponent.sharedPrefsOf(itemComponent);
        Binding itemUiExecutor = AppComponent.uiExecutorOf(itemComponent);
        // itemProvider is shared by the InterstitialLoader and the InterstitialManager. It also
        // reuses storageHolder and configProvider from earlier.
        itemProvider = CachedBinding.of(new ItemSource(adLoaderProvider, itemTime, storageHolder, itemConsent, this.configProvider, contextResolver, itemsBinding, itemPrefs, itemUiExecutor, 4));
        // Both the RTB link and the third-party link pair configProvider with this binding of the
        // module itself.
        InstanceBinding selfBinding = InstanceBinding.of(this.self);
        Binding rendererConfig = this.configProvider;
        RtbRendererLink rtbLink = new RtbRendererLink(rendererConfig, selfBinding);
        AppComponent rendererComponent = this.appComponent;
        Binding rtbStore = AppComponent.signalsStoreOf(rendererComponent);
        RtbRendererSelector rtbSelector = new RtbRendererSelector(storeMapperBinding, rtbStore);
        Binding rendererContext = this.contextProvider;
        Binding rtbRendererConfig = AppComponent.rendererConfigOf(rendererComponent);
        CompositeBinding rtbRenderer = new CompositeBinding(rendererContext, rtbRendererConfig, rtbLink, rtbSelector, 0);
        ContextProvider tripleContext = AppComponent.contextOf(rendererComponent);
        Binding tripleExecutor = AppComponent.backgroundExecutorOf(rendererComponent);
        AppComponent.preloadBindingOf(rendererComponent);
        Binding tripleSignals = this.signalsProvider;
        // signalsTripleProvider combines context, executor and signalsProvider. Its only consumer
        // is the first-party signals pipeline.
        signalsTripleProvider = CachedBinding.of(new Triple(tripleContext, tripleExecutor, tripleSignals, 0));
        ResourceBinding resourceBinding = AppComponent.resourceBindingOf(rendererComponent);
        ResourceReader resourceReader = new ResourceReader(resourceBinding, 0);
        StaticBinding defaultInstance = DefaultBindings.INSTANCE;
        Binding firstPartyUiExecutor = AppComponent.uiExecutorOf(rendererComponent);
        TimeProvider firstPartyTime = AppComponent.timeOf(rendererComponent);
        StaticBinding firstPartyStatic = AppComponent.staticBindingOf(rendererComponent);
        Binding firstPartySession = this.sessionProvider;
        Binding firstPartyOutput = AppComponent.outputOf(rendererComponent);
        Binding firstPartyFlags = AppComponent.featureFlagsOf(rendererComponent);
        Binding firstPartyPipeline = CachedBinding.of(new SignalsPipelineFactory(defaultInstance, rendererConfig, firstPartyUiExecutor, signalsTripleProvider, firstPartyTime, firstPartyStatic, firstPartySession, resourceReader, firstPartyOutput, firstPartyFlags, 2));
        Binding offlineStore = AppComponent.offlineStoreOf(rendererComponent);
        SignalsConfig firstPartyConfig = this.signalsConfig;
        TimeProvider firstPartyRendererTime = AppComponent.timeOf(rendererComponent);
        Binding firstPartyRendererOutput = AppComponent.outputOf(rendererComponent);
        // The first-party renderer wraps the pipeline built from signalsTripleProvider with the
        // module binding, configProvider, the offline store, config, time and output.
        PipelineFactory firstPartyRenderer = new PipelineFactory((Binding) selfBinding, rendererConfig, offlineStore, firstPartyPipeline, (Binding) firstPartyConfig, (Binding) firstPartyRendererTime, firstPartyRendererOutput, 2);
        ContextSupplier contextSupplier = new ContextSupplier(serviceContext);
        DispatcherLink dispatcherLink = new DispatcherLink(dispatcherContext);
        InstanceBinding recursiveInstance = AppComponent.instanceBindingOf(rendererComponent);
        // The recursive renderer shares adLoaderProvider and loaderProvider with the rest of the
        // graph and reaches the contexts through ContextSupplier and DispatcherLink.
        AdLoaderFactory recursiveRenderer = new AdLoaderFactory(recursiveInstance, contextSupplier, dispatcherLink, adLoaderProvider, loaderProvider, 6);
        Pairer thirdPartyLink = new Pairer(rendererConfig, selfBinding, 17, 0);
        Binding thirdPartyConfig = AppComponent.rendererConfigOf(rendererComponent);
        Binding thirdPartyRendererConfig = AppComponent.thirdPartyConfigOf(rendererComponent);
        ThirdPartyRendererBinding thirdPartyRenderer = new ThirdPartyRendererBinding(rendererContext, thirdPartyConfig, thirdPartyRendererConfig, thirdPartyLink);
        // The size hint of 4 matches the four putProvider calls. Lookups must use these exact key
        // strings.
        Builder rendererBuilder = MapBuilder.builder(4);
        rendererBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        MapBuilder renderers = rendererBuilder.build();
        // renderersBinding is one cached instance handed to both the InterstitialLoader and the
        // InterstitialManager, so both see the same renderer map.
        Binding renderersBinding = CachedBinding.of(new Lambda(renderers, 28, null));
        AppComponent interstitialComponent = this.appComponent;
        Binding interstitialExecutor = AppComponent.backgroundExecutorOf(interstitialComponent);
        Binding adLoader = adLoaderProvider;
        InterstitialLoader interstitialLoader = new InterstitialLoader(interstitialExecutor, renderersBinding, adLoader, itemProvider);
        ContextProvider interstitialContext = AppComponent.contextOf(interstitialComponent);
        Binding interstitialOptions = AppComponent.interstitialOptionsOf(interstitialComponent);
        Binding interstitialManagerExecutor = AppComponent.backgroundExecutorOf(interstitialComponent);
        Binding interstitialSignals = this.signalsProvider;
        Binding interstitialRequest = this.adRequestProvider;
        // The InterstitialManager ties together the context, adLoaderProvider,
        // dispatchSetProvider, itemProvider, the renderer map, loaderProvider, signalsProvider,
        // the InterstitialLoader and the ad request.
        InterstitialManager interstitialManager = new InterstitialManager(interstitialContext, this.contextProvider, adLoader, dispatchSetProvider, itemProvider, interstitialOptions, renderersBinding, interstitialManagerExecutor, loaderProvider, interstitialSignals, interstitialLoader, interstitialRequest);
        Reducer storageSignalsReducer = new Reducer(this.storageProvider, 7, 0);
        Binding warmupSignals = Bindings.wrap(warmupProvider, 19, null);
        // The counts (2, 0) match the two add calls. The list combines a storage Reducer with
        // variant 7 and a warmup wrapper with 19, then is wrapped with 12.
        ListsBuilder interstitialListBuilder = Lists.builder(2, 0);
        interstitialListBuilder.add(storageSignalsReducer);
        interstitialListBuilder.add(warmupSignals);
        Binding interstitialList = Bindings.wrapList(interstitialListBuilder.build(), 12);
        // Passed to AdComponentFactory as-is, without a value.
        InstanceBinding emptyInstance = InstanceBinding.ofNullable(null);
        AppComponent networkComponent = this.appComponent;
        ContextProvider mediationContextProvider = AppComponent.contextOf(networkComponent);
        MediationContext mediationContext = new MediationContext(mediationContextProvider);
        FormatProvider formatProvider = AppComponent.formatProviderOf(networkComponent);
        // formatWrapper is shared by the network AdLoaderFactory and the overlay info composite.
        FormatWrapper formatWrapper = new FormatWrapper(formatProvider);
        ContextProvider networkLoaderContext = AppComponent.contextOf(networkComponent);
        ManagerProvider managerProvider = AppComponent.managerProviderOf(networkComponent);
        Binding mediationConfig = AppComponent.mediationConfigOf(networkComponent);
        Binding mediationStore = AppComponent.mediationStoreOf(networkComponent);
        // networkLoaderFactory is one instance used by both the NetworkLoader and the
        // AdapterResolver.
        AdLoaderFactory networkLoaderFactory = new AdLoaderFactory(networkLoaderContext, managerProvider, formatWrapper, mediationConfig, mediationStore);
        Binding networkStore = AppComponent.mediationStoreOf(networkComponent);
        ContextProvider networkContextProvider = AppComponent.contextOf(networkComponent);
        TimeProvider networkTime = AppComponent.timeOf(networkComponent);
        NetworkLoader networkLoader = new NetworkLoader(mediationContext, networkLoaderFactory, networkStore, networkContextProvider, networkTime);
        AdapterSource adapterSource = new AdapterSource(this.configProvider);
        AdapterResolver adapterResolver = new AdapterResolver(adapterSource, networkLoaderFactory);
        ContextProvider networkRequestContext = AppComponent.contextOf(networkComponent);
        SignalsConfig networkConfig = this.signalsConfig;
        Binding networkRequestExecutor = AppComponent.backgroundExecutorOf(networkComponent);
        Binding networkTopics = this.topicsProvider;
        Binding networkSignals2 = this.signalsProvider;
        RequestHolder networkRequest = new RequestHolder(networkRequestContext, networkConfig, adapterResolver, renderOptions, networkRequestExecutor, networkTopics, networkSignals2, 4);
        // A LinkedHashMap sized for its one entry. The network RequestHolder is registered under
        // the key "Network" and wrapped in MapBinding for the NetworkRenderer.
        LinkedHashMap networkMap = AppSettings.newLinkedHashMap(1);
        networkMap.put("Network", networkRequest);
        MapBinding networks = new MapBinding(networkMap);
        Reducer storageNetworkReducer = new Reducer(this.storageProvider, 6, 0);
        Binding warmupNetwork = Bindings.wrap(warmupProvider, 21, null);
        AppComponent mediationComponent = this.appComponent;
        ContextProvider mediationRequestContext = AppComponent.contextOf(mediationComponent);
        SignalsConfig mediationSignalsConfig = this.signalsConfig;
        TimeProvider mediationTime = AppComponent.timeOf(mediationComponent);
        SettingsProvider mediationSettings = AppComponent.settingsOf(mediationComponent);
        Binding mediationRequestOptions = AppComponent.requestOptionsOf(mediationComponent);
        Binding mediationRequestStore = AppComponent.mediationStoreOf(mediationComponent);
        // The mediation RequestHolder is cached first and then wrapped with 27. Reward signals use
        // the same wrapper with 25.
        Binding mediationRequest = Bindings.wrapValue(CachedBinding.of(new RequestHolder(mediationRequestContext, mediationSignalsConfig, mediationTime, mediationSettings, mediationRequestOptions, mediationRequestStore, 2)), 27, 0);
        Binding rewardSignals = Bindings.wrapValue(AppComponent.rewardSignalsOf(mediationComponent), 25, 0);
        Binding reportSignals = Bindings.wrap(reportProvider, 23, null);
        Binding mediationSandbox = this.sandboxProvider;
        Mapper sandboxSignalMapper = new Mapper(mediationSandbox, 4);
        Seeder dispatcherSignalSeeder = new Seeder(dispatcherContext, 11);
        Mapper contextSignalMapper = new Mapper(contextTriple, 10, 0);
        ContextProvider adSettingsContext = AppComponent.contextOf(mediationComponent);
        Binding mediationAdSettings = AppComponent.adSettingsOf(mediationComponent);
        AdSettingsSource adSettingsSource = new AdSettingsSource(adSettingsContext, mediationAdSettings);
        Binding adSettingsBinding = CachedBinding.of(new Mapper(adSettingsSource, 14, 0));
        // The counts (7, 2) match the seven add calls and the two addAll calls that follow.
        ListsBuilder mediationListBuilder = Lists.builder(7, 2);
        mediationListBuilder.add(storageNetworkReducer);
        mediationListBuilder.add(warmupNetwork);
        mediationListBuilder.add(mediationRequest);
        mediationListBuilder.add(rewardSignals);
        mediationListBuilder.add(reportSignals);
        mediationListBuilder.addAll(sandboxSignalMapper);
        mediationListBuilder.addAll(dispatcherSignalSeeder);
        mediationListBuilder.add(contextSignalMapper);
        mediationListBuilder.add(adSettingsBinding);
        Lists mediationList = mediationListBuilder.build();
        // signalsCollector is shared by the NetworkRenderer and the MediationViewManager, so both
        // read the same mediation list.
        SignalsCollector signalsCollector = new SignalsCollector(mediationList);
        NetworkRenderer networkRenderer = new NetworkRenderer(networks, signalsCollector);
        AppComponent viewComponent = this.appComponent;
        ContextProvider viewContext = AppComponent.contextOf(viewComponent);
        Binding viewExecutor = AppComponent.backgroundExecutorOf(viewComponent);
        ViewFactory viewFactory = new ViewFactory(viewContext, viewExecutor);
        ViewLoader viewLoader = new ViewLoader(viewFactory);
        Binding viewContextBinding = this.contextProvider;
        // viewBinder pairs the view loader with contextProvider. It is passed only to
        // AdComponentFactory.
        ViewBinder viewBinder = new ViewBinder(viewLoader, viewContextBinding);
        ContextProvider overlayContext = AppComponent.contextOf(viewComponent);
        Binding overlayExecutor = AppComponent.backgroundExecutorOf(viewComponent);
        OverlayFactory overlayFactory = new OverlayFactory(overlayContext, overlayExecutor);
        ContextProvider overlayInfoContext = AppComponent.contextOf(viewComponent);
        InfoProvider primaryInfo = AppComponent.primaryInfoOf(viewComponent);
        InfoProvider secondaryInfo = AppComponent.secondaryInfoOf(viewComponent);
        CompositeBinding overlayInfo = new CompositeBinding(overlayInfoContext, primaryInfo, secondaryInfo, formatWrapper);
        OverlayLoader overlayLoader = new OverlayLoader(overlayFactory, overlayInfo);
        SignalsConfig viewConfig = this.signalsConfig;
        TimeProvider viewTime = AppComponent.timeOf(viewComponent);
        Binding viewStore = AppComponent.mediationStoreOf(viewComponent);
        Binding viewSignals = this.signalsProvider;
        ContextProvider viewManagerContext = AppComponent.contextOf(viewComponent);
        MediationViewManager viewManager = new MediationViewManager(signalsCollector, overlayLoader, viewContextBinding, viewConfig, viewTime, viewStore, viewSignals, viewManagerContext);
        SignalsBuilder formatFactory = this.adFormatFactory;
        // AdComponentFactory is the last consumer of the shared graph: bridge, interstitial,
        // network, Holder2, view and mediation bindings. controller() reads this provider.
        adComponentProvider = CachedBinding.of(new AdComponentFactory(formatFactory, viewConfig, viewContextBinding, this.bridgeFactory, interstitialManager, interstitialList, emptyInstance, networkLoader, signalsHolder, networkRenderer, loaderProvider, viewBinder, viewManager));
        // The bindings from here on are only stored in fields. Nothing built above reads them, so
        // their order among themselves does not change the graph.
        Binding sandboxBinding = this.sandboxProvider;
        sandboxConsentMapper = new Mapper(sandboxBinding, 2);
        staticOptions = new StaticBinding(29, 0);
        Binding storage = this.storageProvider;
        storageConsentReducer = new Reducer(storage, 3, 0);
        sandboxStateMapper = new Mapper(sandboxBinding, 0);
        dispatcherConfigSeeder = new Seeder(dispatcherContext, 5);
        contextReader = new ContextReader(serviceContext);
        storageStateReducer = new Reducer(storage, 4, 0);
        Binding warmup = warmupProvider;
        warmupState = Bindings.wrap(warmup, 18, null);
        sandboxFlagMapper = new Mapper(sandboxBinding, 7);
        dispatcherFlagSeeder = new Seeder(dispatcherContext, 4);
        dispatcherTopicsSeeder = new Seeder(dispatcherContext, 10);
        storageFlagReducer = new Reducer(storage, 2, 0);
        warmupFlags = Bindings.wrap(warmup, 16, null);
        sandboxConfigMapper = new Mapper(sandboxBinding, 6);
        dispatcherStatusSeeder = new Seeder(dispatcherContext, 1);
        consentSelector = new Selector2(2, 0);
        flagSelector = new Selector2(4, 0);
        dispatcherEventSeeder = new Seeder(dispatcherContext, 13);
        // storageIndex wraps storageProvider with 5. The Reducers over the same storage use 2, 3,
        // 4, 6 and 7, so each storage number appears once.
        storageIndex = Bindings.wrapValue(storage, 5, 0);
        compositeReducer = CachedBinding.of(new Reducer(compositeProvider, 8, null));
        warmupOptions = Bindings.wrap(warmup, 20, null);
        reportOptions = Bindings.wrap(reportProvider, 25, null);
        sandboxOptionsMapper = new Mapper(sandboxBinding, 3);
        dispatcherOptionsSeeder = new Seeder(dispatcherContext, 6);
        stateSelector = new Selector2(0, 0);
        topicsWorkerMapper = CachedBinding.of(new Mapper(topicsWorkerProvider, 17, 0));
        Mapper sandboxReportMapper = new Mapper(sandboxBinding, 5);
        Seeder dispatcherReportSeeder = new Seeder(dispatcherContext, 12);
        // The counts (0, 2) match the two addAll calls. The report list holds a sandbox Mapper
        // with variant 5 and a dispatcher Seeder with variant 12, and is wrapped with 11.
        ListsBuilder reportListBuilder = Lists.builder(0, 2);
        reportListBuilder.addAll(sandboxReportMapper);
        reportListBuilder.addAll(dispatcherReportSeeder);
        reportSeedList = Bindings.wrapList(reportListBuilder.build(), 11);
        dispatcherSeeder = new Seeder(dispatcherContext, 0);
        optionsSelector = new Selector2(5, 0);
        dispatcherConsentSeeder = new Seeder(dispatcherContext, 3);
        Seeder dispatcherExtraSeeder = new Seeder(dispatcherContext, 8);
        // The counts (0, 1) match the single addAll of the Seeder with variant 8. The list is
        // wrapped with 6.
        ListsBuilder extraListBuilder = Lists.builder(0, 1);
        extraListBuilder.addAll(dispatcherExtraSeeder);
        extraSeedList = Bindings.wrapList(extraListBuilder.build(), 6);
        signalSelector = new Selector2(3, 0);
        statusSelector = new Selector2(1, 0);
    }

    /**
     * Called from the constructor after the contexts are stored. If it is called again, it
     * replaces the non-final fields, but the final fields already built keep the earlier
     * instances.
     */
    public final void initialize(ServiceContext context) {
        // Created first because rendererProvider, adRequestProvider and adFormatFactory below all
        // read it.
        this.signalsConfig = new SignalsConfig(context);
        AppComponent component = this.appComponent;
        Binding providers = component.PROVIDERS;
        this.signalsProvider = CachedBinding.of(new FlowController(providers, 10));
        SignalsConfig config = this.signalsConfig;
        // The chained assignment stores the Mapper in both the field and the local, so
        // adRequestProvider can take the renderer without reading the field again.
        Binding renderer = rendererProvider = CachedBinding.of(new Mapper((Binding) config, 15, (Object) null));
        ContextProvider globalContext = component.GLOBAL_CONTEXT_CANNOT_OVERRIDE;
        Binding consentInfo = component.CONSENT_SOURCE_PROVIDES_CONSENT_INFO;
        TaskBinding blockedTopics = component.BLOCKED_TOPIC_REGISTRY_RETAINS_BLOCKED_TOPICS;
        StaticBinding defaultBinding = SharedBindings.DEFAULT;
        Binding fastTopics = component.FAST_TOPICS_API_NOT_YET_ENABLED;
        // Must follow rendererProvider because the renderer is one of its inputs. adFormatFactory
        // and resultProvider then read this value.
        Binding adRequest = this.adRequestProvider = CachedBinding.of(new PipelineFactory(globalContext, consentInfo, blockedTopics, config, renderer, defaultBinding, fastTopics, 1));
        InstanceBinding debouncer = component.CLEAR_BLOCK_DEBOUNCER;
        TimeProvider timeProvider = component.timeProvider;
        Binding signals = this.signalsProvider;
        // Needs signalsProvider and adRequestProvider already set, which is why it comes after
        // both.
        adFormatFactory = new SignalsBuilder(debouncer, globalContext, timeProvider, config, defaultBinding, signals, adRequest);
        this.eventLogger = new TopicsHelper(globalContext);
        // Assigned before sessionProvider, whose factory takes this clock binding.
        Binding clock = this.clockProvider = CachedBinding.of(Checks.EMPTY);
        TopicsHelper helper = this.eventLogger;
        StaticBinding sessionBinding = TopicsExecutors.SESSION_BINDING;
        // sessionProvider is later the first input of the SourceRouter here and of warmupProvider
        // and the first-party pipeline in the constructor.
        this.sessionProvider = CachedBinding.of(new AdLoaderFactory(globalContext, helper, timeProvider, sessionBinding, clock, 4));
        this.cacheProvider = CachedBinding.of(SharedBindings.SIGNALS);
        this.cacheFactory = CachedBinding.of(RendererBindings.RENDERER);
        int mapCapacity = MapBuilder.defaultCapacity;
        // A LinkedHashMap, so iteration follows insertion order: SIGNALS first, then RENDERER.
        LinkedHashMap sourceMap = AppSettings.newLinkedHashMap(2);
        // Every source type has to map to a non-null provider.
        SourceType signalsType = SourceType.SIGNALS;
        Binding signalsSource = this.cacheProvider;
        if (signalsSource == null) {
            throw new NullPointerException("provider");
        }
        sourceMap.put(signalsType, signalsSource);
        SourceType rendererType = SourceType.RENDERER;
        Binding rendererSource = this.cacheFactory;
        if (rendererSource == null) {
            throw new NullPointerException("provider");
        }
        sourceMap.put(rendererType, rendererSource);
        MapBuilder sources = new MapBuilder(sourceMap);
        Binding session = this.sessionProvider;
        // The router combines the session with the source map. requestBuilderProvider is the
        // router mapped with variant 22.
        SourceRouter router = new SourceRouter(session, sources);
        this.requestBuilderProvider = CachedBinding.of(new ListMapper(router, 22, 0));
        int listCapacity = Lists.defaultCapacity;
        // Holds the two topics executors. Wrapping it as Lists with an empty collection part gives
        // the Triple a list of exactly these two single items.
        ArrayList executors = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        Selector2 topicsExecutor = ColorStateListLoader.TOPICS_MANAGER_EXECUTOR;
        executors.add(topicsExecutor);
        Selector2 scheduledExecutor = TopicsExecutors.TOPICS_MANAGER_SCHEDULED_EXECUTOR;
        executors.add(scheduledExecutor);
        Lists executorList = new Lists(executors, emptyList);
        Binding request = this.adRequestProvider;
        // resultProvider joins the ad request, the executor list and the component clock, then is
        // wrapped with 27. It enters providerList as a single item.
        this.resultProvider = Bindings.wrap(CachedBinding.of(new Triple(request, executorList, component.CLOCK, 17)), 27, null);
        // Assigned before sandboxMapper, which maps it. The constructor also builds eleven more
        // Mappers over this binding.
        Binding sandbox = this.sandboxProvider = CachedBinding.of(new Pairer(component.sandboxBinding, component.CLEAR_BLOCK_DEBOUNCER, 9));
        this.sandboxMapper = new Mapper(sandbox, 8);
        Binding topics = topicsProvider = CachedBinding.of(ObserverBindings.TOPICS);
        TopicsRequestFactory requestFactory = new TopicsRequestFactory(component.GLOBAL_CONTEXT_CANNOT_OVERRIDE);
        // The client uses VALID_HIGH_TOPIC_IDS, while the notifier built on it uses
        // VALID_LOW_TOPIC_IDS.
        TopicsClient client = topicsFactory = new TopicsClient(requestFactory, component.VALID_HIGH_TOPIC_IDS);
        TopicsNotifier notifier = new TopicsNotifier(client, component.VALID_LOW_TOPIC_IDS);
        TopicsObserver observer = new TopicsObserver(topics, notifier);
        this.observerProvider = CachedBinding.of(new Mapper(observer, 18, 0));
        // The individual and collections lists get two entries each. They are interleaved below,
        // but each keeps its own add order in the final Lists.
        ArrayList individual = new ArrayList<>(2);
        ArrayList collections = new ArrayList<>(2);
        Binding requestBuilder = this.requestBuilderProvider;
        collections.add(requestBuilder);
        Binding result = this.resultProvider;
        individual.add(result);
        Mapper mapper = this.sandboxMapper;
        collections.add(mapper);
        Binding observerBinding = this.observerProvider;
        individual.add(observerBinding);
        this.providerList = new Lists(individual, collections);
    }

    @Override
    public final Dispatcher dispatcher() {
        // Reads the dispatcher from dispatcherContext at each call instead of holding it in a
        // field.
        return dispatcherContext.dispatcher;
    }

    @Override
    public final ServiceState serviceState() {
        // Reads the state from serviceContext at each call and passes it through
        // Checks.checkNotNull before returning it.
        ServiceState state = serviceContext.state;
        Checks.checkNotNull(state);
        return state;
    }

    @Override
    public final SignalsController controller() {
        // Takes the value from adComponentProvider and casts it. If the binding yields something
        // other than a SignalsController, the cast throws ClassCastException.
        return (SignalsController) adComponentProvider.get();
    }
}
