package unnamed;

/** What the actions of a context menu belong to (exporting a model, invoking a node, resetting the view). */
public interface MenuHost {
}
