package unnamed;

/** The kinds of survey a project is prompted for. */
public enum SurveyKind {
	/**
	 * The only constant: values() holds MY_SURVEY alone.
	 */
	MY_SURVEY
}
