// Stand-in for a gravity spec of a library layout config (origin not identified).
package unnamed;

public class GravitySpec {
}
