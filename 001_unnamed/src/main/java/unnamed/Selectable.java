package unnamed;

/**
 * An element of a view that the user can select: a timeline draws the segment of a selected element thicker; the
 * scene views of MainFrame7 mark the selected shapes.
 */
public interface Selectable {
}
