package unnamed;

import Support.Internal;
import Support.Nullable;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;

public class DatabaseManager
{
    public static final int MAX_CAPACITY = 10000;

    private static boolean ready;
    public static boolean forceCommit;
    protected String url;
    protected String user;
    public static final String MARKER;
    public static final String TAG;

    public static boolean getReady() {
        return DatabaseManager.ready;
    }

    public static void setReady(final boolean ready) {
        DatabaseManager.ready = ready;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUser() {
        return this.user;
    }

    protected PropertyMap2 urlConverter;
    protected Map<String, Map<Describable, TrackedThreadLocal<Statement>>> statements;
    @Internal
    protected Map<String, Connection> connections;
    protected PropertyMap2 propertiesConverter;
    protected CampaignData settings;
    private static String context;
    private static final String[] strings;

    public CampaignData getSettings() {
        return this.settings;
    }

    public DatabaseManager(final CampaignData settings, final String url, final String user) {
        this.urlConverter = new PropertyMap2();
        this.statements = new HashMap<String, Map<Describable, TrackedThreadLocal<Statement>>>();
        this.connections = new HashMap<String, Connection>();
        this.propertiesConverter = new PropertyMap2();
        this.url = url;
        this.user = user;
        this.settings = settings;
    }

    public boolean isTableAbsent(final String url, final String tableName) {
        boolean b = false;
        try {
            final Statement statement = this.getStatement(this.getUrl(), QueryKind.SIMPLE);
            statement.execute(DatabaseManager.strings[9] + tableName);
            final ResultSet resultSet = statement.getResultSet();
            if (resultSet.next()) {
                return resultSet.getInt(1) == 0;
            }
            b = true;
        }
        catch (Exception ex) {
            Log.logger.fatal(DatabaseManager.strings[24] + ex.getMessage());
        }
        return b;
    }

    public List<String> getColumnNames(final String tableName) {
        final Connection c = this.getConnection(this.getUrl());
        final List<String> list = new ArrayList<String>();
        this.getStatement(this.getUrl(), QueryKind.SIMPLE);
        final String query = DatabaseManager.strings[1] + tableName;
        try {
            final ResultSetMetaData metaData = c.prepareStatement(query).getMetaData();
            final int columnCount = metaData.getColumnCount();
            for (int i = 1; i <= columnCount; ++i) {
                list.add(metaData.getColumnName(i));
            }
            return list;
        }
        catch (Exception ex) {
            Log.logger.fatal(DatabaseManager.strings[10] + ex.getMessage());
            Log.logger.fatal(DatabaseManager.strings[22] + query);
        }
        return list;
    }

    @Nullable
    public boolean resetStatement(final String connectionUrl, final QueryKind kind) {
        return this.resetStatement(connectionUrl, kind, true);
    }

    @Nullable
    public boolean resetStatement(final String connectionUrl, final QueryKind kind, final boolean flag) {
        final Connection connection = this.getConnection(connectionUrl);
        if (connection == null) {
            return false;
        }
        try {
            if (connection.isClosed()) {
                return false;
            }
            final Map<Describable, TrackedThreadLocal<Statement>> computeIfAbsent = this.statements.computeIfAbsent(connectionUrl, key -> new HashMap<>());
            final TrackedThreadLocal<Statement> value = new TrackedThreadLocal<Statement>(() -> {
                try {
                    return connection.createStatement();
                }
                catch (Exception ex) {
                    Log.logger.fatal(DatabaseManager.strings[0], ex.getMessage());
                    return null;
                }
            });
            final TrackedThreadLocal<Statement> previous = computeIfAbsent.put(kind, value);
            if (previous != null) {
                for (final Statement statement : previous.getInstances()) {
                    statement.close();
                }
                if (flag) {
                    Log.logger.warn(DatabaseManager.strings[19], connectionUrl, kind);
                }
            }
        }
        catch (Exception ex2) {
            Log.logger.fatal(DatabaseManager.strings[25], ex2.getMessage());
            return false;
        }
        return true;
    }

    @Nullable
    public Connection getConnection(final String connectionUrl) {
        return this.connections.get(connectionUrl);
    }

    @Nullable
    public Statement getStatement(final String connectionUrl, final Describable describable) {
        final Map<Describable, TrackedThreadLocal<Statement>> map = this.statements.get(connectionUrl);
        if (map == null) {
            return null;
        }
        final TrackedThreadLocal<Statement> trackedThreadLocal = map.get(describable);
        if (trackedThreadLocal == null) {
            return null;
        }
        return trackedThreadLocal.get();
    }

    public boolean putPreparedStatement(final String connectionUrl, final Describable describable, final String sql) {
        final Connection connection = this.getConnection(connectionUrl);
        if (connection == null) {
            return false;
        }
        final Map<Describable, TrackedThreadLocal<Statement>> computeIfAbsent = this.statements.computeIfAbsent(connectionUrl, key -> new HashMap<>());
        final Supplier<Statement> supplier = () -> {
            try {
                return connection.prepareStatement(sql);
            }
            catch (Exception ex) {
                Log.logger.fatal(DatabaseManager.strings[12], ex.getMessage());
                return null;
            }
        };
        final TrackedThreadLocal<Statement> previous = computeIfAbsent.put(describable, new TrackedThreadLocal<Statement>(supplier));
        if (previous != null) {
            Log.logger.warn(DatabaseManager.strings[29], connectionUrl, describable);
            try {
                for (final Statement statement : previous.getInstances()) {
                    statement.close();
                }
            }
            catch (SQLException ex2) {
                Log.logger.error(DatabaseManager.strings[32], ex2.getMessage());
                ex2.printStackTrace();
            }
        }
        return true;
    }

    public void closeAllConnections() {
        for (final Connection connection : this.connections.values()) {
            closeConnection(connection);
        }
    }

    public static boolean closeConnection(final Connection connection) {
        return closeConnection(connection, false);
    }

    // Commits when asked to or when commits are forced, otherwise hands the connection to the application context
    public static boolean closeConnection(final Connection connection, final boolean flag) {
        if (connection == null) {
            return false;
        }
        final boolean closed;
        try {
            closed = connection.isClosed();
        }
        catch (Exception ex3) {
            Log.logger.error(DatabaseManager.strings[30] + Log.stackTrace(ex3));
            return false;
        }
        if (closed) {
            Log.logger.error(DatabaseManager.strings[27]);
            return false;
        }
        if (flag || DatabaseManager.forceCommit) {
            try {
                connection.commit();
                return true;
            }
            catch (Exception ex5) {
                Log.logger.error(DatabaseManager.strings[36], Log.stackTrace(ex5));
                return false;
            }
        }
        final AppContext3 appContext = AppContext3.getInstance();
        if (appContext != null) {
            appContext.releaseConnection(connection);
            return true;
        }
        return false;
    }

    public boolean disconnect(final String key) {
        boolean result = true;
        if (DatabaseManager.strings[21].equals(DatabaseManager.strings[34])) {
            try {
                // A missing or blank key closes every statement and connection
                if (key == null || CollectionUtil.isBlank((String) this.urlConverter.getValue(key))) {
                    for (final Map<Describable, TrackedThreadLocal<Statement>> map : this.statements.values()) {
                        for (final TrackedThreadLocal<Statement> trackedThreadLocal : map.values()) {
                            try {
                                if (trackedThreadLocal != null) {
                                    for (final Statement statement : trackedThreadLocal.getInstances()) {
                                        if (statement != null) {
                                            statement.close();
                                        }
                                    }
                                }
                            }
                            catch (SQLException ex) {
                                Log.logger.debug(Log.stackTrace(ex));
                            }
                        }
                    }
                    for (final Connection connection : this.connections.values()) {
                        tryClose(connection);
                    }
                    this.connections.clear();
                    return result;
                }
                for (final TrackedThreadLocal<Statement> trackedThreadLocal : this.statements.get(key).values()) {
                    for (final Statement statement : trackedThreadLocal.getInstances()) {
                        if (statement != null) {
                            statement.close();
                        }
                    }
                }
                final Connection connection = this.getConnection(key);
                if (connection != null) {
                    tryClose(connection);
                    this.connections.remove(key);
                }
                return result;
            }
            catch (SQLException ex2) {
                final String userPart = this.user != null ? this.user : "";
                final String urlPart = this.url != null ? this.url : "";
                final String description = userPart + DatabaseManager.strings[2] + urlPart;
                if (ex2.getErrorCode() == 50000 && DatabaseManager.strings[28].equals(ex2.getSQLState())) {
                    Log.logger.debug(DatabaseManager.strings[3] + description);
                    Log.logger.debug(DatabaseManager.strings[18]);
                    return result;
                }
                Log.logger.fatal(DatabaseManager.strings[6] + description);
                Log.logger.fatal(DatabaseManager.strings[17] + Log.stackTrace(ex2));
                result = false;
            }
            catch (Exception ex3) {
                Log.logger.error(Log.stackTrace(ex3));
            }
        }
        return result;
    }

    public static boolean tryClose(@Internal final Connection connection) {
        try {
            connection.close();
        }
        catch (Exception ex) {
            Log.logger.fatal(DatabaseManager.strings[11], ex.getMessage());
        }
        try {
            if (connection.isClosed()) {
                return true;
            }
        }
        catch (Exception ex2) {
            Log.logger.debug(Log.stackTrace(ex2));
        }
        return false;
    }

    public Connection openConnection(final String key, final boolean autoCommit) {
        final String url = (String) this.urlConverter.getValue(key);
        final Properties properties = (Properties) this.propertiesConverter.getValue(key);
        final String urlPrefix = DatabaseManager.strings[31];
        return connect(urlPrefix, url, properties, autoCommit);
    }

    public static Connection connect(final String prefix, final String location, final Properties properties, final boolean autoCommit) {
        final boolean reachable = canConnect(prefix, location, properties);
        String connectionUrl = prefix + location;
        if (!reachable) {
            connectionUrl = connectionUrl + DatabaseManager.strings[13];
        }
        Connection connection = null;
        try {
            connection = openDriverConnection(connectionUrl, properties);
            connection.setAutoCommit(autoCommit);
        }
        catch (SQLException ex3) {
            SQLException current = ex3;
            while (current != null) {
                Log.logger.fatal(DatabaseManager.strings[5] + current.getMessage());
                current = current.getNextException();
            }
            logSqlException(ex3);
            return connection;
        }
        catch (Exception ex6) {
            Log.logger.error(Log.stackTrace(ex6));
        }
        return connection;
    }

    private static Connection openDriverConnection(final String connectionUrl, final Properties properties) throws SQLException {
        return DriverManager.getConnection(connectionUrl, properties);
    }

    private static boolean canConnect(final String prefix, final String location, final Properties properties) {
        boolean b = true;
        Connection connection = null;
        try {
            connection = openDriverConnection(prefix + location + DatabaseManager.strings[4], properties);
        }
        catch (Exception ex) {
            b = false;
        }
        try {
            if (null != connection) {
                connection.close();
                connection = null;
            }
        }
        catch (Exception ex2) {
            Log.logger.fatal(DatabaseManager.strings[16] + ex2.getMessage());
        }
        return b;
    }

    public static int updateWithIds(final DatabaseManager db, final String key, @Internal final String str, final List<Integer> objs) {
        if (CollectionUtil.isEmpty(objs)) {
            return 0;
        }
        final List<String> arrayList = new ArrayList<String>();
        for (final Integer id : objs) {
            arrayList.add(String.valueOf(id.intValue()));
        }
        return executeUpdate2(db, key, str, arrayList);
    }

    public static int executeUpdate2(final DatabaseManager dbm, final String key, @Internal final String prefix, final List<String> list) {
        if (CollectionUtil.isEmpty(list)) {
            return 0;
        }
        int n = 0;
        final String query;
        if (list.size() == 1) {
            query = prefix + DatabaseManager.strings[33] + list.get(0);
        }
        else {
            final String join = String.join("", list);
            query = prefix + DatabaseManager.strings[35] + join + "";
        }
        try {
            n = dbm.getStatement(key, QueryKind.SIMPLE).executeUpdate(query);
        }
        catch (Exception ex) {
            Log.logger.fatal(DatabaseManager.strings[15] + ex.getMessage() + DatabaseManager.strings[8] + query);
        }
        return n;
    }

    public static void logSqlException(SQLException exception) {
        while (exception != null) {
            Log.logger.error(DatabaseManager.strings[23]);
            Log.logger.error(DatabaseManager.strings[20] + exception.getSQLState());
            Log.logger.error(DatabaseManager.strings[26] + exception.getErrorCode());
            Log.logger.error(DatabaseManager.strings[14] + exception.getMessage());
            exception = exception.getNextException();
        }
    }

    // Decodes the two length-prefixed string tables
    static {
        final String[] decoded = new String[37];
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        char chunkLength = '&';
        int position = -1;
        setContext("");
        int key = 85;
        boolean lastPart = false;
        while (true) {
            ++position;
            final char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                final int mask;
                switch (index % 7) {
                    case 0:
                        mask = 113;
                        break;
                    case 1:
                        mask = 76;
                        break;
                    case 2:
                        mask = 98;
                        break;
                    case 3:
                        mask = 89;
                        break;
                    case 4:
                        mask = 42;
                        break;
                    case 5:
                        mask = 51;
                        break;
                    default:
                        mask = 110;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                ++index;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            encoded = "";
            encodedLength = encoded.length();
            chunkLength = '\u000e';
            position = -1;
            key = 29;
            lastPart = true;
        }
        strings = decoded;
        MARKER = DatabaseManager.strings[34];
        TAG = DatabaseManager.strings[7];
        setReady(true);
        DatabaseManager.forceCommit = true;
    }

    public static void setContext(final String s) {
        DatabaseManager.context = s;
    }

    public static String getContext() {
        return DatabaseManager.context;
    }

    private static Exception passThrough(final Exception ex) {
        return ex;
    }
}
