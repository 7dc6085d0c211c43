package unnamed;

/** A named section of a node, ordered by its value, with its parameters. */
public class Attribute {

    private final String name;
    /**
     * The name is fixed at construction; the value and params are public and may be reassigned.
     */
    public double value;
    /** The parameters of the section, by key. */
    public IndexMetadata params = new IndexMetadata();

    public Attribute(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
