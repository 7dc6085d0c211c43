package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** The units a kind of quantity is shown in; and the formatting of plain numbers. */
public interface NumberFormatter {

	/** The number in the locale's way, with at most maxDecimals and at least minDecimals (no more than max) decimals. */
	static String format(Number number, int maxDecimals, int minDecimals, Locale locale) {
		// A null locale means the default locale.
		NumberFormat format = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
		format.setMaximumFractionDigits(Math.max(0, maxDecimals));
		// The minimum is clamped to the maximum and to zero. For example, max 2 with min 5 gives
		// exactly 2 decimals.
		format.setMinimumFractionDigits(Math.max(0, Math.min(minDecimals, maxDecimals)));
		return format.format(number);
	}
}
