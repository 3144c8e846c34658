/*
 * Wraps the dialog_addclockname layout, a CardView root holding a text field, two button rows and
 * a few display views, as typed final fields. inflate creates the tree and passes its root to
 * bind, which finds six child views by id in a fixed order and fails fast with the first missing
 * id. One field is not looked up at all but points at the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogAddclocknameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogOk;

  @NonNull
  public final EditText editAlarmLabel;

  /**
   * Not a separate child: bind assigns it the root view, so linearLayout and getRoot() return the
   * same CardView.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final TextView txtDialog;

  private DialogAddclocknameBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dialogCancel, @NonNull LinearLayout dialogOk,
      @NonNull EditText editAlarmLabel, @NonNull CardView linearLayout,
      @NonNull LinearLayout llInstruction, @NonNull ImageView refreshImg,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.editAlarmLabel = editAlarmLabel;
    this.linearLayout = linearLayout;
    this.llInstruction = llInstruction;
    this.refreshImg = refreshImg;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddclocknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddclocknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attaching is done below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_addclockname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddclocknameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // id tracks the lookup in progress; if edit_alarm_label is absent, dialog_cancel and dialog_ok
    // are found, id holds R.id.edit_alarm_label at the break, and ll_instruction onward are
    // skipped.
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

      id = R.id.edit_alarm_label;
      EditText editAlarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (editAlarmLabel == null) {
        break missingId;
      }

      // No lookup or null check here; the root is reused for this field, and a root that is not a
      // CardView throws ClassCastException at this point, before ll_instruction and the later ids
      // are searched.
      CardView linearLayout = (CardView) rootView;

      id = R.id.ll_instruction;
      LinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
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

      return new DialogAddclocknameBinding((CardView) rootView, dialogCancel, dialogOk,
          editAlarmLabel, linearLayout, llInstruction, refreshImg, txtDialog);
    }
    // The message carries the full resource name, for example ending in :id/edit_alarm_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
