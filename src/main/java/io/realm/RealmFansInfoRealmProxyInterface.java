/*
 * Declares the accessor pairs for a record that pairs a long userId with int time, source and
 * relation codes. It also holds a link to a RealmBaseUserInfo object.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmFansInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public int realmGet$timeStamp();
    public void realmSet$timeStamp(int value);
    public int realmGet$sourceType();
    public void realmSet$sourceType(int value);
    public int realmGet$relationType();
    public void realmSet$relationType(int value);
    /**
     * The getter returns another stored RealmBaseUserInfo object rather than a primitive, so the
     * user details live in that linked record.
     */
    public RealmBaseUserInfo realmGet$innerBaseUserInfo();
    public void realmSet$innerBaseUserInfo(RealmBaseUserInfo value);
}
