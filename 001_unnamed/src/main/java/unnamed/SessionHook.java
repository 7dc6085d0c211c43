package unnamed;

/** Told when an entry of a {@link ProjectSession} changes: its label ({@link #labelChanged}) or its image ({@link #imageChanged}). */
public interface SessionHook {

	/**
	 * There are no defaults: a hook must supply both calls.
	 */
	void labelChanged(Quad change);

	void imageChanged(Quad change);
}
