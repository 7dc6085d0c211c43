package unnamed;

/** How opening a campaign ended. */
public enum LoadResult {
	SUCCESS
}
