/*
 * Presents a list of FileEntry3 records as a read-only Swing table. Each row is one entry. Each
 * column index is mapped through FileList.columns to a Column value, which picks the getter or
 * setter of the entry to use. Rows are added, removed or replaced through this model's methods,
 * which fire table events so that attached views repaint. Column headers and classes come from the
 * Column labels and types in a fixed order. Errors while reading or writing a cell are logged
 * rather than thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.logging.log4j.Logger;

/**
 * An adaptor class between the TableModel and the FileEntry3 objects.
 */
class FileTableModel extends AbstractTableModel {
	private static final long serialVersionUID = -1849750454719642016L;
	/**
	 * Backing rows in display order. getItems hands out this same list, so a caller that changes
	 * it directly must call refresh afterwards for views to notice.
	 */
	List<FileEntry3> items = new ArrayList<FileEntry3>();
	/**
	 * Header order must line up with FileList.columns, because getValueAt and setValueAt pick the
	 * field through that array while headers and classes are picked by plain index.
	 */
	String[] columnNames = { Column.FILETYPE.getLabel(),
			Column.FILEPATH.getLabel(),
			Column.FILENAME.getLabel(), Column.FILEEXT.getLabel(), Column.ID.getLabel(),
			Column.OUTPUTNAME.getLabel(),
			Column.POSITION.getLabel(), Column.STATUS.getLabel(),
			Column.STATE.getLabel(),  Column.COMMENT.getLabel(), };
	Class<?>[] columnClasses = { Column.FILETYPE.getType(),
			Column.FILEPATH.getType(),
			Column.FILENAME.getType(), Column.FILEEXT.getType(), Column.ID.getType(),
			Column.OUTPUTNAME.getType(),
			Column.POSITION.getType(), Column.STATUS.getType(),
			Column.STATE.getType(),  Column.COMMENT.getType() };

	/**
	 * The FileList this model was built for, set once in the constructor.
	 */
	final FileList m;

	/**
	 * Message prefixes for the error log, filled by the static block below; index 1 is used on
	 * read failures and index 0 on write failures.
	 */
	private static final String[] STRINGS;

	// Decodes the class's string table.
	static {
		String[] decoded = new String[2];
		int count = 0;
		String encoded = "";
		int length = encoded.length();
		int chunkLength = 22;
		int index = -1;
		while (true) {
			index++;
			// Each chunk is XORed character by character with a key that cycles every seven
			// positions, and the character right after a chunk gives the length of the next one.
			char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 43;
					break;
				case 1:
					mask = 125;
					break;
				case 2:
					mask = 77;
					break;
				case 3:
					mask = 67;
					break;
				case 4:
					mask = 100;
					break;
				case 5:
					mask = 31;
					break;
				default:
					mask = 97;
					break;
				}
				chars[j] = (char) (chars[j] ^ (32 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += chunkLength) < length) {
				chunkLength = encoded.charAt(index);
			} else {
				break;
			}
		}
		STRINGS = decoded;
	}

	FileTableModel(FileList m) {
		super();
		this.m = m;
	}

	public void refresh() {
		fireTableDataChanged();
	}

	public void updateRows(int startRow, int endRow) {
		fireTableRowsUpdated(startRow, endRow);
	}

	public void removeItem(int index) {
		// An out-of-range index throws from the list before any event fires.
		items.remove(index);
		fireTableDataChanged();
	}

	@Override
	public int getRowCount() {
		return items.size();
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Any exception, such as a bad row index, is logged and the method returns null, so a view
		// shows an empty cell instead of failing.
		try {
			switch (FileList.columns[col]) {
			case FILETYPE:
				return items.get(row).getFileType();

			case FILEPATH:
				return items.get(row).getFilePath();
			case FILENAME:
				return items.get(row).getFileName();
			case FILEEXT:
				return items.get(row).getFileExt();
			case ID:
				return items.get(row).getId();
			case OUTPUTNAME:
				return items.get(row).getOutputName();
			case POSITION:
				return items.get(row).getPosition();
			case STATUS:
				return items.get(row).getStatus();
			case STATE:
				return items.get(row).getState();
			case COMMENT:
				return items.get(row).getComment();
			}
		} catch (Exception e) {
			Logger logger = Log.logger;
			logger.error(STRINGS[1] + e.toString());
		}
		return null;
	}

	public List<FileEntry3> getItems() {
		return items;
	}

	public FileEntry3 getItem(int i) {
		return items.get(i);
	}

	public int addItem(FileEntry3 f) {
		items.add(f);
		// The new entry sits at the end, so its row is the size minus one: with three rows before
		// the add, the list holds four and 3 is returned.
		int row = (getRowCount() - 1);
		fireTableDataChanged();
		return row;
	}

	@Override
	public String getColumnName(final int column) {
		return columnNames[column];
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return columnClasses[column];
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Because no cell is editable, JTable never routes user edits here, and setValueAt is only
		// reached by direct calls.
		return false;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		boolean result = true;
		try {
			switch (FileList.columns[col]) {
			case FILETYPE:
				items.get(row).setFileType(((ScanFormat) value));
				break;

			case FILEPATH:
				// The path, name and extension columns all pass the string to setFile, so writing
				// any of them replaces the whole file reference of the entry.
				items.get(row).setFile((String) value);
				break;
			case FILENAME:
				items.get(row).setFile((String) value);
				break;
			case FILEEXT:
				items.get(row).setFile((String) value);
				break;
			case ID:
				// A value of the wrong type throws ClassCastException here, which the catch below
				// logs, and no update event is fired then.
				items.get(row).setId(((Integer) value).intValue());
				break;
			case OUTPUTNAME:
				items.get(row).setOutputName((String) value);
				break;
			case POSITION:
				items.get(row).setPosition((String) value);
				break;
			case STATUS:
				items.get(row).setStatus(((Integer) value).intValue());
				break;
			case STATE:
				items.get(row).setState(((Integer) value).intValue());
				break;
			case COMMENT:
				items.get(row).setComment((String) value);
				break;
			default:
				result = false;
				break;
			}
			if (result) {
				fireTableRowsUpdated(row, row);
			}
		} catch (Exception e) {
			Logger logger = Log.logger;
			logger.error(STRINGS[0] + e.toString());
		}
	}
}
