/*
 * Wraps the dialog_alarmsound_selection layout, a CardView root with a radio group of eight
 * choices, OK and cancel rows and a title text, exposing each as a typed final field. inflate
 * passes the new root to bind, which checks twelve child ids in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Only after all lookups succeed does the
 * private constructor store the views, so a returned binding never holds a null field. The
 * linearLayout field is the root itself rather than a looked-up child.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogAlarmsoundSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioGroup alarmsoundRadiogroup;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogOk;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final CardView linearLayout;

  /**
   * Declared as AppCompatRadioButton, unlike the other seven radio fields; the view at
   * radio_alarm1 must be that type or a subclass, or the assignment after lookup throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioAlarm1;

  @NonNull
  public final RadioButton radioAlarm2;

  @NonNull
  public final RadioButton radioAlarm3;

  @NonNull
  public final RadioButton radioAlarm4;

  @NonNull
  public final RadioButton radioAlarm5;

  @NonNull
  public final RadioButton radioAlarm6;

  @NonNull
  public final RadioButton radioAlarm7;

  @NonNull
  public final RadioButton radioAlarm8;

  @NonNull
  public final TextView txtDialog;

  /**
   * Private so the only path to an instance is bind, after every lookup has succeeded.
   */
  private DialogAlarmsoundSelectionBinding(@NonNull CardView rootView,
      @NonNull RadioGroup alarmsoundRadiogroup, @NonNull LinearLayout dialogCancel,
      @NonNull LinearLayout dialogOk, @NonNull CardView linearLayout,
      @NonNull AppCompatRadioButton radioAlarm1, @NonNull RadioButton radioAlarm2,
      @NonNull RadioButton radioAlarm3, @NonNull RadioButton radioAlarm4,
      @NonNull RadioButton radioAlarm5, @NonNull RadioButton radioAlarm6,
      @NonNull RadioButton radioAlarm7, @NonNull RadioButton radioAlarm8,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.alarmsoundRadiogroup = alarmsoundRadiogroup;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.linearLayout = linearLayout;
    this.radioAlarm1 = radioAlarm1;
    this.radioAlarm2 = radioAlarm2;
    this.radioAlarm3 = radioAlarm3;
    this.radioAlarm4 = radioAlarm4;
    this.radioAlarm5 = radioAlarm5;
    this.radioAlarm6 = radioAlarm6;
    this.radioAlarm7 = radioAlarm7;
    this.radioAlarm8 = radioAlarm8;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlarmsoundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlarmsoundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent provide layout params while the root is returned; attaching
    // happens by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alarmsound_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlarmsoundSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // Each id is assigned before its lookup so the error path names the failed one. If
    // radio_alarm5 is missing, the radio group, both button rows and radios one to four are found,
    // id holds R.id.radio_alarm5 at the break, and radios six to eight and txt_dialog are never
    // searched.
    missingId: {
      id = R.id.alarmsound_radiogroup;
      RadioGroup alarmsoundRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (alarmsoundRadiogroup == null) {
        break missingId;
      }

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

      // Reuses the root without a lookup; a root that is not a CardView throws ClassCastException
      // here, before any radio button is searched.
      CardView linearLayout = (CardView) rootView;

      id = R.id.radio_alarm1;
      AppCompatRadioButton radioAlarm1 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm1 == null) {
        break missingId;
      }

      id = R.id.radio_alarm2;
      RadioButton radioAlarm2 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm2 == null) {
        break missingId;
      }

      id = R.id.radio_alarm3;
      RadioButton radioAlarm3 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm3 == null) {
        break missingId;
      }

      id = R.id.radio_alarm4;
      RadioButton radioAlarm4 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm4 == null) {
        break missingId;
      }

      id = R.id.radio_alarm5;
      RadioButton radioAlarm5 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm5 == null) {
        break missingId;
      }

      id = R.id.radio_alarm6;
      RadioButton radioAlarm6 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm6 == null) {
        break missingId;
      }

      id = R.id.radio_alarm7;
      RadioButton radioAlarm7 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm7 == null) {
        break missingId;
      }

      id = R.id.radio_alarm8;
      RadioButton radioAlarm8 = ViewBindings.findChildViewById(rootView, id);
      if (radioAlarm8 == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the same CardView is passed both as root and
      // as linearLayout.
      return new DialogAlarmsoundSelectionBinding((CardView) rootView, alarmsoundRadiogroup,
          dialogCancel, dialogOk, linearLayout, radioAlarm1, radioAlarm2, radioAlarm3, radioAlarm4,
          radioAlarm5, radioAlarm6, radioAlarm7, radioAlarm8, txtDialog);
    }
    // getResourceName expands the int id into its full name, so the message ends in something like
    // :id/radio_alarm5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
