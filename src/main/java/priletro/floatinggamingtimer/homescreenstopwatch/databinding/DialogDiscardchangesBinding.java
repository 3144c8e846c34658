/*
 * Wraps the dialog_discardchanges layout, a CardView root with OK and cancel rows, a title and a
 * subtext, as typed final fields. inflate hands the new root to bind, which finds four child ids
 * in a fixed order and throws naming the first missing one, so a returned binding has every field
 * set.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogDiscardchangesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogOk;

  @NonNull
  public final TextView dialogSubtext;

  /**
   * Same object as the root; bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final TextView txtDialog;

  private DialogDiscardchangesBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogCancel, @NonNull LinearLayout dialogOk,
      @NonNull TextView dialogSubtext, @NonNull CardView linearLayout,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogSubtext = dialogSubtext;
    this.linearLayout = linearLayout;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardchangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the root is what gets bound; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_discardchanges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardchangesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // If dialog_subtext is missing, both button rows are found, id holds R.id.dialog_subtext at
    // the break, and txt_dialog is never searched.
    missingId: {
      id = R.id.dialog_cancel;
      LinearLayout dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      LinearLayout dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_subtext;
      TextView dialogSubtext = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtext == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before txt_dialog is looked
      // up.
      CardView linearLayout = (CardView) rootView;

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogDiscardchangesBinding((CardView) rootView, dialogCancel, dialogOk,
          dialogSubtext, linearLayout, txtDialog);
    }
    // The message ends in the full resource name, such as :id/dialog_subtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
