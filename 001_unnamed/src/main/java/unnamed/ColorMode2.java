package unnamed;

/** How a view shows its colours; gray shows them as shades of gray. */
public enum ColorMode2 {
	GRAY
}
