package dataChanged;

import java.awt.Color;
import java.awt.Paint;

import unnamed.EventType;
import unnamed.Messages;
import unnamed.PickEvent;

/** A button that is switched on and off by its action: it shows its third icon while on. */
public class ToggleButton extends ActionButton {

	private static final long serialVersionUID = 1L;

	private final IconImage selectedIcon;
	private boolean selected;

	public ToggleButton(IconImage icon, IconImage pressedIcon, IconImage selectedIcon, Color background,
			Messages tooltip, EventType pressEvent, EventType releaseEvent) {
		super(icon, pressedIcon, background, tooltip, pressEvent, releaseEvent);
		this.selectedIcon = selectedIcon;
	}

	@Override
	protected void fire(PickEvent event) {
		// Flips on each fire, before the action runs.
		selected = !selected;
		super.fire(event);
	}

	@Override
	protected Paint currentIcon() {
		// The pressed icon wins while held; a null selectedIcon paints no icon while on.
		return selected && !isPressed() ? selectedIcon : super.currentIcon();
	}
}
