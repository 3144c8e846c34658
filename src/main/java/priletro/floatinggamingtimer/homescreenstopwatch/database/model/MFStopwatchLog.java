/*
 * Describes one log entry that ties a status string to a stopwatch id and a time, together with
 * the schema of the table that holds these entries. The column constants feed CREATE_TABLE, and
 * the four fields mirror those columns, filled together by the full constructor or one at a time
 * through setters.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database.model;

public class MFStopwatchLog {
    public static final String CLOCKLOG_TB = "fstopwatchlog_tb";
    public static final String COLUMN_CLOCKLOG_ID = "fstopwatchlog_id";
    public static final String COLUMN_CLOCKLOG_STATUS = "fstopwatchlog_status";
    /**
     * Has the same name as the stopwatch table's key column. The schema declares no REFERENCES
     * clause, so SQLite does not check that the id exists.
     */
    public static final String COLUMN_CLOCK_ID = "fstopwatch_id";
    private String timestamp;
    public static final String COLUMN_TIMESTAMP = "fstopwatch_timestamp";

    /**
     * The timestamp default is local time, while the stopwatch table defaults to CURRENT_TIMESTAMP
     * in UTC, so comparing times across the two tables needs a time zone shift.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + CLOCKLOG_TB +"("
            + COLUMN_CLOCKLOG_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_CLOCKLOG_STATUS + " TEXT,"
            + COLUMN_CLOCK_ID + " INTEGER,"
            + COLUMN_TIMESTAMP + " DATETIME DEFAULT (datetime('now','localtime'))" + ");)";


    /**
     * These three fields are public as well as having accessors, so code can change them without
     * the setters; only timestamp is private.
     */
    public int clocklogid;
    public String clockstatus;
    public int clockid;

    /**
     * Parameters come in the same order as the columns: id, status, stopwatch id, timestamp.
     */
    public MFStopwatchLog(int clocklogid, String clockstatus, int clockid, String timestamp) {
        this.clockstatus = clockstatus;
        this.clocklogid = clocklogid;
        this.clockid = clockid;
        this.timestamp = timestamp;
    }

    public MFStopwatchLog() {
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
}
