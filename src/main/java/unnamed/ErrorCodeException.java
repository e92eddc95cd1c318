/*
 * Checked exception that carries an integer error code along with either a message or a wrapped
 * cause.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String string, int i) {
        super(string);
        this.errorCode = i;
    }

    public ErrorCodeException(int i, Exception exception) {
        super(exception);
        this.errorCode = i;
    }
}
