package unnamed;

import java.util.EventObject;

/** The event of a changed value of a {@linkplain TransformPanel}; its source is the panel. */
public class UnitEvent extends EventObject {

	public UnitEvent(Object source) {
		super(source);
	}
}
