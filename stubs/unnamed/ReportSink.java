// Stand-in for the mobile-ads SDK's report uploader (not rebuilt here).
package unnamed;

public interface ReportSink {
    void submit(Object report);
}
