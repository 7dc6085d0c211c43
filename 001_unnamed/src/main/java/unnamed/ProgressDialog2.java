package unnamed;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** A dialog that shows a message, a progress bar and a line of detail while a task runs. */
public class ProgressDialog2 extends JDialog {
	private static final long serialVersionUID = 1L;
	private static final int STEPS = 1000;
	private final JProgressBar progressBar = new JProgressBar(0, STEPS);
	private final JLabel detailLabel = new JLabel(" ");

	public ProgressDialog2(Window owner, ModalityType modality, String title, boolean showProgress,
			boolean showDetail, String message) {
		super(owner, title, modality);
		JPanel panel = new JPanel(new BorderLayout(5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(new JLabel(message), BorderLayout.NORTH);
		progressBar.setVisible(showProgress);
		panel.add(progressBar, BorderLayout.CENTER);
		detailLabel.setVisible(showDetail);
		panel.add(detailLabel, BorderLayout.SOUTH);
		setContentPane(panel);
		pack();
		setLocationRelativeTo(owner);
	}

	/** Shows the part done, from 0 to 1. */
	public void setProgress(float fraction) {
		progressBar.setValue(Math.round(fraction * STEPS));
	}

	public JLabel getDetailLabel() {
		return detailLabel;
	}
}
