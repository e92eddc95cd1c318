// Stand-in for a width spec of a library layout config (origin not identified).
package unnamed;

public class WidthSpec {
}
