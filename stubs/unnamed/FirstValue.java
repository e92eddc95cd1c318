// Stand-in for the first half of a mobile-ads SDK result pair (not rebuilt here).
package unnamed;

public class FirstValue {
}
