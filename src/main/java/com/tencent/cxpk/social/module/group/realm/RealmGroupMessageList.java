/*
 * Realm model for one row of the group conversation list. The public accessors go through
 * realmGet$ and realmSet$ instead of the fields, so a managed proxy reaches the stored row and an
 * unmanaged object reaches its own fields. The latest-message and group links are read through
 * getters that cache the first non-null value in @Ignore fields, and written through setters that
 * update cache and link together. Unread count and draft are the only plain columns with public
 * setters here.
 */
package com.tencent.cxpk.social.module.group.realm;

import io.realm.RealmGroupMessageListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Persisted group conversation-list entry, the group counterpart of RealmMessageList. The latest
 * message and the group are stored links, each with an ignored per-instance cache.
 */
public class RealmGroupMessageList extends RealmObject implements RealmGroupMessageListRealmProxyInterface {
    /**
     * Primary key, a long here, unlike the String id of RealmGroupMessage; Realm keeps at most one
     * row per value.
     */
    @PrimaryKey
    public long id;
    public boolean sticky;
    /**
     * Stored link to the newest message, read through getLatestMessage and written through
     * setLatestMessage.
     */
    private RealmGroupMessage innerLatestMessage;
    private RealmGroupInfo innerRealmGroupInfo;
    public int timestampSecond;
    public long localModifyTimestampSecond;
    public int unreadCount;
    public long groupId;
    public String draft;
    public boolean doNotDisturb;

    /**
     * Not persisted; each instance starts with this null and fills it on the first
     * getLatestMessage call that finds a link.
     */
    @Ignore
    private RealmGroupMessage latestMessage;
    @Ignore
    private RealmGroupInfo realmGroupInfo;

    /**
     * Sets no defaults beyond Java's own, so on a plain object sticky and doNotDisturb start false
     * and unreadCount starts at 0.
     */
    public RealmGroupMessageList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getId() {
        return realmGet$id();
    }

    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    public int getTimestampSecond() {
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    public boolean isSticky() {
        return realmGet$sticky();
    }

    public String getDraft() {
        return realmGet$draft();
    }

    public boolean isDoNotDisturb() {
        return realmGet$doNotDisturb();
    }

    public long getGroupId() {
        return realmGet$groupId();
    }

    /**
     * On a managed row this write needs an open Realm write transaction; the same holds for
     * setDraft and the link setters.
     */
    public void setUnreadCount(int unreadCount) {
        realmSet$unreadCount(unreadCount);
    }

    public void setDraft(String draft) {
        realmSet$draft(draft);
    }

    /**
     * Reads the link again while it is null; once it is cached, a change made directly through
     * realmSet$innerLatestMessage is not seen here.
     */
    public RealmGroupMessage getLatestMessage() {
        if (latestMessage == null) {
            latestMessage = realmGet$innerLatestMessage();
        }
        return latestMessage;
    }

    public void setLatestMessage(RealmGroupMessage message) {
        latestMessage = message;
        realmSet$innerLatestMessage(message);
    }

    public RealmGroupInfo getRealmGroupInfo() {
        if (realmGroupInfo == null) {
            realmGroupInfo = realmGet$innerRealmGroupInfo();
        }
        return realmGroupInfo;
    }

    /**
     * Updates the cached group and the stored link together.
     */
    public void setRealmGroupInfo(RealmGroupInfo groupInfo) {
        realmGroupInfo = groupInfo;
        realmSet$innerRealmGroupInfo(groupInfo);
    }

    /**
     * From here on, each accessor reads or writes only its field on an unmanaged object; a managed
     * proxy overrides them to use the stored row.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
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
    public RealmGroupMessage realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public void realmSet$innerLatestMessage(RealmGroupMessage innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public RealmGroupInfo realmGet$innerRealmGroupInfo() {
        return innerRealmGroupInfo;
    }

    @Override
    public void realmSet$innerRealmGroupInfo(RealmGroupInfo innerRealmGroupInfo) {
        this.innerRealmGroupInfo = innerRealmGroupInfo;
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
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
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
    public long realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(long groupId) {
        this.groupId = groupId;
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
    public boolean realmGet$doNotDisturb() {
        return doNotDisturb;
    }

    @Override
    public void realmSet$doNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }
}
