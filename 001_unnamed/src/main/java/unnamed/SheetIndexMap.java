package unnamed;

import Support.NotNull;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFSheet;

public class SheetIndexMap {
  private int sheetColumn = -1;
  private int startRow  = -1;
  private int endRow = -1;
  private int currentRow;
  private String label  = "";

  {
    this.rowsByName = new HashMap<>();
    this.columnsByName = new HashMap<>();
  }
  private final Map<String, Integer> rowsByName;
  private final Map<String, Integer> columnsByName;

  private XSSFSheet sheet;

  public int getSheetColumn() {
    return sheetColumn;
  }

  public int getStartRow() {
    return startRow;
  }

  public int getEndRow() {
    return endRow;
  }

  public int getCurrentRow() {
    return currentRow;
  }

  public void setCurrentRow(int currentRow) {
    this.currentRow = currentRow;
  }

  public String getLabel() {
    return label;
  }

  public Map<String, Integer> getRowsByName() {
    return rowsByName;
  }

  public Map<String, Integer> getColumnsByName() {
    return columnsByName;
  }

  public XSSFSheet getSheet() {
    return sheet;
  }

  public SheetIndexMap() {
  }

  public SheetIndexMap(XSSFSheet sheet, int sheetColumn, int startRow, int endRow, String label) {
    this();
    this.sheet = sheet;
    this.sheetColumn = sheetColumn;
    this.startRow = startRow;
    this.endRow = endRow;
    this.label = label;
  }

  /**
   * Registers the given column name, trimmed and normalized, with the given
   * index. An existing entry is replaced.
   *
   * @param name2 the column name
   * @param index column index
   */
  public void putColumn(@NotNull String name2, int index) {
    String normlName = KeyNormalizer.normalize(name2.trim(), KeyOption.REMOVE_BAD_FIRST_CHAR);
    this.columnsByName.put(normlName, index);
  }

  /** Defines given row name. Does not override existing name of a row. */
  public void putRow(String name2, int index) {
    if (name2 == null) return;
    if (this.rowsByName.containsKey(name2.trim())) return;
    this.rowsByName.put(name2.trim(), index);
  }

  /** Returns amount of columns. @see #columnsByName */
  public int countColumns() {
    return this.columnsByName.size();
  }

  /**
   * Returns defined index for given column name and -1 otherwise.
   *
   * @return -1 if not defined
   */
  public int findColumnIndex(@NotNull String name2) {
    name2 = KeyNormalizer.normalize(name2.trim(), KeyOption.REMOVE_BAD_FIRST_CHAR);
    if (!this.columnsByName.containsKey(name2))
      return -1;
    return this.columnsByName.get(name2);
  }
}
