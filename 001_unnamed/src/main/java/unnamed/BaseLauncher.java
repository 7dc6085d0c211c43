package unnamed;

/**
 * Starts a program: keeps its arguments, creates its application, runs the launch in it and hands the result
 * to the launcher.
 */
public abstract class BaseLauncher {

	protected abstract App createApp(String[] args);

	protected abstract LaunchResult run(AppContext3 context, String[] args);

	protected abstract void onResult(LaunchResult result);

	protected static void run(BaseLauncher launcher, String[] args) {
		AppContext6.setArgs(args);
		App app = launcher.createApp(args);
		launcher.onResult(launcher.run(app, args));
	}
}
