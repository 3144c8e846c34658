/*
 * Lists time zone names in rowlayout_timezonepicker rows and highlights the row whose index equals
 * selectedtimezone. A tap stores that index, reports the name and index to
 * TextTimezonePositionListener, and rebinds every row so the highlight moves. filterList swaps in
 * a new list without touching selectedtimezone. Because the selection is an index, after filtering
 * it highlights whatever name now sits at that position.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.TextTimezonePositionListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;

public class MFTimezonePickerAdapter extends RecyclerView.Adapter<MFTimezonePickerAdapter.ViewHolder>{
    private LayoutInflater inflater;
    public ArrayList<String> time_zone_list;
    /**
     * An index into the current time_zone_list. A value that matches no position leaves every row
     * unhighlighted.
     */
    public int selectedtimezone;
    private Context context;
    public TextTimezonePositionListener textTimezonePositionListener;

    public MFTimezonePickerAdapter(Context context, ArrayList<String> time_zone_list, int selectedtimezone, TextTimezonePositionListener textTimezonePositionListener) {
        this.context = context;
        this.time_zone_list = time_zone_list;
        this.selectedtimezone = selectedtimezone;
        this.inflater = LayoutInflater.from(context);
        this.textTimezonePositionListener = textTimezonePositionListener;
    }

    @Override
    public MFTimezonePickerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rowlayout_timezonepicker, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The highlight is decided purely by index, and both colours are set explicitly so
        // recycled cards never keep a stale highlight.
        if (selectedtimezone == position)
        {
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.dialog_selectedfont));
        }
        else
        {
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.dialog_deselectedfont));
        }
        holder.textview_font.setText(time_zone_list.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is stored before the callback and the rebind. For example, with
                // row 3 selected, tapping row 5 repaints row 3 with the deselected colour and row
                // 5 with the selected one.
                selectedtimezone = position;
                if (textTimezonePositionListener !=null)
                {
                    // The name is read from the list current at tap time, so after filtering it
                    // matches the visible row.
                    textTimezonePositionListener.onTimezoneClick(time_zone_list.get(position), position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return time_zone_list.size();
    }

    /**
     * Replaces the list reference with the caller's filtered list without copying it, then rebinds
     * every row. The selected index stays unchanged.
     */
    public void filterList(ArrayList<String> filterllist) {
        time_zone_list = filterllist;
        notifyDataSetChanged();
    }

    /**
     * Holds the name text and the card whose background marks the selection.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textview_font;
        CardView cardview;

        public ViewHolder(View itemView) {
            super(itemView);

            textview_font = itemView.findViewById(R.id.textview_timezone);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
