/*
 * Answers network questions for the client's connection layer: whether a network is up and of what
 * kind, which carrier the device is on, and which server address to use. A directory config
 * supplies the server addresses. The server type from SocialUtil picks one of four asset XML
 * names, ServerDnsUtil parses and caches that file, and selectServerByCarrier picks an address
 * from the parsed entry for the carrier that getNetEnvType reports. The carrier is taken as
 * telecom on Wi-Fi or when the IMSI is empty, and is otherwise read from the IMSI prefix. The
 * static field sCurrentNetwork can override the live network-type lookup, and resetNetworkType
 * clears it.
 */
package com.tencent.cxpk.social.core.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem;
import com.tencent.cxpk.social.core.protocol.protobuf.dir.NetworkCarrier;
import com.tencent.cxpk.social.core.unity.SocialUtil;
import com.zennoren.lib.log.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

public class NetworkUtil {

    /**
     * 目录服务器配置
     */
    public static final String DNS_CONFIG_TEST = "server/dir_conf_test.xml";
    public static final String DNS_CONFIG_ONLINE = "server/dir_conf_online.xml";
    public static final String DNS_CONFIG_DAILY = "server/dir_conf_daily.xml";
    public static final String DNS_CONFIG_CE = "server/dir_conf_ce.xml";
    /**
     * Maps the server-type string returned by SocialUtil.getServerType to the asset file name of
     * its directory config; the static block below fills it once.
     */
    public static HashMap<String, String> sDnsServerConfigMap = new HashMap<>();

    public static void selectGameServerNotify(int realm) {
        Logger.i(TAG, "selectGameServerNotify: " + realm);
    }

    static {
        sDnsServerConfigMap.clear();
        sDnsServerConfigMap.put("0", DNS_CONFIG_DAILY);
        sDnsServerConfigMap.put("1", DNS_CONFIG_TEST);
        sDnsServerConfigMap.put("2", DNS_CONFIG_ONLINE);
        sDnsServerConfigMap.put("3", DNS_CONFIG_CE);
    }

    /**
     * The value -1 means no override, so getNetworkType queries ConnectivityManager; any other
     * value is returned as it is.
     */
    private static int sCurrentNetwork = -1;
    /**
     * Network kinds returned by getNetworkType; NETWORK_NULL means there is no active network.
     */
    public static final int NETWORK_NULL = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_WIFI = 3;
    public static final int NETWORK_UNKNOWN = 4;

    public static final String TAG = NetworkUtil.class.getSimpleName();

    /**
     * Looks only at the active network: Wi-Fi gives NETWORK_WIFI, mobile gives NETWORK_MOBILE, any
     * other type gives NETWORK_UNKNOWN, and no active network gives NETWORK_NULL. The looked-up
     * result is not stored in sCurrentNetwork.
     */
    public static int getNetworkType(Context context) {
        if (sCurrentNetwork != -1) {
            return sCurrentNetwork;
        }

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mi = cm.getActiveNetworkInfo();

        if (mi == null)
            return NETWORK_NULL;

        if (mi.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        } else if (mi.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        return NETWORK_UNKNOWN;
    }

    /**
     * The context argument is not used; the method only clears the override field.
     */
    public static void resetNetworkType(Context context) {
        sCurrentNetwork = -1;
    }

    /**
     * Only the no-active-network case counts as unavailable, so NETWORK_UNKNOWN still returns
     * true.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (getNetworkType(context) == NETWORK_NULL) {
            return false;
        }
        return true;
    }

    /**
     * An unknown or missing server type falls back to the online config, so type "2" and type "9"
     * both load DNS_CONFIG_ONLINE.
     */
    private static ServerDnsUtil.DirServer getDirServer() {
        String serverType = SocialUtil.getServerType();
        Logger.e(TAG, "initDirServer - " + serverType);
        String configName = sDnsServerConfigMap.get(serverType);
        if (TextUtils.isEmpty(configName)) {
            configName = NetworkUtil.DNS_CONFIG_ONLINE;
        }
        return ServerDnsUtil.getDnsServer(configName);
    }

    /**
     * Returns the QQDir entry of the selected config, and platType does not change the result. The
     * value is null if the config had no QQDir block or if parsing stopped before that block
     * closed.
     */
    public static ServerDnsUtil.DirServerItem getDirServerItem(int platType) {
        ServerDnsUtil.DirServer dirServer = getDirServer();

        return dirServer.mQQServer;
    }

    /**
     * 根据运营商 获取对应的 ADDR
     *
     * @param realmMainServerItem
     * @param netEnvType          运营商
     * @return 具体服务器地址
     */
    public static String selectServerByCarrier(
            RealmMainServerItem realmMainServerItem, NetworkCarrier netEnvType) {
        // Any carrier not named in a case falls back to the telecom address.
        String dirUrl;
        switch (netEnvType) {
            case kChinaTelecom:
                dirUrl = realmMainServerItem.getTelecom();
                break;
            case kChinaMobile:
                dirUrl = realmMainServerItem.getCM();
                break;
            case kUnicom:
                dirUrl = realmMainServerItem.getUnicom();
                break;
            case kCap:
                dirUrl = realmMainServerItem.getCap();
                break;
            case kHongKong:
                dirUrl = realmMainServerItem.getHK();
                break;
            default:
                dirUrl = realmMainServerItem.getTelecom();
                break;
        }
        return dirUrl;
    }

    /**
     * 根据运营商 获取对应的 ADDR
     *
     * @param dirServerItem
     * @param netEnvType    运营商
     * @return 具体服务器地址
     */
    public static String selectServerByCarrier(
            ServerDnsUtil.DirServerItem dirServerItem, NetworkCarrier netEnvType) {
        // Scans every carrier entry, and when several share a carrier value the last one wins. The
        // telecom entry is kept separately as the fallback.
        ServerDnsUtil.DirCarrierItem dirCarrierItem = null;
        ServerDnsUtil.DirCarrierItem dirTelcomCarrierItem = null;
        for (ServerDnsUtil.DirCarrierItem dirCarrier : dirServerItem.mCarrierList) {
            if (dirCarrier.mCarrier == netEnvType.getValue()) {
                dirCarrierItem = dirCarrier;
            }
            if (dirCarrier.mCarrier == NetworkCarrier.kChinaTelecom.getValue()) {
                dirTelcomCarrierItem = dirCarrier;
            }
        }

        // Example: asking for kUnicom when the config lists only a telecom entry with IPs [x, y]
        // returns x.
        if (dirCarrierItem == null) {
            dirCarrierItem = dirTelcomCarrierItem;
        }

        // Only the first IP is used. An entry with an empty list, or a config with no match and no
        // telecom entry, yields an empty string rather than null.
        if (dirCarrierItem != null && dirCarrierItem.mIpList != null
                && dirCarrierItem.mIpList.size() > 0) {
            return dirCarrierItem.mIpList.get(0);
        }
        return "";
    }

    public static NetworkCarrier getNetEnvType() {
        NetworkCarrier env = null;
        // On Wi-Fi the SIM is ignored and telecom servers are used.
        if (isWifi()) {
            env  = NetworkCarrier.kChinaTelecom;
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) BaseApp.getGlobalContext().getSystemService(Context.TELEPHONY_SERVICE); // 获取网络服务

            String IMSI = telephonyManager.getSubscriberId();
            Logger.i(TAG, "getNetEnvType, current IMSI is " + IMSI);
            // An empty or null IMSI also defaults to telecom, while any prefix not matched below
            // is mapped to kHongKong.
            if (TextUtils.isEmpty(IMSI)) {
                env = NetworkCarrier.kChinaTelecom;
            } else {
                // IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
                if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                    env = NetworkCarrier.kChinaMobile;
                } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006") || IMSI.startsWith("46011")) {
                    env = NetworkCarrier.kUnicom;
                } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
                    env = NetworkCarrier.kChinaTelecom;
                } else {
                    env = NetworkCarrier.kHongKong;
                }
            }

        }
        return env;
    }


    /**
     * Uses the same IMSI prefixes as getNetEnvType but returns a text label, and it does not treat
     * Wi-Fi specially.
     */
    public static String getNetworkOperatorName() {
        TelephonyManager telephonyManager = (TelephonyManager) BaseApp.getGlobalContext().getSystemService(Context.TELEPHONY_SERVICE); // 获取网络服务

        String IMSI = telephonyManager.getSubscriberId();
        Logger.i(TAG, "getNetworkOperatorName, current IMSI is " + IMSI);
        if (TextUtils.isEmpty(IMSI)) {
            return "unknown";
        } else {
            // IMSI号前面3位460是国家，紧接着后面2位00 02是中国移动，01是中国联通，03是中国电信。
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                return "ChinaMobile";
            } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006") || IMSI.startsWith("46011")) {
                return "ChinaUnicom";
            } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
                return "ChinaTelecom";
            } else {
                return "Others";
            }

        }
    }

    /**
     * Returns false when there is no active network.
     */
    public static boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) BaseApp.getGlobalContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ani = cm.getActiveNetworkInfo();
        return ani != null && ani.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Returns the first address that is neither loopback nor link-local, in the order the platform
     * lists interfaces and their addresses; this can be an IPv6 address. An empty string means no
     * such address was found or the listing failed.
     */
    public static String getLocalIP() {

        Enumeration<NetworkInterface> networkInterfaces;
        try {
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces != null && networkInterfaces.hasMoreElements()) {
                NetworkInterface intf = networkInterfaces.nextElement();
                for (Enumeration<InetAddress> enumIPAddr = intf.getInetAddresses(); enumIPAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIPAddr.nextElement();
                    if (!inetAddress.isLinkLocalAddress() && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("Error",
                    "get local ip failed,message : " + ex.getMessage());
        }
        return "";
    }
}
