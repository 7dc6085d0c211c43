package unnamed;

/**
 * Runs one job of the program when asked ({@link #runAction()}, for example from a button's action), and keeps the
 * mode flags the settings panels read: {@code null} until set.
 */
public class Controller {

	/**
	 * Shared by every Controller; null until setFlags is called.
	 */
	private static int[] flags;

	private final Runnable job;

	public Controller(Runnable job) {
		this.job = job;
	}

	public static int[] getFlags() {
		return flags;
	}

	public static void setFlags(int[] value) {
		// The array itself is kept, not a copy: later changes to it show through getFlags.
		flags = value;
	}

	/** Runs the job. */
	public void runAction() {
		this.job.run();
	}
}
