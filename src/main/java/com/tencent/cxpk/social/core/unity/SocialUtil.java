/*
 * Session and environment helpers for the social layer: server-type selection and naming, the
 * logout sequence, the response to being kicked offline, and a one-shot location fetch. A kick
 * posts KickOfflineEvent, then on the UI handler shows a blocking dialog whose dismissal runs
 * doLogout, or a toast followed by doLogout when no activity is current. getLbsInfo stops updates
 * on its first callback, stores a successful fix in LbsCache, and otherwise falls back to
 * LBSManager's last coordinates. LbsCache's static location is the shared state: written only by
 * getLbsInfo's success path, and read by getters that fall back to LBSManager while it is null.
 */
package com.tencent.cxpk.social.core.unity;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.user.KickOfflineEvent;
import com.tencent.cxpk.social.core.event.user.UserLogoutEvent;
import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.util.NetworkUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.lbs.GeoPosition;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.util.LbsProtocolUtil;
import com.tencent.cxpk.social.core.push.XGPushUtils;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.zennoren.apollo.ApolloJniUtil;
import com.tencent.zennoren.apollo.ApolloManager;
import com.zennoren.lib.image.upload.ImageUploaderConstant;
import com.zennoren.lib.lbs.LBSManager;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.sharepreference.GlobalSharePreference;
import com.zennoren.lib.sharepreference.GlobalStaticSP;
import com.zennoren.lib.sharepreference.UserSharePreference;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

public class SocialUtil {
    /**
     * Fixed at "2", so getCurServerName always yields "Normal".
     */
    public static String getServerType() {
        return "2";
    }

    /**
     * Persists the value in the global static preferences under the key server_url_type.
     */
    public static void setServerType(String newServerType) {
        GlobalStaticSP.putString(BaseApp.getGlobalContext(), "server_url_type", newServerType);
    }

    public static String getCurServerName() {
        String serverType = getServerType();

        String name = "Unknown";

        // Maps "0" through "3" to display names; any other value leaves "Unknown".
        if ("0".equals(serverType)) {
            name = "DailyNew";
        } else if ("1".equals(serverType)) {
            name = "TestNew";
        } else if ("2".equals(serverType)) {
            name = "Normal";
        } else if ("3".equals(serverType)) {
            name = "CE";
        }

        return name;
    }

    /**
     * Native logout, socket teardown and clearing the Apollo login flag all happen before
     * UserLogoutEvent is posted, so subscribers see a session already ended; push registration is
     * dropped last.
     */
    public static void doLogout() {
        ApolloJniUtil.logout();
        SocketRequest.destroy();
        ApolloManager.getInstance().setApolloLogined(false);
        EventBus.getDefault().post(new UserLogoutEvent());
        //取消消息推送
        XGPushUtils.unregisterXGPush();
    }

    public static void kickOfflineBySocial() {
        //社交踢人
        EventBus.getDefault().post(new KickOfflineEvent());
        // The event is posted at once on the calling thread; the dialog or toast is posted to the
        // UI handler because views must be built on the main thread.
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null) {
                    // The button handler is empty: doLogout runs from the dismiss listener
                    // whatever closes the dialog, and setCancelable(false) stops the back key from
                    // cancelling it.
                    ApolloDialog dialog = new ApolloDialog.Builder(activity)
                            .setMessage("您的账号在其他设备上登录！")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            doLogout();
                        }
                    });
                } else {
                    // With no current activity there is nothing to attach a dialog to, so a toast
                    // is shown and logout runs immediately.
                    CustomToastView.showToastView("您的账号在其他设备上登录！");
                    doLogout();
                }
            }
        });
    }

    /**
     * Pushes the same type to the global and user preference stores, the image uploader (as a
     * string) and the network layer, in that order.
     */
    public static void selectGameServerNotify(int serverType) {
        GlobalSharePreference.setServerType(serverType);
        UserSharePreference.setServerType(serverType);
        ImageUploaderConstant.selectGameServer(String.valueOf(serverType));

        NetworkUtil.selectGameServerNotify(serverType);
    }

    public static void getLbsInfo(final IResultListener<GeoPosition> callback) {
        LBSManager.getInstance().startUpdatingLocation(BaseApp.getGlobalContext(),
                new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                        // Updates stop on the first callback, success or not, so the callback
                        // fires at most once per request.
                        LBSManager.getInstance().stopUpdatingLocation(this);

                        if (error == TencentLocation.ERROR_OK && tencentLocation != null) {
                            // The fix is cached before conversion so LbsCache getters return this
                            // location from now on.
                            LbsCache.onLocationChanged(tencentLocation, error, reason);
                            GeoPosition geoPosition = LbsProtocolUtil.convertGeoPosition(
                                    tencentLocation.getLongitude(), tencentLocation.getLatitude());
                            callback.onSuccess(geoPosition);
                        } else {
                            Logger.e("SocialUtil", "getLbsInfo, onLocationChanged, error = " + error + " tencentLocation = " + tencentLocation);
                            // 定位失败时退回到上次记录的位置
                            GeoPosition geoPosition = LbsProtocolUtil.convertGeoPosition(
                                    LBSManager.getInstance().getLongitude(),
                                    LBSManager.getInstance().getLatitude());
                            // A zero in either coordinate counts as no previous fix; for example
                            // longitude 0 with latitude 30 reports an error carrying the original
                            // error code.
                            if (geoPosition.longitude != 0 && geoPosition.latitude != 0) {
                                callback.onSuccess(geoPosition);
                            } else {
                                callback.onError(error, "地理位置拉取失败");
                            }
                        }
                    }

                    @Override
                    public void onStatusUpdate(String providerName, int status, String description) {

                    }
                }
        );
    }

    /**
     * Holds the last non-null location passed to onLocationChanged; error and reason are ignored.
     * Each getter prefers that location and otherwise asks LBSManager, so values can come from
     * different sources before and after the first successful fix.
     */
    public static class LbsCache {
        private static TencentLocation sTencentLocation;

        public static void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // A null location leaves the previous fix in place rather than clearing it.
            if (tencentLocation != null) {
                sTencentLocation = tencentLocation;
            }
        }

        public static double getLongitude() {
            if (sTencentLocation != null) {
                return sTencentLocation.getLongitude();
            } else {
                return LBSManager.getInstance().getLongitude();
            }
        }

        public static double getLatitude() {
            if (sTencentLocation != null) {
                return sTencentLocation.getLatitude();
            } else {
                return LBSManager.getInstance().getLatitude();
            }
        }

        public static String getCityCode() {
            if (sTencentLocation != null) {
                return sTencentLocation.getCityCode();
            } else {
                return LBSManager.getInstance().getCityCode();
            }
        }

        public static String getCountry() {
            if (sTencentLocation != null) {
                // The country comes from the location's nation field.
                return sTencentLocation.getNation();
            } else {
                return LBSManager.getInstance().getCountry();
            }
        }

        public static String getProvince() {
            if (sTencentLocation != null) {
                return sTencentLocation.getProvince();
            } else {
                return LBSManager.getInstance().getProvince();
            }
        }

        public static String getCity() {
            if (sTencentLocation != null) {
                return sTencentLocation.getCity();
            } else {
                return LBSManager.getInstance().getCity();
            }
        }

        public static String getDistrict() {
            if (sTencentLocation != null) {
                return sTencentLocation.getDistrict();
            } else {
                return LBSManager.getInstance().getDistrict();
            }
        }
    }
}
