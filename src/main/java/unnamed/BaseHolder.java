/*
 * Abstract type that adds no members of its own to BaseLayoutHelper.
 */
package unnamed;

public abstract class BaseHolder extends BaseLayoutHelper {
}
