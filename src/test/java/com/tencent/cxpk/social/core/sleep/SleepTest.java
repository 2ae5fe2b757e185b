/*
 * Checks that LBSManager location updates keep arriving while Sleep is awake and that
 * Sleep.sleep() removes the platform location listener. The test grants fine-location permission,
 * seeds a position with AppHost.locate and marks the module awake. It then starts updates with a
 * listener that collects every fix and feeds a new GPS location through the shadow
 * LocationManager. The main looper is idled so that queued callbacks run before anything is
 * asserted.
 */
package com.tencent.cxpk.social.core.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.tencent.cxpk.AppHost;
import com.tencent.cxpk.AppRunner;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.zennoren.lib.lbs.LBSManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The social module awake keeps locating; asleep it stops. */
@RunWith(AppRunner.class)
public class SleepTest {
    @Test
    public void locationUpdatesGoOnWhileAwakeAndStopWhileAsleep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppHost.locate(22.54, 113.93);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        final List<TencentLocation> fixes = new ArrayList<>();
        // Called before updates start, so the module is awake at the moment the listener
        // registers.
        Sleep.awake();
        LBSManager.getInstance().startUpdatingLocation(RuntimeEnvironment.getApplication(), new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                fixes.add(location);
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        });
        // Runs pending main-looper work before the simulated fix is delivered.
        ShadowLooper.idleMainLooper();
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(22.55);
        moved.setLongitude(113.94);
        shadowOf(locations).simulateLocation(moved);
        ShadowLooper.idleMainLooper();
        // The last fix must carry the simulated latitude 22.55, not the seeded 22.54, within a
        // tolerance of 1e-9.
        assertEquals(22.55, fixes.get(fixes.size() - 1).getLatitude(), 1e-9);
        // A listener still registered after a fix means updates are continuous rather than a
        // single fix.
        assertFalse("still locating after a fix", shadowOf(locations).getLocationUpdateListeners().isEmpty());

        Sleep.sleep();
        // Checked straight after sleep() without idling the looper, so the listener must be
        // removed synchronously.
        assertTrue("no location updates asleep", shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}
