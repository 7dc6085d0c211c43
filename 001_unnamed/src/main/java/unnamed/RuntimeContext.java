package unnamed;

/** The context that the running scene works in; none while no scene runs. */
public class RuntimeContext {

	private static RuntimeContext current;

	public static RuntimeContext getCurrent() {
		return current;
	}
}
