package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Small text helpers of the scan documents. */
final class AppUtils {

	private AppUtils() {
	}

	/** The date written in the first pattern, written in the second; as it was when it doesn't follow the first. */
	static String reformat(String value, String fromPattern, String toPattern) {
		try {
			// A bad pattern (IllegalArgumentException) also leaves the value as it was. Parsing
			// reads from the start and ignores text after the date.
			return new SimpleDateFormat(toPattern).format(new SimpleDateFormat(fromPattern).parse(value));
		} catch (ParseException | IllegalArgumentException e) {
			return value;
		}
	}
}
