package unnamed;

/** How a launch ended; its ordinal is the process exit code, so success is 0. */
public enum LaunchResult {
	SUCCESS, FAILED, USER_ABORT, LICENCE_REJECTED, NOTALLOAWED_BYADMIN, MANIFEST_CORRUPTED, PROJECT_SECURITY,
	DUPLICATE_PROJECT, NO_PROJECT
}
