/*
 * Holds a native array address and a public ownership flag. The delete method calls the MTKCoreJNI
 * delete only while the flag is set, clears the flag first, and zeroes the address.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native array of three doubles.
 */
public class ArrayDouble3 {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ArrayDouble3(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ArrayDouble3 obj) {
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
        MTKCoreJNI.delete_std_ArrayDouble3(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
