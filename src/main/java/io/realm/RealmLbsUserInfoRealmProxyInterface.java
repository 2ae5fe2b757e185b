/*
 * Declares the accessor pairs for a record keyed by a long uId. It links to a RealmBaseUserInfo
 * and stores a distance and two coordinates as ints.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmLbsUserInfoRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public RealmBaseUserInfo realmGet$innerBaseUserInfo();
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo value);
    public int realmGet$distanceMeter();
    public void realmSet$distanceMeter(int value);
    /**
     * latitude and longitude are ints, so they cannot hold fractional degrees directly.
     */
    public int realmGet$latitude();
    public void realmSet$latitude(int value);
    public int realmGet$longitude();
    public void realmSet$longitude(int value);
}
