/*
 * Proxy for a native angular dimension under Dimension. The constructor hands the upcast address
 * to Dimension, so each class in the chain keeps a pointer of its own type, while this class keeps
 * the one it was given.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * An angular dimension of a drawing.
 */
public class AngularDimension extends Dimension {
  private transient long swigCPtr;

  public AngularDimension(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_AngularDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AngularDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The native free happens only here; when super.delete runs, the shared flag is already false,
   * so the parent chain just zeros its pointers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_AngularDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
