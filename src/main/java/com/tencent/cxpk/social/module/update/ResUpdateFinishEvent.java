/*
 * Carries, in mResPath, the resource root directory posted once a resource update check finishes
 * or fails.
 */
package com.tencent.cxpk.social.module.update;

import com.tencent.cxpk.social.core.event.BaseEvent;

public class ResUpdateFinishEvent extends BaseEvent{
    /**
     * 资源存储的根目录（其下面的assets和res目录，对应apk里面的assets和res目录）
     */
    public String mResPath;

    public ResUpdateFinishEvent(String path){
        mResPath = path;
    }
}
