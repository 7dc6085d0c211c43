/*
 * Describes one named setting: a case-insensitive key, a value type, optional current and default
 * values, visibility, editability and an access level, with parsers that fill these from text and
 * log failures. Values are read from and written to an ActionContext only when it is a Counter2,
 * stored under the property's key. A static strict-mode switch, turned off during class setup,
 * changes how both readValue and writeValue behave. Lookup by name goes through the items stream
 * of the RuleManager singleton, and log text and the two tag constants come from a message table
 * decoded once in the static block.
 */
package unnamed;

import annotations.Internal;
import annotations.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Descriptor for a named property with value type, values, visibility and access.
 */
public class Property implements PropertyDescriptor, AssemblyProperty {

    /**
     * @return {@link #key}
     */
    public String getKey() {
        return key;
    }

    /**
     * Alias for {@link #getKey()}
     * 
     * @return {@link #key}
     */
    @Override
    public String name() {
        return key;
    }

    /**
     * @return {@link #valueType}
     */
    @Override
    public PositionType getValueType() {
        return valueType;
    }

    // ----------------------------------------

    /**
     * @return {@link #value}
     */
    public InfoButton getValue() {
        return value;
    }

    /**
     * Alias for {@link #getValue()}
     * 
     * @return {@link #value} or null
     */
    @Override
    public Messages getValueRef() {
        return getValue();
    }

    /**
     * @return {@link #defaultValue}
     */
    public InfoButton getDefaultValue() {
        return defaultValue;
    }

    /**
     * @return {@link #visibility}
     */
    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * @return {@link #editability}
     */
    public Visibility getEditability() {
        return editability;
    }

    /**
     * A Counter2 context that reports read-only overrides the stored access with READ_ONLY; any
     * other context, including the null that toString passes, gets the stored access unchanged.
     */
    @Override
    public ActionResult resolveAccess(final ActionContext actionContext) {
        if (actionContext instanceof Counter2 && ((Counter2)actionContext).isReadOnly()) {
            return ActionResult.READ_ONLY;
        } else {
            return access;
        }
    }

    // ----------------------------------------

    /**
     * @param name key
     * @return {@link Property} or null
     */
    @Nullable
    public static Property findByName(final String name) {
        // Scans the RuleManager stream in its order and returns the first property whose key
        // equals name ignoring case, or null if none does.
        return streamAll().filter(io -> io.hasName(name)).findFirst().orElse(null);
    }

    /** Whether the property goes by this name (case is ignored, as in {@link #equals}). */
    public boolean hasName(final String name) {
        return getKey().equalsIgnoreCase(name);
    }

    public static Stream<Property> streamAll() {
        return RuleManager.getInstance().getItems();
    }

    // ----

    public static final String ROOT_TAG;
    public static final String DEFAULT_TAG;

    @Internal
    protected final String key;

    //how to interpret the value.
    @Internal
    protected PositionType valueType = PositionType.STRING;

    @Nullable
    private InfoButton value;
    @Nullable
    private InfoButton defaultValue;

    /**
     * Visibility and editability both start as HIDE, access as READ_ONLY and the value type as
     * STRING, until a parser or setter replaces them.
     */
    @Internal
    protected Visibility visibility = Visibility.HIDE;

    @Internal
    protected Visibility editability = Visibility.HIDE;

    @Internal
    protected ActionResult access = ActionResult.READ_ONLY;


    // ----------------------------------------
    // COMMON
    // ----------------------------------------

    /**
     * @param internalName key, must not be null
     */
    public Property(@Internal final String internalName) {
        // Rejects a null key with NullPointerException, since equals, hashCode, name lookup and
        // every read or write call methods on the key.
        key = Objects.requireNonNull(internalName);
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof Property) {
            final Property a = (Property)o;
            return getKey().equalsIgnoreCase(a.getKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Upper-casing the key keeps keys that equals treats as the same, such as abc and ABC, on
        // the same hash.
        return getKey().toUpperCase().hashCode();
    }

    /**
     * On a Counter2 the stored object is returned only if it is a String and strict mode is off.
     * In strict mode, or when the entry is missing or not a String, the result is the empty
     * string. Any other context logs a warning with its class name and the key and yields null.
     */
    public Object readValue(final ActionContext actionContext) {
        final boolean lenient = isLenient();

        if (actionContext instanceof Counter2) {
            final Counter2 item = (Counter2)actionContext;
            final Object result = item.get(getKey());
            if (result instanceof String && lenient) return (String) result;
            else return "";
        } else {
            Log.logger.warn(s_messages[6], actionContext.getClass().getSimpleName(), getKey());
            return null;
        }
    }

    /**
     * Stores a String or {@link DesktopOpener} value on a {@link Counter2} context.
     * 
     * @return false if the context is not a {@link Counter2}, true otherwise
     */
    @Override
    public boolean writeValue(final ActionContext actionContext, final Object value, final boolean overwrite) {
        final boolean strict = isStrictMode();

        if (actionContext instanceof Counter2) {
            final Counter2 item = (Counter2)actionContext;
            if (value instanceof String) {
                item.put(getKey(), value, overwrite);
                // In lenient mode a String is stored and true is returned at once; in strict mode
                // the String is still stored, but execution falls through to the DesktopOpener
                // check before returning true.
                if (!strict) return true;
            }
            if (value instanceof DesktopOpener) {
                final DesktopOpener values = (DesktopOpener)value;
                // The key is marked multi-valued on the context before the DesktopOpener is stored
                // under it.
                item.setMultiValued(getKey(), true);
                item.put(getKey(), values, overwrite);
                return true;
            }
        } else {
            Log.logger.error(s_messages[16] + getKey() + s_messages[1] + actionContext.getClass().getSimpleName());
            return false;
        }
        // On a Counter2, values that are neither String nor DesktopOpener are not stored, yet true
        // is still reported.
        return true;
    }

    // ----------------------------------------
    // HELPERS
    // ----------------------------------------

    public void setDefaultValue(final String text) {
        // Each call wraps the text in a new InfoButton, replacing any earlier default; setValue
        // below does the same for the current value.
        defaultValue = new InfoButton(text);
    }

    public void setValue(final String text) {
        value = new InfoButton(text);
    }

    /**
     * @param text
     * @return true if successful
     */
    public boolean setAccess(final String text) {
        try {
            // Enum valueOf needs the exact constant name, so a spelling in other case fails, is
            // logged, and leaves access unchanged.
            access = ActionResult.valueOf(text);
            return true;
        } catch (final IllegalArgumentException e) {
            Log.logger.error(text + s_messages[10]);
            return false;
        }
    }

    /**
     * Parser helper
     * 
     * @param text with name
     * @return true if parsed
     */
    public boolean setValueType(final String text) {
        // findEnum reports no match as null, which is checked below; on failure the previous value
        // type is kept.
        final PositionType valueType = CollectionUtil.findEnum(PositionType.class, text);

        if (valueType == null) {
            Log.logger.error(text + s_messages[0]);
            return false;
        }

        this.valueType = valueType;
        return true;
    }

    /**
     * Parser helper
     * 
     * @param text with name
     * @return true if parsed
     */
    public boolean setVisibility(final String text) {
        try {
            visibility = Visibility.valueOf(text);
            return true;
        } catch (final IllegalArgumentException e) {
            Log.logger.error(text + s_messages[12]);
            return false;
        }
    }

    /**
     * Setter
     * 
     * @param map
     * @return true if set
     */
    public boolean setVisibility(@Nullable final Visibility map) {
        // A null argument returns false and keeps the current visibility.
        if (map != null) visibility = map; else return false;
        return true;
    }

    /**
     * Parser helper
     * 
     * @param text with name
     * @return true if parsed
     */
    public boolean setEditability(final String text) {
        try {
            // Same rule as setVisibility(String): the exact constant name is needed, and a failure
            // is logged and leaves the field unchanged.
            editability = Visibility.valueOf(text);
            return true;
        } catch (final IllegalArgumentException e) {
            Log.logger.error(text + s_messages[11]);
            return false;
        }
    }

    /**
     * @param actionContext
     * @return the actionContext's String value under the standard key, or null
     */
    public static String getStringValue(final Counter2 actionContext) {
        // The standard key is an entry of the message table, shared with the Lockable variant
        // below.
        return getStringValue(actionContext, s_messages[5]);
    }

    /** The text of the element's value under the standard key, or null. */
    public static String getStringValue(final Lockable element) {
        return element.getString(() -> s_messages[5]);
    }

    public static String getStringValue(final Counter2 actionContext, final String key) {
        final Object o = actionContext.get(key);
        // A missing entry and a non-String value both give null.
        return o instanceof String ? (String) o : null;
    }

    // ----------------------------------------
    // OVERRIDES
    // ----------------------------------------

    /**
     * @param actionContext to describe
     * @return description
     */
    public String describe(final ActionContext actionContext) {
        final StringBuilder sb = new StringBuilder();
        final String value = actionContext.formatValue(this);
        // An empty formatted value yields an empty description; otherwise the current value, a
        // separator from the message table and the formatted text are joined.
        if (!value.isEmpty()) sb.append(getValueRef()).append(s_messages[4]).append(value);

        return sb.toString();
    }

    /**
     * @return snapshot with contents of this class
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(s_messages[8] + getKey());
        sb.append(s_messages[13] + String.valueOf(getValueType()));
        sb.append(s_messages[3] + String.valueOf(getValue()));
        sb.append(s_messages[17] + String.valueOf(getDefaultValue()));
        sb.append(s_messages[7] + getVisibility().name());
        sb.append(s_messages[9] + getEditability().name());
        // The cast picks the overload that takes a context; null is never a Counter2, so the
        // stored access is printed.
        sb.append(s_messages[15] + resolveAccess((ActionContext) null).name());
        return sb.toString();
    }

    /**
     * @param rt
     * @param m
     * @return true if the matcher accepts the value of rt
     */
    public static boolean matches(final Lockable rt, final ValueMatcher m) {
        return m.matches(getStringValue(rt));
    }

    public static boolean matchesAny(final Lockable rt, final List<ValueMatcher> m) {
        // A null or empty matcher list accepts everything. Otherwise matchers are tried in list
        // order, and the first that accepts the element's standard-key string ends the scan with
        // true; if none does, the result is false.
        if (CollectionUtil.isNullOrEmpty(m)) return true;
        final Iterator<ValueMatcher> iter = m.iterator();

        while (iter.hasNext()) {
            final ValueMatcher m2 = iter.next();
            if (m2.matches(getStringValue(rt))) return true;
        }
        return false;
    }

    // ----------------------------------------

    /**
     * Strict mode
     * 
     * @param strict
     */
    public static void setStrictMode(final boolean strict) {
        strictMode = strict;
    }

    public static boolean isStrictMode() {
        return strictMode;
    }

    public static boolean isLenient() {
        return !isStrictMode();
    }

    private static boolean strictMode;

    private static final String[] s_messages;

    // Decodes the string table
    static {
        final String[] strings = new String[18];
        int count = 0;
        String source = "";
        int sourceLength = source.length();
        int chunkLength = 25;
        // Strict mode is reset to off before decoding starts, so class setup ends in lenient mode.
        setStrictMode(false);
        int key = 13;
        boolean lastSource = false;
        int pos = -1;
        // Same scheme as the cursor table: each chunk is XORed with key XOR a mask picked by
        // position mod 7 and interned, the character after a chunk gives the next length, and one
        // switch to a second source with its own key and length precedes the stop.
        while (true) {
            pos++;
            final char[] chars = source.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 25;
                        break;
                    case 1:
                        mask = 90;
                        break;
                    case 2:
                        mask = 76;
                        break;
                    case 3:
                        mask = 9;
                        break;
                    case 4:
                        mask = 23;
                        break;
                    case 5:
                        mask = 53;
                        break;
                    default:
                        mask = 58;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < sourceLength) {
                chunkLength = source.charAt(pos);
            } else if (!lastSource) {
                source = "";
                sourceLength = source.length();
                chunkLength = 28;
                key = 36;
                pos = -1;
                lastSource = true;
            } else {
                break;
            }
        }
        s_messages = strings;
        // The tag constants are read only after s_messages is assigned, since both are entries of
        // the decoded table.
        ROOT_TAG = s_messages[2];
        DEFAULT_TAG = s_messages[14];
    }
}
