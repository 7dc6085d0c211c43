/*
 * Wraps a native 3D transformation that is held through a pointer and reached via TorlaTroCoreJNI.
 * Most methods pass this wrapper's pointer, plus the pointers of any wrapper arguments, straight
 * to a matching native call. Methods that produce a new transformation, vector or matrix return a
 * fresh wrapper that owns its native object. Each wrapper records whether it owns its native
 * object: delete frees an owned object once, finalize calls delete, and swigRelease hands the raw
 * pointer to a new owner. equals and hashCode go through the native IsEqual and
 * ModelData_TransformationHash.
 */
package torlatro;

@SuppressWarnings("unused")
public class ModelData_Transformation {
  /**
   * Address of the native object, or zero after delete or swigRelease. Every native call receives
   * it as its first argument.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object. It is cleared before
   * freeing, so no later path can free the same object again.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer. Pass cMemoryOwn as true only when nothing else will free
   * that object, because delete and finalize free it whenever the flag is set.
   */
  protected ModelData_Transformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to a zero pointer, so a missing argument reaches native code as zero instead of
   * throwing here.
   */
  protected static long getCPtr(ModelData_Transformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership out of this wrapper. It throws if the wrapper never owned the object.
   * Otherwise it clears the flag first, so the following delete only zeroes the pointer without
   * freeing, and it returns the raw address. A null argument returns zero.
   */
  protected static long swigRelease(ModelData_Transformation obj) {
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

  /**
   * Runs when the garbage collector reclaims the wrapper, so an owned native object that was never
   * deleted explicitly is still freed.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the first call frees an owned object and zeroes the pointer, so
   * later calls, including the one from finalize, do nothing. A non-owned object only has its
   * pointer cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Transformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


 /**
  * A snapshot of the nine rotation values, taken when it is constructed. Later changes to the
  * transformation do not show up here, and writing these public fields does not change the
  * transformation.
  */
 public class RotationPart 
  {
    public double v00;
    public double v01;
    public double v02;
    public double v10;
    public double v11;
    public double v12;
    public double v20;
    public double v21;
    public double v22;

    /**
     * Allocates one-element arrays as out-parameters and calls the enclosing transformation's
     * RotationPart method to fill them. It then copies element zero of each array into the
     * matching field. Any value the native side leaves unwritten stays 0.0.
     */
    private RotationPart()
    {
      double[] V00 = new double[1];	V00[0] = 0.0;
      double[] V01 = new double[1];	V01[0] = 0.0;
      double[] V02 = new double[1];	V02[0] = 0.0;
      double[] V10 = new double[1];	V10[0] = 0.0;
      double[] V11 = new double[1];	V11[0] = 0.0;
      double[] V12 = new double[1];	V12[0] = 0.0;
      double[] V20 = new double[1];	V20[0] = 0.0;
      double[] V21 = new double[1];	V21[0] = 0.0;
      double[] V22 = new double[1];	V22[0] = 0.0;
      RotationPart(V00, V01, V02, V10, V11, V12, V20, V21, V22);
      v00 = V00[0];
      v01 = V01[0];
      v02 = V02[0];
      v10 = V10[0];
      v11 = V11[0];
      v12 = V12[0];
      v20 = V20[0];
      v21 = V21[0];
      v22 = V22[0];
    }
    
  };

  /**
   * Builds a new snapshot on each call. Because RotationPart is an inner class, each snapshot also
   * holds a reference to this transformation.
   */
  public RotationPart GetRotationPart() {
    return new RotationPart();
  }

  /**
   * Creates a fresh native transformation owned by this wrapper.
   */
  public ModelData_Transformation() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_0(), true);
  }

  /**
   * Passes theOther's pointer to native code and wraps the returned pointer as a new owned object.
   * The new wrapper is freed through its own delete.
   */
  public ModelData_Transformation(ModelData_Transformation theOther) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_1(ModelData_Transformation.getCPtr(theOther), theOther), true);
  }

  public ModelData_Transformation(ModelData_Vector theTranslation) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_2(ModelData_Vector.getCPtr(theTranslation), theTranslation), true);
  }

  /**
   * Of the three axis-and-angle constructors, each calls its own native entry point, and only this
   * one passes theAngularPrecision.
   */
  public ModelData_Transformation(ModelData_Axis1Placement theAxis, double theAngle, ModelData_Vector theTranslation, double theAngularPrecision) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_3(ModelData_Axis1Placement.getCPtr(theAxis), theAxis, theAngle, ModelData_Vector.getCPtr(theTranslation), theTranslation, theAngularPrecision), true);
  }

  public ModelData_Transformation(ModelData_Axis1Placement theAxis, double theAngle, ModelData_Vector theTranslation) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_4(ModelData_Axis1Placement.getCPtr(theAxis), theAxis, theAngle, ModelData_Vector.getCPtr(theTranslation), theTranslation), true);
  }

  public ModelData_Transformation(ModelData_Axis1Placement theAxis, double theAngle) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_5(ModelData_Axis1Placement.getCPtr(theAxis), theAxis, theAngle), true);
  }

  public ModelData_Transformation(ModelData_Axis3Placement theSource, ModelData_Axis3Placement theTarget) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation__SWIG_6(ModelData_Axis3Placement.getCPtr(theSource), theSource, ModelData_Axis3Placement.getCPtr(theTarget), theTarget), true);
  }

  public boolean IsIdentity() {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation_IsIdentity(swigCPtr, this);
  }

  public void SetRotation(ModelData_Axis1Placement theAx1, double theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetRotation(swigCPtr, this, ModelData_Axis1Placement.getCPtr(theAx1), theAx1, theAngle);
  }

  /**
   * theAngle is passed as an array, the same shape the inner RotationPart class uses to read
   * single values back from native code.
   */
  public void Rotation(ModelData_XYZ theXYZ, double[] theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_Rotation(swigCPtr, this, ModelData_XYZ.getCPtr(theXYZ), theXYZ, theAngle);
  }

  public void SetRotationPart(double theV00, double theV01, double theV02, double theV10, double theV11, double theV12, double theV20, double theV21, double theV22) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetRotationPart(swigCPtr, this, theV00, theV01, theV02, theV10, theV11, theV12, theV20, theV21, theV22);
  }

  /**
   * Out-parameter form of reading the rotation values. GetRotationPart wraps this call and reads
   * element zero of each array afterwards.
   */
  public void RotationPart(double[] theV00, double[] theV01, double[] theV02, double[] theV10, double[] theV11, double[] theV12, double[] theV20, double[] theV21, double[] theV22) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_RotationPart(swigCPtr, this, theV00, theV01, theV02, theV10, theV11, theV12, theV20, theV21, theV22);
  }

  public void SetTranslation(ModelData_Vector theVec) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetTranslation__SWIG_0(swigCPtr, this, ModelData_Vector.getCPtr(theVec), theVec);
  }

  public void SetTranslation(double theX, double theY, double theZ) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetTranslation__SWIG_1(swigCPtr, this, theX, theY, theZ);
  }

  public void SetTranslationPart(ModelData_Vector theVec) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetTranslationPart__SWIG_0(swigCPtr, this, ModelData_Vector.getCPtr(theVec), theVec);
  }

  public void SetTranslationPart(double theX, double theY, double theZ) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetTranslationPart__SWIG_1(swigCPtr, this, theX, theY, theZ);
  }

  /**
   * Array form of reading the translation. The no-argument overload below returns the translation
   * as a new owning ModelData_Vector instead.
   */
  public void TranslationPart(double[] theX, double[] theY, double[] theZ) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_TranslationPart__SWIG_0(swigCPtr, this, theX, theY, theZ);
  }

  public ModelData_Vector TranslationPart() {
    return new ModelData_Vector(TorlaTroCoreJNI.torlatro_ModelData_Transformation_TranslationPart__SWIG_1(swigCPtr, this), true);
  }

  public void SetScaleFactor(double theScale) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetScaleFactor(swigCPtr, this, theScale);
  }

  public double ScaleFactor() {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation_ScaleFactor(swigCPtr, this);
  }

  /**
   * i and j are not checked in Java; they go straight to native code.
   */
  public double Data(int i, int j) {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation_Data(swigCPtr, this, i, j);
  }

  /**
   * Returns nothing, so any product is kept natively on this object. Multiplied returns its result
   * as a new owning wrapper.
   */
  public void Multiply(ModelData_Transformation theOther) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_Multiply(swigCPtr, this, ModelData_Transformation.getCPtr(theOther), theOther);
  }

  public ModelData_Transformation Multiplied(ModelData_Transformation theOther) {
    return new ModelData_Transformation(TorlaTroCoreJNI.torlatro_ModelData_Transformation_Multiplied(swigCPtr, this, ModelData_Transformation.getCPtr(theOther), theOther), true);
  }

  /**
   * Returns nothing. Inverted returns its result as a new owning wrapper.
   */
  public void Invert() {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_Invert(swigCPtr, this);
  }

  public ModelData_Transformation Inverted() {
    return new ModelData_Transformation(TorlaTroCoreJNI.torlatro_ModelData_Transformation_Inverted(swigCPtr, this), true);
  }

  /**
   * The coordinates are passed as arrays, so native code can write values back into them.
   */
  public void Transform(double[] theX, double[] theY, double[] theZ) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_Transform(swigCPtr, this, theX, theY, theZ);
  }

  public boolean IsEqual(ModelData_Transformation theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation_IsEqual(swigCPtr, this, ModelData_Transformation.getCPtr(theObj), theObj);
  }
  /**
   * Builds a new hasher on each call and narrows its long result to int, keeping only the low 32
   * bits.
   */
  public int hashCode() {
	ModelData_TransformationHash anObjHash = new ModelData_TransformationHash();
	return (int)anObjHash.Apply(this);
  }
  /**
   * Returns true at once for the same instance without a native call. Another
   * ModelData_Transformation is compared with IsEqual, and any other type, or null, is unequal.
   */
  public boolean equals(Object o) {
	if (o == this) return true;
	if (o instanceof ModelData_Transformation)
		return IsEqual((ModelData_Transformation)o);
	return false;
  }
  public void SetValues(ModelData_DoubleMatrix theValues) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation_SetValues(swigCPtr, this, ModelData_DoubleMatrix.getCPtr(theValues), theValues);
  }

  /**
   * The returned matrix owns its native object and frees it through its own delete.
   */
  public ModelData_DoubleMatrix Values() {
    return new ModelData_DoubleMatrix(TorlaTroCoreJNI.torlatro_ModelData_Transformation_Values(swigCPtr, this), true);
  }

}
