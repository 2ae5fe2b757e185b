/*
 * Declares accessors for a block-list entry: user id, a link to that user's base info and an int
 * timestamp.
 */
package io.realm;

import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

public interface RealmBlackInfoRealmProxyInterface {
    public long realmGet$uid();
    public void realmSet$uid(long value);
    public RealmBaseUserInfo realmGet$baseUserInfo();
    public void realmSet$baseUserInfo(RealmBaseUserInfo value);
    public int realmGet$timestamp();
    public void realmSet$timestamp(int value);
}
