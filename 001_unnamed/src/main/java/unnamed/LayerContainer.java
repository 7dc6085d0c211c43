package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The session of a layer library: the views that are told about its layers as they are attached. */
public class LayerContainer {
    /**
     * Copy-on-write, so views can be added while another thread iterates the list without it
     * failing.
     */
    private final List<Visitable> visitables = new CopyOnWriteArrayList<>();

    public void addListener(Visitable visitable) {
        visitables.add(visitable);
    }

    public List<Visitable> getVisitables() {
        return visitables;
    }
}
