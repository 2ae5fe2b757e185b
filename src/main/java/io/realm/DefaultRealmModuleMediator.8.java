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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes generic insert-or-update requests for a collection to the generated proxy of each model
 * class imported above. Each branch pairs a model class with its proxy class and casts only after
 * an exact class match, so the cast inside a branch cannot fail for the first element.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Dispatch happens once per collection, based on the first element's class. It does not happen
     * per element. Failures depend on the first element: a null element, or a class absent from
     * both chains, stops the call before anything is written.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache is shared by the single-object call and the iterator call, so entries recorded
        // while writing the first element are visible while writing the rest. The collection size
        // is only an initial capacity. Entries beyond it just grow the map and are never dropped.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection writes nothing and throws nothing. A null collection has already
        // failed with NullPointerException on objects.iterator().
        if (iterator.hasNext()) {
            // This next() consumes the first element, so the iterator-based calls below see only
            // the rest. That is why the first element gets its own single-object call: dropping it
            // would silently skip one object. For a list of 5, one object goes through the single
            // call and 4 through the iterator call.
            RealmModel first = iterator.next();
            // The unchecked casts on the next lines are sound for the first element only. The
            // proxy subclass and the model class are both RealmModel types, so the later equals
            // tests against model classes are what actually select a branch.
            Class<RealmModel> clazz;

            // proxies subclass the model class, so the model class is the superclass
            if (first instanceof RealmObjectProxy) {
                // The lookup goes up exactly one level. This relies on the proxy directly
                // extending the model class, as the comment above states. A deeper hierarchy would
                // yield the wrong class and end in the missing-proxy exception.
                clazz = (Class<RealmModel>) first.getClass().getSuperclass();
            } else {
                // A plain unmanaged instance already has the model class itself. If first is null,
                // the instanceof test is false and this getClass() throws NullPointerException.
                clazz = (Class<RealmModel>) first.getClass();
            }

            // Each test compares exact Class objects, so a class appears at most once per chain
            // and only the first match runs. The single-object call here receives the same cache
            // that the iterator call later gets.
            if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                RealmArticleDetailLikeInfoRealmProxy.insertOrUpdate(realm, (RealmArticleDetailLikeInfo) first, cache);
            } else if (clazz.equals(RealmLoginInfo.class)) {
                RealmLoginInfoRealmProxy.insertOrUpdate(realm, (RealmLoginInfo) first, cache);
            } else if (clazz.equals(RealmCharmRecvInfo.class)) {
                RealmCharmRecvInfoRealmProxy.insertOrUpdate(realm, (RealmCharmRecvInfo) first, cache);
            } else if (clazz.equals(RealmSelfDataReport.class)) {
                RealmSelfDataReportRealmProxy.insertOrUpdate(realm, (RealmSelfDataReport) first, cache);
            } else if (clazz.equals(RealmUnreadContactInfo.class)) {
                RealmUnreadContactInfoRealmProxy.insertOrUpdate(realm, (RealmUnreadContactInfo) first, cache);
            } else if (clazz.equals(RealmMessageList.class)) {
                RealmMessageListRealmProxy.insertOrUpdate(realm, (RealmMessageList) first, cache);
            } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
                RealmArticleDetailCommentInfoRealmProxy.insertOrUpdate(realm, (RealmArticleDetailCommentInfo) first, cache);
            } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
                RealmSpriteArticleDetailRealmProxy.insertOrUpdate(realm, (RealmSpriteArticleDetail) first, cache);
            } else if (clazz.equals(RealmIsdSpeedReport.class)) {
                RealmIsdSpeedReportRealmProxy.insertOrUpdate(realm, (RealmIsdSpeedReport) first, cache);
            } else if (clazz.equals(RealmExtraUserInfo.class)) {
                RealmExtraUserInfoRealmProxy.insertOrUpdate(realm, (RealmExtraUserInfo) first, cache);
            } else if (clazz.equals(RealmTeamNotify.class)) {
                RealmTeamNotifyRealmProxy.insertOrUpdate(realm, (RealmTeamNotify) first, cache);
            } else if (clazz.equals(RealmTeamInfo.class)) {
                RealmTeamInfoRealmProxy.insertOrUpdate(realm, (RealmTeamInfo) first, cache);
            } else if (clazz.equals(RealmOnlineUserInfo.class)) {
                RealmOnlineUserInfoRealmProxy.insertOrUpdate(realm, (RealmOnlineUserInfo) first, cache);
            } else if (clazz.equals(RealmArticleNotify.class)) {
                RealmArticleNotifyRealmProxy.insertOrUpdate(realm, (RealmArticleNotify) first, cache);
            } else if (clazz.equals(RealmLbsChatMessage.class)) {
                RealmLbsChatMessageRealmProxy.insertOrUpdate(realm, (RealmLbsChatMessage) first, cache);
            } else if (clazz.equals(RealmGroupMessageList.class)) {
                RealmGroupMessageListRealmProxy.insertOrUpdate(realm, (RealmGroupMessageList) first, cache);
            } else if (clazz.equals(RealmFriendRequestInfo.class)) {
                RealmFriendRequestInfoRealmProxy.insertOrUpdate(realm, (RealmFriendRequestInfo) first, cache);
            } else if (clazz.equals(RealmRoleItemInfo.class)) {
                RealmRoleItemInfoRealmProxy.insertOrUpdate(realm, (RealmRoleItemInfo) first, cache);
            } else if (clazz.equals(RealmTeamNotifyList.class)) {
                RealmTeamNotifyListRealmProxy.insertOrUpdate(realm, (RealmTeamNotifyList) first, cache);
            } else if (clazz.equals(RealmArticleCommentInfo.class)) {
                RealmArticleCommentInfoRealmProxy.insertOrUpdate(realm, (RealmArticleCommentInfo) first, cache);
            } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
                RealmArticleDetailLikeIdInfoRealmProxy.insertOrUpdate(realm, (RealmArticleDetailLikeIdInfo) first, cache);
            } else if (clazz.equals(RealmCredit.class)) {
                RealmCreditRealmProxy.insertOrUpdate(realm, (RealmCredit) first, cache);
            } else if (clazz.equals(RealmZoneInfo.class)) {
                RealmZoneInfoRealmProxy.insertOrUpdate(realm, (RealmZoneInfo) first, cache);
            } else if (clazz.equals(RealmMessage.class)) {
                RealmMessageRealmProxy.insertOrUpdate(realm, (RealmMessage) first, cache);
            } else if (clazz.equals(RealmOutBox.class)) {
                RealmOutBoxRealmProxy.insertOrUpdate(realm, (RealmOutBox) first, cache);
            } else if (clazz.equals(RealmIsdCodeReport.class)) {
                RealmIsdCodeReportRealmProxy.insertOrUpdate(realm, (RealmIsdCodeReport) first, cache);
            } else if (clazz.equals(RealmBlackInfo.class)) {
                RealmBlackInfoRealmProxy.insertOrUpdate(realm, (RealmBlackInfo) first, cache);
            } else if (clazz.equals(RealmSpriteInfo.class)) {
                RealmSpriteInfoRealmProxy.insertOrUpdate(realm, (RealmSpriteInfo) first, cache);
            } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
                RealmCharmRecvVersionInfoRealmProxy.insertOrUpdate(realm, (RealmCharmRecvVersionInfo) first, cache);
            } else if (clazz.equals(RealmGroupNotifyList.class)) {
                RealmGroupNotifyListRealmProxy.insertOrUpdate(realm, (RealmGroupNotifyList) first, cache);
            } else if (clazz.equals(RealmBaseUserInfo.class)) {
                RealmBaseUserInfoRealmProxy.insertOrUpdate(realm, (RealmBaseUserInfo) first, cache);
            } else if (clazz.equals(RealmMainServerItem.class)) {
                RealmMainServerItemRealmProxy.insertOrUpdate(realm, (RealmMainServerItem) first, cache);
            } else if (clazz.equals(RealmNewGiftInfo.class)) {
                RealmNewGiftInfoRealmProxy.insertOrUpdate(realm, (RealmNewGiftInfo) first, cache);
            } else if (clazz.equals(RealmRoomInfo.class)) {
                RealmRoomInfoRealmProxy.insertOrUpdate(realm, (RealmRoomInfo) first, cache);
            } else if (clazz.equals(RealmFollowsInfo.class)) {
                RealmFollowsInfoRealmProxy.insertOrUpdate(realm, (RealmFollowsInfo) first, cache);
            } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
                RealmHistoryTeamMessageListRealmProxy.insertOrUpdate(realm, (RealmHistoryTeamMessageList) first, cache);
            } else if (clazz.equals(RealmGroupInfo.class)) {
                RealmGroupInfoRealmProxy.insertOrUpdate(realm, (RealmGroupInfo) first, cache);
            } else if (clazz.equals(RealmAllUserInfo.class)) {
                RealmAllUserInfoRealmProxy.insertOrUpdate(realm, (RealmAllUserInfo) first, cache);
            } else if (clazz.equals(RealmFeedsArticleKey.class)) {
                RealmFeedsArticleKeyRealmProxy.insertOrUpdate(realm, (RealmFeedsArticleKey) first, cache);
            } else if (clazz.equals(RealmHeart.class)) {
                RealmHeartRealmProxy.insertOrUpdate(realm, (RealmHeart) first, cache);
            } else if (clazz.equals(RealmArticleDetail.class)) {
                RealmArticleDetailRealmProxy.insertOrUpdate(realm, (RealmArticleDetail) first, cache);
            } else if (clazz.equals(RealmGameReplayList.class)) {
                RealmGameReplayListRealmProxy.insertOrUpdate(realm, (RealmGameReplayList) first, cache);
            } else if (clazz.equals(RealmGroupNotify.class)) {
                RealmGroupNotifyRealmProxy.insertOrUpdate(realm, (RealmGroupNotify) first, cache);
            } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
                RealmFeedsArticleInfoRealmProxy.insertOrUpdate(realm, (RealmFeedsArticleInfo) first, cache);
            } else if (clazz.equals(RealmGroupMessage.class)) {
                RealmGroupMessageRealmProxy.insertOrUpdate(realm, (RealmGroupMessage) first, cache);
            } else if (clazz.equals(RealmTeamMessage.class)) {
                RealmTeamMessageRealmProxy.insertOrUpdate(realm, (RealmTeamMessage) first, cache);
            } else if (clazz.equals(RealmGameReplay.class)) {
                RealmGameReplayRealmProxy.insertOrUpdate(realm, (RealmGameReplay) first, cache);
            } else if (clazz.equals(RealmTeamMessageList.class)) {
                RealmTeamMessageListRealmProxy.insertOrUpdate(realm, (RealmTeamMessageList) first, cache);
            } else if (clazz.equals(RealmRankInfo.class)) {
                RealmRankInfoRealmProxy.insertOrUpdate(realm, (RealmRankInfo) first, cache);
            } else if (clazz.equals(RealmLbsUserInfo.class)) {
                RealmLbsUserInfoRealmProxy.insertOrUpdate(realm, (RealmLbsUserInfo) first, cache);
            } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
                RealmUnreadMomentsNotifyRealmProxy.insertOrUpdate(realm, (RealmUnreadMomentsNotify) first, cache);
            } else if (clazz.equals(RealmFansInfo.class)) {
                RealmFansInfoRealmProxy.insertOrUpdate(realm, (RealmFansInfo) first, cache);
            } else if (clazz.equals(RealmBackpackProps.class)) {
                RealmBackpackPropsRealmProxy.insertOrUpdate(realm, (RealmBackpackProps) first, cache);
            } else {
                // The class was not found, so this throws before anything has been written for
                // this collection. A non-proxy subclass of a model class also lands here, because
                // only the exact model class or its direct proxy subclass is matched.
                throw getMissingProxyClassException(clazz);
            }
            // Only the first element's class was checked. Every remaining element goes to that
            // same proxy without its own class being tested, so a collection that mixes model
            // classes is not split by class here. The check is also what keeps an already
            // exhausted iterator from reaching the bulk proxy calls.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the one above. A class added to only
                // one chain either throws after its first element has been written, or never gets
                // its remaining elements written. Because the tests use exact class equality,
                // their order changes only how many comparisons run, not which proxy is picked.
                if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                    RealmArticleDetailLikeInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLoginInfo.class)) {
                    RealmLoginInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCharmRecvInfo.class)) {
                    RealmCharmRecvInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSelfDataReport.class)) {
                    RealmSelfDataReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUnreadContactInfo.class)) {
                    RealmUnreadContactInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMessageList.class)) {
                    RealmMessageListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
                    RealmArticleDetailCommentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
                    RealmSpriteArticleDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmIsdSpeedReport.class)) {
                    RealmIsdSpeedReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmExtraUserInfo.class)) {
                    RealmExtraUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamNotify.class)) {
                    RealmTeamNotifyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamInfo.class)) {
                    RealmTeamInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOnlineUserInfo.class)) {
                    RealmOnlineUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleNotify.class)) {
                    RealmArticleNotifyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLbsChatMessage.class)) {
                    RealmLbsChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupMessageList.class)) {
                    RealmGroupMessageListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFriendRequestInfo.class)) {
                    RealmFriendRequestInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRoleItemInfo.class)) {
                    RealmRoleItemInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamNotifyList.class)) {
                    RealmTeamNotifyListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleCommentInfo.class)) {
                    RealmArticleCommentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
                    RealmArticleDetailLikeIdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCredit.class)) {
                    RealmCreditRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmZoneInfo.class)) {
                    RealmZoneInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMessage.class)) {
                    RealmMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmOutBox.class)) {
                    RealmOutBoxRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmIsdCodeReport.class)) {
                    RealmIsdCodeReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBlackInfo.class)) {
                    RealmBlackInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmSpriteInfo.class)) {
                    RealmSpriteInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
                    RealmCharmRecvVersionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupNotifyList.class)) {
                    RealmGroupNotifyListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBaseUserInfo.class)) {
                    RealmBaseUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmMainServerItem.class)) {
                    RealmMainServerItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmNewGiftInfo.class)) {
                    RealmNewGiftInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRoomInfo.class)) {
                    RealmRoomInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFollowsInfo.class)) {
                    RealmFollowsInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
                    RealmHistoryTeamMessageListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupInfo.class)) {
                    RealmGroupInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAllUserInfo.class)) {
                    RealmAllUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFeedsArticleKey.class)) {
                    RealmFeedsArticleKeyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmHeart.class)) {
                    RealmHeartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmArticleDetail.class)) {
                    RealmArticleDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGameReplayList.class)) {
                    RealmGameReplayListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupNotify.class)) {
                    RealmGroupNotifyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
                    RealmFeedsArticleInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGroupMessage.class)) {
                    RealmGroupMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamMessage.class)) {
                    RealmTeamMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmGameReplay.class)) {
                    RealmGameReplayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmTeamMessageList.class)) {
                    RealmTeamMessageListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmRankInfo.class)) {
                    RealmRankInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLbsUserInfo.class)) {
                    RealmLbsUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
                    RealmUnreadMomentsNotifyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmFansInfo.class)) {
                    RealmFansInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBackpackProps.class)) {
                    RealmBackpackPropsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This is reached only if this chain and the first one disagree about which
                    // classes they list. Since both test the same clazz, a class matched above is
                    // matched here as well.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
