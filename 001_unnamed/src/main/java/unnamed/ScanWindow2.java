package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileSystemView;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.io.FilenameUtils;

public class ScanWindow2 {

	private boolean debugButtonsEnabled = false;
	JFrame frame;
	private OptionsDialog settingsDialog = null;
	FileList fileTable;
	private ProgressBar progressBar;
	private JTextField outputDirField;
	private JLabel statusLabel;
	private IconToggleButton runButton;
	private File lastFolder = null; // last folder where files were imported from
	private Path outputPath = null;
	private JButton browseButton;
	private FileMoveTask conversionWorker;
	private int currentIndex = 0;
	private FileEntry3 currentRow; // row within the list that is currently
									// processed
	private IconButton removeButton;
	/* output file naming options */
	private JCheckBox firstOptionBox;
	private JCheckBox secondOptionBox;
	private JCheckBox thirdOptionBox;
	private JCheckBox fourthOptionBox;
	private JSpinner startNumberSpinner;
	private JLabel warningLabel;
	private IconButton clearListButton;
	private IconButton fixDuplicatesButton;
	static Border emptyBorder = BorderFactory.createEmptyBorder(7, 7, 7, 7);
	private JCheckBox reverseOrderBox;
	private JTextField suffixField;
	private JRadioButton ascendingButton;
	private JRadioButton descendingButton;
	private static String sessionKey;
	private static final String[] STRINGS;

	/* decode the string table */
	static {
		String[] decoded = new String[118];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char segmentLength = '\u0019';
		setSessionKey(null);
		int key = 62;
		boolean lastPart = false;
		int offset = -1;
		while (true) {
			offset++;
			char[] chars = data.substring(offset, offset + segmentLength).toCharArray();
			int pos = 0;
			do {
				int mask;
				switch (pos % 7) {
				case 0:
					mask = 37;
					break;
				case 1:
					mask = 94;
					break;
				case 2:
					mask = 113;
					break;
				case 3:
					mask = 57;
					break;
				case 4:
					mask = 40;
					break;
				case 5:
					mask = 109;
					break;
				default:
					mask = 33;
					break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				pos++;
			} while (pos < chars.length);
			decoded[count++] = new String(chars).intern();
			offset += segmentLength;
			if (offset < dataLength) {
				segmentLength = data.charAt(offset);
				continue;
			}
			if (lastPart) {
				break;
			}
			/* continue with the second part of the table */
			data = "";
			dataLength = data.length();
			segmentLength = '\u0016';
			offset = -1;
			key = 125;
			lastPart = true;
		}
		STRINGS = decoded;
	}


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new MainLauncher2());
	}

	/**
	 * Create the application.
	 * 
	 * @wbp.parser.entryPoint
	 */
	public ScanWindow2() {

		try {
			UIManager.setLookAndFeel(STRINGS[107]);
		} catch (Exception e) {
			Log.logger.debug(Log.stackTrace(e));
		}

		/* create new frame */
		frame = new JFrame();
		frame.setTitle(STRINGS[48]);
		frame.setBounds(100, 100, 874, 607);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(new MigLayout("", STRINGS[63], STRINGS[17]));

		/* import panel */
		JPanel toolPanel = new JPanel();
		frame.getContentPane().add(toolPanel, STRINGS[98]);
		toolPanel.setLayout(new MigLayout(STRINGS[82], STRINGS[50], STRINGS[113]));

		/* action panel */
		JPanel actionPanel = new JPanel();
		frame.getContentPane().add(actionPanel, STRINGS[40]);
		actionPanel.setLayout(new MigLayout(STRINGS[11], STRINGS[12], STRINGS[47]));

		/* folder import button */
		IconButton folderButton = new IconButton("", STRINGS[61], 32, STRINGS[99]);
		folderButton.setEnabled(false);
		folderButton.addActionListener(e -> {

			Path initFolder = Paths.get(System.getProperty(STRINGS[21]));
			Path path = chooseFolder(initFolder);
			if (path != null) { // only proceed if path is valid
				/* if valid folder, add files in given folder */
				importFolder(path, STRINGS[104]);
			}
		});
		actionPanel.add(folderButton, STRINGS[78]);

		/* load last import session button */
		IconButton loadSession = new IconButton("", STRINGS[25], 32, STRINGS[54]);
		loadSession.setEnabled(false);
		actionPanel.add(loadSession, STRINGS[26]);

		/* remove file from file List */
		removeButton = new IconButton("", STRINGS[97], 32, STRINGS[18]);
		removeButton.addActionListener(e -> {

			removeSelectedRows();

		});
		removeButton.setEnabled(false);
		actionPanel.add(removeButton, STRINGS[108]);

		/* Open settings dialog and show setting panel */
		IconButton settingsButton = new IconButton("", STRINGS[46], 32, STRINGS[74]);
		settingsButton.addActionListener(e -> settingsDialog.setVisible(true));
		actionPanel.add(settingsButton, STRINGS[42]);

		clearListButton = new IconButton("", STRINGS[66], 32, STRINGS[13]);
		clearListButton.addActionListener(e -> {
			fileTable.clear();
			outputPath = null;
		});

		fixDuplicatesButton = new IconButton("", STRINGS[73], 32, STRINGS[24]);
		fixDuplicatesButton.addActionListener(e -> resolveDuplicates());

		actionPanel.add(fixDuplicatesButton, STRINGS[93]);
		actionPanel.add(clearListButton, STRINGS[30]);

		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new MigLayout(STRINGS[11], STRINGS[117], STRINGS[36]));
		
		JPanel listPanel = new JPanel();
		frame.getContentPane().add(listPanel, STRINGS[69]);
		listPanel.setLayout(new MigLayout(STRINGS[11], STRINGS[34], STRINGS[4]));

		fileTable = new FileList();
		fileTable.getTable().getSelectionModel().addListSelectionListener(new SelectionListener3(this));
		JScrollPane scrollPane = new JScrollPane(fileTable.getTable());
		scrollPane.setViewportView(fileTable.getTable());
		fileTable.hideColumn(Column.FILEPATH.getIndex()); // hide absolute path
		fileTable.hideColumn(Column.FILEEXT.getIndex()); // hide file extension
		fileTable.hideColumn(Column.ID.getIndex()); // hide item id
		fileTable.hideColumn(Column.STATE.getIndex()); // hide item state
		fileTable.getTable().getColumnModel().getColumn(Column.FILETYPE.getIndex()).setPreferredWidth(40);
		fileTable.getTable().getColumnModel().getColumn(Column.FILETYPE.getIndex()).setMaxWidth(40);
		fileTable.getTable().getColumnModel().getColumn(Column.FILENAME.getIndex()).setPreferredWidth(100);
		fileTable.getTable().getColumnModel().getColumn(Column.FILENAME.getIndex()).setMaxWidth(400);
		fileTable.getTable().getColumnModel().getColumn(Column.STATUS.getIndex()).setPreferredWidth(150);
		fileTable.getTable().getColumnModel().getColumn(Column.STATUS.getIndex()).setMaxWidth(400);
		fileTable.getTable().getColumnModel().getColumn(Column.COMMENT.getIndex()).setPreferredWidth(150);
		listPanel.add(scrollPane, STRINGS[101]);

		/* button for debugging */
		if (debugButtonsEnabled) {
			JButton readyButton = new JButton(STRINGS[35]);
			readyButton.setEnabled(false);
			readyButton.addActionListener(e -> {
			});
			frame.getContentPane().add(readyButton, STRINGS[111]);
		}
		
		JPanel optionGroup = new JPanel();
		optionGroup.setBorder(new TitledBorder(UIManager.getBorder(STRINGS[65]), STRINGS[20],
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		optionsPanel.add(optionGroup, STRINGS[115]);
		optionGroup.setLayout(new MigLayout(STRINGS[11], STRINGS[112], STRINGS[55]));

		firstOptionBox = new JCheckBox(STRINGS[94]);
		firstOptionBox.addActionListener(e -> updateOptionStates());
		optionGroup.add(firstOptionBox, STRINGS[53]);

		secondOptionBox = new JCheckBox(STRINGS[32]);
		secondOptionBox.addActionListener(e -> updateOptionStates());
		secondOptionBox.setSelected(true);
		optionGroup.add(secondOptionBox, STRINGS[10]);

		thirdOptionBox = new JCheckBox(STRINGS[7]);
		thirdOptionBox.addActionListener(e -> updateOptionStates());
		optionGroup.add(thirdOptionBox, STRINGS[71]);

		fourthOptionBox = new JCheckBox(STRINGS[14]);
		fourthOptionBox.addActionListener(e -> updateOptionStates());
		optionGroup.add(fourthOptionBox, STRINGS[28]);

		startNumberSpinner = new JSpinner();
		optionGroup.add(startNumberSpinner, STRINGS[29]);
		startNumberSpinner.setModel(new SpinnerNumberModel(1, 1, 1000, 1));
		startNumberSpinner.addChangeListener(new SpinnerListener(this));

		reverseOrderBox = new JCheckBox(STRINGS[72]);
		reverseOrderBox.addActionListener(e -> updateOptionStates());
		optionGroup.add(reverseOrderBox, STRINGS[114]);

		ascendingButton = new JRadioButton(STRINGS[109]);
		ascendingButton.addActionListener(e -> updateOptionStates());
		ascendingButton.setSelected(true);
		optionGroup.add(ascendingButton, STRINGS[23]);

		descendingButton = new JRadioButton(STRINGS[95]);
		descendingButton.addActionListener(e -> updateOptionStates());
		optionGroup.add(descendingButton, STRINGS[9]);

		suffixField = new JTextField();
		suffixField.addKeyListener(new KeyHandler2(this));
		suffixField.setHorizontalAlignment(SwingConstants.RIGHT);
		suffixField.setText(STRINGS[90]);
		optionGroup.add(suffixField, STRINGS[19]);
		suffixField.setColumns(10);

		JLabel lblOutputDirectory = new JLabel(STRINGS[67]);
		optionsPanel.add(lblOutputDirectory, STRINGS[83]);
		frame.getContentPane().add(optionsPanel, STRINGS[31]);

		outputDirField = new JTextField();
		optionsPanel.add(outputDirField, STRINGS[27]);
		outputDirField.setColumns(10);

		browseButton = new JButton(STRINGS[77]);
		browseButton.addActionListener(e -> {
			Path path = chooseOutputDirectory();
			outputDirField.setText(path == null ? "" : path.resolve(STRINGS[64]).toString());
		});
		optionsPanel.add(browseButton, STRINGS[0]);

		/* progress panel */
		JPanel progressPanel = new JPanel();
		frame.getContentPane().add(progressPanel, STRINGS[52]);
		progressPanel.setLayout(new MigLayout(STRINGS[11], STRINGS[96], STRINGS[89]));

		statusLabel = new JLabel(STRINGS[91]);
		progressPanel.add(statusLabel, STRINGS[1]);

		runButton = new IconToggleButton(STRINGS[22], STRINGS[88], 32, STRINGS[43]);
		runButton.setText(STRINGS[8]);
		progressPanel.add(runButton, STRINGS[103]);
		runButton.setFont(new Font(STRINGS[70], Font.BOLD, 11));
		runButton.addActionListener(e -> {
			if (!runButton.isSelected()) {
				cancelProcessing();
			} else {
				startProcessing();
			}

		});

		new FileDropTarget(frame.getContentPane(), new DropListener2(this));

		progressBar = new ProgressBar(false);
		progressBar.configure(true, false, false, "", 0);
		progressPanel.add(progressBar, STRINGS[33]);
		
		warningLabel = new JLabel(STRINGS[110]);
		warningLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		warningLabel.setVisible(false);
		progressPanel.add(warningLabel, STRINGS[105]);

		settingsDialog = new OptionsDialog(frame);

	}

	public void updateSelectionState(JTable table) {
		int i = table.getSelectedRows().length;
		
		removeButton.setEnabled(false);
		
		/* activate button to remove rows from list when at least one row is selected */
		if (i > 0) {
			removeButton.setEnabled(true);

			/* tooltip depends on amount of selected rows */
			if (i > 1) {
				removeButton.setToolTipText(STRINGS[15] + i + STRINGS[81]);
				return;
			}

			removeButton.setToolTipText(STRINGS[86]);
			return;
		}

		/* tooltip if button is not active */
		removeButton.setToolTipText(STRINGS[58]);

	}
	
	/**
	 * Called by the remove button.
	 */
	public void removeSelectedRows() {
		/* disable remove button because it might be active via a keyboard shortcut */
		removeButton.setEnabled(false);

		/* find all selected rows in table to remove */
		int[] selectedRowIndexes = fileTable.getTable().getSelectedRows();

		/* check if there really are rows selected (and only to make sure) */
		if (fileTable.getTable().getSelectedRows().length > 0) {

			int offset = 0;
			/* iterate over selected rows */
			for (int row : selectedRowIndexes) {

				/* remove object at current row */
				fileTable.removeRow(row - offset);

				/* increment offset to track change in row position after removal */
				offset++;

			}

		}

		/* if last row was removed, set outputPath to null again */
		if (fileTable.getTable().getRowCount() == 0) {
			outputPath = null;
		}

	}

	public void updateOptionStates() {

		/* disable (and select) first option if no other option is selected */
		if (!secondOptionBox.isSelected() && !thirdOptionBox.isSelected() && !fourthOptionBox.isSelected()) {
			firstOptionBox.setSelected(true);
			firstOptionBox.setEnabled(false);
		} else { /* otherwise re-enable first option */
			firstOptionBox.setEnabled(true);
		}

		/* adjust name proposal */
		refreshRowValues();

	}
	
	public void refreshRowValues() {

		/* get output number (i.e. numbering in the output files should start with this number ) */
		int outputNumber = (int) startNumberSpinner.getValue();

		/* iterate over all rows of main table */
		for (int i = 0; i < fileTable.getEntryCount(); i++) {

			ScanEntry tempEntry = (ScanEntry) fileTable.getEntry(i);
			int number = outputNumber + i;
			int arr = 0;
			
			/* do nothing if numbering order is not reversed */
			if (reverseOrderBox.isSelected()) {
				
				/* set given order (first entry = largest number or vice versa) */
				arr = ascendingButton.isSelected() ? -1 : 1;
			}

			/* create proposal */
			String proposedName = tempEntry.proposeName(number, firstOptionBox.isSelected(), secondOptionBox.isSelected(),
					thirdOptionBox.isSelected(), fourthOptionBox.isSelected(), arr, suffixField.getText());

			/* also save current position of row in main table */
			tempEntry.setIndex(number);

			/* store proposed name in output column */
			tempEntry.setOutputName(proposedName);
		}

		resolveDuplicates();

		fileTable.refresh();

	}

	private void resolveDuplicates() {

		markDuplicateNames();

		markDuplicatePositions();

	}

	public void setInputsEnabled(boolean b) {
		outputDirField.setEnabled(!b);
		outputDirField.setEditable(!b);
		browseButton.setEnabled(!b);
		clearListButton.setEnabled(!b);
		fixDuplicatesButton.setEnabled(!b);

	}

	/**
	 * @param path the directory to import from
	 * @param appendix string handed to the file walker
	 */
	private void importFolder(Path path, String appendix) {

		try {

			/* get absolute path */
			Path absolutePath = path.toAbsolutePath();

			/* prefix appendix unless it already starts with the expected prefix */
			if (!appendix.startsWith(STRINGS[100])) {
				appendix = STRINGS[56] + appendix;
			}

			/* create walker with prefix */
			FileWalker fileWalker = new FileWalker(appendix);

			/* traverse given directory */
			Files.walkFileTree(absolutePath, fileWalker);

			fileWalker.finish();

			/* set output path */
			outputPath = Paths.get(outputDirField.getText());

			/* save outputNumber temporarily */
			int outputNumber = (int) startNumberSpinner.getValue() + fileTable.getEntryCount();

			/* counter for how much files we add to the list */
			int additionalCount = 0;

			/* send files to main table for import */
			for (Object fileName : fileWalker.files) {

				/* start counting from first row of main table */
				int currentIndex = outputNumber + additionalCount;

				/* import to table */
				additionalCount += importFile(new File((String) fileName), currentIndex);

			}

			/* start converting */
			startConversion();

		} catch (IOException e) {
			Log.logger.debug(Log.stackTrace(e));
		}

	}

	public void importFiles(File[] files) {

		/* save outputNumber temporarily */
		int outputNumber = (int) startNumberSpinner.getValue() + fileTable.getEntryCount();

		/* counter for how much files we add to the list */
		int additionalCount = 0;

		/* send files to main table for import */
		for (File file : files) {

			/* start counting from first row of main table */
			int currentIndex = outputNumber + additionalCount;

			/* import to table */
			additionalCount += importFile(file, currentIndex);

		}

		/* start converting */
		startConversion();

	}

	/**
	 * @param file
	 * @param ID
	 * @return amount of rows added for this file
	 */
	private int importFile(File file, int ID) {

		int amountOfFilesImported = 0;

		/* check if file really exists before processing it further */
		if (file.exists()) {

			String baseName = FilenameUtils.getBaseName(file.getName());

			String extension = FilenameUtils.getExtension(file.getName());

			/* make sure file extension is valid */
			ScanFormat scanFormat = ScanFormat.UNDEFINED;

			if (extension.equalsIgnoreCase(STRINGS[44])) {
				scanFormat = ScanFormat.PTX;
			}

			if (extension.equalsIgnoreCase(STRINGS[5])) {
				scanFormat = ScanFormat.PANO;
			}

			if (extension.equalsIgnoreCase(STRINGS[102])) {
				scanFormat = ScanFormat.E57RGBBW;
			}

			/* add to file list */
			if (scanFormat != ScanFormat.UNDEFINED) {

				/* use this string to add to file name */
				String comment = baseName;

				/* folder of the given file */
				Path relativePath = file.toPath().getParent().toAbsolutePath();

				/* if no output path is set yet, use a subfolder of the file's folder */
				if (outputPath == null) {

					outputPath = relativePath.resolve(STRINGS[80]);

					/* also update output field */
					outputDirField.setText(outputPath.toString());
				}

				/* update */
				if (!outputDirField.getText().equalsIgnoreCase(outputPath.toString())) {
					outputDirField.setText(outputPath.toString());
				}

				/* if format of given file is E57, read in shot data */
				if (scanFormat == ScanFormat.E57RGBBW) {

					/* get calibration option */
					boolean calibrate = settingsDialog.getSettings().calibrationEnabled;

					/* add one row per layer to main file table */
					for (Object layerObject : ArchiveUtil.open(file, calibrate).getLayers()) {

						String symbolName = ((SymbolLayer) layerObject).getSymbolName(); 
						
						ScanEntry tempEntry = new ScanEntry(fileTable, file, symbolName, comment, ID, calibrate);

						/* number the rows of this file consecutively */
						int currentIndex = ID + amountOfFilesImported;

						int arr = 0;

						/* only reverse order if checkbox is selected */
						if (reverseOrderBox.isSelected()) {
							/* set given order (first entry = largest number or vice versa) */
							arr = ascendingButton.isSelected() ? -1 : 1;
						}

						/* create proposal (also used as comment of the next row) */
						comment = tempEntry.proposeName(currentIndex, firstOptionBox.isSelected(),
								secondOptionBox.isSelected(), thirdOptionBox.isSelected(), fourthOptionBox.isSelected(),
								arr, suffixField.getText());

						/* also save current position of row in main table */
						tempEntry.setIndex(currentIndex);

						/* store proposed name in output column */
						tempEntry.setOutputName(comment);

						/* add row to main table */
						fileTable.addEntry(tempEntry);

						/* increment counter for amount of entries added */
						amountOfFilesImported++;

					}

				}

			}

		}
		
		return amountOfFilesImported;

	}

	/**
	 * Call this method every time the output file name proposal has changed OR a
	 * file was inserted / removed from main list.
	 */
	private void markDuplicateNames() {
		int amountOfDuplicates = 0;

		/* iterate over all rows */
		for (int r = 0; r < fileTable.getEntryCount(); r++) {

			/* get current entry */
			FileEntry3 i = fileTable.getEntry(r);

			/* get first duplicate found */
			FileEntry3 firstMatch = fileTable.findMatch(i.getOutputName(), Column.OUTPUTNAME.getIndex(), i);

			if (firstMatch == null) {
				/* no match was found, thus is it no longer marked as duplicate */
				if (i.getState() == ItemState.DUPLICATENAME.getCode()) {

					i.setState(ItemState.READY.getCode());

				}
				/* match was found, thus we process it */
			} else {

				/* increment counter */
				amountOfDuplicates++;

				/* mark current item as duplicate */
				if (i.getState() != ItemState.DUPLICATENAME.getCode()) {
					i.setState(ItemState.DUPLICATENAME.getCode());
				}

				/* mark first item we found as duplicate (if not marked already) */
				if (firstMatch.getState() != ItemState.DUPLICATENAME.getCode()) {
					firstMatch.setState(ItemState.DUPLICATENAME.getCode());
				}

			}
		}

		/* block run button as long as there are duplicates */
		if (amountOfDuplicates > 0) {
			/* not ready */
			runButton.setEnabled(false);
		} else {
			/* ready */
			runButton.setEnabled(true);
		}

	}

	private void markDuplicatePositions() {

		int amountOfDuplicates = 0;

		/* set ready status for all rows */
		for (int r = 0; r < fileTable.getEntryCount(); r++) {

			/* get current entry */
			FileEntry3 i = fileTable.getEntry(r);

			if (i.getState() == ItemState.DUPLICATEPOSITION.getCode()) {
				i.setState(ItemState.READY.getCode());
			}

		}

		/* iterate over all rows */
		for (int i = 0; i < fileTable.getEntryCount(); i++) {

			/* get current position */
			String currentPositionValue = fileTable.getEntry(i).getPosition();

			if ((!currentPositionValue.equals(STRINGS[57]))
					&& (fileTable.getEntry(i).getState() != ItemState.DUPLICATEPOSITION.getCode())) {

				/* try to find a row with the same value */
				FileEntry3 firstMatchingFileEntry = fileTable.findMatch(currentPositionValue,
						Column.POSITION.getIndex(), fileTable.getEntry(i));

				if (firstMatchingFileEntry != null) {

					/* mark match, i.e. second duplicate */
					amountOfDuplicates++;
					if (firstMatchingFileEntry.getState() != ItemState.DUPLICATEPOSITION.getCode()) {
						firstMatchingFileEntry.setState(ItemState.DUPLICATEPOSITION.getCode());
					}

				}

			}

		}

		/* select all rows with duplicate positions */
		if (amountOfDuplicates > 0) {
			/* show duplicates */
			fileTable.getTable().clearSelection();
			for (int i = 0; i < fileTable.getEntryCount(); i++) {
				if (fileTable.getEntry(i).getState() == ItemState.DUPLICATEPOSITION
						.getCode()) {

					fileTable.getTable().addRowSelectionInterval(i, i);

				}
			}

		}

	}

	private Path chooseFolder(Path path) {

		/* convert path to File */
		File initFolder = path.toFile();

		File chosenFolder = null;

		FileChooser chooser = new FileChooser();
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setCurrentDirectory(initFolder);
		chooser.setDialogTitle(Messages2.get(STRINGS[16]));
		chooser.setApproveButtonText(STRINGS[41]);

		int result = chooser.showOpenDialog(frame);

		switch (result) {
		/* apply changes */
		case JFileChooser.APPROVE_OPTION:

			File pathToOpen = null;
			/* open parent folder if path is to file instead of folder */
			if (chooser.getSelectedFile() != null) {
				if (chooser.getSelectedFile().exists()) {
					pathToOpen = chooser.getSelectedFile();
				} else {
					/* get folder where file is located */
					pathToOpen = new File(chooser.getSelectedFile().getParent());
				}
			}

			chosenFolder = pathToOpen;
			break;
		case JFileChooser.CANCEL_OPTION:
			break;
		default:
			break;
		}

		/* remove all elements */
		chooser.removeAll();

		/* hide selector */
		chooser.setVisible(false);

		/* return selected folder or null if no folder was chosen */
		if (chosenFolder != null) {
			return chosenFolder.toPath();
		} else {
			return null;
		}

	}

	private static File[] chooseFiles(File currentFolder, String fileType, String extensionList) {

		File[] logoFiles = null;

		JFileChooser fileChooser = new JFileChooser(currentFolder);
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.getActionMap().get(STRINGS[85]).actionPerformed(null);
		fileChooser.setMultiSelectionEnabled(true);
		fileChooser.setFileFilter(new ExtensionFileFilter(fileType, extensionList));
		int result = fileChooser.showOpenDialog(fileChooser);

		if (result == JFileChooser.APPROVE_OPTION) {
			logoFiles = fileChooser.getSelectedFiles();
		}

		return logoFiles;

	}

	/**
	 * @return list of chosen files
	 */
	private File[] chooseImportFiles() {

		/* select any in first folder if lastFolder has not been changed yet */
		if (lastFolder == null) {
			lastFolder = FileSystemView.getFileSystemView().getRoots()[0].listFiles()[0];
		}
		return chooseFiles(lastFolder, STRINGS[60], STRINGS[59]);
	}

	/**
	 * @return chosen root path for all results
	 */
	private Path chooseOutputDirectory() {

		/* read out text field text */
		outputPath = Paths.get(outputDirField.getText());

		/* select current root folder */
		Path acceptedPath = outputPath;

		/* show folder selector */
		Path chosenPath = chooseFolder(outputPath);

		/* if user chose no folder, keep path from text field */
		if (chosenPath != null) {
			acceptedPath = chosenPath.toAbsolutePath();
		}

		return acceptedPath;

	}

	private void startConversion() {

		/* indicate action by changing cursor */
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		/* disable button */
		runButton.setEnabled(false);
		runButton.setText(STRINGS[6]);

		/* 1) Import files */
		BatchTask runner = new BatchTask(settingsDialog.getSettings(), fileTable, progressBar);

		/* attach the property change listener */
		runner.addPropertyChangeListener(progressBar);

		PropertyMap2 outerClass = new PropertyMap2();

		/* event handler which is executed when import is finished */
		runner.setDoneHandler(() -> {

			System.out.println(STRINGS[92]);
			fileTable.refresh();

			int outputCount = fileTable.getEntryCount();

			statusLabel.setText(STRINGS[116] + outputCount);

			/* change the cursor back and enable button */
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			/* allow "continue" again */
			runButton.setEnabled(true);
			runButton.setText(STRINGS[84]);

			resolveDuplicates();

		});

		/* start to process tasks */

		runner.execute();

	}

	private void startProcessing() {

		/* disable inputs */
		setInputsEnabled(true);
		
		warningLabel.setVisible(true);

		/* set output path (will be given to export functions) */
		outputPath = Paths.get(outputDirField.getText());

		/* look for own app name in current App Path */
		File f = new File(this.getClass().getProtectionDomain().getCodeSource().getLocation().getPath());

		/* get the path name of the application */
		String currentAbsolutePath = f.getAbsolutePath();
		currentAbsolutePath = currentAbsolutePath.replace(STRINGS[87], " ");

		/* convert to path (where a file is located) */
		Path currentPath = Paths.get(currentAbsolutePath.substring(0, currentAbsolutePath.lastIndexOf(File.separator)));

		/* add log file to that path */
		Path logPath = currentPath.resolve(STRINGS[3]);

		/* create log next to the application */
		Log.createLog(logPath);

		/* disable button */
		runButton.setEnabled(false);
		runButton.setText(STRINGS[68]);

		/* set icon to loading */
		URL imageURL = this.getClass().getClassLoader().getResource(STRINGS[51]);
		runButton.setIcon(IconLoader2.loadIcon(imageURL, 32));
		runButton.setRolloverIcon(IconLoader2.loadIcon(imageURL, 38));

		/* set currentIndex to first row */
		currentIndex = 0;
		progressBar.setProgress(0);

		/* set pointer to current row */
		currentRow = fileTable.getEntry(currentIndex);

		int outputCount = currentIndex + 1;
		int inputCount = fileTable.getEntryCount();
		statusLabel.setText(STRINGS[37] + (outputCount) + STRINGS[38] + inputCount);

		/* create output directory in case it does not exist */
		boolean success = true;
		if (!outputPath.toFile().exists()) {
			success = outputPath.toFile().mkdirs();
		}

		/* stop processing and show errors if output directory could not be created */
		if (!success) {
			String stackString = outputPath.toString();
			statusLabel.setText(STRINGS[39] + stackString);
			return;
		}

		/* create thread with current row */
		conversionWorker = new FileMoveTask(currentRow, currentRow.getProgressHandler(), outputPath);
		
		/* add property listener (used to realize progressBar functionality) */
		conversionWorker.addPropertyChangeListener(currentRow.getProgressHandler());

		/* write first entry of Log */
		conversionWorker.appendLog(STRINGS[76] + currentRow.getSource().toString() + STRINGS[2] + String.valueOf(outputPath),
				outputPath);

		PropertyMap2 outerClass = new PropertyMap2();

		/* event handler which is executed when current task is finished */
		conversionWorker.setFinishHandler(() -> {
			onNextItem(outerClass);
		});

		/* start processing asynchronous (not to freeze GUI while outputting) */
		conversionWorker.execute();

	}

	/**
	 * To be executed after a conversion job has finished. (moves on to next task
	 * automatically).
	 */
	public void onNextItem(PropertyMap2 outerClass) {

		/* set old row to finished */
		if (currentRow != null) {
			if (currentRow.getState() > 0) {
				currentRow.setState(100);
			}

		}
		/* force update to show finished stated */
		fileTable.refresh();

		/* go to next row until we reached the end of list */
		if (runButton.isSelected()) { /* if runButton is not "stop" */

			/* go to next element */
			currentIndex++;

			/* set progressBar */
			int totalProgress = (int) (100.0F * currentIndex / fileTable.getEntryCount());
			progressBar.setProgress(totalProgress);

			currentRow = fileTable.getEntry(currentIndex);

		} else {
			currentRow = null;
		}

		/* next task for scan worker */
		if (currentRow != null) {

			/* update progressBar text */
			int outputCount = currentIndex + 1;
			int inputCount = fileTable.getEntryCount();
			statusLabel.setText(STRINGS[79] + (outputCount) + STRINGS[75] + inputCount);

			/* assign the next worker to currentRow */
			/* remove old worker if exists */
			if (conversionWorker != null) {
				conversionWorker = null;
			}

			/* if outputDirField not visible, let convert method decide about the path */
			Path lastPath = null;
			if (outputDirField.isVisible()) {
				lastPath = outputPath;
			}
			conversionWorker = new FileMoveTask(currentRow, currentRow.getProgressHandler(), lastPath);

			/* add property listener (used to realize progressBar functionality) */
			conversionWorker.addPropertyChangeListener(currentRow.getProgressHandler());

			PropertyMap2 outerClass2 = new PropertyMap2();

			// define a new Swing Worker with a call-back function
			conversionWorker.setFinishHandler(() -> {
				/* event handler which is executed when current task is finished */
				onNextItem(outerClass2);

			});

			/* start processing asynchronous (not to freeze GUI while outputting) */
			conversionWorker.execute();

			fileTable.refresh();

		} else {

			/* no more tasks left */

			System.out.println(STRINGS[62]);

			/* revert icon images to idle mode */
			setInputsEnabled(false);
			runButton.setEnabled(true);
			runButton.setSelected(false);
			runButton.setText(STRINGS[106]);

			URL imageURL = this.getClass().getClassLoader().getResource(STRINGS[45]);
			runButton.setIcon(IconLoader2.loadIcon(imageURL, 32));
			runButton.setRolloverIcon(IconLoader2.loadIcon(imageURL, 38));

			/* indicate action by changing cursor */
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			statusLabel.setText(STRINGS[49]);

			fileTable.refresh();

		}

	}

	public void cancelProcessing() {

		conversionWorker.cancel(true);

	}

	public static void setSessionKey(String b) {
		sessionKey = b;	
	}
	
	public static String getSessionKey() {
		return sessionKey;	
	}
}
