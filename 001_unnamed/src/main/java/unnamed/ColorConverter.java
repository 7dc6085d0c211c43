package unnamed;

import torlatro.ModelData_Appearance;
import torlatro.ModelData_Color;

import java.awt.Color;

/**
 * Converts between AWT colors and TORLATRO colors and appearances
 *
 */
public class ColorConverter {

    /**
     * Error message
     */
    private final static String colorErrorMessage;

    static {
        // decode the message; the first character is always decoded
        char[] chars = "".toCharArray();
        int i = 0;
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 14;
                    break;
                case 1:
                    mask = 20;
                    break;
                case 2:
                    mask = 67;
                    break;
                case 3:
                    mask = 12;
                    break;
                case 4:
                    mask = 28;
                    break;
                case 5:
                    mask = 42;
                    break;
                default:
                    mask = 109;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (40 ^ mask));
            i++;
        } while (i < chars.length);
        colorErrorMessage = new String(chars).intern();
    }

    /**
     * Convert an AWT color to a TORLATRO model appearance
     *
     * @param color The AWT color
     * @return TORLATRO Appearance
     */
    public static ModelData_Appearance toAppearance(Color color) {
        ModelData_Appearance appearance = new ModelData_Appearance();
        if (color != null) {

            appearance.Set(toModelColor(color));
        }

        return appearance;
    }

    /**
     * Takes a compound and returns an appearance built from its color
     *
     * @param color The compound
     * @return The appearance
     */
    public static ModelData_Appearance toAppearance(Compound color) {
        return color instanceof Amount ? ColorConverter.toAppearance(((Amount)color).getColor()) :
                new ModelData_Appearance();
    }

    /**
     * Convert an AWT color to a TORLATRO color
     *
     * @param color The AWT color
     * @return The TORLATRO color
     */
    public static ModelData_Color toModelColor(Color color) {
        String res = ModelDataConverter.getSentinel();
        ModelData_Color c = new ModelData_Color();
        if (color != null) {
            c.Set(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
            if (res != null) {
                return c;
            }
        }

        Log.logger.error(colorErrorMessage);

        return c;

    }

    /**
     * Converts a TORLATRO appearance to an AWT color
     *
     * @param colorAppearance The TORLATRO appearance
     * @return The converted AWT color
     */
    public static Color toAwtColor(ModelData_Appearance colorAppearance) {
        if (colorAppearance != null) {
            ModelData_Color color = new ModelData_Color();
            colorAppearance.ToColor(color);
            if (color != null)
                return new Color(color.R(), color.G(), color.B(), color.A());
        }

        return null;
    }
}
