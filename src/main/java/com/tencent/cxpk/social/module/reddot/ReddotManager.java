package com.tencent.cxpk.social.module.reddot;

import com.tencent.cxpk.social.core.event.reddot.ReddotEvent;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamNotifyList;

import de.greenrobot.event.EventBus;

/**
 * 红点：汇总本地库里的未读数，以ReddotEvent发出
 */
public class ReddotManager {
    private static ReddotManager instance;

    public static ReddotManager getInstance() {
        if (instance == null) {
            instance = new ReddotManager();
        }
        return instance;
    }

    private ReddotManager() {
    }

    /**
     * Counts the unread entries now stored and posts them.
     */
    public void triggerEvent() {
        ReddotEvent event = new ReddotEvent();
        for (RealmMessageList item : RealmUtils.queryRealm(RealmMessageList.class).findAll()) {
            event.messageUnreadMessage += item.getUnreadCount();
        }
        for (RealmGroupMessageList item : RealmUtils.queryRealm(RealmGroupMessageList.class).findAll()) {
            event.messageUnreadGroup += item.getUnreadCount();
        }
        for (RealmTeamMessageList item : RealmUtils.queryRealm(RealmTeamMessageList.class).findAll()) {
            event.messageUnreadTeam += item.getUnreadCount();
        }
        for (RealmGroupNotifyList item : RealmUtils.queryRealm(RealmGroupNotifyList.class).findAll()) {
            event.messageUnreadNotify += item.getUnreadCount();
        }
        for (RealmTeamNotifyList item : RealmUtils.queryRealm(RealmTeamNotifyList.class).findAll()) {
            event.messageUnreadNotify += item.getUnreadCount();
        }
        RealmUnreadContactInfo contactInfo = RealmUtils.queryRealm(RealmUnreadContactInfo.class).findFirst();
        event.unreadContact = contactInfo != null && contactInfo.isHaveNewFans();
        RealmUnreadMomentsNotify momentsNotify = RealmUtils.queryRealm(RealmUnreadMomentsNotify.class).findFirst();
        event.momentsUnreadNotify = momentsNotify != null ? momentsNotify.getUnreadNotify() : 0;
        EventBus.getDefault().post(event);
    }
}
