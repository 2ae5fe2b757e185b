/*
 * Computes great-circle distances between coordinates and reports the device location to the
 * server, with throttling. getDistance converts GeoPositions given in millionths of a degree to
 * degrees and applies the haversine formula. uploadLbsLocation fetches the current position and
 * skips the report when the last successful one is both recent and near. That report's position
 * and time are kept in user preferences. Otherwise it reports and, on success, records this
 * position and time.
 */
package com.tencent.cxpk.social.module.lbs;

import android.text.TextUtils;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.lbs.ReportLbsUserRequest;
import com.tencent.cxpk.social.core.protocol.request.util.LbsProtocolUtil;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.UserSharePreference;

public class LbsUtil {
    /**
     * Earth radius in kilometres; getDistance multiplies by 1000 to return metres.
     */
    public static final double EARTH_RADIUS = 6378.137;
    public static final double PI = 3.1415927410125732;
    public static final int REPORT_LBS_DURATION = 5 * 60 * 1000;   // 5分钟向服务器上报一次
    public static final int REPORT_LBS_DISTANCE = 500;             // 两次上报的坐标间隔在500m以上

    /**
     * 计算两点之间的距离(单位：米)
     */
    public static double getDistance(GeoPosition position1, GeoPosition position2) {
        // A null position counts as latitude and longitude 0. Stored values are in millionths of a
        // degree, so 39904200 becomes 39.9042.
        double lat1 = 0;
        double lng1 = 0;
        double lat2 = 0;
        double lng2 = 0;
        if (position1 != null) {
            lat1 = position1.latitude / Math.pow(10, 6);
            lng1 = position1.longitude / Math.pow(10, 6);
        }
        if (position2 != null) {
            lat2 = position2.latitude / Math.pow(10, 6);
            lng2 = position2.longitude / Math.pow(10, 6);
        }

        return getDistance(lat1, lng1, lat2, lng2);
    }

    /**
     * 计算两点之间的距离(单位：米)
     */
    public static double getDistance(double lat1, double lng1, double lat2,
                                     double lng2) {
        double radLat1 = getRadian(lat1);
        double radLng1 = getRadian(lng1);
        double radLat2 = getRadian(lat2);
        double radLng2 = getRadian(lng2);

        // Haversine: a and b are the squared sines of half the latitude and longitude differences,
        // and s is the central angle in radians before scaling by the radius.
        double a = Math.pow(Math.sin((radLat1 - radLat2) / 2), 2);
        double b = Math.pow(Math.sin((radLng1 - radLng2) / 2), 2);
        double s = 2 * Math.asin(Math.sqrt(a + Math.cos(radLat1)
                * Math.cos(radLat2) * b));
        s = s * EARTH_RADIUS;
        s = s * 1000;

        return s;
    }

    /**
     * 弧度换算
     */
    private static double getRadian(double x) {
        // Degrees to radians, e.g. 180 gives PI.
        return PI * x / 180d;
    }

    public static void uploadLbsLocation() {
        Logger.i("LbsUtil", "uploadLbsLocation");
        SocialUtil.getLbsInfo(new IResultListener<GeoPosition>() {
            @Override
            public void onSuccess(GeoPosition geoPosition) {
                final long currentTime = System.currentTimeMillis();
                long lastReportLbsTime = UserSharePreference.getLong(BaseApp.getGlobalContext(), "last_lbs_reporttime", 0);
                // Within 5 minutes of the last successful report the distance check decides; after
                // that a report is always sent. Example: last report 3 minutes ago (180000 ≤
                // 300000 ms) and 320 m away, so nothing is sent.
                if ((currentTime - lastReportLbsTime) <= REPORT_LBS_DURATION) {
                    String lastLbsLocation = UserSharePreference.getString(BaseApp.getGlobalContext(), "last_lbs_location", "");
                    if (!TextUtils.isEmpty(lastLbsLocation)) {
                        // The stored form is "longitude,latitude" as written by the success
                        // callback below; a part that fails to parse stays 0, so a corrupt entry
                        // is measured from 0,0.
                        String[] parts = lastLbsLocation.split(",");
                        int longitude = 0, latitude = 0;
                        try {
                            longitude = Integer.parseInt(parts[0]);
                            latitude = Integer.parseInt(parts[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        GeoPosition.Builder builder = new GeoPosition.Builder();
                        builder.longitude(longitude);
                        builder.latitude(latitude);
                        GeoPosition lastReportGeoPosition = builder.build();
                        double distance = LbsUtil.getDistance(lastReportGeoPosition, geoPosition);
                        if (distance < REPORT_LBS_DISTANCE) {
                            Logger.i("LbsUtil", "last report lbs info is valid, keep - " + distance);
                            return;
                        }
                    }
                }

                // currentTime is taken when the position arrives and is saved only after the
                // server accepts the report.
                final String locationString = geoPosition.longitude + "," + geoPosition.latitude;
                Logger.i("LbsUtil", "uploadLbsLocation:reportLbsUser - " + locationString);
                LbsProtocolUtil.reportLbsUser(geoPosition, new IResultListener<ReportLbsUserRequest.ResponseInfo>() {
                    @Override
                    public void onSuccess(ReportLbsUserRequest.ResponseInfo result) {
                        UserSharePreference.putString(BaseApp.getGlobalContext(), "last_lbs_location", locationString);
                        UserSharePreference.putLong(BaseApp.getGlobalContext(), "last_lbs_reporttime", currentTime);
                    }

                    // A failure changes no stored state, so the next call compares against the
                    // last successful report and tries again.
                    @Override
                    public void onError(int statusCode, String description) {
                    }
                });
            }

            @Override
            public void onError(int statusCode, String description) {
            }
        });
    }
}
