/*
 * Holds three boolean reading options in a native parameters object. Each option is read by a
 * getter and changed by a matching setter, and both go straight to native code. A proxy made by
 * the no-argument constructor owns its native object; one obtained from ModelReader.Parameters
 * does not.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class ModelReaderParameters extends BaseObject {
  private transient long swigCPtr;

  public ModelReaderParameters(long cPtr, boolean cMemoryOwn)
  {
    super(MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelReaderParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelReaderParameters obj) {
    // Follows the same ownership hand-off as the other proxies; a borrowed proxy from
    // ModelReader.Parameters makes this throw.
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
    // Frees the native object only when owning and nulls the address, then lets BaseObject clear
    // its own copy.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_ModelReaderParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelReaderParameters() {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelReaderParameters(), true);
  }

  /**
   * No value is cached in Java; each getter asks the native object.
   */
  public boolean ReadPMI() {
    return MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_ReadPMI(swigCPtr, this);
  }

  public void SetReadPMI(boolean theReadPMI) {
    MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_SetReadPMI(swigCPtr, this, theReadPMI);
  }

  public boolean ReadDrawing() {
    return MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_ReadDrawing(swigCPtr, this);
  }

  public void SetReadDrawing(boolean theReadDrawing) {
    MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_SetReadDrawing(swigCPtr, this, theReadDrawing);
  }

  public boolean EnableAnalyticalRecognition() {
    return MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_EnableAnalyticalRecognition(swigCPtr, this);
  }

  public void SetEnableAnalyticalRecognition(boolean theEnableAnalyticalRecognition) {
    MTKCoreJNI.torlatro_ModelData_ModelReaderParameters_SetEnableAnalyticalRecognition(swigCPtr, this, theEnableAnalyticalRecognition);
  }

}
