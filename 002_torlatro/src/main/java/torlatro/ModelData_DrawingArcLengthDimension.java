/*
 * Java handle for a native arc-length dimension: the object keeps the address of a native object,
 * and every accessor passes that address to a TorlaTroCoreJNI function that reads or writes the
 * real data. A wrapper either wraps an existing address with an ownership flag or creates a fresh
 * native object. delete(), finalize() and swigRelease() decide who frees that object. The nested
 * ExtensionLineType enum turns native integer codes into Java constants and back.
 */
package torlatro;

public class ModelData_DrawingArcLengthDimension extends ModelData_DrawingDimension {
  /**
   * Native address of the arc-length dimension; it is 0 once delete() has run, and any later
   * accessor call then passes 0 to the native side.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingArcLengthDimension(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted to the base-class type, while this class keeps
    // the original derived address; cMemoryOwn decides whether delete() frees the native object.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingArcLengthDimension obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingArcLengthDimension obj) {
    long ptr = 0;
    if (obj != null) {
      // Only a wrapper that holds ownership can hand it over; otherwise a RuntimeException is
      // thrown.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared before delete(), so delete() only zeroes the stored addresses and the
      // native object survives for whoever takes the returned address.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native object. The flag is cleared first, and because it
      // is inherited, the superclass's delete() also sees the object as no longer owned.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingArcLengthDimension(swigCPtr);
      }
      // Zeroing the address makes later delete() calls, including the one from finalize(), skip
      // the native delete.
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new native dimension with default values and takes ownership of it.
   */
  public ModelData_DrawingArcLengthDimension() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingArcLengthDimension__SWIG_0(), true);
  }

  public ModelData_DrawingArcLengthDimension(ModelData_Point2d theCenterPoint, ModelData_Point2d theReferencePoint, ModelData_Point2d theDimensionArcPoint, double theMeasurementValue, ModelData_DrawingArcLengthDimension.ExtensionLineType theExtensionLine) {
    // Each point is passed as both address and object, so it stays reachable during the native
    // call. A null theExtensionLine throws NullPointerException at swigValue() before anything
    // native is created.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingArcLengthDimension__SWIG_1(ModelData_Point2d.getCPtr(theCenterPoint), theCenterPoint, ModelData_Point2d.getCPtr(theReferencePoint), theReferencePoint, ModelData_Point2d.getCPtr(theDimensionArcPoint), theDimensionArcPoint, theMeasurementValue, theExtensionLine.swigValue()), true);
  }

  public ModelData_DrawingArcLengthDimension(ModelData_Point2d theCenterPoint, ModelData_Point2d theReferencePoint, ModelData_Point2d theDimensionArcPoint, double theMeasurementValue) {
    // Same as the previous constructor, but without an extension-line argument.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingArcLengthDimension__SWIG_2(ModelData_Point2d.getCPtr(theCenterPoint), theCenterPoint, ModelData_Point2d.getCPtr(theReferencePoint), theReferencePoint, ModelData_Point2d.getCPtr(theDimensionArcPoint), theDimensionArcPoint, theMeasurementValue), true);
  }

  public ModelData_Point2d CenterPoint() {
    // The returned point wraps a native address with ownership, so this Java wrapper frees it when
    // deleted.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_CenterPoint(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetCenterPoint(ModelData_Point2d theCenterPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_SetCenterPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theCenterPoint), theCenterPoint);
  }

  public ModelData_Point2d ReferencePoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_ReferencePoint(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetReferencePoint(ModelData_Point2d theReferencePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_SetReferencePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theReferencePoint), theReferencePoint);
  }

  public ModelData_Point2d DimensionArcPoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_DimensionArcPoint(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetDimensionArcPoint(ModelData_Point2d theDimensionArcPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_SetDimensionArcPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theDimensionArcPoint), theDimensionArcPoint);
  }

  public ModelData_DrawingArcLengthDimension.ExtensionLineType ExtensionLine() {
    // The native integer code is mapped back to a constant; an unknown code throws
    // IllegalArgumentException.
    return ExtensionLineType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_ExtensionLine(swigCPtr, this));
  }

  public void SetExtensionLine(ModelData_DrawingArcLengthDimension.ExtensionLineType theExtensionLine) {
    // A null argument throws NullPointerException before the native call.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_SetExtensionLine(swigCPtr, this, theExtensionLine.swigValue());
  }

  public boolean HasPointer() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_HasPointer(swigCPtr, this);
  }

  public void SetHasPointer(boolean theHasPointer) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_SetHasPointer(swigCPtr, this, theHasPointer);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_GetTypeId();
  }

  public enum ExtensionLineType {
    /**
     * Each constant takes its code from a native getter, so initializing this enum calls into the
     * native library.
     */
    Parallel(TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_ExtensionLineType_Parallel_get()),
    FromCenter(TorlaTroCoreJNI.torlatro_ModelData_DrawingArcLengthDimension_ExtensionLineType_FromCenter_get());

    public final int swigValue() {
      return swigValue;
    }

    public static ModelData_DrawingArcLengthDimension.ExtensionLineType swigToEnum(int swigValue) {
      ModelData_DrawingArcLengthDimension.ExtensionLineType[] swigValues = ModelData_DrawingArcLengthDimension.ExtensionLineType.class.getEnumConstants();
      // Fast path: if the code equals a constant's position and that constant carries the same
      // code, it is returned without a search; otherwise every constant is scanned. For example,
      // with two constants, a code of 7 skips the fast path, matches nothing in the scan and
      // throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelData_DrawingArcLengthDimension.ExtensionLineType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelData_DrawingArcLengthDimension.ExtensionLineType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ExtensionLineType() {
      // Takes the next code from the counter, so a constant declared without a value gets one more
      // than the previous constant.
      this.swigValue = SwigNext.next++;
    }

    private ExtensionLineType(int swigValue) {
      this.swigValue = swigValue;
      // Moving the counter past an explicit code keeps a later implicit constant from reusing it.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ExtensionLineType(ModelData_DrawingArcLengthDimension.ExtensionLineType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
