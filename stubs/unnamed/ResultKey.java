// Stand-in for a key a library result is stored under (origin not identified).
package unnamed;

public class ResultKey {
}
