/*
 * Shows one rowlayout_clocklog row per MFTimerLog entry, with the status text and the stored
 * timestamp split into a 12-hour time and a date. Rows alternate the log_even and log_odd
 * backgrounds by the parity of their position. The list is held by reference and read by index,
 * and getItemCount returns its current size.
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
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimerLog;

public class MFTimerLogAdapter extends RecyclerView.Adapter<MFTimerLogAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy. Changes to it show only after the caller notifies the
     * adapter.
     */
    public ArrayList<MFTimerLog> listdata;
    public int selectedfont = -1;
    private Context context;


    /**
     * The inflater is created once here from the given context and reused for every row.
     */
    public MFTimerLogAdapter(Context context, ArrayList<MFTimerLog> listdata) {
        this.context = context;
        this.listdata = listdata;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rowlayout_clocklog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions 0, 2 and 4 get log_even, and 1, 3 and 5 get log_odd. The colour is set on
        // every bind, so recycled rows follow their new position.
        if (position%2 == 0)
        {
            holder.cardview.setBackgroundColor(context.getResources().getColor(R.color.log_even));
        }else
        {
            holder.cardview.setBackgroundColor(context.getResources().getColor(R.color.log_odd));
        }
        MFTimerLog clockdata = listdata.get(position);
        // The status string is shown exactly as stored.
        holder.textview_status.setText(clockdata.getClockstatus());
        Log.e("datetimelist", "onBindViewHolder: "+clockdata.getTimestamp());
        try {
            // The stored hour is read as 24-hour, so "13:05:03" comes out as "01:05:03 PM". The
            // marker text follows the default locale. If parsing fails, the
            // time and date views keep whatever the recycled row last showed.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = fmt.parse(clockdata.getTimestamp());
            SimpleDateFormat fmtOut = new SimpleDateFormat("hh:mm:ss a");
            holder.textview_time.setText(fmtOut.format(date));

            // The date is printed in the same year-month-day pattern as the input, so this view
            // shows the stored date with the time part dropped.
            SimpleDateFormat fmtdate = new SimpleDateFormat("yyyy-MM-dd");
            holder.textview_date.setText(fmtdate.format(date));


        } catch (ParseException e) {

        }
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    /**
     * Holds the status, time and date views and the background container that the parity colouring
     * targets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        TextView textview_status, textview_time, textview_date;
        LinearLayout cardview;

        public ViewHolder(View itemView) {
            super(itemView);

            textview_status = itemView.findViewById(R.id.textview_status);
            textview_time = itemView.findViewById(R.id.textview_time);
            textview_date = itemView.findViewById(R.id.textview_date);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
