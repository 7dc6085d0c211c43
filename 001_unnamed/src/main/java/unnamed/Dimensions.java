package unnamed;

/** The measures, in pixels, a timeline draws its rows with. */
public class Dimensions {

    /**
     * Public and mutable: each user may change an instance's measures.
     */
    public int rowHeight = 20;
    public int height = 14;
    public int headerWidth = 200;
    public int iconSize = 12;
    public int leftOffset = 4;
}
