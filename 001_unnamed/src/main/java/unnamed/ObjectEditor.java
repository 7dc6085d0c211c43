package unnamed;

import javax.swing.JComponent;
import javax.swing.SpinnerNumberModel;

/**
 * The editor of a measured value (a length, area, angle, time, count, scale …): a spinner that shows the number, in
 * the unit of the value where it is a {@link Quantity}, and gives back a value of the same unit.
 */
public class ObjectEditor extends AbstractEditor<Object> {

	private final UnitSpinner spinner = new UnitSpinner();
	private Enum<?> unit;
	private boolean updating;

	public ObjectEditor(EditorContext property) {
		super(property);
		// The range is unbounded both ways, with a step of 1.
		spinner.setModel(new SpinnerNumberModel(0.0, -Double.MAX_VALUE, Double.MAX_VALUE, 1.0));
		spinner.addChangeListener(e -> {
			// Changes made by updateView set updating, so they are not reported as edits.
			if (!updating)
				notifyChanged();
		});
		register(spinner);
		// Showing the starting value after the listener is added is quiet, because updateView sets
		// the flag.
		updateView(readValue());
	}

	/** The spinner that edits the value. */
	public UnitSpinner getEditor() {
		return spinner;
	}

	/** The value edited, in its unit; null while the value has no unit. */
	@SuppressWarnings("rawtypes")
	public Quantity getQuantity() {
		Object value = currentValue();
		return value instanceof Quantity ? (Quantity) value : null;
	}

	@Override
	public JComponent getEditorComponent() {
		return spinner;
	}

	@Override
	protected Object readValue() {
		return rawValue();
	}

	@Override
	protected void updateView(Object value) {
		// The unit is taken from the new value, so currentValue returns a value in that unit.
		unit = value instanceof Quantity ? ((Quantity<?>) value).getUnit() : null;
		updating = true;
		try {
			// A value that is not a Number shows as 0.0.
			spinner.setValue(value instanceof Number ? ((Number) value).doubleValue() : 0.0);
		} finally {
			// The finally block resets the flag even if setValue throws.
			updating = false;
		}
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object currentValue() {
		double number = ((Number) spinner.getValue()).doubleValue();
		// With a unit the result is a Quantity in that unit; without one it is a boxed Double.
		return unit != null ? new Quantity(unit, number) : (Object) number;
	}
}
