/*
 * Mutable holder of label display values; color starts null, strings empty.
 */
package unnamed;

import java.awt.Color;

class TextStyle {
    public int width;
    public int height;
    public String  label = "";
    public int borderWidth;
    public Color   color = null;
    public String tooltip = "";
}
