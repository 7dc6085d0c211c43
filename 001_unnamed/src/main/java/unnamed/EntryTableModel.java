package unnamed;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/** The table model of a FileEntryTable: one row per entry, the columns in FileColumn's order. */
public class EntryTableModel extends AbstractTableModel {

    private final List<Document2> entries;

    public EntryTableModel(List<Document2> entries) {
        // The list is kept, not copied: changes to it show once refresh is called.
        this.entries = entries;
    }

    @Override
    public int getRowCount() {
        return entries.size();
    }

    @Override
    public int getColumnCount() {
        return FileColumn.values().length;
    }

    @Override
    public Object getValueAt(int row, int column) {
        Document2 entry = entries.get(row);
        // Column indexes follow FileColumn's declaration order, so reordering that enum moves the
        // columns.
        switch (FileColumn.values()[column]) {
            case selectionColumn:
                return entry.isSelected();
            case stateColumn:
                return entry.getFreshness();
            case nameColumn:
                return entry.getName();
            case fileNameColumn:
                return entry.getPath();
            case originColumn:
                // This is the folder of the entry's path; a path without a parent gives an empty
                // cell.
                return entry.getPath().getParent();
            case caseColumn:
                return entry.getElementSet();
            case dateColumn:
                return entry.getDate(false);
            case projectNameColumn:
                // An entry without an element set gives an empty cell.
                return entry.getElementSet() == null ? null : entry.getElementSet().getName();
            case originUserColumn:
                return entry.getOrigin();
            case filteredColumn:
                return entry.isHidden();
            case ignoredColumn:
                return entry.isIgnored();
            default:
                // the entries hold no id, charge, project id or import id (the import dialog hides these columns)
                return null;
        }
    }

    /** Tells the view that the entries changed. */
    public void refresh() {
        // All rows are redrawn. The columns stay, since FileColumn fixes them.
        fireTableDataChanged();
    }
}
