/*
 * Stores the summary entry of a group-notification list: its unread count, two timestamps and a
 * link to the latest RealmGroupNotify. Getters go through the realmGet$ accessors, so a
 * Realm-managed proxy can serve stored values. The latest message lives in the persisted
 * innerLatestMessage link and is mirrored in the ignored latestMessage field. setLatestMessage
 * writes both, and getLatestMessage fills the mirror lazily from the link.
 */
package com.tencent.cxpk.social.module.group.realm;

import io.realm.RealmGroupNotifyListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RealmGroupNotifyList extends RealmObject implements RealmGroupNotifyListRealmProxyInterface {

    @PrimaryKey
    public long id;

    // 未读消息数
    public int unreadCount;

    // Cached copy of innerLatestMessage, not persisted
    @Ignore
    private RealmGroupNotify latestMessage;

    // 时间戳
    public int timestampSecond;

    // 本地记录该字段的修改时间
    public long localModifyTimestampSecond;

    /**
     * Persisted link behind the ignored latestMessage field. It is reached only through the
     * private inner accessors.
     */
    private RealmGroupNotify innerLatestMessage;

    // ==========================================================================================
    // End of Attributes.
    // ==========================================================================================

    public RealmGroupNotifyList() {
        // Injects the proxy context only. Unlike RealmGroupNotify, no defaults are set, so
        // unreadCount starts at Java's 0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // ==========================================================================================
    // Public Methods to used query attributes.
    // ==========================================================================================

    public long getId() {
        return realmGet$id();
    }

    public int getUnreadCount() {
        return realmGet$unreadCount();
    }

    /**
     * Returns the mirror when set, otherwise reads the link and keeps it. A null link leaves the
     * mirror null, so later calls read the link again.
     */
    public RealmGroupNotify getLatestMessage() {
        RealmGroupNotify latestMessage;
        if (this.latestMessage != null) {
            latestMessage = this.latestMessage;
        }
        else {
            latestMessage = getInnerLatestMessage();
            this.latestMessage = latestMessage;
        }
        return latestMessage;
    }

    public int getTimestampSecond() {
        return realmGet$timestampSecond();
    }

    public long getLocalModifyTimestampSecond() {
        return realmGet$localModifyTimestampSecond();
    }

    /**
     * Always false; no field backs it, so nothing stored can change it.
     */
    public boolean isSticky() {
        return false;
    }

    public void setLatestMessage(RealmGroupNotify message) {
        setInnerLatestMessage(message);
    }

    private RealmGroupNotify getInnerLatestMessage() {
        return realmGet$innerLatestMessage();
    }

    /**
     * Writes the mirror and the link together. Skipping the first could leave getLatestMessage
     * returning an older message.
     */
    private void setInnerLatestMessage(RealmGroupNotify message) {
        this.latestMessage = message;
        realmSet$innerLatestMessage(message);
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmGroupNotify realmGet$innerLatestMessage() {
        return innerLatestMessage;
    }

    @Override
    public long realmGet$localModifyTimestampSecond() {
        return localModifyTimestampSecond;
    }

    @Override
    public int realmGet$timestampSecond() {
        return timestampSecond;
    }

    @Override
    public int realmGet$unreadCount() {
        return unreadCount;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    /**
     * Writes only the link, so an existing latestMessage mirror keeps winning in getLatestMessage.
     */
    @Override
    public void realmSet$innerLatestMessage(RealmGroupNotify innerLatestMessage) {
        this.innerLatestMessage = innerLatestMessage;
    }

    @Override
    public void realmSet$localModifyTimestampSecond(long localModifyTimestampSecond) {
        this.localModifyTimestampSecond = localModifyTimestampSecond;
    }

    @Override
    public void realmSet$timestampSecond(int timestampSecond) {
        this.timestampSecond = timestampSecond;
    }

    /**
     * Stores any int as given, with no lower bound, so a negative count is kept.
     */
    @Override
    public void realmSet$unreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
