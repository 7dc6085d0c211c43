/*
 * Wraps a native drawing sheet with either a standard paper size and orientation or a custom width
 * and height, plus a collection of drawing views. Enum values cross JNI as ints: setters send
 * swigValue() and getters map the returned int back through swigToEnum. Views are added with
 * AddView and read back through the nested ViewIterator. ViewIterator wraps its own native
 * iterator built from the sheet and hands out view wrappers whose ownership flag is false.
 */
package torlatro;

public class ModelData_DrawingSheet extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_DrawingSheet(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingSheet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingSheet obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingSheet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingSheet() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingSheet(), true);
  }

  public double Width() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_Width(swigCPtr, this);
  }

  public double Height() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_Height(swigCPtr, this);
  }

  public PaperSizeType PaperSize() {
    return PaperSizeType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_PaperSize(swigCPtr, this));
  }

  public OrientationType Orientation() {
    return OrientationType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_Orientation(swigCPtr, this));
  }

  public void SetStandardSheetSize(PaperSizeType thePaperSize, OrientationType theOrientation) {
    // A null paper size or orientation throws NullPointerException at swigValue(), before any
    // native call is made.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_SetStandardSheetSize(swigCPtr, this, thePaperSize.swigValue(), theOrientation.swigValue());
  }

  public void SetCustomSheetSize(double theWidth, double theHeight) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_SetCustomSheetSize(swigCPtr, this, theWidth, theHeight);
  }

  public long NumberOfViews() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_NumberOfViews(swigCPtr, this);
  }

  public void AddView(ModelData_DrawingView theView) {
    // Passing theView along with its pointer keeps the Java wrapper reachable for the length of
    // the native call.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_AddView(swigCPtr, this, ModelData_DrawingView.getCPtr(theView), theView);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_GetTypeId();
  }

  public static class ViewIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * The iterator has no wrapper superclass, so it keeps its own ownership flag, and its delete
     * has no parent to chain to.
     */
    protected ViewIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ViewIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ViewIterator obj) {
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
          TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingSheet_ViewIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public ViewIterator(ModelData_DrawingSheet theSheet) {
      // Created with ownership true, so delete or finalize frees the native iterator.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingSheet_ViewIterator(ModelData_DrawingSheet.getCPtr(theSheet), theSheet), true);
    }

    /**
     * Call before each Next, as in while (it.HasNext()) { ModelData_DrawingView v = it.Next(); }.
     */
    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_ViewIterator_HasNext(swigCPtr, this);
    }

    public ModelData_DrawingView Next() {
      // Passes false as the ownership flag, so the returned view wrapper is not marked as owning
      // the native view.
      return new ModelData_DrawingView(TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_ViewIterator_Next(swigCPtr, this), false);
    }

  }

  public enum PaperSizeType {
    /**
     * This value comes from native code and resets the counter to that value plus one, so A0
     * through E follow in order. If the native value were 0, A0 would get 1 and E would get 10.
     */
    UnknownPaperSize(TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_UnknownPaperSize_get()),
    A0,
    A1,
    A2,
    A3,
    A4,
    A,
    B,
    C,
    D,
    E,
    /**
     * Also read from native code, so its int need not follow E. If it does not match its position,
     * swigToEnum finds it by the scan.
     */
    UserDefinedPaperSize(TorlaTroCoreJNI.torlatro_ModelData_DrawingSheet_UserDefinedPaperSize_get());

    public final int swigValue() {
      return swigValue;
    }

    public static PaperSizeType swigToEnum(int swigValue) {
      PaperSizeType[] swigValues = PaperSizeType.class.getEnumConstants();
      // Fast path: when the int equals its constant's position, the constant is returned by index.
      // Otherwise every constant is scanned, and an int that matches none throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PaperSizeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PaperSizeType.class + " with value " + swigValue);
    }

    PaperSizeType() {
      this.swigValue = SwigNext.next++;
    }

    PaperSizeType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value and continues counting after it.
     */
    PaperSizeType(PaperSizeType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Running counter for constants declared without an explicit value
    private static class SwigNext {
      /**
       * A nested class holds the counter because an enum constructor may not read the enum's own
       * non-constant static fields.
       */
      private static int next = 0;
    }
  }

  public enum OrientationType {
    Landscape,
    Portrait;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Landscape gets 0 and Portrait gets 1 from the counter, so swigToEnum(1) returns Portrait
     * through the index check without scanning.
     */
    public static OrientationType swigToEnum(int swigValue) {
      OrientationType[] swigValues = OrientationType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (OrientationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + OrientationType.class + " with value " + swigValue);
    }

    OrientationType() {
      this.swigValue = SwigNext.next++;
    }

    OrientationType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    OrientationType(OrientationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Running counter for constants declared without an explicit value
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
