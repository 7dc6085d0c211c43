package unnamed;

/** Whether a rule opens a chain of branches (if) or continues one (else). */
public enum BranchKind {
	/**
	 * ELSE is only meaningful after an IF, since it continues the chain that IF opened.
	 */
	IF, ELSE
}
