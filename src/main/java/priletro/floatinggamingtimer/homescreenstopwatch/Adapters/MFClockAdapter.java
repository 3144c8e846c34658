/*
 * Binds a list of MFClock records to RecyclerView rows. Each row shows a name and a description, a
 * start or stop control, and edit, delete and log icons. Every row is styled by whether the
 * clock's status is 1. Taps on the row controls, and on a popup menu opened from the row's option
 * area, go to an OnClockClickInterface: start and stop call onClockClick(position), and every
 * other action calls onOptionClick(position, type), where type is the string resource naming the
 * action. The adapter keeps the last action string in the field type and the last start/stop
 * position in the static Selected_Pos, then rebinds every row after a start/stop tap.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnClockClickInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;

public class MFClockAdapter extends RecyclerView.Adapter<MFClockAdapter.MyViewHolder> {
    private Context context;
    /**
     * clockList sets both the row count and what each position binds to, so it must hold at least
     * getItemCount() entries for as long as the adapter is attached.
     */
    public List<MFClock> clockList, selected_clockList;
    /**
     * Overwritten on each icon or popup tap with that action's string just before onOptionClick is
     * called, so it always holds the most recent action.
     */
    public String type;
    OnClockClickInterface onClockClickInterface;
    /**
     * Static, so it is shared by every instance of this adapter. It starts at -1 and is set only
     * by start/stop taps to a row position, which is 0 or above.
     */
    public static int Selected_Pos = -1;

    public MFClockAdapter(Context context, List<MFClock> clockList, List<MFClock> selected_clockList, OnClockClickInterface onClockClickInterface) {
        this.context = context;
        this.clockList = clockList;
        this.onClockClickInterface = onClockClickInterface;
        this.selected_clockList = selected_clockList;
    }

    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row reuses these
     * references instead of searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root_cardview;
        public TextView clock_name, timestamp;
        public ImageView option_menu;
        public ImageView imageview;
        public LinearLayout option_menu_ll;
        LinearLayout ll_start, ll_stop, ll_option;
        ImageView img_edit, img_delete, img_show_log;

        public MyViewHolder(View view) {
            super(view);
            root_cardview = view.findViewById(R.id.root_cardview);
            clock_name = view.findViewById(R.id.clock_name);
            timestamp = view.findViewById(R.id.timestamp);
            option_menu = view.findViewById(R.id.option_menu);
            imageview = view.findViewById(R.id.imageView);
            option_menu_ll = view.findViewById(R.id.option_menu_ll);
            ll_start = view.findViewById(R.id.ll_start);
            ll_stop = view.findViewById(R.id.ll_stop);
            ll_option = view.findViewById(R.id.ll_option);
            img_edit = view.findViewById(R.id.img_edit);
            img_delete = view.findViewById(R.id.img_delete);
            img_show_log = view.findViewById(R.id.img_show_log);
        }
    }


    @Override
    public MFClockAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params for the inflated root.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowlayout_clock, parent, false);

        return new MyViewHolder(itemView);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n", "NewApi"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final MFClock clockdata = clockList.get(position);

        // A stored name equal to the eclock_sh_name string is shown as the clocknameinadpter
        // string instead, and any other name is shown unchanged. The description below is swapped
        // the same way.
        if (clockdata.getClock_cname().equals(context.getResources().getString(R.string.eclock_sh_name))) {
            holder.clock_name.setText(context.getResources().getString(R.string.clocknameinadpter));
        } else {
            holder.clock_name.setText(clockdata.getClock_cname());
        }

        if (clockdata.getClock_description().equals(context.getResources().getString(R.string.eclock_sh_desc))) {
            holder.timestamp.setText(context.getResources().getString(R.string.clockdescinadpter));
        } else {
            holder.timestamp.setText(clockdata.getClock_description());
        }

        // Status 1 shows the stop control and the active colours, and any other value shows the
        // start control. Both branches set every styled view, because a recycled holder still
        // carries the look of the row it showed before.
        if (clockdata.isClock_status() == 1) {
            holder.ll_stop.setVisibility(View.VISIBLE);
            holder.ll_start.setVisibility(View.GONE);
            Log.e("helloooo", "isclockstatus: if");


            holder.ll_option.setBackground(context.getResources().getDrawable(R.drawable.bottom_border_active));
            holder.root_cardview.setBackground(context.getResources().getDrawable(R.drawable.main_bg_deactive));


            holder.timestamp.setTextColor(context.getResources().getColor(R.color.selectclocklistitem));
            holder.clock_name.setTextColor(context.getResources().getColor(R.color.selectclocklistitem));
            holder.imageview.setColorFilter(context.getResources().getColor(R.color.selectclocklistitem));
            holder.option_menu.setColorFilter(context.getResources().getColor(R.color.selectclocklistitem));

            // In the status-1 branch the three action icons are tinted white against the active
            // border. The other branch tints them img_active.
            holder.img_edit.setColorFilter(context.getResources().getColor(R.color.white));
            holder.img_delete.setColorFilter(context.getResources().getColor(R.color.white));
            holder.img_show_log.setColorFilter(context.getResources().getColor(R.color.white));

        } else {
            Log.e("helloooo", "isclockstatus: else");
            holder.ll_stop.setVisibility(View.GONE);
            holder.ll_start.setVisibility(View.VISIBLE);

            holder.ll_option.setBackground(context.getResources().getDrawable(R.drawable.bottom_border_deactive));
            holder.root_cardview.setBackground(context.getResources().getDrawable(R.drawable.main_bg_active));

            holder.timestamp.setTextColor(context.getResources().getColor(R.color.deselectclocklistitemgrey));
            holder.clock_name.setTextColor(context.getResources().getColor(R.color.deselectclocklistitem));
            holder.imageview.setColorFilter(context.getResources().getColor(R.color.deselectclocklistitem));
            holder.option_menu.setColorFilter(context.getResources().getColor(R.color.deselectclocklistitem));

            holder.img_edit.setColorFilter(context.getResources().getColor(R.color.img_active));
            holder.img_delete.setColorFilter(context.getResources().getColor(R.color.img_active));
            holder.img_show_log.setColorFilter(context.getResources().getColor(R.color.img_active));
        }


        // The popup is placed from the option area's own screen coordinates, so it opens beside
        // the tapped row wherever the list is scrolled.
        holder.option_menu_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];

                // Get the x, y location and store it in the location[] array
                // location[0] = x, location[1] = y.
                v.getLocationOnScreen(location);

                //Initialize the Point with x, and y positions
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];

                // position and clockdata are the values captured when this row was bound, so the
                // popup acts on the row as it was at bind time.
                showStatusPopup(context, point, position, clockdata);
            }
        });

        // Each icon sets type to its action string and then reports the bound position. With no
        // listener, only type changes.
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_edit);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(position, type);
            }
        });

        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_delete);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(position, type);
            }
        });

        holder.img_show_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_showlog);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(position, type);
            }
        });


        // Start and stop both make the same onClockClick call with only the position, so the
        // listener cannot tell which control was tapped from this call. The full rebind restyles
        // every row from the statuses currently in clockList, so a row only switches between start
        // and stop if that list has been updated by then.
        holder.ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockClickInterface != null) {
                    onClockClickInterface.onClockClick(position);
                }

                Selected_Pos = position;
                notifyDataSetChanged();
            }
        });
        holder.ll_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockClickInterface != null) {
                    onClockClickInterface.onClockClick(position);
                }

                Selected_Pos = position;
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        // The count comes straight from clockList, so items added to or removed from that list
        // show only after a notify call.
        return clockList.size();
    }

    /**
     * Parses text in the form yyyy-MM-dd HH:mm:ss and returns the abbreviated month name and day,
     * for example a month-3, day-5 value becomes "Mar 5" in an English default locale. Unparseable
     * text returns an empty string.
     */
    private String formatDate(String dateText) {
        String formattedDate = "";
        try {
            Date date = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(dateText);

            SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM d");

            formattedDate = outputDateFormat.format(date);

        } catch (ParseException e) {
        }
        return formattedDate;
    }

    /**
     * Builds a popup menu from menu_layout_clock for one clock. Its first entry's label and icon
     * depend on the clock's status, and each of the six entries reports one action for pos and
     * then closes the popup.
     */
    private void showStatusPopup(Context anchor, Point p, final int pos, MFClock clock) {

        LayoutInflater inflater = (LayoutInflater)
                anchor.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent because the PopupWindow provides the container the content is
        // placed in.
        View layout = inflater.inflate(R.layout.menu_layout_clock, null);

        LinearLayout ll1 = layout.findViewById(R.id.ll1);
        LinearLayout ll2 = layout.findViewById(R.id.ll2);
        LinearLayout ll3 = layout.findViewById(R.id.ll3);
        LinearLayout ll4 = layout.findViewById(R.id.ll4);
        LinearLayout ll5 = layout.findViewById(R.id.ll5);
        LinearLayout ll6 = layout.findViewById(R.id.ll6);

        TextView menu1 = layout.findViewById(R.id.menu1);
        ImageView menu1img = layout.findViewById(R.id.menu1img);

        // Status 1 labels the first entry as stop with a stop icon, and any other status labels it
        // as start with a play icon.
        if (clock.isClock_status() == 1){
            menu1.setText(anchor.getResources().getString(R.string.clock_stop));
            menu1img.setImageDrawable(anchor.getResources().getDrawable(R.drawable.ic_stop));
        } else{
            menu1.setText(anchor.getResources().getString(R.string.clock_start));
            menu1img.setImageDrawable(anchor.getResources().getDrawable(R.drawable.ic_play));
        }
        final PopupWindow changeStatusPopUp = new PopupWindow(anchor);
        changeStatusPopUp.setContentView(layout);
        changeStatusPopUp.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        changeStatusPopUp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        changeStatusPopUp.setElevation(5.0f); // API 21 and above
        changeStatusPopUp.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable, so the popup takes input such as the back key while it is open.
        changeStatusPopUp.setFocusable(true);
        // Displaying the popup at the specified location, + offsets.
        changeStatusPopUp.showAtLocation(layout, Gravity.NO_GRAVITY, p.x + 20, p.y + 15);

        // The first entry always reports the clock_stop string, whichever of start or stop its
        // label shows, so the listener receives the same type in both cases.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_stop);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(pos, type);

                // Dismissed only after the listener returns, so work done in the callback happens
                // while the popup is still on screen.
                changeStatusPopUp.dismiss();
            }
        });
        // The remaining entries each map to a single action string: ll2 edit, ll3 delete, ll4
        // share, ll5 placehome and ll6 showlog.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_edit);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(pos, type);

                changeStatusPopUp.dismiss();
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_delete);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(pos, type);

                changeStatusPopUp.dismiss();
            }
        });
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_share);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(pos, type);

                changeStatusPopUp.dismiss();
            }
        });
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_placehome);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(pos, type);

                changeStatusPopUp.dismiss();
            }
        });
        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_showlog);
                if (onClockClickInterface != null)
                    onClockClickInterface.onOptionClick(pos, type);

                changeStatusPopUp.dismiss();
            }
        });
    }

}
