package unnamed;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Base item listener which shares target and command strings among several listener subclasses
 */
public class BaseItemListener implements ItemListener {

	/**
	 * Object this listener operates on
	 */
	protected Object target;
	/**
	 * The command string of this listener
	 */
	protected String command;
	/**
	 * The widget attached to this listener
	 */
	protected Component component;
	
	/**
	 * Creates a listener with a target, a command string and a widget
	 * @param target: Object this listener operates on
	 * @param command: The command string of this listener
	 * @param component: The widget attached to this listener
	 */
	public BaseItemListener (Object target, String command, Component component) {
		Counter2[] registry = BaseListener.getRegistry();
		this.target = null;
		this.target = target;
		this.command = command;
		this.component = component;
		if (registry != null) {
			int count = Counter2.getCount();
			count++;
			Counter2.setCount(count);
		}
	}
	
	/**
	 * Does nothing
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
	}
}
