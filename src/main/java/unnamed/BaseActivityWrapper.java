/*
 * An empty abstract subclass of BaseComponent that adds no members.
 */
package unnamed;

public abstract class BaseActivityWrapper extends BaseComponent {
}
