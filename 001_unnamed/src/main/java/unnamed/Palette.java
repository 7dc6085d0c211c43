package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;

/**
 * The marker shapes that handles are drawn with, and the blending of a handle when selected or not.
 */
public enum Palette {
    DOT, RING;

    public static final Composite selectedComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);
    public static final Composite handleComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.6f);
}
