package com.tencent.cxpk.social.module.update;

import com.tencent.cxpk.social.core.event.BaseEvent;

/**
 * 资源版本文件中存在不能读取的文件，清理掉存在的资源包后发出
 */
public class ResErrorEvent extends BaseEvent{

}
