// Stand-in for StartApp's ads (com.startapp.android.publish.adsCommon.StartAppAd): no splash, no back-press ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void disableSplash() {
    }

    public static void onBackPressed(Context context) {
    }
}
