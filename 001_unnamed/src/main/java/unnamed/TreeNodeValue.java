package unnamed;

/**
 * The item that a node of a displayed tree stands for (null for an empty row).
 */
public class TreeNodeValue {

    private final Object value;

    public TreeNodeValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
