// Stand-in for the mobile-ads SDK's event report builder (not rebuilt here): reasons and an
// outcome, built into one line.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReportBuilder {
    private final List<String> reasons = new ArrayList<>();
    private boolean success;

    public void addReason(String reason) {
        reasons.add(reason);
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String build() {
        return (success ? "success" : "failure") + " " + reasons;
    }
}
