package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The parameters that compliance checks judge, and the range each measured value must fall in. The ranges are
 * the defaults below until a caller sets others in {@link #thresholds}.
 */
public final class Subjects {

	/** Per parameter: no non-compliant spacing allowed, spacings of 10 to 20 cm, bar offsets of 3 to 7 cm (metres). */
	public static final Map<ParameterKey, Measurement> thresholds = Collections.synchronizedMap(new EnumMap<>(ParameterKey.class));

	static {
		// Single calls on the map are synchronized, but iterating over it needs a lock on the map;
		// these counts are all 0, so none is allowed.
		thresholds.put(ParameterKey.NB_SPACING_NC_U, new Measurement(0, 0, 0));
		thresholds.put(ParameterKey.NB_SPACING_NC_V, new Measurement(0, 0, 0));
		// Values in metres: 0.10 and 0.20 are 10 and 20 cm.
		thresholds.put(ParameterKey.SPACING_U, new Measurement(0.10, 0.15, 0.20));
		thresholds.put(ParameterKey.SPACING_V, new Measurement(0.10, 0.15, 0.20));
		thresholds.put(ParameterKey.BARRE_OFFSET_1_U, new Measurement(0.03, 0.05, 0.07));
		thresholds.put(ParameterKey.BARRE_OFFSET_1_V, new Measurement(0.03, 0.05, 0.07));
		thresholds.put(ParameterKey.BARRE_OFFSET_2_U, new Measurement(0.03, 0.05, 0.07));
		thresholds.put(ParameterKey.BARRE_OFFSET_2_V, new Measurement(0.03, 0.05, 0.07));
	}

	private Subjects() {
	}

	/** Hands each parameter to the action, in their declared order. */
	public static void forEach(Consumer<ParameterKey> action) {
		// Every ParameterKey is handed on, including any without an entry in thresholds.
		for (ParameterKey key : ParameterKey.values())
			action.accept(key);
	}
}
