/*
 * Holds the rib-detection limits for Molding_FeatureRecognizer in a native object, read and
 * written through MTKCoreJNI on the stored address. A new instance owns its object and frees it on
 * delete. An instance obtained from a recognizer's Parameters is built with ownership off, so its
 * delete only zeroes the address.
 */
package torlatro;

public class Molding_FeatureRecognizerParameters {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Molding_FeatureRecognizerParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Molding_FeatureRecognizerParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Molding_FeatureRecognizerParameters obj) {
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

  /**
   * Clears the flag before the native delete and zeroes the pointer, so a second call or a later
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Molding_FeatureRecognizerParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Molding_FeatureRecognizerParameters() {
    this(MTKCoreJNI.new_torlatro_Molding_FeatureRecognizerParameters(), true);
  }

  /**
   * The angle passes through unchanged; the wrapper does no unit conversion.
   */
  public double MaxRibTaperAngle() {
    return MTKCoreJNI.torlatro_Molding_FeatureRecognizerParameters_MaxRibTaperAngle(swigCPtr, this);
  }

  public void SetMaxRibTaperAngle(double theTaperAngle) {
    MTKCoreJNI.torlatro_Molding_FeatureRecognizerParameters_SetMaxRibTaperAngle(swigCPtr, this, theTaperAngle);
  }

  public double MaxRibDraftAngle() {
    return MTKCoreJNI.torlatro_Molding_FeatureRecognizerParameters_MaxRibDraftAngle(swigCPtr, this);
  }

  public void SetMaxRibDraftAngle(double theDraftAngle) {
    MTKCoreJNI.torlatro_Molding_FeatureRecognizerParameters_SetMaxRibDraftAngle(swigCPtr, this, theDraftAngle);
  }

  public double MaxRibThickness() {
    return MTKCoreJNI.torlatro_Molding_FeatureRecognizerParameters_MaxRibThickness(swigCPtr, this);
  }

  /**
   * The value reaches the native object unchanged; no bounds are checked here.
   */
  public void SetMaxRibThickness(double theThickness) {
    MTKCoreJNI.torlatro_Molding_FeatureRecognizerParameters_SetMaxRibThickness(swigCPtr, this, theThickness);
  }

}
