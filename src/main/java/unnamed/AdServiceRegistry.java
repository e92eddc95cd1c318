/*
 * Wires the ad service's object graph by building provider objects and storing them in public
 * fields, starting from the registry and context modules and the config, settings and extras
 * sources passed to the constructor. Construction runs in three stages that must keep their order:
 * initCore builds the base providers, the constructor body builds the composite providers on top
 * of them, and initExtras adds derived entries that read fields from both earlier stages. Most
 * pieces are passed into several later factories, so one provider object is shared across signals,
 * tasks, headers, renderers, routing, network adapters and mediation, and all of these finally
 * feed adEngine. newBundle hands the module and this finished registry to a new ComponentBundle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The constructor is the only caller of initCore and initExtras in this class, and every field is
 * assigned during construction.
 */
public final class AdServiceRegistry {
   /**
    * The non-final fields from here through rendererMap are assigned inside initCore or
    * initExtras. Java allows final fields to be assigned only in constructors and initializers, so
    * these cannot be final. Each stays null until its init method has run.
    */
   public IndexedFactory storageBinding;
   public LazyProvider cachedRequest;
   public LazyProvider cachedRequestState;
   public LazyProvider configWrapper;
   public LazyProvider outputExtra;
   public MappedFactory stateLookup;
   public IndexedFactory layoutBinding;
   public ConstantFactory defaultConstant;
   public LazyProvider cachedPipeMapping;
   public MappedFactory stateSignal;
   public IndexedFactory signalBinding;
   public LazyProvider pageProvider;
   public LazyProvider signalSet;
   public ProviderWrapper pageWrapper;
   public IndexedFactory baseBinding;
   public ClockSource clock;
   public ConstantFactory extraConstant;
   public LazyProvider threadProvider;
   public IndexedFactory windowBinding;
   public LazyProvider coreProvider;
   public IndexedFactory settingsBinding;
   public OptionalHolder settingsSource;
   public LazyProvider settingsSet;
   public LazyProvider settingsProvider;
   public ConstantFactory fallbackConstant;
   public LazyProvider settingsWrapper;
   public ConstantFactory primaryConstant;
   public ListenerHolder listener;
   public LazyProvider listenerMapping;
   public LazyProvider outputProvider;
   public LazyProvider outputCombiner;
   public LazyProvider outputEntry;
   public LazyProvider stateProvider;
   public MappedFactory stateMapping;
   public IndexedFactory activityBinding;
   public LazyProvider pixelProvider;
   public MappedFactory pixelMapping;
   public LazyProvider signalsProvider;
   public LazyProvider rendererProvider;
   public LazyProvider signalSourceProvider;
   public LazyProvider rendererMap;
   /**
    * The field initializer runs before the constructor body, so self already equals this when the
    * constructor wraps it in selfHolder and when newBundle passes it on.
    */
   public final AdServiceRegistry self = this;
   /**
    * Assigned first in the constructor because initCore reads this.registry as soon as it starts.
    */
   public final RegistryModule registry;
   public final ContextModule contextModule;
   public final LazyProvider defaultProvider;
   public final HttpConfigFactory httpConfig;
   public final LazyProvider signalSetProvider;
   public final LazyProvider serviceProvider;
   public final ClockWrapper serviceClock;
   public final LazyProvider serviceCombined;
   public final LazyProvider signalServiceProvider;
   public final ProviderCombiner groupTask;
   public final WrapperFactory factoryTask;
   public final ProviderCombiner tripleTask;
   public final WrapperFactory clientTask;
   public final WrapperFactory configTask;
   public final ProviderCombiner slotTask;
   public final WrapperFactory viewTask;
   public final WrapperFactory sharedStateTask;
   public final WrapperFactory resourceTask;
   public final WrapperFactory userPrefsTask;
   public final MappedFactory executorEntry;
   public final WrapperFactory actionTask;
   public final MappedFactory executorMapping;
   public final WrapperFactory timerTask;
   public final ProviderCombiner paramTask;
   public final WrapperFactory viewportTask;
   public final WrapperFactory extraTask;
   public final WrapperFactory eventTask;
   public final MappedFactory executorSet;
   public final WrapperFactory pixelTask;
   public final WrapperFactory threadTask;
   public final ProviderCombiner linkTask;
   public final WrapperFactory sessionTask;
   public final ProviderCombiner viewStateTask;
   public final WrapperFactory mediaTask;
   public final WrapperFactory animationTask;
   public final ProviderCombiner shareTask;
   public final LazyProvider globalProvider;
   public final DependencyHolder dependencies;
   public final LazyProvider configMapping;
   public final ComponentFactory componentFactory;
   public final LazyProvider queueProvider;
   public final LazyProvider extrasProvider;
   public final HeaderBuilder headerBuilder;
   public final LazyProvider pipeProvider;
   public final LazyProvider contextSetProvider;
   public final HeaderProvider headerProvider;
   public final ListProvider listProvider;
   public final LazyProvider metricsService;
   public final LazyProvider configService;
   public final LazyProvider dependencyService;
   public final LazyProvider pairService;
   public final RouterBuilder router;
   public final LazyProvider globalSet;
   public final OptionalHolder emptyHolder;
   public final LazyProvider adEngine;
   public final MappedFactory stateEntry;
   public final ModelFactory model;
   public final RequestProvider globalRequest;
   public final MappedFactory stateBase;
   public final IndexedFactory packageBinding;
   public final SettingsFactory settingsFactory;
   public final ContentSource contentSource;
   public final RequestProvider globalUpdate;
   public final LazyProvider configExtra;
   public final MappedFactory stateExtra;
   public final IndexedFactory resourceBinding;
   public final IndexedFactory displayBinding;
   public final RequestProvider globalQuery;
   public final LazyProvider configQuery;
   public final MappedFactory stateQuery;
   public final IndexedFactory applicationBinding;
   public final ConstantFactory secondaryConstant;
   public final ConstantFactory tertiaryConstant;

   /**
    * primaryConfig is used only for configService, secondaryConfig only for the dispatcher and
    * source-config factories of the custom and recursive renderers, and extras only for extraTask.
    * settings goes to initCore. Each stage reads fields that earlier lines have already set, so
    * moving a statement above the one that assigns a field it reads would pass null into a
    * factory.
    */
   public AdServiceRegistry(RegistryModule registry, ContextModule contextModule, ServiceModule serviceModule, ConfigSource primaryConfig, ConfigSource secondaryConfig, SettingsSource settings, ExtraSource extras) {
      this.registry = registry;
      this.contextModule = contextModule;
      // This call must come before everything below. The following lines read rendererMap,
      // stateProvider, signalSourceProvider, listener, pageProvider, outputProvider and other
      // fields that only initCore sets. initCore also reads this.registry, which is why registry
      // is assigned just above.
      this.initCore(contextModule, serviceModule, settings);
      LazyProvider rendererMapSource = this.rendererMap;
      FactoryHelper helper = ObjectTypes.HELPER;
      // rendererMap from initCore is wrapped with 27 and becomes one of the two single providers
      // in the signal list built below.
      LazyProvider rendererMapWrapper = ProviderUtils.wrap(rendererMapSource, 27, null);
      LazyProvider stateSource = this.stateProvider;
      // This is one of nine MappedFactory wrappers over stateProvider in the class. Together they
      // use the integers 0 through 8, each once, and this one uses 8.
      MappedFactory stateSignals = new MappedFactory(stateSource, 8);
      // The same defaultProvider object feeds the request pipeline here, PipeFactory and the
      // network composite.
      this.defaultProvider = Providers.memoize(Constants.DEFAULT_SOURCE);
      GraphHolder graph = registry.graph;
      HttpFactory httpFactory = new HttpFactory(graph);
      LazyProvider clientConfig = registry.clientConfig;
      // httpConfig is stored as a field because both RequestFactory below and PipeFactory later
      // take the same instance.
      this.httpConfig = new HttpConfigFactory(httpFactory, clientConfig);
      SchedulerHolder scheduler = registry.scheduler;
      RequestFactory requestFactory = new RequestFactory(this.httpConfig, scheduler);
      RequestPipelineFactory pipelineFactory = new RequestPipelineFactory(this.defaultProvider, requestFactory);
      LazyProvider pipelineProvider = Providers.memoize(new MappedFactory(pipelineFactory, 18, 0));
      // The first builder argument matches the number of addProvider calls that follow and the
      // second matches the number of addCollectionProvider calls: here two of each. Every builder
      // in the class keeps its counts in step with its calls in this way.
      ProviderListBuilder signalBuilder = ProviderList.builder(2, 2);
      signalBuilder.addCollectionProvider(this.signalSourceProvider);
      signalBuilder.addProvider(rendererMapWrapper);
      signalBuilder.addCollectionProvider(stateSignals);
      signalBuilder.addProvider(pipelineProvider);
      ProviderList signalList = signalBuilder.build();
      ProviderListHolder signalHolder = new ProviderListHolder(signalList);
      LazyProvider executor = registry.executor;
      // Combines the four signal inputs with the registry executor. The resulting
      // signalSetProvider is read by signalServiceProvider, headerBuilder, three renderers, the
      // router, the buffer and mediation factories, and adEngine.
      this.signalSetProvider = Providers.memoize(new WrapperFactory(executor, signalHolder, 20));
      GraphHolder serviceGraph = registry.graph;
      // serviceProvider uses ServiceFactory with 1, and metricsService later uses ServiceFactory
      // with 0. serviceClock and serviceCombined are both built from this serviceProvider, and
      // headerBuilder takes all three of them.
      this.serviceProvider = Providers.memoize(new ServiceFactory(serviceModule, serviceGraph, 1));
      this.serviceClock = new ClockWrapper(this.serviceProvider);
      this.serviceCombined = Providers.memoize(new ProviderCombiner(this.serviceProvider, this.serviceClock, 15));
      // Pairs the shared signal set with the service provider; headerBuilder takes this pair as a
      // separate argument.
      this.signalServiceProvider = Providers.memoize(new ProviderCombiner(this.signalSetProvider, this.serviceProvider, 14));
      ListenerHolder groupListener = this.listener;
      LazyProvider sharedState = registry.sharedState;
      LazyProvider networkState = registry.networkState;
      // this.listener is read here, so it must already hold the instance that initCore created.
      ProviderGroup group = new ProviderGroup(sharedState, groupListener, serviceGraph, networkState);
      // The tasks built from here on all go into the 42-entry task list. The WrapperFactory tasks
      // use third arguments 0 through 16, each once, and the ProviderCombiner tasks use 23 through
      // 29, each once.
      this.groupTask = new ProviderCombiner(group, executor, 24);
      // Builds a one-entry list holding ImageSaver.CONSTANT. The same list is later wrapped in
      // constantMapping, and the constant itself is also handed to the event, media, helper and
      // header-provider factories.
      ProviderListBuilder constantBuilder = ProviderList.builder(1, 0);
      ConstantFactory constant = ImageSaver.CONSTANT;
      constantBuilder.addProvider(constant);
      ProviderList constantList = constantBuilder.build();
      GraphHolder factoryGraph = registry.graph;
      ProviderFactory providerFactory = new ProviderFactory(factoryGraph, constantList);
      LazyProvider taskExecutor = registry.executor;
      this.factoryTask = new WrapperFactory(providerFactory, taskExecutor, 10);
      LazyProvider requestSource = registry.requestSource;
      LazyProvider tracker = registry.tracker;
      LazyProvider config = registry.configSource;
      // The order of arguments is config source, request source, then tracker, which differs from
      // the order in which they were read from the registry.
      ProviderTriple triple = new ProviderTriple(config, requestSource, tracker);
      this.tripleTask = new ProviderCombiner(triple, taskExecutor, 25);
      ClientFactory clientFactory = new ClientFactory(this.serviceProvider);
      this.clientTask = new WrapperFactory(clientFactory, taskExecutor, 4);
      GraphHolder taskGraph = registry.graph;
      ConfigFactory configFactory = new ConfigFactory(taskGraph);
      this.configTask = new WrapperFactory(configFactory, taskExecutor, 3);
      SlotFactory slotFactory = new SlotFactory(taskGraph);
      this.slotTask = new ProviderCombiner(slotFactory, taskExecutor, 29);
      ObjectHolder objects = registry.objects;
      SessionHolder session = registry.session;
      ViewFactory viewFactory = new ViewFactory(taskGraph, objects, session);
      this.viewTask = new WrapperFactory(viewFactory, taskExecutor, 13);
      LazyProvider sharedStateSource = registry.sharedState;
      this.sharedStateTask = new WrapperFactory(sharedStateSource, taskExecutor, 15);
      ResourceFactory resourceFactory = new ResourceFactory(taskGraph);
      this.resourceTask = new WrapperFactory(resourceFactory, taskExecutor, 16);
      LazyProvider userPrefs = registry.userPrefs;
      this.userPrefsTask = new WrapperFactory(userPrefs, taskExecutor, 0);
      // executorEntry, executorMapping and executorSet each wrap the executor with a different
      // integer: 28, 27 and 26. Only executorSet is added to the task list as a collection
      // provider; the other two are added as single providers.
      this.executorEntry = new MappedFactory(taskExecutor, 28, null);
      LazyProvider actionSource = registry.actionSource;
      ActionFactory actionFactory = new ActionFactory(actionSource, taskGraph);
      this.actionTask = new WrapperFactory(actionFactory, taskExecutor, 12);
      this.executorMapping = new MappedFactory(taskExecutor, 27, null);
      LazyProvider timerSource = registry.timerSource;
      TimerFactory timerFactory = new TimerFactory(timerSource);
      this.timerTask = new WrapperFactory(timerFactory, taskExecutor, 9);
      LazyProvider paramNetwork = registry.networkState;
      ParamFactory paramFactory = new ParamFactory(paramNetwork);
      this.paramTask = new ProviderCombiner(paramFactory, taskExecutor, 27);
      ViewportFactory viewportFactory = new ViewportFactory(taskGraph);
      this.viewportTask = new WrapperFactory(viewportFactory, taskExecutor, 14);
      // extras goes through OptionalHolder.ofNullable, the same call used for settings in initCore
      // and for the literal null stored in emptyHolder.
      OptionalHolder extrasHolder = OptionalHolder.ofNullable(extras);
      ExtraFactory extraFactory = new ExtraFactory(extrasHolder);
      this.extraTask = new WrapperFactory(extraFactory, taskExecutor, 1);
      // taskListener is the one ListenerHolder that initCore created. It is passed to the event,
      // thread, link, session, dependency, media and composite factories below.
      ListenerHolder taskListener = this.listener;
      LazyProvider eventSource = registry.eventSource;
      EventFactory eventFactory = new EventFactory(eventSource, taskListener, constant);
      this.eventTask = new WrapperFactory(eventFactory, taskExecutor, 2);
      this.executorSet = new MappedFactory(taskExecutor, 26, null);
      LazyProvider pixelSource = registry.pixelSource;
      PixelFactory pixelFactory = new PixelFactory(pixelSource);
      this.pixelTask = new WrapperFactory(pixelFactory, taskExecutor, 8);
      ThreadFactory threadFactory = new ThreadFactory(taskListener);
      this.threadTask = new WrapperFactory(threadFactory, taskExecutor, 6);
      LazyProvider linkSource = registry.linkSource;
      LinkFactory linkFactory = new LinkFactory(taskListener, linkSource);
      this.linkTask = new ProviderCombiner(linkFactory, taskExecutor, 23);
      SessionFactory sessionFactory = new SessionFactory(taskGraph, taskListener, objects);
      this.sessionTask = new WrapperFactory(sessionFactory, taskExecutor, 11);
      ViewFactoryTwo viewStateFactory = new ViewFactoryTwo(objects);
      this.viewStateTask = new ProviderCombiner(viewStateFactory, taskExecutor, 28);
      MediaFactory mediaFactory = new MediaFactory(taskGraph);
      this.mediaTask = new WrapperFactory((LazyProvider) mediaFactory, (LazyProvider) taskGraph, 5);
      LazyProvider animationSource = registry.animationSource;
      AnimFactory animFactory = new AnimFactory(taskGraph, animationSource);
      this.animationTask = new WrapperFactory(animFactory, taskExecutor, 7);
      ShareFactory shareFactory = new ShareFactory(taskGraph);
      this.shareTask = new ProviderCombiner(shareFactory, taskExecutor, 26);
      LazyProvider globalState = registry.globalState;
      PageHolder page = registry.page;
      // globalProvider combines the registry's globalState with a memoized pair of globalState,
      // page and listener. It is read by DependencyHolder and by six RequestProvider wrappers that
      // use 2 through 7, each once.
      this.globalProvider = ProviderUtils.combine(globalState, Providers.memoize(new ProviderPair(globalState, (LazyProvider) page, (LazyProvider) taskListener, 6)), 12);
      this.dependencies = new DependencyHolder(this.globalProvider);
      LazyProvider nativeSource = registry.nativeSource;
      LazyProvider service = this.serviceProvider;
      LazyProvider pageRef = this.pageProvider;
      LazyProvider outputRef = this.outputProvider;
      LazyProvider extrasSource = registry.extrasSource;
      LazyProvider secondaryExtras = registry.secondaryExtras;
      // pageRef and outputRef come from initCore fields. This dependency provider uses 3, while
      // dependencyService later uses the same class with 4.
      DependencyProvider dependencyProvider = new DependencyProvider(taskGraph, this.dependencies, nativeSource, this.globalProvider, pageRef, taskListener, outputRef, extrasSource, secondaryExtras, 3);
      ProviderCombiner globalCombiner = new ProviderCombiner(globalState, taskListener, 18);
      MappedFactory constantMapping = new MappedFactory((LazyProvider) constantList, 24, (Object) null);
      HookFactory hookFactory = new HookFactory(serviceModule);
      MappedFactory hookMapping = new MappedFactory((LazyProvider) hookFactory, 29, (Object) null);
      ProviderFour clockCombiner = new ProviderFour(this.serviceClock, this.serviceCombined, taskGraph, outputRef, 21);
      OptionalHolder settingsHolder = this.settingsSource;
      // settingsSource may hold a null settings value, because initCore wrapped it with
      // ofNullable.
      ProviderWrapper settingsOptional = new ProviderWrapper((LazyProvider) settingsHolder, 0);
      ProviderPair listenerPair = new ProviderPair((LazyProvider) taskListener, (LazyProvider) objects, (BaseProvider) page, 26);
      LazyProvider contentInput = registry.contentSource;
      LazyProvider cachedContent = Providers.memoize(new ProviderCombiner(contentInput, taskGraph, 13, 0));
      ProviderCombiner contentCombiner = new ProviderCombiner(cachedContent, taskExecutor);
      // configMapping is stored as a field because mediaSix and ResolverFactory both take this
      // same memoized mapping of the config source.
      this.configMapping = Providers.memoize(new MappedFactory(config, 21, (Object) null));
      LazyProvider sixExecutor = registry.executor;
      LazyProvider mediaSource = registry.mediaSource;
      LazyProvider sixConfig = registry.configSource;
      LazyProvider paramSource = registry.paramSource;
      ProviderSix mediaSix = new ProviderSix(sixExecutor, constant, mediaSource, service, taskListener, this.configMapping, sixConfig, paramSource);
      LazyProvider threadRef = this.threadProvider;
      LazyProvider mappingRef = this.listenerMapping;
      // Pairs the initCore thread provider with listenerMapping, which is the ListenerHolder
      // mapped with 15.
      WrapperFactory threadWrapper = new WrapperFactory(threadRef, mappingRef, 17);
      LazyProvider sevenExecutor = registry.executor;
      OptionalHolder optionalConfig = registry.optionalConfig;
      ProviderSeven helperSeven = new ProviderSeven(helper, sevenExecutor, constant, service, taskListener, optionalConfig, 9);
      LazyProvider pairNetwork = registry.networkState;
      LazyProvider pairExecutor = registry.executor;
      ProviderPair networkPair = new ProviderPair(taskGraph, pairNetwork, pairExecutor, 27, 0);
      MappedFactory graphMapping = new MappedFactory((LazyProvider) taskGraph, 23, (Object) null);
      // componentFactory is a field because the composite task below and the topics entry in the
      // setting map both use this one instance.
      this.componentFactory = new ComponentFactory(taskGraph);
      SchedulerHolder compositeScheduler = registry.scheduler;
      LazyProvider compositeExecutor = registry.executor;
      CompositeFactory schedulerComposite = new CompositeFactory(compositeScheduler, taskGraph, helper, compositeExecutor, this.componentFactory, taskListener, objects, 8);
      // Worked count: the 42 calls below are 40 addProvider calls plus 2 addCollectionProvider
      // calls, for executorSet and mediaTask, which gives the builder arguments 40 and 2. Adding
      // or removing a task means changing the matching count.
      ProviderListBuilder taskBuilder = ProviderList.builder(40, 2);
      taskBuilder.addProvider(this.groupTask);
      taskBuilder.addProvider(this.factoryTask);
      taskBuilder.addProvider(this.tripleTask);
      taskBuilder.addProvider(this.clientTask);
      taskBuilder.addProvider(this.configTask);
      taskBuilder.addProvider(this.slotTask);
      taskBuilder.addProvider(this.viewTask);
      taskBuilder.addProvider(this.sharedStateTask);
      taskBuilder.addProvider(this.resourceTask);
      taskBuilder.addProvider(this.userPrefsTask);
      taskBuilder.addProvider(this.executorEntry);
      taskBuilder.addProvider(this.actionTask);
      taskBuilder.addProvider(this.executorMapping);
      taskBuilder.addProvider(this.timerTask);
      taskBuilder.addProvider(this.paramTask);
      taskBuilder.addProvider(this.viewportTask);
      taskBuilder.addProvider(this.extraTask);
      taskBuilder.addProvider(this.eventTask);
      taskBuilder.addCollectionProvider(this.executorSet);
      taskBuilder.addProvider(this.pixelTask);
      taskBuilder.addProvider(this.threadTask);
      taskBuilder.addProvider(this.linkTask);
      taskBuilder.addProvider(this.sessionTask);
      taskBuilder.addProvider(this.viewStateTask);
      taskBuilder.addCollectionProvider(this.mediaTask);
      taskBuilder.addProvider(this.animationTask);
      taskBuilder.addProvider(this.shareTask);
      taskBuilder.addProvider(dependencyProvider);
      taskBuilder.addProvider(globalCombiner);
      taskBuilder.addProvider(constantMapping);
      taskBuilder.addProvider(hookMapping);
      taskBuilder.addProvider(clockCombiner);
      taskBuilder.addProvider(settingsOptional);
      taskBuilder.addProvider(listenerPair);
      taskBuilder.addProvider(contentCombiner);
      // registeredEntry is the only task added directly from the registry module without being
      // wrapped here.
      taskBuilder.addProvider(this.registry.registeredEntry);
      taskBuilder.addProvider(mediaSix);
      taskBuilder.addProvider(threadWrapper);
      taskBuilder.addProvider(helperSeven);
      taskBuilder.addProvider(networkPair);
      taskBuilder.addProvider(graphMapping);
      taskBuilder.addProvider(schedulerComposite);
      // taskList is used only by ProviderFive below, together with queueProvider and layoutSource,
      // and the result reaches headerBuilder.
      ProviderList taskList = taskBuilder.build();
      RegistryModule queueRegistry = this.registry;
      LazyProvider queueSource = queueRegistry.queueSource;
      // queueProvider is shared by taskFive, headerProvider, pairService, the router, the network
      // composite and mediation, so it must be built before any of them.
      this.queueProvider = Providers.memoize(new ProviderWrapper(queueSource, 10));
      GraphHolder queueGraph = queueRegistry.graph;
      LazyProvider layoutSource = queueRegistry.layoutSource;
      ProviderFive taskFive = new ProviderFive(queueGraph, taskList, this.queueProvider, layoutSource);
      LazyProvider extrasGlobal = queueRegistry.globalState;
      LazyProvider extrasInput = queueRegistry.extrasSource;
      ListenerHolder extrasListener = this.listener;
      LazyProvider extrasMapping = this.listenerMapping;
      // extrasProvider is read here by extrasRequest with 9, and later by initExtras with 8 for
      // cachedRequestState.
      this.extrasProvider = Providers.memoize(new ProviderFour(extrasGlobal, extrasInput, extrasListener, extrasMapping, 4));
      LazyProvider extrasRequest = Providers.memoize(new RequestProvider(this.extrasProvider, 9, null));
      // Zero single providers and one collection provider, matching the single
      // addCollectionProvider call below.
      ProviderListBuilder extrasBuilder = ProviderList.builder(0, 1);
      extrasBuilder.addCollectionProvider(extrasRequest);
      LazyProvider extrasSet = ProviderUtils.fromSet(extrasBuilder.build(), 13);
      RegistryModule headerRegistry = this.registry;
      ObjectHolder headerObjects = headerRegistry.objects;
      ClockSource clockRef = this.clock;
      SchedulerHolder headerScheduler = RegistryModule.schedulerOf(headerRegistry);
      LazyProvider headerThread = this.threadProvider;
      ListenerHolder headerListener = this.listener;
      // headerBuilder takes eleven inputs, including the clock from initCore, taskFive and
      // extrasSet. For that reason it can only be built after the task list and the extras set
      // exist.
      this.headerBuilder = new HeaderBuilder(this.signalSetProvider, headerObjects, this.serviceClock, clockRef, this.serviceCombined, this.signalServiceProvider, headerScheduler, headerThread, taskFive, headerListener, extrasSet);
      GraphHolder pipeGraph = RegistryModule.graphOf(headerRegistry);
      SchedulerHolder pipeScheduler = RegistryModule.schedulerOf(headerRegistry);
      // PipeFactory needs the finished headerBuilder, so pipeProvider comes after it.
      PipeFactory pipeFactory = new PipeFactory(pipeGraph, this.headerBuilder, this.defaultProvider, this.httpConfig, pipeScheduler);
      SchedulerHolder cacheScheduler = RegistryModule.schedulerOf(headerRegistry);
      // pipeProvider is wrapped twice: by pipeMapping with 16 here and by cachedPipeMapping with
      // 17 in initExtras.
      this.pipeProvider = Providers.memoize(new ProviderCombiner(pipeFactory, cacheScheduler, 16));
      LazyProvider pipeMapping = Providers.memoize(new MappedFactory(this.pipeProvider, 16, 0));
      // Five single and two collection providers. Six of them are initCore fields (pageWrapper,
      // settingsWrapper, outputEntry, stateMapping, activityBinding, pixelMapping) and the seventh
      // is pipeMapping. contextSetProvider, built from this list, is passed only to the router.
      ProviderListBuilder contextBuilder = ProviderList.builder(5, 2);
      contextBuilder.addProvider(this.pageWrapper);
      contextBuilder.addProvider(this.settingsWrapper);
      contextBuilder.addProvider(this.outputEntry);
      contextBuilder.addCollectionProvider(this.stateMapping);
      contextBuilder.addCollectionProvider(this.activityBinding);
      contextBuilder.addProvider(this.pixelMapping);
      contextBuilder.addProvider(pipeMapping);
      ProviderList contextList = contextBuilder.build();
      this.contextSetProvider = Providers.memoize(new ProviderThree(contextModule, contextList, 1));
      RegistryModule headerSourceRegistry = this.registry;
      OptionalHolder optionalSource = RegistryModule.optionalOf(headerSourceRegistry);
      GraphHolder headerGraph = RegistryModule.graphOf(headerSourceRegistry);
      ObjectHolder objectSource = RegistryModule.objectsOf(headerSourceRegistry);
      ListenerHolder providerListener = this.listener;
      LazyProvider headerOutput = this.outputProvider;
      // headerProvider reuses the shared constant, queueProvider and outputProvider, and later
      // becomes the first argument of adEngine.
      this.headerProvider = new HeaderProvider(optionalSource, headerGraph, objectSource, providerListener, constant, this.queueProvider, headerOutput);
      ZoneHolder zone = RegistryModule.zoneOf(headerSourceRegistry);
      MapFactory npaFactory = new MapFactory(zone, 15, null);
      // inspectorOf supplies the source for three map entries: inspector server data here with 12,
      // and the gesture and test mode settings with 10 and 17.
      LazyProvider inspectorServer = RegistryModule.inspectorOf(headerSourceRegistry);
      MapFactory inspectorServerFactory = new MapFactory(inspectorServer, 12, null);
      // Two-entry map keyed by the consent setter names. Its size matches the two put calls.
      MapBuilder consentBuilder = ProviderMap.builder(2);
      consentBuilder.put("setAppMeasurementNPA", npaFactory);
      consentBuilder.put("setInspectorServerData", inspectorServerFactory);
      ProviderMap consentMap = consentBuilder.build();
      MapFactory cookieFactory = new MapFactory(this.serviceProvider, 16, null);
      RegistryModule settingRegistry = this.registry;
      LazyProvider browserSetting = RegistryModule.browserSettingOf(settingRegistry);
      MapFactory browserFactory = new MapFactory(browserSetting, 14, null);
      SchedulerHolder urlScheduler = RegistryModule.schedulerOf(settingRegistry);
      // urlOptOut is the only setting entry wrapped in Providers.memoize, and privacyConsent is
      // the only entry that is not a MapFactory.
      LazyProvider urlOptOut = Providers.memoize(new MapFactory(urlScheduler, 8, null));
      SchedulerHolder verticalScheduler = RegistryModule.schedulerOf(settingRegistry);
      MapFactory verticalOptOut = new MapFactory(verticalScheduler, 9, null);
      GraphHolder consentGraph = RegistryModule.graphOf(settingRegistry);
      MapFactory consentConfig = new MapFactory(consentGraph, 13, null);
      LazyProvider gestureSource = RegistryModule.inspectorOf(settingRegistry);
      MapFactory gestureFactory = new MapFactory(gestureSource, 10, null);
      LazyProvider testModeSource = RegistryModule.inspectorOf(settingRegistry);
      MapFactory testModeFactory = new MapFactory(testModeSource, 17, null);
      LazyProvider privacyConsent = ProviderGroupHolder.of(ColorStateListLoader.PRIVACY_CONSENT);
      MapFactory topicsFactory = new MapFactory(this.componentFactory, 11, null);
      // Nine-entry map keyed by the setting names. Its size matches the nine put calls that
      // follow.
      MapBuilder settingBuilder = ProviderMap.builder(9);
      settingBuilder.put("setCookie", cookieFactory);
      settingBuilder.put("setRenderInBrowser", browserFactory);
      settingBuilder.put("contentUrlOptedOutSetting", urlOptOut);
      settingBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
      settingBuilder.put("setAppMeasurementConsentConfig", consentConfig);
      settingBuilder.put("setInspectorGesture", gestureFactory);
      settingBuilder.put("setTestMode", testModeFactory);
      settingBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
      settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsFactory);
      ProviderMap settingMap = settingBuilder.build();
      // listProvider holds both name-keyed maps and is passed only to adEngine.
      this.listProvider = new ListProvider(consentMap, settingMap);
      RegistryModule serviceRegistry = this.registry;
      LazyProvider engine = RegistryModule.engineOf(serviceRegistry);
      LazyProvider preferences = RegistryModule.preferencesOf(serviceRegistry);
      LazyProvider events = RegistryModule.eventsOf(serviceRegistry);
      ProviderTrio serviceTrio = new ProviderTrio(engine, preferences, events);
      LazyProvider metricsMapping = this.listenerMapping;
      // metricsService maps the listener through ServiceFactory with 0. It is shared by
      // configService, the recursive renderer, the router and adEngine.
      this.metricsService = Providers.memoize(new ServiceFactory(serviceModule, metricsMapping, 0));
      LazyProvider sharedStateValue = RegistryModule.sharedStateOf(serviceRegistry);
      LazyProvider identity = RegistryModule.identityOf(serviceRegistry);
      // configService is the only consumer of primaryConfig. It combines that config with shared
      // state, the engine, preferences and events trio, metricsService and identity.
      this.configService = Providers.memoize(new ProviderSeven(primaryConfig, sharedStateValue, serviceTrio, this.metricsService, identity));
      ServiceModuleFactory moduleFactory = new ServiceModuleFactory(serviceModule);
      LazyProvider cachedConstant = Providers.memoize(ImageSaver.CACHED);
      ObjectHolder dependencyObjects = RegistryModule.objectsOf(serviceRegistry);
      LazyProvider content = RegistryModule.contentOf(serviceRegistry);
      LazyProvider dependencyState = RegistryModule.sharedStateOf(serviceRegistry);
      LazyProvider window = RegistryModule.windowOf(serviceRegistry);
      // dependencyService builds on configService and on the dependencies holder of
      // globalProvider, so it must come after both.
      this.dependencyService = Providers.memoize(new DependencyProvider(this.configService, dependencyObjects, this.dependencies, content, this.serviceProvider, moduleFactory, cachedConstant, dependencyState, window, 4));
      // Wraps the registry in selfHolder while the constructor is still running. Fields assigned
      // after this point, such as pairService, router, adEngine, the closing fields and everything
      // set in initExtras, are still null until construction finishes. Anything reading them
      // through selfHolder before then sees null.
      OptionalHolder selfHolder = OptionalHolder.of(this.self);
      LazyProvider rendererService = this.serviceProvider;
      LoaderHolder loader = new LoaderHolder(rendererService, selfHolder);
      RegistryModule rendererRegistry = this.registry;
      LazyProvider resolverSource = RegistryModule.resolverOf(rendererRegistry);
      ResolverFactory resolver = new ResolverFactory(this.configMapping, resolverSource);
      LazyProvider rendererSignals = this.signalSetProvider;
      LazyProvider rendererBase = RegistryModule.rendererBaseOf(rendererRegistry);
      ProviderFour interstitialRenderer = new ProviderFour(rendererSignals, rendererBase, loader, resolver, 7);
      ObjectHolder thirdPartyObjects = RegistryModule.objectsOf(rendererRegistry);
      ProviderPair thirdPartyPair = new ProviderPair(rendererService, thirdPartyObjects, selfHolder, 21, 0);
      LazyProvider thirdPartyBase = RegistryModule.rendererBaseOf(rendererRegistry);
      LazyProvider thirdPartyExtras = RegistryModule.rendererExtrasOf(rendererRegistry);
      ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(rendererSignals, thirdPartyBase, thirdPartyExtras, thirdPartyPair);
      GraphHolder pairGraph = RegistryModule.graphOf(rendererRegistry);
      LazyProvider adConfig = RegistryModule.adConfigOf(rendererRegistry);
      RegistryModule.prepare(rendererRegistry);
      this.pairService = Providers.memoize(new ProviderPair(pairGraph, adConfig, this.queueProvider, 0));
      TaskHolder tasks = RegistryModule.taskOf(rendererRegistry);
      DependencyFactory taskDependencies = new DependencyFactory(tasks, 0);
      ModelFactory defaultModel = ModelDefaults.INSTANCE;
      LazyProvider firstPartyWindow = RegistryModule.windowOf(rendererRegistry);
      ObjectHolder firstPartyObjects = RegistryModule.objectsOf(rendererRegistry);
      ModelFactory registryModel = RegistryModule.modelOf(rendererRegistry);
      LazyProvider coreRef = this.coreProvider;
      LazyProvider observer = RegistryModule.observerOf(rendererRegistry);
      LazyProvider fallback = RegistryModule.fallbackOf(rendererRegistry);
      // Draws coreProvider from initCore and pairService from just above, which is why pairService
      // is built before this line.
      LazyProvider firstPartySources = Providers.memoize(new ProviderSix(defaultModel, rendererService, firstPartyWindow, this.pairService, firstPartyObjects, registryModel, coreRef, taskDependencies, observer, fallback, 2));
      ObjectHolder rendererObjects = RegistryModule.objectsOf(rendererRegistry);
      ListenerHolder rendererListener = this.listener;
      LazyProvider output = RegistryModule.outputOf(rendererRegistry);
      LazyProvider rendererObserver = RegistryModule.observerOf(rendererRegistry);
      LazyProvider dependencyServiceRef = this.dependencyService;
      MultiSourceFactory firstPartyRenderer = new MultiSourceFactory(rendererService, rendererObjects, rendererListener, output, selfHolder, firstPartySources, rendererObserver, 3);
      DispatcherFactory dispatcher = new DispatcherFactory(secondaryConfig);
      PrivacyFactory privacy = new PrivacyFactory(selfHolder);
      LazyProvider customBase = RegistryModule.rendererBaseOf(rendererRegistry);
      ProviderFour customRenderer = new ProviderFour(rendererSignals, customBase, dispatcher, privacy, 20);
      LazyProvider customTabsOutput = RegistryModule.outputOf(rendererRegistry);
      LazyProvider customTabsBrowser = RegistryModule.browserSettingOf(rendererRegistry);
      ProviderFour customTabsRenderer = new ProviderFour(rendererService, customTabsOutput, selfHolder, customTabsBrowser, 18);
      ThemeHolder theme = new ThemeHolder(serviceModule);
      SourceConfigFactory sourceConfig = new SourceConfigFactory(secondaryConfig);
      HandlerFactory handler = new HandlerFactory(contextModule);
      OptionalHolder recursiveOptional = RegistryModule.optionalOf(rendererRegistry);
      CompositeFactory recursiveRenderer = new CompositeFactory(recursiveOptional, theme, sourceConfig, handler, this.configService, this.metricsService, 6);
      // Six renderer factories keyed by renderer name. The map size matches the six put calls.
      MapBuilder rendererBuilder = ProviderMap.builder(6);
      rendererBuilder.put("RtbRendererInterstitial", interstitialRenderer);
      rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
      rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
      rendererBuilder.put("CustomRenderer", customRenderer);
      rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
      rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
      ProviderMap rendererFactories = rendererBuilder.build();
      // rendererMapping is one memoized object passed to both SlotBuilder and RouterBuilder, so
      // slot building and routing see the same renderer mapping.
      LazyProvider rendererMapping = Providers.memoize(new MapFactory(rendererFactories, 28, null));
      RegistryModule routerRegistry = this.registry;
      LazyProvider slotConfig = RegistryModule.adConfigOf(routerRegistry);
      LazyProvider configServiceRef = this.configService;
      SlotBuilder slots = new SlotBuilder(slotConfig, rendererMapping, configServiceRef, dependencyServiceRef);
      GraphHolder routerGraph = RegistryModule.graphOf(routerRegistry);
      LazyProvider routerIdentity = RegistryModule.identityOf(routerRegistry);
      LazyProvider routerConfig = RegistryModule.adConfigOf(routerRegistry);
      LazyProvider routerOutput = this.outputProvider;
      // The router takes twelve inputs, so it can only be built after the signal set,
      // configService, contextSetProvider, dependencyService, rendererMapping, metricsService,
      // queueProvider and slots all exist.
      this.router = new RouterBuilder(routerGraph, this.signalSetProvider, configServiceRef, this.contextSetProvider, dependencyServiceRef, routerIdentity, rendererMapping, routerConfig, this.metricsService, this.queueProvider, slots, routerOutput);
      RequestProvider globalSignalRequest = new RequestProvider(this.globalProvider, 7, 0);
      // The six ProviderUtils.wrap calls over settingsProvider in the class use 16 through 21,
      // each once; this one uses 19.
      LazyProvider configSet = ProviderUtils.wrap(this.settingsProvider, 19, null);
      ProviderListBuilder globalBuilder = ProviderList.builder(2, 0);
      globalBuilder.addProvider(globalSignalRequest);
      globalBuilder.addProvider(configSet);
      this.globalSet = ProviderUtils.fromSet(globalBuilder.build(), 12);
      // emptyHolder is created from an explicit null and is passed only to adEngine.
      this.emptyHolder = OptionalHolder.ofNullable(null);
      RegistryModule networkRegistry = this.registry;
      GraphHolder connectionGraph = RegistryModule.graphOf(networkRegistry);
      ConnectionFactory connection = new ConnectionFactory(connectionGraph);
      QueueHolder queue = RegistryModule.queueOf(networkRegistry);
      SourceFactory sourceFactory = new SourceFactory(queue);
      GraphHolder sourceGraph = RegistryModule.graphOf(networkRegistry);
      MessageHolder messages = RegistryModule.messagesOf(networkRegistry);
      LazyProvider retry = RegistryModule.retryOf(networkRegistry);
      LazyProvider user = RegistryModule.userOf(networkRegistry);
      ProviderSeven networkSources;
      // networkSources and adapterSources name the same ProviderSeven object, so networkRequest
      // and adapterPair share it. Its sourceFactory is also reused for the preview extra sources.
      ProviderSeven adapterSources = networkSources = new ProviderSeven(sourceGraph, messages, sourceFactory, retry, user);
      LazyProvider requestUser = RegistryModule.userOf(networkRegistry);
      GraphHolder requestGraph = RegistryModule.graphOf(networkRegistry);
      ObjectHolder requestObjects = RegistryModule.objectsOf(networkRegistry);
      NetworkRequestFactory networkRequest = new NetworkRequestFactory(connection, networkSources, requestUser, requestGraph, requestObjects);
      AdapterFactory adapter = new AdapterFactory(this.serviceProvider);
      AdapterPairFactory adapterPair = new AdapterPairFactory(adapter, adapterSources);
      GraphHolder networkGraph = RegistryModule.graphOf(networkRegistry);
      ListenerHolder networkListener = this.listener;
      LazyProvider networkConfig = RegistryModule.adConfigOf(networkRegistry);
      CompositeFactory networkComposite = new CompositeFactory(networkGraph, networkListener, adapterPair, helper, networkConfig, this.defaultProvider, this.queueProvider, 4);
      // One-entry map whose single key, "Network", points to the network composite. DependencyMap
      // wraps the map for QueryFactory.
      LinkedHashMap adapterMap = AppSettings.newLinkedMap(1);
      adapterMap.put("Network", networkComposite);
      DependencyMap adapters = new DependencyMap(adapterMap);
      RequestProvider globalQueryRequest = new RequestProvider(this.globalProvider, 6, 0);
      LazyProvider configQuerySet = ProviderUtils.wrap(this.settingsProvider, 21, null);
      RegistryModule historyRegistry = this.registry;
      GraphHolder historyGraph = RegistryModule.graphOf(historyRegistry);
      ListenerHolder historyListener = this.listener;
      ObjectHolder historyObjects = RegistryModule.objectsOf(historyRegistry);
      SchedulerHolder historyScheduler = RegistryModule.schedulerOf(historyRegistry);
      LazyProvider history = RegistryModule.historyOf(historyRegistry);
      LazyProvider historyUser = RegistryModule.userOf(historyRegistry);
      // The history composite is memoized and then wrapped with default arguments 27 and 0. The
      // registry's request source gets the same treatment with 25 and 0.
      LazyProvider historyProvider = ProviderUtils.wrapWithDefault(Providers.memoize(new CompositeFactory(historyGraph, historyListener, historyObjects, historyScheduler, history, historyUser, 2)), 27, 0);
      LazyProvider requestWrapper = ProviderUtils.wrapWithDefault(RegistryModule.requestOf(historyRegistry), 25, 0);
      LazyProvider outputQuery = ProviderUtils.wrap(this.outputCombiner, 23, null);
      LazyProvider queryState = this.stateProvider;
      MappedFactory stateCollection = new MappedFactory(queryState, 4);
      IndexedFactory displayIndex = new IndexedFactory(contextModule, 11);
      LazyProvider pixelRef = this.pixelProvider;
      MappedFactory pixelCollection = new MappedFactory(pixelRef, 10, 0);
      GraphHolder outputGraph = RegistryModule.graphOf(historyRegistry);
      LazyProvider analytics = RegistryModule.analyticsOf(historyRegistry);
      OutputFactory outputFactory = new OutputFactory(outputGraph, analytics);
      LazyProvider outputMapping = Providers.memoize(new MappedFactory(outputFactory, 14, 0));
      // Seven single providers and two collection providers (stateCollection and displayIndex)
      // across the nine calls below.
      ProviderListBuilder queryBuilder = ProviderList.builder(7, 2);
      queryBuilder.addProvider(globalQueryRequest);
      queryBuilder.addProvider(configQuerySet);
      queryBuilder.addProvider(historyProvider);
      queryBuilder.addProvider(requestWrapper);
      queryBuilder.addProvider(outputQuery);
      queryBuilder.addCollectionProvider(stateCollection);
      queryBuilder.addCollectionProvider(displayIndex);
      queryBuilder.addProvider(pixelCollection);
      queryBuilder.addProvider(outputMapping);
      ProviderList queryList = queryBuilder.build();
      // queryDependencies is one object shared by QueryFactory and MediationFactory.
      DependencyList queryDependencies = new DependencyList(queryList);
      QueryFactory query = new QueryFactory(adapters, queryDependencies);
      RegistryModule previewRegistry = this.registry;
      GraphHolder previewGraph = RegistryModule.graphOf(previewRegistry);
      LazyProvider previewConfig = RegistryModule.adConfigOf(previewRegistry);
      PreviewFactory preview = new PreviewFactory(previewGraph, previewConfig);
      PreviewWrapper previewWrapper = new PreviewWrapper(preview);
      LazyProvider bufferSignals = this.signalSetProvider;
      BufferFactory buffer = new BufferFactory(previewWrapper, bufferSignals);
      GraphHolder overlayGraph = RegistryModule.graphOf(previewRegistry);
      LazyProvider overlayConfig = RegistryModule.adConfigOf(previewRegistry);
      OverlayFactory overlay = new OverlayFactory(overlayGraph, overlayConfig);
      GraphHolder extraGraph = RegistryModule.graphOf(previewRegistry);
      ExtraHolder primaryExtra = RegistryModule.primaryExtraOf(previewRegistry);
      ExtraHolder secondaryExtra = RegistryModule.secondaryExtraOf(previewRegistry);
      // Reuses the SourceFactory that was built over the registry queue for the network sources.
      ProviderFour extraSources = new ProviderFour(extraGraph, primaryExtra, secondaryExtra, sourceFactory);
      OverlayPairFactory overlayPair = new OverlayPairFactory(overlay, extraSources);
      ListenerHolder mediationListener = this.listener;
      ObjectHolder mediationObjects = RegistryModule.objectsOf(previewRegistry);
      LazyProvider mediationUser = RegistryModule.userOf(previewRegistry);
      GraphHolder mediationGraph = RegistryModule.graphOf(previewRegistry);
      MediationFactory mediation = new MediationFactory(queryDependencies, overlayPair, bufferSignals, mediationListener, mediationObjects, mediationUser, this.queueProvider, mediationGraph);
      // adEngine takes thirteen inputs. Headers, mediation listener, signals, setting maps,
      // router, global set, empty holder, network request, header builder, query, metrics, buffer
      // and mediation must all exist first, which is why it comes last among the composite
      // providers.
      this.adEngine = Providers.memoize(new AdEngineFactory(this.headerProvider, mediationListener, bufferSignals, this.listProvider, this.router, this.globalSet, this.emptyHolder, networkRequest, this.headerBuilder, query, this.metricsService, buffer, mediation));
      // The closing fields wrap stateProvider with 2, 0, 7 and 6. With 1, 3, 4, 5 and 8 used
      // elsewhere, the integers 0 through 8 each appear once across the nine wrappers.
      LazyProvider stateTail = this.stateProvider;
      this.stateEntry = new MappedFactory(stateTail, 2);
      this.model = new ModelFactory(29, 0);
      LazyProvider global = this.globalProvider;
      // The RequestProviders over globalProvider are built with 3 here, 4 for globalUpdate and 2
      // for globalQuery. 5, 6 and 7 are used by cachedRequest, the query request and the signal
      // request.
      this.globalRequest = new RequestProvider(global, 3, 0);
      this.stateBase = new MappedFactory(stateTail, 0);
      this.packageBinding = new IndexedFactory(contextModule, 5);
      LazyProvider settingsDefaults = Providers.memoize(ColorStateListLoader.SETTINGS);
      this.settingsFactory = new SettingsFactory(settingsDefaults, 2);
      this.contentSource = new ContentSource(serviceModule);
      this.globalUpdate = new RequestProvider(global, 4, 0);
      LazyProvider settingsTail = this.settingsProvider;
      this.configExtra = ProviderUtils.wrap(settingsTail, 18, null);
      this.stateExtra = new MappedFactory(stateTail, 7);
      this.resourceBinding = new IndexedFactory(contextModule, 4);
      this.displayBinding = new IndexedFactory(contextModule, 10);
      this.globalQuery = new RequestProvider(global, 2, 0);
      this.configQuery = ProviderUtils.wrap(settingsTail, 16, null);
      this.stateQuery = new MappedFactory(stateTail, 6);
      this.applicationBinding = new IndexedFactory(contextModule, 1);
      // The six ConstantFactory fields built with a leading integer use 0 through 5, each once,
      // always with 0 as the second argument. Four of them are set in initExtras.
      this.secondaryConstant = new ConstantFactory(2, 0);
      this.tertiaryConstant = new ConstantFactory(4, 0);
      // Must run last. initExtras reads globalProvider, extrasProvider, settingsProvider,
      // outputCombiner, stateProvider and pipeProvider, and calling it before their assignments
      // would hand null to the factories it builds.
      this.initExtras(contextModule);
   }

   /**
    * Builds the base providers in dependency order. Page comes first, then the clock and thread
    * providers that coreProvider needs, then settings on top of core, then the listener that the
    * output and pixel providers need, then the signal map, and finally rendererMap, which needs
    * outputProvider. It reads this.registry, so the module must already be assigned.
    */
   public final void initCore(ContextModule contextModule, ServiceModule serviceModule, SettingsSource settings) {
      RegistryModule registry = this.registry;
      GraphHolder graph = registry.graph;
      PageHolder page = registry.page;
      // The chained assignment stores the memoized page provider in the field and in a local;
      // pageWrapper then wraps that same object.
      LazyProvider pageSource = this.pageProvider = Providers.memoize(new WrapperFactory((LazyProvider) graph, (LazyProvider) page, 19));
      this.pageWrapper = new ProviderWrapper(pageSource);
      GraphHolder clockGraph = registry.graph;
      this.clock = new ClockSource(clockGraph);
      LazyProvider threadSource = this.threadProvider = Providers.memoize(ThreadHelper.DEFAULT);
      ClockSource clockRef = this.clock;
      ObjectHolder objects = registry.objects;
      ConstantFactory primary = Logger.PRIMARY;
      // coreProvider combines the graph, clock, objects, Logger.PRIMARY and the thread provider.
      // It is later read by settingsProvider, SignalSource and the first-party renderer sources.
      this.coreProvider = Providers.memoize(new ProviderSeven(clockGraph, clockRef, objects, primary, threadSource, 4));
      // Wraps settings with ofNullable, so a null settings argument still yields a holder object
      // in settingsSource.
      OptionalHolder settingsHolder = this.settingsSource = OptionalHolder.ofNullable(settings);
      LazyProvider core = this.coreProvider;
      // The inner assignment runs first: settingsProvider combines core with the settings holder
      // using 6, and settingsWrapper then wraps that provider with 17.
      this.settingsWrapper = ProviderUtils.wrap(this.settingsProvider = Providers.memoize(new ProviderCombiner(core, settingsHolder, 6)), 17, null);
      // This is the only ListenerHolder built in the class. Every later use of this.listener, and
      // of the mapping derived from it, refers to this instance.
      ListenerHolder listenerHolder = new ListenerHolder(serviceModule);
      this.listener = listenerHolder;
      LazyProvider mapping = Providers.memoize(new MappedFactory((LazyProvider) listenerHolder, 15, (Object) null));
      this.listenerMapping = mapping;
      LazyProvider output = registry.outputSource;
      ConstantFactory constant = ImageSaver.CONSTANT;
      LazyProvider bridge = registry.bridgeSource;
      // outputProvider needs both the listener and its mapping, so it comes after them. It is read
      // by rendererMap below and by several constructor factories.
      LazyProvider outputSource = this.outputProvider = Providers.memoize(new MultiSourceFactory(clockGraph, output, page, listenerHolder, mapping, constant, bridge, 1));
      // outputCombiner combines outputProvider with registry.outputSource a second time. Its three
      // wraps use 24 here, and 23 and 25 for outputQuery and outputExtra.
      this.outputEntry = ProviderUtils.wrap(this.outputCombiner = Providers.memoize(new ProviderCombiner(outputSource, registry.outputSource, 7)), 24, null);
      // stateProvider combines the registry policy source with optionalConfig. All nine
      // MappedFactory state wrappers build on it.
      LazyProvider state = this.stateProvider = Providers.memoize(new ProviderCombiner(registry.policySource, registry.optionalConfig, 9));
      this.stateMapping = new MappedFactory(state, 1);
      this.activityBinding = new IndexedFactory(contextModule, 2);
      // The pixel provider also depends on the listener and its mapping. pixelMapping wraps it
      // with 11 and 0, while the query list wraps it with 10 and 0.
      LazyProvider pixels = this.pixelProvider = Providers.memoize(new ProviderPair(registry.pixelSource, listenerHolder, mapping, 18));
      this.pixelMapping = new MappedFactory(pixels, 11, 0);
      this.signalsProvider = Providers.memoize(ImageSaver.SIGNALS);
      this.rendererProvider = Providers.memoize(ObjectTypes.RENDERER_DEFAULT);
      int mapCount = ProviderMap.COUNT;
      // LinkedHashMap keeps insertion order, so the signal map lists SIGNALS before RENDERER.
      LinkedHashMap map = AppSettings.newLinkedMap(2);
      SignalType signals = SignalType.SIGNALS;
      LazyProvider signalsSource = this.signalsProvider;
      // Fails construction with a NullPointerException whose message is "provider" if the memoized
      // provider is null. The renderer entry below has the same check.
      if (signalsSource == null) {
         throw new NullPointerException("provider");
      }
      map.put(signals, signalsSource);
      SignalType renderer = SignalType.RENDERER;
      LazyProvider rendererSource = this.rendererProvider;
      if (rendererSource == null) {
         throw new NullPointerException("provider");
      }
      map.put(renderer, rendererSource);
      ProviderMap signalMap = new ProviderMap(map);
      LazyProvider coreSource = this.coreProvider;
      SignalSource signalSource = new SignalSource(coreSource, signalMap);
      // signalSourceProvider wraps SignalSource with 22. The constructor's signal list adds it as
      // a collection provider.
      this.signalSourceProvider = Providers.memoize(new SettingsFactory(signalSource, 22, 0));
      int listCount = ProviderList.COUNT;
      // The capacity of 2 matches the two constants added below: ColorStateListLoader.BASE and
      // Logger.SECONDARY.
      ArrayList list = new ArrayList<>(2);
      List collections = Collections.emptyList();
      ConstantFactory base = ColorStateListLoader.BASE;
      list.add(base);
      ConstantFactory secondary = Logger.SECONDARY;
      list.add(secondary);
      ProviderList providers = new ProviderList(list, collections);
      LazyProvider outputRef = this.outputProvider;
      // Built last because it reads outputProvider, which is assigned earlier in this method.
      this.rendererMap = Providers.memoize(new ProviderPair(outputRef, providers, registry.globalState, 17));
   }

   /**
    * Adds the remaining derived fields. Every provider it reads (globalProvider, extrasProvider,
    * settingsProvider, outputCombiner, stateProvider, pipeProvider) is set earlier by initCore or
    * the constructor body, so it is called only as the final constructor step.
    */
   public final void initExtras(ContextModule contextModule) {
      this.storageBinding = new IndexedFactory(contextModule, 13);
      this.cachedRequest = Providers.memoize(new RequestProvider(this.globalProvider, 5, 0));
      this.cachedRequestState = Providers.memoize(new RequestProvider(this.extrasProvider, 8, null));
      this.configWrapper = ProviderUtils.wrap(this.settingsProvider, 20, null);
      this.outputExtra = ProviderUtils.wrap(this.outputCombiner, 25, null);
      LazyProvider state = this.stateProvider;
      this.stateLookup = new MappedFactory(state, 3);
      this.layoutBinding = new IndexedFactory(contextModule, 6);
      this.defaultConstant = new ConstantFactory(0, 0);
      // pipeProvider is wrapped here with 17, next to pipeMapping's 16 in the constructor. This is
      // the reason initExtras must follow the pipe setup.
      this.cachedPipeMapping = Providers.memoize(new MappedFactory(this.pipeProvider, 17, 0));
      this.stateSignal = new MappedFactory(state, 5);
      this.signalBinding = new IndexedFactory(contextModule, 12);
      int listCount = ProviderList.COUNT;
      List collections = Collections.emptyList();
      // The list gets stateSignal and signalBinding only after both fields are assigned just
      // above.
      ArrayList list = new ArrayList<>(2);
      MappedFactory stateSignalRef = this.stateSignal;
      list.add(stateSignalRef);
      IndexedFactory signalBindingRef = this.signalBinding;
      list.add(signalBindingRef);
      // signalSet is built through ProviderUtils.fromSet with 11; extrasSet and globalSet in the
      // constructor use 13 and 12.
      this.signalSet = ProviderUtils.fromSet(new ProviderList(collections, list), 11);
      this.baseBinding = new IndexedFactory(contextModule, 0);
      this.extraConstant = new ConstantFactory(5, 0);
      this.windowBinding = new IndexedFactory(contextModule, 3);
      this.settingsBinding = new IndexedFactory(contextModule, 8);
      List emptyCollections = Collections.emptyList();
      ArrayList settingsList = new ArrayList<>(1);
      IndexedFactory settingsBindingRef = this.settingsBinding;
      settingsList.add(settingsBindingRef);
      ProviderList settingsProviders = new ProviderList(emptyCollections, settingsList);
      // settingsSet wraps a one-entry list holding only settingsBinding.
      this.settingsSet = Providers.memoize(new DependencyFactory(settingsProviders, 6));
      this.fallbackConstant = new ConstantFactory(3, 0);
      this.primaryConstant = new ConstantFactory(1, 0);
   }

   /**
    * Each call builds a new ComponentBundle from the shared registry module, this registry and the
    * two arguments, which are passed through unchanged.
    */
   public final ComponentBundle newBundle(ContextSource contextSource, ViewConfig viewConfig) {
      return new ComponentBundle(this.registry, this.self, contextSource, viewConfig);
   }
}
