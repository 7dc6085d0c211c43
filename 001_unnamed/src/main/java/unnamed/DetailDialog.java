package unnamed;

/**
 * A window over a schedule node that shows, in its options, a form row for each of the node's axis settings (its
 * {@link Extras}: x, y, z, rotX, rotY, rotZ) whose flag is set, filled with the setting's values. The rows are handed
 * to the {@link RecordsPanel} it was opened from, in its six row fields in that order; the panel's apply reads them
 * back into the node.
 */
class DetailDialog extends EventListFrame {

	/** The window this one was opened from. */
	final RecordsPanel owner;

	private final boolean[] shown;

	DetailDialog(RecordsPanel owner, String title, MainFrame4 context, Node2 plan, boolean x, boolean y, boolean z,
			boolean rotX, boolean rotY, boolean rotZ) {
		super(title, context, plan);
		this.owner = owner;
		// The order x, y, z, rotX, rotY, rotZ must match the values in buildOptionsPanel and the
		// owner's six fields.
		this.shown = new boolean[] { x, y, z, rotX, rotY, rotZ };
	}

	@Override
	protected void buildOptionsPanel() {
		Extras extras = plan.getExtras();
		CheckBoxValues[] values = { extras.x, extras.y, extras.z, extras.rotX, extras.rotY, extras.rotZ };
		CheckBoxRow[] rows = new CheckBoxRow[values.length];
		int rowIndex = 0;
		// rowIndex counts only shown rows, so hidden axes leave no gap, and their rows[i] stays
		// null.
		for (int i = 0; i < values.length; i++) {
			if (shown[i]) {
				rows[i] = FormUtils.addCheckBoxRow(optionsPanel, values[i].name, rowIndex);
				FormUtils.fillCheckBoxRow(values[i], rows[i]);
				rowIndex++;
			}
		}
		// Each field gets its axis's row, or null where that axis is hidden. With only y shown,
		// amountFilter is null and endDateFilter holds form row 0.
		owner.startDateFilter = rows[0];
		owner.endDateFilter = rows[1];
		owner.amountFilter = rows[2];
		owner.statusFilter = rows[3];
		owner.typeFilter = rows[4];
		owner.ownerFilter = rows[5];
	}
}
