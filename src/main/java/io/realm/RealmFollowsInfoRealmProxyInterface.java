/*
 * Declares the same accessor pairs as the fans interface, plus an int disturb field. The user's
 * details are held through a link to a RealmBaseUserInfo object.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmFollowsInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public int realmGet$timeStamp();
    public void realmSet$timeStamp(int value);
    public int realmGet$sourceType();
    public void realmSet$sourceType(int value);
    public int realmGet$relationType();
    public void realmSet$relationType(int value);
    public RealmBaseUserInfo realmGet$innerBaseUserInfo();
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo value);
    /**
     * disturb is a plain int with no accessor tying it to any other field.
     */
    public int realmGet$disturb();
    public void realmSet$disturb(int value);
}
