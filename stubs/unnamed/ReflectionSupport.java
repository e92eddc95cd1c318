// Stand-in for Kotlin's Reflection class: only the factory reference is read.
package unnamed;

public final class ReflectionSupport {
    public static final Object FACTORY = new Object();
}
