// Stand-in for Google Mobile Ads' banner view, which no registry serves whole: nothing to pause,
// resume or destroy without an ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
