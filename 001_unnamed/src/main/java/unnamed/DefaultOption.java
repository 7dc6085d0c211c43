package unnamed;

/** The profile of the mouse options as they are set now, which no file holds: choosing it loads them again. */
class DefaultOption extends OptionEntry {

	DefaultOption() {
		super(null);
	}

	@Override
	public String toString() {
		// The label is the message keyed by the class's simple name.
		return Messages.get(getClass().getSimpleName());
	}
}
