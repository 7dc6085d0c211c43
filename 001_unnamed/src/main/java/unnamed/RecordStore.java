/*
 * Provides static helpers that read and write rows of one database table, each using a
 * DatabaseManager plus an id to get its statement or connection. A static initializer first builds
 * the string table that supplies the table name, column list, query fragments and log messages, so
 * every method depends on it. Most methods pass these values on to QueryHelper. queryRecords and
 * findFirst walk a ResultSet and turn rows into PropertyMap2 objects through mapRow, while
 * updateRecord binds fields of a Context into a prepared update. Exceptions caught here are
 * logged, and the method returns null or false.
 */
package unnamed;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class RecordStore
{
    private static final String tableName;
    // name/type pairs of the table's columns
    private static String[] columnNames;
    /**
     * Holds the decoded table of 20 entries; every method picks its text from it by index.
     */
    private static final String[] strings;

    static
    {
        // decodes the string table from two encoded blocks
        String[] decoded = new String[20];
        // Index of the next free slot in decoded.
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        int pieceLength = 23;
        int key = 13;
        // Starts at -1 because each pass increments before reading. The first piece covers 0 to
        // 22, its length character sits at 23, and the next piece starts at 24.
        int position = -1;
        boolean lastBlock = false;
        while(true)
        {
            position++;
            char[] chars = encoded.substring(position, position + pieceLength).toCharArray();
            int index = 0;
            do
            {
                int mask;
                // The mask cycles through seven values by character position and is combined with
                // the block's key.
                switch(index % 7)
                {
                    case 0:
                        mask = 110;
                        break;
                    case 1:
                        mask = 68;
                        break;
                    case 2:
                        mask = 20;
                        break;
                    case 3:
                        mask = 70;
                        break;
                    case 4:
                        mask = 46;
                        break;
                    case 5:
                        mask = 19;
                        break;
                    default:
                        mask = 87;
                        break;
                }
                chars[index] = (char)(chars[index] ^ (key ^ mask));
                index++;
            }
            while(index < chars.length);
            // Interning lets equal decoded entries share one instance.
            decoded[count++] = new String(chars).intern();
            position += pieceLength;
            if(position < length)
            {
                // The character after a piece holds the next piece's length as its char code.
                pieceLength = encoded.charAt(position);
                continue;
            }
            // The second block is decoded only once, and the lastBlock flag ends the loop after
            // it.
            if(lastBlock)
            {
                break;
            }
            encoded = "";
            length = encoded.length();
            // The space character's code, 32, is the first piece length of the second block, which
            // uses key 48.
            pieceLength = ' ';
            key = 48;
            position = -1;
            lastBlock = true;
        }
        strings = decoded;
        tableName = strings[17];
        // Six entries form three name/type pairs, so findFirst reads the names at indices 0, 2 and
        // 4.
        columnNames = new String[]
        {
            strings[9], strings[8], strings[11], strings[5], strings[16], strings[6]
        };
    }
    
    public static void runStatement(DatabaseManager databaseManager, String id)
    {
        QueryHelper.executeForKey(
            databaseManager, id, strings[1], tableName, columnNames,
                strings[9]);
    }
    
    /**
     * Runs QueryHelper.executeForKeys first; the boolean returned comes only from the following
     * executeChange call.
     */
    public static boolean runAndCheck(DatabaseManager databaseManager, String id)
    {
        QueryHelper.executeForKeys(
            databaseManager, id, strings[10], strings[14], columnNames, new String[]
            {
                strings[4]
            });
        return QueryHelper.executeChange(
            databaseManager, id, strings[1], tableName, columnNames, strings[7]);
    }
    
    public static boolean matchesRecord(DatabaseManager databaseManager, String id,
        PropertyMap2 record)
    {
        return QueryHelper.matchesRecord(databaseManager, id, tableName, columnNames, record);
    }

    public static List<PropertyMap2> queryRecords(
        DatabaseManager databaseManager, String id, boolean flag)
    {
        // Stays null when no result set is obtained; an empty list means the query returned no
        // rows.
        List<PropertyMap2> records = null;
         
        String context = DatabaseManager.getContext();
		ResultSet resultSet = QueryHelper.queryForKey(databaseManager, id, strings[1], 
				tableName, columnNames, flag, strings[9]);
        if(resultSet != null)
        {
            records = new ArrayList<>();
            try
            {
                // without a context the current row is mapped before the first advance
                boolean readNext = context != null;
                // Each pass either advances the cursor or maps the current row. With a context,
                // every row is mapped exactly once after its next() call, and the loop stops when
                // next() returns false.
                while(true)
                {
                    if(readNext)
                    {
                        if(!resultSet.next())
                        {
                            break;
                        }
                        readNext = false;
                    }
                    else
                    {
                        records.add(RecordStore.mapRow(resultSet));
                        readNext = true;
                    }
                }
            }
            catch(Exception readException)
            {
                // Rows mapped before the failure stay in the list, and the result set is still
                // closed below.
                Log.logger.fatal(strings[2] + readException.getMessage());
            }
            try
            {
                resultSet.close();
            }
            catch(Exception closeException)
            {
                Log.logger.fatal(strings[18] + closeException.getMessage());
            }
        }
        return records;
    }
    
    public static boolean updateRecord(DatabaseManager databaseManager, String id, Context context)
    {
        PreparedStatement statement = (PreparedStatement)databaseManager.getStatement(
            id, QueryKind.UPDATE_DE);
        if(statement != null)
        {
            try
            {
                // The context id is bound to both parameter 1 and parameter 4.
                statement.setInt(1, context.getId());
                statement.setString(2, context.getName());
				long amount = 0;
				// With no current Amount, parameter 3 stays 0; otherwise its long id is narrowed
				// to int.
				Amount amountInfo = context.getCurrent(false);
				if(amountInfo != null) {
					amount = amountInfo.getId();
				}
                statement.setInt(3, (int)amount);
                statement.setInt(4, context.getId());
                 
                statement.executeUpdate();
                // True is returned only after executeUpdate completes; a missing statement or any
                // exception gives false.
                return true;
            }
            catch (Exception e)
            {
                Log.logger.fatal(strings[0] + e.getMessage());
            }
        }
        return false;
    }

    public static PropertyMap2 mapRow(ResultSet resultSet)
    {
         
        if(resultSet != null)
        {
            // Created inside the try, so a read failure returns a partly filled map rather than
            // null.
            PropertyMap2 record = null;
            try
            {
                record = new PropertyMap2();
				// Columns are read by position 1 to 3, so the query must select them in that
				// order.
				record.put(strings[9], Integer.valueOf(resultSet.getInt(1)));
				record.putObject((Object)strings[12], resultSet.getString(2));
                record.put(strings[16], Integer.valueOf(resultSet.getInt(3)));
            }
            catch (Exception e)
            {
                Log.logger.debug(Log.stackTrace(e));
            }
            return record;
        }
        return null;
    }

    public static PropertyMap2 findFirst(DatabaseManager databaseManager, String id, int value)
    {
         
        ResultSet resultSet = null;
		Statement statement = databaseManager.getStatement(id, QueryKind.SIMPLE);
		String query = strings[13];
        String context = DatabaseManager.getContext();
        int column = 0;
        // without a context the first column is written before the bound is checked
        boolean checked = context != null;
        // With a context, the loop runs columnNames.length / 2 = 3 times and appends columns 0, 2
        // and 4, with strings[19] before each one after the first.
        while(!checked || (column < RecordStore.columnNames.length / 2))
        {
            if(column == 0)
            {
                query = query + RecordStore.columnNames[2 * column];
                if(context == null)
                {
                    query = query + strings[19] + RecordStore.columnNames[2 * column];
                }
            }
            else
            {
				query = query + strings[19] + RecordStore.columnNames[2 * column];
            }
            column++;
            checked = true;
        }
		// The integer value is appended as text after strings[3].
		query = query + strings[3] + value;
        try
        {
            resultSet = statement.executeQuery(query);
        }
        catch(Exception queryException)
        {
            Log.logger.fatal(strings[15] + queryException.getMessage());
        }
        if(resultSet != null)
        {
            PropertyMap2 record = null;
            try
            {
                record = new PropertyMap2();
                // Each row overwrites record, so the last row read is returned; with no rows, the
                // empty map made above is returned.
                boolean readNext = context != null;
                while(true)
                {
                    if(readNext)
                    {
                        if(!resultSet.next())
                        {
                            return record;
                        }
                        readNext = false;
                    }
                    else
                    {
                        record = RecordStore.mapRow(resultSet);
                        readNext = true;
                    }
                }
            }
            catch(Exception readException)
            {
                Log.logger.debug(Log.stackTrace(readException));
            }
            return record;
        }
        // Reached only when the query threw and no result set exists.
        return null;
    }
    
    public static boolean writeWorkbook(DatabaseManager databaseManager, String id,
        XSSFWorkbook workbook)
    {
        return QueryHelper.writeWorkbook(databaseManager, id, strings[1], tableName,
            RecordStore.columnNames, workbook);
    }
}
