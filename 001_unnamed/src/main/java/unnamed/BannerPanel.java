package unnamed;

import javax.swing.JPanel;

/** The strip across the top of the server key dialog. */
class BannerPanel extends JPanel {
}
