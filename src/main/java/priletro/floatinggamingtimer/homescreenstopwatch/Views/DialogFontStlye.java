/*
 * Shows a dialog with no title over a transparent window, holding a vertical list whose items come
 * entirely from the adapter the caller passes in; the cancel icon only dismisses it.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public class DialogFontStlye extends Dialog {

    public Activity activity;
    public Dialog dialog;
    ImageView ll_cancel_font;
    RecyclerView.Adapter adapter;
    RecyclerView rvfont;


    public DialogFontStlye(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogFontStlye(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor sets activity and adapter, and onCreate uses both of them to build the
     * list.
     */
    public DialogFontStlye(Activity activity, RecyclerView.Adapter adapter) {
        super(activity);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_fontpicker);
        getWindow().setBackgroundDrawableResource(R.color.transparent);


        ll_cancel_font = findViewById(R.id.dialog_cancel);
        rvfont = findViewById(R.id.recyclerView_fontstyle);
        rvfont.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // The supplied adapter handles the rows, their binding and any click handling; this class
        // only attaches it.
        rvfont.setAdapter(adapter);

        ll_cancel_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
