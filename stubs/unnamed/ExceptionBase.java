// Stand-in for the Play services exception base with a status code (not rebuilt here).
package unnamed;

public class ExceptionBase extends Exception {
    public final int code;

    public ExceptionBase(String message, int code) {
        super(message);
        this.code = code;
    }

    public ExceptionBase(int code) {
        this.code = code;
    }
}
