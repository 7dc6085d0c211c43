/*
 * Shows a list of FileFormat items beside a detail panel for the selected one, and lets the user
 * open or delete items through a context menu. The constructor lays out the list and attaches the
 * renderer, selection and mouse handlers. It then fills the list through reloadItems, which keeps
 * the earlier selection or else selects the entry equal to AppContext4.a().g(). When the selection
 * changes, updateDetailPanel swaps in a panel built by PluginPanel.d for the new item. Opening an
 * item dispatches on its runtime type and then removes the selected entry through deleteSelected.
 */
package unnamed;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

import net.miginfocom.swing.MigLayout;

public class ItemBrowserDialog extends JDialog implements KeyHandler {

	private static final long serialVersionUID = 1L;

	JList<FileFormat> itemList;

	private JComponent detailPanel;

	/**
	 * The item whose panel is shown in detailPanel. It is compared by reference, so selecting it
	 * again does not rebuild the panel.
	 */
	private ActionContext currentEditor;

	private static final String[] strings;

	// decodes the obfuscated string table
	static {
		// Builds the table from chunks of data. Each chunk after the first takes its length from
		// the char just before it. Every char is XOR-ed with key ^ a mask that cycles through
		// seven values by position, and the result is interned. A second pass repeats this on new
		// data with another key and start length, and strings is set only after both passes end.
		String[] decoded = new String[10];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '%';
		int key = 110;
		boolean secondPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 118;
					break;
				case 1:
					mask = 11;
					break;
				case 2:
					mask = 102;
					break;
				case 3:
					mask = 73;
					break;
				case 4:
					mask = 87;
					break;
				case 5:
					mask = 98;
					break;
				default:
					mask = 42;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			} while (++index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = '(';
			key = 17;
			secondPart = true;
			pos = -1;
		}
		strings = decoded;
	}

	/**
	 * Dialog
	 * @param parent Owner
	 * @param title Title
	 * @param modal Modal?
	 */
	public ItemBrowserDialog(final Frame parent, final String title,
			final boolean modal) {
		super(parent, title, modal);

		Container content = getContentPane();
		String rowConstraints = strings[7];
		String columnConstraints = strings[3];
		// MigLayout takes layout, column and row constraints in that order, and the layout
		// constraints here are empty.
		content.setLayout(new MigLayout("", columnConstraints, rowConstraints));

		// create component for item list
		itemList = new JList<>();
		JScrollPane sPane = new JScrollPane(itemList);
		String constraints = strings[1];
		this.getContentPane().add(sPane, constraints);

		// individual cell renderer
		itemList.setCellRenderer(new ItemCellRenderer());
		// listen to selection changes
		itemList.addListSelectionListener(new ItemListSelectionHandler(this));
		// listen to clicks
		itemList.addMouseListener(new ItemListMouseHandler(this));

		// A preferred size only takes effect when pack runs, which here happens in
		// updateDetailPanel.
		this.setPreferredSize(new Dimension(600, 600));

		// Runs after the handlers are attached, so a selection made while filling the list already
		// reaches the selection handler.
		reloadItems();

		this.setLocationRelativeTo(parent);
	}

	/* (non-Javadoc)
	 * @see unnamed.KeyHandler#handleKey(java.awt.event.KeyEvent)
	 */
	@Override
	public boolean handleKey(final KeyEvent key) {
		// Returns false for every key, so this dialog handles no keys itself.
		return false;
	}

	/**
	 * Shows the context menu for the selected item.
	 * @param e Mouse event
	 * @return Always true
	 */
	protected final boolean showPopupMenu(final MouseEvent e) {

		// selected item
		FileFormat selected = itemList.getSelectedValue();

		// create actions
		String[] strings = ItemBrowserDialog.strings;
		// The lambdas capture the item that was selected when the menu opened, so a later
		// selection change does not redirect Open or Delete.
		ActionMenuItem openItem = new ActionMenuItem(new MenuText(strings[8]),
				false, strings[4],
				() -> openItem(selected));
		ActionMenuItem deleteItem = new ActionMenuItem(
				new MenuText(strings[2]), true, strings[6],
				() -> deleteItem(selected));

		List items = new ArrayList<>();
		items.add(openItem);
		items.add(deleteItem);

		// Only Document4 entries get a third action, which passes the document to
		// AppContext3.ba().b.
		if (selected instanceof Document4) {
			Document4 document = (Document4) selected;

			MenuText docLabel = new MenuText(strings[0]);
			String icon = strings[9];
			items.add(new ActionMenuItem(docLabel, false,
					icon, () -> AppContext3.ba().b(document)));
		}

		ContextMenu menu = new ContextMenu(itemList,
				ChangeListener3.a(items), e.getPoint(), false);
		menu.c();

		// The event is reported as handled whatever the selection was.
		return true;
	}

	/**
	 * Opens the selected given item
	 * @param item
	 */
	protected void openItem(final FileFormat item) {
		AppContextState state = AppContext4.o();
		Category2 category = state.bf();
		// Document4 is checked first and returns early, so an item matching both types takes only
		// the document path.
		if (item instanceof Document4) {
			Document4 document = (Document4) item;
			Context.a(document, category, document.al());
			// Both paths remove the entry that is currently selected in the list, which is not
			// necessarily the item passed in.
			deleteSelected();
			return;
		}
		if (item instanceof CoordinateSystem) {
			Document4.a((CoordinateSystem) item, category);
		}

		deleteSelected();
	}

	/**
	 * Shows this dialog
	 */
	public void showDialog() {
		// Visibility is bracketed by AppContext3.ba().a and .b with this dialog. When the dialog
		// is modal, setVisible blocks until it is hidden, so b runs only after that.
		AppContext3.ba().a(this);
		this.setVisible(true);
		AppContext3.ba().b(this);
	}

	/**
	 * Reloads and repopulates all items
	 */
	void reloadItems() {

		// previously selected item
		FileFormat previouslySelected = null;
		// The selection is read before setModel because JList.setModel clears it.
		if (!itemList.isSelectionEmpty()) {
			previouslySelected = itemList.getSelectedValue();
		}
		// reselect the current entry, if there is no
		// explicit selection
		CoordinateSystem currentSystem = AppContext4.a().g();

		// add all items
		FileFormat[] items = AppContext4.b(true);

		// create model
		DefaultListModel<FileFormat> model = new DefaultListModel<>();
		for (FileFormat item : items) {
			model.addElement(item);
		}

		// apply model
		itemList.setModel(model);

		// With no earlier selection, the loop selects the first entry equal to currentSystem, or
		// nothing if no entry matches. Otherwise setSelectedValue restores the old entry without
		// scrolling, and it leaves the selection empty if the new model no longer holds that
		// entry.
		if (previouslySelected == null) {

			// select item for current
			for (int i = 0;; i++) {
				if (i >= itemList.getModel().getSize()) {
					break;
				}
				FileFormat item = itemList.getModel()
						.getElementAt(i);
				if (currentSystem.equals(item)) {
					itemList.setSelectedIndex(i);
					break;
				}
			}
		} else {
			// restore previously selected item
			itemList.setSelectedValue(previouslySelected, false);
		}
	}

	/**
	 * Shows the selected items detail panel
	 */
	private void updateDetailPanel() {
		// The selected FileFormat is handled as an ActionContext for the panel lookup.
		ActionContext item = itemList.getSelectedValue();

		// A reference-equal item or an empty selection keeps the current panel, so clearing the
		// selection never removes it.
		if (currentEditor == item || item == null) {
			return;
		}

		// remove current editor component, if any

		Container content = this.getContentPane();
		if (detailPanel != null) {
			content.remove(detailPanel);
		}

		// add new editor component
		currentEditor = item;
		// The old panel is removed before this one is added, so the content pane holds at most one
		// detail panel at a time.
		detailPanel = PluginPanel.d(currentEditor);
		String constraints = strings[5];
		content.add(detailPanel, constraints);

		// pack resizes the dialog to fit the new panel, and validate and repaint then lay out and
		// redraw the content pane.
		this.pack();

		content.validate();
		content.repaint();
	}

	/**
	 * Deletes the selected item
	 */
	final void deleteSelected() {
		FileFormat item = this.itemList.getSelectedValue();
		deleteItem(item);
	}

	private void deleteItem(final FileFormat item) {
		// updateUI reinstalls the list's UI delegate so it re-renders after the item is handed to
		// AppContext4.a().a. The model itself is not rebuilt here.
		AppContext4.a().a(item);
		itemList.updateUI();
	}

	/**
	 * On change
	 */
	final void onSelectionChanged() {
		updateDetailPanel();
	}

	/**
	 * Refresh dialog
	 */
	public void refreshAll() {
		// Reloading first means the detail panel follows whatever selection reloadItems restored
		// or chose.
		reloadItems();
		onSelectionChanged();
	}

}
