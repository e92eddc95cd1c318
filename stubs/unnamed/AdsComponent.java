// Stand-in for a mobile-ads SDK internal (not rebuilt here): the ads component interface.
package unnamed;

public interface AdsComponent {
}
