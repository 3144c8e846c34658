/*
 * Lists font asset paths as rows, each previewing its text in that font, and highlights the row
 * whose index equals selectedfont. A tap stores the new index, reports the path and index to
 * TextFontPositionListener, and rebinds all rows so the highlight moves.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import priletro.floatinggamingtimer.homescreenstopwatch.Interfaces.TextFontPositionListener;
import priletro.floatinggamingtimer.homescreenstopwatch.R;

public class MFFontstyleAdapter extends RecyclerView.Adapter<MFFontstyleAdapter.ViewHolder> {
    private Context context;
    public ArrayList<String> list_fontdata;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row, taken first from the constructor and then from taps. A value
     * that matches no position leaves every row unhighlighted.
     */
    public int selectedfont;
    public TextFontPositionListener textFontpositionListener;
    /**
     * Reused for each bind, so it only ever holds the typeface of the row bound most recently.
     */
    Typeface applyTypeface;

    public MFFontstyleAdapter(Context context, ArrayList<String> list_fontdata, int selectedfont, TextFontPositionListener textFontpositionListener) {
        this.context = context;
        this.list_fontdata = list_fontdata;
        this.selectedfont = selectedfont;
        this.inflater = LayoutInflater.from(context);
        this.textFontpositionListener = textFontpositionListener;

    }

    @Override
    public MFFontstyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MFFontstyleAdapter.ViewHolder(inflater.inflate(R.layout.rowlayout_fontstyle, parent, false));
    }

    @Override
    public void onBindViewHolder(final MFFontstyleAdapter.ViewHolder holder, final int position) {

        if (selectedfont==position)
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.dialog_selectedfont));
        else
            holder.cardview.setCardBackgroundColor(context.getResources().getColor(R.color.dialog_deselectedfont));

          // Each list entry is used as a path inside the app's assets. A new Typeface is created
          // on every bind, with no caching in this adapter.
          applyTypeface = Typeface.createFromAsset(context.getAssets(), list_fontdata.get(position));//set the font from asset

        if(applyTypeface!=null)
        {
            holder.textview_font.setTypeface(applyTypeface);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before the callback, so a listener that reads this public field already sees
                // the new index.
                selectedfont = position;

                if (textFontpositionListener!=null)
                    textFontpositionListener.onFontStyleClick(list_fontdata.get(position), position);

                // A full rebind restyles both the previously selected row and the new one, which a
                // single-item notify would not do.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_fontdata.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textview_font;
         CardView cardview;

        public ViewHolder(View itemView) {
            super(itemView);

            textview_font = itemView.findViewById(R.id.textview_font);
            cardview = itemView.findViewById(R.id.cardview);

        }
    }
}
