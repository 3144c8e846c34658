/*
 * Binds the nine views of the mf_activity_log_clock layout, plus its LinearLayout root, to typed
 * fields. inflate builds the tree and passes its root to bind. bind checks each required id in
 * turn and builds an instance only when all of them are found; otherwise it throws, naming the
 * first missing id. An instance therefore always carries non-null views from a single inflated
 * tree.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class MfActivityLogClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout backbtn;

  @NonNull
  public final LinearLayout banneradsPlacement;

  @NonNull
  public final LinearLayout emptyLogView;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final LinearLayout instructLl;

  @NonNull
  public final RecyclerView recyclerViewLogclock;

  @NonNull
  public final LinearLayout refreshbtn;

  /**
   * Private so that only bind constructs it, after all nine lookups succeed. The argument order in
   * bind's call must match this parameter order.
   */
  private MfActivityLogClockBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout backbtn, @NonNull LinearLayout banneradsPlacement,
      @NonNull LinearLayout emptyLogView, @NonNull TextView headertext,
      @NonNull LinearLayout instructLl, @NonNull RecyclerView recyclerViewLogclock,
      @NonNull LinearLayout refreshbtn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.backbtn = backbtn;
    this.banneradsPlacement = banneradsPlacement;
    this.emptyLogView = emptyLogView;
    this.headertext = headertext;
    this.instructLl = instructLl;
    this.recyclerViewLogclock = recyclerViewLogclock;
    this.refreshbtn = refreshbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityLogClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityLogClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams from it.
    // Attaching is left to the next step, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mf_activity_log_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityLogClockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. For
    // example, if empty_log_view is absent, the four lookups before it succeed, the fifth breaks,
    // and the throw names empty_log_view. Only the first missing id is ever reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backbtn;
      LinearLayout backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bannerads_placement;
      LinearLayout banneradsPlacement = ViewBindings.findChildViewById(rootView, id);
      if (banneradsPlacement == null) {
        break missingId;
      }

      id = R.id.empty_log_view;
      LinearLayout emptyLogView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLogView == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.instruct_ll;
      LinearLayout instructLl = ViewBindings.findChildViewById(rootView, id);
      if (instructLl == null) {
        break missingId;
      }

      id = R.id.recyclerView_logclock;
      RecyclerView recyclerViewLogclock = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLogclock == null) {
        break missingId;
      }

      id = R.id.refreshbtn;
      LinearLayout refreshbtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshbtn == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new MfActivityLogClockBinding((LinearLayout) rootView, adViewContainer, animationView,
          backbtn, banneradsPlacement, emptyLogView, headertext, instructLl, recyclerViewLogclock,
          refreshbtn);
    }
    // Turns the numeric id into its package:id/entry name so the message identifies the view. It
    // is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
