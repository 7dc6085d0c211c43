/*
 * Java handle for a native face made from a surface, optionally with a wire, a make-wire flag or u
 * and v limits. Each method forwards through MTKCoreJNI, using the same two-pointer ownership
 * scheme as Edge. Getters wrap a returned pointer in a new owning object, or give null when it is
 * 0.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.WireList;
import torlatro.Geom.Surface;
import torlatro.MTKCoreJNI;

public class Face extends Shape {
  private transient long swigCPtr;

  public Face(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_Face_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Face obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Face obj) {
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
  public void finalize() {
    delete();
  }

  /**
   * Frees the native face only while owned, then zeroes the pointer so later calls, including
   * finalize, are harmless before Shape clears its own copy.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Face(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Face(Surface theSurface, boolean theMakeWire) {
    this(MTKCoreJNI.new_torlatro_ModelData_Face__SWIG_0(Surface.getCPtr(theSurface), theSurface, theMakeWire), true);
  }

  public Face(Surface theSurface) {
    this(MTKCoreJNI.new_torlatro_ModelData_Face__SWIG_1(Surface.getCPtr(theSurface), theSurface), true);
  }

  public Face(Surface theSurface, Wire theWire) {
    this(MTKCoreJNI.new_torlatro_ModelData_Face__SWIG_2(Surface.getCPtr(theSurface), theSurface, Wire.getCPtr(theWire), theWire), true);
  }

  /**
   * The four limits go to the native side unchecked, so ordering such as theUMin below theUMax is
   * not enforced here.
   */
  public Face(Surface theSurface, double theUMin, double theUMax, double theVMin, double theVMax) {
    this(MTKCoreJNI.new_torlatro_ModelData_Face__SWIG_3(Surface.getCPtr(theSurface), theSurface, theUMin, theUMax, theVMin, theVMax), true);
  }

  /**
   * Each array receives one bound from the native call, so the caller must pass arrays it can read
   * back.
   */
  public void ParametricDomain(double[] theUMin, double[] theUMax, double[] theVMin, double[] theVMax) {
    MTKCoreJNI.torlatro_ModelData_Face_ParametricDomain(swigCPtr, this, theUMin, theUMax, theVMin, theVMax);
  }

  /**
   * Returns the native call's success flag; the WireList overload below does the same for several
   * wires at once.
   */
  public boolean Append(Wire theWire) {
    return MTKCoreJNI.torlatro_ModelData_Face_Append__SWIG_0(swigCPtr, this, Wire.getCPtr(theWire), theWire);
  }

  public boolean Append(WireList theWires) {
    return MTKCoreJNI.torlatro_ModelData_Face_Append__SWIG_1(swigCPtr, this, WireList.getCPtr(theWires), theWires);
  }

  public Surface Surface() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Face_Surface(swigCPtr, this);
    return (cPtr != 0) ? new Surface(cPtr, true) : null;
  }

  public Wire OuterWire() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Face_OuterWire(swigCPtr, this);
    return (cPtr != 0) ? new Wire(cPtr, true) : null;
  }

  public IndexedTriangleSet Triangulation() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Face_Triangulation(swigCPtr, this);
    return (cPtr != 0) ? new IndexedTriangleSet(cPtr, true) : null;
  }

  /**
   * Null when the native cast yields 0; otherwise a new owning Face.
   */
  public static Face Cast(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Face_Cast__SWIG_0(Shape.getCPtr(theShape), theShape);
    return (cPtr != 0) ? new Face(cPtr, true) : null;
  }

  public static boolean CompareType(BaseObject theObject) {return MTKCoreJNI.torlatro_ModelData_Face_CompareType(BaseObject.getCPtr(theObject), theObject);}
}
