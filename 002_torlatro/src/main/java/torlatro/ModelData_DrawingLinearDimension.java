/*
 * Wraps a native linear dimension: two reference points, a point fixing the dimension line, a
 * measured value and a rotation, all held on the native side and reached through the stored
 * pointer. Both public constructors create the native object and own it. Each point getter returns
 * a new owning ModelData_Point2d wrapper. delete frees this level and then lets
 * ModelData_DrawingDimension release its own pointer, and RotationType maps the native rotation
 * code to Java constants.
 */
package torlatro;

	public class ModelData_DrawingLinearDimension extends ModelData_DrawingDimension
	{
		    /**
		     * Native address of the dimension; zeroed by delete.
		     */
		    private transient long swigCPtr;

		    protected ModelData_DrawingLinearDimension(long cPtr, boolean cMemoryOwn)
		    {
		        // The superclass receives the address converted to its own type while this class
		        // keeps the original.
		        super(TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_SWIGUpcast(cPtr), cMemoryOwn);
		        swigCPtr = cPtr;
		    }

		    protected static long getCPtr(ModelData_DrawingLinearDimension obj)
		    {
		        return (obj == null) ? 0 : obj.swigCPtr;
		    }

		    /**
		     * Transfers ownership out and returns the address. It throws RuntimeException if the
		     * wrapper doesn't own the object, and clears the flag so delete only zeroes pointers.
		     */
		    protected static long swigRelease(ModelData_DrawingLinearDimension obj)
		    {
		        long ptr = 0;
		        if (obj != null) {
		            if (!obj.swigCMemOwn)
		                throw new RuntimeException("Cannot release ownership as memory is not owned");
		            ptr = obj.swigCPtr;
		            obj.swigCMemOwn = false;
		            obj.delete();
		        }
		        return ptr;
		    }

		    @SuppressWarnings("deprecation")
		    protected void finalize()
		    {
		        delete();
		    }

		    /**
		     * Synchronized and repeatable; native deletion happens only while owned, and the base
		     * release runs on every call.
		     */
		    public synchronized void delete()
		    {
		        if(swigCPtr != 0) {
		            if(swigCMemOwn) {
		                swigCMemOwn = false;
		                TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingLinearDimension(swigCPtr);
		            }
		            swigCPtr = 0;
		        }
		        super.delete();
		    }

		    public ModelData_DrawingLinearDimension() {
		        this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLinearDimension__SWIG_0(), true);
		    }

		    public ModelData_DrawingLinearDimension(ModelData_Point2d theFirstReferencePoint, ModelData_Point2d theSecondReferencePoint, ModelData_Point2d theDimensionLinePoint, double theMeasurementValue, RotationType theRotation) {
		        // Arguments are evaluated before the native call, so a null theRotation throws
		        // NullPointerException before any native object is created.
		        this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLinearDimension__SWIG_1(ModelData_Point2d.getCPtr(theFirstReferencePoint), theFirstReferencePoint, ModelData_Point2d.getCPtr(theSecondReferencePoint), theSecondReferencePoint, ModelData_Point2d.getCPtr(theDimensionLinePoint), theDimensionLinePoint, theMeasurementValue, theRotation.swigValue()), true);
		    }

		    public ModelData_DrawingLinearDimension(ModelData_Point2d theFirstReferencePoint, ModelData_Point2d theSecondReferencePoint, ModelData_Point2d theDimensionLinePoint, double theMeasurementValue) {
		        // Same as the five-argument form but with no rotation passed to native code.
		        this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLinearDimension__SWIG_2(ModelData_Point2d.getCPtr(theFirstReferencePoint), theFirstReferencePoint, ModelData_Point2d.getCPtr(theSecondReferencePoint), theSecondReferencePoint, ModelData_Point2d.getCPtr(theDimensionLinePoint), theDimensionLinePoint, theMeasurementValue), true);
		    }

		    public ModelData_Point2d FirstReferencePoint() {
		        // The returned address is wrapped with ownership true, so it is freed when that
		        // wrapper is deleted or collected; the other point getters do the same.
		        long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_FirstReferencePoint(swigCPtr, this);
		        return new ModelData_Point2d(cPtr, true);
		    }

		    public void SetFirstReferencePoint(ModelData_Point2d theFirstReferencePoint) {
		        TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_SetFirstReferencePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theFirstReferencePoint), theFirstReferencePoint);
		    }

		    public ModelData_Point2d SecondReferencePoint() {
		        long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_SecondReferencePoint(swigCPtr, this);
		        return new ModelData_Point2d(cPtr, true);
		    }

		    public void SetSecondReferencePoint(ModelData_Point2d theSecondReferencePoint) {
		        TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_SetSecondReferencePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theSecondReferencePoint), theSecondReferencePoint);
		    }

		    public ModelData_Point2d DimensionLinePoint() {
		        long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_DimensionLinePoint(swigCPtr, this);
		        return new ModelData_Point2d(cPtr, true);
		    }

		    public void SetDimensionLinePoint(ModelData_Point2d theDimensionLinePoint) {
		        TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_SetDimensionLinePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theDimensionLinePoint), theDimensionLinePoint);
		    }

		    public RotationType Rotation() {
		        // A code with no RotationType constant makes swigToEnum throw
		        // IllegalArgumentException.
		        return RotationType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_Rotation(swigCPtr, this));
		    }

		    public void SetRotation(RotationType theRotation) {
		        TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_SetRotation(swigCPtr, this, theRotation.swigValue());
		    }

		    public static int GetTypeId() {
		        return TorlaTroCoreJNI.torlatro_ModelData_DrawingLinearDimension_GetTypeId();
		    }

		    /**
		     * Codes run from 0 in declaration order: Horizontal 0, Vertical 1, Aligned 2.
		     */
		    public enum RotationType {
		        Horizontal,
		        Vertical,
		        Aligned;

		        public final int swigValue() {
		            return swigValue;
		        }

		        /**
		         * A code from 0 to 2 is found by index; for example, 2 returns Aligned. Any other
		         * code falls through to the scan and then throws.
		         */
		        public static RotationType swigToEnum(int swigValue) {
		            RotationType[] swigValues = RotationType.class.getEnumConstants();
		            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
		                return swigValues[swigValue];
		            for (RotationType swigEnum : swigValues)
		                if (swigEnum.swigValue == swigValue)
		                    return swigEnum;
		            throw new IllegalArgumentException("No enum " + RotationType.class + " with value " + swigValue);
		        }

		        RotationType() {
		            this.swigValue = SwigNext.next++;
		        }

		        RotationType(int swigValue) {
		            this.swigValue = swigValue;
		            // Later constants continue counting after an explicit code.
		            SwigNext.next = swigValue+1;
		        }

		        RotationType(RotationType swigEnum) {
		            this.swigValue = swigEnum.swigValue;
		            SwigNext.next = this.swigValue+1;
		        }

		        private final int swigValue;

		        /**
		         * The counter sits in a nested class so it is initialised before the enum
		         * constants' constructors use it.
		         */
		        private static class SwigNext {
		            private static int next = 0;
		        }
		    }

	}
