package unnamed;

/** Keys of the colours that the render context looks up. */
public enum ColorKey {
	SELECTED_VERTEX
}
