/*
 * Lets the user pick the interface language from a combo box in a modal utility dialog. Each pick
 * applies at once to Messages2 and UnitValueAccess, and the dialog's own texts are translated
 * again. OK saves the choice through AppContext2 and the host preferences and sets dismissed,
 * while Cancel or Escape restores the locale the dialog opened with. The ready flag keeps the
 * combo listener inert until the constructor ends, and selectInitialLocale selects the starting
 * entry. A null host is allowed, in which case storing preferences and refreshing the display are
 * skipped.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

public class LanguageDialog extends JDialog {

	private static final long serialVersionUID = 2689925427179519182L;

	/**
	 * Registered on the root pane for Escape, so pressing Escape runs the same path as cancelling.
	 */
	ActionListener escapeAction = event -> cancel();

	/**
	 * Set from the host's main frame, then replaced by parentFrame when one is given.
	 */
	JFrame ownerFrame;

	AppContext6 host;

	private AppContext2 preferences;

	private KeyedComboBox languageCombo;

	private boolean ready = false;

	private JDialog dialog;

	private JButton okButton;

	/**
	 * When true, cancel asks for confirmation before discarding. Both confirm and cancel reset it.
	 */
	boolean changed = false;

	private JCheckBox checkBox;

	/**
	 * Language
	 */
	private String initialLocale = "";

	/**
	 * Key of the chosen language, read by callers. It starts as the locale passed in and is reset
	 * to that value on cancel.
	 */
	public String locale = "";

	/**
	 * True after OK and false after a completed cancel, so callers can tell how the dialog closed.
	 */
	public boolean dismissed = false;

	private static final String[] strings;

	// decodes the obfuscated string table
	static {
		// Uses the same table-building scheme as before: length-prefixed chunks, each char XOR-ed
		// with key ^ a position mask cycling over seven values, run over two data blocks with
		// different keys before strings is set.
		String[] decoded = new String[17];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u0010';
		int key = 30;
		boolean secondPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 72;
					break;
				case 1:
					mask = 11;
					break;
				case 2:
					mask = 34;
					break;
				case 3:
					mask = 8;
					break;
				case 4:
					mask = 24;
					break;
				case 5:
					mask = 21;
					break;
				default:
					mask = 123;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			} while (++index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			data = "";
			dataLength = data.length();
			chunkLength = '\u001b';
			key = 90;
			secondPart = true;
			pos = -1;
		}
		strings = decoded;
	}

	/**
	 * Constructs a new language dialog.
	 * @param host Host context
	 * @param parentFrame Parent frame
	 * @param currentLocale Current locale
	 */
	public LanguageDialog(final AppContext6 host,
			final Frame parentFrame, final String currentLocale) {
		super(parentFrame, Dialog.ModalityType.APPLICATION_MODAL);
		setType(Window.Type.UTILITY);
		setResizable(false);
		this.dialog = this;
		setSize(278, 175);

		this.host = host;
		if (this.host != null) {
			ownerFrame = this.host.getMainFrame();
		}
		if (parentFrame != null) {
			// A non-null parentFrame must be a JFrame, since it is cast here, and it takes
			// precedence over the host frame.
			ownerFrame = (JFrame) parentFrame;
		}

		initialLocale = currentLocale;
		locale = initialLocale;

		addWindowListener(new LanguageDialogWindowListener(this));

		addComponentListener(new LanguageDialogComponentListener(this));

		addWindowFocusListener(new LanguageDialogFocusListener(this));

		// escape key triggers the cancel action
		{
			KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			rootPane.registerKeyboardAction(escapeAction, escape,
					JComponent.WHEN_IN_FOCUSED_WINDOW);
		}

		// retrieve the preferences from the host
		if (host != null) {
			this.preferences = host.getPreferences();
		}

		// set window title
		setTitle(Messages2.get(strings[5]));

		this.getContentPane().setLayout(
				new MigLayout("", strings[4], strings[6]));

		languageCombo = new KeyedComboBox();

		languageCombo.addActionListener(event -> {
			// Skips the events fired while the combo is filled and set up during construction.
			if (!ready) {
				return;
			}
			// Each combo entry is a String[] whose element at index 2 is the locale key.
			locale = ((String[]) languageCombo.getSelectedItem())[2];
			Locale newLocale = new Locale(locale);
			Messages2.setLocale(newLocale);
			UnitValueAccess.setLocale(newLocale);

			refreshTexts();
		});

		this.getContentPane().add(languageCombo, strings[16]);

		{
			// checkbox
			checkBox = new JCheckBox(
					Messages2
							.get(strings[9]));
			this.getContentPane().add(checkBox, strings[11]);
			checkBox.setSelected(true);
		}

		{
			// ok button
			okButton = new JButton(Messages2.get(strings[7]));
			this.getContentPane().add(okButton, strings[2]);

			okButton.addActionListener(event -> confirm());

			okButton.setIcon(IconLoader.load(strings[0],
					strings[13], 12));
			okButton.setActionCommand(strings[10]);

			// inner margin
			Border border = okButton.getBorder();
			Border margin = new EmptyBorder(2, 20, 2, 20);
			okButton.setBorder(margin);

			// outer margin
			okButton.setBorder(new CompoundBorder(border, margin));

			// Pressing Enter anywhere in the dialog triggers OK.
			getRootPane().setDefaultButton(okButton);
		}

		ready = true;

	}

	private void refreshTexts() {

		String title = Messages2.get(strings[12]);
		dialog.setTitle(title);

		checkBox.setText(Messages2.get(strings[1]));
		okButton.setText(Messages2.get(strings[3]));

	}

	/**
	 * Handles the "OK" action
	 */
	private void confirm() {

		beforeConfirm();

		// preferences is only set when a host exists, so without a host the language is not
		// stored.
		if (preferences != null) {
			AppContext2.setLanguage(locale);
			preferences.applyLanguage();
		}

		// all is well
		changed = false;
		dismissed = true;
		setVisible(false);

		if (host != null) {
			host.getDisplayContext().apply();
		}

	}

	/**
	 * Handles the "Cancel" action
	 */
	final void cancel() {

		// Starting at OK_OPTION means that with no pending changes cancel closes without asking.
		int result = JOptionPane.OK_OPTION;
		if (changed) {
			// cancel?
			result = JOptionPane
					.showConfirmDialog(
							dialog,
							Messages2
									.get(strings[15]),
							Messages2.get(strings[8]),
							JOptionPane.OK_CANCEL_OPTION);
		}

		// Choosing Cancel in the prompt keeps the dialog open. Closing the prompt returns
		// CLOSED_OPTION, which matches neither branch, so nothing happens.
		if (result == JOptionPane.CANCEL_OPTION) {
			// do not proceed
			this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			return;
		}

		if (result == JOptionPane.OK_OPTION) {
			// close window
			this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			changed = false;

			// Restores the opening locale for both messages and unit formatting, undoing any picks
			// made in the combo.
			locale = initialLocale;
			Locale oldLocale = new Locale(locale);
			Messages2.setLocale(oldLocale);
			UnitValueAccess.setLocale(oldLocale);
			dismissed = false;
			setVisible(false);

			if (host != null) {
				host.getDisplayContext().apply();
			}
		}

	}

	private void beforeConfirm() {
	}

	final void selectInitialLocale() {

		// An empty starting locale falls back to a default key from the table, and that key also
		// becomes what cancel restores.
		if (initialLocale.equals("")) {
			initialLocale = strings[14];
		}

		languageCombo.selectByKey(initialLocale);

	}

}
