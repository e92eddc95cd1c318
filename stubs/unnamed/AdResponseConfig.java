// Stand-in for a mobile-ads SDK internal (not rebuilt here): an ad response config: its size entries and render config.
package unnamed;

import java.util.List;

public final class AdResponseConfig {
    public final List entries;
    public final RenderConfig renderConfig;

    public AdResponseConfig(List entries, RenderConfig renderConfig) {
        this.entries = entries;
        this.renderConfig = renderConfig;
    }
}
