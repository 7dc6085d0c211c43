/*
 * Change event that carries two DesktopOpener values, first and second, next to the usual source,
 * so one notification can report both.
 */
package unnamed;

import javax.swing.event.ChangeEvent;

public class DualChangeEvent extends ChangeEvent {
	public final DesktopOpener first;
	public final DesktopOpener second;
	
	public DualChangeEvent(Object source, DesktopOpener first, DesktopOpener second) {
		super(source);
		this.first = first;
		this.second = second;
	}

	private static final long serialVersionUID = 6335272121504158369L;
}
