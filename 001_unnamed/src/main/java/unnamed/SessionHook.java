package unnamed;

/** Told when an entry of a {@link ProjectSession} changes: its label ({@link #b}) or its image ({@link #c}). */
public interface SessionHook {

	void b(Quad change);

	void c(Quad change);
}
