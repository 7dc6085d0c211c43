/*
 * Exposes an element set's nodes and edges as lists, with clearing.
 */
package unnamed;

import java.util.List;

public interface ElementProvider extends ElementSet {
    List<NodeItem> getNodes();

    List<EdgeItem> getEdges();

    void clear();
}
