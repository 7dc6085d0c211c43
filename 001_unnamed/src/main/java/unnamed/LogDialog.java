/*
 * A modeless popup dialog that shows log text in a styled pane, with a close button that only
 * hides it. appendText echoes each message to standard output and appends it at the end of the
 * pane. Every label and layout constraint comes from a table that the static initializer fills
 * once.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;

import net.miginfocom.swing.MigLayout;

public class LogDialog extends JDialog {

	private JPanel contentPanel;
	public JTextPane logPane;
	public Style baseStyle;
	public Style fontStyle;
	public Style alertStyle;

	public LogDialog(Window owner)
	{
		// Modeless and excluded from application modality, so the log stays usable while an
		// application-modal dialog is open.
		super(owner,ModalityType.MODELESS);
		setType(Type.POPUP);
		setTitle(strings[13]);
		setModalExclusionType(ModalExclusionType.APPLICATION_EXCLUDE);
		setBounds(100, 100, 450, 300);
		
		String desc = AppState.flag();
		contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		contentPanel.setLayout(new MigLayout(strings[5], strings[17], strings[7]));
		{
			JPanel logPanel = new JPanel();
			contentPanel.add(logPanel, strings[1]);
			logPanel.setLayout(new MigLayout(
					strings[8], strings[15], strings[15]));
			{
				logPane = new JTextPane();
				logPanel.add(logPane, strings[2]);
			}
		}
		{
			JPanel logControlPanel = new JPanel();
			contentPanel.add(logControlPanel, strings[9]);
			logControlPanel.setLayout(new MigLayout(
					"", 
					strings[10], 
					strings[12]));
			{
				JButton closeButton = new JButton(strings[0]);
				// Hiding rather than disposing keeps the text, so the same dialog can be shown
				// again.
				closeButton.addActionListener(e->
					LogDialog.this.setVisible(false));
				logControlPanel.add(closeButton, strings[3]);
			}
		}
	
		baseStyle = 
				logPane.getStyle(strings[11]);
		// Each style inherits from the one before: alertStyle takes fontStyle's font family and
		// adds red text.
		fontStyle = logPane.addStyle(strings[6], baseStyle);
		StyleConstants.setFontFamily(fontStyle, strings[14]);
		alertStyle = logPane.addStyle(strings[16], fontStyle);
		StyleConstants.setForeground(
				alertStyle,	
				Color.RED);	

			// Adds one to Counter2 only when AppState.flag() returned non-null at construction.
			if (desc != null)
		    Counter2.setCount(Counter2.getCount() + 
		    1);
	}

	public void appendText(String text)
	{
		System.out.println(text);
		try
		{
			Document logDoc = logPane.getDocument();
			// With the caret at the end and nothing selected, replaceSelection appends rather than
			// overwrites.
			logPane.setCaretPosition(logDoc.getLength());
			logPane.replaceSelection(text);
			Rectangle r = logPane.modelToView(logDoc.getLength());
			// modelToView can return null before the pane is laid out, so scrolling is skipped in
			// that case.
			if (r != null)
				logPane.scrollRectToVisible(r);
		}
		catch(BadLocationException ble){
			System.out.println(strings[4] + ble);
		}
		
	}
	
	public void clear()
	{
		logPane.setText("");
	}
	
    private final static String[] strings;
	 // decodes two packed blocks of length-prefixed chunks, each block with its own key
	 static {
	 	String[] table = new String[18]; {
	 		int index = 0;
	 		String encoded = "";
	 		int key = 49;
	 		boolean secondBlock = false;
	 		char delta = 6;
	 		int pos = 0;
	 		while (true) {
	 			// Each chunk is XORed with the block key and a value picked by index mod 7. The
	 			// next char gives the next chunk's length. The end of the first block switches to
	 			// the second, with key 7 and first length 10.
	 			char[] chars = encoded.substring(pos, pos + delta).toCharArray();
	 			for (int counter = 0; counter < chars.length; counter++) {
	 				chars[counter] ^= key ^ ((counter % 7) == 0 ? 96
	 						: (counter % 7) == 1 ? 69
	 								: (counter % 7) == 2 ? 35
	 										: (counter % 7) == 3 ? 112
	 												: (counter % 7) == 4 ? 103
	 														: (counter % 7) == 5 ? 29 : 36);
	 			}
	 			table[index++] = new String(chars).intern();
	 			pos += delta;
	 			if (pos < encoded.length()) {
	 				delta = encoded.charAt(pos);
	 				pos++;
	 			} else if (!secondBlock) {
	 				secondBlock = true;
	 				encoded = "";
	 				key = 7;
	 				delta = 10;
	 				pos = 0;
	 			} else {
	 				break;
	 			}
	 		}
	 		strings = table;
	 	}
	 }
}
