// Stand-in for AdMob's full-screen ad (com.google.android.gms.ads.InterstitialAd): never loads, shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Always false: no ad is ever loaded here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
