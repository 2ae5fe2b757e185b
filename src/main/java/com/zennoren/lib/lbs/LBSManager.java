/*
 * Shares one device-location feed and one compass feed among many listeners. startUpdatingLocation
 * and startUpdatingHeading post to a handler, so list changes and SDK start calls run on that
 * handler's thread. The internal listeners fan each update out to every registered listener, and
 * the latest fix is kept in a short-lived cache that is replayed to new registrants. resume and
 * pause toggle isResume, which decides whether location updates keep running or are removed after
 * each delivery; the getters read the SDK's last known location.
 */
package com.zennoren.lib.lbs;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

import java.util.concurrent.CopyOnWriteArrayList;

public class LBSManager {
	public static String TAG = "LBSManager";
	private static LBSManager instance;
	static {
		// The native library is loaded before the singleton is created, so it is in place before
		// getInstance can return anything.
		System.loadLibrary("Internal");
		instance = new LBSManager();
	}
	private TencentLocationManager locationManager;
	/**
	 * Copy-on-write lists let SDK callbacks iterate while listeners are added or removed from
	 * other threads without a ConcurrentModificationException.
	 */
	private CopyOnWriteArrayList<TencentLocationListener> mLocationListenerList = new CopyOnWriteArrayList<TencentLocationListener>();
	private CopyOnWriteArrayList<TencentDirectionListener> mHeadingListenerList = new CopyOnWriteArrayList<TencentDirectionListener>();
	private LocationCache locationCache = new LocationCache();
	/**
	 * False until resume is called. While false, each location delivery removes the SDK updates
	 * again.
	 */
	private boolean isResume = false;
	/**
	 * Passed to the SDK request as its update interval.
	 */
	public static final int LOCATION_UPDATE_INTERVAL = 5000;
	
	private LBSManager() {
	}
	
	private TencentLocationListener locationListener = new TencentLocationListener() {
		@Override
		public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
			// Errors are only logged; the update is still forwarded to listeners and cached with
			// its error code.
			if (error != TencentLocation.ERROR_OK) {
				Log.e(TAG, "onLocationChanged error:" + error + " reason:" + reason);
			}
			for (TencentLocationListener listener : mLocationListenerList) {
				listener.onLocationChanged(tencentLocation, error, reason);
			}
			
			// Cached after forwarding so callCache can replay it, error included, to later
			// registrants.
			locationCache.setCache(tencentLocation, error, reason);
			
			if (!isResume && locationManager != null) {
				locationManager.removeUpdates(locationListener);
			}
		}
		
		@Override
		public void onStatusUpdate(String name, int status, String desc) {
			for (TencentLocationListener listener : mLocationListenerList) {
				listener.onStatusUpdate(name, status, desc);
			}
		}
	};
	/**
	 * All start and stop requests run on this handler, and heading callbacks are delivered on its
	 * looper too.
	 */
	private Handler mHandler = HandlerFactory.getHandler("thread_ui");
	private TencentDirectionListener directionListener = new TencentDirectionListener() {
		@Override
		public void onDirectionChanged(double direction, int status) {
			for (TencentDirectionListener directionListener : mHeadingListenerList) {
				directionListener.onDirectionChanged(direction, status);
			}
			if (!isResume) {
				pause();
			}
		}
	};
	
	public void startUpdatingLocation(final Context context, final TencentLocationListener extraListener) {
		Logger.d(TAG, "startUpdatingLocation, locationManager = " + locationManager + ", extraListener = " + extraListener);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// The SDK manager is created lazily from the first Context passed in.
				if (locationManager == null) {
					locationManager = TencentLocationManager.getInstance(context);
				}
				
				boolean isUpdating = false;
				// Updates start only for the first registrant; later ones join the running
				// request.
				if (mLocationListenerList.size() == 0) {
					startLocationUpdate();
					isUpdating = true;
				}
				
				if (!mLocationListenerList.contains(extraListener)) {
					mLocationListenerList.add(extraListener);
				}
				// Replays a fix under a minute old through the internal listener, so every
				// registered listener receives it again, not only the new one. While not resumed
				// that replay also removes updates, which is why the restart below comes after it.
				locationCache.callCache(locationListener);
				
				if (!isResume && !isUpdating) {
					startLocationUpdate();
				}
			}
		});
	}
	
	private void startLocationUpdate() {
		// Does nothing until a manager exists, so resume before any registration starts no
		// updates.
		if (locationManager != null) {
			TencentLocationRequest request = TencentLocationRequest.create();
			request.setInterval(LOCATION_UPDATE_INTERVAL);
			request.setRequestLevel(4);
			request.setAllowCache(true);
			locationManager.requestLocationUpdates(request, locationListener);
		}
	}
	
	public void stopUpdatingLocation(final TencentLocationListener extraListener) {
		Logger.d(TAG, "stopUpdatingLocation, extraListener = " + extraListener);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				// Updates are removed only when the last location listener leaves.
				mLocationListenerList.remove(extraListener);
				if (mLocationListenerList.size() == 0) {
					if (locationManager != null) {
						locationManager.removeUpdates(locationListener);
					}
				}
			}
		});
	}
	
	public void startUpdatingHeading(final Context context, final TencentDirectionListener extraListener) {
		Logger.d(TAG, "startUpdatingHeading, locationManager = " + locationManager + ", extraListener = " + extraListener);
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (locationManager == null) {
					locationManager = TencentLocationManager.getInstance(context);
				}
				
				boolean isUpdating = false;
				if (mHeadingListenerList.size() == 0) {
					// Direction callbacks arrive on the handler's looper, the same thread that
					// manages the lists.
					locationManager.startDirectionUpdates(directionListener, mHandler.getLooper());
					isUpdating = true;
				}
				
				if (!mHeadingListenerList.contains(extraListener)) {
					mHeadingListenerList.add(extraListener);
				}
				
				// Mirrors the location case: while not resumed, direction updates are requested
				// again for each further registrant.
				if (!isResume && !isUpdating) {
					locationManager.startDirectionUpdates(directionListener, mHandler.getLooper());
				}
			}
		});
	}
	
	/**
	 * Like the other methods, this one is posted to the handler.
	 */
	public void stopUpdatingHeading(final TencentDirectionListener extraListener) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mHeadingListenerList.remove(extraListener);
				if (mHeadingListenerList.size() == 0) {
					if (locationManager != null) {
						locationManager.stopDirectionUpdate();
					}
				}
			}
		});
	}
	
	/**
	 * Location updates are restarted when any listener exists, direction updates only when at
	 * least one heading listener exists.
	 */
	public void resume() {
		if (!isResume) {
			if (locationManager != null) {
				if (mLocationListenerList.size() > 0 || mHeadingListenerList.size() > 0) {
					startLocationUpdate();
				}
				if (mHeadingListenerList.size() > 0) {
					locationManager.startDirectionUpdates(directionListener, mHandler.getLooper());
				}
			}
		}
		// Set even when nothing starts, so later registrations keep running continuously.
		isResume = true;
	}
	
	public void pause() {
		// Stops both feeds only when currently resumed; the listener lists are kept so resume can
		// restart them.
		if (isResume) {
			if (locationManager != null) {
				locationManager.removeUpdates(locationListener);
				locationManager.stopDirectionUpdate();
			}
		}
		isResume = false;
	}
	
	/**
	 * Each getter returns an empty string, or 0 for coordinates, when there is no manager or no
	 * last known location yet.
	 */
	public String getCityCode() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getCityCode();
		}
		return result;
	}
	
	public String getLocation() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			// Longitude comes first, as 'lon,lat'.
			result = locationManager.getLastKnownLocation().getLongitude() + "," + locationManager.getLastKnownLocation().getLatitude();
		}
		return result;
	}
	
	public String getDirection() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getDirection() + "";
		}
		return result;
	}
	
	public double getLongitude() {
		double result = 0;
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getLongitude();
		}
		return result;
	}
	
	public double getLatitude() {
		double result = 0;
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getLatitude();
		}
		return result;
	}
	
	public String getVerifyKey() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getVerifyKey();
		}
		return result;
	}
	
	public String getCountry() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getNation();//国家
		}
		return result;
	}
	
	public String getProvince() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getProvince();//省
		}
		return result;
	}
	
	public String getCity() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getCity();//市
		}
		return result;
	}
	
	public String getDistrict() {
		String result = "";
		if (locationManager != null && locationManager.getLastKnownLocation() != null) {
			result = locationManager.getLastKnownLocation().getDistrict();//区
		}
		return result;
	}
	
	/**
	 * Implemented in the native library loaded in the static block.
	 */
	public native void onLocationChange(String businessInfo);
	
	public native void onLocationError(String businessInfo);
	
	public native void onHeadingChange(String businessInfo);
	
	public static LBSManager getInstance() {
		return instance;
	}
	
	/**
	 * Holds the most recent location result and the time it was stored, in milliseconds.
	 */
	private static class LocationCache {
		TencentLocation cacheLocation;
		String cacheReason;
		int cacheError;
		long cacheLocationTimeStamp;
		static final int CACHE_INTERVAL = 60*1000;
		public void setCache(TencentLocation tencentLocation, int error, String s) {
			cacheLocation = tencentLocation;
			cacheError = error;
			cacheReason = s;
			cacheLocationTimeStamp = System.currentTimeMillis();
		}
		
		public void callCache(TencentLocationListener extraListener) {
			if (extraListener != null) {
				// A never-filled cache has timestamp 0, so the difference is huge and nothing is
				// replayed.
				if (System.currentTimeMillis() - cacheLocationTimeStamp < CACHE_INTERVAL) {
					// The replay goes through locationListener, which calls setCache and would
					// refresh the timestamp. Restoring it keeps the fix aging from its real
					// arrival, so repeated registrations cannot keep an old fix alive past a
					// minute.
					long timeStamp = cacheLocationTimeStamp;
					extraListener.onLocationChanged(cacheLocation, cacheError, cacheReason);
					cacheLocationTimeStamp = timeStamp;
				}
			}
		}
	}
}
