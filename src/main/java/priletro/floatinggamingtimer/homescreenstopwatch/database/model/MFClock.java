/*
 * Describes one saved floating clock. It is both the schema of its SQLite table (a table name,
 * column name constants and a CREATE TABLE statement) and the in-memory row object, with one field
 * per column. Yes/no options are stored as ints, with 1 meaning on and 0 meaning off, because
 * SQLite has no boolean type. The class is Serializable, so a whole clock can be placed in an
 * Intent or Bundle as a Serializable extra.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database.model;

import java.io.Serializable;

public class MFClock implements Serializable {

    /**
     * The annotation applies only to CLOCK_TB, the constant directly below it.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static final String CLOCK_TB = "clock_my_tb";
    public static final String COLUMN_CLOCK_ID = "clock_fid";
    public static final String COLUMN_CLOCK_STATUS = "clock_fstatus";
    public static final String COLUMN_CLOCK_NAME = "clock_fcname";
    public static final String COLUMN_CLOCK_BGCOLOR = "clock_fbgcolor";
    public static final String COLUMN_TIMESTAMP = "ftimestamp";
    public static final String COLUMN_CLOCK_SIZE = "clock_fsize";
    public static final String COLUMN_CLOCK_PADDING = "clock_fpadding";
    public static final String COLUMN_CLOCK_RADIUS = "clock_fradius";
    public static final String COLUMN_CLOCK_IS12HOUR = "clock_fis12hour";
    public static final String COLUMN_CLOCK_ISSHOWSEC= "clock_fisshowsec";
    public static final String COLUMN_CLOCK_ISSHOWDATE= "clock_fisshowdate";
    public static final String COLUMN_CLOCK_ISSHOWBAT= "clock_fisshowbat";
    public static final String COLUMN_CLOCK_TXTCOLOR= "clock_ftxtcolor";
    public static final String COLUMN_CLOCK_FONTSTYLE= "clock_ffontstyle";
    public static final String COLUMN_CLOCK_DESCRIPTION= "clock_fdescription";
    public static final String COLUMN_CLOCK_FONTPOSITION= "clock_fontposition";
    public static final String COLUMN_CLOCK_TIME= "clock_ftime";
    public static final String COLUMN_CLOCK_TIMEPOSITION= "clock_ftimeposition";
    public static final String COLUMN_CLOCK_ISSHOWNAME= "clock_isshowname";
    public static final String COLUMN_CLOCK_ISSHOWDESC= "clock_isshowdesc";

    /**
     * Each field mirrors one column of CREATE_TABLE, but the names do not always line up:
     * clock_cname holds COLUMN_CLOCK_NAME, clock_isfontposition holds COLUMN_CLOCK_FONTPOSITION,
     * and timestamp holds COLUMN_TIMESTAMP.
     */
    private int clock_id;
    private int clock_status;
    private int clock_bgcolor;
    private int clock_size;
    private int clock_padding;
    private int clock_radius;
    private int clock_is12hour;
    private int clock_isshowsec;
    private int clock_isshowdate;
    private int clock_isshowbat;
    private int clock_txtcolor;
    private int clock_isfontposition;
    private String clock_cname;
    /**
     * Kept as the text SQLite returns for the DATETIME column rather than as a parsed date, so it
     * is never converted in this class.
     */
    private String timestamp;
    private String clock_fontstyle;
    private String clock_description;
    private String clock_time;
    private int clock_time_position;
    private int clock_isshowname;
    private int clock_isshowdesc;

    public String getClock_description() {
        return clock_description;
    }

    public void setClock_description(String clock_description) {
        this.clock_description = clock_description;
    }

    /**
     * Column defaults apply only to inserts that leave a column out: status gets 0, the 12-hour,
     * seconds, date and battery flags get 1, and the name and description flags get 0. The
     * timestamp gets SQLite's CURRENT_TIMESTAMP, which is UTC, unlike the local-time default in
     * the clock log table. The id autoincrements, so it is never reused after a row is deleted.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE " + CLOCK_TB+ "("
                    + COLUMN_CLOCK_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_CLOCK_STATUS+ " INTEGER DEFAULT 0,"
                    + COLUMN_CLOCK_NAME+ " TEXT,"
                    + COLUMN_CLOCK_BGCOLOR + " INTEGER,"
                    + COLUMN_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP,"
                    + COLUMN_CLOCK_SIZE + " INTEGER,"
                    + COLUMN_CLOCK_PADDING + " INTEGER,"
                    + COLUMN_CLOCK_RADIUS + " INTEGER,"
                    + COLUMN_CLOCK_IS12HOUR + " INTEGER DEFAULT 1,"
                    + COLUMN_CLOCK_ISSHOWSEC + " INTEGER DEFAULT 1,"
                    + COLUMN_CLOCK_ISSHOWDATE + " INTEGER DEFAULT 1,"
                    + COLUMN_CLOCK_ISSHOWBAT + " INTEGER DEFAULT 1,"
                    + COLUMN_CLOCK_TXTCOLOR + " INTEGER,"
                    + COLUMN_CLOCK_FONTSTYLE + " TEXT,"
                    + COLUMN_CLOCK_DESCRIPTION + " TEXT,"
                    + COLUMN_CLOCK_FONTPOSITION + " INTEGER,"
                    + COLUMN_CLOCK_TIME + " TEXT,"
                    + COLUMN_CLOCK_TIMEPOSITION + " INTEGER,"
                    + COLUMN_CLOCK_ISSHOWNAME + " INTEGER DEFAULT 0,"
                    + COLUMN_CLOCK_ISSHOWDESC + " INTEGER DEFAULT 0"
                    + ")";

    /**
     * Used when a clock is built up through setters; every int starts at 0 and every String at
     * null, not at the table defaults.
     */
    public MFClock() {
    }
    /**
     * The parameter order differs from the field order, with status second, name third and
     * timestamp fifth, so callers that fill this from a cursor must pass values in exactly this
     * sequence. id goes to clock_id.
     */
    public MFClock(int id, int clock_status, String clock_cname, int clock_bgcolor, String timestamp, int clock_size, int clock_padding, int clock_radius, int clock_is12hour, int clock_isshowsec, int clock_isshowdate, int clock_isshowbat, int clock_txtcolor, String clock_fontstyle, String clock_description,int clock_isfontposition,String clock_time,int clock_time_position,int clock_isshowname,int clock_isshowdesc) {
        this.clock_id = id;
        this.clock_cname = clock_cname;
        this.clock_bgcolor = clock_bgcolor;
        this.timestamp= timestamp;
        this.clock_status = clock_status;
        this.clock_size = clock_size;
        this.clock_padding = clock_padding;
        this.clock_radius = clock_radius;
        this.clock_is12hour = clock_is12hour;
        this.clock_isshowsec = clock_isshowsec;
        this.clock_isshowdate = clock_isshowdate;
        this.clock_isshowbat = clock_isshowbat;
        this.clock_txtcolor = clock_txtcolor;
        this.clock_fontstyle = clock_fontstyle;
        this.clock_description = clock_description;
        this.clock_isfontposition=clock_isfontposition;
        this.clock_time=clock_time;
        this.clock_time_position=clock_time_position;
        this.clock_isshowname=clock_isshowname;
        this.clock_isshowdesc=clock_isshowdesc;
    }

    public int getClock_id() {
        return clock_id;
    }

    public void setClock_id(int clock_id) {
        this.clock_id = clock_id;
    }

    public String getClock_cname() {
        return clock_cname;
    }

    public void setClock_cname(String clock_cname) {
        this.clock_cname = clock_cname;
    }

    public int getClock_bgcolor() {
        return clock_bgcolor;
    }

    public void setClock_bgcolor(int clock_bgcolor) {
        this.clock_bgcolor = clock_bgcolor;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Despite the "is" prefix, this returns the stored int status, not a boolean.
     */
    public int isClock_status() {
        return clock_status;
    }

    public void setClock_status(int clock_status) {
        this.clock_status = clock_status;
    }

    public int getClock_size() {
        return clock_size;
    }

    public void setClock_size(int clock_size) {
        this.clock_size = clock_size;
    }
    public int getClock_padding() {
        return clock_padding;
    }

    public void setClock_padding(int clock_padding) {
        this.clock_padding = clock_padding;
    }

    public int getClock_radius() {
        return clock_radius;
    }

    public void setClock_radius(int clock_radius) {
        this.clock_radius = clock_radius;
    }

    public int getClock_is12hour() {
        return clock_is12hour;
    }

    public void setClock_is12hour(int clock_is12hour) {
        this.clock_is12hour = clock_is12hour;
    }

    public int getClock_isshowsec() {
        return clock_isshowsec;
    }

    public void setClock_isshowsec(int clock_isshowsec) {
        this.clock_isshowsec = clock_isshowsec;
    }

    public int getClock_isshowdate() {
        return clock_isshowdate;
    }

    public void setClock_isshowdate(int clock_isshowdate) {
        this.clock_isshowdate = clock_isshowdate;
    }

    public int getClock_isshowbat() {
        return clock_isshowbat;
    }

    public void setClock_isshowbat(int clock_isshowbat) {
        this.clock_isshowbat = clock_isshowbat;
    }
    public int getClock_txtcolor() {
        return clock_txtcolor;
    }

    public void setClock_txtcolor(int clock_txtcolor) {
        this.clock_txtcolor = clock_txtcolor;
    }

    public String getClock_fontstyle() {
        return clock_fontstyle;
    }

    public void setClock_fontstyle(String clock_fontstyle) {
        this.clock_fontstyle = clock_fontstyle;
    }

    public int getClock_isfontposition() {
        return clock_isfontposition;
    }

    public void setClock_isfontposition(int clock_isfontposition) {
        this.clock_isfontposition = clock_isfontposition;
    }

    public String getClock_time() {
        return clock_time;
    }

    public void setClock_time(String clock_time) {
        this.clock_time = clock_time;
    }

    public int getClock_time_position() {
        return clock_time_position;
    }

    public void setClock_time_position(int clock_time_position) {
        this.clock_time_position = clock_time_position;
    }

    public int getClock_isshowname() {
        return clock_isshowname;
    }

    public void setClock_isshowname(int clock_isshowname) {
        this.clock_isshowname = clock_isshowname;
    }

    public int getClock_isshowdesc() {
        return clock_isshowdesc;
    }

    public void setClock_isshowdesc(int clock_isshowdesc) {
        this.clock_isshowdesc = clock_isshowdesc;
    }
}
