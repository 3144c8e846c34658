/*
 * Holds typed references to the font-picker dialog's views: a cancel ImageView, a RecyclerView for
 * font styles and the txt_dialog TextView, all under a CardView root. inflate builds
 * R.layout.dialog_fontpicker and passes the root to bind, and bind can also be called on a view
 * already inflated from that layout. bind looks each child up by id and either fills every final
 * field or throws for the first id it cannot find.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogFontpickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogCancel;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by a
   * child lookup.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final RecyclerView recyclerViewFontstyle;

  @NonNull
  public final TextView txtDialog;

  private DialogFontpickerBinding(@NonNull CardView rootView, @NonNull ImageView dialogCancel,
      @NonNull CardView linearLayout, @NonNull RecyclerView recyclerViewFontstyle,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.linearLayout = linearLayout;
    this.recyclerViewFontstyle = recyclerViewFontstyle;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards, so parent only supplies layout params
    // during inflation; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fontpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontpickerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code below reports that one; if only recyclerView_fontstyle is absent, id stays
    // R.id.recyclerView_fontstyle and txt_dialog is never searched.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      CardView linearLayout = (CardView) rootView;

      id = R.id.recyclerView_fontstyle;
      RecyclerView recyclerViewFontstyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFontstyle == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogFontpickerBinding((CardView) rootView, dialogCancel, linearLayout,
          recyclerViewFontstyle, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
