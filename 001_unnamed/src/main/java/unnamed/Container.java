package unnamed;

/** An entry of a layer library that can show itself as a tree and may stand for a file. */
public interface Container {
    TreeNode3 buildTree(boolean enabled);

    /**
     * False for entries that stand for no file.
     */
    boolean hasFile();

    boolean isSameKind(Container object);
}
