/*
 * Wraps an inflated menu_layout_clock view tree in one object whose public final fields point
 * straight at its rows, texts and image, so callers do not repeat view lookups. Both inflate
 * overloads inflate the layout and pass the result to bind. bind looks up each required child in a
 * fixed order and either builds the binding or throws an exception naming the first id it could
 * not find. The root must itself be a CardView, and it is stored both as the private root and as
 * llSortChangePopup.
 */
package priletro.floatinggamingtimer.homescreenstopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import priletro.floatinggamingtimer.homescreenstopwatch.R;

public final class MenuLayoutClockBinding implements ViewBinding {
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout ll3;
    public final LinearLayout ll4;
    public final LinearLayout ll5;
    public final LinearLayout ll6;
    /**
     * Refers to the same CardView object as rootView, because bind passes the cast root for both
     * constructor arguments, so anything changed through this field changes the root returned by
     * getRoot.
     */
    public final CardView llSortChangePopup;
    public final TextView menu1;
    public final ImageView menu1img;
    public final TextView menu2;
    public final TextView menu3;
    public final TextView menu4;
    public final TextView menu5;
    public final TextView menu6;
    private final CardView rootView;

    /**
     * Arguments are assigned by position, so swapping two parameters of the same type, such as two
     * of the TextViews, would still compile but put the wrong view in each field.
     */
    private MenuLayoutClockBinding(CardView cardView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, CardView cardView2, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = cardView;
        this.ll1 = linearLayout;
        this.ll2 = linearLayout2;
        this.ll3 = linearLayout3;
        this.ll4 = linearLayout4;
        this.ll5 = linearLayout5;
        this.ll6 = linearLayout6;
        this.llSortChangePopup = cardView2;
        this.menu1 = textView;
        this.menu1img = imageView;
        this.menu2 = textView2;
        this.menu3 = textView3;
        this.menu4 = textView4;
        this.menu5 = textView5;
        this.menu6 = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static MenuLayoutClockBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attaching, so the inflater has no parent against which to
        // resolve the root's layout attributes.
        return inflate(layoutInflater, null, false);
    }

    public static MenuLayoutClockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attaching off and then adds the view by hand, so one path serves both
        // values of z; z must be false whenever viewGroup is null, because addView is called on
        // it.
        View inflate = layoutInflater.inflate(R.layout.menu_layout_clock, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MenuLayoutClockBinding bind(View view) {
        // holds the id of the view being looked up, for the error message
        int id = R.id.ll1;
        // findChildViewById searches below the given view, not the view itself. A null result
        // falls through every nested if to the throw at the end, with id still naming this lookup;
        // casting null is allowed, so the cast does not fail first.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll1);
        if (linearLayout != null) {
            id = R.id.ll2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll2);
            if (linearLayout2 != null) {
                id = R.id.ll3;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll3);
                if (linearLayout3 != null) {
                    id = R.id.ll4;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll4);
                    if (linearLayout4 != null) {
                        id = R.id.ll5;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll5);
                        if (linearLayout5 != null) {
                            id = R.id.ll6;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll6);
                            if (linearLayout6 != null) {
                                // The root is cast only after the six row lookups succeed; a root
                                // that is not a CardView throws ClassCastException here instead of
                                // the missing-view error.
                                CardView cardView = (CardView) view;
                                id = R.id.menu1;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.menu1);
                                if (textView != null) {
                                    id = R.id.menu1img;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.menu1img);
                                    if (imageView != null) {
                                        id = R.id.menu2;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.menu2);
                                        if (textView2 != null) {
                                            id = R.id.menu3;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.menu3);
                                            if (textView3 != null) {
                                                id = R.id.menu4;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.menu4);
                                                if (textView4 != null) {
                                                    id = R.id.menu5;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.menu5);
                                                    if (textView5 != null) {
                                                        id = R.id.menu6;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.menu6);
                                                        if (textView6 != null) {
                                                            // Reached only when all thirteen child lookups
                                                            // returned non-null, so every public field of the
                                                            // result is set; the cast root fills both the root
                                                            // slot and the llSortChangePopup slot.
                                                            return new MenuLayoutClockBinding(cardView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, cardView, textView, imageView, textView2, textView3, textView4, textView5, textView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last lookup tried, which is the first one that failed; if menu3 were
        // missing, getResourceName would give the package:id/menu3 form and the message would end
        // with it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
