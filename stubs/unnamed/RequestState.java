// Stand-in for a mobile-ads SDK internal (not rebuilt here): the state of a request.
package unnamed;

public final class RequestState {
    public final RequestDetails details;

    public RequestState(RequestDetails details) {
        this.details = details;
    }
}
