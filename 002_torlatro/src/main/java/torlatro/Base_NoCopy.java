/*
 * Wraps a native object and keeps its own pointer, while the base wrapper holds the same object
 * converted to the base type. The public constructor creates a new native object owned by this
 * wrapper. delete frees that object only while it is owned and zeroes the pointer, so later calls
 * do nothing. It then lets the base clear its part.
 */
package torlatro;

public class Base_NoCopy extends Base_NoAssignment {
  private transient long swigCPtr;

  protected Base_NoCopy(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_internal_Base_NoCopy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_NoCopy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Base_NoCopy obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_internal_Base_NoCopy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Base_NoCopy() {
    this(TorlaTroCoreJNI.new_torlatro_internal_Base_NoCopy(), true);
  }

}
