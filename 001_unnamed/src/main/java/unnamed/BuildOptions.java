package unnamed;

/** Options of {@linkplain SpatialIndexBase#buildEntries}, as each index defines them. */
public class BuildOptions {
}
