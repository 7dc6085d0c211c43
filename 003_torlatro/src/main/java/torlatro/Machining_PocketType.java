package torlatro;

/**
 * The forms of a pocket. The natives pass it as its number, which follows declaration order from 0.
 */
public enum Machining_PocketType {
	Machining_PT_Closed,
	Machining_PT_Open,
	Machining_PT_Through;

	public final int swigValue() {
		// The number is the ordinal, so reordering or inserting constants changes what the natives
		// receive.
		return ordinal();
	}

	public static Machining_PocketType swigToEnum(int swigValue) {
		Machining_PocketType[] swigValues = Machining_PocketType.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0)
			return swigValues[swigValue];
		throw new IllegalArgumentException("No enum "
		+ Machining_PocketType.class + " with value " + swigValue);
	}
}
