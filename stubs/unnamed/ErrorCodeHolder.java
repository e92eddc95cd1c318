// Stand-in for the ads SDK's AdRequest.Builder (R8-merged GMS internal): keeps the request kind it
// was built with; no request is ever sent.
package unnamed;

public final class ErrorCodeHolder {
    public final int kind;

    public ErrorCodeHolder(int kind) {
        this.kind = kind;
    }
}
