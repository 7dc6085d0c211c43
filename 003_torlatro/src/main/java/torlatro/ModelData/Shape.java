/*
 * Wraps a native topological shape. It exposes its type and orientation as Java enums through
 * swigToEnum, and Reversed and Oriented return reoriented copies as new owning wrappers. Names and
 * associated PMI elements are stored on the native shape. Java equality is bridged to the native
 * side: equals delegates to IsEqual, and hashCode comes from OrientedShapeHash, so shapes can be
 * used as keys in Java hash collections.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.PMIElementList;
import torlatro.MTKCoreJNI;
import torlatro.PMI.Element;
import torlatro.UTF16String;

public class Shape extends BaseObject {
  private transient long swigCPtr;

  public Shape(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, while swigCPtr keeps the Shape view for the
    // calls in this class.
    super(MTKCoreJNI.torlatro_ModelData_Shape_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Shape obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own its memory; otherwise it clears the flag so delete
   * leaves the native shape alive for the caller.
   */
  public static long swigRelease(Shape obj) {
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

  public void finalize() {
    delete();
  }

  /**
   * Frees the native shape only while owned and then zeroes the pointer, so a second delete, for
   * example from finalize, only reaches super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Shape(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Hashes with a fresh OrientedShapeHash on each call and narrows the result to int for the Java
   * contract.
   */
  public int hashCode() {
        OrientedShapeHash anObjHash = new OrientedShapeHash();
        return (int)anObjHash.Apply(this);
      }

  public ShapeType Type() {
    // Converts the native integer through swigToEnum, which throws IllegalArgumentException for a
    // value with no ShapeType constant.
    return ShapeType.swigToEnum(MTKCoreJNI.torlatro_ModelData_Shape_Type(swigCPtr, this));
  }

  public ShapeOrientation Orientation() {
    return ShapeOrientation.swigToEnum(MTKCoreJNI.torlatro_ModelData_Shape_Orientation(swigCPtr, this));
  }

  public Shape Reversed() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Shape_Reversed(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public Shape Oriented(ShapeOrientation theOrientation) {
    // The orientation is passed as its native integer value; a 0 result maps to null.
    long cPtr = MTKCoreJNI.torlatro_ModelData_Shape_Oriented(swigCPtr, this, theOrientation.swigValue());
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public boolean IsEqual(Shape theOther) {
    return MTKCoreJNI.torlatro_ModelData_Shape_IsEqual(swigCPtr, this, Shape.getCPtr(theOther), theOther);
  }

  public boolean IsSame(Shape theOther) {
    return MTKCoreJNI.torlatro_ModelData_Shape_IsSame(swigCPtr, this, Shape.getCPtr(theOther), theOther);
  }

  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_ModelData_Shape_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  public UTF16String Name() {
    // Owned, so the returned string frees its own native copy.
    return new UTF16String(MTKCoreJNI.torlatro_ModelData_Shape_Name(swigCPtr, this), true);
  }

  public void AddAssociatedPMI(Element theElement) {
    MTKCoreJNI.torlatro_ModelData_Shape_AddAssociatedPMI__SWIG_0(swigCPtr, this, Element.getCPtr(theElement), theElement);
  }

  public void AddAssociatedPMI(PMIElementList theElements) {
    MTKCoreJNI.torlatro_ModelData_Shape_AddAssociatedPMI__SWIG_1(swigCPtr, this, PMIElementList.getCPtr(theElements), theElements);
  }

  public PMIElementList AssociatedPMI() {
    // Built with ownership false, so deleting the list never frees the shape's PMI list.
    return new PMIElementList(MTKCoreJNI.torlatro_ModelData_Shape_AssociatedPMI(swigCPtr, this), false);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_Shape_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Shape Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Shape_Cast(BaseObject.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  /**
   * The same reference is always equal; a null or non-Shape argument fails instanceof and gives
   * false; anything else is decided by native IsEqual.
   */
  public boolean equals(Object o) {
        boolean b = false;
        if (o == this) {
          b = true;
        } else if (o instanceof Shape) {
          b = this.IsEqual((Shape)o);
        }
        return b;
      }
}
