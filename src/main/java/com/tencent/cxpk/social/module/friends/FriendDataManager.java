/*
 * Caches friend status in memory in two independent maps, one keyed by user id and one keyed by
 * invite id string, behind a lazily created shared instance. Each getter returns -1 when its map
 * has no entry, and each setter overwrites any earlier value.
 */
package com.tencent.cxpk.social.module.friends;

import java.util.HashMap;

public class FriendDataManager {

    public static final int FRIEND_STATUS_NORMAL = 1;
    public static final int FRIEND_STATUS_ING = 2;

    private static FriendDataManager sInstance;
    private HashMap<Long, Integer> mFriendStatusMap;          // 用户id和好友状态的映射

    private HashMap<String, Integer> mFriendInviteStatusMap;  // 邀请Id和好友状态的映射

    public FriendDataManager() {
        mFriendStatusMap = new HashMap<>();
        mFriendInviteStatusMap = new HashMap<>();
    }

    public static FriendDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new FriendDataManager();
        }
        return sInstance;
    }

    /**
     * 根据用户id，获取好友状态，没有时返回 -1
     */
    public int getFriendStatus(long uid) {
        Integer result = mFriendStatusMap.get(uid);
        // Unboxes the stored Integer; a null lookup means no entry and becomes -1.
        return result != null ? result : -1;
    }

    /**
     * 设置用户好友状态
     */
    public void setFriendStatus(long uid, int friendStatus) {
        mFriendStatusMap.put(uid, friendStatus);
    }

    /**
     * 获取邀请状态
     *
     * @param inviteId 邀请id
     */
    public int getFriendInviteStatus(String inviteId) {
        Integer result = mFriendInviteStatusMap.get(inviteId);
        // HashMap accepts a null key, so a null inviteId looks up the value stored under null and
        // gives -1 when none exists.
        return result != null ? result : -1;
    }

    /**
     * 更改好友邀请状态
     *
     * @param inviteId     邀请id
     * @param friendStatus 好友邀请状态
     */
    public void setFriendInviteStatus(String inviteId, int friendStatus) {
        mFriendInviteStatusMap.put(inviteId, friendStatus);
    }
}
