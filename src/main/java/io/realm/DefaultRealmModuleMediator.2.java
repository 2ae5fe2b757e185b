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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;
import java.util.List;

// Routes each model class to its generated proxy.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info from the one proxy whose model class equals clazz exactly. Class
     * objects are compared with equals, so a subclass of a model does not match any branch and
     * ends in the exception at the bottom. The same holds for a proxy class generated for a model.
     * allowExtraColumns is passed on unchanged, and this method decides nothing about extra
     * columns itself.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Runs before the chain, so an argument the base mediator rejects fails there. That
        // happens ahead of any clazz.equals call and before any proxy is reached.
        checkClass(clazz);

        // Every branch tests a different model class, so at most one can match. The order of the
        // branches only changes how many comparisons run, never the result. A model added to the
        // schema needs a branch here and a matching one in getFieldNames. Without it, that class
        // reaches the exception at the bottom of one method or both.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // The shared realm goes to the proxy as received. This mediator keeps no reference to
            // it and returns whatever the proxy returns.
            return io.realm.RealmArticleDetailLikeInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return io.realm.RealmLoginInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return io.realm.RealmCharmRecvInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return io.realm.RealmSelfDataReportRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return io.realm.RealmUnreadContactInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmMessageList.class)) {
            return io.realm.RealmMessageListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return io.realm.RealmArticleDetailCommentInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return io.realm.RealmSpriteArticleDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return io.realm.RealmIsdSpeedReportRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return io.realm.RealmExtraUserInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return io.realm.RealmTeamNotifyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return io.realm.RealmTeamInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return io.realm.RealmOnlineUserInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return io.realm.RealmArticleNotifyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return io.realm.RealmLbsChatMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return io.realm.RealmGroupMessageListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return io.realm.RealmFriendRequestInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return io.realm.RealmRoleItemInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return io.realm.RealmTeamNotifyListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return io.realm.RealmArticleCommentInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return io.realm.RealmArticleDetailLikeIdInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmCredit.class)) {
            return io.realm.RealmCreditRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmZoneInfo.class)) {
            return io.realm.RealmZoneInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmMessage.class)) {
            return io.realm.RealmMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmOutBox.class)) {
            return io.realm.RealmOutBoxRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return io.realm.RealmIsdCodeReportRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return io.realm.RealmBlackInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return io.realm.RealmSpriteInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return io.realm.RealmCharmRecvVersionInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return io.realm.RealmGroupNotifyListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return io.realm.RealmBaseUserInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return io.realm.RealmMainServerItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return io.realm.RealmNewGiftInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return io.realm.RealmRoomInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return io.realm.RealmFollowsInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return io.realm.RealmHistoryTeamMessageListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return io.realm.RealmGroupInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return io.realm.RealmAllUserInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return io.realm.RealmFeedsArticleKeyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmHeart.class)) {
            return io.realm.RealmHeartRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return io.realm.RealmArticleDetailRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return io.realm.RealmGameReplayListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return io.realm.RealmGroupNotifyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return io.realm.RealmFeedsArticleInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return io.realm.RealmGroupMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return io.realm.RealmTeamMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmGameReplay.class)) {
            return io.realm.RealmGameReplayRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return io.realm.RealmTeamMessageListRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmRankInfo.class)) {
            return io.realm.RealmRankInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return io.realm.RealmLbsUserInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return io.realm.RealmUnreadMomentsNotifyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmFansInfo.class)) {
            return io.realm.RealmFansInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return io.realm.RealmBackpackPropsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Any class not listed above lands here, including one that got past checkClass. The
            // method throws rather than returns, so a caller never receives a null ColumnInfo from
            // it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field names from the proxy whose model class equals clazz exactly, using the
     * same matching rules as validateTable. No realm is passed, so the result depends only on the
     * class given.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Same check as in validateTable, in the same place ahead of every comparison.
        checkClass(clazz);

        // This chain lists the same classes in the same order as the one in validateTable. Keeping
        // the two in step means every class that can be validated can also report its field names,
        // and the reverse.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // The list is passed back as the proxy returns it, and this method makes no copy of
            // its own.
            return io.realm.RealmArticleDetailLikeInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return io.realm.RealmLoginInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return io.realm.RealmCharmRecvInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return io.realm.RealmSelfDataReportRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return io.realm.RealmUnreadContactInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmMessageList.class)) {
            return io.realm.RealmMessageListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return io.realm.RealmArticleDetailCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return io.realm.RealmSpriteArticleDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return io.realm.RealmIsdSpeedReportRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return io.realm.RealmExtraUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return io.realm.RealmTeamNotifyRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return io.realm.RealmTeamInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return io.realm.RealmOnlineUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return io.realm.RealmArticleNotifyRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return io.realm.RealmLbsChatMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return io.realm.RealmGroupMessageListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return io.realm.RealmFriendRequestInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return io.realm.RealmRoleItemInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return io.realm.RealmTeamNotifyListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return io.realm.RealmArticleCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return io.realm.RealmArticleDetailLikeIdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmCredit.class)) {
            return io.realm.RealmCreditRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmZoneInfo.class)) {
            return io.realm.RealmZoneInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmMessage.class)) {
            return io.realm.RealmMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmOutBox.class)) {
            return io.realm.RealmOutBoxRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return io.realm.RealmIsdCodeReportRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return io.realm.RealmBlackInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return io.realm.RealmSpriteInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return io.realm.RealmCharmRecvVersionInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return io.realm.RealmGroupNotifyListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return io.realm.RealmBaseUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return io.realm.RealmMainServerItemRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return io.realm.RealmNewGiftInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return io.realm.RealmRoomInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return io.realm.RealmFollowsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return io.realm.RealmHistoryTeamMessageListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return io.realm.RealmGroupInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return io.realm.RealmAllUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return io.realm.RealmFeedsArticleKeyRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmHeart.class)) {
            return io.realm.RealmHeartRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return io.realm.RealmArticleDetailRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return io.realm.RealmGameReplayListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return io.realm.RealmGroupNotifyRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return io.realm.RealmFeedsArticleInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return io.realm.RealmGroupMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return io.realm.RealmTeamMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmGameReplay.class)) {
            return io.realm.RealmGameReplayRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return io.realm.RealmTeamMessageListRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmRankInfo.class)) {
            return io.realm.RealmRankInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return io.realm.RealmLbsUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return io.realm.RealmUnreadMomentsNotifyRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmFansInfo.class)) {
            return io.realm.RealmFansInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return io.realm.RealmBackpackPropsRealmProxy.getFieldNames();
        } else {
            // Same fall-through as in validateTable. An unlisted class throws instead of yielding
            // null or an empty list, so a caller cannot mistake a missing proxy for a model that
            // has no fields.
            throw getMissingProxyClassException(clazz);
        }
    }

}
