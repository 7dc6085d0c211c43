package unnamed;

/**
 * The kinds of elements a project holds: its top folders (tags, imported files, recycle bin …), the parts of a
 * model structure and the kinds of annotation. The code of a kind is its number in stored data.
 */
public enum ElementKind {
    UNDEFINED, NULL, TagElements, DacElements, Subscriptions, ValidationProcess, AutoloadFiles, ImportedFiles,
    RecycleBin, ASSEMBLY, INSTANCE, PART, POLYREP, BREP, AFFICHAGE_PM, ATTRIBUT, ATTRIBUTE, BUBBLE, CAPTION, EDIT,
    TABLE, TOOLTIP, TYPE_ATTRIBUT, TYPE_ATTRIBUTE;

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
        return name().replace('_', ' ').replaceAll("([a-z])([A-Z])", "$1 $2");
    }
}
