/*
 * Backs a Swing table with a list of DebugSettings/Bounds4 pairs and maps each column index
 * through ColumnType to a cell value. The active row is kept as one index, where -1 means none.
 * Only the active column is editable; setting it moves that index and fires an update for the
 * edited row. Errors while reading or writing a cell are logged with one of two stored messages,
 * and the cell then reads as null or is left unchanged.
 */
package unnamed;

import Support.NotNull;

import java.util.ArrayList;
import java.util.List;

import javafx.util.Pair;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over pairs of settings and bounds, with at most one
 * active row.
 */
class PairTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -1849750454719642016L;
    List<Pair<DebugSettings,Bounds4>> rows = new ArrayList<>();
    /**
     * Index into rows; -1 is the only index that getPair maps to null, and any other out-of-range
     * value makes rows.get throw.
     */
    int selectedRow=-1;
    private static final String[] errorMessages;
    static {
		String[] ea=new String[2];
		int etr=0;
		final StringBuilder sb;
		int start=-1;
		final String EMPTYSTRING="";
		final char[] mask={79,98,80,123,68,42,13};
		sb=new StringBuilder(EMPTYSTRING);
		int lastItem=sb.length();
		char splitLen=(char) 45;		
		do {
		    ++start;
		    String tmp=sb.substring(start,start+splitLen);
		    final char[] carr=tmp.toCharArray();
		    final int len;
	    	int idx=0;
	    	len=carr.length;
	    	char key=(char) 62;
	    	do {
	    		carr[idx]^=(char) (key ^ mask[idx % 7]);
	    	}while(++idx<len);
	    	/*
	    	 * Add the deobfuscated String representation of carr to ea.
	    	 */
	    	ea[etr++]=new String(carr).intern();
		/*
	     * At this point, start represents the first character in sb not yet added to
	     * ea.
	     */
		start+=(int) splitLen;
	    	if(start<lastItem) {
		    splitLen=sb.charAt(start);
		}else {
		    errorMessages=ea;
		    break;
		}
    	}while(true);
    }

    public PairTableModel() {}
    
    public List<Pair<DebugSettings,Bounds4>> getRows() {
	return rows;
    }

    public Pair<DebugSettings,Bounds4> getPair(int i) {
	return (i==-1)?null:rows.get(i);
    }
    
    /*
     * Returns the pair of the active row, or null.
     */
    public Pair<DebugSettings,Bounds4> getSelectedPair(){
    	return getPair(selectedRow);
    }

    /**
     * Appends at the end and fires a full data change rather than a row insert.
     */
    public void addRow(@NotNull Pair<DebugSettings,Bounds4> person) {
	rows.add(person);
	fireTableDataChanged();
    }

    @Override
    public boolean isCellEditable(int row, int column) {
	switch(ColumnType.fromIndex(column)) {
	    case activeColumn:
		return true;
	}

	return false;
    }

    public void refresh() {
	fireTableDataChanged();
    }

    public void removeRow(int row) {
	rows.remove(row);
	fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
	return rows.size();
    }

    @Override
    public int getColumnCount() {
        // One ColumnType constant is left out of the column count.
        return ColumnType.values().length-1;
    }

    @Override
    public String getColumnName(int col) {
	return ColumnType.fromIndex(col).getTitle();
    }

    @Override
    public Class<?> getColumnClass(int col) {
	return ColumnType.fromIndex(col).getValueClass();
    }

    @Override
    public Object getValueAt(int row, int column) {
		Object value;
		Pair<DebugSettings,Bounds4> pair=getPair(row);
		if(pair==null) {
		    value=null;
		}else{
		try {
			DebugSettings p=pair.getKey();
			Bounds4 bounds=pair.getValue();
			switch(ColumnType.fromIndex(column)) {
			    case activeColumn:
					// The active flag is derived rather than stored: it is true only for the row
					// whose index equals selectedRow.
					value = (row == selectedRow);
					break;
			    case inDataSysColumn:
					value = bounds.isInDataSys();
					break;
			    case itemNameColumn:
					value = p.getItemName();
					break;
			    case nameColumn:
					value = bounds.getName();
					break;
			    case commentColumn:
					value = bounds.getComment();
					break;
			    case defaultColumn:
			    	value=null;
			    default:
					value = null;
					break;
			}
		}catch(Exception ex) {
			// Any exception from the pair or the ColumnType lookup gives an empty cell plus a
			// logged message.
			value=null;
			Log.logger.error(errorMessages[0]+ex.getMessage());
		}
	    }
		return value;
        }

    @Override
    public void setValueAt(Object value, int row, int column) {
	final String user = Session.getCurrentUser();
	try {
		boolean shouldUpdate;
		switch(ColumnType.fromIndex(column)) {
		    case activeColumn:
		    	final boolean isActive;
				// A non-Boolean value throws here, and a null throws on unboxing; both reach the
				// outer catch and are logged.
				isActive = (Boolean) value;
				try {
				/*
				 * Only the selected row may be set
				 * active.
				 */
					if(isActive) {
						selectedRow = row;
					}
					// With no current user, the selection is cleared even for a tick; e.g. with a
					// user present, ticking row 3 leaves selectedRow at 3, while with no user it
					// stays -1.
					if(!isActive || null == user) {
						selectedRow = -1;
					}
					shouldUpdate = (null != user);
				}catch(Exception ex){
					shouldUpdate=false;
					throw ex;
				}
				break;
			default:
				shouldUpdate=false;
		}
		if(shouldUpdate) {
			/*
			 * Do not update for default case.
			 */
		    fireTableRowsUpdated(row, row);
		}
	}catch(Exception ex) {
	    Log.logger.error(errorMessages[1]+ex.getMessage());
	}
    }
}
