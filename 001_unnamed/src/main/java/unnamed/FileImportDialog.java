/*
 * A Swing dialog that lets the user pick one or more files, shows their paths joined in a
 * read-only field, offers import options (length unit, coordinate format, and subdirectory, skip,
 * sort and remember checkboxes), and on confirmation turns each path into a configured
 * DocumentReader run by an ImportWorker behind a modal progress dialog. Control runs open →
 * prepare → showAt, which goes through the inherited file chooser, then buildUi and refreshState.
 * After that the import button calls startImport, buildImportItem runs once per path, the worker
 * executes, and onWorkerFinished calls showSummary. The static initialFile and selectedFilter are
 * shared by all instances, so the chooser reopens at the last accepted file and filter.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;

import geometry.Matrix4;
import geometry.Vector3;

import app.ui.DialogMode;
import app.ui.ScaleDialog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import javafx.stage.FileChooser.ExtensionFilter;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public class FileImportDialog extends FileChooserDialog implements KeyHandler {

	private static final boolean fallbackEnabled = false;
	private static final boolean strictMode = true;

	/**
	 * Built once in the static initializer from STRINGS[73]; refreshFormatCombo puts it first in
	 * the format list only when its argument is Boolean.TRUE.
	 */
	public static final CoordinateSystem coordinateSystem;

	private static final long serialVersionUID = 1L;
	/**
	 * Gates both enabling skipExistingBox and the force-import branch in dispatchByType; the shown
	 * code only ever assigns true.
	 */
	private static boolean canLoadExternal = true;

	/**
	 * Replaced on every startImport; onWorkerFinished dereferences it, so a worker must not finish
	 * before startImport has assigned it.
	 */
	@Nullable
	public ProgressDialog2 progressDialog = null;
	@Nullable
	ImportWorker importWorker = null;

	private JButton importButton;
	private JButton cancelButton;
	private JTextField pathField;
	private JLabel statusLabel;
	private JCheckBox includeSubdirsBox;
	private JCheckBox skipExistingBox;
	private JCheckBox sortBox;
	@Nullable
	private JCheckBox rememberBox;
	private JComboBox<LengthUnit> unitCombo;
	private JComboBox<FileFormat> formatCombo;
	private JCheckBox lockedBox;

	private AppContext2 settings;
	private App registry;

	private JPanel unitPanel = null;
	private JPanel optionsPanel = null;
	private static ElementType cachedState = null;

	ActionListener escapeAction;

	/**
	 * Both vectors start at zero and are replaced only when the ScaleDialog in openSettingsDialog
	 * closes in a state other than 2.
	 */
	private Vector3 originVector;
	private Vector3 scaleVector;
	@Nullable
	protected static File initialFile = null;
	@Nullable
	protected static ExtensionFilter selectedFilter = null;

	/**
	 * Reset per import; dispatchByType adds only RVM readers to it, so showSummary reports on
	 * those alone.
	 */
	private List<DocumentReader> importedItems;
	{
		// Instance initializers run before the constructor body, so this listener exists when the
		// constructor registers it for Escape.
		escapeAction = e -> dispose();
	}

	/**
	 * Clears the path field and opens the chooser right away; prepare(true, true) relies on
	 * buildUi from the constructor having created pathField.
	 */
	public static void open(ParentWindow parent, App registry, AppContext2 settings) {
		new FileImportDialog(parent, registry, settings).prepare(true, true);
	}

	public FileImportDialog(Window parent, App registry, AppContext2 settings) {
		super(parent, registry);

		// Closing the window then goes through the overridden dispose, which unregisters the
		// dialog from the registry.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(true);
		setIconImage(Toolkit.getDefaultToolkit()
				.getImage(ResourceLocator.resolveFileOrResource(STRINGS[55])));

		setTitle(Messages2.get(STRINGS[28]));

		this.settings = settings;
		this.registry = registry;

		originVector = new Vector3(0.0, 0.0, 0.0);
		scaleVector = new Vector3(0.0, 0.0, 0.0);

		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

		// WHEN_IN_FOCUSED_WINDOW makes Escape close the dialog whichever child holds focus.
		rootPane.registerKeyboardAction(escapeAction, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

		getContentPane().setLayout(new MigLayout(STRINGS[63], STRINGS[15], STRINGS[69]));
		buildUi();
		this.registry.register(this);
	}

	/**
	 * The path, unit and button builders return early once their guard field is set, so repeated
	 * calls add them only once; buildOptionsPanel instead rebuilds every checkbox on each call,
	 * dropping earlier selections.
	 */
	public void buildUi() {
		buildPathPanel();
		buildUnitPanel();
		buildOptionsPanel();
		buildButtonPanel();
		pack();
	}

	/**
	 * Sets the inherited selection directly and skips the chooser, then fills the controls from
	 * those files.
	 */
	public void showForFiles(List<File> files) {
		selectedFiles = files;
		buildUi();

		refreshState();
		setLocationRelativeTo(this);
		setVisible(true);

	}

	/**
	 * A file that several EngineType values match adds each of them; an empty selection gives an
	 * empty set.
	 */
	protected Set<EngineType> detectTypes() {
		int mode = RunMode.getDefaultCode();
		Set<EngineType> set = new HashSet<>();

		for (File file : getSelectedFiles()) {
			for (EngineType t : EngineType.values()) {
				if (t.matches(file)) {
					set.add(t);
				}
			}
		}
		return set;
	}

	private void buildPathPanel() {
		// statusLabel is created only here, so it marks the panel as already built.
		if (statusLabel != null) {
			return;
		}

		JPanel panel = new JPanel();
		panel.setBorder(null);
		getContentPane().add(panel, STRINGS[47]);
		panel.setLayout(new MigLayout("", STRINGS[14], STRINGS[75]));

		statusLabel = new JLabel();
		panel.add(statusLabel, STRINGS[54]);

		pathField = new JTextField();
		pathField.addKeyListener(new PathKeyListener(this));
		panel.add(pathField, STRINGS[9]);

		pathField.setEditable(false);

		JButton browseButton = new JButton();
		browseButton.addActionListener(e -> showAt(this, false));

		browseButton.setIcon(IconLoader.loadIcon(STRINGS[45],
				STRINGS[58], 16));

		browseButton.setMaximumSize(new Dimension(30, 30));
		browseButton.setFocusPainted(false);
		panel.add(browseButton, STRINGS[33]);

		panel.revalidate();
	}

	private void buildUnitPanel() {
		if (unitPanel != null) {
			return;
		}

		unitPanel = new JPanel();
		getContentPane().add(unitPanel, STRINGS[40]);
		unitPanel.setLayout(new MigLayout("", STRINGS[11], STRINGS[25]));

		JLabel unitLabel = new JLabel(Messages2.get(STRINGS[36]));
		unitPanel.add(unitLabel, STRINGS[8]);

		unitCombo = new JComboBox<>();
		// Offers every LengthUnit with METRE preselected; getSelectedUnitFactor later turns the
		// choice into a scale factor.
		unitCombo.setModel(new DefaultComboBoxModel<>(LengthUnit.values()));
		unitCombo.setSelectedItem(LengthUnit.METRE);
		unitPanel.add(unitCombo, STRINGS[4]);

		JLabel formatLabel = new JLabel(Messages.format(STRINGS[51]));
		unitPanel.add(formatLabel, STRINGS[3]);
		formatLabel.setToolTipText(Messages.format(STRINGS[59]));

		// On first build formatCombo is null and the argument is null, so a plain combo is made
		// and filled only when the default run code is nonzero.
		refreshFormatCombo(null);
		unitPanel.add(formatCombo, STRINGS[49]);
	}

	/**
	 * Only Boolean.TRUE keeps coordinateSystem as a leading default; FALSE and null both give no
	 * defaults. Example: TRUE gives the model [coordinateSystem, registered formats…] with
	 * coordinateSystem selected, while FALSE gives only the registered formats with AppContext4's
	 * default format selected.
	 */
	private void refreshFormatCombo(Boolean remember) {
		int mode = RunMode.getDefaultCode();
		FileFormat defaultFormats[] = new FileFormat[]{coordinateSystem};
		if (!Boolean.TRUE.equals(remember)) {
			defaultFormats = new FileFormat[]{};
		}

		if (formatCombo == null) {
			formatCombo = remember == null ? new JComboBox<FileFormat>()
					: createFormatCombo(defaultFormats);

			if (mode != 0) {
				fillFormatCombo(formatCombo, defaultFormats);
			}
		}
		else {
			// Later calls replace the model of the existing combo, so the component added to
			// unitPanel stays the same.
			fillFormatCombo(formatCombo, defaultFormats);
		}
		formatCombo.setSelectedItem(defaultFormats.length == 0 ? AppContext4.getInstance().getDefaultFormat()
				: defaultFormats[0]);
	}

	/**
	 * True only when every selected file maps to exactly this one type: two OBJ files give {OBJ}
	 * and true; an OBJ plus an RVM, or no files, give false.
	 */
	protected boolean supportsType(EngineType type) {
		Set<EngineType> types = detectTypes();
		if (types.size() != 1 || !types.contains(type)) {
			return false;
		}
		return true;
	}

	private void openSettingsDialog() {

		JFrame frame = AppContext3.getCurrent().getMainFrame();
		CampaignData campaignData = AppContext4.getCampaign();

		ScaleDialog scaleDialog = new ScaleDialog(frame, null, campaignData, DialogMode.IMPORT);

		scaleDialog.setPositionFields(originVector);
		scaleDialog.setOriginFields(scaleVector);

		scaleDialog.setLeftFormat((FileFormat) formatCombo.getSelectedItem());
		scaleDialog.setXUnit((LengthUnit) unitCombo.getSelectedItem());

		scaleDialog.setVisible(true);
		// State 2 leaves vectors, format and unit untouched; any other state copies the dialog's
		// values back into this dialog.
		if (scaleDialog.getState() == 2) {
			return;
		}

		originVector = scaleDialog.readPosition();
		scaleVector = scaleDialog.readOrigin();

		formatCombo.setSelectedItem(scaleDialog.getLeftFormat());
		unitCombo.setSelectedItem(scaleDialog.getXUnit());
	}

	public Vector3 getOriginVector() {
		return originVector;
	}

	public Vector3 getScaleVector() {
		return scaleVector;
	}

	public static JComboBox<FileFormat> createDefaultFormatCombo() {
		return createFormatCombo(new FileFormat[]{});
	}

	public static JComboBox<FileFormat> createFormatCombo(FileFormat defaultFormats[]) {
		JComboBox<FileFormat> formatCombo = new JComboBox<>();
		fillFormatCombo(formatCombo, defaultFormats);
		return formatCombo;
	}

	/**
	 * A null argument returns the registered formats alone; otherwise the defaults are placed
	 * ahead of them.
	 */
	public static FileFormat[] resolveFormats(FileFormat[] defaultFormats) {
		FileFormat[] formats = AppContext4.getFormats(strictMode);
		if (defaultFormats == null) { return formats; }
		return CollectionUtil.concat(defaultFormats, formats);
	}

	public static void fillFormatCombo(JComboBox<FileFormat> formatCombo,
			FileFormat defaultFormats[]) {
		formatCombo.setRenderer(new ItemRenderer());
		formatCombo.setModel(new DefaultComboBoxModel<>(resolveFormats(defaultFormats)));
	}

	private void buildOptionsPanel() {
		int state = RunMode.getMode();
		// The panel is created once; on later calls its children are removed and fresh checkboxes
		// are added.
		if (optionsPanel == null) {
			optionsPanel = new JPanel();
			if (state == 0) {
				optionsPanel.removeAll();
			}
		}
		else {
			optionsPanel.removeAll();

		}
		getContentPane().add(optionsPanel, STRINGS[6]);
		optionsPanel.setLayout(new MigLayout(STRINGS[12], STRINGS[17], ""));

		includeSubdirsBox = new JCheckBox(Messages2.get(STRINGS[72]));
		optionsPanel.add(includeSubdirsBox);

		lockedBox = new JCheckBox(Messages2.get(STRINGS[64]));
		// Always checked and disabled, so the user sees this option but cannot change it.
		lockedBox.setSelected(true);
		lockedBox.setEnabled(false);
		optionsPanel.add(lockedBox);

		skipExistingBox = new JCheckBox(Messages2.get(STRINGS[21]));
		optionsPanel.add(skipExistingBox);
		skipExistingBox.setSelected(true);
		skipExistingBox.setEnabled(canLoadExternal);

		sortBox = new JCheckBox(Messages2.get(STRINGS[19]));
		sortBox.setSelected(true);
		optionsPanel.add(sortBox);

		// Starts from RuleManager's current flag; startImport writes the user's choice back to
		// RuleManager.
		rememberBox = new JCheckBox((Icon) null, RuleManager.getInstance().isEnabled());
		rememberBox.setText(Messages.format(STRINGS[22]));
		rememberBox.setToolTipText(Messages.format(STRINGS[30]));
		optionsPanel.add(rememberBox);
	}

	private void buildButtonPanel() {
		if (cancelButton != null) {
			return;
		}

		JPanel panel = new JPanel();
		panel.setBorder(null);
		getContentPane().add(panel, STRINGS[13]);
		panel.setLayout(new MigLayout("", STRINGS[39], STRINGS[53]));

		cancelButton = new JButton(Messages2.get(STRINGS[74]));
		cancelButton.setIcon(IconLoader.loadIcon(STRINGS[10],
				STRINGS[65], 12));
		panel.add(cancelButton, STRINGS[44]);
		cancelButton.addActionListener(e -> dispose());
		cancelButton.setActionCommand(STRINGS[66]);

		importButton = new JButton(Messages2.get(STRINGS[35]));
		importButton.setIcon(IconLoader.loadIcon(STRINGS[68],
				STRINGS[5], 16));
		panel.add(importButton, STRINGS[70]);
		importButton.addActionListener(e -> startImport());
		importButton.setActionCommand(STRINGS[32]);

		// Enter anywhere in the dialog triggers startImport.
		getRootPane().setDefaultButton(importButton);
	}

	/**
	 * Only the first separator-split path is checked: for "a.obj" + separator + "b.obj" the
	 * button's state depends on whether a.obj exists.
	 */
	final void updateOkButton() {
		boolean enabled = false;
		String path = pathField.getText().trim();

		String paths[] = pathField.getText().trim().split(Pattern.quote(STRINGS[71]));
		if (paths != null && paths.length > 0) {
			path = paths[0];
		}
		File file = new File(path);
		if (file.exists()) {
			enabled = true;
		}
		importButton.setEnabled(enabled);
	}

	public void prepare(boolean visible, boolean resetState) {
		if (resetState) {
			pathField.setText("");
		}
		if (visible) {
			// Passes the parent window; showAt falls back to the main frame when it is null.
			showAt(getParent(), true);
		}
	}

	private void showAt(Component parent, boolean abortOnError) {

		ElementSet elementSet = AppContext5.getContext().getElements();

		JFrame rootFrame = registry.getMainWindow().getFrame();
		// Resets the main frame's cursor before the chooser opens.
		rootFrame.setCursor(Cursor.getDefaultCursor());

		if (parent == null) {
			parent = rootFrame;
		}
		initialFile = FileChooserDialog.resolveFile(initialFile, settings, elementSet);
		// If the inherited chooser step reports no usable input, the dialog is closed and nothing
		// is shown.
		if (!fileInputReady()) {
			dispose();
			return;
		}

		buildUi();

		refreshState();
		setLocationRelativeTo(parent);
		setVisible(true);
	}

	/**
	 * Rebuilds the option states, path text, labels and format list from the current selection.
	 */
	public void refreshState() {
		skipExistingBox.setEnabled(false);
		int mode = RunMode.getMode();
		sortBox.setEnabled(false);
		includeSubdirsBox.setEnabled(false);
		StringBuilder sb = new StringBuilder();
		boolean formatEnabled = true;
		boolean subdirsEnabled = true;
		boolean sortEnabled = true;
		boolean skipEnabled = true;
		boolean remember = true;

		// Subdirectory, unit and skip support are overwritten per file, so the last file resolving
		// to a LoadedDocument decides them, while remember is AND-ed and stays false once any such
		// file rejects: files A (accepts) and B (rejects) give refreshFormatCombo(false).
		for (File file : getSelectedFiles()) {

			AppResources rec = new AppResources(file);
			LoadedAddonExtension de = ExtensionRegistry.GROUP.resolve(rec);
			if (de instanceof LoadedDocument) {
				LoadedDocument g = (LoadedDocument) de;
				subdirsEnabled = g.supportsSubdirs();
				if (remember) {
					remember = g.acceptsFile(file);
				}
				formatEnabled = g.supportsUnits();
				skipEnabled = g.supportsSkipExisting();
			}
			sb.append(file.getPath());
			// Every path, including the last, is followed by the separator; String.split drops
			// trailing empty strings, so later splits yield no extra empty path.
			sb.append(STRINGS[71]);
		}
		includeSubdirsBox.setEnabled(subdirsEnabled);
		skipExistingBox.setVisible(skipEnabled);
		skipExistingBox.setEnabled(skipEnabled);
		sortBox.setEnabled(sortEnabled);

		pathField.setText(sb.toString());

		refreshFormatCombo(remember);

		int count = getSelectedFiles().size();
		// One file picks the singular texts; any other count, including zero, picks the plural
		// ones, and the count is formatted into the button label.
		statusLabel.setText(Messages2.get(count == 1 ? STRINGS[0] : STRINGS[67]));
		importButton.setText(String.format(Messages2.get(count == 1 ? STRINGS[37] : STRINGS[18]), count));

		boolean allKnown = true;

		for (File file : getSelectedFiles()) {
			if (!DocumentReader.isSupported(file)) {
				allKnown = false;
				break;
			}
		}
		// Sorting stays selectable only when DocumentReader supports every selected file; it is
		// re-checked on each refresh.
		sortBox.setEnabled(allKnown);
		sortBox.setSelected(true);

		ComponentUtil.setEnabledRecursive(unitPanel, formatEnabled);

		if (rememberBox != null) {
			rememberBox.setSelected(RuleManager.getInstance().isEnabled());
		}

		// The button is enabled here whatever the paths contain; updateOkButton is the method that
		// tests the first path for existence.
		importButton.requestFocus();
		importButton.setEnabled(true);
	}

	/**
	 * True when at least one separated part both matches ReportExporter and passes FileValidator;
	 * a part whose check throws IOException is logged and not counted.
	 */
	private boolean countValidPaths() {
		int mode = RunMode.getMode();

		int count = 0;
		for (String part : pathField.getText().trim().split(Pattern.quote(STRINGS[71]))) {
			part = part.trim();
			AppResources rec = new AppResources(part);

			if (ReportExporter.matches(rec)) {
				try {
					if (FileValidator.isValid(part)) {
						count++;
					}
				}
				catch (IOException e) {

					Log.logger.error(STRINGS[57] + part + STRINGS[50]
							+ e.getMessage());
				}
			}
		}
		return count > 0;
	}

	/**
	 * Handed to the ImportWorker as its completion callback in startImport.
	 */
	public void onWorkerFinished() {
		progressDialog.setVisible(false);
		Log.logger.info(STRINGS[23]);

		showSummary();
	}

	private void startImport() {

		// Stores the remember choice globally before any reader is built.
		RuleManager.getInstance().setEnabled(this.rememberBox.isSelected());

		registry.register((Object) this);

		Thread.yield();
		importButton.setEnabled(false);
		cancelButton.setEnabled(false);

		// Deferred to the event queue, so the label changes after the current action event
		// finishes.
		SwingUtilities.invokeLater(() -> importButton.setText(STRINGS[2]));

		Thread.yield();
		String[] paths = pathField.getText()
				.trim()
				.split(Pattern.quote(STRINGS[71]));

		ElementSet elementSet = AppContext4.getCampaign();

		Context ctx = elementSet.getContext();

		Amount customAmount = ctx.getAmount(ElementKind.ImportedFiles);
		Amount defaultAmount = ctx.getDefaultAmount();
		importedItems = new ArrayList<>();
		int itemCount = paths.length;

		progressDialog = new ProgressDialog2(this, Dialog.ModalityType.APPLICATION_MODAL,
				Messages.format(STRINGS[42], itemCount), true, true,
				STRINGS[26]);

		int itemIndex = 0;
		// Progress arrives as a percentage and is scaled to a fraction, e.g. 45 becomes 0.45.
		BiConsumer<Float, String> consumer = (progress, detail) -> {
			if (progressDialog == null) {
				return;
			}
			progressDialog.setProgress(progress / 100);
			progressDialog.getDetailLabel().setText(detail);
		};

		importWorker = new ImportWorker(null, progressDialog, consumer, this::onWorkerFinished);

		int mode = RunMode.getMode();
		// buildImportItem appends to getProgress(), which reads the worker's log, so the worker
		// and this log must exist before the path loop below.
		MessageLog messageLog = (MessageLog) MessageController.create(STRINGS[7], STRINGS[34], .0f);
		importWorker.setMessageLog(messageLog);

		List<DocumentReader> items = importWorker.getItems();
		// Unchecking sort forces the default amount's category and, per reader, relative mode
		// without append; checking it uses the ImportedFiles amount's category with append.
		boolean force = !sortBox.isSelected();

		Category2 cat = force ? defaultAmount.getCategory()
				: customAmount.getCategory();

		for (String p : paths) {
			itemIndex++;
			items.add(buildImportItem(elementSet, importedItems, force, cat, p.trim()));
		}

		// The dialog closes before the worker starts; the progress dialog, owned by this dialog,
		// then shows progress.
		dispose();

		if (importedItems.isEmpty() && items.isEmpty()) {
			Log.logger.error(STRINGS[52]);
			// With a nonzero run mode an empty import stops here; otherwise control falls through
			// to the item check below.
			if (mode != 0) { return; }
		}

		if (!importWorker.getItems()
				.isEmpty()) {

			messageLog
					.setSummary(Messages.format(STRINGS[43], importWorker.getItems()
							.size()));
			importWorker.execute();
			progressDialog.setVisible(true);
		}
	}

	/**
	 * Configures a DocumentReader for one path, hands it to dispatchByType when its document is an
	 * EngineType, and sets its transform from format, unit factor and element set.
	 */
	public DocumentReader buildImportItem(ElementSet elementSet, List<DocumentReader> itemList, boolean force,
			Category2 cat, String p) {

		String pathName = new File(p).getName();

		DocumentReader item = new DocumentReader(registry, new File(p));
		// force sets relative mode and clears append; without force append is set and relative
		// mode cleared.
		item.setRelative(force);
		item.setCached(false);
		item.setOptions(false, false, false);
		item.setStrict(false);
		item.setIgnoreErrors(true);
		item.setOverwrite(true);
		item.setAppend(!force);
		item.setResolveLinks(true);
		item.setCategory(cat);
		item.setReadOnly(false);
		item.setHidden(false);
		item.setSkipExisting(skipExistingBox.isSelected());

		LoadedDocument def = (LoadedDocument) item.getDocument();
		MessageLog messageLog = getProgress();
		String format = def.getFormat()
				.getName();
		messageLog.append(STRINGS[16] + format);

		if (def instanceof EngineType) {
			EngineType type = (EngineType) def;
			dispatchByType(itemList, pathName, item, type);
		}

		double scale = getSelectedUnitFactor();

		Matrix4 transform = ExportDialogs
				.buildResult(def, item.getFile()
						.toPath(), (FileFormat) formatCombo.getSelectedItem(), scale, elementSet);
		boolean isReport = ReportExporter.matches(def);
		// The identity matrix is combined in when the report match and the subdirectory checkbox
		// agree, both true or both false.
		if (isReport == includeSubdirsBox.isSelected()) {
			transform = TransformUtils.combine(new Matrix4[]{transform, CommandFactory.IDENTITY});
		}
		item.setTransform(transform);
		return item;
	}

	/**
	 * Null until startImport has created the worker.
	 */
	@Nullable
	public MessageLog getProgress() {
		return importWorker == null ? null : importWorker.getMessageLog();
	}

	/**
	 * OBJ goes straight to the skip logic; RVM schedules a display and records the item, then
	 * falls through to that logic only for a nonzero default code; MSZ only updates the case flag;
	 * other types do nothing.
	 */
	private void dispatchByType(List<DocumentReader> itemList, String pathName, DocumentReader item,
			EngineType type) {
		int mode = RunMode.getDefaultCode();

		switch (type) {
		case OBJ:
			break;

		case RVM:
			scheduleDisplay(pathName, item);
			itemList.add(item);
			if (mode != 0) { break; }
			return;

		case MSZ:
			updateCaseFlag(item);
			return;

		default:
			return;
		}

		// Force import is set only when skipping is both checked and allowed; the case flag is
		// then refreshed only when the default code is nonzero.
		boolean allowSkip = skipExistingBox.isSelected() && canLoadExternal;
		if (!allowSkip) { return; }
		item.setForceImport(Boolean.TRUE);
		if (mode == 0) { return; }
		updateCaseFlag(item);
	}

	/**
	 * Marks the reader renamed when the stored document's name differs from the file name ignoring
	 * case: a stored "Other.rvm" against "model.rvm" gives true, and with no stored document the
	 * lowercased name always matches, giving false.
	 */
	private void updateCaseFlag(DocumentReader item) {
		String itemName = item.getFile()
				.getName();
		Document2 existing = Document2.find(item.getFile()
				.toPath(), ElementKind.ImportedFiles);

		String resolvedName = (existing != null) ? existing.getName()
				: itemName.toLowerCase();

		boolean caseChanged = true;
		if (resolvedName.equalsIgnoreCase(itemName)) {
			caseChanged = false;
		}

		item.setRenamed(caseChanged);
	}

	/**
	 * Builds a consumer that counts elements that are both Figure and Overlay, logs the count, and
	 * shows the reader's log text in a dialog centred on the screen.
	 */
	private void scheduleDisplay(String pathName, DocumentReader item) {
		Consumer<Amount> consumer = amount -> {
			int overlays[] = new int[]{0};
			amount.forEach(o -> {
				if (o instanceof Figure && o instanceof Overlay) {
					overlays[0]++;
				}
			});
			Log.logger.debug(String.format(STRINGS[1],
					overlays[0], pathName, overlays));
			String caption = String.format(STRINGS[41],
					STRINGS[61], STRINGS[46]);
			TextViewerDialog dialog = new TextViewerDialog(this, STRINGS[38], caption,
					item.getLog()
							.getMessageText());
			dialog.setVisible(true);
			Dimension screen = Toolkit.getDefaultToolkit()
					.getScreenSize();
			dialog.setLocation(screen.width / 2 - dialog.getSize().width / 2,
					screen.height / 2 - dialog.getSize().height / 2);
		};
	}

	/**
	 * Returns early when no item was recorded; otherwise it sums element, warning and ERROR-level
	 * message counts across items and appends each file's path and log text to the details.
	 */
	private void showSummary() {
		int mode = RunMode.getDefaultCode();
		int totalCount = importedItems.size();
		Messages singlemessage;
		if (totalCount <= 0) { return; }
		String logInfo = "";
		int totalObjects = 0;
		int totalWarnings = 0;
		int totalErrors = 0;
		for (DocumentReader item : importedItems) {
			totalObjects += item.getElementCount();
			totalWarnings += item.getWarningCount();
			logInfo += "\n" + Messages2.get(STRINGS[76])
					+ item.getFile()
							.getAbsolutePath()
					+ STRINGS[20];
			logInfo += item.getLog()
					.getMessageText();
			logInfo += STRINGS[31];
			logInfo += STRINGS[48];
			List<Messages> errors = item.getLog()
					.getMessages(LogLevel2.ERROR.getCode());
			if (CollectionUtil.hasElements(errors)) {
				totalErrors += errors.size();
			}
		}

		// A single item names its file in the summary; several items use a generic phrase, and any
		// error picks the error wording.
		if (totalCount == 1) {
			singlemessage = new Messages(
					STRINGS[29], importedItems.get(0)
							.getFile()
							.getName());
		}
		else {
			singlemessage = new Messages(STRINGS[60]);
		}
		String format = (totalErrors > 0 ? STRINGS[27]
				: STRINGS[62]);
		Messages summary = new Messages(format,
				totalCount, singlemessage, totalObjects, totalWarnings, totalErrors);

		Messages header = new Messages(STRINGS[56]);
		registry.showSummary(this, header, summary, logInfo);
	}

	private double getSelectedUnitFactor() {
		return ((LengthUnit) unitCombo.getSelectedItem()).getFactor();
	}

	/**
	 * Both unregister overloads are called, matching the constructor's register(this) and
	 * startImport's register((Object) this).
	 */
	@Override
	public void dispose() {
		registry.unregister((Object) this);
		registry.unregister(this);
		super.dispose();
	}

	@Override
	public boolean acceptsKey(KeyEvent e) {
		return true;
	}

	/**
	 * Stops at the first selected file the element accepts; with no files it returns false.
	 */
	protected boolean anyMatch(@Internal Element2 element) {
		int mode = RunMode.getDefaultCode();
		for (File file : getSelectedFiles()) {
			if (element.accepts(file)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public List<ExtensionFilter> getExtensionFilters() {

		return ExtensionRegistry.GROUP.createFilters(false, false);
	}

	@Override
	public DefaultDirectoryOption getDefaultDirectory() {
		return DefaultDirectoryOption.OPEN_MULTIPLE;
	}

	@Override
	public File getInitialFile() {
		return initialFile;
	}

	/**
	 * Every file is accepted, and it is remembered as the next initial file.
	 */
	@Override
	public boolean isFileAccepted(File file) {
		initialFile = file;
		return true;
	}

	@Override
	public ExtensionFilter getSelectedFilter() {
		return selectedFilter;
	}

	@Override
	protected boolean isFilterAccepted(ExtensionFilter filter) {
		selectedFilter = filter;
		return true;
	}

	@Override
	protected Messages getDescription() {
		return new Messages(STRINGS[24]);
	}

	/**
	 * The table that every STRINGS index in this class reads; it is assigned before
	 * coordinateSystem, which needs entry 73.
	 */
	private static final String[] STRINGS;
	static {
		// Decodes the string table: length-prefixed parts, each char xored with a rotating key.
		String[] decoded = new String[77];
		int count = 0;
		String encoded = "";
		int encodedLength = encoded.length();
		// Each part's length is read from the character just before it; the first part's length is
		// given here.
		char partLength = 27;
		int pos = -1;
		outer:
		for (;;) {
			int xorKey = 81;
			pos += 1;
			String part = encoded.substring(pos, pos + partLength);
			int phase = -1;
			for (;;) {
				int currentPhase = phase;
				char[] chars = part.toCharArray();
				int index = 0, charCount = chars.length;
				boolean checkEnd = charCount > 1;
				for (;;) {

					if (checkEnd) {
						if (charCount <= index) {
							String value = new String(chars).intern();
							// Phase -1 marks the first table; after its last part the default
							// branch switches to a second table with initial length 11 and key 2,
							// and phase 0 ends the loop once that table is done.
							switch (currentPhase) {
							case 0:
								decoded[count++] = value;
								pos += partLength;
								if (pos < encodedLength) {
									partLength = encoded.charAt(pos);
									break;
								}
								break outer;
							default:
								decoded[count++] = value;
								pos += partLength;
								if (pos < encodedLength) {
									partLength = encoded.charAt(pos);
									continue outer;
								}
								encoded = "";
								encodedLength = encoded.length();
								partLength = 11;
								pos = -1;
							}
							xorKey = 2;
							pos += 1;
							part = encoded.substring(pos, pos + partLength);
							phase = 0;
							break;
						}
						checkEnd = false;
					} else {
						int key = xorKey;
						char[] target = chars;
						int at = index;
						for (;;) {
							char current = target[at];
							int mask;
							// The mask cycles with the character position modulo 7, so positions 0
							// and 7 share a mask.
							switch (index % 7) {
							case 0:
								mask = 74;
								break;
							case 1:
								mask = 100;
								break;
							case 2:
								mask = 86;
								break;
							case 3:
								mask = 116;
								break;
							case 4:
								mask = 57;
								break;
							case 5:
								mask = 55;
								break;
							default:
								mask = 116;
							}
							// Each character is XORed with the part key combined with the position
							// mask; with keys 81 and 2 this inner loop handles one character per
							// pass.
							target[at] = (char) (current ^ (key ^ mask));
							index++;
							if (xorKey != 0) {
								checkEnd = true;
								break;
							}
							key = xorKey;
							target = chars;
							at = xorKey;
						}
					}
				}
			}
		}

		STRINGS = decoded;
		coordinateSystem = new CoordinateSystem(null, null, SystemType.USER_DEFINED, STRINGS[73], null);

		// Static field initializers earlier in the class run before this block, so these
		// assignments leave the same values.
		canLoadExternal = true;
		cachedState = null;
		initialFile = null;
		selectedFilter = null;

	}
}
