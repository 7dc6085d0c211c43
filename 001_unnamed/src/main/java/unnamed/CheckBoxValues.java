package unnamed;

/**
 * The values of one setting of an axis (or rotation) of a view: whether it is on, whether its three values are
 * used, the values, and how a slider shows it (range, tick spacing, shown, enabled). A form row shows and edits
 * them (see {@link FormUtils#fillCheckBoxRow}, {@link FormUtils#readCheckBoxRow}).
 */
public class CheckBoxValues {
	public String name = "";
	public boolean selected;
	public boolean secondSelected;
	public float value1;
	public float value2;
	public float value3;
	public boolean visible = true;
	public boolean enabled = true;
	/**
	 * The slider runs from 0 to 100 with a tick every 10 by default, giving eleven ticks.
	 */
	public double min;
	public double max = 100;
	public double tickSpacing = 10;

	public CheckBoxValues() {
	}

	public CheckBoxValues(String name) {
		this.name = name;
	}

	/** Sets what a form row holds. */
	public void set(String name, boolean selected, boolean secondSelected, float value1, float value2,
			float value3) {
		// Only the row's own values change; the range, ticks, visible and enabled keep theirs.
		this.name = name;
		this.selected = selected;
		this.secondSelected = secondSelected;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}
}
