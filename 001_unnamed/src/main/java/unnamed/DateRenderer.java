package unnamed;

import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a date in the program's date format (DateUtil). */
class DateRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    protected void setValue(Object value) {
        // A null cell shows empty; a value that is not a Date shows its toString.
        setText(value instanceof Date ? DateUtil.formatDate((Date) value) : value == null ? "" : value.toString());
    }
}
