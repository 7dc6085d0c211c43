package unnamed;

import java.awt.Color;

import geometry.Tuple;
import geometry.Vector3;

/** Texts of values for tables and exports. */
public final class Formatter {

    private Formatter() {
    }

    /** The coordinates, tab separated. */
    public static String format(Tuple t) {
        Vector3 v = t.toVector();
        return CollectionUtil.formatDouble(v.x) + "\t" + CollectionUtil.formatDouble(v.y) + "\t"
                + CollectionUtil.formatDouble(v.z);
    }

    /** The color as red, green and blue (0 to 255), blank separated. */
    public static String format(Color c) {
        return c.getRed() + " " + c.getGreen() + " " + c.getBlue();
    }

    public static boolean isNumeric(String s) {
        // An optional sign, then digits only, with blanks around allowed: " -12 " is numeric,
        // "1.5" is not.
        return s != null && s.trim().matches("[-+]?\\d+");
    }

    public static boolean isIntegral(Number n) {
        // NaN fails the first test because NaN never equals itself; infinities equal their rint,
        // so they are excluded separately.
        return n != null && n.doubleValue() == Math.rint(n.doubleValue()) && !Double.isInfinite(n.doubleValue());
    }
}
