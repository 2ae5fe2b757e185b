/*
 * Stand-in for the Tencent location library (com.tencent.map.geolocation): receives position
 * fixes. Written from the app's calls.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
