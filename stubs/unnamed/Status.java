// Stand-in for Play services' Status: the status code.
package unnamed;

public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
