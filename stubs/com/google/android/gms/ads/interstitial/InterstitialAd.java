// Stand-in for Google Mobile Ads' interstitial ad, which no registry serves whole: only the type,
// as the screens declare fields of it and never load one.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
