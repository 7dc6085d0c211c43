/*
 * Wraps a native sheet-metal data object that exposes a thickness, a feature list, a flat pattern
 * and an emptiness check. As a root wrapper it keeps both the native pointer and the ownership
 * flag itself. delete releases the native object only while it is owned, then zeroes the pointer
 * so that repeated calls do nothing.
 */
package torlatro;

public class SheetMetal_Data {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SheetMetal_Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SheetMetal_Data obj) {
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
        MTKCoreJNI.delete_torlatro_SheetMetal_Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SheetMetal_Data() {
    this(MTKCoreJNI.new_torlatro_SheetMetal_Data(), true);
  }

  public double Thickness() {
    return MTKCoreJNI.torlatro_SheetMetal_Data_Thickness(swigCPtr, this);
  }

  /**
   * The list is wrapped with ownership false, so deleting or finalizing it never frees native
   * memory; FlatPattern below is wrapped the same way.
   */
  public MTKBase_FeatureList FeatureList() {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_Data_FeatureList(swigCPtr, this), false);
  }

  public SheetMetal_FlatPattern FlatPattern() {
    return new SheetMetal_FlatPattern(MTKCoreJNI.torlatro_SheetMetal_Data_FlatPattern(swigCPtr, this), false);
  }

  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_SheetMetal_Data_IsEmpty(swigCPtr, this);
  }

}
