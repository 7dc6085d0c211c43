package unnamed;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for a web address and its name, with the labels given; OK hands the dialog to the action, which reads the
 * texts and closes it or shows what is wrong.
 */
public class UrlInputDialog extends JDialog {

	private final JTextField urlField = new JTextField(30);
	private final JTextField nameField = new JTextField(30);
	private final JLabel errorLabel = new JLabel(" ");

	public UrlInputDialog(String title, String urlLabel, String nameLabel, Consumer<UrlInputDialog> onOk) {
		setTitle(title);
		setModal(true);
		JPanel fields = new JPanel(new GridLayout(0, 2));
		fields.add(new JLabel(urlLabel));
		fields.add(urlField);
		fields.add(new JLabel(nameLabel));
		fields.add(nameField);
		JButton ok = new JButton(Messages.get("OK"));
		ok.addActionListener(e -> onOk.accept(this));
		JPanel content = new JPanel(new java.awt.BorderLayout());
		content.add(fields, java.awt.BorderLayout.CENTER);
		content.add(errorLabel, java.awt.BorderLayout.NORTH);
		content.add(ok, java.awt.BorderLayout.SOUTH);
		setContentPane(content);
		getRootPane().setDefaultButton(ok);
		pack();
	}

	public String getUrlText() {
		return urlField.getText();
	}

	public String getNameText() {
		return nameField.getText();
	}

	public void showError(String message) {
		errorLabel.setText(message);
	}

	/** Shows the dialog over the parent. */
	public void open(Component parent) {
		setLocationRelativeTo(parent);
		setVisible(true);
	}
}
