// Stand-in for the mobile-ads SDK object a deferred task works on (not rebuilt here).
package unnamed;

public interface TaskTarget {
    void process();

    void refresh();
}
