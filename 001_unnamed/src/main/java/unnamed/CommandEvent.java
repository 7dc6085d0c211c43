package unnamed;

import java.awt.event.ActionEvent;

/** An action event sent on behalf of a requester (the second argument), which may differ from its source. */
public class CommandEvent extends ActionEvent {

	private static final long serialVersionUID = 1L;

	public CommandEvent(Object source, Object requester, int id, String command) {
		// The event's source is the requester, or the given source where the requester is null.
		super(requester != null ? requester : source, id, command);
	}
}
