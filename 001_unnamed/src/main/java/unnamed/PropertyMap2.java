package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A bag of named values of any type, in the order they were put: settings, attributes and the properties of items.
 * The typed getters read a value that was stored as text as well as one stored as its own type, and fall back to
 * the default given when the key is missing or the value does not read. Besides, items can be registered with a
 * group under a key; they are found with {@link #get} and {@link #getGroup} but stay out of {@link #entries}.
 */
public class PropertyMap2 {

    /**
     * Keeps put order, so entries, keys and toString list values in the order their keys were
     * first put.
     */
    private final Map<Object, Object> values = new LinkedHashMap<>();
    /**
     * Values with a group; get falls back here only when the entries lack the key, and entries,
     * keys and size never count it.
     */
    private final Map<Object, Object[]> registered = new HashMap<>();

    public static void log(String message) {
        Logger.getLogger(PropertyMap2.class.getName()).info(message);
    }

    public Object put(Object key, Object value) {
        return values.put(key, value);
    }

    /** Puts {@code value} under {@code key}, with {@code group} kept beside it (see {@link #getGroup}). */
    public Object put(Object key, Object value, Object group) {
        // Kept in both maps, so the value is an entry as well; register with a group keeps it here
        // only.
        registered.put(key, new Object[] {value, group});
        return put(key, value);
    }

    /** Takes the value (and the group kept beside it) away; gives the value there was. */
    public Object remove(Object key) {
        // Both maps, so a key put with a group leaves nothing behind.
        registered.remove(key);
        return values.remove(key);
    }

    public Object set(Object key, Object value) {
        return put(key, value);
    }

    public Object putObject(Object key, Object value) {
        return put(key, value);
    }

    public void putAll(PropertyMap2 other) {
        if (other != null) {
            // Copies entries only; the other map's groups do not come along. A null other changes
            // nothing.
            values.putAll(other.values);
        }
    }

    /** Puts {@code value} under {@code key}. */
    public void register(Object key, Object value) {
        put(key, value);
    }

    /** Keeps {@code value} and its {@code group} under {@code key}, apart from the entries. */
    public void register(Object key, Object value, Object group) {
        registered.put(key, new Object[] {value, group});
    }

    /** The group registered under {@code key}, or null. */
    public Object getGroup(Object key) {
        Object[] entry = registered.get(key);
        return entry == null ? null : entry[1];
    }

    public Object get(Object key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        Object[] entry = registered.get(key);
        return entry == null ? null : entry[0];
    }

    public Object lookup(Object key) {
        return get(key);
    }

    public Object getValue(Object key) {
        return get(key);
    }

    public boolean containsKey(Object key) {
        return values.containsKey(key) || registered.containsKey(key);
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }

    public boolean hasKey(Object key) {
        return containsKey(key);
    }

    /** The value under {@code key}, or {@code def} when there is none or it is of another type. */
    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(Object key, T def) {
        Object value = get(key);
        if (value == null) {
            return def;
        }
        // With a null def the value comes back unchecked, and a wrong type fails only at the
        // caller's cast. With def 0, a stored "7" gives 7 and "x" gives 0.
        if (def != null && !def.getClass().isInstance(value)) {
            return convert(value, def.getClass(), def);
        }
        return (T) value;
    }

    public <T> T getValue(Object key, T def) {
        return getOrDefault(key, def);
    }

    public <T> T getValue(Object key, Class<T> type) {
        return getTyped(key, type, null);
    }

    /** The value under {@code key} as a {@code type}, read from text or another number type; else {@code def}. */
    public <T> T getTyped(Object key, Class<T> type, T def) {
        Object value = get(key);
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        return value == null ? def : convert(value, type, def);
    }

    public <T> T getAs(Object key, Class<T> type, T def) {
        return getTyped(key, type, def);
    }

    public String getString(Object key) {
        return getString(key, null);
    }

    public String getString(Object key, String def) {
        Object value = get(key);
        return value == null ? def : value.toString();
    }

    public int getInt(Object key, int def) {
        return getTyped(key, Integer.class, def);
    }

    public double getDouble(Object key, double def) {
        return getTyped(key, Double.class, def);
    }

    public float getFloat(Object key, float def) {
        return getTyped(key, Float.class, def);
    }

    public boolean getBoolean(Object key, boolean def) {
        // Only text converts to Boolean: "true" reads true, but a stored 1 gives def.
        return getTyped(key, Boolean.class, def);
    }

    /** The elements of type {@code type} of the list or array under {@code key}; empty when there is none. */
    public <T> List<T> getList(Object key, Class<T> type) {
        Object value = get(key);
        List<T> list = new ArrayList<>();
        // A single value that is neither Iterable nor Object[] gives an empty list, as does an
        // int[]; elements of other types are dropped.
        Iterable<?> items = value instanceof Iterable ? (Iterable<?>) value
                : value instanceof Object[] ? List.of((Object[]) value) : List.of();
        for (Object item : items) {
            if (type.isInstance(item)) {
                list.add(type.cast(item));
            }
        }
        return list;
    }

    /**
     * A live view: removing through it removes the entry. Values kept only by register with a
     * group are not in it.
     */
    public Set<Map.Entry<Object, Object>> entries() {
        return values.entrySet();
    }

    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries();
    }

    public Set<Object> keys() {
        return values.keySet();
    }

    public int size() {
        return values.size();
    }

    public void clear() {
        values.clear();
        registered.clear();
    }

    /** Starts over for a new round of drawing: forgets what the last one left. */
    public void refresh() {
        clear();
    }

    /** Adds the pairs of {@code text}: "key=value", apart by semicolons or line breaks. */
    public void parse(String text) {
        if (text == null) {
            return;
        }
        // "a=1; b = 2\nc\nu=x=y\n=z" gives a→"1", b→"2", u→"x=y"; "c" and "=z" (no key) are
        // skipped. Values stay text for the typed getters to read.
        for (String pair : text.split("[;\\n]")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                put(pair.substring(0, split).trim(), pair.substring(split + 1).trim());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<?> type, T def) {
        // Numbers convert by narrowing (Double 2.9 as Integer is 2); text must parse whole ("2.5"
        // as Integer gives def). Any other target type gives def.
        Number number = value instanceof Number ? (Number) value : null;
        String text = value.toString().trim();
        try {
            if (type == Integer.class) {
                return (T) (number != null ? Integer.valueOf(number.intValue()) : Integer.valueOf(text));
            } else if (type == Double.class) {
                return (T) (number != null ? Double.valueOf(number.doubleValue()) : Double.valueOf(text));
            } else if (type == Float.class) {
                return (T) (number != null ? Float.valueOf(number.floatValue()) : Float.valueOf(text));
            } else if (type == Long.class) {
                return (T) (number != null ? Long.valueOf(number.longValue()) : Long.valueOf(text));
            } else if (type == Boolean.class && value instanceof String) {
                return (T) Boolean.valueOf(text);
            } else if (type == String.class) {
                return (T) text;
            }
        } catch (NumberFormatException e) {
            return def;
        }
        return def;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
