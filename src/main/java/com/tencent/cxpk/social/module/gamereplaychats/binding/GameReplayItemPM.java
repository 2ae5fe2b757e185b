/*
 * Turns one ChatItem of the replay chat list into display values and click actions for its row.
 * updateData must run before any getter. It stores the item and its list context, decodes the
 * stored replay bytes into a GameReplayMsg, and finds the current user's player entry to derive
 * that user's role and whether their side won. It also keeps the item's credit record. The getters
 * then format fields of the decoded message, the credit record or the item timestamp.
 * onReplayClick opens the replay detail screen, and onChatLongClick shows an action menu whose
 * choice is handed back to the list activity.
 */
package com.tencent.cxpk.social.module.gamereplaychats.binding;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.format.DateFormat;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.io.serialization.SerializableUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.message.GameReplayMsg;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.credit.realm.RealmCredit;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.EnumHelper;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayDetailActivity;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayListActivity;
import com.tencent.cxpk.social.module.gamereplaychats.realm.RealmGameReplay;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.user.UserManager;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import org.robobinding.itempresentationmodel.ItemContext;
import org.robobinding.itempresentationmodel.ItemPresentationModel;
import org.robobinding.widget.view.ClickEvent;

public class GameReplayItemPM implements ItemPresentationModel<GameReplayPM.ChatItem> {
    @SuppressWarnings("unused")
    public static final String TAG = "ChatItemPM";
    private ItemContext itemContext;
    private RealmGameReplay realmGameReplay;
    private RealmCredit realmCredit;
    private GameReplayPM.ChatItem chatItem;
    /**
     * Decoded copy of the replay bytes. It is refreshed only when the item carries a replay
     * record, and the game mode, room and time getters read it.
     */
    private GameReplayMsg gameReplayMsg;
    /**
     * The current user's role in that game. It is reset to null before each search, so it stays
     * null when no player entry has the current user's uid.
     */
    private RoleType mSelfRole;
    /**
     * True only when the current user's side matches winner_role_type; it picks the success or
     * failure label icon.
     */
    private boolean isWin;

    @Override
    public void updateData(GameReplayPM.ChatItem chatItem, ItemContext itemContext) {
        this.chatItem = chatItem;
        this.itemContext = itemContext;
        this.realmGameReplay = chatItem.realmGameReplay;
        // Replay fields are decoded only for items with a replay record; for other items
        // gameReplayMsg, mSelfRole and isWin keep their previous values.
        if(realmGameReplay != null)
        {

            gameReplayMsg = (GameReplayMsg) SerializableUtil.toObject(realmGameReplay.getGameReplay());
            // Both results are reset first, so a game without the current user in it shows neither
            // a leftover role nor a leftover win.
            mSelfRole = null;
            isWin = false;
            //我的角色
            if(gameReplayMsg.player_info_list != null)
            {
                for(int i = 0; i < gameReplayMsg.player_info_list.size(); i++)
                {
                    // The first entry whose uid equals the current user's id is used, and the
                    // break stops the scan there.
                    if (gameReplayMsg.player_info_list.get(i).uid == UserManager.getUserId()) {
                        mSelfRole = EnumHelper.find(RoleType.values(), gameReplayMsg.player_info_list.get(i).player_game_info.role_type);

                        // The two wolf roles, LR and BLW, count as the wolf side; every other role
                        // counts as the other side.
                        boolean isWolf = gameReplayMsg.player_info_list.get(i).player_game_info.role_type == RoleType.ROLE_TYPE_LR.getValue() || gameReplayMsg.player_info_list.get(i).player_game_info.role_type == RoleType.ROLE_TYPE_BLW.getValue();
                        // A wolf player wins when winner_role_type is 2, and any other player wins
                        // when it is 1. For example, with a value of 2 a BLW player gets isWin
                        // true and a CM player gets false.
                        if((isWolf && gameReplayMsg.winner_role_type == 2) || (!isWolf && gameReplayMsg.winner_role_type == 1))
                        {
                            isWin = true;
                        }
                        else
                        {
                            isWin = false;
                        }

                        break;
                    }
                }
            }

        }
        // Copied for every item, so credit rows get their record and other rows get whatever the
        // item holds.
        this.realmCredit = chatItem.realmCredit;
    }

    public void onReplayClick(ClickEvent event) {
        byte[] buffer = realmGameReplay.getGameReplay();
        // Decodes the stored bytes again instead of reusing gameReplayMsg, so the detail screen
        // receives its own object.
        GameReplayMsg gameReplayMsg = (GameReplayMsg) SerializableUtil.toObject(buffer);
        GameReplayDetailActivity.launchSelf(event.getView().getContext(), gameReplayMsg);
    }

    public int getItemBackground() {
        int bg;
        // Every row uses the same background drawable.
        bg = R.drawable.bg_xiaoxi_fupan;

        return bg;
    }

    public int getItemLabel() {
        int icon;
        // The win flag from updateData picks the success or failure icon.
        icon = isWin ? R.drawable.xiaoxi_fupan_chenggong : R.drawable.xiaoxi_fupan_shibai;

        return icon;
    }

    public String getGameModeText() {
        String gameModeText;
        gameModeText = GameConfig.getGameModeName(gameReplayMsg.game_mode);

        return gameModeText;
    }

    public String getSelfRole() {
        String role ;

        String roleName = getRoleName(mSelfRole);
        // The fixed prefix is joined to the role name with a dash; for example, ROLE_TYPE_NW gives
        // "本场角色-女巫".
        role = "本场角色" + "-" + roleName;

        return role;
    }

    /**
     * Maps each of the eight listed roles to its display name; null and any other value give the
     * unknown-role text.
     */
    public static String getRoleName(RoleType type) {
        String roleName;
        if(type == null)
        {
            roleName = "未知角色";
        }
        else {

            switch (type) {
                case ROLE_TYPE_CM:
                    roleName = "村民";
                    break;
                case ROLE_TYPE_LR:
                    roleName = "狼人";
                    break;
                case ROLE_TYPE_NW:
                    roleName = "女巫";
                    break;
                case ROLE_TYPE_LS:
                    roleName = "猎人";
                    break;
                case ROLE_TYPE_YYJ:
                    roleName = "预言家";
                    break;
                case ROLE_TYPE_SW:
                    roleName = "守卫";
                    break;
                case ROLE_TYPE_BC:
                    roleName = "白痴";
                    break;
                case ROLE_TYPE_BLW:
                    roleName = "白狼王";
                    break;
                default:
                    roleName = "未知角色";
            }
        }

        return roleName;
    }

    public String getRoomNoText() {
        String text;
        // The room id is followed by the room suffix text.
        text = gameReplayMsg.room_id + "房间";

        return text;
    }

    public String getGameDateText() {
        String text;
        // game_over_time is in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so a value like 1,500,000,000 becomes 1,500,000,000,000, beyond the int
        // range, without overflow.
        text = (String) DateFormat.format("yyyy/MM/dd", gameReplayMsg.game_over_time * 1000L);

        return text;
    }

    public String getGameTimeText() {
        String text;
        // Same instant as the date text, shown as 24-hour hours and minutes.
        text = (String) DateFormat.format("HH:mm", gameReplayMsg.game_over_time * 1000L);

        return text;
    }


    public Spanned getCreditText() {

        // Sub type, report type, score change and current score are passed to the credit
        // formatter, which builds the coloured text.
        Spanned ret = CreditUtils.getColorCreditContent(realmCredit.realmGet$sub_type(),
                realmCredit.realmGet$report_type(),
                realmCredit.realmGet$delta_credit_score(),
                realmCredit.realmGet$cur_credit_score());

        return ret;
    }

    public void onChatLongClick(ClickEvent event) {
        // Captured as final locals, so the listener, which runs later, uses the message type and
        // row position from the moment the menu opened.
        final int messageType = realmGameReplay.getMessageType();
        final int position = itemContext.getPosition();
        // The same message type supplies the menu labels here and, together with the chosen index,
        // the action that is passed back.
        String[] actionList = MessageHelper.getMessageAction(messageType);
        ApolloDialog.Builder builder = new ApolloDialog.Builder(itemContext.getItemView().getContext());
        builder.setItems(actionList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row view's context must be the list activity for this cast to succeed.
                GameReplayListActivity activity = (GameReplayListActivity) itemContext.getItemView().getContext();
                activity.onContextMenuSelected(position, MessageHelper.getMessageAction(messageType, which));
                // The dialog closes only after the activity has handled the chosen action.
                dialog.dismiss();
            }
        }).create().show();
    }

    public String getTimestamp() {
        String timeText = TimeUtils.formatChatDateString(itemContext.getItemView().getContext(),
                ((long) chatItem.timestampSecond) * 1000L);

        return timeText;
    }
}
