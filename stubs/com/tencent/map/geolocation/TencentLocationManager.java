/*
 * Stand-in for the Tencent location library (com.tencent.map.geolocation): hands on to Android's
 * LocationManager (every enabled provider but the passive one) and, for the heading, to the
 * SensorManager's orientation sensor. Fixes reach the listener on the requesting thread's looper;
 * with no enabled provider the listener gets ERROR_NO_PROVIDER. Written from the app's calls.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager sInstance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<TencentLocationListener, LocationListener>();
    private SensorEventListener sensorListener;
    private volatile TencentLocation lastLocation;

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.context != app) {
            sInstance = new TencentLocationManager(app);
        }
        return sInstance;
    }

    private static Looper currentLooper() {
        return Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    }

    private List<String> providers() {
        List<String> result = new ArrayList<String>();
        if (locationManager != null) {
            for (String provider : locationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    result.add(provider);
                }
            }
        }
        return result;
    }

    private TencentLocation convert(Location location) {
        Address address = null;
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (Exception e) {
            // no address: the fix still counts
        }
        TencentLocation result = new TencentLocation(location, address);
        lastLocation = result;
        return result;
    }

    /** Returns 0, or ERROR_NO_PROVIDER (also given to the listener) when nothing can locate. */
    public synchronized int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        final Handler handler = new Handler(currentLooper());
        List<String> providers = providers();
        LocationListener androidListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(convert(location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusUpdate(provider, status, "");
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        Location cached = null;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, androidListener, handler.getLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (cached == null || last.getTime() > cached.getTime())) {
                    cached = last;
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(androidListener);
            providers.clear();
        }
        if (providers.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(null, TencentLocation.ERROR_NO_PROVIDER, "no location provider");
                }
            });
            return TencentLocation.ERROR_NO_PROVIDER;
        }
        listeners.put(listener, androidListener);
        if (request.isAllowCache() && cached != null) {
            final Location fix = cached;
            final LocationListener registered = androidListener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A request removed or replaced meanwhile gets no fix.
                    synchronized (TencentLocationManager.this) {
                        if (listeners.get(listener) != registered) {
                            return;
                        }
                    }
                    listener.onLocationChanged(convert(fix), TencentLocation.ERROR_OK, "OK");
                }
            });
        }
        return TencentLocation.ERROR_OK;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener = listeners.remove(listener);
        if (androidListener != null) {
            locationManager.removeUpdates(androidListener);
        }
    }

    /** The last fix given out, else the newest one Android knows, else null. */
    public TencentLocation getLastKnownLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        Location newest = null;
        try {
            for (String provider : providers()) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return newest == null ? null : convert(newest);
    }

    /** Returns 0, or 1 when the device has no orientation sensor. */
    @SuppressWarnings("deprecation")
    public synchronized int startDirectionUpdates(final TencentDirectionListener listener, Looper looper) {
        stopDirectionUpdate();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor == null) {
            return 1;
        }
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                listener.onDirectionChanged(event.values[0], event.accuracy);
            }

            @Override
            public void onAccuracyChanged(Sensor s, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI,
                new Handler(looper != null ? looper : currentLooper()));
        return 0;
    }

    public synchronized void stopDirectionUpdate() {
        if (sensorListener != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
    }
}
