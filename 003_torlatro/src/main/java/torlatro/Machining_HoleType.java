/*
 * Maps hole-type constants to integer codes passed to and from native calls: constants without
 * arguments take consecutive codes from a counter starting at 0, and Undefined takes the code
 * returned by its native getter.
 */
package torlatro;

/**
 * This enumeration stipulates the hole types.
 */
public enum Machining_HoleType {
	/**
	 * Through hole
	 */
	Machining_HT_Through,
	/**
	 * Flat bottom
	 */
	Machining_HT_FlatBottom,
	/**
	 * Blind hole
	 */
	Machining_HT_Blind,
	/**
	 * Partial hole
	 */
	Machining_HT_Partial,
	/**
	 * Undefined
	 */
	Machining_HT_Undefined(MTKCoreJNI.torlatro_Machining_HT_Undefined_get());
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static Machining_HoleType swigToEnum(int swigValue) {
		Machining_HoleType[] swigValues = Machining_HoleType.class.getEnumConstants();
		// Fast path: when a code equals its constant's position, as for Through (0) through
		// Partial (3), index the array directly; otherwise scan every constant, and throw if none
		// carries the code.
		if (swigValue < swigValues.length && swigValue >= 0
		&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (Machining_HoleType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException("No enum "
		+ Machining_HoleType.class + " with value " + swigValue);
	}
	
	@SuppressWarnings("unused")
	private Machining_HoleType() {
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	private Machining_HoleType(int swigValue) {
		this.swigValue = swigValue;
		SwigNext.next = swigValue + 1;
	}
	
	@SuppressWarnings("unused")
	private Machining_HoleType(Machining_HoleType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}
	
	private final int swigValue;
	
	private static class SwigNext {
		private static int next = 0;
	}
}
