/*
 * Turns stored chat, group, team and location-chat messages, group notices and system messages
 * into short preview strings, and builds the long-press menu labels for chat bubbles and
 * conversation-list rows. Each preview overload reads a numeric type or sub-type, looks up the
 * matching protocol enum and switches on it to choose a placeholder or composed sentence, falling
 * back to a fixed text when the lookup or decoding throws. Names shown in system sentences come
 * from getUserName. The menu methods come in pairs: one builds an ordered label array for display,
 * and the other rebuilds that same array and maps a tapped index back to an action enum by
 * comparing label text.
 */
package com.tencent.cxpk.social.module.message.utils;

import android.text.TextUtils;

import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.chat.ChatMsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupNotifyMsgSubType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupSystemMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GroupSystemMsgSubType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.MsgType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsgSubType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.TeamSystemMsg;
import com.tencent.cxpk.social.core.protocol.protobuf.message.TeamSystemMsgSubType;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.group.realm.RealmGroupMessage;
import com.tencent.cxpk.social.module.group.realm.RealmGroupNotify;
import com.tencent.cxpk.social.module.lbschats.realm.RealmLbsChatMessage;
import com.tencent.cxpk.social.module.message.binding.MessageListPM;
import com.tencent.cxpk.social.module.message.realm.RealmMessage;
import com.tencent.cxpk.social.module.team.realm.RealmTeamMessage;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.log.Logger;

public class MessageHelper {
  public static final String TAG = "MessageSearchHelper";

  /**
   * These labels serve both as menu text and as the keys the index lookups compare with equals, so
   * changing one string changes both the display and the mapping; they are static but not final.
   */
  private static String ACTION_COPY_STR = "复制";
  private static String ACTION_FORWARD_STR = "转发";
  private static String ACTION_DELETE_STR = "删除";
  private static String ACTION_STICKY_STR_1 = "取消置顶";
  private static String ACTION_STICKY_STR_2 = "置顶聊天";
  private static String ACTION_DELETE_STR_1 = "删除该聊天";
  private static String ACTION_DELETE_STR_2 = "删除家族通知";
  private static String ACTION_DELETE_STR_3 = "删除复盘消息";

  /**
   * A null message gives an empty string. A share message whose sub-type matches neither known
   * value also leaves the content empty.
   */
  public static String getMessageContent(RealmMessage message) {
    String content = "";

    if (message != null) {
      try {
        // If find returns null for an unknown type, switching on null throws NullPointerException,
        // which the catch below turns into the fallback text.
        MsgType type = EnumHelper.find(MsgType.values(), message.getMessageType());
        switch (type) {
          case kMsgTypeText:
            content = message.getText();
            break;
          case kMsgTypeImg:{
            content = "[图片]";
            break;
          }
          case kMsgTypeAudio: {
            content = "[语音]";
            break;
          }
          case kMsgTypeGroupNotify:
            content = "[群组通知]";
            break;
          case kMsgTypeShare:
            // If the stored bytes do not deserialize to a ShareMsg, the cast or the sub_type read
            // throws and the catch supplies the fallback text.
            ShareMsg shareMessage = (ShareMsg) SerializableUtil.toObject(message.getShareMsgByte());
            if (shareMessage.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
              content = "[精灵分享]";
            } else if (shareMessage.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()) {
              content = "[擂台分享]";
            }
            break;
          case kMsgTypeGroupSystem:
            content = "[系统消息]";
            break;
          case kMsgInvitePlayer: {
            content = "[游戏邀请]";
            break;
          }
          default:
            content = "未知消息类型";
            break;
        }

      } catch (Exception e) {
        Logger.e(TAG, e.toString(), e);
        content = "未知消息类型";
      }

      // Runs after the switch and the catch, so an inserted system type always shows its raw text,
      // whatever the switch chose.
      if (message.getMessageType() == MessageProtocolUtil.INSERT_SYSTEM_TYPE) {
        content = message.getText();
      }
    }

    return content;
  }

  /**
   * Only plain text is recognised for location-chat messages; every other known type gets the
   * fallback text.
   */
  public static String getMessageContent(RealmLbsChatMessage message) {
    String content = "";

    if (message != null) {
      try {
        ChatMsgType type = EnumHelper.find(ChatMsgType.values(), message.getMessageType());
        switch (type) {
          case kChatMsgText:
            content = message.getText();
            break;
          default:
            content = "未知消息类型";
            break;
        }

      } catch (Exception e) {
        Logger.e(TAG, e.toString(), e);
        content = "未知消息类型";
      }

      // Checked after the switch like the other overloads, so type 999 shows its raw text even
      // when the enum lookup failed.
      if (message.getMessageType() == 999) {
        content = message.getText();
      }
    }

    return content;
  }

  /**
   * Same mapping as the RealmMessage overload, applied to group-chat records.
   */
  public static String getMessageContent(RealmGroupMessage message) {
    String content = "";

    if (message != null) {
      try {
        MsgType type = EnumHelper.find(MsgType.values(), message.getMessageType());
        switch (type) {
          case kMsgTypeText:
            content = message.getText();
            break;
          case kMsgTypeImg:
            content = "[图片]";
            break;
          case kMsgTypeAudio:
            content = "[语音]";
            break;
          case kMsgTypeGroupNotify:
            content = "[群组通知]";
            break;
          case kMsgTypeShare:
            ShareMsg shareMessage = (ShareMsg) SerializableUtil.toObject(message.getShareMsgByte());
            if (shareMessage.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
              content = "[精灵分享]";
            } else if (shareMessage.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()) {
              content = "[擂台分享]";
            }
            break;
          case kMsgTypeGroupSystem:
            content = "[系统消息]";
            break;
          case kMsgInvitePlayer:
            content = "[游戏邀请]";
            break;
          default:
            content = "未知消息类型";
            break;
        }

      } catch (Exception e) {
        Logger.e(TAG, e.toString(), e);
        content = "未知消息类型";
      }

      if (message.getMessageType() == MessageProtocolUtil.INSERT_SYSTEM_TYPE) {
        content = message.getText();
      }
    }

    return content;
  }

  /**
   * Team messages have no group-notify or group-system case, so those types land in the default
   * fallback.
   */
  public static String getMessageContent(RealmTeamMessage message) {
    String content = "";

    if (message != null) {
      try {
        MsgType type = EnumHelper.find(MsgType.values(), message.getMessageType());
        switch (type) {
          case kMsgTypeText:
            content = message.getText();
            break;
          case kMsgTypeImg:
            content = "[图片]";
            break;
          case kMsgTypeAudio:
            content = "[语音]";
            break;
          case kMsgTypeShare:
            ShareMsg shareMessage = (ShareMsg) SerializableUtil.toObject(message.getShareMsgByte());
            if (shareMessage.sub_type == ShareMsgSubType.kSpriteShareMsg.getValue()) {
              content = "[精灵分享]";
            } else if (shareMessage.sub_type == ShareMsgSubType.kDojoShareMsg.getValue()) {
              content = "[擂台分享]";
            }
            break;
          case kMsgInvitePlayer:
            content = "[游戏邀请]";
            break;
          default:
            content = "未知消息类型";
            break;
        }

      } catch (Exception e) {
        Logger.e(TAG, e.toString(), e);
        content = "未知消息类型";
      }

      if (message.getMessageType() == MessageProtocolUtil.INSERT_SYSTEM_TYPE) {
        content = message.getText();
      }
    }

    return content;
  }

  /**
   * No null guard here: a null message throws inside the try and returns the unsupported-version
   * text rather than an empty string.
   */
  public static String getMessageContent(RealmGroupNotify message) {
    String content = "";

    try {
      GroupNotifyMsgSubType subType = EnumHelper.find(GroupNotifyMsgSubType.values(), message.getSubType());
      switch (subType) {
        case kApplyGNM:
          // Both apply sub-types build the same sentence from the applicant uid; both invite
          // sub-types build theirs from the inviter uid.
          content = getUserName(message.getApplyUid()) + "申请加入家族";
          break;
        case kApplyFromInvitationGNM:
          content = getUserName(message.getApplyUid()) + "申请加入家族";
          break;
        case kMemberInviteGNM:
          content = getUserName(message.getInviteUid()) + "邀请你加入家族";
          break;
        case kOwnerInviteGNM:
          content = getUserName(message.getInviteUid()) + "邀请你加入家族";
          break;
        case kMemberQuitGNM:
          content = getUserName(message.getQuitedUid()) + "已退出家族";
          break;
        case kDeleteMemberGNM:
          content = "你已被族长移除";
          break;
        case kDismissGroupGNM:
          content = "家族已解散";
          break;
        default:
          content = "当前版本暂不支持查看此消息";
          break;
      }
    } catch (Exception e) {
      Logger.e(TAG, e.toString(), e);
      content = "当前版本暂不支持查看此消息";
    }

    return content;
  }

  /**
   * Each named sub-type reads its own nested field, such as new_member or member_quit; if that
   * field is null the access throws and the catch returns the unsupported-version text.
   */
  public static String getMessageContent(GroupSystemMsg message) {
    String content = "";

    if (message != null) {
      try {
        GroupSystemMsgSubType subType = EnumHelper.find(GroupSystemMsgSubType.values(), message.sub_type);
        switch (subType) {
          case kCreateGroupGSM:
            content = "家族创建成功，小伙伴们开始聊天吧！";
            break;
          case kNewMemberGSM:
            content = getUserName(message.new_member.uid) + "加入家族";
            break;
          case kMemberQuitGSM:
            content = getUserName(message.member_quit.uid) + "退出家族";
            break;
          case kDeleteMemberGSM:
            content = getUserName(message.delete_member.uid) + "被族长移出家族";
            break;
          case kModifyGroupNameGSM:
            content = "族长修改家族名称为" + message.modify_group_name.group_name;
            break;
          default:
            content = "当前版本暂不支持查看此消息";
            break;
        }
      } catch (Exception e) {
        Logger.e(TAG, e.toString(), e);
        content = "当前版本暂不支持查看此消息";
      }
    }

    return content;
  }

  public static String getMessageContent(TeamSystemMsg message) {
    String content = "";

    if (message != null) {
      // Sub-types 11 and 12 are matched as raw numbers before any enum lookup, so they get fixed
      // texts without going through TeamSystemMsgSubType.
      if (message.sub_type == 11) {
        content = "你被踢出队伍";
      } else if (message.sub_type == 12) {
        content = "队伍已解散";
      } else {
        try {
          TeamSystemMsgSubType subType = EnumHelper.find(TeamSystemMsgSubType.values(), message.sub_type);
          switch (subType) {
            case kTeamCreateTSM:
              content = getUserName(message.team_create.uid) + "的队伍 已成立";
              break;
            case kMemberJoinTSM:
              content = getUserName(message.member_join.uid) + "已加入";
              break;
            case kMemberQuitTSM:
              content = getUserName(message.member_quit.uid) + "已退出";
              break;
            case kDeleteMemberTSM:
              content = getUserName(message.delete_member.uid) + "被移出队伍";
              break;
            default:
              content = "当前版本暂不支持查看此消息";
              break;
          }
        } catch (Exception e) {
          Logger.e(TAG, e.toString(), e);
          content = "当前版本暂不支持查看此消息";
        }
      }
    }

    return content;
  }

  /**
   * Starts from the decimal uid and swaps in the nickname only when UserManager has a record with
   * a non-empty nick; for example uid 10086 with no cached info gives "10086".
   */
  public static String getUserName(long uid) {
    String nick = uid + "";

    RealmBaseUserInfo friendUser = UserManager.getBaseUserInfo(uid);
    if (friendUser != null && !TextUtils.isEmpty(friendUser.getNick())) {
      nick = friendUser.getNick();
    }

    return nick;
  }

  /**
   * The state is used as an ordinal into MessageState. Negative values skip the lookup, and a
   * value past the last constant throws ArrayIndexOutOfBoundsException, which is caught, so both
   * cases give an empty prefix.
   */
  public static String getMessagePrefix(int state) {
    String prefix = "";

    if (state >= 0) {
      try {
        MessageState type = MessageState.values()[state];
        switch (type) {
          // Only FAIL sets a prefix; it has no break of its own and ends at the default case's
          // break, leaving the prefix unchanged.
          case FAIL:
            prefix = "[未发送]";
          default:
            break;
        }
      } catch (Exception e) {
        Logger.e(TAG, e.toString(), e);
      }
    }

    return prefix;
  }

  /**
   * The array order is the menu order, and getMessageAction(int, int) relies on it to map an index
   * back to an action. Types without a case return null, while an exception during lookup returns
   * an empty array.
   */
  public static String[] getMessageAction(int messageType) {
    String[] actions = null;

    try {
      MsgType type = EnumHelper.find(MsgType.values(), messageType);
      switch (type) {
        case kMsgTypeText:
          // For text, index 0 is copy, 1 forward, 2 delete; an image has only forward and delete,
          // so index 0 there is forward.
          actions = new String[]{ACTION_COPY_STR, ACTION_FORWARD_STR, ACTION_DELETE_STR};
          break;
        case kMsgTypeImg:
          actions = new String[]{ACTION_FORWARD_STR, ACTION_DELETE_STR};
          break;
        case kMsgTypeAudio:
          actions = new String[]{ACTION_DELETE_STR};
          break;
        case kMsgTypeShare:
          actions = new String[]{ACTION_DELETE_STR};
          break;
        case kMsgInvitePlayer:
          actions = new String[]{ACTION_DELETE_STR};
          break;
        case kMsgTypeGameReplay:
          actions = new String[]{ACTION_DELETE_STR};
          break;
        default:
          break;
      }
    } catch (Exception e) {
      actions = new String[]{};
    }

    return actions;
  }

  /**
   * Rebuilds the label array for the type and reads the tapped index. For example, text type with
   * which=1 reads the forward label and returns FORWARD. A null array or an index out of range
   * throws, and the empty catch leaves the result null.
   */
  public static CHAT_ACTION getMessageAction(int messageType, int which) {

    CHAT_ACTION action = null;

    try {
      String[] actions = getMessageAction(messageType);

      String actionStr = actions[which];
      if (ACTION_COPY_STR.equals(actionStr)) {
        action = CHAT_ACTION.COPY;
      } else if (ACTION_FORWARD_STR.equals(actionStr)) {
        action = CHAT_ACTION.FORWARD;
      } else if (ACTION_DELETE_STR.equals(actionStr)) {
        action = CHAT_ACTION.DELETE;
      }
    } catch (Exception e) {

    }

    return action;
  }

  /**
   * Each conversation row gets a sticky toggle and/or a delete label in a fixed position. A sticky
   * row shows the cancel label and a non-sticky row shows the pin label, so the label reflects the
   * row's current state.
   */
  public static String[] getMessageAction(MessageListPM.MessageListItem messageListItem) {
    String[] actions = null;

    try {
      switch (messageListItem.type) {
        case MESSAGE:
          actions = new String[2];
          actions[0] = messageListItem.sticky ? ACTION_STICKY_STR_1 : ACTION_STICKY_STR_2;
          actions[1] = ACTION_DELETE_STR_1;
          break;
        case GROUP_CHAT:
          actions = new String[2];
          actions[0] = messageListItem.sticky ? ACTION_STICKY_STR_1 : ACTION_STICKY_STR_2;
          actions[1] = ACTION_DELETE_STR_1;
          break;
        case GROUP_NOTIFY:
          // This uses the family-notice delete label, which maps to DELETE in the index lookup.
          actions = new String[]{ACTION_DELETE_STR_2};
          break;
        case TEAM_CHAT:
          // Team rows offer only the sticky toggle, so index 1 is out of range for them.
          actions = new String[1];
          actions[0] = messageListItem.sticky ? ACTION_STICKY_STR_1 : ACTION_STICKY_STR_2;
          break;
        case GAME_REPLAY:
          actions = new String[2];
          actions[0] = messageListItem.sticky ? ACTION_STICKY_STR_1 : ACTION_STICKY_STR_2;
          actions[1] = ACTION_DELETE_STR_3;
          break;
        default:
          break;
      }
    } catch (Exception e) {
      actions = new String[]{};
    }

    return actions;
  }

  /**
   * Both sticky labels map to STICKY, so the caller must read messageListItem.sticky to know which
   * way to toggle. All three delete labels map to DELETE. A team row with which=1 throws, and the
   * empty catch returns null.
   */
  public static LIST_ACTION getMessageAction(MessageListPM.MessageListItem messageListItem, int which) {

    LIST_ACTION action = null;

    try {
      String[] actions = getMessageAction(messageListItem);
      String actionStr = actions[which];

      if (ACTION_STICKY_STR_1.equals(actionStr) || ACTION_STICKY_STR_2.equals(actionStr)) {
        action = LIST_ACTION.STICKY;
      } else if (ACTION_DELETE_STR_1.equals(actionStr) || ACTION_DELETE_STR_2.equals(actionStr) || ACTION_DELETE_STR_3.equals(actionStr)) {
        action = LIST_ACTION.DELETE;
      }
    } catch (Exception e) {

    }

    return action;
  }

  /**
   * Actions for conversation-list rows, produced by the index lookup over the row's label array.
   */
  public enum LIST_ACTION {
    STICKY,
    DELETE
  }

  /**
   * Actions for a single chat message, produced by the index lookup over the message type's label
   * array.
   */
  public enum CHAT_ACTION {
    COPY,
    FORWARD,
    DELETE
  }
}
