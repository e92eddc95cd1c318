// Stand-in for the mobile-ads SDK's result event record (not rebuilt here).
package unnamed;

public final class ResultEvent {
    public final int kind;
    public final ResultData data;

    public ResultEvent(int kind, ResultData data) {
        this.kind = kind;
        this.data = data;
    }
}
