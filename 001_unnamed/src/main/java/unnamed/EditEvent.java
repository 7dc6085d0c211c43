package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** An edit of an object: the values that changed, each under its name. */
public class EditEvent {

    /**
     * Names keep the order of their first put. Putting a name again replaces its value in place.
     * An absent name reads as null.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Records the new value of the named property. */
    public void put(String name, Object value) {
        values.put(name, value);
    }

    public Object get(String name) {
        return values.get(name);
    }
}
