/*
 * Shows the saved stopwatches in a list and lets each one run as a floating window through
 * MFStopWatchInterfaceService. onViewCreated loads rows from DatabaseHelper into clockList, binds
 * the adapter, and registers a local receiver that reloads the list when the service broadcasts a
 * change. A tap or the Stop option starts an idle stopwatch (status 0) or sends a hide request for
 * a running one. Starting needs the overlay permission and, from Android 13, the notification
 * permission; only then does it start the service, set status 1 and write a log row. Every
 * position passed around is an index into clockList, so the list and the adapter must stay in
 * step.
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
import priletro.floatinggamingtimer.homescreenstopwatch.Activity.MyLogStopwatchActivity;
import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFStopwatchAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.OnClockClickInterface;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.Services.MFStopWatchInterfaceService;
import priletro.floatinggamingtimer.homescreenstopwatch.Utils.MFUtils;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatch;

public class MFStopwatchFragment extends Fragment implements View.OnClickListener, OnClockClickInterface, View.OnCreateContextMenuListener {
    private LinearLayout empty_clock_view;
    Context context;
    private RecyclerView rv_clock;
    /**
     * Set on every onCreateView, so getInstance() returns the fragment whose view was made most
     * recently, and null before any view has been created.
     */
    public static MFStopwatchFragment instance;
    /**
     * Shared with the adapter, and every position in this class indexes it. It is refilled in
     * place rather than replaced, so the list object given to the adapter stays the same.
     */
    public List<MFStopwatch> clockList = new ArrayList<>();
    /**
     * Only handed to the adapter here; this class never reads or changes it.
     */
    public List<MFStopwatch> selected_clockList = new ArrayList<>();
    /** Registered when the view is made, unregistered when it goes. */
    private BroadcastReceiver receiver;
    public DatabaseHelper db;
    private LinearLayout instruct_ll;
    public MFStopwatchAdapter mAdapter;
    /**
     * myModal and myPosition hold the stopwatch waiting to start, so the permission callback can
     * finish the start after the system dialog returns.
     */
    public MFStopwatch myModal;
    View view;
    int myPosition;
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. On grant it resumes the start with the stopwatch and
     * position saved by startFloatingService(int); on denial nothing starts and the stored status
     * stays as it was.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            startFloatingService(this.myModal, this.myPosition);
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mf_fragment_stopwatch, container, false);
        // Other components reach this fragment through getInstance(), which depends on this
        // assignment.
        instance = this;
        context = view.getContext();

        return view;
    }

    public static MFStopwatchFragment getInstance() {
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initLayout(view);

        db = new DatabaseHelper(getActivity());

        // The fragment object outlives its view, so clockList may still hold rows from an earlier
        // view; clearing first prevents duplicates when the view is recreated.
        clockList.clear();
        clockList.addAll(db.getAllStopwatchData());

        mAdapter = new MFStopwatchAdapter(getActivity(), clockList, selected_clockList, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rv_clock.setLayoutManager(mLayoutManager);
        rv_clock.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        toggleEmptyView();

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The position extra is only logged; any broadcast whose key matches reloads the
                // whole list from the database.
                String keyVal = intent.getStringExtra("key_stopwatch");
                int position = intent.getIntExtra("positionvalue_stopwatch", -1);
                Log.e("positionval", "positionval: " + position);

                if (keyVal.equals("fromstopwatchservice")) {
                    clockList.clear();
                    clockList.addAll(db.getAllStopwatchData());

                    // Re-setting the adapter rebinds every row, so status changes written by the
                    // service show up even for rows that did not move.
                    rv_clock.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                    Log.e("positionval", "onRecieve: " + clockList.size());
                }
            }
        };

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("intentKey_stopwatch"));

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
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so no receiver outlives the view whose
        // RecyclerView it refreshes.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initLayout(View view) {

        empty_clock_view = view.findViewById(R.id.empty_clock_view);
        rv_clock = view.findViewById(R.id.rv_clock);
        instruct_ll = view.findViewById(R.id.instruct_ll);


    }


    @Override
    public void onClick(View view) {

        view.getId();

    }

    private void deleteClock(int position) {
        if (clockList == null || clockList.isEmpty()) {

        } else {
            // The database row goes first, and the list entry is still read below for its status.
            // stopFloatingService reads clockList.get(position), so the hide request must be sent
            // before the entry is removed.
            db.deleteStopwatchData(clockList.get(position).getTimer_id());


            if (clockList.get(position).getTimer_status() == 1) {
                // The flag 1 tells the service that this hide comes from a delete.
                stopFloatingService(position, 1);
            }

            // removing the clock from the list
            clockList.remove(position);
            mAdapter.notifyItemRemoved(position);
            // Rows after the removed one shift down by one, so they are rebound to receive their
            // new positions. With three items and index 0 deleted, the range is start 0, count 2.
            mAdapter.notifyItemRangeChanged(position, clockList.size());

            toggleEmptyView();
        }

    }

    private void toggleEmptyView() {
        // Counts database rows rather than clockList, so a delete has already been written before
        // this runs.
        if (db.getStopwatchDataCount() > 0) {
            empty_clock_view.setVisibility(View.GONE);
            instruct_ll.setVisibility(View.VISIBLE);
        } else {
            empty_clock_view.setVisibility(View.VISIBLE);
            instruct_ll.setVisibility(View.GONE);
        }
        ((MainActivity) getActivity()).showItemCounts();
    }


    @Override
    public void onClockClick(int position) {

        // Status 0 means idle and starts the stopwatch; any other value sends a hide request with
        // the delete flag 0.
        if (clockList.get(position).getTimer_status() == 0) {
            startFloatingService(position);
        } else {
            stopFloatingService(position, 0);
        }


    }

    @Override
    public void onOptionClick(int position, String title) {
        // Titles are matched exactly; any other title does nothing.
        switch (title) {


            case "Edit":
                if (clockList.get(position).getTimer_status() == 0) {
                    // Stopwatch only editable when stopwatch is in ideal state
                    // so if user want to edit , then stop the stopwatch then edit
                    MFUtils.intentToEditStopwatchMethod(getActivity(), true, position);
                } else {
                    Toast.makeText(context, getResources().getString(R.string.toast_notedit_s), Toast.LENGTH_SHORT).show();
                }


                break;

            case "Stop":


                // Behaves as a toggle, the same as onClockClick, so an idle stopwatch is started
                // here.
                if (clockList.get(position).getTimer_status() == 0) {
                    startFloatingService(position);
                } else {
                    stopFloatingService(position, 0);
                }


                break;

            case "Show log":
                Intent intent_openLogActivity = new Intent(getActivity(), MyLogStopwatchActivity.class);
                // The log screen is keyed by the stopwatch's timer id, not by its list position.
                intent_openLogActivity.putExtra("stopwatchtb_stopwatchid", clockList.get(position).getTimer_id());
                startActivity(intent_openLogActivity);
                // Asks AdsHelper to show an interstitial after the log screen is launched.
                AdsHelper.showInterstitialIfLoadedWithCountWithoutCallback(getActivity());


                break;

            case "Delete":

                final Dialog deleteDialog = new Dialog(getActivity());


                deleteDialog.setContentView(R.layout.dialog_removeclock);
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Not cancelable, so back and outside taps are ignored and only the two buttons
                // close the dialog.
                deleteDialog.setCancelable(false);
                deleteDialog.show();

                LinearLayout yesButton = deleteDialog.findViewById(R.id.dialog_ok);
                LinearLayout noButton = deleteDialog.findViewById(R.id.dialog_cancel);
                TextView txtTitle = deleteDialog.findViewById(R.id.txt_dialog);
                TextView dialog_subtext = deleteDialog.findViewById(R.id.dialog_subtext);

                txtTitle.setText(getResources().getString(R.string.dialog_removestopwatch));
                dialog_subtext.setText(getResources().getString(R.string.dialog_textremovestopwatch));


                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when the dialog opened, so the list must not
                        // shift while the dialog is showing.
                        deleteClock(position);
                        deleteDialog.cancel();


                    }
                });

                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });

                break;


        }
    }


    // THIS METHOD IS USED TO REQUEST DRAW OVER OTHER APP
    // IF USER NOT SHOWN ITs CONTENT TO USER
    // IT GETS PERMISSION AND INITIALIZE THE SERVICE CALL METHOD
    public void startFloatingService(int position) {

        // Saving the stopwatch and position before any permission check lets
        // requestPermissionLauncher resume the start with the same values.
        MFStopwatch stopwatch = clockList.get(position);
        myModal = clockList.get(position);
        myPosition = position;

        String DRAW_OVER_PERMISSION = "Please grant permission to display floating window";
        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), DRAW_OVER_PERMISSION, Toast.LENGTH_SHORT).show();
            // If overlays are not allowed, this only opens the system settings page; the stopwatch
            // is not started on this call and its status stays 0.
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getActivity().getPackageName())),
                    0);
        } else {
            requestNotificationAndStart(stopwatch, position);
        }
    }


    //
    // THIS METHOD IS USED TO REQUEST DRAW OVER OTHER APP
    // IF USER NOT SHOWN ITs CONTENT TO USER
    // IT GETS PERMISSION AND INITIALIZE THE SERVICE CALL METHOD
    public void stopFloatingService(int position, int isFromDeleteMethod) {

        String DRAW_OVER_PERMISSION = "Please grant permission to display floating window";
        // Stopping needs the overlay permission too; without it no hide request is sent.
        if (!Settings.canDrawOverlays(getActivity())) {
            Toast.makeText(getActivity(), DRAW_OVER_PERMISSION, Toast.LENGTH_SHORT).show();
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getActivity().getPackageName())),
                    0);
        } else {
            sendStopToService(position, isFromDeleteMethod);
        }
    }

    // method to update the  Stopwatch status
    private void updateItem(int isclocking, int rowid) {
        if (clockList == null || clockList.isEmpty()) {

        } else {
            Log.e("positionval", "updateItem: " + clockList.size());
            // rowid is used as a list index, and the row is also saved to the database so the
            // status survives a reload.
            MFStopwatch stopwatch = clockList.get(rowid);
            stopwatch.setTimer_status(isclocking);

            db.updateStopwatchData(stopwatch);
            mAdapter.notifyItemChanged(rowid);


        }

    }

    // THIS METHOD IS USED TO START SERVICE BASED ON ANDROID VERSION
//     * FOR ANDROID 13 ONWARDS, THIS  CHECKS IF user has granted the post notification
//     * MANAGE RUNTIME PREMIUSSION
    public void requestNotificationAndStart(MFStopwatch stopwatch, int position) {
        Log.e("MY_TEST_START", "requestNotificationAndStart: ");
        // android 13
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            //check for permission and start service
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            } else {
                // Permission has already been granted
                startFloatingService(stopwatch, position);
            }
        } else {
            startFloatingService(stopwatch, position);
        }

    }

    public void startFloatingService(MFStopwatch stopwatch, int position) {
        Intent intent_serviceFClock = new Intent(getActivity(), MFStopWatchInterfaceService.class);

        // Passing the model as an extra requires MFStopwatch to be Serializable or Parcelable.
        intent_serviceFClock.putExtra("stopwatch_model", stopwatch);
        intent_serviceFClock.putExtra("stopwatch_pos", position);
        intent_serviceFClock.putExtra("stopwatch_action", "show");


        // From Android O, a service started in the background must be started as a foreground
        // service.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            getActivity().startForegroundService(intent_serviceFClock);

        } else {

            getActivity().startService(intent_serviceFClock);

        }
        // Status 1 is set as soon as the start request is sent; onClockClick and the Edit check
        // rely on it to treat the stopwatch as running.
        updateItem(1, position);
        // Each start adds a log row with the clock_init text under this timer id, which the log
        // screen can show.
        db.insertStopwatchLogData(getResources().getString(R.string.clock_init), stopwatch.getTimer_id());
        MFUtils.flag_experience =1;
    }


    public void sendStopToService(int position, int isFromDeleteMethod) {

        MFStopwatch stopwatch = clockList.get(position);
        Intent intent_serviceFClock = new Intent(getActivity(), MFStopWatchInterfaceService.class);
        // The action, the "hide" extra and the delete flag tell the service what to do. This
        // method leaves the status unchanged; the updated rows reach the list through the
        // receiver's reload.
        intent_serviceFClock.setAction("MULTI_CLOCK_STOP_WATCH");
        intent_serviceFClock.putExtra("stopwatch_model", stopwatch);
        intent_serviceFClock.putExtra("stopwatch_pos", position);
        intent_serviceFClock.putExtra("stopwatch_action", "hide");
        intent_serviceFClock.putExtra("stopwatch_isfromdelete", isFromDeleteMethod);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            getActivity().startForegroundService(intent_serviceFClock);

        } else {

            getActivity().startService(intent_serviceFClock);
        }


    }


}
