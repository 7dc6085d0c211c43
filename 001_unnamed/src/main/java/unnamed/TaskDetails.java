package unnamed;

import java.util.List;

/**
 * What a details popup of the schedule shows: the element it is about and its text. Transient details (those of the
 * element under the mouse) go to the second popup, which gives way to the first.
 */
public class TaskDetails {

	private boolean transientDetails;
	private Object subject;
	private Messages text;

	/**
	 * Returns this so the call can be chained.
	 */
	public TaskDetails setTransient(boolean transientDetails) {
		this.transientDetails = transientDetails;
		return this;
	}

	/** Whether the details are shown in the second popup: the transient ones are. */
	public boolean isSecondary() {
		return transientDetails;
	}

	/** Sets the element the details are about (null for none) and their text. */
	public void setContent(Object subject, Messages text) {
		this.subject = subject;
		this.text = text;
	}

	public Messages getText() {
		return text;
	}

	/** Whether the details may not show while these settings are asked for: when they are about one of them. */
	public boolean isBlockedBy(List<DebugSettings> demands) {
		// False when there are no settings or no subject. contains uses equals, so the subject
		// must equal one of the settings.
		return demands != null && subject != null && demands.contains(subject);
	}
}
