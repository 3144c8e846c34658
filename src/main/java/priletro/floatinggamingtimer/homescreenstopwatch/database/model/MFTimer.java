/*
 * Holds one countdown timer's settings as a plain object, together with the SQLite schema for the
 * table that stores them. It follows the stopwatch model field for field and adds one long time
 * value stored in its own column. The column constants build CREATE_TABLE and should be used
 * wherever rows are queried or read, so that names stay in step with the schema. Each private
 * field maps to one column through its getter and setter, and the object is Serializable, so a
 * full set of settings can be handed on as one value.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database.model;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java computes one from the fields, so any field change
 * makes older serialized MFTimer data unreadable.
 */
public class MFTimer implements Serializable  {
    /**
     * AUTOINCREMENT key, assigned by SQLite from 1 upward and never reused after a delete; the
     * default 0 is never handed out automatically.
     */
    private int timer_id;
    private String timer_cname;
    private String timer_description;
    private int timer_isshowname;
    private int timer_isshowdesc;
    private int timer_size;
    private int timer_padding;
    private int timer_radius;
    /**
     * A long, stored in an INTEGER column that SQLite holds as up to 64 bits, so the full long
     * range survives a round trip if it is read back as a long; reading it as an int cuts off
     * values beyond the int range.
     */
    private long timer_time;
    /**
     * The 0/1 show flags are plain ints, and any other value passes through unchecked.
     */
    private int timer_isshowhour;
    private int timer_isshowmillisec;
    private int timer_isshowbat;
    private int timer_bgcolor;
    private int timer_txtcolor;
    private int timer_running_bgcolor;
    private int timer_running_txtcolor;
    private String timer_fontstyle;
    /**
     * Pairs with COLUMN_TIMER_FONTPOSITION; the field and column names differ, so follow the
     * constant.
     */
    private int timer_isfontposition;
    private int timer_status;
    /**
     * A String, because the CURRENT_TIMESTAMP default is saved as UTC text, YYYY-MM-DD HH:MM:SS.
     */
    private String timer_timestamp;

    public static final String TIMER_TB = "ftimer_tb";
    public static final String COLUMN_TIMER_ID = "ftimer_id";
    public static final String COLUMN_TIMER_NAME = "ftimer_cname";
    public static final String COLUMN_TIMER_DESCRIPTION = "ftimer_description";
    public static final String COLUMN_TIMER_ISSHOWNAME = "ftimer_isshowname";
    public static final String COLUMN_TIMER_ISSHOWDESC = "ftimer_isshowdesc";
    public static final String COLUMN_TIMER_SIZE = "ftimer_size";
    public static final String COLUMN_TIMER_PADDING = "ftimer_padding";
    public static final String COLUMN_TIMER_RADIUS = "ftimer_radius";
    /**
     * The column that sets this table apart from the stopwatch table; in the schema it sits
     * between radius and the hour flag.
     */
    public static final String COLUMN_TIMER_TIME = "ftimer_time";
    public static final String COLUMN_TIMER_ISSHOWHOUR = "ftimer_isshowhour";
    public static final String COLUMN_TIMER_ISSHOWMILLISEC = "ftimer_isshowmillisec";
    public static final String COLUMN_TIMER_ISSHOWBAT = "ftimer_isshowbat";
    public static final String COLUMN_TIMER_BGCOLOR = "ftimer_bgcolor";
    public static final String COLUMN_TIMER_TXTCOLOR = "ftimer_txtcolor";
    public static final String COLUMN_TIMER_RUNNING_BGCOLOR = "ftimer_running_bgcolor";
    public static final String COLUMN_TIMER_RUNNING_TXTCOLOR = "ftimer_running_txtcolor";
    public static final String COLUMN_TIMER_FONTSTYLE = "ftimer_fontstyle";
    public static final String COLUMN_TIMER_FONTPOSITION = "ftimer_fontposition";
    public static final String COLUMN_TIMER_STATUS = "ftimer_status";
    public static final String COLUMN_TIMER_TIMESTAMP = "ftimer_timestamp";

    /**
     * Concatenated once when the class loads. Column defaults such as 1 for the three show flags
     * and 0 for status take effect only when an INSERT omits that column, and a table already
     * created keeps its old layout even if this text changes.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TIMER_TB + "("
            + COLUMN_TIMER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_TIMER_NAME + " TEXT,"
            + COLUMN_TIMER_DESCRIPTION + " TEXT,"
            + COLUMN_TIMER_ISSHOWNAME + " INTEGER DEFAULT 0,"
            + COLUMN_TIMER_ISSHOWDESC + " INTEGER DEFAULT 0,"
            + COLUMN_TIMER_SIZE + " INTEGER,"
            + COLUMN_TIMER_PADDING + " INTEGER,"
            + COLUMN_TIMER_RADIUS + " INTEGER,"
            + COLUMN_TIMER_TIME + " INTEGER,"
            + COLUMN_TIMER_ISSHOWHOUR + " INTEGER DEFAULT 1,"
            + COLUMN_TIMER_ISSHOWMILLISEC + " INTEGER DEFAULT 1,"
            + COLUMN_TIMER_ISSHOWBAT + " INTEGER DEFAULT 1,"
            + COLUMN_TIMER_BGCOLOR + " INTEGER,"
            + COLUMN_TIMER_TXTCOLOR + " INTEGER,"
            + COLUMN_TIMER_RUNNING_BGCOLOR + " INTEGER,"
            + COLUMN_TIMER_RUNNING_TXTCOLOR + " INTEGER,"
            + COLUMN_TIMER_FONTSTYLE + " TEXT,"
            + COLUMN_TIMER_FONTPOSITION + " INTEGER,"
            + COLUMN_TIMER_STATUS + " INTEGER DEFAULT 0,"
            + COLUMN_TIMER_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * Copies each argument straight into its field, in column order, with no validation. Because
     * most parameters are adjacent ints, and timer_time is the only long, misplacing two int
     * arguments still compiles.
     */
    public MFTimer(int timer_id, String timer_cname, String timer_description, int timer_isshowname, int timer_isshowdesc, int timer_size, int timer_padding, int timer_radius, long timer_time, int timer_isshowhour, int timer_isshowmillisec, int timer_isshowbat, int timer_bgcolor, int timer_txtcolor, int timer_running_bgcolor, int timer_running_txtcolor, String timer_fontstyle, int timer_isfontposition, int timer_status, String timer_timestamp) {
        this.timer_id = timer_id;
        this.timer_cname = timer_cname;
        this.timer_description = timer_description;
        this.timer_isshowname = timer_isshowname;
        this.timer_isshowdesc = timer_isshowdesc;
        this.timer_size = timer_size;
        this.timer_padding = timer_padding;
        this.timer_radius = timer_radius;
        this.timer_time = timer_time;
        this.timer_isshowhour = timer_isshowhour;
        this.timer_isshowmillisec = timer_isshowmillisec;
        this.timer_isshowbat = timer_isshowbat;
        this.timer_bgcolor = timer_bgcolor;
        this.timer_txtcolor = timer_txtcolor;
        this.timer_running_bgcolor = timer_running_bgcolor;
        this.timer_running_txtcolor = timer_running_txtcolor;
        this.timer_fontstyle = timer_fontstyle;
        this.timer_isfontposition = timer_isfontposition;
        this.timer_status = timer_status;
        this.timer_timestamp = timer_timestamp;
    }

    /**
     * Leaves the ints at 0, timer_time at 0L and the Strings null, so the show-hour, millisecond
     * and bat flags start at 0 rather than the table default of 1 unless setters change them.
     */
    public MFTimer() {
    }

    public int getTimer_id() {
        return timer_id;
    }

    public void setTimer_id(int timer_id) {
        this.timer_id = timer_id;
    }

    public String getTimer_cname() {
        return timer_cname;
    }

    public void setTimer_cname(String timer_cname) {
        this.timer_cname = timer_cname;
    }

    public String getTimer_description() {
        return timer_description;
    }

    public void setTimer_description(String timer_description) {
        this.timer_description = timer_description;
    }

    public int getTimer_isshowname() {
        return timer_isshowname;
    }

    public void setTimer_isshowname(int timer_isshowname) {
        this.timer_isshowname = timer_isshowname;
    }

    public int getTimer_isshowdesc() {
        return timer_isshowdesc;
    }

    public void setTimer_isshowdesc(int timer_isshowdesc) {
        this.timer_isshowdesc = timer_isshowdesc;
    }

    public int getTimer_size() {
        return timer_size;
    }

    public void setTimer_size(int timer_size) {
        this.timer_size = timer_size;
    }

    public int getTimer_padding() {
        return timer_padding;
    }

    public void setTimer_padding(int timer_padding) {
        this.timer_padding = timer_padding;
    }

    public int getTimer_radius() {
        return timer_radius;
    }

    public void setTimer_radius(int timer_radius) {
        this.timer_radius = timer_radius;
    }

    public long getTimer_time() {
        return timer_time;
    }

    /**
     * Takes a long, so values above the int range are kept whole here.
     */
    public void setTimer_time(long timer_time) {
        this.timer_time = timer_time;
    }

    public int getTimer_isshowhour() {
        return timer_isshowhour;
    }

    public void setTimer_isshowhour(int timer_isshowhour) {
        this.timer_isshowhour = timer_isshowhour;
    }

    public int getTimer_isshowmillisec() {
        return timer_isshowmillisec;
    }

    public void setTimer_isshowmillisec(int timer_isshowmillisec) {
        this.timer_isshowmillisec = timer_isshowmillisec;
    }

    public int getTimer_isshowbat() {
        return timer_isshowbat;
    }

    public void setTimer_isshowbat(int timer_isshowbat) {
        this.timer_isshowbat = timer_isshowbat;
    }

    public int getTimer_bgcolor() {
        return timer_bgcolor;
    }

    public void setTimer_bgcolor(int timer_bgcolor) {
        this.timer_bgcolor = timer_bgcolor;
    }

    public int getTimer_txtcolor() {
        return timer_txtcolor;
    }

    public void setTimer_txtcolor(int timer_txtcolor) {
        this.timer_txtcolor = timer_txtcolor;
    }

    public int getTimer_running_bgcolor() {
        return timer_running_bgcolor;
    }

    public void setTimer_running_bgcolor(int timer_running_bgcolor) {
        this.timer_running_bgcolor = timer_running_bgcolor;
    }

    public int getTimer_running_txtcolor() {
        return timer_running_txtcolor;
    }

    public void setTimer_running_txtcolor(int timer_running_txtcolor) {
        this.timer_running_txtcolor = timer_running_txtcolor;
    }

    public String getTimer_fontstyle() {
        return timer_fontstyle;
    }

    public void setTimer_fontstyle(String timer_fontstyle) {
        this.timer_fontstyle = timer_fontstyle;
    }

    public int getTimer_isfontposition() {
        return timer_isfontposition;
    }

    public void setTimer_isfontposition(int timer_isfontposition) {
        this.timer_isfontposition = timer_isfontposition;
    }

    /**
     * Defaults to 0 in the table; this class passes the int through and gives it no meaning.
     */
    public int getTimer_status() {
        return timer_status;
    }

    public void setTimer_status(int timer_status) {
        this.timer_status = timer_status;
    }

    public String getTimer_timestamp() {
        return timer_timestamp;
    }

    /**
     * Affects only this object; the database fills the column itself only when an insert leaves it
     * out.
     */
    public void setTimer_timestamp(String timer_timestamp) {
        this.timer_timestamp = timer_timestamp;
    }
}
