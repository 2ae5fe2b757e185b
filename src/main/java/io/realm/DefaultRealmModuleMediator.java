/*
 * Routes per-model operations for 54 model classes to static methods on each class's matching
 * proxy: schema, table checks, names, construction, copies, inserts and JSON creation. Most
 * methods reduce their input to one Class, test it against each model class in one fixed
 * if/else-if order, cast, and delegate. A class that matches nothing ends in the exception from
 * getMissingProxyClassException. Methods given a Class call checkClass first; methods given an
 * object use its class, or its superclass for a RealmObjectProxy. A new model must join the set,
 * the schema map and every chain.
 */
package io.realm;

import android.util.JsonReader;

import com.tencent.cxpk.social.core.network.socket.realm.RealmMainServerItem;
import com.tencent.cxpk.social.core.outbox.realm.RealmOutBox;
import com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseObject;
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This set and the map in getExpectedObjectSchemaInfoMap must name the same classes. A model
     * present in one but not the other leaves the two views disagreeing. They currently list the
     * same 54 classes in the same order, which makes a side-by-side check easy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet keeps no insertion order, so the order of the add calls below does not decide
        // the order in which the set returned by getModelClasses iterates. Code that walks that
        // set must not assume it follows the branch order of the chains. With the default capacity
        // of 16 and load factor 0.75, the backing table grows three times while the 54 classes go
        // in: to 32 slots past 12 entries, to 64 past 24, and to 128 past 48. This work runs once,
        // during class initialization.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // A second add of a class already present returns false and leaves the set unchanged, with
        // no error. A pasted duplicate line would therefore leave the real size below the number
        // of add lines. Compare it against the puts in getExpectedObjectSchemaInfoMap when
        // editing. Membership is decided by Class equality, the same exact test the branch chains
        // use. Each class in this set therefore corresponds to exactly one branch in each chain.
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
        // ReactDataBaseObject is the one model here without the Realm prefix shared by the other
        // 53, yet it is handled exactly like them. Every test in this class compares Class
        // objects, never names, so naming plays no part in dispatch. Its proxy,
        // ReactDataBaseObjectRealmProxy, keeps the same pairing as the rest: the model's name
        // followed by RealmProxy.
        modelClasses.add(ReactDataBaseObject.class);
        // Last of the 54 adds. A model added here must also get a put in
        // getExpectedObjectSchemaInfoMap and a branch in each dispatch method below. Nothing in
        // this class derives those from the set. A class present here but missing from a chain
        // reaches that chain's exception instead of a proxy.
        modelClasses.add(RealmBackpackProps.class);
        // The set is wrapped read-only and published only after all 54 classes are added. Any
        // later attempt to add or remove a model through MODEL_CLASSES throws
        // UnsupportedOperationException, so the model list can change only by editing this block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds one entry per model by calling each proxy's static getExpectedObjectSchemaInfo, keyed
     * by the model class itself. No checkClass call or branch chain is involved, and the 54 puts
     * run unconditionally in sequence. If any one proxy's lookup throws, the exception propagates
     * and the partly filled map is discarded, so a caller gets either all entries or none.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so each caller gets its own mutable map and its
        // changes never reach another caller. The cost is one static schema lookup per model on
        // each call, 54 in all here.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        // Keys are the model classes, not the proxy classes. A lookup with
        // RealmArticleDetailLikeInfoRealmProxy.class returns null, while
        // RealmArticleDetailLikeInfo.class finds this entry. Like the static set, this
        // default-sized HashMap grows from 16 to 32 slots at the 13th put, to 64 at the 25th and
        // to 128 at the 49th. The 54 entries stay under the final resize threshold of 96.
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
        // RealmTeamMessageList, RealmTeamMessage and RealmHistoryTeamMessageList are three
        // separate keys despite their shared name parts. Class does not override equals, so keys
        // are compared by identity and similar names never collide. Each put also calls its own
        // proxy, so pairing this key with another model's proxy would compile but store the wrong
        // schema under it.
        infoMap.put(RealmTeamMessageList.class, io.realm.RealmTeamMessageListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmRankInfo.class, io.realm.RealmRankInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmLbsUserInfo.class, io.realm.RealmLbsUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmUnreadMomentsNotify.class, io.realm.RealmUnreadMomentsNotifyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmFansInfo.class, io.realm.RealmFansInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReactDataBaseObject.class, io.realm.ReactDataBaseObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmBackpackProps.class, io.realm.RealmBackpackPropsRealmProxy.getExpectedObjectSchemaInfo());
        // A duplicate key among the puts above would overwrite the earlier entry without error,
        // leaving fewer than 54 entries. Keep the key count equal to the size of MODEL_CLASSES.
        return infoMap;
    }


    /**
     * Hands sharedRealm and allowExtraColumns, unchanged, to the matching proxy's static
     * validateTable and returns the ColumnInfo that proxy produces. The flag is never read in this
     * method; whatever it changes happens inside the proxy. A class outside the 54 gets no proxy
     * call, only the exception at the end of the chain.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Runs before any comparison, so a class that checkClass rejects never reaches the chain.
        // The chain uses Class.equals, which for Class is identity. A proxy class token such as
        // RealmLoginInfoRealmProxy.class therefore matches no branch, and callers must pass the
        // model class itself. A null clazz cannot get past this method: if checkClass lets it
        // through, the first equals call below throws NullPointerException.
        checkClass(clazz);

        // First of 54 tests. A class at position k in this chain costs k equals calls before its
        // proxy runs. For example, RealmArticleDetailLikeInfo costs 1, RealmMessage costs 24, and
        // RealmBackpackProps costs 54. An unlisted class also costs 54 before it reaches the
        // exception.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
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
            // RealmMessageList here and RealmMessage eighteen branches further down share a name
            // prefix but are separate classes with separate proxies. The proxy call in this method
            // takes no model-typed argument. A branch paired with the wrong proxy would still
            // compile and would check the other model's table. Keep each model next to the proxy
            // whose name is that model's name followed by RealmProxy.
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
            // RealmGameReplayList at position 42 and RealmGameReplay five branches below are
            // another near-identical pair. Exact matching keeps them apart at run time. Only the
            // pairing of each test with its proxy call, which the compiler cannot check here,
            // keeps the right table under validation.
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return io.realm.ReactDataBaseObjectRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return io.realm.RealmBackpackPropsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // Reached only by a class that got past checkClass yet equals none of the 54 models.
            // An example is a model added to the project without a branch here. The exception
            // comes from getMissingProxyClassException and is thrown at once, so no ColumnInfo is
            // returned and no proxy runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list of one model by delegating to its proxy's static getFieldNames.
     * The list goes back to the caller exactly as the proxy returns it. No copy or filtering
     * happens in this method, so whether the caller may change that list is settled by the proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // As in validateTable, checkClass runs first and the chain matches exactly. A subclass of
        // a model, or a proxy class token, therefore falls through to the exception rather than
        // borrowing a parent model's field names.
        checkClass(clazz);

        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // First branch; the result is returned without inspection. The proxy method takes no
            // arguments, so a model paired with the wrong proxy here would compile and silently
            // report another model's fields. Check each pairing by name when adding or moving a
            // branch.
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
            // RealmTeamNotify here and RealmTeamNotifyList eight branches below name different
            // models. Because exact matching decides the branch, only the proxy written on each
            // line decides which field list comes back. A mix-up between these two lines would
            // report one model's fields for the other.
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return io.realm.ReactDataBaseObjectRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return io.realm.RealmBackpackPropsRealmProxy.getFieldNames();
        } else {
            // An unlisted class gets the exception rather than an empty list. A caller therefore
            // never sees a model with no fields when the real problem is a missing branch.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Returns the table name the matching proxy reports for a model class; the mediator computes
     * nothing itself. Here the proxy classes are named without the io.realm prefix used in
     * validateTable and getFieldNames. Both spellings refer to the same classes, because this
     * mediator is itself in package io.realm.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // checkClass first, then exact matching. A null class cannot produce a name: if checkClass
        // lets it through, the first clazz.equals call below throws NullPointerException.
        checkClass(clazz);

        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // First branch. The string comes straight from the proxy, so two models report
            // different table names only if their proxies do. When adding a model, call the new
            // model's own proxy here. A copied line left pointing at another proxy compiles and
            // hands back that other model's table name.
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
            // RealmGroupNotifyList at position 30 and RealmGroupNotify at 43 differ only by the
            // List suffix. Each must return its own proxy's table name. Two models reporting one
            // name would have both read and written through the same table by any code that trusts
            // this method.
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return ReactDataBaseObjectRealmProxy.getTableName();
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return RealmBackpackPropsRealmProxy.getTableName();
        } else {
            // Thrown instead of returning null. A missing branch therefore surfaces at the first
            // table-name lookup for that model rather than as a null name used later.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one proxy instance for a model class. baseRealm, row, columnInfo, acceptDefaultValue
     * and excludeFields are not passed to the proxy constructor. They travel through the object
     * context obtained from BaseRealm.objectContext, which is filled just before construction and
     * emptied afterwards. The no-argument proxy constructors receive nothing directly, so that
     * context is the only channel this method uses for those five values.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context object is fetched once, before the try. The finally block therefore clears
        // the same object that was filled, even if anything inside the try throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A wrong type throws
            // ClassCastException before set runs, but since the line is inside the try, the
            // finally block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike the other Class-taking methods, checkClass here runs after the context is
            // filled. The try/finally makes that order harmless: a class that checkClass rejects
            // still leaves the context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                // clazz.cast succeeds because each proxy extends its model. For
                // RealmArticleDetailLikeInfo.class, the new RealmArticleDetailLikeInfoRealmProxy
                // is an instance of that class, so the cast returns it typed as E. A proxy that
                // did not extend its model would make this cast throw ClassCastException.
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
                // In this method a mispaired line is caught at run time rather than by the
                // compiler. If this branch built a proxy that is not a RealmMessage, clazz.cast
                // would throw ClassCastException at the first construction of a RealmMessage. The
                // finally block would still clear the context.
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
            } else if (clazz.equals(ReactDataBaseObject.class)) {
                return clazz.cast(new ReactDataBaseObjectRealmProxy());
            } else if (clazz.equals(RealmBackpackProps.class)) {
                return clazz.cast(new RealmBackpackPropsRealmProxy());
            } else {
                // Thrown inside the try, so the finally clause clears the context before the
                // exception propagates. No half-set context survives a failed lookup.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after each construction keeps the row, column info and excludeFields from
            // lingering in the context. Otherwise a later construction that did not call set first
            // could find stale values there. This runs on success and on every exception path
            // alike.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call, built once in the static block. No copy is
     * made, so all callers share one instance and can even compare it by identity.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }


    // Finds the proxy for a model's class and delegates the copy to it.
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // copyOrUpdate calls no checkClass: the class comes from obj itself. For example, a plain
        // RealmLoginInfo gives RealmLoginInfo.class, and a RealmLoginInfoRealmProxy gives its
        // superclass RealmLoginInfo.class, so both reach the second branch. A null obj fails
        // earlier, at obj.getClass(), with NullPointerException, because instanceof on null is
        // false.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // realm, update and cache are forwarded untouched. The mediator neither reads nor
            // fills cache, so any pairing it records between source objects and proxies is done by
            // the proxy. The outer clazz.cast re-types the proxy's result as E and would throw
            // ClassCastException if that result were not an instance of the model class.
            return clazz.cast(RealmArticleDetailLikeInfoRealmProxy.copyOrUpdate(realm, (RealmArticleDetailLikeInfo) obj, update, cache));
        } else if (clazz.equals(RealmLoginInfo.class)) {
            return clazz.cast(RealmLoginInfoRealmProxy.copyOrUpdate(realm, (RealmLoginInfo) obj, update, cache));
        } else if (clazz.equals(RealmCharmRecvInfo.class)) {
            return clazz.cast(RealmCharmRecvInfoRealmProxy.copyOrUpdate(realm, (RealmCharmRecvInfo) obj, update, cache));
        } else if (clazz.equals(RealmSelfDataReport.class)) {
            return clazz.cast(RealmSelfDataReportRealmProxy.copyOrUpdate(realm, (RealmSelfDataReport) obj, update, cache));
        } else if (clazz.equals(RealmUnreadContactInfo.class)) {
            return clazz.cast(RealmUnreadContactInfoRealmProxy.copyOrUpdate(realm, (RealmUnreadContactInfo) obj, update, cache));
        } else if (clazz.equals(RealmMessageList.class)) {
            return clazz.cast(RealmMessageListRealmProxy.copyOrUpdate(realm, (RealmMessageList) obj, update, cache));
        } else if (clazz.equals(RealmArticleDetailCommentInfo.class)) {
            return clazz.cast(RealmArticleDetailCommentInfoRealmProxy.copyOrUpdate(realm, (RealmArticleDetailCommentInfo) obj, update, cache));
        } else if (clazz.equals(RealmSpriteArticleDetail.class)) {
            return clazz.cast(RealmSpriteArticleDetailRealmProxy.copyOrUpdate(realm, (RealmSpriteArticleDetail) obj, update, cache));
        } else if (clazz.equals(RealmIsdSpeedReport.class)) {
            return clazz.cast(RealmIsdSpeedReportRealmProxy.copyOrUpdate(realm, (RealmIsdSpeedReport) obj, update, cache));
        } else if (clazz.equals(RealmExtraUserInfo.class)) {
            return clazz.cast(RealmExtraUserInfoRealmProxy.copyOrUpdate(realm, (RealmExtraUserInfo) obj, update, cache));
        } else if (clazz.equals(RealmTeamNotify.class)) {
            return clazz.cast(RealmTeamNotifyRealmProxy.copyOrUpdate(realm, (RealmTeamNotify) obj, update, cache));
        } else if (clazz.equals(RealmTeamInfo.class)) {
            return clazz.cast(RealmTeamInfoRealmProxy.copyOrUpdate(realm, (RealmTeamInfo) obj, update, cache));
        } else if (clazz.equals(RealmOnlineUserInfo.class)) {
            return clazz.cast(RealmOnlineUserInfoRealmProxy.copyOrUpdate(realm, (RealmOnlineUserInfo) obj, update, cache));
        } else if (clazz.equals(RealmArticleNotify.class)) {
            return clazz.cast(RealmArticleNotifyRealmProxy.copyOrUpdate(realm, (RealmArticleNotify) obj, update, cache));
        } else if (clazz.equals(RealmLbsChatMessage.class)) {
            return clazz.cast(RealmLbsChatMessageRealmProxy.copyOrUpdate(realm, (RealmLbsChatMessage) obj, update, cache));
        } else if (clazz.equals(RealmGroupMessageList.class)) {
            return clazz.cast(RealmGroupMessageListRealmProxy.copyOrUpdate(realm, (RealmGroupMessageList) obj, update, cache));
        } else if (clazz.equals(RealmFriendRequestInfo.class)) {
            return clazz.cast(RealmFriendRequestInfoRealmProxy.copyOrUpdate(realm, (RealmFriendRequestInfo) obj, update, cache));
        } else if (clazz.equals(RealmRoleItemInfo.class)) {
            return clazz.cast(RealmRoleItemInfoRealmProxy.copyOrUpdate(realm, (RealmRoleItemInfo) obj, update, cache));
        } else if (clazz.equals(RealmTeamNotifyList.class)) {
            return clazz.cast(RealmTeamNotifyListRealmProxy.copyOrUpdate(realm, (RealmTeamNotifyList) obj, update, cache));
        } else if (clazz.equals(RealmArticleCommentInfo.class)) {
            return clazz.cast(RealmArticleCommentInfoRealmProxy.copyOrUpdate(realm, (RealmArticleCommentInfo) obj, update, cache));
        } else if (clazz.equals(RealmArticleDetailLikeIdInfo.class)) {
            return clazz.cast(RealmArticleDetailLikeIdInfoRealmProxy.copyOrUpdate(realm, (RealmArticleDetailLikeIdInfo) obj, update, cache));
        } else if (clazz.equals(RealmCredit.class)) {
            return clazz.cast(RealmCreditRealmProxy.copyOrUpdate(realm, (RealmCredit) obj, update, cache));
        } else if (clazz.equals(RealmZoneInfo.class)) {
            return clazz.cast(RealmZoneInfoRealmProxy.copyOrUpdate(realm, (RealmZoneInfo) obj, update, cache));
        } else if (clazz.equals(RealmMessage.class)) {
            // The cast to RealmMessage cannot fail here. clazz equals RealmMessage.class, and obj
            // is either exactly that class or a RealmObjectProxy whose superclass it is.
            // RealmMessageList, which shares the prefix, was ruled out eighteen tests earlier by
            // exact matching.
            return clazz.cast(RealmMessageRealmProxy.copyOrUpdate(realm, (RealmMessage) obj, update, cache));
        } else if (clazz.equals(RealmOutBox.class)) {
            return clazz.cast(RealmOutBoxRealmProxy.copyOrUpdate(realm, (RealmOutBox) obj, update, cache));
        } else if (clazz.equals(RealmIsdCodeReport.class)) {
            return clazz.cast(RealmIsdCodeReportRealmProxy.copyOrUpdate(realm, (RealmIsdCodeReport) obj, update, cache));
        } else if (clazz.equals(RealmBlackInfo.class)) {
            return clazz.cast(RealmBlackInfoRealmProxy.copyOrUpdate(realm, (RealmBlackInfo) obj, update, cache));
        } else if (clazz.equals(RealmSpriteInfo.class)) {
            return clazz.cast(RealmSpriteInfoRealmProxy.copyOrUpdate(realm, (RealmSpriteInfo) obj, update, cache));
        } else if (clazz.equals(RealmCharmRecvVersionInfo.class)) {
            return clazz.cast(RealmCharmRecvVersionInfoRealmProxy.copyOrUpdate(realm, (RealmCharmRecvVersionInfo) obj, update, cache));
        } else if (clazz.equals(RealmGroupNotifyList.class)) {
            return clazz.cast(RealmGroupNotifyListRealmProxy.copyOrUpdate(realm, (RealmGroupNotifyList) obj, update, cache));
        } else if (clazz.equals(RealmBaseUserInfo.class)) {
            return clazz.cast(RealmBaseUserInfoRealmProxy.copyOrUpdate(realm, (RealmBaseUserInfo) obj, update, cache));
        } else if (clazz.equals(RealmMainServerItem.class)) {
            return clazz.cast(RealmMainServerItemRealmProxy.copyOrUpdate(realm, (RealmMainServerItem) obj, update, cache));
        } else if (clazz.equals(RealmNewGiftInfo.class)) {
            return clazz.cast(RealmNewGiftInfoRealmProxy.copyOrUpdate(realm, (RealmNewGiftInfo) obj, update, cache));
        } else if (clazz.equals(RealmRoomInfo.class)) {
            return clazz.cast(RealmRoomInfoRealmProxy.copyOrUpdate(realm, (RealmRoomInfo) obj, update, cache));
        } else if (clazz.equals(RealmFollowsInfo.class)) {
            return clazz.cast(RealmFollowsInfoRealmProxy.copyOrUpdate(realm, (RealmFollowsInfo) obj, update, cache));
        } else if (clazz.equals(RealmHistoryTeamMessageList.class)) {
            return clazz.cast(RealmHistoryTeamMessageListRealmProxy.copyOrUpdate(realm, (RealmHistoryTeamMessageList) obj, update, cache));
        } else if (clazz.equals(RealmGroupInfo.class)) {
            return clazz.cast(RealmGroupInfoRealmProxy.copyOrUpdate(realm, (RealmGroupInfo) obj, update, cache));
        } else if (clazz.equals(RealmAllUserInfo.class)) {
            return clazz.cast(RealmAllUserInfoRealmProxy.copyOrUpdate(realm, (RealmAllUserInfo) obj, update, cache));
        } else if (clazz.equals(RealmFeedsArticleKey.class)) {
            return clazz.cast(RealmFeedsArticleKeyRealmProxy.copyOrUpdate(realm, (RealmFeedsArticleKey) obj, update, cache));
        } else if (clazz.equals(RealmHeart.class)) {
            return clazz.cast(RealmHeartRealmProxy.copyOrUpdate(realm, (RealmHeart) obj, update, cache));
        } else if (clazz.equals(RealmArticleDetail.class)) {
            return clazz.cast(RealmArticleDetailRealmProxy.copyOrUpdate(realm, (RealmArticleDetail) obj, update, cache));
        } else if (clazz.equals(RealmGameReplayList.class)) {
            return clazz.cast(RealmGameReplayListRealmProxy.copyOrUpdate(realm, (RealmGameReplayList) obj, update, cache));
        } else if (clazz.equals(RealmGroupNotify.class)) {
            return clazz.cast(RealmGroupNotifyRealmProxy.copyOrUpdate(realm, (RealmGroupNotify) obj, update, cache));
        } else if (clazz.equals(RealmFeedsArticleInfo.class)) {
            return clazz.cast(RealmFeedsArticleInfoRealmProxy.copyOrUpdate(realm, (RealmFeedsArticleInfo) obj, update, cache));
        } else if (clazz.equals(RealmGroupMessage.class)) {
            return clazz.cast(RealmGroupMessageRealmProxy.copyOrUpdate(realm, (RealmGroupMessage) obj, update, cache));
        } else if (clazz.equals(RealmTeamMessage.class)) {
            return clazz.cast(RealmTeamMessageRealmProxy.copyOrUpdate(realm, (RealmTeamMessage) obj, update, cache));
        } else if (clazz.equals(RealmGameReplay.class)) {
            return clazz.cast(RealmGameReplayRealmProxy.copyOrUpdate(realm, (RealmGameReplay) obj, update, cache));
        } else if (clazz.equals(RealmTeamMessageList.class)) {
            return clazz.cast(RealmTeamMessageListRealmProxy.copyOrUpdate(realm, (RealmTeamMessageList) obj, update, cache));
        } else if (clazz.equals(RealmRankInfo.class)) {
            return clazz.cast(RealmRankInfoRealmProxy.copyOrUpdate(realm, (RealmRankInfo) obj, update, cache));
        } else if (clazz.equals(RealmLbsUserInfo.class)) {
            return clazz.cast(RealmLbsUserInfoRealmProxy.copyOrUpdate(realm, (RealmLbsUserInfo) obj, update, cache));
        } else if (clazz.equals(RealmUnreadMomentsNotify.class)) {
            return clazz.cast(RealmUnreadMomentsNotifyRealmProxy.copyOrUpdate(realm, (RealmUnreadMomentsNotify) obj, update, cache));
        } else if (clazz.equals(RealmFansInfo.class)) {
            return clazz.cast(RealmFansInfoRealmProxy.copyOrUpdate(realm, (RealmFansInfo) obj, update, cache));
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return clazz.cast(ReactDataBaseObjectRealmProxy.copyOrUpdate(realm, (ReactDataBaseObject) obj, update, cache));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            // Last branch. A RealmBackpackProps object passes all 54 equality checks before it
            // matches, while RealmArticleDetailLikeInfo matches on the first. Types copied often
            // pay more the further down this chain they sit.
            return clazz.cast(RealmBackpackPropsRealmProxy.copyOrUpdate(realm, (RealmBackpackProps) obj, update, cache));
        } else {
            // A plain object whose class merely extends a listed model ends here. The superclass
            // step applies only to RealmObjectProxy instances, so such an object keeps its own
            // class, which equals none of the 54. No copy is made and cache is left as passed.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Finds the proxy that matches a model object's class and hands the object to
     * that proxy's insert method.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy object's model class is its superclass
        Class<? extends RealmModel> clazz = object instanceof RealmObjectProxy ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
        // Returns nothing; the proxy does the write. cache is a map from model object to Long
        // owned by the caller. It is passed straight to the proxy, and this method neither reads
        // nor writes it. As in copyOrUpdate there is no checkClass call, and a null object throws
        // NullPointerException at getClass before this first test.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // The downcast targets the object, not clazz. It cannot fail here because clazz equals
            // RealmArticleDetailLikeInfo.class, so object is that class or a proxy extending it.
            RealmArticleDetailLikeInfoRealmProxy.insert(realm, (RealmArticleDetailLikeInfo) object, cache);
        } else if (clazz.equals(RealmLoginInfo.class)) {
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            ReactDataBaseObjectRealmProxy.insert(realm, (ReactDataBaseObject) object, cache);
        } else if (clazz.equals(RealmBackpackProps.class)) {
            RealmBackpackPropsRealmProxy.insert(realm, (RealmBackpackProps) object, cache);
        } else {
            // Nothing is written for an unlisted class. The exception is thrown before any proxy
            // runs, and cache is left exactly as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }


    /*
     * Batch insert: the type of the first model picks the proxy class,
     * which inserts that model and then the rest of the collection.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. One next call below consumes the first element,
        // and the same iterator, now positioned at the second element, is what the proxy receives
        // for the rest. A null collection throws NullPointerException on this line.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache starts empty and is local to this call, so no entries carry over between batch
        // inserts. Sizing it to objects.size() pre-allocates for the batch. For example, 100
        // objects request capacity 100, which HashMap rounds up to 128 slots with a resize
        // threshold of 96, so the table grows once only if more than 96 entries are recorded.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is raised. The cache map allocated above simply goes unused.
        if (iterator.hasNext()) {
            // The first element alone decides the proxy for the whole batch. The mediator never
            // looks at the class of a later element; those are passed on unexamined through the
            // iterator. A batch must therefore hold objects of one model class.
            RealmModel object = iterator.next();
            Class<RealmModel> clazz;
            // A managed object is a proxy whose superclass is the model class; an unmanaged one is
            // an instance of the model class itself. Both forms of a RealmCredit resolve to
            // RealmCredit.class and reach branch 22 in each of the two chains below.
            if (object instanceof RealmObjectProxy) {
                clazz = (Class<RealmModel>) object.getClass().getSuperclass();
            } else {
                clazz = (Class<RealmModel>) object.getClass();
            }
            // First dispatch: the already consumed first element goes to the proxy's single-object
            // insert, together with the shared cache. The casts spell the model classes with their
            // full package names, but they are the same classes the tests compare against via the
            // imports.
            if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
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
            } else if (clazz.equals(ReactDataBaseObject.class)) {
                io.realm.ReactDataBaseObjectRealmProxy.insert(realm, (com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseObject) object, cache);
            } else if (clazz.equals(RealmBackpackProps.class)) {
                io.realm.RealmBackpackPropsRealmProxy.insert(realm, (com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps) object, cache);
            } else {
                // If the first element's class is unknown, this throws before anything is written
                // and before the iterator moves again. No element of the batch is inserted.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, having used only the single-object insert. For
            // example, take [a, b, c] of RealmHeart: a was inserted above after 40 equals calls,
            // and now the iterator, sitting at b, goes to RealmHeartRealmProxy's iterator
            // overload, which receives b and c.
            if (iterator.hasNext()) {
                // The second chain repeats the comparisons of the first. A batch of two or more
                // therefore costs twice the branch position: 2 equals calls for
                // RealmArticleDetailLikeInfo, 80 for RealmHeart and 108 for RealmBackpackProps.
                // Both chains must list the same classes. A model with a first-chain branch but
                // none here would get its first element inserted and then throw.
                if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
                    // The same cache map goes to both calls. Whatever the first insert recorded in
                    // it is visible while the remaining elements are inserted.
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
                } else if (clazz.equals(ReactDataBaseObject.class)) {
                    io.realm.ReactDataBaseObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmBackpackProps.class)) {
                    // Last of the repeated branches. Keep this chain's membership identical to the
                    // first chain's so both resolve a class to the same proxy family, the object
                    // overload above and the iterator overload here.
                    io.realm.RealmBackpackPropsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Same shape as the single-object insert: the class is taken from the object, or its
     * superclass for proxies, then one exact-match chain runs and the caller's Long-valued cache
     * is forwarded. Whether a given object results in a new row or a changed one is decided inside
     * each proxy's insertOrUpdate, not in this method.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // No checkClass call and no null test. A null obj fails right here at obj.getClass() with
        // NullPointerException, before any branch is tried.
        Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();
        // Each test uses equals on Class objects, not instanceof. A plain (non-proxy) subclass of
        // a listed model therefore matches no branch and reaches the exception. Each model class
        // appears once, so the order of branches does not change which proxy runs. It only sets
        // the cost: the chain is tested top to bottom. A RealmArticleDetailLikeInfo matches on the
        // first test, while a RealmBackpackProps is compared against all 54 classes.
        if (clazz.equals(com.tencent.cxpk.social.module.lbsmoments.realm.RealmArticleDetailLikeInfo.class)) {
            // This chain names every model by its fully qualified class name, while insert and
            // copyOrUpdate use the imported short names. The Class objects compared are identical
            // either way, so the two spellings dispatch alike.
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
            io.realm.RealmTeamInfoRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.user.realm.RealmTeamInfo) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.online.RealmOnlineUserInfo.class)) {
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
        } else if (clazz.equals(com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseObject.class)) {
            io.realm.ReactDataBaseObjectRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.core.reactnative.database.ReactDataBaseObject) obj, cache);
        } else if (clazz.equals(com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps.class)) {
            io.realm.RealmBackpackPropsRealmProxy.insertOrUpdate(realm, (com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps) obj, cache);
        } else {
            // Nothing is written for an unmatched class, and the cache is untouched because no
            // proxy ran.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, following the same plan as the batch insert. The first element
     * picks the proxy and is written alone. Then the same iterator and cache go to that proxy's
     * iterator overload for the remainder. The mediator resolves the class from the first element
     * only; later elements are never inspected here.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache for the whole batch, pre-sized to the element count. It is created fresh on
        // every call and held only in this local variable, so separate batches never share entries
        // through this method.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Empty input returns quietly with nothing written and no exception.
        if (iterator.hasNext()) {
            // Consuming the first element here is what moves the iterator. The overload below
            // starts at the second element, so the first is written once, not twice.
            RealmModel first = iterator.next();
            Class<RealmModel> clazz;

            // proxies subclass the model class, so the model class is the superclass
            if (first instanceof RealmObjectProxy) {
                clazz = (Class<RealmModel>) first.getClass().getSuperclass();
            } else {
                clazz = (Class<RealmModel>) first.getClass();
            }

            // The first element goes to the single-object insertOrUpdate. For example, a batch of
            // RealmGroupInfo objects, at position 37, spends 37 equals calls here and, if more
            // elements follow, another 37 in the second chain.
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
            } else if (clazz.equals(ReactDataBaseObject.class)) {
                ReactDataBaseObjectRealmProxy.insertOrUpdate(realm, (ReactDataBaseObject) first, cache);
            } else if (clazz.equals(RealmBackpackProps.class)) {
                RealmBackpackPropsRealmProxy.insertOrUpdate(realm, (RealmBackpackProps) first, cache);
            } else {
                // An unmatched first element throws here. At this point no element of the batch
                // has been written.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection, so this method never hands the iterator
            // overload an iterator that is already exhausted.
            if (iterator.hasNext()) {
                // Second dispatch on the same clazz, which already matched above. A class with a
                // branch in the first chain but not in this one would have its first element
                // written and then throw, leaving the batch half applied.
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
                } else if (clazz.equals(ReactDataBaseObject.class)) {
                    ReactDataBaseObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmBackpackProps.class)) {
                    RealmBackpackPropsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    /**
     * Creates or updates a model object from JSON by dispatching to the
     * generated proxy of its class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the chain. For an accepted class, json and update go unchanged to
        // the proxy's static createOrUpdateUsingJsonObject. Any JSONException it throws passes
        // straight through to the caller, as the throws clause allows. This method reads no JSON
        // itself.
        checkClass(clazz);

        // Matching uses Class.equals, which is an exact identity test. A subclass or proxy class
        // token matches no branch, even when its model parent has one, and ends in the exception.
        // Because each test is exact, branch order never changes which proxy runs, only how many
        // tests run first. With 54 branches, the last listed class and any unsupported class both
        // cost 54 comparisons.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // The proxy's result is re-typed by clazz.cast. Since clazz here is exactly
            // RealmArticleDetailLikeInfo.class, an instance of that model or of its proxy subclass
            // passes the cast.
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return clazz.cast(ReactDataBaseObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return clazz.cast(RealmBackpackPropsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws before json is handed to any proxy. A malformed JSONObject
            // paired with an unknown class therefore reports the missing proxy, not a JSON
            // problem.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Stream counterpart of createOrUpdateUsingJsonObject. The proxy reads the model from an
     * android.util.JsonReader instead of a JSONObject, and there is no update flag to forward.
     * Read failures surface as the IOException declared here, since the mediator catches nothing.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass has no access to the reader. A class it rejects therefore leaves the stream
        // exactly where the caller positioned it.
        checkClass(clazz);
        // Matching uses exact class equality, not isAssignableFrom. A subclass, or any class not
        // listed by its exact type, matches no branch and reaches the exception. The branch order
        // has no effect on the result, since no class can equal two of the listed ones. The chain
        // does one equals call per branch tried, so the last listed class costs 54 comparisons.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // The reader is handed over at whatever position the caller left it. How far the proxy
            // advances it is up to the proxy, and this method does not reposition it afterwards.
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return clazz.cast(io.realm.ReactDataBaseObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return clazz.cast(io.realm.RealmBackpackPropsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before any proxy receives the reader, so the stream position is unchanged
            // when an unlisted class is passed.
            throw getMissingProxyClassException(clazz);
        }
    }


    // The managed object is a generated proxy; its superclass is the model class that picks the proxy.
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object must be a proxy instance, because its class is taken straight from
        // getSuperclass with no RealmObjectProxy test as in copyOrUpdate. For a
        // RealmRankInfoRealmProxy the superclass is RealmRankInfo.class, which reaches branch 49.
        // For a plain RealmRankInfo the superclass is its own parent class, which matches none of
        // the 54 branches unless that parent is itself a listed model. A null realmObject throws
        // NullPointerException here.
        Class<E> clazz = (Class<E>) ((Class) realmObject.getClass().getSuperclass());
        // The branches are tested in order with equals, not instanceof, so a subclass of a model
        // never matches its parent's branch. Each model class appears once, so reordering changes
        // only how many comparisons run before a match, at most 54 before falling through.
        if (clazz.equals(RealmArticleDetailLikeInfo.class)) {
            // Every branch passes the literal 0 ahead of maxDepth, so each top-level call starts
            // the proxy from the same fixed starting value. maxDepth and cache are forwarded
            // unchanged. The cache maps model objects to RealmObjectProxy.CacheData and belongs to
            // the caller.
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
        } else if (clazz.equals(ReactDataBaseObject.class)) {
            return (E) clazz.cast(ReactDataBaseObjectRealmProxy.createDetachedCopy((ReactDataBaseObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmBackpackProps.class)) {
            return (E) clazz.cast(RealmBackpackPropsRealmProxy.createDetachedCopy((RealmBackpackProps) realmObject, 0, maxDepth, cache));
        } else {
            // An unmatched class returns no copy. The exception propagates and the cache is left
            // as passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed true. The method takes no input and reads no state, so its answer cannot
     * differ between calls or between instances.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
