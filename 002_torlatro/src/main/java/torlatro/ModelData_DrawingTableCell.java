package torlatro;

/**
 * Drawing Table Cell. If cell isn't merged (NumberOfMergedRows() = 1 and NumberOfMergedColumns() = 1 ) then it  belong to one curve and contains (possibly empty) text. Otherwise, the cell doesn't belong to any curve and doesn't contain text.
 */
public class ModelData_DrawingTableCell extends ModelData_BaseObject {
  /**
   * Native cell address, kept apart from the base pointer set by the upcast; 0 once deleted.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingTableCell(long cPtr, boolean cMemoryOwn) {
    // The base class stores the upcast address and this class stores the original; each frees only
    // its own part.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTableCell obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ModelData_DrawingTableCell obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a borrowed cell, such as one obtained from a table, throws instead of handing
      // out memory it does not own.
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
    // Repeated calls do nothing after the first, because the pointer is zeroed.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTableCell(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
 * Constructs a rectangular cell
 */
  public ModelData_DrawingTableCell() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTableCell(), true);
  }

/**
 * Sets the text of the cell
 */
  public void SetText(ModelData_DrawingText theValue) {
    // Per the class comment, a merged cell holds no text, so set text only on 1x1 cells.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_SetText(swigCPtr, this, ModelData_DrawingText.getCPtr(theValue), theValue);
  }

/**
 * Returns the text of the cell
 */
  public ModelData_DrawingText Text() {
    // The returned text is borrowed from the cell and is invalid once the cell or its table is
    // deleted.
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_Text(swigCPtr, this), false);
  }

/**
 * Returns true if cell size is greater than 1x1 (NumberOfMergedRows() is greater than 1 or NumberOfMergedColumns() is greater than 1)
 */
  public boolean IsMerged() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_IsMerged(swigCPtr, this);
  }

/**
 * Sets the number of rows merged to form a cell. Implicitly converts the cell to merged
 */
  public void SetNumberOfMergedRows(long theNumberOfMergedRows) {
    // A value above 1 makes IsMerged return true; a merged cell loses its curve and its text.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_SetNumberOfMergedRows(swigCPtr, this, theNumberOfMergedRows);
  }

/**
 * Returns the number of rows merged to form a cell
 */
  public long NumberOfMergedRows() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_NumberOfMergedRows(swigCPtr, this);
  }

/**
 * Sets the number of columns merged to form a cell. Implicitly converts the cell to merged
 */
  public void SetNumberOfMergedColumns(long theNumberOfMergedColumns) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_SetNumberOfMergedColumns(swigCPtr, this, theNumberOfMergedColumns);
  }

/**
 * Returns the number of columns merged to form a cell
 */
  public long NumberOfMergedColumns() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_NumberOfMergedColumns(swigCPtr, this);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTableCell_GetTypeId();
  }

}
