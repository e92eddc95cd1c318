// Stand-in for the mobile-ads SDK's error event record (not rebuilt here).
package unnamed;

public final class ErrorEvent {
    public final String message;
    public final int kind;

    public ErrorEvent(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
