/*
 * A modal Swing dialog that lets the user edit the Bounds4 entries of a DebugSettings model in a
 * sortable table and then write them back. The constructor builds the layout, fills a TableHolder
 * from the model's entries and table settings, and registers the dialog with App; dispose undoes
 * that registration. Selection changes drive updateButtons, and the add and delete buttons change
 * only the table. Only save copies the rows back into the model, sets confirmed and closes, while
 * cancel closes with confirmed left false. Labels, layout constraints, message keys and icon names
 * come from the static strings table filled when the class loads.
 */
package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

import net.miginfocom.swing.MigLayout;

import org.jdesktop.swingx.JXTable;

public class ConfigDialog extends JDialog implements PathListener, KeyHandler {

	private static final long serialVersionUID = 2627537664082565699L;
	private final JPanel contentPanel = new JPanel();
	private JPanel           tablePanel;
	private JLabel           titleLabel;
	private JButton          addButton;

	private JButton          deleteButton;

	private JLabel           countLabel;

	private DebugSettings        dataModel;

	private TableHolder      tableHolder;

	/**
	 * Escape runs cancel, so closing by key leaves confirmed false.
	 */
	ActionListener escapeAction = e -> cancel();

	private JButton saveButton;

	private JButton cancelButton;

	private JPanel buttonPanel;

	/**
	 * Only save sets this to true; callers read it after the modal dialog has returned.
	 */
	private boolean confirmed = false;

	public boolean isConfirmed() {
		return confirmed;
	}

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Runs DialogLauncher on the event dispatch thread, where Swing components must be
		// created.
		EventQueue.invokeLater(new DialogLauncher());
	}

	/**
	 * Create the dialog.
	 */
	public ConfigDialog(@NotNull DebugSettings dataModel, @Nullable Window owner) {
		// APPLICATION_MODAL makes setVisible block the caller until the dialog is disposed.
		super(owner, Dialog.ModalityType.APPLICATION_MODAL);

		// Closing from the window frame also goes through the overridden dispose, so the dialog is
		// unregistered from App on this path too, with confirmed still false.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(Messages2.getString(strings[20]));
		try {

			this.dataModel = dataModel;
			KeyStroke k = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			getRootPane().registerKeyboardAction(escapeAction, k, JComponent.WHEN_IN_FOCUSED_WINDOW);

			setSize(666, 418);
			getContentPane().setLayout(new MigLayout(strings[21], strings[25], strings[18]));
			contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			getContentPane().add(contentPanel, strings[10]);
			contentPanel.setLayout(new MigLayout(strings[11], strings[1], strings[26]));
			titleLabel = new JLabel(Messages2.getString(strings[15]));
			titleLabel.setFont(new Font(strings[23], Font.BOLD, 12));
			contentPanel.add(titleLabel, strings[14]);
			deleteButton = new JButton(Messages2.getString(strings[17]));
			deleteButton.addActionListener((e) -> {
                int modelRow = selectedModelRow();
                // The row is removed from the table only when the model reports removal as ENABLED
                // for that model index; the count label is refreshed either way.
                if (dataModel.getRemoveResult(modelRow) == ActionResult.ENABLED) {
                    tableHolder.getTableModel().removeRow(modelRow);
                }
                updateCountLabel();
            });
			deleteButton.setIcon(IconLoader.loadIcon(strings[24], strings[12], 24));
			contentPanel.add(deleteButton, strings[33]);
			addButton = new JButton(" " + Messages2.getString(strings[30]));
			addButton.setIcon(IconLoader.loadIcon(strings[31], strings[29], 16));
			addButton.addActionListener((e) -> {
                // A new row is appended to the table only; the model sees it when save runs.
                tableHolder.addRow(new Bounds4());
                updateCountLabel();

                // Öffne neue Zeile und Name cell editor
                JXTable t = tableHolder.getTable();
                int row = t.getRowCount() - 1;
                // The name column's model index is converted to a view index because columns can
                // be hidden or moved.
                int col = t.convertColumnIndexToView(Session.nameColumn.getIndex());
                tableHolder.getTable().setRowSelectionInterval(row, row);
                selectCell(t, row, col);
            });
			contentPanel.add(addButton, strings[16]);

			tablePanel = new JPanel();
			tablePanel.setBounds(0, 115, 584, 326);
			contentPanel.add(tablePanel, strings[0]);
			tablePanel.setLayout(new MigLayout(strings[11], strings[18], strings[13]));

			JScrollPane scrollPane = new JScrollPane();
			tablePanel.add(scrollPane, strings[34]);

			tableHolder = new TableHolder(dataModel);
			scrollPane.setViewportView(tableHolder.getTable());
			countLabel = new JLabel(strings[4]);
			contentPanel.add(countLabel, strings[2]);

			tableHolder.getTable().getSelectionModel().addListSelectionListener(createSelectionListener());

			tableHolder.hideColumn(Session.idColumn.getIndex());
			tableHolder.hideColumn(Session.editModeColumn.getIndex());

			TableColumnModel tcm = tableHolder.getTable().getColumnModel();

			tcm.getColumn(Session.activeColumn.getIndex()).setPreferredWidth(30);
			tcm.getColumn(Session.publicColumn.getIndex()).setPreferredWidth(30);
			tcm.getColumn(Session.idColumn.getIndex()).setPreferredWidth(20);
			tcm.getColumn(Session.nameColumn.getIndex()).setPreferredWidth(100);
			tcm.getColumn(Session.XColumn.getIndex()).setPreferredWidth(50);
			tcm.getColumn(Session.YColumn.getIndex()).setPreferredWidth(50);
			tcm.getColumn(Session.ZColumn.getIndex()).setPreferredWidth(50);
			tcm.getColumn(Session.inDataSysColumn.getIndex()).setPreferredWidth(30);
			tcm.getColumn(Session.commentColumn.getIndex()).setPreferredWidth(100);

			// With a row sorter, view and model row indices can differ, which is why
			// selectedModelRow converts between them.
			tableHolder.getTable().setAutoCreateRowSorter(true);

			setLocationRelativeTo(owner);

			for (Bounds4 bounds : dataModel.getEntries()) {
				tableHolder.addRow(bounds);
			}
			tableHolder.setTableSettings(dataModel.getTableSettings());

			// The button stays disabled until a selection makes updateButtons enable it.
			deleteButton.setEnabled(false);
			{
				buttonPanel = new JPanel();
				contentPanel.add(buttonPanel, strings[5]);
				buttonPanel.setLayout(new MigLayout(strings[11], strings[28], strings[18]));
				{
					cancelButton = new JButton(Messages2.getString(strings[19]));
					cancelButton.addActionListener(e -> cancel());
					cancelButton.setIcon(IconLoader.loadIcon(strings[31], strings[22], 16));
					buttonPanel.add(cancelButton, strings[9]);
				}

				{
					saveButton = new JButton(Messages2.getString(strings[6]));
					saveButton.addActionListener(e -> save());
					saveButton.setIcon(IconLoader.loadIcon(strings[31], strings[32], 16));
					buttonPanel.add(saveButton, strings[27]);
				}
			}

			// dispose undoes this registration, so each close path unregisters the dialog.
			App.getInstance().register(this);

		} catch (Exception e) {
			// Any exception during construction is only logged, and the constructor returns
			// normally with a possibly partly built dialog.
			Log.logger.error(strings[8], e.getMessage());
		}
	}

	private ListSelectionListener createSelectionListener() {
		return e -> {
            // Intermediate events during a selection drag are skipped, so the buttons update once
            // for the final selection.
            if (!e.getValueIsAdjusting()) {
                updateButtons();
            }
        };
	}

	/**
	 * Scrolls the cell into view, selects it and opens its editor. When the editor is a text
	 * field, it is focused and its text is replaced with a prefix plus the 1-based row number, so
	 * row index 4 gives 5. The text is then fully selected, so typing overwrites it.
	 */
	private void selectCell(JXTable table, int row, int col) {
		table.scrollRectToVisible(new Rectangle(table.getCellRect(row, col, true)));
		table.changeSelection(row, col, false, false);
		table.editCellAt(row, col);

		Component c = table.getEditorComponent();
		if (c instanceof JTextField) {
			c.requestFocusInWindow();
			JTextField field = (JTextField) c;

			// Setze den Text direkt
			field.setText(strings[3] + (row + 1));
			field.selectAll();
		}
	}

	/** The model index of the selected row, which differs from its view index once the table is sorted; -1 for none. */
	private int selectedModelRow() {
		int viewRow = tableHolder.getTable().getSelectedRow();
		return viewRow < 0 ? viewRow : tableHolder.getTable().convertRowIndexToModel(viewRow);
	}

	protected void updateButtons() {
		int modelRow = selectedModelRow();
		Bounds4 musterOffset = tableHolder.getRowModel().getRow(modelRow);

		// Delete is enabled only for a selected user-defined entry in an editable model, while add
		// depends only on whether the model is editable.
		boolean enabled = musterOffset != null
				 && dataModel.isEditable() // Tabelle editable
				 && musterOffset.isUserDefined(); // user-definiert

		addButton.setEnabled(dataModel.isEditable());
		deleteButton.setEnabled(enabled);
	}

	public void cancel() {
		confirmed = false;
		dispose();
	}

	/**
	 * Save: Änderungen in die DataModel rückgeben.
	 */
	public void save()
	{
		List<Bounds4> offsets = tableHolder.getRows();

		// Take over changes from the table into the data model
		String sessionId = Session.getId();
		// Rows below offsetIndex correspond to existing model entries and are updated in place;
		// rows at or after it are appended as copies.
		int offsetidx = dataModel.getOffsetIndex();
		int count = offsets.size();
		int lastId = 0;
		for (int c = 0; c < count; c++) {
			Bounds4 entry = offsets.get(c);
			if (c < offsetidx) {
				Bounds4 orgEntry = dataModel.getEntry(c);
				// A user-defined entry takes every edited value, while other entries take only the
				// active flag.
				if (orgEntry.isUserDefined()) {
					orgEntry.assign(entry);
					if(sessionId == null) {
						orgEntry.setActive(entry.isActive());
					}
				} else {
					orgEntry.setActive(entry.isActive());
				}
				
				dataModel.setEntry(c, orgEntry);
				
				if(sessionId == null) {
					dataModel.addEntry(entry.copy());
				}
			}
			else {
				dataModel.addEntry(entry.copy());
			}
			// lastId counts the user-defined rows: with five rows of which rows 1 and 3 are
			// USER_DEFINED, lastId becomes 2.
			if (entry.getKind() == ObjectKind.USER_DEFINED) {
				lastId++;
			}
		}

		dataModel.setLastId(lastId);

		// After the entries, the table settings are stored, the modified flag is cleared and the
		// app context is updated, all before confirmed is set and the dialog closes.
		dataModel.setTableSettings(tableHolder.getTableSettings(), true);
		dataModel.setModified(false);
		AppContext3.getInstance().update();

		confirmed = true;
		dispose();
	}

	@Override
	public void pathChanged(DataEvent e) {
		tableHolder.refresh();
	}

	private void updateCountLabel() {

		countLabel.setText(strings[7] + tableHolder.getTable().getRowCount());
	}

	@Override
	public boolean consumeKeyEvent(KeyEvent e) {
		// Claims every key event handed to this dialog.
		return true;
	}

	@Override
	public void dispose() {
		// Unregisters from App before Swing releases the window, so App keeps no reference to a
		// disposed dialog.
		App.getInstance().unregister(this);
		super.dispose();
	}

	private static final String[] strings;
	static {
		// Builds the 35 entries of strings at class load. Each part of data is XORed character by
		// character with key ^ mask, where the mask cycles through seven values by position within
		// the part, so position 7 reuses the mask of position 0. The character after a part gives
		// the next part's length and is skipped by the pos++ at the top of the loop. When the
		// first block runs out, the loop restarts on a second block with its own key and first
		// part length, and it ends after that block.
		String[] decoded = new String[35];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char partLength = 28;
		int key = 11;
		boolean secondBlock = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + partLength).toCharArray();
			int idx = 0;
			do {
				int mask;
				switch (idx % 7) {
				case 0: {
					mask = 121;
				}
					break;
				case 1: {
					mask = 124;
				}
					break;
				case 2: {
					mask = 97;
				}
					break;
				case 3: {
					mask = 92;
				}
					break;
				case 4: {
					mask = 47;
				}
					break;
				case 5: {
					mask = 15;
				}
					break;
				default: {
					mask = 61;
				}
				}
				chars[idx] = (char) (chars[idx] ^ (key ^ mask));
			} while (++idx < chars.length);
			// Interning makes equal entries share one String instance.
			decoded[count++] = new String(chars).intern();
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			if (secondBlock) {
				break;
			}
			// continue with the second encoded block, which uses another key
			data = "";
			dataLength = data.length();
			partLength = 27;
			key = 25;
			secondBlock = true;
			pos = -1;
		}
		strings = decoded;
	}
}
