/*
 * Builds and runs a modal Swing dialog that lists import file entries from the app's entry table
 * and lets the user narrow them by folder, text filter and new/outdated state. The constructor
 * lays out the path, option and table panels, wires the controls to refresh(), then calls
 * initPath, updateStatus and refresh in that order. refresh() passes the control states to
 * FileEntryTable.applyFilters, refreshes row states and rewrites the status label from per-state
 * counts. The updating flag keeps refresh from running during another refresh or initPath, and
 * FileEntryTable's static saveState carries the chosen path and load flag from applyPath to
 * updateStatus.
 */
package unnamed;

import annotations.NotNull;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Registered with the app as a PathListener so pathChanged re-filters and resets the model; as a
 * KeyHandler, consumeKey claims every key event.
 */
public class ImportDialog2 extends JDialog implements PathListener, KeyHandler {

	private static final long serialVersionUID = 2627537664082565699L;
	public final @NotNull App app;

	/**
	 * Reentrancy guard shared by refresh and initPath: while true, refresh returns at once, so
	 * listeners fired by control changes inside those methods do not start a nested refresh.
	 */
	boolean			  updating	   = false;

	private JPanel	  pathPanel;
	private JPanel	  optionsPanel;
	private JPanel	  extraPanel;
	private JTextField	 pathField;
	private JLabel		   pathIcon;
	private JCheckBox	 newCheck;
	private JCheckBox		 outdatedCheck;
	private JCheckBox	 filterCheck;
	private JLabel		  statusLabel;
	private JTextField filterField;
	private JRadioButton
			modeRadio;
	private JRadioButton
			altModeRadio;
	private JToggleButton
			toggleButton;
	private JCheckBox	 selectedCheck;

	public ImportDialog2(@NotNull App app) {
		// The third argument makes the dialog modal, so show() blocks in setVisible until the
		// dialog closes.
		super(app.getFrame(), Messages.get(strings[20]), true);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.app = Objects.requireNonNull(app);
		// Paired with app.unregister in dispose; every path that disposes the dialog goes through
		// that override.
		app.register(this);
		this.addWindowListener(new ImportWindowAdapter(this));
		this.addComponentListener(new ImportComponentAdapter(this));

		try {
			this.addWindowListener(new ImportWindowWatcher(this));
			KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			// Escape goes through closeDialog, so the report export runs before dispose, as it
			// does for any other closeDialog call.
			rootPane.registerKeyboardAction(e -> closeDialog(), stroke, javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			this.setSize(883, 486);
			JPanel panelMain = new JPanel();
			ButtonGroup modeButgroup = new ButtonGroup();
			getContentPane().setLayout(new MigLayout(strings[56], strings[9], strings[45]));
			panelMain.setBorder(new EmptyBorder(5, 5, 5, 5));
			getContentPane().add(panelMain, strings[21]);
			panelMain.setLayout(new MigLayout(strings[55], strings[45], strings[12]));

			//////////////////////////// Path Panel /////////////////////////////////

			pathPanel = new JPanel();
			panelMain.add(pathPanel, strings[51]);
			pathPanel.setLayout(new MigLayout("", strings[0], strings[46]));

			//-----------
			pathIcon = new JLabel("");
			pathIcon.setIcon(IconLoader.load(strings[19], strings[63], 12));
			pathPanel.add(pathIcon, strings[34]);

			pathField = new JTextField();
			// The path field is display-only; the path changes only through the action run by
			// pathButton, and applyPath writes the text.
			pathField.setEnabled(false);
			pathField.setEditable(false);
			pathPanel.add(pathField, strings[39]);

			JButton pathButton = new JButton("");
			// Runs the entry at index 1 of the import service's action list; the path shown here
			// changes only through that action, via pathChanged and applyPath.
			pathButton.addActionListener(e -> app.getImportService().getActions().get(1).run());
			pathButton.setIcon(IconLoader.load(strings[29], strings[6], 12));
			pathPanel.add(pathButton, strings[40]);

			//////////////////////////// Options Panel /////////////////////////////////

			optionsPanel = new JPanel();
			panelMain.add(optionsPanel, strings[17]);
			optionsPanel.setLayout(new MigLayout(strings[55], strings[48], strings[47]));
			JPanel folderPanel = new JPanel();
			folderPanel.setLayout(new MigLayout(strings[16], strings[4], strings[7]));
			folderPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
			optionsPanel.add(folderPanel, strings[10]);
			selectedCheck = new JCheckBox(Messages.get(strings[41]), true);
			folderPanel.add(selectedCheck, strings[11]);
			selectedCheck.addActionListener(e -> refresh());

			JButton folderButton = new JButton(Messages.get(strings[66]));
			folderButton.addActionListener(e -> {
				FolderSelectionDialog folderDialog = new FolderSelectionDialog();
				folderDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				folderDialog.setLocationRelativeTo(this);
				// After the folder dialog closes, the table is re-filtered only when selectedCheck
				// is on, because only then does applyFilters receive a true folder-restriction
				// flag.
				folderDialog.addCloseListener(() -> {
					if(selectedCheck.isSelected()) {
						refresh();
					}
				});
				folderDialog.setVisible(true);
			});
			folderPanel.add(folderButton, strings[28]);

			filterCheck = new JCheckBox(Messages.get(strings[43]));
			filterCheck.setToolTipText(Messages.get(strings[31]));
			folderPanel.add(filterCheck, strings[36]);
			// Filter text and both mode radios are enabled only while the filter check is on,
			// matching the condition under which refresh uses them.
			filterCheck.addActionListener(e -> {
				filterField.setEnabled(filterCheck.isSelected());
				modeRadio.setEnabled(filterCheck.isSelected());
				altModeRadio.setEnabled(filterCheck.isSelected());
				refresh();
			});
			filterField = new JTextField();
			filterField.setHorizontalAlignment(JTextField.LEFT);
			filterField.setEnabled(false);
			// Edits to the filter text reach refresh through FilterFieldListener, which is handed
			// this dialog.
			filterField.getDocument().addDocumentListener(new FilterFieldListener(this));

			modeRadio = new JRadioButton(Messages.get(strings[25]));
			modeRadio.setToolTipText(Messages.get(strings[15]));
			modeRadio.setSelected(true);
			modeRadio.addActionListener(e -> refresh());
			modeButgroup.add(modeRadio);
			folderPanel.add(modeRadio, strings[30]);

			altModeRadio = new JRadioButton(Messages.get(strings[57]));
			altModeRadio.setToolTipText(Messages.get(strings[35]));
			altModeRadio.addActionListener(e -> refresh());
			modeButgroup.add(altModeRadio);
			folderPanel.add(altModeRadio, strings[13]);

			folderPanel.add(filterField, strings[22]);

			statusLabel = new JLabel(Messages.get(strings[52]));
			newCheck = new JCheckBox(Messages.get(strings[53]));
			newCheck.setToolTipText(Messages.get(strings[61]));
			optionsPanel.add(newCheck, strings[14]);
			newCheck.addActionListener(e -> refresh());
			newCheck.setSelected(false);

			outdatedCheck = new JCheckBox(Messages.get(strings[49]));
			outdatedCheck.setToolTipText(Messages.get(strings[32]));
			optionsPanel.add(outdatedCheck, strings[54]);
			outdatedCheck.addActionListener(e -> refresh());
			// Starts with new unchecked and outdated checked; refresh then disables outdatedCheck
			// so at least one of the two stays selected.
			outdatedCheck.setSelected(true);

			JPanel contentPanel = new JPanel();
			contentPanel.setBounds(0, 115, 584, 326);
			panelMain.add(contentPanel, strings[65]);
			contentPanel.setLayout(new MigLayout(strings[55], strings[45], strings[50]));

			////////////////////////// TASK LIST (TABLE) ////////////////////////////

			JPanel buttonPanel = new JPanel();
			buttonPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
			contentPanel.add(buttonPanel, strings[26]);
			buttonPanel.setLayout(new MigLayout(strings[55], strings[5], strings[45]));

			JButton btnClear = new JButton("");
			btnClear.setIcon(IconLoader.load(strings[29], strings[58], 16));
			btnClear.addActionListener(e -> setAllSelected(false));
			btnClear.setToolTipText(strings[38]);
			buttonPanel.add(btnClear, strings[2]);
			buttonPanel.add(statusLabel, strings[18]);

			JScrollPane scrollPane = new JScrollPane();
			contentPanel.add(scrollPane, strings[2]);

			// Table
			FileEntryTable m_Model = getModel();
			JTable table = m_Model.table;
			scrollPane.setViewportView(table);

			// hide the columns not shown in this dialog
			m_Model.hideColumn(FileColumn.idColumn.index());
			m_Model.hideColumn(FileColumn.chargeColumn.index());
			m_Model.hideColumn(FileColumn.projectNameColumn.index());
			m_Model.hideColumn(FileColumn.projectIdColumn.index());
			m_Model.hideColumn(FileColumn.originUserColumn.index());
			m_Model.hideColumn(FileColumn.importedIdColumn.index());
			m_Model.hideColumn(FileColumn.filteredColumn.index());
			m_Model.hideColumn(FileColumn.ignoredColumn.index());
			table.getColumnModel().getColumn(FileColumn.selectionColumn.index()).setMaxWidth(25);
			table.getColumnModel().getColumn(FileColumn.stateColumn.index()).setPreferredWidth(90);
			table.getColumnModel().getColumn(FileColumn.fileNameColumn.index()).setPreferredWidth(130);
			table.getColumnModel().getColumn(FileColumn.nameColumn.index()).setPreferredWidth(130);
			table.getColumnModel().getColumn(FileColumn.originColumn.index()).setPreferredWidth(100);
			table.getColumnModel().getColumn(FileColumn.dateColumn.index()).setPreferredWidth(120);
			table.setAutoCreateRowSorter(true);

			JPanel togglePanel = new JPanel();
			contentPanel.add(togglePanel, strings[59]);
			togglePanel.setLayout(new MigLayout(strings[55], strings[60], strings[45]));

			toggleButton = new JToggleButton("");
			toggleButton.setIcon(IconLoader.load(strings[29], strings[23], 16));
			toggleButton.setSelectedIcon(IconLoader.load(strings[29], strings[8], 16));
			toggleButton.setFocusPainted(false);
			toggleButton.addActionListener(e -> toggleCollapsed());
			togglePanel.add(toggleButton, strings[2]);

			///////////////////////////// FIRE UP /////////////////////////////////

			// Set control states
			filterField.setEnabled(filterCheck.isSelected());
			modeRadio.setEnabled(filterCheck.isSelected());
			altModeRadio.setEnabled(filterCheck.isSelected());

			// initPath runs first so saveState.path and pathLoaded are set before updateStatus
			// counts entries and refresh applies filters.
			initPath();
			updateStatus();
			refresh();
		} catch(Exception exception) {
			// Any failure while building the dialog is logged with its stack trace; construction
			// still completes and the dialog is centred on the app frame.
			Log.logger.error(Log.stackTrace(exception));
		}

		this.setLocationRelativeTo(app.getFrame());
	}

	public AppContext2 getImporter() { return app.getImportService().getContext(); }

	public final FileEntryTable getModel() { return app.getEntryTable(); }

	@Override
	public void doLayout() {
		// Revalidates the entry table on every layout pass so it resizes along with the dialog.
		app.getEntryTable().table.revalidate();
		super.doLayout();
	}

	/**
	 * Collapses or expands the path and option panels
	 */
	private void toggleCollapsed() {
		// When the toggle is selected, the path, option and extra panels are hidden and the dialog
		// shrinks by their summed heights; when it is cleared, they are shown and the same amount
		// is added back.
		String			dup = FileEntryTable.getCurrentUser();
		// Collapse the panels
		if(toggleButton.isSelected()) {

			pathPanel.setVisible(false);
			optionsPanel.setVisible(false);

			if(extraPanel != null) {
				extraPanel.setVisible(false);
			}

			// Collapse dialog
			int verticalDiff = pathPanel.getHeight() + optionsPanel.getHeight() + optionsPanel.getHeight();
			this.setSize(this.getWidth(), this.getHeight() - verticalDiff);
			// A null current user ends the method here, with the panels left collapsed.
			if(dup == null) return;
		}

		// Expand the panels
		pathPanel.setVisible(true);

		optionsPanel.setVisible(true);

		if(extraPanel != null) {
			extraPanel.setVisible(true);
		}

		int verticalDiff = pathPanel.getHeight() + optionsPanel.getHeight() + optionsPanel.getHeight();
		this.setSize(this.getWidth(), this.getHeight() + verticalDiff);

	}


	/**
	 * Rebuilds the table view from the checkboxes, filter text and mode radios, then refreshes
	 * states and the status label; it runs at most once at a time because of the updating guard.
	 */
	final void refresh() {
		String			dup = FileEntryTable.getCurrentUser();
		if(updating) return;
		updating = true;
		String pathSelection = "";
		// The state filter from the importer is used only when exactly one of new/outdated is
		// chosen (refresh keeps at least one selected); with both selected it stays empty, so no
		// state narrowing applies.
		if(!newCheck.isSelected() || !outdatedCheck.isSelected()) {
			pathSelection = getImporter().getStateFilter();
		}
		// Example: new off, outdated on gives outdatedCheck disabled and newCheck enabled, so the
		// last selected state cannot be cleared; with both on, both stay enabled.
		outdatedCheck.setEnabled(newCheck.isSelected() || !outdatedCheck.isSelected());
		newCheck.setEnabled(!newCheck.isSelected() || outdatedCheck.isSelected());
		FileEntryTable m_Model = getModel();
		String			filter = "";
		if(filterCheck.isSelected() && ! filterField.getText().isEmpty()) {
			filter = filterField.getText();
			// With active text filtering the third argument is the first mode radio's state; in
			// the other branch it is the outdated checkbox's state.
			m_Model.applyFilters(pathSelection, filter, modeRadio.isSelected(), selectedCheck.isSelected());

			if(dup != null) {
				m_Model.applyFilters(pathSelection, filter, outdatedCheck.isSelected(), selectedCheck.isSelected());
			}
		} else {
			m_Model.applyFilters(pathSelection, filter, outdatedCheck.isSelected(), selectedCheck.isSelected());
		}
		// Row states are refreshed after filtering so updateStatus counts the filtered result.
		m_Model.refreshStates();
		updateStatus();
		updating = false;
	}

	private void updateStatus() {
		// Counts come back as an array indexed by Freshness.index(); the pathLoaded flag set in
		// applyPath is passed to the count.
		int[]				statuses = getModel().countByState(FileEntryTable.saveState.pathLoaded);
		int n = statuses[Freshness.NEW.index()];
		int o = statuses[Freshness.OUTDATED.index()];
		String			dup = FileEntryTable.getCurrentUser();
		int d = statuses[Freshness.DELETED.index()];
		if(n + o + d == 0) {
			statusLabel.setText(Messages.get(strings[1]));
			if(dup == null) return;
		}
		String			  r	  = "";
		// Each non-zero count is appended with a singular or plural message. Example: n=1, o=3,
		// d=0 gives "1" plus message 64, then "3" plus message 24, and nothing for deleted.
		r +=(n > 0 ? n + (n > 1 ? Messages.get(strings[27]) : Messages.get(strings[64])) : "");
		r +=(o > 0 ? o + (o > 1 ? Messages.get(strings[24]) : Messages.get(strings[42])) : "");
		r +=(d > 0 ? d + (d > 1 ? Messages.get(strings[3]) : Messages.get(strings[33])) : "");

		// The last two characters of the assembled text are dropped before display.
		statusLabel.setText(r.substring(0, r.length() - 2));
	}


	//------------------------ METHODS/FUNCTIONS ---------------------------

	/**
	 * Sets the selection state of all the rows in the table
	 */
	private void setAllSelected(boolean value) {
		// Selection is changed by reloading the model with the given value; the clear button
		// passes false.
		getModel().reload(value);
	}

	/**
	 * Applies the importer's current path when it exists on disk and logs a warning otherwise;
	 * updating is held true throughout so no refresh runs in between.
	 */
	final void initPath() {
		String			dup = FileEntryTable.getCurrentUser();
		updating = true;
		File		  filePath	 = getImporter().getImportPath().toFile();

		// Check path exists
		if(filePath.exists()) {
			applyPath();
			if(dup == null) {
				updating = false;
				return;
			}
		}

		// Reached when the import path does not exist, and also after applyPath when
		// getCurrentUser returns non-null.
		Log.logger.warn(strings[62] + getImporter().getImportPath());
		updating = false;
	}


	private void applyPath() {

		Path		  filePath	 = getImporter().getImportPath();
		// The path is written into FileEntryTable's static saveState, shared state that later
		// count and filter calls read.
		FileEntryTable.saveState.path = filePath;


		pathField.setText(filePath.toString());
		pathField.setToolTipText(filePath.toString());

		Log.logger.info(strings[44] + getImporter().getImportPath());

		FileEntryTable.saveState.pathLoaded = true;
		// excludeNew is taken from the new checkbox at the time the path is applied, not at each
		// refresh.
		FileEntryTable.saveState.excludeNew = !newCheck.isSelected();
	}

	public void closeDialog() {
		// A report is exported from the model before the window is released.
		getModel().exportReport();
		dispose();
	}

	public CompletableFuture<Boolean> startImport() {
		Log.logger.error(strings[37]);
		// Logs a fixed message at error level, then delegates to the entry table's updateAll and
		// returns its future.
		return app.getEntryTable().updateAll();
	}

	@Override
	public void dispose() {
		app.unregister(this);
		super.dispose();
	}

	@Override
	public void pathChanged(DataEvent edIndex) {
		// Filters are reapplied before the model is reset, so the reset acts on the state left by
		// refresh.
		refresh();
		getModel().resetModel();
	}

	@Deprecated
	public void processItems(List<Amount> items) {
		String dup = FileEntryTable.getCurrentUser();
		// The loop alternates a hasNext check with one DocumentFactory.apply per element, passing
		// this dialog, the importer context and the app; with a null user the check comes first,
		// otherwise the first element is applied before any check.
		Iterator<Amount> iterator = items.iterator();
		boolean checkNext = dup == null;
		while(true) {
			if(checkNext) {
				if(!iterator.hasNext()) return;
				checkNext = false;
				continue;
			}
			DocumentFactory.apply(this, iterator.next(), getImporter(), app);
			checkNext = true;
		}
	}

	public static void show(App app) {
		// Because the dialog is modal, this call does not return until the dialog closes.
		new ImportDialog2(app).setVisible(true);
	}

	/**
	 * Returns true for every key event without inspecting it.
	 */
	@Override
	public boolean consumeKey(KeyEvent e) { return true; }


	/**
	 * Filled once by the static block below; the dialog reads layout constraints, icon names,
	 * message keys and log prefixes from it by index.
	 */
	private static final String[] strings;
	static {
		// Builds a 67-entry table by reading length-prefixed chunks from a source string,
		// transforming each character and interning the result.
		String[] table = new String[67];
		int index = 0;
		String encoded = "";
		int encodedLength = ""
				.length();
		// The first chunk length is 8; each later length is the character just before its chunk,
		// read via encoded.charAt(offset).
		char chunkLength = '\b';
		int offset = -1;
		outer: while (true) {
			int seed = 109;
			offset++;
			String chunk = encoded.substring(offset, offset + chunkLength);
			int pass = -1;
			while (true) {
				int currentPass = pass;
				int passCopy = pass;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int pos = 0;
				int limit = charCount;
				char[] buffer = chars;
				int key = seed;
				int ready;
				// Chunks with more than one character start in the check-then-transform loop; a
				// one-character chunk is transformed first, then stored.
				if (charCount <= 1) {
					ready = 0;
				} else {
					ready = 1;
				}
				while (true) {
					if (ready != 0) {
						int limitCopy = limit;
						char[] bufferCopy = buffer;
						int keyCopy = key;
						limit = limitCopy;
						// Once pos reaches the chunk length, every character has been transformed
						// exactly once and the chunk is stored as the next table entry.
						if (limitCopy <= pos) {
							String value = new String(buffer).intern();
							int remaining = limit;
							// The first pass (pass -1) takes the default branch; when its source
							// runs out, the loop switches to a second source with seed 68 and
							// first chunk length 24, and pass 0 assigns the finished table to
							// strings.
							switch (currentPass) {
								case 0:
									table[index++] = value;
									if ((offset += chunkLength) < encodedLength) {
										chunkLength = encoded.charAt(offset);
										break;
									}
									strings = table;
									break outer;
								default:
									table[index++] = value;
									if ((offset += chunkLength) < encodedLength) {
										chunkLength = encoded.charAt(offset);
										continue outer;
									}
									encoded = "";
									encodedLength = ""
											.length();
									chunkLength = '\u0018';
									offset = -1;
									break;
							}
							seed = 68;
							offset++;
							chunk = encoded.substring(offset, offset + chunkLength);
							pass = 0;
							break;
						}
						ready = 0;
						continue;
					}
					int keyValue = key;
					char[] target = buffer;
					int targetPos = pos;
					while (true) {
						char[] targetChars = target;
						int targetIndex = targetPos;
						int keyPart = keyValue;
						char original = target[targetPos];
						int mask;
						// The mask cycles through seven fixed values by position, so positions 0
						// and 7 share mask 48.
						switch (pos % 7) {
							case 0:
								mask = 48;
								break;
							case 1:
								mask = 74;
								break;
							case 2:
								mask = 101;
								break;
							case 3:
								mask = 34;
								break;
							case 4:
								mask = 96;
								break;
							case 5:
								mask = 40;
								break;
							default:
								mask = 21;
								break;
						}
						// Each character is XORed with the pass seed combined by XOR with the
						// positional mask, in place in the chunk buffer.
						targetChars[targetIndex] = (char) (original ^ (keyPart ^ mask));
						pos++;
						// Both seeds are non-zero, so this break always runs and control returns
						// to the length check after each character.
						if (key != 0) {
							ready = 1;
							break;
						}
						keyValue = key;
						target = buffer;
						targetPos = key;
					}
				}
			}
		}
	}

}
