package unnamed;

/**
 * The working session: the user, the session id, the active session, and the columns of the session's offsets table.
 */
public class Session {

    /** The columns of the offsets table, in their order. */
    public enum Column {
        /**
         * The constant order is the table's column order; reordering the constants moves the
         * columns.
         */
        ID, EDIT_MODE, ACTIVE, PUBLIC, NAME, X, Y, Z, IN_DATA_SYS, COMMENT;

        public int getIndex() {
            return ordinal();
        }
    }

    /**
     * These are the same objects as the constants, so comparing them with == matches either way.
     */
    public static final Column idColumn = Column.ID;
    public static final Column editModeColumn = Column.EDIT_MODE;
    public static final Column activeColumn = Column.ACTIVE;
    public static final Column publicColumn = Column.PUBLIC;
    public static final Column nameColumn = Column.NAME;
    public static final Column XColumn = Column.X;
    public static final Column YColumn = Column.Y;
    public static final Column ZColumn = Column.Z;
    public static final Column inDataSysColumn = Column.IN_DATA_SYS;
    public static final Column commentColumn = Column.COMMENT;

    /**
     * There is one active session for the whole program.
     */
    private static Session active;

    private final String id;

    public Session(String id) {
        this.id = id;
    }

    /** The session the user works in, or null before one is opened. */
    public static Session getActive() {
        return active;
    }

    public static void setActive(Session session) {
        active = session;
    }

    /** The id of the active session, or "" without one. */
    public static String getId() {
        // A blank id takes the place of null, so callers need no null check.
        return active == null ? "" : active.id;
    }

    /** The name of the user the program runs for. */
    public static String getCurrentUser() {
        return System.getProperty("user.name");
    }
}
