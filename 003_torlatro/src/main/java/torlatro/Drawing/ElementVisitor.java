/*
 * Visitor proxy that holds a native visitor address and an ownership flag. Each typed Apply
 * overload forwards to its own native entry with this visitor's address and object and the
 * element's address and object. Overloads resolve on the static type at compile time, so an
 * element held as plain Element matches none of them here.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * Visitor of the drawing elements; native code calls Apply for each element type.
 */
public class ElementVisitor {
  /**
   * Becomes 0 once deleted; any Apply after delete passes visitor address 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * Public and shared with subclasses, whose delete clears it first so this class's delete does
   * not free the native visitor again.
   */
  public transient boolean swigCMemOwn;

  public ElementVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ElementVisitor obj) {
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
        MTKCoreJNI.delete_torlatro_Drawing_ElementVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each overload passes the visitor address and the visitor object, then the element address (0
   * for a null element) and the element object.
   */
  public void Apply(AngularDimension theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_0(swigCPtr, this, AngularDimension.getCPtr(theElement), theElement);
  }

  public void Apply(CurveSet theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_1(swigCPtr, this, CurveSet.getCPtr(theElement), theElement);
  }

  public void Apply(DiametricDimension theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_2(swigCPtr, this, DiametricDimension.getCPtr(theElement), theElement);
  }

  public void Apply(Hatch theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_3(swigCPtr, this, Hatch.getCPtr(theElement), theElement);
  }

  public void Apply(LinearDimension theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_4(swigCPtr, this, LinearDimension.getCPtr(theElement), theElement);
  }

  public void Apply(PiecewiseContour theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_5(swigCPtr, this, PiecewiseContour.getCPtr(theElement), theElement);
  }

  public void Apply(PointSet theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_6(swigCPtr, this, PointSet.getCPtr(theElement), theElement);
  }

  public void Apply(RadialDimension theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_7(swigCPtr, this, RadialDimension.getCPtr(theElement), theElement);
  }

  public void Apply(Text theElement) {
    MTKCoreJNI.torlatro_Drawing_ElementVisitor_Apply__SWIG_8(swigCPtr, this, Text.getCPtr(theElement), theElement);
  }

}
