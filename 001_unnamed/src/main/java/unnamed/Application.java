package unnamed;

/** The running program: the frame that hosts its context menus. The last one made is the running one. */
public class Application {

	private static Application instance;

	private final Host host;

	public Application(Host host) {
		this.host = host;
		// Each new instance replaces the running one; getInstance is null until the first is made.
		instance = this;
	}

	public static Application getInstance() {
		return instance;
	}

	public Host getHost() {
		return host;
	}
}
