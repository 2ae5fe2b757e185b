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
 * This mediator maps each model class of the module to its generated proxy class. Every operation
 * is a chain of exact class checks, so a model class works here only if it has its own branch. Any
 * other class reaches the final exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Finds the proxy that matches a model object's class and hands the object to
     * that proxy's insert method.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy object's model class is its superclass
        Class<? extends RealmModel> clazz = object instanceof RealmObjectProxy ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        // Matching uses equals rather than isAssignableFrom, so only the exact model class
        // matches. A proxy is resolved to its model class one level up before this chain, but a
        // plain subclass of a model that is not a proxy matches nothing. Each class appears once
        // and matches are exact, so the order of the branches does not change the result. A null
        // object fails before this point: instanceof is false for null, so object.getClass()
        // throws NullPointerException.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // The cast cannot fail, because clazz equals this model class and object is either an
            // instance of it or a proxy whose superclass it is. The same realm and cache are
            // handed on unchanged, so the proxy's insert shares one cache map with the caller.
            RealmArticleDetailLikeInfoRealmProxy.insert(realm, (RealmArticleDetailLikeInfo) object, cache);
        } else if (clazz.equals(RealmLoginInfo.class)) {
            // Each branch keeps three names in step: the class tested, the cast, and the proxy
            // called. Testing one model but casting to another would throw ClassCastException for
            // every object of the tested class.
            RealmLoginInfoRealmProxy.insert(realm, (RealmLoginInfo) object, cache);
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            RealmCharmRecvInfoRealmProxy.insert(realm, (RealmCharmRecvInfo) object, cache);
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            RealmSelfDataReportRealmProxy.insert(realm, (RealmSelfDataReport) object, cache);
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            RealmUnreadContactInfoRealmProxy.insert(realm, (RealmUnreadContactInfo) object, cache);
        } else if (clazz.equals(RealmMessageList.class)) {
            RealmMessageListRealmProxy.insert(realm, (RealmMessageList) object, cache);
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            RealmArticleDetailCommentInfoRealmProxy.insert(realm, (RealmArticleDetailCommentInfo) object, cache);
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            RealmSpriteArticleDetailRealmProxy.insert(realm, (RealmSpriteArticleDetail) object, cache);
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            RealmIsdSpeedReportRealmProxy.insert(realm, (RealmIsdSpeedReport) object, cache);
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            RealmExtraUserInfoRealmProxy.insert(realm, (RealmExtraUserInfo) object, cache);
        } else if (clazz.equals(RealmTeamNotify.class)) {
            RealmTeamNotifyRealmProxy.insert(realm, (RealmTeamNotify) object, cache);
        } else if (clazz.equals(RealmTeamInfo.class)) {
            RealmTeamInfoRealmProxy.insert(realm, (RealmTeamInfo) object, cache);
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            RealmOnlineUserInfoRealmProxy.insert(realm, (RealmOnlineUserInfo) object, cache);
        } else if (clazz.equals(RealmArticleNotify.class)) {
            RealmArticleNotifyRealmProxy.insert(realm, (RealmArticleNotify) object, cache);
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            RealmLbsChatMessageRealmProxy.insert(realm, (RealmLbsChatMessage) object, cache);
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            RealmGroupMessageListRealmProxy.insert(realm, (RealmGroupMessageList) object, cache);
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            RealmFriendRequestInfoRealmProxy.insert(realm, (RealmFriendRequestInfo) object, cache);
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            RealmRoleItemInfoRealmProxy.insert(realm, (RealmRoleItemInfo) object, cache);
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            RealmTeamNotifyListRealmProxy.insert(realm, (RealmTeamNotifyList) object, cache);
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            RealmArticleCommentInfoRealmProxy.insert(realm, (RealmArticleCommentInfo) object, cache);
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            RealmArticleDetailLikeIdInfoRealmProxy.insert(realm, (RealmArticleDetailLikeIdInfo) object, cache);
        } else if (clazz.equals(RealmCredit.class)) {
            RealmCreditRealmProxy.insert(realm, (RealmCredit) object, cache);
        } else if (clazz.equals(RealmZoneInfo.class)) {
            RealmZoneInfoRealmProxy.insert(realm, (RealmZoneInfo) object, cache);
        } else if (clazz.equals(RealmMessage.class)) {
            RealmMessageRealmProxy.insert(realm, (RealmMessage) object, cache);
        } else if (clazz.equals(RealmOutBox.class)) {
            RealmOutBoxRealmProxy.insert(realm, (RealmOutBox) object, cache);
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            RealmIsdCodeReportRealmProxy.insert(realm, (RealmIsdCodeReport) object, cache);
        } else if (clazz.equals(RealmBlackInfo.class)) {
            RealmBlackInfoRealmProxy.insert(realm, (RealmBlackInfo) object, cache);
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            RealmSpriteInfoRealmProxy.insert(realm, (RealmSpriteInfo) object, cache);
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            RealmCharmRecvVersionInfoRealmProxy.insert(realm, (RealmCharmRecvVersionInfo) object, cache);
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            RealmGroupNotifyListRealmProxy.insert(realm, (RealmGroupNotifyList) object, cache);
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            RealmBaseUserInfoRealmProxy.insert(realm, (RealmBaseUserInfo) object, cache);
        } else if (clazz.equals(RealmMainServerItem.class)) {
            RealmMainServerItemRealmProxy.insert(realm, (RealmMainServerItem) object, cache);
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            RealmNewGiftInfoRealmProxy.insert(realm, (RealmNewGiftInfo) object, cache);
        } else if (clazz.equals(RealmRoomInfo.class)) {
            RealmRoomInfoRealmProxy.insert(realm, (RealmRoomInfo) object, cache);
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            RealmFollowsInfoRealmProxy.insert(realm, (RealmFollowsInfo) object, cache);
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            RealmHistoryTeamMessageListRealmProxy.insert(realm, (RealmHistoryTeamMessageList) object, cache);
        } else if (clazz.equals(RealmGroupInfo.class)) {
            RealmGroupInfoRealmProxy.insert(realm, (RealmGroupInfo) object, cache);
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            RealmAllUserInfoRealmProxy.insert(realm, (RealmAllUserInfo) object, cache);
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            RealmFeedsArticleKeyRealmProxy.insert(realm, (RealmFeedsArticleKey) object, cache);
        } else if (clazz.equals(RealmHeart.class)) {
            RealmHeartRealmProxy.insert(realm, (RealmHeart) object, cache);
        } else if (clazz.equals(RealmArticleDetail.class)) {
            RealmArticleDetailRealmProxy.insert(realm, (RealmArticleDetail) object, cache);
        } else if (clazz.equals(RealmGameReplayList.class)) {
            RealmGameReplayListRealmProxy.insert(realm, (RealmGameReplayList) object, cache);
        } else if (clazz.equals(RealmGroupNotify.class)) {
            RealmGroupNotifyRealmProxy.insert(realm, (RealmGroupNotify) object, cache);
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            RealmFeedsArticleInfoRealmProxy.insert(realm, (RealmFeedsArticleInfo) object, cache);
        } else if (clazz.equals(RealmGroupMessage.class)) {
            RealmGroupMessageRealmProxy.insert(realm, (RealmGroupMessage) object, cache);
        } else if (clazz.equals(RealmTeamMessage.class)) {
            RealmTeamMessageRealmProxy.insert(realm, (RealmTeamMessage) object, cache);
        } else if (clazz.equals(RealmGameReplay.class)) {
            RealmGameReplayRealmProxy.insert(realm, (RealmGameReplay) object, cache);
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            RealmTeamMessageListRealmProxy.insert(realm, (RealmTeamMessageList) object, cache);
        } else if (clazz.equals(RealmRankInfo.class)) {
            RealmRankInfoRealmProxy.insert(realm, (RealmRankInfo) object, cache);
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            RealmLbsUserInfoRealmProxy.insert(realm, (RealmLbsUserInfo) object, cache);
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            RealmUnreadMomentsNotifyRealmProxy.insert(realm, (RealmUnreadMomentsNotify) object, cache);
        } else if (clazz.equals(RealmFansInfo.class)) {
            RealmFansInfoRealmProxy.insert(realm, (RealmFansInfo) object, cache);
        } else if (clazz.equals(RealmBackpackProps.class)) {
            RealmBackpackPropsRealmProxy.insert(realm, (RealmBackpackProps) object, cache);
        } else {
            // This is reached for any class without a branch above, including a non-proxy subclass
            // of a model. It throws before any proxy is called, so nothing is inserted for that
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }
}
