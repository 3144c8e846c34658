/*
 * Describes one row of the clock log table: an autoincrement log id, a text status, the id of a
 * clock, and a timestamp. The same class holds the table constants, the CREATE TABLE statement and
 * the row object.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database.model;

public class MFClockLog {
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final String CLOCKLOG_TB = "fclocklog_tb";
    public static final String COLUMN_CLOCKLOG_ID = "fclocklog_id";
    /**
     * Holds a clock id, but the table declares no FOREIGN KEY clause, so the database itself does
     * not tie this value to a row of the clock table.
     */
    public static final String COLUMN_CLOCK_ID = "fclock_id";
    public static final String COLUMN_CLOCKLOG_STATUS = "fclocklog_status";
    public static final String COLUMN_TIMESTAMP = "ftimestamp";

    /**
     * These fields are public as well as reachable through setters, so they can change without
     * going through the accessors.
     */
    public int clocklogid;
    public int clockid;
    public String clockstatus;
    private String timestamp;


    /**
     * The arguments run id, status, clockid, timestamp, which is not the order the fields or
     * columns are declared in.
     */
    public MFClockLog(int id, String status, int clockid, String timestamp) {
        this.clockstatus = status;
        this.clocklogid = id;
        this.clockid = clockid;
        this.timestamp = timestamp;
    }
    public MFClockLog() {
    }

    public String getClockstatus() {
        return clockstatus;
    }

    public void setClockstatus(String clockstatus) {
        this.clockstatus = clockstatus;
    }

    public int getClocklogid() {
        return clocklogid;
    }

    public void setClocklogid(int clocklogid) {
        this.clocklogid = clocklogid;
    }

    public int getClockid() {
        return clockid;
    }

    public void setClockid(int clockid) {
        this.clockid = clockid;
    }
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * If an insert leaves the timestamp out, SQLite fills it with the current local time as text,
     * using datetime('now','localtime').
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + CLOCKLOG_TB + "("
                    + COLUMN_CLOCKLOG_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_CLOCKLOG_STATUS + " TEXT,"
                    + COLUMN_CLOCK_ID + " INTEGER,"
                    + COLUMN_TIMESTAMP +" DATETIME DEFAULT (datetime('now','localtime'))"
                    + ");)";
}
