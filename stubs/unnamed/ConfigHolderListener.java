// Stand-in for the default listener of a library config holder (origin not identified).
package unnamed;

public final class ConfigHolderListener {
}
