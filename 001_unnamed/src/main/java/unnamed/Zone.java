package unnamed;

/** The item being worked on: its names, and the manipulations it allows. */
public interface Zone {
	/**
	 * The name and the label are separate values.
	 */
	String getName();

	String getLabel();

	/** Whether it is a group the translate and rotate tools may move as one. */
	boolean hasComposite();

	/** The manipulations its axes allow. */
	DisplayMode[] getAxes();
}
