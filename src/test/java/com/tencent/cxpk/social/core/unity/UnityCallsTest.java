/*
 * Checks two NativeBridge static calls under AppRunner: selfPermissionGranted follows what the
 * shadow application has granted, and ShowChatInput with an empty id does not throw when its
 * main-looper work runs.
 */
package com.tencent.cxpk.social.core.unity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.tencent.cxpk.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job: the calls NativeBridge offers (permissions). */
@RunWith(AppRunner.class)
public class UnityCallsTest {

    @Test
    public void permissionCheckFollowsWhatWasGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // CAMERA starts ungranted; granting it through the shadow application must flip the
        // result.
        assertFalse(NativeBridge.selfPermissionGranted(app, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(NativeBridge.selfPermissionGranted(app, Manifest.permission.CAMERA));
    }

    @Test
    public void chatInputWithoutAnIdDoesNotCrash() {
        NativeBridge.ShowChatInput(2, "");
        // Runs any main-looper work the call queued, so an exception there would fail the test.
        ShadowLooper.idleMainLooper();
    }
}
