// Stand-in for a height spec of a library layout config (origin not identified).
package unnamed;

public class HeightSpec {
}
