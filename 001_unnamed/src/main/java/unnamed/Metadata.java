package unnamed;

import java.util.LinkedHashMap;

/** Named values written with a point index, in the order they were put. */
public class Metadata extends LinkedHashMap<String, Object> {

	/**
	 * LinkedHashMap keeps the order values were put; this id keeps the serialized form stable.
	 */
	private static final long serialVersionUID = 1L;
}
