/*
 * Wraps a native file appender built from a file name. The native object is freed only through
 * delete while the inherited ownership flag is set, whether delete is reached from code, finalize
 * or swigRelease; after that the pointer is zero. Append sends calls made on a subclass to the
 * native base version.
 */
package torlatro;

public class Base_LoggerFileAppender extends Base_LoggerAppender {
  private transient long swigCPtr;

  protected Base_LoggerFileAppender(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the pointer converted to its own type, while swigCPtr keeps the
    // derived pointer that this class's native calls use.
    super(TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_LoggerFileAppender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Base_LoggerFileAppender obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes this class's delete skip the native free, so the caller
      // becomes the only owner of the returned address; a null wrapper yields 0.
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
        TorlaTroCoreJNI.delete_torlatro_Base_LoggerFileAppender(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_change_ownership(this, swigCPtr, true);
  }

  public Base_LoggerFileAppender(String theFileName) {
    this(TorlaTroCoreJNI.new_torlatro_Base_LoggerFileAppender(theFileName), true);
    // The native object is created as owned and then connected to this Java object, so native
    // calls of Append can reach a Java override.
    TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_director_connect(this, swigCPtr, true, true);
  }

  public boolean IsValid() {
    return TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_IsValid(swigCPtr, this);
  }

  public void Append(String theMessage) {
    // An exact-class call uses the normal native Append, while a subclass gets the explicit-base
    // entry, so super.Append inside an override reaches the native version instead of coming back
    // to the override.
    if (getClass() == Base_LoggerFileAppender.class) TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_Append(swigCPtr, this, theMessage); else TorlaTroCoreJNI.torlatro_Base_LoggerFileAppender_AppendSwigExplicitBase_LoggerFileAppender(swigCPtr, this, theMessage);
  }

}
