// Stand-in for a mobile-ads SDK internal (not rebuilt here): the system time source.
package unnamed;

public final class TimeSources {
    public static final TimeSource system = new TimeSource();
}
