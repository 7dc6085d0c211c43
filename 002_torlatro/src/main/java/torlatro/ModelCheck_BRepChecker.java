/*
 * Wraps a native shape checker in Java handles. Each class holds a native address in swigCPtr and
 * a flag, swigCMemOwn, that says whether it must free that address. A caller builds an
 * OptionsType, picks tools and limits, and hands it to the checker's constructor or to SetOptions.
 * It then runs Check on a ModelData_Shape and reads results through HasProblems,
 * ProblematicShapes, the two Problems iterators, NumberOfProblems and the ID lookups. Every call
 * forwards the address and the Java object to TorlaTroCoreJNI, and each returned native address
 * gets a new Java wrapper whose ownership is fixed per call.
 */
package torlatro;

public class ModelCheck_BRepChecker {
  /**
   * Native address of the checker; it becomes 0 once delete has run, and later calls then pass 0
   * to native.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; it is protected so swigRelease and
   * subclasses can change it.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; cMemoryOwn decides whether delete, or finalize through it,
   * will free that address.
   */
  protected ModelCheck_BRepChecker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a handle for a native call; a null wrapper becomes 0.
   */
  protected static long getCPtr(ModelCheck_BRepChecker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to a new owner. Ownership is cleared before delete, so delete only
   * zeroes swigCPtr without freeing, and the raw address is returned. A null argument yields 0,
   * and a non-owning wrapper throws instead of giving away memory it does not hold.
   */
  protected static long swigRelease(ModelCheck_BRepChecker obj) {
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

  /**
   * Runs delete when the garbage collector reclaims the wrapper, so owned native memory is freed
   * even without an explicit call; when that happens is up to the collector.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native free and the address zeroed
   * after it, so a second call, or a later one from finalize, does nothing. A non-owning wrapper
   * only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_BRepChecker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One problem paired with the shape it was found on, as returned by
   * ProblemWithShapeIterator.Next.
   */
  public static class ProblemWithShape {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ProblemWithShape(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ProblemWithShape obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ProblemWithShape obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelCheck_BRepChecker_ProblemWithShape(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Returns a new owning wrapper, or null when native gives 0.
     */
    public ModelCheck_BaseProblem Problem() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblemWithShape_Problem(swigCPtr, this);
      return (cPtr == 0) ? null : new ModelCheck_BaseProblem(cPtr, true);
    }

    /**
     * Follows the same null rule as Problem; the returned shape wrapper owns its native address.
     */
    public ModelData_Shape Shape() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblemWithShape_Shape(swigCPtr, this);
      return (cPtr != 0) ? new ModelData_Shape(cPtr, true) : null;
    }

  }

  /**
   * Walks the problems of one shape, as returned by Problems(ModelData_Shape); the Java side holds
   * only the address, so the iteration position lives in native memory.
   */
  public static class ProblemIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ProblemIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ProblemIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ProblemIterator obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelCheck_BRepChecker_ProblemIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblemIterator_HasNext(swigCPtr, this);
    }

    /**
     * Each result is a new owning ModelCheck_BaseProblem, or null for a native 0. Its runtime
     * class is the base class itself, so it cannot be cast to ModelCheck_ContinuityProblem.
     */
    public ModelCheck_BaseProblem Next() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblemIterator_Next(swigCPtr, this);
      return (cPtr == 0) ? null : new ModelCheck_BaseProblem(cPtr, true);
    }

  }

  /**
   * Walks problems paired with their shapes for one error level, as returned by
   * Problems(ModelCheck_ErrorLevel).
   */
  public static class ProblemWithShapeIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ProblemWithShapeIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ProblemWithShapeIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ProblemWithShapeIterator obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelCheck_BRepChecker_ProblemWithShapeIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblemWithShapeIterator_HasNext(swigCPtr, this);
    }

    /**
     * Wraps the native result with ownership false, so deleting the returned ProblemWithShape
     * frees nothing natively.
     */
    public ModelCheck_BRepChecker.ProblemWithShape Next() {
      return new ModelCheck_BRepChecker.ProblemWithShape(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblemWithShapeIterator_Next(swigCPtr, this), false);
    }

  }

  /**
   * Holds the tool selector values that OptionsType.SetTools takes and Tools returns.
   */
  public static class Tool {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Tool(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Tool obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Tool obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelCheck_BRepChecker_Tool(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates a new native Tool that this wrapper owns.
     */
    public Tool() {
      this(TorlaTroCoreJNI.new_torlatro_ModelCheck_BRepChecker_Tool(), true);
    }

    /**
     * Each value is read from native when Tool is first initialized, so these are not compile-time
     * constants and cannot be used as switch case labels.
     */
    public final static int Continuity = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_Continuity_get();
    public final static int Intersection = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_Intersection_get();
    public final static int Overlap = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_Overlap_get();
    public final static int Size = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_Size_get();
    public final static int Tolerance = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_Tolerance_get();
    public final static int Topology = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_Topology_get();
    public final static int All = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Tool_All_get();
  }

  /**
   * Checker settings: each getter reads, and each setter writes, a field of the native options
   * object; no option value is cached in Java.
   */
  public static class OptionsType {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected OptionsType(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(OptionsType obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(OptionsType obj) {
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

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelCheck_BRepChecker_OptionsType(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates a new native options object that this wrapper owns, holding whatever defaults native
     * assigns.
     */
    public OptionsType() {
      this(TorlaTroCoreJNI.new_torlatro_ModelCheck_BRepChecker_OptionsType(), true);
    }

    /**
     * Returns the int stored on the native side, for comparison with the Tool constants.
     */
    public int Tools() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_Tools(swigCPtr, this);
    }

    /**
     * Native returns an int that swigToEnum maps to a ModelCheck_Continuity; an unknown int throws
     * IllegalArgumentException.
     */
    public ModelCheck_Continuity SurfaceContinuity() {
      return ModelCheck_Continuity.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SurfaceContinuity(swigCPtr, this));
    }

    public ModelCheck_Continuity CurveContinuity() {
      return ModelCheck_Continuity.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_CurveContinuity(swigCPtr, this));
    }

    public long OverlapControlPoints() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_OverlapControlPoints(swigCPtr, this);
    }

    public double AllowedOverlap() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_AllowedOverlap(swigCPtr, this);
    }

    public double WireBBoxDiagLength() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_WireBBoxDiagLength(swigCPtr, this);
    }

    public double EdgeBBoxDiagLength() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_EdgeBBoxDiagLength(swigCPtr, this);
    }

    public long ToleranceControlPoints() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_ToleranceControlPoints(swigCPtr, this);
    }

    public double ToleranceThreshold() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_ToleranceThreshold(swigCPtr, this);
    }

    public boolean UseSameParam() {
      return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_UseSameParam(swigCPtr, this);
    }

    /**
     * Level of detail for SetMode. Each constant uses the no-argument constructor, so swigValue
     * follows declaration order: Coarse 0, Moderate 1, Fine 2.
     */
    public enum ModeEnum {
      Coarse,
      Moderate,
      Fine;

      public final int swigValue() {
        return swigValue;
      }

      /**
       * The fast path indexes by value when it matches the constant's position, so 2 gives Fine
       * directly. Otherwise it scans all constants and then throws IllegalArgumentException, for
       * example for 3 or -1.
       */
      public static ModeEnum swigToEnum(int swigValue) {
        ModeEnum[] swigValues = ModeEnum.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
        for (ModeEnum swigEnum : swigValues)
          if (swigEnum.swigValue == swigValue)
            return swigEnum;
        throw new IllegalArgumentException("No enum " + ModeEnum.class + " with value " + swigValue);
      }

      @SuppressWarnings("unused")
      private ModeEnum() {
        // Takes the shared counter and then advances it, numbering constants from 0 in declaration
        // order.
        this.swigValue = SwigNext.next++;
      }

      @SuppressWarnings("unused")
      private ModeEnum(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue+1;
      }

      @SuppressWarnings("unused")
      private ModeEnum(ModeEnum swigEnum) {
        this.swigValue = swigEnum.swigValue;
        SwigNext.next = this.swigValue+1;
      }

      private final int swigValue;

      /**
       * A nested holder is needed because enum constructors cannot read the enum's own
       * non-constant static fields; this counter is set up before the first constant is built.
       */
      private static class SwigNext {
        private static int next = 0;
      }
    }

    /**
     * A null theMode throws NullPointerException before the native call; otherwise its number is
     * sent, for example Fine sends 2.
     */
    public void SetMode(ModelCheck_BRepChecker.OptionsType.ModeEnum theMode) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetMode(swigCPtr, this, theMode.swigValue());
    }

    public void SetTools(int theTools) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetTools(swigCPtr, this, theTools);
    }

    /**
     * A null theCont throws NullPointerException; otherwise its swigValue goes to native, for
     * example G2 sends 3.
     */
    public void SetSurfaceContinuity(ModelCheck_Continuity theCont) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetSurfaceContinuity(swigCPtr, this, theCont.swigValue());
    }

    public void SetCurveContinuity(ModelCheck_Continuity theCont) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetCurveContinuity(swigCPtr, this, theCont.swigValue());
    }

    /**
     * Counts are passed as long, as the getters return them.
     */
    public void SetOverlapControlPoints(long theNum) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetOverlapControlPoints(swigCPtr, this, theNum);
    }

    public void SetAllowedOverlap(double theOverlap) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetAllowedOverlap(swigCPtr, this, theOverlap);
    }

    public void SetWireBBoxDiagLength(double theLen) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetWireBBoxDiagLength(swigCPtr, this, theLen);
    }

    public void SetEdgeBBoxDiagLength(double theLen) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetEdgeBBoxDiagLength(swigCPtr, this, theLen);
    }

    public void SetToleranceControlPoints(long theNum) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetToleranceControlPoints(swigCPtr, this, theNum);
    }

    public void SetToleranceThreshold(double theThresh) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetToleranceThreshold(swigCPtr, this, theThresh);
    }

    public void SetUseSameParam(boolean theVal) {
      TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_OptionsType_SetUseSameParam(swigCPtr, this, theVal);
    }

  }

  /**
   * Checker with native default options.
   */
  public ModelCheck_BRepChecker() {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_BRepChecker__SWIG_0(), true);
  }

  /**
   * Passes the options to native as an address; a null theOptions becomes 0.
   */
  public ModelCheck_BRepChecker(ModelCheck_BRepChecker.OptionsType theOptions) {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_BRepChecker__SWIG_1(ModelCheck_BRepChecker.OptionsType.getCPtr(theOptions), theOptions), true);
  }

  /**
   * This overload takes no argument and returns a non-owning wrapper around the native result, so
   * deleting that wrapper frees nothing.
   */
  public ModelCheck_BRepChecker.OptionsType SetOptions() {
    return new ModelCheck_BRepChecker.OptionsType(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_SetOptions__SWIG_0(swigCPtr, this), false);
  }

  public void SetOptions(ModelCheck_BRepChecker.OptionsType theOptions) {
    TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_SetOptions__SWIG_1(swigCPtr, this, ModelCheck_BRepChecker.OptionsType.getCPtr(theOptions), theOptions);
  }

  /**
   * Also non-owning, like the no-argument SetOptions.
   */
  public ModelCheck_BRepChecker.OptionsType Options() {
    return new ModelCheck_BRepChecker.OptionsType(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Options(swigCPtr, this), false);
  }

  /**
   * Runs the checks natively on theShape, with a null shape passed as 0. The query methods below
   * read the results afterwards.
   */
  public boolean Check(ModelData_Shape theShape) {
    return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Check(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape);
  }

  public boolean HasProblems() {
    return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_HasProblems(swigCPtr, this);
  }

  /**
   * Each call returns a new owning list from native.
   */
  public ModelData_ShapeList ProblematicShapes() {
    return new ModelData_ShapeList(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProblematicShapes(swigCPtr, this), true);
  }

  /**
   * Overloaded: a shape selects the problems found on that shape, while an error level yields
   * problems paired with their shapes.
   */
  public ModelCheck_BRepChecker.ProblemIterator Problems(ModelData_Shape theShape) {
    return new ModelCheck_BRepChecker.ProblemIterator(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Problems__SWIG_0(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape), true);
  }

  /**
   * A null theLevel throws NullPointerException before reaching native.
   */
  public ModelCheck_BRepChecker.ProblemWithShapeIterator Problems(ModelCheck_ErrorLevel theLevel) {
    return new ModelCheck_BRepChecker.ProblemWithShapeIterator(TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Problems__SWIG_1(swigCPtr, this, theLevel.swigValue()), true);
  }

  /**
   * Counts per shape; the overload below counts per error level.
   */
  public long NumberOfProblems(ModelData_Shape theShape) {
    return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_NumberOfProblems__SWIG_0(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape);
  }

  public long NumberOfProblems(ModelCheck_ErrorLevel theLevel) {
    return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_NumberOfProblems__SWIG_1(swigCPtr, this, theLevel.swigValue());
  }

  /**
   * Null when native returns 0, otherwise an owning wrapper.
   */
  public ModelData_Shape Shape() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_Shape(swigCPtr, this);
    return (cPtr != 0) ? new ModelData_Shape(cPtr, true) : null;
  }

  /**
   * FindID and FindShape convert between shapes and long IDs held natively; FindShape gives null
   * for a native 0.
   */
  public long FindID(ModelData_Shape theShape) {
    return TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_FindID(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape);
  }

  public ModelData_Shape FindShape(long theID) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_FindShape(swigCPtr, this, theID);
    return (cPtr != 0) ? new ModelData_Shape(cPtr, true) : null;
  }

  /**
   * Returns an owning Base_ProgressStatus around the native result.
   */
  public Base_ProgressStatus ProgressStatus() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_BRepChecker_ProgressStatus__SWIG_0(swigCPtr, this);
    return new Base_ProgressStatus(cPtr, true);
  }

}
