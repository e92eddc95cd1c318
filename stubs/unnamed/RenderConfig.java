// Stand-in for a mobile-ads SDK internal (not rebuilt here): the custom rendering part of an ad response.
package unnamed;

public final class RenderConfig {
    public final Object data;
    public final String id;

    public RenderConfig(Object data, String id) {
        this.data = data;
        this.id = id;
    }
}
