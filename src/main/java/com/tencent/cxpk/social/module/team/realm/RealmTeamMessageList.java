package com.tencent.cxpk.social.module.team.realm;

import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import io.realm.RealmTeamMessageListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class RealmTeamMessageList extends RealmObject implements RealmTeamMessageListRealmProxyInterface {
    @PrimaryKey
    public long id;
    public long teamId;
    @Ignore
    private RealmTeamInfo realmTeamInfo;
    @Ignore
    private RealmTeamMessage latestMessage;
    public int unreadCount;
    public int timestampSecond;
    public long localModifyTimestampSecond;

    public boolean doNotDisturb;//消息免打扰
    public boolean sticky;//置顶消息
    public String draft;//显示草稿

    private RealmTeamInfo innerRealmTeamInfo;
    private RealmTeamMessage innerLatestMessage;

    public long getId() {
        return id;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTeamId() {
        return teamId;
    }

    public RealmTeamInfo getRealmTeamInfo() {
        // The stored link is read only while the cache is null; after a non-null read the cached
        // object is returned without rereading.
        return realmTeamInfo != null ? realmTeamInfo : (realmTeamInfo = getInnerRealmTeamInfo());
    }

    public RealmTeamMessage getLatestMessage() {
        return latestMessage != null ? latestMessage : (latestMessage = getInnerLatestMessage());
    }

    public int getTimestampSecond() {
        return timestampSecond;
    }

    public long getLocalModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    public boolean isSticky() {
        return sticky;
    }

    public String getDraft() {
        return draft;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setLatestMessage(RealmTeamMessage latestMessage) {
        setInnerLatestMessage(latestMessage);
    }

    public void setRealmTeamInfo(RealmTeamInfo realmTeamInfo) {
        setInnerRealmTeamInfo(realmTeamInfo);
    }

    private RealmTeamInfo getInnerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    private void setInnerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        // Cache and stored link are written together so the getter returns this object next; null
        // clears both.
        this.realmTeamInfo = this.innerRealmTeamInfo = innerRealmTeamInfo;
    }

    private RealmTeamMessage getInnerLatestMessage() {
        return innerLatestMessage;
    }

    private void setInnerLatestMessage(RealmTeamMessage innerLatestMessage) {
        // Same rule as the team info setter: null empties both fields and the getter then returns
        // null.
        this.latestMessage = this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public long realmGet$teamId() {
        return teamId;
    }

    @Override
    public void realmSet$teamId(long teamId) {
        this.teamId = teamId;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String realmGet$draft() {
        return draft;
    }

    @Override
    public void realmSet$draft(String draft) {
        this.draft = draft;
    }

    @Override
    public boolean realmGet$sticky() {
        return sticky;
    }

    @Override
    public void realmSet$sticky(boolean sticky) {
        this.sticky = sticky;
    }

    @Override
    public boolean realmGet$doNotDisturb() {
        return doNotDisturb;
    }

    @Override
    public void realmSet$doNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    @Override
    public RealmTeamMessage realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public void realmSet$innerLatestMessage(RealmTeamMessage innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public RealmTeamInfo realmGet$innerRealmTeamInfo() {
        return innerRealmTeamInfo;
    }

    @Override
    public void realmSet$innerRealmTeamInfo(RealmTeamInfo innerRealmTeamInfo) {
        this.innerRealmTeamInfo = innerRealmTeamInfo;
    }
}
