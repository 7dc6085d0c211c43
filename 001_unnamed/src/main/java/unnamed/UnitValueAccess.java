package unnamed;

import java.util.Locale;

import javax.swing.JComponent;

/**
 * The language and number formats the program shows its values in. Setting the locale makes it the program's
 * default, for formats and for the windows made after.
 */
public final class UnitValueAccess {

    private static Locale locale = Locale.getDefault();

    private UnitValueAccess() {
    }

    public static Locale getLocale() {
        return locale;
    }

    public static void setLocale(Locale value) {
        locale = value;
        Locale.setDefault(value);
        JComponent.setDefaultLocale(value);
    }

    /** Remembers {@code value} as the program's locale without making it the default yet. */
    public static void bindLocale(Locale value) {
        locale = value;
    }

    /** Makes the remembered locale ({@code value}) the default. */
    public static void applyLocale(Locale value) {
        setLocale(value);
    }

    /** Switches to the locale the user chose. */
    public static void a(Locale value) {
        setLocale(value);
    }

    /** Goes back to the locale used before. */
    public static void b(Locale value) {
        setLocale(value);
    }
}
