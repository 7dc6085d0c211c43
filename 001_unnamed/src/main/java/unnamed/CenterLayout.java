package unnamed;

import java.awt.FlowLayout;

/** Lays its components out in a row, centred, with the given gap around each. */
class CenterLayout extends FlowLayout {
    CenterLayout(int gap) {
        super(CENTER, gap, gap);
    }
}
