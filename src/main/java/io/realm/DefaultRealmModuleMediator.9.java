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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes JSON creation for this module's model classes to each class's generated proxy. A model
 * class is supported only if it has its own branch below. The imports and the branches must change
 * together when a model is added or removed. A branch without its import does not compile, and a
 * model without a branch reaches the exception at the end.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates a model object from JSON by dispatching to the
     * generated proxy of its class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The base-class check runs once, before any comparison, so every class passes it
        // whichever branch it later takes. Moving it below the chain would let matched classes
        // skip it.
        checkClass(clazz);

        // Matching uses Class.equals, which is an exact identity test. A subclass or proxy class
        // token matches no branch, even when its model parent has one, and ends in the exception.
        // Because each test is exact, branch order never changes which proxy runs, only how many
        // tests run first. With 53 branches, the last listed class and any unsupported class both
        // cost 53 comparisons.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // Class.cast turns the proxy's result into E for the caller's generic type. Since
            // clazz equals this model's class here, the cast fits only while each branch pairs a
            // class with its own proxy. A mismatched pair still compiles and fails only at run
            // time with ClassCastException. A null result passes through the cast as null. The
            // update flag and the JSON object go to the proxy unchanged, and any JSONException it
            // throws propagates to the caller without being caught here.
            return clazz.cast(RealmArticleDetailLikeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return clazz.cast(RealmLoginInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return clazz.cast(RealmCharmRecvInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return clazz.cast(RealmSelfDataReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return clazz.cast(RealmUnreadContactInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMessageList.class)) {
            return clazz.cast(RealmMessageListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return clazz.cast(RealmArticleDetailCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return clazz.cast(RealmSpriteArticleDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return clazz.cast(RealmIsdSpeedReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return clazz.cast(RealmExtraUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return clazz.cast(RealmTeamNotifyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return clazz.cast(RealmTeamInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return clazz.cast(RealmOnlineUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return clazz.cast(RealmArticleNotifyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return clazz.cast(RealmLbsChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return clazz.cast(RealmGroupMessageListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return clazz.cast(RealmFriendRequestInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return clazz.cast(RealmRoleItemInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return clazz.cast(RealmTeamNotifyListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return clazz.cast(RealmArticleCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return clazz.cast(RealmArticleDetailLikeIdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCredit.class)) {
            return clazz.cast(RealmCreditRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmZoneInfo.class)) {
            return clazz.cast(RealmZoneInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMessage.class)) {
            return clazz.cast(RealmMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmOutBox.class)) {
            return clazz.cast(RealmOutBoxRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return clazz.cast(RealmIsdCodeReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return clazz.cast(RealmBlackInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return clazz.cast(RealmSpriteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return clazz.cast(RealmCharmRecvVersionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return clazz.cast(RealmGroupNotifyListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return clazz.cast(RealmBaseUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return clazz.cast(RealmMainServerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return clazz.cast(RealmNewGiftInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return clazz.cast(RealmRoomInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return clazz.cast(RealmFollowsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return clazz.cast(RealmHistoryTeamMessageListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return clazz.cast(RealmGroupInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return clazz.cast(RealmAllUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return clazz.cast(RealmFeedsArticleKeyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmHeart.class)) {
            return clazz.cast(RealmHeartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return clazz.cast(RealmArticleDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return clazz.cast(RealmGameReplayListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return clazz.cast(RealmGroupNotifyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return clazz.cast(RealmFeedsArticleInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return clazz.cast(RealmGroupMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return clazz.cast(RealmTeamMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmGameReplay.class)) {
            return clazz.cast(RealmGameReplayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return clazz.cast(RealmTeamMessageListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmRankInfo.class)) {
            return clazz.cast(RealmRankInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return clazz.cast(RealmLbsUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return clazz.cast(RealmUnreadMomentsNotifyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmFansInfo.class)) {
            return clazz.cast(RealmFansInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return clazz.cast(RealmBackpackPropsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class with no branch above, including subclasses of listed models.
            // The exception is built by the base class and thrown here, so the method never
            // returns null for an unmatched class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
