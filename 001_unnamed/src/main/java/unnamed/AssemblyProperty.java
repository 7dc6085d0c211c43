package unnamed;

/** A property an element can hold: its name, shown under a label, and the type of its values. */
public interface AssemblyProperty {

    /** Stands for every property of an element at once. */
    AssemblyProperty ALL_PROPERTIES = () -> "ALL_PROPERTIES";

    String name();

    /** The type of the values of the property. */
    default PositionType getType() {
        return PositionType.UNKNOWN;
    }

    /** The text the property is shown under (its name unless the property gives another). */
    default Messages getLabel() {
        return new Messages(name());
    }

    /** Whether the property goes by the given name (case is ignored). */
    default boolean matches(String name) {
        // A null name never matches. ALL_PROPERTIES matches "all_properties" in any case.
        return name().equalsIgnoreCase(name);
    }

    /** This property as the given type, or null if it is not one. */
    default <T> T asType(Class<T> type) {
        return type.isInstance(this) ? type.cast(this) : null;
    }

    /** The holder's attribute of this name (case ignored); null when it has none. */
    static AssemblyProperty find(String name, CopyTask holder) {
        // Where several attributes differ only in case, the first one listed is found.
        return holder.getAttributes().filter(p -> p.matches(name)).findFirst().orElse(null);
    }

    /** Keeps a value the holder has no attribute for as its property of that name. */
    static void declare(CopyTask holder, String name, String value) {
        // A property the holder already has keeps its value, even where the given one differs.
        if (find(name, holder) == null) {
            holder.setProperty(name, value, true);
        }
    }
}
