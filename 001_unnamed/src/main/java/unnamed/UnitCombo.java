package unnamed;

import javax.swing.JComboBox;

/** A combo box of units: the length units until another list is loaded. */
public class UnitCombo extends JComboBox<String> {

	public UnitCombo() {
		for (LengthUnit unit : LengthUnit.values())
			addItem(unit.toString());
	}

	/** Shows these items (separated by commas) instead. */
	public void loadItems(String items) {
		removeAllItems();
		for (String item : items.split(","))
			addItem(item.trim());
	}

	public Object getSelectedValue() {
		return getSelectedItem();
	}
}
