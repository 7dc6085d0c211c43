package unnamed;

import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

public class ProcessorFrame extends JFrame {


	private static final long serialVersionUID = 1L;

	private int adjustStartValue = 10, adjustEndValue = 1;
	private float tolerance = 0.0002f, ratioValue = 8.0f / 80.0f;
	private static ProcessorFrame frame;

	private List<PageSplitter> files = null;
	private List<PageSplitter> filteredFiles = null;
	private File folder = null;
	static String startupTag;
	private static JButton browseButton, exitButton;
	static JButton startButton;
	static JProgressBar progressBar;
	private static JTextField pathField;
	private static FileChooser2 fileChooser;

	private static final String title, hintText;

	private static final ButtonModel adjustModel, reinitModel, correctModel, rotateModel;

	private static String lastPath = "";

	private static JLabel countLabel;
	static JLabel statusLabel;
	private static JPanel optionsPanel;
	private static JRadioButton adjustRadio, reinitRadio;
	private static JLabel messageLabel, unitsLabel;
	private static JLabel ratioLabel;
	static JSpinner ratioSpinner;
	private static JLabel ratioValueLabel;
	JCheckBox subfolderCheck;
	private JPanel adjustPanel;
	private JLabel startLabel;
	JSpinner startSpinner;
	private JLabel endLabel;
	JSpinner endSpinner;
	private JScrollPane logScroll;
	JTextArea logArea;
	private JPanel modePanel;
	private JPanel reinitPanel;
	private final ButtonGroup modeGroup = new ButtonGroup();
	private JPanel logPanel;
	boolean pathValid = false;

	private final static int cpuCount = Runtime.getRuntime().availableProcessors();

	JTextField ratioField;
	private JPanel mainPanel;
	private JCheckBox filterCheck;
	private JTextField filterField;
	JButton applyButton;
	JLabel filterCountLabel;
	private JLabel filterLabel;
	JSpinner upperSpinner;
	private JLabel upperLabel;
	private JLabel lowerLabel;
	JSpinner lowerSpinner;
	private JRadioButton rotateRadio;
	private JPanel correctPanel;
	private JPanel rotatePanel;
	private JPanel rotateOptionsPanel;
	private JRadioButton fixedRadio;
	private JRadioButton autoRadio;
	private JSpinner angleSpinner;
	private JPanel correctOuterPanel;
	private final ButtonGroup rotateGroup = new ButtonGroup();
	private JSpinner threadSpinner;
	private JPanel bottomPanel;
	private JLabel threadLabel;

	private static final String[] stringTable;

	static {
		// the string table is stored encrypted in two blocks and decoded once at class load
		String[] table = new String[133];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char segmentLength = '\b';
		int position = -1;
		int key = 103;
		boolean secondBlock = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + segmentLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 14;
					break;
				case 1:
					mask = 42;
					break;
				case 2:
					mask = 116;
					break;
				case 3:
					mask = 4;
					break;
				case 4:
					mask = 115;
					break;
				case 5:
					mask = 22;
					break;
				default:
					mask = 24;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			table[count++] = new String(chars).intern();
			position += segmentLength;
			if (position < dataLength) {
				segmentLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			secondBlock = true;
			data = "";
			dataLength = "".length();
			segmentLength = '\u0006';
			position = -1;
			key = 35;
		}
		stringTable = table;
		title = stringTable[132];
		hintText = stringTable[25];
		startupTag = stringTable[15];
		adjustModel = new ModeButtonModel(ItemAction3.ADJUST);
		reinitModel = new ModeButtonModel(ItemAction3.REINIT);
		correctModel = new ModeButtonModel(ItemAction3.CORRECT);
		rotateModel = new ModeButtonModel(ItemAction3.ROTATE);
	}

	public ProcessorFrame() {
		int run = RunMode.getMode();

		setIconImage(ImageUtil.loadImage(ProcessorFrame.class, stringTable[102]));
		try {
			Properties properties = new Properties();
			properties.put(stringTable[98], "");
			properties.put(stringTable[89], stringTable[21]);
			properties.put(stringTable[84], stringTable[105]);
			properties.put(stringTable[10], stringTable[105]);
			properties.put(stringTable[16], stringTable[67]);
			properties.put(stringTable[26], stringTable[39]);
			properties.put(stringTable[17], stringTable[101]);
			AluminiumLookAndFeel.setTheme(properties);
			UIManager.setLookAndFeel(stringTable[45]);
		} catch (Exception ex) {
			Log.logger.debug(Log.stackTrace(ex));
		}

		setTitle(stringTable[31]);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new MigLayout("", stringTable[73],
				stringTable[76]));

		mainPanel = new JPanel();
		mainPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		getContentPane().add(mainPanel, stringTable[90]);
		mainPanel.setLayout(new MigLayout("", stringTable[19],
				stringTable[49]));

		new FileDropTarget(mainPanel, new DropListener(this));

		JLabel pathLabel = new JLabel(stringTable[53]);
		mainPanel.add(pathLabel, stringTable[5]);

		pathField = new JTextField();
		mainPanel.add(pathField, stringTable[75]);
		pathField.setFont(new Font(stringTable[126], Font.PLAIN, 10));
		pathField.addKeyListener(new PathKeyListener2(this));

		pathField.setColumns(10);

		new FileDropTarget(pathField, new FieldDropListener(this));

		browseButton = new JButton(stringTable[111]);
		mainPanel.add(browseButton, stringTable[52]);
		
		filterCheck = new JCheckBox(stringTable[37]);
		filterCheck.addActionListener(e -> {
			filterField.setVisible(filterCheck.isSelected());
			applyButton.setVisible(filterCheck.isSelected());
			filterCountLabel.setVisible(filterCheck.isSelected());
			filterLabel.setVisible(filterCheck.isSelected());
		});
		mainPanel.add(filterCheck, stringTable[24]);
		messageLabel = new JLabel(stringTable[3]);
		mainPanel.add(messageLabel, stringTable[0]);
		
		messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
		
		filterLabel = new JLabel(stringTable[108]);
		mainPanel.add(filterLabel, stringTable[54]);
		filterField = new JTextField();
		filterField.addKeyListener(new FilterKeyListener(this));
		filterField.setFont(new Font(stringTable[126], Font.BOLD, 12));
		filterField.setHorizontalAlignment(SwingConstants.CENTER);
		mainPanel.add(filterField, stringTable[55]);
		filterField.setColumns(10);
		
		filterCountLabel = new JLabel(stringTable[80]);
		filterCountLabel.setFont(new Font(stringTable[126], Font.PLAIN, 11));
		mainPanel.add(filterCountLabel, stringTable[51]);
		
		applyButton = new JButton(stringTable[30]);
		applyButton.addActionListener(e -> {
			filteredFiles = filterByName(files);
			applyButton.setEnabled(false);
			filterCountLabel.setText(stringTable[110] + filteredFiles.size());
			filterCountLabel.setFont(new Font(stringTable[41], Font.BOLD, 11));
		});
		mainPanel.add(applyButton, stringTable[112]);
		
		applyButton.setVisible(filterCheck.isSelected());
		filterCountLabel.setVisible(filterCheck.isSelected());
		filterField.setVisible(filterCheck.isSelected());
		filterLabel.setVisible(filterCheck.isSelected());

		browseButton.addActionListener(

				new ActionListener() {
					public void actionPerformed(ActionEvent e) {

						browseFolder();

					}
				});

		optionsPanel = new JPanel();
		optionsPanel.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		getContentPane().add(optionsPanel, stringTable[1]);
		optionsPanel.setLayout(new MigLayout("", stringTable[122],
				stringTable[104]));

		new SpinnerNumberModel(tolerance, 0, 1, 0.0001f);
		SpinnerNumberModel ratioModel = new SpinnerNumberModel(ratioValue, 0, 1, 0.01f);

		/*
		 * ADJUST MODE PANEL.
		 */
		modePanel = new JPanel();
		modePanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		optionsPanel.add(modePanel, stringTable[11]);
		modePanel.setLayout(
				new MigLayout(stringTable[29], stringTable[130], stringTable[124]));

		ProcessorFrame.adjustRadio = new JRadioButton(stringTable[91]);
		adjustRadio.addActionListener(e -> {
			ComponentUtil.setPanelEnabled(adjustPanel, adjustRadio.isSelected());
		});
		adjustRadio.setModel(adjustModel);
		modeGroup.add(adjustRadio);
		modePanel.add(adjustRadio, stringTable[12]);
		adjustRadio.setSelected(true);

		adjustPanel = new JPanel();
		modePanel.add(adjustPanel, stringTable[35]);
		adjustPanel.setLayout(
				new MigLayout(stringTable[22], stringTable[61], stringTable[93]));

		startLabel = new JLabel(stringTable[86]);
		adjustPanel.add(startLabel, stringTable[2]);

		startSpinner = new JSpinner();
		startSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(adjustStartValue), null, null, new Integer(1)));
		startSpinner.setEnabled(false);
		adjustPanel.add(startSpinner, stringTable[9]);

		endLabel = new JLabel(stringTable[116]);
		adjustPanel.add(endLabel, stringTable[103]);

		endSpinner = new JSpinner();
		endSpinner.setModel(new SpinnerNumberModel(Integer.valueOf(adjustEndValue), null, null, new Integer(1)));
		endSpinner.setEnabled(false);
		adjustPanel.add(endSpinner, stringTable[48]);

		unitsLabel = new JLabel(stringTable[125]);
		adjustPanel.add(unitsLabel, stringTable[6]);

		ratioField = new JTextField();
		ratioField.addKeyListener(new RatioKeyListener(this));

		ratioField.addActionListener(e -> {
		});

		ratioField.setText(stringTable[131]);
		ratioField.setHorizontalAlignment(SwingConstants.RIGHT);

		adjustPanel.add(ratioField, stringTable[62]);
		ratioField.setColumns(10);

		countLabel = new JLabel("");
		adjustPanel.add(countLabel, stringTable[107]);

		ratioLabel = new JLabel(stringTable[117]);
		adjustPanel.add(ratioLabel, stringTable[74]);

		ratioSpinner = new JSpinner();
		adjustPanel.add(ratioSpinner, stringTable[56]);
		ratioSpinner.setModel(ratioModel);
		ratioSpinner.setEnabled(false);

		ratioValueLabel = new JLabel("");
		adjustPanel.add(ratioValueLabel, stringTable[115]);
		
		lowerLabel = new JLabel(stringTable[95]);
		adjustPanel.add(lowerLabel, stringTable[14]);
		
		lowerSpinner = new JSpinner();
		lowerSpinner.setToolTipText(stringTable[106]);
		lowerSpinner.setModel(new SpinnerNumberModel(120, 1, 150, 10));
		lowerSpinner.setEnabled(false);
		adjustPanel.add(lowerSpinner, stringTable[47]);
		
		upperLabel = new JLabel(stringTable[13]);
		adjustPanel.add(upperLabel, stringTable[118]);
		
		upperSpinner = new JSpinner();
		upperSpinner.setToolTipText(stringTable[63]);
		upperSpinner.setModel(new SpinnerNumberModel(150, 150, 255, 10));
		upperSpinner.setEnabled(false);
		adjustPanel.add(upperSpinner, stringTable[127]);

		subfolderCheck = new JCheckBox(stringTable[69]);
		adjustPanel.add(subfolderCheck, stringTable[65]);
		subfolderCheck.setSelected(true);

		ComponentUtil.setPanelEnabled(adjustPanel, adjustRadio.isSelected());

		pathValid = validateRatio(ratioField);
		/*
		 * END ADJUST MODE PANEL.
		 */

		/*
		 * REINIT MODE PANEL.
		 */
		reinitPanel = new JPanel();
		reinitPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		optionsPanel.add(reinitPanel, stringTable[79]);

		reinitRadio = new JRadioButton(stringTable[40]);
		reinitRadio.addActionListener(e -> {
			ComponentUtil.setPanelEnabled(adjustPanel, adjustRadio.isSelected());
		});

		reinitRadio.setModel(reinitModel);
		reinitPanel.setLayout(
				new MigLayout(stringTable[22], stringTable[32], stringTable[44]));
		modeGroup.add(reinitRadio);
		reinitPanel.add(reinitRadio, stringTable[128]);
		/*
		 * END REINIT MODE PANEL.
		 */

		JPanel scriptPanel = new JPanel();
		scriptPanel.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		getContentPane().add(scriptPanel, stringTable[27]);
		scriptPanel.setLayout(new MigLayout("", stringTable[68], stringTable[58]));

		/*
		 * CORRECT MODE PANEL.
		 */
		correctPanel = new JPanel();
		correctPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		scriptPanel.add(correctPanel, stringTable[11]);
		correctPanel.setLayout(new MigLayout("", stringTable[68], stringTable[64]));

		JRadioButton correctRadio = new JRadioButton(stringTable[4]);
		correctPanel.add(correctRadio, stringTable[72]);
		correctRadio.setModel(correctModel);
		modeGroup.add(correctRadio);

		correctRadio.addActionListener(e -> {
			ComponentUtil.setPanelEnabled(adjustPanel, adjustRadio.isSelected());
		});
		
		/*
		 * END CORRECT MODE PANEL.
		 */
		
		/*
		 * OUTER PANEL.
		 */
		correctOuterPanel = new JPanel();
		getContentPane().add(correctOuterPanel, stringTable[119]);
		correctOuterPanel.setLayout(new MigLayout("", stringTable[97], stringTable[64]));
		/*
		 * END OUTER PANEL.
		 */
		
		/*
		 * ROTATE MODE PANEL.
		 */
		rotatePanel = new JPanel();
		correctOuterPanel.add(rotatePanel, stringTable[20]);
		rotatePanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		rotatePanel.setLayout(new MigLayout("", stringTable[83], stringTable[18]));
		
		rotateRadio = new JRadioButton(stringTable[60]);
		rotatePanel.add(rotateRadio, stringTable[87]);
		rotateRadio.setModel(rotateModel);
		modeGroup.add(rotateRadio);
		
		rotateOptionsPanel = new JPanel();
		rotateOptionsPanel.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		rotatePanel.add(rotateOptionsPanel, stringTable[120]);
		rotateOptionsPanel.setLayout(new MigLayout("", stringTable[99], stringTable[57]));
		
		fixedRadio = new JRadioButton(stringTable[42]);
		fixedRadio.setSelected(true);
		rotateGroup.add(fixedRadio);
		rotateOptionsPanel.add(fixedRadio, stringTable[7]);
		
		autoRadio = new JRadioButton(stringTable[92]);
		rotateGroup.add(autoRadio);
		rotateOptionsPanel.add(autoRadio, stringTable[82]);
		
		angleSpinner = new JSpinner();
		angleSpinner.setModel(new SpinnerNumberModel(0, 0, 100, 25));
		rotateOptionsPanel.add(angleSpinner, stringTable[94]);
		rotateRadio.addActionListener(e -> {
			ComponentUtil.setPanelEnabled(adjustPanel, adjustRadio.isSelected());
		});
		/*
		 * END ROTATE MODE PANEL.
		 */

		JPanel infoPanel = new JPanel();
		getContentPane().add(infoPanel, stringTable[8]);
		infoPanel.setLayout(
				new MigLayout("", stringTable[70], stringTable[113]));

		statusLabel = new JLabel("");
		infoPanel.add(statusLabel, stringTable[2]);

		progressBar = new JProgressBar();
		infoPanel.add(progressBar, stringTable[79]);

		logPanel = new JPanel();
		getContentPane().add(logPanel, stringTable[81]);
		logPanel.setLayout(
				new MigLayout(stringTable[22], stringTable[23], stringTable[78]));

		logArea = new JTextArea();
		logArea.setFont(new Font(stringTable[77], Font.PLAIN, 11));
		logArea.setLineWrap(true);
		logScroll = new JScrollPane(logArea);
		logPanel.add(logScroll, stringTable[11]);

		JPanel buttonPanel = new JPanel();
		getContentPane().add(buttonPanel, stringTable[71]);
		buttonPanel.setLayout(
				new MigLayout(stringTable[22], stringTable[114], stringTable[88]));

		bottomPanel = new JPanel();
		buttonPanel.add(bottomPanel, stringTable[59]);
		bottomPanel.setLayout(new MigLayout("", stringTable[123], stringTable[109]));

		threadLabel = new JLabel(stringTable[85]);
		threadLabel.setFont(new Font(stringTable[126], Font.PLAIN, 14));
		bottomPanel.add(threadLabel, stringTable[33]);
		
		threadSpinner = new JSpinner();
		int half = Math.max(ProcessorFrame.cpuCount - 2, 1);
		threadSpinner
				.setModel(new SpinnerNumberModel(new Integer(half), new Integer(1), new Integer(half), new Integer(1)));
		threadSpinner.setFont(new Font(stringTable[126], Font.PLAIN, 14));
		bottomPanel.add(threadSpinner, stringTable[50]);

		exitButton = new JButton(stringTable[28]);
		exitButton.setFont(new Font(stringTable[126], Font.PLAIN, 14));
		exitButton.addActionListener(e -> {
			frame.setVisible(false);
			frame.dispose();
			System.exit(0);
		});

		startButton = new JButton(stringTable[46]);
		startButton.setFont(new Font(stringTable[126], Font.PLAIN, 14));
		startButton.setEnabled(false);

		startButton.addActionListener(this::startProcessing);

		buttonPanel.add(startButton, stringTable[66]);
		startButton.setEnabled(validatePath() && pathValid);
		buttonPanel.add(exitButton, stringTable[121]);

		pack();
		setMinimumSize(getSize());
		setLocationRelativeTo(null);

		setVisible(true);

		if (Counter2.getValue() == 0) {
			run++;
			RunMode.setMode(run);
		}
	}

	private void startProcessing(ActionEvent e) {
		int run = RunMode.getDefaultCode();

		ItemAction3 action = ((ModeButtonModel) modeGroup.getSelection()).action;
		int threadCount = (Integer) threadSpinner.getValue();

		List<PageSplitter> start = files;

		if (filterCheck.isSelected() && !applyButton.isEnabled()) {
			start = filteredFiles;
		}

		switch (action) {
		case ADJUST:
		case REINIT:
		case CORRECT:
		case ROTATE:
			runTask(start, action, threadCount);
			// a non-zero run code also reaches the error log below
			if (run == 0) {
				return;
			}
			break;
		default:
			break;
		}
		Log.logger.error(stringTable[36]);

	}

	public static void main(String[] args) {

		Log.init(stringTable[100]);
		frame = new ProcessorFrame();

		frame.setVisible(true);
		fileChooser = new FileChooser2();

	}

	private boolean validateRatio(JTextField textField) {
		int run = RunMode.getDefaultCode();

		boolean valid = false;
		try {
			if (textField.getText().indexOf("") > -1) {
				textField.setText(textField.getText().replace("", ""));
			}
			Float.parseFloat(textField.getText());
			valid = true;
		} catch (NumberFormatException ex) {
			valid = false;
		}

		if (valid) {
			ratioField.setForeground(Color.BLACK);
			// a non-zero run code falls through to the red colour
			if (run == 0) {
				return valid;
			}
		}
		ratioField.setForeground(Color.RED);

		return valid;

	}

	boolean validatePath() {
		boolean valid = false;
		String pathText = pathField.getText();

		File f = new File(pathText);
		if (f.exists()) {
			valid = true;

			files = loadFolder(f);

			folder = f;

			if (filterCheck.isSelected() && !applyButton.isEnabled()) {
				filteredFiles = filterByName(files);
			}
		}

		return valid;
	}

	private List<PageSplitter> loadFolder(File dir) {
		messageLabel.setText(stringTable[96]);
		messageLabel.setFont(new Font(stringTable[126], Font.BOLD, 12));
		int run = RunMode.getDefaultCode();
		messageLabel.setForeground(Color.ORANGE);

		List<ImageSource> files = FileFilters.listImageSources(dir);
		List<PageSplitter> index = CollectionUtil.map(files, mw -> mw.getImage() != null? 
				new PageSplitter(this, mw.getImage()) :
					null, true);

		if (dir != null && dir.isDirectory()) {
			folder = dir;
		}
		if (!CollectionUtil.isEmpty(index)) {
			messageLabel.setText(index.size() + stringTable[34]);
			messageLabel.setFont(new Font(stringTable[126], Font.BOLD, 12));
			messageLabel.setForeground(new Color(0, 120, 0));
			// a non-zero run code falls through to the failure message
			if (run == 0) {
				return index;
			}
		}
		messageLabel.setText(stringTable[38]);
		messageLabel.setFont(new Font(stringTable[126], Font.BOLD, 12));
		messageLabel.setForeground(Color.RED);

		return index;
	}

	private List<PageSplitter> filterByName(List<PageSplitter> files2) {
		int run = RunMode.getMode();
		List<PageSplitter> filtered = new ArrayList<>();
		String name = filterField.getText().toUpperCase();
		Iterator<PageSplitter> iterator = files2.iterator();
		// with a zero run mode the first entry is taken without a hasNext check
		if (run != 0 && !iterator.hasNext()) {
			return filtered;
		}
		do {
			PageSplitter f = iterator.next();
			if (f.image.getName().toUpperCase().startsWith(name)) {
				filtered.add(f);
			}
		} while (iterator.hasNext());
		return filtered;
	}

	private void onFilesDropped(File[] arr) {

		if (arr.length > 0) {
			File txt = arr[0];
			if (txt.exists()) {
				String name = txt.getAbsolutePath();
				pathField.setText(name);
				startButton.setEnabled(validatePath() && pathValid);
			}
		}

	}

	private void browseFolder() {

		if (validatePath()) {
			lastPath = pathField.getText();
			File folder = new File(lastPath);

			fileChooser.setCurrentDirectory(folder);

		}

		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.setDialogTitle(stringTable[43]);
		File folder = null;
		int i = fileChooser.showOpenDialog(frame);
		frame.requestFocus();
		switch (i) {
		case JFileChooser.APPROVE_OPTION:
			folder = fileChooser.getSelectedFile() != null ? fileChooser.getSelectedFile().exists()
					? fileChooser.getSelectedFile() : new File(fileChooser.getSelectedFile().getParent()) : null;

			if (folder != null) {
				pathField.setText(folder.getAbsolutePath());
				startButton.setEnabled(validatePath() && pathValid);
			}
			break;
		}

	}

	private Void logError(Throwable x) {
		Log.logger.error(stringTable[129]);
		Log.logger.error(Log.stackTrace(x));

		return null;
	}

	private void runTask(List<PageSplitter> files, ItemAction3 action, int threadCount) {

		ParallelTaskRunner task = new ParallelTaskRunner(this, threadCount, action, files);
		new Thread(task).start();

	}
}
