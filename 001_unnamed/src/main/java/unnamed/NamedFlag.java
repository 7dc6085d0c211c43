package unnamed;

/**
 * The Named flag.
 */
public class NamedFlag {

	/**
	 * The TEXT.
	 */
	private String text = "";
	/**
	 * The Flag.
	 */
	private boolean flag = false;

	/**
	 * Gets text.
	 *
	 * @return the TEXT
	 */
	public String getText() {
		return text;
	}

	/**
	 * Is flag boolean.
	 *
	 * @return the FLAG
	 */
	public boolean isFlag() {
		return flag;
	}

	/**
	 * Sets flag.
	 *
	 * @param flag the flag
	 */
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * Sets text.
	 *
	 * @param text the TEXT
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Instantiates a new Named flag.
	 *
	 * @param text the TEXT
	 * @param flag the FLAG
	 */
	public NamedFlag(String text, boolean flag) {
		super();
		this.text = text;
		this.flag = flag;
	}
}
