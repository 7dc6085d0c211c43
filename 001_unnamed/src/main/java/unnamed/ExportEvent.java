package unnamed;

import java.util.EventObject;

/** The event that tells a {@linkplain StateListener} that an item was removed; its source is the item. */
public class ExportEvent extends EventObject {

	public ExportEvent(Object source) {
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
	}
}
