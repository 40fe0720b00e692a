/*
 * Checks the instance-id token logging that MainActivity starts in onCreate: a successful start
 * logs the same token line twice, and a failed task gives a single warning carrying its exception.
 */
package com.obmetia.blankfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import app.cleaner.ui.TokenCompleteListener;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startingTheMainScreenLogsTheTokenTwice() throws Exception {
        Host.settle();
        List<String> lines = ShadowLog.getLogsForTag(activity.logTag).stream()
                .map(item -> item.msg).filter(msg -> msg.startsWith("InstanceID Token: "))
                .collect(Collectors.toList());
        assertEquals(2, lines.size());
        assertEquals(lines.get(0), lines.get(1));
    }

    @Test
    public void aFailedTaskIsOnlyWarned() throws Exception {
        Exception offline = new Exception("offline");
        // Clearing first drops whatever setup already logged, so only this call's output is
        // counted.
        ShadowLog.clear();
        // Tasks.forException gives a task that has already failed, so onComplete can be called
        // directly.
        new TokenCompleteListener<>(activity).onComplete(Tasks.forException(offline));
        Host.settle();

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(activity.logTag);
        assertEquals(1, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals("getInstanceId failed", items.get(0).msg);
        // assertSame: the logged throwable is the task's own exception object.
        assertSame(offline, items.get(0).throwable);
    }
}
