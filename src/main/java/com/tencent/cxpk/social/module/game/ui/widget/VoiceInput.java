/*
 * Drives the in-game push-to-talk bar: the constructor wires three buttons, and holding the voice
 * button sends a talk command, opens the mic and shows a voice overlay, while releasing it undoes
 * all of that in onActionUp. A repeating micRunnable runs only while the mic is held, reports
 * volume and marks the local player as speaking in the PlayerUIManager map. Callers feed state
 * through setters (route, talk flag, relation id, scene end time, forbidden flag), and
 * refreshState redraws the buttons from that state plus QAVManager's current voice type. show and
 * hide pair the EventBus register and unregister, so background events release the mic only while
 * shown.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.PermissionChecker;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.AppBecomeBackgroundEvent;
import com.tencent.cxpk.social.core.event.game.GameCommandEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdReq;
import com.tencent.cxpk.social.core.protocol.protobuf.game.RoomCmdType;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.TalkReq;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.shop.realm.RealmBackpackProps;
import com.tencent.zennoren.audio.QAVManager;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class VoiceInput implements IReuseWidget
{
    public final ViewGroup container;

    private View switchInputButton;
    private ImageView switchVoiceButton;
    public ImageView voiceButton;

    private IVoiceInputListner listener;
    private boolean forbiddenOtherTalk;
    /**
     * Relation id the mic should belong to; zero or negative means no room switch is attempted on
     * press.
     */
    private int targetRelationId;
    private PlayerUIManager playerUIManager;
    private RealmBackpackProps realmBackpackProps;
    /**
     * Passed unchanged as the flag of each TalkReq sent on press.
     */
    private int talkFlag;
    /**
     * Server time at which speaking ends; zero disables the limit in isOvertime.
     */
    private long sceneEndTimestamp;
    /**
     * Route attached to each talk command; reset clears it to null.
     */
    private RouteInfo routeInfo;
    /**
     * Upper bound compared with QAVManager.getSpeakPlayerCount() before the mic is opened.
     */
    private int MAX_VOICE_NUM = 3;

    /**
     * Looks up the three child views by id, so the container layout must provide all of them, then
     * draws the initial state with no prop equipped.
     */
    public VoiceInput(ViewGroup view, PlayerUIManager playerUIManager) {
        this.container = view;
        this.playerUIManager = playerUIManager;
        switchInputButton = container.findViewById(R.id.switch_input_button);
        switchVoiceButton = (ImageView) container.findViewById(R.id.switch_voicetype_button);
        voiceButton = (ImageView) container.findViewById(R.id.voice_input_bg);
        switchInputButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                SoundPoolUtils.play(v.getContext(), R.raw.se_comfirm);
                if (listener != null) {
                    listener.onSwitch();
                }
            }
        });

        switchVoiceButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (realmBackpackProps != null) {
                    // Voice type of the equipped prop; toggles back to the original voice when already changed
                    int voiceType = 0;
                    switch (realmBackpackProps.getPropsId()) {
                    case 3:
                        voiceType = 2;
                        break;

                    case 4:
                        voiceType = 1;
                        break;

                    case 5:
                        voiceType = 4;
                        break;
                    }

                    // Pressing while any voice effect is active always returns to type 0, so the
                    // button acts as a toggle.
                    if (QAVManager.currentVoiceType != 0) {
                        voiceType = 0;
                    }

                    QAVManager.setVoiceType(voiceType);
                }

                refreshState();
            }
        });

        // Every branch returns false, so this listener never consumes the event itself.
        voiceButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Past the scene end, the press only shows a toast and leaves the mic closed.
                    if (isOvertime()) {
                        CustomToastView.showToastView("发言回合结束");
                        break;
                    }

                    // When the mic is in a different room, this press only switches rooms; the
                    // user must press again to talk.
                    if (targetRelationId != QAVManager.currentRelationId && targetRelationId > 0) {
                        QAVManager.switchRoom(targetRelationId);
                    } else {
                        // The talk command is posted before the permission and speaker-count
                        // checks, so it goes out even when the mic is then refused.
                        TalkReq.Builder reqBuilder = new TalkReq.Builder();
                        reqBuilder.flag(talkFlag);
                        RoomCmdReq.Builder builder = new RoomCmdReq.Builder();
                        builder.talk_req(reqBuilder.build());
                        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_TALK, builder.build(), null));

                        // Without RECORD_AUDIO, a dialog naming this app replaces the mic start
                        // and the listener's onTouchDown is skipped by the break.
                        if (PermissionChecker.checkSelfPermission(container.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                            ApolloDialog.Builder builder1 = new ApolloDialog.Builder(container.getContext());
                            PackageManager pm = null;
                            ApplicationInfo applicationInfo = null;
                            try {
                                pm = BaseApp.getApplication().getPackageManager();
                                applicationInfo = pm.getApplicationInfo(BaseApp.getApplication().getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException ex) {

                            }
                            String applicationName = (String) pm.getApplicationLabel(applicationInfo);
                            builder1.setTitle("无法访问麦克风").setMessage("请前往设置->应用权限管理->" + applicationName + ", 将麦克风和相机权限打开");
                            builder1.setPositiveButton("我知道了", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            builder1.create().show();
                            break;
                        }

                        // For example, with MAX_VOICE_NUM 3 and a count of 3, the mic opens; a
                        // count of 4 shows the limit overlay for 1000 ms instead.
                        if (QAVManager.getSpeakPlayerCount() <= MAX_VOICE_NUM) {
                            QAVManager.enableMic(true);
                            // Starts the polling loop that onActionUp stops with removeCallbacks.
                            HandlerFactory.getHandler("thread_ui").post(micRunnable);
                            // Background music is paused while speaking and resumed in onActionUp.
                            GameMiddleView.showView((Activity) v.getContext(), R.layout.view_game_voice, 0);
                            GameVoiceMiddleView gameVoiceMiddleView = GameMiddleView.getGameVoiceMiddleView();
                            if (gameVoiceMiddleView != null) {
                                gameVoiceMiddleView.start();
                            }

                            voiceButton.setPressed(true);
                            MediaPlayerUtils.pause();
                        } else {
                            GameMiddleView.showView((Activity) v.getContext(), R.layout.view_game_voice, 1000);
                            GameVoiceMiddleView gameVoiceMiddleView = GameMiddleView.getGameVoiceMiddleView();
                            if (gameVoiceMiddleView != null) {
                                gameVoiceMiddleView.setIcon(R.drawable.yuyintishi_jinmai);
                                gameVoiceMiddleView.setDescText("到达发言上限");
                            }
                        }

                        if (listener != null) {
                            listener.onTouchDown();
                        }
                    }

                    break;
                // Release and cancel are handled alike so a gesture stolen by a parent still
                // closes the mic.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onActionUp();
                    if (listener != null) {
                        listener.onTouchUp();
                    }
                    return false;
                }

                return false;
            }
        });

        refreshState();
    }

    /**
     * Tears down everything a press set up; it is also called from reset, hide, background events,
     * the overtime check and forbidding, so it must be safe when no press is active.
     */
    private void onActionUp() {
        QAVManager.enableMic(false);
        HandlerFactory.getHandler("thread_ui").removeCallbacks(micRunnable);
        // Clears the speaking status on the first player whose voice member id matches ours,
        // ignoring the "-1" id.
        for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
            PlayerUI playerUI = entry.getValue();
            if (QAVManager.currentMemberId.equals(playerUI.getVoiceMemberId())
                    && !QAVManager.currentMemberId.equals("-1")) {
                playerUI.setVoiceStatus(0);
                break;
            }
        }

        // The overlay lingers longer when talk is forbidden, leaving time to read that notice.
        GameMiddleView.hideView(getForbiddenOtherTalk() ? 1500 : 250);
        voiceButton.setPressed(false);

        // Music resumes only when both sound and game background music are enabled.
        if (MediaPlayerUtils.isSoundEnable() && MediaPlayerUtils.isGameBgMusicEnable()) {
            MediaPlayerUtils.resume(voiceButton.getContext());
        }
    }

    public void setVoiceInputListener(IVoiceInputListner l) {
        this.listener = l;
    }

    /**
     * Acts only on a real change, so repeated calls with the same value do nothing.
     */
    public void setForbiddenOtherTalk(boolean forbiddenOtherTalk) {
        if (this.forbiddenOtherTalk != forbiddenOtherTalk) {
            this.forbiddenOtherTalk = forbiddenOtherTalk;
            voiceButton.setEnabled(!forbiddenOtherTalk);
            refreshState();

            if (forbiddenOtherTalk) {
                QAVManager.enableMic(false);
                // Forbidding mid-press forces a release, ending any ongoing speech at once.
                onActionUp();
            }
        }
    }

    /**
     * Shows a 1500 ms overlay whose icon and text follow isEnableOtherTalk; the context must be an
     * Activity because of the cast.
     */
    public static void showEnableOtherTalk(Context context, boolean isEnableOtherTalk) {
        GameMiddleView.showView((Activity) context, R.layout.view_game_voice, 1500);
        GameVoiceMiddleView gameVoiceMiddleView = GameMiddleView.getGameVoiceMiddleView();
        if (gameVoiceMiddleView != null) {
            gameVoiceMiddleView.setIcon(isEnableOtherTalk ? R.drawable.yuyintishi_maikefeng : R.drawable.yuyintishi_jinmai);
            gameVoiceMiddleView.setDescText(isEnableOtherTalk ? "插麦已被打开" : "已被禁止插麦");
        }
    }

    public boolean getForbiddenOtherTalk() {
        return forbiddenOtherTalk;
    }

    /**
     * Polls every 100 ms while the mic is held.
     */
    private Runnable micRunnable = new Runnable()
    {
        @Override
        public void run() {
            // Reposting first means removeCallbacks in onActionUp, even when called from this run,
            // cancels the next tick and ends the loop.
            HandlerFactory.getHandler("thread_ui").postDelayed(this, 100);
            int volumn = QAVManager.getDynamicVolume();
            for (Map.Entry<Integer, PlayerUI> entry : playerUIManager.map.entrySet()) {
                PlayerUI playerUI = entry.getValue();
                if (QAVManager.currentMemberId.equals(playerUI.getVoiceMemberId())
                        && !QAVManager.currentMemberId.equals("-1")) {
                    // Status 2 is set each tick for the local player, and onActionUp puts it back
                    // to 0.
                    playerUI.setVoiceStatus(2);
                    break;
                }
            }
            if (listener != null) {
                listener.onDynamicVolume(volumn);
            }

            // Auto-releases the mic once the scene end time passes during a press.
            if (isOvertime()) {
                onActionUp();
            }
        }
    };

    public void setTalkFlag(int value) {
        this.talkFlag = value;
    }

    public void setTargetRelationId(int targetRelationId) {
        this.targetRelationId = targetRelationId;
    }

    /**
     * Besides releasing the mic, drops the scene deadline and route so a reused widget starts
     * without either.
     */
    @Override
    public void reset() {
        onActionUp();
        sceneEndTimestamp = 0;
        routeInfo = null;
    }

    /**
     * The container's parent must be a ViewGroup for the bring-to-front step.
     */
    public void show(RealmBackpackProps realmBackpackProps) {
        // realmBackpackProps为null则表示不使用
        container.setVisibility(View.VISIBLE);
        ViewGroup parent = (ViewGroup) container.getParent();
        parent.bringChildToFront(container);
        this.realmBackpackProps = realmBackpackProps;
        refreshState();
        // Registers for AppBecomeBackgroundEvent; hide unregisters, so show and hide calls are
        // expected to alternate.
        EventBus.getDefault().register(this);
    }

    /**
     * Chooses the voice button image from three inputs: whether a prop is set, the current voice
     * type and the forbidden flag, with forbidden overriding the others.
     */
    private void refreshState() {
        int res = 0;
        // Case 1 means a prop is equipped, which shows the voice-switch button and uses the short
        // button images.
        switch (realmBackpackProps != null ? 1 : 0) {
        case 0:
            switchVoiceButton.setVisibility(View.GONE);
            res = R.drawable.selector_yuyinanniu_anzhufayan;
            if (forbiddenOtherTalk) {
                res = R.drawable.yuyinanniu_beijinyan;
            }
            break;

        case 1:
            switchVoiceButton.setVisibility(View.VISIBLE);
            if (QAVManager.currentVoiceType != 0) {
                res = R.drawable.selector_button_texiaoshengyin;
            } else {
                res = R.drawable.selector_yuyinanniu_anzhufayan_duan;
            }

            if (forbiddenOtherTalk) {
                res = R.drawable.yuyinanniu_beijinyan_duan;
            }

            // The switch button image shows the opposite of the current state, matching the toggle
            // in its click handler.
            switchVoiceButton.setImageResource(QAVManager.currentVoiceType != 0 ? R.drawable.selector_button_yuansheng
                    : R.drawable.selector_button_biansheng);
            break;
        }

        voiceButton.setImageResource(res);
    }

    /**
     * Releases the mic as well as hiding, so a hold in progress never outlives the bar.
     */
    public void hide() {
        container.setVisibility(View.GONE);
        onActionUp();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Invoked by EventBus while registered; going to the background releases the mic as if the
     * finger lifted.
     */
    public void onEvent(AppBecomeBackgroundEvent event) {
        onActionUp();
    }

    public void setRouteInfo(RouteInfo info) {
        this.routeInfo = info;
    }

    public void setSceneEndTimestamp(long timestamp) {
        this.sceneEndTimestamp = timestamp;
    }

    /**
     * Example: with sceneEndTimestamp 1000, a server time of 1001 returns true and 1000 returns
     * false; with 0 it is always false.
     */
    public boolean isOvertime() {
        return sceneEndTimestamp > 0 && TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext()) > sceneEndTimestamp;
    }

    /**
     * Callbacks for the host: volume each poll tick, a switch-input click, and press and release
     * of the voice button.
     */
    public interface IVoiceInputListner
    {
        void onDynamicVolume(int volume);

        void onSwitch();

        void onTouchDown();

        void onTouchUp();
    }

    public boolean isShown() {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * Same reordering as show, without changing visibility or state.
     */
    public void bringToFront() {
        ViewGroup parent = (ViewGroup) container.getParent();
        parent.bringChildToFront(container);
    }

    /**
     * Picks the day or night background for the container.
     */
    public void setIsDay(boolean isday) {
        container.setBackgroundResource(isday ? R.drawable.shuruanniu_ditu : R.drawable.shuruanniu_ditu_yewan);
    }
}
