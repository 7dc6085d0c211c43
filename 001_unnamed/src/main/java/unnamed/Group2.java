package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An object group of MainFrame7's tabs: the shapes it lists, whose partners ItemUtils looks up by name. */
public class Group2 {

    /**
     * The list itself is returned, so callers change the group through it.
     */
    private final List<BaseShape> elements = new ArrayList<>();

    public List<BaseShape> getElements() {
        return elements;
    }
}
