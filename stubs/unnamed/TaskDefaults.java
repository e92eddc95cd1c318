// Stand-in for a mobile-ads SDK internal (not rebuilt here): the empty stage result.
package unnamed;

public final class TaskDefaults {
    public static final Object emptyResult = new Object();
}
