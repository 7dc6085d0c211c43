/*
 * Holds the options a writer reads: flags for B-rep, poly, texture and PMI output and for the OY
 * up axis, a length unit, a preferred level of detail, and text fields for author, organization
 * and originating system. Each getter and setter is a single call on the handle. Enum values cross
 * as integer codes, converted back with swigToEnum on read and sent with swigValue() on write.
 * String getters return new owning wrappers, while setters pass the argument's handle.
 */
package torlatro;

public class Base_WriterParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_WriterParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_WriterParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before delete(), which then only zeroes the handle. The caller takes over
   * the returned value.
   */
  protected static long swigRelease(Base_WriterParameters obj) {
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
   * Frees the handle only when this wrapper owns it. Either way the handle becomes 0, and later
   * calls pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_WriterParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean WriteBRepRepresentation() {
    return TorlaTroCoreJNI.torlatro_Base_WriterParameters_WriteBRepRepresentation(swigCPtr, this);
  }

  public boolean WritePolyRepresentation() {
    return TorlaTroCoreJNI.torlatro_Base_WriterParameters_WritePolyRepresentation(swigCPtr, this);
  }

  public boolean WriteTextures() {
    return TorlaTroCoreJNI.torlatro_Base_WriterParameters_WriteTextures(swigCPtr, this);
  }

  public boolean WritePMI() {
    return TorlaTroCoreJNI.torlatro_Base_WriterParameters_WritePMI(swigCPtr, this);
  }

  public Base_LengthUnit LengthUnit() {
    // Base_LengthUnit.swigToEnum maps the returned integer code back to a constant, so any code
    // without a matching constant is handled there.
    return Base_LengthUnit.swigToEnum(TorlaTroCoreJNI.torlatro_Base_WriterParameters_LengthUnit(swigCPtr, this));
  }

  public ModelData_RepresentationMask PreferredLOD() {
    return ModelData_RepresentationMask.swigToEnum(TorlaTroCoreJNI.torlatro_Base_WriterParameters_PreferredLOD(swigCPtr, this));
  }

  /**
   * Each call returns a separate wrapper that owns its handle and is freed by delete() or
   * finalize(). Organization and OriginatingSystem work the same way.
   */
  public Base_UTF16String Author() {
    long cPtr = TorlaTroCoreJNI.torlatro_Base_WriterParameters_Author(swigCPtr, this);
    return (new Base_UTF16String(cPtr, true));
  }

  public Base_UTF16String Organization() {
    long cPtr = TorlaTroCoreJNI.torlatro_Base_WriterParameters_Organization(swigCPtr, this);
    return (new Base_UTF16String(cPtr, true));
  }

  public Base_UTF16String OriginatingSystem() {
    long cPtr = TorlaTroCoreJNI.torlatro_Base_WriterParameters_OriginatingSystem(swigCPtr, this);
    return (new Base_UTF16String(cPtr, true));
  }

  public boolean UseOYAsUpAxis() {
    return TorlaTroCoreJNI.torlatro_Base_WriterParameters_UseOYAsUpAxis(swigCPtr, this);
  }

  public void SetWriteBRepRepresentation(boolean theWriteBRepRepresentation) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetWriteBRepRepresentation(swigCPtr, this, theWriteBRepRepresentation);
  }

  public void SetWritePMI(boolean theWritePMI) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetWritePMI(swigCPtr, this, theWritePMI);
  }

  public void SetWritePolyRepresentation(boolean theWritePolyRepresentation) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetWritePolyRepresentation(swigCPtr, this, theWritePolyRepresentation);
  }

  public void SetWriteTextures(boolean theWriteTextures) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetWriteTextures(swigCPtr, this, theWriteTextures);
  }

  public void SetUseOYAsUpAxis(boolean theUseOYAsUpAxis) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetUseOYAsUpAxis(swigCPtr, this, theUseOYAsUpAxis);
  }

  /**
   * theLengthUnit must not be null, because its swigValue() is read before the call. The same
   * holds for SetPreferredLOD.
   */
  public void SetLengthUnit(Base_LengthUnit theLengthUnit) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetLengthUnit(swigCPtr, this, theLengthUnit.swigValue());
  }

  public void SetPreferredLOD(ModelData_RepresentationMask thePreferredLOD) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetPreferredLOD(swigCPtr, this, thePreferredLOD.swigValue());
  }

  /**
   * A null author is passed as handle 0, since getCPtr maps null to 0. The same holds for the
   * organization and originating-system setters.
   */
  public void SetAuthor(Base_UTF16String theAuthor) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetAuthor(swigCPtr, this, Base_UTF16String.getCPtr(theAuthor), theAuthor);
  }

  public void SetOrganization(Base_UTF16String theOrganization) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetOrganization(swigCPtr, this, Base_UTF16String.getCPtr(theOrganization), theOrganization);
  }

  public void SetOriginatingSystem(Base_UTF16String theOriginatingSystem) {
    TorlaTroCoreJNI.torlatro_Base_WriterParameters_SetOriginatingSystem(swigCPtr, this, Base_UTF16String.getCPtr(theOriginatingSystem), theOriginatingSystem);
  }

}
