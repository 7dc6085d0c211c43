package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * A labelled whole number: typed in a spinner between a minimum and a maximum, or chosen from a list of names (its
 * value is then the index of the name). Listeners hear of each change of the value.
 */
public class IntegerSpinner extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel label;
	private final JSpinner spinner;
	private final JComboBox<String> choices;

	public IntegerSpinner(String text, int min, int max, int value) {
		super(new BorderLayout(5, 0));
		label = new JLabel(text);
		// Clamps the start value into the range, because SpinnerNumberModel throws for a value
		// outside it. For example, 12 with a range of 0..10 starts at 10.
		spinner = new JSpinner(new SpinnerNumberModel(Math.max(min, Math.min(max, value)), min, max, 1));
		choices = null;
		add(label, BorderLayout.WEST);
		add(spinner, BorderLayout.CENTER);
	}

	public IntegerSpinner(String text, String[] names, int index) {
		super(new BorderLayout(5, 0));
		label = new JLabel(text);
		spinner = null;
		choices = new JComboBox<>(names);
		// An index of -1 starts with nothing chosen, and getValue then returns -1.
		choices.setSelectedIndex(index);
		add(label, BorderLayout.WEST);
		add(choices, BorderLayout.CENTER);
	}

	public int getValue() {
		// Exactly one of spinner and choices is null. The other one holds the value.
		return spinner != null ? ((Number) spinner.getValue()).intValue() : choices.getSelectedIndex();
	}

	public void setValue(int value) {
		if (spinner != null)
			spinner.setValue(value);
		else
			choices.setSelectedIndex(value);
	}

	public Integer getInteger() {
		return getValue();
	}

	/** Sets the largest number the spinner takes, lowering its value to it if need be. */
	public void setMaximum(int max) {
		// Spinner form only: in the list form the spinner is null.
		SpinnerNumberModel model = (SpinnerNumberModel) spinner.getModel();
		model.setMaximum(max);
		// SpinnerNumberModel does not move its value when the maximum drops, so the value is
		// lowered here.
		if (getValue() > max)
			setValue(max);
	}

	/** Tells the listener of each change of the value. */
	public void addActionListener(ActionListener listener) {
		// Either form gives the listener an event with this panel as its source and an empty
		// command.
		if (spinner != null)
			spinner.addChangeListener(e -> listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "")));
		else
			choices.addActionListener(e -> listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "")));
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		label.setEnabled(enabled);
		(spinner != null ? spinner : choices).setEnabled(enabled);
	}
}
