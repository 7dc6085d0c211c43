package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * An amount in a unit (a {@link LengthUnit}, {@link AngleUnit}, {@link IntervalUnit}, {@link AreaUnit} or {@link VolumeUnit}), that converts to another
 * unit of its kind and formats itself with the unit's symbol.
 */
public class Quantity<U extends Enum<U>> extends Number {

    /**
     * Immutable: to, rounded and the rest return new quantities.
     */
    private final U unit;
    private final double value;

    public Quantity(U unit, double value) {
        this.unit = unit;
        this.value = value;
    }

    public U getUnit() {
        return unit;
    }

    /** This amount in {@code target}, a unit of the same kind. */
    public <V extends Enum<V>> Quantity<V> to(V target) {
        // The factors alone decide the result: 2.5 in a unit of factor 1000, into one of factor 1,
        // gives 2500. Interval units take their factor from IntervalUnit.scale of 1.
        return new Quantity<>(target, value * factor(unit) / factor(target));
    }

    public <V extends Enum<V>> Quantity<V> convert(V target) {
        return to(target);
    }

    public <V extends Enum<V>> Quantity<V> convertTo(V target) {
        return to(target);
    }

    public Quantity<LengthUnit> convertLength(LengthUnit target) {
        return to(target);
    }

    public Quantity<AngleUnit> convertAngle(AngleUnit target) {
        return to(target);
    }

    /** The amount of the quantity, to format (this quantity: its value in its unit). */
    public Quantity<U> getAmount() {
        return this;
    }

    /** The amount without the unit, with the decimals the settings give its kind (else the program's numbers). */
    public String toDisplayString() {
        // Precision is looked up by the first unit of the kind, then the program-wide one; with
        // neither, the locale's NumberFormat rounding applies.
        Integer decimals = UnitValueAccess.getPrecision(kind().getValues().get(0));
        if (decimals == null)
            decimals = UnitValueAccess.getPrecision(null);
        if (decimals == null)
            return java.text.NumberFormat.getInstance(UnitValueAccess.getLocale()).format(value);
        return String.format(UnitValueAccess.getLocale(), "%." + decimals + "f", value);
    }

    /** The kind of quantity the unit measures. */
    public LengthKind kind() {
        if (unit instanceof LengthUnit) {
            return LengthKind.LENGTH;
        } else if (unit instanceof AngleUnit) {
            return LengthKind.ANGLE;
        } else if (unit instanceof AreaUnit) {
            return LengthKind.SURFACE;
        } else if (unit instanceof VolumeUnit) {
            return LengthKind.VOLUME;
        } else if (unit instanceof IntervalUnit) {
            return LengthKind.TIME;
        }
        throw new IllegalArgumentException("not a unit: " + unit);
    }

    public boolean isKind(LengthKind kind) {
        return kind() == kind;
    }

    public boolean isOfKind(LengthKind kind) {
        return isKind(kind);
    }

    /** This amount rounded to {@code decimals} places. */
    public Quantity<U> rounded(int decimals) {
        // BigDecimal.valueOf works from the double's shortest text, so 2.675 rounded to 2 places
        // gives 2.68 under HALF_UP.
        return new Quantity<>(unit, BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue());
    }

    /** The amount with {@code decimals} places in the way of {@code locale}, and the unit's symbol. */
    public String format(int decimals, Locale locale) {
        // decimals must be zero or more; a negative count makes the format pattern invalid and
        // throws.
        String number = String.format(locale, "%." + decimals + "f", value);
        String symbol = symbol(unit);
        return symbol.isEmpty() ? number : number + " " + symbol;
    }

    /** As {@link #format(int, Locale)} in the default locale. */
    public String format(int decimals) {
        return format(decimals, Locale.getDefault());
    }

    @Override
    public String toString() {
        String symbol = symbol(unit);
        return symbol.isEmpty() ? String.valueOf(value) : value + " " + symbol;
    }

    private static double factor(Object unit) {
        if (unit instanceof LengthUnit) {
            return ((LengthUnit) unit).getFactor();
        } else if (unit instanceof AngleUnit) {
            return ((AngleUnit) unit).getFactor();
        } else if (unit instanceof VolumeUnit) {
            return ((VolumeUnit) unit).getFactor();
        } else if (unit instanceof AreaUnit) {
            return ((AreaUnit) unit).getFactor();
        } else if (unit instanceof IntervalUnit) {
            return IntervalUnit.scale(1.0, (IntervalUnit) unit);
        }
        throw new IllegalArgumentException("not a unit: " + unit);
    }

    private static String symbol(Object unit) {
        if (unit instanceof LengthUnit) {
            return ((LengthUnit) unit).getSymbol();
        } else if (unit instanceof AngleUnit) {
            return ((AngleUnit) unit).getSymbol();
        } else if (unit instanceof VolumeUnit) {
            return ((VolumeUnit) unit).getSymbol();
        } else if (unit instanceof AreaUnit) {
            return ((AreaUnit) unit).getSymbol();
        }
        // Interval units have no symbol here, so they print the number alone.
        return "";
    }

    @Override
    public int intValue() {
        // Truncates toward zero: 2.9 gives 2, -2.9 gives -2.
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return (float) value;
    }

    @Override
    public double doubleValue() {
        return value;
    }
}
