/*
 * Multi-purpose holder whose single delegate field is cast to a different type in nearly every
 * method. An instance therefore works only through the methods that match what was stored in it: a
 * byte holder from fromBytes or randomBytes, a list or queue from the int constructor, or any
 * object passed in directly. onError and onResult lock the event recorder while recording, so
 * their events are added one at a time. Timing and error metrics are measured from a start
 * timestamp the caller supplies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.JsonWriter;
import android.view.Surface;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;

public final class WebViewCompatHolder
implements Initializable,
Lifecycle,
ResultSink,
Recorder,
MemoryListener,
Finisher,
ErrorHandler,
Resumable,
Matcher,
Releasable,
ByteReader,
ResultProvider,
LogFormatter,
FeatureProvider,
Callback {
    public static volatile WebViewCompatHolder sInstance;
    /**
     * Each method casts this to the type it needs, so calling a method that expects a different
     * type throws ClassCastException.
     */
    public Object delegate;

    /**
     * Expects a ByteArrayHolder delegate, as created by fromBytes and randomBytes.
     */
    public final byte[] getBytes() {
        return ((ByteArrayHolder)this.delegate).toByteArray();
    }

    @Override
    public final void onStart() {
        ((androidx.fragment.app.t)this.delegate).a();
    }

    /**
     * getMessage may return null, so the ErrorEvent can carry a null message.
     */
    @Override
    public final void onError(Throwable throwable) {
        EventRecorder eventRecorder = (EventRecorderImpl)this.delegate;
        String message = throwable.getMessage();
        synchronized (eventRecorder) {
            eventRecorder.record(new ErrorEvent(message, 1));
            return;
        }
    }

    @Override
    public final void onTrimMemory(int n) {
        ((ComponentHolder)this.delegate).onTrimMemory(n);
    }

    @Override
    public final void onDestroy() {
        ((ComponentHolder)this.delegate).onDestroy();
    }

    /**
     * With core size 0, a maximum of 1 and an unbounded deque, queued work runs on at most one
     * thread, which exits after 15 idle seconds. The executor itself is handed to InitRunnable
     * along with this holder and the config.
     */
    @Override
    public final void initialize(InitConfig initConfig) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, initConfig, threadPoolExecutor));
    }

    @Override
    public final void onResult(Object object) {
        EventRecorder eventRecorder = (EventRecorderImpl)this.delegate;
        ResultData resultData = (ResultData)object;
        synchronized (eventRecorder) {
            eventRecorder.record(new ResultEvent(14, resultData));
            return;
        }
    }

    /**
     * The argument is a start time from System.currentTimeMillis: started at 1000 and now 1250,
     * 250 is recorded.
     */
    @Override
    public final void recordTiming(int n, long l) {
        long l2 = System.currentTimeMillis() - l;
        ((MetricsHolder)this.delegate).metrics.recordTiming(n, l2);
    }

    /**
     * The factory's raw provider object is converted to the boundary interface by
     * SupportReflection.invoke with that interface class.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface)SupportReflection.invoke(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).createWebView(webView));
    }

    /**
     * The surface must already be set. The notifier is told only when it has a handler, with the
     * current elapsedRealtime; ready is set either way.
     */
    @Override
    public final void onSurfaceReady() {
        Assertions.checkNotNull(((RendererHolder)this.delegate).surface);
        RendererHolder rendererHolder = (RendererHolder)this.delegate;
        SurfaceNotifier surfaceNotifier = rendererHolder.notifier;
        Surface surface = rendererHolder.surface;
        Handler handler = (Handler)surfaceNotifier.handler;
        if (handler != null) {
            long l = SystemClock.elapsedRealtime();
            handler.post(new SurfaceReadyTask(surfaceNotifier, surface, l));
        }
        rendererHolder.ready = true;
    }

    @Override
    public final void onFinish() {
    }

    /**
     * Returns 1 only when the candidate's key equals the target's key or its canonical key, and
     * the candidate also accepts the target. A key mismatch returns 0 without calling accepts.
     */
    @Override
    public final int matches(Object object) {
        MatchCandidate candidate = (MatchCandidate)object;
        Pattern pattern = NameMatcher.pattern;
        MatchTarget matchTarget = (MatchTarget)this.delegate;
        String string2 = matchTarget.key;
        String string3 = candidate.key;
        boolean bl = string3.equals(string2);
        boolean bl2 = false;
        if (!bl && !string3.equals(NameMatcher.canonicalKey(matchTarget))) {
            return 0;
        }
        boolean bl3 = bl2;
        if (candidate.accepts(matchTarget, false)) {
            bl3 = true;
        }
        if (bl3) {
            return 1;
        }
        return 0;
    }

    /**
     * The log record is ignored; the iterator works on this holder and the given text.
     */
    @Override
    public final Iterator findMatches(LogRecord logRecord, CharSequence charSequence) {
        return new MatchIterator(this, charSequence);
    }

    @Override
    public final String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)SupportReflection.invoke(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getStatics());
    }

    /**
     * Only unfinished, uncancelled results failing with ApiException are rewritten. Codes 43001,
     * 43002, 43003 and 17 are replaced by the client's own getResult. Code 43000 gives a new
     * failed holder with an internal-error message, and 15 one with a timeout message. Any other
     * code, and any done or cancelled holder, is returned unchanged.
     */
    @Override
    public final Object resolveResult(ResultHolder resultHolder) {
        ResultSource resultSource = (ResultSource)this.delegate;
        if (!resultHolder.isDone() && !resultHolder.canceled) {
            Exception exception = resultHolder.getException();
            if (exception instanceof ApiException) {
                int code = ((ApiException)exception).status.code;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        Exception internalError = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                        ResultHolder failed = new ResultHolder();
                        failed.setException(internalError);
                        resultHolder = failed;
                    } else if (code == 15) {
                        Exception timeout = new Exception("The operation to get app set ID timed out. Please try again later.");
                        ResultHolder timedOut = new ResultHolder();
                        timedOut.setException(timeout);
                        return timedOut;
                    }
                } else {
                    resultHolder = resultSource.client.getResult();
                }
            }
        }
        return resultHolder;
    }

    /**
     * All arguments are ignored; any failure ends the session when one is present.
     */
    @Override
    public final void onFailure(String string2, int n, String string3, boolean bl) {
        NativeAdSession session = ((SessionHolder)this.delegate).session;
        if (session != null) {
            session.onEnd();
        }
    }

    @Override
    public final void apply(Object object) {
        ResultTarget resultTarget = (ResultTarget)this.delegate;
        ((ResultSource2)object).apply((ResultKey)resultTarget.key, resultTarget.value);
    }

    /**
     * Elapsed time is computed as in recordTiming, and the two middle metric arguments are passed
     * as null.
     */
    @Override
    public final void recordError(int n, long l, String string2) {
        long l2 = System.currentTimeMillis() - l;
        ((MetricsHolder)this.delegate).metrics.recordError(n, l2, null, null, string2);
    }

    /**
     * Cancellation is checked first, then completion. A holder that is neither must carry an
     * exception, otherwise IllegalStateException is thrown.
     */
    @Override
    public final void onComplete(ResultHolder resultHolder) {
        TaskResult taskResult = (TaskResult)this.delegate;
        if (resultHolder.canceled) {
            taskResult.cancel(false);
            return;
        }
        if (resultHolder.isDone()) {
            taskResult.setResult(resultHolder.getResult());
            return;
        }
        Exception exception = resultHolder.getException();
        if (exception == null) {
            throw new IllegalStateException();
        }
        taskResult.setException(exception);
    }

    @Override
    public final void resume() {
        ((RendererHolder)this.delegate).onResume(0, 1);
    }

    /**
     * The "params" object is written even when the description is null; the output is then
     * "params":{}.
     */
    @Override
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        Object defaults = ErrorInfo.instance;
        jsonWriter.name("params").beginObject();
        String description = (String)this.delegate;
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }

    public final StreamHolder getDecoder() {
        return ((DecoderHolder)this.delegate).decoder;
    }

    /**
     * Reads two bytes big-endian: 0x12 then 0x34 give 0x1234, which is 4660.
     */
    public final int readUnsignedShort() throws IOException {
        return (((InputStream)this.delegate).read() & 0xFF) << 8 & 0xFF00 | ((InputStream)this.delegate).read() & 0xFF;
    }

    public final void release() {
        ((DecoderHolder)this.delegate).decoder.release();
    }

    /**
     * Synchronized with recycleRequest so the shared queue is polled and offered under the same
     * lock. The key is used only when the pool is empty and a new request is built.
     */
    public final synchronized PooledRequest obtainRequest(RequestKey requestKey) {
        PooledRequest pooledRequest;
        PooledRequest pooledRequest2 = pooledRequest = (PooledRequest)((Queue)this.delegate).poll();
        if (pooledRequest == null) {
            pooledRequest2 = new PooledRequest(requestKey);
        }
        return pooledRequest2;
    }

    /**
     * Every reference is cleared before the request is pooled again. The bitmap goes back to the
     * owner's pool and is recycled only when the pool refuses it.
     */
    public final synchronized void recycleRequest(PooledRequest pooledRequest) {
        pooledRequest.callback = null;
        pooledRequest.model = null;
        pooledRequest.options = null;
        Bitmap bitmap = pooledRequest.bitmap;
        if (bitmap != null && !((BitmapPool)pooledRequest.owner.bitmapPool).put(bitmap)) {
            bitmap.recycle();
        }
        pooledRequest.bitmap = null;
        pooledRequest.key = null;
        ((Queue)this.delegate).offer(pooledRequest);
    }

    /**
     * skip may return 0 before the end, so a one-byte read tests for end of stream. Asked for 100,
     * with skip returning 60 then 0 and read returning -1, the method yields 60.
     */
    public final long skipFully(long l) throws IOException {
        if (l < 0L) {
            return 0L;
        }
        long l2 = l;
        while (l2 > 0L) {
            long l3;
            long l4 = l3 = ((InputStream)this.delegate).skip(l2);
            if (l3 > 0L) {
                l2 -= l4;
                continue;
            }
            if (((InputStream)this.delegate).read() == -1) break;
            l2 -= 1L;
        }
        return l - l2;
    }

    /**
     * ConfigKeys.init runs before the flags are read. Background loading needs both the flag and
     * the banner setting to be true; otherwise TaskHost.start is called from this thread with the
     * adapter's builder, or null when there is no adapter.
     */
    public static void loadBannerAd(Context context, AdRequestAdapter requestAdapter, AdLoadCallback adLoadCallback) {
        AdFormat adFormat = AdFormat.BANNER;
        ConfigKeys.init(context);
        if (((Boolean)AdFlags.backgroundLoading.get()).booleanValue()) {
            if (((Boolean)AdsRegistry.instance.settings.getValue(ConfigKeys.bannerBackgroundLoadKey)).booleanValue()) {
                AdExecutors.background.execute(new BannerLoadTask(context, requestAdapter, adLoadCallback));
                return;
            }
        }
        new TaskHost(context, adFormat, requestAdapter == null ? null : requestAdapter.builder, null, 0).start(adLoadCallback);
    }

    public final int getLength() {
        return ((ByteArrayHolder)this.delegate).bytes.length;
    }

    /**
     * Maps media_type 0 to 2 and 1 to 1. A missing key (default -1) or any other value gives 3.
     */
    public final int getMediaType() {
        int n = ((JSONObject)this.delegate).optInt("media_type", -1);
        if (n != 0) {
            if (n != 1) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    /**
     * The policy is built before the callback is started and is returned whatever start does.
     */
    public static AppSettingsPolicy createPolicy(ChunkSource chunkSource, int[] nArray, ChunkCallback chunkCallback) {
        AppSettingsPolicy policy = new AppSettingsPolicy(chunkSource, nArray);
        ChunkCallback.start(chunkCallback);
        return policy;
    }

    public static WebViewCompatHolder fromBytes(byte[] byArray) {
        return new WebViewCompatHolder(ByteArrayHolder.wrap(byArray));
    }

    /**
     * Fills n fresh bytes from the shared SecureRandom source; a negative n makes the array
     * allocation throw NegativeArraySizeException.
     */
    public static WebViewCompatHolder randomBytes(int n) {
        SecureRandomSource.source.getClass();
        byte[] byArray = new byte[n];
        ((SecureRandom)SecureRandomSource.source.get()).nextBytes(byArray);
        return new WebViewCompatHolder(ByteArrayHolder.wrap(byArray));
    }

    /**
     * Starts with Defaults.value as the delegate.
     */
    public WebViewCompatHolder() {
        this.delegate = Defaults.value;
    }

    public WebViewCompatHolder(Object object) {
        this.delegate = object;
    }

    /**
     * Only 14 yields an empty ArrayDeque, the queue obtainRequest and recycleRequest work with.
     * Any other value yields an ArrayList, which is not a Queue, so those two methods throw
     * ClassCastException on it.
     */
    public WebViewCompatHolder(int n) {
        if (n != 14) {
            this.delegate = new ArrayList();
            return;
        }
        char[] cArray = CharTable.chars;
        this.delegate = new ArrayDeque(0);
    }

    /**
     * Leaves delegate null, so methods that dereference it throw NullPointerException, while
     * writeTo emits an empty "params" object.
     */
    public WebViewCompatHolder(int n, int n2) {
    }
}
