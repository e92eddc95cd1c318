// Stand-in for a mobile-ads SDK internal (not rebuilt here): the module that holds the response info.
package unnamed;

public final class ResponseInfoModule {
    public final ResponseInfo responseInfo;

    public ResponseInfoModule(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
