/*
 * Tests the resource update check and the fallback when resources are damaged. setUp detaches
 * BaseApp from EventBus and registers LastEvent, so update and error events are recorded instead
 * of handled. tearDown detaches LastEvent again. stageResources copies the source tree's config
 * assets into a "source" folder beside the TCLS ifs path and writes version 1.0.2.0.
 * installResources then also runs the check and waits for that version. The tests compare the
 * stored version, the recorded event and the bytes ResourceProxy returns.
 */
package com.tencent.cxpk.social.module.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.splash.SplashActivity;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicReference;

/** The resource update check at start and the error path of a damaged resource set. */
@RunWith(AppRunner.class)
public class UpdateJobsTest {
    /** Keeps the last update event (EventBus calls public methods of public classes only). */
    public static class LastEvent {
        /**
         * Holds only the latest event of either type; a later event overwrites an earlier one.
         */
        final AtomicReference<Object> event = new AtomicReference<>();

        public void onEvent(ResUpdateFinishEvent e) {
            event.set(e);
        }

        public void onEvent(ResErrorEvent e) {
            event.set(e);
        }
    }

    private final LastEvent subscriber = new LastEvent();
    /**
     * The same AtomicReference as the subscriber's, so tests read and clear it here.
     */
    private final AtomicReference<Object> event = subscriber.event;

    @Before
    public void setUp() {
        // BaseApp ends the process on ResErrorEvent.
        EventBus.getDefault().unregister(BaseApp.getApplication());
        EventBus.getDefault().register(subscriber);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * Puts the app's config assets in the IIPS stand-in's update source as version 1.0.2.0 and
     * runs the update check, as the start does; afterwards ResourceProxy finds every config file.
     */
    public static void installResources() throws IOException {
        // Staging must come first, since the check reads the staged source and version.
        stageResources();
        UpdateManager.checkResourceUpdate();
        assertTrue("resources updated", AppHost.idleUntil(
                () -> "1.0.2.0".equals(UpdateManager.getResourceVersion()), 20000));
    }

    /** Puts the app's config assets in the IIPS stand-in's update source as version 1.0.2.0. */
    public static void stageResources() throws IOException {
        // "source" sits next to the ifs file: for an ifs path a/b.ifs, this is a/source.
        File source = new File(new File(UpdateManager.getTCLSIfsPath()).getParent(), "source");
        File config = new File(source, "data/assets/config");
        config.mkdirs();
        // The relative path resolves against the working directory, so the test must run from the
        // module directory, since listFiles returns null for a missing path.
        File[] files = new File("src/main/assets/config").listFiles();
        for (File f : files) {
            // REPLACE_EXISTING lets staging run again over files left by an earlier test.
            Files.copy(f.toPath(), new File(config, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The version file holds just the version string, which the check reads as the new
        // resource version.
        Files.write(new File(source, "version").toPath(), "1.0.2.0".getBytes("UTF-8"));
    }

    @Test
    public void updateAtStartExtractsNewResourcesAndStoresTheVersion() throws Exception {
        // Before any update, the stored version is the default.
        assertEquals(UpdateManager.DEFAULT_INIT_VERSION, UpdateManager.getResourceVersion());
        stageResources();
        // The launcher screen checks first and opens the main screen once the check has ended.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishing marks the end of the check.
        assertTrue(AppHost.idleUntil(splash::isFinishing, 20000));
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        assertEquals("1.0.2.0", UpdateManager.getResourceVersion());
        assertTrue(event.get() instanceof ResUpdateFinishEvent);
        // The finish event carries the TCLS resource path.
        assertEquals(UpdateManager.getTCLSResourcePath(), ((ResUpdateFinishEvent) event.get()).mResPath);
        File sd = new File(UpdateManager.getFinalResPath() + "/assets/config/goods_conf.bin");
        // After extraction, ResourceProxy serves the updated file's bytes rather than the packaged
        // copy.
        assertArrayEquals(Files.readAllBytes(sd.toPath()), ResourceProxy.getAssetsFileByte("config/goods_conf.bin"));
    }

    @Test
    public void missingResourceFileFallsBackToApkAndPostsErrorOnce() throws Exception {
        // The error flag is static, so it is reset through reflection; otherwise an error raised
        // by an earlier test would keep this one from posting.
        Field notified = UpdateManager.class.getDeclaredField("sHasNotifyedError");
        notified.setAccessible(true);
        notified.setBoolean(null, false);
        // With no update installed, the read falls back to the packaged assets, which match the
        // source tree's file.
        byte[] bytes = ResourceProxy.getAssetsFileByte("config/goods_conf.bin");
        assertArrayEquals(Files.readAllBytes(new File("src/main/assets/config/goods_conf.bin").toPath()), bytes);
        // The fallback read also posts a ResErrorEvent.
        assertTrue(AppHost.idleUntil(() -> event.get() instanceof ResErrorEvent, 5000));
        assertEquals(UpdateManager.DEFAULT_INIT_VERSION, UpdateManager.getResourceVersion());
        // Clears the record, reads again and waits 500 ms; the flag is now set, so no second error
        // arrives.
        event.set(null);
        ResourceProxy.getAssetsFileByte("config/goods_conf.bin");
        AppHost.idleUntil(() -> event.get() != null, 500);
        assertNull(event.get());
    }

    @Test
    public void versionsCompareByFourNumbers() {
        assertEquals(1, UpdateManager.compareVersion("1.0.10.0", "1.0.9.9"));
        // An unparsable version compares lower than a valid one.
        assertEquals(-1, UpdateManager.compareVersion("bad", "0.0.1.0"));
        assertEquals(0, UpdateManager.compareVersion("1.2.3.4", "1.2.3.4"));
        assertTrue(UpdateManager.isVersionValid("0.0.1.0"));
        // 1536 * 1024 bytes is 1.5 * 1024 * 1024, which prints as "1.5MB".
        assertEquals("1.5MB", UpdateManager.convertSizeToString(1536 * 1024));
    }
}
