package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A category of a project's documents: the group (page) read into it and its properties. */
public class Category2 {

    private final Map<String, Object> properties = new HashMap<>();
    private Amount page;

    /** The group read into this category; null before one is. */
    public Amount getPage() {
        return page;
    }

    void setPage(Amount page) {
        this.page = page;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }
}
