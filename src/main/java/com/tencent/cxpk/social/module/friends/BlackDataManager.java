/*
 * Keeps an in-memory map from user id to blacklist status behind a lazily created shared instance;
 * reads give -1 for unknown ids, setBlackStatus always overwrites, and setBlackStatusWhenEmpty
 * writes only when the id has no entry yet.
 */
package com.tencent.cxpk.social.module.friends;

import java.util.HashMap;

public class BlackDataManager {
    public static final int BLACK_STATUS_NORMAL = 1;         // 普通黑名单
    public static final int BLACK_STATUS_ING = 2;            // 处理黑名单中

    private static BlackDataManager sInstance;
    private HashMap<Long, Integer> mBlackStatusMap;         // 缓存的黑名单列表

    public BlackDataManager() {
        mBlackStatusMap = new HashMap<>();
    }

    public static BlackDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new BlackDataManager();
        }
        return sInstance;
    }

    /**
     * 根据用户id，获取黑名单状态，没有时返回 -1
     */
    public int getBlackStatus(long uid) {
        Integer result = mBlackStatusMap.get(uid);
        // A missing key yields null, which is turned into -1 so callers can tell "unknown" apart
        // from BLACK_STATUS_NORMAL or BLACK_STATUS_ING.
        return result != null ? result : -1;
    }

    /**
     * 设置用户黑名单状态（无论有没有均重新set）
     */
    public void setBlackStatus(long uid, int blackStatus) {
        mBlackStatusMap.put(uid, blackStatus);
    }

    /**
     * 当列表中不存在该用户数据的情况下，需要重新设置一下
     */
    public void setBlackStatusWhenEmpty(long uid, int blackStatus) {
        // Existing entries are kept as they are; for example, an id already at 2 stays at 2 even
        // if 1 is passed here.
        if (!mBlackStatusMap.containsKey(uid)) {
            setBlackStatus(uid, blackStatus);
        }
    }

    /**
     * 根据用户id移除黑名单
     */
    public void removeBlackData(long uid) {
        mBlackStatusMap.remove(uid);
    }
}
