package unnamed;

import java.awt.Point;
import java.awt.Rectangle;

/** The component a popup hangs from (any component that implements it). */
interface Anchor {
    /**
     * These match the java.awt.Component methods of the same names, so a component implements them
     * as it stands.
     */
    boolean isShowing();

    Rectangle getBounds();

    Point getLocationOnScreen();
}
