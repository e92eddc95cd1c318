/*
 * One Provider class serves many bindings: the kind fixed at construction selects what get()
 * builds from the three ValueProvider fields. On each call get() reads its dependencies from
 * first, second and third, often casting them to a specific factory type. It then returns a new
 * object, one of two fetched candidates, or a set; the class caches nothing between calls. Because
 * the casts depend on kind, each constructor must be used with a kind whose branch expects those
 * provider types, or get() throws ClassCastException. Kinds outside 0 to 28 all take the default
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbxi;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class DependencyProvider implements Provider {
    /**
     * The three dependency sources; which concrete factory each must be depends on kind.
     */
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;
    /**
     * Selects the branch in get(): 0 to 28 each have a case and any other value goes to the
     * default branch.
     */
    public final int kind;

    /**
     * For any kind other than 29, first, second and third are stored in order and fourth is
     * ignored.
     */
    public DependencyProvider(Provider first, Provider second, InstanceProvider third, InstanceProvider fourth, int kind) {
        this.kind = kind;
        if (kind != 29) {
            this.first = first;
            this.second = second;
            this.third = third;
            return;
        }
        // Binding 29 skips the second provider
        this.first = first;
        this.second = third;
        this.third = fourth;
    }

    /**
     * Builds the request info for kind 6 and draws the next request id from the tracker's shared
     * counter.
     */
    private final RequestInfo createRequestInfo() {
        AdClock clock = (AdClock) first.get();
        RequestTracker tracker = ((RequestTrackerFactory) this.second).get();
        String adUnitId = ((AdConfigFactory) this.third).provide().adUnitId;
        RequestCounter counter = tracker.counter;
        String requestId;
        // The lock makes reading, incrementing and recording the id one step, so concurrent
        // callers never get the same id; e.g. nextId 7 yields "7" and leaves nextId 8 and
        // currentId "7".
        synchronized (counter) {
            requestId = counter.nextId.toString();
            counter.nextId = counter.nextId.add(BigInteger.ONE);
            counter.currentId = requestId;
        }
        return new RequestInfo(clock, tracker, requestId, adUnitId);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ((ContextFactory) this.first).provide();
                ScheduledExecutorService service = (ScheduledExecutorService) this.second.get();
                TaskScheduler scheduler = (TaskScheduler) this.third.get();
                return new ScheduledService(service);
            }
            case 1: {
                AdClock clock = (AdClock) this.first.get();
                ResponseParser parser = (ResponseParser) this.second.get();
                ResponseValidator validator = (ResponseValidator) this.third.get();
                return new ResponseHandler(parser);
            }
            case 2: {
                VersionInfoParcel parcel = ((VersionInfoFactory) this.first).provide();
                JSONObject json = (JSONObject) this.second.get();
                String format = (String) this.third.get();
                // True only when the format equals "native". A null format gives false instead of
                // throwing, because equals is called on the literal.
                boolean isNative = "native".equals(format);
                AdUtilities utilities = AdServices.instance.utilities;
                // Each call gets a fresh random UUID as its request id.
                String requestId = UUID.randomUUID().toString();
                return new NativeAdRequest(requestId, parcel, format, json, isNative);
            }
            case 3: {
                AdConfig config = ((AdConfigFactory) this.first).provide();
                AdSource primary = ((PrimarySourceFactory) this.second).get();
                AdSource fallback = ((FallbackSourceFactory) this.third).get();
                // Returns the fallback source when the config has no extras and the primary
                // otherwise; both are fetched before the choice.
                return config.getExtras() == null ? fallback : primary;
            }
            case 4: {
                boolean booleanValue = ((FeatureFlagFactory) this.first).get();
                Object enabledLoader = ((EnabledLoaderFactory) this.second).get();
                AdLoader loader = ((LoaderFactory) this.third).get();
                // Returns the enabled loader when the flag is true and the plain loader otherwise;
                // both are fetched either way.
                return true != booleanValue ? loader : enabledLoader;
            }
            case 5: {
                AdResponse response = ((AdResponseFactory) this.first).provide();
                EventMonitor monitor = (EventMonitor) this.second.get();
                EventRecorder recorder = (EventRecorder) this.third.get();
                return new AdEventHandler(response, monitor, recorder);
            }
            case 6:
                return createRequestInfo();
            case 7: {
                Context context = ((ContextFactory) this.first).provide();
                RequestSender sender = (RequestSender) this.second.get();
                VersionInfoParcel parcel = ((VersionInfoFactory) this.third).provide();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                return new SignalCollector(context, sender, parcel, executor);
            }
            case 8:
                return new DeviceInfoReader((Context) this.first.get(), ((VersionInfoFactory) this.second).provide(),
                        ((AdConfigFactory) this.third).provide());
            case 9: {
                Context context = (Context) this.first.get();
                VersionInfoParcel parcel = ((VersionInfoFactory) this.second).provide();
                AdResponse response = ((AdResponseFactory) this.third).provide();
                zzbxi adData = response.adData;
                String placementId = null;
                // Without ad data no info is built and null is returned; the placement id stays
                // null when the response has no extras.
                if (adData == null) {
                    return null;
                }
                ResponseExtras extras = response.extras;
                if (extras != null) {
                    placementId = extras.placementId;
                }
                return new NativeAdInfo(context, parcel, adData, placementId);
            }
            case 10: {
                // first is unwrapped twice: its setProvider is read as a SetFactory, and the
                // resulting set is wrapped in a ListenerSet.
                Set listeners = ((SetFactory) ((ListenerSetFactory) this.first).setProvider).get();
                ListenerSet listenerSet = new ListenerSet(listeners);
                Set entries = ((SetFactory) this.second).get();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                ScheduledExecutorService service = (ScheduledExecutorService) this.third.get();
                return new ListenerDispatcher(listenerSet, entries, executor, service);
            }
            case 11:
                return new ContextSignals((Context) this.first.get(), ((SetFactory) this.second).get(),
                        ((AdResponseFactory) this.third).provide());
            case 12: {
                LoadConfig loadConfig = ((LoadConfigFactory) this.first).provide();
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilderFactory) this.second).delegate.get();
                NullChecks.require(requestBuilder);
                Executor executor = (Executor) this.third.get();
                BackgroundExecutor backgroundExecutor = AdExecutors.background;
                NullChecks.require(backgroundExecutor);
                return new AdLoadTask(loadConfig, requestBuilder, executor, backgroundExecutor);
            }
            case 13: {
                // The ad unit id is read from the factory's module field, not through a provider
                // call.
                String adUnitId = (String) ((AdUnitFactory) this.first).module.adUnitId;
                RequestRepository repository = (RequestRepository) this.second.get();
                LoadConfig loadConfig = ((LoadConfigFactory) this.third).provide();
                return new AdUnitLoader(adUnitId, repository, loadConfig);
            }
            case 14: {
                // Same inputs as kind 13, building a preloader instead of a loader.
                String adUnitId = (String) ((AdUnitFactory) this.first).module.adUnitId;
                RequestRepository repository = (RequestRepository) this.second.get();
                LoadConfig loadConfig = ((LoadConfigFactory) this.third).provide();
                return new AdUnitPreloader(adUnitId, repository, loadConfig);
            }
            case 15: {
                // Only third's format type decides the result: 0 throws NullPointerException, 1
                // becomes 0 after --type and picks first's loader, and any other value picks
                // second's.
                int type = ((AdConfigFactory) this.third).provide().formatInfo.type;
                if (type == 0) {
                    throw null;
                }
                return --type != 0 ? ((LoaderFactory) this.second).get() : ((LoaderFactory) this.first).get();
            }
            case 16: {
                String identifier = (String) this.first.get();
                Context context = ((ContextFactory) this.second).provide();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                Map map = ((MapFactory) this.third).get();
                ConfigFlag flag = ConfigKeys.clearcutLoggingEnabled;
                Set set;
                // With the config flag on, the result is a one-element set holding a logger entry
                // that runs on the background executor; with it off, the result is an empty set.
                if ((Boolean) ConfigStore.instance.flags.getValue(flag)) {
                    LogTransport transport = new LogTransport(context);
                    AdMobLogger logger = new AdMobLogger(transport);
                    // The identifier is written under the logger's lock and only if the logger is
                    // enabled. A NullPointerException there is reported to the error reporter, and
                    // the set is still built.
                    synchronized (logger) {
                        if (logger.enabled) {
                            try {
                                MessageBuilder builder = logger.builder;
                                builder.ensureMutable();
                                LogEvent.setIdentifier((LogEvent) builder.instance, identifier);
                            } catch (NullPointerException e) {
                                AdServices.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    ClearcutEventLogger eventLogger = new ClearcutEventLogger(logger, map);
                    // Collections.singleton returns an immutable one-element set.
                    set = Collections.singleton(new ListenerEntry(eventLogger, executor));
                } else {
                    set = Collections.emptySet();
                }
                NullChecks.require(set);
                return set;
            }
            case 17: {
                RequestPipeline pipeline = (RequestPipeline) this.first.get();
                Set listeners = ((SetFactory) this.second).get();
                AdClock clock = (AdClock) this.third.get();
                return new TrackedPipeline(pipeline, listeners, clock);
            }
            case 18: {
                PreloadManager manager = (PreloadManager) this.first.get();
                AdConfig config = ((AdConfigFactory) this.second).provide();
                String adUnitId = (String) this.third.get();
                return new PreloadTask(manager, config, adUnitId);
            }
            case 19: {
                Context context = ((ContextFactory) this.first).provide();
                WeakReference activityRef = ((ActivityRefFactory) this.second).module.activityRef;
                NullChecks.require(activityRef);
                AdapterFactory adapterFactory = (AdapterFactory) this.third.get();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                return new AdapterSignal(context, activityRef, adapterFactory, executor);
            }
            case 20:
                // Kinds 20 and 22 build the same reader from different second sources and are told
                // apart by the trailing 1 or 2.
                return new SignalReader((Context) this.first.get(), (StorageSource) this.second.get(),
                        (Executor) this.third.get(), 1);
            case 21: {
                Context context = (Context) this.first.get();
                VersionInfoParcel parcel = ((VersionInfoFactory) this.second).provide();
                AppSettings settings = (AppSettings) this.third.get();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                return new SettingsSignal(context, parcel, settings, executor);
            }
            case 22:
                return new SignalReader((Context) this.first.get(), (DeviceState) this.second.get(),
                        (Executor) this.third.get(), 2);
            case 23:
                // Unlike kind 21, this SettingsSignal takes a device state and no executor.
                return new SettingsSignal((Context) this.first.get(), (DeviceState) this.second.get(),
                        ((VersionInfoFactory) this.third).provide());
            case 24:
                // Kinds 24 and 25 differ only in the trailing mode, 0 or 1.
                return new PermissionSignal((Context) this.first.get(), (Executor) this.second.get(),
                        (PermissionChecker) this.third.get(), 0);
            case 25:
                return new PermissionSignal((Context) this.first.get(), (Executor) this.second.get(),
                        (PermissionChecker) this.third.get(), 1);
            case 26: {
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                AdConfig config = ((AdConfigFactory) this.first).provide();
                VersionInfoParcel parcel = ((VersionInfoFactory) this.second).provide();
                RequestTracker tracker = ((RequestTrackerFactory) this.third).get();
                // Kinds 26 and 28 both build an EnvironmentSignal, with modes 2 and 5 and
                // different second and third inputs.
                return new EnvironmentSignal(executor, config, parcel, tracker, 2);
            }
            case 27: {
                Context context = ((ContextFactory) this.first).provide();
                AsyncRunner runner = (AsyncRunner) this.second.get();
                ScheduledExecutorService service = (ScheduledExecutorService) this.third.get();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                return new TimedSignal(context, runner, service, executor);
            }
            case 28: {
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                AdConfig config = ((AdConfigFactory) this.first).provide();
                PackageInfo info = (PackageInfo) this.second.get();
                InstallInfo installInfo = ((InstallInfoFactory) this.third).get();
                return new EnvironmentSignal(executor, config, info, installInfo, 5);
            }
            default: {
                // Reached by kind 29 and any other value outside 0 to 28. first must be a
                // PreferencesFactory, and its module's loadState runs before the cached signal is
                // built from second and third.
                NullChecks.require(((PreferencesFactory) this.first).module.loadState());
                AsyncRunner runner = (AsyncRunner) this.second.get();
                ScheduledExecutorService service = (ScheduledExecutorService) this.third.get();
                BackgroundExecutor executor = AdExecutors.background;
                NullChecks.require(executor);
                return new CachedSignal(runner, service, executor, 0);
            }
        }
    }

    /**
     * These constructors store the three providers in order with the given kind; the overloads
     * differ only in which parameters must be InstanceProvider.
     */
    public DependencyProvider(Provider first, InstanceProvider second, InstanceProvider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 9, whose branch casts second to VersionInfoFactory, the type this overload
     * requires.
     */
    public DependencyProvider(InstanceProvider first, VersionInfoFactory second, InstanceProvider third) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DependencyProvider(InstanceProvider first, InstanceProvider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DependencyProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The trailing int is not stored; it only gives this overload a signature different from the
     * four-argument one.
     */
    public DependencyProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind, int unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
