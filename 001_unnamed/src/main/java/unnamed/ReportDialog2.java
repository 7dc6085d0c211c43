/*
 * Builds a modal dialog for choosing between two license modes with radio buttons, with a styled
 * text pane that lists active and then inactive DebugMode entries. Selecting either radio button
 * rebuilds that report through refreshReport, which writes through appendText and enables OK. OK,
 * Cancel and Escape lead to confirm or cancel, which set result and only hide the dialog, so a
 * caller can then read getResult and getMode. All visible text and layout constraints come from
 * the strings table filled by the static initializer.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.border.EtchedBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import net.miginfocom.swing.MigLayout;

public class ReportDialog2 extends JDialog {

	private static final long serialVersionUID = -1385175209613859822L;
	public Style defaultStyle;
	public Style boldStyle;
	public Style errorStyle;
	JRadioButton standardRadio;
	JRadioButton advancedRadio;
	private JPanel buttonPanel;
	private JPanel modePanel;
	private SettingsPanel4 infoPanel;
	private JButton okButton;
	/**
	 * 0 after confirm and 2 after cancel. It starts at 2, so the dialog reads as cancelled until
	 * OK is pressed.
	 */
	public int result = 2;
	private final ButtonGroup modeGroup = new ButtonGroup();
	public String lastInput = "";
	/**
	 * Holds the constructor argument until confirm replaces it. Cancel leaves it unchanged.
	 */
	private LicenseType mode = LicenseType.UNDEFINED;



	/**
	 * Instantiates a modal dialog for choosing the mode.
	 * 
	 * @param parent
	 * @param mode
	 */
	public ReportDialog2(JDialog parent, LicenseType mode) {
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// shown.
		super(parent, ModalityType.APPLICATION_MODAL);

		// Enable close on Escape
		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// escapeListener is a field initializer, so it is already set when this line runs:
		// instance initializers run right after the super call.
		getRootPane().registerKeyboardAction(escapeListener, escapeKeyStroke,
				JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Set app icon
		setIconImage(Toolkit.getDefaultToolkit().getImage(ReportDialog2.class.getResource(strings[22])));
		this.mode = mode;
		addWindowListener(new ReportDialogWindowListener(this, mode));

		setTitle(strings[0]);
		setSize(380, 407);
		getContentPane().setLayout(new MigLayout("", strings[27], strings[3]));

		infoPanel = new SettingsPanel4(false);
		getContentPane().add(infoPanel, strings[25]);

		modePanel = new JPanel();
		modePanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		getContentPane().add(modePanel, strings[28]);
		modePanel.setLayout(new MigLayout("", strings[16], strings[9]));

		standardRadio = new JRadioButton(strings[2]);
		standardRadio.setFont(new Font(strings[24], Font.PLAIN, 12));
		standardRadio.addActionListener(event -> refreshReport());
		modeGroup.add(standardRadio);
		// Because this starts selected, confirming without touching the radios gives EDFSTANDARD.
		standardRadio.setSelected(true);
		modePanel.add(standardRadio, strings[14]);

		advancedRadio = new JRadioButton(strings[12]);
		advancedRadio.setFont(new Font(strings[15], Font.PLAIN, 12));
		advancedRadio.addActionListener(event -> refreshReport());
		modeGroup.add(advancedRadio);
		modePanel.add(advancedRadio, strings[8]);

		// Create button panel;
		boolean counterEnabled = Environment.isEnabled();
		buttonPanel = new JPanel();
		buttonPanel.setBorder(null);
		getContentPane().add(buttonPanel, strings[33]);
		buttonPanel.setLayout(new MigLayout(strings[18], strings[34], strings[10]));

		JPanel panel = new JPanel();
		buttonPanel.add(panel, strings[21]);
		panel.setLayout(new MigLayout(strings[37], strings[11], strings[19]));

		// Create Cancel button
		JButton cancelButton = new JButton(strings[32]);
		cancelButton.setActionCommand(strings[6]);
		cancelButton.setIcon(IconLoader.load(strings[13], strings[7], 16));
		cancelButton.addActionListener(event -> cancel());
		panel.add(cancelButton, strings[38]);

		// Create OK button
		okButton = new JButton(strings[30]);
		okButton.setFont(new Font(strings[15], Font.BOLD, 11));
		okButton.setActionCommand(strings[31]);
		okButton.setIcon(IconLoader.load(strings[39], strings[35], 16));
		okButton.addActionListener(event -> confirm());
		// Registering OK as the default button lets Enter trigger confirm.
		getRootPane().setDefaultButton(okButton);
		panel.add(okButton, strings[29]);
		
		scrollPane = new JScrollPane();
		getContentPane().add(scrollPane, strings[4]);
		
		textPane = new JTextPane();
		scrollPane.setViewportView(textPane);
		textPane.setText(strings[41]);
		
		pack();
		setLocationRelativeTo(parent);
		
		

		// The styles chain: errorStyle inherits from boldStyle, which inherits from defaultStyle,
		// so errorStyle keeps boldStyle's font family and adds only the red foreground.
		defaultStyle = textPane.getStyle(strings[20]);

		// create some styles
		boldStyle = textPane.addStyle(strings[5], defaultStyle);
		StyleConstants.setFontFamily(boldStyle, strings[23]);
		errorStyle = textPane.addStyle(strings[42], boldStyle);
		StyleConstants.setForeground(errorStyle, Color.red);
		if (counterEnabled) {
			// Runs once per constructed dialog, and only while the Environment flag read above is
			// on.
			Counter2.setCount(Counter2.getCount() + 1);
		}
	}

	/**
	 * Clears the pane and writes two headed lists, one label per line, in DebugMode.values()
	 * order. If clearing fails, the error is logged and appending still goes on, so old text can
	 * remain.
	 */
	final void refreshReport() {
		// Reinitialise le document
		Document doc = textPane.getDocument();
		try {
			doc.remove(0, doc.getLength());
		} catch (BadLocationException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
		appendText(strings[1]);
		appendText(strings[36]);

		// Active entries first
		for (DebugMode x : DebugMode.values()) {
			if (x.isActive()) appendText(x.getLabel() + "\n");
		}
		appendText("\n");
		appendText(strings[17]);
		appendText(strings[26]);
		// Then the inactive ones
		for (DebugMode x : DebugMode.values()) {
			if (!x.isActive()) appendText(x.getLabel() + "\n");
		}
		okButton.setEnabled(true);
	}

	/**
	 * Moving the caret to the end makes replaceSelection insert at the end. The pane then scrolls
	 * to the new end. modelToView can return null before the pane has been laid out, and then
	 * scrolling is skipped.
	 */
	public void appendText(String str) {
		try {
			Document doc = textPane.getDocument();
			textPane.setCaretPosition(doc.getLength());
			textPane.replaceSelection(str);
			Rectangle rect = textPane.modelToView(doc.getLength());
			if (rect != null)
				textPane.scrollRectToVisible(rect);
		} catch (BadLocationException e) {
			System.out.println(strings[40] + e);
		}
	}

	/**
	 * Script to be executed on OK button action.
	 */
	private void confirm() {
		// result is set before hiding so that it is already in place when a modal setVisible(true)
		// call returns.
		result = 0;
		setVisible(false);
		lastInput = "";
		// Any state other than the standard radio being selected maps to EDFAVANCEE.
		mode = standardRadio.isSelected() ? LicenseType.EDFSTANDARD : LicenseType.EDFAVANCEE;
	}

	/**
	 * Script to be executed on Cancel button action.
	 */
	final void cancel() {
		// Unlike confirm, this leaves mode and lastInput untouched.
		result = 2;
		setVisible(false);
	}

	/**
	 * Indicates whether the changes proposed in the dialog should be applied or not.
	 * 
	 * @return 0 if yes, 2 otherwise
	 */
	public int getResult() {
		return result;
	}

	public LicenseType getMode() {
		return mode;
	}

	/*
	 * Variables initialised on creation.
	 */

	ActionListener escapeListener = event -> cancel();
	private JTextPane textPane;
	private JScrollPane scrollPane;

	//@formatter:off
	private static final String[] strings;
	/**
	 * Fills 43 entries from two encoded blocks, using the same segment scheme: each segment's
	 * length is the character that follows the previous segment. The first block uses key 31 and a
	 * first segment length of 28. The second uses key 78 and a first length of 47. Each character
	 * is XORed with key XOR a mask chosen by its index modulo 7. For example, index 3 in the first
	 * block gives mask 74 and 31 ^ 74 = 85.
	 */
	static
	{
		String[] decoded = new String[43];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		int segmentLength = 28;
		int position = -1;
		int key = 31;
		boolean lastPart = false;
		while (true)
		{
			position++;
			char[] chars = data.substring(position, position + segmentLength).toCharArray();
			int k = 0;
			do
			{
				int mask;
				switch (k % 7)
				{
				case 0:
					mask = 40;
					break;
				case 1:
					mask = 113;
					break;
				case 2:
					mask = 48;
					break;
				case 3:
					mask = 74;
					break;
				case 4:
					mask = 63;
					break;
				case 5:
					mask = 103;
					break;
				default:
					mask = 49;
					break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
				k++;
			} while (k < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += segmentLength) < dataLength)
			{
				segmentLength = data.charAt(position);
				continue;
			}
			// lastPart is only true once the second block has been read, so the loop stops after
			// exactly two blocks.
			if (lastPart)
			{
				break;
			}
			// Second encoded block, with its own key
			data = "";
			dataLength = "".length();
			segmentLength = 47;
			position = -1;
			key = 78;
			lastPart = true;
		}
		strings = decoded;
	}
	//@formatter:on
}
