// Stand-in for a mobile-ads SDK internal (not rebuilt here): the placement an ad is created for.
package unnamed;

public class PlacementConfig {
}
