// Stand-in for the mobile-ads SDK's event recorder interface (not rebuilt here).
package unnamed;

public interface EventRecorder {
    void record(Object event);
}
