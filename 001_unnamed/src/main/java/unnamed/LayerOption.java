package unnamed;

/** The display options of a layer. */
public enum LayerOption {
	DRAWN, DRAWN_IN_3D, DRAWN_IN_MAP, STATIC_GEOMETRY, COLOR, TRANSPARENCY
}
