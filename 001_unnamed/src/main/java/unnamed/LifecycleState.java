package unnamed;

/** Stage of an application node's life. */
public enum LifecycleState {
	INITIALIZED;

	/**
	 * Identity comparison, so a null state never matches.
	 */
	public boolean matches(LifecycleState state) {
		return this == state;
	}
}
