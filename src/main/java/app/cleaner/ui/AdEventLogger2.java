package app.cleaner.ui;

import android.util.Log;

import com.obmetia.blankfoldercleaner.MainActivity;

public final class AdEventLogger2 extends c.b.b.b.a.b_2 {
    public final MainActivity activity;

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
        // The code i is logged as given, with no mapping to text.
        Log.d(this.activity.logTag, "failed to load ads " + i);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        Log.d(this.activity.logTag, "ad Loaded");
    }

    @Override
    public void e() {
        // e and n differ only in their text; both pass true.
        MainActivity.showMessageFromActivity(this.activity, "Thank you for Opening the ad", true);
    }

    @Override
    public void n() {
        MainActivity.showMessageFromActivity(this.activity, "Thank you for clicking the ad", true);
    }

    public AdEventLogger2(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }
}
