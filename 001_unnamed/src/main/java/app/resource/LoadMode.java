package app.resource;

/** How a resource is loaded: not at all, ahead of its use, or again though it is cached. */
public enum LoadMode {
	/**
	 * ImageFuture acts only on PRELOAD; other modes read at first use.
	 */
	NONE, PRELOAD, RELOAD
}
