/*
 * Maps operation-type constants to native integer codes: Milling gets 0 and LatheMilling 1 from a
 * counter, Undefined takes the native getter's code, and swigToEnum maps a code back to its
 * constant or throws.
 */
package torlatro;

public enum Machining_OperationType {
	Machining_OT_Milling,
	Machining_OT_LatheMilling,
	Machining_OT_Undefined(MTKCoreJNI.torlatro_Machining_OT_Undefined_get());
	
	public final int swigValue() {
		return swigValue;
	}
	
	public static Machining_OperationType swigToEnum(int swigValue) {
		Machining_OperationType[] swigValues = Machining_OperationType.class.getEnumConstants();
		if (swigValue < swigValues.length && swigValue >= 0
		&& swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (Machining_OperationType swigEnum : swigValues)
			if (swigEnum.swigValue == swigValue)
				return swigEnum;
		throw new IllegalArgumentException(
		"No enum " + Machining_OperationType.class + " with value "
		+ swigValue);
	}
	
	@SuppressWarnings("unused")
	private Machining_OperationType() {
		this.swigValue = SwigNext.next++;
	}
	
	@SuppressWarnings("unused")
	private Machining_OperationType(int swigValue) {
		this.swigValue = swigValue;
		// Moves the counter past an explicit code so a later argument-less constant would continue
		// numbering from it.
		SwigNext.next = swigValue + 1;
	}
	
	@SuppressWarnings("unused")
	private Machining_OperationType(Machining_OperationType swigEnum) {
		this.swigValue = swigEnum.swigValue;
		SwigNext.next = this.swigValue + 1;
	}
	
	private final int swigValue;
	
	private static class SwigNext {
		private static int next = 0;
	}
}
