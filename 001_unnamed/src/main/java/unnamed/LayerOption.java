package unnamed;

/** The display options of a layer. */
public enum LayerOption implements AssemblyProperty {
	/**
	 * Ordinals follow this order, so inserting an option shifts those after it.
	 */
	DRAWN, DRAWN_IN_3D, DRAWN_IN_MAP, STATIC_GEOMETRY, COLOR, TRANSPARENCY
}
