/*
 * Holds two boolean writer options in a native parameters object; each getter and setter calls
 * straight into native code, with no copy kept in Java.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class ModelWriterParameters extends BaseObject {
  private transient long swigCPtr;

  /**
   * The upcast address goes to BaseObject and the original to swigCPtr. Both are kept because
   * delete frees through this class's address before BaseObject.delete handles its copy.
   */
  public ModelWriterParameters(long cPtr, boolean cMemoryOwn)
  {
    super(MTKCoreJNI.torlatro_ModelData_ModelWriterParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelWriterParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelWriterParameters obj) {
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
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Repeat calls are harmless: after the first, swigCPtr is 0 and the flag is false.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_ModelWriterParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelWriterParameters() {
    // This proxy is owning, unlike the one from ModelWriter.Parameters, so the native object is
    // freed on delete or finalize.
    this(MTKCoreJNI.new_torlatro_ModelData_ModelWriterParameters(), true);
  }

  public boolean STLEnableMultiPartMode() {
    return MTKCoreJNI.torlatro_ModelData_ModelWriterParameters_STLEnableMultiPartMode(swigCPtr, this);
  }

  public void SetSTLEnableMultiPartMode(boolean theSTLEnableMultiPartMode) {
    MTKCoreJNI.torlatro_ModelData_ModelWriterParameters_SetSTLEnableMultiPartMode(swigCPtr, this, theSTLEnableMultiPartMode);
  }

  public boolean PreferTextFormat() {
    return MTKCoreJNI.torlatro_ModelData_ModelWriterParameters_PreferTextFormat(swigCPtr, this);
  }

  public void SetPreferTextFormat(boolean thePreferTextFormat) {
    MTKCoreJNI.torlatro_ModelData_ModelWriterParameters_SetPreferTextFormat(swigCPtr, this, thePreferTextFormat);
  }

}
