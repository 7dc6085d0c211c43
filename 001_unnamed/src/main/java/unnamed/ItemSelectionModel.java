/*
 * Combo box model that, whenever a non-null item is selected, applies the entry chosen in the
 * owner's profileCombo: a DefaultOption reloads the owner, and any other entry pushes each of its
 * option pairs through setOption.
 */
package unnamed;

import javax.swing.DefaultComboBoxModel;

public class ItemSelectionModel extends DefaultComboBoxModel<OptionEntry> {
	private static final long serialVersionUID = 6799329061698469646L;
	final MouseSettingsPanel owner;
	
	public ItemSelectionModel(MouseSettingsPanel owner, OptionEntry[] items) {
		super(items);
		this.owner = owner;
	}

	@Override
	public OptionEntry getSelectedItem() {
		return (OptionEntry) super.getSelectedItem();
	}

	@Override
	public void setSelectedItem(Object anObject) {
		super.setSelectedItem(anObject);
		// Clearing the selection with null skips applying anything.
		if (anObject != null)
			applySelection();
	}

	private void applySelection() {
		OptionEntry selectedOption = (OptionEntry) owner.profileCombo.getSelectedItem();

		if (selectedOption == null)
			return;

		if (selectedOption instanceof DefaultOption)
			owner.load();
		else
			selectedOption.getOptions().forEach((k, v) -> {owner.setOption(k, v);});
	}
}
