/*
 * Points COSClient at a fresh temporary folder through a system property, then writes a log line
 * and waits until today's folder has files to upload. It opens LogExplorerActivity, taps
 * report-today and confirms the dialog. Then it sleeps and idles the main looper until a .zip
 * appears, and expects that zip under the folder's cxpk subfolder.
 */
package com.tencent.cxpk.social.core.log;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import com.tencent.cos.COSClient;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.R;
import com.zennoren.lib.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.stream.Stream;

/** Job: upload today's logs from the log screen (to the cloud storage stand-in). */
@RunWith(AppRunner.class)
public class LogUploadJobTest {

    /**
     * Walks the whole tree, so a zip at any depth counts. A missing dir returns false instead of
     * letting Files.walk throw.
     */
    private static boolean hasZip(File dir) throws Exception {
        if (!dir.exists()) {
            return false;
        }
        try (Stream<java.nio.file.Path> files = Files.walk(dir.toPath())) {
            return files.anyMatch(p -> p.toString().endsWith(".zip"));
        }
    }

    @Test
    public void todaysLogsAreZippedAndStored() throws Exception {
        File store = Files.createTempDirectory("cos").toFile();
        System.setProperty(COSClient.DIR_PROPERTY, store.getAbsolutePath());
        Logger.i("LogUploadJobTest", "line to upload");
        File today = new File(Logger.getRootDirectory() + new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        // Waits up to about 2 s for filterUploadFiles to report something, and goes on either way.
        for (int i = 0; i < 100 && LogUploadUtil.filterUploadFiles(today.getPath()).isEmpty(); i++) {
            Thread.sleep(20);
        }

        LogExplorerActivity activity = Robolectric.buildActivity(LogExplorerActivity.class).setup().get();
        activity.findViewById(R.id.report_today).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positiveButton).performClick();

        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper each round so work posted
        // there runs. The loop checks all of store, while the assertion needs the zip under
        // store/cxpk.
        for (int i = 0; i < 250 && !hasZip(store); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(hasZip(new File(store, "cxpk")));
    }
}
