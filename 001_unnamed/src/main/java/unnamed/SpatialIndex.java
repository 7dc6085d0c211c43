package unnamed;

/** A spatial index of a data set's entities, queried by position; {@linkplain SpatialIndexBase} is its base. */
public interface SpatialIndex {
}
