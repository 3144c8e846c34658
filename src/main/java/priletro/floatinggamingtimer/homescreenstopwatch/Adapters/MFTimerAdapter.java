/*
 * Binds a list of MFTimer records to rowlayout_timer rows and styles each row by status: a status
 * of 1 shows the stop control and the active border and colours, and any other value shows the
 * start control. Every action in a row goes to one OnClockClickInterface. The edit, delete and
 * show-log icons and the six entries of a popup menu opened from the option area call
 * onOptionClick(position, type), with a type string taken from resources. The start and stop areas
 * call onClockClick(position). Start and stop taps also store the position in the static
 * Selected_Pos and rebind every row. The adapter reads timerList but never changes it, so callers
 * that change the list or a timer's status must notify the adapter before the new styling shows.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;

public class MFTimerAdapter extends RecyclerView.Adapter<MFTimerAdapter.MyViewHolder> {

    /**
     * Used for every resource lookup during binding and for inflating the popup menu.
     */
    private Context context;
    /**
     * Read by position in onBindViewHolder, and its size is the item count. The constructor keeps
     * the caller's list reference.
     */
    public List<MFTimer> timerList;
    OnClockClickInterface onClockClickInterfaceListner;
    public List<MFTimer> selected_clockList;
    /**
     * Holds the action string of the most recent option tap. Each handler overwrites it just
     * before calling onOptionClick.
     */
    public String type;
    /**
     * Static, so every adapter instance shares it. It stays -1 until a start or stop tap stores
     * that row's position.
     */
    public static int Selected_Pos = -1;

    /**
     * The listener may be null, because every handler checks it before calling.
     */
    public MFTimerAdapter(Context context, List<MFTimer> timerList, List<MFTimer> selected_clockList, OnClockClickInterface onClockClickInterfaceListner) {
        this.context = context;
        this.timerList = timerList;
        this.onClockClickInterfaceListner = onClockClickInterfaceListner;
        this.selected_clockList = selected_clockList;
    }

    /**
     * Caches the child views of one row so that binding needs no further lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout root_cardview, option_menu_ll;
        public TextView clock_name, timestamp;
        public ImageView imageview, option_menu;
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
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent lets the row's XML layout params apply. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rowlayout_timer, viewGroup, false);
        return new MFTimerAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MFTimer clockdata = timerList.get(position);
        // A timer whose name equals the eclock_sh_name resource gets the timernameinadpter label
        // instead. equals is called on the stored name, so that name must not be null.
        if (clockdata.getTimer_cname().equals(context.getResources().getString(R.string.eclock_sh_name)))
        {
            holder.clock_name.setText(context.getResources().getString(R.string.timernameinadpter));

        } else
        {
            holder.clock_name.setText(clockdata.getTimer_cname());
        }
        // The same substitution applies to the description, comparing it with eclock_sh_desc and
        // showing timerdescinadpter. The description must also be non-null.
        if (clockdata.getTimer_description().equals(context.getResources().getString(R.string.eclock_sh_desc)))
        {
            holder.timestamp.setText(context.getResources().getString(R.string.timerdescinadpter));

        } else
        {
            holder.timestamp.setText(clockdata.getTimer_description());
        }

        // Only status 1 takes this branch. Both branches set every visibility, background and
        // colour they touch, so a recycled row never keeps the previous row's look.
        if (clockdata.getTimer_status() == 1) {

            Log.e("helloooo", "isclockstatus: if");
            holder.ll_stop.setVisibility(View.VISIBLE);
            holder.ll_start.setVisibility(View.GONE);
            holder.ll_option.setBackground(context.getResources().getDrawable(R.drawable.bottom_border_active));
            holder.root_cardview.setBackground(context.getResources().getDrawable(R.drawable.main_bg_deactive));
            holder.timestamp.setTextColor(context.getResources().getColor(R.color.selectclocklistitem));
            holder.clock_name.setTextColor(context.getResources().getColor(R.color.selectclocklistitem));
            holder.imageview.setColorFilter(context.getResources().getColor(R.color.selectclocklistitem));
            holder.option_menu.setColorFilter(context.getResources().getColor(R.color.selectclocklistitem));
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
        // Each icon handler captures the position from this bind. The full rebinds done by the
        // start and stop handlers refresh these captured positions.
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_edit);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }

            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_delete);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
            }
        });
        holder.img_show_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_showlog);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
            }
        });

        // The adapter does not change the timer's status itself. It reports the tap, and
        // notifyDataSetChanged then restyles every row from whatever status values the listener
        // left behind.
        holder.ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockClickInterfaceListner != null)
                {
                    onClockClickInterfaceListner.onClockClick(position);
                }
                Selected_Pos = position;
                notifyDataSetChanged();
            }
        });

        // The stop area behaves exactly like the start area, so the listener's onClockClick must
        // decide from the timer's current status whether to start or stop it.
        holder.ll_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockClickInterfaceListner != null)
                {
                    onClockClickInterfaceListner.onClockClick(position);
                }
                Selected_Pos = position;
                notifyDataSetChanged();
            }
        });

        holder.option_menu_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getLocationOnScreen fills in the screen-pixel top-left of the tapped option
                // area. For example, an area at (900, 400) opens the popup at (920, 415).
                int location[] = new int[2];
                v.getLocationOnScreen(location);
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];
                // clockdata is the record fetched at bind time, so the popup's first entry
                // reflects the status from the last bind.
                showStatusPopup(context, point, position, clockdata);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the backing list as it is now, so items added to it appear only after the caller
        // notifies the adapter.
        return timerList.size();
    }

    private String formatDate(String dateStr) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = fmt.parse(dateStr);
            SimpleDateFormat fmtOut = new SimpleDateFormat("MMM d");
            return fmtOut.format(date);
        } catch (ParseException e) {

        }
        return "";
    }


    /**
     * Builds a one-off popup from menu_layout_clock next to the tapped option area. Its first
     * entry's label and icon depend on the timer's status. Each of its six entries sends one
     * option type for the captured position and then dismisses the popup.
     */
    private void showStatusPopup(final Context context, Point p, final int position, MFTimer data) {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The root is null because the PopupWindow hosts the view, so no parent layout params are
        // applied.
        View popupView = inflater.inflate(R.layout.menu_layout_clock, null);

        LinearLayout ll_menu1 = popupView.findViewById(R.id.ll1);
        LinearLayout ll_menu2 = popupView.findViewById(R.id.ll2);
        LinearLayout ll_menu3 = popupView.findViewById(R.id.ll3);
        LinearLayout ll_menu4 = popupView.findViewById(R.id.ll4);
        LinearLayout ll_menu5 = popupView.findViewById(R.id.ll5);
        LinearLayout ll_menu6 = popupView.findViewById(R.id.ll6);

        TextView textview_menu1 = popupView.findViewById(R.id.menu1);
        ImageView img_menu1 = popupView.findViewById(R.id.menu1img);

        // Status 1 shows the stop label and icon, and any other status shows start.
        if (data.getTimer_status() == 1)
        {
            textview_menu1.setText(context.getResources().getString(R.string.clock_stop));
            img_menu1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_stop));
        }
        else
        {
            textview_menu1.setText(context.getResources().getString(R.string.clock_start));
            img_menu1.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
        }

        // Wrap-content sizing makes the popup only as large as the inflated menu.
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // create the popup window
        final PopupWindow changeStatusPopUp = new PopupWindow(context);

        changeStatusPopUp.setContentView(popupView);
        changeStatusPopUp.setWidth(width);
        changeStatusPopUp.setHeight(height);

        changeStatusPopUp.setElevation(5.0f);
        // A transparent drawable makes the popup's frame invisible, so only the menu layout and
        // its elevation shadow show.
        Drawable background = new ColorDrawable(Color.TRANSPARENT);
        changeStatusPopUp.setBackgroundDrawable(background);
        // Focusable lets the popup take input focus, so the back key closes it before reaching the
        // screen behind.
        changeStatusPopUp.setFocusable(true);
        // With NO_GRAVITY, x and y are absolute screen coordinates, offset 20 to the right of and
        // 15 below the tapped area.
        changeStatusPopUp.showAtLocation(popupView, Gravity.NO_GRAVITY, p.x + 20, p.y + 15);

        // This entry sends the clock_stop type whether its label reads start or stop.
        ll_menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = context.getResources().getString(R.string.clock_stop);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                // Each entry dismisses the popup after notifying the listener, so a choice is
                // delivered only once per popup.
                changeStatusPopUp.dismiss();
            }
        });
        ll_menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = context.getResources().getString(R.string.clock_edit);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        ll_menu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = context.getResources().getString(R.string.clock_delete);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        ll_menu4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = context.getResources().getString(R.string.clock_share);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        ll_menu5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = context.getResources().getString(R.string.clock_placehome);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        ll_menu6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = context.getResources().getString(R.string.clock_showlog);
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
    }
}
