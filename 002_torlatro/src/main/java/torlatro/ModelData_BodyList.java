/*
 * Wraps a native list of bodies that is itself a shape. Bodies are added one at a time or a whole
 * list at once, and they are read back by position or as the first body. Each body fetched comes
 * back as a new owning wrapper, or as null when the native side returns no pointer.
 */
package torlatro;

public class ModelData_BodyList extends ModelData_Shape {
  private transient long swigCPtr;

  protected ModelData_BodyList(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_BodyList_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BodyList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_BodyList obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_BodyList(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static ModelData_BodyList Cast(ModelData_Shape theShape) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BodyList_Cast__SWIG_0(ModelData_Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new ModelData_BodyList(cPtr, true);
  }

  public void Append(ModelData_Body theChild) {
    TorlaTroCoreJNI.torlatro_ModelData_BodyList_Append__SWIG_0(swigCPtr, this, ModelData_Body.getCPtr(theChild), theChild);
  }

  public void Append(ModelData_BodyList theChildren) {
    // getCPtr here is this class's own, so a null theChildren is sent as pointer 0.
    TorlaTroCoreJNI.torlatro_ModelData_BodyList_Append__SWIG_1(swigCPtr, this, getCPtr(theChildren), theChildren);
  }

  public long Size() {
    // The count is returned as a long, the same type the index methods take.
    return TorlaTroCoreJNI.torlatro_ModelData_BodyList_Size(swigCPtr, this);
  }

  public ModelData_Body First() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BodyList_First(swigCPtr, this);
    // Null when the native side returns no body, for example if it finds no first element.
    return (cPtr == 0) ? null : new ModelData_Body(cPtr, true);
  }

  public ModelData_Body Element(long theIndex) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BodyList_Element(swigCPtr, this, theIndex);
    // Null stands for a 0 pointer; theIndex is not checked in Java.
    return (cPtr == 0) ? null : new ModelData_Body(cPtr, true);
  }

  public ModelData_Body Access(long theIndex) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BodyList_Access(swigCPtr, this, theIndex);
    // Like Element, this wraps the returned pointer with ownership, or returns null for 0.
    return (cPtr == 0) ? null : new ModelData_Body(cPtr, true);
  }
}
