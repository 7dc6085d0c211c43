/*
 * Keeps the derived handler address, while the base handler proxy receives the address produced by
 * the smart-pointer upcast.
 */
package torlatro.Utilities;

import torlatro.MTKCoreJNI;

/**
 * Logger handler that appends the messages to a file.
 */
public class LoggerFileHandler extends LoggerHandler {
  private transient long swigCPtr;

  public LoggerFileHandler(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Utilities_LoggerFileHandler_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoggerFileHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Utilities_LoggerFileHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag is shared with the base and already false here, so the base only zeroes
    // its address and nothing is freed twice.
    super.delete();
  }

}
