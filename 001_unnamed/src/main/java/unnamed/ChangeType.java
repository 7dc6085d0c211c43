package unnamed;

/** What changed in a scene. */
public enum ChangeType {
    /**
     * Declaration order sets ordinal(); reordering changes any stored or compared ordinals.
     */
    STRUCTURE_MODIFIED, APPEARANCE_MODIFIED, ITEM_ADDED, GROUP_MODIFIED_LIGHT
}
