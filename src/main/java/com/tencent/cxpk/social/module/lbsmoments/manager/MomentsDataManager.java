/*
 * Keeps one in-memory map from article id to like status, shared through the lazily created
 * singleton, so callers can mark an article and read its status back later.
 */
package com.tencent.cxpk.social.module.lbsmoments.manager;

import java.util.HashMap;

//管理动态列表的点赞状态
public class MomentsDataManager {
    private static MomentsDataManager sInstance;

    private HashMap<Long, Integer> mLikeStatusMap = new HashMap<>();
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_ING = 2;

    private MomentsDataManager() {
    }

    public static MomentsDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new MomentsDataManager();
        }

        return sInstance;
    }

    /**
     * An article that was never set reports STATUS_NORMAL, so an empty map means every article is
     * normal.
     */
    public int getLikeStatus(long articleId) {
        Integer ret = mLikeStatusMap.get(articleId);
        return ret != null ? ret : STATUS_NORMAL;
    }

    public void setLikeStatus(long articleId, int likeType) {
        mLikeStatusMap.put(articleId, likeType);
    }

}
