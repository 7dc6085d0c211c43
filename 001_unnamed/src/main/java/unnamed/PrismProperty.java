package unnamed;

/** The properties of a prism shape: its areas, volume, height and the table of its top vertices. */
public enum PrismProperty implements AssemblyProperty {
    AREA, AREAUV, VOLUME, HEIGHT, TOP_VERTEX_TABLE
}
