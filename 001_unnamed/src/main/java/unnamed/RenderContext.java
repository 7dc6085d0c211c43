package unnamed;

/**
 * The context a 3D view draws in: what it highlights, and the scene filters that hear of its frames.
 */
public class RenderContext {

    private boolean highlightable = true;

    /** Whether selected items are drawn highlighted in this view. */
    public boolean isHighlightable() {
        return highlightable;
    }

    public void setHighlightable(boolean highlightable) {
        this.highlightable = highlightable;
    }
}
