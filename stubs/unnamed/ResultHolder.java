// Stand-in for a Play services task result holder (not rebuilt here): done means completed with
// a result; it may instead carry an exception or be canceled.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultHolder {
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    public boolean canceled;
    private Exception exception;

    public boolean isDone() {
        return future.isDone() && exception == null && !canceled;
    }

    public Object getResult() {
        return future.getNow(null);
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        future.completeExceptionally(exception);
    }

    public void set(Object result) {
        future.complete(result);
    }
}
