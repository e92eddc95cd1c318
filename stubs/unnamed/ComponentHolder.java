// Stand-in for a mobile-ads SDK component that follows the app's memory and lifecycle callbacks
// (not rebuilt here).
package unnamed;

public interface ComponentHolder {
    void onTrimMemory(int level);

    void onDestroy();
}
