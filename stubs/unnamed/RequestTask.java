// Stand-in for a mobile-ads SDK internal (not rebuilt here): the request task, built from its dependencies.
package unnamed;

import android.content.Context;

/**
 * Holds nine constructor arguments in final fields unchecked; with no methods, it never sends or
 * times out.
 */
public final class RequestTask {
    public final Context context;
    public final String identifier;
    public final String adUnitId;
    public final RequestState requestState;
    public final ResponseParser responseParser;
    public final ParserConfig parserConfig;
    public final TimeoutPolicy timeoutPolicy;
    public final RequestContext requestContext;
    public final long timeoutMs;

    public RequestTask(Context context, String identifier, String adUnitId, RequestState requestState, ResponseParser responseParser, ParserConfig parserConfig, TimeoutPolicy timeoutPolicy, RequestContext requestContext, long timeoutMs) {
        this.context = context;
        this.identifier = identifier;
        this.adUnitId = adUnitId;
        this.requestState = requestState;
        this.responseParser = responseParser;
        this.parserConfig = parserConfig;
        this.timeoutPolicy = timeoutPolicy;
        this.requestContext = requestContext;
        this.timeoutMs = timeoutMs;
    }
}
