package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each Realm model to the insert-or-update method of its proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Dispatches one model to the insertOrUpdate of its generated proxy, matched by exact class.
     * The realm and the cache map are passed on unchanged, so every proxy call made for one write
     * shares the same map of models to Long row values.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are instances of a generated subclass that implements RealmObjectProxy,
        // so the model class is taken from its superclass. Without this step, every managed object
        // would fail all the equality checks below and end in the exception. A null obj fails the
        // instanceof test and then throws NullPointerException at getClass(), before any branch
        // runs. The cast of getSuperclass() is unchecked; it holds only while proxies extend the
        // model class directly.
        Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();
        // Each test uses equals on Class objects, not instanceof. A plain (non-proxy) subclass of
        // a listed model therefore matches no branch and reaches the exception. Each model class
        // appears once, so the order of branches does not change which proxy runs. It only sets
        // the cost: the chain is tested top to bottom. A RealmArticleDetailLikeInfo matches on the
        // first test, while a RealmBackpackProps is compared against all 53 classes.
        if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo.class)) {
            // This cast cannot fail, because clazz equal to this model means obj is either that
            // class or a proxy that extends it. The same holds for every cast below.
            io.realm.RealmArticleDetailLikeInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.user.realm.RealmLoginInfo.class)) {
            io.realm.RealmLoginInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmLoginInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo.class)) {
            io.realm.RealmCharmRecvInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.core.report.realm.RealmSelfDataReport.class)) {
            io.realm.RealmSelfDataReportRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.core.report.realm.RealmSelfDataReport) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo.class)) {
            io.realm.RealmUnreadContactInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.message.realm.RealmMessageList.class)) {
            // The list models and their element models each have their own branch, for example
            // RealmMessageList here and RealmMessage further down. Passing a list object routes
            // only to the list proxy.
            io.realm.RealmMessageListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.message.realm.RealmMessageList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo.class)) {
            io.realm.RealmArticleDetailCommentInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteArticleDetail.class)) {
            io.realm.RealmSpriteArticleDetailRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteArticleDetail) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.core.report.realm.RealmIsdSpeedReport.class)) {
            io.realm.RealmIsdSpeedReportRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.core.report.realm.RealmIsdSpeedReport) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo.class)) {
            io.realm.RealmExtraUserInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.team.realm.RealmTeamNotify.class)) {
            io.realm.RealmTeamNotifyRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamNotify) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.user.realm.RealmTeamInfo.class)) {
            // The team info model is the one in the user package. The branches for the team
            // package's notify and message models are separate classes and get their own proxies.
            io.realm.RealmTeamInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmTeamInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.online.RealmOnlineUserInfo.class)) {
            // The match is on the Class object, so this model is found under its own package,
            // which has no realm segment. If the model moves, this reference has to move with it.
            io.realm.RealmOnlineUserInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.online.RealmOnlineUserInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify.class)) {
            io.realm.RealmArticleNotifyRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage.class)) {
            io.realm.RealmLbsChatMessageRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList.class)) {
            io.realm.RealmGroupMessageListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.friends.realm.RealmFriendRequestInfo.class)) {
            io.realm.RealmFriendRequestInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.friends.realm.RealmFriendRequestInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo.class)) {
            io.realm.RealmRoleItemInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.team.realm.RealmTeamNotifyList.class)) {
            io.realm.RealmTeamNotifyListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamNotifyList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo.class)) {
            io.realm.RealmArticleCommentInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeIdInfo.class)) {
            io.realm.RealmArticleDetailLikeIdInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeIdInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.credit.realm.RealmCredit.class)) {
            io.realm.RealmCreditRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.credit.realm.RealmCredit) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo.class)) {
            io.realm.RealmZoneInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.message.realm.RealmMessage.class)) {
            io.realm.RealmMessageRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.message.realm.RealmMessage) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.core.outbox.realm.RealmOutBox.class)) {
            // Adding a model needs a branch in this chain that names both the model class and its
            // generated proxy. Without one, inserts of that model always throw.
            io.realm.RealmOutBoxRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.core.outbox.realm.RealmOutBox) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.core.report.realm.RealmIsdCodeReport.class)) {
            io.realm.RealmIsdCodeReportRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.core.report.realm.RealmIsdCodeReport) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo.class)) {
            io.realm.RealmBlackInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo.class)) {
            io.realm.RealmSpriteInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvVersionInfo.class)) {
            io.realm.RealmCharmRecvVersionInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvVersionInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList.class)) {
            io.realm.RealmGroupNotifyListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo.class)) {
            io.realm.RealmBaseUserInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem.class)) {
            io.realm.RealmMainServerItemRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo.class)) {
            io.realm.RealmNewGiftInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo.class)) {
            io.realm.RealmRoomInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo.class)) {
            io.realm.RealmFollowsInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList.class)) {
            io.realm.RealmHistoryTeamMessageListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.group.realm.RealmGroupInfo.class)) {
            io.realm.RealmGroupInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo.class)) {
            io.realm.RealmAllUserInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey.class)) {
            io.realm.RealmFeedsArticleKeyRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.friends.realm.RealmHeart.class)) {
            io.realm.RealmHeartRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.friends.realm.RealmHeart) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail.class)) {
            io.realm.RealmArticleDetailRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList.class)) {
            io.realm.RealmGameReplayListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.group.realm.RealmGroupNotify.class)) {
            io.realm.RealmGroupNotifyRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupNotify) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo.class)) {
            io.realm.RealmFeedsArticleInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.group.realm.RealmGroupMessage.class)) {
            io.realm.RealmGroupMessageRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupMessage) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.team.realm.RealmTeamMessage.class)) {
            io.realm.RealmTeamMessageRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamMessage) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay.class)) {
            io.realm.RealmGameReplayRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList.class)) {
            io.realm.RealmTeamMessageListRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.rank.realm.RealmRankInfo.class)) {
            io.realm.RealmRankInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.rank.realm.RealmRankInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo.class)) {
            io.realm.RealmLbsUserInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify.class)) {
            io.realm.RealmUnreadMomentsNotifyRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.friends.realm.RealmFansInfo.class)) {
            io.realm.RealmFansInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.friends.realm.RealmFansInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps.class)) {
            io.realm.RealmBackpackPropsRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps) obj, cache);
        } else {
            // Reached for any class without a branch above, including models added to the schema
            // without a matching branch here. The exception comes from the base mediator and is
            // thrown, so nothing is written for this object.
            throw getMissingProxyClassException(clazz);
        }
    }
}
