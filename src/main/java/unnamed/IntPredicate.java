/*
 * A single-method test on an int that returns whether the value is accepted.
 */
package unnamed;

public interface IntPredicate {
    boolean accepts(int value);
}
