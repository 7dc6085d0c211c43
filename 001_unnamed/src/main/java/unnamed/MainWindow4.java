/*
 * Builds a Swing window that pairs asset files in a source tree with matching assets under a
 * target directory. Both directories can be typed, dropped or chosen, and the start button is
 * enabled only once they exist. A run walks the source tree and loads the chosen format from each
 * source asset and from the asset at the derived target path. Each matched pair is added as a
 * checked table row, and save writes the checked rows to a text file. A run must finish before
 * save is enabled, because saving reads `sourceDir`, which the run sets.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

import net.miginfocom.swing.MigLayout;

import org.jdesktop.swingx.JXTable;

import app.resource.ImageFuture;
import app.resource.LoadMode;

public class MainWindow4 {

	JFrame frame;
	private final JPanel contentPanel = new JPanel();
	private JTextField targetField;
	JTextField sourceField;
	private JTextField suffixField;
	private JXTable fileTable;
	/**
	 * The static initializer runs before any instance field initializer, so `strings` is already
	 * filled when this is read.
	 */
	String defaultFileName = strings[54];
	private JCheckBox suffixCheckBox;
	/**
	 * Stays null until a directory is approved in the target chooser or a run reads the target
	 * field.
	 */
	private File targetDir = null;

	/**
	 * Save reads this field's parent, so it must be non-null by then; a run or the source chooser
	 * sets it.
	 */
	File sourceDir = null;
	private JLabel statusLabel;
	private JButton saveButton;
	private JButton startButton;
	private LogDialog logWindow;
	/**
	 * These two flags are recomputed together on each `updateStartButton` call, and start is
	 * enabled only when both are true.
	 */
	private boolean sourceValid = false;
	private boolean targetValid = false;
	private JComboBox sourceFormatBox;
	private JComboBox targetFormatBox;
	private static final String[] strings;

	/**
	 * Swing components must be created on the event dispatch thread, so the window is built from a
	 * task queued there.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new ViewerLauncher());
	}

	public MainWindow4() {
		buildUi();
	}

	private void buildUi() {
		frame = new JFrame();
		frame.addWindowListener(new ExitOnCloseListener(this));
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(MainWindow4.
			class.getResource(strings[38])));
		frame.setBounds(100, 100, 921, 384);
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.setTitle(strings[72]);
		frame.getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		frame.getContentPane().add(contentPanel, strings[26]);
		contentPanel.setLayout(new MigLayout("", strings[28], strings[48]));
		// The log dialog is created before any panel, so the start action can append to it on its
		// first run.
		logWindow = new LogDialog(frame);
		{
			JPanel sourcePanel = new JPanel();
			sourcePanel.setToolTipText(strings[62]);
			contentPanel.add(sourcePanel, strings[68]);
			sourcePanel.setLayout(new MigLayout(strings[44], strings[66],
				strings[47]));
			{
				JLabel label = new JLabel(strings[45]);
				sourcePanel.add(label, strings[25]);
			}
			sourceField = new JTextField();
			sourceField.setColumns(10);
			sourcePanel.add(sourceField, strings[27]);
			// Both path fields share this listener class, which receives the window itself.
			sourceField.addKeyListener(new SourceKeyListener(this));
			// A drop on the field hands the dropped files to `acceptDroppedFiles`, which fills
			// this field and revalidates.
			new FileDropTarget(sourceField, ComponentUtil.dropBorder(Color.BLUE, strings[60]), true,
				files -> acceptDroppedFiles(sourceField, files));

			{
				JButton button = new JButton(strings[22]);
				button.addActionListener(e -> {
					FileChooser2 dlg = new FileChooser2();
					dlg.setMultiSelectionEnabled(false);
					dlg.setDialogTitle(strings[58]);
					dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					dlg.setAcceptAllFileFilterUsed(false);
					dlg.setDialogType(JFileChooser.OPEN_DIALOG);
					dlg.setCurrentDirectory(new File(sourceField.getText()));
					boolean result = false;
					// A non-approve result ends the loop at once. An approved choice sets
					// `sourceDir` and the field text but does not re-run `updateStartButton`.
					for (File selectedFile = null; !result && selectedFile == null; ) {
						result = dlg.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION;
						if (!result) {
							selectedFile = dlg.getSelectedFile();
							sourceDir = selectedFile;
							sourceField.setText(sourceDir.getAbsolutePath());
						}
					}
				});
				sourcePanel.add(button, strings[53]);
			}

			sourceFormatBox = new JComboBox();
			// The chosen type selects which variant `processFiles` loads from each source asset;
			// DEFAULT is preselected.
			sourceFormatBox.setModel(new DefaultComboBoxModel(new AssetType[]{
				AssetType.PREVIEW, AssetType.DEFAULT, AssetType.THUMBNAIL,
				AssetType.ORIGINAL, AssetType.SMALL, AssetType.LARGE}));
			sourceFormatBox.setSelectedItem(AssetType.DEFAULT);
			contentPanel.add(sourceFormatBox, strings[33]);
		}
		{
			JPanel targetPanel = new JPanel();
			targetPanel.setToolTipText(strings[3]);
			contentPanel.add(targetPanel, strings[14]);
			targetPanel.setLayout(new MigLayout(strings[61], strings[55],
				strings[70]));
			{
				JLabel label = new JLabel(strings[30]);
				targetPanel.add(label, strings[73]);
			}
			targetField = new JTextField();
			targetPanel.add(targetField, strings[41]);
			targetField.setColumns(10);
			targetField.addKeyListener(new SourceKeyListener(this));
			new FileDropTarget(targetField, ComponentUtil.dropBorder(Color.BLUE, strings[36]), true,
				files -> acceptDroppedFiles(targetField, files));
			{
				JButton button = new JButton(strings[16]);
				button.addActionListener(e -> {
					FileChooser2 dlg = new FileChooser2();
					dlg.setMultiSelectionEnabled(false);
					dlg.setDialogTitle(strings[35]);
					dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					dlg.setDialogType(JFileChooser.OPEN_DIALOG);
					dlg.setCurrentDirectory(new File(sourceField.getText()).getParentFile());
					dlg.setAcceptAllFileFilterUsed(false);
					boolean result = false;
					// Clearing `targetDir` makes the loop run at least once. A cancel leaves it
					// null, but a run later reads the field text anyway.
					targetDir = null;
					while (!result && targetDir == null) {
						result = dlg.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION;
						if (!result) {
							targetDir = dlg.getSelectedFile();
							targetField.setText(targetDir.getAbsolutePath());
							// Approving a target enables start directly, without checking that the
							// source path exists.
							startButton.setEnabled(true);
						}
					}
				});
				targetPanel.add(button, strings[20]);
			}

			// When checked, `processFiles` appends the suffix field's text to each asset name
			// before building the target path.
			suffixCheckBox = new JCheckBox(strings[12]);
			suffixCheckBox.setToolTipText(strings[50]);
			targetPanel.add(suffixCheckBox, strings[8]);

			suffixField = new JTextField();
			suffixField.setToolTipText(strings[67]);
			targetPanel.add(suffixField, strings[9]);
			suffixField.setColumns(10);
			targetFormatBox = new JComboBox();
			contentPanel.add(targetFormatBox, strings[34]);
			targetFormatBox.setModel(new DefaultComboBoxModel(new AssetType[]{
				AssetType.PREVIEW, AssetType.DEFAULT, AssetType.THUMBNAIL,
				AssetType.ORIGINAL, AssetType.SMALL, AssetType.LARGE}));
			targetFormatBox.setSelectedItem(AssetType.DEFAULT);

		}
		{
			{
				JPanel panel = new JPanel();
				contentPanel.add(panel, strings[17]);
				panel.setLayout(new MigLayout("", strings[0], strings[55]));

				fileTable = new JXTable();
				// The model starts with one all-null placeholder row, which a run clears. Its
				// columns hold the selection flag, source path, source-relative image path, target
				// path and target-relative image path.
				fileTable.setModel(new FileTableModel2(this, new Object[][]{
					{null, null, null, null, null},
				}, new String[]{
					strings[19], strings[43], strings[7], strings[59],
					strings[4]}));
				fileTable.getColumnModel().getColumn(0).setPreferredWidth(35);
				fileTable.getColumnModel().getColumn(0).setMaxWidth(35);
				// Columns 2 and 4 are hidden only by width, so they stay in the model and are
				// still written by save.
				hideColumn(fileTable, 2);
				hideColumn(fileTable, 4);
				panel.add(new JScrollPane(fileTable), strings[32]);
				startButton = new JButton(strings[64]);
				startButton.setEnabled(false);
				startButton.setFont(new Font(strings[10], Font.BOLD, 11));
				// This runs on the event dispatch thread, so the window does not respond while the
				// source tree is walked.
				startButton.addActionListener(e -> processFiles());
				panel.add(startButton, strings[56]);
				statusLabel = new JLabel("");
				panel.add(statusLabel, strings[11]);
			}
		}
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			frame.getContentPane().add(buttonPane, strings[40]);
			{
				saveButton = new JButton(strings[49]);
				// Stays disabled until `processFiles` completes, which also guarantees `sourceDir`
				// is set.
				saveButton.setEnabled(false);
				saveButton.addActionListener(e -> {
					FileChooser2 dlg = new FileChooser2();
					dlg.setMultiSelectionEnabled(false);
					dlg.setDialogTitle(strings[51]);
					dlg.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
					dlg.setAcceptAllFileFilterUsed(false);
					dlg.setDialogType(JFileChooser.SAVE_DIALOG);
					dlg.setCurrentDirectory(new File(sourceDir.getParent()));
					dlg.setSelectedFile(new File(sourceDir.getParent() + "" +
						defaultFileName));
					FileWriter writer = null;
					PrintWriter out = null;
					boolean result = false;
					for (File selectedFile = null; !result && selectedFile == null; ) {
						result = dlg.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION;
						if (!result) {
							try {
								selectedFile = dlg.getSelectedFile();
								// Passing `false` overwrites any existing file instead of
								// appending to it.
								writer = new FileWriter(selectedFile, false);
								out = new PrintWriter(writer);
								for (int i = 0; i < fileTable.getRowCount(); i++) {
									// Column 0 holds the Boolean `true` that each run adds per
									// row, or the user's later toggle.
									Boolean isSelected = (Boolean) fileTable.getValueAt(
										i, 0);
									if (isSelected) {
										String absolutePath1 =
											fileTable.getValueAt(i, 1).
											toString();
										String relativePath1 =
											fileTable.getValueAt(i, 2).
											toString();
										String absolutePath2 =
											fileTable.getValueAt(i, 3).
											toString();
										String relativePath2 =
											fileTable.getValueAt(i, 4).
											toString();
										absolutePath1 = absolutePath1.replace(
											"", "");
										relativePath1 = relativePath1.replace(
											"", "");
										absolutePath2 = absolutePath2.replace(
											"", "");
										relativePath2 = relativePath2.replace(
											"", "");
										// Each checked row becomes four prefixed lines followed by
										// a blank line.
										out.println(strings[65] + absolutePath1);
										out.println(strings[39] + relativePath1);
										out.println(strings[31] + absolutePath2);
										out.println(strings[1] + relativePath2);
										out.println("");
									}
								}
								// The writers are closed only when writing succeeds. An
								// `IOException` is logged at debug level, and the loop then ends
								// because `selectedFile` is set.
								out.close();
								writer.close();
							}
							catch (IOException ex) {
								Log.logger.debug(Log.stackTrace(ex));
							}
						}
					}
				});
				saveButton.setActionCommand(strings[63]);
				buttonPane.add(saveButton);
				// As the root pane's default button, save is triggered by Enter once it is
				// enabled.
				frame.getRootPane().setDefaultButton(saveButton);
			}
			{
				JButton cancelButton = new JButton(strings[15]);
				cancelButton.addActionListener(e -> frame.dispose());
				cancelButton.setActionCommand(strings[46]);
				buttonPane.add(cancelButton);
			}
		}
	}

	/**
	 * Takes the first dropped file, or its parent when several are dropped; dropping `a/x` and
	 * `a/y` yields `a`. A path that does not exist is ignored, and nothing changes.
	 */
	private void acceptDroppedFiles(JTextField field, File[] files) {
		if (CollectionUtil.isEmpty(files))
			return;
		File file = files[0];
		if (files.length > 1)
			file = file.getParentFile();
		if (file.exists()) {
			field.setText(file.getAbsolutePath());
			updateStartButton();
		}
	}

	/**
	 * Zeroing the preferred, minimum and maximum width hides the column and keeps the user from
	 * dragging it wider.
	 */
	public void hideColumn(JXTable table, int colIndex) {
		table.getColumnModel().getColumn(colIndex).setPreferredWidth(0);
		table.getColumnModel().getColumn(colIndex).setMinWidth(0);
		table.getColumnModel().getColumn(colIndex).setMaxWidth(0);
	}

	private void processFiles() {
		final String DEFAULT_EXTENSION = "";
		final String DEFAULT_ASSET_NAME = "";
		try {
			String assetName;
			String assetExtension;
			String relativePath1;
			String relativePath2;
			String suffix = DEFAULT_ASSET_NAME;
			if (suffixCheckBox.isSelected())
				suffix = suffixField.getText();
			// The directories are re-read from the field text, which replaces any values set by
			// the choosers.
			sourceDir = new File(sourceField.getText());
			targetDir = new File(targetField.getText());
			logWindow.clear();
			Path rootPath = Paths.get(sourceDir.getAbsolutePath());
			FileCollector finder = new FileCollector(strings[69]);
			// `finish` must run after the walk and before `paths` is read.
			Files.walkFileTree(rootPath, finder);
			finder.finish();
			int numFiles = finder.paths.size();
			String msg = numFiles + strings[5];
			logWindow.appendText(msg + "\n");
			DefaultTableModel model = ((DefaultTableModel) fileTable.getModel());
			// Dropping all rows removes the placeholder row and any results from an earlier run.
			model.setRowCount(0);
			int numFilesProcessed = 0;
			for (String key : finder.paths) {
				Path srcPath = Paths.get(key);
				CopyTask copyTask = null;
				// A file whose `CopyTask` cannot be built is logged and skipped, and it is not
				// counted as processed.
				try {
					copyTask = new CopyTask(srcPath, null, true);
				}
				catch (Exception ex) {
					msg = strings[57] + key;
					logWindow.appendText(msg + "\n");
					logWindow.appendText(ex.getMessage() + "\n");
					continue;
				}
				// This counts files whose task was created, not matched pairs, so the final status
				// can exceed the number of table rows.
				numFilesProcessed++;

				// Parse source asset
				assetName = copyTask.getName();
				msg = strings[52] + assetName + strings[42] + numFilesProcessed +
					strings[21] + numFiles + DEFAULT_EXTENSION;
				logWindow.appendText(msg + "\n");
				AssetBundle handler1 = copyTask.getAsset();
				if (handler1 == null) {
					Log.logger.error(strings[2] + copyTask.getName());
					continue;
				}
				ImageFuture image = handler1.load(
					(AssetType) sourceFormatBox.getSelectedItem(), LoadMode.NONE);
				if (image.isValid()) {
					assetName = copyTask.getName() + suffix;
					assetExtension = strings[13];
					// The expected file is named from the asset name plus suffix. It sits in a
					// directory of that same name under the target: with target `/out`, name `cat`
					// and suffix `_v2`, this gives `/out/cat_v2/cat_v2` plus the extension.
					Path destPath = targetDir.toPath().resolve(assetName);
					Path outputPath = destPath.resolve(assetName + assetExtension);
					// A missing target file is logged and that source asset is skipped.
					if (!outputPath.toFile().exists()) {
						msg = strings[6] + outputPath;
						logWindow.appendText(msg + "\n");
						continue;
					}
					// Parse destination asset
					CopyTask destTask = new CopyTask(outputPath, null, true);
					AssetBundle handler2 = destTask.getAsset();
					if (handler2 == null) {
						Log.logger.error(strings[18] + destTask.getName());
						continue;
					}
					ImageFuture image2 = handler2.load(
						(AssetType) targetFormatBox.getSelectedItem(), LoadMode.NONE);
					if (image2.isValid()) {
						// Each loaded image path is made relative to its asset file's directory.
						// With a source file `/in/cat/c` and an image `/in/cat/p/a.png`, the
						// result is `p/a.png`.
						relativePath1 = srcPath.toFile().toPath().getParent().
							relativize(image.getPath()).toString();
						relativePath2 =
							outputPath.toFile().toPath().getParent().
							relativize(image2.getPath()).toString();
						// New rows start checked, so save writes every match unless the user
						// unchecks it.
						model.addRow(new Object[]{
							true, srcPath, relativePath1,
							outputPath, relativePath2});
						msg = copyTask.getName() + strings[23];
						logWindow.appendText(msg + "\n");
					}
					else {
						msg = strings[24] + image2;
						logWindow.appendText(msg + "\n");
					}
				}
				else {
					msg = strings[37] + copyTask.getName() + strings[29] + image + DEFAULT_EXTENSION;
					logWindow.appendText(msg + "\n");
				}
			}

			msg = strings[71] + numFilesProcessed;
			statusLabel.setText(msg);
			logWindow.appendText(msg + "\n");
			logWindow.appendText("\n");
			// The log is shown and save is enabled after every completed run, even one that added
			// no rows.
			logWindow.setVisible(true);
			saveButton.setEnabled(true);
		}
		catch (Exception ex) {
			Log.logger.debug(Log.stackTrace(ex));
		}
	}

	/**
	 * Marks the field red when its text names no existing path and black otherwise, so the user
	 * sees which path blocks start.
	 */
	private boolean validatePath(JTextField field) {
		File file = new File(field.getText());
		boolean result = file.exists();
		if (!result) {
			field.setForeground(Color.RED);
		}
		else
			field.setForeground(Color.BLACK);
		return result;
	}

	/**
	 * Checks both fields on every call, so start is re-enabled or disabled each time a path
	 * changes.
	 */
	final boolean updateStartButton() {
		boolean enabled = false;
		if (validatePath(sourceField))
			sourceValid = true;
		else
			sourceValid = false;

		if (validatePath(targetField))
			targetValid = true;
		else
			targetValid = false;

		if (sourceValid && targetValid)
			startButton.setEnabled(true);
		else
			startButton.setEnabled(false);
		return enabled;
	}

	static {
		// Decodes the string table: chunks prefixed by their length, XORed with a key and a 7-entry mask
		String[] decoded = new String[74];
		// `count` is shared by both segments, so the second segment's strings follow the first
		// segment's in the same array.
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 6;
		int pos = -1;
		int key = 17;
		boolean secondPart = false;
		while (true) {
			pos++;
			// `pos` points at a length character; incrementing it skips that character, so the
			// chunk starts just after it.
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 81;
						break;

					case 1:
						mask = 79;
						break;

					case 2:
						mask = 101;
						break;

					case 3:
						mask = 88;
						break;

					case 4:
						mask = 7;
						break;

					case 5:
						mask = 119;
						break;

					default:
						mask = 34;
						break;
				}
				// The mask index restarts at 0 for each chunk, so the mask sequence depends only
				// on a character's place within its chunk.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			}
			while (index < chars.length);
			// Each decoded string is interned, so equal entries share one instance.
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			// The character after a chunk gives the next chunk's length; once the data is used up,
			// decoding moves on to the second segment.
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart)
				break;
			// The second segment starts again from position -1 with its own key and first chunk
			// length, and it ends decoding once it is used up.
			data = "";
			dataLength = data.length();
			chunkLength = ',';
			pos = -1;
			key = 114;
			secondPart = true;
		}
		strings = decoded;
	}
}
