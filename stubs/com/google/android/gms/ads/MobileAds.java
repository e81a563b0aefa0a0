// Stand-in for Google's Mobile Ads SDK, served by no registry here: no ads, no network; it logs the app id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", appId);
    }
}
