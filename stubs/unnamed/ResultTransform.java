// Stand-in for the mobile-ads SDK's result transform interface (not rebuilt here).
package unnamed;

public interface ResultTransform {
    Object decode(Object input);
}
