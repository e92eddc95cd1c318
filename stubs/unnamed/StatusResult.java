// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private there): the
// result of a font request, here only its status code (-3 = font load error).
package unnamed;

public final class StatusResult {
    public final int status;

    public StatusResult(int status) {
        this.status = status;
    }
}
