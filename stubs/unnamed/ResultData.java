// Stand-in for the mobile-ads SDK's result payload (not rebuilt here).
package unnamed;

public class ResultData {
}
