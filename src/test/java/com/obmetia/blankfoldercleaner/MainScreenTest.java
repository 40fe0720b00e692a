/*
 * Robolectric tests of the main screen's scan on a temporary folder served as a document tree:
 * which folders go and which stay, the per-folder lines in the result text, the count message and
 * toast, and what picking a plain file does. scan() picks, presses Scan, settles and returns the
 * count text.
 */
package com.obmetia.blankfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String scan(File root) throws Exception {
        Host.pick(activity, R.id.btnBrowse, Host.serve(root));
        activity.findViewById(R.id.btnScan).performClick();
        Host.settle();
        return text(R.id.tvResultCount);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void blankFoldersAreDeletedDepthFirstAndTheRestStays() throws Exception {
        File root = temp.getRoot();
        // a/b/c gives three nested blank folders and d a fourth; e stays because keep.txt is in
        // it. Deleting c leaves b empty, and deleting b leaves a empty, so the total is 4.
        assertTrue(new File(root, "a/b/c").mkdirs());
        assertTrue(new File(root, "d").mkdirs());
        assertTrue(new File(root, "e").mkdirs());
        assertTrue(new File(root, "e/keep.txt").createNewFile());

        assertEquals("Scan completed. Total 4 file(s) deleted.", scan(root));

        assertTrue(new File(root, "e/keep.txt").exists());
        // The root itself is never deleted, even though it ends up holding only e.
        assertTrue(root.exists());
        assertFalse(new File(root, "a").exists());
        assertFalse(new File(root, "d").exists());
        String result = text(R.id.tvResult);
        // Each deleted folder appears as a line starting with its path from the root; only
        // presence is checked, not order.
        for (String path : new String[]{"./a/b/c", "./a/b", "./a", "./d"}) {
            assertTrue(result, result.contains("\n" + path + " ---[DELETED]"));
        }
        // No line may start with e's path followed by a space, as the deleted lines do.
        assertFalse(result, result.contains("./e "));
        assertTrue(ShadowToast.showedToast("4 blank folder(s) found"));
    }

    @Test
    public void aTreeWithNoBlankFolderSaysSo() throws Exception {
        File root = temp.getRoot();
        assertTrue(new File(root, "e").mkdirs());
        assertTrue(new File(root, "e/keep.txt").createNewFile());

        assertEquals("Scan completed. There's no blank folder in the selected directory.", scan(root));
        assertTrue(new File(root, "e").exists());
        assertTrue(ShadowToast.showedToast("0 blank folder(s) found"));
    }

    @Test
    public void aPickedDocumentThatIsNoFolderAsksForAFolder() throws Exception {
        File file = temp.newFile("photo.jpg");
        // A tree Uri whose document id is a file; serving the temp root only registers the
        // provider.
        Uri tree = DocumentsContract.buildTreeDocumentUri(Host.AUTHORITY, file.getAbsolutePath());
        Host.serve(temp.getRoot());

        Host.pick(activity, R.id.btnBrowse, tree);

        assertEquals(activity.getString(R.string.selectrootfolder), text(R.id.tvResult));
        assertEquals("", text(R.id.tvFolderPath));
        assertFalse(activity.findViewById(R.id.btnScan).isEnabled());
    }
}
