/*
 * Ad listener for the main screen: a load or a failed load is only logged under the activity's
 * tag, opening or clicking the ad shows a thanks message through the activity, and a click is also
 * stored, which re-checks the ad view. Closing the ad and leaving the app do nothing.
 */
package app.cleaner.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.obmetia.blankfoldercleaner.MainActivity;

public final class MainAdEventLogger extends AdListener {
    public final MainActivity activity;

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The code i is logged as given, with no mapping to text.
        Log.d(this.activity.logTag, "failed to load ads " + i);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        Log.d(this.activity.logTag, "ad Loaded");
    }

    @Override
    public void onAdOpened() {
        // Opened and clicked both pass true; only a click is stored.
        MainActivity.showMessageFromActivity(this.activity, "Thank you for Opening the ad", true);
    }

    @Override
    public void onAdClicked() {
        MainActivity.showMessageFromActivity(this.activity, "Thank you for clicking the ad", true);
        // Runs after the message is queued, on the thread that delivered the callback.
        this.activity.saveAdClick();
    }

    public MainAdEventLogger(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }
}
