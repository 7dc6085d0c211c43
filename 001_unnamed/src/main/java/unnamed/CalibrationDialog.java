package unnamed;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * The calibration tab of a settings dialog: its rows laid along the axis given (BoxLayout's X_AXIS or Y_AXIS);
 * refresh shows the calibration now in use again. The owner is the dialog it is a tab of.
 */
public class CalibrationDialog extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Runnable refresher;

    public CalibrationDialog(Component owner, int axis, Runnable refresher) {
        setLayout(new BoxLayout(this, axis));
        this.refresher = refresher;
    }

    public void refresh() {
        refresher.run();
    }
}
