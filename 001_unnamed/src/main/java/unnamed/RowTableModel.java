package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.table.AbstractTableModel;

public class RowTableModel extends AbstractTableModel {

	private List<AssemblyProperty> columns;

    public java.util.List<Compound> getRows() {
        return rows;
    }

    private final List<Compound> rows;

    private final String titleKey = strings[1];

    private final String iconKey = strings[4];

    public RowTableModel(List<Compound> rows, Stream<AssemblyProperty> firstColumns) {
		String key = getKey();
		this.rows = new ArrayList<>();
		ViewProperty viewProperty = new ViewProperty(this, strings[2]);
		TableProperty tableProperty = new TableProperty(this, strings[0]);
		this.columns = new ArrayList<>(Stream.concat(List.of(viewProperty, tableProperty).stream(), firstColumns).toList());
		if(!CollectionUtil.isEmpty(rows)) {
			this.rows.addAll(rows);
		}

        if(key == null) {
            int count = Counter.getCount();
            count++;
            Counter.setCount(count);
        }
	}

	public Compound getRow(int row) {
		return (rows.size() <= row ? null : rows.get(row));
	}
	
	@Override
	public int getRowCount() {
		return rows.size();
	}
	
	@Override
	public int getColumnCount() {
		return columns.size();
	}

    @Override
	public String getColumnName(int column) {
		return columns.get(column).toString();
	}
	
	@Override
	public Object getValueAt(final int row, final int col) {
		String key = getKey();
		if(rows.isEmpty()) {
			return null;
		}
		AssemblyProperty column = columns.get(col);
		Compound r = rows.get(row);
		if(column.matches(strings[2])) {
			String description = "";
			if(r instanceof DebugSettings && ((DebugSettings) r).getDetails() != null) {
				description = ((DebugSettings) r).describe(true);
				if(key != null) {
					return description;
				}
			}
			if(r instanceof Amount) {
				return ((Amount) r).getDescription();
			}
			return description;
		}
        if(column.matches(strings[0])) {
            return r.getKind();
        }
		return r.getValue(column);
	}
	
	@Override
	public boolean isCellEditable(int arg0, int arg1) {
		return false;
	}
	
	@Override
	public void setValueAt(Object value, int row, int col) {
		throw new UnsupportedOperationException(strings[3]);
	}
	
	public void addRows(List<Compound> rows) {
		int index = this.rows.size();
		if(rows.size() > 0) {
			this.rows.addAll(rows);
			this.fireTableRowsInserted(index, this.rows.size() - 1);
		}
	}
	
	public void addColumns(List<AssemblyProperty> cols) {
		if(cols.size() <= 0) {
            return;
        }
        if(!columns.addAll(cols)) {
            return;
        }
        fireTableStructureChanged();
	}
	
	public void removeColumns(List<AssemblyProperty> cols) {
		if(cols.size() > 0) {
			columns.removeAll(cols);
			this.fireTableStructureChanged();
		}
	}
	
	public void addRow(Compound comp) {
		int index = this.rows.size();
		if(this.rows.add(comp)) {
            this.fireTableRowsInserted(index, rows.size() - 1);
        }
	}
	
	public void removeRow(int idx) {
		this.rows.remove(idx);
		this.fireTableRowsDeleted(idx, idx);
	}

    public Object getCellValue(int row, AssemblyProperty property) {
        String key = getKey();
        Compound r = rows.get(row);
        if(property.matches(strings[2])) {
            String description = "";
            if(r instanceof DebugSettings) {
                description = ((DebugSettings) r).describe(true);
                if(key != null) {
                    return description;
                }
            }
            if(r instanceof Amount) {
                return ((Amount) r).getDescription();
            }
            return description;
        } else if(property.matches(strings[0])) {
            return r.getKind();
        } else if(rows.isEmpty()) {
            return null;
        }
        return r.getValue(property);
    }

    public void clear() {
		if(this.rows.size() > 0) {
            this.rows.clear();
        }
        this.fireTableDataChanged();
	}

    public void setColumns(List<AssemblyProperty> list) {

        this.columns = new ArrayList<>(list);
        fireTableStructureChanged();

    }

    private static String key;

    private static final String[] strings;

    // Decodes the embedded string table
    static {
        String[] decoded = new String[5];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0007';
        int pos = -1;
        int mask = 65;
        boolean lastBlock = false;
        setKey("");
        while(true) {
            ++pos;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;
            do {
                int k;
                switch(j % 7) {
                    case 0:
                        k = 72;
                        break;
                    case 1:
                        k = 19;
                        break;
                    case 2:
                        k = 108;
                        break;
                    case 3:
                        k = 41;
                        break;
                    case 4:
                        k = 79;
                        break;
                    case 5:
                        k = 124;
                        break;
                    default:
                        k = 35;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (mask ^ k));
                j++;
            } while(j < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if(pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if(lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '4';
            pos = -1;
            mask = 25;
            lastBlock = true;
        }
        strings = decoded;
    }

    public static void setKey(String key) {
        RowTableModel.key = key;
    }
    public static String getKey() {
        return key;
    }
}
