// Stand-in for Google Mobile Ads' native ad view, which no registry serves whole: the plain
// container that the ad layouts' bindings name.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
