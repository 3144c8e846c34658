/*
 * Shows a list of MFStopwatchLog entries as rows with status text and a timestamp split into
 * 12-hour time and date. Rows alternate between two background colours by position, and the list
 * is read by reference from the caller.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatchLog;

public class MFStopwatchLogAdapter extends RecyclerView.Adapter<MFStopwatchLogAdapter.ViewHolder> {

    public ArrayList<MFStopwatchLog> list_stop_watch_log;
    private Context context;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    public MFStopwatchLogAdapter(Context activity, ArrayList<MFStopwatchLog> mClocklist) {

        context = activity;
        list_stop_watch_log = mClocklist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.rowlayout_clocklog, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Even positions (0, 2, 4) get log_even and odd ones get log_odd; setting it on each bind
        // keeps recycled rows striped by their new position.
        if (i % 2 == 0) {
            viewHolder.cardview.setBackgroundColor(context.getResources().getColor(R.color.log_even));
        } else {
            viewHolder.cardview.setBackgroundColor(context.getResources().getColor(R.color.log_odd));
        }

        MFStopwatchLog clockdata = list_stop_watch_log.get(i);


        viewHolder.textview_status.setText(clockdata.getClockstatus());

        String stopwatchtime = clockdata.getTimestamp();
        Log.e("datetimelist", "onBindViewHolder: " + clockdata.getTimestamp());
        // Parses the stored 24-hour time: 13:05:03 is shown as "01:05:03 PM", with the marker
        // text depending on the locale.
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = parser.parse(stopwatchtime);
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
            viewHolder.textview_time.setText(timeFormat.format(date));
            // Re-emits only the date part of the stored value, in the same year-month-day order.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            viewHolder.textview_date.setText(dateFormat.format(date));
        } catch (ParseException e) {
            // an unparseable timestamp leaves the time and date fields as they are
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the caller's list each time it is called.
        return list_stop_watch_log.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textview_status;
        TextView textview_time;
        TextView textview_date;
        LinearLayout cardview;

        public ViewHolder(View viewHolder) {
            super(viewHolder);

            textview_status = viewHolder.findViewById(R.id.textview_status);
            textview_time = viewHolder.findViewById(R.id.textview_time);
            textview_date = viewHolder.findViewById(R.id.textview_date);
            cardview = viewHolder.findViewById(R.id.cardview);
        }
    }
}
