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
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes this module covers. It is static and final, so every mediator
     * instance shares one set. Each class in it should have a matching branch in both getTableName
     * and newInstance. A class listed here without a branch passes as part of the schema but then
     * fails in the fall-through exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Maps a model class to the table name held by its generated proxy. The name comes from the
     * proxy class itself, not from the model's simple name, so renaming a model class does not
     * change the table unless its proxy changes too.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The class is checked before any comparison, so the equals chain below only ever sees a
        // class that checkClass accepted.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, so a subclass of a model class is not
        // matched by its parent's branch and falls through to the exception. A model class added
        // to the schema needs a branch here, a branch in newInstance, and an entry in
        // MODEL_CLASSES. If any of the three is missing, lookups for that class fail even though
        // the others succeed.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            return RealmArticleDetailLikeInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return RealmLoginInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return RealmCharmRecvInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return RealmSelfDataReportRealmProxy.getTableName();
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return RealmUnreadContactInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmMessageList.class)) {
            return RealmMessageListRealmProxy.getTableName();
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return RealmArticleDetailCommentInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return RealmSpriteArticleDetailRealmProxy.getTableName();
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return RealmIsdSpeedReportRealmProxy.getTableName();
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return RealmExtraUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return RealmTeamNotifyRealmProxy.getTableName();
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return RealmTeamInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return RealmOnlineUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return RealmArticleNotifyRealmProxy.getTableName();
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return RealmLbsChatMessageRealmProxy.getTableName();
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return RealmGroupMessageListRealmProxy.getTableName();
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return RealmFriendRequestInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return RealmRoleItemInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return RealmTeamNotifyListRealmProxy.getTableName();
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return RealmArticleCommentInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return RealmArticleDetailLikeIdInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmCredit.class)) {
            return RealmCreditRealmProxy.getTableName();
        } else if (clazz.equals(RealmZoneInfo.class)) {
            return RealmZoneInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmMessage.class)) {
            return RealmMessageRealmProxy.getTableName();
        } else if (clazz.equals(RealmOutBox.class)) {
            return RealmOutBoxRealmProxy.getTableName();
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return RealmIsdCodeReportRealmProxy.getTableName();
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return RealmBlackInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return RealmSpriteInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return RealmCharmRecvVersionInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return RealmGroupNotifyListRealmProxy.getTableName();
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return RealmBaseUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return RealmMainServerItemRealmProxy.getTableName();
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return RealmNewGiftInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return RealmRoomInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return RealmFollowsInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return RealmHistoryTeamMessageListRealmProxy.getTableName();
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return RealmGroupInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return RealmAllUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return RealmFeedsArticleKeyRealmProxy.getTableName();
        } else if (clazz.equals(RealmHeart.class)) {
            return RealmHeartRealmProxy.getTableName();
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return RealmArticleDetailRealmProxy.getTableName();
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return RealmGameReplayListRealmProxy.getTableName();
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return RealmGroupNotifyRealmProxy.getTableName();
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return RealmFeedsArticleInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return RealmGroupMessageRealmProxy.getTableName();
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return RealmTeamMessageRealmProxy.getTableName();
        } else if (clazz.equals(RealmGameReplay.class)) {
            return RealmGameReplayRealmProxy.getTableName();
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return RealmTeamMessageListRealmProxy.getTableName();
        } else if (clazz.equals(RealmRankInfo.class)) {
            return RealmRankInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return RealmLbsUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return RealmUnreadMomentsNotifyRealmProxy.getTableName();
        } else if (clazz.equals(RealmFansInfo.class)) {
            return RealmFansInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return RealmBackpackPropsRealmProxy.getTableName();
        } else {
            // Reached for any class that passed checkClass but has no branch above.
            // getMissingProxyClassException only builds the exception; it is thrown here, so
            // nothing is returned for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the managed proxy object for one row of a model class's table. The "cast" warning is
     * suppressed around the clazz.cast calls that turn each concrete proxy into the generic E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched from BaseRealm rather than passed to the proxy constructors. Each
        // proxy below is built with no arguments, so whatever this context holds while the
        // constructor runs is the only realm, row and column info it can see.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This must happen before any proxy is constructed. If it came after, construction
            // would run against whatever the context last held on this thread. The cast of
            // baseRealm sits inside the try, so a ClassCastException still reaches the finally
            // block.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked after the context is set, so a rejected class still passes
            // through the finally block and leaves the context cleared.
            checkClass(clazz);

            // Each branch builds the proxy for exactly one model class. clazz.cast checks at
            // runtime that the new proxy is an instance of the requested type, and throws
            // ClassCastException if it is not. The branch order matches getTableName, but only
            // equality is tested, so order has no effect on the result.
            if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                return clazz.cast(new RealmArticleDetailLikeInfoRealmProxy());
            } else if (clazz.equals(RealmLoginInfo.class)) {
                return clazz.cast(new RealmLoginInfoRealmProxy());
            } else if (clazz.equals(RealmCharmRecvInfo.class)) {
                return clazz.cast(new RealmCharmRecvInfoRealmProxy());
            } else if (clazz.equals(RealmSelfDataReport.class)) {
                return clazz.cast(new RealmSelfDataReportRealmProxy());
            } else if (clazz.equals(RealmUnreadContactInfo.class)) {
                return clazz.cast(new RealmUnreadContactInfoRealmProxy());
            } else if (clazz.equals(RealmMessageList.class)) {
                return clazz.cast(new RealmMessageListRealmProxy());
            } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
                return clazz.cast(new RealmArticleDetailCommentInfoRealmProxy());
            } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
                return clazz.cast(new RealmSpriteArticleDetailRealmProxy());
            } else if (clazz.equals(RealmIsdSpeedReport.class)) {
                return clazz.cast(new RealmIsdSpeedReportRealmProxy());
            } else if (clazz.equals(RealmExtraUserInfo.class)) {
                return clazz.cast(new RealmExtraUserInfoRealmProxy());
            } else if (clazz.equals(RealmTeamNotify.class)) {
                return clazz.cast(new RealmTeamNotifyRealmProxy());
            } else if (clazz.equals(RealmTeamInfo.class)) {
                return clazz.cast(new RealmTeamInfoRealmProxy());
            } else if (clazz.equals(RealmOnlineUserInfo.class)) {
                return clazz.cast(new RealmOnlineUserInfoRealmProxy());
            } else if (clazz.equals(RealmArticleNotify.class)) {
                return clazz.cast(new RealmArticleNotifyRealmProxy());
            } else if (clazz.equals(RealmLbsChatMessage.class)) {
                return clazz.cast(new RealmLbsChatMessageRealmProxy());
            } else if (clazz.equals(RealmGroupMessageList.class)) {
                return clazz.cast(new RealmGroupMessageListRealmProxy());
            } else if (clazz.equals(RealmFriendRequestInfo.class)) {
                return clazz.cast(new RealmFriendRequestInfoRealmProxy());
            } else if (clazz.equals(RealmRoleItemInfo.class)) {
                return clazz.cast(new RealmRoleItemInfoRealmProxy());
            } else if (clazz.equals(RealmTeamNotifyList.class)) {
                return clazz.cast(new RealmTeamNotifyListRealmProxy());
            } else if (clazz.equals(RealmArticleCommentInfo.class)) {
                return clazz.cast(new RealmArticleCommentInfoRealmProxy());
            } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
                return clazz.cast(new RealmArticleDetailLikeIdInfoRealmProxy());
            } else if (clazz.equals(RealmCredit.class)) {
                return clazz.cast(new RealmCreditRealmProxy());
            } else if (clazz.equals(RealmZoneInfo.class)) {
                return clazz.cast(new RealmZoneInfoRealmProxy());
            } else if (clazz.equals(RealmMessage.class)) {
                return clazz.cast(new RealmMessageRealmProxy());
            } else if (clazz.equals(RealmOutBox.class)) {
                return clazz.cast(new RealmOutBoxRealmProxy());
            } else if (clazz.equals(RealmIsdCodeReport.class)) {
                return clazz.cast(new RealmIsdCodeReportRealmProxy());
            } else if (clazz.equals(RealmBlackInfo.class)) {
                return clazz.cast(new RealmBlackInfoRealmProxy());
            } else if (clazz.equals(RealmSpriteInfo.class)) {
                return clazz.cast(new RealmSpriteInfoRealmProxy());
            } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
                return clazz.cast(new RealmCharmRecvVersionInfoRealmProxy());
            } else if (clazz.equals(RealmGroupNotifyList.class)) {
                return clazz.cast(new RealmGroupNotifyListRealmProxy());
            } else if (clazz.equals(RealmBaseUserInfo.class)) {
                return clazz.cast(new RealmBaseUserInfoRealmProxy());
            } else if (clazz.equals(RealmMainServerItem.class)) {
                return clazz.cast(new RealmMainServerItemRealmProxy());
            } else if (clazz.equals(RealmNewGiftInfo.class)) {
                return clazz.cast(new RealmNewGiftInfoRealmProxy());
            } else if (clazz.equals(RealmRoomInfo.class)) {
                return clazz.cast(new RealmRoomInfoRealmProxy());
            } else if (clazz.equals(RealmFollowsInfo.class)) {
                return clazz.cast(new RealmFollowsInfoRealmProxy());
            } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
                return clazz.cast(new RealmHistoryTeamMessageListRealmProxy());
            } else if (clazz.equals(RealmGroupInfo.class)) {
                return clazz.cast(new RealmGroupInfoRealmProxy());
            } else if (clazz.equals(RealmAllUserInfo.class)) {
                return clazz.cast(new RealmAllUserInfoRealmProxy());
            } else if (clazz.equals(RealmFeedsArticleKey.class)) {
                return clazz.cast(new RealmFeedsArticleKeyRealmProxy());
            } else if (clazz.equals(RealmHeart.class)) {
                return clazz.cast(new RealmHeartRealmProxy());
            } else if (clazz.equals(RealmArticleDetail.class)) {
                return clazz.cast(new RealmArticleDetailRealmProxy());
            } else if (clazz.equals(RealmGameReplayList.class)) {
                return clazz.cast(new RealmGameReplayListRealmProxy());
            } else if (clazz.equals(RealmGroupNotify.class)) {
                return clazz.cast(new RealmGroupNotifyRealmProxy());
            } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
                return clazz.cast(new RealmFeedsArticleInfoRealmProxy());
            } else if (clazz.equals(RealmGroupMessage.class)) {
                return clazz.cast(new RealmGroupMessageRealmProxy());
            } else if (clazz.equals(RealmTeamMessage.class)) {
                return clazz.cast(new RealmTeamMessageRealmProxy());
            } else if (clazz.equals(RealmGameReplay.class)) {
                return clazz.cast(new RealmGameReplayRealmProxy());
            } else if (clazz.equals(RealmTeamMessageList.class)) {
                return clazz.cast(new RealmTeamMessageListRealmProxy());
            } else if (clazz.equals(RealmRankInfo.class)) {
                return clazz.cast(new RealmRankInfoRealmProxy());
            } else if (clazz.equals(RealmLbsUserInfo.class)) {
                return clazz.cast(new RealmLbsUserInfoRealmProxy());
            } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
                return clazz.cast(new RealmUnreadMomentsNotifyRealmProxy());
            } else if (clazz.equals(RealmFansInfo.class)) {
                return clazz.cast(new RealmFansInfoRealmProxy());
            } else if (clazz.equals(RealmBackpackProps.class)) {
                return clazz.cast(new RealmBackpackPropsRealmProxy());
            } else {
                // Same fall-through as in getTableName. Because it is thrown inside the try, the
                // context set above is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit: a normal return, a failed check, a failed
            // cast, or the missing-proxy exception. Without it the row, realm and excludeFields
            // from this call would linger and be picked up by the next construction that does not
            // set the context itself.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The shared set is returned directly, not copied. Every caller gets the same instance, so
        // a change made through one caller's reference would be seen by all of them.
        return MODEL_CLASSES;
    }

}
