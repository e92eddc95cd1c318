// Stand-in for the mobile-ads SDK's load error (not rebuilt here): a code and a message.
package unnamed;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
