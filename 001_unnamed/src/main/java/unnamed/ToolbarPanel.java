/*
 * Builds three ActionToolBars side by side. Each toolbar is built from a list that a series of
 * tool item objects is constructed with, and all three share one button dimension. A listener on
 * the controller's events re-runs updateEnabledState on each event, disabling all three toolbars
 * together at the maximum level.
 */
package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;

public class ToolbarPanel extends BasePanel {

	private static final long serialVersionUID = 1L;

	private ActionToolBar _originToolbar;

	private ActionToolBar _angleToolbar;

	private ActionToolBar _unitToolbar;

	public ToolbarPanel(AppContext6 eventBus, int hors) {

		super(eventBus, hors);

		createComponents();

		// The listener is registered after createComponents, because updateEnabledState needs all
		// three toolbar fields to be set.
		getController().getEvents().addListener(() -> updateEnabledState());
	}

	@Override
	public final boolean createComponents() {
		int size = getButtonSize();

		// Each cell is 8 pixels taller and 24 wider than the button. For example, a size of 32
		// gives a 56×40 dimension for every toolbar.
		int dimension = size + 8;

		Counter2[] repeatCounter = BasePanel.loadCounters();

		Dimension d = new Dimension(dimension + 16, dimension);
		// Each item is constructed with the list that is later passed to its toolbar. The order of
		// the constructor calls is therefore the order given to the toolbar.
		ArrayList items1 = new ArrayList<>();

		new ToolItemOne(size, items1);
		new ToolItemTwo(size, items1);
		new ToolItemThree(size, items1);
		new ToolBarSection(size, items1);
		new ToolItemFour(size, items1);
		new ToolItemFive(size, items1);

		this._originToolbar = new ActionToolBar(items1, d);
		add(this._originToolbar);

		ArrayList items4 = new ArrayList<>();

		new ToolItemSix(size, items4);
		new ToolItemSeven(size, items4);

		new ToolItemEight(size, items4);
		new ToolItemNine(size, items4);

		this._angleToolbar = new ActionToolBar(items4, d);
		add(this._angleToolbar);

		ArrayList items2 = new ArrayList<>();

		new ToolItemTen(size, items2);
		new IntersectionSection(size, items2);
		new ToolItemEleven(size, items2);
		new SelectionSection(size, items2);

		this._unitToolbar = new ActionToolBar(items2, d);
		add(this._unitToolbar);

		// The shared counter is incremented only when loadCounters returned counters.
		if (repeatCounter != null) {
			Counter2.setCount(Counter2.getCount() + 1);
		}
		return true;
	}

	/**
	 * All three toolbars are enabled together and disabled together. Reaching the maximum level
	 * also marks the status busy, and this method never clears that flag.
	 */
	private void updateEnabledState() {
		boolean isClientEnabled = !getController().isMaxLevel();

		this._originToolbar.setEnabled(isClientEnabled);
		this._angleToolbar.setEnabled(isClientEnabled);
		this._unitToolbar.setEnabled(isClientEnabled);

		if (!isClientEnabled) {
			AppContext4.getStatus().setBusy(true);
		}
	}
}
