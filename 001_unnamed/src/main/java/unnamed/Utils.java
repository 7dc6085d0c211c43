/*
 * Null-tolerant checks and array copying; a null collection counts as empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Small null and collection checks. */
public final class Utils {

	private Utils() {
	}

	public static boolean isNull(Object o) {
		return o == null;
	}

	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}

	public static <T> List<T> asList(T[] items) {
		// Returns a fresh modifiable list, empty for a null array, so callers may add to it.
		return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
	}
}
