package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A text of a drawing.
 */
public class Text extends Element {
  private transient long swigCPtr;

  /**
   * Element gets the upcast pointer while this class keeps cPtr; calls that need the text type
   * must use this pointer, not the base one.
   */
  public Text(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Text_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Text obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Text(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
   */
  public static class Properties {
  }

}
