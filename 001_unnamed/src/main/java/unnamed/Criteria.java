package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a background task works on: the named groups of a project, some of which may be empty. */
public class Criteria {

    private final List<String> groups = new ArrayList<>();
    private final List<String> emptyGroups = new ArrayList<>();

    /** Adds a group; an empty group is only listed when asked for. */
    public void addGroup(String name, boolean empty) {
        (empty ? emptyGroups : groups).add(name);
    }

    /** The groups to work on (with the empty ones if asked); null when there is none. */
    public List<String> getGroups(boolean withEmpty) {
        List<String> all = new ArrayList<>(groups);
        if (withEmpty) {
            all.addAll(emptyGroups);
        }
        return all.isEmpty() ? null : all;
    }
}
