/*
 * Drives both screens over one folder and prints what each shows, for checking the app by eye. The
 * main screen runs first, so the portrait screen scans the tree after its blank folders have gone;
 * both scans delete files for real, so the folder given is changed.
 */
package com.obmetia.blankfoldercleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Runs the app in its host, Robolectric, on the folder given as -Dfolder=...: picks it on the main
 * screen, scans, and prints the screen; then opens the portrait screen and does the same. Not a
 * test: run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        // The working directory is used when no folder property is set; the canonical path becomes
        // the tree's root document id.
        Uri tree = Host.serve(new File(System.getProperty("folder", ".")).getCanonicalFile());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        use(main, tree, R.id.btnBrowse, R.id.btnScan, new int[]{R.id.tvFolderPath, R.id.tvMessageBox,
                R.id.tvResultCount, R.id.tvResult});

        main.findViewById(R.id.btnPortraitPhotoCleaner).performClick();
        // The intent the main screen started is reused, so the portrait screen sees the same
        // launch.
        Intent intent = shadowOf(main).getNextStartedActivity();
        PortraitCleaner portrait = Robolectric.buildActivity(PortraitCleaner.class, intent).setup().get();
        use(portrait, tree, R.id.btnPortraitBrowse, R.id.btnPortraitScan, new int[]{R.id.tvPortraitFolderPath,
                R.id.tvPortraitMessageBox, R.id.tvPortraitResultCount, R.id.tvPortraitResult});
    }

    private static void use(Activity activity, Uri tree, int browse, int scan, int[] texts) throws Exception {
        // Only a toast shown during this screen's run is printed, and only the latest one.
        int toasts = ShadowToast.shownToastCount();
        Host.pick(activity, browse, tree);
        activity.findViewById(scan).performClick();
        Host.settle();
        System.out.println("== " + activity.getTitle());
        for (int id : texts) {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
