// Stand-in for a spacer spec of a library layout config (origin not identified); copying a
// missing spec gives an empty one.
package unnamed;

public class SpacerSpec {

    public SpacerSpec(SpacerSpec source) {
    }
}
