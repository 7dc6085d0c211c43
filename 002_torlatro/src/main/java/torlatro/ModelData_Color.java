/*
 * Wraps a native color object for Java: the wrapper holds the object's native address and an
 * ownership flag, and every getter, setter and comparison passes that address, together with the
 * wrapper itself, to a static method of TorlaTroCoreJNI. Each public constructor creates a new
 * native object that the wrapper owns. delete frees that object at most once and zeroes the
 * address, and finalize falls back to delete. equals and hashCode are handed to native IsEqual and
 * to ModelData_ColorHash.
 */
package torlatro;

public class ModelData_Color {
  /**
   * Native address of the wrapped color; it becomes 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; swigRelease and delete clear it so the
   * object is freed no more than once.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  protected static long getCPtr(ModelData_Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the native address to the caller and detaches this wrapper: returns 0 for null, throws
   * if the wrapper does not own the object, and otherwise leaves the wrapper at address 0.
   */
  protected static long swigRelease(ModelData_Color obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");

      ptr             = obj.swigCPtr;
      // Ownership is dropped before delete runs, so delete only zeroes the address and the native
      // object stays alive for whoever receives ptr.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    // Frees an owned native object nobody deleted, but only when the garbage collector finalizes
    // the wrapper, so calling delete directly releases it sooner.
    delete();
  }

  /**
   * Synchronized and repeatable: a second call finds address 0 and does nothing, and later calls
   * on this wrapper pass 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Color() {
    // Passing true makes this wrapper the owner of the newly created native object.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Color__SWIG_0(), true);
  }

  public ModelData_Color(float theR, float theG, float theB, float theA) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Color__SWIG_1(theR, theG, theB, theA), true);
  }

  public ModelData_Color(float theR, float theG, float theB) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Color__SWIG_2(theR, theG, theB), true);
  }

  public ModelData_Color(int theR, int theG, int theB, int theA) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Color__SWIG_3(theR, theG, theB, theA), true);
  }

  public ModelData_Color(int theR, int theG, int theB) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Color__SWIG_4(theR, theG, theB), true);
  }

  public ModelData_Color(int theARGB) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Color__SWIG_5(theARGB), true);
  }

  public float R() {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_R(swigCPtr, this);
  }

  public float G() {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_G(swigCPtr, this);
  }

  public float B() {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_B(swigCPtr, this);
  }

  public float A() {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_A(swigCPtr, this);
  }

  public float Value(long theIndex) {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_Value(swigCPtr, this, theIndex);
  }

  public float Access(long theIndex) {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_Access__SWIG_0(swigCPtr, this, theIndex);
  }

  public void SetValue(float theVal) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_SetValue__SWIG_0(swigCPtr, this, theVal);
  }

  public void SetValue(int theIndex, float theVal) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_SetValue__SWIG_1(swigCPtr, this, theIndex, theVal);
  }

  public void Set(float theR, float theG, float theB, float theA) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_Set__SWIG_0(swigCPtr, this, theR, theG, theB, theA);
  }

  public void Set(float theR, float theG, float theB) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_Set__SWIG_1(swigCPtr, this, theR, theG, theB);
  }

  public void Set(int theR, int theG, int theB, int theA) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_Set__SWIG_2(swigCPtr, this, theR, theG, theB, theA);
  }

  public void Set(int theR, int theG, int theB) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_Set__SWIG_3(swigCPtr, this, theR, theG, theB);
  }

  public boolean IsValid() {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_IsValid(swigCPtr, this);
  }

  public static float Precision() {
    return TorlaTroCoreJNI.torlatro_ModelData_Color_Precision();
  }

  public boolean IsEqual(ModelData_Color theObj) {
    // A null argument reaches the native side as address 0 through getCPtr.
    return TorlaTroCoreJNI.torlatro_ModelData_Color_IsEqual(swigCPtr, this, ModelData_Color.getCPtr(theObj), theObj);
  }

  @Override
  public int hashCode() {
    ModelData_ColorHash anObjHash = new ModelData_ColorHash();
    return (int) anObjHash.Apply(this);
  }

  @Override
  public boolean equals(Object o) {
    // The same wrapper matches without a native call; any other ModelData_Color goes to IsEqual,
    // while null or another type gives false.
    if (o == this)
      return true;
    else if (o instanceof ModelData_Color) {
      return IsEqual((ModelData_Color) o);
    } else {
      return false;
    }
  }

  public void SetR(float theR) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_SetR(swigCPtr, this, theR);
  }

  public void SetG(float theG) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_SetG(swigCPtr, this, theG);
  }

  public void SetB(float theB) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_SetB(swigCPtr, this, theB);
  }

  public void SetA(float theA) {
    TorlaTroCoreJNI.torlatro_ModelData_Color_SetA(swigCPtr, this, theA);
  }
}
