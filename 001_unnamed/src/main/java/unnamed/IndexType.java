package unnamed;

/** The kind of index a scan is read into: the spatial index, or the sources it is built from (several sources, locators, PTS or E57 files). */
public enum IndexType {
	SPATIALINDEX, MULTI_SOURCE, LOCATORS, PTS, E57
}
