// Stand-in for Play services' ApiException: the status it failed with.
package unnamed;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(String.valueOf(status.code));
        this.status = status;
    }
}
