package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The classes that stand for the type ids found in stored data. */
public final class Registry {
    private static final Map<Integer, Class<?>> types = new HashMap<>();

    private Registry() {
    }

    public static void register(int typeId, Class<?> type) {
        // Registering an id again replaces its earlier class.
        types.put(typeId, type);
    }
}
