// Stand-in for a mobile-ads SDK internal (not rebuilt here): one ad size entry of an ad response.
package unnamed;

public class AdSizeEntry {
}
