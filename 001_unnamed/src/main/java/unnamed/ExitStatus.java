package unnamed;

/** How a run of {@link CommandLineOptions#execute} ended. */
public enum ExitStatus {
	OK, INVALID, ABORTED
}
