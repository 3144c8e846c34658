/*
 * Holds one stopwatch's display settings as a plain object, and also carries the SQLite schema for
 * the table that stores them. The static constants name the table and each column, and
 * CREATE_TABLE joins them into one CREATE TABLE statement, so database code that builds queries or
 * reads rows should use these constants rather than literal names. Each private field mirrors one
 * column and is reached through a getter and setter pair. Flag columns are held in ints, since
 * SQLite has no boolean type. The class is Serializable, so a whole row's settings can travel as
 * one object.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class MFStopwatch implements Serializable {
    /**
     * Row key. With AUTOINCREMENT, SQLite assigns it on insert starting at 1 and never reuses the
     * id of a deleted row, so the 0 left by the no-arg constructor never matches an automatically
     * assigned id.
     */
    private int timer_id;
    private String timer_cname;
    private String timer_description;
    /**
     * The isshow fields are 0/1 flags held in plain ints; nothing here checks the range, so any
     * int is kept as given.
     */
    private int timer_isshowname;
    private int timer_isshowdesc;
    private int timer_size;
    private int timer_padding;
    private int timer_radius;
    private int timer_isshowhour;
    private int timer_isshowmillisec;
    private int timer_isshowbat;
    private int timer_bgcolor;
    private int timer_txtcolor;
    private int timer_running_bgcolor;
    private int timer_running_txtcolor;
    /**
     * Free text; neither this class nor the schema restricts which values are allowed.
     */
    private String timer_fontstyle;
    /**
     * Pairs with COLUMN_STOPWATCH_FONTPOSITION, whose name lacks the "is" of this field, so match
     * the two by constant, not by spelling.
     */
    private int timer_isfontposition;
    private int timer_status;
    /**
     * Kept as a String because SQLite stores the CURRENT_TIMESTAMP default as text in the form
     * YYYY-MM-DD HH:MM:SS, in UTC.
     */
    private String timer_timestamp;

    /**
     * COLUMN_STOPWATCH_ID and COLUMN_STOPWATCH_TIMESTAMP have the same names as two columns of the
     * stopwatch log table, so a query that joins the two tables must qualify them with the table
     * name.
     */
    public static final String STOPWATCH_TB = "fstopwatch_tb";
    public static final String COLUMN_STOPWATCH_ID = "fstopwatch_id";
    public static final String COLUMN_STOPWATCH_NAME = "fstopwatch_cname";
    public static final String COLUMN_STOPWATCH_DESCRIPTION = "fstopwatch_description";
    public static final String COLUMN_STOPWATCH_ISSHOWNAME = "fstopwatch_isshowname";
    public static final String COLUMN_STOPWATCH_ISSHOWDESC = "fstopwatch_isshowdesc";
    public static final String COLUMN_STOPWATCH_SIZE = "fstopwatch_size";
    public static final String COLUMN_STOPWATCH_PADDING = "fstopwatch_padding";
    public static final String COLUMN_STOPWATCH_RADIUS = "fstopwatch_radius";
    public static final String COLUMN_STOPWATCH_ISSHOWHOUR = "fstopwatch_isshowhour";
    public static final String COLUMN_STOPWATCH_ISSHOWMILLISEC = "fstopwatch_isshowmillisec";
    public static final String COLUMN_STOPWATCH_ISSHOWBAT = "fstopwatch_isshowbat";
    public static final String COLUMN_STOPWATCH_BGCOLOR = "fstopwatch_bgcolor";
    public static final String COLUMN_STOPWATCH_TXTCOLOR = "fstopwatch_txtcolor";
    public static final String COLUMN_STOPWATCH_RUNNING_BGCOLOR = "fstopwatch_running_bgcolor";
    public static final String COLUMN_STOPWATCH_RUNNING_TXTCOLOR = "fstopwatch_running_txtcolor";
    public static final String COLUMN_STOPWATCH_FONTSTYLE = "fstopwatch_fontstyle";
    public static final String COLUMN_STOPWATCH_FONTPOSITION = "fstopwatch_fontposition";
    public static final String COLUMN_STOPWATCH_STATUS = "fstopwatch_status";
    public static final String COLUMN_STOPWATCH_TIMESTAMP = "fstopwatch_timestamp";

    /**
     * Built once at class load by concatenation, keeping a comma after every column but the last.
     * DEFAULT values apply only to columns an INSERT leaves out, so a flag written explicitly as 0
     * stays 0 even where the default is 1. Editing this string does not change a table that
     * already exists.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + STOPWATCH_TB + "("
            + COLUMN_STOPWATCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_STOPWATCH_NAME + " TEXT,"
            + COLUMN_STOPWATCH_DESCRIPTION + " TEXT,"
            + COLUMN_STOPWATCH_ISSHOWNAME + " INTEGER DEFAULT 0,"
            + COLUMN_STOPWATCH_ISSHOWDESC + " INTEGER DEFAULT 0,"
            + COLUMN_STOPWATCH_SIZE + " INTEGER,"
            + COLUMN_STOPWATCH_PADDING + " INTEGER,"
            + COLUMN_STOPWATCH_RADIUS + " INTEGER,"
            + COLUMN_STOPWATCH_ISSHOWHOUR + " INTEGER DEFAULT 1,"
            + COLUMN_STOPWATCH_ISSHOWMILLISEC + " INTEGER DEFAULT 1,"
            + COLUMN_STOPWATCH_ISSHOWBAT + " INTEGER DEFAULT 1,"
            + COLUMN_STOPWATCH_BGCOLOR + " INTEGER,"
            + COLUMN_STOPWATCH_TXTCOLOR + " INTEGER,"
            + COLUMN_STOPWATCH_RUNNING_BGCOLOR + " INTEGER,"
            + COLUMN_STOPWATCH_RUNNING_TXTCOLOR + " INTEGER,"
            + COLUMN_STOPWATCH_FONTSTYLE + " TEXT,"
            + COLUMN_STOPWATCH_FONTPOSITION + " INTEGER,"
            + COLUMN_STOPWATCH_STATUS + " INTEGER DEFAULT 0,"
            + COLUMN_STOPWATCH_TIMESTAMP + " DATETIME DEFAULT CURRENT_TIMESTAMP" + ")";

    /**
     * Assigns every argument in column order with no checks. Most neighbouring parameters are
     * ints, so swapping two at a call site, such as bgcolor and txtcolor, still compiles and
     * silently stores the wrong values.
     */
    public MFStopwatch(int timer_id, String timer_cname, String timer_description, int timer_isshowname, int timer_isshowdesc, int timer_size, int timer_padding, int timer_radius, int timer_isshowhour, int timer_isshowmillisec, int timer_isshowbat, int timer_bgcolor, int timer_txtcolor, int timer_running_bgcolor, int timer_running_txtcolor, String timer_fontstyle, int timer_isfontposition, int timer_status, String timer_timestamp) {
        this.timer_id = timer_id;
        this.timer_cname = timer_cname;
        this.timer_description = timer_description;
        this.timer_isshowname = timer_isshowname;
        this.timer_isshowdesc = timer_isshowdesc;
        this.timer_size = timer_size;
        this.timer_padding = timer_padding;
        this.timer_radius = timer_radius;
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
     * Leaves every int at 0 and every String null, which differs from the table's default of 1 for
     * the hour, millisecond and bat flags; fill the fields through setters before writing the
     * object, or those zeros are stored.
     */
    public MFStopwatch() {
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
     * Its table default is 0. The int passes through unchanged, and this class gives no meaning to
     * any value.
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
     * Changes only this object. The column default fills the timestamp only when an insert omits
     * that column.
     */
    public void setTimer_timestamp(String timer_timestamp) {
        this.timer_timestamp = timer_timestamp;
    }
}
