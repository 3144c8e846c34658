/*
 * Binds R.layout.dialog_timezonepicker to final fields for a cancel ImageView, an edit_search
 * EditText, a nodatafoundsearch LinearLayout, a RecyclerView, a refresh_img ImageView, the
 * txt_dialog TextView and a CardView root. inflate creates the view tree and passes its root to
 * bind, and a caller holding an already inflated root can call bind directly. bind checks each
 * child in a fixed order and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id missing.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogTimezonepickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final EditText editSearch;

  /**
   * Set by casting the root in bind, so it is the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView linearLayout;

  /**
   * A LinearLayout, not a text view, bound under the id nodatafoundsearch.
   */
  @NonNull
  public final LinearLayout nodatafoundsearch;

  @NonNull
  public final RecyclerView recyclerViewTimezonepicker;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final TextView txtDialog;

  private DialogTimezonepickerBinding(@NonNull CardView rootView,
      @NonNull ImageView dialogCancel, @NonNull EditText editSearch,
      @NonNull CardView linearLayout, @NonNull LinearLayout nodatafoundsearch,
      @NonNull RecyclerView recyclerViewTimezonepicker, @NonNull ImageView refreshImg,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.editSearch = editSearch;
    this.linearLayout = linearLayout;
    this.nodatafoundsearch = nodatafoundsearch;
    this.recyclerViewTimezonepicker = recyclerViewTimezonepicker;
    this.refreshImg = refreshImg;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimezonepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimezonepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and a possibly null parent; with a null parent the root's
    // layout_* attributes are dropped by LayoutInflater.
    View root = inflater.inflate(R.layout.dialog_timezonepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimezonepickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as dialog_cancel, edit_search, nodatafoundsearch, recyclerView_timezonepicker,
    // refresh_img, txt_dialog; a break leaves id at the failing one, so if only refresh_img is
    // absent the message names refresh_img and txt_dialog is not searched.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // Happens after dialog_cancel and edit_search are found, so a non-CardView root fails here
      // with ClassCastException instead of the missing-id message.
      CardView linearLayout = (CardView) rootView;

      id = R.id.nodatafoundsearch;
      LinearLayout nodatafoundsearch = ViewBindings.findChildViewById(rootView, id);
      if (nodatafoundsearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_timezonepicker;
      RecyclerView recyclerViewTimezonepicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimezonepicker == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogTimezonepickerBinding((CardView) rootView, dialogCancel, editSearch,
          linearLayout, nodatafoundsearch, recyclerViewTimezonepicker, refreshImg, txtDialog);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
