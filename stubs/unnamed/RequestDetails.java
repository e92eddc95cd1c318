// Stand-in for a mobile-ads SDK internal (not rebuilt here): the details of a request.
package unnamed;

public final class RequestDetails {
    public final String identifier;

    public RequestDetails(String identifier) {
        this.identifier = identifier;
    }
}
