package unnamed;

/**
 * A rule stored in the environment or with a project: its value (the validation mode of the documents, or the users
 * a project's platform lets in, named one after another with commas between).
 */
public class ValidationRule {

	private final Object value;

	public ValidationRule(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	/** Whether the rule names this user (case ignored) among those it lets in. */
	public boolean accepts(String user) {
		if (value == null || user == null) {
			return false;
		}
		for (String name : value.toString().split(",")) {
			if (name.trim().equalsIgnoreCase(user)) {
				return true;
			}
		}
		return false;
	}
}
