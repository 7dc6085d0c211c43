/*
 * Wraps a native flat pattern: an unfolded shell with its width, length, thickness and perimeter,
 * plus export to a drawing. Shape queries give null when the native address is 0 and otherwise
 * return an owning wrapper, while ToDrawing always wraps its result as owned. The nested
 * DrawingParameters holds the option to ignore bending lines and is passed by pointer to the
 * second ToDrawing overload.
 */
package torlatro;

import torlatro.Drawing.Drawing;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Shell;

public class SheetMetal_FlatPattern {
  /**
   * Native address; delete sets it to 0 after the optional free, so later delete or finalize calls
   * do nothing further.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SheetMetal_FlatPattern(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_FlatPattern obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SheetMetal_FlatPattern obj) {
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

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_SheetMetal_FlatPattern(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Native drawing options with the same pointer and ownership handling as the outer class; a
   * default-constructed instance owns its native object.
   */
  static public class DrawingParameters {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public DrawingParameters(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(DrawingParameters obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static long swigRelease(DrawingParameters obj) {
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

    public void finalize() {
      delete();
    }

    /**
     * Frees the native options only when they are owned and always zeroes the pointer, so after
     * swigRelease the object stays alive for its new owner.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MTKCoreJNI.delete_torlatro_SheetMetal_FlatPattern_DrawingParameters(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public DrawingParameters() {
      this(MTKCoreJNI.new_torlatro_SheetMetal_FlatPattern_DrawingParameters(), true);
    }

    public boolean IsIgnoreBendingLines() {
      return MTKCoreJNI.torlatro_SheetMetal_FlatPattern_DrawingParameters_IsIgnoreBendingLines(swigCPtr, this);
    }

    public void SetIsIgnoreBendingLines(boolean theValue) {
      MTKCoreJNI.torlatro_SheetMetal_FlatPattern_DrawingParameters_SetIsIgnoreBendingLines(swigCPtr, this, theValue);
    }

  }

  public SheetMetal_FlatPattern() {
    this(MTKCoreJNI.new_torlatro_SheetMetal_FlatPattern(), true);
  }

  /**
   * A 0 address becomes null, so callers must check the result; any other address is wrapped with
   * ownership true.
   */
  public Shell UnfoldedShell() {
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_FlatPattern_UnfoldedShell(swigCPtr, this);
    return (cPtr == 0) ? null : new Shell(cPtr, true);
  }

  public Shape MainShape() {
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_FlatPattern_MainShape(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  /**
   * theShape is passed by native pointer, or 0 when it is null, and the result is null when the
   * native lookup yields no address.
   */
  public Shape RelatedShape(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_FlatPattern_RelatedShape(swigCPtr, this, Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public double Width() {
    return MTKCoreJNI.torlatro_SheetMetal_FlatPattern_Width(swigCPtr, this);
  }

  public double Length() {
    return MTKCoreJNI.torlatro_SheetMetal_FlatPattern_Length(swigCPtr, this);
  }

  public double Thickness() {
    return MTKCoreJNI.torlatro_SheetMetal_FlatPattern_Thickness(swigCPtr, this);
  }

  public double Perimeter() {
    return MTKCoreJNI.torlatro_SheetMetal_FlatPattern_Perimeter(swigCPtr, this);
  }

  public Drawing ToDrawing() {
    return new Drawing(MTKCoreJNI.torlatro_SheetMetal_FlatPattern_ToDrawing__SWIG_0(swigCPtr, this), true);
  }

  /**
   * Null parameters send pointer 0 to the native side; the resulting drawing is always wrapped as
   * owned.
   */
  public Drawing ToDrawing(DrawingParameters theParameters) {
    return new Drawing(MTKCoreJNI.torlatro_SheetMetal_FlatPattern_ToDrawing__SWIG_1(swigCPtr, this, DrawingParameters.getCPtr(theParameters), theParameters), true);
  }

  public boolean IsNull() {
    return MTKCoreJNI.torlatro_SheetMetal_FlatPattern_IsNull(swigCPtr, this);
  }

}
