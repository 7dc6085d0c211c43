/*
 * A modal Swing dialog that picks an export project: from a combo of indexed results, by
 * drag-and-drop, or through directory and project-file choosers. It also takes an output path, a
 * choice between the project's existing directory and a new location, and a UI language. The
 * constructor builds the panels, sets `initialized`, then runs `updateFields` and `applyLocale`
 * and shows the dialog, blocking until it is hidden. Combo actions go through `updateButtons`,
 * which loads the project via `openDirectory`, validates the path and enables OK only when every
 * check passes. `submit` creates or confirms the target directory, records it in the
 * `ReportSource` and sets `saved`; callers read the getters after the constructor returns.
 */
package unnamed;

import Support.NeverNull;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.Vector;

import javafx.stage.FileChooser.ExtensionFilter;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import net.miginfocom.swing.MigLayout;

/**
 * A dialog to open or edit a project by selecting an export directory
 * from a list or opening a local directory via file dialog.
 *
 * @see ReportSource
 * @see ExportRecord
 *
 */


public class ProjectChooserDialog extends JDialog implements PathListener {


	private static final long serialVersionUID = 1L;
	private final App settings;
	/**
	 * Supplies the indexed results for the combo, the last used path, and lookup and creation of
	 * the `ExportResult` tied to a record.
	 */
	private final ReportSource projects;
	/**
	 * Stays null until a record is passed to the constructor or loaded from the combo, a drop or a
	 * chooser; the cancel button resets it to null.
	 */
	private ExportRecord project = null;
	/**
	 * Normalized output path, written by `validatePath` and again, trimmed, by `submit`; the
	 * cancel button clears it.
	 */
	private String projectPath = "";
	private String statusText = "";
	/**
	 * Set by `browseLocation` or restored from an already indexed result in `loadProject`; when it
	 * is blank, `chosenName` falls back to the settings' default project name.
	 */
	private String chosenPath;
	/**
	 * Becomes true only in `submit`, once a non-empty target path has been recorded.
	 */
	public boolean saved = false;
	private UUID uuid = null;
	/**
	 * False while widgets are built and while `loadProject` rearranges the combo; `updateFields`,
	 * `updateButtons`, `refreshState` and the language listener return early while it is false, so
	 * events fired during setup never reach widgets that do not exist yet.
	 */
	private boolean initialized = false;
	private final JPanel contentPanel;
	private JButton okButton;
	private JButton cancelButton;
	private JComboBox<ExportResult> projectCombo;
	private JTextField pathField;
	private JTextField projectDirField;
	private JTextField locationField;
	private JRadioButton existingRadio;
	private JRadioButton newRadio;
	private JLabel statusLabel;
	private JLabel infoLabel;
	private JLabel pathStatusLabel;
	private JLabel nameIcon;
	private JLabel locationIcon;
	private JLabel warningIcon;
	private JLabel versionLabel;
	private JLabel pathLabel;
	private JButton browseButton;
	private KeyedComboBox languageChooser;
	private String language = "";
	public String languageCode = "";
	/**
	 * Bound to Escape; it only hides the dialog, leaving `project`, `projectPath` and `saved` as
	 * they were, unlike the cancel button, which clears them and disposes.
	 */
	ActionListener cancelAction = e -> {
        setVisible(false);
    };
	private final ButtonGroup radioGroup;
	private JPanel nameOptionPanel;
	private JPanel locationPanel;
	private JPanel comboPanel;
	private JLabel headerLabel;
	private JButton openButton;
	private JButton openFileButton;
	/**
	 * True when no record was passed in; it decides whether the combo and the open buttons can be
	 * used and whether the combo lists every indexed result or only the given project's result.
	 */
	private boolean editable;
	/**
	 * Read once in the constructor; it selects the window icon, the titles and the OK label, and
	 * decides whether the project-file button is created.
	 */
	private boolean expert;
    private static final String iconDir;
    private static final String fontFamily;
    private static final String[] strings;

	/*
	 * decode the packed string table: two packed parts, each a sequence of
	 * chunks where every chunk after the first is prefixed by its length
	 */
	static {
		// `pos` starts at -1 so the increment at the loop top lands on 0 for the first chunk;
		// after a chunk of 24 chars `pos` is 24, the char there is read as the next length L, and
		// the next pass begins at 25, skipping that length char. The second part restarts the same
		// walk with its own first length and key.
		String[] decoded = new String[119];
		int count = 0;
		String packed = "";
		int packedLength = packed.length();
		int chunkLength = 24;
		int key = 118;
		boolean lastPart = false;
		int pos = -1;
		while (true) {
			pos++;
			decoded[count++] = decodeChunk(packed.substring(pos, pos + chunkLength), key);
			pos += chunkLength;
			if (pos < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "";
			packedLength = packed.length();
			chunkLength = 15;
			key = 21;
			lastPart = true;
			pos = -1;
		}
		strings = decoded;
		iconDir = strings[67];
		fontFamily = strings[3];
	}

	/**
	 * Each char is XORed with `key ^ mask`, where the mask cycles through seven values by position
	 * modulo 7, so position 7 reuses the mask of position 0; the result is interned.
	 */
	private static String decodeChunk(String chunk, int key) {
		char[] chars = chunk.toCharArray();
		int pos = 0;
		do {
			int mask;
			switch (pos % 7) {
			case 0:
				mask = 21;
				break;
			case 1:
				mask = 15;
				break;
			case 2:
				mask = 4;
				break;
			case 3:
				mask = 69;
				break;
			case 4:
				mask = 38;
				break;
			case 5:
				mask = 5;
				break;
			default:
				mask = 47;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ (key ^ mask));
			pos++;
		} while (pos < chars.length);
		return new String(chars).intern();
	}

	/**
	 * Get the value of {@code project}.
	 *
	 * @return the project
	 */

	public ExportRecord getProject() {
		return project;
	}

	/**
	 * Get the value of {@code projectPath}.
	 *
	 * @return the projectPath
	 */

	public String getProjectPath() {

		return projectPath;
	}

	/**
	 * Get the value of {@code uuid}.
	 *
	 * @return the uuid
	 */

	public UUID getUuid() {
		return uuid;
	}

	/**
	 * Launch the export project chooser for editing or opening an existing
	 * project.
	 *
	 * Use this version when an {@code ExportRecord} {@code project} has already
	 * been created.
	 *
	 * @param settings
	 *            the settings
	 * @param reportSource
	 *            indexing service for retrieving list of export directories
	 * @param project
	 *            the project to edit
	 *
	 * @see ReportSource
	 *
	 */


	public ProjectChooserDialog(App settings, ReportSource reportSource, ExportRecord project) {
		// The modality given here is replaced with application modality before the dialog is
		// shown.
		super(null, Dialog.ModalityType.TOOLKIT_MODAL);
		this.radioGroup = new ButtonGroup();

		this.settings = settings;
		this.projects = reportSource;
		this.expert = (boolean) AppContext.getOrDefault(AppContext::isExpert, false);
		// Passing a record puts the dialog into read-only mode for project selection.
		if (project != null) {
			this.project = project;
			this.editable = false;
		} else {
			editable = true;
		}
		/*
		 * assign a keystroke to cancel
		 */
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		/*
		 * on escape key, call cancelAction
		 */
		rootPane.registerKeyboardAction(cancelAction, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		setResizable(false);
		Toolkit kit = Toolkit.getDefaultToolkit();
		String iconPath = expert ? strings[108] : strings[56];
		setIconImage(kit.getImage(ByteDecoder.getResource(iconPath)));
		/*
		 * initial status text from the pending file request, the first indexed
		 * project or the given project
		 */
		if (editable) {
			// A pending file request takes priority even when indexed results exist; only with no
			// request and no results is the localized empty message used.
			List<ExportResult> extant = projects.getResults();
			FileRequest fr = App2.getInstance().getFileRequest();

			if ((fr != null)) {
				String fPath = fr.getFolder();
				String fName = fr.getFileName();
				statusText = fPath + strings[18] + fName;
			} else if (Checks.isEmpty(extant)) {
				statusText = Texts.get(strings[9]);
			} else {		
				ExportResult e = extant.get(0);
				String fPath = e.getFolder();
				String fName = e.getFileName();
				statusText = fPath + strings[104] + fName;

			}
		} else {

				String fPath = this.project.getFolder();
				String fName = this.project.getFileName();
				statusText = fPath + strings[104] + fName;

		}


		// A fresh random id is made for each dialog and exposed through `getUuid`.
		this.uuid = UUID.randomUUID();

		setModalityType(ModalityType.APPLICATION_MODAL);
		// note: title set in applyLocale()
		String title = expert ? Texts.get(strings[75]) : Texts.get(strings[110]);
		setTitle(title);
		setBounds(100, 100, 747, 439);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

		// Centres the dialog on the screen; on a 1920x1080 screen the 747x439 window lands at x =
		// (1920-747)/2 = 586 and y = (1080-439)/2 = 320.
		setLocation((d.width - this.getWidth()) / 2, (d.height - this.getHeight()) / 2);

		getContentPane().setLayout(new BorderLayout());
		contentPanel = new JPanel();


		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		getContentPane().add(contentPanel, strings[41]);
		contentPanel.setLayout(new MigLayout("", strings[88], strings[81]));
		// Build order matters: `buildProjectRow` selects the first combo item, which fires
		// `updateButtons` before the path fields, radios and OK button exist; this is harmless
		// only because `initialized` is still false.
		buildHeader();
		buildProjectRow();
		buildLocationPanel();
		buildButtons();

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		initialized = true;

		// These run after `initialized` is set; `applyLocale` ends with `updateButtons`, which
		// does the first real project load and validation.
		updateFields();
		applyLocale();
		// `language` is only known after `applyLocale` has read it from the current locale, so the
		// chooser is synced here and not earlier.
		this.languageChooser.setSelectedKey(language);
		// The dialog is modal, so this call blocks until `submit`, cancel or Escape hides the
		// dialog.
		setVisible(true);

	}

	/**
	 * Launch the export project chooser for editing or opening an existing
	 * project.
	 *
	 * Use this version when an {@code ExportRecord} {@code project} has not
	 * been created.
	 *
	 * @param settings
	 *            the settings
	 * @param projects
	 *            indexing service for retrieving list of export directories
	 *
	 * @see ReportSource
	 *
	 */

	public ProjectChooserDialog(App settings, ReportSource projects) {
		// A null record selects the editable mode.
		this(settings, projects, null);

	}


	private void buildHeader() {

		JPanel panel = new JPanel();

		contentPanel.add(panel, strings[66]);
		// Only the header layout's constraint string goes through `Texts`; the column and row
		// constraints are used as they are.
		panel.setLayout(new MigLayout(Texts.get(strings[77]), strings[58], strings[45]));

		JLabel logoLabel = new JLabel("");
		logoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		logoLabel.setIcon(ByteDecoder.getLogo(true));
		panel.add(logoLabel, strings[52]);


		// Starts empty; `applyLocale` fills it with the formatted edition header.
		headerLabel = new JLabel("");
		headerLabel.setFont(new Font(strings[3], Font.ITALIC, 9));
		headerLabel.setHorizontalAlignment(SwingConstants.LEFT);
		panel.add(headerLabel, strings[118]);

		versionLabel = new JLabel("");
		versionLabel.setText(
				strings[22] + BuildInfo.getVersion() + " " + BuildInfo.getBuild() + " ");
		// This tooltip is overwritten in `applyLocale` with a different text key.
		versionLabel.setToolTipText(Texts.get(strings[0]) + settings.getVersionDetails());
		versionLabel.setFont(new Font(strings[3], Font.ITALIC, 9));
		versionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		panel.add(versionLabel, strings[26]);

	}

	private void buildProjectRow() {

		comboPanel = new JPanel();
		contentPanel.add(comboPanel, strings[36]);

		comboPanel.setLayout(new MigLayout("", strings[70], strings[100]));

		warningIcon = new JLabel("");
		comboPanel.add(warningIcon, strings[102]);
		// The warning icon's tooltip and visibility are set later by `updateStatus`, depending on
		// whether a project directory was found.
		warningIcon.addMouseListener(new WarningIconListener(this));
		warningIcon.setIcon(IconLoader.getIcon(iconDir, strings[1], 16));

		// Initial text comes from the status chosen in the constructor; `updateStatus` replaces it
		// on every combo action.
		statusLabel = new JLabel(strings[7] + statusText);
		comboPanel.add(statusLabel, strings[32]);
		statusLabel.setAlignmentX(4.0f);
		statusLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		statusLabel.setFont(new Font(strings[3], Font.BOLD, 12));

		infoLabel = new JLabel("");
		comboPanel.add(infoLabel, strings[65]);
		infoLabel.setIcon(IconLoader.getIcon(iconDir, strings[34], 12));

		buildProjectCombo();

		openButton = new JButton("", IconLoader.getIcon(iconDir, strings[112], 16));
		// The boolean result of `chooseDirectory` is ignored here; the choosers update the dialog
		// through `loadFile`.
		openButton.addActionListener(e -> {
            chooseDirectory();
        });

		comboPanel.add(openButton, strings[60]);
		openButton.setEnabled(editable);

		if (expert) {
			// The button exists in expert mode but is added to the panel only when the feature is
			// enabled, so it can be non-null and unseen; `applyLocale` null-checks it.
			openFileButton = new JButton("", IconLoader.getIcon(iconDir, strings[51], 16));
			openFileButton.addActionListener(e -> {
                // `openProjectFile` returns false both when the chooser is cancelled and when the
                // chosen file fails to load, and either case shows the error dialog.
                if (!openProjectFile()) {
                    showError();
                }
            });

			openFileButton.setEnabled(editable);

			if (Feature.MSCREATOR.isEnabled()) {
				comboPanel.add(openFileButton, strings[84]);
			}
		}
	}

	private void showError() {
		String msg = Texts.get(strings[29]);
		AppLog.logger.error(msg);
		// Logs the localized message, then shows it in a modal error dialog owned by this dialog.
		JOptionPane.showMessageDialog(this, msg, strings[72], JOptionPane.ERROR_MESSAGE);
	}

	private void buildLocationPanel() {

		/*
		 * option 1: the main panel
		 */

		/*
		 * option 1 row 1: specify path
		 */

		JPanel panel = new JPanel();
		// The bordered panel holds the path row, the language row, the two radio options and the
		// path status icon, all laid out by one grid.
		panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		contentPanel.add(panel, strings[114]);
		panel.setLayout(new MigLayout("", strings[63], strings[116]));
		buildPathRow(panel);
		buildLanguageRow(panel);

		/*
		 * --option row 1: name
		 */
		nameOptionPanel = new JPanel();
		panel.add(nameOptionPanel, strings[20]);
		nameOptionPanel.setLayout(new MigLayout(strings[80], strings[33], strings[31]));

		existingRadio = new JRadioButton(Texts.get(strings[38]));
		nameOptionPanel.add(existingRadio, strings[68]);
		// Both radios share `radioGroup`, so exactly one option is selected; `newRadio` starts
		// selected.
		radioGroup.add(existingRadio);

		/*
		 * if existing radio is selected, ensure project dir field is enabled
		 */

		existingRadio.addActionListener(e -> {
            projectDirField.setEnabled(existingRadio.isSelected());
            // Calls `refreshState` with `true` directly, without rechecking the output path or the
            // project directory.
            refreshState(true);

        });

		existingRadio.setFont(new Font(strings[3], Font.ITALIC, 11));
		existingRadio.setVerticalAlignment(SwingConstants.TOP);
		// Overwritten again in `applyLocale` with a different key.
		existingRadio.setText(Texts.get(strings[93]));

		nameIcon = new JLabel("");
		nameOptionPanel.add(nameIcon, strings[4]);

		nameIcon.setIcon(IconLoader.getIcon(iconDir, strings[34], 12));

		projectDirField = new JTextField("");
		// The directory field is read-only; `updatePathFields` fills it with the resolved
		// directory of the current project.
		styleField(projectDirField, strings[94]);
		nameOptionPanel.add(projectDirField, strings[69]);

		/*
		 * option 2: location
		 */

		locationPanel = new JPanel();
		panel.add(locationPanel, strings[10]);
		locationPanel.setLayout(new MigLayout(strings[57], strings[99], strings[39]));

		/*
		 * --option row 1: new location
		 */
		newRadio = new JRadioButton(Texts.get(strings[64]));

		locationPanel.add(newRadio, strings[82]);
		newRadio.addActionListener(e -> {
            locationField.setEnabled(newRadio.isSelected());
            refreshState(true);
        });
		// `setSelected` does not fire the action listener, so this default does not trigger
		// `refreshState` during construction.
		newRadio.setSelected(true);
		radioGroup.add(newRadio);

		newRadio.setFont(new Font(strings[3], Font.ITALIC, 11));
		newRadio.setVerticalAlignment(SwingConstants.TOP);

		locationIcon = new JLabel("");
		locationIcon.setIcon(IconLoader.getIcon(iconDir, strings[34], 12));
		locationPanel.add(locationIcon, strings[4]);

		locationField = new JTextField("");
		styleField(locationField, strings[71]);
		locationPanel.add(locationField, strings[40]);

		browseButton = new JButton("");
		browseButton.setIcon(IconLoader.getIcon(iconDir, strings[17], 16));
		locationPanel.add(browseButton, strings[30]);

		browseButton.setToolTipText(Texts.get(strings[101]));

		browseButton.addActionListener(e -> {
            browseLocation();
        });

		pathStatusLabel = new JLabel("");
		pathStatusLabel.setIcon(IconLoader.getIcon(iconDir, strings[34], 12));
		panel.add(pathStatusLabel, strings[35]);

	}

	/**
	 * Open a file chooser dialog for selection of a new project directory
	 * location. As a side effect, this will set the {@code chosenPath}, which
	 * is used by {@code submit} to get the {@code Path} object corresponding to
	 * the location chosen if the "new location" radio is selected.
	 */


	private void browseLocation() {
		// The chooser opens at whatever the location field shows, which is the path `locationPath`
		// last resolved.
		String current = locationField.getText();
		File location = new File(current);
		PathChooser fc = new PathChooser(location);

		fc.setDialogTitle(Texts.get(strings[5]));
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setAcceptAllFileFilterUsed(false);

		int answer = fc.showOpenDialog(this);
		File selected = null;
		if (answer == JFileChooser.APPROVE_OPTION) {
			selected = fc.getSelectedFile();
		}
		// A cancelled chooser leaves `chosenPath` and every field unchanged.
		if (selected == null) {
			return;
		}
		// The absolute path then flows through `chosenName` into `locationPath`, so the location
		// field shows its resolved form.
		chosenPath = selected.getAbsolutePath();
		updatePathFields();
		refreshState(true);
	}


	private void buildPathRow(JPanel panel) {

		/*
		 * Edit text area for path
		 */

		this.pathField = new JTextField("");
		pathField.setHorizontalAlignment(SwingConstants.CENTER);

		pathField.setToolTipText(Texts.get(strings[105]));

		// The key listener receives the dialog itself, so it can call back into it.
		pathField.addKeyListener(new PathFieldKeyListener(this));

		/*
		 * label the field
		 */

		pathLabel = new JLabel(Texts.get(strings[107]));

		pathLabel.setFont(new Font(strings[25], Font.BOLD, 12));
		panel.add(pathLabel, strings[11]);
		/*
		 * look for a previously used path in project index or settings
		 */

		final String lastUsedPath = projects.getLastPath();
		final String defaultPath = settings.getDefaultPath();
		// A non-blank last path from the index wins over the settings default.
		if (Checks.isBlank(lastUsedPath)) {
			pathField.setText(defaultPath);
		} else {
			pathField.setText(lastUsedPath);
		}

		pathField.setFont(new Font(strings[3], Font.BOLD, 14));
		pathField.setColumns(10);

		panel.add(pathField, strings[74]);

	}

	private void buildLanguageRow(JPanel panel) {

		languageChooser = new KeyedComboBox();
		languageChooser.setVisible(true);
		languageChooser.addActionListener(e -> {
            // Ignored during construction; afterwards a new language changes the locale of both
            // `Texts` and `Messages2`, then `applyLocale` relabels everything and revalidates
            // through `updateButtons`.
            if (initialized) {
                this.languageCode = languageChooser.getSelectedKey();
                Locale locale = new Locale(this.languageCode);
                Texts.setLocale(locale);
                Messages2.setLocale(locale);
                applyLocale();
            }
        });
		panel.add(languageChooser, strings[85]);

	}

	/**
	 * Style a fields in the option panel to look like a label.
	 *
	 * @param field
	 *            the text field to update
	 * @param tooltip
	 *            the tooltip text to use
	 */


	private void styleField(JTextField field, String tooltip) {
		// Read-only, borderless, transparent and with no background, so the field looks like a
		// label but still shows the full text; the tooltip argument is a text key resolved through
		// `Texts`.
		field.setEditable(false);
		field.setBorder(null);
		field.setBackground(null);
		field.setOpaque(false);
		field.setFont(new Font(strings[3], Font.PLAIN, 11));
		field.setColumns(10);
		field.setToolTipText(Texts.get(tooltip));
	}


	private void buildButtons() {

		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.CENTER));
		getContentPane().add(panel, strings[16]);

		cancelButton = new JButton(Texts.get(strings[19]),
				IconLoader.getIcon(iconDir, strings[96], 12));
		cancelButton.addActionListener(e -> {
            // Unlike Escape, this clears the result fields and disposes the dialog, so callers see
            // no project after cancel.
            projectPath = "";
            project = null;
            saved = false;
            setVisible(false);
            dispose();
        });

		cancelButton.setFont(new Font(strings[3], Font.PLAIN, 14));
		cancelButton.setActionCommand(strings[49]);
		panel.add(cancelButton);



		// The label key depends on expert mode; `updateIcon` and `applyLocale` later replace the
		// label.
		String ok = strings[37];
		if (expert) {
			ok = strings[61];
		}


		okButton = new JButton(Texts.get(ok), IconLoader.getIcon(iconDir, strings[34], 12));
		okButton.addActionListener(e -> {
            submit();
        });

		okButton.setFont(new Font(strings[3], Font.BOLD, 14));

		// OK stays disabled until `refreshState` or `updateButtons` find a loadable project, a
		// non-blank path and a usable target directory; as the default button, Enter submits only
		// then.
		okButton.setEnabled(false);
		okButton.setActionCommand(strings[73]);
		panel.add(okButton);
		getRootPane().setDefaultButton(okButton);

	}


	/**
	 * build the combo box for recent projects.
	 */

	private void buildProjectCombo() {

		projectCombo = new JComboBox<>();
		// In read-only mode the combo is neither editable nor enabled, so its single entry cannot
		// be changed.
		projectCombo.setEditable(editable);
		projectCombo.setEnabled(editable);

		comboPanel.add(projectCombo, strings[89]);
		refreshProjects();
	}


	private void refreshProjects() {

		// Called once, from `buildProjectCombo`; in editable mode a second call would register the
		// action listener and drop handlers again.
		Vector<ExportResult> items = new Vector<>();
		if (editable) {

			projectCombo.setRenderer(new BasicComboBoxRenderer());
			projectCombo.setEditor(new ProjectComboEditor());
			projectCombo.addActionListener(e -> {
                updateButtons();
            });
			// Drops on either the panel or the combo are turned into path strings and passed to
			// `loadPath`.
			new FileDropHandler(comboPanel, this::loadPath);
			new FileDropHandler(projectCombo, this::loadPath);
			List<ExportResult> projectList = projects.getResults();
			// A null result list is treated like an empty one.
			if (projectList != null) {
				for (ExportResult result : projectList) {
					items.add(result);
				}
			}

		} else {

			// In read-only mode only the given project's result is listed, and nothing when the
			// source has none.
			ExportResult result = projects.getResult(settings, this.project);
			if (result != null ) {
				items.add(result);
			}
		}

		DefaultComboBoxModel<ExportResult> model;
		model = new DefaultComboBoxModel<>(items);
		projectCombo.setModel(model);
		// Selecting the first item fires the combo's action listener; during construction
		// `updateButtons` ignores it.
		if (!items.isEmpty()) {
			projectCombo.setSelectedIndex(0);

		}
	}


	private void loadPath(String path) {
		// Blank input, such as an empty drop, is ignored.
		if (Checks.isBlank(path)) {
			return;
		}
		Path pathy = Paths.get(path);
		this.loadProject(pathy);
	}

	private void loadProject(Path path) {

		project = ExportRecord.create(path, false);


		// A null from `find` means the record is not yet indexed; for a known record the earlier
		// directory choice and radio selection are restored below.
		boolean added = projects.find(settings.getIndexKey(), project) == null;

		ExportResult result = projects.getResult(settings, project);
		result.setDirectoryKey(project.getDirectoryKey());

		if (!added) {
			chosenPath = result.getChosenPath();
			existingRadio.setSelected(result.isExisting());
			newRadio.setSelected(!result.isExisting());

		}
		// Suppresses `updateButtons` while the combo is edited, since removing and inserting items
		// can fire action events; `finally` restores the flag even if the combo throws.
		initialized = false;
		try {
			// Removing before inserting keeps one entry per result and moves the loaded project to
			// the top, like a recent-items list.
			projectCombo.removeItem(result);;
			projectCombo.insertItemAt(result, 0);
		} finally {
			initialized = true;
		}
		projectCombo.setSelectedIndex(0);


	}

	private boolean openProjectFile() {

		// The chooser starts in the directory typed into or selected in the combo.
		Path path = currentPath();

		File directory = path.toFile();

		File projFile = FileDialogs.chooseFile(
				FileDialogMode.OPEN_ONE,
				directory,
				new Messages(strings[111]));

		if (projFile == null) {
			return false;
		}
		// The loaded object is only null-checked; success means the file can be read as an
		// `ExportRecord`.
		Object link = Project2.load(projFile.toPath(), ExportRecord.class, ExportRecord.dataDir);
		if (link == null) {

			return false;
		}

		// `loadFile` does nothing when `findProjectFile` returns null, yet this method still
		// returns true.
		loadFile(FileLocator.findProjectFile(projFile, false));

		return true;
	}

	private void loadFile(File file) {
		if (file == null) {
			return;
		}
		// The record made here from the file is replaced when `loadProject` builds a record from
		// the parent directory, and `ensureManifest` runs on that replacement.
		project = ExportRecord.create(file.toPath(), true);
		Path path = file.toPath().getParent();
		ComboBoxEditor editor = projectCombo.getEditor();
		// The combo text is set to the directory so that `currentPath` resolves to it on later
		// actions.
		editor.setItem(path.toString());
		loadProject(path);
		project.ensureManifest();
		updatePathFields();

	}

	private boolean chooseDirectory() {

		Path path = currentPath();
		List<ExtensionFilter> filters = new ArrayList<>();
		filters.add(new ExtensionFilter(Texts.get(strings[92]), strings[47]));
		String title = strings[28];
		FileDialogResult openDirResult = FileDialogs.choose(
				FileDialogMode.OPEN_ONE, 
				path.toFile(), 
				"",
				filters, 
				null, 
				new Messages(title));


		if (!openDirResult.isApproved()) {
			return false;

		}
		File file = openDirResult.getFile();
		// A chosen directory is turned into its project file; a plain file is passed through
		// unchanged, and a null from `findProjectFile` stops in `loadFile`.
		if (file.isDirectory()) {
			file = FileLocator.findProjectFile(file, false);


		}

		loadFile(file);
		return true;
	}


	private boolean isProjectDir(Path path) {

		// True only for an existing directory whose project file can be found and exists; an empty
		// path, a non-directory or a missing project file gives false.
		if (Checks.isEmpty(path)) {
			return false;
		}

		File directory = path.toFile();
		if (!directory.isDirectory()) {
			return false;
		}

		File mpx = FileLocator.findProjectFile(directory,false);
		if (mpx == null || !mpx.exists()) {
			return false;
		}

		return true;
	}


	private boolean openDirectory() {

		// get the path to the project directory indicated in the project combo
		// box
		Path path = this.currentPath();

		// Runs on every combo action through `updateButtons`, so each valid selection reloads the
		// record and moves it to the top of the combo.
		if (isProjectDir(path)) {

			loadProject(path);
			project.ensureManifest();
			updatePathFields();


			return true;

		} else {

			return false;
		}

	}



	/**
	 * Prefers the combo's editor text; when it parses to an empty path, it falls back to the
	 * selected result's directory, then to `DefaultPaths.EMPTY`. `Paths.get` throws
	 * `InvalidPathException` for text the file system cannot parse.
	 */
	@NeverNull

	private Path currentPath() {
		ExportResult selected = selectedProject();
		Path firstGuess = Paths.get(projectCombo.getEditor().getItem().toString());
		if (Checks.isEmpty(firstGuess)) {
			firstGuess = selected != null ? selected.getDirectory() : DefaultPaths.EMPTY;
		}
		return firstGuess;
	}


	private ExportResult selectedProject() {
		// While the user types, the selected item can be a plain `String`, which yields null here.
		Object selected = projectCombo.getSelectedItem();
		ExportResult result = null;
		if (selected instanceof ExportResult) {
			result = (ExportResult) selected;
		}

		return result;
	}

	private void updateStatus(boolean projectValid) {

		String statusCode;
		Color color;

		// The valid branch reads `project`, which is non-null only after `openDirectory` has run
		// `loadProject`.
		if (projectValid) {

			statusCode = Texts.get(strings[98]);
			color = Color.BLACK;
			String status = strings[34];
			infoLabel.setIcon(IconLoader.getIcon(iconDir, status, 12));

			String fPath = project.getFolder();
			String fName = project.getFileName();
			statusText = fPath + strings[104] + fName;
			warningIcon.setVisible(true);
			warningIcon.setToolTipText(ProjectTooltips.describe(project));

		} else {
			statusCode = Texts.get(strings[50]);
			color = Color.RED;
			String status = strings[90];
			infoLabel.setIcon(IconLoader.getIcon(iconDir, status, 12));
			// When the project is invalid, the status line shows a localized message instead of a
			// folder and file name, and the warning icon is hidden.
			statusText = Texts.get(strings[79]);
			warningIcon.setVisible(false);
		}
		infoLabel.setToolTipText(statusCode);

		statusLabel.setForeground(color);
		statusLabel.setText(statusText);
		statusLabel.setToolTipText(statusCode);

		projectCombo.setForeground(color);
		projectCombo.setToolTipText(statusCode);

	}

	private void updateFields() {
		if (!initialized) {
			return;
		}

		// Locking the path in the settings makes the output path field read-only.
		pathField.setEditable(!settings.isPathLocked());

		boolean useProject = settings.usesProjectDirectory(project);

		// When options are hidden, only the panel of the option that is not selected is hidden, so
		// the active option stays visible.
		existingRadio.setSelected(useProject);
		if (useProject) {
			locationPanel.setVisible(!settings.hidesOptions());
		} else {
			nameOptionPanel.setVisible(!settings.hidesOptions());
		}
	}

	/**
	 * Update dependent widgets' state to reflect changes in combo box or new
	 * location field text value. This method is to be called as an action
	 * listener or from within an action listener for the widgets.
	 *
	 * For the case of the combo box, this method calls {@code openDirectory}
	 * and passes its result to {@code updateStatus} to update the status of
	 * the combo label widget.
	 */


	private void updateButtons() {
		if (!initialized) {
			return;
		}

		// Field enablement is synced to the radios before validation, because `refreshState` may
		// return before it reaches them.
		projectDirField.setEnabled(existingRadio.isSelected());
		locationField.setEnabled(newRadio.isSelected());
		browseButton.setEnabled(newRadio.isSelected());

		boolean openDir = openDirectory();
		updateStatus(openDir);


		updatePathFields();
		boolean valid = validatePath(); // true if path output
		// field valid
		boolean config = refreshState(openDir && valid);
		// OK needs all three: a project directory from the combo, a non-blank output path, and a
		// writable or yet-to-be-created target directory.
		okButton.setEnabled(openDir && valid && config);
	}


	final void refresh() {
		// Recomputes option state from the path and the combo text without calling
		// `openDirectory`, so the loaded record and the status label are left as they are.
		boolean valid = validatePath();
		refreshState(valid && isProjectDir(currentPath()));

	}

	/**
	 * enable radio buttons if path is valid and either selected radio widget is
	 * valid.
	 */


	private boolean refreshState(boolean enable) {

		if (!initialized) {
			return false;
		}

		projectDirField.setEnabled(existingRadio.isSelected());
		locationField.setEnabled(newRadio.isSelected());
		browseButton.setEnabled(newRadio.isSelected());

		boolean config = false;
		if (enable) {

			existingRadio.setEnabled(true);
			newRadio.setEnabled(true);
			// With existing selected and `enable` true: the name icon shows, the location icon
			// hides, `setLocationEnabled(false)` turns off the location widgets, and `updateIcon`
			// checks `validPathDir`.
			boolean update = existingRadio.isSelected();
			nameIcon.setVisible(update);
			locationIcon.setVisible(!update);
			boolean newname = !update;
			setLocationEnabled(newname);

			if (update) {
				config = updateIcon(update, nameIcon);
				okButton.setEnabled(config);
				return config;
			}
			config = updateIcon(update, locationIcon);
			okButton.setEnabled(config);
			return config;
		}


		config = false;

		// With `enable` false every option widget is disabled and OK is turned off, whatever was
		// selected.
		existingRadio.setEnabled(false);
		projectDirField.setEnabled(false);
		nameIcon.setVisible(false);

		newRadio.setEnabled(false);
		locationField.setEnabled(false);
		browseButton.setEnabled(false);
		locationIcon.setVisible(false);

		okButton.setEnabled(config);

		return false;
	}

	private void setLocationEnabled(boolean enable) {
		

		// `true` means the new-location option is active, so the existing-directory widgets are
		// turned off; `false` turns off the location widgets and browse button.
		if (enable) {
			projectDirField.setEnabled(false);
			nameIcon.setVisible(false);
		} else {
			locationField.setEnabled(false);
			browseButton.setEnabled(false);
			locationIcon.setVisible(false);
		}
	}

	private boolean updateIcon(boolean update, JLabel button) {
		boolean writeOK = false;
		File directory = null;

		// `update` picks the existing project directory; otherwise the new-location path from
		// `chosenName` is checked.
		if (update) {
			directory = validPathDir().toFile();

		} else {
			directory = locationPath().toFile();

		}

		if (directory != null) {

			okButton.setText(expert ? Texts.get(strings[86]) : Texts.get(strings[21]));

			// An existing directory is usable only if writable; a missing one counts as usable,
			// since `submit` creates it with `mkdirs`.
			if (directory.exists()) {
				String exists = strings[97];
				button.setIcon(IconLoader.getIcon(strings[83], exists, 12));
				button.setToolTipText(Texts.get(strings[15]));
				okButton.setIcon(IconLoader.getIcon(iconDir, strings[34], 12));
				writeOK = directory.canWrite();
			} else {
				String create = strings[117];
				button.setIcon(IconLoader.getIcon(iconDir, strings[54], 12));
				button.setToolTipText(Texts.get(strings[115]));
				this.okButton.setIcon(IconLoader.getIcon(iconDir, create, 12));

				writeOK = true;
			}

		}
		// An unwritable existing directory replaces the icon and tooltip just set, and the false
		// result keeps OK disabled.
		if (!writeOK) {
			button.setIcon(IconLoader.getIcon(iconDir, strings[59], 12));
			button.setToolTipText(Texts.get(strings[106]));

		}
		return writeOK;
	}

	private boolean validatePath() {
		String curpath = pathField.getText();


		// A blank or whitespace-only path fails at once and leaves `projectPath` and the settings
		// unchanged.
		if (curpath.trim().equals("")) {
			pathStatusLabel.setIcon(IconLoader.getIcon(iconDir, strings[90], 12));
			pathStatusLabel.setToolTipText(Texts.get(strings[48]));

			return false;
		}
		projectPath = PathUtils.normalize(curpath);
		settings.setProjectPath(projectPath);
		// The field is rewritten with the normalized text, so the user sees the form that will be
		// saved.
		pathField.setText(projectPath);

		String cycleText = "";
		boolean doesCycle = false;
		// The cycle check is skipped until a project is loaded.
		if (this.project != null) {
			doesCycle = ReportSource.isCyclic(settings.getSourceRoot(), settings.getTargetRoot(), this.project);
		}

		// A detected cycle changes only the status icon and tooltip; the method still returns true
		// for any non-blank path.
		if (doesCycle) {
			cycleText = Texts.get(strings[91]);
			pathStatusLabel.setIcon(IconLoader.getIcon(iconDir, strings[34], 12));
			pathStatusLabel.setToolTipText(Texts.get(strings[14]) + projectPath + cycleText);
		} else {
			cycleText = Texts.get(strings[62]);
			pathStatusLabel.setIcon(IconLoader.getIcon(iconDir, strings[117], 12));
			pathStatusLabel.setToolTipText(Texts.get(strings[43]) + projectPath + cycleText);

		}


		updatePathFields();
		return true;

	}


	private void updatePathFields() {
		// Both fields are refreshed together, whichever radio is selected, so switching options
		// shows up-to-date paths.
		locationField.setText(locationPath().toString());
		projectDirField.setText(validPathDir().toString());

	}

	/**
	 * Get a {@code Path} object corresponding to the directory of the current
	 * project.
	 *
	 * @return the {@code Path} object or the default path if there is no
	 *         project
	 *
	 * @see DefaultPaths
	 */

	private Path validPathDir() {
		// Resolves the project's directory key through the settings; `DefaultPaths.EMPTY` stands
		// in when no project is loaded.
		Path valid = (project == null) ? DefaultPaths.EMPTY : 
			settings.resolvePath(project, false, project.getDirectoryKey().toString());
		return valid;
	}

	/**
	 * Get a {@code Path} object corresponding to the chosen name for a new
	 * project.
	 *
	 * @return the {@code Path} object
	 */

	private Path locationPath() {
		String dirname = chosenName();
		// The name comes from `chosenName` and is resolved against the current project, which may
		// still be null.
		return settings.resolvePath(project, false, dirname);
	}

	/**
	 * Get name for a new project. A non-empty {@code chosenPath} variable is
	 * chosen; otherwise the name is taken from the settings object.
	 *
	 * @return the path chosen for a new project as a string
	 */



	private String chosenName() {
		return Checks.isBlank(chosenPath) ? this.settings.getDefaultProjectName() : chosenPath;
	}

	/**
	 * Apply the current locale to localizable widgets.
	 */

	private void applyLocale() {
		// get language code from locale to update language combo box
		this.language = Messages.getLocale().getLanguage();
		// An empty language from the current locale falls back to a fixed default code.
		if (this.language.equals("")) {
			this.language = strings[95];
		}
		// `submit` persists `languageCode`, so the locale's language is saved even if the chooser
		// was never touched.
		this.languageCode = this.language;

		String title = expert ? Texts.get(strings[87]) : Texts.get(strings[23]);
		setTitle(title);
		String headerText = Texts.get(strings[12]);
		FeatureFlags2 flags = settings.getFeatureFlags();
		if (flags != null) {

			LicenseEdition edition = flags.getEdition();

			// The header text is a format string whose single placeholder receives the edition
			// name, or a fallback message when the settings have no feature flags.
			headerText = String.format(headerText, Messages.format(edition.getMessageKey(), new Object[0]) + " ");

		} else {

			headerText = String.format(headerText, Messages.format(strings[46], new Object[0]) + " ");

		}

		headerLabel.setText(headerText);

		versionLabel.setToolTipText(Texts.get(strings[8]) + settings.getVersionDetails());


		openButton.setToolTipText(Texts.get(strings[103]));
		if (openFileButton != null) {
			openFileButton.setToolTipText(Texts.get(strings[13]));
		}

		/*
		 * option 1
		 */

		pathField.setToolTipText(Texts.get(strings[113]));
		pathLabel.setText(Texts.get(strings[53]));

		projectDirField.setToolTipText(Texts.get(strings[24]));
		browseButton.setToolTipText(Texts.get(strings[109]));
		locationField.setToolTipText(Texts.get(strings[27]));

		/*
		 * buttons
		 */

		cancelButton.setText(Texts.get(strings[2]));
		// This label can be replaced again by `updateIcon` during the `updateButtons` call at the
		// end.
		okButton.setText(Texts.get(strings[6]));


		/*
		 * option 1
		 */

		existingRadio.setText(Texts.get(strings[42]));
		newRadio.setText(Texts.get(strings[55]));
		// Revalidates the whole dialog, including a reload of the combo's project, after each
		// language change.
		updateButtons();

	}

	/**
	 * Handler to apply edits in the dialog and dispose of the dialog box.
	 */

	private void submit() {
		try {
			// Language and settings are saved before the target directory is checked, so they
			// persist even if the user cancels the non-empty warning.
			if (!Checks.isBlank(languageCode)) {
				App.setLanguage(languageCode);
			}
			this.settings.saveSettings();

			this.projectPath = this.pathField.getText().trim();
			projects.setLastPath(projectPath);

			Path path;

			if (this.existingRadio.isSelected()) {
				// The target follows the selected radio: the loaded project's directory, or the
				// resolved new location.
				path = validPathDir();
			}
			else  {
				path = locationPath();
			}

			File selected = path.toFile();
			if (!selected.exists()) {

				// The boolean result of `mkdirs` is not checked.
				selected.mkdirs();
			}

			else {

				if ((selected.list().length > 0) && (settings.confirmsNonEmptyDirectory())) {

					String msg = (Texts.get(strings[78]) + "\n" +
							path + "\n" +
							Texts.get(strings[76]));
					System.out.println(msg);
					int answer = JOptionPane.showConfirmDialog(
							this,
							msg,
							Texts.get(strings[44]),
							JOptionPane.OK_CANCEL_OPTION);
					// Only an explicit Cancel keeps the dialog open, by clearing `path`; closing
					// the confirm window returns `CLOSED_OPTION`, and the save goes ahead.
					if (answer == JOptionPane.CANCEL_OPTION) {
						path = DefaultPaths.EMPTY;
					}
				}
			}

			// An empty path means the user declined, so nothing is recorded and the dialog stays
			// open.
			if (!Checks.isEmpty(path)) {
				this.projects.setLastPath(projectPath);
				ExportResult result = projects.getResult(settings, project);
				result.setDirectory(path);
				result.setExisting(existingRadio.isSelected());
				if (existingRadio.isSelected()) {
					// For the existing option, the project name is set from the value of
					// `SettingKey.PROJECT_PATH`; for a new location, the chosen name is saved in
					// both the settings and the result.
					settings.setProjectName(SettingKey.PROJECT_PATH.getValue());
				} else {
					String newName = chosenName();
					settings.setProjectName(newName);
					result.setChosenPath(newName);
				}

				saved = true;
				this.setVisible(false);
				// Hiding the dialog lets the constructor's blocking `setVisible` return to the
				// caller with `saved` true.
				this.dispose();
			}
		} catch (HeadlessException e) {

			this.setVisible(false);
			AppLog.logger.debug(AppLog.stackTrace(e));
			// When no display is available, the dialog is hidden, the stack trace is logged at
			// debug level, and the process exits with status -1.
			System.exit(-1);
		}

	}

	/**
	 * Path change events from `PathListener` are received and ignored.
	 */
	@Override
	public void onChange(DataEvent evt) {
	}

}
