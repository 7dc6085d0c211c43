package unnamed;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/** One licence usage meter: its name, its uses so far and the uses it allows; "-" where there is no meter. */
class ItemPanel extends JPanel {

	ItemPanel(GrossUsageMeter meter) {
		// One row of three cells 8 pixels apart, so the name, uses and allowed uses line up as
		// columns.
		super(new GridLayout(1, 3, 8, 0));
		add(new JLabel(meter != null ? meter.getName() : "-"));
		add(new JLabel(meter != null ? String.valueOf(meter.getTotalUses()) : "-"));
		add(new JLabel(meter != null ? String.valueOf(meter.getAllowedUses()) : "-"));
	}
}
