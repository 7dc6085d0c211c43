package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Position;

import net.miginfocom.swing.MigLayout;
import d.App;
import d.ClDeviceInfo;
import d.RenderSettings;
import java.awt.Toolkit;
import java.util.Dictionary;
import java.util.Hashtable;
import javax.swing.JColorChooser;
import javax.swing.JSlider;
import javax.swing.JTextArea;

/**
 * Modal dialog for editing the application settings.
 *
 * <p>The settings are organised in tabs: general, sharing, bindings, interface and system.
 * Changes are written to the settings when the dialog is saved; closing with unsaved
 * changes asks the user whether to save them.</p>
 */
public class SettingsDialog extends JDialog implements PathListener, KeyHandler {

	/** Serial version UID for Java serialization. */
	private static final long serialVersionUID = 1L;

	/**
	 * Validation callbacks.
	 * All validators must return true before settings can be saved.
	 */
	@NotNull
	private List<Callable<Boolean>> validators = new ArrayList<>();

	/** The main content panel of the dialog. */
	@NotNull
	private final JPanel contentPanel;

	/** The tabbed pane containing all settings tabs. */
	@NotNull
	private final JTabbedPane tabs;

	/** Application context. */
	@NotNull
	private final AppContext6 appContext;

	/** The application settings, obtained from appContext.getSettings(). */
	@NotNull
	private final AppContext2 settings;

	/** Flag indicating if the dialog is fully initialized and ready for user interaction. */
	private boolean ready = false;

	/** Flag indicating if settings are currently being updated programmatically. */
	@Deprecated
	boolean updating = false;

	/** Tracks if cache path has been modified. */
	boolean cacheChanged = false;

	/** Tracks if bindings path has been modified. */
	boolean bindingsChanged = false;

	/** Tracks if data path has been modified. */
	boolean dataChanged = false;

	/** Save button - enabled when there are valid unsaved changes. */
	private JButton applyButton;

	/** Flag indicating if there are unsaved changes. */
	boolean dirty = false;

	/** The list used to select the look and feel. */
	protected JList<?> pageList = null;

	/** The index of the currently selected entry in the list. */
	protected int lastPageIndex = 0;

	/** Listener for selection changes in the list. */
	protected ListSelectionListener selectionListener = null;

	/** Text field displaying the root name. */
	private JTextField rootField;

	/** Text field of the project panel. */
	private JTextField projectField;

	/** Text field displaying the configuration path. */
	private JTextField configField;

	/** Text field for the location path. */
	private JTextField locationField;

	/** Checkbox for enabling/disabling sync. */
	private JCheckBox syncCheck;

	/** Reset button, enabled together with the sync option. */
	private JButton resetButton;

	/** Button to open a file browser for the location path. */
	private JButton browseButton;

	/** Text field for the data storage path. */
	private JTextField dataPathField;

	/** Label displaying the project name. */
	private JLabel projectLabel;

	/** Panel containing general application settings. */
	private JPanel generalPanel;

	/** Dropdown for selecting the interface language. */
	private KeyedComboBox languageCombo;

	/** The stored language. */
	private String originalPath = "";

	/** The currently selected language. */
	public String selectedLanguage = "";

	/** Checkbox for enabling automatic sync. */
	private JCheckBox autoSyncCheck;

	/** Label for the sync path field. */
	private JLabel syncPathLabel;

	/** Text field for the sync path. */
	private JTextField syncPathField;

	/** Checkbox for overwriting existing files. */
	private JCheckBox overwriteCheck;

	/** Checkbox for formatting output files. */
	private JCheckBox formatCheck;

	/** Index of the currently selected tab. */
	private static int selectedTab = 0;

	/** Checkbox for displaying locked elements. */
	private JCheckBox lockedCheck;

	/** Checkbox for auto-loading on startup. */
	private JCheckBox autoLoadCheck;

	/** Label for the general panel header. */
	private JLabel headerLabel;

	/** Text field for the cache directory path. */
	private JTextField cacheField;

	/** Label indicating validity of the cache path. */
	private JLabel cacheLabel;

	/** Title label for the cache section. */
	private JLabel cacheTitleLabel;

	/** Text field for the bindings path. */
	private JTextField bindingsField;

	/** Label indicating validity of the bindings path. */
	private JLabel bindingsPathLabel;

	/** Title label for the bindings section. */
	private JLabel bindingsTitleLabel;

	/** Panel for interface tab options. */
	private JPanel optionsPanel;

	/** Custom path selection component. */
	private Counter pathPicker;

	/** Current theme name for the UI. */
	private String theme = LookAndFeelManager.activeTheme;

	/**
	 * The currently active editor document, retrieved from the main window in closeDialog(true).
	 * It stays null when no App instance or no open document exists.
	 */
	@Nullable
	private AbstractWatcher activeDocument;

	/** Text field for the source path of the active document. */
	private JTextField sourceField;

	/** Status label of the options panel. */
	private JLabel statusLabel;

	/** Radio button for theme mode 16. */
	private JRadioButton topRadio;

	/** Radio button for theme mode 32. */
	private JRadioButton sideRadio;

	/** Radio button for theme mode 48. */
	private JRadioButton defaultRadio;

	/** The bindings path read when the dialog was created. */
	@NotNull
	private final Path storagePath;

	private JLabel modeTitleLabel;

	/** The extra section panel. */
	private JPanel extraPanel;

	private static final String[] strings;

	static {
		String[] appStrings = new String[190];
		int counter = 0;
		String encodedData = "";
		int dataLength = encodedData.length();
		char chunkLength = 4;
		int charIndex = -1;
		int key = 119;
		boolean secondPart = false;
		while (true) {
			charIndex++;
			char[] charArray = encodedData.substring(charIndex, charIndex + chunkLength).toCharArray();
			int index = 0;
			do {
				int mode = switch (index % 7) {
					case 0 -> 85;
					case 1 -> 35;
					case 2 -> 90;
					case 3 -> 19;
					case 4 -> 9;
					case 5 -> 57;
					default -> 97;
				};
				charArray[index] = (char) (charArray[index] ^ (key ^ mode));
				index++;
			} while (index < charArray.length);
			appStrings[counter++] = new String(charArray).intern();
			charIndex += chunkLength;
			if (charIndex < dataLength) {
				chunkLength = encodedData.charAt(charIndex);
				continue;
			}
			if (secondPart) {
				break;
			}
			// Continue with the second data block
			encodedData = "";
			dataLength = encodedData.length();
			chunkLength = '\'';
			charIndex = -1;
			key = 34;
			secondPart = true;
		}
		strings = appStrings;
	}

	/**
	 * Gets the application context.
	 *
	 * @return The AppContext6 instance
	 */
	protected AppContext6 getAppContext() {
		return appContext;
	}

	/**
	 * Selects the first list entry that starts with the given text,
	 * or clears the selection when there is none.
	 *
	 * @param tabName The text to look for
	 */
	public void selectByName(String tabName) {
		try {
        	int index = pageList.getNextMatch(tabName, 0, Position.Bias.Forward);
        	if (index != -1) {
            	// Highlight the matching entry
            	pageList.setSelectedIndex(index);
        	}
        	else {

				// Clear the selection
            	pageList.clearSelection();
        	}
		}
		catch (Exception e) {
			Log.logger.error(e);
		}
	}

	/**
	 * Refreshes the enabled/disabled state of UI components based on current settings.
	 * This method updates button states and field validation icons based on the current
	 * state of the dialog. It is typically called after any user input change.
	 */
	public void refreshState() {
        boolean valid = true;
        boolean projectFound = false;

		if (ready == true) {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			appContext.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Log.trace(strings[91]);

			if (updating == false) {
				updating = true;

				if (projectField.getText().trim() != "") {

					Project4 project = AppContext5.getInstance().get(Project4.class);
					JLabel projectImageLabel = new JLabel();
					JLabel projectHelpLabel = new JLabel();

					if (project != null) {
						projectImageLabel.setIcon(IconLoader.getIcon(strings[86], strings[127], 14));
						projectImageLabel.setToolTipText(Messages2.get(strings[130]));
						projectLabel.setText(project.getName() + strings[154] + project.getVersion());
						projectLabel.setToolTipText(null);
						projectField.setToolTipText(null);
						projectHelpLabel.setVisible(true);
						projectHelpLabel.setToolTipText(ProjectTooltips.create(project));
						projectFound = true;
					}
					else {
						projectImageLabel.setIcon(
							IconLoader.getIcon(strings[86], strings[176], 14));
						projectImageLabel.setToolTipText(Messages2.get(strings[32]));
						projectLabel.setForeground(Color.RED);
						projectLabel.setToolTipText(Messages2.get(strings[122]));
						projectField.setForeground(Color.RED);
						projectField.setToolTipText(Messages2.get(strings[122]));
						projectHelpLabel.setVisible(false);
					}
				}

				boolean rootFlag = rootField.getText().trim().equals("") ? false : true;

				Boolean directoryChecked = false;

				JLabel syncIconLabel = new JLabel();
				JLabel dataIconLabel = new JLabel();

				// Requires a root name and a found project
				if (rootFlag == true && projectFound == true) {

					// Manage sync checkbox dependencies
					if (syncCheck.isSelected() == true) {

						// Allow user selection and input of the location
						resetButton.setEnabled(true);
						locationField.setEnabled(true);
						browseButton.setEnabled(true);

						syncIconLabel.setVisible(true);
						directoryChecked = Counter.validatePath(locationField, syncIconLabel, "", "", false, false);

						if (directoryChecked == null) {
							valid = false;
						}
					}
					else {

						// Disable user selection and input of the location
						syncIconLabel.setVisible(false);
						resetButton.setEnabled(false);
						locationField.setEnabled(false);
						browseButton.setEnabled(false);
					}

					// Validate the data path
					dataIconLabel.setVisible(true);
					directoryChecked = Counter.validatePath(dataPathField, dataIconLabel, "", "", false, false);

					if (dataChanged == true && directoryChecked == null) {
						valid = false;
					}

				}

				// Validate the cache path
		   		directoryChecked = Counter.validatePath(cacheField, cacheLabel, "", "", false, false);

	   			if (cacheChanged == true && directoryChecked == null) {
					valid = false;
				}

	   			// Validate the bindings path
		   		directoryChecked = Counter.validatePath(bindingsField, bindingsPathLabel, "", "", true, false);

	   			if (bindingsChanged == true && directoryChecked == null) {
					valid = false;
				}

				updating = false;
			}

			this.applyButton.setEnabled(false);

			if (dirty == true && valid == true) {
				this.applyButton.setEnabled(true);
			}

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			appContext.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
    }

	/** Updates the icons in the tab headers based on the selected tab.
	 * The selected tab gets a highlighted icon, others get standard icons.
	 */
	public void updateTabIcons() {
		selectedTab = tabs.getSelectedIndex();
		String iconSuffix = "";

		for (int i = 0; i < tabs.getTabCount(); i++) {
			// Check if this tab is the selected one
			if (i == selectedTab) {
				iconSuffix = strings[131];
			} else {
				iconSuffix = strings[7];
			}

			// Get the corresponding tab enum and its icon
			SettingsTab settingsTabId = SettingsTab.fromIndex(i);
			if (settingsTabId != null) {
				String iconName = strings[86] + iconSuffix;
				ImageIcon icon = IconLoader.getIcon(iconName, settingsTabId.getIconName(), 24);
				tabs.setIconAt(i, icon);
			}
		}

		// Repaint to ensure UI refreshes icons
		tabs.repaint();
	}

	/**
	 * Selects a specific tab if the index is valid.
	 *
	 * @param index The index of the tab to select (0-based)
	 * @return The SettingsDialog instance for method chaining
	 */
	@NotNull
	public SettingsDialog selectTab(int index) {
		if (index > -1 && index < tabs.getTabCount()) {
			selectedTab = index;
			tabs.setSelectedIndex(selectedTab);
		}

		return this;
	}

	/**
    * Constructs a new SettingsDialog with the specified parent and application context.
    *
    * <p><b>Initialization Process:</b></p>
    * <ol>
    *   <li>Sets up modal behavior and listeners</li>
    *   <li>Configures MIG layout for flexible panel placement</li>
    *   <li>Creates content panel with tabbed interface</li>
    *   <li>Registers keyboard shortcuts (Escape to close)</li>
    *   <li>Initializes each tab with appropriate content</li>
    *   <li>Populates fields with current settings</li>
    * </ol>
    *
    * @param parent The parent window for the modal dialog
    * @param appContext The application context providing settings access
    */
	public SettingsDialog(Window parent, @NotNull AppContext6 appContext) {
        super(parent, Dialog.ModalityType.APPLICATION_MODAL);
        // Handle window events
        this.addWindowListener(new DialogCloseListener(this));

        // Listen for value changes
        UnitValueAccess.addListener(new RegistryListener(this));

        // Setup layout
        Container contentPane = this.getContentPane();
        contentPane.setLayout(new MigLayout("", strings[59], strings[15]));

        // Create content panel
        this.contentPanel = createContentPanel();

        // Initialize tabs
        this.tabs = new JTabbedPane(JTabbedPane.TOP);

        // Store application context reference
        this.appContext = Objects.requireNonNull(appContext, strings[172]);

        // Shorthand for settings access
        this.settings = appContext.getSettings();
        this.storagePath = this.settings.getBindingsPath();

        try {
            // Setup close action
            KeyStroke escapeKey = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            this.getRootPane().registerKeyboardAction(closeAction, escapeKey, JComponent.WHEN_IN_FOCUSED_WINDOW);

            // Size and visibility
            this.setSize(650, 720);
            this.setResizable(true);

            Log.logger.debug(strings[48]);

            // Add tab pane
            contentPanel.add(tabs);

            // Configure tabs
            tabs.setFocusable(false);
            tabs.addChangeListener(new TabChangeListener(this));

            // Create the button bar
            String fileWeb = strings[146];
            applyButton = this.createButtonBar(fileWeb);

            // Add content to tabs
            tabs.addTab(SettingsTab.GENERAL.getTitle(),
                       SettingsTab.GENERAL.getIcon(),
                       createGeneralTab(fileWeb), null);
            tabs.addTab(SettingsTab.SHARING.getTitle(),
                       SettingsTab.SHARING.getIcon(),
                       createSharingTab(fileWeb), null);
            tabs.addTab(SettingsTab.BINDINGS.getTitle(),
                       SettingsTab.BINDINGS.getIcon(),
                       createMouseTab(), null);
            tabs.addTab(SettingsTab.INTERFACE.getTitle(),
                       SettingsTab.INTERFACE.getIcon(),
                       createInterfaceTab(fileWeb), null);
            tabs.addTab(SettingsTab.SYSTEM.getTitle(),
                       SettingsTab.SYSTEM.getIcon(),
                       createSystemTab(), null);

            // Load stored values
            loadFromSettings();

            // Populate fields from settings
            populateFields();

            // Set language selection
            populateLanguage();

            // Save states
            ready = true;
            dirty = false;
            selectTab(selectedTab);
            setLocationRelativeTo(parent);
        } catch (Exception e) {
            Log.logger.error(Messages2.get(strings[28]) + e.getMessage());
            Log.logger.error(Log.stackTrace(e));
        }
    }

    ActionListener closeAction = new ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent event) {
          requestClose();
      }
    };

	/**
	 * Creates the content panel with BorderLayout.
     *
	 * @return The content panel
	 */
	private JPanel createContentPanel() {

        // Create content panel
        JPanel createdContentPanel = new JPanel();
        createdContentPanel.setLayout(new BorderLayout(0, 0));

        // Add content panel
        getContentPane().add(createdContentPanel, strings[47]);
		return createdContentPanel;
	}

	/**
	 * Creates the Mouse Settings tab.
	 *
	 * @return The Mouse Settings panel
	 */
	private MouseSettingsPanel createMouseTab() {

		// Create, associate, and return the panel
		MouseSettingsPanel bindingsPanel = new MouseSettingsPanel(this.getAppContext(), this::markDirty);

		// Register for validation
		this.validators.add((Callable<Boolean>) bindingsPanel::validateInput);

		return bindingsPanel;
	}

    /**
     * Runs all registered validators and stops at the first failure.
     *
     * @return true if all validations pass, false otherwise
     */
    public boolean runValidators() {

        // Validate applicable settings
        for (Callable<Boolean> validator : validators) {
            try {
                if (!Boolean.TRUE.equals(validator.call())) {
                    return false;
                }
            } catch (Exception e) {
                Log.logger.error(Log.stackTrace(e));
                return false;
            }
        }

        return true;
    }

	/**
	 * Creates the General tab with paths and basic settings.
	 *
	 * @param fontName The font name to use for UI components
	 * @return The General tab panel
	 */
	private JPanel createGeneralTab(String fontName) {

		// Panel Register
		JPanel startPanel = new JPanel();

		// LAYOUT: GENERAL PANEL
		generalPanel = new JPanel();
		generalPanel.setPreferredSize(new Dimension(503, 90));
		JLabel groupLabel = new JLabel(Messages2.get(strings[38]));
        groupLabel.setOpaque(true);
        groupLabel.setFont(groupLabel.getFont().deriveFont(Font.ITALIC | Font.BOLD));
        // Apply the LabelBorder to the INNER panel
		startPanel.setLayout(new MigLayout("", strings[137], strings[6]));
		LabelBorder generalLabelBorder = new LabelBorder(groupLabel, this.generalPanel,
				BorderFactory.createEtchedBorder());
        this.generalPanel.setBorder(generalLabelBorder);
        startPanel.add(this.generalPanel, strings[112]);
        this.generalPanel.setLayout(new MigLayout("", strings[44], strings[169]));

		JLabel configLabel = new JLabel(Messages2.get(strings[24]));
		String noeditConfig = Messages2.get(strings[61]);
        configLabel.setToolTipText(noeditConfig);
		this.generalPanel.add(configLabel, strings[135]);
        configLabel.setFont(new Font(fontName, Font.ITALIC, 11));
		configField = new JTextField();
		this.generalPanel.add(configField, strings[164]);
		configField.setEnabled(false);
		configField.setEditable(false);
		String mainConfig = Messages2.get(strings[141]);
		configField.setToolTipText(mainConfig);
        configField.setFont(new Font(fontName, Font.PLAIN, 11));
		configField.setColumns(10);
        configField.setBorder(BorderFactory.createCompoundBorder(
        		configField.getBorder(),
        		BorderFactory.createEmptyBorder(0, 5, 0, 0)
        		));

        // Sync checkbox
        syncCheck = new JCheckBox(Messages2.get(strings[74]));
        syncCheck.setEnabled(false);
        generalPanel.add(syncCheck, strings[70]);
        syncCheck.addActionListener((ActionEvent e) -> {
                if (updating == false) {
					dirty = true;
					refreshState();
				}
        	}
        );
        String updateSettings = Messages2.get(strings[10]);
        syncCheck.setToolTipText(strings[71] + updateSettings + strings[173]);
        syncCheck.setFont(new Font(fontName, Font.PLAIN, 11));

        // Location field
    	locationField = new JTextField();
		String localConfig = Messages2.get(strings[97]);
		locationField.setToolTipText(localConfig);
		locationField.addKeyListener(new LocationKeyListener(this));

		generalPanel.add(locationField, strings[107]);
		locationField.setEnabled(false);
		locationField.setFont(new Font(fontName, Font.PLAIN, 11));
		locationField.setColumns(10);
		locationField.setBorder(BorderFactory.createCompoundBorder(
				locationField.getBorder(),
				BorderFactory.createEmptyBorder(0, 5, 0, 0)
				));

		// Browse button for the location field
    	browseButton = new JButton("");
    	browseButton.setIcon(IconLoader.getIcon(strings[86], strings[5], 24));
		generalPanel.add(browseButton, strings[68]);
		browseButton.addActionListener((ActionEvent actionEvent) -> {
				File currentPath = new File(this.locationField.getText());
				FileChooser2 fileChooser = new FileChooser2();
				fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
			    fileChooser.setCurrentDirectory(currentPath.getAbsoluteFile());
				fileChooser.setSelectedFile(currentPath.getAbsoluteFile());
			    fileChooser.setDialogTitle(Messages2.get(strings[54]));
			    fileChooser.setApproveButtonText(Messages2.get(strings[85]));
			    int returnValue = fileChooser.showOpenDialog(this);
			    FileChooser2 resultChooser = null;
			    requestFocus();

			    switch (returnValue) {

			    	case JFileChooser.APPROVE_OPTION: {
			    	    File finalPathSelection = null;

				    	if (fileChooser.getSelectedFile() != null) {
				    		// Use the parent directory when the selection does not exist
				    		if (fileChooser.getSelectedFile().exists())
							{
								finalPathSelection = fileChooser.getSelectedFile();
							}
				    		else
				    		{
				    		   	finalPathSelection= new File(fileChooser.getSelectedFile().getParent());
				    		}

							this.dirty = true;
							locationField.setText(finalPathSelection.getAbsolutePath());
							locationField.setToolTipText(locationField.getText());
				    	}
			    	}
			    	break;

			    	default:

			    		break;
				}
			    fileChooser.removeAll();
			    fileChooser = resultChooser;
			}
		);

		browseButton.setEnabled(false);

		// Data path field
		dataPathField = new JTextField();
		dataPathField.addKeyListener(new DataPathKeyListener(this));

		JLabel pathLabel = new JLabel(Messages2.get(strings[101]));
		generalPanel.add(pathLabel, strings[69]);
		pathLabel.setToolTipText(null);
		pathLabel.setFont(new Font(fontName, Font.ITALIC, 11));

		generalPanel.add(dataPathField, strings[157]);
		dataPathField.setToolTipText(Messages2.get(strings[108]));
		dataPathField.setFont(new Font(fontName, Font.PLAIN, 11));
		dataPathField.setColumns(10);
		dataPathField.setBorder(BorderFactory.createCompoundBorder(
			dataPathField.getBorder(),
			BorderFactory.createEmptyBorder(0, 5, 0, 0)
		));

		JLabel checkLabelA = new JLabel("");
		checkLabelA.setIcon(IconLoader.getIcon(strings[86], strings[127], 14));
		checkLabelA.setHorizontalAlignment(SwingConstants.CENTER);
		checkLabelA.setFont(new Font(fontName, Font.PLAIN, 11));
		generalPanel.add(checkLabelA, strings[165]);

		JLabel checkLabelB = new JLabel("");
		checkLabelB.setIcon(IconLoader.getIcon(strings[86], strings[127], 14));
		checkLabelB.setHorizontalAlignment(SwingConstants.CENTER);
		checkLabelB.setFont(new Font(fontName, Font.PLAIN, 11));
		generalPanel.add(checkLabelB, strings[106]);

		JLabel checkLabelC = new JLabel("");
		checkLabelC.setIcon(IconLoader.getIcon(strings[86], strings[127], 14));
		checkLabelC.setHorizontalAlignment(SwingConstants.CENTER);
		checkLabelC.setFont(new Font(fontName, Font.PLAIN, 11));
		generalPanel.add(checkLabelC, strings[189]);

        // Browse button for the data path field
    	JButton imageryButton = new JButton();
    	imageryButton.setIcon(IconLoader.getIcon(strings[86], strings[5], 24));
		imageryButton.setMaximumSize(new Dimension(30, 30));
		imageryButton.setEnabled(settings.isDataPathLocked() ? false : true);
		generalPanel.add(imageryButton, strings[73]);
        resetButton = new JButton(Messages2.get(strings[151]));
		generalPanel.add(resetButton, strings[182]);
		resetButton.setEnabled(false);
        imageryButton.addActionListener((ActionEvent actionEvent) -> {
    		File currentPath = new File(this.dataPathField.getText());
			FileChooser2 fileChooser = new FileChooser2();
			fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		    fileChooser.setCurrentDirectory(currentPath.getAbsoluteFile());
	        fileChooser.setSelectedFile(currentPath.getAbsoluteFile());
		    fileChooser.setDialogTitle(Messages2.get(strings[9]));
		    fileChooser.setApproveButtonText(Messages2.get(strings[87]));
		    int returnValue = fileChooser.showOpenDialog(this);
		    FileChooser2 resultChooser = null;
		    requestFocus();

		    switch (returnValue) {

		    	case JFileChooser.APPROVE_OPTION: {
		    	    File finalPathSelection = null;

				    	if (fileChooser.getSelectedFile() != null) {
				    		// Use the parent directory when the selection does not exist
				    		if (fileChooser.getSelectedFile().exists())
							{
								finalPathSelection = fileChooser.getSelectedFile();
							}
				    		else
				    		{
				    		   	finalPathSelection= new File(fileChooser.getSelectedFile().getParent());
				    		}

							this.dirty = true;
							this.dataChanged = true;
							this.dataPathField.setText(finalPathSelection.getAbsolutePath());
							this.dataPathField.setToolTipText(dataPathField.getText());
					}
		    	}
		    	break;

		    	default:

		    		break;
			}
		    fileChooser.removeAll();
		    fileChooser = resultChooser;
		}
		);

        // LAYOUT: PROJECT PANEL
		JPanel projectHouse = new JPanel();
		projectHouse.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		startPanel.add(projectHouse, strings[189]);
		projectHouse.setLayout(new MigLayout("", strings[111], strings[92]));

    	JLabel projectPrefixLabel = new JLabel("");
		projectHouse.add(projectPrefixLabel, strings[2]);
		projectPrefixLabel.setIcon(IconLoader.getIcon(strings[86], strings[49], 24));
		projectPrefixLabel.setHorizontalAlignment(SwingConstants.CENTER);
		projectPrefixLabel.setFont(new Font(fontName, Font.PLAIN, 11));

        projectLabel = new JLabel(strings[118]);
		projectHouse.add(projectLabel, strings[134]);
        projectLabel.setFont(new Font(fontName, Font.BOLD, 11));

        JLabel projectIconLabel = new JLabel("");
		projectHouse.add(projectIconLabel, strings[39]);
		projectIconLabel.setIcon(IconLoader.getIcon(strings[86], strings[127], 14));
		projectIconLabel.setHorizontalAlignment(SwingConstants.CENTER);
		projectIconLabel.setFont(new Font(fontName, Font.PLAIN, 11));

		projectField = new JTextField("");
		projectHouse.add(projectField, strings[30]);
		projectField.setEnabled(false);
		projectField.setEditable(false);
		projectField.setFont(new Font(fontName, Font.PLAIN, 11));
		projectField.setColumns(10);
		projectField.setBorder(BorderFactory.createCompoundBorder(
			projectField.getBorder(),
			BorderFactory.createEmptyBorder(0, 5, 0, 0)
		));

		ElementSet selectedSet = AppContext5.getInstance().getSelectedElementSet();

		// Path picker for the project
		pathPicker = new Counter(this, settings.getWorkspacePath(),
						  selectedSet.getRootPath(), Messages.format(strings[58], new Object[0]), "", strings[21], true, true, false);
		projectHouse.add(pathPicker, strings[119]);
	    ComponentUtil.setTreeEnabled(pathPicker, false);

	    // Root panel
        JPanel fileHouse = new JPanel();
        fileHouse.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        startPanel.add(fileHouse, strings[156]);
        fileHouse.setLayout(new MigLayout("", strings[121], strings[76]));

        headerLabel = new JLabel("");
        fileHouse.add(headerLabel, strings[168]);
        headerLabel.setFont(new Font(fontName, Font.PLAIN, 11));

        JLabel rootLabel = new JLabel(Messages2.get(strings[188]));
        fileHouse.add(rootLabel, strings[124]);
        rootLabel.setFont(new Font(fontName, Font.PLAIN, 11));

        rootField = new JTextField();
		fileHouse.add(rootField, strings[41]);
		rootField.setEditable(false);
		rootField.setToolTipText(Messages2.get(strings[57]));
		rootField.setFont(new Font(fontName, Font.BOLD, 14));
        rootField.setColumns(10);

        JTextField elevationField = new JTextField();
        fileHouse.add(elevationField, strings[27]);
        elevationField.setEditable(false);
        elevationField.setEnabled(false);
        elevationField.setColumns(10);

        // LAYOUT: OUTPUT OPTIONS
		JPanel panelWatch = new JPanel();
		panelWatch.setBorder(new TitledBorder(UIManager.getBorder(strings[77]), Messages2.get(strings[51]), TitledBorder.LEADING, TitledBorder.TOP, null));
		{
		    panelWatch.setLayout(new MigLayout(strings[83], strings[25], strings[148]));
			{
		    	overwriteCheck = new JCheckBox(Messages2.get(strings[84]));
		    	overwriteCheck.setEnabled(false);
		    	overwriteCheck.addActionListener((ActionEvent e) -> this.markDirty());
		        panelWatch.add(overwriteCheck, strings[179]);
			}
			{
		    	formatCheck = new JCheckBox(Messages2.get(strings[142]));
		    	formatCheck.setEnabled(false);
		    	formatCheck.addActionListener((ActionEvent e) -> markDirty());
		    	formatCheck.setSelected(false);
		    	panelWatch.add(formatCheck, strings[161]);
			}
		}
		startPanel.add(panelWatch, strings[18]);
		return startPanel;
	}

	/**
	 * Creates the Sharing tab with the cache, sync and bindings settings.
	 *
	 * @param fontName The font name to use for UI components
	 * @return The Sharing tab panel
	 */
	private Component createSharingTab(String fontName) {

		// Panel Register
		JPanel cachePanel = new JPanel();

		cachePanel.setLayout(new MigLayout("", strings[181], strings[78]));
        JPanel importPanel = new JPanel();
        importPanel.setPreferredSize(new Dimension(503, 90));
        importPanel.setBounds(3, 339, 581, 119);

		JLabel cacheHeaderLabel = new JLabel(Messages2.get(strings[35]));
		cacheHeaderLabel.setOpaque(true);
		cacheHeaderLabel.setFont(cacheHeaderLabel.getFont().deriveFont(Font.ITALIC | Font.BOLD));
		LabelBorder cacheBorder = new LabelBorder(cacheHeaderLabel, importPanel,
				BorderFactory.createEtchedBorder());
		importPanel.setBorder(cacheBorder);

		// Apply layouts
        cachePanel.add(importPanel, strings[156]);
		importPanel.setLayout(new MigLayout(strings[171], strings[45], strings[20]));

		cacheTitleLabel = new JLabel(Messages2.get(strings[145]));
		cacheTitleLabel.setToolTipText(strings[56]);
		cacheTitleLabel.setFont(new Font(fontName, Font.ITALIC, 11));
		importPanel.add(cacheTitleLabel, strings[174]);

		cacheLabel = new JLabel("");
		cacheLabel.setIcon(IconLoader.getIcon(strings[103], strings[75], 14));
		cacheLabel.setHorizontalAlignment(SwingConstants.CENTER);
		cacheLabel.setFont(new Font(fontName, Font.PLAIN, 11));
		importPanel.add(cacheLabel, strings[114]);

		cacheField = new JTextField();
		cacheField.addKeyListener(new CacheKeyListener(this));
        cacheField.setFont(new Font(fontName, Font.PLAIN, 11));
        cacheField.setColumns(10);
        cacheField.setBorder(BorderFactory.createCompoundBorder(
        		dataPathField.getBorder(),
        		BorderFactory.createEmptyBorder(0, 5, 0, 0)
        		));
		importPanel.add(cacheField, strings[55]);

        JButton cacheButton = new JButton("");
		importPanel.add(cacheButton, strings[81]);
		cacheButton.setMaximumSize(new Dimension(30, 30));
		cacheButton.setIcon(IconLoader.getIcon(strings[86], strings[117], 24));
		cacheButton.setEnabled(settings.isCachePathLocked() ? false : true);
		cacheButton.addActionListener((ActionEvent actionEvent) -> {
				appContext.getClientStorage().prepareFileDialog();
				File currentSource = new File(cacheField.getText());
				Messages messages = new Messages(strings[16]);
				File selectedSource = FileDialogs.show(FileDialogMode.OPEN_ONE, currentSource, messages);
					requestFocus();

					// Apply the selection, if any
					if (selectedSource != null) {
					    if (selectedSource.exists() == false) {
					        selectedSource = selectedSource.getParentFile();
					    }

						cacheField.setText(selectedSource.getAbsolutePath());
						dirty = true;
						cacheChanged = true;
						refreshState();
					}
                }
            );

        JPanel updatePanel = new JPanel();
		importPanel.add(updatePanel, strings[12]);
		updatePanel.setLayout(new MigLayout(strings[83], strings[175], strings[167]));
		{
		    autoSyncCheck = new JCheckBox(Messages2.get(strings[26]));
		    autoSyncCheck.setEnabled(false);
			updatePanel.add(autoSyncCheck, strings[94]);
		}
		syncPathLabel = new JLabel(Messages2.get(strings[95]));
		updatePanel.add(syncPathLabel, strings[185]);
		syncPathField = new JTextField();
		syncPathField.addKeyListener(new SyncPathKeyListener(this));
		updatePanel.add(syncPathField, strings[40]);
		syncPathField.setColumns(10);

		// Bindings section
        JPanel conflictPanel = new JPanel();
        conflictPanel.setPreferredSize(new Dimension(503, 90));
        conflictPanel.setBounds(3, 339, 581, 119);

		JLabel conflictLabel = new JLabel(Messages2.get(strings[4]));
		conflictLabel.setOpaque(true);
		conflictLabel.setFont(conflictLabel.getFont().deriveFont(Font.ITALIC | Font.BOLD));
		LabelBorder conflictBorder = new LabelBorder(conflictLabel, conflictPanel,
				BorderFactory.createEtchedBorder());
		conflictPanel.setBorder(conflictBorder);

		// Apply layouts
        cachePanel.add(conflictPanel, strings[90]);
		conflictPanel.setLayout(new MigLayout(strings[83], strings[187], strings[129]));

		bindingsTitleLabel = new JLabel(Messages2.get(strings[66]));
		bindingsTitleLabel.setToolTipText(strings[65]);
		bindingsTitleLabel.setFont(new Font(fontName, Font.ITALIC, 11));
		conflictPanel.add(bindingsTitleLabel, strings[139]);

		bindingsPathLabel = new JLabel();
		bindingsPathLabel.setIcon(IconLoader.getIcon(strings[86], strings[127], 14));
		bindingsPathLabel.setHorizontalAlignment(SwingConstants.CENTER);
		conflictPanel.add(bindingsPathLabel, strings[152]);

		bindingsField = new JTextField();
		bindingsField.addKeyListener(new BindingsKeyListener(this));
        bindingsField.setFont(new Font(fontName, Font.PLAIN, 11));
        bindingsField.setColumns(10);
        bindingsField.setBorder(BorderFactory.createCompoundBorder(
        		dataPathField.getBorder(),
        		BorderFactory.createEmptyBorder(0, 5, 0, 0)
        		));
		conflictPanel.add(bindingsField, strings[27]);

        JButton bindingsButton = new JButton("");
		conflictPanel.add(bindingsButton, strings[166]);
		bindingsButton.setMaximumSize(new Dimension(30, 30));
		bindingsButton.setIcon(IconLoader.getIcon(strings[86], strings[5], 24));
		bindingsButton.setEnabled(settings.isBindingsPathLocked() ? false : true);

		// Source path of the active document
		App editorApp = App.getInstance();

		if (editorApp.getOpenProject() != null) {
	        JLabel sourceLabel = new JLabel(Messages2.get(strings[144]));
	        conflictPanel.add(sourceLabel, strings[3]);

	        sourceField = new JTextField();
			sourceField.setEditable(false);
	        sourceField.setText(editorApp.getActiveDocument().getSource().getPath().toString());
	        conflictPanel.add(sourceField, strings[178]);
	        sourceField.setColumns(10);
		}

		bindingsButton.addActionListener((ActionEvent actionEvent) -> {
				appContext.getClientStorage().prepareFileDialog();
				File currentSource = new File(bindingsField.getText());
				Messages messages = new Messages(strings[123]);
				File selectedSource = FileDialogs.show(FileDialogMode.OPEN_ONE, currentSource, messages);
					requestFocus();

					// Apply the selection, if any
					if (selectedSource != null) {
						if (selectedSource.exists() == false) {
							selectedSource = selectedSource.getParentFile();
						}

					    	bindingsField.setText(selectedSource.getAbsolutePath());
					    }

					this.dirty = true;
					this.bindingsChanged = true;
					refreshState();
		    	}
			);

		return cachePanel;
	}

	/**
	 * Creates the System tab. Its controls are mostly disabled.
	 *
	 * @return The System tab panel
	 */
	private JPanel createSystemTab() {
		JPanel systemPanel = new JPanel();

		systemPanel.setBorder(new TitledBorder(UIManager.getBorder(strings[140]), Messages2.get(strings[82]), TitledBorder.LEADING, TitledBorder.TOP, null));
		systemPanel.setLayout(new EditorModelBuilder().columns(strings[110]).rows(strings[79]).build());
		JRadioButton rsrcSkinButton = new JRadioButton(Messages2.get(strings[88]));
		rsrcSkinButton.setSelected(true);
		systemPanel.add(rsrcSkinButton, strings[64]);
		JRadioButton streamSkinButton = new JRadioButton(Messages2.get(strings[60]));
		streamSkinButton.setEnabled(false);
		systemPanel.add(streamSkinButton, strings[136]);
		systemPanel.add(new JLabel(Messages2.get(strings[105])), strings[89]);
		systemPanel.add(new JLabel(strings[33]), strings[31]);
		JTextField spoofSkinField = new JTextField();
		spoofSkinField.setEnabled(false);
		spoofSkinField.setText("");
		spoofSkinField.setHorizontalAlignment(SwingConstants.RIGHT);
		spoofSkinField.setColumns(10);
		systemPanel.add(spoofSkinField, strings[43]);
		systemPanel.add(new JLabel(strings[22]), strings[8]);
		JTextField ingameSkinField = new JTextField();
		ingameSkinField.setEnabled(false);
		ingameSkinField.setText("");
		ingameSkinField.setHorizontalAlignment(SwingConstants.RIGHT);
		ingameSkinField.setColumns(10);
		systemPanel.add(ingameSkinField, strings[138]);
		systemPanel.add(new JLabel(strings[100]), strings[125]);
		JTextField gameSkinField = new JTextField();
		gameSkinField.setEnabled(false);
		gameSkinField.setText("");
		gameSkinField.setHorizontalAlignment(SwingConstants.RIGHT);
		gameSkinField.setColumns(10);
		systemPanel.add(gameSkinField, strings[62]);
		JCheckBox hasSkinCheckBox = new JCheckBox(Messages2.get(strings[46]));
		hasSkinCheckBox.setEnabled(false);
		systemPanel.add(hasSkinCheckBox, strings[163]);
		systemPanel.add(new LocalePanel(), strings[52]);
		return systemPanel;
	}


	/**
	 * Creates the Interface tab with UI preferences and language settings.
	 *
	 * @param fontName The font name to use for UI components
	 * @return The Interface tab panel
	 */
	private Component createInterfaceTab(String fontName) {

		// Panel Register
		JPanel aspectPanel = new JPanel();
        aspectPanel.setLayout(new MigLayout("", strings[128], strings[19]));
		this.buildInterfaceTab(aspectPanel,fontName);
		this.addExtraSection(aspectPanel);

		return aspectPanel;
	}

	protected void addExtraSection(JPanel computePanel) {

		// Create all components of the extra panel
		this.addExtraPanel(computePanel);
		this.addAutoLoadCheck();
	}

	protected void addExtraPanel(JPanel computePanel) {
		this.extraPanel = new JPanel();
		computePanel.add(this.extraPanel, strings[11]);
		this.extraPanel.setLayout(new MigLayout("", strings[93], strings[0]));
        TitledBorder paneBorder = ComponentUtil.createTitledBorder(
                strings[109], Color.GRAY, TitledBorder.CENTER,
                new Font(strings[170], Font.BOLD, 14));
        this.extraPanel.setBorder(paneBorder);
	}

    /**
     * Adds theme radio buttons to the options panel.
     */
    protected void addThemeRadios() {
        ButtonGroup themeGroup = new ButtonGroup();

        this.topRadio = new JRadioButton(Messages2.get(strings[63]));
        this.optionsPanel.add(this.topRadio, strings[132]);

        this.sideRadio = new JRadioButton(Messages2.get(strings[72]));
        this.optionsPanel.add(this.sideRadio, strings[147]);

        this.defaultRadio = new JRadioButton(Messages2.get(strings[23]));
        this.optionsPanel.add(this.defaultRadio, strings[50]);

        themeGroup.add(this.topRadio);
        themeGroup.add(this.sideRadio);
        themeGroup.add(this.defaultRadio);

        this.topRadio.addActionListener(this::onThemeChanged);
        this.sideRadio.addActionListener(this::onThemeChanged);
        this.defaultRadio.addActionListener(this::onThemeChanged);

        // Set the initial state based on the current theme mode
        this.syncThemeRadios();
    }

    /**
     * Syncs theme radio button selection to match the current theme mode.
     */
    protected void syncThemeRadios() {
        int resolvedTheme = this.appContext.getThemeMode();

    	if (resolvedTheme == 16) {
    		this.topRadio.setSelected(true);
    	}
    	else if (resolvedTheme == 48) {
    		this.defaultRadio.setSelected(true);
    	}
    	else {
    		this.sideRadio.setSelected(true);
    	}
    }


	protected void addHiddenCheck() {
	    this.lockedCheck = new JCheckBox(Messages2.get(strings[184]));
	    this.lockedCheck.setEnabled(false);
	    this.lockedCheck.setSelected(true);
	    this.optionsPanel.add(this.lockedCheck, strings[13]);
	}

	/**
	 * Adds a tooltip toggle checkbox to the options panel.
	 */
	protected void addToolTipCheck() {

        JCheckBox tooltipCheck = new JCheckBox(Messages2.get(strings[115]));
        tooltipCheck.addActionListener(this.toolTipListener(tooltipCheck));
        tooltipCheck.setSelected(true);
        this.optionsPanel.add(tooltipCheck, strings[126]);
	}

	/**
	 * Adds an informational label to the options panel.
	 */
	protected void addInfoLabel() {

        this.statusLabel = new JLabel(Messages2.get(strings[183]));
        this.optionsPanel.add(this.statusLabel, strings[186]);
	}

	/**
	 * Add autoload checkbox to extras panel.
	 */
	protected void addAutoLoadCheck() {

	    this.autoLoadCheck = new JCheckBox(Messages2.get(strings[158]));
	    this.autoLoadCheck.addActionListener(this.createAutoLoadListener());
	    this.autoLoadCheck.setSelected(settings.isAutoLoad());
	    this.extraPanel.add(this.autoLoadCheck, strings[104]);
	}

	/**
	 * Creates the autoload listener.
	 *
	 * @return The autoLoadListener action listener
	 */
	private ActionListener createAutoLoadListener() {
		return (ActionEvent e) -> {
			this.markDirty();
		};
	}

	/**
	 * Creates a tooltip toggle listener.
	 *
	 * @param tooltipCheck The checkbox to associate with
	 * @return The tooltip action listener
	 */
	protected ActionListener toolTipListener(JCheckBox tooltipCheck) {
		return (ActionEvent e) -> {
			this.markDirty();

			if (tooltipCheck.isSelected()) {
		      	ToolTipManager.sharedInstance().setEnabled(true);
			}
			else {
		      	ToolTipManager.sharedInstance().setEnabled(false);
		    }
		};
	}

	/**
	 * Build the interface tab.
	 *
	 * @param boxPanel The panel to add content to
	 * @param fontName The font name to use for UI components
	 */
	protected void buildInterfaceTab(JPanel boxPanel, String fontName) {

		this.addOptionPanel(boxPanel);
		this.addLanguageLabel();
        // Language combo box
		this.addLanguageCombo();
		this.addToolTipCheck();
		this.addHiddenCheck();
		this.addListSection(fontName);
		this.addInfoLabel();
		this.addThemeRadios();
	}

	/**
	 * Add the option panel to compose the interface tab.
	 *
	 * @param boxPanel The panel to add content to
	 */
	protected void addOptionPanel(JPanel boxPanel) {

		// Start options panel
		this.optionsPanel = new JPanel();
		boxPanel.add(this.optionsPanel, strings[153]);
		this.optionsPanel.setLayout(new MigLayout("", strings[150], strings[120]));
        TitledBorder paneBorder = ComponentUtil.createTitledBorder(
                strings[42], Color.GRAY, TitledBorder.CENTER,
                new Font(strings[34], Font.BOLD, 14));
        this.optionsPanel.setBorder(paneBorder);
	}

	/**
	 * Add the language combo section to compose the interface tab.
	 */
	protected void addLanguageCombo() {

        // Language combo box
        this.languageCombo = new KeyedComboBox();
        this.languageCombo.addActionListener(this.createLanguageListener());
        this.optionsPanel.add(this.languageCombo, strings[98]);
	}

	/**
	 * Add the language label section that compose the interface tab.
	 */
	protected void addLanguageLabel() {
        // Language selection label
        JLabel languageLabel = new JLabel(Messages2.get(strings[133]));
        this.optionsPanel.add(languageLabel, strings[29]);
	}

	/**
	 * Creates a language selection listener.
	 *
	 * @return The language action listener
	 */
	protected ActionListener createLanguageListener() {
		return (ActionEvent evt) -> {
			if (!this.ready) return;

			String selected = this.languageCombo.getSelectedKey();
			this.selectedLanguage = selected;

			Locale locale = new Locale.Builder().setLanguage(selected).build();
			Messages2.setLocale(locale);
			UnitValueAccess.setLocale(locale);
			String message = Messages2.get(strings[113]);
			MessageBundles.reload();

			JOptionPane.showMessageDialog(SettingsDialog.this, message, Messages2.get(strings[53]),
					JOptionPane.INFORMATION_MESSAGE);

			this.markDirty();
			this.populateLanguage();
		};
	}

	/**
	 * Add list section to the interface tab.
	 *
	 * @param fontName The font name to use for UI components
	 */
	protected void addListSection(String fontName) {
        // Add component section
		this.addListLabel();
		this.createPageList(fontName);
	}

	/**
	 * Creates the look and feel list.
	 *
	 * @param fontName The font name to use for the list
	 */
	protected void createPageList(String fontName) {
        // Items with theme names
        this.pageList = new JList<>(LookAndFeelManager.themeClassNames);
        this.pageList.setFont(new Font(fontName, Font.PLAIN, 12));
        this.pageList.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        this.pageList.setSelectedIndex(0);
        this.pageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.selectionListener = this.createSelectionListener();
        this.pageList.addListSelectionListener(this.selectionListener);
        this.optionsPanel.add(this.pageList, strings[99]);
	}

	/**
	 * Add the list label section to the interface tab.
	 */
	protected void addListLabel() {

        JLabel pageLabel = new JLabel(Messages2.get(strings[155]));
        optionsPanel.add(pageLabel, strings[36]);
	}

	/**
	 * Creates the list selection listener, which applies the selected look and feel.
	 *
	 * @return The selection listener
	 */
	protected ListSelectionListener createSelectionListener() {
		return (ListSelectionEvent listSelectionEvent) -> {
			if (listSelectionEvent.getValueIsAdjusting() == false) {
				if (!updating) {
					dirty = true;
				}
				if (pageList.getSelectedIndex() != -1) {
					if (lastPageIndex == pageList.getSelectedIndex()) {
						return;
					}
					this.markDirty();
					lastPageIndex = pageList.getSelectedIndex();
					SwingUtilities.invokeLater(this::refreshLookAndFeel);
					return;
				}
				// Keep a selection
				pageList.setSelectedIndex(lastPageIndex);
            }
        };
	}

	/**
	 * Creates the button bar with the save and cancel buttons.
	 *
	 * @param fontName The font name for button labels
	 * @return The save button
	 */
	private JButton createButtonBar(String fontName) {
		JPanel bandPanel = new JPanel();
		bandPanel.setBorder(null);
		bandPanel.setBounds(0, 513, 589, 37);

        // Save and close
        JButton saveButton = new JButton(Messages2.get(strings[37]));
        saveButton.setIcon(IconLoader.getIcon(strings[86], strings[127], 24));
        saveButton.setFont(new Font(fontName, Font.BOLD, 11));
        saveButton.addActionListener((ActionEvent e) -> this.closeDialog(true));

		// Close, asking about unsaved changes
		JButton revertButton = new JButton(Messages2.get(strings[1]));
        revertButton.addActionListener((ActionEvent e) -> requestClose());
		bandPanel.setLayout(new MigLayout("", strings[143], strings[17]));
		revertButton.setIcon(IconLoader.getIcon(strings[86], strings[67], 24));
		revertButton.setActionCommand(strings[159]);
		bandPanel.add(revertButton, strings[156]);

        saveButton.setActionCommand(strings[180]);
        bandPanel.add(saveButton, strings[80]);
		this.getRootPane().setDefaultButton(saveButton);
		this.getContentPane().add(bandPanel, strings[189]);
		return saveButton;
	}

    /**
     * Handles theme radio button selection changes.
     * Stores the new theme mode and refreshes the application's components.
     *
     * @param e The action event
     */
    public void onThemeChanged(ActionEvent e) {
    	boolean changed = false;
        int selectedTheme;

        if (this.defaultRadio.isSelected()) {

        	// Skip if not changed
        	if (this.appContext.getThemeMode() == 48) return;

        	selectedTheme = 48;
            this.appContext.setThemeMode(selectedTheme);
        	changed = true;
        }
        else if (this.topRadio.isSelected()) {

        	// Skip if not changed
        	if (this.appContext.getThemeMode() == 16) return;

        	selectedTheme = 16;
            this.appContext.setThemeMode(selectedTheme);
        	changed = true;
        }
        else {

        	// Skip if not changed
        	if (this.appContext.getThemeMode() == 32) return;

        	selectedTheme = 32;
        	this.appContext.setThemeMode(selectedTheme);
        	changed = true;
        }

        AppContext2.storeThemeMode(appContext.getThemeMode());

        appContext.reloadResources();

        appContext.refreshTheme();

        // Switch to another look and feel and back to force a full refresh
        String darkRef = LookAndFeelManager.getThemeName();
        LookAndFeelManager.setThemeByName(LookAndFeelManager.themeNames[8]);
        LookAndFeelManager.setThemeByName(darkRef);

        appContext.updateComponents();

        // Update top level component tree
        SwingUtilities.updateComponentTreeUI(appContext.getFrame());

        // Mark changed if changed
        if (changed) {
        	this.markDirty();
        }
    }

	/**
	 * Unregisters the dialog before closing it.
	 */
	@Override
	public void dispose() {
		appContext.getClientStorage().unregister(this);

		// Call the default dispose method
		super.dispose();
	}

	/**
	 * Shows or hides the dialog, registering it while visible.
	 *
	 * @param b true to show, false to hide
	 */
	@Override
	public void setVisible(boolean b) {

		if (b) {
			appContext.getClientStorage().register(this);
		}
		else {
			appContext.getClientStorage().unregister(this);
		}

		// Call the default method
		super.setVisible(b);
	}

	/**
	 * Marks the dialog as dirty (modified) and enables the save button.
	 */
	public void markDirty() {
		if (updating == true) {
			return;
		}

		this.dirty = true;

		if (applyButton != null) {
			applyButton.setEnabled(true);
		}
	}

	/**
	 * Loads current settings values into the fields and resets the change flags.
	 */
	public void loadFromSettings() {
        updating = true;
		try {

    		ElementSet selectedCampaignData = AppContext5.getInstance().getSelectedElementSet();

			this.dirty = false;
			this.cacheChanged = false;
			this.dataChanged = false;

			this.applyButton.setEnabled(false);

			// Read the stored language if not done before
			if (this.originalPath.isEmpty() == true) {
				this.originalPath = AppContext2.getLanguage();
			}

			this.selectedLanguage = this.originalPath;
    		this.locationField.setText(settings.getLocation(selectedCampaignData));
    		this.locationField.setToolTipText(locationField.getText());
			this.syncCheck.setSelected(settings.isSyncEnabled());
			this.dataPathField.setText(settings.getDataPath(selectedCampaignData).toString());
			this.dataPathField.setToolTipText(dataPathField.getText());

			CampaignData campaignData = AppContext4.getCampaignData();
	   		this.pathPicker.setPath(campaignData.getPath().toString());

			String syncPathValue = settings.getSyncPath();

			// Fall back to the root name
			if (syncPathValue.isEmpty() == true) {
				syncPathValue = settings.getRootName();
			}

			this.syncPathField.setText(syncPathValue);
			this.overwriteCheck.setSelected(false);
			this.formatCheck.setSelected(false);
		} catch (Exception exc)
		{
			Log.logger.error(Log.stackTrace(exc));
		}
		this.populateFields();
	}

	/**
	 * Validates the input and writes it to the settings.
	 *
	 * @return true when all values were accepted, false otherwise
	 */
	private boolean validateSettings()  {

		if (this.runValidators() == false) {
			return false;
		}

		// Message attributes to log warnings
		String locationWarn = Messages.format(strings[14], new Object[0]);
		String locationThisWarn = "";

	    // Create missing directories
		File locationKey = new File(locationField.getText());

		if (locationKey.exists() == false) {
			try {
				locationKey.mkdirs();
			}
			catch (Exception e1) {
				locationThisWarn += "\n" + locationWarn + locationKey.getAbsolutePath();
				Log.logger.error(locationThisWarn);
			}
		}

		File dataLocation = new File(dataPathField.getText());

		if (dataLocation.exists() == false) {
			try {
				dataLocation.mkdirs();
			}
			catch (Exception e1) {
				locationThisWarn += "\n" + locationWarn + dataLocation.getAbsolutePath();
				Log.logger.error(locationThisWarn);
			}
		}

		if (dataLocation.exists() == false) {
			try {
				dataLocation.mkdirs();
			}
			catch (Exception e1) {
				locationThisWarn += "\n" + locationWarn + dataLocation.getAbsolutePath();
				Log.logger.error(locationThisWarn);
			}
		}

       	settings.setLocation(locationField.getText());
       	settings.setSyncEnabled(String.valueOf(this.syncCheck.isSelected()));

       	if (settings.isDataPathLocked() == false) {
       		settings.setDataPath(dataPathField.getText());
       	}

		// Update only when the field contents are different than settings
		if(cacheField.getText().equalsIgnoreCase(settings.getCachePath().toString()) == false) {
			File exportsFile = new File(cacheField.getText());

			if (exportsFile.exists() == false) {
				try {
					exportsFile.mkdirs();
					settings.setCachePath(cacheField.getText());
				}
				catch (Exception e1) {
					locationThisWarn += "\n" + locationWarn + "\n" + exportsFile.getAbsolutePath();
					Log.logger.error(locationThisWarn);
				}
			}
			else {
				settings.setCachePath(cacheField.getText());
			}
		}

        settings.setAutoSync(String.valueOf(this.autoSyncCheck.isSelected()));

       	if (settings.isSyncPathLocked() == false) {
       		settings.setSyncPath(syncPathField.getText());
       	}

		// Update only when the field contents are different than settings
		if(bindingsField.getText().equalsIgnoreCase(settings.getBindingsPath().toString()) == false) {
			File accessStorage = new File(bindingsField.getText());

			if (accessStorage.exists() == false) {
				locationThisWarn += "\n" + Messages.format(strings[116], new Object[0]) + "\n" + accessStorage.getAbsolutePath();
				Log.logger.error(locationThisWarn);
			}
			else {
				settings.setBindingsPath(bindingsField.getText());
			}
		}

		// Update client settings
  		AppContext3 clientStorage = this.getAppContext().getClientStorage();

    	clientStorage.setOverwrite(this.overwriteCheck.isSelected());
    	clientStorage.setFormatOutput(this.formatCheck.isSelected());

		this.originalPath = AppContext2.getLanguage();

		if (locationThisWarn.isEmpty() == false) {
			JOptionPane.showMessageDialog(this, locationThisWarn, strings[162], JOptionPane.ERROR_MESSAGE);

			return false;
		}

		return true;
	}

	/**
	 * Closes the dialog, optionally saving changes.
	 *
	 * <p>When saving, the input is validated and written first; if validation fails the
	 * dialog stays open. The language, theme and autoload option are stored, the active
	 * document is updated and the settings are saved. When not saving, the fields are
	 * reloaded from the settings.</p>
	 *
	 * @param save true to save, false to discard the changes
	 */
	private void closeDialog(boolean save) {
		if (save) {

		    if (!validateSettings()) {

		        // Prevent dialog from closing
		        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		        return;
		    }

			// Save the selected language if it changed
		    if (selectedLanguage.equals(originalPath) == false) {
				AppContext2.setLanguage(this.selectedLanguage);
			}

		    if (theme != null) {
		    	settings.setTheme(theme);
	        }

			settings.setAutoLoad(autoLoadCheck.isSelected());

    		ElementSet selectedCampaignData = AppContext5.getInstance().getSelectedElementSet();

    		Path saveComponent = settings.getBindingsPath();
    		File saveLimits = saveComponent.toFile();

			// Update selected active document
	        App mainWindow = App.getInstance();
			this.activeDocument = null;

			if (mainWindow != null) {
			    this.activeDocument = mainWindow.getActiveDocument();
			}

			if (this.activeDocument != null) {

				DeleteResult docDeleteResult = this.activeDocument.delete(saveLimits);

				if (docDeleteResult == DeleteResult.SUCCESS) {
			    	this.activeDocument.setPath(this.storagePath);
				}

			}

		    settings.save();
			settings.saveElementSet(selectedCampaignData);
		}
		else {
			this.loadFromSettings();
		}

		dirty = false;
		dispose();
	}

	/**
	 * Closes the dialog. If there are unsaved changes, prompts the user.
	 * Delegates to closeDialog.
	 */
	final void requestClose() {

		int userChoice = JOptionPane.NO_OPTION;

        if (dirty) {

			// Show confirmation dialog with Yes/No/Cancel options
			userChoice = JOptionPane.showConfirmDialog(
	            this, // Parent component
	            Messages2.get(strings[102]),
	            Messages2.get(strings[96]), // Dialog title
	            JOptionPane.YES_NO_CANCEL_OPTION); // Option type
        }

        // Handle the user's choice
        switch (userChoice) {

        	case JOptionPane.YES_OPTION:

        		// USER CHOOSES SAVE
            	closeDialog(true);
				break;

            case JOptionPane.NO_OPTION:

           		// USER CHOOSES DISCARD
            	closeDialog(false);
            	return;

			case JOptionPane.CANCEL_OPTION:

            	// USER CHOOSES CANCEL
	       		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	       		return;

	       	default:
	       		return;
	   }
	}


    /**
     * Applies the look and feel selected in the list.
     */
    public void refreshLookAndFeel() {

        try {

			LookAndFeelManager.setThemeByName(LookAndFeelManager.themeNames[8]);

			// Apply the new theme
			LookAndFeelManager.applyThemeByIndex(lastPageIndex);

			// Store the new theme
			this.theme = LookAndFeelManager.getThemeName();

			appContext.reloadResources();

			appContext.refreshTheme();

			appContext.updateComponents();

			// Update top level component tree
		   	SwingUtilities.updateComponentTreeUI(appContext.getFrame());

			// Update all other displayable windows
		    Window[] openWindows = Window.getWindows();
		    for (Window window : openWindows) {
		        if (window.isDisplayable()) {
		    		SwingUtilities.updateComponentTreeUI(window);
		        }
		    }

	        pack();

			// Mark as having change
			markDirty();
        } catch (Exception exc) {
            Log.logger.debug(Log.stackTrace(exc));
        }
    }

	/**
	 * Scrolls the list to show the currently selected item.
	 *
	 * @param list The list to scroll
	 */
	public void scrollToSelection(JList<?> list) {
		int index = list.getLeadSelectionIndex();
		Rectangle bounds = list.getCellBounds(index, index);
		if (bounds != null) {
			list.scrollRectToVisible(bounds);
		}
	}

	@Override
	public void onDataEvent(DataEvent targetEvent) {

		this.dirty = true;
		this.refreshState();
	}

	/**
	 * Populates all form fields from the current settings.
	 */
	private void populateFields() {
		setTitle(Messages2.get(strings[149]));
		headerLabel.setText(Messages2.get(strings[177]));
        ElementSet actionList = AppContext5.getInstance().getSelectedElementSet();

		rootField.setText(settings.getRootName());
		configField.setText(settings.getConfigPath(actionList, false).toString());
		locationField.setText(settings.getLocation(actionList));
		syncCheck.setSelected(settings.isSyncEnabled());
		dataPathField.setText(settings.getDataPath(actionList).toString());

		// Disable the input fields whose values are locked
		boolean imageryState = settings.isDataPathLocked();
		dataPathField.setEnabled(!imageryState);
		cacheField.setText(settings.getCachePath().toString());

		imageryState = settings.isCachePathLocked();
		cacheField.setEnabled(!imageryState);
		cacheField.setToolTipText(cacheField.getText());
		autoSyncCheck.setSelected(settings.isAutoSync());
		syncPathField.setText(settings.getSyncPath());

		imageryState = settings.isSyncPathLocked();
		syncPathField.setEnabled(!imageryState);
		bindingsField.setText(settings.getBindingsPath().toString());

		imageryState = settings.isBindingsPathLocked();
		bindingsField.setEnabled(!imageryState);
		bindingsField.setToolTipText(bindingsField.getText());
		this.updating = false;
		this.refreshState();
	}

    /**
     * Selects the current language in the language combo box.
     */
	private void populateLanguage() {
		this.updating = true;

		String currentLang = Messages2.getLocale().getLanguage();

		if (currentLang.equals("") == true) {
			currentLang = strings[160];
		}

		languageCombo.selectByKey(currentLang);
		this.refreshState();
    	updating = false;
	}

    /**
     * Makes the dialog visible and brings it to front.
     */
    public void display() {
        this.setVisible(true);
        this.toFront();
    }

	/**
	 * Handles key events for the dialog.
	 *
	 * @param e The key event.
	 * @return Always true.
	 */
	@Override
	public boolean handleKey(KeyEvent e) {

        return true;
	}

    // ── Render settings for this dialog ───────────────────────────────────────
    private RenderSettings renderSettings = null;
    // ── UI components ──────────────────────────────────────────────────────────
        private final ButtonGroup modeGroup = new ButtonGroup();
    private JTextField ratioField;
    private JLabel ratioLabel;
    private DoubleSlider offsetSlider;
    private DoubleSlider scaleSlider;
    private DoubleSlider radiusSlider;
    private JSlider variantSlider;
    private JTextArea infoArea;
    private JLabel strengthLabel;
    private int stage = 0;
    private JButton clearButton;
    private App manager;
    private static final String[] STRINGS;

    // Decodes the table of texts, layout constraints and formats used by this dialog
    static {
        String[] decoded = new String[84];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char segmentLength = '\b';
        int pos = -1;
        int key = 23;
        boolean lastPass = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 111;
                        break;
                    case 1:
                        mask = 41;
                        break;
                    case 2:
                        mask = 93;
                        break;
                    case 3:
                        mask = 27;
                        break;
                    case 4:
                        mask = 77;
                        break;
                    case 5:
                        mask = 32;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < dataLength) {
                segmentLength = data.charAt(pos);
                continue;
            }
            if (lastPass) {
                break;
            }
            data = "";
            dataLength = data.length();
            segmentLength = '&';
            pos = -1;
            key = 57;
            lastPass = true;
        }
        STRINGS = decoded;
    }

    // ── Constructor ────────────────────────────────────────────────────────────
    public SettingsDialog(Window parent, ClDeviceInfo devName) {
        super(parent, devName.getLabel() + Messages.get(STRINGS[22], new Object[0]), ModalityType.APPLICATION_MODAL);
        mode = devName;
        this.manager = App.getInstance();
        applyText = Messages.get(STRINGS[38], new Object[0]);
        clearText = Messages.get(STRINGS[23], new Object[0]);
        colorChooser = new JColorChooser();
        colorChooser.setPreviewPanel(new JPanel());
        getContentPane().setLayout(new MigLayout("", STRINGS[42], STRINGS[17]));
        buildInfoArea();
        buildStrengthRow();
        buildValueFields();
        buildModeRadios();
        buildColorButtons();
        buildScaleRow();
        buildRadiusRow();
        buildVariantRow();
        buildOffsetRow();
        buildActionButtons();

        pack();

        setLocationRelativeTo(parent);
        loadSettings(new d.RenderSettings(AppContext.getInstance().resolveMode(mode)));
        updateInfoText();
        updateControls();
    }
    // ── UI construction ────────────────────────────────────────────────────────

    private void buildStrengthRow() {
        String tip = Messages.get(STRINGS[57], new Object[0]);

        strengthLabel = new JLabel(Messages.get(STRINGS[9], new Object[0]) + "");
        getContentPane().add(strengthLabel, STRINGS[26]);
        strengthLabel.setToolTipText(tip);

        strengthSlider = new JSlider(1, 128);
        strengthSlider.setToolTipText(tip);
        strengthSlider.setValue(0);
        getContentPane().add(strengthSlider, STRINGS[20]);
        PanelFactory.installSliderUiWithLabels(strengthSlider, v -> v + STRINGS[33]);
        strengthSlider.addChangeListener(new SliderChangeHandler(this));
    }

    private void buildValueFields() {
        String tip = Messages.get(STRINGS[25], new Object[0]);
        valueLabel = new JLabel(Messages.get(STRINGS[4], new Object[0]) + STRINGS[8]);
        getContentPane().add(valueLabel, STRINGS[53]);
        valueLabel.setToolTipText(tip);

        valueField = new JTextField();
        valueField.setToolTipText(tip);
        valueField.setColumns(10);
        getContentPane().add(valueField, STRINGS[64]);

        String tip2 = Messages.get(STRINGS[59], new Object[0]);
        ratioLabel = new JLabel(Messages.get(STRINGS[18], new Object[0]) + STRINGS[46]);
        ratioLabel.setToolTipText(tip2);

        getContentPane().add(ratioLabel, STRINGS[60]);

        ratioField = new JTextField();
        ratioField.setToolTipText(tip2);
        ratioField.setColumns(10);
        getContentPane().add(ratioField, STRINGS[3]);
    }

    private void buildModeRadios() {
        JLabel modeLabel = new JLabel(Messages.get(STRINGS[48], new Object[0]) + "");
        getContentPane().add(modeLabel, STRINGS[34]);

        disabledRadio = new JRadioButton(Messages.get(STRINGS[35], new Object[0]));
        disabledRadio.setToolTipText(Messages.get(STRINGS[55], new Object[0]));
        modeGroup.add(disabledRadio);
        disabledRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(disabledRadio, STRINGS[21]);

        patchRadio = new JRadioButton(Messages.get(STRINGS[7], new Object[0]));
        patchRadio.setToolTipText(Messages.get(STRINGS[74], new Object[0]));
        modeGroup.add(patchRadio);
        patchRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(patchRadio, STRINGS[37]);

        augmentRadio = new JRadioButton(Messages.get(STRINGS[16], new Object[0]));
        augmentRadio.setToolTipText(Messages.get(STRINGS[62], new Object[0]));
        modeGroup.add(augmentRadio);
        augmentRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(augmentRadio, STRINGS[36]);

        flattenRadio = new JRadioButton(Messages.get(STRINGS[13], new Object[0]));
        flattenRadio.setToolTipText(Messages.get(STRINGS[82], new Object[0]));
        modeGroup.add(flattenRadio);
        flattenRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(flattenRadio, STRINGS[36]);
    }
    
    private void buildColorButtons() {
        JLabel colorLabel = new JLabel(Messages.get(STRINGS[65], new Object[0]) + "");
        getContentPane().add(colorLabel, STRINGS[40]);
        final ActionListener actionListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                var tmp = SettingsDialog2.getFlags();
                final Color color = colorChooser.getColor();

                if (color != null) {

                    final int alpha = Math.max(1, ImageUtil.computeAlpha(color));
                    final Color color2 = new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);

                    if (colorTarget == 0) {
                        renderSettings.setPrimaryColor(color2);
                        primaryColorButton.setBackground(color2);

                        if (tmp != null)
                            return;
                    }

                    renderSettings.setSecondaryColor(color2);
                    secondaryColorButton.setBackground(color2);
                }
            }
        };
        primaryColorButton = new JButton(Messages.get(STRINGS[2], new Object[0]));
        primaryColorButton.setToolTipText(Messages.get(STRINGS[15], new Object[0]));
        primaryColorButton.addActionListener(e -> {
            colorTarget = 0;
            JColorChooser.createDialog(this, STRINGS[81], true, colorChooser, actionListener,
                    null).setVisible(true);
        });
        getContentPane().add(primaryColorButton, STRINGS[50]);

        secondaryColorButton = new JButton(Messages.get(STRINGS[44], new Object[0]));
        secondaryColorButton.setToolTipText(Messages.get(STRINGS[43], new Object[0]));
        secondaryColorButton.addActionListener(e -> {
            colorTarget = 1;
            JColorChooser.createDialog(this, STRINGS[6], true, colorChooser, actionListener,
                    null).setVisible(true);
        });
        getContentPane().add(secondaryColorButton, STRINGS[0]);
                ComponentUtil.install();
    }

    private void buildScaleRow() {

        String tip = Messages.get(STRINGS[80], new Object[0]);
        JLabel scaleLabel = new JLabel(Messages.get(STRINGS[52], new Object[0]) + "");
        scaleLabel.setToolTipText(tip);
        getContentPane().add(scaleLabel, STRINGS[19]);
        scaleSlider = new DoubleSlider(0.1f, 4.1f, 0.1f);
        scaleSlider.setToolTipText(tip);
        getContentPane().add(scaleSlider, STRINGS[5]);
        PanelFactory.installSliderUiWithLabels(scaleSlider, scaleSlider.getMapper().andThen(d -> String.format(STRINGS[29], d)));
    }

    private void buildRadiusRow() {
        String tip = Messages.get(STRINGS[76], new Object[0]);
        JLabel radiusLabel = new JLabel(Messages.get(STRINGS[70], new Object[0]) + "");
        radiusLabel.setToolTipText(tip);
        getContentPane().add(radiusLabel, STRINGS[71]);
        radiusSlider = new DoubleSlider(0.1f, 6.1f, 0.1f);
        radiusSlider.setToolTipText(tip);
        getContentPane().add(radiusSlider, STRINGS[63]);
        PanelFactory.installSliderUiWithLabels(radiusSlider, radiusSlider.getMapper().andThen(d -> String.format(STRINGS[68], d)));
    }

    private void buildVariantRow() {
        String tip = Messages.get(STRINGS[45], new Object[0]);
        JLabel variantLabel = new JLabel(Messages.get(STRINGS[14], new Object[0]) + "");
        variantLabel.setToolTipText(tip);
        getContentPane().add(variantLabel, STRINGS[28]);

        variantSlider = new JSlider(1, 2);
        variantSlider.setToolTipText(tip);
        variantSlider.setValue(1);
        getContentPane().add(variantSlider, STRINGS[56]);
        PanelFactory.installSliderUiWithLabels(variantSlider, v -> v + "");
    }

    private void buildOffsetRow() {
        String tip2 = Messages.get(STRINGS[1], new Object[0]);
        JLabel offsetLabel = new JLabel(Messages.get(STRINGS[77], new Object[0]) + "");
        offsetLabel.setToolTipText(tip2);
        getContentPane().add(offsetLabel, STRINGS[66]);

        offsetSlider = new DoubleSlider(-1.0, 1.0, 0.1);
        offsetSlider.setToolTipText(tip2);

        Dictionary<Integer, JLabel> sliderLabels = new Hashtable<>();

               sliderLabels.put(0, new JLabel(Messages.get(STRINGS[67], new Object[0])));
               sliderLabels.put(20, new JLabel(Messages.get(STRINGS[39], new Object[0])));
        offsetSlider.setLabelTable(sliderLabels);
        offsetSlider.setPaintLabels(true);
        getContentPane().add(offsetSlider, STRINGS[41]);
        PanelFactory.installSliderUiWithLabels(offsetSlider, offsetSlider.getMapper().andThen(d -> String.format(STRINGS[24], d)));
    }

    private void buildInfoArea() {
        infoArea = new JTextArea();
        infoArea.setWrapStyleWord(true);
        infoArea.setLineWrap(true);
        infoArea.setEditable(false);
        getContentPane().add(infoArea, STRINGS[54]);
    }

    private void buildActionButtons() {
        resetButton = new JButton(Messages.get(STRINGS[30], new Object[0]));
        resetButton.addActionListener(e -> resetSettings());
        getContentPane().add(resetButton, STRINGS[79]);

        applyButton = new JButton(applyText);
        applyButton.setIcon(IconLoader.load(STRINGS[11], STRINGS[75], 12));
        applyButton.addActionListener(e -> {
            if (!applySettings()) {
                return;
            }
            final boolean close = true;

            saveSettings(renderSettings, manager.shouldPersist());
            updateControls();

            if (close) {
                result = JOptionPane.OK_OPTION;
                setVisible(false);
            }
        });

        getContentPane().add(applyButton, STRINGS[10]);

        clearButton = new JButton(clearText);
        clearButton.setIcon(IconLoader.load(STRINGS[69], STRINGS[58], 12));
        clearButton.addActionListener(e -> {
            clearButton.setText(Messages.get(STRINGS[27], new Object[0]));
            var tmp=SettingsDialog2.getFlags();
            clearButton.setEnabled(false);
            
            if (mode != ClDeviceInfo.DEMO_HQ_FLATTEN || stage != 1) {
                setVisible(false);
                if(tmp!=null)
                   return;
            }

            App.getInstance().refreshPreview();
        });
        getContentPane().add(clearButton, STRINGS[31]);
    }

    // ── Logic ──────────────────────────────────────────────────────────────────

    private void updateInfoText() {
        final Orientation2 ori = manager.getOrientation();

        if (ori == null) {
            JOptionPane.showMessageDialog(null, Messages.get(STRINGS[51], new Object[0]), "",
                    JOptionPane.WARNING_MESSAGE);
        }

        String info = App.describe(ori);

        if (info != null) {
            if (ori == Orientation2.ORIG && mode == ClDeviceInfo.DEMO_PATCH) {
                info += Messages.get(STRINGS[12], new Object[0]) + Messages.get(STRINGS[61], new Object[0]) + Messages.get(STRINGS[32], new Object[0]);
            }

            infoArea.setText(info);
            ComponentUtil.setState(infoArea, 2);
        }
    }

    private void updateControls() {
        final boolean enabled = (stage == 0);
        ComponentUtil.setActive(this, enabled);
        applyButton.setEnabled(stage != 1);
        resetButton.setEnabled(enabled);
        this.clearButton.setEnabled(!App.getInstance().hasPreview() && stage != 2);

        if (enabled) {
            updateEnabledStates();
        }

        final boolean modelEnabed = (mode != ClDeviceInfo.VIRTUAL);
        strengthLabel.setEnabled(modelEnabed);
        strengthSlider.setEnabled(modelEnabed);

        offsetSlider.setEnabled(!App.demoLocked);
    }

    private void resetSettings() {
        loadSettings((RenderSettings) null);
    }

    private void loadSettings(RenderSettings tmpSettings) {
        var tmp=SettingsDialog2.getFlags();
        renderSettings = tmpSettings == null ? new d.RenderSettings(mode) : tmpSettings;

        modeGroup.clearSelection();

        switch (renderSettings.getMode()) {
            case 0:
                disabledRadio.setSelected(true);
                if(tmp!=null)
                 break;

            case 1:
                patchRadio.setSelected(true);
            if(tmp!=null)
                 break;

            case 2:
                augmentRadio.setSelected(true);
            if(tmp!=null)
                 break;

            case 3:
                flattenRadio.setSelected(true);
                break;
        }

        updateEnabledStates();
        primaryColorButton.setBackground(renderSettings.getPrimaryColor());
        secondaryColorButton.setBackground(renderSettings.getSecondaryColor());

        valueField.setText(String.format(STRINGS[78], renderSettings.getValue()));
        ratioField.setText(String.format(STRINGS[47], renderSettings.getRatio()));

        offsetSlider.setDoubleValue(renderSettings.getOffset());
        scaleSlider.setDoubleValue(renderSettings.getScale());
        radiusSlider.setDoubleValue(renderSettings.getRadius());
        variantSlider.setValue(renderSettings.getVariant());
        strengthSlider.setValue(renderSettings.getStrength());

        refreshPatchCount();
    }

    final void refreshPatchCount() {
        var tmp=SettingsDialog2.getFlags();
        final boolean patchEnabled = (mode == ClDeviceInfo.DEMO_PATCH || mode == ClDeviceInfo.DEMO_HQ_FLATTEN);
        if (!patchEnabled)
            return;
        final float strength = (float) strengthSlider.getValue();
        final int num = manager.findPatches(null, strength).size();
        int state = 0;

        if (num <= 0) {
            if (mode == ClDeviceInfo.DEMO_PATCH) {
                state = 2;
            } else {
                state = 3;
            }
            if(tmp==null)
              state=0;
        }

        ComponentUtil.setState(strengthLabel, state);
        ComponentUtil.setState(infoArea, state);
        infoArea.setText(num + Messages.get(STRINGS[49], new Object[0]));
    }

    private void updateEnabledStates() {
        secondaryColorButton.setEnabled(!disabledRadio.isSelected());
        valueField.setEnabled(!disabledRadio.isSelected());
        valueLabel.setEnabled(!disabledRadio.isSelected());

        ratioField.setEnabled(patchRadio.isSelected());
        ratioLabel.setEnabled(patchRadio.isSelected());
    }

    public boolean applySettings() {
        var tmp=SettingsDialog2.getFlags();
        modeSelection: {
            if (disabledRadio.isSelected()) {
                renderSettings.setMode((byte) 0);
                if(tmp!=null)
                  break modeSelection;
            }
            if (patchRadio.isSelected()) {
                renderSettings.setMode((byte) 1);
                if(tmp!=null)
                  break modeSelection;
            }
            if (augmentRadio.isSelected()) {
                renderSettings.setMode((byte) 2);
                if(tmp!=null)
                    break modeSelection;
            }
            if (flattenRadio.isSelected()) {
                renderSettings.setMode((byte) 3);
            }
        }

        try {
            renderSettings.setValue(NumberParser.parseRange(valueField.getText(), 0.0, 100.0).floatValue());
            renderSettings.setRatio(NumberParser.parseRange(ratioField.getText(), 0.0, 1.0).floatValue());
        } catch (final Exception e2) {
            Toolkit.getDefaultToolkit().beep();
            Log.logger.error(Log.stackTrace(e2));
            return false;
        }

        renderSettings.setOffset((float) offsetSlider.getDoubleValue());
        renderSettings.setScale( (float)  scaleSlider.getDoubleValue());
        renderSettings.setRadius((float) radiusSlider.getDoubleValue());
        renderSettings.setVariant((byte) variantSlider.getValue());
        renderSettings.setStrength((byte) strengthSlider.getValue());

        // Confirm
        App.getInstance();
        final int err = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(this),
                Messages.get(STRINGS[72], new Object[0]), Messages.get(STRINGS[73], new Object[0]),
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        return !(err == JOptionPane.NO_OPTION);
    }

    public RenderSettings getSettings() {
        return renderSettings;
    }

    public int showDialog() {
        this.setVisible(true);
        return result;
    }

    /**
     * Shows the dialog for the given mode and stores the edited settings when
     * the user confirms them.
     */
    public static boolean editSettings(Window owner, ClDeviceInfo type, boolean createNew) {
       var tmp= SettingsDialog2.getFlags();
        switch (type) {
            case VIRTUAL:
            case DEMO_PATCH:
            case DEMO_HQ_FLATTEN:
                if(tmp!=null)
                    break;
            default:
                Log.logger.error(STRINGS[83] + type);
                return false;
        }

        SettingsDialog dlg = new SettingsDialog(owner, type);
        if (dlg.showDialog() == JOptionPane.OK_OPTION) {
            d.RenderSettings settings = dlg.getSettings();
            App.getInstance().prepare();
            saveSettings(settings, false);
            return true;
        }
        return false;
    }

    private static void saveSettings(final RenderSettings settings, final boolean fullSave) {
        App.getInstance().store(settings, fullSave);
        FrameDirct2.getInstance().getDockManager().getActive().refresh();
    }

    private JColorChooser colorChooser;
    private JButton primaryColorButton;
    private JButton secondaryColorButton;
    private int colorTarget;
    private JSlider strengthSlider;
    private JRadioButton disabledRadio;
    private JRadioButton patchRadio;
    private JRadioButton augmentRadio;
    private JRadioButton flattenRadio;
    private JTextField valueField;
    private JLabel valueLabel;

    private int result = JOptionPane.CANCEL_OPTION;

    private String applyText;

    private String clearText;

    private ClDeviceInfo mode = ClDeviceInfo.VIRTUAL;

}
