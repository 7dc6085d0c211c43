package torlatro;

/**
 * Drawing Table. The table is a set of two-dimensional graphical objects
 */
public class ModelData_DrawingTable extends ModelData_DrawingElement {
  /**
   * Address of the native table object, kept separately from the base class pointer because the
   * upcast address may differ; it is 0 once deleted.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingTable(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address while this class keeps the original, so each level
    // frees its own native part.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ModelData_DrawingTable obj) {
    // A null argument yields 0 and does not throw.
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may give up its native object; otherwise two owners could free it
      // twice.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete so the native object survives and the caller becomes
      // responsible for it.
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
   * Safe to call more than once: the pointer is zeroed after the first call and later calls skip
   * the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Native memory is freed only when this wrapper owns it; borrowed wrappers just drop the
        // pointer.
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class clears its own pointer after this level has released the derived object.
    super.delete();
  }

/**
 * Construct table with 0 rows and 0 columns
 */
  public ModelData_DrawingTable() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTable__SWIG_0(), true);
  }

/**
 * Constructs table with specified size, The number of cells is equal to the product of the arguments
 */
  public ModelData_DrawingTable(long theNumberOfRows, long theNumberOfColumns) {
    // The cell count is the product of the two sizes, for example 3 rows by 4 columns gives 12
    // cells.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTable__SWIG_1(theNumberOfRows, theNumberOfColumns), true);
  }

/**
 * Sets the size of the tablewith specified size, The number of cells is equal to the product of the arguments
 */
  public void SetTableSize(long theNumberOfRows, long theNumberOfColumns) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetTableSize(swigCPtr, this, theNumberOfRows, theNumberOfColumns);
  }

/**
 * Returns the number of rows contained in table
 */
  public long NumberOfRows() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_NumberOfRows(swigCPtr, this);
  }

/**
 * Returns the number of columns contained in table
 */
  public long NumberOfColumns() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_NumberOfColumns(swigCPtr, this);
  }

/**
 * Sets the height of the row with a given index (0-based numbering)
 */
  public void SetRowHeight(long theRowIdx, float theHeight) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetRowHeight(swigCPtr, this, theRowIdx, theHeight);
  }

/**
 * Returns the height of the row with a given index (0-based numbering)
 */
  public float RowHeight(long theRowIdx) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_RowHeight(swigCPtr, this, theRowIdx);
  }

/**
 * Sets the width of the column with a given index (0-based numbering)
 */
  public void SetColumnWidth(long theColIdx, float theWidth) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetColumnWidth(swigCPtr, this, theColIdx, theWidth);
  }

/**
 * Returns the width of the column with a given index (0-based numbering)
 */
  public float ColumnWidth(long theColIdx) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_ColumnWidth(swigCPtr, this, theColIdx);
  }

/**
 * Sets the origin point of the table
 */
  public void SetOrigin(ModelData_Point2d theOrigin) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetOrigin(swigCPtr, this, ModelData_Point2d.getCPtr(theOrigin), theOrigin);
  }

/**
 * Returns the origin point of the table
 */
  public ModelData_Point2d Origin() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_Origin(swigCPtr, this);
    // The returned point is owned by the wrapper and is freed with it, so it is independent of the
    // table's lifetime.
    return new ModelData_Point2d(cPtr, true);
  }

/**
 * Sets name of the table
 */
  public void SetTableName(ModelData_DrawingText theTableName) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetTableName(swigCPtr, this, ModelData_DrawingText.getCPtr(theTableName), theTableName);
  }

/**
 * Returns name of the table
 */
  public ModelData_DrawingText TableName() {
    // The returned text is not owned and refers to storage inside the table, so it must not be
    // used after the table is deleted.
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_TableName(swigCPtr, this), false);
  }

/**
 * Sets the rotation angle of a table about an origin point in the XY plane
 */
  public void SetAngle(double theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetAngle(swigCPtr, this, theAngle);
  }

/**
 * Returns the rotation angle of a table about an origin point in the XY plane
 */
  public double Angle() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_Angle(swigCPtr, this);
  }

/**
 * Sets the configuration of table borders through a collection of curves. Not all borders need to be contained in the set of curves, for absent borders no elements are visualized
 */
  public void SetCellBorders(ModelData_DrawingCurveSet theCurves) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_SetCellBorders(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(theCurves), theCurves);
  }

/**
 * Returns the configuration of table borders through a collection of curves. See SetCellBorders method
 */
  public ModelData_DrawingCurveSet CellBorders() {
    // The curve set is borrowed from the table and shares its lifetime.
    return new ModelData_DrawingCurveSet(TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_CellBorders(swigCPtr, this), false);
  }

/**
 * Cell Iterator
 */
  public static class CellIterator {
    /**
     * Native iterator handle; 0 after delete.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected CellIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(CellIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected static long swigRelease(CellIterator obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          // The iterator frees only its own native state, never the table it walks.
          TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTable_CellIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CellIterator(ModelData_DrawingTable theTable) {
      // The iterator is always owning because it is created here.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTable_CellIterator(ModelData_DrawingTable.getCPtr(theTable), theTable), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_CellIterator_HasNext(swigCPtr, this);
    }

    public ModelData_DrawingTableCell Next() {
      // Each returned cell is borrowed from the table, so the table must outlive the cells handed
      // out.
      return new ModelData_DrawingTableCell(TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_CellIterator_Next__SWIG_0(swigCPtr, this), false);
    }

  }

/**
 * Returns the i-th row and j-th column of table
 */
  public ModelData_DrawingTableCell Cell(long theRowIdx, long theColIdx) {
    // The returned cell is borrowed from the table and is not freed by the wrapper.
    return new ModelData_DrawingTableCell(TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_Cell__SWIG_0(swigCPtr, this, theRowIdx, theColIdx), false);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTable_GetTypeId();
  }

}
