// Stand-in for an empty library base class (R8 leftover, origin not identified).
package unnamed;

public abstract class BaseComponent {
}
