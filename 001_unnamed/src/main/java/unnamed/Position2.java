package unnamed;

/**
 * The properties of an item's position: its centre, and the centre's coordinates.
 */
public enum Position2 implements AssemblyProperty {
    /**
     * CENTER is the centre as a whole; CENTER_X to CENTER_Z are its single coordinates.
     */
    CENTER, CENTER_X, CENTER_Y, CENTER_Z
}
