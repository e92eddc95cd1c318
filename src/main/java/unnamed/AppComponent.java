/*
 * Assembles a graph of value sources, factories, source sets and keyed maps from a parent
 * component, a config module, a service context and request, network and extras modules, and ends
 * in the memoized source behind getRequestPipeline. initServices runs first and fills the mutable
 * provider fields, mostly from the parent's fields and the service context. The constructor then
 * reads those providers and calls ParentComponent helpers to build signal tasks, action maps,
 * renderer maps, listener and config sets, loaders and a request pipeline factory, keeping
 * selected sources in final fields. Many local sources reach several consumers through alias
 * variables, so one cookie source, one renderer-set source and one request-signal source are
 * shared widely. The interface methods return the context's service state, the config module's
 * snapshot and the value of the pipeline source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** Wires the service's dependency graph from its parent component and modules. */
public final class AppComponent implements ServiceComponent {

  /**
   * Set by initServices to a ServiceContextSource over the constructor's service context; the
   * constructor copies this one reference into many locals (signals, signalSource, hubSignals,
   * networkSignals, responseSignals and others), so all of those consumers share the same
   * instance.
   */
  public ServiceContextSource signalsProvider;
  /**
   * ModuleValueFactory over signalsProvider with index 14; initServices hands it to clientProvider
   * and clientFactory, and the constructor puts it in the one-entry renderer factory set and
   * passes it as rendererValues to the SDK settings, extended and shared signal tasks.
   */
  public ModuleValueFactory rendererFactory;
  /**
   * Memoized WrappingFactory over the parent's settingsStore; reaches clientFactory, the signal
   * collector, scheduledContextSource, the renderer coordinator, the network renderer and the
   * response loader.
   */
  public ValueSource signalsProviderLazy;
  /**
   * Assigned inside an expression in initServices, so the local adapters there and this field are
   * the same object; the constructor wraps it again as adapterBinding and also passes it unwrapped
   * to inspectorState and eventSource.
   */
  public ValueSource adapterProvider;
  /**
   * Memoized ComposedFactory of seven inputs built in initServices; it is the input of
   * clientEvents, clientFactory and contentProvider, and the constructor also hands it to the
   * composite signal task, the cookie signal bundle and the renderer coordinator.
   */
  public ValueSource clientProvider;
  public ClientFactory clientFactory;
  /**
   * One CacheStore over the parent's context, shared by networkProvider and the request signal
   * hub.
   */
  public CacheStore cacheStore;
  public ModuleValueFactory listenerFactory;
  public ValueSource rendererProvider;
  /**
   * Memoized network source built in initServices; it has to exist before the categorized source
   * there reads it, and the constructor pairs it with the network module for networkEvents and
   * passes it to the first-party loader.
   */
  public ValueSource networkProvider;
  public ValueSource signalsRendererProvider;
  public ValueSource rendererRegistryProvider;
  /**
   * Memoized ModuleValueFactory over a CategorizedSource that holds exactly two entries, SIGNALS
   * and RENDERER; the constructor adds it to the two-slot renderer set with addAll, not add.
   */
  public ValueSource servicesProvider;
  public ValueSource contentProvider;
  public ValueSource adProvider;
  /**
   * Ad hub binding with index 8; the other ad hub bindings over the same adProvider use 1 (config
   * set), 4 (listener set), 5 (the combined ad hub and config set) and 0, 2, 3, 6 and 7 (final
   * fields).
   */
  public SingleSourceFactory tokenProvider;
  public ValueSource randomProvider;
  public TopicsHelper topicsHelper;
  /**
   * Built as the last step of initServices; the constructor reads it right away to make
   * servicesBinding, the fourth entry of the renderer set.
   */
  public ServicesModule servicesModule;
  public final AppComponent self = this;

  /**
   * Must be assigned before initServices runs, because initServices reads the parent's
   * settingsStore, context, loader, store and other fields through this reference; with a null
   * module that first read throws NullPointerException.
   */
  public final ParentComponent appModule;
  public final ServiceContext serviceContext;
  public final ConfigModule configProvider;

  /**
   * The single cookie source of the graph; it is aliased as cookies, cookieValues and
   * cookiesForRenderers and reaches the setCookie action, the cookie reader and signals, the
   * renderer loaders, the composite signal source, the extended and shared signal tasks and the
   * cookie-aware transport, so replacing it changes all of them at once.
   */
  public final ValueSource cookieSource;

  /**
   * Context-bound wrapper over adapterProvider, aliased as boundAdapters; it feeds requestSignals,
   * the recursive renderer, the renderer coordinator and the request pipeline.
   */
  public final ValueSource adapterBinding;

  /**
   * Built from the parent's inspector, signalsProvider and adapterProvider; it enters the config
   * set as a binding with index 11 and, through the alias inspectorStateValue, the listener set
   * with index 10.
   */
  public final ValueSource inspectorState;

  /**
   * Assigned without a this prefix in the constructor; besides being a memoized config-set source,
   * it is read back as configBindings and handed to the renderer coordinator.
   */
  public final ValueSource configBindingSet;

  public final ValueSource commonDefaultSource;

  /**
   * Combines request signals, runtime, app state, request info, cookies, context flags, the common
   * default source and web view; read by both the renderer selector and the renderer coordinator.
   */
  public final ValueSource compositeSignalSource;

  /**
   * Must be assigned before the first-party loader is built, because that ExtendedFactory receives
   * this field and would otherwise get null.
   */
  public final ValueSource scheduledContextSource;

  /**
   * The last source built in the constructor, from thirteen inputs; getRequestPipeline reads it,
   * so it is the output of the whole graph.
   */
  public final ValueSource requestPipelineSource;

  /**
   * Each field from here with a number in its name is assigned at the end of the constructor, and
   * that number equals the int passed to the factory that builds it; for configBindings8 it is the
   * int of the inner ConfigValueFactory, whose set is then tagged 6.
   */
  public final SingleSourceFactory adHubBinding2;

  public final IndexedSource indexedBinding29;

  public final DerivedSourceFactory appStateBinding3;

  public final SingleSourceFactory adHubBinding0;

  public final ConfigValueFactory configBinding5;

  public final ModuleValueFactory moduleBinding12;

  public final ContextPropertySource contextPropertyBinding;

  public final DerivedSourceFactory appStateBinding4;

  public final ValueSource networkBinding18;

  public final SingleSourceFactory adHubBinding7;

  public final ConfigValueFactory configBinding4;

  public final ConfigValueFactory configBinding10;

  public final DerivedSourceFactory appStateBinding2;

  public final ValueSource networkBinding16;

  public final SingleSourceFactory adHubBinding6;

  public final ConfigValueFactory configBinding1;

  public final ConstantFactory constantBinding2;

  public final ConstantFactory constantBinding4;

  public final ConfigValueFactory configBinding13;

  public final ValueSource appStateBinding5;

  public final ValueSource eventBinding8;

  public final ValueSource networkBinding20;

  public final ValueSource clientBinding25;

  public final SingleSourceFactory adHubBinding3;

  public final ConfigValueFactory configBinding6;

  public final ConstantFactory constantBinding0;

  public final ValueSource topicsBinding17;

  public final ValueSource adHubAndConfigBindings;

  public final ConfigValueFactory configBinding0;

  public final ConstantFactory constantBinding5;

  public final ConfigValueFactory configBinding3;

  public final ValueSource configBindings8;

  public final ConstantFactory constantBinding3;

  public final ConstantFactory constantBinding1;

  /**
   * The body depends on call order: appModule, serviceContext and configProvider are stored first,
   * then initServices fills the provider fields, and only then does the graph read them; every
   * final field must be assigned before the body ends, so each new final field needs a matching
   * assignment below.
   */
  public AppComponent(
      ParentComponent module,
      ConfigModule configProvider,
      ServiceContext serviceContext,
      RequestModule requestModule,
      NetworkModule networkModule,
      ExtrasModule extrasModule) {
    this.appModule = module;
    this.serviceContext = serviceContext;
    this.configProvider = configProvider;
    // Must come before any read of servicesProvider, contentProvider, tokenProvider,
    // adapterProvider, clientProvider or the other providers, all of which would still be null
    // before this call.
    initServices(serviceContext);
      // The local shadows the field of the same name; it holds the ServicesModule that
      // initServices built from randomProvider and the topics settings.
      ServicesModule servicesModule = this.servicesModule;
      // One shared default dependency, passed unchanged to the shared signal task, the topics
      // signal task and the network renderer.
      SharedDependency sharedDependency = DefaultSources.sharedDependency;
      ValueSource servicesBinding = Memoizer.memoize(new SingleSourceFactory(servicesModule, 18, 0));
      // In every builder here the two arguments equal the number of add and addAll calls that
      // follow; this one gets two of each (servicesProvider and tokenProvider through addAll,
      // contentProvider and servicesBinding through add), so an edit to the list should keep the
      // counts matching.
      SourceSetBuilder rendererSetBuilder = SourceSet.builder(2, 2);
      rendererSetBuilder.addAll(this.servicesProvider);
      rendererSetBuilder.add(this.contentProvider);
      rendererSetBuilder.addAll(tokenProvider);
      rendererSetBuilder.add(servicesBinding);
      SourceSet rendererSet = rendererSetBuilder.build();
      SourceSetHolder rendererSetHolder = new SourceSetHolder(rendererSet);
      ValueSource executor = ParentComponent.executorSource(module);
      // The renderer set joined with an executor; the same object is later aliased as
      // rendererSets, rendererSetValues, loaderRendererSets and responseRendererSets, so every
      // renderer factory, the coordinator, the background and response loaders and the pipeline
      // share it.
      ValueSource rendererSetSource = Memoizer.memoize(new LinkedFactory(executor, rendererSetHolder, 20));
      NpaSetting npaSetting = ParentComponent.npaSettingSource(module);
      ActionFactory npaAction = new ActionFactory(npaSetting, 15, null);
      ValueSource inspector = ParentComponent.inspectorSource(module);
      ActionFactory inspectorServerDataAction = new ActionFactory(inspector, 12, null);
      // Two keyed actions, each an ActionFactory over a parent source with its own int; they are
      // combined with the nine setting actions into one ActionRegistry that goes to the request
      // pipeline.
      SourceMapBuilder consentActionsBuilder = SourceMap.builder(2);
      consentActionsBuilder.put("setAppMeasurementNPA", npaAction);
      consentActionsBuilder.put("setInspectorServerData", inspectorServerDataAction);
      SourceMap consentActions = consentActionsBuilder.build();
      ContextHandle cookieContext = ParentComponent.contextHandle(module);
      // Assigned before the setting actions are built, because cookieAction wraps this field.
      this.cookieSource = Memoizer.memoize(new ContextBoundFactory(serviceContext, cookieContext, 1));
      ActionFactory cookieAction = new ActionFactory(this.cookieSource, 16, null);
      ValueSource browserSetting = ParentComponent.browserSettingSource(module);
      ActionFactory renderInBrowserAction = new ActionFactory(browserSetting, 14, null);
      ContentSettings urlContentSettings = ParentComponent.contentSettings(module);
      ValueSource contentUrlOptOut = Memoizer.memoize(new ActionFactory(urlContentSettings, 8, null));
      ContentSettings verticalContentSettings = ParentComponent.contentSettings(module);
      ActionFactory contentVerticalOptOut = new ActionFactory(verticalContentSettings, 9, null);
      ContextHandle consentContext = ParentComponent.contextHandle(module);
      ActionFactory consentConfigAction = new ActionFactory(consentContext, 13, null);
      ValueSource gestureInspector = ParentComponent.inspectorSource(module);
      ActionFactory inspectorGestureAction = new ActionFactory(gestureInspector, 10, null);
      ValueSource testModeInspector = ParentComponent.inspectorSource(module);
      ActionFactory testModeAction = new ActionFactory(testModeInspector, 17, null);
      // Unlike its neighbours, this entry comes from a shared static source wrapped with
      // SingleUseSource.wrap rather than an ActionFactory over a parent source.
      ValueSource privacyConsentAction = SingleUseSource.wrap(SharedSources.privacyConsentAction);
      ContextHandle topicsContext = ParentComponent.contextHandle(module);
      // One TopicsApiSource is shared by the topics action under its key below and by the topics
      // signal task added to the signal set.
      TopicsApiSource topicsApi = new TopicsApiSource(topicsContext);
      ValueSource cookies = this.cookieSource;
      ActionFactory topicsAction = new ActionFactory(topicsApi, 11, null);
      // Nine string keys map to their action sources; the key string is the only link between a
      // caller's action name and its source, so renaming a key changes what callers must pass.
      SourceMapBuilder settingActionsBuilder = SourceMap.builder(9);
      settingActionsBuilder.put("setCookie", cookieAction);
      settingActionsBuilder.put("setRenderInBrowser", renderInBrowserAction);
      settingActionsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
      settingActionsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
      settingActionsBuilder.put("setAppMeasurementConsentConfig", consentConfigAction);
      settingActionsBuilder.put("setInspectorGesture", inspectorGestureAction);
      settingActionsBuilder.put("setTestMode", testModeAction);
      settingActionsBuilder.put("setPrivacyPreservingApiConsent", privacyConsentAction);
      settingActionsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsAction);
      SourceMap settingActions = settingActionsBuilder.build();
      // Holds the two-entry consent map and the nine-entry setting map; it is passed on only to
      // the request pipeline factory.
      ActionRegistry actionRegistry = new ActionRegistry(consentActions, settingActions);
      ValueSource signalConfigSource = ParentComponent.signalConfigSource(module);
      ValueSource signalConfigOverrides = ParentComponent.signalConfigOverrides(module);
      ValueSource signalSchedule = ParentComponent.signalScheduleSource(module);
      // Bundles the parent's signal config, overrides and schedule; it is read only by
      // requestSignals below.
      SignalConfig signalConfig = new SignalConfig(signalConfigSource, signalConfigOverrides, signalSchedule);
      ValueSource adapters = this.adapterProvider;
      // Reads adapterProvider, which initServices already set, so the binding never wraps a null
      // source here.
      this.adapterBinding = Memoizer.memoize(new ContextBoundFactory(serviceContext, adapters, 0));
      ValueSource appState = ParentComponent.appStateSource(module);
      ValueSource identifiers = ParentComponent.identifierSource(module);
      // The request-signal source built from the request module, app state, signal config, bound
      // adapters and identifiers; aliased as requestSignalValues, it reaches the composite signal
      // source, the recursive renderer, the selector and the coordinator.
      ValueSource requestSignals = Memoizer.memoize(new MultiSourceFactory(requestModule, appState, signalConfig, this.adapterBinding, identifiers));
      ContextHandle storeContext = ParentComponent.contextHandle(module);
      PersistentStore persistentStore = ParentComponent.persistentStore(module);
      // Stored values from a context handle and the persistent store; used twice, wrapped for the
      // config set and as an input of the composite signal task.
      ValueSource storedValues = Memoizer.memoize(new LinkedFactory((ValueSource) storeContext, (ValueSource) persistentStore, 19));
      WrappingFactory storedValuesWrapper = new WrappingFactory(storedValues);
      // The network module may be passed as null, since it goes through InstanceSource.ofNullable;
      // the result feeds both networkEvents and the network module signal.
      InstanceSource networkModuleInstance = InstanceSource.ofNullable(networkModule);
      ValueSource networks = this.networkProvider;
      // Network events feed six bindings, each tagged by its int: 17 goes to the config set, 19 to
      // the request set, 21 to the listener set and 16, 18 and 20 to final fields.
      ValueSource networkEvents = Memoizer.memoize(new PairFactory(networks, networkModuleInstance, 6));
      ValueSource networkBinding17 = SourceFactories.create(networkEvents, 17, null);
      ValueSource clients = this.clientProvider;
      ValueSource clientInfo = ParentComponent.clientInfoSource(module);
      // Client events feed three bindings: 24 to the config set, 23 to the listener set and 25 to
      // a final field.
      ValueSource clientEvents = Memoizer.memoize(new PairFactory(clients, clientInfo, 7));
      ValueSource clientBinding24 = SourceFactories.create(clientEvents, 24, null);
      ValueSource adHub = this.adProvider;
      SingleSourceFactory adHubBinding1 = new SingleSourceFactory(adHub, 1);
      ConfigValueFactory configBinding2 = new ConfigValueFactory(configProvider, 2);
      ValueSource inspectorForState = ParentComponent.inspectorSource(module);
      ValueSource boundAdapters = this.adapterBinding;
      ServiceContextSource signals = this.signalsProvider;
      // Built from adapterProvider directly, not the context-bound adapterBinding used elsewhere.
      this.inspectorState = Memoizer.memoize(new TripleFactory(inspectorForState, signals, adapters, 18));
      SingleSourceFactory inspectorStateBinding = new SingleSourceFactory(this.inspectorState, 11, 0);
      ValueSource cookieValues;
      // The assignment inside the argument makes cookieValues one more name for cookieSource, and
      // the same CookieReader is later shared by cookieEvents, the cookie signal bundle and the
      // signal hub.
      CookieReader cookieReader = new CookieReader(cookieValues = cookies);
      ValueSource cookieEvents = Memoizer.memoize(new PairFactory(cookieValues, cookieReader, 15));
      ValueSource rendererSets;
      // The assignment inside the argument makes rendererSets an alias of rendererSetSource; both
      // cookieEvents and cookieRendererSets go to the signal hub.
      ValueSource cookieRendererSets = Memoizer.memoize(new PairFactory(rendererSets = rendererSetSource, cookieValues, 14));
      ValueSource sdkVersion = ParentComponent.sdkVersionSource(module);
      ContextHandle appContext = ParentComponent.contextHandle(module);
      ValueSource packageInfo = ParentComponent.packageInfoSource(module);
      // Most signal sources from here up to the signal set are paired with their own call to
      // ParentComponent.executorSource(module) through a LinkedFactory or PairFactory tagged by an
      // int, and each task is then added to signalSet.
      AppSignalSource appSignals = new AppSignalSource(sdkVersion, signals, appContext, packageInfo);
      ValueSource appExecutor = ParentComponent.executorSource(module);
      PairFactory appSignalTask = new PairFactory(appSignals, appExecutor, 24);
      SourceSetBuilder rendererFactoriesBuilder = SourceSet.builder(1, 0);
      rendererFactoriesBuilder.add(this.rendererFactory);
      // A one-entry set holding only rendererFactory; it feeds the renderer signals and is also
      // added to the signal set directly as rendererFactoriesSignal.
      SourceSet rendererFactories = rendererFactoriesBuilder.build();
      ContextHandle rendererContext = ParentComponent.contextHandle(module);
      RendererSignalSource rendererSignals = new RendererSignalSource(rendererContext, rendererFactories);
      ValueSource rendererExecutor = ParentComponent.executorSource(module);
      LinkedFactory rendererSignalTask = new LinkedFactory(rendererSignals, rendererExecutor, 10);
      ValueSource deviceInfo = ParentComponent.deviceInfoSource(module);
      ValueSource displayInfo = ParentComponent.displayInfoSource(module);
      ValueSource deviceStats = ParentComponent.deviceStatsSource(module);
      DeviceSignalSource deviceSignals = new DeviceSignalSource(deviceInfo, displayInfo, deviceStats);
      ValueSource deviceExecutor = ParentComponent.executorSource(module);
      PairFactory deviceSignalTask = new PairFactory(deviceSignals, deviceExecutor, 25);
      CookieSignalSource cookieSignals = new CookieSignalSource(cookieValues);
      ValueSource cookieExecutor = ParentComponent.executorSource(module);
      LinkedFactory cookieSignalTask = new LinkedFactory(cookieSignals, cookieExecutor, 4);
      ContextHandle signalContext = ParentComponent.contextHandle(module);
      ContextSignalSource contextSignals = new ContextSignalSource(signalContext);
      ValueSource contextExecutor = ParentComponent.executorSource(module);
      LinkedFactory contextSignalTask = new LinkedFactory(contextSignals, contextExecutor, 3);
      ContextHandle detailsContext = ParentComponent.contextHandle(module);
      ContextDetailsSignalSource contextDetailsSignals = new ContextDetailsSignalSource(detailsContext);
      ValueSource detailsExecutor = ParentComponent.executorSource(module);
      ValueSource inspectorStateValue = this.inspectorState;
      PairFactory contextDetailsSignalTask = new PairFactory(contextDetailsSignals, detailsExecutor, 29);
      ContextHandle runtimeContext = ParentComponent.contextHandle(module);
      RuntimeHandle runtimeHandle = ParentComponent.runtimeHandle(module);
      SettingsHandle settingsHandle = ParentComponent.settingsHandle(module);
      RuntimeSignalSource runtimeSignals = new RuntimeSignalSource(runtimeContext, runtimeHandle, settingsHandle);
      ValueSource runtimeExecutor = ParentComponent.executorSource(module);
      LinkedFactory runtimeSignalTask = new LinkedFactory(runtimeSignals, runtimeExecutor, 13);
      ValueSource versionForTask = ParentComponent.sdkVersionSource(module);
      ValueSource versionExecutor = ParentComponent.executorSource(module);
      LinkedFactory versionSignalTask = new LinkedFactory(versionForTask, versionExecutor, 15);
      ContextHandle resourceContext = ParentComponent.contextHandle(module);
      ResourceSignalSource resourceSignals = new ResourceSignalSource(resourceContext);
      ValueSource resourceExecutor = ParentComponent.executorSource(module);
      LinkedFactory resourceSignalTask = new LinkedFactory(resourceSignals, resourceExecutor, 16);
      ValueSource location = ParentComponent.locationSource(module);
      ValueSource locationExecutor = ParentComponent.executorSource(module);
      LinkedFactory locationSignalTask = new LinkedFactory(location, locationExecutor, 0);
      ValueSource signalExecutor = ParentComponent.executorSource(module);
      // This entry and the ones tagged 27 and 26 below wrap only an executor, with no signal
      // source of their own.
      SingleSourceFactory executorBoundSignal = new SingleSourceFactory(signalExecutor, 28, null);
      ValueSource connectivity = ParentComponent.connectivitySource(module);
      ContextHandle connectivityContext = ParentComponent.contextHandle(module);
      ConnectivitySignalSource connectivitySignals = new ConnectivitySignalSource(connectivity, connectivityContext);
      ValueSource connectivityExecutor = ParentComponent.executorSource(module);
      LinkedFactory connectivitySignalTask = new LinkedFactory(connectivitySignals, connectivityExecutor, 12);
      ValueSource statusExecutor = ParentComponent.executorSource(module);
      SingleSourceFactory executorBoundStatus = new SingleSourceFactory(statusExecutor, 27, null);
      ValueSource browserSettingForSignals = ParentComponent.browserSettingSource(module);
      BrowserSignalSource browserSignals = new BrowserSignalSource(browserSettingForSignals);
      ValueSource browserExecutor = ParentComponent.executorSource(module);
      LinkedFactory browserSignalTask = new LinkedFactory(browserSignals, browserExecutor, 9);
      ValueSource packageForSignals = ParentComponent.packageInfoSource(module);
      PackageSignalSource packageSignals = new PackageSignalSource(packageForSignals);
      ValueSource packageExecutor = ParentComponent.executorSource(module);
      PairFactory packageSignalTask = new PairFactory(packageSignals, packageExecutor, 27);
      ContextHandle environmentContext = ParentComponent.contextHandle(module);
      EnvironmentSignalSource environmentSignals = new EnvironmentSignalSource(environmentContext);
      ValueSource environmentExecutor = ParentComponent.executorSource(module);
      LinkedFactory environmentSignalTask = new LinkedFactory(environmentSignals, environmentExecutor, 14);
      InstanceSource extrasInstance = InstanceSource.ofNullable(extrasModule);
      ExtrasSignalSource extrasSignals = new ExtrasSignalSource(extrasInstance);
      ValueSource extrasExecutor = ParentComponent.executorSource(module);
      LinkedFactory extrasSignalTask = new LinkedFactory(extrasSignals, extrasExecutor, 1);
      ValueSource sdkSettings = ParentComponent.sdkSettingsSource(module);
      ServiceContextSource signalSource = this.signalsProvider;
      ModuleValueFactory rendererValues = this.rendererFactory;
      SdkSettingsSignalSource sdkSettingsSignals = new SdkSettingsSignalSource(sdkSettings, signalSource, rendererValues);
      ValueSource sdkSettingsExecutor = ParentComponent.executorSource(module);
      LinkedFactory sdkSettingsSignalTask = new LinkedFactory(sdkSettingsSignals, sdkSettingsExecutor, 2);
      ValueSource collectionExecutor = ParentComponent.executorSource(module);
      // Unlike most tasks here, this one enters the signal set through addAll.
      SingleSourceFactory executorBoundSignals = new SingleSourceFactory(collectionExecutor, 26, null);
      ValueSource inspectorForSignals = ParentComponent.inspectorSource(module);
      InspectorSignalSource inspectorSignals = new InspectorSignalSource(inspectorForSignals);
      ValueSource inspectorExecutor = ParentComponent.executorSource(module);
      LinkedFactory inspectorSignalTask = new LinkedFactory(inspectorSignals, inspectorExecutor, 8);
      ModuleSignalSource moduleSignals = new ModuleSignalSource(signalSource);
      ValueSource moduleExecutor = ParentComponent.executorSource(module);
      LinkedFactory moduleSignalTask = new LinkedFactory(moduleSignals, moduleExecutor, 6);
      ValueSource storage = ParentComponent.storageSource(module);
      StorageSignalSource storageSignals = new StorageSignalSource(signalSource, storage);
      ValueSource storageExecutor = ParentComponent.executorSource(module);
      PairFactory storageSignalTask = new PairFactory(storageSignals, storageExecutor, 23);
      ContextHandle configContext = ParentComponent.contextHandle(module);
      RuntimeHandle configRuntime = ParentComponent.runtimeHandle(module);
      ConfigSignalSource configSignals = new ConfigSignalSource(configContext, signalSource, configRuntime);
      ValueSource configExecutor = ParentComponent.executorSource(module);
      LinkedFactory configSignalTask = new LinkedFactory(configSignals, configExecutor, 11);
      RuntimeHandle infoRuntime = ParentComponent.runtimeHandle(module);
      RuntimeInfoSignalSource runtimeInfoSignals = new RuntimeInfoSignalSource(infoRuntime);
      ValueSource runtimeInfoExecutor = ParentComponent.executorSource(module);
      PairFactory runtimeInfoSignalTask = new PairFactory(runtimeInfoSignals, runtimeInfoExecutor, 28);
      ContextHandle stateContext = ParentComponent.contextHandle(module);
      ContextStateSignalSource contextStateSignals = new ContextStateSignalSource(stateContext);
      ContextHandle stateTaskContext = ParentComponent.contextHandle(module);
      // Paired with a second context handle instead of an executor, and added to the signal set
      // through addAll.
      LinkedFactory contextStateSignalTask = new LinkedFactory((ValueSource) contextStateSignals, (ValueSource) stateTaskContext, 5);
      ContextHandle powerContext = ParentComponent.contextHandle(module);
      ValueSource power = ParentComponent.powerSource(module);
      PowerSignalSource powerSignals = new PowerSignalSource(powerContext, power);
      ValueSource powerExecutor = ParentComponent.executorSource(module);
      LinkedFactory powerSignalTask = new LinkedFactory(powerSignals, powerExecutor, 7);
      ContextHandle appContextForSignals = ParentComponent.contextHandle(module);
      AppContextSignalSource appContextSignals = new AppContextSignalSource(appContextForSignals);
      ValueSource appContextExecutor = ParentComponent.executorSource(module);
      PairFactory appContextSignalTask = new PairFactory(appContextSignals, appContextExecutor, 26);
      ValueSource appStateForStore = ParentComponent.appStateSource(module);
      PersistentStore storeForState = ParentComponent.persistentStore(module);
      // App state joined with the persistent store and signals; combined with the parent's app
      // state under index 12, it becomes appStateValues, which the holder, the composite tasks and
      // every app state binding read.
      ValueSource storedAppState = Memoizer.memoize(new TripleFactory(appStateForStore, (ValueSource) storeForState, (ValueSource) signalSource, 6));
      ValueSource appStateValues = SourceFactories.combine(ParentComponent.appStateSource(module), storedAppState, 12);
      AppStateHolder appStateHolder = new AppStateHolder(appStateValues);
      ContextHandle compositeContext = ParentComponent.contextHandle(module);
      ValueSource requestInfo = ParentComponent.requestInfoSource(module);
      ValueSource clientValues = this.clientProvider;
      ValueSource clock = ParentComponent.clockSource(module);
      ValueSource eventLog = ParentComponent.eventLogSource(module);
      // Nine inputs, including the app state holder, the same appStateValues, storedValues,
      // clientProvider, a clock and an event log.
      CompositeFactory compositeSignalTask = new CompositeFactory(compositeContext, appStateHolder, requestInfo, appStateValues, storedValues, signalSource, clientValues, clock, eventLog, 3);
      ValueSource appStateForTask = ParentComponent.appStateSource(module);
      PairFactory appStateSignalTask = new PairFactory(appStateForTask, signalSource, 18);
      // The renderer factory set itself is passed as a ValueSource here, so the set is both a
      // dependency of the renderer signals and a signal entry of its own.
      SingleSourceFactory rendererFactoriesSignal = new SingleSourceFactory((ValueSource) rendererFactories, 24, (Object) null);
      ContextValueSource contextValues = new ContextValueSource(serviceContext);
      SingleSourceFactory contextValuesSignal = new SingleSourceFactory((ValueSource) contextValues, 29, (Object) null);
      ContextHandle cookieTaskContext = ParentComponent.contextHandle(module);
      // Groups the shared cookie reader and cookie events with a context handle and clientProvider
      // under index 21.
      QuadFactory cookieSignalBundle = new QuadFactory(cookieReader, cookieEvents, cookieTaskContext, clientValues, 21);
      WrappingFactory networkModuleSignal = new WrappingFactory((ValueSource) networkModuleInstance, 0);
      RuntimeHandle storeRuntime = ParentComponent.runtimeHandle(module);
      PersistentStore storeForSignals = ParentComponent.persistentStore(module);
      TripleFactory storeSignalTask = new TripleFactory((ValueSource) signalSource, (ValueSource) storeRuntime, (SourceBase) storeForSignals, 26);
      ValueSource webView = ParentComponent.webViewSource(module);
      ContextHandle webViewContext = ParentComponent.contextHandle(module);
      // Unlike the other executor pairings, the executor is paired with the already memoized web
      // view values and no int is passed to this PairFactory.
      ValueSource webViewValues = Memoizer.memoize(new PairFactory(webView, webViewContext, 13, 0));
      ValueSource webViewExecutor = ParentComponent.executorSource(module);
      PairFactory webViewSignalTask = new PairFactory(webViewValues, webViewExecutor);
      ValueSource deviceForBinding = ParentComponent.deviceInfoSource(module);
      // One memoized device binding is shared by the extended signal task and the device-bound
      // source of the RTB renderer.
      ValueSource deviceBinding = Memoizer.memoize(new SingleSourceFactory(deviceForBinding, 21, (Object) null));
      ValueSource extendedExecutor = ParentComponent.executorSource(module);
      ValueSource services = ParentComponent.servicesSource(module);
      ValueSource deviceForExtended = ParentComponent.deviceInfoSource(module);
      ValueSource keys = ParentComponent.keySource(module);
      // Eight inputs, mixing an executor, renderer values, services, cookies, signals and device
      // sources.
      ExtendedFactory extendedSignalTask = new ExtendedFactory(extendedExecutor, rendererValues, services, cookieValues, signalSource, deviceBinding, deviceForExtended, keys);
      ValueSource rendererValue = this.rendererProvider;
      ValueSource adapterValue = this.adapterProvider;
      LinkedFactory rendererAdapterSignal = new LinkedFactory(rendererValue, adapterValue, 17);
      ValueSource sharedExecutor = ParentComponent.executorSource(module);
      InstanceSource parentInstance = ParentComponent.instanceSource(module);
      // Takes the shared dependency and the parent's instance source along with renderer values,
      // cookies and signals.
      MultiSourceFactory sharedSignalTask = new MultiSourceFactory(sharedDependency, sharedExecutor, rendererValues, cookieValues, signalSource, parentInstance, 9);
      ContextHandle packageContext = ParentComponent.contextHandle(module);
      ValueSource packageForTriple = ParentComponent.packageInfoSource(module);
      ValueSource packageTripleExecutor = ParentComponent.executorSource(module);
      TripleFactory packageTriple = new TripleFactory(packageContext, packageForTriple, packageTripleExecutor, 27, 0);
      ContextHandle contextForSignal = ParentComponent.contextHandle(module);
      SingleSourceFactory contextSignal = new SingleSourceFactory((ValueSource) contextForSignal, 23, (Object) null);
      ContentSettings topicsContentSettings = ParentComponent.contentSettings(module);
      ContextHandle topicsSignalContext = ParentComponent.contextHandle(module);
      ValueSource topicsExecutor = ParentComponent.executorSource(module);
      RuntimeHandle topicsRuntime = ParentComponent.runtimeHandle(module);
      // Seven inputs, including the same TopicsApiSource that backs the topics action.
      WideFactory topicsSignalTask = new WideFactory(topicsContentSettings, topicsSignalContext, sharedDependency, topicsExecutor, topicsApi, signalSource, topicsRuntime, 8);
      // Forty entries go in through add and two through addAll, matching the builder's arguments;
      // the order of the calls below is the order they are added.
      SourceSetBuilder signalSetBuilder = SourceSet.builder(40, 2);
      signalSetBuilder.add(appSignalTask);
      signalSetBuilder.add(rendererSignalTask);
      signalSetBuilder.add(deviceSignalTask);
      signalSetBuilder.add(cookieSignalTask);
      signalSetBuilder.add(contextSignalTask);
      signalSetBuilder.add(contextDetailsSignalTask);
      signalSetBuilder.add(runtimeSignalTask);
      signalSetBuilder.add(versionSignalTask);
      signalSetBuilder.add(resourceSignalTask);
      signalSetBuilder.add(locationSignalTask);
      signalSetBuilder.add(executorBoundSignal);
      signalSetBuilder.add(connectivitySignalTask);
      signalSetBuilder.add(executorBoundStatus);
      signalSetBuilder.add(browserSignalTask);
      signalSetBuilder.add(packageSignalTask);
      signalSetBuilder.add(environmentSignalTask);
      signalSetBuilder.add(extrasSignalTask);
      signalSetBuilder.add(sdkSettingsSignalTask);
      signalSetBuilder.addAll(executorBoundSignals);
      signalSetBuilder.add(inspectorSignalTask);
      signalSetBuilder.add(moduleSignalTask);
      signalSetBuilder.add(storageSignalTask);
      signalSetBuilder.add(configSignalTask);
      signalSetBuilder.add(runtimeInfoSignalTask);
      signalSetBuilder.addAll(contextStateSignalTask);
      signalSetBuilder.add(powerSignalTask);
      signalSetBuilder.add(appContextSignalTask);
      signalSetBuilder.add(compositeSignalTask);
      signalSetBuilder.add(appStateSignalTask);
      signalSetBuilder.add(rendererFactoriesSignal);
      signalSetBuilder.add(contextValuesSignal);
      signalSetBuilder.add(cookieSignalBundle);
      signalSetBuilder.add(networkModuleSignal);
      signalSetBuilder.add(storeSignalTask);
      signalSetBuilder.add(webViewSignalTask);
      // The parent's additional signal source is added as is, without being paired with an
      // executor.
      signalSetBuilder.add(ParentComponent.additionalSignalSource(module));
      signalSetBuilder.add(extendedSignalTask);
      signalSetBuilder.add(rendererAdapterSignal);
      signalSetBuilder.add(sharedSignalTask);
      signalSetBuilder.add(packageTriple);
      signalSetBuilder.add(contextSignal);
      signalSetBuilder.add(topicsSignalTask);
      // The finished set of all signal tasks; it is read only by the signal collector below.
      SourceSet signalSet = signalSetBuilder.build();
      ContextHandle collectorContext = ParentComponent.contextHandle(module);
      ValueSource signalsLazyValue = this.signalsProviderLazy;
      ValueSource collectorSchedule = ParentComponent.signalScheduleSource(module);
      // Combines a context, the signal set, signalsProviderLazy and the parent's signal schedule;
      // it is one of the eleven inputs of the signal hub.
      SignalCollector signalCollector = new SignalCollector(collectorContext, signalSet, signalsLazyValue, collectorSchedule);
      ValueSource appStateForEvents = ParentComponent.appStateSource(module);
      ValueSource clockForEvents = ParentComponent.clockSource(module);
      ServiceContextSource signalsForEvents = this.signalsProvider;
      ValueSource adaptersForEvents = this.adapterProvider;
      // Event source from app state, a clock, signals and adapterProvider; derived twice, with
      // index 9 into a one-slot set wrapped under 13 for the hub, and with index 8 into a final
      // field.
      ValueSource eventSource = Memoizer.memoize(new QuadFactory(appStateForEvents, clockForEvents, signalsForEvents, adaptersForEvents, 4));
      ValueSource eventBinding = Memoizer.memoize(new DerivedSourceFactory(eventSource, 9, null));
      SourceSetBuilder eventSetBuilder = SourceSet.builder(0, 1);
      eventSetBuilder.addAll(eventBinding);
      ValueSource eventBindings = SourceFactories.fromSet(eventSetBuilder.build(), 13);
      RuntimeHandle hubRuntime = ParentComponent.runtimeHandle(module);
      CacheStore cache = this.cacheStore;
      ContentSettings hubContentSettings = ParentComponent.contentSettings(module);
      ValueSource hubRenderer = this.rendererProvider;
      ServiceContextSource hubSignals = this.signalsProvider;
      // The request signal hub takes eleven inputs: renderer sets, runtime, the cookie reader, the
      // cache, cookie events, cookie renderer sets, content settings, the renderer provider, the
      // collector, signals and event bindings; it is shared by the topics-aware source and the
      // request pipeline.
      RequestSignalHub signalHub = new RequestSignalHub(rendererSets, hubRuntime, cookieReader, cache, cookieEvents, cookieRendererSets, hubContentSettings, hubRenderer, signalCollector, hubSignals, eventBindings);
      ContextHandle topicsAwareContext = ParentComponent.contextHandle(module);
      ValueSource randomValues = this.randomProvider;
      TopicsHelper helper = this.topicsHelper;
      ContentSettings topicsAwareSettings = ParentComponent.contentSettings(module);
      // Topics-aware source built over the signal hub, randomProvider and topicsHelper; its
      // memoized pairing with content settings is derived with index 16 for the config set and
      // index 17 for a final field.
      TopicsAwareSource topicsAware = new TopicsAwareSource(topicsAwareContext, signalHub, randomValues, helper, topicsAwareSettings);
      ContentSettings topicsBindingSettings = ParentComponent.contentSettings(module);
      ValueSource topicsBinding = Memoizer.memoize(new PairFactory(topicsAware, topicsBindingSettings, 16));
      ValueSource topicsListener = Memoizer.memoize(new SingleSourceFactory(topicsBinding, 16, 0));
      // Seven entries: stored values, network binding 17, client binding 24, ad hub 1, config 2,
      // inspector state 11 and the topics listener; five go in through add and two through addAll.
      SourceSetBuilder configSetBuilder = SourceSet.builder(5, 2);
      configSetBuilder.add(storedValuesWrapper);
      configSetBuilder.add(networkBinding17);
      configSetBuilder.add(clientBinding24);
      configSetBuilder.addAll(adHubBinding1);
      configSetBuilder.addAll(configBinding2);
      configSetBuilder.add(inspectorStateBinding);
      configSetBuilder.add(topicsListener);
      SourceSet configSet = configSetBuilder.build();
      configBindingSet = Memoizer.memoize(new ConfigSetFactory(configProvider, configSet, 1));
      // One ContextFlagSource over the service context, shared by the composite signal source and
      // the recursive renderer.
      ContextFlagSource contextFlags = new ContextFlagSource(serviceContext);
      commonDefaultSource = Memoizer.memoize(StaticFactories.commonDefault);
      RuntimeHandle compositeRuntime = ParentComponent.runtimeHandle(module);
      ValueSource compositeRequestInfo = ParentComponent.requestInfoSource(module);
      ValueSource compositeAppState = ParentComponent.appStateSource(module);
      ValueSource compositeWebView = ParentComponent.webViewSource(module);
      // Reads commonDefaultSource, so that field has to be assigned first, as it is on the line
      // above.
      compositeSignalSource = Memoizer.memoize(new CompositeFactory(requestSignals, compositeRuntime, appStateHolder, compositeRequestInfo, cookieValues, contextFlags, commonDefaultSource, compositeAppState, compositeWebView, 4));
      // Wraps the component while it is still being constructed; final fields assigned after this
      // line, requestPipelineSource included, read as null if anything reaches them through this
      // instance before the constructor returns.
      InstanceSource componentInstance = InstanceSource.of(this);
      ValueSource thirdPartyLoader = ParentComponent.loaderSource(module);
      ValueSource cookiesForRenderers;
      // cookiesForRenderers becomes one more alias of the shared cookie source; the banner and
      // full-screen loading factories differ only in loader source and int (25 and 24).
      TripleFactory thirdPartyLoading = new TripleFactory(cookiesForRenderers = cookieValues, thirdPartyLoader, (ValueSource) componentInstance, 25);
      ValueSource thirdPartyAdapters = ParentComponent.adapterSource(module);
      ValueSource bannerValues = ParentComponent.bannerSource(module);
      ValueSource rendererSetValues;
      RendererAdapterFactory bannerRenderer = new RendererAdapterFactory(rendererSetValues = rendererSets, thirdPartyAdapters, bannerValues, thirdPartyLoading);
      ValueSource fullScreenLoader = ParentComponent.loaderSource(module);
      TripleFactory fullScreenLoading = new TripleFactory(cookiesForRenderers, fullScreenLoader, (ValueSource) componentInstance, 24);
      ValueSource fullScreenAdapters = ParentComponent.adapterSource(module);
      ValueSource fullScreenValues = ParentComponent.fullScreenSource(module);
      RendererAdapterFactory fullScreenRenderer = new RendererAdapterFactory(rendererSetValues, fullScreenAdapters, fullScreenValues, fullScreenLoading);
      ServiceContextSource signalsForRenderers = this.signalsProvider;
      // Joins the banner and full-screen renderer factories with signals; it is registered under
      // the key ThirdPartyRenderer.
      TripleFactory thirdPartyRenderer = new TripleFactory((ValueSource) bannerRenderer, (ValueSource) fullScreenRenderer, (ValueSource) signalsForRenderers, 15);
      ComponentBoundLoader boundLoader = new ComponentBoundLoader(cookiesForRenderers, componentInstance);
      ValueSource deviceForRtb = ParentComponent.deviceInfoSource(module);
      DeviceBoundSource deviceBound = new DeviceBoundSource(deviceBinding, deviceForRtb);
      ValueSource rtbAdapters = ParentComponent.adapterSource(module);
      // Renderer sets, parent adapters, a component-bound loader and the device-bound source,
      // registered under RtbRendererRewarded.
      QuadFactory rtbRenderer = new QuadFactory(rendererSetValues, rtbAdapters, boundLoader, deviceBound, 13);
      ContextHandle scheduledContext = ParentComponent.contextHandle(module);
      ValueSource scheduledExecutor = ParentComponent.executorSource(module);
      ParentComponent.prepare(module);
      ValueSource signalsLazyForSchedule = this.signalsProviderLazy;
      ValueSource configBindings = configBindingSet;
      // Assigned here, just before firstPartyLoader reads it.
      scheduledContextSource = Memoizer.memoize(new TripleFactory(scheduledContext, scheduledExecutor, signalsLazyForSchedule, 0));
      TypedHandle typedHandle = ParentComponent.typedHandle(module);
      TypedSourceFactory typedSource = new TypedSourceFactory(typedHandle, 0);
      IndexedSource fallbackIndexed = IndexedDefaults.fallback;
      ValueSource firstPartyWebView = ParentComponent.webViewSource(module);
      RuntimeHandle firstPartyRuntime = ParentComponent.runtimeHandle(module);
      IndexedSource indexed = ParentComponent.indexedSource(module);
      ValueSource networksForFirstParty = this.networkProvider;
      ValueSource pings = ParentComponent.pingSource(module);
      ValueSource fetches = ParentComponent.fetchSource(module);
      // Ten sources: the fallback indexed source, cookies, web view, scheduled context, runtime,
      // the parent's indexed source, networks, a typed source, pings and fetches.
      ValueSource firstPartyLoader = Memoizer.memoize(new ExtendedFactory(fallbackIndexed, cookiesForRenderers, firstPartyWebView, scheduledContextSource, firstPartyRuntime, indexed, networksForFirstParty, typedSource, pings, fetches, 2));
      RuntimeHandle firstPartyRendererRuntime = ParentComponent.runtimeHandle(module);
      ValueSource firstPartyLoaderSource = ParentComponent.loaderSource(module);
      ValueSource firstPartyPings = ParentComponent.pingSource(module);
      ComposedFactory firstPartyRenderer = new ComposedFactory(cookiesForRenderers, firstPartyRendererRuntime, signalsForRenderers, firstPartyLoaderSource, componentInstance, firstPartyLoader, firstPartyPings, 4);
      ContextLookup contextLookup = new ContextLookup(serviceContext);
      ConfigLookup configLookup = new ConfigLookup(configProvider);
      InstanceSource recursiveInstance = ParentComponent.instanceSource(module);
      // Built from the parent's instance source, context and config lookups, context flags,
      // request signals and bound adapters; registered under RecursiveRenderer.
      WideFactory recursiveRenderer = new WideFactory(recursiveInstance, contextLookup, configLookup, contextFlags, requestSignals, boundAdapters, 7);
      // Four renderer factories under string keys; the map is wrapped as one memoized action
      // source that both the selector and the coordinator receive.
      SourceMapBuilder renderersBuilder = SourceMap.builder(4);
      renderersBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
      renderersBuilder.put("RtbRendererRewarded", rtbRenderer);
      renderersBuilder.put("FirstPartyRenderer", firstPartyRenderer);
      renderersBuilder.put("RecursiveRenderer", recursiveRenderer);
      SourceMap renderers = renderersBuilder.build();
      ValueSource rendererActions = Memoizer.memoize(new ActionFactory(renderers, 28, null));
      ValueSource selectorExecutor = ParentComponent.executorSource(module);
      ValueSource requestSignalValues;
      // The assignment inside the argument makes requestSignalValues one more name for
      // requestSignals, which the coordinator also receives.
      RendererSelector rendererSelector = new RendererSelector(selectorExecutor, rendererActions, requestSignalValues = requestSignals, compositeSignalSource);
      ContextHandle coordinatorContext = ParentComponent.contextHandle(module);
      ValueSource coordinatorIds = ParentComponent.identifierSource(module);
      ValueSource coordinatorExecutor = ParentComponent.executorSource(module);
      ValueSource coordinatorSignalsLazy = this.signalsProviderLazy;
      ValueSource coordinatorClients = this.clientProvider;
      // Twelve inputs, among them renderer sets, request signals, the config set, composite
      // signals, renderer actions and the selector built just above.
      RendererCoordinator rendererCoordinator = new RendererCoordinator(coordinatorContext, rendererSetValues, requestSignalValues, configBindings, compositeSignalSource, coordinatorIds, rendererActions, coordinatorExecutor, boundAdapters, coordinatorSignalsLazy, rendererSelector, coordinatorClients);
      ValueSource appStateAlias;
      // appStateAlias is one more name for appStateValues; it is derived under 7 for the request
      // set, 6 for the listener set, 2, 3 and 4 for final fields and, flagged, under 5.
      DerivedSourceFactory appStateBinding7 = new DerivedSourceFactory(appStateAlias = appStateValues, 7, 0);
      ValueSource networkBinding19 = SourceFactories.create(networkEvents, 19, null);
      SourceSetBuilder requestSetBuilder = SourceSet.builder(2, 0);
      requestSetBuilder.add(appStateBinding7);
      requestSetBuilder.add(networkBinding19);
      // Two entries, app state 7 and network 19, combined under index 12 and passed to the request
      // pipeline.
      ValueSource requestBindings = SourceFactories.fromSet(requestSetBuilder.build(), 12);
      // An instance source built from null, passed to the pipeline factory as its seventh
      // argument.
      InstanceSource emptyInstance = InstanceSource.ofNullable(null);
      ContextHandle networkContextHandle = ParentComponent.contextHandle(module);
      NetworkContextSource networkContext = new NetworkContextSource(networkContextHandle);
      ApiHandle apiHandle = ParentComponent.apiHandle(module);
      ApiClient apiClient = new ApiClient(apiHandle);
      ContextHandle transportContext = ParentComponent.contextHandle(module);
      ServiceHandle serviceHandle = ParentComponent.serviceHandle(module);
      ValueSource results = ParentComponent.resultSource(module);
      ValueSource ui = ParentComponent.uiSource(module);
      // One transport source is shared by the network request factory and the network transport.
      MultiSourceFactory transportSource = new MultiSourceFactory(transportContext, serviceHandle, apiClient, results, ui);
      ValueSource requestUi = ParentComponent.uiSource(module);
      ContextHandle requestContext = ParentComponent.contextHandle(module);
      RuntimeHandle requestRuntime = ParentComponent.runtimeHandle(module);
      NetworkRequestFactory networkRequests = new NetworkRequestFactory(networkContext, transportSource, requestUi, requestContext, requestRuntime);
      CookieAwareSource cookieAware = new CookieAwareSource(cookiesForRenderers);
      // Pairs a cookie-aware wrapper around the shared cookie source with the transport source.
      NetworkTransport transport = new NetworkTransport(cookieAware, transportSource);
      ContextHandle networkRendererContext = ParentComponent.contextHandle(module);
      ServiceContextSource networkSignals = this.signalsProvider;
      ValueSource networkExecutor = ParentComponent.executorSource(module);
      ValueSource networkRandom = this.randomProvider;
      ValueSource networkSignalsLazy = this.signalsProviderLazy;
      WideFactory networkRenderer = new WideFactory(networkRendererContext, networkSignals, transport, sharedDependency, networkExecutor, networkRandom, networkSignalsLazy, 4);
      // A single entry keyed Network; the KeyedSources wrapper exposes this one renderer to the
      // network loader.
      LinkedHashMap map = CollectionUtil.newLinkedHashMap(1);
      map.put("Network", networkRenderer);
      KeyedSources networkRenderers = new KeyedSources(map);
      DerivedSourceFactory appStateBinding6 = new DerivedSourceFactory(appStateAlias, 6, 0);
      ValueSource networkBinding21 = SourceFactories.create(networkEvents, 21, null);
      ContextHandle wideContext = ParentComponent.contextHandle(module);
      ServiceContextSource wideSignals = this.signalsProvider;
      RuntimeHandle wideRuntime = ParentComponent.runtimeHandle(module);
      ContentSettings wideSettings = ParentComponent.contentSettings(module);
      ValueSource wideDisplay = ParentComponent.displayInfoSource(module);
      ValueSource wideUi = ParentComponent.uiSource(module);
      // This binding and the cached one below are built with createFlagged, while the event-based
      // ones in this set use create.
      ValueSource wideBinding27 = SourceFactories.createFlagged(Memoizer.memoize(new WideFactory(wideContext, wideSignals, wideRuntime, wideSettings, wideDisplay, wideUi, 2)), 27, 0);
      ValueSource cachedBinding25 = SourceFactories.createFlagged(ParentComponent.cachedSignalSource(module), 25, 0);
      ValueSource clientBinding23 = SourceFactories.create(clientEvents, 23, null);
      ValueSource adHubForListeners = this.adProvider;
      SingleSourceFactory adHubBinding4 = new SingleSourceFactory(adHubForListeners, 4);
      ConfigValueFactory configBinding11 = new ConfigValueFactory(configProvider, 11);
      SingleSourceFactory inspectorStateBinding10 = new SingleSourceFactory(inspectorStateValue, 10, 0);
      ContextHandle connectivityListenerContext = ParentComponent.contextHandle(module);
      ValueSource connectivityForListener = ParentComponent.connectivitySource(module);
      ConnectivityListenerSource connectivityListener = new ConnectivityListenerSource(connectivityListenerContext, connectivityForListener);
      ValueSource connectivityBinding = Memoizer.memoize(new SingleSourceFactory(connectivityListener, 14, 0));
      // Seven entries through add and two through addAll; the resulting listener set is shared by
      // the network loader and the response loader.
      SourceSetBuilder listenerSetBuilder = SourceSet.builder(7, 2);
      listenerSetBuilder.add(appStateBinding6);
      listenerSetBuilder.add(networkBinding21);
      listenerSetBuilder.add(wideBinding27);
      listenerSetBuilder.add(cachedBinding25);
      listenerSetBuilder.add(clientBinding23);
      listenerSetBuilder.addAll(adHubBinding4);
      listenerSetBuilder.addAll(configBinding11);
      listenerSetBuilder.add(inspectorStateBinding10);
      listenerSetBuilder.add(connectivityBinding);
      SourceSet listenerSourceSet = listenerSetBuilder.build();
      ListenerSet listenerSet = new ListenerSet(listenerSourceSet);
      NetworkLoader networkLoader = new NetworkLoader(networkRenderers, listenerSet);
      ContextHandle executorContext = ParentComponent.contextHandle(module);
      ValueSource wrappedExecutor = ParentComponent.executorSource(module);
      ContextExecutorSource executorContextSource = new ContextExecutorSource(executorContext, wrappedExecutor);
      ExecutorWrapper executorWrapper = new ExecutorWrapper(executorContextSource);
      ValueSource loaderRendererSets;
      // The assignment inside the argument gives the renderer-set source yet another alias, which
      // the response loader and pipeline then read as responseRendererSets.
      BackgroundLoader backgroundLoader = new BackgroundLoader(executorWrapper, loaderRendererSets = rendererSetValues);
      ContextHandle taskContext = ParentComponent.contextHandle(module);
      ValueSource taskExecutor = ParentComponent.executorSource(module);
      ContextTaskSource contextTasks = new ContextTaskSource(taskContext, taskExecutor);
      ContextHandle flagContext = ParentComponent.contextHandle(module);
      FlagHandle primaryFlag = ParentComponent.primaryFlag(module);
      FlagHandle secondaryFlag = ParentComponent.secondaryFlag(module);
      // Unlike the other QuadFactory uses, no int is passed; it joins a context, two parent flags
      // and the same ApiClient the transport uses.
      QuadFactory flaggedApi = new QuadFactory(flagContext, primaryFlag, secondaryFlag, apiClient);
      TaskLoader taskLoader = new TaskLoader(contextTasks, flaggedApi);
      ServiceContextSource responseSignals = this.signalsProvider;
      RuntimeHandle responseRuntime = ParentComponent.runtimeHandle(module);
      ValueSource responseUi = ParentComponent.uiSource(module);
      ValueSource responseSignalsLazy = this.signalsProviderLazy;
      ContextHandle responseContext = ParentComponent.contextHandle(module);
      ValueSource responseRendererSets;
      // Eight inputs, among them the shared listener set, the task loader and the shared
      // renderer-set source.
      ResponseLoader responseLoader = new ResponseLoader(listenerSet, taskLoader, responseRendererSets = loaderRendererSets, responseSignals, responseRuntime, responseUi, responseSignalsLazy, responseContext);
      ClientFactory clientFactoryValue = this.clientFactory;
      // Thirteen inputs, from the client factory and action registry through the coordinator, the
      // request bindings, the hub and the three loaders; this is the source getRequestPipeline
      // reads.
      requestPipelineSource = Memoizer.memoize(new RequestPipelineFactory(clientFactoryValue, responseSignals, responseRendererSets, actionRegistry, rendererCoordinator, requestBindings, emptyInstance, networkRequests, signalHub, networkLoader, boundAdapters, backgroundLoader, responseLoader));
      ValueSource adHubForBindings = this.adProvider;
    // From here the remaining final fields are assigned; Java requires each one to be set exactly
    // once before the constructor ends, and the ad hub bindings all share adHubForBindings, which
    // is adProvider.
    this.adHubBinding2 = new SingleSourceFactory(adHubForBindings, 2);
    this.indexedBinding29 = new IndexedSource(29, 0);
    this.appStateBinding3 = new DerivedSourceFactory(appStateAlias, 3, 0);
    this.adHubBinding0 = new SingleSourceFactory(adHubForBindings, 0);
    this.configBinding5 = new ConfigValueFactory(configProvider, 5);
    // Memoized shared default, read here only by the module binding with index 12.
    ValueSource moduleDefault = Memoizer.memoize(SharedSources.moduleDefault);
    this.moduleBinding12 = new ModuleValueFactory(moduleDefault, 12);
    this.contextPropertyBinding = new ContextPropertySource(serviceContext);
    this.appStateBinding4 = new DerivedSourceFactory(appStateAlias, 4, 0);
      networkBinding18 = SourceFactories.create(networkEvents, 18, null);
    this.adHubBinding7 = new SingleSourceFactory(adHubForBindings, 7);
    this.configBinding4 = new ConfigValueFactory(configProvider, 4);
    this.configBinding10 = new ConfigValueFactory(configProvider, 10);
    this.appStateBinding2 = new DerivedSourceFactory(appStateAlias, 2, 0);
      networkBinding16 = SourceFactories.create(networkEvents, 16, null);
    this.adHubBinding6 = new SingleSourceFactory(adHubForBindings, 6);
    this.configBinding1 = new ConfigValueFactory(configProvider, 1);
    this.constantBinding2 = new ConstantFactory(2, 0);
    this.constantBinding4 = new ConstantFactory(4, 0);
    this.configBinding13 = new ConfigValueFactory(configProvider, 13);
      appStateBinding5 = SourceFactories.createFlagged(appStateAlias, 5, 0);
      eventBinding8 = Memoizer.memoize(new DerivedSourceFactory(eventSource, 8, null));
      networkBinding20 = SourceFactories.create(networkEvents, 20, null);
      clientBinding25 = SourceFactories.create(clientEvents, 25, null);
    this.adHubBinding3 = new SingleSourceFactory(adHubForBindings, 3);
    this.configBinding6 = new ConfigValueFactory(configProvider, 6);
    this.constantBinding0 = new ConstantFactory(0, 0);
      topicsBinding17 = Memoizer.memoize(new SingleSourceFactory(topicsBinding, 17, 0));
      // Ad hub binding 5 and config binding 12 form a two-slot addAll set, combined under index
      // 11.
      SingleSourceFactory adHubBinding5 = new SingleSourceFactory(adHubForBindings, 5);
      ConfigValueFactory configBinding12 = new ConfigValueFactory(configProvider, 12);
      SourceSetBuilder adHubConfigSetBuilder = SourceSet.builder(0, 2);
      adHubConfigSetBuilder.addAll(adHubBinding5);
      adHubConfigSetBuilder.addAll(configBinding12);
      adHubAndConfigBindings = SourceFactories.fromSet(adHubConfigSetBuilder.build(), 11);
    this.configBinding0 = new ConfigValueFactory(configProvider, 0);
    this.constantBinding5 = new ConstantFactory(5, 0);
    this.configBinding3 = new ConfigValueFactory(configProvider, 3);
    // Config binding 8 is not kept as a field; it exists only inside this one-slot set, which is
    // combined under index 6.
    ConfigValueFactory configBinding8 = new ConfigValueFactory(configProvider, 8);
    SourceSetBuilder configBinding8SetBuilder = SourceSet.builder(0, 1);
    configBinding8SetBuilder.addAll(configBinding8);
      configBindings8 = SourceFactories.fromSet(configBinding8SetBuilder.build(), 6);
    this.constantBinding3 = new ConstantFactory(3, 0);
    this.constantBinding1 = new ConstantFactory(1, 0);
  }

  /** Creates the providers that the constructor builds on. */
  public final void initServices(ServiceContext context) {
    // The order of assignments here is required: rendererFactory, adapterProvider and
    // listenerFactory are built on contextSource, and clientProvider needs both adapterProvider
    // and rendererFactory, so each must already be set when the next one reads it.
    ServiceContextSource contextSource = new ServiceContextSource(context);
    this.signalsProvider = contextSource;
    this.rendererFactory = new ModuleValueFactory(contextSource, 14);
      ParentComponent parent = this.appModule;
      ValueSource settingsStore = parent.settingsStore;
      this.signalsProviderLazy = Memoizer.memoize(new WrappingFactory(settingsStore, 10));
      ValueSource adapters = this.adapterProvider = Memoizer.memoize(new SingleSourceFactory((ValueSource) contextSource, 15, (Object) null));
      ContextHandle parentContext = parent.context;
      ValueSource loader = parent.loader;
      PersistentStore store = parent.store;
      ModuleValueFactory renderers = this.rendererFactory;
      ValueSource backgroundSource = parent.backgroundSource;
      // The field and the local clients are the same object; clientFactory right after receives it
      // together with signalsProviderLazy.
      ValueSource clients = this.clientProvider = Memoizer.memoize(new ComposedFactory(parentContext, loader, store, contextSource, adapters, renderers, backgroundSource, 1));
      InstanceSource instanceHolder = parent.instanceHolder;
      RuntimeHandle runtime = parent.runtime;
      ValueSource signalsLazy = this.signalsProviderLazy;
      this.clientFactory = new ClientFactory(instanceHolder, parentContext, runtime, contextSource, renderers, signalsLazy, clients);
    this.cacheStore = new CacheStore(parentContext);
    this.listenerFactory = new ModuleValueFactory(contextSource, 13);
      ValueSource renderer = Memoizer.memoize(ComponentChecks.rendererSource);
      this.rendererProvider = renderer;
      CacheStore cache = this.cacheStore;
      ModuleValueFactory listeners = this.listenerFactory;
    // Must exist before the categorized source reads networkProvider further down.
    this.networkProvider = Memoizer.memoize(new MultiSourceFactory(parentContext, cache, runtime, listeners, renderer, 4));
    this.signalsRendererProvider = Memoizer.memoize(StaticFactories.signalsRenderer);
    this.rendererRegistryProvider = Memoizer.memoize(DefaultSources.rendererRegistry);
      int mapInitialCount = SourceMap.initialCount;
      LinkedHashMap map = CollectionUtil.newLinkedHashMap(2);
      SourceCategory signalsCategory = SourceCategory.SIGNALS;
      ValueSource signalsRenderer = this.signalsRendererProvider;
      // Both providers are checked before they go into the map, so neither SourceCategory ever
      // maps to null; a null here throws NullPointerException with the message provider.
      if (signalsRenderer == null) {
          throw new NullPointerException("provider");
      } else {
          map.put(signalsCategory, signalsRenderer);
          SourceCategory rendererCategory = SourceCategory.RENDERER;
          ValueSource rendererRegistry = this.rendererRegistryProvider;
          if (rendererRegistry == null) {
              throw new NullPointerException("provider");
          } else {
              map.put(rendererCategory, rendererRegistry);
              // A two-entry map, SIGNALS to the signals renderer and RENDERER to the renderer
              // registry, under the categorized network source.
              SourceMap categories = new SourceMap(map);
              ValueSource networks = this.networkProvider;
              CategorizedSource categorized = new CategorizedSource(networks, categories);
              this.servicesProvider = Memoizer.memoize(new ModuleValueFactory(categorized, 22, 0));
              int setInitialCount = SourceSet.initialCount;
              ArrayList list = new ArrayList<>(2);
              List emptyList = Collections.emptyList();
              ConstantFactory primaryEntry = SharedSources.primaryEntry;
              ((List) list).add(primaryEntry);
              ConstantFactory secondaryEntry = FilterDefaults.secondaryEntry;
              ((List) list).add(secondaryEntry);
              // A set of two constant entries and an empty second list, joined with clientProvider
              // and the parent's scheduling source under 17, then created again under 27.
              SourceSet entries = new SourceSet((List) list, (List) emptyList);
              ValueSource clientSource = this.clientProvider;
              this.contentProvider = SourceFactories.create(Memoizer.memoize(new TripleFactory(clientSource, entries, parent.schedulingSource, 17)), 27, null);
              // The field and the local adHub are the same object; tokenProvider is derived from
              // it on the next line, and the constructor derives several more ad hub bindings from
              // it.
              ValueSource adHub = this.adProvider = Memoizer.memoize(new PairFactory(parent.adHubInput, parent.instanceHolder, 9));
              this.tokenProvider = new SingleSourceFactory(adHub, 8);
              ValueSource random = this.randomProvider = Memoizer.memoize(BaseSources.randomSource);
              TopicsContext topicsContext = new TopicsContext(parent.context);
              TopicsHelper helper = this.topicsHelper = new TopicsHelper(topicsContext, parent.topicsConfig);
              TopicsSettings topicsSettings = new TopicsSettings(helper, parent.topicsSettings);
              // The last provider built; the constructor reads it right after this method returns.
              this.servicesModule = new ServicesModule(random, topicsSettings);
              return;
          }
      }
  }

  @Override
  public final ServiceState getServiceState() {
    // Reads the state field of the service context on each call and passes it through
    // ComponentChecks.checkNotNull before returning it.
    ServiceState state = serviceContext.state;
    ComponentChecks.checkNotNull(state);
    return state;
  }

  @Override
  public final ConfigSnapshot getConfigSnapshot() {
    // Returns the config module's snapshot field as it is when called, without the check that
    // getServiceState makes.
    return configProvider.snapshot;
  }

  @Override
  public final RequestPipeline getRequestPipeline() {
    // Calls get on the pipeline source on each call and casts the result to RequestPipeline, so a
    // value of any other type fails here with ClassCastException.
    return (RequestPipeline) requestPipelineSource.get();
  }
}
