/*
 * Binds R.layout.dialog_removeclock to final fields for its two LinearLayout actions,
 * dialog_cancel and dialog_ok, the dialog_subtext and txt_dialog TextViews, and a CardView root.
 * Callers either inflate through this class or pass an inflated root to bind. bind looks each
 * child up by id and throws a NullPointerException naming the first absent one, so a returned
 * binding has no null fields.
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

public final class DialogRemoveclockBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogOk;

  @NonNull
  public final TextView dialogSubtext;

  /**
   * Same instance as rootView; bind casts the root here rather than searching for a child.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final TextView txtDialog;

  private DialogRemoveclockBinding(@NonNull CardView rootView, @NonNull LinearLayout dialogCancel,
      @NonNull LinearLayout dialogOk, @NonNull TextView dialogSubtext,
      @NonNull CardView linearLayout, @NonNull TextView txtDialog) {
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
  public static DialogRemoveclockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request, so parent still provides layout params
    // when given.
    View root = inflater.inflate(R.layout.dialog_removeclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveclockBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is dialog_cancel, dialog_ok, dialog_subtext, txt_dialog; with dialog_ok and
    // txt_dialog both absent, the reported id is dialog_ok because the block exits at the first
    // miss.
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

      // Only reached after three successful lookups, so a non-CardView root surfaces as
      // ClassCastException here, not as the missing-id error.
      CardView linearLayout = (CardView) rootView;

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      return new DialogRemoveclockBinding((CardView) rootView, dialogCancel, dialogOk, dialogSubtext,
          linearLayout, txtDialog);
    }
    // Runs only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
