/*
 * Builds a dialog for recording from a device chosen in a combo box into a file picked by a path
 * field, with record, pause and finish buttons and a progress bar. Its labels, layout constraints
 * and icon names come from a string table rebuilt once in a static block. Button listeners call
 * toggleRecording, pauseRecording and finishRecording, which create, stop and clear the one
 * RecordingSession. Each change then goes through updateState, which sets which controls are
 * enabled, selected and shown. A session is only created while the session field is null, so
 * finishing or resetting must clear it before a new recording can start.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.io.FilenameUtils;

/**
 * Dialog controlling a recording session from a selected device.
 *
 */
public class RecordingDialog extends JDialog
{
	private final static String emptyText = "";
	
	/**
	 * These three extensions are assigned at the end of the static block from table entries 47, 36
	 * and 19, so they are ready only once the table is built.
	 */
	protected final static String fileSuffix;
	protected final static String archiveExtension;
	protected final static String fileExtension;

	/**
	 * Holds 55 entries built by the static block; every label, layout constraint and icon name in
	 * this class is looked up by index here.
	 */
	private final static String[] STRINGS;

	static
	{
		// Decode the string table
		String[] strings = new String[55];
		// Shared by both decoding passes, so entries from the second table are stored after those
		// of the first.
		int count = 0;
		
		String data = "";
		int dataLength = "".length();
		// Length of the first segment, taken from the char value: '"' is 34. Later lengths are
		// read from the data itself.
		char segmentLength = '"';
		int offset = -1;
		
		while(true)
		{
			// Step past the length char: offset starts at -1, so the first segment is read from 0
			// to 34, and offset then becomes 34, where the next length char sits.
			offset++;
			strings[count++] = decode(data.substring(offset, offset + segmentLength), 109);
			
			// Stops once the next length position reaches the end of the data; otherwise the char
			// at that position gives the next segment's length.
			if((offset += segmentLength) >= dataLength)
			{
				break;
			}
			
			segmentLength = data.charAt(offset);
		}
		
		data = "";
		dataLength = "".length();
		// The second table uses the same layout, with a first segment of 36 chars ('$') and key 31
		// instead of 109.
		segmentLength = '$';
		offset = -1;
		
		while(true)
		{
			offset++;
			strings[count++] = decode(data.substring(offset, offset + segmentLength), 31);
			
			if((offset += segmentLength) >= dataLength)
			{
				break;
			}
			
			segmentLength = data.charAt(offset);
		}
		
		// The three extension fields are read only after the array is assigned, because they index
		// into it.
		STRINGS = strings;
		archiveExtension = STRINGS[36];
		fileExtension = STRINGS[19];
		fileSuffix = STRINGS[47];
	}

	private final JPanel contentPanel = new JPanel();
	/**
	 * Supplies the output path read by prepareOutputFile, and is disabled while recording.
	 */
	private Counter pathField;
	JComboBox<String> sourceCombo;
	private RecordingSession session;
	/**
	 * Puts the record, pause and finish buttons in one group, so at most one of them is selected,
	 * and lets setControlsEnabled reach all three at once.
	 */
	private final ButtonGroup modeGroup = new ButtonGroup();
	private AbstractButton finishButton = new JButton();
	private AbstractButton pauseButton = new JToggleButton();
	private AbstractButton recordButton = new JToggleButton();

	/**
	 * Read by updateState when it is called with null. reset writes it without refreshing the
	 * controls.
	 */
	private RecordingState state = RecordingState.READY;
	/**
	 * Keyed by device name, so if two devices share a name, the one added later replaces the
	 * earlier one. The combo box lists these keys in HashMap order, not in the device list's
	 * order.
	 */
	Map<String, DebugGuard> devicesByName = new HashMap<>();
	
	/**
	 * Its range is 0 to 100, matching the percentage scaling in the progress handler. It stays
	 * hidden until recording or finalizing starts.
	 */
	private JProgressBar progressBar = new JProgressBar(0, 100);
	
	/**
	 * Initialize dialog.
	 */
	public RecordingDialog(Window parent)
	{
		super(parent, Messages.get(STRINGS[17], new Object[0]));
		
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setSize(new Dimension(410, 450));
		if(parent != null)
		{
			setLocationRelativeTo(parent);
		}
		
		getContentPane().setLayout(
			new EditorModelBuilder(
				"",
				STRINGS[14],
				STRINGS[51]).build());
		
		{
			contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			getContentPane().add(contentPanel, STRINGS[22]);
			contentPanel.setLayout(
				new EditorModelBuilder(
					"",
					STRINGS[20],
					STRINGS[27]).build());
			
			{
				addWindowFocusListener(new WindowFocusHandler(this));

				addComponentListener(
						new ComponentHandler(
						this
						)
					);

				{
					JPanel recordingPanel = new JPanel();
					recordingPanel.setBorder(
						new TitledBorder(
							null,
							Messages.get(STRINGS[29], new Object[0]),
							TitledBorder.LEADING,
							TitledBorder.TOP,
							null,
							null));
					contentPanel.add(recordingPanel, STRINGS[23]);
					recordingPanel.setLayout(
						new MigLayout(
							"",
							STRINGS[41],
							STRINGS[2]));

					{
						JLabel sourceLabel = new JLabel(Messages.get(STRINGS[0], new Object[0]));
						
						recordingPanel.add(
								sourceLabel,
								STRINGS[31]);
						
						{
							DebugGuard[] devices = App.getInstance()
									.getDevices()
									.toArray(new DebugGuard[0]);
							
							for(DebugGuard device : devices)
							{
								// The name shown in the combo box maps back to the device object
								// here, for selectDevice and for creating a session.
								devicesByName.put(device.getName(), device);
							}
							
							DefaultComboBoxModel model = new DefaultComboBoxModel<>(
								devicesByName.keySet().toArray(new String[0]));
							
							sourceCombo = new JComboBox<String>(model);
							// Changing the selection only matters while a session exists;
							// otherwise the chosen name is read again when recording starts.
							sourceCombo.addActionListener(evt -> selectDevice(devicesByName.get(sourceCombo.getSelectedItem())));
							recordingPanel.add(sourceCombo, STRINGS[54]);
						}

						ElementSet repository = AppContext5.getInstance().getElementSet();
						AppContext context = AppContext.getInstance();
						
						// The default output location is the repository's base path with one fixed
						// table entry resolved onto it. It is given both to the field's
						// constructor and to setPath.
						String defaultPath = context
							.getBasePath(repository)
							.resolve(STRINGS[16])
							.toString();

						pathField = new Counter(
							this,
							null,
							null,
							Messages.get(STRINGS[30], new Object[0]),
							defaultPath,
							STRINGS[12],
							false, false, true);
						
						pathField.setDescription(Messages.get(STRINGS[33], new Object[0]));
						pathField.setPath(defaultPath);
						contentPanel.add(pathField, STRINGS[38]);
					}

					JPanel levelPanel = new JPanel();
					levelPanel.setBorder(new TitledBorder(null, Messages.get(STRINGS[35], new Object[0]), TitledBorder.LEADING, TitledBorder.TOP, null, null));
					contentPanel.add(levelPanel, STRINGS[42]);
					levelPanel.setLayout(new MigLayout("", STRINGS[9], STRINGS[40]));
					{
						JTextArea recordingLevel = new JTextArea(Messages.get(STRINGS[44], new Object[0]));
						recordingLevel.setEditable(false);
						recordingLevel.setOpaque(false);
						recordingLevel.setBorder(null);
						levelPanel.add(recordingLevel, STRINGS[50]);
					}
					
					JPanel bottomPanel = new JPanel();
					bottomPanel.setLayout(new MigLayout("", STRINGS[45], STRINGS[24]));
					
					{
						progressBar.setString(Messages.get(STRINGS[25], new Object[0]));
						progressBar.setVisible(false);
						progressBar.setValue(0);
						
						bottomPanel.add(progressBar, STRINGS[23]);
					}
					
					contentPanel.add(bottomPanel, STRINGS[46]);

					JPanel recorderButtons = new JPanel();
					FlowLayout fl_recorderButtons = (FlowLayout) recorderButtons.getLayout();
					fl_recorderButtons.setVgap(0);
					fl_recorderButtons.setHgap(0);
					contentPanel.add(recorderButtons, STRINGS[3]);

					JPanel recordingButtonPanel = new JPanel();
					recorderButtons.add(recordingButtonPanel);

					// Record and pause are toggle buttons, so their selected icons show the
					// current mode, while finish is a plain button that only swaps to its pressed
					// icon.
					modeGroup.add(recordButton);
					recordButton.setBounds(
						new Rectangle(
							2, 2, 2, 2));
					
					recordingButtonPanel.add(recordButton);
					recordButton.setPreferredSize(
						new Dimension(
							64, 64));
					
					recordButton.setToolTipText(Messages.get(STRINGS[37], new Object[0]));
					recordButton.setIcon(
						IconLoader.load(STRINGS[28],
							STRINGS[48], 64));
					
					recordButton.setSelectedIcon(
						IconLoader.load(STRINGS[34],
							STRINGS[8], 64));

					// If the output file cannot be prepared, toggleRecording clears the group, so
					// this toggle does not stay selected.
					recordButton.addActionListener(evt -> toggleRecording());

					modeGroup.add(pauseButton);
					pauseButton.setBounds(
						new Rectangle(
							2, 2, 2, 2));
					
					recordingButtonPanel.add(pauseButton);
					pauseButton.setPreferredSize(new Dimension(
						64, 64));
					
					pauseButton.setToolTipText(Messages.get(STRINGS[26], new Object[0]));
					
					pauseButton.setIcon(
						IconLoader.load(STRINGS[34],
							STRINGS[18], 64));
					
					pauseButton.setSelectedIcon(
						IconLoader.load(STRINGS[34],
							STRINGS[52], 64));
					
					pauseButton.addActionListener(evt -> pauseRecording());

					modeGroup.add(finishButton);
					finishButton.setBounds(
						new Rectangle(
							2, 2, 2, 2));
					
					recordingButtonPanel.add(finishButton);
					finishButton.setPreferredSize(
						new Dimension(
							64, 64));
					
					finishButton.setToolTipText(Messages.get(STRINGS[15], new Object[0]));
					
					finishButton.setIcon(
						IconLoader.load(STRINGS[34],
							STRINGS[21], 64));
					
					finishButton.setPressedIcon(
						IconLoader.load(STRINGS[34],
							STRINGS[49], 64));

					finishButton.addActionListener(evt -> finishRecording());
				}

				{					
					JPanel buttonPanel = new JPanel();
					getContentPane().add(buttonPanel, STRINGS[6]);
					buttonPanel.setLayout(new MigLayout("", STRINGS[4], STRINGS[43]));

					{
						JButton closeButton = new JButton(Messages.get(STRINGS[7], new Object[0]));
						closeButton.setActionCommand(STRINGS[13]);
						// Closing only hides the dialog after reset stops any running session. The
						// dialog is not disposed here.
						closeButton.addActionListener(evt -> closeDialog());
						buttonPanel.add(closeButton, STRINGS[10]);
					}
				}
			}
		}

		WindowAdapter listener = createWindowListener();
		addWindowListener(listener);

		// Must run after sourceCombo and pathField are created, since updateState dereferences
		// both. With null it applies the initial READY state.
		updateState(null);

		// The dialog shows itself as soon as it is built, so callers need not call setVisible.
		setVisible(true);
	}

	/**
	 * Decodes one entry of the string table.
	 *
	 * @param segment Encoded characters
	 * @param key Key of the table the entry belongs to
	 * @return Decoded string
	 */
	private static String decode(String segment, int key)
	{
		// Each char is XORed with the table key combined with a mask that repeats every 7
		// positions.
		char[] chars = segment.toCharArray();
		int position = 0;
		
		do
		{
			int mask;
			
			// For example, with key 109 at position 8: 8 % 7 is 1, so the mask is 37 and the char
			// is XORed with 109 ^ 37, which is 72.
			switch(position % 7)
			{
				case 0:
					mask = 44;
					break;
				case 1:
					mask = 37;
					break;
				case 2:
					mask = 114;
					break;
				case 3:
					mask = 92;
					break;
				case 4:
					mask = 115;
					break;
				case 5:
					mask = 55;
					break;
				default:
					mask = 30;
					break;
			}
			
			chars[position] = (char) (chars[position] ^ (key ^ mask));
			position++;
		}
		while(position < chars.length);
		
		// Interning returns the canonical String instance, so equal entries share one object.
		return new String(chars).intern();
	}

	/**
	 * Create the window listener for the dialog.
	 *
	 * @return Window listener for the dialog
	 */
	private WindowAdapter createWindowListener()
	{
		return new WindowCloseListener(this);
	}

	/**
	 * Selects a device to record from.
	 *
	 * @param device Device to record from
	 */
	private void selectDevice(DebugGuard device)
	{
		// A device chosen before recording is not applied here. prepareOutputFile reads the combo
		// box instead when it creates the session.
		if(session != null)
		{
			if(!session.getDevice().equals(device))
			{
				session.setDevice(device);
			}
		}
	}

	/**
	 * Updates graphical state of the dialog.
	 *
	 * @param state New state (optional; automatically uses internal state
	 * 		if null)
	 */
	private void updateState(RecordingState state)
	{
		// Passing null re-applies the stored state, as the constructor does.
		if(state != null)
		{
			this.state = state;
		}
		
		// The pause button is hidden in every state, although its enabled and selected flags are
		// still set below.
		pauseButton.setVisible(false);
		
		switch(this.state)
		{
			case READY:
			{
				sourceCombo.setEnabled(true);
				pathField.setEnabled(true);

				recordButton.setEnabled(true);
				pauseButton.setEnabled(false);
				finishButton.setEnabled(false);

				recordButton.setSelected(false);
				pauseButton.setSelected(false);
				finishButton.setSelected(false);
				
				break;
			}
			
			case RECORDING:
			{
				recordButton.setEnabled(true);
				// Showing the selected icon while disabled keeps the record button looking active
				// in every case.
				recordButton.setDisabledIcon(recordButton.getSelectedIcon());

				pauseButton.setEnabled(true);
				finishButton.setEnabled(true);

				recordButton.setSelected(true);
				pauseButton.setSelected(false);
				finishButton.setSelected(false);

				// The source combo stays enabled during recording; a change then reaches the live
				// session through selectDevice.
				pathField.setEnabled(false);
				
				progressBar.setVisible(true);
				progressBar.setStringPainted(true);
				
				break;
			}
			
			case PAUSED:
			{
				recordButton.setEnabled(true);
				pauseButton.setEnabled(false);
				finishButton.setEnabled(true);

				recordButton.setSelected(false);
				pauseButton.setSelected(true);
				finishButton.setSelected(false);
				
				break;
			}
			
			case FINALIZING:
			{
				progressBar.setVisible(true);
				progressBar.setStringPainted(true);
				
				// Disables the three grouped buttons and the source combo, but not the path field.
				setControlsEnabled(false);

				// Switches the disabled look back to the normal record icon before the reset that
				// follows.
				recordButton.setDisabledIcon(recordButton.getIcon());
				
				recordButton.setSelected(false);
				pauseButton.setSelected(false);
				finishButton.setSelected(false);
				
				break;
			}
				
			// Clears the progress bar and buttons, then calls itself with READY, so after this
			// call the stored state is READY, not REINITIALIZING.
			case REINITIALIZING:
			{
				progressBar.setValue(0);
				progressBar.setVisible(false);
				recordButton.setEnabled(false);
				pauseButton.setEnabled(false);
				finishButton.setEnabled(false);

				recordButton.setSelected(false);
				pauseButton.setSelected(false);
				finishButton.setSelected(false);
				
				updateState(RecordingState.READY);
				break;
			}
				
			default:
			{
				// Reached only for an enum constant not handled above. The controls are then left
				// as they were, apart from the hidden pause button.
				Log.LOGGER.error(STRINGS[39]);
			}
		}
		
		revalidate();
		repaint();
	}

	/**
	 * Toggles recording behavior.
	 */
	private void toggleRecording()
	{
		if(prepareOutputFile())
		{
			updateState(RecordingState.RECORDING);
			return;
		}

		// On failure, the record toggle is deselected so that its selected icon does not suggest a
		// recording is running.
		modeGroup.clearSelection();
	}
	
	/**
	 * Determines a free output file and starts a recording session on it.
	 * 
	 * @return True if the recording session was started; false otherwise
	 */
	private boolean prepareOutputFile()
	{
		Path path = pathField.getPath();
		String selectedSource = sourceCombo.getSelectedItem().toString();

		// A directory gets a new file named after the selected source. The first candidate has no
		// number, then 1, 2 and so on are inserted until a name is free.
		if(path.toFile().isDirectory())
		{
			int fileIndex = 0;
			String fileName = "";
			File baseFile;
			
			do
			{
				baseFile = new File(
					path.toString() + File.separator
					+ selectedSource
					+ STRINGS[5] + fileName
					+ "" + STRINGS[32].toLowerCase()
				);
				
				fileIndex++;
				fileName = "" + fileIndex;
			}
			while(baseFile.exists());
			
			// The free name found above becomes the output path. Its parent is created next, in
			// case the directory path named a folder that is missing.
			path = Paths.get(baseFile.toString());
			
			try
			{
				// Ensure the parent directory exists
				
				Files.createDirectories(path.getParent());
			}
			catch(IOException e)
			{
				// A failure to create directories is only printed, and the method goes on to start
				// the session.
				e.printStackTrace();
			}
		}
		else if(path.toFile().exists())
		{
			// An existing file is not overwritten. Names are tried in its folder from its base
			// name, first with no number and then with 1, 2 and so on, each followed by entry 1,
			// until one does not exist.
			int fileIndex = 0;
			String fileName = "";
			
			while(true)
			{
				File baseFile = new File(
					FilenameUtils.getFullPath(path.toString()) + ""
					+ FilenameUtils.getBaseName(path.toString())
					+ fileName
					+ STRINGS[1]);
				
				fileIndex++;
				fileName = "" + fileIndex;
				
				if(!baseFile.exists())
				{
					path = Paths.get(baseFile.toString());
					
					break;
				}
			}
		}
		else if(FilenameUtils
				.getExtension(path.toString())
				.equalsIgnoreCase(STRINGS[36]))
		{
			// Path already has the expected extension, use it as is
		}
		else if("".equals(FilenameUtils.getExtension(path.toString())))
		{
			// A path that does not exist and has no extension is rejected with an error dialog,
			// and no session is started.
			JOptionPane.showMessageDialog(this,
					Messages.get(
							STRINGS[11], new Object[0]),
					Messages.get(STRINGS[53], new Object[0]),
					JOptionPane.ERROR_MESSAGE);
			
			return false;
		}
		else
		{
			// Replace the given extension
			
			path = Paths.get(
				FilenameUtils.getFullPath(path.toString())
					+ FilenameUtils.getBaseName(path.toString())
					+ STRINGS[19]
			);
		}

		// Reports session progress: a null percentage turns the bar indeterminate, and a value
		// such as 0.42 is shown as 42. A null status keeps the previous text.
		ProgressListener handler = (percentage, status) ->
		{
			final boolean indeterminate = (percentage == null);
			
			progressBar.setIndeterminate(indeterminate);
			
			if(!indeterminate)
			{
				progressBar.setValue((int) (percentage * 100));
			}
			
			if(status != null)
			{
				progressBar.setString(status);
			}
		};
		
		// A session is only created when none exists; if one is already running, the method
		// returns false.
		if(session == null)
		{
			session = new RecordingSession(
				devicesByName.get(selectedSource),
				handler
			);
			
			if(session.start(path))
			{
				return true;
			}
			
			// A session that failed to start is dropped, so a later attempt can create a new one.
			session = null;
		}
		
		return false;
	}

	/**
	 * Finish recording.
	 */
	private void finishRecording()
	{
		// Clears the group first, so the record toggle is deselected even if stopping fails.
		modeGroup.clearSelection();

		if(saveRecording())
		{
			// FINALIZING shows the progress bar and disables the controls. REINITIALIZING then
			// resets them and ends in READY.
			updateState(RecordingState.FINALIZING);
			updateState(RecordingState.REINITIALIZING);
		}
	}

	/**
	 * Stops the session and passes the recorded file on.
	 *
	 * @return True if the session was stopped; false otherwise
	 */
	private boolean saveRecording()
	{
		// If stopping fails, the session is kept and false is returned, so the dialog stays in its
		// current state.
		if(session.stop())
		{
			// The finished output file is handed on to be opened, with this dialog passed as the
			// last argument.
			RendererOwner.openFile(
				session.getOutputFile().toPath(),
				true, "",
				this
			);
			
			// Clearing the session lets the next record press create a fresh one in
			// prepareOutputFile.
			session = null;
			return true;
		}

		return false;
	}

	/**
	 * Pause recording.
	 */
	private void pauseRecording()
	{
		// Only the buttons change here. The session is not told to pause, and the result of
		// canResume is not used.
		updateState(RecordingState.PAUSED);
		canResume();
	}

	private boolean canResume()
	{
		return false;
	}

	/**
	 * Reset and close dialog.
	 */
	private void closeDialog()
	{
		reset();
		setVisible(false);
	}

	final void reset()
	{
		// Stops any running session without checking whether the stop succeeded, then drops it
		// either way.
		if(session != null)
		{
			session.stop();	
		}
		
		session = null;
		// Only the stored state is reset. The controls keep their look until the next updateState
		// call.
		state = RecordingState.READY;
	}

	/**
	 * Update components to enable or disable all at once.
	 *
	 * @param enabled Whether to enable or disable all components
	 */
	private void setControlsEnabled(boolean enabled)
	{
		// Walks every button in modeGroup, so a button added to the group later would be enabled
		// and disabled here too.
		for(
			Enumeration<AbstractButton> buttons =
				modeGroup.getElements();
				
				buttons.hasMoreElements(); 
				)
		{
			buttons.nextElement().setEnabled(enabled);
		}
		
		sourceCombo.setEnabled(enabled);
	}

}
