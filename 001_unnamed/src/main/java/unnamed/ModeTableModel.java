/*
 * Adapts a list of NamedFlag items to a Swing table, with one row per item and columns mapped
 * through Column2.fromIndex. Reads return an item's flag or its text, depending on the column.
 * Only the selection column is editable, and edits write straight into the list. The model keeps
 * the list it was given without copying it, so code that changes that list directly must call
 * refresh to update the view. Exceptions during reads and writes are logged rather than thrown.
 */
package unnamed;

import Support.NotNull;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModeTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    /**
     * The same list instance passed to the constructor; getItems hands it back as is.
     */
    private final List<NamedFlag> items;
    public static final String title;

    // Decodes the embedded string
    static {
        char[] chars = "".toCharArray();
        int j = 0;
        do {
            int k;
            switch (j % 7) {
                case 0:
                    k = 28;
                    break;
                case 1:
                    k = 116;
                    break;
                case 2:
                    k = 77;
                    break;
                case 3:
                    k = 5;
                    break;
                case 4:
                    k = 1;
                    break;
                case 5:
                    k = 91;
                    break;
                default:
                    k = 69;
                    break;
            }
            chars[j] = (char) (chars[j] ^ (87 ^ k));
            j++;
        } while (j < chars.length);
        title = new String(chars).intern();
    }

    public ModeTableModel(@NotNull final List<NamedFlag> items) {
        super();

        this.items = items;
    }

    public List<NamedFlag> getItems() {
        return items;
    }

    public void refresh() {
        fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
        return items.size();
    }

    @Override
    public int getColumnCount() {
        // One fewer than the number of Column2 constants, so not every constant gets a visible
        // column.
        return Column2.values().length - 1;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return Column2.fromIndex(columnIndex).getColumnClass();
    }

    @Override
    public String getColumnName(final int column) {
        return Column2.fromIndex(column).getTitle();
    }

    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        // Any failure, such as a row index outside the list, is logged at debug level, and the
        // cell is shown empty by returning null.
        try {
            final NamedFlag item = items.get(rowIndex);
            switch (Column2.fromIndex(columnIndex)) {
                case selectionColumn:
                    return item.isFlag();
                case caseColumn:
                    return item.getText();
                case defaultColumn:
                default:
                    return null;
            }
        } catch (final Exception e) {
            Log.logger.debug(Log.stackTrace(e));
            return null;
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Editability is decided by comparing the raw index with the selection column's index, so
        // every row behaves alike.
        if (columnIndex == Column2.selectionColumn.getIndex()) {
            return true;
        }
        return false;
    }

    public NamedFlag getItem(final int rowIndex) {
        return items.get(rowIndex);
    }

    @Override
    public void setValueAt(final Object value, final int rowIndex, final int columnIndex) {
        // Looked up once per edit; whether it is null decides whether a selection edit stops after
        // setting the flag or continues into the text case.
        String currentUser = FileEntryTable.getCurrentUser();
        try {
            boolean changed = true;
            final NamedFlag item = items.get(rowIndex);

            switch (Column2.fromIndex(columnIndex)) {
                case selectionColumn:
                    item.setFlag(((Boolean) value).booleanValue());
                    // With no current user, only the flag changes and the row-updated event fires.
                    if (currentUser == null) {
                        break;
                    }
                    // falls through to the text update
                case caseColumn:
                    item.setText((String) value);
                    // With a current user set, the text is stored but no event fires, so views
                    // show it only after refresh or another change event.
                    if (currentUser != null) {
                        changed = false;
                    }
                    break;
                case defaultColumn:
                default:
                    changed = false;
                    break;
            }
            // Only the edited row is reported, so listeners repaint that single row.
            if (changed) {
                fireTableRowsUpdated(rowIndex, rowIndex);
            }
        } catch (final Exception e) {
            // Logged at error level and not rethrown, so the caller of setValueAt is never told
            // that an edit failed.
            Log.logger.error(Log.stackTrace(e));
        }
    }

}
