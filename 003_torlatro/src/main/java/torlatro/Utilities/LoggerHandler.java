/*
 * Forwards messages to a native handler. Append passes the message's address together with the
 * message proxy itself, and delete or finalize frees the handler when this proxy owns it.
 */
package torlatro.Utilities;

import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Receives the messages of the native logger; native code calls Append for each.
 */
public class LoggerHandler {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoggerHandler(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoggerHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so that a subclass's delete chain or a later finalizer cannot free the
        // handler twice.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Utilities_LoggerHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Append(UTF16String theMessage) {
    MTKCoreJNI.torlatro_Utilities_LoggerHandler_Append(swigCPtr, this, UTF16String.getCPtr(theMessage), theMessage);
  }

}
