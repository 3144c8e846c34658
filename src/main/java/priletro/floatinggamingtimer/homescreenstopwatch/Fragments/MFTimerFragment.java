/*
 * Lists the timers stored by DatabaseHelper in a RecyclerView and starts or stops a floating
 * overlay service for each of them. onViewCreated loads every stored timer into clockList,
 * attaches an adapter to that same list, and registers a local broadcast receiver that reloads the
 * list when the timer service reports a change. Taps arrive through onClockClick and onOptionClick
 * and branch on timer_status: 0 starts the timer and any other value stops it. A start passes an
 * overlay check, then a notification-permission check on Android 13 and later, and then sends a
 * "show" intent and marks the row as running. myModal and myPosition carry a pending start across
 * the permission prompt.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogTimerActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFTimerAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnClockClickInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Services.MFTimerInterfaceService;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimer;

public class MFTimerFragment extends Fragment implements View.OnClickListener, OnClockClickInterface, View.OnCreateContextMenuListener {
    /**
     * The adapter is given this list object itself, so the code clears and refills it in place
     * rather than replacing it, which keeps the adapter showing current data.
     */
    public List<MFTimer> clockList = new ArrayList<>();
    /** Registered when the view is made, unregistered when it goes. */
    private BroadcastReceiver receiver;
    public MFTimerAdapter mAdapter;
    Context context;
    public DatabaseHelper db;
    private LinearLayout empty_clock_view;
    private LinearLayout instruct_ll;
    /**
     * Set in onCreateView and returned by getInstance, so it refers to the fragment whose view was
     * created most recently.
     */
    public static MFTimerFragment instance;
    public boolean isMultiSelect;
    public boolean isclockstarted;
    /**
     * myModal and myPosition are written by startFloatingService(int) before any permission check,
     * so the permission callback can resume the same timer at the same index.
     */
    MFTimer myModal;
    int myPosition;
    private RecyclerView rv_clock;
    /**
     * Shared with the adapter as its selection list.
     */
    public List<MFTimer> selected_clockList;
    View view;
    private ActivityResultLauncher<String> requestPermissionLauncher;

    public MFTimerFragment() {
        this.isMultiSelect = false;
        this.isclockstarted = false;
        this.selected_clockList = new ArrayList<>();

        // Registered in the constructor because activity-result launchers must be registered
        // before the fragment is created. When the notification permission is granted, this
        // resumes the start that requestNotificationAndStart paused, using the timer and position
        // saved in myModal and myPosition.
        this.requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                startFloatingService(myModal, myPosition);
            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.mf_fragment_timer, container, false);
        instance = this;
        // context is taken from the inflated view, so it is only set once onCreateView has run.
        this.context = this.view.getContext();
        return this.view;
    }

    public static MFTimerFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before the adapter is attached and before toggleEmptyView
        // touches the empty and instruction layouts.
        initLayout(view);
        this.db = new DatabaseHelper(getActivity());
        // The list is cleared before it is filled, so recreating the view does not add each stored
        // timer a second time.
        this.clockList.clear();
        this.clockList.addAll(this.db.getAllTimerData());
        this.mAdapter = new MFTimerAdapter(getActivity(), this.clockList, this.selected_clockList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        this.rv_clock.setLayoutManager(mLayoutManager);
        this.rv_clock.setAdapter(mAdapter);
        this.mAdapter.notifyDataSetChanged();

        toggleEmptyView();




        // Reloads the timer list when the timer service reports a change
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only an intent whose "key_timer" extra equals "fromtimerservice" triggers a
                // reload; the position extra defaults to -1 and is only logged.
                String receivedValue = intent.getStringExtra("key_timer");
                int positionValue = intent.getIntExtra("positionvalue_timer",-1);
                Log.e("positionval", "positionval: " + positionValue);
                if (receivedValue.equals("fromtimerservice")) {



                    clockList.clear();
                    clockList.addAll(db.getAllTimerData());
                    // Setting the same adapter again makes the RecyclerView rebind every row from
                    // the refreshed list.
                    rv_clock.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    Log.e("positionval", "onRecieve: " + clockList.size() );
                }

            }
        };
        // Registered through LocalBroadcastManager for action "intentKey_timer", so only
        // broadcasts sent inside this process reach it; onDestroyView unregisters it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("intentKey_timer"));
    }

    /**
     * The database row goes first, then a running timer (status 1) is told to stop with
     * isfromdelete 1, and only then is the entry removed from clockList. The stop must come before
     * removal because sendStopToService reads clockList.get(position). For example, deleting index
     * 2 of 5 calls notifyItemRemoved(2) and then notifyItemRangeChanged(2, 4), so the rows below
     * rebind with their new positions.
     */
    private void deleteClock(int position) {
        if (this.clockList != null && !this.clockList.isEmpty()) {
            this.db.deleteTimerData(this.clockList.get(position).getTimer_id());
            if (this.clockList.get(position).getTimer_status() == 1) {
                stopFloatingService(position, 1);
            }
            this.clockList.remove(position);
            this.mAdapter.notifyItemRemoved(position);
            this.mAdapter.notifyItemRangeChanged(position, this.clockList.size());
            toggleEmptyView();
        }
    }

    /**
     * Visibility depends on the database count rather than clockList.size(). The cast to
     * MainActivity requires that activity to be the host.
     */
    private void toggleEmptyView() {
        if (this.db.getTimerDataCount() > 0) {
            this.empty_clock_view.setVisibility(View.GONE);
            this.instruct_ll.setVisibility(View.VISIBLE);
        } else {
            this.empty_clock_view.setVisibility(View.VISIBLE);
            this.instruct_ll.setVisibility(View.GONE);
        }

        ((MainActivity) getActivity()).showItemCounts();
    }

    public void onStop() {
        super.onStop();
    }

    public void onStart() {
        super.onStart();
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroyView() {
        // requireContext is still valid here because onDestroyView runs before the fragment
        // detaches.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    private void initLayout(View view) {
        this.empty_clock_view = view.findViewById(R.id.empty_clock_view);
        this.rv_clock = view.findViewById(R.id.rv_clock);
        this.instruct_ll = view.findViewById(R.id.instruct_ll);
    }

    public void onClick(View v) {
        v.getId();
    }

    /**
     * Status 0 starts the timer; every other status stops it with isfromdelete 0, so a user stop
     * is told apart from a stop caused by a delete.
     */
    public void onClockClick(int position) {


        if (this.clockList.get(position).getTimer_status() == 0) {
            Log.e("onClockClick", "onClockClick:---11---" );
            startFloatingService(position);
        } else {
            stopFloatingService(position, 0);
        }
    }

    /**
     * A title that is not one of the four exact English strings does nothing.
     */
    public void onOptionClick(final int position, String title) {
        // Titles are compared exactly, so a title that differs in case or wording falls through to
        // the default branch.
        switch (title) {
            case "Edit":
                // Editing is allowed only while the timer is stopped; a running timer gets a toast
                // instead.
                if (this.clockList.get(position).getTimer_status() == 0) {
                    MFUtils.intentToEditTimerMethod(getActivity(), true, position);
                    return;
                } else {
                    Toast.makeText(this.context, getResources().getString(R.string.toast_notedit_t), Toast.LENGTH_SHORT).show();
                    return;
                }
            case "Stop":
                // "Stop" acts as a toggle in the same way as onClockClick: it starts a timer whose
                // status is 0.
                if (this.clockList.get(position).getTimer_status() == 0) {
                    startFloatingService(position);
                    return;
                } else {
                    stopFloatingService(position, 0);
                    return;
                }
            case "Delete":
                final Dialog deleteDialog = new Dialog(getActivity());
                deleteDialog.setContentView(R.layout.dialog_removeclock);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The dialog cannot be dismissed by back or outside taps, so the user must choose
                // OK or Cancel; only OK calls deleteClock.
                deleteDialog.setCancelable(false);
                deleteDialog.show();
                LinearLayout dialog_ok = deleteDialog.findViewById(R.id.dialog_ok);
                LinearLayout dialog_cancel = deleteDialog.findViewById(R.id.dialog_cancel);
                TextView txt_dialog = deleteDialog.findViewById(R.id.txt_dialog);
                TextView dialog_subtext = deleteDialog.findViewById(R.id.dialog_subtext);
                txt_dialog.setText(getResources().getString(R.string.dialog_removetimer));
                dialog_subtext.setText(getResources().getString(R.string.dialog_textremovetimer));
                dialog_ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        MFTimerFragment.this.deleteClock(position);
                        deleteDialog.cancel();
                    }
                });
                dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                return;

            case "Show log":
                Intent intent = new Intent(getActivity(), MyLogTimerActivity.class);
                // The log screen receives the timer id and not the list position, so it does not
                // depend on the current order of the list.
                intent.putExtra("timertb_timerid", this.clockList.get(position).getTimer_id());
                startActivity(intent);

                AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(getActivity());
                return;
            default:
                return;
        }
    }

    /**
     * If overlay permission is missing, this tap only opens the system overlay settings screen
     * with request code 0, and the timer is not started on this tap.
     */
    public void startFloatingService(int position) {
        MFTimer myTimerData = this.clockList.get(position);
        this.myModal = this.clockList.get(position);
        this.myPosition = position;

        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), "Please grant permission to display floating window", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getActivity().getPackageName())), 0);
        } else {
            requestNotificationAndStart(myTimerData, position);
        }
    }

    /**
     * Stopping also requires overlay permission; without it no "hide" intent is sent.
     */
    public void stopFloatingService(int position, int isfromdelete) {
        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), "Please grant permission to display floating window", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getActivity().getPackageName())), 0);
        } else {
            sendStopToService(position, isfromdelete);
        }
    }

    /**
     * The timer object is changed in place, saved, and redrawn as a single row. Because the
     * adapter holds the same object, no reload is needed.
     */
    private void updateItem(int status, int position) {
        if (this.clockList != null && !this.clockList.isEmpty()) {
            Log.e("positionval", "updateItem: " + this.clockList.size() );
            MFTimer timer = this.clockList.get(position);
            timer.setTimer_status(status);
            this.db.updateTimerData(timer);
            this.mAdapter.notifyItemChanged(position);
        }
    }

    public void requestNotificationAndStart(MFTimer timer, int position) {
        Log.e("MY_TEST_START", "requestNotificationAndStart: ");

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that level
        // the start goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                startFloatingService(timer, position);

            } else {
                // The result arrives in the launcher callback set up in the constructor, which
                // resumes the start using myModal and myPosition. If the permission is denied,
                // nothing happens.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }

        }else {
            startFloatingService(timer, position);
        }
    }
    /**
     * The "show" intent carries the timer object and its list index. On Android O and later it
     * must be sent with startForegroundService. The row is marked as running (status 1) and a
     * clock_init log entry is written as soon as the intent is sent.
     */
    public void startFloatingService(MFTimer timer, int position) {
        Intent myIntent = new Intent(getActivity(), MFTimerInterfaceService.class);
        myIntent.putExtra("timer_model", timer);
        myIntent.putExtra("timer_pos", position);
        myIntent.putExtra("timer_action", "show");


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(myIntent);
        } else {
            getActivity().startService(myIntent);
        }


        updateItem(1, position);
        this.db.insertTimerLogData(getResources().getString(R.string.clock_init), timer.getTimer_id());
        MFUtils.flag_experience = 1;
    }

    /**
     * Sends a "hide" intent with action "MULTI_CLOCK_TIMER". timer_isfromdelete is 1 when called
     * from deleteClock and 0 for a user stop. Unlike the start path, this method does not change
     * timer_status or the database; the row changes only when the list is reloaded, for example by
     * the receiver.
     */
    public void sendStopToService(int position, int isfromdelete) {

        MFTimer timer = this.clockList.get(position);
        Intent myIntent = new Intent(getActivity(), MFTimerInterfaceService.class);
        myIntent.setAction("MULTI_CLOCK_TIMER");
        myIntent.putExtra("timer_model", timer);
        myIntent.putExtra("timer_pos", position);
        myIntent.putExtra("timer_action", "hide");
        myIntent.putExtra("timer_isfromdelete", isfromdelete);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(myIntent);
        } else {
            getActivity().startService(myIntent);
        }
    }
}
