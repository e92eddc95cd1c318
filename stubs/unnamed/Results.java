// Stand-in for a mobile-ads SDK internal (not rebuilt here): completed futures.
package unnamed;

public final class Results {
    public static ResultFuture immediate(Object value) {
        ResultFuture future = new ResultFuture();
        future.complete(value);
        return future;
    }
}
