// Stand-in for a margin spec of a library layout config (origin not identified).
package unnamed;

public class MarginSpec {
}
