/*
 * Binds R.layout.layout_remove_border, a LinearLayout root with one required TextView under the id
 * progressBar1, and throws a NullPointerException naming that id when it is absent.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class LayoutRemoveBorderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind and getRoot require the inflated root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressBar1;

  private LayoutRemoveBorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoveBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoveBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_remove_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoveBorderBinding bind(@NonNull View rootView) {
    // Only one required child, so no labeled block is used: a missing progressBar1 throws at once
    // with its resource name.
    int id = R.id.progressBar1;
    TextView progressBar1 = ViewBindings.findChildViewById(rootView, id);
    if (progressBar1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast runs after the lookup succeeds, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new LayoutRemoveBorderBinding((LinearLayout) rootView, progressBar1);
  }
}
