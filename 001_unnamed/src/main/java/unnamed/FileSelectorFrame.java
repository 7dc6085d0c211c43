/*
 * Shows a fixed-size window where the user gives an input directory and an output file, by typing,
 * through two file choosers, or from a path passed on the command line. The run button is enabled
 * by the choosers once both fields hold text, or at start when a path is given. Pressing it hands
 * the input text to the scanner, resets the registry, writes results to the resolved output path
 * and then opens a progress dialog for the output file. Titles, button texts and filter text come
 * from a static string table that the class initializer fills before any instance exists.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * This class draws a GUI for file selection.
 */
public class FileSelectorFrame extends JFrame {
	private JTextField inputField;
	private JTextField outputField;
	private JButton runButton;
	
	/**
	 * Both choosers live as long as the frame, so each click reuses the same chooser with the
	 * mode, title and filter set in the constructor.
	 */
	private FileChooser2 inputChooser;
	private FileChooser2 outputChooser;
	/**
	 * Starts the GUI as stand-alone app
	 */
	public static void main(String[] args) {
		try {
			// An empty path means no argument was given; the constructor skips pre-filling the
			// fields when the path equals "".
			String path = new String();
			if(args.length > 0)
				path = args[0];
			FileSelectorFrame frame = new FileSelectorFrame(path);
			frame.setVisible(true);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates a new Frame with the given path as input file.
	 * @param path the path to the file or directory
	 */
	public FileSelectorFrame(String path) {
		super();
		// The working directory is read here but used only at the end, to decide whether the
		// counter is incremented.
		String workingDir = PathUtils.getWorkingDir();
		setResizable(false);
		setTitle(labels[12]);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 190);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		
		this.inputField = new JTextField();
		this.inputField.setColumns(10);
		JButton fileSelButton = new JButton(labels[17]);
		JLabel inputLabel = new JLabel(labels[0]);
		JLabel outputLabel = new JLabel(labels[10]);
		this.outputField = new JTextField();
		this.outputField.setColumns(10);
		// A relative file name is resolved against the process's current directory, so the field
		// starts with an absolute path.
		this.outputField.setText(new File(labels[9]).getAbsolutePath());
		JButton btnButton = new JButton(labels[14]);
		this.runButton = new JButton(labels[13]);
		this.runButton.setEnabled(false); // activated, when both fields are filled.
		JButton btnExit = new JButton(labels[3]);
		this.inputChooser = new FileChooser2();
		// Only directories can be approved here, matching the directory path the run button passes
		// to the scanner.
		this.inputChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		this.inputChooser.setDialogTitle(labels[6]);
		this.outputChooser = new FileChooser2();
		// The output chooser accepts files only, shows the extension filter and starts with a
		// preselected file name.
		this.outputChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		this.outputChooser.setDialogTitle(labels[11]);
		this.outputChooser.setFileFilter(new FileNameExtensionFilter(labels[15], labels[1]));
		this.outputChooser.setSelectedFile(new File(labels[7]));
		// Horizontally, both text fields share a growing column with their browse buttons after an
		// 18-pixel gap, the run and exit buttons split the row below evenly, and the labels are
		// indented by the container gap.
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		gl_contentPane.setHorizontalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPane.createSequentialGroup()
							.addGap(2)
							.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
								.addGroup(Alignment.TRAILING, gl_contentPane.createSequentialGroup()
									.addGroup(gl_contentPane.createParallelGroup(Alignment.TRAILING)
										.addComponent(this.inputField, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE)
										.addComponent(this.outputField, GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE))
									.addGap(18)
									.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
										.addComponent(btnButton)
										.addComponent(fileSelButton)))
								.addGroup(gl_contentPane.createSequentialGroup()
									.addComponent(this.runButton, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
									.addPreferredGap(ComponentPlacement.UNRELATED)
									.addComponent(btnExit, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE))))
						.addGroup(gl_contentPane.createSequentialGroup()
							.addContainerGap()
							.addComponent(inputLabel))
						.addGroup(gl_contentPane.createSequentialGroup()
							.addContainerGap()
							.addComponent(outputLabel)))
					.addContainerGap())
		);
		// Vertically the order is input label, input row, output label, output row, a 7-pixel gap
		// and the button row; the trailing gap of at least 32 pixels absorbs extra height.
		gl_contentPane.setVerticalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addComponent(inputLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(this.inputField, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
						.addComponent(fileSelButton))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(outputLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(this.outputField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnButton))
					.addGap(7)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnExit)
						.addComponent(this.runButton))
					.addContainerGap(32, Short.MAX_VALUE))
		);
		contentPane.setLayout(gl_contentPane);
		
		fileSelButton.addActionListener((ActionEvent event) -> {
			chooseInputFile();
		});
		
		btnButton.addActionListener((ActionEvent event) -> {
			chooseOutputFile();
		});
		
		// Action listeners run on the Swing event thread, so the scan, reset and write all finish
		// before the progress dialog is created and before the window repaints.
		this.runButton.addActionListener((ActionEvent event) -> {
			FileScanner2.scan(this.inputField.getText());
			RecordRegistry.reset();
			// The writer gets the path after resolution, while the progress dialog below gets a
			// plain File built from the same text.
			ResultWriter.writeAll(PathUtils.resolve(this.outputField.getText()));
			ProgressDialog dialog = new ProgressDialog(new File(this.outputField.getText()), this);
			dialog.setVisible(true);
		});
		
		btnExit.addActionListener((ActionEvent event) -> {
			setVisible(false);
			// The process ends with status 2 whenever the exit button is used.
			System.exit(2);
		});
		// Check, if an incoming file or directory is given. If so, fill in the input
		// and output fields
		if(!path.equals("")) {
			this.inputField.setText(path);
			Log.v.info(labels[5] + this.inputField.getText());
			// The output path is the input path cut before its last backslash plus a suffix; for
			// example an input of C:\data\in gives C:\data followed by labels[2].
			this.outputField.setText(this.inputField.getText().substring(0, this.inputField.getText().lastIndexOf('\\')) + labels[2]);
			Log.v.info(labels[16]+this.outputField.getText());
			this.runButton.setEnabled(true);
		}
		if(workingDir != null) {
			// The counter rises by one for each frame built while a working directory is known.
			Counter2.setValue(Counter2.getValue() + 1);
		}
	}

	//-- private methods ------------------------------------------------------------------------
	private void chooseInputFile() {
		// Any result other than approval leaves both fields and the run button unchanged.
		int returnVal = this.inputChooser.showOpenDialog(this);
		// Focus is requested back for the frame after the modal chooser closes.
		requestFocus();
		switch(returnVal) {
			case JFileChooser.APPROVE_OPTION:
				if (null != this.inputChooser.getSelectedFile()) {
					this.inputField.setText(this.inputChooser.getSelectedFile().getAbsolutePath());
					// This only ever enables the button; clearing a field later does not disable
					// it.
					if (!this.inputField.getText().equals("") && !this.outputField.getText().equals("")) {
						this.runButton.setEnabled(true);
					}
				}
				break;
			default:
				break;
		}
	}
	private void chooseOutputFile() {
		int returnVal = this.outputChooser.showOpenDialog(this);
		requestFocus();
		switch(returnVal) {
			case JFileChooser.APPROVE_OPTION:
				if (null != this.outputChooser.getSelectedFile()) {
					this.outputField.setText(this.outputChooser.getSelectedFile().getAbsolutePath());
					// If the chosen path lacks the ending in labels[8], labels[4] is appended, so
					// a chosen file named out becomes out followed by labels[4].
					if (!this.outputField.getText().endsWith(labels[8])) {
						this.outputField.setText(this.outputField.getText() + labels[4]);
					}
					if (!this.inputField.getText().equals("") && !this.outputField.getText().equals("")) {
						this.runButton.setEnabled(true);
					}
				}
				break;
			default:
				break;
		}
	}

	//-- constants ------------------------------------------------------------------------------
	private final static String[] labels;

	static {
		// the labels are stored in two blocks of length-prefixed, xor-encoded parts
		String[] decoded = new String[18];
		int count = 0;
		String data = "";
		int partLength = 34;
		int key = 85;
		int offset = 0;
		boolean lastBlock = false;
		// Each pass cuts one part from the data, transforms it and stores it as the next table
		// entry; the first part's length and the key are set before the loop for the first block
		// and reset below for the second.
		while (true) {
			char[] chars = data.substring(offset, offset + partLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 85;
						break;
					case 1:
						mask = 1;
						break;
					case 2:
						mask = 127;
						break;
					case 3:
						mask = 77;
						break;
					case 4:
						mask = 89;
						break;
					case 5:
						mask = 113;
						break;
					default:
						mask = 74;
						break;
				}
				// The value applied is the key combined with a mask chosen by index modulo 7; in
				// the first block, index 8 gives mask 1 and 85 ^ 1 = 84.
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			offset += partLength;
			if (offset < data.length()) {
				// The character following each part is read as a number, the length of the next
				// part.
				partLength = data.charAt(offset);
				offset++;
			}
			else if (!lastBlock) {
				// When the first block is exhausted, the loop restarts on the second block with
				// part length 15 and key 117.
				data = "";
				partLength = 15;
				key = 117;
				offset = 0;
				lastBlock = true;
			}
			else {
				// The loop ends only after the second block is exhausted.
				break;
			}
		}
		labels = decoded;
	}
}
