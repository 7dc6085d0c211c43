/*
 * Shows a modal dialog with the state of the application's license and lets the user activate,
 * deactivate, register or load a license file. The constructor builds the Swing form, then either
 * packs the dialog or closes it at once, depending on whether the license needs the dialog. Button
 * handlers call into the shared Environment and other dialogs, then call refreshFields, which
 * copies license state into the fields and sets each button's label, enabled flag and action
 * command. onPrimaryAction and runActivationDialog later read those action commands to choose
 * their branch. A static flag records a confirmed activation, and every UI text or key comes from
 * a static table filled when the class loads.
 */
package unnamed;

import com.license4j.HardwareID;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Date;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.miginfocom.swing.MigLayout;

public class LicenseDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * File types that the file chooser filter and drag-and-drop both accept, set once in the
	 * static initializer.
	 */
	private static List<AppResources> licenseFileTypes;

	private Icon icon = IconLoader.getIcon(strings[41], strings[20], 24);

	AppContext2 host;
	/**
	 * Shared license state read by every refresh method; the constructor takes it from host before
	 * initComponents, because buildActionPanel already queries it.
	 */
	Environment license;

	/**
	 * Bound to Escape in the constructor, so Escape runs the same shutdown check as closeDialog
	 * instead of a plain hide.
	 */
	ActionListener escapeAction = event -> closeDialog();

	private JButton primaryButton;
	JButton proceedButton;

	private JTextField companyField;
	private JTextField mailField;
	private JPanel infoPanel;
	private JPanel userPanel;
	private JTextField statusField;
	private JTextField messageField;
	private JTextField nameField;
	JLabel errorLabel;
	private JPanel buttonPanel;
	private JLabel productLabel;
	private JPanel detailsPanel;
	private JButton deactivateButton;
	private JTextField keyField;
	private JTextField licenseIdField;
	JButton registerButton;
	private JTextField hardwareIdField;
	private JButton loadButton;

	public static boolean isActivated() {
		return activated;
	}

	public LicenseDialog(Window parent, final AppContext2 host) {
		// Application modality blocks input to the other windows until this dialog is hidden.
		super(parent, Dialog.ModalityType.APPLICATION_MODAL);
		this.host = host;
		license = this.host.getEnvironment();
		final BufferedImage licenseIcon = IconLoader.getImage(strings[103]);
		if (licenseIcon != null) {
			setIconImage(licenseIcon);
		}
		setResizable(false);
		this.addComponentListener(new ResizeListener3(this));
		this.addWindowListener(new WindowCloseListener(this));
		initComponents();
		KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		rootPane.registerKeyboardAction(escapeAction, key, JComponent.WHEN_IN_FOCUSED_WINDOW);
		// When no dialog is needed it is never packed; closeDialog still runs, so an UNDEFINED
		// license type ends the application even here.
		if (license.needsLicenseDialog()) {
			this.pack();
			setLocationRelativeTo(parent);
		} else {
			closeDialog();
		}
	}

	/**
	 * Falls back to MYSURVEYAPPLICATION when there is no license manager or it reports no product.
	 */
	private ProductType getProductType() {
		LicenseManager4 licenseManager = license.getLicenseManager();
		ProductType productType;
		if (null != licenseManager && null != licenseManager.getProduct()) {
			productType = licenseManager.getProduct();
		} else {
			productType = ProductType.MYSURVEYAPPLICATION;
		}
		return productType;
	}

	/**
	 * Sets the location of the dialog relative to a given component,
	 * and then displays it.
	 *
	 * @param p the parent
	 */
	public void showRelativeTo(JFrame p) {
		// The dialog is modal, so setVisible(true) does not return until the dialog is hidden or
		// disposed.
		setLocationRelativeTo(p);
		setVisible(true);
	}

	/**
	 * Closes the dialog; terminates the application if the license is not valid.
	 */
	@Override
	public void dispose() {

		// Window closing uses DISPOSE_ON_CLOSE, so closing the window with an invalid license ends
		// the process with status -1 before the window is released.
		if (!license.isLicenseValid()) {
			System.exit(-1);
		}

		super.dispose();
	}

	/**
	 * Refreshes the component value from the license file if one was loaded.
	 */
	final void refreshFields() {

		// userPanel is made visible here, so calculateHeight always takes its user-panel branch
		// after this point.
		detailsPanel.setVisible(true);
		userPanel.setVisible(true);

		hardwareIdField.setText(license.getHardwareId());

		boolean loaded = license.isLicenseLoaded();
		// Without a loaded license the primary, register and load buttons are all disabled; with
		// one, register and load still depend on canRegister and canLoadFile.
		setActionsEnabled(loaded);
		updateDeactivateButton(loaded);

		if (loaded) {
			productLabel.setText(license.getProductName());
			keyField.setText(license.getLicenseKey());
			keyField.setToolTipText(license.getLicenseKey());
			updateMessage();
			setSize(getWidth(), calculateHeight());

			pack();
			return;
		}

		// In the not-loaded branch, updateMessage below overwrites this message text, and the user
		// fields cleared here are refilled from the license.
		productLabel.setText(strings[81]);
		messageField.setText(Messages2.get(strings[84]));
		messageField.setForeground(Color.red);
		nameField.setText("");
		mailField.setText("");
		companyField.setText("");
		updateMessage();
		// The explicit height is set first; the pack() that follows then resizes the dialog to its
		// preferred size.
		setSize(getWidth(), calculateHeight());

		pack();
	}

	/**
	 * Uses the bounds from the last layout pass. Example: infoPanel maxY 300, visible userPanel
	 * maxY 420, buttonPanel height 40 gives 50 + 420 + 40 = 510; the user panel value replaces the
	 * info panel value instead of adding to it.
	 */
	private int calculateHeight() {
		int margin = 50;
		int unused = 0;

		int height = margin + (int) infoPanel.getBounds().getMaxY();

		if (userPanel.isVisible()) {
			height = margin + (int) userPanel.getBounds().getMaxY(); // user panel
		}

		height += buttonPanel.getHeight(); // bottom button

		return height;
	}

	private void updateMessage() {

		// The status text is only the default; updateActivationState or the error branch may
		// replace it, and a status note is appended after either.
		messageField.setText(license.getStatusText());

		if (license.isLicenseValid()) {
			updateActivationState();
		} else {
			String message = license.getErrorMessage();
			messageField.setText(message);
			Log.logger.error(strings[106] + message);
			messageField.setForeground(Color.red);
			// An invalid license hides all three action buttons by routing through the NONE case.
			configureButtons(LicenseAction.NONE);
			updateDeactivateButton(false);
		}

		if (license.hasStatusNote()) {
			messageField.setText(messageField.getText() + " " + Messages2.get(strings[85]));
		}

		updateUsageStatus();

		licenseIdField.setText(license.getLicenseId());

		// User fields are always filled from the license last, so they show license data even
		// after refreshFields cleared them.
		nameField.setText(license.getUserValue(UserField.USER_NAME));
		mailField.setText(license.getUserValue(UserField.USER_MAIL));
		companyField.setText(license.getUserValue(UserField.USER_COMPANY));
	}

	/**
	 * Updates the component showing usage status (single use, n-user, floating
	 * etc.)
	 */
	private void updateUsageStatus() {

		statusField.setText(license.getUsageStatus());

		// updateDeactivateButton only swaps text and icon; a restricted license leaves the
		// button's enabled state unchanged.
		if (license.isUsageRestricted()) {
			statusField.setForeground(Color.RED);
			updateDeactivateButton(false);
		} else {
			statusField.setForeground(Color.BLUE);
		}
	}

	/**
	 * Handles license activation/deactivation changes.
	 */
	private void updateActivationState() {
		// This local shadows the static activated flag, so reading the license here leaves that
		// flag untouched.
		boolean activated;

		activated = license.isActivated();

		// Three exclusive cases: activated (green message, deactivate actions), activation not
		// required (no primary actions), or still to be activated (activate actions and the
		// expiration text).
		if (activated) {
			// For CRYPTLEX input the status text from updateMessage is kept rather than replaced
			// by a fixed message.
			if (license.getInputKind() != InputKind.CRYPTLEX) {
				messageField.setText(Messages2.get(strings[65]));
			}
			messageField.setForeground(new Color(0, 130, 0));

			updateDeactivateButton(true);
			configureButtons(LicenseAction.DEACTIVATE_LICENSE);
			deactivateButton.setEnabled(true);

			return;
		}

		if (license.isActivationNotRequired()) {
			if (license.getInputKind() != InputKind.CRYPTLEX) {
				messageField.setText(Messages2.get(strings[55]));
			}
			messageField.setForeground(new Color(0, 130, 0));

			statusField.setText(Messages2.get(strings[29]));
			messageField.setForeground(Color.blue);
			statusField.setForeground(Color.blue);

			configureButtons(LicenseAction.NONE);
			updateDeactivateButton(true);
			deactivateButton.setEnabled(true);

			return;
		}

		if (license.getInputKind() != InputKind.CRYPTLEX) {
			messageField.setText(Messages2.get(strings[49]));
		}
		statusField.setText(Messages2.get(strings[25]) + license.getExpirationText((Date) null));
		messageField.setForeground(Color.blue);
		statusField.setForeground(Color.blue);
		configureButtons(LicenseAction.ACTIVATE_LICENSE);

		updateDeactivateButton(false);
	}

	/**
	 * Configures the action and label of the primary and secondary button based on
	 * the passed in state.
	 * 
	 * @param action the current state of the buttons
	 */
	private void configureButtons(LicenseAction action) {

		// The action command set on each button is what onPrimaryAction and runActivationDialog
		// later read to choose between activating and deactivating.
		switch (action) {
		case DEACTIVATE_LICENSE:
			primaryButton.setActionCommand(action.name());
			primaryButton.setText(Messages2.get(strings[88]));

			primaryButton.setText(license.usesPlainLabels() ? strings[107] : Messages2.get(strings[67]));

			// While deactivation is locked the primary button stays visible but cannot be clicked.
			primaryButton.setEnabled(!license.isDeactivationLocked());
			primaryButton.setVisible(true);

			registerButton.setActionCommand(action.name());
			registerButton.setText(Messages2.get(strings[69]));
			registerButton.setEnabled(license.canDeregister());
			registerButton.setVisible(true);

			loadButton.setActionCommand(action.name());
			loadButton.setText(Messages2.get(strings[24]));
			loadButton.setEnabled(license.canLoadFile());
			loadButton.setVisible(true);
			break;

		case ACTIVATE_LICENSE:
			primaryButton.setActionCommand(action.name());
			primaryButton.setText(license.usesPlainLabels() ? strings[26] : Messages2.get(strings[11]));
			primaryButton.setVisible(true);
			primaryButton.setEnabled(true);
			registerButton.setEnabled(license.canRegister());
			registerButton.setVisible(true);
			registerButton.setActionCommand(action.name());
			registerButton.setText(Messages2.get(strings[18]));

			// loadButton's action command is left as it was in this case; its listener does not
			// read it.
			loadButton.setText(Messages2.get(strings[91]));
			loadButton.setEnabled(license.canRegister());
			loadButton.setVisible(true);
			break;

		// Covers NONE and any other value: all three buttons are hidden and disabled, with NONE as
		// their command.
		default:
			primaryButton.setActionCommand(LicenseAction.NONE.name());
			primaryButton.setVisible(false);
			primaryButton.setEnabled(false);

			registerButton.setActionCommand(LicenseAction.NONE.name());
			registerButton.setVisible(false);
			registerButton.setEnabled(false);

			loadButton.setActionCommand(LicenseAction.NONE.name());
			loadButton.setVisible(false);
			loadButton.setEnabled(false);
		}
	}

	/**
	 * Handles the proceed button: shows the license type dialog or the key
	 * dialog and refreshes the fields if the user confirmed.
	 *
	 * @param evt the action event
	 */
	private void activate(ActionEvent evt) {

		boolean proceed;
		int unused = 0;

		// A selectable license type opens the mode dialog, and any other type opens the key entry
		// dialog; only a confirmed dialog sets the static flag and refreshes.
		if (license.isLicenseTypeSelectable()) {
			proceed = showKeyDialog();
		} else {
			proceed = showActivationDialog();
		}

		if (proceed) {
			LicenseDialog.activated = true;
			refreshFields();
		}
	}

	/**
	 * Shows the key handling dialog.
	 * 
	 * @return whether the user wants to continue processing or not
	 */
	private boolean showKeyDialog() {

		LicenseType licenseType = license.getLicenseType();

		ReportDialog2 keyDialog = new ReportDialog2(this, licenseType);
		keyDialog.setVisible(true);
		if (keyDialog.getResult() != JOptionPane.OK_OPTION) {
			return false;
		}

		// The mode is applied only when the user confirmed with OK; any other result leaves the
		// license unchanged.
		license.setMode(keyDialog.getMode());
		return true;
	}

	private boolean showActivationDialog() {

		ServerKeyDialog dialog = new ServerKeyDialog(this);
		dialog.setVisible(true);
		if (dialog.getResult() != JOptionPane.OK_OPTION) {
			return false;
		}

		String key = dialog.getKeyValue();
		// A null key skips applyKey entirely; a rejected key only shows the error message.
		if (key != null && !license.applyKey(key)) {
			String message = license.getErrorMessage();
			JOptionPane.showMessageDialog(LicenseDialog.this, strings[19] + message, strings[96],
					JOptionPane.ERROR_MESSAGE);
		}

		// Returns true whenever the user confirmed, whether or not the key was accepted.
		return true;
	}

	/**
	 * Handles the click on the primary action button.
	 *
	 * @param evt the action event
	 */
	private void onPrimaryAction(ActionEvent evt) {

		updateDeactivateButton(false);
		// The command comes from configureButtons, so the same button activates or deactivates
		// depending on the last refresh.
		LicenseAction action = LicenseAction.fromName(primaryButton.getActionCommand());
		switch (action) {
		case ACTIVATE_LICENSE:
			startActivationTask(evt);
			break;

		case DEACTIVATE_LICENSE:
			startDeactivationTask(evt);
			break;

		default:
			break;
		}
	}

	/**
	 * Starts the activation in the background.
	 * 
	 * @param evt the action event
	 */
	private void startActivationTask(ActionEvent evt) {

		// The buttons are disabled before and after the task starts and stay disabled when this
		// method returns.
		setActionsEnabled(false);
		proceedButton.setEnabled(false);

		ActivationTask activationTask = new ActivationTask(this);
		activationTask.execute();

		errorLabel.setText(Messages2.get(strings[54]));

		setActionsEnabled(false);
		proceedButton.setEnabled(false);
	}

	/**
	 * Sets the state of the primary and secondary action buttons.
	 * 
	 * @param enabled whether the buttons should be enabled or not
	 */
	private void setActionsEnabled(boolean enabled) {

		primaryButton.setEnabled(enabled);
		// Enabling never overrides the license: register and load are enabled only when the flag
		// and canRegister or canLoadFile are both true.
		registerButton.setEnabled(enabled && license.canRegister());
		loadButton.setEnabled(enabled && license.canLoadFile());
	}

	/**
	 * Starts the deactivation in the background.
	 * 
	 * @param evt the action event
	 */
	private void startDeactivationTask(ActionEvent evt) {

		DeactivationTask task = new DeactivationTask(this);
		task.execute();

		errorLabel.setText(Messages2.get(strings[48]));

		setActionsEnabled(false);
		proceedButton.setEnabled(false);
	}

	/**
	 * Updates the component with the give state.
	 *
	 * @param enabled the state the component should be updated to
	 */
	private void updateDeactivateButton(boolean enabled) {
		final String iconKey = strings[46];

		if (enabled) {
			deactivateButton.setText(Messages2.get(strings[47]));
			deactivateButton.setIcon(IconLoader.getIcon(iconKey, strings[22], 24));
		} else {
			deactivateButton.setText(Messages2.get(strings[66]));

			deactivateButton.setIcon(IconLoader.getIcon(iconKey, strings[101], 24));
		}
	}

	/**
	 * Closes the dialog
	 */
	final void closeDialog() {

		// The AppContext3 singleton is optional here; it is refreshed only if it exists.
		if (AppContext3.getInstance() != null) {
			AppContext3.getInstance().refresh();
		}

		LicenseType licenseType = license.getLicenseType();
		// An UNDEFINED license type ends the application through ShutdownHandler instead of
		// letting the dialog close.
		if (licenseType == LicenseType.UNDEFINED) {
			ShutdownHandler.exit(this);
		}

		// The dialog is only hidden, so the validity check in dispose does not run on this path.
		setVisible(false);
	}

	/**
	 * Notifies the user after an activation and restarts the application context.
	 */
	private void promptRestart() {
		boolean informOnly = true;
		int response;

		// Does nothing unless the static flag was set by a confirmed activate call.
		if (!isActivated()) {
			return;
		}

		if (informOnly) {

			JOptionPane.showMessageDialog(LicenseDialog.this,
					Messages2.get(strings[82]), Messages2.get(strings[33]),
					JOptionPane.INFORMATION_MESSAGE);
		} else {

			response = JOptionPane.showOptionDialog(LicenseDialog.this,
					Messages2.get(strings[77]), Messages2.get(strings[113]),
					JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, null, null);
			if (response != JOptionPane.NO_OPTION) {
				return;
			}
		}
		// Restarts the application context only when both the App instance and its context exist.
		App app = App.getInstance();
		AppContext6 context = (app == null) ? null : app.getContext();
		if (context != null) {
			context.restart();
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle(Messages2.get(strings[23]));
		// Panels are added to the content pane in header, info, user, button order, each placed by
		// its MigLayout constraint.
		getContentPane().setLayout(new MigLayout("", strings[44], strings[98]));

		JPanel headerPanel = new JPanel();
		headerPanel.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		headerPanel.setLayout(new MigLayout(strings[8], strings[68], strings[0]));
		JLabel imageLabel = new JLabel("");
		final BufferedImage HEADER_IMAGE = IconLoader.getImage(strings[78]);
		if (HEADER_IMAGE != null) {
			imageLabel.setIcon(new ImageIcon(HEADER_IMAGE));
		}
		headerPanel.add(imageLabel, strings[89]);
		getContentPane().add(headerPanel, strings[3]);

		JCheckBox checkBox = new JCheckBox(Messages2.get(strings[43]));
		getContentPane().add(checkBox, strings[117]);
		// The checkbox is added to the layout but kept hidden.
		checkBox.setVisible(false);

		buildInfoPanel();

		buildUserPanel();

		buildActionPanel();
	}

	private void buildInfoPanel() {
		infoPanel = new JPanel();
		infoPanel.setBorder(new TitledBorder(UIManager.getBorder(strings[86]), Messages2.get(strings[90]),
				TitledBorder.LEADING, TitledBorder.TOP, null));
		infoPanel.setLayout(new MigLayout("", strings[36], strings[12]));

		JLabel label = new JLabel(Messages2.get(strings[56]));
		infoPanel.add(label, strings[4]);

		productLabel = new JLabel();
		productLabel.setFont(new Font(strings[102], Font.BOLD, 14));
		infoPanel.add(productLabel, strings[97]);

		JLabel label_6 = new JLabel(Messages2.get(strings[115]));
		infoPanel.add(label_6, strings[76]);

		hardwareIdField = new JTextField();
		hardwareIdField.setEnabled(false);
		hardwareIdField.setEditable(false);
		hardwareIdField.setColumns(10);
		infoPanel.add(hardwareIdField, strings[2]);

		// The details panel is built before infoPanel is added, because buildDetailsPanel nests it
		// inside infoPanel.
		buildDetailsPanel();

		getContentPane().add(infoPanel, strings[38]);
	}

	private void buildDetailsPanel() {
		// detailsPanel must exist before buildButtons runs, since the buttons are added straight
		// into it.
		detailsPanel = new JPanel();
		detailsPanel.setLayout(new MigLayout(strings[62], strings[14], strings[72]));

		JLabel label_3 = new JLabel();
		label_3.setText(Messages2.get(strings[1]));
		detailsPanel.add(label_3, strings[15]);
		messageField = new JTextField();
		messageField.setEditable(false);
		detailsPanel.add(messageField, strings[73]);

		JLabel label_4 = new JLabel();
		label_4.setText(Messages2.get(strings[16]));
		detailsPanel.add(label_4, strings[116]);
		statusField = new JTextField();
		statusField.setEditable(false);
		detailsPanel.add(statusField, strings[17]);

		JLabel label_7 = new JLabel();
		label_7.setText(Messages2.get(strings[109]));
		detailsPanel.add(label_7, strings[7]);
		licenseIdField = new JTextField();
		licenseIdField.setFont(new Font(strings[59], Font.PLAIN, 11));
		licenseIdField.setEditable(false);
		detailsPanel.add(licenseIdField, strings[75]);

		JLabel label_5 = new JLabel();
		label_5.setText(Messages2.get(strings[42]));
		detailsPanel.add(label_5, strings[94]);

		keyField = new JTextField();
		keyField.setFont(new Font(strings[102], Font.ITALIC, 10));
		keyField.setEditable(false);
		detailsPanel.add(keyField, strings[108]);

		buildButtons();

		JPanel errorPanel = new JPanel();
		errorPanel.setLayout(new MigLayout(strings[8], strings[64], strings[71]));
		errorLabel = new JLabel();
		errorLabel.setForeground(Color.red);
		// A single space keeps the label's height in the layout while no error is shown.
		errorLabel.setText(" ");
		errorPanel.add(errorLabel, strings[83]);
		detailsPanel.add(errorPanel, strings[40]);

		infoPanel.add(detailsPanel, strings[80]);
	}

	private void buildButtons() {

		primaryButton = new JButton(Messages2.get(strings[114]));
		primaryButton.setFont(new Font(strings[102], Font.BOLD, 11));
		detailsPanel.add(primaryButton, strings[32]);
		primaryButton.addActionListener(event -> onPrimaryAction(event));
		// The primary, register and load buttons all start with ACTIVATE_LICENSE until the first
		// configureButtons call changes them.
		primaryButton.setActionCommand(LicenseAction.ACTIVATE_LICENSE.name());

		registerButton = new JButton(Messages2.get(strings[95]));
		registerButton.addActionListener(event -> runActivationDialog());
		registerButton.setFont(new Font(strings[102], Font.BOLD, 11));
		registerButton.setActionCommand(LicenseAction.ACTIVATE_LICENSE.name());
		detailsPanel.add(registerButton, strings[13]);

		loadButton = new JButton(Messages2.get(strings[51]));
		loadButton.addActionListener(event -> loadLicenseFile());
		loadButton.setFont(new Font(strings[102], Font.BOLD, 11));
		loadButton.setActionCommand(LicenseAction.ACTIVATE_LICENSE.name());

		// Dropping files onto the load button goes through loadDroppedFile, which checks file
		// types that the chooser enforces with its filter.
		new FileDropTarget(loadButton, this::loadDroppedFile);
		detailsPanel.add(loadButton, strings[105]);
	}

	/**
	 * Runs the activation dialog
	 */
	private void runActivationDialog() {

		String email = "";
		// Any command other than ACTIVATE_LICENSE, including DEACTIVATE_LICENSE or NONE, counts as
		// deactivation and prepares the deactivation data first.
		boolean activation = registerButton.getActionCommand().equals(LicenseAction.ACTIVATE_LICENSE.name());
		String product = host.getProductName();
		String hardwareId = HardwareID.getHardwareIDFromHostName();

		if (!activation) {
			DeactivationSupport.prepare(this.license.getDeactivationData(false));
		}

		ReportDialog dialog = null;
		// CRYPTLEX licenses use a dedicated subclass; every other input kind uses the base
		// ReportDialog with the same arguments.
		if (this.license.getInputKind() == InputKind.CRYPTLEX) {
			dialog = new CryptlexActivationDialog(this, activation, product, hardwareId, license);
		} else {
			dialog = new ReportDialog(this, activation, product, hardwareId, license);
		}

		dialog.setVisible(true);
		// Fields are refreshed after setVisible returns, so any change the dialog made to the
		// license is shown.
		refreshFields();
	}

	/**
	 * Shows a file chooser to let the user load a local license file.
	 */
	private void loadLicenseFile() {
		File file = null;
		boolean isCancel = false;

		FileChooser2 chooser = new FileChooser2();
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogTitle(Messages2.get(strings[9]));
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setDialogType(JFileChooser.OPEN_DIALOG);
		// Disabling the accept-all filter limits the chooser to the extensions of
		// licenseFileTypes.
		chooser.addChoosableFileFilter(new FileNameExtensionFilter(Messages2.get(strings[31]), AppResources.toExtensions(licenseFileTypes)));

		// Repeats until a file is chosen or the chooser is cancelled; an approval with no selected
		// file shows the chooser again instead of loading.
		while (!isCancel && file == null) {

			int result = chooser.showOpenDialog(this);

			if (result == JFileChooser.APPROVE_OPTION) {
				file = chooser.getSelectedFile();
			} else {
				isCancel = true;
			}
		}

		if (!isCancel) {
			File licenseFile = chooser.getSelectedFile();
			license.loadLicenseFile(licenseFile);
			refreshFields();
			// Any load that does not end in an activated license shows the file error, even when
			// the file itself was read.
			if (!license.isActivated()) {
				JOptionPane.showMessageDialog(this, Messages2.get(strings[45]) + license.getFileErrorMessage() + strings[10], Messages2.get(strings[100]),
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Shows and handles the action panel.
	 */
	private void buildActionPanel() {
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new MigLayout(strings[8], strings[60], strings[104]));

		proceedButton = new JButton();
		proceedButton.setIcon(IconLoader.getIcon(strings[46], strings[34], 24));
		proceedButton.setText(Messages2.get(strings[39]));
		// The proceed button is enabled only while the license does not lock it, checked once when
		// the panel is built.
		proceedButton.setEnabled(!license.isProceedLocked());
		proceedButton.addActionListener(this::activate);
		buttonPanel.add(proceedButton, strings[70]);

		deactivateButton = new JButton(Messages2.get(strings[99]));
		// This button closes the dialog through closeDialog; updateDeactivateButton only changes
		// its text and icon.
		deactivateButton.addActionListener(event -> closeDialog());
		deactivateButton.setIcon(IconLoader.getIcon(strings[46], strings[63], 24));
		buttonPanel.add(deactivateButton, strings[35]);

		getContentPane().add(buttonPanel, strings[92]);
	}

	/**
	 * Shows the user information panel.
	 */
	private void buildUserPanel() {
		userPanel = new JPanel();
		userPanel.setBorder(new TitledBorder(UIManager.getBorder(strings[74]), Messages2.get(strings[111]),
				TitledBorder.LEADING, TitledBorder.TOP, null));
		userPanel.setLayout(new MigLayout("", strings[58], strings[50]));

		JLabel nameLabel = new JLabel();
		nameLabel.setText(Messages2.get(strings[93]));

		nameField = new JTextField();
		nameField.setEditable(false);

		userPanel.add(nameLabel, strings[27]);
		userPanel.add(nameField, strings[5]);

		JLabel mailLabel = new JLabel();
		mailLabel.setText(Messages2.get(strings[52]));

		mailField = new JTextField();
		mailField.setEditable(false);

		userPanel.add(mailLabel, strings[110]);
		userPanel.add(mailField, strings[57]);

		JLabel companyLabel = new JLabel();
		companyLabel.setText(Messages2.get(strings[112]));

		companyField = new JTextField();
		companyField.setEditable(false);

		userPanel.add(companyLabel, strings[53]);
		userPanel.add(companyField, strings[21]);
		getContentPane().add(userPanel, strings[6]);
	}

	private void loadDroppedFile(File[] files) {
		// An empty array is ignored, and of several dropped files only the first is used.
		if (CollectionUtil.isEmpty(files)) {
			return;
		}

		final File file = files[0];
		// Files whose type is not in licenseFileTypes are silently ignored, with no message.
		if (!licenseFileTypes.contains(AppResources.fromFile(file))) {
			return;
		}

		license.loadLicenseFile(file);
		refreshFields();
		if (!license.isActivated()) {
			JOptionPane.showMessageDialog(this, Messages2.get(strings[37]) + license.getFileErrorMessage() + strings[28],
					Messages2.get(strings[79]), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Shared across all dialog instances; set by activate, read by isActivated and promptRestart,
	 * and reset to false when the class loads.
	 */
	static boolean activated;

	private static final String[] strings;

	static {
		// Fills the 118-entry table that every strings[...] lookup in the dialog reads; instance
		// field initializers such as icon depend on it being complete.
		String[] decoded = new String[118];
		int count = 0;

		// the table is stored as two encoded blocks of length-prefixed segments
		String encoded = "";
		int encodedLength = encoded.length();
		int segmentLength = 14;
		int position = -1;
		int key = 114;
		boolean lastBlock = false;
		while (true) {
			position++;
			// Each segment is decoded in place: every char is XORed with the block key combined
			// with a mask that cycles through seven values by index.
			char[] chars = encoded.substring(position, position + segmentLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 73;
					break;
				case 1:
					mask = 125;
					break;
				case 2:
					mask = 51;
					break;
				case 3:
					mask = 39;
					break;
				case 4:
					mask = 32;
					break;
				case 5:
					mask = 59;
					break;
				default:
					mask = 51;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();

			position += segmentLength;
			if (position < encodedLength) {
				// The char after a segment holds the length of the next one; past the end of the
				// first block the loop switches to the second block with a new key and start
				// length.
				segmentLength = encoded.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			encoded = "";
			encodedLength = encoded.length();
			segmentLength = 8;
			position = -1;
			key = 33;
			lastBlock = true;
		}
		strings = decoded;

		// The three accepted license file types are built from table entries, so they can only be
		// created after the table is filled.
		licenseFileTypes = List.of(new AppResources(strings[30]),
				new AppResources(strings[61]), new AppResources(strings[87]));
		activated = false;
	}
}
