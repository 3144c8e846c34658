/*
 * Binds the views of the activity_main layout to typed fields, so callers reach each widget
 * without their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every required id under that root and calls the private constructor only after all
 * of them are found, so each instance holds a full set of non-null views. If any id is absent,
 * bind stops at the first absent one and throws with its resource name rather than returning a
 * partial binding. Fields are final and set once, so a binding stays tied to the one tree it was
 * built from.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import priletro.floatinggamingtimer.homescreenstopwatch.ExpandableMenu.AllAngleExpandableButton;
import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This root is exposed only through getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AllAngleExpandableButton buttonExpandable;
  @NonNull
  public final View devider1;
  @NonNull
  public final View devider2;
  @NonNull
  public final View devider3;
  @NonNull
  public final FloatingActionButton fabMain;
  @NonNull
  public final FloatingActionButton fabOne;
  @NonNull
  public final FloatingActionButton fabThree;
  @NonNull
  public final FloatingActionButton fabTwo;
  @NonNull
  public final TextView headertext;
  @NonNull
  public final ImageView img1;
  @NonNull
  public final ImageView img2;
  @NonNull
  public final ImageView img3;
  @NonNull
  public final LinearLayout ll1;
  @NonNull
  public final LinearLayout ll2;
  @NonNull
  public final LinearLayout ll3;
  @NonNull
  public final FrameLayout llAdsContainer;
  @NonNull
  public final TextView llFab1;
  @NonNull
  public final TextView llFab2;
  @NonNull
  public final TextView llFab3;
  @NonNull
  public final LinearLayout settingmenu;
  @NonNull
  public final TextView tool1;
  @NonNull
  public final TextView tool2;
  @NonNull
  public final TextView tool3;
  @NonNull
  public final AppCompatTextView tvAds;
  @NonNull
  public final TextView txtClockCount;
  @NonNull
  public final TextView txtStopwatchCount;
  @NonNull
  public final TextView txtTimerCount;
  @NonNull
  public final ViewPager vpPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AllAngleExpandableButton buttonExpandable, @NonNull View devider1,
      @NonNull View devider2, @NonNull View devider3, @NonNull FloatingActionButton fabMain,
      @NonNull FloatingActionButton fabOne, @NonNull FloatingActionButton fabThree,
      @NonNull FloatingActionButton fabTwo, @NonNull TextView headertext, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull FrameLayout llAdsContainer,
      @NonNull TextView llFab1, @NonNull TextView llFab2, @NonNull TextView llFab3,
      @NonNull LinearLayout settingmenu, @NonNull TextView tool1, @NonNull TextView tool2,
      @NonNull TextView tool3, @NonNull AppCompatTextView tvAds, @NonNull TextView txtClockCount,
      @NonNull TextView txtStopwatchCount, @NonNull TextView txtTimerCount,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.buttonExpandable = buttonExpandable;
    this.devider1 = devider1;
    this.devider2 = devider2;
    this.devider3 = devider3;
    this.fabMain = fabMain;
    this.fabOne = fabOne;
    this.fabThree = fabThree;
    this.fabTwo = fabTwo;
    this.headertext = headertext;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llAdsContainer = llAdsContainer;
    this.llFab1 = llFab1;
    this.llFab2 = llFab2;
    this.llFab3 = llFab3;
    this.settingmenu = settingmenu;
    this.tool1 = tool1;
    this.tool2 = tool2;
    this.tool3 = tool3;
    this.tvAds = tvAds;
    this.txtClockCount = txtClockCount;
    this.txtStopwatchCount = txtStopwatchCount;
    this.txtTimerCount = txtTimerCount;
    this.vpPager = vpPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the root is left unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the result is the layout's own root, not the parent.
    // Passing parent still lets the inflater build LayoutParams for the root from it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must not be
    // null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws when the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw below,
    // while full success returns from inside it. Lookups run in a fixed order and only the first
    // missing id is reported. For example, if fabMain and tool1 were both absent, the first four
    // lookups succeed, fabMain fails, and the message names only fabMain.
    missingId: {
      id = R.id.button_expandable;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so a bare view fails on this first lookup.
      AllAngleExpandableButton buttonExpandable = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpandable == null) {
        break missingId;
      }

      id = R.id.devider_1;
      View devider1 = ViewBindings.findChildViewById(rootView, id);
      if (devider1 == null) {
        break missingId;
      }

      id = R.id.devider_2;
      View devider2 = ViewBindings.findChildViewById(rootView, id);
      if (devider2 == null) {
        break missingId;
      }

      id = R.id.devider_3;
      View devider3 = ViewBindings.findChildViewById(rootView, id);
      if (devider3 == null) {
        break missingId;
      }

      id = R.id.fabMain;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fabOne;
      FloatingActionButton fabOne = ViewBindings.findChildViewById(rootView, id);
      if (fabOne == null) {
        break missingId;
      }

      id = R.id.fabThree;
      FloatingActionButton fabThree = ViewBindings.findChildViewById(rootView, id);
      if (fabThree == null) {
        break missingId;
      }

      id = R.id.fabTwo;
      FloatingActionButton fabTwo = ViewBindings.findChildViewById(rootView, id);
      if (fabTwo == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_ads_container;
      FrameLayout llAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContainer == null) {
        break missingId;
      }

      id = R.id.ll_fab1;
      TextView llFab1 = ViewBindings.findChildViewById(rootView, id);
      if (llFab1 == null) {
        break missingId;
      }

      id = R.id.ll_fab2;
      TextView llFab2 = ViewBindings.findChildViewById(rootView, id);
      if (llFab2 == null) {
        break missingId;
      }

      id = R.id.ll_fab3;
      TextView llFab3 = ViewBindings.findChildViewById(rootView, id);
      if (llFab3 == null) {
        break missingId;
      }

      id = R.id.settingmenu;
      LinearLayout settingmenu = ViewBindings.findChildViewById(rootView, id);
      if (settingmenu == null) {
        break missingId;
      }

      id = R.id.tool1;
      TextView tool1 = ViewBindings.findChildViewById(rootView, id);
      if (tool1 == null) {
        break missingId;
      }

      id = R.id.tool2;
      TextView tool2 = ViewBindings.findChildViewById(rootView, id);
      if (tool2 == null) {
        break missingId;
      }

      id = R.id.tool3;
      TextView tool3 = ViewBindings.findChildViewById(rootView, id);
      if (tool3 == null) {
        break missingId;
      }

      id = R.id.tvAds;
      AppCompatTextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.txt_clock_count;
      TextView txtClockCount = ViewBindings.findChildViewById(rootView, id);
      if (txtClockCount == null) {
        break missingId;
      }

      id = R.id.txt_stopwatch_count;
      TextView txtStopwatchCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStopwatchCount == null) {
        break missingId;
      }

      id = R.id.txt_timer_count;
      TextView txtTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerCount == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, buttonExpandable, devider1, devider2,
          devider3, fabMain, fabOne, fabThree, fabTwo, headertext, img1, img2, img3, ll1, ll2, ll3,
          llAdsContainer, llFab1, llFab2, llFab3, settingmenu, tool1, tool2, tool3, tvAds,
          txtClockCount, txtStopwatchCount, txtTimerCount, vpPager);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:id/entry, so the example above reads "Missing required view with ID: …:id/fabMain".
    // The local shares the label's name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
