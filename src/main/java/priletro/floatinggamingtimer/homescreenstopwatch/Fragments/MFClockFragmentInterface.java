/*
 * Lists the stored clocks and lets the user start, stop, edit, log or delete each one as a
 * floating clock run by MFClockService. When the view is created, every clock is loaded from
 * DatabaseHelper into clockList, which the adapter shares with selected_clockList. A local
 * broadcast listener reloads that list whenever the service reports a change. Starting a clock
 * checks the overlay permission, then the notification permission on Android 13 and later, before
 * sending a "show" intent and marking the clock's status as 1. Stopping sends a "hide" intent.
 * Deleting asks for confirmation first and then removes the clock from the database and from the
 * list.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Fragments;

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
import android.os.SystemClock;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;
import java.util.List;

import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MainActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogClockActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFClockAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnClockClickInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Services.MFClockService;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClock;

/**
 * The adapter gets this fragment as its OnClockClickInterface, so row taps arrive in onClockClick
 * and menu choices arrive in onOptionClick, each with the row position.
 */
public class MFClockFragmentInterface extends Fragment implements View.OnClickListener, OnClockClickInterface, View.OnCreateContextMenuListener {


    private RecyclerView rv_clock;
    private LinearLayout empty_clock_view, instruct_ll;
    View view;
    Context context;
    public DatabaseHelper db;

    /**
     * The adapter holds this same list object; this class clears and refills it in place instead
     * of assigning a new one, so the adapter keeps seeing the current rows.
     */
    public List<MFClock> clockList = new ArrayList<>();
    public List<MFClock> selected_clockList = new ArrayList<>();

    public MFClockAdapter mAdapter;
    public boolean isclockstarted = false;
    public boolean isMultiSelect = false;
    /** Registered when the view is made, unregistered when it goes. */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Set in onCreateView, so it points at the latest fragment to create its view, and it stays
     * null until one has done so.
     */
    public static MFClockFragmentInterface instance;

    public static MFClockFragmentInterface getInstance() {
        return instance;
    }


    public MFClockFragmentInterface() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mf_fragment_clock, container, false);
        instance = this;
        context = view.getContext();
        return view;

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before toggleEmptyView below touches them.
        initLayout(view);

        db = new DatabaseHelper(getActivity());
        // The list is a field that outlives the view, so it is cleared before refilling; otherwise
        // a recreated view would show every clock twice.
        clockList.clear();
        clockList.addAll(db.getAllClockData());

        mAdapter = new MFClockAdapter(getActivity(), clockList, selected_clockList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_clock.setLayoutManager(layoutManager);

        rv_clock.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The decision is based on the database row count, not on clockList.size().
        toggleEmptyView();


        /*To update the service list*/
        broadcastReceiver = new BroadcastReceiver() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onReceive(Context context, Intent intent) {

                String key = intent.getStringExtra("key");
                int positionvalue = intent.getIntExtra("positionvalue", -1);
                Log.e("positionval", "positionval: " + positionvalue);

                // Only broadcasts tagged "fromclockservice" cause a reload, and the list is
                // rebuilt from the database so the rows match what is stored now.
                if (key.equals("fromclockservice")) {

                    clockList.clear();
                    clockList.addAll(db.getAllClockData());
                    rv_clock.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    Log.e("positionval", "onRecieve: " + clockList.size());
                }
            }
        };

        // Senders must use the action "intentKey" on this activity's LocalBroadcastManager;
        // onDestroyView unregisters the receiver, so each view lifetime has a single receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter("intentKey"));


    }


    /**
     * The guard only rejects an empty list; position is assumed to be a valid index.
     */
    private void deleteClock(int position) {
        if (clockList == null || clockList.isEmpty())
            return;

        // deleting the clock from db
        db.deleteClockData(clockList.get(position).getClock_id());
        // A running clock (status 1) is stopped with isfromdelete set to 1 before the row is
        // removed, because sendStopToService reads clockList.get(position).
        if (clockList.get(position).isClock_status() == 1)
            stopFloatingService(position,1);
        // removing the clock from the list
        clockList.remove(position);
        mAdapter.notifyItemRemoved(position);
        // Later rows shift up by one, so they are rebound with their new positions; for example,
        // deleting index 1 of 4 leaves 3 rows and rebinds from index 1 onward.
        mAdapter.notifyItemRangeChanged(position, clockList.size());
        toggleEmptyView();
    }

    // Toggle view visibility
    private void toggleEmptyView() {

        // When clocks exist, the instructions are shown instead of the empty placeholder.
        if (db.getClockDataCount() > 0) {
            empty_clock_view.setVisibility(View.GONE);
            instruct_ll.setVisibility(View.VISIBLE);
        } else {
            empty_clock_view.setVisibility(View.VISIBLE);
            instruct_ll.setVisibility(View.GONE);

        }

        ((MainActivity) getActivity()).showItemCounts();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("helloooo", "onResume: ");
    }

    @Override
    public void onDestroyView() {
        // This matches the registration in onViewCreated, so no receiver keeps touching views
        // after they are gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // view initialization
    private void initLayout(View view) {
        empty_clock_view = view.findViewById(R.id.empty_clock_view);
        rv_clock = view.findViewById(R.id.rv_clock);
        instruct_ll = view.findViewById(R.id.instruct_ll);
        
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

    }


    /**
     * This holds the time of the last accepted tap in elapsedRealtime, which ignores changes to
     * the wall clock.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClockClick(int position) {
        // Taps less than 1000 ms after the last accepted tap are dropped. For example, a tap at
        // 5000 is accepted, one at 5600 is ignored, and one at 6100 is accepted, since 6100 - 5000
        // = 1100. Ignored taps do not move the mark.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Status 0 means the clock is not running, so the tap starts it; any other value stops it
        // with isfromdelete set to 0.
        if (clockList.get(position).isClock_status() == 0) {
            startFloatingService(position);
        } else {
            stopFloatingService(position,0);
        }

    }

    /**
     * Points the adapter back at this fragment's two lists and redraws every row.
     */
    public void refreshAdapter() {

        mAdapter.selected_clockList = selected_clockList;
        mAdapter.clockList = clockList;
        mAdapter.notifyDataSetChanged();
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onOptionClick(int position, String name) {
        // Options are matched by their literal names; any other name does nothing.
        switch (name) {

            case "Edit":
                // A clock can only be edited while it is stopped (status 0).
                if (clockList.get(position).isClock_status() == 0) {
                    MFUtils.intentToEditMethod(getActivity(), true, position);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.toast_notedit_c), Toast.LENGTH_SHORT).show();
                }
                break;


            case "Show log":

                Intent intentlog = new Intent(getActivity(), MyLogClockActivity.class);
                // The log screen receives the clock id under "clocktb_clockid".
                intentlog.putExtra("clocktb_clockid", clockList.get(position).getClock_id());
                startActivity(intentlog);
                AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(requireActivity());
                break;

            // "Stop" toggles the clock the same way a row tap does, but without the 1000 ms tap
            // filter.
            case "Stop":
                Log.e("onOptionClick", "onOptionClick: " + clockList.get(position).isClock_status());
                if (clockList.get(position).isClock_status() == 0) {
                    startFloatingService(position);
                } else {
                    stopFloatingService(position, 0);
                }
                break;


            case "Delete":

                final Dialog deleteDialog = new Dialog(getActivity());
                deleteDialog.setContentView(R.layout.dialog_removeclock);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Because the dialog is not cancelable, only the two buttons close it.
                deleteDialog.setCancelable(false);
                deleteDialog.show();

                LinearLayout dialog_ok = deleteDialog.findViewById(R.id.dialog_ok);
                LinearLayout dialog_cancel = deleteDialog.findViewById(R.id.dialog_cancel);

                TextView txt_dialog = deleteDialog.findViewById(R.id.txt_dialog);
                TextView dialog_subtext = deleteDialog.findViewById(R.id.dialog_subtext);
                LinearLayout dialog_ok_txt = deleteDialog.findViewById(R.id.dialog_ok);
                LinearLayout dialog_cancel_txt = deleteDialog.findViewById(R.id.dialog_cancel);

                txt_dialog.setText(getResources().getString(R.string.dialog_removeclock));
                dialog_subtext.setText(getResources().getString(R.string.dialog_textremove));

                dialog_ok_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("dialog_cancel", "dialog_ok: ");

                        // position is the value captured when the dialog opened, so the list must
                        // not have shifted before OK is pressed.
                        deleteClock(position);
                        deleteDialog.cancel();

                    }
                });

                dialog_cancel_txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Log.e("dialog_cancel", "onClick: ");
                        deleteDialog.dismiss();
                    }
                });

                break;
        }
    }


    /**
     * These hold the clock being started, because the permission launcher's callback gets only the
     * granted flag and needs to know which clock to resume.
     */
    MFClock myModal;
    int myPosition;

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startFloatingService(int position) {

        myModal = clockList.get(position);
        myPosition = position;
        Log.e("positionval", "startFloatingService: " + clockList.size());

        // Without overlay permission, the settings screen is opened and the clock is not started
        // on this call.
        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), "Please grant permission to display floating window", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), 0);
        } else {
            requestNotificationAndStart(myModal, myPosition);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void stopFloatingService(int position, int isfromdelete) {

        // Stopping also needs overlay permission; without it, no hide intent is sent.
        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), "Please grant permission to display floating window", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), 0);
        } else {
            sendStopToService(position, isfromdelete);
        }

    }

    /**
     * The status change is applied to the list item, saved to the database and redrawn for that
     * single row; position is assumed to be in range.
     */
    public void updateItem(int status, int position) {


        if (clockList == null || clockList.isEmpty())
            return;

        Log.e("positionval", "updateItem: " + clockList.size());
        MFClock clock = clockList.get(position);
        // updating clock status
        clock.setClock_status(status);
        // updating clock in db
        db.updateClockData(clock);

        // refreshing the list
        mAdapter.notifyItemChanged(position);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)

    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            startFloatingService(myModal, myPosition);
        }
    });

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void requestNotificationAndStart(MFClock clock, int pos) {
        Log.e("MY_TEST_START", "requestNotificationAndStart: ");

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices start the
        // service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            } else {
                startFloatingService(clock, pos);
            }
        } else {
            startFloatingService(clock, pos);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startFloatingService(MFClock clock, int pos) {

        // The service reads the clock under "clock_model", its list index under "pos", and "show"
        // as the action.
        Intent intentService = new Intent(getActivity(), MFClockService.class);
        intentService.putExtra("clock_model", clock);
        intentService.putExtra("pos", pos);
        intentService.putExtra("action", "show");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way has to call startForeground soon after, as Android
            // requires.
            getActivity().startForegroundService(intentService);
        } else {
            getActivity().startService(intentService);
        }

        // The clock is marked as running before a start entry is logged; pos must still index this
        // clock in clockList.
        updateItem(1, pos);
        db.insertClockLogData(getResources().getString(R.string.clock_start), clock.getClock_id());

        MFUtils.flag_experience = 1;

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void sendStopToService(int position, int isfromdelete) {

        // The clock is read from the list, so this must run before its row is removed, which is
        // the order deleteClock follows.
        MFClock clock = clockList.get(position);
        Intent intentService = new Intent(getActivity(), MFClockService.class);
        intentService.setAction("MULTI_CLOCK");
        intentService.putExtra("clock_model", clock);
        intentService.putExtra("pos", position);
        intentService.putExtra("action", "hide");
        // This is 1 when the call comes from deleteClock and 0 for a normal stop; this method does
        // not change the clock's status itself.
        intentService.putExtra("isfromdelete", isfromdelete);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intentService);
        } else {
            getActivity().startService(intentService);
        }
    }

}
