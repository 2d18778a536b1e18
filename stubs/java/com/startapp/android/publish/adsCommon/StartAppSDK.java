// Stand-in for the StartApp ad SDK entry point (com.startapp.android.publish.adsCommon.StartAppSDK): does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {

    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
