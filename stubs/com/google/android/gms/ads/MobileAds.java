// Stand-in for the Google Mobile Ads SDK (an ad service): initialisation and request configuration
// are accepted, no ad server is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
