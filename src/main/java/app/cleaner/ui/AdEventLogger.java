/*
 * Forwards ad lifecycle callbacks from the Google Mobile Ads listener to a PortraitCleaner. It
 * logs load results under the cleaner's logTag and thanks the user through its showMessage toast
 * path when an ad is opened or clicked. Closing an ad and leaving the app are ignored.
 */
package app.cleaner.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.obmetia.blankfoldercleaner.PortraitCleaner;

public final class AdEventLogger extends AdListener {
    public final PortraitCleaner cleaner;

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    public AdEventLogger(PortraitCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The int is the ad error code, logged as it is.
        Log.d(this.cleaner.logTag, "failed to load ads " + i);
    }

    @Override
    public void onAdOpened() {
        this.cleaner.showMessage("Thank you for Opening the ad", true);
    }

    @Override
    public void onAdLoaded() {
        Log.d(this.cleaner.logTag, "ad Loaded");
    }

    @Override
    public void onAdClicked() {
        this.cleaner.showMessage("Thank you for clicking the ad", true);
    }
}
