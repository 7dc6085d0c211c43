package unnamed;

/** What the nodes of a tree of rules are made by; the nodes share it as their tree's data. */
public interface NodeFactory extends NodeData {
}
