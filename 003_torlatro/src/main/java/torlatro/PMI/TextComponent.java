/*
 * Wraps a native text component through JNI, with text, 2D origin, 2D direction and font size,
 * each read and written through MTKCoreJNI using the held pointer. The class keeps its own pointer
 * beside the upcast one given to GraphicalComponent, and delete releases both levels in turn.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Point2d;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/// Text Component class.
@SuppressWarnings({"javadoc", "PMD"})
public class TextComponent extends GraphicalComponent {
  private transient long swigCPtr;

  // The superclass gets the upcast pointer, while this class keeps the original for its own native
  // calls.
  public TextComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_TextComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TextComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(TextComponent obj) {
    long ptr = 0;
    if(obj!=null) {
      if(!obj.swigCMemOwn)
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
    if(swigCPtr!=0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_TextComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TextComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_TextComponent__SWIG_0(), true);
  }

  // theText's pointer and the object itself are both passed; a null theText becomes pointer 0. The
  // new wrapper owns its native object.
  public TextComponent(UTF16String theText) {
    this(MTKCoreJNI.new_torlatro_PMI_TextComponent__SWIG_1(UTF16String.getCPtr(theText), theText), true);
  }

  public void SetText(UTF16String theText) {
    MTKCoreJNI.torlatro_PMI_TextComponent_SetText(swigCPtr, this, UTF16String.getCPtr(theText), theText);
  }

  // Each call wraps the returned pointer in a new owning UTF16String, with no zero check, unlike
  // TriangulatedComponent.TriangleSet.
  public UTF16String Text() {
    return new UTF16String(MTKCoreJNI.torlatro_PMI_TextComponent_Text(swigCPtr, this), true);
  }

  public void SetTextOrigin(Point2d theTextOrigin) {
    MTKCoreJNI.torlatro_PMI_TextComponent_SetTextOrigin(swigCPtr, this, Point2d.getCPtr(theTextOrigin), theTextOrigin);
  }

  public Point2d TextOrigin() {
    return new Point2d(MTKCoreJNI.torlatro_PMI_TextComponent_TextOrigin(swigCPtr, this), true);
  }

  public void SetTextDirection(Direction2d theTextDirection) {
    MTKCoreJNI
      .torlatro_PMI_TextComponent_SetTextDirection(
        swigCPtr,
        this,
        Direction2d.getCPtr(theTextDirection),
        theTextDirection);
  }

  public Direction2d TextDirection() {
    return new Direction2d(MTKCoreJNI.torlatro_PMI_TextComponent_TextDirection(swigCPtr, this), true);
  }

  public void SetFontSize(float theFontSize) {
    MTKCoreJNI.torlatro_PMI_TextComponent_SetFontSize(swigCPtr, this, theFontSize);
  }

  public float FontSize() {
    return MTKCoreJNI.torlatro_PMI_TextComponent_FontSize(swigCPtr, this);
  }

  // A null argument is passed as pointer 0, and the result comes from the native type check.
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_TextComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
