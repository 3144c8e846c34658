/*
 * Shows the saved log entries of one stopwatch as a scrolling list, loaded from the database by
 * the stopwatch id carried in the launching intent. onCreate binds the views through init, reads
 * the id, fills clock_List and attaches an adapter over that list, then calls toggleEmptyView to
 * show either the list or an empty-state panel. The refresh button refetches the rows into the
 * same list and rebinds the RecyclerView. A native banner ad is requested through AdsHelper only
 * while there are entries to show.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFStopwatchLogAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFStopwatchLog;

public class MyLogStopwatchActivity extends AppCompatActivity {

    LinearLayout back_img,refresh_img;
    /**
     * Id of the stopwatch whose log is shown; it stays 0 when the extra is absent or is 0, and 0
     * means nothing is loaded and refresh does nothing.
     */
    int clock_id;
    Intent intent;
    LinearLayout empty_log_view,instruct_ll;
    private DatabaseHelper db;
    TextView title_text;
    RecyclerView recyclerView_logclock;
    MFStopwatchLogAdapter stopwatchLogAdapter;
    /**
     * The one list instance shared with the adapter; refresh clears and refills it in place, so
     * the adapter and toggleEmptyView always read the same contents.
     */
    private ArrayList<MFStopwatchLog> clock_List = new ArrayList< >();
    private AdView adView;
    private FrameLayout adContainerView;
    private InterstitialAd mInterstitialAd;
    String TAG="adsLog";
    @Override
    public void onPause() {
        // Each ad lifecycle call is skipped while adView is null, leaving only the superclass
        // call.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_log_clock);
        // init binds title_text and the list views, so it must run before any of them is touched
        // below.
        init();
        title_text.setText("" + getResources().getString(R.string.header_stopwatchlog));

        db = new DatabaseHelper(this);
        intent = getIntent();
        // Missing extras or a missing key leave clock_id at 0 and the list empty, which
        // toggleEmptyView then shows as the empty state.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("stopwatchtb_stopwatchid")) {
                clock_id = intent.getIntExtra("stopwatchtb_stopwatchid", 0);
                if (clock_id != 0) {
                    clock_List.addAll(db.getAllStopwatchLogData(clock_id));
                }
            }
        }
        Log.e("Inlogactivitystopwatch", "onCreate: " + clock_List.size());
        // The adapter is built after the list is filled and wraps the same list object, so it
        // shows the loaded rows without a further notify.
        stopwatchLogAdapter = new MFStopwatchLogAdapter(this, clock_List);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_logclock.setLayoutManager(mLayoutManager);
        recyclerView_logclock.setAdapter(stopwatchLogAdapter);
        // Must run after the list is filled, since it picks the visible views from the list's
        // size.
        toggleEmptyView();
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        refresh_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stopwatchLogAdapter != null) {
                    // Refresh does nothing on an empty list. toggleEmptyView also hides the
                    // button in that state, so reloading is only offered once entries exist.
                    if (clock_List != null && !clock_List.isEmpty()) {
                        if (clock_id != 0) {
                            clock_List.clear();
                            clock_List.addAll(db.getAllStopwatchLogData(clock_id));
                            // Refresh builds a fresh adapter and layout manager over the refilled
                            // list instead of reusing the old adapter; the notify call that
                            // follows acts on the new one.
                            stopwatchLogAdapter = new MFStopwatchLogAdapter(MyLogStopwatchActivity.this, clock_List);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyLogStopwatchActivity.this);
                            recyclerView_logclock.setLayoutManager(mLayoutManager);
                            recyclerView_logclock.setAdapter(stopwatchLogAdapter);
                            stopwatchLogAdapter.notifyDataSetChanged();
                            // If the reload returns no rows, this hides the list and the refresh
                            // button, so refresh cannot be tapped again while this activity stays
                            // open.
                            toggleEmptyView();
                        }
                        Toast.makeText(MyLogStopwatchActivity.this, "Refresh log history!", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    public void init() {
        back_img = findViewById(R.id.backbtn);
        title_text = findViewById(R.id.headertext);
        refresh_img = findViewById(R.id.refreshbtn);
        recyclerView_logclock = findViewById(R.id.recyclerView_logclock);
        empty_log_view = findViewById(R.id.empty_log_view);
        instruct_ll = findViewById(R.id.instruct_ll);
    }

    /**
     * The back arrow and the system back both end here and close the activity directly with
     * finish.
     */
    public void onBackPressed()
    {
        finish();


    }

    /**
     * Switches between two states from clock_List: with one or more entries it requests a native
     * banner into bannerads_placement and shows the list, instruction row and refresh button; with
     * none it shows only the empty panel. It runs again after each refresh, so each refresh that
     * finds entries requests the banner again.
     */
    private void toggleEmptyView() {


        if (this.clock_List != null && !this.clock_List.isEmpty()) {
            AdsHelper.loadNativeBannerAdWithoutCallback(this, this, findViewById(R.id.bannerads_placement), false);

            this.empty_log_view.setVisibility(View.GONE);
            this.instruct_ll.setVisibility(View.VISIBLE);
            this.recyclerView_logclock.setVisibility(View.VISIBLE);
            this.refresh_img.setVisibility(View.VISIBLE);
        } else {
            this.empty_log_view.setVisibility(View.VISIBLE);
            this.recyclerView_logclock.setVisibility(View.GONE);
            this.instruct_ll.setVisibility(View.GONE);
            this.refresh_img.setVisibility(View.GONE);

        }
    }
}
