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

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Maps each model class listed in the imports to the static insert methods of its matching
 * io.realm proxy class. Supporting another model class means adding a branch for it in both chains
 * of insert.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Batch insert: the type of the first model picks the proxy class,
     * which inserts that model and then the rest of the collection.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator is used for the first element and then handed to the proxy. The
        // hand-off depends on its position after a single next().
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One identity cache is shared by the single-object call and the iterator call, so both
        // halves of the batch write into the same map. Its initial capacity is the collection
        // size, for example 50 for a 50-element list. It only affects how soon the HashMap
        // resizes, not which entries it holds.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and throws nothing. This holds even though no model
        // class is ever resolved for it.
        if (iterator.hasNext()) {
            // A null first element reaches object.getClass() and throws NullPointerException
            // before anything is written.
            RealmModel object = iterator.next();
            // clazz is fixed once from the first element and reused unchanged to select the proxy
            // in both chains below.
            Class<RealmModel> clazz;
            // Objects that a Realm already returned are instances of a proxy subclass, not of the
            // model class itself. Without stepping up to the superclass, clazz would be the proxy
            // class. It would then match no branch and throw for an object of a supported model.
            if (object instanceof RealmObjectProxy) {
                // Only one level is climbed. That is enough when the proxy directly extends the
                // model class, and it keeps the lookup exact for the equality tests below.
                clazz = (Class<RealmModel>) object.getClass().getSuperclass();
            } else {
                // For an object not yet managed by a Realm, its own class is taken as the model
                // class. This works only if that class is exactly one of the listed models.
                clazz = (Class<RealmModel>) object.getClass();
            }
            // The match is by exact class equality, not instanceof. A plain subclass of a model
            // that is not a RealmObjectProxy falls through to the exception. Each class appears
            // once, so the order of the branches does not change the result.
            if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                // Each cast is to the class that clazz was just compared against, so it cannot
                // fail for a non-null first element.
                io.realm.RealmArticleDetailLikeInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo) object, cache);
            } else if (clazz.equals(RealmLoginInfo.class)) {
                io.realm.RealmLoginInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.user.realm.RealmLoginInfo) object, cache);
            } else if (clazz.equals(RealmCharmRecvInfo.class)) {
                io.realm.RealmCharmRecvInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvInfo) object, cache);
            } else if (clazz.equals(RealmSelfDataReport.class)) {
                io.realm.RealmSelfDataReportRealmProxy.insert(realm, (com.tencent.cxpk.social.core.report.realm.RealmSelfDataReport) object, cache);
            } else if (clazz.equals(RealmUnreadContactInfo.class)) {
                io.realm.RealmUnreadContactInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.social.realm.RealmUnreadContactInfo) object, cache);
            } else if (clazz.equals(RealmMessageList.class)) {
                io.realm.RealmMessageListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.message.realm.RealmMessageList) object, cache);
            } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
                io.realm.RealmArticleDetailCommentInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailCommentInfo) object, cache);
            } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
                io.realm.RealmSpriteArticleDetailRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteArticleDetail) object, cache);
            } else if (clazz.equals(RealmIsdSpeedReport.class)) {
                io.realm.RealmIsdSpeedReportRealmProxy.insert(realm, (com.tencent.cxpk.social.core.report.realm.RealmIsdSpeedReport) object, cache);
            } else if (clazz.equals(RealmExtraUserInfo.class)) {
                io.realm.RealmExtraUserInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.user.realm.RealmExtraUserInfo) object, cache);
            } else if (clazz.equals(RealmTeamNotify.class)) {
                io.realm.RealmTeamNotifyRealmProxy.insert(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamNotify) object, cache);
            } else if (clazz.equals(RealmTeamInfo.class)) {
                io.realm.RealmTeamInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.user.realm.RealmTeamInfo) object, cache);
            } else if (clazz.equals(RealmOnlineUserInfo.class)) {
                io.realm.RealmOnlineUserInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.online.RealmOnlineUserInfo) object, cache);
            } else if (clazz.equals(RealmArticleNotify.class)) {
                io.realm.RealmArticleNotifyRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleNotify) object, cache);
            } else if (clazz.equals(RealmLbsChatMessage.class)) {
                io.realm.RealmLbsChatMessageRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage) object, cache);
            } else if (clazz.equals(RealmGroupMessageList.class)) {
                io.realm.RealmGroupMessageListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupMessageList) object, cache);
            } else if (clazz.equals(RealmFriendRequestInfo.class)) {
                io.realm.RealmFriendRequestInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.friends.realm.RealmFriendRequestInfo) object, cache);
            } else if (clazz.equals(RealmRoleItemInfo.class)) {
                io.realm.RealmRoleItemInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.user.realm.RealmRoleItemInfo) object, cache);
            } else if (clazz.equals(RealmTeamNotifyList.class)) {
                io.realm.RealmTeamNotifyListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamNotifyList) object, cache);
            } else if (clazz.equals(RealmArticleCommentInfo.class)) {
                io.realm.RealmArticleCommentInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleCommentInfo) object, cache);
            } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
                io.realm.RealmArticleDetailLikeIdInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeIdInfo) object, cache);
            } else if (clazz.equals(RealmCredit.class)) {
                io.realm.RealmCreditRealmProxy.insert(realm, (com.tencent.cxpk.social.module.credit.realm.RealmCredit) object, cache);
            } else if (clazz.equals(RealmZoneInfo.class)) {
                io.realm.RealmZoneInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo) object, cache);
            } else if (clazz.equals(RealmMessage.class)) {
                io.realm.RealmMessageRealmProxy.insert(realm, (com.tencent.cxpk.social.module.message.realm.RealmMessage) object, cache);
            } else if (clazz.equals(RealmOutBox.class)) {
                io.realm.RealmOutBoxRealmProxy.insert(realm, (com.tencent.cxpk.social.core.outbox.realm.RealmOutBox) object, cache);
            } else if (clazz.equals(RealmIsdCodeReport.class)) {
                io.realm.RealmIsdCodeReportRealmProxy.insert(realm, (com.tencent.cxpk.social.core.report.realm.RealmIsdCodeReport) object, cache);
            } else if (clazz.equals(RealmBlackInfo.class)) {
                io.realm.RealmBlackInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.friends.realm.RealmBlackInfo) object, cache);
            } else if (clazz.equals(RealmSpriteInfo.class)) {
                io.realm.RealmSpriteInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmSpriteInfo) object, cache);
            } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
                io.realm.RealmCharmRecvVersionInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.gift.realm.RealmCharmRecvVersionInfo) object, cache);
            } else if (clazz.equals(RealmGroupNotifyList.class)) {
                io.realm.RealmGroupNotifyListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupNotifyList) object, cache);
            } else if (clazz.equals(RealmBaseUserInfo.class)) {
                io.realm.RealmBaseUserInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo) object, cache);
            } else if (clazz.equals(RealmMainServerItem.class)) {
                io.realm.RealmMainServerItemRealmProxy.insert(realm, (com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem) object, cache);
            } else if (clazz.equals(RealmNewGiftInfo.class)) {
                io.realm.RealmNewGiftInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo) object, cache);
            } else if (clazz.equals(RealmRoomInfo.class)) {
                io.realm.RealmRoomInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbschats.realm.RealmRoomInfo) object, cache);
            } else if (clazz.equals(RealmFollowsInfo.class)) {
                io.realm.RealmFollowsInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo) object, cache);
            } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
                io.realm.RealmHistoryTeamMessageListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.team.realm.RealmHistoryTeamMessageList) object, cache);
            } else if (clazz.equals(RealmGroupInfo.class)) {
                io.realm.RealmGroupInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupInfo) object, cache);
            } else if (clazz.equals(RealmAllUserInfo.class)) {
                io.realm.RealmAllUserInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo) object, cache);
            } else if (clazz.equals(RealmFeedsArticleKey.class)) {
                io.realm.RealmFeedsArticleKeyRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleKey) object, cache);
            } else if (clazz.equals(RealmHeart.class)) {
                io.realm.RealmHeartRealmProxy.insert(realm, (com.tencent.cxpk.social.module.friends.realm.RealmHeart) object, cache);
            } else if (clazz.equals(RealmArticleDetail.class)) {
                io.realm.RealmArticleDetailRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetail) object, cache);
            } else if (clazz.equals(RealmGameReplayList.class)) {
                io.realm.RealmGameReplayListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplayList) object, cache);
            } else if (clazz.equals(RealmGroupNotify.class)) {
                io.realm.RealmGroupNotifyRealmProxy.insert(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupNotify) object, cache);
            } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
                io.realm.RealmFeedsArticleInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmFeedsArticleInfo) object, cache);
            } else if (clazz.equals(RealmGroupMessage.class)) {
                io.realm.RealmGroupMessageRealmProxy.insert(realm, (com.tencent.cxpk.social.module.group.realm.RealmGroupMessage) object, cache);
            } else if (clazz.equals(RealmTeamMessage.class)) {
                io.realm.RealmTeamMessageRealmProxy.insert(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamMessage) object, cache);
            } else if (clazz.equals(RealmGameReplay.class)) {
                io.realm.RealmGameReplayRealmProxy.insert(realm, (com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay) object, cache);
            } else if (clazz.equals(RealmTeamMessageList.class)) {
                io.realm.RealmTeamMessageListRealmProxy.insert(realm, (com.tencent.cxpk.social.module.team.realm.RealmTeamMessageList) object, cache);
            } else if (clazz.equals(RealmRankInfo.class)) {
                io.realm.RealmRankInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.rank.realm.RealmRankInfo) object, cache);
            } else if (clazz.equals(RealmLbsUserInfo.class)) {
                io.realm.RealmLbsUserInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsuser.realm.RealmLbsUserInfo) object, cache);
            } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
                io.realm.RealmUnreadMomentsNotifyRealmProxy.insert(realm, (com.tencent.cxpk.social.module.lbsmoments.realm.RealmUnreadMomentsNotify) object, cache);
            } else if (clazz.equals(RealmFansInfo.class)) {
                io.realm.RealmFansInfoRealmProxy.insert(realm, (com.tencent.cxpk.social.module.friends.realm.RealmFansInfo) object, cache);
            } else if (clazz.equals(RealmBackpackProps.class)) {
                io.realm.RealmBackpackPropsRealmProxy.insert(realm, (com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps) object, cache);
            } else {
                // Nothing has been inserted by this method when this throws, because the first
                // object is written only inside a matching branch.
                throw getMissingProxyClassException(clazz);
            }
            // Only the first element has been taken from the iterator at this point, so the
            // proxy's iterator overload starts at the second element. Passing a fresh iterator or
            // objects.iterator() here would insert the first element twice. When the collection
            // holds one element, this block is skipped and the single-object call above is the
            // whole insert.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the chain above. If a class is in the
                // first chain but not in this one, its first element is inserted and then the
                // exception below is thrown for the rest. The type of later elements is never
                // checked here. The whole remainder goes to the proxy chosen by the first element,
                // so callers should pass a collection of one model class.
                if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                    // The proxy receives the live iterator and continues from its current
                    // position. The cache passed here already holds whatever the first insert
                    // recorded.
                    io.realm.RealmArticleDetailLikeInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLoginInfo.class)) {
                    io.realm.RealmLoginInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCharmRecvInfo.class)) {
                    io.realm.RealmCharmRecvInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSelfDataReport.class)) {
                    io.realm.RealmSelfDataReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUnreadContactInfo.class)) {
                    io.realm.RealmUnreadContactInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageList.class)) {
                    io.realm.RealmMessageListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
                    io.realm.RealmArticleDetailCommentInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
                    io.realm.RealmSpriteArticleDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmIsdSpeedReport.class)) {
                    io.realm.RealmIsdSpeedReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmExtraUserInfo.class)) {
                    io.realm.RealmExtraUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamNotify.class)) {
                    io.realm.RealmTeamNotifyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamInfo.class)) {
                    io.realm.RealmTeamInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOnlineUserInfo.class)) {
                    io.realm.RealmOnlineUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleNotify.class)) {
                    io.realm.RealmArticleNotifyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLbsChatMessage.class)) {
                    io.realm.RealmLbsChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupMessageList.class)) {
                    io.realm.RealmGroupMessageListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFriendRequestInfo.class)) {
                    io.realm.RealmFriendRequestInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRoleItemInfo.class)) {
                    io.realm.RealmRoleItemInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamNotifyList.class)) {
                    io.realm.RealmTeamNotifyListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleCommentInfo.class)) {
                    io.realm.RealmArticleCommentInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
                    io.realm.RealmArticleDetailLikeIdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCredit.class)) {
                    io.realm.RealmCreditRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmZoneInfo.class)) {
                    io.realm.RealmZoneInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMessage.class)) {
                    io.realm.RealmMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmOutBox.class)) {
                    io.realm.RealmOutBoxRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmIsdCodeReport.class)) {
                    io.realm.RealmIsdCodeReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBlackInfo.class)) {
                    io.realm.RealmBlackInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmSpriteInfo.class)) {
                    io.realm.RealmSpriteInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
                    io.realm.RealmCharmRecvVersionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupNotifyList.class)) {
                    io.realm.RealmGroupNotifyListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBaseUserInfo.class)) {
                    io.realm.RealmBaseUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmMainServerItem.class)) {
                    io.realm.RealmMainServerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmNewGiftInfo.class)) {
                    io.realm.RealmNewGiftInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRoomInfo.class)) {
                    io.realm.RealmRoomInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFollowsInfo.class)) {
                    io.realm.RealmFollowsInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
                    io.realm.RealmHistoryTeamMessageListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupInfo.class)) {
                    io.realm.RealmGroupInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAllUserInfo.class)) {
                    io.realm.RealmAllUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFeedsArticleKey.class)) {
                    io.realm.RealmFeedsArticleKeyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmHeart.class)) {
                    io.realm.RealmHeartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleDetail.class)) {
                    io.realm.RealmArticleDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGameReplayList.class)) {
                    io.realm.RealmGameReplayListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupNotify.class)) {
                    io.realm.RealmGroupNotifyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
                    io.realm.RealmFeedsArticleInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupMessage.class)) {
                    io.realm.RealmGroupMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamMessage.class)) {
                    io.realm.RealmTeamMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmGameReplay.class)) {
                    io.realm.RealmGameReplayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamMessageList.class)) {
                    io.realm.RealmTeamMessageListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmRankInfo.class)) {
                    io.realm.RealmRankInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLbsUserInfo.class)) {
                    io.realm.RealmLbsUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
                    io.realm.RealmUnreadMomentsNotifyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmFansInfo.class)) {
                    io.realm.RealmFansInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBackpackProps.class)) {
                    io.realm.RealmBackpackPropsRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This is reached only when the two chains disagree, because any clazz missing
                    // from the first chain has already thrown before this point.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
