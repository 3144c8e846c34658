/*
 * Binds R.layout.dialog_time_picker to final fields: dialog_cancel and dialog_ok LinearLayouts,
 * hour, minute and seconds NumberPickers, the txt_dialog TextView and a CardView root. inflate
 * builds the tree and delegates to bind, which resolves the children in a fixed order. A missing
 * child stops bind with a NullPointerException naming its id; otherwise all seven fields are set
 * once.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogOk;

  /**
   * One of three NumberPicker widgets; no range or value is set on hour, minute or seconds by this
   * class.
   */
  @NonNull
  public final NumberPicker hour;

  /**
   * The root CardView itself, so it equals getRoot rather than referring to an inner view.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final NumberPicker minute;

  @NonNull
  public final NumberPicker seconds;

  @NonNull
  public final TextView txtDialog;

  private DialogTimePickerBinding(@NonNull CardView rootView, @NonNull LinearLayout dialogCancel,
      @NonNull LinearLayout dialogOk, @NonNull NumberPicker hour, @NonNull CardView linearLayout,
      @NonNull NumberPicker minute, @NonNull NumberPicker seconds, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.hour = hour;
    this.linearLayout = linearLayout;
    this.minute = minute;
    this.seconds = seconds;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, so the single attach is the addView below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as dialog_cancel, dialog_ok, hour, minute, seconds, txt_dialog; if both
    // minute and seconds are absent, id stays R.id.minute after the break and the message names
    // minute.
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

      id = R.id.hour;
      NumberPicker hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // Cast needs no lookup, but a root that is not a CardView fails here with ClassCastException
      // after dialog_cancel, dialog_ok and hour were found.
      CardView linearLayout = (CardView) rootView;

      id = R.id.minute;
      NumberPicker minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.seconds;
      NumberPicker seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogTimePickerBinding((CardView) rootView, dialogCancel, dialogOk, hour,
          linearLayout, minute, seconds, txtDialog);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
