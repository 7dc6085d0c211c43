package unnamed;

import java.awt.Color;

/**
 * What an element's appearance is made from: its style (the name the attribute caches are kept under), its face
 * type, whether it is selected, hovered, hidden or glowing, its colour, its transparency (-1 for none of its own)
 * and the view it is drawn in. {@link AppearanceManager#buildAppearanceFor} makes the appearance.
 */
public class AppearanceBuilder {

    public String texturePath;
    public String faceType;
    public boolean selected;
    public boolean hovered;
    public boolean invisible;
    public boolean glowing;
    public Color color;
    /**
     * -1 means the element has no transparency of its own, so 0 is a value of its own (opaque).
     */
    public float transparency = -1.0F;
    public RenderContext renderContext;
}
