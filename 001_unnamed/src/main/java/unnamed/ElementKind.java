package unnamed;

/**
 * The kinds of elements a project holds: its top folders (tags, imported files, recycle bin …), the parts of a
 * model structure and the kinds of annotation. The code of a kind is its number in stored data.
 */
public enum ElementKind {
    UNDEFINED, NULL, TagElements, DacElements, Subscriptions, ValidationProcess, AutoloadFiles, ImportedFiles,
    RecycleBin, ASSEMBLY, INSTANCE, PART, POLYREP, BREP, AFFICHAGE_PM, ATTRIBUT, ATTRIBUTE, BUBBLE, CAPTION, EDIT,
    TABLE, TOOLTIP, TYPE_ATTRIBUT, TYPE_ATTRIBUTE;

    /** The kind of this code; NULL for a code no kind has. */
    public static ElementKind of(int code) {
        // Codes are ordinals, so the constants must keep their order, and a new kind goes at the
        // end or stored codes change meaning. Out-of-range codes give NULL, not an exception.
        return code >= 0 && code < values().length ? values()[code] : NULL;
    }

    public int getCode() {
        return ordinal();
    }

    public int getId() {
        return ordinal();
    }

    public int id() {
        return ordinal();
    }

    /** The name for people: the words of the constant, e.g. "Tag Elements". */
    public String getLabel() {
        // Underscores become blanks, and a blank goes between a lower- and an upper-case letter:
        // "RecycleBin" gives "Recycle Bin", and "TYPE_ATTRIBUT" gives "TYPE ATTRIBUT".
        return name().replace('_', ' ').replaceAll("([a-z])([A-Z])", "$1 $2");
    }
    /**
     * Sets the attribute of this kind of the property that a rules file declares: its caption, its help text
     * (tooltip, bubble), the type of its values, whether it shows (in the property manager), whether it can be
     * edited, its access in tables. The values are joined by blanks; the other kinds set nothing.
     */
    public void apply(Property property, java.util.List<String> values) {
        // An empty list gives "", which is still set.
        String text = String.join(" ", values);
        switch (this) {
            case CAPTION:
                property.setValue(text);
                break;
            case TOOLTIP:
            // Tooltip and bubble both set the default value, so whichever is applied last wins.
            case BUBBLE:
                property.setDefaultValue(text);
                break;
            // Both spellings set the value type alike.
            case TYPE_ATTRIBUTE:
            case TYPE_ATTRIBUT:
                property.setValueType(text);
                break;
            case AFFICHAGE_PM:
                property.setVisibility(text);
                break;
            case EDIT:
                property.setEditability(text);
                break;
            case TABLE:
                property.setAccess(text);
                break;
            default:
                break;
        }
    }
}
