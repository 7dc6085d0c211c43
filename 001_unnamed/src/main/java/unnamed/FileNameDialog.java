package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.function.Consumer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Asks for a name. On OK the checker gets the dialog: it disposes it when the name is good, else it sets a message
 * and the dialog stays.
 */
public class FileNameDialog extends JDialog {

	private final JTextField input = new JTextField(30);
	private final JLabel message = new JLabel(" ");
	private final Consumer<FileNameDialog> checker;
	/**
	 * Set only by OK, and only once the checker has hidden the dialog; read after the modal show
	 * returns.
	 */
	private boolean accepted;

	public FileNameDialog(String title, String label, Consumer<FileNameDialog> checker) {
		this.checker = checker;
		setTitle(title);
		// Because the dialog is modal, setVisible in showDialog blocks until the dialog closes.
		setModal(true);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(new JLabel(label), BorderLayout.NORTH);
		panel.add(input, BorderLayout.CENTER);
		panel.add(message, BorderLayout.SOUTH);
		JButton ok = new JButton("OK");
		JButton cancel = new JButton("Cancel");
		ok.addActionListener(e -> {
			checker.accept(this);
			// The checker disposes the dialog for a good name, which leaves it invisible; if the
			// dialog is still shown, the name was turned down.
			accepted = !isVisible();
		});
		// Cancel leaves accepted false, so showDialog gives null.
		cancel.addActionListener(e -> dispose());
		// Enter in the field acts as OK, including the check.
		input.addActionListener(e -> ok.doClick());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		pack();
	}

	public String getInput() {
		return input.getText();
	}

	public void setMessage(String text) {
		message.setText(text);
	}

	/** Shows the dialog over the parent until a good name is given or it is cancelled: the name, or null. */
	public String showDialog(Component parent) {
		setLocationRelativeTo(parent == null ? null : SwingUtilities.getWindowAncestor(parent));
		// Reset on each show so an earlier acceptance does not count; closing the window also
		// leaves it false.
		accepted = false;
		setVisible(true);
		return accepted ? getInput() : null;
	}
}
