// Stand-in for Kotlin's FunctionBase (arity of a lambda).
package unnamed;

public interface ArityProvider {
    int getArity();
}
