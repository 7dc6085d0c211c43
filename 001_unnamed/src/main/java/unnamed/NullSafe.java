package unnamed;

import java.util.function.Function;

final class NullSafe {
    private NullSafe() {
    }

    /** The function's result for the value, or the fallback where the value is null. */
    static <T, R> R apply(T value, Function<? super T, ? extends R> function, R fallback) {
        // The function is never called with null. A null result from the function is returned as
        // is.
        return value == null ? fallback : function.apply(value);
    }
}
