package com.tencent.cxpk.social.core.event.shop;

/**
 * 用户道具在shop中请求到的事件
 */
public class AssetUpdateEvent {
}
