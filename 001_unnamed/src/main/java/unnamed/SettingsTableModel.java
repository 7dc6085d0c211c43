/*
 * Holds a fixed five-by-five grid of settings in memory and exposes it to a JTable, with header
 * texts and most cell texts drawn from a string table built when the class loads. The first two
 * columns are read-only labels, while the last three, including an Integer column and a Boolean
 * column, can be edited in place. Each edit is stored straight into the grid and announced as a
 * single-cell update. When the owning panel's debug flag is on, the change and the whole grid are
 * also printed to standard output.
 */
package unnamed;

import javax.swing.table.AbstractTableModel;

/**
 * A table model with five columns.
 */
class SettingsTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;
    private String[] columnNames;
    private Object[][] rows;
    /**
     * Owning panel, consulted only for its debug flag during edits.
     */
    final ResultTablePanel config;

    SettingsTableModel(ResultTablePanel outer) {
        super();
        this.config = outer;
        String[] columns = new String[] { STRINGS[4], STRINGS[21], STRINGS[6], STRINGS[2],
                STRINGS[5] };
        columnNames = columns;

        // Every row holds the same types per column, in the order string, string, string, Integer,
        // Boolean, and getColumnClass depends on that.
        rows = new Object[][] {
                {
                        STRINGS[3], STRINGS[8],
                        STRINGS[1], new Integer(5),
                        new Boolean(false) },
                { STRINGS[23], STRINGS[14],
                        STRINGS[16], new Integer(3), new Boolean(true) },
                {
                        STRINGS[20],
                        STRINGS[11], STRINGS[10],
                        new Integer(2), new Boolean(false) },
                {
                        STRINGS[9], STRINGS[13],
                        STRINGS[17], new Integer(20),
                        new Boolean(true) },
                {
                        STRINGS[26], STRINGS[7],
                        STRINGS[15],
                        new Integer(10),
                        new Boolean(false) } };

    }

    @Override
	public int getColumnCount() {
        return columnNames.length;
    }

    @Override
	public int getRowCount() {
        return rows.length;
    }

    @Override
	public String getColumnName(int col) {
        return columnNames[col];
    }

    @Override
	public Object getValueAt(int row, int col) {
        return rows[row][col];
    }

    /*
     * JTable uses this method to determine the default renderer/ editor for
     * each cell. If we didn't implement this method, then the last column would
     * contain text ("true"/"false"), rather than a check box.
     */
    @Override
	public Class<? extends Object> getColumnClass(int c) {
        // The column type is read from row 0, so column 3 reports Integer and column 4 reports
        // Boolean. Storing a value of another type in row 0 through setValueAt would change what
        // the whole column reports.
        return getValueAt(0, c).getClass();
    }

    /*
     * Don't need to implement this method unless your table's editable.
     */
    @Override
	public boolean isCellEditable(int row, int col) {
        // Note that the data/cell address is constant,
        // no matter where the cell appears onscreen.
        if (col < 2) {
            // Columns 0 and 1 stay fixed; columns 2 to 4 accept edits.
            return false;
        } else {
            return true;
        }
    }

    /*
     * Don't need to implement this method unless your table's data can change.
     */
    @Override
	public void setValueAt(Object value, int row, int col) {
        if (config.debug) {
            System.out.println(STRINGS[12] + row + "" + col
                    + STRINGS[0] + value + STRINGS[18]
                    + value.getClass() + "");
        }
        // The value is stored as given, without checking it against the column's type.
        rows[row][col] = value;
        // Only the one changed cell is announced, so views redraw just that cell.
        fireTableCellUpdated(row, col);

        if (config.debug) {
            System.out.println(STRINGS[25]);
            dumpTable();

        }
    }

    private void dumpTable() {
        int ROWS = getRowCount();
        int COLUMNS = getColumnCount();

        for (int i = 0; i < ROWS; i++) {
            // Each line starts with the row index and then lists every cell in column order;
            // String.valueOf prints a null cell as "null".
            System.out.print(STRINGS[24] + i + "");
            for (int j = 0; j < COLUMNS; j++) {
                System.out.print(STRINGS[19] + String.valueOf(rows[i][j]));
            }
            System.out.println();
        }
        System.out.println(STRINGS[22]);
    }

    private static final String[] STRINGS;

    // Decodes the class's string table, which is stored in two encoded parts.
    static {

        // The 27 slots cover both encoded parts; indices 0 to 26 are referenced by the headers,
        // rows and debug messages above.
        String[] decoded = new String[27];
        int count = 0;

        String encoded = "";
        int length = encoded.length();
        int offset = 4;
        int endIndex = -1;
        int shift = 35;
        boolean secondPart = false;
        while (true) {
            endIndex++;
            char[] decr = encoded.substring(endIndex, endIndex + offset).toCharArray();
            for (int j = 0, l = decr.length; j < l; j++) {
                int c;
                switch (j % 7) {
                case 0:
                    c = 44;
                    break;
                case 1:
                    c = 36;
                    break;
                case 2:
                    c = 9;
                    break;
                case 3:
                    c = 28;
                    break;
                case 4:
                    c = 54;
                    break;
                case 5:
                    c = 71;
                    break;
                default:
                    c = 74;
                }

                // Each character is XORed with the current base combined with a key that cycles
                // every seven positions; the character after a chunk gives the next chunk length.
                decr[j] = (char) (decr[j] ^ (shift ^ c));
            }
            decoded[count++] = new String(decr).intern();

            if ((endIndex += offset) < length) {
                offset = encoded.charAt(endIndex);
            } else if (!secondPart) {
                encoded = "";
                length = encoded.length();
                offset = 18;
                endIndex = -1;
                shift = 52;
                secondPart = true;
            } else {
                break;
            }
        }
        STRINGS = decoded;
    }
}
