// Stand-in for a mobile-ads SDK internal (not rebuilt here): the publisher's custom rendering hook.
package unnamed;

public class RendererHook {
}
