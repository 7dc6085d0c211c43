/*
 * Wraps a native topology problem made of a reason and, optionally, a list of shapes. The nested
 * ReasonEnum maps reasons to native integers. The constructors send reason.swigValue() to native
 * code, and Reason converts the stored integer back through swigToEnum. Deletion releases this
 * level's handle before the base one.
 */
package torlatro;

public class ModelCheck_TopologyProblem extends ModelCheck_BaseProblem {
  private transient long swigCPtr;

  protected ModelCheck_TopologyProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_TopologyProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_TopologyProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private transient boolean swigCMemOwnDerived;

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_TopologyProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Builds a problem with only a reason; theReason must not be null because its swigValue() is
   * read first.
   */
  public ModelCheck_TopologyProblem(ModelCheck_TopologyProblem.ReasonEnum theReason) {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_TopologyProblem__SWIG_0(theReason.swigValue()), true);
  }

  public ModelCheck_TopologyProblem(ModelCheck_TopologyProblem.ReasonEnum theReason, ModelData_ShapeList theShapeList) {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_TopologyProblem__SWIG_1(theReason.swigValue(), ModelData_ShapeList.getCPtr(theShapeList), theShapeList), true);
  }

  public ModelData_ShapeList Shapes() {
    // The returned wrapper is marked non-owning, so deleting it never frees the native list.
    return new ModelData_ShapeList(TorlaTroCoreJNI.torlatro_ModelCheck_TopologyProblem_Shapes(swigCPtr, this), false);
  }

  public ModelCheck_TopologyProblem.ReasonEnum Reason() {
    return ModelCheck_TopologyProblem.ReasonEnum.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_TopologyProblem_Reason(swigCPtr, this));
  }

  public void Accept(ModelCheck_ProblemVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_TopologyProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Every constant uses the no-argument constructor, so values run from 0 to 6 in declaration
   * order; swigToEnum(5) finds NotClosed in slot 5 on the fast path.
   */
  public enum ReasonEnum {
    BadEdgesOrientation,
    BadWiresOrientation,
    CodirectionalEdges,
    NoGeometry,
    NoSubshapes,
    NotClosed,
    RepeatingSubshape;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the slot at index swigValue, then scans all constants, and throws
     * IllegalArgumentException when none carries the value, as for 7 or -1.
     */
    public static ReasonEnum swigToEnum(int swigValue) {
      ReasonEnum[] swigValues = ReasonEnum.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ReasonEnum swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ReasonEnum.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ReasonEnum() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ReasonEnum(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ReasonEnum(ReasonEnum swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors cannot read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
