/*
 * Builds an export job from the constructor arguments, collects a scan name, source image,
 * position, viewpoint and resolution in form fields, and exports the job when confirmed. The
 * constructor builds the panels and then calls updateFromSession, which copies the job's state
 * into the fields; every edit runs validateInputs, which writes the fields back into the job and
 * enables the OK button only when the form is complete. For jobs that use the scene camera, OK
 * first runs startLoad, loadAsync and onLoaded, which reloads the job and refreshes the fields;
 * otherwise it calls finish(true), which exports, and finishExport then closes the dialog on
 * success. The loadState field, the cameraPosition array and the loadResult field are shared by
 * all these steps, and the constructor must build the panels in its fixed order because later
 * builders use controls made by earlier ones.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;

import app.resource.Keys;
import app.resource.ResolutionPreset;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point2;
import geometry.Vector3;

import job.ClDeviceInfo;
import job.ExportJob;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import javafx.stage.FileChooser.ExtensionFilter;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.io.FilenameUtils;

public class ImportDialog extends JDialog implements KeyHandler
{
	private static final long serialVersionUID = 2980663771578329442L;
	/**
	 * Built in the static initializer from table entries; chooseFile offers it only when the
	 * chooser mode equals strings[32].
	 */
	private static final FileNameExtensionFilter imageFilter;
	/**
	 * Filled once by the static initializer; indices into it supply the labels, message keys,
	 * fonts and MigLayout constraints used below.
	 */
	private static final String[] strings;

	private final PreviewPanel2 contentPanel = new PreviewPanel2(this);

	/**
	 * The single export job that every control reads from and writes to; it is created once in the
	 * constructor and never replaced.
	 */
	@Internal
	private final ExportJob sceneModel;

	/**
	 * Sizes in pixels; once an image is shown, setImage raises the minimum width to previewWidth +
	 * panelWidth, so 800 + 400 = 1200.
	 */
	private int panelHeight = 450;
	private int panelWidth = 400;
	private int previewWidth = 800;

	/**
	 * Position as x, y, z in display coordinates; updateFromSession sets it from the scan data,
	 * validateInputs overwrites it from the three coordinate fields, and getPosition and
	 * applyTransform read it.
	 */
	private double[] cameraPosition = {0, 0, 0};
	/**
	 * In radians; updateAngleLabel shows it in degrees and applyTransform turns it into a rotation
	 * about Z.
	 */
	double rotationAngle = Math.PI;

	private JButton browseButton;
	private JButton resetButton;
	private JButton okButton;

	private JButton closeButton;
	private JComboBox<Path> viewpointCombo;
	private JPanel topPanel;

	private JPanel bottomPanel;
	JPanel orientationPanel;

	private JLabel descriptionLabel;
	private JLabel hintLabel;
	private JLabel angleLabel;

	JTextField pathField;
	private JTextField sourceField;
	private JTextField nameField;
	private JTextField[] coordFields = new JTextField[3];
	private JTextField outputPathField;
	private JTextArea noteArea;

	private ImageCanvas canvas;

	/**
	 * Starts as UNKNOWN, is replaced by each completed load in onLoaded, gets its image from
	 * setImage, and is handed to the export in finish.
	 */
	@Internal
	private ExportResult loadResult;
	private File selectedFile = null;

	protected JButton addFilesButton;
	private JButton scaleButton;
	private JCheckBox updateCheckBox;

	/**
	 * 0 before any load, 1 after a successful scale-button load or after a settings change drops a
	 * full load, 2 after a successful OK-button load; OK skips loading only at 2 or when the job
	 * does not use the scene camera.
	 */
	private int loadState = 0;

	private JComboBox<String> resolutionCombo;

	private MouseAdapter mouseHandler;
	/**
	 * Guards setImage so the preview canvas is added to the content pane only once.
	 */
	private boolean canvasAdded = false;

	/**
	 * Starting folder for the file choosers; chooseFile replaces it with the chosen file after
	 * each approved choice.
	 */
	private File lastDirectory = Paths.get(strings[107]).toFile();

	private JButton virtualButton;

	/**
	 * Pose given to the constructor, or the one assignPoseIfMissing picks when none was given;
	 * setViewpointModel selects it in the combo.
	 */
	private Node2 currentPose;

	Marker overlay;

	/**
	 * Index into the job's pose list; it is -1 when the pose is not in that list, and
	 * getSelectedPose then returns null.
	 */
	private int selectedIndex;
	/**
	 * One drop target and one input verifier are shared by several fields, so their behaviour is
	 * the same on each field.
	 */
	private final DropTarget dropTarget = new Theme(this);
	private final InputVerifier verifier = new TriggerInputVerifier(this);
	private JCheckBox rotateCheck;
	private ScanItem scanItem;

	static
	{
		// Decode the string table from two blobs of length-prefixed, XOR-masked chunks
		String[] table = new String[115];
		// The first call fills the table from slot 0 and returns the next free slot, so the second
		// call appends after it.
		int count = decodeChunks(table, 0, "", 16, 100);
		decodeChunks(table, count, "", 21, 116);
		strings = table;
		imageFilter = new FileNameExtensionFilter(strings[44], strings[17], strings[15], strings[56], strings[111], strings[6]);
	}

	/**
	 * Splits the blob into chunks and XORs each character with key ^ mask, where the mask cycles
	 * through seven fixed values by position in the chunk. The first chunk is firstLength
	 * characters long, and each later chunk is as long as the value of the single character just
	 * before it. Each result is interned into the table, starting at count, and the method returns
	 * the next free index.
	 */
	private static int decodeChunks(String[] table, int count, String blob, int firstLength, int key)
	{
		int length = firstLength;
		int offset = 0;
		while (true)
		{
			char[] chars = blob.substring(offset, offset + length).toCharArray();
			int i = 0;
			do
			{
				int mask;
				// The index i restarts at zero for each chunk, so the seven-value mask cycle
				// restarts with every string.
				switch (i % 7)
				{
				case 0:
					mask = 60;
					break;
				case 1:
					mask = 94;
					break;
				case 2:
					mask = 72;
					break;
				case 3:
					mask = 124;
					break;
				case 4:
					mask = 123;
					break;
				case 5:
					mask = 104;
					break;
				default:
					mask = 97;
					break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
				i++;
			}
			while (i < chars.length);

			// Interned so that later equals checks against table entries, as in chooseFile,
			// compare the same instances.
			table[count++] = new String(chars).intern();
			offset += length;
			// Stops once the offset reaches the end of the blob; the returned count lets a second
			// call continue filling the same table.
			if (offset >= blob.length())
				return count;
			// This character is a length prefix, not part of any string, so the offset skips past
			// it before the next chunk.
			length = blob.charAt(offset);
			offset++;
		}
	}

	/**
	 * When the dialog is active it consumes every key, returning true, but only Escape acts,
	 * closing without saving through finish(false); when inactive it returns false so other
	 * handlers see the event.
	 */
	@Override
	public boolean handleKeyEvent(KeyEvent keyEvent)
	{
		if (!this.isActive())
			return false;
		if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
			this.finish(false);
		return true;
	}

	/**
	 * Wraps the current cameraPosition values, which validateInputs last parsed from the fields or
	 * updateFromSession set from the scan data.
	 */
	public HomogeneousPoint getPosition()
	{
		return new HomogeneousPoint(this.cameraPosition);
	}

	/**
	 * The job is named after the pose's context when a pose is given, and otherwise after the
	 * current context. Build order matters: buildOrientationPanel enables addFilesButton from
	 * buildCoordFields, and buildButtonPanel reads updateCheckBox from the orientation panel.
	 * updateFromSession must come after buildButtonPanel because validateInputs enables okButton.
	 */
	public ImportDialog(@Nullable Frame parent, Matrix4 matrix, ScanFormat scanType, @Nullable Node2 initialPose, String baseName)
	{
		// The dialog is modeless, and its empty title is replaced by updateTitle a few lines
		// later.
		super(parent, "", false);
		var itemName = initialPose != null ? initialPose.getContextName() : AppContext4.getCurrent().getName();
		this.sceneModel = ExportJob.create(itemName, matrix, scanType, ResolutionPreset._8K, baseName, false, false);
		this.contentPanel.setPreferredSize(new Dimension(this.panelWidth, this.panelHeight));
		this.contentPanel.setMinimumSize(new Dimension(this.panelWidth, this.panelHeight));
		this.currentPose = initialPose;
		// Must be set before updateFromSession, which reads loadResult whenever the job already
		// has scan data.
		this.loadResult = ExportResult.of(ExportStatus.UNKNOWN);

		this.setMinimumSize(new Dimension(this.panelWidth + 10, this.panelHeight));
		this.updateTitle(scanType);

		this.getContentPane().setLayout(new BorderLayout());

		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, strings[76]);
		this.contentPanel.setLayout(new MigLayout("", strings[39], strings[96]));

		this.buildTopPanel();
		this.buildBottomPanel();
		this.buildCoordFields();

		this.canvas = new ImageCanvas(null, "", strings[29], new Color(128, 128, 128));
		this.canvas.setPreferredSize(new Dimension(this.previewWidth, this.panelHeight));
		this.buildOrientationPanel();
		this.buildButtonPanel();

		// Passing true also fills the name, resolution and path fields from the job.
		this.updateFromSession(true);

		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setLocationRelativeTo(this.getParent());
		// Goes through the overridden setVisible, so the dialog registers with the session as soon
		// as it is built.
		this.setVisible(true);
	}

	public ImportDialog(Frame parent, Matrix4 matrix, ScanFormat scanType, String baseName)
	{
		this(parent, matrix, scanType, null, baseName);
	}

	public ImportDialog(Frame parent, Matrix4 matrix, ScanItem scanItem)
	{
		this(parent, matrix, ScanFormat.POI, null, scanItem.getName());
		// Assigned after this(...) returns, so scanItem is still null during construction; only
		// saveScan uses it, after a successful export.
		this.scanItem = scanItem;
	}

	@Internal
	private AppContext3 getAppSession()
	{
		return AppContext3.getInstance();
	}

	/**
	 * Picks the title key by format: one for VIRTUAL, one for POI and a shared one for all other
	 * formats.
	 */
	private void updateTitle(ScanFormat scanType)
	{
		String baseName;
		switch (scanType)
		{
		case VIRTUAL:
			baseName = strings[4];
			break;
		case POI:
			baseName = strings[99];
			break;
		default:
			baseName = strings[95];
			break;
		}

		this.setTitle(Messages2.get(baseName));
	}

	/**
	 * For POI scans no path field or browse button is created, so pathField and browseButton stay
	 * null and later code checks them for null. For POI scans, when RunMode.getDefaultCode() is 0,
	 * the method returns before the resolution combo exists, leaving resolutionCombo null.
	 */
	private void buildTopPanel()
	{
		this.topPanel = new JPanel();
		this.topPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages2.get(strings[12]), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		var si = RunMode.getDefaultCode();
		this.contentPanel.add(this.topPanel, strings[47]);

		this.topPanel.setLayout(new MigLayout("", strings[55], strings[5]));

		var label = sceneModel.usesSceneCamera() ? strings[7] : Messages2.get(strings[40]);

		var scanType = this.getScanType();

		if (scanType != ScanFormat.POI)
		{
			this.topPanel.add(new JLabel(label), strings[112]);

			this.pathField = new JTextField();
			this.pathField.setToolTipText(Messages2.get(strings[23]));
			this.pathField.setDropTarget(dropTarget);
			this.pathField.setInputVerifier(this.verifier);
			this.pathField.setFont(new Font(strings[24], Font.PLAIN, 11));
			this.pathField.setColumns(10);
			// Read-only; its text comes only from updateFromSession, setImage or the shared drop
			// target.
			this.pathField.setEditable(false);
			this.topPanel.add(pathField, strings[48]);
			this.pathField.getDocument().addDocumentListener(new PathFieldListener(this));

			this.browseButton = this.createBrowseButton();
			this.topPanel.add(browseButton, strings[105]);
		}

		this.topPanel.add(new JLabel(Messages2.get(strings[91])), strings[109]);

		// Shows the job's directory and cannot be edited.
		this.sourceField = new JTextField(this.sceneModel.getDirectory().toString());
		this.sourceField.setToolTipText(Messages2.get(strings[2]));
		this.sourceField.setEditable(false);
		this.sourceField.setFont(new Font(strings[98], Font.PLAIN, 11));
		this.sourceField.setColumns(10);
		this.topPanel.add(this.sourceField, strings[11]);

		this.topPanel.add(new JLabel(Messages2.get(strings[82])), strings[106]);

		this.nameField = new JTextField("");
		this.topPanel.add(this.nameField, strings[92]);
		this.nameField.setInputVerifier(this.verifier);
		this.nameField.setFont(new Font(strings[98], Font.PLAIN, 11));
		this.nameField.setColumns(10);

		if (scanType == ScanFormat.POI)
		{
			this.rotateCheck = new JCheckBox(Messages.format(strings[81]));
			this.topPanel.add(this.rotateCheck, strings[100]);
			// Starts checked; saveScan opens the scan through the session only when this box is
			// checked.
			this.rotateCheck.setSelected(true);
			if (si == 0)
				return;
		}

		this.topPanel.add(new JLabel(strings[102]), strings[3]);

		this.resolutionCombo = new JComboBox<>(ResolutionPreset.labels());
		this.resolutionCombo.setToolTipText(Messages2.get(strings[35]));
		this.topPanel.add(this.resolutionCombo, strings[14]);
	}

	/**
	 * The note area and output path field are copied into the job by applyTransform during finish,
	 * and the reset button opens a chooser in mode strings[78].
	 */
	private void buildBottomPanel()
	{
		this.bottomPanel = new JPanel();
		this.bottomPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages2.get(strings[16]), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		this.contentPanel.add(this.bottomPanel, strings[21]);
		this.bottomPanel.setLayout(new MigLayout("", strings[88], strings[36]));

		this.descriptionLabel = new JLabel(Messages2.get(strings[43]));
		this.bottomPanel.add(this.descriptionLabel, strings[26]);

		this.noteArea = new JTextArea();
		this.bottomPanel.add(this.noteArea, strings[28]);

		this.hintLabel = new JLabel(Messages2.get(strings[60]));
		this.bottomPanel.add(this.hintLabel, strings[85]);

		this.outputPathField = new JTextField();
		this.bottomPanel.add(this.outputPathField, strings[67]);
		this.outputPathField.setColumns(10);

		this.resetButton = this.createResetButton();
		this.bottomPanel.add(this.resetButton, strings[68]);
	}

	private void buildCoordFields()
	{
		// Uses the locale's number format but forces '.' as decimal separator, so "1.5" is read
		// the same way in every locale; all three fields share this one formatter.
		var localeFmt = NumberFormat.getNumberInstance(Locale.getDefault());
		var dfmt = (DecimalFormat) localeFmt;
		var dsym = new DecimalFormatSymbols();

		dsym.setDecimalSeparator('.');
		dfmt.setDecimalFormatSymbols(dsym);

		for (int i = 0; i < 3; i++)
			this.coordFields[i] = new JFormattedTextField(dfmt);

		var posPanel = new JPanel();
		posPanel.setLayout(new MigLayout("", strings[37], strings[104]));
		posPanel.add(new JLabel(Messages2.get(strings[49])), strings[109]);
		posPanel.add(this.coordFields[0], strings[72]);
		posPanel.add(new JLabel(Messages2.get(strings[94])), strings[106]);
		posPanel.add(this.coordFields[1], strings[110]);
		posPanel.add(new JLabel(Messages2.get(strings[113])), strings[3]);
		posPanel.add(this.coordFields[2], strings[8]);
		posPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages2.get(strings[41]), TitledBorder.LEADING, TitledBorder.TOP, null, null));

		this.addFilesButton = new JButton(Messages2.get(strings[84]));
		posPanel.add(addFilesButton, strings[54]);
		this.addFilesButton.addActionListener(e -> this.addFiles());
		posPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages2.get(strings[87]), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		this.contentPanel.add(posPanel, strings[19]);
	}

	/**
	 * Reads a transform from the chosen file and places it between the scene reference transform
	 * and its inverse, in that argument order, before storing it in the job. It then refreshes the
	 * fields without the first-time setup and drops a full load back to state 1.
	 */
	private void addFiles()
	{
		var filters = new ArrayList<ExtensionFilter>();
		filters.add(new ExtensionFilter(strings[70], strings[97]));
		var response = FileDialogs.show(DefaultDirectoryOption.OPEN_MULTIPLE, null, filters);

		if (response != null && response.isApproved())
		{
			Path filePath = response.getFile().toPath();

			// An empty path leaves the job unchanged.
			if (CollectionUtil.isEmpty(filePath))
				return;

			var transform = TransformUtils.fromFile(filePath);
			var referenceTransform = ElementSet.getReferenceTransform(null, AppContext4.getScene(), true);
			var inverseRef = TransformUtils.invert(referenceTransform);
			var finalTransform = TransformUtils.multiply(referenceTransform, transform, inverseRef);
			this.sceneModel.setTransform(finalTransform);

			this.updateFromSession(false);
			this.onSettingsChanged();
		}
	}

	/**
	 * Controls switch on usesSceneCamera: the direction and angle labels are enabled only without
	 * the scene camera, while the update box, the virtual-settings button and the add-files button
	 * are enabled only with it.
	 */
	private void buildOrientationPanel()
	{
		var queryMode = this.sceneModel.usesSceneCamera();
		this.orientationPanel = new JPanel();
		this.orientationPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages2.get(strings[114]), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		this.contentPanel.add(this.orientationPanel, strings[61]);
		this.orientationPanel.setLayout(new MigLayout("", strings[42], strings[73]));

		var label = queryMode ? "" : Messages2.get(strings[59]);

		var directionLabel = new JLabel(label);
		directionLabel.setEnabled(!queryMode);
		this.orientationPanel.add(directionLabel, strings[101]);

		this.angleLabel = new JLabel("");
		this.angleLabel.setEnabled(!queryMode);
		this.orientationPanel.add(this.angleLabel, strings[13]);

		this.updateAngleLabel(VectorMath.toDegrees(this.rotationAngle));

		this.orientationPanel.add(new JLabel(Messages2.get(strings[50])), strings[86]);

		this.updateCheckBox = new JCheckBox(Messages2.get(strings[52]), true);
		this.updateCheckBox.setToolTipText(Messages2.get(strings[22]));
		this.updateCheckBox.setEnabled(queryMode);
		this.updateCheckBox.addActionListener(e -> this.onSettingsChanged());
		this.updateCheckBox.setSelected(true);
		this.orientationPanel.add(this.updateCheckBox, strings[10]);

		this.virtualButton = new JButton(Messages2.get(strings[79]));
		this.virtualButton.addActionListener(l -> {
			// The settings dialog returns true when settings changed, and only then is a full load
			// marked stale.
			if (SettingsDialog.show(SwingUtilities.getWindowAncestor(this), ClDeviceInfo.VIRTUAL, false))
				this.onSettingsChanged();
		});
		this.addFilesButton.setEnabled(queryMode);
		this.virtualButton.setEnabled(queryMode);
		this.orientationPanel.add(this.virtualButton, strings[69]);

		this.updateCheckBox.addActionListener(e -> this.onSettingsChanged());
		// setViewpointModel creates viewpointCombo, so it must run before the listener below is
		// attached.
		ViewpointListModel model = new ViewpointListModel(this, this.sceneModel.getViewpointPaths());
		this.setViewpointModel(model);
		// Stores the picked index for getSelectedPose and checks the form again, because an empty
		// selection makes it invalid.
		this.viewpointCombo.addActionListener(e -> {
			this.selectedIndex = ((JComboBox<?>) e.getSource()).getSelectedIndex();
			this.validateInputs();
		});
		this.orientationPanel.add(this.viewpointCombo, strings[38]);
	}

	/**
	 * Replaces the combo on each call. An empty model leaves it with nothing selected. Otherwise
	 * the first entry is selected when no pose is set, and then the combo moves to the index that
	 * selectPose finds for currentPose.
	 */
	protected void setViewpointModel(ViewpointListModel model)
	{
		this.viewpointCombo = new JComboBox<>();
		this.viewpointCombo.setModel(model);
		this.viewpointCombo.setInputVerifier(this.verifier);

		if (model.getSize() == 0)
			return;

		if (this.currentPose == null)
			this.viewpointCombo.setSelectedIndex(0);
		this.selectPose(this.currentPose);
	}

	/**
	 * useSceneCamera is read once, here, and captured by the OK listener. OK loads at the chosen
	 * resolution with target state 2, the scale button loads at 2K with target state 1, and Close
	 * calls finish(false).
	 */
	private void buildButtonPanel()
	{
		var useSceneCamera = this.sceneModel.usesSceneCamera();
		JPanel buttonPanel = new JPanel();
		this.contentPanel.add(buttonPanel, strings[65]);

		this.okButton = new JButton();
		this.okButton.setIcon(IconLoader.load(strings[0], strings[9], 12));
		// Needs okButton, created just above, and updateCheckBox from the orientation panel.
		this.updateActionButton();
		this.okButton.addActionListener(e -> {
			var ri = RunMode.getMode();
			// With a nonzero run mode, the first OK press only loads, and a second press after a
			// successful load, when loadState is 2, exports.
			if (useSceneCamera && this.loadState < 2)
			{
				this.startLoad(this.getSelectedResolution(), 2);

				if (ri != 0)
					return;
			}
			this.finish(true);
		});
		buttonPanel.add(this.okButton, strings[93]);

		this.closeButton = new JButton(Messages.format(strings[30]));
		this.closeButton.setIcon(IconLoader.load(strings[74], strings[51], 12));
		this.closeButton.addActionListener(e -> {
			this.finish(false);
		});
		buttonPanel.add(this.closeButton, strings[57]);

		this.scaleButton = new JButton(Messages.format(strings[53]));
		this.scaleButton.setToolTipText(Messages.format(strings[27]));
		this.scaleButton.setIcon(IconLoader.load(strings[74], strings[20], 16));
		this.scaleButton.setEnabled(useSceneCamera);
		this.scaleButton.addActionListener(e -> {
			this.startLoad(ResolutionPreset._2K, 1);
		});
		buttonPanel.add(this.scaleButton);
	}

	/**
	 * Any change makes a full load stale: state 2 drops to 1 so that OK loads again before
	 * exporting, while states 0 and 1 stay as they are.
	 */
	private void onSettingsChanged()
	{
		if (this.loadState >= 2)
			this.loadState = 1;
		this.updateActionButton();
	}

	/**
	 * Shows the strings[1] label when the job does not use the scene camera or is fully loaded,
	 * and otherwise the strings[58] label. The do/while(false) lets the break skip the second
	 * check. It also copies the update checkbox into the job.
	 */
	private void updateActionButton()
	{
		int si = RunMode.getMode();
		do
		{
			if (!this.sceneModel.usesSceneCamera() || this.loadState == 2)
			{
				this.okButton.setText(Messages2.get(strings[1]));

				if (si != 0)
					break;
			}
			if (loadState < 2)
				this.okButton.setText(strings[58]);
		}
		while (false);

		this.sceneModel.setUpdateEnabled(this.updateCheckBox.isSelected());
	}

	/**
	 * Mode 0 re-enables the controls and lets the window close; any other mode (1 while loading, 2
	 * while exporting) disables them and blocks the window close button. resolutionCombo is
	 * checked for null because POI dialogs may not have one.
	 */
	private void setControlsEnabled(int mode)
	{
		this.setDefaultCloseOperation(mode == 0 ? DISPOSE_ON_CLOSE : DO_NOTHING_ON_CLOSE);
		this.okButton.setEnabled(mode == 0);

		if (this.virtualButton != null)
			this.virtualButton.setEnabled(mode == 0);
		if (this.resolutionCombo != null)
			this.resolutionCombo.setEnabled(mode == 0);
		this.updateCheckBox.setEnabled(mode == 0);
		this.scaleButton.setEnabled(mode == 0);

		this.closeButton.setText(Messages.format(mode == 0 ? strings[45] : strings[33]));
	}

	/**
	 * The combo's index is taken as the enum ordinal, so ResolutionPreset.labels() must list the
	 * presets in values() order.
	 */
	private ResolutionPreset getSelectedResolution()
	{
		return ResolutionPreset.values()[this.resolutionCombo.getSelectedIndex()];
	}

	/**
	 * Stores the resolution in the job before loading. The callback does nothing when the job has
	 * no scan data, moves to the target loadState only on success, and refreshes the button text
	 * either way.
	 */
	private void startLoad(ResolutionPreset resolution, int loadState)
	{
		this.sceneModel.setResolution(resolution);
		this.loadAsync(resolution).thenAcceptAsync(r -> {
			if (this.sceneModel.getScanData() == null)
				return;
			if (r.isSuccess())
				this.loadState = loadState;
			this.updateActionButton();
		});
	}

	private CompletableFuture<ExportResult> loadAsync(ResolutionPreset resolution)
	{
		// Controls are disabled for the whole load; onLoaded enables them again when the load
		// finishes.
		this.setControlsEnabled(1);
		var future = this.sceneModel.load().thenApplyAsync(this::onLoaded);
		return future;
	}

	/**
	 * Runs when the job's load completes: it enables the controls, keeps the result for later
	 * export, and refreshes the fields without the first-time setup.
	 */
	private ExportResult onLoaded(ExportResult r)
	{
		this.setControlsEnabled(0);
		this.loadResult = r;
		this.updateFromSession(false);
		return r;
	}

	/**
	 * layoutOnly is true only for the constructor's call, which commits the name and adds the
	 * resolution listener once. Each call then syncs the browse button, position, preview image
	 * and pose from the job's scan data, rewrites the coordinate fields, validates and packs.
	 */
	private void updateFromSession(boolean layoutOnly)
	{
		int mi = RunMode.getMode();
		int si = 0;
		var queryMode = this.sceneModel.usesSceneCamera();
		var hasPoiType = this.getScanType() == ScanFormat.POI;
		var resolutionEnabled = queryMode;
		var scanName = this.sceneModel.getScanName();

		if (layoutOnly)
		{
			this.commitName(false, scanName);
			// Shown in the path field only for scene-camera jobs; for other jobs the field is
			// cleared.
			Path filePath = this.sceneModel.getDirectory().resolve(scanName + ScanData.fileType.getExtension());
			this.nameField.setText(scanName);

			if (this.resolutionCombo != null)
			{
				if (resolutionEnabled)
				{
					var resolutionPreset = this.sceneModel.getResolution();
					this.resolutionCombo.setSelectedItem(resolutionPreset.getLabel());
					this.resolutionCombo.addActionListener(e -> this.onSettingsChanged());
					if (mi == 0)
					{
						this.resolutionCombo.setSelectedIndex(0);
						this.resolutionCombo.setEnabled(false);
					}
				}
				else
				{
					this.resolutionCombo.setSelectedIndex(0);
					this.resolutionCombo.setEnabled(false);
				}
			}

			if (this.pathField != null)
				this.pathField.setText(resolutionEnabled ? filePath.toString() : "");
		}

		if (this.browseButton != null)
			this.browseButton.setEnabled(!queryMode);

		var sd = this.sceneModel.getScanData();
		if (sd != null)
		{
			var origin = new HomogeneousPoint();
			sd.getTransform().transform(origin);
			var worldPos = ElementSet.toDisplay(origin, (ElementSet) null, (FileFormat) null);

			// The values pass through float, so a coordinate of 0.1 is stored as
			// 0.10000000149011612 and shown that way in its field.
			this.cameraPosition[0] = (float) worldPos.x;
			this.cameraPosition[1] = (float) worldPos.y;
			this.cameraPosition[2] = (float) worldPos.z;

			BufferedImage image = this.loadResult.isSuccess() ? this.loadResult.getImage() : null;
			if (image != null)
				this.setImage(image, (Path) null, false);

			// The transformed origin is in scene coordinates, not display coordinates, when it is
			// used to look up a viewpoint.
			this.assignPoseIfMissing(origin);
		}

		// Runs for indices 0, 1 and 2 and breaks once si reaches 3; fields are editable only when
		// the job uses neither the scene camera nor the POI format.
		do
		{
			this.coordFields[si].setText(Double.toString(this.cameraPosition[si]));
			this.coordFields[si].setInputVerifier(this.verifier);
			this.coordFields[si].setEnabled(!queryMode && !hasPoiType);

			if (++si >= 3)
				break;
		}
		while (si != 0);

		this.validateInputs();
		this.pack();
	}

	/**
	 * Prefers the job's own viewpoint and otherwise looks one up for the point. It assigns and
	 * selects the viewpoint only when no pose is set yet, and returns whether it did.
	 */
	public boolean assignPoseIfMissing(HomogeneousPoint worldPoint)
	{
		var viewpoint = this.sceneModel.getViewpoint();
		if (viewpoint == null)
			viewpoint = ViewpointFactory.findFor(worldPoint);
		boolean assigned = false;

		if (this.currentPose == null && viewpoint != null)
		{
			this.currentPose = viewpoint;
			this.viewpointCombo.setSelectedItem(viewpoint.getPath(false));
			assigned = true;
		}
		return assigned;
	}

	/**
	 * Keeps the current width and sets the height to the layout minimum plus 35, so a 400-pixel
	 * minimum gives 435. The resize is queued on the event thread.
	 */
	final void fitToLayout()
	{
		var minSize = this.contentPanel.getLayout().minimumLayoutSize(this.contentPanel);
		minSize.width = this.getSize().width;
		minSize.height += 35;

		SwingUtilities.invokeLater(() -> {
			this.setSize(minSize);
		});
	}

	/**
	 * Parses the three coordinate fields in order into cameraPosition, and an empty field makes
	 * the form invalid. It then writes the name into the job and checks the name, angle, source
	 * path and viewpoint before enabling OK.
	 */
	final void validateInputs()
	{
		int mode = RunMode.getDefaultCode();
		boolean valid = true;
		int idx = 0;
		int si = mode != 0 ? 0 : 1;

		while (true)
		{
			if (si == 0)
			{
				var text = coordFields[idx].getText();
				if (text.isEmpty())
				{
					valid = false;
					if (mode == 0)
						break;
				}

				cameraPosition[idx] = FileStore2.parseNumber(text).doubleValue();
				++idx;
				si = 1;
				continue;
			}

			if (idx >= 3)
				break;
			si = 0;
		}

		String scanName = this.nameField.getText();
		// POI dialogs have no path field, so a fixed table entry stands in for the source path.
		Path sourcePath = Paths.get((this.pathField != null) ? this.pathField.getText() : strings[25]);

		this.sceneModel.setScanName(scanName);

		boolean dirMode = false;

		// updateAngleLabel leaves the angle label blank for VIRTUAL and POI, so those formats skip
		// the angle check.
		switch (this.getScanType())
		{
		case VIRTUAL:
		case POI:
			dirMode = true;
			break;
		default:
			break;
		}

		if (scanName.isEmpty() || dirMode == false && this.angleLabel.getText().isEmpty() || sourcePath.toString().isEmpty() || CollectionUtil.isEmpty((Path) this.viewpointCombo.getSelectedItem()))
			valid = false;

		this.okButton.setEnabled(valid);
	}

	/**
	 * Uses chooser mode strings[34], which chooseFile routes to loadImage.
	 */
	private JButton createBrowseButton()
	{
		JButton browseSource = new JButton(strings[77]);
		browseSource.setToolTipText(Messages2.get(strings[63]));
		browseSource.addActionListener(e -> {
			this.chooseFile(e, Messages2.get(strings[90]), this.lastDirectory, strings[34]);
		});
		return browseSource;
	}

	private JButton createResetButton()
	{
		JButton resetButton = new JButton(strings[18]);
		resetButton.setToolTipText(Messages2.get(strings[31]));
		resetButton.addActionListener(e -> {
			this.chooseFile(e, Messages2.get(strings[83]), this.lastDirectory, strings[78]);
		});
		return resetButton;
	}

	/**
	 * Returns false only when a chosen image fails to load; a cancelled chooser returns true.
	 * lastDirectory becomes the chosen file itself, not its folder. Which of the image,
	 * output-path or filter branches runs depends on the mode compared against table entries.
	 */
	private boolean chooseFile(ActionEvent e, String label, File lastDir, String mode)
	{
		FileChooser2 fileChooser = new FileChooser2(lastDir);
		fileChooser.setDialogTitle(label);
		fileChooser.setMultiSelectionEnabled(true);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

		if (mode.equals(strings[32]))
			fileChooser.addChoosableFileFilter(ImportDialog.imageFilter);

		fileChooser.setAcceptAllFileFilterUsed(true);
		if (fileChooser.showDialog(ImportDialog.this, Messages2.get(strings[64])) == JFileChooser.APPROVE_OPTION)
		{
			var file = fileChooser.getSelectedFile();

			if (mode.equals(strings[34]))
			{
				if (!this.loadImage(file.toPath()))
					return false;
			}
			else if (mode.equals(strings[80]))
			{
				var path = file.getAbsolutePath();
				this.outputPathField.setText(path);
			}

			this.lastDirectory = file;
		}
		return true;
	}

	/**
	 * Registers with the session when shown and unregisters when hidden; when run mode is 0,
	 * showing registers and then unregisters at once. The superclass call comes last, after
	 * registration.
	 */
	@Override
	public void setVisible(boolean visible)
	{
		int mi = RunMode.getMode();
		AppContext3 manager = this.getAppSession();

		if (visible)
		{
			manager.register(this);

			if (mi == 0)
				manager.unregister(this);
		}
		else
		{
			manager.unregister(this);
		}

		super.setVisible(visible);
	}

	/**
	 * Images at least as wide as the UHD width need session permission; without it an information
	 * message is shown and false is returned. Permitted wide images set UHD, or PANO when run mode
	 * is 0; narrower ones set PANO. Display is done by setImage, marked as panoramic.
	 */
	private boolean loadImage(Path filePath)
	{
		int mi = RunMode.getMode();

		if (CollectionUtil.isEmpty(filePath))
			return false;

		var unloadedImage = Keys.ImageLoader.load(filePath);

		var image = unloadedImage.toBufferedImage();

		if (image.getWidth() >= ExportOptions.getUhdWidth())
		{
			if (!this.getAppSession().isUhdAllowed())
			{
				JOptionPane.showMessageDialog(this, strings[75], strings[71], JOptionPane.INFORMATION_MESSAGE);
				return false;
			}
			this.sceneModel.setScanFormat(ScanFormat.UHD);
			if (mi == 0)
				this.sceneModel.setScanFormat(ScanFormat.PANO);
		}
		else
			this.sceneModel.setScanFormat(ScanFormat.PANO);

		return this.setImage(image, filePath, true);
	}

	ScanFormat getScanType()
	{
		return this.sceneModel.getScanFormat();
	}

	/**
	 * Stores the file and image before the support check, and adds the canvas once. For panoramic
	 * images it places a marker at the centre, so an 8000 by 4000 image puts it at (4000, 2000),
	 * and installs a new mouse handler. Without the scene camera it also fills the name,
	 * resolution and path fields from the file.
	 */
	private boolean setImage(@Nullable BufferedImage image, @Nullable Path path, boolean isPanoramic)
	{
		int si = RunMode.getDefaultCode();
		boolean setActiveMarker = isPanoramic;
		if (image == null)
			return false;

		if (path != null)
			this.selectedFile = path.toFile();
		this.loadResult.setImage(image);

		if (!ExportJob.isSupportedImage(image))
		{
			JOptionPane.showMessageDialog(this, strings[89], strings[66], JOptionPane.INFORMATION_MESSAGE);
			return false;
		}

		if (!this.canvasAdded)
		{
			this.canvas.setSize(this.previewWidth, this.getHeight());
			this.setMinimumSize(new Dimension(this.previewWidth + this.panelWidth, this.panelHeight));
			this.getContentPane().add(this.canvas, strings[103]);
			this.canvasAdded = true;
		}

		this.canvas.setImage(ImageUtil.toPreview(image));

		if (setActiveMarker)
		{
			if (this.overlay != null)
				this.canvas.clearOverlays();

			var actualSize = new Point2(image.getWidth() / 2, image.getHeight() / 2);

			this.overlay = new Marker(image);
			this.overlay.setPosition(actualSize);

			this.canvas.addOverlay(0, this.overlay, true);

			// Removes the previous handler first so that clicks do not reach two listeners for
			// different images.
			if (this.mouseHandler != null)
				this.canvas.removeMouseListener(this.mouseHandler);

			this.mouseHandler = new ImageMouseListener(this, image);

			if (si != 0)
			{
				this.overlay = null;
				this.canvas.clearOverlays();
				this.mouseHandler = null;
			}
		}
		else
		{
			this.overlay = null;
			this.canvas.clearOverlays();
			this.mouseHandler = null;
		}

		// AWT ignores a null listener, so the branches that clear mouseHandler add nothing here.
		this.canvas.addMouseListener(this.mouseHandler);

		if (!this.sceneModel.usesSceneCamera())
		{
			// For "/scans/hall.jpg" FilenameUtils.getBaseName gives "hall", which becomes the scan
			// name.
			String baseName = FilenameUtils.getBaseName(path.getFileName().toString());

			this.nameField.setText(baseName);
			// The ordinal minus one is the combo index, so the preset for the image height must
			// sit one place after its resolution-combo position.
			this.resolutionCombo.setSelectedIndex(Orientation2.forHeight(this.loadResult.getImage().getHeight()).ordinal() - 1);
			this.pathField.setText(path.toString());
		}

		this.validateInputs();

		this.setLocationRelativeTo(this.getParent());
		this.revalidate();
		this.pack();

		return true;
	}

	/**
	 * Leaves the label untouched for VIRTUAL and POI. Otherwise it shows exactly two decimals
	 * followed by a suffix from the table, so 180 becomes "180.00" in a locale that uses '.' as
	 * the separator.
	 */
	private void updateAngleLabel(double angleByDegrees)
	{
		switch (getScanType())
		{
		case VIRTUAL:
		case POI:
			return;
		default:
			break;
		}

		final DecimalFormat numberFormat = new DecimalFormat();
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setMinimumFractionDigits(2);
		numberFormat.setDecimalSeparatorAlwaysShown(true);

		String vector = numberFormat.format(angleByDegrees);
		if (this.angleLabel != null)
			this.angleLabel.setText(vector + strings[108]);
	}

	/**
	 * Cancel first re-enables the controls when the job has runs in progress, and with a nonzero
	 * run mode it then returns without closing; otherwise it removes the mouse handler and
	 * disposes. Save starts the export with the current result, file and pose, locks the controls
	 * and copies the form into the job. finishExport then runs at once when there is no task, or
	 * after the task completes.
	 */
	private CompletableFuture<Void> finish(boolean saveChanges)
	{
		int ri = RunMode.getMode();
		boolean executingJob = this.sceneModel.getRunningCount() != 0;

		if (!saveChanges)
		{
			if (executingJob)
			{
				this.setControlsEnabled(0);

				if (ri != 0)
					return CompletableFuture.completedFuture(null);
			}

			if (this.canvas != null)
				if (this.mouseHandler != null)
					this.canvas.removeMouseListener(this.mouseHandler);
			this.dispose();
			return CompletableFuture.completedFuture(null);
		}
		else
		{
			MessageLog logPanel = ProgressMonitorFactory.create(strings[62]);

			var selectedPose = this.getSelectedPose();

			CompletableFuture task = this.sceneModel.export(this.loadResult, this.selectedFile, selectedPose, saveChanges, logPanel);

			this.setControlsEnabled(2);
			this.applyTransform();

			if (task == null)
			{
				this.finishExport(logPanel);

				if (ri != 0)
					return task;
			}

			task.thenRunAsync(() -> this.finishExport(logPanel));

			return task;
		}
	}

	/**
	 * The note and output path are copied every time. Only jobs without the scene camera get a new
	 * transform: a rotation about Z from rotationAngle, with the display position converted back
	 * into the translation.
	 */
	private void applyTransform()
	{
		this.sceneModel.setNote(this.noteArea.getText()).setOutputPath(this.outputPathField.getText());

		if (this.sceneModel.usesSceneCamera())
			return;

		var baseRotation = TransformUtils.identity();
		baseRotation.rotZ(VectorMath.toRotationAngle(this.rotationAngle));

		var rotation = MatrixConverter.convert(baseRotation);
		var position = ElementSet.fromDisplay(this.getPosition(), (FileFormat) null, (ElementSet) null);
		rotation.setTranslation(new Vector3(position));

		this.sceneModel.setTransform(rotation);
	}

	/**
	 * Records the index that the job's pose list gives for the pose, and selects that entry in the
	 * combo.
	 */
	protected void selectPose(Node2 pose)
	{
		var poses = this.sceneModel.getPoses();
		this.selectedIndex = poses.indexOf(pose);
		this.viewpointCombo.setSelectedIndex(this.selectedIndex);
	}

	/**
	 * Returns null for index -1 or for an index past the end of the current pose list.
	 */
	protected Node2 getSelectedPose()
	{
		var poses = this.sceneModel.getPoses();
		if (this.selectedIndex >= poses.size() || this.selectedIndex == -1)
			return null;
		return poses.get(this.selectedIndex);
	}

	/**
	 * Runs after export: it re-enables the controls and stops the progress log. On any status
	 * other than SUCCESS the dialog stays open so the user can try again.
	 */
	private void finishExport(@Internal MessageLog logPanel)
	{
		var status = this.sceneModel.getStatus();
		var success = status == ExportStatus.SUCCESS ? true : false;
		this.setControlsEnabled(0);
		logPanel.setRunning(false);

		if (!success)
			return;

		if (this.canvas != null)
			if (this.mouseHandler != null)
				this.canvas.removeMouseListener(this.mouseHandler);

		// Dispose only when export completes successfully
		this.dispose();
		saveScan(this.scanItem, this.rotateCheck != null && this.rotateCheck.isSelected());
	}

	/**
	 * Does nothing when the dialog was not built from a ScanItem. If rotate is set and a session
	 * exists it opens the scan; otherwise it calls update(false, true). Every path returns true.
	 */
	private static boolean saveScan(ScanItem scan, boolean rotate)
	{
		if (scan == null)
			return true;
		var appSession = AppContext3.getInstance();
		if (rotate && appSession != null)
			appSession.open(scan);
		else
		{
			scan.update(false, true);
		}
		return true;
	}

	/**
	 * The job decides whether to accept the name; if it refuses, a message is shown with no parent
	 * window and false is returned.
	 */
	private boolean commitName(boolean isDefault, String scanName)
	{
		if (this.sceneModel.applyScanName(isDefault, scanName))
			return true;

		JOptionPane.showMessageDialog(null, strings[46]);
		return false;
	}

}
