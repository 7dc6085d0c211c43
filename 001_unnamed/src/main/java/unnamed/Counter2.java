/*
 * Keeps one static int behind all the static accessors, so any setter here writes the value that
 * every getter then reads, whatever its name. Each instance separately holds a name, an ordered
 * map of properties, a set of keys marked multi-valued and a read-only flag that makes put refuse
 * every write.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A named set of properties (a counter of a record: its metadata), and the program-wide pass counter that the
 * code reads and bumps under several names to know whether a step ran before.
 */
public class Counter2 {

    /**
     * Shared by all the static methods below: after set(3), getLevel(), current() and
     * readSecondCount() all return 3.
     */
    private static int count;

    private final String name;
    /**
     * A LinkedHashMap keeps keys in the order they were first stored; replacing a value keeps its
     * key's place.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();
    /**
     * Only records which keys are marked; put and get here do not look at it.
     */
    private final Set<String> multiValued = new HashSet<>();
    private final boolean readOnly;

    public Counter2(String name, boolean readOnly) {
        this.name = name;
        this.readOnly = readOnly;
    }

    // ---- the pass counter ----

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value;
    }

    public static int get() {
        return count;
    }

    public static void set(int value) {
        count = value;
    }

    public static int getValue() {
        return count;
    }

    public static void setValue(int value) {
        count = value;
    }

    public static int getStatus() {
        return count;
    }

    public static void setStatus(int value) {
        count = value;
    }

    public static int getCallCount() {
        return count;
    }

    public static void setCallCount(int value) {
        count = value;
    }

    public static int readCount() {
        return count;
    }

    public static int readSecondCount() {
        return count;
    }

    public static void writeCount(int value) {
        count = value;
    }

    public static int getState() {
        return count;
    }

    public static int value() {
        return count;
    }

    public static int count() {
        return count;
    }

    public static int current() {
        return count;
    }

    public static int getPendingCount() {
        return count;
    }

    public static int getMode() {
        return count;
    }

    public static int getLevel() {
        return count;
    }

    public static int level() {
        return count;
    }

    public static int getAltCount() {
        return count;
    }

    public static int isEnabled() {
        return count;
    }

    // ---- the properties ----

    public String getName() {
        return name;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public Object get(String key) {
        return properties.get(key);
    }

    /** Stores the value; an existing value stays unless overwrite is set. */
    public boolean put(String key, Object value, boolean overwrite) {
        // Since && binds tighter than ||, this reads as readOnly || (!overwrite && containsKey).
        // Without overwrite, a key already stored is refused even when its stored value is null,
        // because containsKey still sees it.
        if (readOnly || !overwrite && properties.containsKey(key)) {
            return false;
        }
        properties.put(key, value);
        return true;
    }

    public void setProperty(String key, Object value, boolean overwrite) {
        // The boolean from put is dropped, so a caller cannot tell whether the value was stored or
        // refused.
        put(key, value, overwrite);
    }

    public void setMultiValued(String key, boolean multi) {
        if (multi) {
            multiValued.add(key);
        } else {
            multiValued.remove(key);
        }
    }
}
