/*
 * Wraps the dialog_finishtimer layout, a CardView whose only required child is the confirm row;
 * inflate hands the new root to bind, which either returns a binding with both fields set or
 * throws.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class DialogFinishtimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout confirm;

  private DialogFinishtimerBinding(@NonNull CardView rootView, @NonNull LinearLayout confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishtimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishtimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root as the bound view; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_finishtimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishtimerBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed; a missing confirm view throws at once with
    // its full resource name.
    int id = R.id.confirm;
    LinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
    if (confirm == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after confirm was found; a root that is not a CardView throws
    // ClassCastException here.
    return new DialogFinishtimerBinding((CardView) rootView, confirm);
  }
}
