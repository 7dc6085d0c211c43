/*
 * A Swing dialog collects a target position, an origin offset, a scale (none, per-axis, or a unit
 * conversion factor) and a source and target file format, and turns them into a Transform that it
 * applies to a Document3. The mode passed in (FREE, IMPORT or EXPORT) sets the modality, which
 * panels and combos can be edited, and which buttons are shown. Two property snapshots of the
 * project are kept: currentSnapshot is retaken after each applied edit, and savedSnapshot is the
 * committed state that applyChanges reapplies. The panels must be built in the constructor's
 * order, because refreshFields reads components from several of them.
 */
package app.ui;

import geometry.Point32;
import geometry.Transform;
import geometry.Vector3;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

import unnamed.AbstractToolPanel;
import unnamed.ActionResult;
import unnamed.AppContext3;
import unnamed.AppContext4;
import unnamed.CampaignData;
import unnamed.CommandFactory;
import unnamed.ComponentUtil;
import unnamed.CoordinateSystem;
import unnamed.Document3;
import unnamed.ElementSet;
import unnamed.FileFormat;
import unnamed.FileImportDialog;
import unnamed.IconLoader;
import unnamed.KeyHandler;
import unnamed.LabelBorder;
import unnamed.LengthUnit;
import unnamed.Messages;
import unnamed.PositionType;
import unnamed.PropertyMap2;
import unnamed.Quantity;
import unnamed.TransformUtils;

public class ScaleDialog extends JDialog implements KeyHandler {

	private static final long serialVersionUID = -2448291289378697311L;
	/**
	 * Filled in the static initializer from K[28], the same message key the scale labels use, so
	 * it can only be assigned after K is built.
	 */
	private final static String labelKey;

	private AbstractToolPanel positionInput; // The target position
	private JRadioButton     useCurrentPositionRadio;
	private JTextField       xValueField, yValueField, zValueField;
	private JLabel           xValueLabel, yValueLabel, zValueLabel;
	private JTextField       originXField, originYField, originZField;
	private JRadioButton     scaleNoneRadio, scaleUniformRadio, scaleUnitRadio;
	private JTextField       scaleResultField, scaleXField, scaleYField;
	private JLabel           scaleXLabel, scaleYLabel, scaleZLabel;

	private JComboBox<FileFormat> leftFormatCombo;
	private JComboBox<FileFormat> rightFormatCombo;

	private JComboBox<LengthUnit> xUnitCombo;
	private JComboBox<LengthUnit> yUnitCombo;

	/**
	 * Starts at 2, and the OK button, applyEdit and commitSnapshot set it to 0; getState lets the
	 * caller read it after the dialog closes.
	 */
	private int              state = 2;

	private JLabel scaleLabel, unitLabel;

	private Document3        project;

	// Snapshot of the project's current properties
	private PropertyMap2     currentSnapshot;
	// Snapshot of the committed properties
	private PropertyMap2     savedSnapshot;

	// Parent data model
	private CampaignData parentModel;
	// Show what type of import/export it is
	private ClassNameMapper mode;

	/**
	 * Bound to ESC in the constructor, so ESC does the same thing as the close button: it
	 * reapplies the saved snapshot and disposes.
	 */
	ActionListener escapeAction = (ActionEvent e) -> okAndClose();

	// Buttons enabled while there are changes to commit
	private JButton copyButton;
	private JButton okButton;

	/**
	 * parentModel must not be null, because buildFormatPanel and loadPosition call it during
	 * construction; _project may be null, and then no snapshots are taken and edits do nothing.
	 */
	public ScaleDialog(java.awt.Window parent, Document3 _project,
					   CampaignData _parentModel, ClassNameMapper callMode) {
		// A FREE dialog is modeless so it can stay open beside the main window; IMPORT and EXPORT
		// block the whole application until closed.
		super(parent, callMode == ClassNameMapper.FREE ? ModalityType.MODELESS
							: ModalityType.APPLICATION_MODAL);

		mode = callMode;

		if (mode == ClassNameMapper.FREE)
			setType(Window.Type.UTILITY);

		parentModel = _parentModel;

		// Both snapshots come from separate createSnapshot calls, so they start equal but are
		// distinct objects that later edits replace independently.
		if (_project != null) {
			project = _project;
			currentSnapshot = project.createSnapshot();
			savedSnapshot = project.createSnapshot();
		}

		// Extend defaults for ESC key to include this dialog
		KeyStroke escape =
					 KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0);

		// WHEN_IN_FOCUSED_WINDOW lets ESC work whichever child component has focus.
		this.getRootPane()
			.registerKeyboardAction(escapeAction, escape,
							JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Add filename info if it is available
		String prefix = "";
		// The title gets a file-name prefix only when a project exists and has a file name.
		if (project != null) {
			String projectName = project.getFileName();
			if (projectName != null)
				prefix = projectName + K[88];
		}
		setTitle(prefix + Messages.get(K[47]));
		setResizable(false);

		// Dispose the dialogue when closed
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		this.addWindowListener(new WindowCloseListener(this));

		// Set the content pane
		JPanel contentPane = new JPanel();

		getContentPane().setLayout(new BorderLayout());

		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(contentPane, K[7]);

		
		contentPane.setLayout(new MigLayout("", K[43], K[31]));

		// Add fields
		contentPane.add(buildPositionPanel(), K[32]);
		// The input panel has to be built before the scale panel: in non-FREE mode buildScalePanel
		// calls refreshFields, which reads useCurrentPositionRadio and the value labels created
		// here.
		contentPane.add(buildInputPanel(), K[81]);
		// Origin transform
		contentPane.add(buildOriginPanel(), K[12]);
		// Scale transform
		contentPane.add(buildScalePanel(), K[49]);

		// Control export as file type
		contentPane.add(buildFormatPanel(), K[40]);

		// Add the buttons
		JPanel buttonPane = buildButtonPanel();
		this.getContentPane().add(buttonPane, K[89]);

		// Set the correct field values
		refreshFields();

		// refreshFields runs before pack so the first layout already reflects which scale fields
		// are hidden.
		this.pack();
	}

	/**
	 * Builds the format row: the left combo is the source format, locked on export, and the right
	 * combo is the target format, locked on import.
	 */
	private JPanel buildFormatPanel() {
		JPanel formatPanel = new JPanel();

		JLabel formatLabel = new JLabel(K[8]);
		formatLabel.setOpaque(true);

		formatPanel.setBorder(
							new LabelBorder(formatLabel, formatPanel,
											BorderFactory.createEtchedBorder()));

		formatPanel.setLayout(new MigLayout("",
											K[51],
											K[2]));

		formatPanel.add(new JLabel(Messages.get(K[3])),
						K[50]);

		// Import mode
		boolean importEnabled = mode == ClassNameMapper.IMPORT;
		// Export mode
		boolean exportEnabled = mode == ClassNameMapper.EXPORT;

		this.leftFormatCombo = FileImportDialog.createDefaultFormatCombo();
		// Only enable if not an export
		leftFormatCombo.setEnabled(!exportEnabled);
		formatPanel.add(leftFormatCombo, K[54]);

		formatPanel.add(
						new JLabel(Messages
										   .get(K[91])),
						K[10]);

		this.rightFormatCombo = FileImportDialog.createDefaultFormatCombo();
		// Only enable if not an import
		rightFormatCombo.setEnabled(!importEnabled);
		formatPanel.add(rightFormatCombo, K[85]);

		// Set format defaults
		FileFormat format = parentModel.getDefaultFormat();

		// With a default format, both combos start on it; with none, both are disabled whatever
		// the mode.
		if (format != null) {
			setLeftFormat(format);
			setRightFormat(format);
		} else {
			// No default format: disable both
			leftFormatCombo.setEnabled(false);
			rightFormatCombo.setEnabled(false);
		}
		return formatPanel;
	}

	/**
	 * Builds the close, copy, apply and OK buttons; copy and apply are visible only in FREE mode,
	 * and the button labels depend on the mode.
	 */
	private JPanel buildButtonPanel() {
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new MigLayout("", K[29],
										   K[79]));

		JButton closeButton =
				 new JButton(Messages
								.get(mode == ClassNameMapper.FREE ? K[9]
									   : K[68]));

		// Use icon only for pop-up displays
		if (mode != ClassNameMapper.FREE)
			closeButton.setIcon(IconLoader.load(K[35],
																K[77],
																16));

		closeButton.addActionListener(
						   (ActionEvent e) -> okAndClose());

		buttonPane.add(closeButton, K[48]);

		// Apply changes without closing. Available only for free-standing
		// display.
		copyButton =
				   new JButton(Messages.get(K[6]));
		copyButton.setIcon(IconLoader.load(K[58],
																K[55],
																16));
		copyButton.addActionListener(
							 (ActionEvent e) -> applyChanges());
		copyButton.setVisible(mode == ClassNameMapper.FREE);
		buttonPane.add(copyButton, K[13]);

		// Apply button applies the edit, available only for free-standing
		// display
		JButton applyButton =
					new JButton(Messages
								   .get(K[61]));
		applyButton.setIcon(IconLoader
										.load(K[58],
										   K[52],
										   24));
		applyButton.addActionListener((ActionEvent e) -> onApply());

		buttonPane.add(applyButton,
					   K[23]);
		applyButton.setVisible(mode == ClassNameMapper.FREE);

		// Commit and close
		this.okButton =
				  new JButton(Messages
								  .get((mode == ClassNameMapper.FREE) ? K[38]
									 : K[30]));
		okButton.setIcon(IconLoader.load(K[58],
																K[45],
																16));
		// Accepting sets state to 0 and, in FREE mode with a project, applies
		// TransformUtils.create() against currentSnapshot; any exception is only printed, and the
		// dialog is disposed in every case.
		okButton.addActionListener(
						   (ActionEvent e) -> {
							   try {
								   // Accepted: proceed...
								   state = 0;

								   // If we have a valid model, transform its
								   // elements
								   if (mode == ClassNameMapper.FREE
										&& project != null) {
									   project.applyTransform(
										   TransformUtils.create(),
										   currentSnapshot, false, true, false);
								   }
							   } catch (Exception exc) {
								   System.err.println(exc.getMessage());
							   }

							   this.dispose();
						   });

		buttonPane.add(okButton,
					   K[11]);

		// Provide default button in case of Enter key
		this.getRootPane().setDefaultButton(okButton);
		// No actions enabled initially
		setButtonsEnabled(false);
		return buttonPane;
	}

	/**
	 * Builds the read-only or editable position input; menuState makes it editable only in FREE
	 * mode.
	 */
	private JPanel buildPositionPanel() {
		JPanel positionPanel = new JPanel();

		String positionName = K[4];
		JLabel positionLabel =
				 new JLabel(Messages.get(positionName));
		positionLabel.setOpaque(true);
		positionPanel
				.setToolTipText(Messages.get(positionName + K[0]));

		positionPanel.setLayout(new MigLayout(K[17],
											  K[78],
											  K[46]));

		// Editable only for free-standing display
		ActionResult menuState =
						 mode == ClassNameMapper.FREE ? ActionResult.ENABLED
							 : ActionResult.READ_ONLY;

		positionInput =
					  new AbstractToolPanel(
									new Messages(positionName), true,
									PositionType.POSITION3,
									menuState, null);
		loadPosition();
		positionPanel
				.add(positionInput, K[57]);

		return positionPanel;
	}

	/**
	 * In IMPORT or EXPORT mode the input shows a freshly constructed Point32; in FREE mode it
	 * shows the project's element reference point (or a new Point32 without a project), converted
	 * by parentModel into the current coordinate system from AppContext4.
	 */
	private void loadPosition() {
		// Set instance data into dialogue fields

		if (mode != ClassNameMapper.FREE)
			positionInput.setPosition(new Point32());
		else {
			Point32 pt =
					   project == null ? new Point32()
						   : project.getElements().getReferencePoint();

			Point32 newPoint =
						parentModel
								.convertPosition(
								pt.x, pt.y, pt.z,
								AppContext4.getInstance()
										.getCoordinateSystem());
			positionInput.setPosition(newPoint);
		}

	}

	/**
	 * Builds the two position-source radios and the three value fields; both radios share one
	 * ButtonGroup, so choosing one clears the other, and each choice reruns refreshFields.
	 */
	private JPanel buildInputPanel() {
		JPanel inputPanel = new JPanel();

		JLabel inputLabel =
				 new JLabel(Messages.get(K[69]));
		inputLabel.setOpaque(true);

		inputPanel
				.setBorder(new LabelBorder(inputLabel,
										   inputPanel,
										   BorderFactory
												   .createEtchedBorder()));

		inputPanel.setLayout(new MigLayout("",
										   K[71],
										   K[16]));

		JRadioButton absoluteInputRadio =
						 new JRadioButton(Messages.get(K[41]));
		absoluteInputRadio
				.addActionListener((ActionEvent e) -> refreshFields());

		// Group the buttons together
		ButtonGroup positionTypeGroup = new ButtonGroup();
		positionTypeGroup.add(absoluteInputRadio);
		absoluteInputRadio.setSelected(true);

		inputPanel.add(absoluteInputRadio,
					   K[22]);

		// Current position input is available only for free-standing display
		useCurrentPositionRadio =
					  new JRadioButton(Messages.get(K[25]));
		useCurrentPositionRadio
				.addActionListener((ActionEvent e) -> refreshFields());
		// Only FREE mode can use the current position; elsewhere the absolute choice stays
		// selected.
		useCurrentPositionRadio.setEnabled(mode == ClassNameMapper.FREE);

		// Add to the group
		positionTypeGroup.add(useCurrentPositionRadio);
		useCurrentPositionRadio.setSelected(false);

		inputPanel.add(useCurrentPositionRadio,
					   K[5]);

		xValueLabel = new JLabel("");
		inputPanel.add(xValueLabel,
					   K[1]);

		xValueField = new JTextField("");
		inputPanel.add(xValueField,
					   K[65]);

		yValueLabel = new JLabel("");
		inputPanel.add(yValueLabel,
					   K[56]);

		yValueField = new JTextField("");
		inputPanel.add(yValueField,
					   K[75]);

		zValueLabel = new JLabel("");
		inputPanel.add(zValueLabel,
					   K[44]);

		zValueField = new JTextField("");

		inputPanel.add(zValueField,
					   K[83]);
		return inputPanel;
	}

	/**
	 * Builds the three origin fields with blank labels beside them; on EXPORT the whole panel is
	 * disabled recursively, but readOrigin still reads its texts.
	 */
	private JPanel buildOriginPanel() {
		JPanel originPanel = new JPanel();

		JLabel originLabel =
				 new JLabel(Messages.get(K[27]));
		originLabel.setOpaque(true);
		originPanel
				.setBorder(new LabelBorder(originLabel,
										   originPanel,
										   BorderFactory
												   .createEtchedBorder()));

		originPanel.setLayout(new MigLayout("",
											K[84],
											K[82]));

		JLabel originHeading =
				   new JLabel(Messages.get(K[20]));
		originHeading.setHorizontalAlignment(SwingConstants.CENTER);
		originPanel
				.add(originHeading, K[63]);

		JLabel fieldHeading = new JLabel(K[21]);
		fieldHeading.setHorizontalAlignment(SwingConstants.CENTER);
		originPanel
				.add(fieldHeading, K[53]);

		originPanel.add(new JLabel(""),
						K[66]);

		originXField = new JTextField();
		originXField.setText("");
		originPanel.add(originXField,
						K[67]);

		originPanel.add(new JLabel(""),
						K[72]);
		originYField = new JTextField();
		originYField.setText("");

		originPanel.add(originYField,
						K[36]);

		originPanel.add(new JLabel(""),
						K[15]);

		originZField = new JTextField();
		originZField.setText("");
		originPanel.add(originZField,
						K[59]);

		if (mode == ClassNameMapper.EXPORT) {
			originLabel.setEnabled(false);
			ComponentUtil.setEnabledRecursive(originPanel, false);
		}
		return originPanel;
	}

	/**
	 * Builds the three scale-mode radios, the uniform scale field, the two extra per-axis fields
	 * and the two unit combos; one ButtonGroup keeps exactly one mode selected, starting with
	 * "none".
	 */
	private JPanel buildScalePanel() {
		JPanel scalePanel = new JPanel();

		JLabel scaleCoordinateLabel =
					new JLabel(Messages
								   .get(K[74]));
		scaleCoordinateLabel.setOpaque(true);
		scalePanel
				.setBorder(new LabelBorder(scaleCoordinateLabel,
										   scalePanel,
										   BorderFactory
												   .createEtchedBorder()));

		scalePanel.setLayout(new MigLayout("",
										   K[19],
										   K[16]));

		ButtonGroup scaleCoordinateGroup = new ButtonGroup();

		scaleNoneRadio = new JRadioButton(Messages.get(K[33]));
		scaleNoneRadio.addActionListener((ActionEvent e) -> refreshFields());
		scaleNoneRadio.setSelected(true);

		scalePanel.add(scaleNoneRadio,
					   K[86]);
		scaleCoordinateGroup.add(scaleNoneRadio);

		// Provide for uniform, non-uniform scaling
		scaleUniformRadio =
						  new JRadioButton(Messages.get(K[18]));
		scaleUniformRadio
				.addActionListener((ActionEvent e) -> refreshFields());

		scalePanel.add(scaleUniformRadio,
					   K[87]);
		scaleCoordinateGroup.add(scaleUniformRadio);

		// Provide for unit conversion
		scaleUnitRadio =
					   new JRadioButton(Messages.get(K[90]));
		scaleUnitRadio
				.addActionListener((ActionEvent e) -> refreshFields());

		scalePanel.add(scaleUnitRadio,
					   K[87]);
		scaleCoordinateGroup.add(scaleUnitRadio);

		// Uniform scale field
		scaleXLabel = new JLabel(Messages.get(K[28], ""));
		scalePanel.add(scaleXLabel,
					   K[10]);
		scaleResultField = new JTextField(K[34]);
		scalePanel.add(scaleResultField,
					   K[14]);

		// X and Y fields for anisotropic scale
		scaleYLabel =
					new JLabel(Messages
								   .get(K[28], ""));
		scalePanel.add(scaleYLabel,
					   K[76]);
		scaleXField = new JTextField(K[60]);
		scalePanel.add(scaleXField,
					   K[39]);

		scaleZLabel =
					new JLabel(Messages
								   .get(K[28], ""));

		scalePanel.add(scaleZLabel,
					   K[70]);
		scaleYField = new JTextField(K[60]);
		scalePanel.add(scaleYField,
					   K[64]);

		scaleLabel =
				   new JLabel(Messages.get(K[24]));
		scalePanel.add(scaleLabel,
					   K[42]);

		xUnitCombo = new JComboBox<LengthUnit>();
		xUnitCombo.setModel(
						new DefaultComboBoxModel<LengthUnit>(
										  LengthUnit.values()));

		xUnitCombo.setSelectedItem(LengthUnit.METRE);

		// Changing either unit recomputes the factor shown in scaleResultField.
		xUnitCombo.addActionListener((ActionEvent e) -> updateScale());

		scalePanel.add(xUnitCombo, K[62]);

		unitLabel =
				  new JLabel(Messages
								 .get(K[80]));

		scalePanel.add(unitLabel,
					   K[73]);

		yUnitCombo = new JComboBox<LengthUnit>();
		yUnitCombo.setModel(
						new DefaultComboBoxModel<LengthUnit>(
										  LengthUnit.values()));
		yUnitCombo.setSelectedItem(LengthUnit.METRE);
		yUnitCombo.addActionListener((ActionEvent e) -> updateScale());

		// The source unit is fixed on export, the target unit on import
		scaleLabel.setEnabled(mode != ClassNameMapper.EXPORT);
		xUnitCombo.setEnabled(mode != ClassNameMapper.EXPORT);
		unitLabel.setEnabled(mode != ClassNameMapper.IMPORT);
		yUnitCombo.setEnabled(mode != ClassNameMapper.IMPORT);

		scalePanel.add(yUnitCombo,
					   K[37]);

		// For pop-up, only enable unit-only scaling
		if (mode != ClassNameMapper.FREE) {
			scaleNoneRadio.setEnabled(false);
			scaleUniformRadio.setEnabled(false);
			scaleUnitRadio.setSelected(true);
			refreshFields();
		}

		return scalePanel;

	}

	/**
	 * Show the conversion factor between the selected units as the scale.
	 */
	private void updateScale() {
		LengthUnit fromUnit =
					   (LengthUnit) xUnitCombo
											 .getSelectedItem();
		LengthUnit toUnit =
					  (LengthUnit) yUnitCombo.getSelectedItem();

		Quantity<LengthUnit> temp =
							 new Quantity<LengthUnit>(fromUnit, 1.0);

		temp = temp.convertTo(toUnit);
		scaleResultField.setText(Double.toString(temp.doubleValue()));
	}

	/**
	 * Shows or hides scale controls to match the selected radio: with scaleUniformRadio the two
	 * extra per-axis fields and labels appear, and with scaleUnitRadio the unit combos appear and
	 * scaleResultField is disabled because updateScale fills it.
	 */
	private void refreshFields() {
		// Set instance data into dialogue fields

		boolean velocityInput =
							  useCurrentPositionRadio
									   .isSelected();
		String prefix =
					  velocityInput ? ""
							: "";
		xValueLabel.setText(prefix + "");
		yValueLabel.setText(prefix + "");
		zValueLabel.setText(prefix + "");

		// Use three separate fields for scale entry
		boolean nonUniformInput =
								scaleUniformRadio
										.isSelected();
		// Convert Unit
		boolean unitInput =
						  scaleUnitRadio.isSelected();
		// Disable if not needed
		scaleResultField.setEnabled(!unitInput);
		scaleXLabel.setEnabled(!unitInput);

		scaleXField.setVisible(nonUniformInput);
		scaleYLabel.setVisible(nonUniformInput);
		scaleYField.setVisible(nonUniformInput);
		scaleZLabel.setVisible(nonUniformInput);

		scaleLabel.setVisible(unitInput);
		xUnitCombo.setVisible(unitInput);
		unitLabel.setVisible(unitInput);
		yUnitCombo.setVisible(unitInput);

		// Recomputing here keeps the shown factor in step with the combos when unit mode is chosen
		// after the combos were changed.
		if (unitInput) {
			updateScale();
		}

		// The first scale label uses message key K[28] when the per-axis fields are visible and
		// K[26] otherwise.
		if (nonUniformInput)
			scaleXLabel.setText(Messages.get(K[28], ""));
		else
			scaleXLabel.setText(Messages.get(K[26], ""));
	}

	@Override
	public void setVisible(boolean b) {
		// Showing registers the dialog with AppContext3 and centres it on the main window; hiding
		// removes the registration. Registration happens before super.setVisible so the window is
		// known to the application while it opens.
		if (b) {
			// Register with the application
			AppContext3.getInstance().addWindow(this);

			// Center on the application's main window
			this.setLocationRelativeTo(AppContext3.getInstance().getMainWindow());
		} else {
			// Unregister when hidden
			AppContext3.getInstance().removeWindow(this);
		}

		// Let the base class do whatever it always does:
		super.setVisible(b);
	}

	public int getState() {
		return state;
	}

	/**
	 * Applies the edit and keeps the copy and OK buttons enabled so the change can later be
	 * committed or reverted.
	 */
	protected void onApply() {
		applyEdit(true);
	}

	/**
	 * Reapplies an identity transform against savedSnapshot, restoring the committed properties,
	 * and then makes savedSnapshot the current snapshot. Any exception is printed, and the buttons
	 * stay unchanged when one is thrown before setButtonsEnabled.
	 */
	protected void applyChanges() {
		try {
			Transform command = new Transform();

			try {
				command.setIdentity();

				if (project != null) {
					project.applyTransform(
						command, savedSnapshot, false, true,
						true);

					// Adopt the saved snapshot as current
					currentSnapshot = savedSnapshot;
				}
			} catch (Exception exc) {
				throw exc;
			}

			// No changes to copy now
			setButtonsEnabled(false);
		} catch (Exception exc) {
			System.err.println(exc.getMessage());
		}

	}

	/**
	 * The copy button follows b in every mode; the OK button follows it only in FREE mode, so in
	 * IMPORT and EXPORT it stays enabled and the dialog can always be closed to commit.
	 */
	private void setButtonsEnabled(boolean b) {
		copyButton.setEnabled(b);

		// For import/export must close to commit edits
		if (mode == ClassNameMapper.FREE)
			okButton.setEnabled(b);
	}

	/**
	 * Used by the close button and ESC: it reverts to the saved snapshot before disposing, and
	 * leaves state as it was.
	 */
	protected void okAndClose() {
		// Save text changes, and reset edit mode
		applyChanges();
		// Close the window; state is unchanged
		this.dispose();
	}

	/**
	 * Runs applyEdit(false), which applies the edit, retakes the snapshot and commits it as saved,
	 * then disposes the dialog.
	 */
	protected void cancelAndClose() {
		// Reverse changes AND CLOSE
		applyEdit(false);

		// Close the window
		this.dispose();
	}

	/**
	 * Sets state to 0 even when there is no project. With a project it builds the command from the
	 * current inputs, applies it against currentSnapshot, retakes the snapshot, and sets the
	 * buttons to doChange. When doChange is false the new snapshot is also committed as saved. The
	 * inner catch rethrows, so the outer catch prints the message and skips the position refresh.
	 */
	private void applyEdit(boolean doChange) {
		try {
			// Operation accepted: proceed
			state = 0;

			// Nothing to do without a project
			if (project == null)
				return;

			Transform command = createEditCommand();

			try {
				project.applyTransform(
					command, currentSnapshot, false, true, doChange);

				// Update the current snapshot
				currentSnapshot = project.createSnapshot();

				// Enable close now we have made changes
				setButtonsEnabled(doChange);

				if (!doChange)
					// Uncommitted: called on reset
					commitSnapshot();
			} catch (Exception exc) {
				throw exc;
			}

			// Refresh the position when using the current position
			if (useCurrentPositionRadio
					.isSelected())
				loadPosition();
		} catch (Exception exc) {
			System.err.println(exc.getMessage());
		}
	}

	/**
	 * Adopt the current snapshot as saved and disable the edit buttons.
	 */
	protected void commitSnapshot() {
		savedSnapshot = currentSnapshot;
		state = 0;
		setButtonsEnabled(false);
	}

	/**
	 * @return a transformation command based on the current input and display
	 *         options
	 */
	protected Transform createEditCommand() {
		return CommandFactory.createTransform(
							useCurrentPositionRadio.isSelected(),
							getPosition(),
							readPosition(),
							readOrigin(),
							readScale(), parentModel,
							getRightFormat(),
							getLeftFormat());
	}

	/**
	 * @return the target coordinates of the transformed part
	 */
	protected Point32 getPosition() {
		return positionInput.getPosition();
	}

	public void setPositionFields(Vector3 value) {
		xValueField.setText(Double.toString(value.x));
		yValueField.setText(Double.toString(value.y));
		zValueField.setText(Double.toString(value.z));
	}

	/**
	 * Each axis is parsed with LengthUnit.parse, and an axis for which parse returns null counts
	 * as 0.0, so a blank or rejected field contributes no offset.
	 */
	public Vector3 readPosition() {
		String text;
		Vector3 position = new Vector3();

		text = this.xValueField.getText();
		Double value = LengthUnit.parse(text);
		position.x = value == null ? 0.0 : value.doubleValue();

		text = yValueField.getText();
		value = LengthUnit.parse(text);
		position.y = value == null ? 0.0 : value.doubleValue();

		text = zValueField.getText();
		value = LengthUnit.parse(text);
		position.z = value == null ? 0.0 : value.doubleValue();

		return position;
	}

	/**
	 * Set the origin component values into the origin fields.
	 * 
	 * @param value
	 *            the origin vector
	 */
	public void setOriginFields(Vector3 value) {
		originXField.setText(Double.toString(value.x));
		originYField.setText(Double.toString(value.y));
		originZField.setText(Double.toString(value.z));
	}

	/**
	 * @return Read the origin values from the origin fields into a vector.
	 */
	public Vector3 readOrigin() {
		String text;
		Vector3 origin = new Vector3();

		text = this.originXField.getText();
		Double value = LengthUnit.parse(text);
		origin.x = value == null ? 0.0 : value.doubleValue();

		text = originYField.getText();
		value = LengthUnit.parse(text);
		origin.y = value == null ? 0.0 : value.doubleValue();

		text = originZField.getText();
		value = LengthUnit.parse(text);
		origin.z = value == null ? 0.0 : value.doubleValue();

		return origin;
	}

	public FileFormat getLeftFormat() {
		return (FileFormat) leftFormatCombo
							.getSelectedItem();
	}

	/**
	 * @return the right file format
	 */
	public FileFormat getRightFormat() {
		return (FileFormat) rightFormatCombo
							.getSelectedItem();
	}

	public void setLeftFormat(FileFormat leftFormat) {
		leftFormatCombo.setSelectedItem(leftFormat);
	}

	public void setRightFormat(FileFormat rightFormat) {
		rightFormatCombo.setSelectedItem(rightFormat);
	}

	/**
	 * @return the X unit for scaling
	 */
	public LengthUnit getXUnit() {
		return (LengthUnit) xUnitCombo.getSelectedItem();
	}

	/**
	 * @return the Y unit for scaling
	 */
	public LengthUnit getYUnit() {
		return (LengthUnit) yUnitCombo.getSelectedItem();
	}

	/**
	 * @param xUnit the X unit for scaling
	 */
	public void setXUnit(LengthUnit xUnit) {
		this.xUnitCombo.setSelectedItem(xUnit);
	}

	/**
	 * @param yUnit the Y unit for scaling
	 */
	public void setYUnit(LengthUnit yUnit) {
		this.yUnitCombo.setSelectedItem(yUnit);
	}

	/**
	 * Builds (scale, scaleX, scaleY) in that order: the first value comes from scaleResultField,
	 * and the other two copy it unless scaleUniformRadio is selected, in which case they come from
	 * the per-axis fields, with 1.0 where parse returns null. For example, result "2" with
	 * per-axis fields "3" and an unparsed value gives (2, 3, 1); without that radio it gives (2,
	 * 2, 2). In "none" mode the result field is still read.
	 */
	private Vector3 readScale() {
		String text;

		text = scaleResultField.getText();
		Double value = LengthUnit.parse(text);
		double scale = value == null ? 1.0 : value.doubleValue();

		double scaleX = scale;

		// Read the non-uniform values
		if (scaleUniformRadio.isSelected()) {
			value = LengthUnit.parse(scaleXField.getText());
			scaleX = value == null ? 1.0 : value.doubleValue();
		}

		double scaleY = scaleX;
		if (scaleUniformRadio.isSelected()) {
			value = LengthUnit.parse(scaleYField.getText());
			scaleY = value == null ? 1.0 : value.doubleValue();
		}

		// Correct to the global coordinates
		CoordinateSystem coordinateSystem = AppContext4.getInstance().getCoordinateSystem();

		Vector3 result = new Vector3(scale, scaleX, scaleY);

		// Converts the scale vector from the display coordinate system into global scale through
		// ElementSet, using parentModel.
		result = ElementSet.toGlobalScale(result,
												  coordinateSystem,
												  parentModel);

		// Maintain consistent scale: no inversion for objects
		result.x = Math.abs(result.x);
		result.y = Math.abs(result.y);
		result.z = Math.abs(result.z);

		return result;
	}

	/**
	 * Keys are handled only while this dialog is the active window.
	 */
	@Override
	public boolean acceptsKey(KeyEvent e) {
		// Only the active dialog handles keys
		return this.isActive();
	}

	/**
	 * Holds the 92 interned strings used as message keys, layout constraints and labels throughout
	 * the dialog; it is filled once when the class loads, before any instance exists.
	 */
	private final static String[] K;
	static {
		String[] strings = new String[92];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int segmentLength = 8;
		int position = -1;
		// The starting key for the first block; the second block uses its own key, set before the
		// loop goes round again.
		int key = 114;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + segmentLength)
					.toCharArray();
			int index = 0;
			do {
				int mask;
				// The mask cycles through seven constants by character index, so the value applied
				// to each character depends on its position within the segment.
				switch (index % 7) {
				case 0:
					mask = 87;
					break;
				case 1:
					mask = 23;
					break;
				case 2:
					mask = 29;
					break;
				case 3:
					mask = 64;
					break;
				case 4:
					mask = 111;
					break;
				case 5:
					mask = 59;
					break;
				default:
					mask = 76;
					break;
				}
				// Each character is XORed with key ^ mask, and the result is interned and stored
				// in the next slot of strings.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			} while (++index < chars.length);
			strings[count++] = new String(chars).intern();
			// The first segment's length is fixed at 8; after that the character at the new
			// position gives the next segment's length, and the loop moves past it by incrementing
			// position at the top.
			if ((position += segmentLength) < dataLength) {
				// Each further segment is prefixed by its length
				segmentLength = data.charAt(position);
				continue;
			}
			// Only two blocks are processed: after the first, the data, length, first segment size
			// and key are reset and lastBlock ends the loop on the next pass.
			if (lastBlock)
				break;
			// Continue with the second block and its own key
			data = "";
			dataLength = "".length();
			segmentLength = '\'';
			position = -1;
			key = 37;
			lastBlock = true;
		}
		// K is assigned only after every segment has been processed, and labelKey can read from it
		// only once it is filled.
		K = strings;
		labelKey = ScaleDialog.K[28];
	}
}
