package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.PMI.Data;
import torlatro.UTF16String;
import torlatro.Uuid;

import java.nio.ByteBuffer;

/**
 * Model element, the base class for all model data elements.
 */
public class ModelElement extends BaseObject {
  /**
   * Separate typed pointer for this class's native calls; the base holds the upcast one.
   */
  public ModelElement(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_ModelElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("unused")
  public static long getCPtr(ModelElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease(ModelElement obj) {
    long ptr = 0;
    if (obj != null) {
      // Refuses to release a native object that this wrapper does not own.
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
    // Idempotent: the zeroed pointer makes later calls skip the native delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_ModelElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Sets the name.
   * @param theName Name
   */
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_ModelData_ModelElement_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /**
   * Returns the name.
   */
  public UTF16String Name() {
    return new UTF16String(MTKCoreJNI.torlatro_ModelData_ModelElement_Name(swigCPtr, this), true);
  }

  /**
   * Sets the unique identifier.
   * @param theUuid Unique identifier
   */
  public void SetUuid(java.util.UUID theUuid) {
    // A null UUID throws NullPointerException here, before any native call.
    Uuid temptheUuid = new Uuid(theUuid.getMostSignificantBits(), theUuid.getLeastSignificantBits());
    MTKCoreJNI.torlatro_ModelData_ModelElement_SetUuid(swigCPtr, this, Uuid.getCPtr(temptheUuid), temptheUuid);
  }

  /**
   * Returns the unique identifier, or an all-zero one if none is set.
   */
  public java.util.UUID Uuid() {
    // The owned temporary is released by its own finalizer rather than freed explicitly here.
    Uuid ret = new Uuid(MTKCoreJNI.torlatro_ModelData_ModelElement_Uuid(swigCPtr, this), true);
    if (!ret.IsNull()) {
      byte[] aBytes = new byte[16];
      // The bytes are read big-endian: bytes 0 to 7 become the high half and bytes 8 to 15 the low
      // half.
      for (int i = 0; i < 16; ++i)
        aBytes[i] = (byte) ret.Value(i);
      ByteBuffer bb = ByteBuffer.wrap(aBytes);
      long mostSigBits = bb.getLong();
      long leastSigBits = bb.getLong();
      return new java.util.UUID(mostSigBits, leastSigBits);
    }
    // An unset identifier and an explicit all-zero identifier give the same result.
    return new java.util.UUID(0L, 0L);
  }

  /**
   * Sets the PMI data.
   * @param thePMI Product manufacturing information data
   */
  public void SetPMI(Data thePMI) {
    MTKCoreJNI.torlatro_ModelData_ModelElement_SetPMI(swigCPtr, this, Data.getCPtr(thePMI), thePMI);
  }

  /**
   * Returns the PMI data.
   */
  public Data PMI() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_ModelElement_PMI(swigCPtr, this);
    // Returns null when the element has no PMI data.
    return (cPtr == 0) ? null : new Data(cPtr, true);
  }

  /**
   * Accepts visit from a model element visitor.
   * @param theVisitor Visitor
   */
  public void Accept(ModelElementVisitor theVisitor) {
    MTKCoreJNI.torlatro_ModelData_ModelElement_Accept(swigCPtr, this, ModelElementVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Checks if two objects are instances of the same class.
   * @param theObject Object instance
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_ModelElement_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Casts a base object to an object of this class.
   * @param theBase Base object instance
   */
  public static ModelElement Cast(BaseObject theBase) {
    // A zero pointer means the object is not a ModelElement, and null is returned.
    long cPtr = MTKCoreJNI.torlatro_ModelData_ModelElement_Cast(BaseObject.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelElement(cPtr, true);
  }

  private transient long swigCPtr;
}
