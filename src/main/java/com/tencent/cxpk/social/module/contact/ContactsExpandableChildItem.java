/*
 * Represents one row under a contacts header, either a chat group or a friend; mType tells which
 * of the two payload fields the constructor filled. Each friend source (follows, fans, or plain
 * base user info) is wrapped in FriendUserInfoWrap. The wrap reads the user id, source type and
 * base user info once at construction and keeps the source Realm object for validity checks.
 * Online status is attached later through a setter and stays null until then.
 */
package com.tencent.cxpk.social.module.contact;

import com.tencent.cxpk.social.core.protocol.protobuf.friend.FriendSourceType;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.online.RealmOnlineUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;

import io.realm.RealmObject;

public class ContactsExpandableChildItem {
    public static final int TYPE_FRIENDS = 1;
    public static final int TYPE_GROUP = 2;

    /**
     * TYPE_FRIENDS or TYPE_GROUP, set by the constructor; the payload field of the other type is
     * left null.
     */
    public int mType;

    public RealmGroupInfo mRealmGroupInfo;
    public FriendUserInfoWrap mFriendUserInfoWrap;

    public ContactsExpandableChildItem(RealmFollowsInfo realmFollowsInfo) {
        mType = TYPE_FRIENDS;
        mFriendUserInfoWrap = new FriendUserInfoWrap(realmFollowsInfo);
    }

    public ContactsExpandableChildItem(RealmFansInfo realmFanInfo) {
        mType = TYPE_FRIENDS;
        mFriendUserInfoWrap = new FriendUserInfoWrap(realmFanInfo);
    }

    public ContactsExpandableChildItem(RealmGroupInfo realmGroupInfo) {
        mType = TYPE_GROUP;
        mRealmGroupInfo = realmGroupInfo;
    }

    public ContactsExpandableChildItem(RealmBaseUserInfo baseUserInfo) {
        mType = TYPE_FRIENDS;
        mFriendUserInfoWrap = new FriendUserInfoWrap(baseUserInfo);
    }

    /**
     * Gives the adapter one shape for a friend, whichever Realm class the friend came from.
     */
    public static class FriendUserInfoWrap {
        private RealmBaseUserInfo realmBaseUserInfo;
        private long userId;
        private int sourceType;
        /**
         * Held only here; set and read through setSendHeart and isSendedHeart.
         */
        private boolean isSendHeart = false;
        /**
         * The Realm object the wrap was built from. isValid delegates to it, so a deleted record,
         * or one whose realm is closed, reports false, while the copied id and source type stay
         * readable.
         */
        private RealmObject realmObject;
        /**
         * Null until setRealmOnlineUserInfo is called; the adapter shows a null value as offline.
         */
        private RealmOnlineUserInfo realmOnlineUserInfo;

        public FriendUserInfoWrap(RealmFansInfo realmFanInfo) {
            this.realmObject = realmFanInfo;
            this.realmBaseUserInfo = realmFanInfo.getBaseUserInfo();
            this.userId = realmFanInfo.getUserId();
            this.sourceType = realmFanInfo.getSourceType();
        }

        public FriendUserInfoWrap(RealmFollowsInfo realmFollowsInfo) {
            this.realmObject = realmFollowsInfo;
            this.realmBaseUserInfo = realmFollowsInfo.getBaseUserInfo();
            this.userId = realmFollowsInfo.getUserId();
            this.sourceType = realmFollowsInfo.getSourceType();
        }

        /**
         * Base user info carries no source type, so the default source value is used.
         */
        public FriendUserInfoWrap(RealmBaseUserInfo realmBaseUserInfo) {
            this.realmObject = realmBaseUserInfo;
            this.realmBaseUserInfo = realmBaseUserInfo;
            this.userId = realmBaseUserInfo.getUserId();
            this.sourceType = FriendSourceType.kSourceDefault.getValue();
        }

        public RealmBaseUserInfo getBaseUserInfo() {
            return realmBaseUserInfo;
        }

        public long getUserId() {
            return userId;
        }

        public boolean isValid() {
            return realmObject.isValid();
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSendHeart(boolean isSendHeart) {
            this.isSendHeart = isSendHeart;
        }

        public boolean isSendedHeart() {
            return isSendHeart;
        }

        public RealmOnlineUserInfo getRealmOnlineUserInfo() {
            return realmOnlineUserInfo;
        }

        public void setRealmOnlineUserInfo(RealmOnlineUserInfo realmOnlineUserInfo) {
            this.realmOnlineUserInfo = realmOnlineUserInfo;
        }
    }
}
