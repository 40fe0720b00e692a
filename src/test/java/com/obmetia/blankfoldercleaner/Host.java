/*
 * Tests and AppLauncher call serve, then pick, then press Scan and settle: serve registers the
 * folder provider and returns a tree Uri, pick answers the activity's own picker request with it,
 * and settle runs the work the scan posts.
 */
package com.obmetia.blankfoldercleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;

import org.jetbrains.anko.AsyncKt;
import org.robolectric.Robolectric;

import java.io.File;

import host.FolderDocumentsProvider;

/** What the device gives the app, for tests and the launcher: a document tree, the picker, time. */
final class Host {
    static final String AUTHORITY = "host.documents";

    private Host() {
    }

    /** Serves folder through the document-provider stand-in and gives its tree Uri. */
    static Uri serve(File folder) {
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(AUTHORITY);
        // The folder's absolute path becomes the root document id.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.getAbsolutePath());
    }

    /** Presses the browse button and answers the tree picker with tree. */
    static void pick(Activity activity, int browseButton, Uri tree) {
        activity.findViewById(browseButton).performClick();
        // Answering the recorded request keeps its request code, so the activity sees the code it
        // asked with.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(tree));
    }

    /** Lets the background work and the UI posts that it hands on run to their end. */
    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // get() blocks until the empty task has run on Anko's background executor.
            AsyncKt.doAsync(Host.class, null, receiver -> null).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
