/*
 * Holds a native wire-list address and a public ownership flag. The delete method frees the list
 * only while the flag is set, clears it first, and zeroes the address.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native list of wires.
 */
public class WireList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WireList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WireList obj) {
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
        MTKCoreJNI.delete_std_WireList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
