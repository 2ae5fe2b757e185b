/*
 * Static switches that resume or pause the social module's background work. awake only resumes LBS
 * location. sleep pauses location, empties the image memory cache and then calls unInstallSocial,
 * which drops the social caches and layout objects.
 */
package com.tencent.cxpk.social.core.sleep;

import com.android.volley.toolbox.ImageLoader;
import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.manager.SocialCacheManager;
import com.tencent.cxpk.social.module.lbsmoments.view.StaticLayoutManager;
import com.tencent.cxpk.social.module.lbsmoments.view.cell.MomentsCellItemManager;
import com.zennoren.lib.imageviewer.imageload.DQueue.SimpleDQueue;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.lbs.LBSManager;

/**
 * 说明：Social整体休眠模块，可以休眠诸多Social内的模块，达到节省资源的目的。
 */

public class Sleep {
    // - 社交模块唤醒函数
    //    1. 启动LBS定位
    public static void awake() {
        LBSManager.getInstance().resume();
    }

    // - 社交模块休眠函数
    //    1. 停止LBS定位
    //    2. 清图片内存缓存， SimpleDQueue
    //    3. 释放社交内存中的大对象
    public static void sleep() {
        LBSManager.getInstance().pause();
        ImageLoader.ImageCache imageCache = ImageLoadManager.getInstance().getVolleyImageLoader().getCache();
        // Eviction happens only when the Volley image cache is a SimpleDQueue; any other cache
        // implementation is left as it is.
        if (imageCache instanceof SimpleDQueue) {
            SimpleDQueue dQueue = (SimpleDQueue) imageCache;
            dQueue.evictAll();
        }

        // - 执行卸载程序
        unInstallSocial();
    }

    // - 社交休眠后，沉睡步骤可以放到这里执行
    public static void unInstallSocial() {
        // Can be called on its own; it does not touch LBS or the image cache.
        SocialCacheManager.destroy();
        MomentsCellItemManager.getInstance(BaseApp.getGlobalContext()).clear();
        StaticLayoutManager.getInstance().clearAll();
    }

}
