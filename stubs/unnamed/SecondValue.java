// Stand-in for the second half of a mobile-ads SDK result pair (not rebuilt here).
package unnamed;

public class SecondValue {
    public Object value;
    public Object tag;
}
