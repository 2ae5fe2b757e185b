/*
 * Shows a chat input box over the current Activity and sends what the user enters. showInputBox
 * builds the box on first use: the InputBox sits at the bottom of a full-screen FrameLayout added
 * to the activity's content view. It records the target conversation as an InputBoxConfig tag and
 * switches the box to NormalUnityState. The box's listener reads that tag when each event happens
 * and sends text, voice, shares or images to the person, group or team protocol helper that
 * matches the config's messageType. Boxes are cached one per Activity and dropped when that
 * activity is destroyed. jumpChatPanel instead opens ChatActivity for a given conversation.
 */
package com.tencent.cxpk.social.core.unity.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.inputbox.InputBox;
import com.tencent.cxpk.social.core.inputbox.InputBoxStateListener;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import com.tencent.cxpk.social.core.inputbox.state.NormalUnityState;
import com.tencent.cxpk.social.core.protocol.protobuf.message.ShareMsg;
import com.tencent.cxpk.social.core.protocol.request.util.GroupMessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.MessageProtocolUtil;
import com.tencent.cxpk.social.core.protocol.request.util.TeamMessageProtocolUtil;
import com.tencent.cxpk.social.core.realm.auto.RealmActivityLifeCycleCallbacks;
import com.tencent.cxpk.social.core.tools.ActivityManager;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.message.ChatActivity;
import com.tencent.zennoren.audio.GCloudVoiceManager;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class UICenter {
    /**
     * Resource ids reused as keys for View.setTag(int, Object), which needs application resource
     * ids. KEY_CONFIG holds the InputBoxConfig and KEY_BACKGROUND holds the overlay FrameLayout.
     */
    public static final int KEY_CONFIG = R.id.normal_chat_avatar;
    public static final int KEY_BACKGROUND = R.id.chat_list;
    /**
     * Weak keys keep this map from holding a finished Activity. Entries are also removed
     * explicitly in the onActivityDestroyed callback registered in initInputBox.
     */
    private static WeakHashMap<Activity, InputBox> inputBoxRef = new WeakHashMap<>();

    /**
     * Needs a current Activity whose android.R.id.content view exists, because the first call
     * builds the box into it. Later calls reuse the cached box and only replace its target.
     */
    public static void showInputBox(int messageType, long id) {
        final Activity currentActivity = ActivityManager.getInstance().currentActivity();
        InputBox inputBox = inputBoxRef.get(currentActivity);
        if (inputBox == null) {
            inputBox = initInputBox(currentActivity);
        }
        inputBox.setVisibility(View.VISIBLE);
        // The overlay tagged in initInputBox.
        View background = (View) inputBox.getTag(KEY_BACKGROUND);
        background.setVisibility(View.VISIBLE);
        // A fresh config on every call replaces the old tag, so after showInputBox(Group, 5) then
        // showInputBox(Person, 9), the next send goes to user 9.
        InputBoxConfig config = new InputBoxConfig();
        config.messageType = messageType;
        config.id = id;
        inputBox.setTag(UICenter.KEY_CONFIG, config);
        // Only the three known ChatSrcType values switch the box to NormalUnityState. Any other
        // value still shows the box and stores the config, but leaves its state as it was.
        switch (config.messageType) {
            case Constant.ChatSrcType.Group:
            case Constant.ChatSrcType.Team:
            case Constant.ChatSrcType.Person:
                inputBox.switchState(NormalUnityState.class);
                break;
        }
    }

    /**
     * Does nothing if no box was built for the current activity. The box stays cached, hidden
     * together with its overlay, so a later showInputBox reuses it.
     */
    public static void hideInputBox() {
        final Activity currentActivity = ActivityManager.getInstance().currentActivity();
        InputBox inputBox = inputBoxRef.get(currentActivity);
        if (inputBox != null) {
            inputBox.setVisibility(View.GONE);
            View background = (View) inputBox.getTag(KEY_BACKGROUND);
            background.setVisibility(View.GONE);
        }
    }

    private static InputBox initInputBox(Activity activity) {
        final InputBox inputBox = new InputBox(activity);
        FrameLayout background = new FrameLayout(activity);
        background.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams inputBoxLP = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        inputBoxLP.gravity = Gravity.BOTTOM;
        inputBox.setLayoutParams(inputBoxLP);
        // The content view of an Activity is a FrameLayout, which the cast relies on. The overlay
        // is added last, so it draws above the existing content.
        FrameLayout rootContent = (FrameLayout) activity.findViewById(android.R.id.content);
        // The box fills the width, wraps its height and sits at the bottom of the full-screen
        // overlay.
        background.addView(inputBox, inputBoxLP);
        rootContent.addView(background);

        inputBox.setTag(KEY_BACKGROUND, background);
        inputBoxRef.put(activity, inputBox);
        final Activity owner = activity;
        // One callback per built box. It unregisters itself once its own activity is destroyed, so
        // callbacks for dead activities do not pile up on the Application.
        activity.getApplication().registerActivityLifecycleCallbacks(new RealmActivityLifeCycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == owner) {
                    inputBoxRef.remove(a);
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });

        // A touch going down on the overlay while the panel or keyboard is open closes both and
        // consumes the event. In every other case it returns false, so the overlay does not
        // consume the touch.
        background.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (inputBox.panelContainer.getVisibility() == View.VISIBLE
                            || inputBox.getKeyboardShow()) {
                        KPSwitchConflictUtil.hidePanelAndKeyboard(inputBox.panelContainer);
                        return true;
                    }
                }
                return false;
            }
        });

        final InputBoxStateListener listener = new InputBoxStateListener() {
            @Override
            public void onSubmitClick() {
                // Empty text sends nothing. Otherwise the text is cleared after the send attempt,
                // even when no config is set and only the toast is shown.
                if (!TextUtils.isEmpty(inputBox.getText())) {
                    InputBoxConfig config = (InputBoxConfig) inputBox.getTag(KEY_CONFIG);
                    if (config != null) {
                        switch (config.messageType) {
                            case Constant.ChatSrcType.Person:
                                MessageProtocolUtil.sendMessage(config.id, inputBox.getText(), null);
                                break;
                            case Constant.ChatSrcType.Group:
                                GroupMessageProtocolUtil.sendMessage(config.id, inputBox.getText(), null);
                                break;
                            case Constant.ChatSrcType.Team:
                                TeamMessageProtocolUtil.sendMessage(config.id, inputBox.getText(), null);
                                break;
                        }
                    } else {
                        // Toast shown when no InputBoxConfig tag is present, so there is no target
                        // to send to.
                        CustomToastView.showToastView("尚未配置输入框配置");
                    }
                    inputBox.setText(null);
                }
            }

            @Override
            public void onRecordVoice(int recordTime, int recordVoiceSize, String path) {
                // Recordings shorter than GCloudVoiceManager.MIN_AUDIO_TIME only raise a toast and
                // are not sent.
                if (recordTime < GCloudVoiceManager.MIN_AUDIO_TIME) {
                    CustomToastView.showToastView("说话时间太短");
                } else {
                    InputBoxConfig config = (InputBoxConfig) inputBox.getTag(KEY_CONFIG);
                    if (config != null) {
                        switch (config.messageType) {
                            case Constant.ChatSrcType.Person:
                                MessageProtocolUtil.sendAudio(config.id, recordTime, recordVoiceSize, path, null, null);
                                break;
                            case Constant.ChatSrcType.Group:
                                GroupMessageProtocolUtil.sendAudio(config.id, recordTime, recordVoiceSize, path, null, null);
                                break;
                            case Constant.ChatSrcType.Team:
                                TeamMessageProtocolUtil.sendAudio(config.id, recordTime, recordVoiceSize, path, null, null);
                                break;
                        }
                    } else {
                        CustomToastView.showToastView("尚未配置输入框配置");
                    }
                }
            }

            @Override
            public void onShareDojo(ShareMsg shareMsg) {
                InputBoxConfig config = (InputBoxConfig) inputBox.getTag(KEY_CONFIG);
                if (config != null) {
                    switch (config.messageType) {
                        case Constant.ChatSrcType.Person:
                            MessageProtocolUtil.sendShare(config.id, shareMsg, null);
                            break;
                        case Constant.ChatSrcType.Group:
                            GroupMessageProtocolUtil.sendShare(config.id, shareMsg, null);
                            break;
                        case Constant.ChatSrcType.Team:
                            TeamMessageProtocolUtil.sendShare(config.id, shareMsg, null);
                            break;
                    }
                } else {
                    CustomToastView.showToastView("尚未配置输入框配置");
                }
            }

            @Override
            public void onShareSprite(ShareMsg shareMsg) {
                InputBoxConfig config = (InputBoxConfig) inputBox.getTag(KEY_CONFIG);
                if (config != null) {
                    switch (config.messageType) {
                        case Constant.ChatSrcType.Person:
                            MessageProtocolUtil.sendShare(config.id, shareMsg, null);
                            break;
                        case Constant.ChatSrcType.Group:
                            GroupMessageProtocolUtil.sendShare(config.id, shareMsg, null);
                            break;
                        case Constant.ChatSrcType.Team:
                            TeamMessageProtocolUtil.sendShare(config.id, shareMsg, null);
                            break;
                    }
                } else {
                    CustomToastView.showToastView("尚未配置输入框配置");
                }
            }

            @Override
            public void onImageChosen(ArrayList<PhotoInfo> pickImages) {
                InputBoxConfig config = (InputBoxConfig) inputBox.getTag(KEY_CONFIG);
                if (config != null) {
                    // A null list sends nothing and shows no toast. Otherwise each picked photo
                    // adds its path in order, and all paths go out in one sendImage call.
                    if (pickImages != null) {
                        ArrayList<String> imagePaths = new ArrayList<>();
                        for (PhotoInfo info : pickImages) {
                            imagePaths.add(info.getPhotoPath());
                        }
                        switch (config.messageType) {
                            case Constant.ChatSrcType.Person:
                                MessageProtocolUtil.sendImage(config.id, imagePaths, null);
                                break;
                            case Constant.ChatSrcType.Group:
                                GroupMessageProtocolUtil.sendImage(config.id, imagePaths, null);
                                break;
                            case Constant.ChatSrcType.Team:
                                TeamMessageProtocolUtil.sendImage(config.id, imagePaths, null);
                                break;
                        }
                    }
                } else {
                    CustomToastView.showToastView("尚未配置输入框配置");
                }
            }
        };
        // The listener is attached once, when the box is built. Because it reads the config tag at
        // event time, it always follows the latest showInputBox target.
        inputBox.setInputStateListener(listener);

        return inputBox;
    }

    /**
     * Uses the global application context when no Activity is current. An unknown messageType
     * opens nothing. Each launch passes false as the third argument.
     */
    public static void jumpChatPanel(int messageType, long id) {
        Context context = ActivityManager.getInstance().currentActivity();
        if (context == null) {
            context = BaseApp.getGlobalContext();
        }
        switch (messageType) {
            case Constant.ChatSrcType.Person:
                ChatActivity.launch(context, id, false);
                break;
            case Constant.ChatSrcType.Group:
                ChatActivity.launchGroup(context, id, false);
                break;
            case Constant.ChatSrcType.Team:
                ChatActivity.launchTeam(context, id, false);
                break;
        }
    }


    /**
     * Target of an input box: messageType holds a Constant.ChatSrcType value and id is the
     * matching user, group or team id.
     */
    public static class InputBoxConfig {
        public int messageType;
        public long id;
    }
}
