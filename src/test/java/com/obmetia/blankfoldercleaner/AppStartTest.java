/*
 * Checks the first texts each screen shows after setup, before any folder is picked: the main
 * screen's prompt and the start of the portrait screen's deletion warning.
 */
package com.obmetia.blankfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void bothScreensStartWithTheirFirstTexts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Select a folder and press [Scan] button.",
                ((TextView) main.findViewById(R.id.tvFolderPath)).getText().toString());
        PortraitCleaner portrait = Robolectric.buildActivity(PortraitCleaner.class).setup().get();
        // Only the start is compared, so the rest of the warning can change without breaking the
        // test.
        assertTrue(((TextView) portrait.findViewById(R.id.tvPortraitResult)).getText().toString()
                .startsWith("Warning!! Pressing 'Scan' button will scan and delete"));
    }
}
