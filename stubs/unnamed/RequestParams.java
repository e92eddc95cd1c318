// Stand-in for a mobile-ads SDK internal (not rebuilt here): request parameters and their builder.
package unnamed;

public class RequestParams {
    public Object builder() {
        return this;
    }
}
