/*
 * A verifier that accepts only the integer codes 0 to 3, shared through one singleton instance.
 */
package unnamed;

public final class ValidCodeFilter implements ValueVerifier {
    public static final ValidCodeFilter INSTANCE = new ValidCodeFilter();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
