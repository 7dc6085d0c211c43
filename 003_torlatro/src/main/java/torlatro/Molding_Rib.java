/*
 * Wraps a native rib shape feature with a length, height, thickness and draft angle, each held
 * natively and accessed by passing the stored address to MTKCoreJNI. The three-value constructor
 * sets length, height and thickness; the draft angle is not among its arguments and is set with
 * SetDraftAngle. CompareType and Cast let code that holds a generic MTKBase_Feature test for a rib
 * and obtain one. The MTKBase_ShapeFeature base gets an upcast address. When owned, delete frees
 * the object once and clears both addresses.
 */
package torlatro;

public class Molding_Rib extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public Molding_Rib(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Molding_Rib_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Molding_Rib obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Molding_Rib obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Molding_Rib(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Molding_Rib() {
    this(MTKCoreJNI.new_torlatro_Molding_Rib__SWIG_0(), true);
  }

  /**
   * Values go to the native constructor as given, in length, height, thickness order.
   */
  public Molding_Rib(double theLength, double theHeight, double theThickness) {
    this(MTKCoreJNI.new_torlatro_Molding_Rib__SWIG_1(theLength, theHeight, theThickness), true);
  }

  public double Length() {
    return MTKCoreJNI.torlatro_Molding_Rib_Length(swigCPtr, this);
  }

  public void SetLength(double theLength) {
    MTKCoreJNI.torlatro_Molding_Rib_SetLength(swigCPtr, this, theLength);
  }

  public double Height() {
    return MTKCoreJNI.torlatro_Molding_Rib_Height(swigCPtr, this);
  }

  public void SetHeight(double theHeight) {
    MTKCoreJNI.torlatro_Molding_Rib_SetHeight(swigCPtr, this, theHeight);
  }

  public double Thickness() {
    return MTKCoreJNI.torlatro_Molding_Rib_Thickness(swigCPtr, this);
  }

  public void SetThickness(double theThickness) {
    MTKCoreJNI.torlatro_Molding_Rib_SetThickness(swigCPtr, this, theThickness);
  }

  public double DraftAngle() {
    return MTKCoreJNI.torlatro_Molding_Rib_DraftAngle(swigCPtr, this);
  }

  public void SetDraftAngle(double theDraftAngle) {
    MTKCoreJNI.torlatro_Molding_Rib_SetDraftAngle(swigCPtr, this, theDraftAngle);
  }

  /**
   * Static: it only reads the feature's address, which is zero for a null feature.
   */
  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Molding_Rib_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The new wrapper owns the cast result, so deleting it runs the rib's native delete.
   */
  public static Molding_Rib Cast(MTKBase_Feature theBase) {
    return new Molding_Rib(MTKCoreJNI.torlatro_Molding_Rib_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
