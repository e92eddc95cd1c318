// Stand-in for androidx.core's font-request reply callback (Consumer<TypefaceResult>, an internal
// of FontRequestWorker), used only by the library internal unnamed.ResultCallback.
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
