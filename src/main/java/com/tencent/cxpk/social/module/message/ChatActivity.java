/*
 * Chat screen shared by four kinds of conversation: one user, a zone room, a group and a team.
 * onCreate picks an IChatController from whichever intent extra is present and defers the layout.
 * delayInitData then inflates activity_chat bound to the controller's presentation model, and
 * initView wires the list and the InputBox, whose callbacks forward text, voice, shares and images
 * to the controller. Lifecycle hooks keep the controller in step: unread counts are cleared and
 * drafts saved on pause, and the controller is torn down on destroy. EventBus events can close the
 * screen, and the static launch methods build the intents that onCreate reads.
 */
package com.tencent.cxpk.social.module.message;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.SocialPageSwitchEvent;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.event.message.ChatFinishEvent;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.InputBoxStateListener;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.report.selfreport.DataReportConstants;
import com.tencent.cxpk.social.core.report.selfreport.DataReportUtil;
import com.tencent.cxpk.social.core.robobinding.ViewBinderHelper;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.core.widget.TitleBar;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.message.controller.GroupChatController;
import com.tencent.cxpk.social.module.message.controller.IChatController;
import com.tencent.cxpk.social.module.message.controller.LbsChatController;
import com.tencent.cxpk.social.module.message.controller.NormalChatController;
import com.tencent.cxpk.social.module.message.controller.TeamChatController;
import com.tencent.cxpk.social.module.message.utils.MessageHelper;
import com.tencent.cxpk.social.module.social.SocialPage;
import com.tencent.zennoren.audio.GCloudVoiceManager;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.robobinding.ViewBinder;

/**
 * 会话
 *
 */
public class ChatActivity extends TitleBarActivity {
    /**
     * Intent extra keys. onCreate tests USERID, ZONEID, GROUPID and TEAMID in that order to choose
     * the controller.
     */
    private static final String USERID = "userId";
    private static final String ZONEID = "zoneId";
    private static final String ROOMID = "roomId";
    private static final String GROUPID = "groupId";
    private static final String TEAMID = "teamId";
    private static final String JUMP_BACK_MAIN = "jumpBackMain";
    private static final String SKIP_SELF = "skipSelf";
    private static final String TYPE = "type";

    /**
     * Set once in onCreate and used afterwards by every send, draft and lifecycle call.
     */
    private IChatController controller;

    @Bind(R.id.chat_list)
    public ListView listView;

    @Bind(R.id.input_box)
    InputBox inputBox;

    /**
     * Key under which ActivityManager tracks this screen, e.g. "chat_zone3_7" for zone 3 room 7.
     * It is pushed in onCreate and removed in onDestroy.
     */
    private String mActivityTag;
    /**
     * Team chat mode taken from the TYPE extra; a value of 1 hides the input box in delayInitData
     * and again in onResume.
     */
    private int mType = 0;

    /**
     * mHandler runs the delayed first-launch init; uiHandler runs the draft keyboard loop and is
     * emptied in onDestroy.
     */
    private Handler mHandler = new Handler();
    private Handler uiHandler = new Handler();
    private int zoneId = 0;
    private int roomId = 0;
    public static final int MAX_IMAGE_COUNT = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRootView().setBackgroundResource(R.drawable.bg_liaotian_beijing);
        GCloudVoiceManager.setMode(0);
        EventBus.getDefault().register(this);

        // The first matching extra wins, so an intent holding both USERID and GROUPID opens a
        // one-to-one chat.
        if (getIntent().hasExtra(USERID)) {
            long userId = getIntent().getLongExtra(USERID, 0);
            controller = new NormalChatController(this, userId);
            mActivityTag = "chat_user" + userId;
        } else if (getIntent().hasExtra(ZONEID)) {
            zoneId = getIntent().getIntExtra(ZONEID, 0);
            roomId = getIntent().getIntExtra(ROOMID, 0);
            // Defaults to false when the extra is absent; launchExistRoom sets it to true.
            boolean skipSelf = false;
            if (getIntent().hasExtra(SKIP_SELF)) {
                skipSelf = getIntent().getBooleanExtra(SKIP_SELF, false);
            }
            controller = new LbsChatController(this, zoneId, roomId, skipSelf);
            mActivityTag = "chat_zone" + zoneId + "_" + roomId;
        } else if (getIntent().hasExtra(GROUPID)) {
            long groupId = getIntent().getLongExtra(GROUPID, 0);
            controller = new GroupChatController(this, groupId);
            mActivityTag = "chat_group" + groupId;
        } else if (getIntent().hasExtra(TEAMID)) {
            long teamId = getIntent().getLongExtra(TEAMID, 0);
            if (getIntent().hasExtra(TEAMID)) {
                // Defaults to 0 when TYPE is missing, as it is with launchTeam.
                mType = getIntent().getIntExtra(TYPE, 0);
            }
            Log.d("terry_test", "### ChatActivity teamId == " + teamId + " mType == " + mType);
            controller = new TeamChatController(this, teamId, mType);
            mActivityTag = "chat_team" + teamId;
        }

        // On a fresh start the inflate-and-bind step waits 200 ms; when the activity is restored
        // from saved state it runs at once.
        if (savedInstanceState == null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    delayInitData();
                }
            }, 200);
        } else {
            delayInitData();
        }

        // Registered under mActivityTag so destroyTagedActivity in onDestroy can remove this exact
        // entry.
        ActivityManager.getInstance().pushTagedActivity(this, mActivityTag);
    }

    @Override
    protected void initTitleBar() {
        // The controller fills in the title; the back behaviour is added below.
        controller.initTitleBar(titleBar);
        Intent intent = getIntent();
        // Defaults to true, so intents without the extra still get the exit path on the left
        // button. When it is false, no listener is installed here.
        boolean jumpBackMain = intent.getBooleanExtra(JUMP_BACK_MAIN, true);
        if (jumpBackMain) {
            titleBar.setOnTitlebarButtonClickListener(new TitleBar.OnTitleBarButtonClickListener() {
                @Override
                public void onRightButtonClick() {
                }

                @Override
                public void onLeftButtonClick() {
                    procOnLeftButtonClickOrKeyBack();
                }
            });
        }
    }

    private void initView() {
        // A finger down on the list closes the keyboard and panel. Returning false lets the list
        // still scroll and handle taps.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(inputBox.panelContainer);
                }
                return false;
            }
        });

        // Runs after layout, so measured heights are real. Child heights are subtracted from the
        // list height: with a 1000 px list and rows of 300, 400 and 350 px, the remainder reaches
        // -50 and messages stack from the bottom. With only the first two rows, 300 px remain and
        // the messages stay at the top.
        listView.post(new Runnable() {
            @Override
            public void run() {
                int listRemainHeight = listView.getMeasuredHeight();
                for (int i = 0; i < listView.getChildCount(); ++i) {
                    View child = listView.getChildAt(i);
                    listRemainHeight -= child.getMeasuredHeight();
                    if (listRemainHeight <= 0) {
                        break;
                    }
                }

                listView.setStackFromBottom(listRemainHeight <= 0);
                scrollToBottom();
            }
        });
        inputBox.setInputStateListener(new InputBoxStateListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                // Keeps the newest message visible when the keyboard or the panel takes screen
                // space.
                scrollToBottom();
            }

            @Override
            public void onPanelShow() {
                scrollToBottom();
            }

            @Override
            public void onSubmitClick() {
                if (!TextUtils.isEmpty(inputBox.getText())) {
                    // Line breaks become spaces before sending. The text is cleared only if the
                    // controller accepted it, so a rejected message stays in the box for another
                    // try.
                    boolean result = sendMessage(inputBox.getText().replace("\r", " ").replace("\n", " "));
                    if (result) {
                        inputBox.setText("");
                    }
                }
            }

            @Override
            public void onRecordVoice(int seconds, int size, String filePath) {
                // Recordings shorter than GCloudVoiceManager.MIN_AUDIO_TIME are dropped with a
                // too-short toast instead of being sent.
                if (seconds < GCloudVoiceManager.MIN_AUDIO_TIME) {
                    CustomToastView.showToastView("说话时间太短");
                } else {
                    controller.sendAudio(seconds, size, filePath, null);
                }
            }

            @Override
            public void onShareDojo(ShareMsg message) {
                sendShare(message);
            }

            @Override
            public void onShareSprite(ShareMsg message) {
                sendShare(message);
            }

            @Override
            public void onImageChosen(ArrayList<PhotoInfo> chosenImages) {
                // Each chosen photo's local path goes to the controller in a single batch; a null
                // list sends nothing.
                if (chosenImages != null) {
                    ArrayList<String> urls = new ArrayList<>();
                    for (PhotoInfo photoInfo : chosenImages) {
                        urls.add(photoInfo.getPhotoPath());
                    }
                    controller.sendImage(urls);
                }
            }
        });

        // Order matters here: the controller sets the input mode first, then the saved draft is
        // restored and the length limit applied.
        controller.switchState(inputBox);
        inputBox.setText(controller.restoreDraft());
        inputBox.setMaxInputLength(controller.getMaxInputLength());

        // 有草稿时延迟弹出键盘，直到键盘显示为止
        if (!TextUtils.isEmpty(inputBox.getText())) {
            // After 750 ms, asks for the keyboard every 10 ms until InputBox reports it shown.
            // onDestroy clears these posts, so the loop stops with the activity.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (inputBox.getKeyboardShow()) {
                        return;
                    }
                    KPSwitchConflictUtil.showKeyboard(inputBox.panelContainer, inputBox.getEditText());
                    uiHandler.postDelayed(this, 10);
                }
            }, 750);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page-show event whose page id depends on which controller type is active.
        if (controller != null) {
            if (controller instanceof NormalChatController) {
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CHAT_USER, 0, DataReportConstants.OPERATION_ID_SHOW);
            } else if (controller instanceof LbsChatController) {
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CHAT_LBS_ROOM, 0, DataReportConstants.OPERATION_ID_SHOW);
            } else if (controller instanceof GroupChatController) {
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CHAT_GROUP, 0, DataReportConstants.OPERATION_ID_SHOW);
            } else if (controller instanceof TeamChatController) {
                DataReportUtil.report(0, 0, DataReportConstants.PAGE_ID_CHAT_TEAM, 0, DataReportConstants.OPERATION_ID_SHOW);
            }
        }
        // Team chats of type 1 keep the input box hidden each time the screen returns to the
        // foreground.
        if (1 == mType && null != inputBox) {
            if (inputBox.getVisibility() == View.VISIBLE) {
                inputBox.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen marks messages as read, stores unsent text as the draft that
        // restoreDraft returns next time, and closes the keyboard.
        if (controller != null) {
            controller.clearUnread();
            if (inputBox != null) {
                controller.saveDraft(inputBox.getText());
                inputBox.hidePanelAndKeyboard();
            }
        }
    }

    public void hideInputbox() {
        if (null != inputBox) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(inputBox.panelContainer);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        boolean ret = false;
        // InputBox gets first claim on every key. Otherwise a released back key runs the same exit
        // path as the title's left button, and super still receives the event.
        if (inputBox != null && inputBox.dispatchKeyEvent(ev)) {
            ret = true;
        } else {
            if (ev.getKeyCode() == KeyEvent.KEYCODE_BACK && ev.getAction() == KeyEvent.ACTION_UP) {
                procOnLeftButtonClickOrKeyBack();
            }
            ret = super.dispatchKeyEvent(ev);
        }
        return ret;
    }

    @Override
    public void finish() {
        // Unregistered here so that no event reaches a finishing screen; onDestroy unregisters
        // again.
        EventBus.getDefault().unregister(this);
        super.finish();
    }

    public void onEventMainThread(ChatFinishEvent event) {
        // Each case closes the screen only when the event's type matches this screen's controller;
        // TEAM events are ignored.
        switch (event.type) {
            case NORMAL: {
                if (controller instanceof NormalChatController) {
                    finish();
                }
                break;
            }
            case LBS: {
                if (controller instanceof LbsChatController) {
                    finish();
                }
                break;
            }
            case GROUP: {
                if (controller instanceof GroupChatController) {
                    // An event for another group leaves this screen open.
                    long groupId = getIntent().getLongExtra(GROUPID, 0);
                    if (groupId != event.groupId) {
                        return;
                    }
                    // A member who quit leaves without any dialog.
                    if (event.groupAction == ChatFinishEvent.GROUPACTION.MEMBER_QUIT) {
                        finish(); // 用户不弹框了
                        return;
                    }
                    // Removal from the group or its dissolution shows a one-button notice; any
                    // other action shows the same dialog with an empty title and message. The
                    // screen closes whenever the dialog is dismissed, whether by the button or in
                    // any other way.
                    ApolloDialog.Builder builder = new ApolloDialog.Builder(this);
                    String title = "";
                    String message = "";
                    if (event.groupAction == ChatFinishEvent.GROUPACTION.DELETE_MEMBER) {
                        title = "你已被族长移出家族";
                        message = "不再接收家族任何信息";

                    } else if (event.groupAction == ChatFinishEvent.GROUPACTION.DISMISS_GROUP) {
                        title = "家族已被解散";
                        message = "不再接收家族任何信息";
                    }
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ApolloDialog dialog = builder.create();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    dialog.show();
                }
                break;
            }
            case TEAM: {
                if (controller instanceof TeamChatController) {
                }
                break;
            }
            default:
                break;
        }
    }

    public void onEventMainThread(MatchStatusEvent matchStatusEvent) {
        if (matchStatusEvent == null) {
            return;
        }
        // Only STATUS_GAME_PAGE_INIT is handled, and it removes the full-screen loading view.
        switch (matchStatusEvent.mStatus) {
            case MatchStatusEvent.STATUS_GAME_PAGE_INIT:
                this.hideFullScreenLoading();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the draft keyboard loop first. It then releases the controller, stops voice
        // recording and playback, and drops this screen's tag.
        uiHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        controller.onDestroy();
        GCloudVoiceManager.stopRecord();
        GCloudVoiceManager.stopFile();
        ActivityManager.getInstance().destroyTagedActivity(mActivityTag, this);
    }

    public void scrollToBottom() {
        // Cancelling any touch in progress keeps a fling or drag from overriding the jump to the
        // last row. Always-scroll mode lasts 200 ms, so rows added while the list settles still
        // pull it down; it is then turned off so later messages don't move a user who is reading
        // older ones.
        listView.clearFocus();
        listView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
        listView.setSelection(listView.getAdapter().getCount() - 1);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        HandlerFactory.getHandler("thread_ui").postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_DISABLED);
            }
        }, 200);
    }

    public boolean sendMessage(String message) {
        // Length is counted in code points, so surrogate pairs such as emoji are never split.
        int msgLength = message.codePointCount(0, message.length());
        if (msgLength > controller.getMaxInputLength()) {
            // Over-long text is cut first to min(max + 10, length - 1) code points, then shortened
            // one code point at a time until it fits. With max 100 and 150 code points, the cut
            // gives 110 and the loop brings it to 100; with 105, the cut gives 104 and the loop
            // brings it to 100.
            message = message.substring(message.offsetByCodePoints(0, 0),
                    message.offsetByCodePoints(0, Math.min(controller.getMaxInputLength() + 10, msgLength - 1)));
            msgLength = message.codePointCount(0, message.length());
            while (msgLength > controller.getMaxInputLength()) {
                message = message.substring(message.offsetByCodePoints(0, 0), message.offsetByCodePoints(0, msgLength - 1));
                msgLength = message.codePointCount(0, message.length());
            }
        }
        // Returns the controller's answer, which decides whether onSubmitClick clears the input
        // box.
        return controller.sendMessage(message);
    }


    public void sendShare(ShareMsg shareMsg) {
        controller.sendShare(shareMsg);
    }

    public void onContextMenuSelected(int position, MessageHelper.CHAT_ACTION chatAction) {
        controller.onContextItemSelected(listView, position, chatAction);
    }

    /**
     * Uses true for jumpBackMain.
     */
    public static void launch(Context context, long userId) {
        launch(context, userId, true);
    }

    public static void launch(Context context, long userId, boolean jumpBackMain) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文跳转，必须加New Task Flag
        }
        intent.putExtra(USERID, userId);
        intent.putExtra(JUMP_BACK_MAIN, jumpBackMain);
        context.startActivity(intent);
    }

    /**
     * Opens a zone room with SKIP_SELF left at its default of false; launchExistRoom is the same
     * but passes true to LbsChatController.
     */
    public static void launchNewRoom(Context context, int zoneId, int roomId) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文跳转，必须加New Task Flag
        }
        intent.putExtra(ZONEID, zoneId);
        intent.putExtra(ROOMID, roomId);
        intent.putExtra(JUMP_BACK_MAIN, true);
        context.startActivity(intent);
    }

    public static void launchExistRoom(Context context, int zoneId, int roomId) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文跳转，必须加New Task Flag
        }
        intent.putExtra(ZONEID, zoneId);
        intent.putExtra(ROOMID, roomId);
        intent.putExtra(JUMP_BACK_MAIN, true);
        intent.putExtra(SKIP_SELF, true);
        context.startActivity(intent);
    }

    /**
     * Same extras as launchNewRoom except JUMP_BACK_MAIN, which initTitleBar then reads as true
     * anyway.
     */
    public static void launch(Context context, int zoneId, int roomId) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文跳转，必须加New Task Flag
        }
        intent.putExtra(ZONEID, zoneId);
        intent.putExtra(ROOMID, roomId);
        context.startActivity(intent);
    }

    public static void launchGroup(Context context, long groupId) {
        launchGroup(context, groupId, true);
    }

    public static void launchGroup(Context context, long groupId, boolean jumpBackMain) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文跳转，必须加New Task Flag
        }
        intent.putExtra(GROUPID, groupId);
        intent.putExtra(JUMP_BACK_MAIN, jumpBackMain);
        context.startActivity(intent);
    }

    public static void launchTeam(Context context, long teamId) {
        launchTeam(context, teamId, true);
    }

    public static void launchTeam(Context context, long teamId, boolean jumpBackMain) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 非Activity上下文跳转，必须加New Task Flag
        }
        intent.putExtra(TEAMID, teamId);
        intent.putExtra(JUMP_BACK_MAIN, jumpBackMain);
        context.startActivity(intent);
    }

    /**
     * Adds no NEW_TASK flag for non-Activity contexts and passes TYPE on to TeamChatController; an
     * nType of 1 opens the team chat without an input box.
     */
    public static void launchTeamEx(Context context, long teamId, int nType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(TEAMID, teamId);
        intent.putExtra(TYPE, nType);
        context.startActivity(intent);
    }

    private void delayInitData() {
        // Replaces the content view with activity_chat bound to the controller's presentation
        // model. initView needs listView and inputBox from this layout, so it runs only after this
        // step.
        ViewBinder viewBinder = ViewBinderHelper.create(this);
        View view = viewBinder.inflateAndBind(R.layout.activity_chat, controller.getPresentationModel());
        setContentView(view);

        initView();
        if (1 == mType && null != inputBox) {
            inputBox.setVisibility(View.GONE);
        }
    }

    private void procOnLeftButtonClickOrKeyBack() {
        // Switches the social page to its message tab, then finishes every tracked activity except
        // MainActivity, this one included; null entries are skipped.
        EventBus.getDefault().post(new SocialPageSwitchEvent(SocialPage.TAB.MESSAGE));
        ArrayList<Activity> list = ActivityManager.getInstance().getActivityList();
        for (int i = 0; i < list.size(); i++) {
            Activity act = list.get(i);
            if (act == null) {
                continue;
            }
            if (act instanceof MainActivity) {
                // 主界面保留
            } else if (act instanceof ChatActivity) {
                act.finish();
            } else {
                act.finish();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, for example to a dialog, closes the keyboard and panel.
        if (!hasFocus) {
            hideInputbox();
        }
    }
}
