/*
 * Stores the app's floating clocks, timers and stopwatches in one SQLite database, with a log
 * table beside each of the three. onCreate builds the six tables when the database file is first
 * made, and onUpgrade drops and rebuilds them all, so raising DATABASE_VERSION wipes every stored
 * row. Each item type has the same set of calls: insert from loose values, read one row by id into
 * a model object, read all rows newest first, count, update from a model object, and delete by id.
 * Log rows hold the owning item's id in a plain integer column. Every log lookup and delete other
 * than the counts selects by that owner id. Deleting an item leaves its logs in place until the
 * matching log delete is called.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClockLog;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatchLog;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimerLog;

/**
 * One helper serves all six tables. SQLiteOpenHelper opens the file only on the first
 * getReadableDatabase or getWritableDatabase call, and runs onCreate or onUpgrade at that point.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * File name of the database. Changing it opens a different, empty database rather than
	 * renaming the existing one.
	 */
	private static final String DATABASE_NAME = "smartfloating_db";
	/**
	 * Schema version passed to SQLiteOpenHelper. When an installed database has a lower number,
	 * onUpgrade runs, and here that drops every table. Going from 1 to 2 therefore loses all
	 * clocks, timers, stopwatches and logs.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * The null cursor factory makes queries return the platform's default cursor type.
	 */
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Flag-like settings are plain INTEGER columns. Their DEFAULT values only apply to columns
		// an insert leaves out. insertClockData sets every column except clock_fid and ftimestamp,
		// so for rows it adds only the id and the timestamp come from the schema.
		// CURRENT_TIMESTAMP stores UTC text in the form YYYY-MM-DD HH:MM:SS.
		String CREATE_TABLE_CLOCK = "CREATE TABLE clock_my_tb("
						+ "clock_fid INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "clock_fstatus INTEGER DEFAULT 0,"
						+ "clock_fcname TEXT,"
						+ "clock_fbgcolor INTEGER,"
						+ "ftimestamp DATETIME DEFAULT CURRENT_TIMESTAMP,"
						+ "clock_fsize INTEGER,"
						+ "clock_fpadding INTEGER,"
						+ "clock_fradius INTEGER,"
						+ "clock_fis12hour INTEGER DEFAULT 1,"
						+ "clock_fisshowsec INTEGER DEFAULT 1,"
						+ "clock_fisshowdate INTEGER DEFAULT 1,"
						+ "clock_fisshowbat INTEGER DEFAULT 1,"
						+ "clock_ftxtcolor INTEGER,"
						+ "clock_ffontstyle TEXT,"
						+ "clock_fdescription TEXT,"
						+ "clock_fontposition INTEGER,"
						+ "clock_ftime TEXT,"
						+ "clock_ftimeposition INTEGER,"
						+ "clock_isshowname INTEGER DEFAULT 0,"
						+ "clock_isshowdesc INTEGER DEFAULT 0)";
		db.execSQL(CREATE_TABLE_CLOCK);

		// A clock log row points at its clock only through fclock_id. No foreign key ties it to
		// clock_my_tb, so only the callers keep the two tables in step. The default
		// datetime('now','localtime') stamps logs in device local time, while clock_my_tb's
		// ftimestamp is UTC.
		String CREATE_TABLE_CLOCK_LOG = "CREATE TABLE fclocklog_tb("
						+ "fclocklog_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "fclocklog_status TEXT,"
						+ "fclock_id INTEGER,"
						+ "ftimestamp DATETIME DEFAULT (datetime('now','localtime')));)";
		db.execSQL(CREATE_TABLE_CLOCK_LOG);

		// Timers have the same layout as clocks, plus ftimer_time and separate colours for the
		// running state. insertTimerData writes every column except ftimer_id and
		// ftimer_timestamp, so those two are the only schema-filled values in its rows.
		String CREATE_TABLE_TIMER = "CREATE TABLE ftimer_tb("
						+ "ftimer_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "ftimer_cname TEXT,"
						+ "ftimer_description TEXT,"
						+ "ftimer_isshowname INTEGER DEFAULT 0,"
						+ "ftimer_isshowdesc INTEGER DEFAULT 0,"
						+ "ftimer_size INTEGER,"
						+ "ftimer_padding INTEGER,"
						+ "ftimer_radius INTEGER,"
						+ "ftimer_time INTEGER,"
						+ "ftimer_isshowhour INTEGER DEFAULT 1,"
						+ "ftimer_isshowmillisec INTEGER DEFAULT 1,"
						+ "ftimer_isshowbat INTEGER DEFAULT 1,"
						+ "ftimer_bgcolor INTEGER,"
						+ "ftimer_txtcolor INTEGER,"
						+ "ftimer_running_bgcolor INTEGER,"
						+ "ftimer_running_txtcolor INTEGER,"
						+ "ftimer_fontstyle TEXT,"
						+ "ftimer_fontposition INTEGER,"
						+ "ftimer_status INTEGER DEFAULT 0,"
						+ "ftimer_timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_TABLE_TIMER);

		// Log table for timers. Here ftimer_id is the owning timer's id, not this row's key; the
		// row's own key is ftimerlog_id. Its timestamp is local time, unlike ftimer_tb's UTC one.
		String CREATE_TABLE_TIMER_LOG = "CREATE TABLE ftimerlog_tb("
						+ "ftimerlog_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "ftimerlog_status TEXT,"
						+ "ftimer_id INTEGER,"
						+ "ftimer_timestamp DATETIME DEFAULT (datetime('now','localtime')));)";
		db.execSQL(CREATE_TABLE_TIMER_LOG);

		// Mirrors ftimer_tb column for column, except that there is no stored time.
		// insertStopwatchData writes everything except fstopwatch_id and fstopwatch_timestamp.
		String CREATE_TABLE_STOPWATCH = "CREATE TABLE fstopwatch_tb("
						+ "fstopwatch_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "fstopwatch_cname TEXT,"
						+ "fstopwatch_description TEXT,"
						+ "fstopwatch_isshowname INTEGER DEFAULT 0,"
						+ "fstopwatch_isshowdesc INTEGER DEFAULT 0,"
						+ "fstopwatch_size INTEGER,"
						+ "fstopwatch_padding INTEGER,"
						+ "fstopwatch_radius INTEGER,"
						+ "fstopwatch_isshowhour INTEGER DEFAULT 1,"
						+ "fstopwatch_isshowmillisec INTEGER DEFAULT 1,"
						+ "fstopwatch_isshowbat INTEGER DEFAULT 1,"
						+ "fstopwatch_bgcolor INTEGER,"
						+ "fstopwatch_txtcolor INTEGER,"
						+ "fstopwatch_running_bgcolor INTEGER,"
						+ "fstopwatch_running_txtcolor INTEGER,"
						+ "fstopwatch_fontstyle TEXT,"
						+ "fstopwatch_fontposition INTEGER,"
						+ "fstopwatch_status INTEGER DEFAULT 0,"
						+ "fstopwatch_timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
		db.execSQL(CREATE_TABLE_STOPWATCH);

		// Log table for stopwatches. fstopwatch_id holds the owning stopwatch's id, and
		// fstopwatchlog_id is the row's own key.
		String CREATE_TABLE_STOPWATCH_LOG = "CREATE TABLE fstopwatchlog_tb("
						+ "fstopwatchlog_id INTEGER PRIMARY KEY AUTOINCREMENT,"
						+ "fstopwatchlog_status TEXT,"
						+ "fstopwatch_id INTEGER,"
						+ "fstopwatch_timestamp DATETIME DEFAULT (datetime('now','localtime')));)";
		db.execSQL(CREATE_TABLE_STOPWATCH_LOG);
	}
	
	// Upgrading Database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS clock_my_tb");
		db.execSQL("DROP TABLE IF EXISTS fclocklog_tb");
		db.execSQL("DROP TABLE IF EXISTS ftimer_tb");
		db.execSQL("DROP TABLE IF EXISTS ftimerlog_tb");
		db.execSQL("DROP TABLE IF EXISTS fstopwatch_tb");
		// All six tables must be gone before onCreate runs again, because its CREATE TABLE
		// statements have no IF NOT EXISTS and would fail on a table left in place. oldVersion and
		// newVersion are not consulted, so every upgrade is a full wipe.
		db.execSQL("DROP TABLE IF EXISTS fstopwatchlog_tb");
		// Create tables again
		onCreate(db);
	}

	/*-----------------------
	*  CLOCK TABLE METHODS
	* ----------------------*/

	/**
	 * Creating a Clock
	 */
	public long insertClockData(String cname, int status, int bgcolor, int padding,
								int size, int radius, int isshowhour, int isshowsec, int isshowdate,
								int isshowbat, int txtcolor, String fontstyle, String desc,
								int fontposition, String justtime, int justtimepos, int isShowName, int isShowDesc) {
		// Returns the new clock_fid, or -1 if SQLite rejects the row, as SQLiteDatabase.insert
		// does. That id is what getClockData and insertClockLogData expect.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// Columns are matched by name, not by parameter position. The parameter order (status
		// second, padding before size) binds only the callers. The isshowhour argument is stored
		// in clock_fis12hour.
		values.put("clock_fcname", cname);
		values.put("clock_fstatus", status);
		values.put("clock_fbgcolor", bgcolor);
		values.put("clock_fpadding", padding);
		values.put("clock_fradius", radius);
		values.put("clock_fsize", size);
		values.put("clock_fis12hour", isshowhour);
		values.put("clock_fisshowsec", isshowsec);
		values.put("clock_fisshowdate",isshowdate);
		values.put("clock_fisshowbat", isshowbat);
		values.put("clock_ftxtcolor", txtcolor);
		values.put("clock_ffontstyle", fontstyle);
		values.put("clock_fdescription", desc);
		values.put("clock_fontposition", fontposition);
		values.put("clock_ftime", justtime);
		values.put("clock_ftimeposition", justtimepos);
		values.put("clock_isshowname", isShowName);
		values.put("clock_isshowdesc", isShowDesc);

		long clock = db.insert("clock_my_tb", null, values);
		// The next call on this helper reopens the database through getWritableDatabase or
		// getReadableDatabase.
		db.close();
		return clock;
	}

	/**
	 * get single Clock
	 */
	public MFClock getClockData(long clock_id) {
		// clock_fid is the primary key, so the cursor holds zero or one row. Callers must check
		// for the null result before using it.
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query("clock_my_tb", new String[]{"clock_fid", "clock_fcname", "clock_fstatus",
						"clock_fbgcolor", "ftimestamp", "clock_fpadding", "clock_fsize", "clock_fradius",
						"clock_fis12hour", "clock_fisshowsec", "clock_fisshowdate", "clock_fisshowbat",
						"clock_ftxtcolor", "clock_ffontstyle", "clock_fdescription", "clock_fontposition",
						"clock_ftime", "clock_ftimeposition", "clock_isshowname", "clock_isshowdesc"},
				"clock_fid=?",
				new String[]{String.valueOf(clock_id)}, null, null, null, null);


		// A fresh cursor sits before its first row, so moveToFirst is needed before any value can
		// be read.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		} else {
			// No such row: there is nothing to read.
			cursor.close();
			return null;
		}

		// The constructor arguments are positional. Their order, such as status before name and
		// size before padding, has to match MFClock's constructor or values land in the wrong
		// fields.
		MFClock obj = new MFClock(
				cursor.getInt(cursor.getColumnIndex("clock_fid")),
				cursor.getInt(cursor.getColumnIndex("clock_fstatus")),
				cursor.getString(cursor.getColumnIndex("clock_fcname")),
				cursor.getInt(cursor.getColumnIndex("clock_fbgcolor")),
				cursor.getString(cursor.getColumnIndex("ftimestamp")),
				cursor.getInt(cursor.getColumnIndex("clock_fsize")),
				cursor.getInt(cursor.getColumnIndex("clock_fpadding")),
				cursor.getInt(cursor.getColumnIndex("clock_fradius")),
				cursor.getInt(cursor.getColumnIndex("clock_fis12hour")),
				cursor.getInt(cursor.getColumnIndex("clock_fisshowsec")),
				cursor.getInt(cursor.getColumnIndex("clock_fisshowdate")),
				cursor.getInt(cursor.getColumnIndex("clock_fisshowbat")),
				cursor.getInt(cursor.getColumnIndex("clock_ftxtcolor")),
				cursor.getString(cursor.getColumnIndex("clock_ffontstyle")),
				cursor.getString(cursor.getColumnIndex("clock_fdescription")),
				cursor.getInt(cursor.getColumnIndex("clock_fontposition")),
				cursor.getString(cursor.getColumnIndex("clock_ftime")),
				cursor.getInt(cursor.getColumnIndex("clock_ftimeposition")),
				cursor.getInt(cursor.getColumnIndex("clock_isshowname")),
				cursor.getInt(cursor.getColumnIndex("clock_isshowdesc")));

		// Only the cursor is closed here; the database handle stays with the helper.
		cursor.close();

		return obj;
	}

	/**
	 * get all Clocks, newest first
	 */
	public List<MFClock> getAllClockData() {
		// Builds one MFClock per row through setters. Each column is read by name, so the column
		// order of SELECT * does not matter.
		List<MFClock> clocks = new ArrayList<MFClock>();
		// AUTOINCREMENT ids only grow, so descending id order puts the most recently inserted
		// clock first. For example, rows with ids 1, 2 and 5 come back as 5, 2, 1.
		String selectQuery = "SELECT  * FROM clock_my_tb ORDER BY clock_fid DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst returns false on an empty result, so an empty table gives an empty list, not
		// null.
		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			do {
				MFClock obj = new MFClock();
				obj.setClock_id(cursor.getInt(cursor.getColumnIndex("clock_fid")));
				obj.setClock_cname((cursor.getString(cursor.getColumnIndex("clock_fcname"))));
				obj.setClock_status(cursor.getInt(cursor.getColumnIndex("clock_fstatus")));
				obj.setClock_bgcolor(cursor.getInt(cursor.getColumnIndex("clock_fbgcolor")));
				obj.setTimestamp(cursor.getString(cursor.getColumnIndex("ftimestamp")));
				obj.setClock_padding(cursor.getInt(cursor.getColumnIndex("clock_fpadding")));
				obj.setClock_size(cursor.getInt(cursor.getColumnIndex("clock_fsize")));
				obj.setClock_radius(cursor.getInt(cursor.getColumnIndex("clock_fradius")));
				obj.setClock_is12hour(cursor.getInt(cursor.getColumnIndex("clock_fis12hour")));
				obj.setClock_isshowsec(cursor.getInt(cursor.getColumnIndex("clock_fisshowsec")));
				obj.setClock_isshowdate(cursor.getInt(cursor.getColumnIndex("clock_fisshowdate")));
				obj.setClock_isshowbat(cursor.getInt(cursor.getColumnIndex("clock_fisshowbat")));
				obj.setClock_txtcolor(cursor.getInt(cursor.getColumnIndex("clock_ftxtcolor")));
				obj.setClock_fontstyle(cursor.getString(cursor.getColumnIndex("clock_ffontstyle")));
				obj.setClock_description(cursor.getString(cursor.getColumnIndex("clock_fdescription")));
				obj.setClock_isfontposition(cursor.getInt(cursor.getColumnIndex("clock_fontposition")));
				obj.setClock_time(cursor.getString(cursor.getColumnIndex("clock_ftime")));
				obj.setClock_time_position(cursor.getInt(cursor.getColumnIndex("clock_ftimeposition")));
				obj.setClock_isshowname(cursor.getInt(cursor.getColumnIndex("clock_isshowname")));
				obj.setClock_isshowdesc(cursor.getInt(cursor.getColumnIndex("clock_isshowdesc")));
				clocks.add(obj);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return clocks;
	}

	/**
	 * getting clock data count
	 */
	public int getClockDataCount() {
		// Counts by fetching every row and taking the cursor's size. The result is the number of
		// clocks, or 0 for an empty table.
		String countQuery = "SELECT  * FROM clock_my_tb";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Update a Clock
	 */
	public int updateClockData(MFClock obj) {
		// Rewrites every stored column of the row whose clock_fid equals obj's id. ftimestamp is
		// not touched, so it keeps the insert time. The result is the number of rows changed: 1
		// when the id exists, 0 when it does not, since the id is the primary key.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("clock_fcname", obj.getClock_cname());
		values.put("clock_fstatus", obj.isClock_status());
		values.put("clock_fbgcolor", obj.getClock_bgcolor());
		values.put("clock_fpadding", obj.getClock_padding());
		values.put("clock_fsize", obj.getClock_size());
		values.put("clock_fradius", obj.getClock_radius());
		values.put("clock_fis12hour", obj.getClock_is12hour());
		values.put("clock_fisshowsec", obj.getClock_isshowsec());
		values.put("clock_fisshowdate", obj.getClock_isshowdate());
		values.put("clock_fisshowbat", obj.getClock_isshowbat());
		values.put("clock_ftxtcolor", obj.getClock_txtcolor());
		values.put("clock_ffontstyle", obj.getClock_fontstyle());
		values.put("clock_fdescription", obj.getClock_description());
		values.put("clock_fontposition", obj.getClock_isfontposition());
		values.put("clock_ftime", obj.getClock_time());
		values.put("clock_ftimeposition", obj.getClock_time_position());
		values.put("clock_isshowname", obj.getClock_isshowname());
		values.put("clock_isshowdesc", obj.getClock_isshowdesc());


		// updating row
		return db.update("clock_my_tb", values, "clock_fid = ?",
				new String[]{String.valueOf(obj.getClock_id())});
	}

	/**
	 * Deleting a Clock
	 */
	public void deleteClockData(int obj_id) {
		// Removes at most one clock, and an unknown id changes nothing. The clock's rows in
		// fclocklog_tb remain until deleteClockLogData is called with the same id.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("clock_my_tb", "clock_fid = ?",
				new String[]{String.valueOf(obj_id)});
		db.close();
	}

	/*-----------------------
	*  CLOCKLOG TABLE METHODS
	* ----------------------*/

	/**
	 * Creating a Clock Log
	 */
	public long insertClockLogData(String clocklog_status, int clock_id) {
		// Only the status and the owner id are written. fclocklog_id and the local-time ftimestamp
		// come from the table. Returns the new log id, or -1 on failure.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("fclocklog_status", clocklog_status);
		values.put("fclock_id", clock_id);

		long logId = db.insert("fclocklog_tb", null, values);
		db.close();
		return logId;
	}

	/**
	 * get all logs of a Clock, newest first
	 */
	public List<MFClockLog> getAllClockLogData(int clock_id) {
		// The list holds all logs of one clock, newest first by fclocklog_id. An id with no logs
		// gives an empty list.
		List<MFClockLog> clocklogs = new ArrayList<MFClockLog>();
		// clock_id is an int, so the appended text is only its decimal digits: 3 gives "fclock_id
		// = 3".
		String selectQuery = "SELECT  * FROM fclocklog_tb WHERE "
				+ "fclock_id = "+clock_id+" ORDER BY fclocklog_id DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			do {
				MFClockLog log = new MFClockLog();
				log.setClocklogid(cursor.getInt(cursor.getColumnIndex("fclocklog_id")));
				log.setClockstatus((cursor.getString(cursor.getColumnIndex("fclocklog_status"))));
				log.setClockid(cursor.getInt(cursor.getColumnIndex("fclock_id")));
				log.setTimestamp(cursor.getString(cursor.getColumnIndex("ftimestamp")));
				clocklogs.add(log);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return clocklogs;
	}

	/**
	 * getClocklogDataCount
	 */
	public int getClockLogDataCount() {
		// Counts every log row of every clock together, not the logs of one clock.
		String countQuery = "SELECT  * FROM fclocklog_tb";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * get single Clock Log
	 */
	public MFClockLog getClockLogData(long clock_id) {
		// The filter is on fclock_id, so clock_id names a clock, not a log row. When that clock
		// has several logs, one of them comes back, and no ORDER BY fixes which. The result is
		// null when the clock has no logs.
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query("fclocklog_tb", new String[]{
						"fclocklog_id", "fclocklog_status", "fclock_id", "ftimestamp"},
				"fclock_id=?",
				new String[]{String.valueOf(clock_id)}, null, null, null, null);


		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		} else {
			// No such row: there is nothing to read.
			cursor.close();
			return null;
		}

		// Values are fetched by column name, so the projection order does not matter here. Only
		// the MFClockLog constructor's parameter order has to match: log id, status, clock id,
		// timestamp.
		MFClockLog obj = new MFClockLog(
				cursor.getInt(cursor.getColumnIndex("fclocklog_id")),
				cursor.getString(cursor.getColumnIndex("fclocklog_status")),
				cursor.getInt(cursor.getColumnIndex("fclock_id")),
				cursor.getString(cursor.getColumnIndex("ftimestamp")));

		cursor.close();

		return obj;
	}

	/**
	 * Deleting all logs of a Clock
	 */
	public void deleteClockLogData(int obj_id) {
		// Removes every log whose fclock_id equals obj_id, that is, all logs of one clock, not a
		// single log by its own id.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("fclocklog_tb", "fclock_id = ?",
				new String[]{String.valueOf(obj_id)});
		db.close();
	}

	/*
	* ------------------------------
	* TIMER DATABASE METHOD
	* ---------------------------
	* */

	/**
	 * Creating a Timer
	 */
	public long insertTimerData(String cname, String description, int isshowname, int isshowdesc, int size, int padding,
								int radius, long time, int isshowhour, int isshowmillisec, int isshowbat, int bgcolor,
								int txtcolor, int runningbgcolor, int runningtxtcolor, String fontstyle, int fontposition, int status) {
		// Follows the same pattern as insertClockData. Every column is set by name, and the new
		// ftimer_id, or -1, is returned.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("ftimer_cname", cname);
		values.put("ftimer_description", description);
		values.put("ftimer_isshowname", isshowname);
		values.put("ftimer_isshowdesc", isshowdesc);
		values.put("ftimer_size", size);
		values.put("ftimer_padding", padding);
		values.put("ftimer_radius", radius);
		// time is a long, stored whole in the INTEGER column and read back with getLong, so values
		// beyond the int range are kept.
		values.put("ftimer_time", time);
		values.put("ftimer_isshowhour", isshowhour);
		values.put("ftimer_isshowmillisec", isshowmillisec);
		values.put("ftimer_isshowbat", isshowbat);
		values.put("ftimer_bgcolor", bgcolor);
		values.put("ftimer_txtcolor", txtcolor);
		values.put("ftimer_running_bgcolor", runningbgcolor);
		values.put("ftimer_running_txtcolor", runningtxtcolor);
		values.put("ftimer_fontstyle", fontstyle);
		values.put("ftimer_fontposition", fontposition);
		values.put("ftimer_status", status);

		long timer = db.insert("ftimer_tb", null, values);
		db.close();
		return timer;
	}

	/**
	 * get single timer data
	 */
	public MFTimer getTimerData(long timer_id) {
		// Returns null when no timer has this id. Otherwise it builds one MFTimer from the single
		// matching row.
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query("ftimer_tb", new String[]{"ftimer_id", "ftimer_cname",
						"ftimer_description", "ftimer_isshowname", "ftimer_isshowdesc", "ftimer_size",
						"ftimer_padding", "ftimer_radius", "ftimer_time", "ftimer_isshowhour",
						"ftimer_isshowmillisec", "ftimer_isshowbat", "ftimer_bgcolor", "ftimer_txtcolor",
						"ftimer_running_bgcolor", "ftimer_running_txtcolor", "ftimer_fontstyle", "ftimer_fontposition",
						"ftimer_status", "ftimer_timestamp"},
				"ftimer_id=?",
				new String[]{String.valueOf(timer_id)}, null, null, null, null);


		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		} else {
			// No such row: there is nothing to read.
			cursor.close();
			return null;
		}

		// MFTimer's constructor is positional. These arguments follow the projection order, with
		// ftimer_time read as a long. Any change to that constructor's parameter order must be
		// copied here.
		MFTimer obj = new MFTimer(
				cursor.getInt(cursor.getColumnIndex("ftimer_id")),
				cursor.getString(cursor.getColumnIndex("ftimer_cname")),
				cursor.getString(cursor.getColumnIndex("ftimer_description")),
				cursor.getInt(cursor.getColumnIndex("ftimer_isshowname")),
				cursor.getInt(cursor.getColumnIndex("ftimer_isshowdesc")),
				cursor.getInt(cursor.getColumnIndex("ftimer_size")),
				cursor.getInt(cursor.getColumnIndex("ftimer_padding")),
				cursor.getInt(cursor.getColumnIndex("ftimer_radius")),
				cursor.getLong(cursor.getColumnIndex("ftimer_time")),
				cursor.getInt(cursor.getColumnIndex("ftimer_isshowhour")),
				cursor.getInt(cursor.getColumnIndex("ftimer_isshowmillisec")),
				cursor.getInt(cursor.getColumnIndex("ftimer_isshowbat")),
				cursor.getInt(cursor.getColumnIndex("ftimer_bgcolor")),
				cursor.getInt(cursor.getColumnIndex("ftimer_txtcolor")),
				cursor.getInt(cursor.getColumnIndex("ftimer_running_bgcolor")),
				cursor.getInt(cursor.getColumnIndex("ftimer_running_txtcolor")),
				cursor.getString(cursor.getColumnIndex("ftimer_fontstyle")),
				cursor.getInt(cursor.getColumnIndex("ftimer_fontposition")),
				cursor.getInt(cursor.getColumnIndex("ftimer_status")),
				cursor.getString(cursor.getColumnIndex("ftimer_timestamp")));

		cursor.close();

		return obj;
	}

	/**
	 * get all Timers, newest first
	 */
	public List<MFTimer> getAllTimerData() {
		// Fills one MFTimer per row through setters. Descending ftimer_id order lists the latest
		// inserted timer first.
		List<MFTimer> timers = new ArrayList<MFTimer>();
		String selectQuery = "SELECT  * FROM ftimer_tb ORDER BY ftimer_id DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			do {
				MFTimer obj = new MFTimer();
				obj.setTimer_id(cursor.getInt(cursor.getColumnIndex("ftimer_id")));
				obj.setTimer_cname(cursor.getString(cursor.getColumnIndex("ftimer_cname")));
				obj.setTimer_description(cursor.getString(cursor.getColumnIndex("ftimer_description")));
				obj.setTimer_isshowname(cursor.getInt(cursor.getColumnIndex("ftimer_isshowname")));
				obj.setTimer_isshowdesc(cursor.getInt(cursor.getColumnIndex("ftimer_isshowdesc")));
				obj.setTimer_size(cursor.getInt(cursor.getColumnIndex("ftimer_size")));
				obj.setTimer_padding(cursor.getInt(cursor.getColumnIndex("ftimer_padding")));
				obj.setTimer_radius(cursor.getInt(cursor.getColumnIndex("ftimer_radius")));
				obj.setTimer_time(cursor.getLong(cursor.getColumnIndex("ftimer_time")));
				obj.setTimer_isshowhour(cursor.getInt(cursor.getColumnIndex("ftimer_isshowhour")));
				obj.setTimer_isshowmillisec(cursor.getInt(cursor.getColumnIndex("ftimer_isshowmillisec")));
				obj.setTimer_isshowbat(cursor.getInt(cursor.getColumnIndex("ftimer_isshowbat")));
				obj.setTimer_bgcolor(cursor.getInt(cursor.getColumnIndex("ftimer_bgcolor")));
				obj.setTimer_txtcolor(cursor.getInt(cursor.getColumnIndex("ftimer_txtcolor")));
				obj.setTimer_running_bgcolor(cursor.getInt(cursor.getColumnIndex("ftimer_running_bgcolor")));
				obj.setTimer_running_txtcolor(cursor.getInt(cursor.getColumnIndex("ftimer_running_txtcolor")));
				obj.setTimer_fontstyle(cursor.getString(cursor.getColumnIndex("ftimer_fontstyle")));
				obj.setTimer_isfontposition(cursor.getInt(cursor.getColumnIndex("ftimer_fontposition")));
				obj.setTimer_status(cursor.getInt(cursor.getColumnIndex("ftimer_status")));
				// ftimer_timestamp is the UTC insert time from the table default; no method in
				// this class ever rewrites it.
				obj.setTimer_timestamp(cursor.getString(cursor.getColumnIndex("ftimer_timestamp")));

				timers.add(obj);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return timers;
	}

	/**
	 * getting timer data count
	 */
	public int getTimerDataCount() {
		// Number of rows in ftimer_tb, or 0 when it is empty.
		String countQuery = "SELECT  * FROM ftimer_tb";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Update a Timer record
	 */
	public int updateTimerData(MFTimer obj) {
		// Writes all stored columns, ftimer_time included, to the row with obj's ftimer_id, and
		// leaves the timestamp alone. Returns 1 if that id exists, otherwise 0.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("ftimer_cname", obj.getTimer_cname());
		values.put("ftimer_description", obj.getTimer_description());
		values.put("ftimer_isshowname", obj.getTimer_isshowname());
		values.put("ftimer_isshowdesc", obj.getTimer_isshowdesc());
		values.put("ftimer_size", obj.getTimer_size());
		values.put("ftimer_padding", obj.getTimer_padding());
		values.put("ftimer_radius", obj.getTimer_radius());
		values.put("ftimer_time", obj.getTimer_time());
		values.put("ftimer_isshowhour", obj.getTimer_isshowhour());
		values.put("ftimer_isshowmillisec", obj.getTimer_isshowmillisec());
		values.put("ftimer_isshowbat", obj.getTimer_isshowbat());
		values.put("ftimer_bgcolor", obj.getTimer_bgcolor());
		values.put("ftimer_txtcolor", obj.getTimer_txtcolor());
		values.put("ftimer_running_bgcolor", obj.getTimer_running_bgcolor());
		values.put("ftimer_running_txtcolor", obj.getTimer_running_txtcolor());
		values.put("ftimer_fontstyle", obj.getTimer_fontstyle());
		values.put("ftimer_fontposition", obj.getTimer_isfontposition());
		values.put("ftimer_status", obj.getTimer_status());

		// updating row
		return db.update("ftimer_tb", values, "ftimer_id = ?",
				new String[]{String.valueOf(obj.getTimer_id())});
	}

	/**
	 * Deleting a Timer
	 */
	public void deleteTimerData(int obj_id) {
		// Removes the timer row only. Its logs in ftimerlog_tb remain until deleteTimerLogData
		// runs for the same id.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("ftimer_tb", "ftimer_id = ?",
				new String[]{String.valueOf(obj_id)});
		db.close();
	}

	/*-----------------------------------------------
	*  TIMERLOG TABLE METHODS
	* ---------------------------------------------*/

	/**
	 * Creating a Timer Log
	 */
	public long insertTimerLogData(String timerlog_status, int timer_id) {
		// timer_id goes into the log's ftimer_id owner column. The log key and the local-time
		// stamp come from the table.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("ftimerlog_status", timerlog_status);
		values.put("ftimer_id", timer_id);

		long logId = db.insert("ftimerlog_tb", null, values);
		db.close();
		return logId;
	}

	/**
	 * get all logs of a Timer, newest first
	 */
	public List<MFTimerLog> getAllTimerLogData(int timer_id) {
		List<MFTimerLog> timerlogs = new ArrayList<MFTimerLog>();
		// Despite its name, timer_id is compared with ftimer_id, the owning timer's id. The
		// result is all logs of that timer, newest first.
		String selectQuery = "SELECT  * FROM ftimerlog_tb WHERE "
				+ "ftimer_id = "+timer_id+" ORDER BY ftimerlog_id DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// An empty result skips the loop, and the empty list is returned.
		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			do {
				MFTimerLog log = new MFTimerLog();
				// The MFTimerLog setters receive, in turn, the timer log's own id, its status, the
				// owning timer's id and the local timestamp.
				log.setClocklogid(cursor.getInt(cursor.getColumnIndex("ftimerlog_id")));
				log.setClockstatus((cursor.getString(cursor.getColumnIndex("ftimerlog_status"))));
				log.setClockid(cursor.getInt(cursor.getColumnIndex("ftimer_id")));
				log.setTimestamp(cursor.getString(cursor.getColumnIndex("ftimer_timestamp")));
				timerlogs.add(log);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return timerlogs;
	}

	/**
	 * get Timer Log Count
	 */
	public int getTimerLogDataCount() {
		// Counts the logs of all timers together.
		String countQuery = "SELECT  * FROM ftimerlog_tb";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * get single retrive TIMERLOG OBJ
	 */
	public MFTimerLog getTimerLogData(long timer_id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// The filter is on ftimer_id, the owning timer, not on ftimerlog_id. timer_id therefore
		// names a timer, and one of that timer's log rows comes back. No ORDER BY is given, so
		// SQLite decides which matching row is first.
		Cursor cursor = db.query("ftimerlog_tb", new String[]{
						"ftimerlog_id", "ftimerlog_status", "ftimer_id", "ftimer_timestamp"},
				"ftimer_id=?",
				new String[]{String.valueOf(timer_id)}, null, null, null, null);


		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		} else {
			// No such row: there is nothing to read.
			cursor.close();
			return null;
		}

		// Constructor arguments run as log id, status, owning timer id, timestamp. These are the
		// same four values getAllTimerLogData sets on each log.
		MFTimerLog obj = new MFTimerLog(
				cursor.getInt(cursor.getColumnIndex("ftimerlog_id")),
				cursor.getString(cursor.getColumnIndex("ftimerlog_status")),
				cursor.getInt(cursor.getColumnIndex("ftimer_id")),
				cursor.getString(cursor.getColumnIndex("ftimer_timestamp")));

		cursor.close();

		return obj;
	}

	/**
	 * Deleting all logs of a Timer
	 */
	public void deleteTimerLogData(int obj_id) {
		// Deletes every log of the timer whose id is obj_id. A timer with no logs leaves the table
		// unchanged.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("ftimerlog_tb", "ftimer_id = ?",
				new String[]{String.valueOf(obj_id)});
		db.close();
	}

	/*
	 * ------------------------------
	 * Stopwatch DATABASE METHOD
	 * ---------------------------
	 * */
	/**
	 * Creating a STOPWATCH
	 */
	public long insertStopwatchData(String cname, String description, int isshowname, int isshowdesc, int size, int padding,
										   int radius, int isshowhour, int isshowmillisec, int isshowbat, int bgcolor,
										   int txtcolor, int runningbgcolor, int runningtxtcolor, String fontstyle, int fontposition, int status) {
		// There is no time argument, because fstopwatch_tb has no time column. Returns the new
		// fstopwatch_id, or -1 on failure.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("fstopwatch_cname", cname);
		values.put("fstopwatch_description", description);
		values.put("fstopwatch_isshowname", isshowname);
		values.put("fstopwatch_isshowdesc", isshowdesc);
		values.put("fstopwatch_size", size);
		values.put("fstopwatch_padding", padding);
		values.put("fstopwatch_radius", radius);
		values.put("fstopwatch_isshowhour", isshowhour);
		values.put("fstopwatch_isshowmillisec", isshowmillisec);
		values.put("fstopwatch_isshowbat", isshowbat);
		values.put("fstopwatch_bgcolor", bgcolor);
		values.put("fstopwatch_txtcolor", txtcolor);
		values.put("fstopwatch_running_bgcolor", runningbgcolor);
		values.put("fstopwatch_running_txtcolor", runningtxtcolor);
		values.put("fstopwatch_fontstyle", fontstyle);
		values.put("fstopwatch_fontposition", fontposition);
		values.put("fstopwatch_status", status);

		long stopwatch = db.insert("fstopwatch_tb", null, values);
		db.close();
		return stopwatch;
	}

	/**
	 * get single Stopwatch
	 */
	public MFStopwatch getStopwatchData(long stopwatch_id) {
		// Returns null when no stopwatch has this id. Otherwise it reads the single matching row.
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query("fstopwatch_tb", new String[]{"fstopwatch_id", "fstopwatch_cname",
						"fstopwatch_description", "fstopwatch_isshowname", "fstopwatch_isshowdesc",
						"fstopwatch_size", "fstopwatch_padding", "fstopwatch_radius",
						"fstopwatch_isshowhour", "fstopwatch_isshowmillisec",
						"fstopwatch_isshowbat", "fstopwatch_bgcolor", "fstopwatch_txtcolor",
						"fstopwatch_running_bgcolor", "fstopwatch_running_txtcolor", "fstopwatch_fontstyle",
						"fstopwatch_fontposition", "fstopwatch_status", "fstopwatch_timestamp"},
				"fstopwatch_id=?",
				new String[]{String.valueOf(stopwatch_id)}, null, null, null, null);


		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		} else {
			// No such row: there is nothing to read.
			cursor.close();
			return null;
		}

		// The constructor is positional. The argument order follows the projection and must match
		// MFStopwatch's parameter list.
		MFStopwatch obj = new MFStopwatch(
				cursor.getInt(cursor.getColumnIndex("fstopwatch_id")),
				cursor.getString(cursor.getColumnIndex("fstopwatch_cname")),
				cursor.getString(cursor.getColumnIndex("fstopwatch_description")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowname")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowdesc")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_size")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_padding")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_radius")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowhour")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowmillisec")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowbat")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_bgcolor")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_txtcolor")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_running_bgcolor")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_running_txtcolor")),
				cursor.getString(cursor.getColumnIndex("fstopwatch_fontstyle")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_fontposition")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_status")),
				cursor.getString(cursor.getColumnIndex("fstopwatch_timestamp")));

		cursor.close();

		return obj;
	}

	/**
	 * get all STOPWATCH, newest first
	 */
	public List<MFStopwatch> getAllStopwatchData() {
		// Newest stopwatch first, by descending AUTOINCREMENT id. An empty table gives an empty
		// list.
		List<MFStopwatch> stopwatches = new ArrayList<MFStopwatch>();
		String selectQuery = "SELECT  * FROM fstopwatch_tb ORDER BY fstopwatch_id DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			do {
				MFStopwatch obj = new MFStopwatch();
				// MFStopwatch is filled through setters whose names start with setTimer_. Each one
				// gets the stopwatch column with the matching name part; for example,
				// setTimer_size gets fstopwatch_size.
				obj.setTimer_id(cursor.getInt(cursor.getColumnIndex("fstopwatch_id")));
				obj.setTimer_cname(cursor.getString(cursor.getColumnIndex("fstopwatch_cname")));
				obj.setTimer_description(cursor.getString(cursor.getColumnIndex("fstopwatch_description")));
				obj.setTimer_isshowname(cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowname")));
				obj.setTimer_isshowdesc(cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowdesc")));
				obj.setTimer_size(cursor.getInt(cursor.getColumnIndex("fstopwatch_size")));
				obj.setTimer_padding(cursor.getInt(cursor.getColumnIndex("fstopwatch_padding")));
				obj.setTimer_radius(cursor.getInt(cursor.getColumnIndex("fstopwatch_radius")));
				obj.setTimer_isshowhour(cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowhour")));
				obj.setTimer_isshowmillisec(cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowmillisec")));
				obj.setTimer_isshowbat(cursor.getInt(cursor.getColumnIndex("fstopwatch_isshowbat")));
				obj.setTimer_bgcolor(cursor.getInt(cursor.getColumnIndex("fstopwatch_bgcolor")));
				obj.setTimer_txtcolor(cursor.getInt(cursor.getColumnIndex("fstopwatch_txtcolor")));
				obj.setTimer_running_bgcolor(cursor.getInt(cursor.getColumnIndex("fstopwatch_running_bgcolor")));
				obj.setTimer_running_txtcolor(cursor.getInt(cursor.getColumnIndex("fstopwatch_running_txtcolor")));
				obj.setTimer_fontstyle(cursor.getString(cursor.getColumnIndex("fstopwatch_fontstyle")));
				obj.setTimer_isfontposition(cursor.getInt(cursor.getColumnIndex("fstopwatch_fontposition")));
				obj.setTimer_status(cursor.getInt(cursor.getColumnIndex("fstopwatch_status")));
				obj.setTimer_timestamp(cursor.getString(cursor.getColumnIndex("fstopwatch_timestamp")));

				stopwatches.add(obj);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return stopwatches;
	}

	/**
	 * getting stopwatch data count
	 */
	public int getStopwatchDataCount() {
		// Number of stopwatches, or 0 when the table is empty.
		String countQuery = "SELECT  * FROM fstopwatch_tb";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Update a Stopwatch record
	 */
	public int updateStopwatchData(MFStopwatch obj) {
		// Rewrites every stored column except the key and the timestamp, in the row whose id is
		// read through getTimer_id. Returns 1 when that row exists, otherwise 0.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("fstopwatch_cname", obj.getTimer_cname());
		values.put("fstopwatch_description", obj.getTimer_description());
		values.put("fstopwatch_isshowname", obj.getTimer_isshowname());
		values.put("fstopwatch_isshowdesc", obj.getTimer_isshowdesc());
		values.put("fstopwatch_size", obj.getTimer_size());
		values.put("fstopwatch_padding", obj.getTimer_padding());
		values.put("fstopwatch_radius", obj.getTimer_radius());
		values.put("fstopwatch_isshowhour", obj.getTimer_isshowhour());
		values.put("fstopwatch_isshowmillisec", obj.getTimer_isshowmillisec());
		values.put("fstopwatch_isshowbat", obj.getTimer_isshowbat());
		values.put("fstopwatch_bgcolor", obj.getTimer_bgcolor());
		values.put("fstopwatch_txtcolor", obj.getTimer_txtcolor());
		values.put("fstopwatch_running_bgcolor", obj.getTimer_running_bgcolor());
		values.put("fstopwatch_running_txtcolor", obj.getTimer_running_txtcolor());
		values.put("fstopwatch_fontstyle", obj.getTimer_fontstyle());
		values.put("fstopwatch_fontposition", obj.getTimer_isfontposition());
		values.put("fstopwatch_status", obj.getTimer_status());

		// updating row
		return db.update("fstopwatch_tb", values, "fstopwatch_id = ?",
				new String[]{String.valueOf(obj.getTimer_id())});
	}

	/**
	 * Deleting a Stopwatch
	 */
	public void deleteStopwatchData(int obj_id) {
		// Removes the stopwatch row only. Its logs stay until deleteStopwatchLogData is called
		// with the same id.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("fstopwatch_tb", "fstopwatch_id = ?",
				new String[]{String.valueOf(obj_id)});
		db.close();
	}

	/*-----------------------------------------------
	*  STOPWATCHLOG TABLE METHODS
	* ---------------------------------------------*/

	/**
	 * Creating a Stopwatch Log
	 */
	public long insertStopwatchLogData(String stopwatchlog_status, int stopwatch_id) {
		// Returns the new fstopwatchlog_id, or -1 if the insert fails. The timestamp is filled in
		// local time by the table.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// stopwatch_id is the owning stopwatch's fstopwatch_id.
		values.put("fstopwatchlog_status", stopwatchlog_status);
		values.put("fstopwatch_id", stopwatch_id);

		long logId = db.insert("fstopwatchlog_tb", null, values);
		db.close();
		return logId;
	}

	/**
	 * get all logs of a Stopwatch, newest first
	 */
	public List<MFStopwatchLog> getAllStopwatchLogData(int stopwatch_id) {
		List<MFStopwatchLog> stopwatchlogs = new ArrayList<MFStopwatchLog>();
		// Despite its name, stopwatch_id is compared with fstopwatch_id, the owning stopwatch. It
		// is an int, so the appended text is only its decimal form: 7 gives "fstopwatch_id = 7".
		String selectQuery = "SELECT  * FROM fstopwatchlog_tb WHERE "
				+ "fstopwatch_id = "+stopwatch_id+" ORDER BY fstopwatchlog_id DESC";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// The loop runs once per log row of the stopwatch. An empty result gives an empty list.
		if (cursor.moveToFirst() && cursor.getCount() > 0) {
			do {
				MFStopwatchLog log = new MFStopwatchLog();
				// The log id, status, owning stopwatch id and local timestamp go into
				// MFStopwatchLog, in that order, through its setters.
				log.setClocklogid(cursor.getInt(cursor.getColumnIndex("fstopwatchlog_id")));
				log.setClockstatus((cursor.getString(cursor.getColumnIndex("fstopwatchlog_status"))));
				log.setClockid(cursor.getInt(cursor.getColumnIndex("fstopwatch_id")));
				log.setTimestamp(cursor.getString(cursor.getColumnIndex("fstopwatch_timestamp")));
				stopwatchlogs.add(log);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return stopwatchlogs;
	}

	/**
	 * get Stopwatch Log Count
	 */
	public int getStopwatchLogDataCount() {
		// Counts the logs of all stopwatches, not the logs of one.
		String countQuery = "SELECT  * FROM fstopwatchlog_tb";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * get single Stopwatch Log
	 */
	public MFStopwatchLog getStopwatchLogData(long stopwatch_id) {
		SQLiteDatabase db = this.getReadableDatabase();

		// The filter is on fstopwatch_id, so stopwatch_id names a stopwatch, not a log row. One of
		// that stopwatch's log rows is returned, in whatever order SQLite yields them.
		Cursor cursor = db.query("fstopwatchlog_tb", new String[]{
						"fstopwatchlog_id", "fstopwatchlog_status", "fstopwatch_id", "fstopwatch_timestamp"},
				"fstopwatch_id=?",
				new String[]{String.valueOf(stopwatch_id)}, null, null, null, null);


		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		} else {
			// No such row: there is nothing to read.
			cursor.close();
			return null;
		}

		// The method has already returned null when no log matched, so the cursor is on a real row
		// here.
		MFStopwatchLog obj = new MFStopwatchLog(
				cursor.getInt(cursor.getColumnIndex("fstopwatchlog_id")),
				cursor.getString(cursor.getColumnIndex("fstopwatchlog_status")),
				cursor.getInt(cursor.getColumnIndex("fstopwatch_id")),
				cursor.getString(cursor.getColumnIndex("fstopwatch_timestamp")));

		cursor.close();

		return obj;
	}

	/**
	 * Deleting all logs of a Stopwatch
	 */
	public void deleteStopwatchLogData(int obj_id) {
		// Deletes every log whose owner is obj_id. The stopwatch row itself is left untouched.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("fstopwatchlog_tb", "fstopwatch_id = ?",
				new String[]{String.valueOf(obj_id)});
		db.close();
	}

}
