/*
 * Implements a press-and-hold talk button. On touch down it checks the speaking round and the
 * allowed speaker, posts a talk room command over EventBus and checks the microphone permission.
 * If the permission is granted it turns the mic on and starts a runnable that repeats every 100 ms
 * to animate the user's own seat and the volume. Release, cancel, hide(), reset(), app-background
 * events and round timeout all go through onActionUp, which turns the mic off and undoes that
 * visual state. Callers set routeInfo, talkFlag, targetRelationId and sceneEndTimestamp before the
 * user presses, and pair show() with hide() so the EventBus registration stays balanced.
 */
package com.tencent.cxpk.social.module.game.ui.widget;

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
import com.tencent.zennoren.audio.QAVManager;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.TimeUtils;
import com.zennoren.lib.view.ApolloDialog;

import de.greenrobot.event.EventBus;

import java.util.Iterator;
import java.util.Map;

/**
 * 按住说话的发言控件
 */
public class LRVoiceInput implements IReuseWidget{

    private final ViewGroup container;
    private ImageView voiceButton;
    private PlayerUIManager playerUIManager;
    private IVoiceInputListner listener;
    private RouteInfo routeInfo;
    /**
     * Copied into the flag of every TalkReq sent on touch down.
     */
    private int talkFlag;
    /**
     * Server-time deadline for the speaking round; zero or negative means no deadline (see
     * isOvertime).
     */
    private long sceneEndTimestamp;
    /**
     * When positive, only the user whose QAVManager.currentRelationId equals it may talk; zero or
     * negative lets anyone press.
     */
    private int targetRelationId;
    
    public interface IVoiceInputListner {
        void onTouchDown();
        void onTouchUp();
        void onDynamicVolume(int volume);
        void onSwitch();
    }
    
    public LRVoiceInput(ViewGroup lrVoiceInputContainer, PlayerUIManager pui) {

        container = lrVoiceInputContainer;
        playerUIManager = pui ;
        voiceButton = (ImageView) lrVoiceInputContainer.findViewById(R.id.voice_input_bg);
        // The listener returns false in every case, so the view's own touch handling still runs
        // after it.
        voiceButton.setOnTouchListener(new View.OnTouchListener() {
            
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:  
                        // 发言回合已结束
                        if (isOvertime()) {
                            CustomToastView.showToastView("发言回合结束");
                            break;
                        }
                        
                        // 指定了发言对象且不是自己时不处理
                        if (targetRelationId != QAVManager.currentRelationId && targetRelationId > 0) {
                            break;
                        }

                        TalkReq.Builder builder = new TalkReq.Builder();
                        builder.flag(talkFlag);
                            
                        RoomCmdReq.Builder builder2 = new  RoomCmdReq.Builder();
                        builder2.talk_req(builder.build());
                        // The command is posted before the permission check, so it goes out even
                        // when the dialog below then ends the press.
                        EventBus.getDefault().post(new GameCommandEvent(routeInfo, RoomCmdType.ROOM_CMD_TYPE_TALK, builder2.build(), null));
                        int checkSelfPermission = PermissionChecker.checkSelfPermission(container.getContext(), "android.permission.RECORD_AUDIO");

                        // Without the record-audio permission, a dialog shows the app's label and
                        // the press ends here, leaving the mic, the runnable and the pressed state
                        // untouched.
                        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED ) {
                            ApolloDialog.Builder builder3 = new ApolloDialog.Builder(container.getContext());
                            PackageManager packageManager =  null;
                            ApplicationInfo applicationInfo = null;
                            try {
                                packageManager = BaseApp.getApplication().getPackageManager();
                                applicationInfo = packageManager.getApplicationInfo(BaseApp.getApplication().getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                
                            }
                            
                            String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
                            builder3.setTitle("无法访问麦克风").setMessage("请前往设置->应用权限管理->"+ applicationName +", 将麦克风和相机权限打开");

                            builder3.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which ) {
                                    dialog.dismiss();
                                }
                            });
                            
                            ApolloDialog dialog = builder3.create();
                            dialog.show();
                            
                            break;
                        }


                        QAVManager.enableMic(true); // 打开Mic
                        // micRunnable posts itself again every 100 ms, so it keeps running until
                        // onActionUp removes it.
                        HandlerFactory.getHandler("thread_ui").post(micRunnable);
                        // 显示中间的话筒提示
                        GameMiddleView.showView((Activity) v.getContext(), R.layout.view_game_voice , 0); // 这个一定中间显示，不存在延迟
                        GameVoiceMiddleView view = GameMiddleView.getGameVoiceMiddleView();
                        if (view != null) {
                            view.start(); 
                        }

                        voiceButton.setPressed(true); //这个得加上，好控制pressed 的状态
                        // Background music is paused while talking; onActionUp resumes it only if
                        // both the sound and game-music settings are enabled.
                        MediaPlayerUtils.pause(); 
                        if (listener != null) {
                            listener.onTouchDown();
                        }
                        break;
                    // Up and cancel both end talking, so a gesture taken over by a parent view
                    // still closes the mic.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onActionUp();
                        if (listener != null) {
                            listener.onTouchUp();
                        }
                        break;
                }
                return false;
            }
        });
    }
    
    /**
     * 在按钮up的时候，用这个
     */
    private void onActionUp() {
        
        // 停止麦克风的动画状态
        QAVManager.enableMic(false); // 关闭Mic
        // Removing the callbacks ends the self-posting loop, including the post that run() queues
        // just before it calls onActionUp on timeout.
        HandlerFactory.getHandler("thread_ui").removeCallbacks(micRunnable);
        
        /**
         * 将我的小喇叭恢复之前的样子
         */
        Iterator<Map.Entry<Integer, PlayerUI>> iter = playerUIManager.map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry<Integer, PlayerUI> entry = iter.next();
            Integer integer = entry.getKey();
            PlayerUI playerUI = playerUIManager.map.get(integer);
            //将自己的麦置为初始状态
            if (QAVManager.currentMemberId.equals(playerUI.getVoiceMemberId()) && !QAVManager.currentMemberId.equals("-1") ){
                playerUI.setVoiceStatus(0);
                
                break;
            }
        }
        
        GameMiddleView.hideView(250);
        
        voiceButton.setPressed(false);
        if (MediaPlayerUtils.isSoundEnable() && MediaPlayerUtils.isGameBgMusicEnable()) {
            MediaPlayerUtils.resume(voiceButton.getContext());
        }
    }
    
    // 动态调麦
    private Runnable micRunnable = new Runnable() {
        @Override
        public void run() {
            // It posts again before doing its work, so a timeout below still ends the loop,
            // because onActionUp then removes this pending post.
            HandlerFactory.getHandler("thread_ui").postDelayed(this, 100);
            final int volumn = QAVManager.getDynamicVolume();
            
            Iterator<Map.Entry<Integer, PlayerUI>> iter = playerUIManager.map.entrySet().iterator();
            while(iter.hasNext()){
                Map.Entry<Integer, PlayerUI> entry = iter.next();
                Integer integer = entry.getKey();
                PlayerUI playerUI = playerUIManager.map.get(integer);
                //将自己的麦置为说话状态
                if (QAVManager.currentMemberId.equals(playerUI.getVoiceMemberId()) && !QAVManager.currentMemberId.equals("-1")){
                    // Each tick sets the user's own seat to status 2, and onActionUp sets it back
                    // to 0.
                    playerUI.setVoiceStatus(2);
                    
                    break;
                }
            }
            
            if (listener != null) {
                listener.onDynamicVolume(volumn); //这个驱动话筒动画 
            }
            
            //发言回合结束检测
            if (isOvertime()) {
                // A timeout while the button is held ends talking from inside the loop;
                // listener.onTouchUp is not called on this path.
                onActionUp();
            }
            
        }
    };
    public void setVoiceInputListener(IVoiceInputListner listener) {
        this.listener = listener;
    }
    
    /**
     * Static and independent of any instance: it shows the voice hint (1500 is passed as its show
     * argument) with an icon and text chosen by isEnable.
     */
    public static void showEnableOtherTalk(Context context, boolean isEnable){
        GameMiddleView.showView((Activity) context, R.layout.view_game_voice , 1500); 
        GameVoiceMiddleView v = GameMiddleView.getGameVoiceMiddleView();
        if (v != null) {
            v.setIcon(isEnable ? R.drawable.yuyintishi_maikefeng : R.drawable.yuyintishi_jinmai);
            v.setDescText(isEnable ? "插麦已被打开" :"已被禁止插麦");
        }
    }

    public void setTalkFlag(int talkFlag) {
        this.talkFlag = talkFlag;
    }
    public void setTargetRelationId(int relationId) {
        this.targetRelationId = relationId;
    }

    @Override
    public void reset() {
        // Clearing the timestamp makes isOvertime false until a new deadline is set.
        onActionUp();
        sceneEndTimestamp = 0L;
        routeInfo = null;
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
        ViewGroup centerControlPanel = (ViewGroup) container.getParent();
        centerControlPanel.bringChildToFront(container); //默认显示到最前面
        // Registration lets onEvent receive background events only while the button is shown.
        EventBus.getDefault().register(this);
    }

    public void hide() {
        container.setVisibility(View.GONE);
        onActionUp();
        EventBus.getDefault().unregister(this);
    }
    
    /**
     * Invoked by EventBus while registered, so the mic is closed when the app goes to the
     * background.
     */
    public void onEvent(AppBecomeBackgroundEvent e) {
        onActionUp();
    }
    
    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }
    
    public void setSceneEndTimestamp(long timestamp) {
        this.sceneEndTimestamp = timestamp;
    }
    
    /**
     * Compares against server time, not device time. Example: deadline 1000 gives true at 1001 and
     * false at 1000; a deadline of 0 always gives false.
     */
    public boolean isOvertime() {
        if (sceneEndTimestamp > 0 ) {
            long appNow = TimeUtils.getCurrentServerTime(BaseApp.getGlobalContext());
            return appNow > sceneEndTimestamp;
        }
        return false;
    }
    
    public boolean isShown() {
        return container.getVisibility() == View.VISIBLE;
    }
    
    public void bringToFront() {
        ViewGroup centerControlPanel = (ViewGroup) container.getParent();
        centerControlPanel.bringChildToFront(container); //默认显示到最前面
    }


    /**
     * 根据白天或黑夜，设置背景
     */
    public void setIsDay(boolean isDay) {
        container.setBackgroundResource(isDay ? R.drawable.shuruanniu_ditu : R.drawable.shuruanniu_ditu_yewan);
    }
}
