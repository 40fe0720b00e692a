/*
 * Robolectric tests of the portrait cleaner: in each folder below the picked root, an original
 * whose burst has a cover file is deleted, while covers, an original with no cover and unrelated
 * files stay. The result count text gives how many files went and the freed size, and each scan
 * counts only its own bytes.
 */
package com.obmetia.blankfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class PortraitScreenTest {
    private static final String ORIGINAL_1 = "00000PORTRAIT_00000_BURST1.jpg";
    private static final String COVER_1 = "00100dPORTRAIT_00100_BURST1_COVER.jpg";
    private static final String ORIGINAL_2 = "00000PORTRAIT_00000_BURST2.jpg";
    private static final String COVER_2 = "00100sPORTRAIT_00100_BURST2_COVER.jpg";
    private static final String LONE_ORIGINAL = "00000PORTRAIT_00000_BURST3.jpg";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final PortraitCleaner activity = Robolectric.buildActivity(PortraitCleaner.class).setup().get();

    /**
     * Only the length matters: setLength sets the size without writing content, and resizes a file
     * that already exists.
     */
    private static File file(File folder, String name, int bytes) throws Exception {
        File file = new File(folder, name);
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(bytes);
        }
        return file;
    }

    /**
     * Does not pick: each test picks first, and a second call reuses the earlier pick.
     */
    private String scan() throws Exception {
        activity.findViewById(R.id.btnPortraitScan).performClick();
        Host.settle();
        return text(R.id.tvPortraitResultCount);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void originalsWithACoverAreDeletedInEveryFolder() throws Exception {
        File root = temp.getRoot();
        File sub = temp.newFolder("sub");
        // 1048576 + 524288 = 1572864 bytes, which is 1.5 when divided by 1048576, the freed size
        // in the message.
        File[] originals = {file(root, ORIGINAL_1, 1048576), file(sub, ORIGINAL_2, 524288)};
        File[] kept = {file(root, COVER_1, 10), file(sub, COVER_2, 10), file(root, LONE_ORIGINAL, 10),
                file(root, "holiday.jpg", 10)};
        Host.pick(activity, R.id.btnPortraitBrowse, Host.serve(root));

        assertEquals("Scan completed! Total 2 file(s) deleted and freed 1.5 MB of disk space.", scan());

        for (File original : originals) {
            assertFalse(original.getName(), original.exists());
        }
        for (File file : kept) {
            assertTrue(file.getName(), file.exists());
        }
        String result = text(R.id.tvPortraitResult);
        // Each deleted file is listed by name, followed by a space and a newline.
        assertTrue(result, result.contains("deleting " + ORIGINAL_1 + " \n"));
        assertTrue(result, result.contains("deleting " + ORIGINAL_2 + " \n"));
        assertEquals("", text(R.id.tvPortraitMessageBox));
    }

    @Test
    public void aFolderWithNoPairIsAllClear() throws Exception {
        file(temp.getRoot(), LONE_ORIGINAL, 10);
        // The BURST3 original and the BURST2 cover do not pair, so nothing is deleted.
        file(temp.getRoot(), COVER_2, 10);
        Host.pick(activity, R.id.btnPortraitBrowse, Host.serve(temp.getRoot()));

        assertEquals("Scan completed! All clear, Nothing has been deleted.", scan());
        assertTrue(new File(temp.getRoot(), LONE_ORIGINAL).exists());
    }

    @Test
    public void aSecondScanCountsOnlyItsOwnBytes() throws Exception {
        File root = temp.getRoot();
        file(root, ORIGINAL_1, 1048576);
        file(root, COVER_1, 10);
        Host.pick(activity, R.id.btnPortraitBrowse, Host.serve(root));
        scan();
        // Recreates the deleted original at 2 MB; 2.0 MB rather than 3.0 shows the freed total
        // starts again at each scan.
        file(root, ORIGINAL_1, 2097152);

        assertEquals("Scan completed! Total 1 file(s) deleted and freed 2.0 MB of disk space.", scan());
    }
}
