package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The units that lengths are entered and shown in, each with its length in metres and its symbol. */
public enum LengthUnit implements NumberFormatter {
	METRE(1, "m"), DECIMETER(0.1, "dm"), CENTIMETER(0.01, "cm"), INCH(0.0254, "in");

	/**
	 * Accepts forms such as 12, 12., .5, 1,5 and 3e2, followed by an optional lowercase symbol,
	 * with spaces allowed around either part.
	 */
	private static final Pattern NUMBER = Pattern.compile("\\s*([-+]?(?:\\d+[.,]?\\d*|[.,]\\d+)(?:[eE][-+]?\\d+)?)\\s*([a-z]*)\\s*");

	private final double factor;
	private final String symbol;

	LengthUnit(double factor, String symbol) {
		this.factor = factor;
		this.symbol = symbol;
	}

	/** Metres per unit. */
	public double getFactor() {
		return factor;
	}

	public String getSymbol() {
		return symbol;
	}

	/** A regular expression for the unit's symbol after a number, to strip it from a text. */
	public String getPattern() {
		// The word boundary keeps "m" from matching the start of a longer word such as "mile".
		return "\\s*" + Pattern.quote(symbol) + "\\b";
	}

	public static LengthUnit getDefault() {
		return METRE;
	}

	/** The unit lengths are shown in, as the settings give it. */
	public static LengthUnit current() {
		return (LengthUnit) LengthKind.LENGTH.getValues().get(0).getUnit();
	}

	/** A length typed as a number with or without a unit symbol, in metres; null when it is not one. */
	public static Double parse(String text) {
		Matcher m = NUMBER.matcher(text == null ? "" : text);
		if (!m.matches())
			return null;
		double value = Double.parseDouble(m.group(1).replace(',', '.'));
		// With no symbol the number is taken in the unit the settings show: 2 with centimetres set
		// gives 0.02.
		if (m.group(2).isEmpty())
			return value * current().factor;
		for (LengthUnit unit : values())
			if (unit.symbol.equals(m.group(2)))
				return value * unit.factor;
		// An unknown symbol such as "km", like an uppercase one that fails the pattern, gives
		// null.
		return null;
	}
}
