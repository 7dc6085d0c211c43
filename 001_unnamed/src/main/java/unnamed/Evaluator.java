package unnamed;

/**
 * Something that gives values for a key and arguments (a lookup path). The elements that implement it name the
 * call differently (evaluate, getInfo, callItemMethod); each answers under the names it overrides, and null (no
 * value) under the others.
 */
public interface Evaluator {

    /**
     * Null means no value under this name; a caller cannot tell it from a real null value.
     */
    default Object evaluate(String key, String... args) {
        return null;
    }

    default Object getInfo(String key, String... args) {
        return null;
    }

    default Object callItemMethod(String key, String... args) {
        return null;
    }
}
