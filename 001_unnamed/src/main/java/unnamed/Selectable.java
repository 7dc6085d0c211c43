package unnamed;

/**
 * An element of a view that the user can select: a timeline draws the segment of a selected element thicker.
 */
public interface Selectable {
}
