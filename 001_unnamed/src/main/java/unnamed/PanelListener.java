package unnamed;

import java.util.EventListener;

/** Hears of the changes to the panels of a model: all reloaded, one updated, added, removed or changed. */
public interface PanelListener extends EventListener {

	/**
	 * Sent when all panels were replaced at once, not one by one.
	 */
	void panelsReloaded(ModelEvent event);

	void panelUpdated(ModelEvent event);

	void panelAdded(ModelEvent event);

	void panelRemoved(ModelEvent event);

	void panelChanged(ModelEvent event);
}
