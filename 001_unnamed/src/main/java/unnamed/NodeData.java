package unnamed;

/** The data that the nodes of a tree of rules share ({@link VisitableNode}). */
public interface NodeData {
}
