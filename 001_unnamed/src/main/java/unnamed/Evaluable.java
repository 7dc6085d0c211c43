package unnamed;

/**
 * Something that runs named functions on its data and evaluates expressions. The elements that implement it name
 * the call differently (invoke, invokeNamed); each answers under the names it overrides, and null (no such
 * function here) under the others.
 */
public interface Evaluable {

    /**
     * Null means this element has no such function here, not that the function returned nothing.
     */
    default Object invoke(String function, String... args) {
        return null;
    }

    default Object invokeNamed(String function, String... args) {
        return null;
    }

    default Object evaluate(String expression, boolean normalize) {
        return null;
    }
}
