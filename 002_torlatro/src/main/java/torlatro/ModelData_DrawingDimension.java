/*
 * Base Java handle shared by the dimension wrappers. It holds settings common to all of them: two
 * arrow types, arrowhead placement, horizontal text alignment, the measurement value and the text.
 * Subclasses such as the arc-length and diametric dimensions pass an upcast address into this
 * class, so these accessors act on the dimension part of the same native object. The
 * ArrowheadPlacementType enum numbers its constants with a counter that starts at 0.
 */
package torlatro;

public class ModelData_DrawingDimension extends ModelData_DrawingElement {
  private transient long swigCPtr;

  protected ModelData_DrawingDimension(long cPtr, boolean cMemoryOwn) {
    // This class in turn upcasts to the element base. Each level keeps its own address field, and
    // delete() clears them from the most derived class downward.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingDimension obj) {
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
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SWIGTYPE_p_ModelData_DrawingArrowType FirstArrowType() {
    // Arrow types come back as opaque pointer wrappers created with ownership.
    return new SWIGTYPE_p_ModelData_DrawingArrowType(TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_FirstArrowType(swigCPtr, this), true);
  }

  public void SetFirstArrowType(SWIGTYPE_p_ModelData_DrawingArrowType theFirstArrowType) {
    // Only the address is passed, not the wrapper object.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SetFirstArrowType(swigCPtr, this, SWIGTYPE_p_ModelData_DrawingArrowType.getCPtr(theFirstArrowType));
  }

  public SWIGTYPE_p_ModelData_DrawingArrowType SecondArrowType() {
    return new SWIGTYPE_p_ModelData_DrawingArrowType(TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SecondArrowType(swigCPtr, this), true);
  }

  public void SetSecondArrowType(SWIGTYPE_p_ModelData_DrawingArrowType theSecondArrowType) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SetSecondArrowType(swigCPtr, this, SWIGTYPE_p_ModelData_DrawingArrowType.getCPtr(theSecondArrowType));
  }

  public ModelData_DrawingDimension.ArrowheadPlacementType ArrowheadPlacement() {
    // Maps the native code to Internal or External; any other code throws
    // IllegalArgumentException.
    return ArrowheadPlacementType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_ArrowheadPlacement(swigCPtr, this));
  }

  public void SetArrowheadPlacement(ModelData_DrawingDimension.ArrowheadPlacementType theArrowheadPlacement) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SetArrowheadPlacement(swigCPtr, this, theArrowheadPlacement.swigValue());
  }

  public boolean AlignTextHorizontally() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_AlignTextHorizontally(swigCPtr, this);
  }

  public void SetAlignTextHorizontally(boolean theAlignTextHorizontally) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SetAlignTextHorizontally(swigCPtr, this, theAlignTextHorizontally);
  }

  public double MeasurementValue() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_MeasurementValue(swigCPtr, this);
  }

  public void SetMeasurementValue(double theMeasurementValue) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SetMeasurementValue(swigCPtr, this, theMeasurementValue);
  }

  public ModelData_DrawingText Text() {
    // The returned text wrapper owns its native object.
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_Text(swigCPtr, this), true);
  }

  public void SetText(ModelData_DrawingText theText) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimension_SetText(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
  }

  public enum ArrowheadPlacementType {
    Internal,
    External;

    public final int swigValue() {
      return swigValue;
    }

    public static ModelData_DrawingDimension.ArrowheadPlacementType swigToEnum(int swigValue) {
      ModelData_DrawingDimension.ArrowheadPlacementType[] swigValues = ModelData_DrawingDimension.ArrowheadPlacementType.class.getEnumConstants();
      // With Internal at 0 and External at 1, swigToEnum(1) passes the position check and returns
      // External directly. swigToEnum(2) fails the bounds check, finds nothing in the scan and
      // throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelData_DrawingDimension.ArrowheadPlacementType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelData_DrawingDimension.ArrowheadPlacementType.class + " with value " + swigValue);
    }

    private ArrowheadPlacementType() {
      // Constants are numbered in declaration order: Internal takes 0 and moves the counter to 1,
      // then External takes 1.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ArrowheadPlacementType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ArrowheadPlacementType(ModelData_DrawingDimension.ArrowheadPlacementType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      /**
       * Numbering of implicit constants starts at 0.
       */
      private static int next = 0;
    }
  }

}
