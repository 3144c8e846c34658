/*
 * Binds a list of MFStopwatch records to RecyclerView rows and sends taps on each row back through
 * an OnClockClickInterface listener. onBindViewHolder first sets the row's name and description
 * text, replacing the stored default values with display strings. It then styles the row and shows
 * either the start or the stop control, based on timer status. Edit, delete and show-log taps, and
 * the six entries of the popup built by showStatusPopup, pass the row position and an action
 * string to onOptionClick. Start and stop taps call onClockClick, store the position in the static
 * Selected_Pos and rebind every row.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Adapters;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnClockClickInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;

public class MFStopwatchAdapter extends RecyclerView.Adapter<MFStopwatchAdapter.MyViewHolder> {
    /**
     * Static, so a single value is shared by every adapter instance; it starts at -1 and is
     * overwritten with the tapped position by each start or stop tap.
     */
    public static int Selected_Pos = -1;
    public List<MFStopwatch> stopwatch_list;
    public List<MFStopwatch> selected_clockList;
    /**
     * Holds the action string most recently passed to onOptionClick; every option tap overwrites
     * it before calling the listener.
     */
    public String type;
    /**
     * May be null; every callback checks it before use, so with no listener the taps only update
     * local state.
     */
    OnClockClickInterface onClockClickInterfaceListner;
    private Context context;

    /**
     * Both lists are kept by reference, so items the caller adds or removes show up at the next
     * bind or getItemCount call.
     */
    public MFStopwatchAdapter(Context context, List<MFStopwatch> stopwatch_list, List<MFStopwatch> selected_clockList, OnClockClickInterface clockClickInterfaceListner) {
        this.context = context;
        this.stopwatch_list = stopwatch_list;
        this.onClockClickInterfaceListner = clockClickInterfaceListner;
        this.selected_clockList = selected_clockList;
    }

    @NonNull
    @Override
    public MFStopwatchAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // without adding it; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowlayout_stopwatch, parent, false);
        return new MFStopwatchAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MFStopwatchAdapter.MyViewHolder holder, int position) {

        MFStopwatch clockdata = stopwatch_list.get(position);


        // A name equal to the eclock_sh_name resource is shown as the stopwatchnameinadpter string
        // instead, and any other name is shown as stored; a null name would throw
        // NullPointerException on equals.
        if (clockdata.getTimer_cname().equals(context.getResources().getString(R.string.eclock_sh_name))) {
            holder.clock_name.setText(context.getResources().getString(R.string.stopwatchnameinadpter));
        } else {
            holder.clock_name.setText(clockdata.getTimer_cname());

        }

        // Same substitution for the description: the stored eclock_sh_desc value is shown as the
        // stopwatchdescinadpter string, and other text appears unchanged.
        if (clockdata.getTimer_description().equals(context.getResources().getString(R.string.eclock_sh_desc))) {
            holder.timestamp.setText(context.getResources().getString(R.string.stopwatchdescinadpter));
        } else {
            holder.timestamp.setText(clockdata.getTimer_description());
        }


        // Status 1 shows the stop control, hides start and uses the active border with
        // selectclocklistitem tints; any other status value takes the else branch with the start
        // control and deselect colours.
        if (clockdata.getTimer_status() == 1) {

            Log.e("helloooo", "isclockstatus: if");
            holder.ll_stop.setVisibility(View.VISIBLE);
            holder.ll_start.setVisibility(View.GONE);
            Log.e("helloooo", "isclockstatus: if");
            holder.ll_option.setBackground(context.getResources().
                    getDrawable(R.drawable.bottom_border_active));
            holder.root_cardview.setBackground(context.getResources().
                    getDrawable(R.drawable.main_bg_deactive));
            holder.timestamp.setTextColor(context.getResources().
                    getColor(R.color.selectclocklistitem));
            holder.clock_name.setTextColor(context.getResources().
                    getColor(R.color.selectclocklistitem));
            holder.imageview.setColorFilter(context.getResources().
                    getColor(R.color.selectclocklistitem));
            holder.option_menu.setColorFilter(context.getResources().
                    getColor(R.color.selectclocklistitem));
            holder.img_edit.setColorFilter(context.getResources().
                    getColor(R.color.white));
            holder.img_delete.setColorFilter(context.getResources().
                    getColor(R.color.white));
            holder.img_show_log.setColorFilter(context.getResources().
                    getColor(R.color.white));

        } else {

            // Every colour, drawable and visibility is set in both branches, so a recycled holder
            // never keeps styling from the row it showed before.
            Log.e("helloooo", "isclockstatus: else");
            holder.ll_stop.setVisibility(View.GONE);
            holder.ll_start.setVisibility(View.VISIBLE);
            holder.ll_option.setBackground(context.getResources().
                    getDrawable(R.drawable.bottom_border_deactive));
            holder.root_cardview.setBackground(context.getResources().
                    getDrawable(R.drawable.main_bg_active));
            holder.timestamp.setTextColor(context.getResources().
                    getColor(R.color.deselectclocklistitemgrey));
            holder.clock_name.setTextColor(context.getResources().
                    getColor(R.color.deselectclocklistitem));
            holder.imageview.setColorFilter(context.getResources().
                    getColor(R.color.deselectclocklistitem));
            holder.option_menu.setColorFilter(context.getResources().
                    getColor(R.color.deselectclocklistitem));
            holder.img_edit.setColorFilter(context.getResources().
                    getColor(R.color.img_active));
            holder.img_delete.setColorFilter(context.getResources().
                    getColor(R.color.img_active));
            holder.img_show_log.setColorFilter(context.getResources().
                    getColor(R.color.img_active));

        }


        // The position is captured at bind time; the popup and its callbacks use that captured
        // value, not the holder's current position.
        holder.option_menu_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                // Fills location with the x then y of the view's top-left corner in screen pixels,
                // which showStatusPopup uses as the anchor for the menu.
                v.getLocationOnScreen(location);
                Point point = new Point();
                point.x = location[0];
                point.y = location[1];

                showStatusPopup(context, point, position, clockdata);
            }
        });

        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit, delete and show-log send the same resource strings as the matching popup
                // entries, so the listener handles both routes the same way.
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

        // Start and stop run identical code; the listener receives only the position and must work
        // out what to do from that clock's current status.
        holder.ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onClockClick(position);
                }
                Selected_Pos = position;
                // Rebinds all rows so the start/stop control and colours reflect the status the
                // listener may have changed.
                notifyDataSetChanged();

            }
        });

        holder.ll_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onClockClick(position);
                }
                Selected_Pos = position;
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Reads the live size of stopwatch_list on every call, so the count follows the caller's list.
     */
    @Override
    public int getItemCount() {
        return stopwatch_list.size();
    }


    /**
     * Parses a value in the pattern yyyy-MM-dd HH:mm:ss and returns it as a short month name and a
     * day number without a leading zero, using the default locale; any text that does not parse
     * gives an empty string.
     */
    private String formatDate(String dateStr) {
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = fmt.parse(dateStr);
            SimpleDateFormat fmtOut = new SimpleDateFormat("MMM d");
            return fmtOut.format(date);
        } catch (ParseException pe) {
            return "";
        }
    }

    /**
     * Builds a six-entry menu popup near the tapped view at screen point p; every entry reports
     * the captured position and an action string to the listener, then closes the popup.
     */
    private void showStatusPopup(final Context context, Point p, final int position, MFStopwatch clockdata) {
        // Inflate the clock menu layout

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout params are dropped; the popup sets its own
        // width and height below.
        View layout = layoutInflater.inflate(R.layout.menu_layout_clock, null);

        // The ll1 to ll6 containers are the tappable menu entries, wired to listeners after the
        // popup is shown.
        LinearLayout menu1 = layout.findViewById(R.id.ll1);
        LinearLayout menu2 = layout.findViewById(R.id.ll2);
        LinearLayout menu3 = layout.findViewById(R.id.ll3);
        LinearLayout menu4 = layout.findViewById(R.id.ll4);
        LinearLayout menu5 = layout.findViewById(R.id.ll5);
        LinearLayout menu6 = layout.findViewById(R.id.ll6);


        TextView menu1tv = layout.findViewById(R.id.menu1);
        ImageView menu1Img = layout.findViewById(R.id.menu1img);

        // Only the first entry changes with status: it shows stop text and icon when status is 1,
        // and start otherwise.
        if (clockdata.getTimer_status() == 1) {
            menu1tv.setText(context.getResources().getString(R.string.clock_stop));
            menu1Img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_stop));
        } else {
            menu1tv.setText(context.getResources().getString(R.string.clock_start));
            menu1Img.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
        }
        // Creating the PopupWindow
        final PopupWindow changeStatusPopUp = new PopupWindow(context);
        changeStatusPopUp.setContentView(layout);
        changeStatusPopUp.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        changeStatusPopUp.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        changeStatusPopUp.setElevation(5.0f);
        // Without its own background the popup shows only the inflated layout's drawing.
        changeStatusPopUp.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // Some offset to place the popup a bit to the right, and a bit down, relative to button's position.
        int OFFSET_X = 20;
        // Offsets are in pixels and are added to the tapped view's corner: a view at (300, 800)
        // opens the popup at (320, 815).
        int OFFSET_Y = 15;

        // Displaying the popup at the specified location, + offsets.
        changeStatusPopUp.setFocusable(true);
        // NO_GRAVITY makes x and y absolute offsets from the top-left corner, matching the screen
        // coordinates from getLocationOnScreen.
        changeStatusPopUp.showAtLocation(layout, Gravity.NO_GRAVITY, p.x + OFFSET_X, p.y + OFFSET_Y);

        menu1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The first entry sends the clock_stop string as its action under both labels.
                type = context.getResources().getString(R.string.clock_stop);

                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }

                // Every entry dismisses the popup after reporting, so each opening delivers at
                // most one choice.
                changeStatusPopUp.dismiss();
            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_edit);

                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }

                changeStatusPopUp.dismiss();
            }
        });
        menu3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                type = context.getResources().getString(R.string.clock_delete);

                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        menu4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_share);


                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        menu5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_placehome);


                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
        menu6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                type = context.getResources().getString(R.string.clock_showlog);

                if (onClockClickInterfaceListner != null) {
                    onClockClickInterfaceListner.onOptionClick(position, type);
                }
                changeStatusPopUp.dismiss();
            }
        });
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding only sets their
     * content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView clock_name, timestamp;
        public ImageView option_menu, imageview;
        public LinearLayout root_cardview, option_menu_ll;
        LinearLayout ll_start, ll_stop, ll_option;
        ImageView img_edit, img_delete, img_show_log;

        public MyViewHolder(View view) {
            super(view);

            // itemView is the same view passed to super, so mixing itemView and view here finds
            // views in the same row.
            root_cardview = itemView.findViewById(R.id.root_cardview);
            clock_name = view.findViewById(R.id.clock_name);
            timestamp = view.findViewById(R.id.timestamp);
            option_menu = view.findViewById(R.id.option_menu);
            imageview = view.findViewById(R.id.imageView);
            option_menu_ll = view.findViewById(R.id.option_menu_ll);
            ll_start = itemView.findViewById(R.id.ll_start);
            ll_stop = itemView.findViewById(R.id.ll_stop);
            ll_option = itemView.findViewById(R.id.ll_option);
            img_edit = itemView.findViewById(R.id.img_edit);
            img_delete = itemView.findViewById(R.id.img_delete);
            img_show_log = itemView.findViewById(R.id.img_show_log);

        }
    }
}
