package unnamed;

/** The properties that every shape of vertices has: its parts, area, point count and vertex table. */
public enum FixedProperty implements AssemblyProperty {
    COMPONENTS, AREA, NUM_POINTS, VERTEX_TABLE
}
