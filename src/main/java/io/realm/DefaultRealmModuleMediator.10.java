package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Builds Realm models from a JSON stream by dispatching on the model's class to its proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Each class handled below appears in exactly one branch and is paired with its own proxy. A
     * model class with no branch here cannot be created from JSON; the call ends at the final
     * else.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any branch, so its check applies to every class, including one that would
        // fall through to the exception at the end.
        checkClass(clazz);
        // Matching uses exact class equality, not isAssignableFrom. A subclass, or any class not
        // listed by its exact type, matches no branch and reaches the exception. The branch order
        // has no effect on the result, since no class can equal two of the listed ones. The chain
        // does one equals call per branch tried, so the last listed class costs 53 comparisons.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // clazz.cast turns the proxy's result into E without an unchecked cast. The class
            // tested in each branch must match the proxy it calls, because a mismatched pair would
            // make this cast throw ClassCastException. The proxy reads from the reader, and any
            // IOException it raises passes straight out to the caller.
            return clazz.cast(io.realm.RealmArticleDetailLikeInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return clazz.cast(io.realm.RealmLoginInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return clazz.cast(io.realm.RealmCharmRecvInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return clazz.cast(io.realm.RealmSelfDataReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return clazz.cast(io.realm.RealmUnreadContactInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMessageList.class)) {
            return clazz.cast(io.realm.RealmMessageListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return clazz.cast(io.realm.RealmArticleDetailCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return clazz.cast(io.realm.RealmSpriteArticleDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return clazz.cast(io.realm.RealmIsdSpeedReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return clazz.cast(io.realm.RealmExtraUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return clazz.cast(io.realm.RealmTeamNotifyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return clazz.cast(io.realm.RealmTeamInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return clazz.cast(io.realm.RealmOnlineUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return clazz.cast(io.realm.RealmArticleNotifyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return clazz.cast(io.realm.RealmLbsChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return clazz.cast(io.realm.RealmGroupMessageListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return clazz.cast(io.realm.RealmFriendRequestInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return clazz.cast(io.realm.RealmRoleItemInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return clazz.cast(io.realm.RealmTeamNotifyListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return clazz.cast(io.realm.RealmArticleCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return clazz.cast(io.realm.RealmArticleDetailLikeIdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCredit.class)) {
            return clazz.cast(io.realm.RealmCreditRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmZoneInfo.class)) {
            // RealmZoneInfo and RealmRoomInfo are separate classes and match separate branches
            // even though they come from the same package. Adding a model from that package needs
            // its own branch.
            return clazz.cast(io.realm.RealmZoneInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMessage.class)) {
            return clazz.cast(io.realm.RealmMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmOutBox.class)) {
            return clazz.cast(io.realm.RealmOutBoxRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return clazz.cast(io.realm.RealmIsdCodeReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return clazz.cast(io.realm.RealmBlackInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return clazz.cast(io.realm.RealmSpriteInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return clazz.cast(io.realm.RealmCharmRecvVersionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return clazz.cast(io.realm.RealmGroupNotifyListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return clazz.cast(io.realm.RealmBaseUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return clazz.cast(io.realm.RealmMainServerItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return clazz.cast(io.realm.RealmNewGiftInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return clazz.cast(io.realm.RealmRoomInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return clazz.cast(io.realm.RealmFollowsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return clazz.cast(io.realm.RealmHistoryTeamMessageListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return clazz.cast(io.realm.RealmGroupInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return clazz.cast(io.realm.RealmAllUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return clazz.cast(io.realm.RealmFeedsArticleKeyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmHeart.class)) {
            return clazz.cast(io.realm.RealmHeartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return clazz.cast(io.realm.RealmArticleDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return clazz.cast(io.realm.RealmGameReplayListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return clazz.cast(io.realm.RealmGroupNotifyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return clazz.cast(io.realm.RealmFeedsArticleInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return clazz.cast(io.realm.RealmGroupMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return clazz.cast(io.realm.RealmTeamMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmGameReplay.class)) {
            return clazz.cast(io.realm.RealmGameReplayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return clazz.cast(io.realm.RealmTeamMessageListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmRankInfo.class)) {
            return clazz.cast(io.realm.RealmRankInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return clazz.cast(io.realm.RealmLbsUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return clazz.cast(io.realm.RealmUnreadMomentsNotifyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmFansInfo.class)) {
            return clazz.cast(io.realm.RealmFansInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return clazz.cast(io.realm.RealmBackpackPropsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException only builds the exception, so it must be thrown here.
            // Only classes that match none of the branches reach this point, and nothing is read
            // from the reader before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

}
