// Stand-in for a mobile-ads SDK internal (not rebuilt here): the pipeline stage names.
package unnamed;

public enum TaskEvent {
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
