/*
 * Drives the app's log library inside Robolectric. One test opens the xlog writer, logs an info
 * line and a debug line, and reads today's log folder until the info line shows up. The other test
 * writes a crash record and scans the crash log files for it. Both tests poll the file system for
 * about two seconds instead of reading it once.
 */
package com.tencent.cxpk.social.core.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mars.xlog.XLogger;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.log.crashlog.CrashLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/** Job: write the app's log and crash log, and read them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogJobsTest {

    /**
     * Polls up to 100 times, 20 ms apart, and returns the whole content of the first file that
     * contains text. A null listing counts as no files. After about 2 s with no match it returns
     * "", and the caller's contains checks then fail.
     */
    private static String waitForText(File dir, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            File[] files = dir.listFiles();
            for (File f : files == null ? new File[0] : files) {
                // Every file is read whole and decoded as UTF-8 on each pass.
                String content = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                if (content.contains(text)) {
                    return content;
                }
            }
            Thread.sleep(20);
        }
        return "";
    }

    @Test
    public void appLogLinesLandInTodaysLogFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Logger.setContext(app);
        XLogger.openXLog(app);
        Logger.i("LogJobsTest", "hello log");
        Logger.d("LogJobsTest", "below the level");
        // The folder is the root directory string with today's yyyy-MM-dd added straight after it,
        // with no separator added here.
        File today = new File(Logger.getRootDirectory() + new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        String content = waitForText(today, "hello log");
        assertTrue(content, content.contains("[I]") && content.contains("[LogJobsTest] hello log"));
        // The info line was found in the same content, so the debug line's absence shows the level
        // filter and not a missing file.
        assertTrue(!content.contains("below the level"));
        XLogger.closeXLog();
    }

    @Test
    public void crashLogIsWrittenAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashLogger.setContext(app);
        CrashLogger.logToFile("java.lang.IllegalStateException: boom");
        String found = "";
        // Sleeps before each scan, for up to 100 rounds. A file containing boom is kept, and the
        // loop ends at the next check.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            Thread.sleep(20);
            ArrayList<File> files = CrashLogger.getAllLogFile();
            for (File f : files) {
                String content = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                if (content.contains("boom")) {
                    found = content;
                }
            }
        }
        // The found text is the assertion message, so a failure shows what was read. If nothing
        // was found, the empty string fails startsWith.
        assertTrue(found, found.startsWith("----------  Crash Happens!!!  ------------"));
        assertEquals(true, found.contains("java.lang.IllegalStateException: boom"));
    }
}
