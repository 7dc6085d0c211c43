package unnamed;

/** A named section of a node, ordered by its value. */
public class Attribute {

    private final String name;
    public double value;
    /** The section's metadata (its scope, its name scheme …). */
    public final IndexMetadata params = new IndexMetadata();

    public Attribute(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
