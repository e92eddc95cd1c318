/*
 * Builds one of five kinds of ad-loading objects on demand from nine injected dependency sources,
 * and caseSelector picks which kind. Every constructor stores the same nine fields. The first
 * fixes the selector at 0 and the second at 1, declaring some sources with narrower types so that
 * get can cast them. The third takes the selector as an argument. In each case get pulls one value
 * from each source in a fixed order and passes them to the matching constructor. A field holds a
 * different kind of dependency in each case, so a source of the wrong type makes a cast in get
 * throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements Provider {
    public final int caseSelector;
    public final DependencySource contextSource;
    public final DependencySource executorSource;
    public final DependencySource clientSource;
    public final DependencySource parcelSource;
    public final DependencySource serviceSource;
    public final DependencySource pageSource;
    public final DependencySource tokenSource;
    public final DependencySource extraSource;
    public final DependencySource lastSource;

    /**
     * Fixes caseSelector at 0, which builds a PreloadManager. contextSource must be a
     * ContextSource and parcelSource a VersionInfoSource, because get calls their own accessors
     * instead of get().
     */
    public ComponentFactory(ContextSource contextSource, SourceBinding executorSource, SourceBinding clientSource, VersionInfoSource parcelSource, SourceBinding serviceSource, SourceBinding pageSource, SourceBinding tokenSource, SourceBinding extraSource, SourceBinding lastSource) {
        this.caseSelector = 0;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.clientSource = clientSource;
        this.parcelSource = parcelSource;
        this.serviceSource = serviceSource;
        this.pageSource = pageSource;
        this.tokenSource = tokenSource;
        this.extraSource = extraSource;
        this.lastSource = lastSource;
    }

    /**
     * Fixes caseSelector at 1, which builds a SignalLoader. clientSource must be a
     * ContextRefSource, since its owner's weak context reference is read. extraSource must be a
     * SetFactoryModule, since its factory supplies a set.
     */
    public ComponentFactory(SourceBinding contextSource, ContextSource executorSource, ContextRefSource clientSource, SourceBinding parcelSource, SourceBinding serviceSource, SourceBinding pageSource, VersionInfoSource tokenSource, SetFactoryModule extraSource, SourceBinding lastSource) {
        this.caseSelector = 1;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.clientSource = clientSource;
        this.parcelSource = parcelSource;
        this.serviceSource = serviceSource;
        this.pageSource = pageSource;
        this.tokenSource = tokenSource;
        this.extraSource = extraSource;
        this.lastSource = lastSource;
    }

    /**
     * Takes the selector from the caller. Values 0 to 3 pick the matching case, and any other
     * value, such as 4 or -1, falls to the default branch and builds a ResponseHandler. Cases 0
     * and 1 still need the narrower source types, which these parameters don't declare.
     */
    public ComponentFactory(SourceBinding contextSource, SourceBinding executorSource, SourceBinding clientSource, SourceBinding parcelSource, SourceBinding serviceSource, SourceBinding pageSource, SourceBinding tokenSource, SourceBinding extraSource, SourceBinding lastSource, int caseSelector) {
        this.caseSelector = caseSelector;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.clientSource = clientSource;
        this.parcelSource = parcelSource;
        this.serviceSource = serviceSource;
        this.pageSource = pageSource;
        this.tokenSource = tokenSource;
        this.extraSource = extraSource;
        this.lastSource = lastSource;
    }

    @Override
    public final Object get() {
        int selector = this.caseSelector;
        DependencySource lastSource = this.lastSource;
        DependencySource extraSource = this.extraSource;
        DependencySource tokenSource = this.tokenSource;
        DependencySource pageSource = this.pageSource;
        DependencySource serviceSource = this.serviceSource;
        DependencySource parcelSource = this.parcelSource;
        DependencySource clientSource = this.clientSource;
        DependencySource executorSource = this.executorSource;
        DependencySource contextSource = this.contextSource;
        switch (selector) {
            case 0:
                // Case 0: the context and version info come from typed accessors, and the
                // remaining values come from get(). A SettableResult from SettableResult.create()
                // is placed between the version info and the preload store, so the PreloadManager
                // takes ten arguments.
                Context context = ((ContextSource) contextSource).getContext();
                Executor executor = (Executor) executorSource.get();
                SharedState sharedState = (SharedState) clientSource.get();
                VersionInfoParcel versionInfo = ((VersionInfoSource) parcelSource).getVersionInfo();
                SettableResult settableResult = SettableResult.create();
                PreloadStore preloadStore = (PreloadStore) serviceSource.get();
                TaskTracker taskTracker = (TaskTracker) pageSource.get();
                RequestTimer requestTimer = (RequestTimer) tokenSource.get();
                AdCache adCache = (AdCache) extraSource.get();
                ReportQueue reportQueue = (ReportQueue) lastSource.get();
                return new PreloadManager(context, executor, sharedState, versionInfo, settableResult, preloadStore, taskTracker, requestTimer, adCache, reportQueue);
            case 1:
                // Case 1 reads the sources in a shifted order: contextSource supplies the Executor
                // and executorSource the Context, so here the field names don't match the values.
                Executor executor2 = (Executor) contextSource.get();
                ContextSource contextHolder = (ContextSource) executorSource;
                Context context2 = contextHolder.getContext();
                ContextRefSource contextRefSource = (ContextRefSource) clientSource;
                WeakReference weakReference = contextRefSource.owner.contextReference;
                // requireNonNull checks the WeakReference object itself, not what it refers to, so
                // a reference whose context was already collected still passes.
                Checks.requireNonNull(weakReference);
                // The executor handle is the shared ExecutorHandles.DEFAULT constant, not a value
                // taken from any source.
                ExecutorHandle executorHandle = ExecutorHandles.DEFAULT;
                Checks.requireNonNull(executorHandle);
                SignalCollector signalCollector = (SignalCollector) parcelSource.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) serviceSource.get();
                SignalCache signalCache = (SignalCache) pageSource.get();
                VersionInfoParcel versionInfo2 = ((VersionInfoSource) tokenSource).getVersionInfo();
                SetFactoryModule setFactoryModule = (SetFactoryModule) extraSource;
                // The module's factory is cast to SetFactory, and the set it returns is wrapped in
                // a new SetHolder for the loader.
                SetFactory setFactory = (SetFactory) setFactoryModule.factory;
                Set set = setFactory.get();
                SetHolder setHolder = new SetHolder(set);
                EventLogger eventLogger = (EventLogger) lastSource.get();
                return new SignalLoader(executor2, context2, weakReference, executorHandle, signalCollector, scheduledExecutorService, signalCache, versionInfo2, setHolder, eventLogger);
            case 2:
                // Case 2 reads every value through get() except the version info, which still uses
                // the typed accessor.
                Context context3 = (Context) contextSource.get();
                zzq zzqValue = (zzq) executorSource.get();
                String text = (String) clientSource.get();
                AdRequestSpec adRequestSpec = (AdRequestSpec) parcelSource.get();
                AdLoaderFactory adLoaderFactory = (AdLoaderFactory) serviceSource.get();
                RequestRegistry requestRegistry = (RequestRegistry) pageSource.get();
                VersionInfoParcel versionInfo3 = ((VersionInfoSource) tokenSource).getVersionInfo();
                SharedState sharedState2 = (SharedState) extraSource.get();
                RequestTimer requestTimer2 = (RequestTimer) lastSource.get();
                return new AdRequestLoader(context3, zzqValue, text, adRequestSpec, adLoaderFactory, requestRegistry, versionInfo3, sharedState2, requestTimer2);
            case 3:
                Context context4 = ((ContextSource) contextSource).getContext();
                // The identifier is reached through executorSource's inner source. That source
                // must yield a RequestState whose details hold a non-null identifier, or
                // requireNonNull fails before any task is built.
                String identifier = ((RequestState) ((RequestStateSource) executorSource).source.get()).details.identifier;
                Checks.requireNonNull(identifier);
                String text2 = (String) clientSource.get();
                RequestState requestState = (RequestState) parcelSource.get();
                ResponseParser responseParser = (ResponseParser) serviceSource.get();
                ParserConfig parserConfig = ((ParserConfigSource) pageSource).getConfig();
                TimeoutPolicy timeoutPolicy = (TimeoutPolicy) tokenSource.get();
                RequestContext requestContext = (RequestContext) extraSource.get();
                // lastSource must produce a Long. Unboxing a null here would throw
                // NullPointerException.
                long longValue = ((Long) lastSource.get()).longValue();
                return new RequestTask(context4, identifier, text2, requestState, responseParser, parserConfig, timeoutPolicy, requestContext, longValue);
            default:
                // Default branch: contextSource gives the response cache, the identifier now comes
                // through clientSource and is again checked for null, and the target is read
                // directly from pageSource's holder.
                ResponseCache responseCache = (ResponseCache) contextSource.get();
                VersionInfoParcel versionInfo4 = ((VersionInfoSource) executorSource).getVersionInfo();
                String identifier2 = ((RequestState) ((RequestStateSource) clientSource).source.get()).details.identifier;
                Checks.requireNonNull(identifier2);
                String text3 = (String) parcelSource.get();
                Context context5 = (Context) serviceSource.get();
                RequestTarget requestTarget = ((TargetSource) pageSource).holder.target;
                TargetOptions targetOptions = (TargetOptions) tokenSource.get();
                Dispatcher dispatcher = (Dispatcher) extraSource.get();
                SharedState sharedState3 = (SharedState) lastSource.get();
                return new ResponseHandler(responseCache, versionInfo4, identifier2, text3, context5, requestTarget, targetOptions, dispatcher, sharedState3);
        }
    }
}
