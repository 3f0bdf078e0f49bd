/*
 * Checks that launch starts LogFilterService, whose watcher thread logs "mLogObserver runing" and
 * then fails to run logcat, printing the error to System.err, which the test captures.
 */
package org.dud.ll.zebe;

import android.util.Log;

import darklight.flashlightled.freecompassway.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's start runs one LogcatWatcher, which finds no logcat on this host. */
@RunWith(RobolectricTestRunner.class)
public class LogFilterServiceTest {

    @Test
    public void startRunsTheWatcherWhichLogsThatLogcatIsMissing() throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream stderr = System.err;
        // The stream flushes on each write so the printed error reaches the buffer, and the
        // finally block puts the real stderr back.
        System.setErr(new PrintStream(err, true));
        try {
            AppHost host = new AppHost();
            host.launch();
            LogFilterService service = host.service(LogFilterService.class);
            assertNotNull(service);
            // This waits up to 10 s for the thread, which must have ended.
            service.watcher.join(10000);
            assertFalse(service.watcher.isAlive());
        } finally {
            System.setErr(stderr);
        }
        boolean ran = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LogFliterService")) {
            // The |= keeps the flag true once any entry matches.
            ran |= item.type == Log.DEBUG && item.msg.equals("mLogObserver runing");
        }
        assertTrue(ran);
        assertTrue(err.toString(), err.toString().contains("Cannot run program \"logcat\""));
    }
}
