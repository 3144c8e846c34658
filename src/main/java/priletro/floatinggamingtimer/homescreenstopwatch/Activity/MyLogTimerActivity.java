/*
 * Shows the saved log entries of one timer as a list, loaded from the database by the timer id in
 * the launching intent, and reuses the same layout as the stopwatch log screen. onCreate binds the
 * views, reads the id, fills clock_List and attaches an adapter over it, then toggleEmptyView
 * chooses between the list and an empty-state panel. The refresh button refetches the rows into
 * the same list and rebinds the RecyclerView, and a native banner ad is requested through
 * AdsHelper only while entries exist.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFTimerLogAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFTimerLog;

public class MyLogTimerActivity extends AppCompatActivity {

    LinearLayout back_img,refresh_img;
    /**
     * Timer id from the intent; 0 when the extra is missing or is 0, in which case no rows are
     * loaded and refresh skips the reload.
     */
    int clock_id;
    Intent intent;
    LinearLayout ll_empty,instruct_ll;
    private DatabaseHelper db;
    TextView title_text;
    RecyclerView rv_logtimer;
    MFTimerLogAdapter timerLogAdapter;
    /**
     * Shared with the adapter; refresh clears and refills this instance rather than replacing it.
     */
    private ArrayList<MFTimerLog> clock_List = new ArrayList< >();

    @Override
    public void onPause() {

        // Only defers to the superclass; this screen holds no ad view of its own to pause.
        super.onPause();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mf_activity_log_clock);
        // Binds the view fields; title_text and rv_logtimer are used right after, so this has to
        // come first.
        init();
        title_text.setText(""+getResources().getString(R.string.header_timerlog));
        db = new DatabaseHelper(this);
        intent = getIntent();
        // With no extras or no timertb_timerid key, the list stays empty and the empty panel is
        // shown.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("timertb_timerid")) {
                clock_id = intent.getIntExtra("timertb_timerid", 0);
                if (clock_id != 0) {
                    clock_List.addAll(db.getAllTimerLogData(clock_id));
                }
            }
        }

        // Built after loading so it shows the rows at once; it holds the same list object that
        // refresh later refills.
        timerLogAdapter = new MFTimerLogAdapter(this, clock_List);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_logtimer.setLayoutManager(mLayoutManager);
        rv_logtimer.setAdapter(timerLogAdapter);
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
                if(timerLogAdapter!=null) {
                    // Reload is skipped on an empty list, matching toggleEmptyView hiding
                    // the refresh button in that state.
                    if (clock_List != null && !clock_List.isEmpty()) {
                        if (clock_id != 0) {
                            clock_List.clear();

                            clock_List.addAll(db.getAllTimerLogData(clock_id));
                            // A new adapter and layout manager replace the old ones on each
                            // refresh, and the notify call then acts on the new adapter.
                            timerLogAdapter = new MFTimerLogAdapter(MyLogTimerActivity.this, clock_List);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyLogTimerActivity.this);
                            rv_logtimer.setLayoutManager(mLayoutManager);
                            rv_logtimer.setAdapter(timerLogAdapter);
                            timerLogAdapter.notifyDataSetChanged();
                            // If the reload comes back empty, the list and the refresh button are
                            // hidden until the activity is opened again.
                            toggleEmptyView();
                        }
                        Toast.makeText(MyLogTimerActivity.this, "Refresh log history!", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    public void init() {
        back_img = findViewById(R.id.backbtn);
        title_text = findViewById(R.id.headertext);
        refresh_img = findViewById(R.id.refreshbtn);
        rv_logtimer = findViewById(R.id.recyclerView_logclock);
        ll_empty = findViewById(R.id.empty_log_view);
        instruct_ll = findViewById(R.id.instruct_ll);
    }

    /**
     * Uses the default back handling, which closes this activity; the header back arrow routes
     * here too.
     */
    public void onBackPressed()
    {
      super.onBackPressed();
    }

    /**
     * Picks the visible views from the list size: with entries it shows the list, instruction row
     * and refresh button, otherwise only the empty panel.
     */
    private void toggleEmptyView() {


        if (this.clock_List != null && !this.clock_List.isEmpty()) {

            // The banner is requested on every call that finds entries, including each refresh.
            AdsHelper.loadNativeBannerAdWithoutCallback(this, this, findViewById(R.id.bannerads_placement), false);

            this.ll_empty.setVisibility(View.GONE);
            this.rv_logtimer.setVisibility(View.VISIBLE);
            this.instruct_ll.setVisibility(View.VISIBLE);
            this.refresh_img.setVisibility(View.VISIBLE);
        } else {
            this.ll_empty.setVisibility(View.VISIBLE);
            this.rv_logtimer.setVisibility(View.GONE);
            this.instruct_ll.setVisibility(View.GONE);
            this.refresh_img.setVisibility(View.GONE);
        }
    }
}
