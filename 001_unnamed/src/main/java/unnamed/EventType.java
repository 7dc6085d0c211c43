package unnamed;

/** The events a scene, a project or a view fires; the mouse ones also serve as bits of an event mask. */
public enum EventType {
    /**
     * A constant's mask bit is its position, so reordering or inserting constants changes every
     * mask.
     */
    STRUCTURE_MODIFIED, GROUP_MODIFIED, GROUP_MODIFIED_LIGHT, GROUP_ADDED, GROUP_COLOR_MODIFIED, ITEM_ADDED,
    ITEM_MOVED_TO_OR_FROM_TRASH, CREATE_ITEM, RECALCULATE_SHAPE, VERTEX_INSERTED, MATRIX_MODIFIED,
    METADATA_SET_MODIFIED, EDIT_CONSTRAINTS_CHANGED, RELEASE_EDIT_CONSTRAINTS, EVT_TYPE_MOUSE_PRESSED,
    EVT_TYPE_MOUSE_RELEASED, ITEM_DELETED, NAME_MODIFIED, COMMENTS_MODIFIED, HYPERLINK_MODIFIED, ITEM_GROUP_MODIFIED,
    SPECIFIC_DATA_MODIFIED, SRC_LOCATOR_NAME_MODIFIED, CREATE_MODE_TERMINATED,
    EVT_TYPE_MOUSE_ENTER, EVT_TYPE_MOUSE_LEAVE, GROUP_REMOVED, GROUPS_REMOVED;

    /** The mask bit of this event. */
    public int bit() {
        // The 28 constants use bits up to 1 << 27; past 31 the shift wraps (1 << 32 is 1), so two
        // events would share a bit.
        return 1 << ordinal();
    }

    /** The mask of this event and the others. */
    public int mask(EventType... others) {
        int m = bit();
        for (EventType e : others) {
            m |= e.bit();
        }
        return m;
    }
}
