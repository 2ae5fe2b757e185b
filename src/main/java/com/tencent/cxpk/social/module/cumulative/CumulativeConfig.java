/*
 * Lazily parses the login-reward configuration, a protobuf LoginRewardConfList, from a bundled
 * binary asset and caches it in a volatile static. Double-checked locking on the class means
 * concurrent first callers parse it only once.
 */
package com.tencent.cxpk.social.module.cumulative;

import com.tencent.cxpk.social.core.protocol.protobuf.config.login_reward.LoginReward;
import com.tencent.cxpk.social.module.update.ResourceProxy;
import com.zennoren.lib.log.Logger;

public class CumulativeConfig {
    private static final String TAG = "GameConfig";

    /**
     * Asset path read through ResourceProxy.getAssetsFileByte.
     */
    private static final String LOGIN_REWARD_PATH = "config/seven_days_login_reward_conf.bin";

    // 激励配置
    private static volatile LoginReward.LoginRewardConfList loginRewardConfList = null;

    public static LoginReward.LoginRewardConfList getLoginRewardConfList() {
        // The unlocked check lets calls after the first load skip the lock.
        if (loginRewardConfList == null) {
            synchronized (CumulativeConfig.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // parsing again.
                if (loginRewardConfList == null) {
                    try {
                        loginRewardConfList = LoginReward.LoginRewardConfList.parseFrom(ResourceProxy.getAssetsFileByte(LOGIN_REWARD_PATH));
                    } catch (Exception e) {
                        Logger.e(TAG, e.toString(), e);
                    }
                }
            }
        }
        return loginRewardConfList;
    }
}
