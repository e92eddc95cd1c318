// Stand-in for a mobile-ads SDK internal (not rebuilt here): the request handed to a custom renderer.
package unnamed;

public final class CustomRenderRequest {
    public final TaskNode listeners;
    public final Object data;
    public final String id;

    public CustomRenderRequest(TaskNode listeners, Object data, String id) {
        this.listeners = listeners;
        this.data = data;
        this.id = id;
    }
}
