package unnamed;

import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The language and number formats the program shows its values in. Setting the locale makes it the program's
 * default, for formats and for the windows made after.
 */
public final class UnitValueAccess {

    private static Locale locale = Locale.getDefault();
    /** The decimals the program's numbers are shown with; null: as the locale's format does. */
    private static Integer precision;
    /** The windows that hear when the locale or a precision changes. */
    private static final javax.swing.event.EventListenerList listeners = new javax.swing.event.EventListenerList();

    private UnitValueAccess() {
    }

    public static Locale getLocale() {
        return locale;
    }

    public static void setLocale(Locale value) {
        locale = value;
        Locale.setDefault(value);
        JComponent.setDefaultLocale(value);
        fireChanged();
    }

    public static void addListener(ChangeListener listener) {
        listeners.add(ChangeListener.class, listener);
    }

    private static void fireChanged() {
        for (ChangeListener listener : listeners.getListeners(ChangeListener.class)) {
            listener.stateChanged(new ChangeEvent(UnitValueAccess.class));
        }
    }

    /** The observer hears of the changes the observable tells (as {@link LengthKind#getObservable()}: units). */
    public static void addObserver(java.util.Observer observer, java.util.Observable observable) {
        observable.addObserver(observer);
    }

    /** The decimals a unit setting shows its amounts with, or the program's numbers (holder null); null for none set. */
    public static Integer getPrecision(UnitValue holder) {
        return holder == null ? precision : holder.precision;
    }

    public static void setPrecision(UnitValue holder, Integer value) {
        if (holder == null) {
            precision = value;
        } else {
            holder.precision = value;
        }
        fireChanged();
    }

    /** The text a precision shows as in a list of choices: its digits, empty for none set (of a unit or not). */
    public static String formatPrecision(Integer value, boolean ofUnit) {
        return value == null ? "" : value.toString();
    }
}
