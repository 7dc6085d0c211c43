package unnamed;

import java.util.EventListener;

/** Hears that the value or unit of a transform panel changed. */
public interface UnitListener extends EventListener {

	void unitChanged(UnitEvent event);
}
