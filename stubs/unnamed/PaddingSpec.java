// Stand-in for a padding spec of a library layout config (origin not identified).
package unnamed;

public class PaddingSpec {
}
