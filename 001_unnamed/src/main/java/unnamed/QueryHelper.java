package unnamed;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * The SQL of the stores' tables, built from the table and column names the stores hand in. A table's columns come
 * as name/type pairs ({name, type, name, type ...}); every value goes in as a parameter. The key is the database
 * manager's connection; the label names the table's data in the log.
 */
public class QueryHelper {

    /** Creates the table, with the key column as its primary key, where the database lacks it. */
    public static boolean executeForKey(DatabaseManager db, String key, String label, String table, String[] columns,
            String keyColumn) {
        return executeForKeys(db, key, label, table, columns, new String[] { keyColumn });
    }

    /** Creates the table, with the key columns as its primary key, where the database lacks it. */
    public static boolean executeForKeys(DatabaseManager db, String key, String label, String table,
            String[] columns, String[] keyColumns) {
        // An existing table is taken as it is: its columns are not compared, and the answer is
        // true.
        if (!db.isTableAbsent(key, table)) {
            return true;
        }
        List<String> definitions = new ArrayList<>();
        // An odd last element has no type and is left out, as in every method here. {id, INTEGER,
        // name, TEXT} with key id gives "CREATE TABLE t (id INTEGER, name TEXT, PRIMARY KEY
        // (id))".
        for (int i = 0; i + 1 < columns.length; i += 2) {
            definitions.add(columns[i] + " " + columns[i + 1]);
        }
        definitions.add("PRIMARY KEY (" + String.join(", ", keyColumns) + ")");
        // DDL changes no rows, so update's 0 still counts as success; only -1 fails.
        return update(db, key, label, "CREATE TABLE " + table + " (" + String.join(", ", definitions) + ")");
    }

    /** Adds the column, with the type its pair gives, to a table that lacks it; whether the table has it now. */
    public static boolean executeChange(DatabaseManager db, String key, String label, String table,
            String[] columns, String column) {
        for (String present : db.getColumnNames(table)) {
            // Case is ignored, so a column present as NAME counts for name.
            if (present.equalsIgnoreCase(column)) {
                return true;
            }
        }
        return update(db, key, label, "ALTER TABLE " + table + " ADD COLUMN " + column + " " + typeOf(columns, column));
    }

    /** Inserts the record as a row: the columns it holds a value for. */
    public static boolean matchesRecord(DatabaseManager db, String key, String table, String[] columns,
            PropertyMap2 record) {
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // Null values are left out, so their columns take the table's defaults. Record keys match
        // column names in any case.
        collect(columns, record, null, names, values);
        String sql = "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES ("
                + String.join(", ", java.util.Collections.nCopies(names.size(), "?")) + ")";
        // The table doubles as the log label. True when a row went in.
        return update(db, key, table, sql, values) > 0;
    }

    /** Sets the row of the record's key (its value of the key column) to the record's other values. */
    public static boolean execute(DatabaseManager db, String key, String table, String[] columns, String keyColumn,
            PropertyMap2 record) {
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        // The key column is left out of SET and bound last, matching the final ? of updateByKey.
        collect(columns, record, keyColumn, names, values);
        values.add(valueOf(record, keyColumn));
        return update(db, key, table, updateByKey(table, names, keyColumn), values) > 0;
    }

    /** Sets the named columns to the values in the rows of the given keys. */
    public static boolean execute(DatabaseManager db, String key, String label, String table, String[] columns,
            String[] names, String[] values, String keyColumn, String[] keys) {
        String sql = updateByKey(table, java.util.Arrays.asList(names), keyColumn);
        // Every key reuses the same values; values must line up with names, since the key is bound
        // at values.length + 1.
        try (PreparedStatement statement = db.getConnection(key).prepareStatement(sql)) {
            for (String rowKey : keys) {
                for (int i = 0; i < values.length; i++) {
                    statement.setString(i + 1, values[i]);
                }
                statement.setString(values.length + 1, rowKey);
                statement.addBatch();
            }
            statement.executeBatch();
            // True once the batch runs, whatever rows it matched.
            return true;
        }
        catch (Exception e) {
            Log.logger.fatal(label + ": " + e.getMessage());
            return false;
        }
    }

    /** All rows of the table, ordered by the column (descending, or ascending); null where the query fails. */
    public static ResultSet queryForKey(DatabaseManager db, String key, String label, String table, String[] columns,
            boolean descending, String orderColumn) {
        // The caller must close the rows; that closes the statement too, while the connection is
        // not closed here.
        return query(db, key, label, select(table, columns) + orderBy(orderColumn, descending));
    }

    /** The rows whose column holds the value (of the type), ordered by the order column; null where it fails. */
    public static ResultSet execute(DatabaseManager db, String key, String label, String table, String[] columns,
            String column, int value, ColumnType2 type, boolean descending, String orderColumn) {
        return query(db, key, label, select(table, columns) + " WHERE " + column + " = ?"
                + orderBy(orderColumn, descending), value);
    }

    /** The cursor's row: each column's value under its name. */
    public static PropertyMap2 execute(ResultSet row, String[] columns) {
        PropertyMap2 record = new PropertyMap2();
        try {
            for (int i = 0; i + 1 < columns.length; i += 2) {
                // Pair i is result column i/2 + 1: with {id, INTEGER, name, TEXT}, id is 1 and
                // name 2, the order select lists them in. A failing read leaves the record with
                // the columns read so far.
                record.put(columns[i], row.getObject(i / 2 + 1));
            }
        }
        catch (SQLException e) {
            Log.logger.error(Log.stackTrace(e));
        }
        return record;
    }

    /** Writes the table into a sheet of the workbook named after it: the column names, then a line for each row. */
    public static boolean writeWorkbook(DatabaseManager db, String key, String label, String table, String[] columns,
            XSSFWorkbook workbook) {
        ResultSet rows = query(db, key, label, select(table, columns));
        if (rows == null) {
            return false;
        }
        Sheet sheet = workbook.createSheet(table);
        Row header = sheet.createRow(0);
        for (int i = 0; i + 1 < columns.length; i += 2) {
            header.createCell(i / 2).setCellValue(columns[i]);
        }
        // Closing the rows closes their statement as well, through closeOnCompletion.
        try (rows) {
            while (rows.next()) {
                // The header is row 0, so the first data row is 1. Number values become numeric
                // cells; nulls leave the cell absent.
                Row line = sheet.createRow(sheet.getLastRowNum() + 1);
                for (int i = 0; i < columns.length / 2; i++) {
                    Object value = rows.getObject(i + 1);
                    if (value instanceof Number) {
                        line.createCell(i).setCellValue(((Number) value).doubleValue());
                    }
                    else if (value != null) {
                        line.createCell(i).setCellValue(value.toString());
                    }
                }
            }
            return true;
        }
        catch (SQLException e) {
            Log.logger.fatal(label + ": " + e.getMessage());
            return false;
        }
    }

    private static String select(String table, String[] columns) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i + 1 < columns.length; i += 2) {
            names.add(columns[i]);
        }
        return "SELECT " + String.join(", ", names) + " FROM " + table;
    }

    /** The statement that sets the named columns in the row whose key column has the last bound value. */
    private static String updateByKey(String table, List<String> names, String keyColumn) {
        // Names [a, b] with key id give "UPDATE t SET a = ?, b = ? WHERE id = ?".
        return "UPDATE " + table + " SET " + String.join(" = ?, ", names) + " = ? WHERE " + keyColumn + " = ?";
    }

    private static String orderBy(String column, boolean descending) {
        return " ORDER BY " + column + (descending ? " DESC" : " ASC");
    }

    /** The type its pair gives the column. */
    private static String typeOf(String[] columns, String column) {
        for (int i = 0; i + 1 < columns.length; i += 2) {
            if (columns[i].equalsIgnoreCase(column)) {
                return columns[i + 1];
            }
        }
        return null;
    }

    /** The record's value of the column; a record's keys may differ from the column names in case only. */
    private static Object valueOf(PropertyMap2 record, String column) {
        for (Map.Entry<Object, Object> entry : record.entrySet()) {
            // Only entries are searched, not values kept by register with a group; where two keys
            // differ only in case, the first put wins.
            if (column.equalsIgnoreCase(String.valueOf(entry.getKey()))) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The columns (but the skipped one) that the record holds a value for, and those values. */
    private static void collect(String[] columns, PropertyMap2 record, String skipped, List<String> names,
            List<Object> values) {
        for (int i = 0; i + 1 < columns.length; i += 2) {
            Object value = valueOf(record, columns[i]);
            // A null skipped column skips nothing.
            if (!columns[i].equalsIgnoreCase(skipped) && value != null) {
                names.add(columns[i]);
                values.add(value);
            }
        }
    }

    private static boolean update(DatabaseManager db, String key, String label, String sql) {
        return update(db, key, label, sql, List.of()) >= 0;
    }

    /** Runs the statement with the values as its parameters: the rows it changed, -1 where it fails. */
    private static int update(DatabaseManager db, String key, String label, String sql, List<Object> values) {
        // The connection belongs to the database manager and is not closed here; only the
        // statement is.
        try (PreparedStatement statement = db.getConnection(key).prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                statement.setObject(i + 1, values.get(i));
            }
            return statement.executeUpdate();
        }
        catch (Exception e) {
            Log.logger.fatal(label + ": " + e.getMessage());
            return -1;
        }
    }

    /** Runs the query with the values as its parameters; its rows close their statement. Null where it fails. */
    private static ResultSet query(DatabaseManager db, String key, String label, String sql, Object... values) {
        try {
            Connection connection = db.getConnection(key);
            PreparedStatement statement = connection.prepareStatement(sql);
            // The statement cannot be closed here without ending the rows; it closes when they
            // are.
            statement.closeOnCompletion();
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            return statement.executeQuery();
        }
        catch (Exception e) {
            Log.logger.fatal(label + ": " + e.getMessage());
            return null;
        }
    }
}
