package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;

import net.miginfocom.swing.MigLayout;

/**
 * Displays a modal password masking input dialog.
 */
public class PasswordDialog extends JDialog {
	private static final long serialVersionUID = 1L;
	private final JPanel panel = new JPanel();
	JPasswordField passwordField;
	private Component owner;
	
	private int maxLength = 8;
	
	final char echoChar = 0x2022;

	/**
	 * Gets the password.
	 *
	 * @return the password
	 */
	public String getPassword() {
		return String.valueOf(passwordField.getPassword());
	}

	
	ActionListener cancelListener = evt-> {
			passwordField.setText("");
			close();
	};

	
	/**
	 * Main method.
	 *
	 * @param args			the arguments
	 */
	public static void main(final String[] args) {
		try {
			final PasswordDialog dialog = new PasswordDialog(null);
			dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			final String password = dialog.showAndGetPassword();
			JOptionPane.showMessageDialog(null, C[1] + password, C[14], JOptionPane.INFORMATION_MESSAGE);
		}
		catch (final Exception e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	}

	/**
	 * Instantiates a new password dialog.
	 *
	 * @param owner			the owner
	 */
	public PasswordDialog(Window owner) {
		super(owner, Dialog.ModalityType.APPLICATION_MODAL);
		
		setTitle(C[28]);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	
		
		this.owner = owner;
		
		setType(Type.UTILITY);
		
		setResizable(false);
		
		  KeyStroke closeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		  rootPane.registerKeyboardAction(cancelListener, closeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		
		addWindowListener(new DialogWindowListener(this));
		
		
		final BorderLayout bl = new BorderLayout();
		getContentPane().setLayout(bl);
		panel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(panel, C[11]);

		panel.setLayout(new MigLayout("", C[22], C[25]));

		final JLabel lblNewLabel = new JLabel("");
		lblNewLabel.setIcon(IconLoader.getIcon(C[6], C[20], 24));
		panel.add(lblNewLabel, C[2]);

		final JLabel setPasswordLabel = new JLabel(C[32]);
		setPasswordLabel.setFont(new Font(C[7], Font.BOLD, 16));
		panel.add(setPasswordLabel, C[27]);

		final JButton but = new JButton("");
		but.addMouseListener(new ButtonMouseListener(this));

		panel.add(but, C[16]);
		but.setContentAreaFilled(false);
		but.setBorder(null);
		but.setIcon(IconLoader.getIcon(C[12], C[10], 24));
		but.setPressedIcon(IconLoader.getIcon(C[12], C[33], 24));

		final JPanel passwordCollectionPanel = new JPanel();
		panel.add(passwordCollectionPanel, C[9]);
		passwordCollectionPanel.setLayout(new MigLayout(C[4], C[15], C[19]));

		passwordField = new JPasswordField();
		passwordField.setEchoChar(echoChar);
		passwordField.setText("");
		passwordField.addActionListener(e -> close());
		passwordField.setHorizontalAlignment(SwingConstants.CENTER);
		final boolean saved = Environment.getFlag();
		
		
		passwordField.setFont(new Font(C[21], Font.BOLD, 40));
		passwordField.setText("");
		
		ComponentUtil.addChangeListener(passwordField, this::limitLength);
		

		passwordCollectionPanel.add(passwordField, C[18]);
		passwordField.setColumns(10);

		final JPanel buttonPane = new JPanel();
		getContentPane().add(buttonPane, C[0]);
		buttonPane.setLayout(new MigLayout("", C[8], C[24]));

		
		
		
		final JButton okButton = new JButton(C[17]);
		okButton.addActionListener(evt-> {
					passwordField.setText("");
					close();
				});
		okButton.setActionCommand(C[5]);
		okButton.setIcon(IconLoader.getIcon(C[12], C[3], 16));
		buttonPane.add(okButton, C[13]);
		final JButton cancelButton = new JButton(C[31]);
		cancelButton.addActionListener(evt-> close());
		cancelButton.setFont(new Font(C[30], Font.BOLD, 14));
		cancelButton.setActionCommand(C[23]);
		cancelButton.setIcon(IconLoader.getIcon(C[12], C[26], 16));
		buttonPane.add(cancelButton, C[29]);
		getRootPane().setDefaultButton(cancelButton);
		passwordField.setText("");
		pack();

		if (Counter2.getCount() == 0)
			Environment.setFlag(!saved);
	}

	/**
	 * Limit length.
	 *
	 * @param evt the evt
	 */
	private void limitLength(final ChangeEvent evt) {

		final JTextField src = (JTextField) evt.getSource();
		if (src == null)
			return;

		final String currentText = src.getText();

		if (currentText.length() > maxLength) {
			src.setText(currentText.substring(0, maxLength));
		}
	}

	
	public String showAndGetPassword() {
		setLocationRelativeTo(owner);
		setVisible(true);
		
		return getPassword();
		
	}
	
	/*
	 * Close.
	 */
	final void close() {
		setVisible(false);
		dispose();
	}

	
	private static final String[] C;

	static {
		final String[] strings = new String[34];
		final int count = decodeBlock("", '\u0005', 127, strings, 0);
		decodeBlock("", '\u0012', 28, strings, count);
		C = strings;
	}

	/**
	 * Decodes one block of length-prefixed, XOR-masked strings into the target array.
	 *
	 * @return the next free index in the target array
	 */
	private static int decodeBlock(final String packed, char length, final int key, final String[] target, int index) {
		int pos = 0;
		while (true) {
			final char[] chars = packed.substring(pos, pos + length).toCharArray();
			int i = 0;
			do {
				chars[i] = (char) (chars[i] ^ (key ^ mask(i)));
			} while (++i < chars.length);
			target[index++] = new String(chars).intern();
			pos += length;
			if (pos >= packed.length()) {
				return index;
			}
			length = packed.charAt(pos);
			pos++;
		}
	}

	private static int mask(final int index) {
		switch (index % 7) {
		case 0:
			return 98;
		case 1:
			return 16;
		case 2:
			return 105;
		case 3:
			return 114;
		case 4:
			return 91;
		case 5:
			return 81;
		default:
			return 64;
		}
	}
}
