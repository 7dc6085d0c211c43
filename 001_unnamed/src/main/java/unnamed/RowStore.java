/*
 * Maps Amount records to rows of a database table through static helpers that delegate to
 * QueryHelper and DatabaseManager. Every query passes the same column list, keyNames, plus entries
 * from a string table built by a static initializer at class load, so both exist before any method
 * runs. Reads go through query, readRow and loadRows; writes go through validateRow, writeRows,
 * processBatch and writeWorkbook; formatField renders one field of a record as text.
 */
package unnamed;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class RowStore {
	/**
	 * Runs one key-based statement and then seven change statements, each with a different
	 * string-table entry; only the last change's boolean is returned, so earlier results never
	 * affect the outcome.
	 */
	public static boolean validateRow(final DatabaseManager connection, final String tableName) {
		QueryHelper.executeForKeys(connection, tableName, strings[30], strings[40], RowStore.keyNames, new String[] {
				strings[22] });
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[10]);
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[36]);
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[41]);
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[31]);
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[23]);
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[18]);
		QueryHelper.executeChange(connection, tableName, strings[30], strings[40], RowStore.keyNames,
				strings[5]);
		final boolean result = QueryHelper.executeChange(connection, tableName, strings[30], strings[40],
				RowStore.keyNames, strings[17]);
		// The context is reset only after all eight statements have run.
		if (Flags.getFlag() != 0) {
			DatabaseManager.setContext("");
		}
		return result;
	}

	public static void removeRow(final DatabaseManager connection, final String tableName) {
		QueryHelper.executeForKey(connection, tableName, strings[34], strings[27], RowStore.keyNames,
				strings[22]);
	}

	public static boolean matches(final DatabaseManager connection, final String tableName,
			final PropertyMap2 map) {
		return QueryHelper.matchesRecord(connection, tableName, strings[40], RowStore.keyNames, map);
	}

	/**
	 * A null record yields false without touching the database.
	 */
	public static boolean matchesRecord(final DatabaseManager connection, final String tableName,
			final Amount record) {
		return record != null && QueryHelper.matchesRecord(connection, tableName, strings[40],
				RowStore.keyNames, record.toPropertyMap());
	}

	/**
	 * Wraps the single id in a list so it takes the same batching path.
	 */
	public static int updateRows(final DatabaseManager connection, final String tableName,
			final int id, final Context context) {
		return processBatch(connection, tableName, CollectionUtil.toList(new Integer[] { id }), context);
	}

	public static int processBatch(final DatabaseManager connection, final String tableName, final List<Integer> ids, final Context context) {
		if (CollectionUtil.isEmpty(ids)) {
			return 0;
		}
		// -1 means the context has no current record.
		int currentId = -1;
		if (context.getCurrent(false) != null) {
			currentId = (int) context.getCurrent(false).getId();
		}
		final List<List<String>> batches = new ArrayList<List<String>>();
		List<String> batch = new ArrayList<String>();
		batches.add(batch);

		for (final Integer id : ids) {
			// The context's current record is cleared as soon as its id is seen, before any update
			// runs.
			if (id.intValue() == currentId) {
				context.setCurrent(null, true);
			}
			// A new batch starts only once the current one exceeds 10000 entries, so batches hold
			// up to 10001 ids: 25000 ids split into 10001, 10001 and 4998.
			if (batch.size() > 10000) {
				batches.add(batch = new ArrayList<String>());
			}
			batch.add(String.valueOf(id));
		}
		int result = 0;
		for (final List<String> part : batches) {
			result += DatabaseManager.executeUpdate2(connection, tableName, strings[16], part);
		}
		// The logged count is the number of ids given, not the rows changed.
		Log.logger.debug(strings[33] + ids.size() + strings[0]);
		return result;
	}

	private static boolean checkRow(final DatabaseManager connection, final String tableName,
			final PropertyMap2 map) {
		return QueryHelper.execute(connection, tableName, strings[40], RowStore.keyNames,
				strings[22], map);
	}

	public static boolean verifyRecord(final DatabaseManager connection, final String tableName,
			final Amount amount) {
		if (amount == null) {
			return false;
		}
		assert amount.getId() != 1L;
		if (amount.getId() == 1L) {
		}
		if (amount.getId() == 1L) {
			assert Boolean.TRUE;
		}
		return checkRow(connection, tableName, amount.toPropertyMap());
	}

	/**
	 * The caller owns the returned ResultSet and must close it, as loadRows does.
	 */
	public static ResultSet query(final DatabaseManager connection, final String tableName,
			final int id, final boolean descending) {
		return QueryHelper.execute(connection, tableName, strings[30], strings[40],
				RowStore.keyNames, strings[32], id, ColumnType2.INT, descending,
				strings[22]);
	}

	public static List<PropertyMap2> loadRows(final DatabaseManager connection, final String tableName,
			final int id) {
		// Stays null when the query yields no ResultSet, telling a failed query apart from an
		// empty one.
		List<PropertyMap2> records = null;
		final ResultSet result = query(connection, tableName, id, true);
		if (result != null) {
			records = new ArrayList<PropertyMap2>();
			try {
				while (result.next()) {
					final PropertyMap2 properties = readRow(result);
					final Amount record = Amount.fromPropertyMap(properties);
					final PropertyMap2 map = new PropertyMap2();
					// Pairs each Amount with the integer from the column that formatField fills
					// with the parent id.
					map.put(strings[11], record);
					map.put(strings[19], Integer.valueOf(((Integer) properties
							.get(strings[10])).intValue()));
					records.add(map);
				}
			}
			catch (Exception exception) {
				// A read failure is logged and stops the loop; the rows gathered so far are still
				// returned.
				Log.logger.fatal(strings[13] + exception.getMessage());
			}
			// Closed whether or not reading succeeded; a close failure is only logged.
			try {
				result.close();
			}
			catch (Exception exception) {
				Log.logger.fatal(strings[44] + exception.getMessage());
			}
		}
		return records;
	}

	public static PropertyMap2 readRow(final ResultSet cursor) {
		return QueryHelper.execute(cursor, RowStore.keyNames);
	}

	/**
	 * Returns null when the record has no ElementSet and when fieldName matches no known column.
	 */
	public static String formatField(final Amount record, final String fieldName) {
		final ElementSet transactionTable = AppContext5.getElementSet(record);
		if (transactionTable == null) {
			Log.logger.error(strings[48] + record.getName() + strings[37]);
			return null;
		}
		String result = null;
		if (fieldName.equals(strings[3])) {
			result = String.valueOf(record.isActive() ? 1 : 0);
		}
		else if (fieldName.equals(strings[22])) {
			result = String.valueOf(record.getId());
		}
		else if (fieldName.equals(strings[32])) {
			result = String.valueOf(transactionTable.getContext().getId());
		}
		else if (fieldName.equals(strings[10])) {
			// A record without a parent is written with parent id 0.
			result = String.valueOf((record.getParent() != null) ? record.getParent().getId() : 0L);
		}
		else if (fieldName.equals(strings[9])) {
			result = record.getName();
			if (result == null) {
				result = "";
			}
		}
		else if (fieldName.equals(strings[36])) {
			result = record.getNote();
			if (result == null) {
				result = "";
			}
		}
		else if (fieldName.equals(strings[17])) {
			result = String.valueOf(record.getPriority());
		}
		else if (fieldName.equals(strings[41])) {
			result = record.getDescription();
			if (result == null) {
				result = "";
			}
		}
		else if (fieldName.equals(strings[5])) {
			Timestamp stamp;
			// Falls back to the creation date when no modification date is set.
			if (record.getModificationDate() == null) {
				stamp = new Timestamp(record.getCreationDate().getTime());
			}
			else {
				stamp = new Timestamp(record.getModificationDate().getTime());
			}
			result = stamp.toString();
		}
		else if (fieldName.equals(strings[18])) {
			result = record.getKind().name();
		}
		else if (fieldName.equals(strings[12])) {
			// Three space-separated components, e.g. red 255, green 0, blue 128 gives "255 0 128".
			result = record.getColor().getRed() + " " + record.getColor().getGreen() + " "
					+ record.getColor().getBlue();
		}
		else if (fieldName.equals(strings[31])) {
			result = String.valueOf(record.getOrder());
		}
		else if (fieldName.equals(strings[23])) {
			result = new Timestamp(record.getCreationDate().getTime()).toString();
		}
		return result;
	}

	/**
	 * Applies the same property values to every record id in one call; a null or empty list
	 * returns false without querying.
	 */
	public static boolean writeRows(final DatabaseManager connection, final String tableName,
			final List<Amount> records, final PropertyMap2 properties) {
		if (records == null || records.size() == 0) {
			return false;
		}
		final String[] queryKeys = new String[properties.size()];
		final String[] values = new String[properties.size()];
		int i = 0;
		// Copied in iteration order so queryKeys[i] pairs with values[i]; keys must be Strings or
		// the cast fails, and values go through String.valueOf.
		for (final Object item : properties.entrySet()) {
			final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
			final String key = (String) entry.getKey();
			final String value = String.valueOf(entry.getValue());
			queryKeys[i] = key;
			values[i++] = value;
		}
		final String[] ids = new String[records.size()];
		int j = 0;
		for (final Amount record : records) {
			ids[j++] = String.valueOf(record.getId());
		}
		return QueryHelper.execute(connection, tableName, strings[30], strings[40],
				RowStore.keyNames, queryKeys, values, strings[22], ids);
	}

	public static boolean writeRow(final DatabaseManager connection, final String tableName,
			final Amount record, final PropertyMap2 properties) {
		final List<Amount> records = new ArrayList<Amount>();
		records.add(record);
		return writeRows(connection, tableName, records, properties);
	}

	public static boolean writeWorkbook(final DatabaseManager connection, final String tableName,
			final XSSFWorkbook book) {
		return QueryHelper.writeWorkbook(connection, tableName, strings[30], strings[40],
				RowStore.keyNames, book);
	}

	/**
	 * Column list shared by every QueryHelper call, filled once by the static initializer.
	 */
	private static String[] keyNames;

	private static final String[] strings;

	static {
		// Decodes the string table, then picks the column names from it.
		final String[] decoded = new String[50];
		// Next free slot in decoded.
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = 13;
		int index = -1;
		int key = 18;
		boolean lastPart = false;
		while (true) {
			index++;
			final char[] chars = data.substring(index, index + chunkLength).toCharArray();
			int position = 0;
			do {
				int mask;
				// The mask cycles through seven values by position and is XORed with the current
				// key before being applied to each character.
				switch (position % 7) {
					case 0: {
						mask = 35;
						break;
					}
					case 1: {
						mask = 40;
						break;
					}
					case 2: {
						mask = 41;
						break;
					}
					case 3: {
						mask = 114;
						break;
					}
					case 4: {
						mask = 118;
						break;
					}
					case 5: {
						mask = 70;
						break;
					}
					default: {
						mask = 63;
						break;
					}
				}
				chars[position] = (char) (chars[position] ^ (key ^ mask));
				position++;
			} while (position < chars.length);
			decoded[count++] = (new String(chars)).intern();
			// The character after each chunk gives the next chunk's length.
			if ((index += chunkLength) < dataLength) {
				chunkLength = data.charAt(index);
				continue;
			}
			if (lastPart) {
				break;
			}
			// After the first source is used up, the loop switches once to a second source with
			// its own key and chunk length; lastPart ends the loop after it.
			data = "";
			dataLength = data.length();
			chunkLength = 6;
			index = -1;
			key = 118;
			lastPart = true;
		}
		strings = decoded;
		// keyNames keeps 26 entries in a fixed order, passed to QueryHelper as the column list.
		final String[] names = new String[26];
		names[0] = strings[42];
		names[1] = strings[26];
		names[2] = strings[25];
		names[3] = strings[2];
		names[4] = strings[45];
		names[5] = strings[2];
		names[6] = strings[20];
		names[7] = strings[49];
		names[8] = strings[15];
		names[9] = strings[24];
		names[10] = strings[46];
		names[11] = strings[47];
		names[12] = strings[6];
		names[13] = strings[1];
		names[14] = strings[28];
		names[15] = strings[39];
		names[16] = strings[7];
		names[17] = strings[35];
		names[18] = strings[38];
		names[19] = strings[4];
		names[20] = strings[29];
		names[21] = strings[21];
		names[22] = strings[14];
		names[23] = strings[8];
		names[24] = strings[43];
		names[25] = strings[35];
		RowStore.keyNames = names;
	}
}
