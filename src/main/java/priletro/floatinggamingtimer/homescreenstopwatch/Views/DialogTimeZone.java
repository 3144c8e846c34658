/*
 * Shows a dialog with no title and a transparent background, holding a vertical list driven by an
 * adapter the caller supplies and scrolled to a given position when it opens. It also finds a
 * search box and a no-results view and exposes them as public fields. The dialog attaches no
 * search logic itself; outside code has to work with edit_search and nodatafoundsearch. The cancel
 * icon only dismisses the dialog.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public class DialogTimeZone extends Dialog {

    public Activity activity;
    public Dialog dialog;
    ImageView ll_cancel;
    RecyclerView.Adapter adapter;
    RecyclerView rvtimezone;
    int scrolltoposition;
    public ArrayList<String> listdata;
    /**
     * These public views stay null until onCreate runs, which happens when the dialog is first
     * created or shown, so callers must wire them up after that point.
     */
    public EditText edit_search;
    public LinearLayout nodatafoundsearch;
    public DialogTimeZone(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogTimeZone(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * scrolltoposition is the adapter position to scroll to on open. listdata is kept, but
     * nothing in this class reads it.
     */
    public DialogTimeZone(Activity activity, RecyclerView.Adapter adapter, int scrolltoposition, ArrayList<String> listdata) {
        super(activity);
        this.activity = activity;
        this.adapter = adapter;
        this.scrolltoposition = scrolltoposition;
        this.listdata = listdata;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_timezonepicker);
        getWindow().setBackgroundDrawableResource(R.color.transparent);


        ll_cancel = findViewById(R.id.dialog_cancel);
        nodatafoundsearch = findViewById(R.id.nodatafoundsearch);
        edit_search = findViewById(R.id.edit_search);
        rvtimezone = findViewById(R.id.recyclerView_timezonepicker);
        rvtimezone.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvtimezone.setAdapter(adapter);
        // Runs after setAdapter so that the index refers to adapter items; passing 10, for
        // example, brings item 10 into view when the dialog opens.
        rvtimezone.scrollToPosition(scrolltoposition);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
