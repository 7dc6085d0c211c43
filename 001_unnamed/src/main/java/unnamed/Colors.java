package unnamed;

import java.awt.Color;

/** Colors the user interface marks things with. */
public final class Colors {

    /**
     * Light blue (51, 153, 255); the warning colour is dark orange (204, 102, 0).
     */
    public static final Color HIGHLIGHT = new Color(51, 153, 255);
    public static final Color warning = new Color(204, 102, 0);

    private Colors() {
    }
}
