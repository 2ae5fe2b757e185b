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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks this mediator as a Realm module. The classes it serves are exactly those
 * listed in MODEL_CLASSES and in the schema map.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This set and the map in getExpectedObjectSchemaInfoMap must name the same classes. A model
     * present in one but not the other leaves the two views disagreeing. They currently list the
     * same 53 classes in the same order, which makes a side-by-side check easy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet iterates in hash order, not in the order written below, so nothing may rely on
        // the listing order. Adding the same class twice is silently ignored, so a duplicate line
        // hides rather than fails.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // To add a model, append its class here and add a matching put in
        // getExpectedObjectSchemaInfoMap. Its generated proxy class must also exist in io.realm,
        // or that put will not compile.
        modelClasses.add(RealmArticleDetailLikeInfo.class);
        modelClasses.add(RealmLoginInfo.class);
        modelClasses.add(RealmCharmRecvInfo.class);
        modelClasses.add(RealmSelfDataReport.class);
        modelClasses.add(RealmUnreadContactInfo.class);
        modelClasses.add(RealmMessageList.class);
        modelClasses.add(RealmArticleDetailCommentInfo.class);
        modelClasses.add(RealmSpriteArticleDetail.class);
        modelClasses.add(RealmIsdSpeedReport.class);
        modelClasses.add(RealmExtraUserInfo.class);
        modelClasses.add(RealmTeamNotify.class);
        modelClasses.add(RealmTeamInfo.class);
        modelClasses.add(RealmOnlineUserInfo.class);
        modelClasses.add(RealmArticleNotify.class);
        modelClasses.add(RealmLbsChatMessage.class);
        modelClasses.add(RealmGroupMessageList.class);
        modelClasses.add(RealmFriendRequestInfo.class);
        modelClasses.add(RealmRoleItemInfo.class);
        modelClasses.add(RealmTeamNotifyList.class);
        modelClasses.add(RealmArticleCommentInfo.class);
        modelClasses.add(RealmArticleDetailLikeIdInfo.class);
        modelClasses.add(RealmCredit.class);
        modelClasses.add(RealmZoneInfo.class);
        modelClasses.add(RealmMessage.class);
        modelClasses.add(RealmOutBox.class);
        modelClasses.add(RealmIsdCodeReport.class);
        modelClasses.add(RealmBlackInfo.class);
        modelClasses.add(RealmSpriteInfo.class);
        modelClasses.add(RealmCharmRecvVersionInfo.class);
        modelClasses.add(RealmGroupNotifyList.class);
        modelClasses.add(RealmBaseUserInfo.class);
        modelClasses.add(RealmMainServerItem.class);
        modelClasses.add(RealmNewGiftInfo.class);
        modelClasses.add(RealmRoomInfo.class);
        modelClasses.add(RealmFollowsInfo.class);
        modelClasses.add(RealmHistoryTeamMessageList.class);
        modelClasses.add(RealmGroupInfo.class);
        modelClasses.add(RealmAllUserInfo.class);
        modelClasses.add(RealmFeedsArticleKey.class);
        modelClasses.add(RealmHeart.class);
        modelClasses.add(RealmArticleDetail.class);
        modelClasses.add(RealmGameReplayList.class);
        modelClasses.add(RealmGroupNotify.class);
        modelClasses.add(RealmFeedsArticleInfo.class);
        modelClasses.add(RealmGroupMessage.class);
        modelClasses.add(RealmTeamMessage.class);
        modelClasses.add(RealmGameReplay.class);
        modelClasses.add(RealmTeamMessageList.class);
        modelClasses.add(RealmRankInfo.class);
        modelClasses.add(RealmLbsUserInfo.class);
        modelClasses.add(RealmUnreadMomentsNotify.class);
        modelClasses.add(RealmFansInfo.class);
        modelClasses.add(RealmBackpackProps.class);
        // The set is wrapped read-only and published only after all 53 classes are added. Any
        // later attempt to add or remove a model through MODEL_CLASSES throws
        // UnsupportedOperationException, so the model list can change only by editing this block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The returned map has one entry per model class, keyed by the model class and not by its
     * proxy. Each value comes from that model's proxy, so a schema change in a model appears here
     * only through its regenerated proxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so each caller gets its own mutable map and its
        // changes never reach another caller. The cost is one static schema lookup per model on
        // each call, 53 in all here.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Each proxy is found by its model's simple name alone, as
        // io.realm.<SimpleName>RealmProxy, regardless of the model's own package. Two models with
        // the same simple name in different packages would therefore need the same proxy name, so
        // simple names must stay unique across all packages listed here.
        infoMap.put(RealmArticleDetailLikeInfo.class, io.realm.RealmArticleDetailLikeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLoginInfo.class, io.realm.RealmLoginInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCharmRecvInfo.class, io.realm.RealmCharmRecvInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSelfDataReport.class, io.realm.RealmSelfDataReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUnreadContactInfo.class, io.realm.RealmUnreadContactInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmMessageList.class, io.realm.RealmMessageListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmArticleDetailCommentInfo.class, io.realm.RealmArticleDetailCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSpriteArticleDetail.class, io.realm.RealmSpriteArticleDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIsdSpeedReport.class, io.realm.RealmIsdSpeedReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmExtraUserInfo.class, io.realm.RealmExtraUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTeamNotify.class, io.realm.RealmTeamNotifyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTeamInfo.class, io.realm.RealmTeamInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOnlineUserInfo.class, io.realm.RealmOnlineUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmArticleNotify.class, io.realm.RealmArticleNotifyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLbsChatMessage.class, io.realm.RealmLbsChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroupMessageList.class, io.realm.RealmGroupMessageListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFriendRequestInfo.class, io.realm.RealmFriendRequestInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRoleItemInfo.class, io.realm.RealmRoleItemInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTeamNotifyList.class, io.realm.RealmTeamNotifyListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmArticleCommentInfo.class, io.realm.RealmArticleCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmArticleDetailLikeIdInfo.class, io.realm.RealmArticleDetailLikeIdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCredit.class, io.realm.RealmCreditRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmZoneInfo.class, io.realm.RealmZoneInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmMessage.class, io.realm.RealmMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmOutBox.class, io.realm.RealmOutBoxRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmIsdCodeReport.class, io.realm.RealmIsdCodeReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBlackInfo.class, io.realm.RealmBlackInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmSpriteInfo.class, io.realm.RealmSpriteInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmCharmRecvVersionInfo.class, io.realm.RealmCharmRecvVersionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroupNotifyList.class, io.realm.RealmGroupNotifyListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBaseUserInfo.class, io.realm.RealmBaseUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmMainServerItem.class, io.realm.RealmMainServerItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNewGiftInfo.class, io.realm.RealmNewGiftInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRoomInfo.class, io.realm.RealmRoomInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFollowsInfo.class, io.realm.RealmFollowsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmHistoryTeamMessageList.class, io.realm.RealmHistoryTeamMessageListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroupInfo.class, io.realm.RealmGroupInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmAllUserInfo.class, io.realm.RealmAllUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFeedsArticleKey.class, io.realm.RealmFeedsArticleKeyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmHeart.class, io.realm.RealmHeartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmArticleDetail.class, io.realm.RealmArticleDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGameReplayList.class, io.realm.RealmGameReplayListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroupNotify.class, io.realm.RealmGroupNotifyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFeedsArticleInfo.class, io.realm.RealmFeedsArticleInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGroupMessage.class, io.realm.RealmGroupMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTeamMessage.class, io.realm.RealmTeamMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmGameReplay.class, io.realm.RealmGameReplayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmTeamMessageList.class, io.realm.RealmTeamMessageListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRankInfo.class, io.realm.RealmRankInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLbsUserInfo.class, io.realm.RealmLbsUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUnreadMomentsNotify.class, io.realm.RealmUnreadMomentsNotifyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFansInfo.class, io.realm.RealmFansInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBackpackProps.class, io.realm.RealmBackpackPropsRealmProxy.getExpectedObjectSchemaInfo());
        // A duplicate key among the puts above would overwrite the earlier entry without error,
        // leaving fewer than 53 entries. Keep the key count equal to the size of MODEL_CLASSES.
        return infoMap;
    }

}
