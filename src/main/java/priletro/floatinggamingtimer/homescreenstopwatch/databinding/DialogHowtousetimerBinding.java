/*
 * Binds R.layout.dialog_howtousetimer to final fields with the same names, types and ids as
 * DialogHowtouseBinding: dialog_ok, dialogyes, ll_description, switch_donotshow and txt_dialog
 * under a CardView root. inflate only differs in the layout resource it inflates. bind resolves
 * the children in that order and throws a NullPointerException naming the first id missing; once
 * bind returns, every field is non-null and never reassigned.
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

public final class DialogHowtousetimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogOk;

  @NonNull
  public final TextView dialogyes;

  /**
   * Holds the root CardView itself, identical to what getRoot returns, not a nested card.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final SwitchCompat switchDonotshow;

  @NonNull
  public final TextView txtDialog;

  private DialogHowtousetimerBinding(@NonNull CardView rootView, @NonNull LinearLayout dialogOk,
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
  public static DialogHowtousetimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the caller adds getRoot to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowtousetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_howtousetimer, parent, false);
    // The view is attached only here, after inflating with attach false; a null parent with
    // attachToParent true would fail on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowtousetimerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent; if switch_donotshow is absent, the message names that id and txt_dialog is never
    // searched.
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

      return new DialogHowtousetimerBinding((CardView) rootView, dialogOk, dialogyes, linearLayout,
          llDescription, switchDonotshow, txtDialog);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
