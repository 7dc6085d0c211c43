package unnamed;

/**
 * What a node or a drag sends along the chain of views ({@link Visitable}): the node it is about, the library's
 * root node where a library is loaded, and where it comes from (none where the node sends it itself).
 */
public class AttachedVisitor {

    /**
     * Both fields are package-visible and set once, at construction.
     */
    final Object target;
    final Object source;

    public AttachedVisitor(Object target, Object source) {
        this.target = target;
        this.source = source;
    }
}
