package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** The options dialog of the scan windows: it edits the export options that their processing reads. */
class OptionsDialog extends JDialog {

	private final ExportOptions settings = new ExportOptions();

	OptionsDialog(JFrame owner) {
		super(owner, true);
		setTitle(Messages.get("options"));
		JCheckBox calibration = new JCheckBox(Messages.get("calibration"), settings.calibrationEnabled);
		calibration.addActionListener(e -> settings.calibrationEnabled = calibration.isSelected());
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(calibration, BorderLayout.CENTER);
		JButton close = new JButton(Messages.get("ok"));
		close.addActionListener(e -> setVisible(false));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(close);
		getContentPane().add(panel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}

	ExportOptions getSettings() {
		return settings;
	}
}
