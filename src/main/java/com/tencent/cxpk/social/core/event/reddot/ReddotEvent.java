package com.tencent.cxpk.social.core.event.reddot;

import com.tencent.cxpk.social.core.event.BaseEvent;

/**
 * Counts default to 0 and unreadContact to false until a publisher sets them.
 */
public class ReddotEvent extends BaseEvent {
    //通讯录
    public boolean unreadContact;//通讯录
    //消息
    public int messageUnreadNotify;//通知消息
    public int messageUnreadGroup;//群,包括匹对组队等消息
    public int messageUnreadMessage;//单人，私聊
    public int messageUnreadTeam;//我的好友里加入的队伍
    //动态
    public int momentsUnreadNotify;//动态消息提示
}
