// Stand-in for a metrics recorder interface of the bundled library code (not rebuilt here).
package unnamed;

public interface Recorder {
    void recordTiming(int event, long startTimeMs);

    void recordError(int event, long startTimeMs, String message);
}
