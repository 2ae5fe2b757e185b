/*
 * Supplies the display values for one row of message search results from a
 * SearchMessageListPM.MessageListItem. The item's type (MESSAGE_CHAT, LBS_CHAT, GROUP_CHAT or
 * FOLLOW) and its numeric nType together select which Realm field of the item holds data.
 * updateData must run first. It stores the item and the item context, and for nType 100 and 200 it
 * resolves the follow and fan records that isMyFollowVisiable, isMyFriendVisiable and getContact
 * read later. For nType 200 it also sets the user id that clickActionButton follows. Each getter
 * switches on type and then nType, falling back to a placeholder ("--", empty text, 0 or false)
 * for combinations it does not handle. Several getters run Realm queries on every call, and
 * getTimestamp and getGroupIconResId also need the row's view from itemContext.
 */
package com.tencent.cxpk.social.module.search.message.binding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.friend.FollowRequest;
import com.tencent.cxpk.social.core.protocol.request.friend.GetFollowListRequest;
import com.tencent.cxpk.social.core.protocol.request.util.FriendProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.tools.Utils;
import com.tencent.cxpk.social.module.friends.FriendManager;
import com.tencent.cxpk.social.module.friends.realm.RealmFansInfo;
import com.tencent.cxpk.social.module.friends.realm.RealmFollowsInfo;
import com.tencent.cxpk.social.module.group.GroupDataManager;
import com.tencent.cxpk.social.module.group.realm.RealmGroupInfo;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.lbschats.realm.RealmZoneInfo;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.TimeUtils;

import io.realm.RealmResults;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class SearchMessageItemPM implements ItemPresentationModel<SearchMessageListPM.MessageListItem> {

    public static final String TAG = "MessageItemPM";
    /**
     * Set only by updateData. Every getter dereferences it, so reading any property before
     * updateData has run throws a NullPointerException.
     */
    private SearchMessageListPM.MessageListItem messageListItem;
    /**
     * Holds the row's view, which gives getTimestamp and getGroupIconResId the Context and
     * Resources they need.
     */
    private ItemContext itemContext;
    /**
     * The follow record for this row's user. For nType 100 it is taken straight from the item; for
     * nType 200 it is looked up by user id. Whether it is null decides isMyFollowVisiable and
     * isMyFriendVisiable.
     */
    private RealmFollowsInfo mRealmFollowsInfo = null;
    /**
     * Holds the whole follow table. getFriendContact uses it only to test whether any rows exist.
     */
    private RealmResults<RealmFollowsInfo> mRealmFollowResult = null;
    /**
     * The fan record for the same user id. Whether it is null picks the label that getContact
     * returns.
     */
    private RealmFansInfo mRealmFansInfo = null;
    /**
     * The user id that clickActionButton follows. The click does nothing while this value is 0 or
     * below.
     */
    private long contact_uid = 0;

    private int sexResId = R.drawable.icon_nan;

    @Override
    public void updateData(SearchMessageListPM.MessageListItem messageListItem, ItemContext itemContext) {
        this.messageListItem = messageListItem;
        this.itemContext = itemContext;
        Log.d("debug_sayhi", "SayHiHistoryItemPM_updateData 000   ");
        // For nType 100 the item already carries its follow record, so only the fan record needs a
        // query. That query reads realmFollowsInfo without a null check, so the item must have
        // one.
        if (messageListItem.nType == 100) {
            mRealmFollowsInfo = messageListItem.realmFollowsInfo;
            mRealmFansInfo = RealmUtils.queryRealm(RealmFansInfo.class)
                    .equalTo("userId", Long.valueOf(messageListItem.realmFollowsInfo.getUserId()))
                    .findFirst();
        } else if (messageListItem.nType == 200) {
            // getFriendContact fills mRealmFollowsInfo and mRealmFansInfo for this user. Storing
            // the same id in contact_uid is what enables the follow action in clickActionButton.
            getFriendContact(messageListItem.realmBaseUserInfo.getUserId());
            contact_uid = messageListItem.realmBaseUserInfo.getUserId();
        } else {
            // Clearing the id makes clickActionButton a no-op for rows that are neither nType 100
            // nor nType 200.
            contact_uid = 0;
        }
    }

    /**
     * Returns 0 for LBS_CHAT and GROUP_CHAT rows, for any unmatched nType, and for chat rows whose
     * user is null. FOLLOW rows read their record without a null check.
     */
    public long getUserId() {
        long uid = 0;
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                if (messageListItem.nType == 0) {
                    RealmBaseUserInfo baseUserInfo = messageListItem.realmMessageList.getUser();
                    uid = baseUserInfo != null ? baseUserInfo.getUserId() : 0;
                } else if (messageListItem.nType == 1) {
                    RealmBaseUserInfo baseUserInfo = messageListItem.realmMessage.getUser();
                    uid = baseUserInfo != null ? baseUserInfo.getUserId() : 0;
                }
                break;
            case LBS_CHAT:
                break;
            case GROUP_CHAT:
                break;
            case FOLLOW:
                if (messageListItem.nType == 100) {
                    uid = messageListItem.realmFollowsInfo.getUserId();
                } else if (messageListItem.nType == 200) {
                    uid = messageListItem.realmBaseUserInfo.getUserId();
                }
                break;
        }
        Log.d("debug_sayhi", "SayHiHistoryItemPM_getUserId  uid == " + uid);
        return uid;
    }

    /**
     * Starts from a plain "--". Chat and group names go through Utils.getDefSearchColoredText,
     * while FOLLOW names go through Utils.getSearchColoredText with the search key.
     */
    public Spanned getName() {
        Spanned spannedRet = new SpannableString("--");
        String name = "--";
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                if (messageListItem.nType == 0) {
                    RealmBaseUserInfo baseUserInfo = messageListItem.realmMessageList.getUser();
                    if (baseUserInfo != null) {
                        name = baseUserInfo.getNick();
                    }
                } else if (messageListItem.nType == 1) {
                    RealmBaseUserInfo baseUserInfo = messageListItem.realmMessage.getUser();
                    if (baseUserInfo != null){
                        name = baseUserInfo.getNick();
                    }
                }
                // When no user was found, the "--" placeholder itself is passed through the
                // default formatting.
                spannedRet = Utils.getDefSearchColoredText(name);
                break;
            case LBS_CHAT:
                if (messageListItem.nType == 0) {
                    int zoneId = messageListItem.realmRoomInfo.getZoneId();
                    RealmZoneInfo realmZoneInfo = RealmUtils.queryRealm(RealmZoneInfo.class)
                            .equalTo("zoneId", Integer.valueOf(zoneId)).findFirst();
                    if (realmZoneInfo != null) {
                        // The name is the zone's name with a fixed suffix appended. If no zone row
                        // matches zoneId, "--" is kept.
                        name = realmZoneInfo.getName() + "热聊";
                    }
                } else if (messageListItem.nType == 2) {
                    int zoneId = messageListItem.realmLbsMessage.getZoneId();
                    RealmZoneInfo realmZoneInfo = RealmUtils.queryRealm(RealmZoneInfo.class)
                            .equalTo("zoneId", Integer.valueOf(zoneId)).findFirst();
                    if (realmZoneInfo != null) {
                        name = realmZoneInfo.getName() + "热聊";
                    }
                } else {
                    // Any other nType leaves the switch here, so the row keeps the plain "--"
                    // without the default formatting step.
                    break;
                }
                spannedRet = Utils.getDefSearchColoredText(name);
                break;
            case GROUP_CHAT:
                if (messageListItem.nType == 0) {
                    // The name is used only when the group info exists and its name is non-empty;
                    // otherwise "--" remains.
                    if (messageListItem.realmGroupMessageList.getRealmGroupInfo() != null && !TextUtils.isEmpty(messageListItem.realmGroupMessageList.getRealmGroupInfo().getGroupName())) {
                        name = messageListItem.realmGroupMessageList.getRealmGroupInfo().getGroupName();
                    }
                } else if (messageListItem.nType == 3) {
                    if (messageListItem.realmGroupMessage.getRealmGroupInfo() != null && !TextUtils.isEmpty(messageListItem.realmGroupMessage.getRealmGroupInfo().getGroupName())) {
                        name = messageListItem.realmGroupMessage.getRealmGroupInfo().getGroupName();
                    }
                } else if (messageListItem.nType == 300) {
                    // nType 300 reads the item's own group info instead of going through a message
                    // or message list.
                    if (messageListItem.realmGroupInfo != null) {
                        name = messageListItem.realmGroupInfo.getGroupName();
                    }
                }
                spannedRet = Utils.getDefSearchColoredText(name);
                break;
            case FOLLOW:

                if (messageListItem.nType == 100) {
                    name = messageListItem.realmFollowsInfo.getBaseUserInfo().getNick();
                } else if (messageListItem.nType == 200) {
                    name = messageListItem.realmBaseUserInfo.getNick();
                }
                // If the nick is null, the plain "--" is kept. Otherwise the nick is passed with
                // strSearchKey and the "ff0000" argument.
                if (name != null) {
                    spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, name, "ff0000");
                }
                break;
            default:
                break;
        }

        return spannedRet;
    }

    /**
     * For nType 0 rows the conversation is searched for messages whose text contains the search
     * key. One match shows that text, several show the count followed by a fixed label, and no
     * match leaves the text empty. Rows for a single message (nType 1, 2 or 3) show that message's
     * text directly.
     */
    public Spanned getContent() {
        Spanned spannedRet = new SpannableString("");
        String result;
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                if (messageListItem.nType == 0) {
                    // The conversation's id from the message list is matched against the groupId
                    // field of RealmMessage.
                    RealmResults<RealmMessage> realmMessageChat = RealmUtils.queryRealm(RealmMessage.class)
                            .equalTo("groupId", Long.valueOf(messageListItem.realmMessageList.realmGet$id()))
                            .contains("text", messageListItem.strSearchKey)
                            .findAll();
                    if (realmMessageChat != null) {
                        if (realmMessageChat.size() == 1) {
                            result = realmMessageChat.get(0).getText();
                            spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, result, "ff0000");

                        } else if (realmMessageChat.size() > 1) {
                            // Example: four matching messages yield "4" followed by the fixed
                            // label, passed through the default formatting.
                            spannedRet = Utils.getDefSearchColoredText(realmMessageChat.size() + "相关聊天记录");
                        }
                    }
                } else if (messageListItem.nType == 1) {
                    result = messageListItem.realmMessage.getText();
                    spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, result, "ff0000");
                }
                break;
            case LBS_CHAT:
                if (messageListItem.nType == 0) {
                    // Room messages are matched on both roomId and zoneId, so only messages with
                    // the same room and zone as this room count.
                    RealmResults<RealmLbsChatMessage> realmRoomChat = RealmUtils.queryRealm(RealmLbsChatMessage.class)
                            .equalTo("roomId", Integer.valueOf(messageListItem.realmRoomInfo.realmGet$roomId()))
                            .equalTo("zoneId", Integer.valueOf(messageListItem.realmRoomInfo.realmGet$zoneId()))
                            .contains("text", messageListItem.strSearchKey)
                            .findAll();

                    if (realmRoomChat != null) {
                        if (realmRoomChat.size() == 1) {
                            result = realmRoomChat.get(0).getText();
                            spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, result, "ff0000");

                        } else if (realmRoomChat.size() > 1) {
                            spannedRet = Utils.getDefSearchColoredText(realmRoomChat.size() + "相关聊天记录");
                        }
                    }
                } else if (messageListItem.nType == 2) {
                    result = messageListItem.realmLbsMessage.getText();
                    spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, result, "ff0000");
                }
                break;
            case GROUP_CHAT:
                if (messageListItem.nType == 0) {
                    RealmResults<RealmGroupMessage> realmGroupChatList = RealmUtils.queryRealm(RealmGroupMessage.class)
                            .equalTo("groupId", Long.valueOf(messageListItem.realmGroupMessageList.realmGet$groupId()))
                            .contains("text", messageListItem.strSearchKey)
                            .findAll();
                    if (realmGroupChatList != null) {
                        if (realmGroupChatList.size() == 1) {
                            result = realmGroupChatList.get(0).getText();
                            spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, result, "ff0000");
                        } else if (realmGroupChatList.size() > 1) {
                            spannedRet = Utils.getDefSearchColoredText(realmGroupChatList.size() + "相关聊天记录");
                        }
                    }
                } else if (messageListItem.nType == 3) {
                    result = messageListItem.realmGroupMessage.getText();
                    spannedRet = Utils.getSearchColoredText(messageListItem.strSearchKey, result, "ff0000");
                } else if (messageListItem.nType == 300) {
                    // nType 300 shows the group notice with the default formatting; the search key
                    // is not applied to it.
                    spannedRet = Utils.getDefSearchColoredText(messageListItem.realmGroupInfo.getGroupNotice());
                }
                break;
            case FOLLOW:
                // FOLLOW rows have no content line and return the empty SpannableString.
                break;
        }

        return spannedRet;
    }

    /**
     * Every branch converts stored seconds to milliseconds before formatting. The 1000L keeps the
     * product a long: 1,600,000,000 seconds times 1000 far exceeds the int limit of 2,147,483,647.
     */
    public String getTimestamp() {
        String result = "";
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                if (messageListItem.nType == 0) {
                    if (messageListItem.realmMessageList.getLatestMessage() != null) {
                        // For nType 0 the time of the list's latest message is shown. If there is
                        // no latest message the result stays empty.
                        result = TimeUtils.formatDateString(itemContext.getItemView().getContext(), messageListItem.realmMessageList.getLatestMessage().getTimestampSecond() * 1000L);
                    }
                } else if (messageListItem.nType == 1) {
                    if (messageListItem.realmMessage != null) {
                        result = TimeUtils.formatDateString(itemContext.getItemView().getContext(), messageListItem.realmMessage.getTimestampSecond() * 1000L);
                    }
                }
                break;
            case LBS_CHAT:
                if (messageListItem.nType == 0) {
                    if (messageListItem.realmRoomInfo.getLatestMessage() != null) {
                        result = TimeUtils.formatDateString(itemContext.getItemView().getContext(), messageListItem.realmRoomInfo.getLatestMessage().getTimestampSecond() * 1000L);
                    }
                } else if (messageListItem.nType == 2) {
                    if (messageListItem.realmLbsMessage != null) {
                        result = TimeUtils.formatDateString(itemContext.getItemView().getContext(), messageListItem.realmLbsMessage.getTimestampSecond() * 1000L);
                    }
                }
                break;
            case GROUP_CHAT:
                if (messageListItem.nType == 0) {
                    if (messageListItem.realmGroupMessageList.getLatestMessage() != null) {
                        result = TimeUtils.formatDateString(itemContext.getItemView().getContext(), messageListItem.realmGroupMessageList.getLatestMessage().getTimestampSecond() * 1000L);
                    }
                } else if (messageListItem.nType == 3) {
                    if (messageListItem.realmGroupMessage != null) {
                        result = TimeUtils.formatDateString(itemContext.getItemView().getContext(), messageListItem.realmGroupMessage.getTimestampSecond() * 1000L);
                    }
                } else if (messageListItem.nType == 300) {

                }
                break;
            case FOLLOW:
                break;
        }
        return result;
    }

    public int getMessageCountVisible() {
        // Always View.GONE, so the count view is hidden on every search row whatever its type.
        return View.GONE;
    }


    /**
     * True for the three chat types. FOLLOW rows, and any other type, get false.
     */
    public boolean isKeepImg() {
        boolean result = false;
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                result = true;
                break;
            case LBS_CHAT:
                result = true;
                break;
            case GROUP_CHAT:
                result = true;
                break;
        }
        return result;
    }

    /**
     * Resolves the group's drawable by name at run time through Resources.getIdentifier. It
     * returns 0 for non-group rows, for unmatched nType, when the group info is null, and when no
     * drawable of that name exists, since getIdentifier returns 0 then.
     */
    public int getGroupIconResId() {
        int result = 0;
        switch (messageListItem.type) {
            case GROUP_CHAT:
                RealmGroupInfo realmGroupInfo;
                if (messageListItem.nType == 0) {
                    realmGroupInfo = messageListItem.realmGroupMessageList.getRealmGroupInfo();
                } else if (messageListItem.nType == 3) {
                    realmGroupInfo = messageListItem.realmGroupMessage.getRealmGroupInfo();
                } else if (messageListItem.nType == 300) {
                    realmGroupInfo = messageListItem.realmGroupInfo;
                }else {
                    // This break also satisfies Java's definite-assignment rule. Without it,
                    // realmGroupInfo could be read unassigned below and the class would not
                    // compile.
                    break;
                }
                if (realmGroupInfo == null) {
                    break;
                }
                String packageName = itemContext.getItemView().getContext().getPackageName();
                // The name is looked up among "drawable" resources of the app's own package, taken
                // from the row view's Context.
                result = itemContext.getItemView().getResources().getIdentifier(GroupDataManager.getGroupIconResName(realmGroupInfo.getGroupHeadId()), "drawable", packageName);
                break;
        }
        return result;
    }

    /**
     * Sends a follow request for contact_uid when it is positive. Both callbacks only log, so
     * mRealmFollowsInfo and the bound values are not changed by the result.
     */
    public void clickActionButton(final ClickEvent clickEvent) {
        Logger.d("debug_contact", "@## SM clickActionButton");
        if (contact_uid > 0) {
            FriendProtocolUtil.follow(contact_uid, new IResultListener<FollowRequest.ResponseInfo>() {
                @Override
                public void onSuccess(FollowRequest.ResponseInfo result) {
                    Logger.d("debug_contact", "## clickActionButton_followUser, Follows onSuccess");

                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    Logger.d("debug_contact", "## clickActionButton_followUser, Follows onError errorCode == " + errorCode + " errorMessage == " + errorMessage);
                }
            });
        }
    }

    /**
     * For FOLLOW rows this is the exact complement of isMyFriendVisiable, so at most one of the
     * two views shows. Every other type returns false.
     */
    public boolean isMyFollowVisiable() {
        boolean isMyFollowVisiable = false;
        switch (messageListItem.type) {
            case FOLLOW:
                if (mRealmFollowsInfo == null) {
                    isMyFollowVisiable = true;
                } else {
                    isMyFollowVisiable = false;
                }
                break;
        }
        return isMyFollowVisiable;
    }

    /**
     * True only for FOLLOW rows that have a follow record. For nType 100 the record comes from the
     * item itself.
     */
    public boolean isMyFriendVisiable() {
        boolean isMyFriendVisiable = false;
        switch (messageListItem.type) {
            case FOLLOW:
                if (mRealmFollowsInfo != null) {
                    isMyFriendVisiable = true;
                } else {
                    isMyFriendVisiable = false;
                }
                break;
        }
        return isMyFriendVisiable;
    }

    /**
     * If the local follows table has any rows, the lookup is done locally and at once. If it is
     * empty, the list is fetched from the network and the lookup runs in the success callback.
     * That assignment happens after updateData has returned, and nothing in this class refreshes
     * bound properties afterwards. On error mRealmFollowsInfo stays null.
     */
    private void getFriendContact(final long uid) {

        // The whole table is loaded only to test whether it has any rows.
        mRealmFollowResult = RealmUtils.queryRealm(RealmFollowsInfo.class).findAll();

        if ((mRealmFollowResult != null) && (mRealmFollowResult.size() > 0)) {
            mRealmFollowsInfo = RealmUtils.queryRealm(RealmFollowsInfo.class)
                    .equalTo("userId", Long.valueOf(uid))
                    .findFirst();
        } else {
            mRealmFollowsInfo = null;
            FriendManager.getFollowListFromNet(new IResultListener<GetFollowListRequest.ResponseInfo>() {
                @Override
                public void onSuccess(GetFollowListRequest.ResponseInfo result) {
                    // uid is captured as a final parameter, so the query made after the list is
                    // fetched uses the id passed in.
                    mRealmFollowsInfo = RealmUtils.queryRealm(RealmFollowsInfo.class)
                            .equalTo("userId", Long.valueOf(uid))
                            .findFirst();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }
            });
        }
        // The fan lookup runs at once on both paths. It does not wait for the network fetch
        // started above.
        mRealmFansInfo = RealmUtils.queryRealm(RealmFansInfo.class)
                .equalTo("userId", Long.valueOf(uid))
                .findFirst();
        return;
    }

    /**
     * Only FOLLOW rows get a label: one fixed string when no fan record was found and another when
     * one was. All other types return the empty string.
     */
    public String getContact() {

        String result = "";

        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                break;
            case LBS_CHAT:
                break;
            case GROUP_CHAT:
                break;
            case FOLLOW:
                if (mRealmFansInfo == null) {
                    result = "已关注";
                } else {
                    result = "我的好友";
                }
                break;
        }
        return result;
    }

    public int getSex() {
        // The local variable hides the field of the same name, so the result comes only from the
        // item. Any sex value other than SEX_BOY maps to icon_nv, and non-FOLLOW rows return 0.
        int sexResId = 0;
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                break;
            case LBS_CHAT:
                break;
            case GROUP_CHAT:
                break;
            case FOLLOW:
                if (messageListItem.nType == 100) {
                    if (messageListItem.realmFollowsInfo.getBaseUserInfo().getSex() == RealmBaseUserInfo.SEX_BOY) {
                        sexResId = R.drawable.icon_nan;
                    } else {
                        sexResId = R.drawable.icon_nv;
                    }
                } else if (messageListItem.nType == 200) {
                    if (messageListItem.realmBaseUserInfo.getSex() == RealmBaseUserInfo.SEX_BOY) {
                        sexResId = R.drawable.icon_nan;
                    } else {
                        sexResId = R.drawable.icon_nv;
                    }
                }
                break;
        }
        return sexResId;
    }

    /**
     * For FOLLOW rows the level is prefixed with "LV.", so a level of 12 gives "LV.12". Other
     * types, or any other nType, give the empty string.
     */
    public String getUserGameLevel() {
        String s = "";
        switch (messageListItem.type) {
            case MESSAGE_CHAT:
                break;
            case LBS_CHAT:
                break;
            case GROUP_CHAT:
                break;
            case FOLLOW:
                if (messageListItem.nType == 100) {
                    s = "LV." + String.valueOf(messageListItem.realmFollowsInfo.getBaseUserInfo().getUserLevel());
                } else if (messageListItem.nType == 200) {
                    s = "LV." + String.valueOf(messageListItem.realmBaseUserInfo.getUserLevel());
                }
                break;
        }
        return s;
    }
}
