/*
 * Lists the log entries for one clock, whose id arrives in the "clocktb_clockid" extra. The
 * entries are loaded from DatabaseHelper into mf_clockList, which backs a RecyclerView adapter.
 * toggleEmptyView switches between an empty view and the list, the refresh button reloads the same
 * list, and pause, resume and destroy are forwarded to adView whenever it is non-null.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.nativetemplates.utils.AdsHelper;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Adapters.MFClockLogAdapter;
import priletro.floatinggamingtimer.homescreenstopwatch.R;
import priletro.floatinggamingtimer.homescreenstopwatch.database.DatabaseHelper;
import priletro.floatinggamingtimer.homescreenstopwatch.database.model.MFClockLog;

public class MyLogClockActivity extends AppCompatActivity {

    Intent intent = getIntent();
    LinearLayout empty_log_view, backbtn, refresh_img;
    LinearLayout instruct_ll;
    MFClockLogAdapter mfClockLogAdapter;
    /**
     * 0 means no clock was given: nothing is loaded and the empty view is shown.
     */
    int clock_id;
    /**
     * The same list instance backs every adapter created here, so refresh clears and refills it
     * instead of replacing it.
     */
    private ArrayList<MFClockLog> mf_clockList = new ArrayList<>();
    RecyclerView recyclerView_logclock;
    private DatabaseHelper db;

    private AdView adView;
    private FrameLayout adContainerView;

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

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

        // Views must be bound before toggleEmptyView() and the click listeners below use them.
        initialLayout();

        db = new DatabaseHelper(this);
        intent = getIntent();
        // A missing extra or an id of 0 leaves the list empty.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("clocktb_clockid")) {
                clock_id = intent.getIntExtra("clocktb_clockid", 0);

                if (clock_id != 0) {
                    mf_clockList.addAll(db.getAllClockLogData(clock_id));
                }
            }
        }

        mfClockLogAdapter = new MFClockLogAdapter(this, mf_clockList);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView_logclock.setLayoutManager(mLayoutManager);
        recyclerView_logclock.setAdapter(mfClockLogAdapter);
        toggleEmptyView();

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The toast is shown on every tap, even when nothing was reloaded.
        refresh_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mfClockLogAdapter != null) {
                    // Only reloads a non-empty list. When the list is empty, toggleEmptyView hides this
                    // button anyway.
                    if (mf_clockList != null && !mf_clockList.isEmpty() && clock_id != 0) {
                        mf_clockList.clear();
                        mf_clockList.addAll(db.getAllClockLogData(clock_id));
                        // Each refresh builds a new adapter and layout manager over the refilled
                        // list and attaches them again.
                        mfClockLogAdapter = new MFClockLogAdapter(MyLogClockActivity.this, mf_clockList);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(MyLogClockActivity.this);
                        recyclerView_logclock.setLayoutManager(mLayoutManager);
                        recyclerView_logclock.setAdapter(mfClockLogAdapter);
                        mfClockLogAdapter.notifyDataSetChanged();

                        toggleEmptyView();
                    }

                    Toast.makeText(MyLogClockActivity.this, "Refresh log history!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void initialLayout() {
        backbtn = findViewById(R.id.backbtn);
        refresh_img = findViewById(R.id.refreshbtn);
        recyclerView_logclock = findViewById(R.id.recyclerView_logclock);
        empty_log_view = findViewById(R.id.empty_log_view);
        instruct_ll = findViewById(R.id.instruct_ll);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loads the banner ad only when there are entries, and requests it again on each such call,
     * for example after every refresh. When the list is empty, the instructions and the refresh
     * button are hidden along with the list.
     */
    private void toggleEmptyView() {
        if (mf_clockList == null || mf_clockList.isEmpty()) {
            empty_log_view.setVisibility(View.VISIBLE);
            recyclerView_logclock.setVisibility(View.GONE);
            instruct_ll.setVisibility(View.GONE);
            refresh_img.setVisibility(View.GONE);
        } else {
            AdsHelper.loadNativeBannerAdWithoutCallback(this, this, findViewById(R.id.bannerads_placement), false);
            empty_log_view.setVisibility(View.GONE);
            recyclerView_logclock.setVisibility(View.VISIBLE);
            instruct_ll.setVisibility(View.VISIBLE);
            refresh_img.setVisibility(View.VISIBLE);
        }
    }

}
