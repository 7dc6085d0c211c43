package unnamed;

/**
 * How a view edits shapes now, as its context holds it: the mode (1 their corners, 2 their edges; 0 not at all)
 * and, while it edits, the frame a shape is edited in: the plane it lies in.
 */
public class RenderState {

    public final int mode;

    public RenderState(RenderContext context) {
        // The mode is copied once, so a later setEditMode does not change this state.
        mode = context.getEditMode();
    }
}
