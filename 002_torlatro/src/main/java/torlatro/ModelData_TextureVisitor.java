/*
 * Abstract proxy of a native texture visitor. Its public constructor builds an owned native object
 * and connects it to this Java instance, so subclasses only supply Apply. The delete method frees
 * the native object once, while this proxy owns it.
 */
package torlatro;

/**
 * Abstract visitor over texture kinds; a Java subclass implements every Apply overload.
 */
public abstract class ModelData_TextureVisitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_TextureVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_TextureVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a later delete or finalize never frees
        // the same object twice.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_TextureVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public abstract void Apply(ModelData_FileTexture theTexture);

  public ModelData_TextureVisitor() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_TextureVisitor(), true);
    // This runs after this() has stored swigCPtr, so the connect call gets the freshly created
    // native address.
    TorlaTroCoreJNI.torlatro_ModelData_TextureVisitor_director_connect(this, swigCPtr, true, true);
  }
}
