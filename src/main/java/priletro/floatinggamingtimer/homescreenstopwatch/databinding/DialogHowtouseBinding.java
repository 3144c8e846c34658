/*
 * Binds R.layout.dialog_howtouse to final fields: a dialog_ok LinearLayout, the dialogyes
 * TextView, an ll_description LinearLayout, a switch_donotshow SwitchCompat and the txt_dialog
 * TextView, under a CardView root. inflate creates the view tree and hands it to bind. bind checks
 * each required child in a fixed order and either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogHowtouseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogOk;

  @NonNull
  public final TextView dialogyes;

  /**
   * Not a separate child: bind assigns the root here, so this field and getRoot return the same
   * CardView.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final SwitchCompat switchDonotshow;

  @NonNull
  public final TextView txtDialog;

  private DialogHowtouseBinding(@NonNull CardView rootView, @NonNull LinearLayout dialogOk,
      @NonNull TextView dialogyes, @NonNull CardView linearLayout,
      @NonNull LinearLayout llDescription, @NonNull SwitchCompat switchDonotshow,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogOk = dialogOk;
    this.dialogyes = dialogyes;
    this.linearLayout = linearLayout;
    this.llDescription = llDescription;
    this.switchDonotshow = switchDonotshow;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowtouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_* attributes, so sizing is settled by
    // whatever container the card is placed in later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowtouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_howtouse, parent, false);
    // Attachment is done here instead of by inflate, which always receives false; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowtouseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as dialog_ok, dialogyes, ll_description, switch_donotshow, txt_dialog, and only
    // the first miss is reported; if both ll_description and txt_dialog are absent, the message
    // names ll_description.
    missingId: {
      id = R.id.dialog_ok;
      LinearLayout dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialogyes;
      TextView dialogyes = ViewBindings.findChildViewById(rootView, id);
      if (dialogyes == null) {
        break missingId;
      }

      // Reached only after dialog_ok and dialogyes are found; a root that is not a CardView then
      // fails with ClassCastException instead of the missing-id error.
      CardView linearLayout = (CardView) rootView;

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.switch_donotshow;
      SwitchCompat switchDonotshow = ViewBindings.findChildViewById(rootView, id);
      if (switchDonotshow == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogHowtouseBinding((CardView) rootView, dialogOk, dialogyes, linearLayout,
          llDescription, switchDonotshow, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
