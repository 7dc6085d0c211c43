package unnamed;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Something whose properties the editors show and change: values by property, a description, and the properties
 * it holds. The other members are worked out from these four; an implementer may override them.
 */
public interface ActionContext {

    /** A context that holds no value. */
    ActionContext NONE = new ActionContext() {
        // Every read gives null, so getValue with a default always gives the default.
        @Override
        public Object getValue(AssemblyProperty property) {
            return null;
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public boolean setValue(AssemblyProperty property, Object value, boolean startEdit) {
            // Takes no value: every write is refused.
            return false;
        }

        @Override
        public Stream<AssemblyProperty> streamChildren() {
            return Stream.of();
        }
    };

    Object getValue(AssemblyProperty property);

    String getDescription();

    /** Sets the value; false if the context does not take it. */
    boolean setValue(AssemblyProperty property, Object value, boolean startEdit);

    /** The properties the context holds. */
    Stream<AssemblyProperty> streamChildren();

    /**
     * Items are the children unless an implementer overrides this.
     */
    default Stream<AssemblyProperty> streamItems() {
        return streamChildren();
    }

    default String getDisplayName() {
        return getDescription();
    }

    default Object get(AssemblyProperty property) {
        return getValue(property);
    }

    /** The value, or def when the context has none. */
    default Object getValue(AssemblyProperty property, Object def) {
        Object v = getValue(property);
        // A stored null and a missing value both give def.
        return v != null ? v : def;
    }

    default Object getValueRef(AssemblyProperty property) {
        return getValue(property);
    }

    default String getString(AssemblyProperty property) {
        Object v = getValue(property);
        return v == null ? null : v.toString();
    }

    /** How the property is offered on this context: read-only when the context takes no value for it. */
    default ActionResult evaluateItem(AssemblyProperty property, Object value) {
        // Properties are matched by identity, not equals. Any property not among the children
        // gives HIDDEN here, never READ_ONLY.
        return streamChildren().anyMatch(p -> p == property) ? ActionResult.ENABLED : ActionResult.HIDDEN;
    }

    /** The text of the property's value on this context; empty when it has none. */
    default String formatValue(PropertyDescriptor property) {
        Object v = property.readValue(this);
        // A null value gives empty text, never "null".
        return v == null ? "" : v.toString();
    }

    /** A property of objects of type T: its type and name, how its value is read and written, and how it is offered. */
    record Bound<T, V>(PositionType type, String name, Function<T, V> getter, BiFunction<T, V, Boolean> setter,
            Function<T, ActionResult> access) implements AssemblyProperty {

        @Override
        public PositionType getType() {
            return type;
        }
    }

    /**
     * Lets callers build a Bound without naming the record's type arguments.
     */
    static <T, V> AssemblyProperty create(PositionType type, String name, Function<T, V> getter,
            BiFunction<T, V, Boolean> setter, Function<T, ActionResult> access) {
        return new Bound<>(type, name, getter, setter, access);
    }
}
