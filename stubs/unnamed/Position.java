// Stand-in for the position type of a library span record (origin not identified).
package unnamed;

public class Position {
}
