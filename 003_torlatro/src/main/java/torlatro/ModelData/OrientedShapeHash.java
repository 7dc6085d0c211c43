/*
 * Hashes shapes through a native object. Create it with the no-argument constructor, which owns
 * what it allocates, then call Apply for each shape; delete or finalize frees the native object.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

/**
 * Hash of a shape that takes its orientation into account.
 */
public class OrientedShapeHash {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public OrientedShapeHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OrientedShapeHash obj) {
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
        MTKCoreJNI.delete_torlatro_ModelData_OrientedShapeHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OrientedShapeHash() {
    this(MTKCoreJNI.new_torlatro_ModelData_OrientedShapeHash(), true);
  }

  public long Apply(Shape theShape) {
    // Passes the shape's address together with the shape proxy itself, so the proxy stays
    // reachable while native code uses that address.
    return MTKCoreJNI.torlatro_ModelData_OrientedShapeHash_Apply(swigCPtr, this, Shape.getCPtr(theShape), theShape);
  }

}
