package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base listener which shares target and command strings among several listener subclasses
 */
public class BaseListener implements ActionListener, ChangeListener {

	/**
	 * Object this listener operates on
	 */
	protected Object target = null;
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
	public BaseListener (Object target, String command, Component component) {
		this.target = target;
		this.command = command;
		this.component = component;
	}
	
	@Override
	public void stateChanged(ChangeEvent e) {
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
	}

	private static Counter2[] registry;
	public static void setRegistry(Counter2[] val) {
		registry = val;
	}
	public static Counter2[] getRegistry() {
		return registry;
	}
	
	static {
		if (getRegistry() != null) {
			setRegistry(new Counter2[3]);
		}
	}
}
