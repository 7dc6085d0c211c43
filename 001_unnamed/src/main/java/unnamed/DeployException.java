package unnamed;

/**
 * Thrown when a project cannot be deployed to an application context (its licence was not accepted).
 */
public class DeployException extends Exception {

	public DeployException(Project2 project) {
		// The message is the project's text; a null project gives "null".
		super(String.valueOf(project));
	}
}
