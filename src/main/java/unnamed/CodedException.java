/*
 * An exception type carrying an int code, with or without a message.
 */
package unnamed;

public final class CodedException extends ExceptionBase {
    public CodedException(String str, int i) {
        super(str, i);
    }

    public CodedException(int i) {
        super(i);
    }
}
