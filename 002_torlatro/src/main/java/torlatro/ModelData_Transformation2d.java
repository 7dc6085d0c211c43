/*
 * Wraps a native 2D transformation in the same way as the 3D class, with a 2x2 rotation block and
 * two translation coordinates. Most methods forward this wrapper's pointer straight to a
 * TorlaTroCoreJNI call. An owned native object is freed once by delete, which is called explicitly
 * or from finalize. swigRelease gives the raw pointer to a new owner instead. Products, inverses
 * and translation reads come back as new owning wrappers, and equality and hashing use the native
 * IsEqual and ModelData_Transformation2dHash.
 */
package torlatro;

@SuppressWarnings("unused")
public class ModelData_Transformation2d {
  /**
   * Native address, or zero once deleted or released. Every native call here receives it.
   */
  private transient long swigCPtr;
  /**
   * Set while this wrapper must free the native object. It is cleared before freeing, so one
   * object is never freed twice.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Transformation2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Transformation2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a wrapper that does not own its object. Otherwise it clears ownership before
   * delete, so delete only zeroes the pointer, and it returns the address for the new owner. A
   * null argument gives zero.
   */
  protected static long swigRelease(ModelData_Transformation2d obj) {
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
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized. Once the pointer is zero, further calls, such as the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Transformation2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }


 /**
  * A copy of the four rotation values made at construction. Writing the fields does not alter the
  * transformation.
  */
 public class RotationPart 
  {
    public double v00;
    public double v01;
    public double v10;
    public double v11;

    /**
     * Fills one-element arrays through the enclosing object's RotationPart method, then copies
     * element zero of each into a field. Unwritten values stay 0.0.
     */
    private RotationPart()
    {
      double[] V00 = new double[1];	V00[0] = 0.0;
      double[] V01 = new double[1];	V01[0] = 0.0;
      double[] V10 = new double[1];	V10[0] = 0.0;
      double[] V11 = new double[1];	V11[0] = 0.0;
      RotationPart(V00, V01, V10, V11);
      v00 = V00[0];
      v01 = V01[0];
      v10 = V10[0];
      v11 = V11[0];
    }
    
  };

  /**
   * Each call allocates a new snapshot, which keeps a reference to this transformation.
   */
  public RotationPart GetRotationPart() {
    return new RotationPart();
  }

  public ModelData_Transformation2d() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation2d__SWIG_0(), true);
  }

  /**
   * Wraps the native object returned for theOther as a new owned object with its own lifetime.
   */
  public ModelData_Transformation2d(ModelData_Transformation2d theOther) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation2d__SWIG_1(ModelData_Transformation2d.getCPtr(theOther), theOther), true);
  }

  public ModelData_Transformation2d(ModelData_Vector2d theTranslation) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation2d__SWIG_2(ModelData_Vector2d.getCPtr(theTranslation), theTranslation), true);
  }

  public boolean IsIdentity() {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_IsIdentity(swigCPtr, this);
  }

  public void SetRotationPart(double theV00, double theV01, double theV10, double theV11) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_SetRotationPart(swigCPtr, this, theV00, theV01, theV10, theV11);
  }

  /**
   * Each array receives a value from native code; GetRotationPart reads element zero of each.
   */
  public void RotationPart(double[] theV00, double[] theV01, double[] theV10, double[] theV11) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_RotationPart(swigCPtr, this, theV00, theV01, theV10, theV11);
  }

  public void SetTranslation(double theX, double theY) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_SetTranslation__SWIG_0(swigCPtr, this, theX, theY);
  }

  public void SetTranslation(ModelData_Vector2d theVec) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_SetTranslation__SWIG_1(swigCPtr, this, ModelData_Vector2d.getCPtr(theVec), theVec);
  }

  public void SetTranslationPart(double theX, double theY) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_SetTranslationPart__SWIG_0(swigCPtr, this, theX, theY);
  }

  public void SetTranslationPart(ModelData_Vector2d theVec) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_SetTranslationPart__SWIG_1(swigCPtr, this, ModelData_Vector2d.getCPtr(theVec), theVec);
  }

  /**
   * Array out-parameter form. The overload below returns a new owning ModelData_Vector2d.
   */
  public void TranslationPart(double[] theX, double[] theY) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_TranslationPart__SWIG_0(swigCPtr, this, theX, theY);
  }

  public ModelData_Vector2d TranslationPart() {
    return new ModelData_Vector2d(TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_TranslationPart__SWIG_1(swigCPtr, this), true);
  }

  public void SetScaleFactor(double theScale) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_SetScaleFactor(swigCPtr, this, theScale);
  }

  public double ScaleFactor() {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_ScaleFactor(swigCPtr, this);
  }

  /**
   * No range check on i or j in Java.
   */
  public double Data(int i, int j) {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_Data(swigCPtr, this, i, j);
  }

  public void Multiply(ModelData_Transformation2d theOther) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_Multiply(swigCPtr, this, ModelData_Transformation2d.getCPtr(theOther), theOther);
  }

  /**
   * Multiplied and Inverted return new owning wrappers, while Multiply and Invert return nothing.
   */
  public ModelData_Transformation2d Multiplied(ModelData_Transformation2d theOther) {
    return new ModelData_Transformation2d(TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_Multiplied(swigCPtr, this, ModelData_Transformation2d.getCPtr(theOther), theOther), true);
  }

  public void Invert() {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_Invert(swigCPtr, this);
  }

  public ModelData_Transformation2d Inverted() {
    return new ModelData_Transformation2d(TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_Inverted(swigCPtr, this), true);
  }

  /**
   * Arrays let native code write the coordinates back.
   */
  public void Transform(double[] theX, double[] theY) {
    TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_Transform(swigCPtr, this, theX, theY);
  }

  public boolean IsEqual(ModelData_Transformation2d theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation2d_IsEqual(swigCPtr, this, ModelData_Transformation2d.getCPtr(theObj), theObj);
  }
  /**
   * Narrows the long hash to int, keeping only its low 32 bits.
   */
  public int hashCode() {
	ModelData_Transformation2dHash anObjHash = new ModelData_Transformation2dHash();
	return (int)anObjHash.Apply(this);
  }
  /**
   * Same instance is equal without a native call. Other types and null are unequal.
   */
  public boolean equals(Object o) {
	if (o == this) return true;
	if (o instanceof ModelData_Transformation2d)
		return IsEqual((ModelData_Transformation2d)o);
	return false;
  }

}
