/*
 * Stand-in for the Tencent location library (com.tencent.map.geolocation): one position fix, made
 * from an Android Location and, where the Geocoder knows it, its Address (country, admin area,
 * locality, sub-locality; the city code from the Address extras "cityCode").
 * Written from the app's calls.
 */
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;

public class TencentLocation {
    public static final int ERROR_OK = 0;
    /** No enabled location provider, or location access refused. */
    public static final int ERROR_NO_PROVIDER = 1;

    private final double latitude;
    private final double longitude;
    private final float direction;
    private final String provider;
    private final long time;
    private final String nation;
    private final String province;
    private final String city;
    private final String district;
    private final String cityCode;

    public TencentLocation(Location location, Address address) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        direction = location.hasBearing() ? location.getBearing() : 0f;
        provider = location.getProvider();
        time = location.getTime();
        nation = address == null ? "" : text(address.getCountryName());
        province = address == null ? "" : text(address.getAdminArea());
        city = address == null ? "" : text(address.getLocality());
        district = address == null ? "" : text(address.getSubLocality());
        cityCode = address == null || address.getExtras() == null ? "" : text(address.getExtras().getString("cityCode"));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getDirection() {
        return direction;
    }

    public String getProvider() {
        return provider;
    }

    public long getTime() {
        return time;
    }

    public String getNation() {
        return nation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** The key for the location web service; this stand-in has none. */
    public String getVerifyKey() {
        return "";
    }

    @Override
    public String toString() {
        return "TencentLocation{" + latitude + "," + longitude + " " + nation + province + city + district + "}";
    }
}
