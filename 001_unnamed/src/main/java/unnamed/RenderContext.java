package unnamed;

/**
 * The context a 3D view draws in: what it highlights, and the scene filters that hear of its frames.
 */
public class RenderContext {

    private String name;
    private boolean highlightable = true;
    private final java.util.List<SceneFilter> filters = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The name of the view, as the log gives it. */
    public String getName() {
        return name;
    }

    /** Whether selected items are drawn highlighted in this view. */
    public boolean isHighlightable() {
        return highlightable;
    }

    public void setHighlightable(boolean highlightable) {
        this.highlightable = highlightable;
    }

    /** Stops telling the filter of this view's frames. */
    public void removeFilter(SceneFilter filter) {
        filters.remove(filter);
    }
}
