/*
 * Robolectric tests of the ad handling: that both screens log the failed ad load and thank the
 * user for a click, and that a stored click disables the main ad view until the click is older
 * than the helper's interval. Host.settle follows each step because messages and ad view changes
 * are posted through background tasks.
 */
package com.obmetia.blankfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import app.cleaner.ui.AdsDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void bothScreensLogTheFailedLoadAndAClickThanks() throws Exception {
        // Starting the portrait screen too gives two failed-load lines under the same tag text,
        // one per screen.
        Robolectric.buildActivity(PortraitCleaner.class).setup();
        Host.settle();
        assertEquals(2, ShadowLog.getLogsForTag(activity.logTag).stream()
                .filter(item -> item.msg.equals("failed to load ads 2")).count());

        activity.adView.getAdListener().onAdClicked();
        Host.settle();
        assertTrue(ShadowToast.showedToast("Thank you for clicking the ad"));
    }

    @Test
    public void aStoredClickDisablesTheAdUntilTheIntervalHasPassed() throws Exception {
        activity.adView.getAdListener().onAdClicked();
        Host.settle();
        assertFalse(activity.adView.isEnabled());

        AdsDatabaseHelper helper = new AdsDatabaseHelper(activity, null);
        String old = new SimpleDateFormat(helper.dateFormat, Locale.US)
                .format(new Date(System.currentTimeMillis() - (helper.interval + 1) * 60_000L));
        SQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("UPDATE AdsLastClick SET time = ?", new Object[]{old});
        helper.close();
        controller.pause().resume();
        Host.settle();
        assertTrue(activity.adView.isEnabled());
    }
}
