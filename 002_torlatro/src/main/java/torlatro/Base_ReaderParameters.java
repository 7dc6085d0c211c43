/*
 * Wraps a native set of reader options. Each boolean option has a getter named after the option
 * and a setter prefixed with Set, and both call native code directly on this object's pointer. The
 * length unit is set by passing the enum's integer value. Instances come from the protected
 * pointer constructor, and delete frees the native options only when this wrapper owns them.
 */
package torlatro;

public class Base_ReaderParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_ReaderParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_ReaderParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when ownership is not held; otherwise it hands the pointer to the caller and drops it
   * here without freeing.
   */
  protected static long swigRelease(Base_ReaderParameters obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * The pointer is zeroed whether or not it was owned, so calling delete again, or finalize after
   * delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_ReaderParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean DelayedConversion() {
    return TorlaTroCoreJNI.torlatro_Base_ReaderParameters_DelayedConversion__SWIG_0(swigCPtr, this);
  }

  public boolean ReadPMI() {
    return TorlaTroCoreJNI.torlatro_Base_ReaderParameters_ReadPMI__SWIG_0(swigCPtr, this);
  }

  public boolean SaveExternalReferencePaths() {
    return TorlaTroCoreJNI.torlatro_Base_ReaderParameters_SaveExternalReferencePaths__SWIG_0(swigCPtr, this);
  }

  public void SetLengthUnit(Base_LengthUnit LengthUnit) {
    // The enum is converted with swigValue before crossing to native code, so a null LengthUnit
    // throws NullPointerException here.
    TorlaTroCoreJNI.torlatro_Base_ReaderParameters_SetLengthUnit(swigCPtr, this, LengthUnit.swigValue());
  }

  public boolean ReadDrawing() {
    return TorlaTroCoreJNI.torlatro_Base_ReaderParameters_ReadDrawing__SWIG_0(swigCPtr, this);
  }

  public void SetDelayedConversion(boolean theDC) {
    TorlaTroCoreJNI.torlatro_Base_ReaderParameters_SetDelayedConversion(swigCPtr, this, theDC);
  }

  public void SetReadPMI(boolean theReadPMI) {
    TorlaTroCoreJNI.torlatro_Base_ReaderParameters_SetReadPMI(swigCPtr, this, theReadPMI);
  }

  public void SetSaveExternalReferencePaths(boolean theSaveExternalReferencePaths) {
    TorlaTroCoreJNI.torlatro_Base_ReaderParameters_SetSaveExternalReferencePaths(swigCPtr, this, theSaveExternalReferencePaths);
  }

  public void SetReadDrawing(boolean theReadDrawing) {
    TorlaTroCoreJNI.torlatro_Base_ReaderParameters_SetReadDrawing(swigCPtr, this, theReadDrawing);
  }

}
