package unnamed;

/** A text that is shown as it is written, not looked up in the messages bundle. */
public class InfoButton extends Messages {

	private final String text;

	public InfoButton(String text) {
		super(text);
		this.text = text;
	}

	@Override
	public String toString() {
		// Returns the raw text as given, never a looked-up message.
		return text;
	}
}
