package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Passes a change of a transform panel's value spinner on to the panel's unit listeners. */
class UnitChangeBridge implements ChangeListener {

	private final TransformPanel panel;

	UnitChangeBridge(TransformPanel panel) {
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		panel.fireListeners();
	}
}
