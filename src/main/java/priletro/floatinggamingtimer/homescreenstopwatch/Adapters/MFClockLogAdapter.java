/*
 * Shows MFClockLog entries as rows whose shading alternates by position. Each row shows the
 * entry's status text and splits its timestamp into a 12-hour time and a date.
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
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClockLog;

public class MFClockLogAdapter extends RecyclerView.Adapter<MFClockLogAdapter.ViewHolder> {
    private Context context;
    public ArrayList<MFClockLog> list_clock_log;
    private LayoutInflater inflater;

    public MFClockLogAdapter(Context context, ArrayList<MFClockLog> list_clock_log) {
        this.context = context;
        this.list_clock_log = list_clock_log;
        // The inflater is built once from the constructor's context and reused for every row that
        // is created.
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public MFClockLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MFClockLogAdapter.ViewHolder(inflater.inflate(R.layout.rowlayout_clocklog, parent, false));
    }

    @Override
    public void onBindViewHolder(final MFClockLogAdapter.ViewHolder holder, final int position) {

        // Parity picks the shade, so positions 0, 2 and 4 get log_even and positions 1 and 3 get
        // log_odd.
        if (position % 2 == 0)
            holder.cardview.setBackgroundColor(context.getResources().getColor(R.color.log_even));
        else
            holder.cardview.setBackgroundColor(context.getResources().getColor(R.color.log_odd));

        MFClockLog mfClockLog = list_clock_log.get(position);

            // The status text is set before the timestamp is parsed, so it appears even when
            // parsing fails.
            holder.textview_status.setText(mfClockLog.getClockstatus());


        Log.e("datetimelist", "onBindViewHolder: "+mfClockLog.getTimestamp() );
        try {
            // Expects yyyy-MM-dd HH:mm:ss. A time of 14:05:09 shows as "02:05:09 PM", and the date
            // keeps its yyyy-MM-dd part. On a ParseException both views keep their previous text,
            // which in a recycled holder belongs to another row.
            Date dateTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(mfClockLog.getTimestamp());
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("hh:mm:ss a");
            holder.textview_time.setText(outputDateFormat.format(dateTime));

            SimpleDateFormat outputdate = new SimpleDateFormat("yyyy-MM-dd");
            holder.textview_date.setText(outputdate.format(dateTime));
        } catch (ParseException e) {

        }

    }


    @Override
    public int getItemCount() {
        Log.e("getItemCount", "getItemCount: "+list_clock_log.size() );
        return list_clock_log.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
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
