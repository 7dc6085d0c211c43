package unnamed;

/** The measures a sphere adds to a shape's properties: its surface area and its volume. */
public enum SphereMeasure implements AssemblyProperty {
    /**
     * AREA here is a constant of its own, apart from ShapeProperty.AREA.
     */
    AREA, VOLUME
}
