package io.realm;

import com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.report.realm.RealmIsdCodeReport;
import com.tencent.cxpk.social.core.report.realm.RealmIsdSpeedReport;
import com.tencent.cxpk.social.core.report.realm.RealmSelfDataReport;
import com.tencent.cxpk.social.module.credit.realm.RealmCredit;
import com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFriendRequestInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmHeart;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo;
import com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvVersionInfo;
import com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeIdInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteArticleDetail;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo;
import com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify;
import com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.message.realm.RealmMessageList;
import com.tencent.cxpk.social.module.online.RealmOnlineUserInfo;
import com.tencent.cxpk.social.module.rank.realm.RealmRankInfo;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo;
import com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList;
import com.tencent.cxpk.social.module.team.realm.RealmTeamNotify;
import com.tencent.cxpk.social.module.team.realm.RealmTeamNotifyList;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo;
import com.tencent.cxpk.social.module.user.realm.RealmLoginInfo;
import com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo;
import com.tencent.cxpk.social.module.user.realm.RealmTeamInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator for the default Realm module. It maps each model class to its generated proxy. Each
 * model class in the schema needs its own branch in the dispatch below, or detached copies of it
 * fail.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // The managed object is a generated proxy; its superclass is the model class that picks the proxy.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Only a proxy's superclass names a listed model. A null argument fails at getClass() with
        // a NullPointerException. An unmanaged instance of a model class resolves to that model's
        // own superclass, so it matches no branch and ends in the exception below.
        Class<E> clazz = (Class<E>) ((Class) realmObject.getClass().getSuperclass());
        // The branches are tested in order with equals, not instanceof, so a subclass of a model
        // never matches its parent's branch. Each model class appears once, so reordering changes
        // only how many comparisons run before a match, at most 53 before falling through.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // Every branch starts the copy at depth 0, so maxDepth counts levels below the object
            // passed in. With maxDepth 1, for example, the object and its direct links are copied
            // and deeper links are not. The cache is handed on unchanged, so copies already made
            // during this call are found there and reused.
            return (E) clazz.cast(RealmArticleDetailLikeInfoRealmProxy.createDetachedCopy((RealmArticleDetailLikeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return (E) clazz.cast(RealmLoginInfoRealmProxy.createDetachedCopy((RealmLoginInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return (E) clazz.cast(RealmCharmRecvInfoRealmProxy.createDetachedCopy((RealmCharmRecvInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return (E) clazz.cast(RealmSelfDataReportRealmProxy.createDetachedCopy((RealmSelfDataReport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return (E) clazz.cast(RealmUnreadContactInfoRealmProxy.createDetachedCopy((RealmUnreadContactInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMessageList.class)) {
            return (E) clazz.cast(RealmMessageListRealmProxy.createDetachedCopy((RealmMessageList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return (E) clazz.cast(RealmArticleDetailCommentInfoRealmProxy.createDetachedCopy((RealmArticleDetailCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return (E) clazz.cast(RealmSpriteArticleDetailRealmProxy.createDetachedCopy((RealmSpriteArticleDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return (E) clazz.cast(RealmIsdSpeedReportRealmProxy.createDetachedCopy((RealmIsdSpeedReport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return (E) clazz.cast(RealmExtraUserInfoRealmProxy.createDetachedCopy((RealmExtraUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return (E) clazz.cast(RealmTeamNotifyRealmProxy.createDetachedCopy((RealmTeamNotify) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return (E) clazz.cast(RealmTeamInfoRealmProxy.createDetachedCopy((RealmTeamInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return (E) clazz.cast(RealmOnlineUserInfoRealmProxy.createDetachedCopy((RealmOnlineUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return (E) clazz.cast(RealmArticleNotifyRealmProxy.createDetachedCopy((RealmArticleNotify) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return (E) clazz.cast(RealmLbsChatMessageRealmProxy.createDetachedCopy((RealmLbsChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return (E) clazz.cast(RealmGroupMessageListRealmProxy.createDetachedCopy((RealmGroupMessageList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return (E) clazz.cast(RealmFriendRequestInfoRealmProxy.createDetachedCopy((RealmFriendRequestInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return (E) clazz.cast(RealmRoleItemInfoRealmProxy.createDetachedCopy((RealmRoleItemInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return (E) clazz.cast(RealmTeamNotifyListRealmProxy.createDetachedCopy((RealmTeamNotifyList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return (E) clazz.cast(RealmArticleCommentInfoRealmProxy.createDetachedCopy((RealmArticleCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return (E) clazz.cast(RealmArticleDetailLikeIdInfoRealmProxy.createDetachedCopy((RealmArticleDetailLikeIdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCredit.class)) {
            return (E) clazz.cast(RealmCreditRealmProxy.createDetachedCopy((RealmCredit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmZoneInfo.class)) {
            return (E) clazz.cast(RealmZoneInfoRealmProxy.createDetachedCopy((RealmZoneInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMessage.class)) {
            return (E) clazz.cast(RealmMessageRealmProxy.createDetachedCopy((RealmMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmOutBox.class)) {
            return (E) clazz.cast(RealmOutBoxRealmProxy.createDetachedCopy((RealmOutBox) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return (E) clazz.cast(RealmIsdCodeReportRealmProxy.createDetachedCopy((RealmIsdCodeReport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return (E) clazz.cast(RealmBlackInfoRealmProxy.createDetachedCopy((RealmBlackInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return (E) clazz.cast(RealmSpriteInfoRealmProxy.createDetachedCopy((RealmSpriteInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return (E) clazz.cast(RealmCharmRecvVersionInfoRealmProxy.createDetachedCopy((RealmCharmRecvVersionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return (E) clazz.cast(RealmGroupNotifyListRealmProxy.createDetachedCopy((RealmGroupNotifyList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return (E) clazz.cast(RealmBaseUserInfoRealmProxy.createDetachedCopy((RealmBaseUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return (E) clazz.cast(RealmMainServerItemRealmProxy.createDetachedCopy((RealmMainServerItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return (E) clazz.cast(RealmNewGiftInfoRealmProxy.createDetachedCopy((RealmNewGiftInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return (E) clazz.cast(RealmRoomInfoRealmProxy.createDetachedCopy((RealmRoomInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return (E) clazz.cast(RealmFollowsInfoRealmProxy.createDetachedCopy((RealmFollowsInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return (E) clazz.cast(RealmHistoryTeamMessageListRealmProxy.createDetachedCopy((RealmHistoryTeamMessageList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return (E) clazz.cast(RealmGroupInfoRealmProxy.createDetachedCopy((RealmGroupInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return (E) clazz.cast(RealmAllUserInfoRealmProxy.createDetachedCopy((RealmAllUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return (E) clazz.cast(RealmFeedsArticleKeyRealmProxy.createDetachedCopy((RealmFeedsArticleKey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmHeart.class)) {
            return (E) clazz.cast(RealmHeartRealmProxy.createDetachedCopy((RealmHeart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return (E) clazz.cast(RealmArticleDetailRealmProxy.createDetachedCopy((RealmArticleDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return (E) clazz.cast(RealmGameReplayListRealmProxy.createDetachedCopy((RealmGameReplayList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return (E) clazz.cast(RealmGroupNotifyRealmProxy.createDetachedCopy((RealmGroupNotify) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return (E) clazz.cast(RealmFeedsArticleInfoRealmProxy.createDetachedCopy((RealmFeedsArticleInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return (E) clazz.cast(RealmGroupMessageRealmProxy.createDetachedCopy((RealmGroupMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return (E) clazz.cast(RealmTeamMessageRealmProxy.createDetachedCopy((RealmTeamMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmGameReplay.class)) {
            return (E) clazz.cast(RealmGameReplayRealmProxy.createDetachedCopy((RealmGameReplay) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return (E) clazz.cast(RealmTeamMessageListRealmProxy.createDetachedCopy((RealmTeamMessageList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmRankInfo.class)) {
            return (E) clazz.cast(RealmRankInfoRealmProxy.createDetachedCopy((RealmRankInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return (E) clazz.cast(RealmLbsUserInfoRealmProxy.createDetachedCopy((RealmLbsUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return (E) clazz.cast(RealmUnreadMomentsNotifyRealmProxy.createDetachedCopy((RealmUnreadMomentsNotify) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmFansInfo.class)) {
            return (E) clazz.cast(RealmFansInfoRealmProxy.createDetachedCopy((RealmFansInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return (E) clazz.cast(RealmBackpackPropsRealmProxy.createDetachedCopy((RealmBackpackProps) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class without a branch, including unmanaged objects and model
            // classes added to the schema without a matching branch here. Nothing is copied and
            // the caller gets the exception from getMissingProxyClassException.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Fixed at build time rather than computed at runtime.
     */
    @Override
    public boolean transformerApplied() {
        // Always true. It reports that Realm's bytecode transformer was applied to the model
        // classes, so field access on managed objects goes through the proxy accessors.
        return true;
    }

}
