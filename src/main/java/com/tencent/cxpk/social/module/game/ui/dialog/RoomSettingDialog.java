/*
 * Shows the in-room settings: the room number, a four-digit room password, and switches for
 * background music, game sound effects and voice loopback. doOnActivityCreated reads the fragment
 * arguments and builds either a host layout, where the password can be set or cleared, or a
 * read-only guest layout. For the host, typed text flows through afterTextChanged into mMatchCode
 * and renderPsdImgs, which draws each digit as an image; the action button or the switch then
 * calls setRoomCode, which sends the request and updates mRoomCode only when it succeeds. Each
 * audio switch writes its setting directly and reports an event whose name is prefixed with the
 * game mode name.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cxpk.R;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.game.SetRoomCodeRequest;
import com.tencent.cxpk.social.core.protocol.request.util.GameProtocolUtil;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.zennoren.audio.QAVManager;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

public class RoomSettingDialog extends BaseDialogFragment {
    /**
     * Argument keys the caller puts in the fragment's Bundle. getArguments() is used without a
     * null check, so the arguments must be set before the dialog is shown.
     */
    public static final String EXTRA_IS_ROOM_HOST = "is_host";
    public static final String EXTRA_ROUTE_INFO = "route_info";
    public static final String EXTRA_ROOM_CODE = "room_code";
    public static final String EXTRA_GAME_MODE = "game_mode";

    /**
     * Package-private so the view binder in this package can assign these fields.
     */
    @Bind(R.id.shadow_bg)
    View shadowBg;
    @Bind(R.id.dialog_close)
    ImageView dialogClose; //关闭

    @Bind(R.id.room_settings_container)
    View contentContainer;
    @Bind(R.id.room_settings_switch_bg_music)
    SwitchButton bgMusicSwitch; //背景音乐开关
    @Bind(R.id.room_settings_switch_voice_loopback)
    SwitchButton voiceLoopBackSwitch;   //是否开启耳返
    @Bind(R.id.room_settings_switch_game_music)
    SwitchButton gameMusicSwitch; //游戏音效开关

    @Bind(R.id.room_settings_switch_psd)
    SwitchButton psdSetSwitch; //房间密码开关
    @Bind(R.id.room_settings_switch_psd_txt)
    TextView psdSetSwitchTxt; //房间密码TEXT
    @Bind(R.id.enter_psd_edittext)
    EditText enterPsdEdittext;
    @Bind(R.id.enter_psd_num_1)
    ImageView enterPsdNum1;
    @Bind(R.id.enter_psd_num_2)
    ImageView enterPsdNum2;
    @Bind(R.id.enter_psd_num_3)
    ImageView enterPsdNum3;
    @Bind(R.id.enter_psd_num_4)
    ImageView enterPsdNum4;
    @Bind(R.id.enter_psd_container)
    RelativeLayout enterPsdContainer;  //房间密码显示数字和输入框
    @Bind(R.id.room_settings_roomcode)
    TextView roomCodeTxt; //房间号
    @Bind(R.id.room_settings_setpsd_tips)
    TextView setPsdTipsTxt;//请设置密码
    @Bind(R.id.room_settings_setpsd_action)
    TextView setPsdActionTxt;//设置按钮

    /**
     * Latest text typed in the password box; this is what the action button submits.
     */
    private String mMatchCode = "";
    /**
     * Password the room currently has as far as this dialog knows; "" means none. Seeded from the
     * arguments and changed only in setRoomCode's success path.
     */
    private String mRoomCode = "";
    private RouteInfo mRouteInfo;
    private boolean mIsRoomHost = false;
    /**
     * Defaults to -1 when absent; only used through BeaconConstants.getModeName to prefix report
     * event names.
     */
    private int mGameMode;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned to the base class rather than
        // added to container here.
        return inflater.inflate(R.layout.dialog_game_room_settings, container, false);
    }


    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {
        //获取参数
        Bundle args = getArguments();
        mIsRoomHost = args.getBoolean(EXTRA_IS_ROOM_HOST, false);
        mRouteInfo = (RouteInfo) args.getSerializable(EXTRA_ROUTE_INFO);
        mRoomCode = args.getString(EXTRA_ROOM_CODE, "");
        mGameMode = args.getInt(EXTRA_GAME_MODE, -1);
        showFullScreenLoadingView();
        hideFullScreenLoadingView();
        //渲染房间号
        if (mRouteInfo != null) {
            // Concatenating with "" turns room_id into a string before it is shown.
            roomCodeTxt.setText("" + mRouteInfo.room_id);
        }
        if (mIsRoomHost) {
            //渲染密码开关和文字
            psdSetSwitchTxt.setText("设置房间密码");
            // Example: a room code of "1234" starts with the switch on and the four digits drawn;
            // "" starts with the switch off and the no-password backgrounds.
            boolean isOn = !TextUtils.isEmpty(mRoomCode);
            // Set before the listener is attached below, so this initial state does not trigger
            // setRoomCode.
            psdSetSwitch.setCheckedImmediately(isOn);
            psdSetSwitch.setVisibility(View.VISIBLE);

            if (isOn) {
                //密码存在，文字处于不可用状态
                enterPsdEdittext.clearFocus();
                renderPsdImgs(mRoomCode, false, false);
                //密码存在，隐藏输入框
                enterPsdEdittext.setVisibility(View.GONE);
                //显示文字，点击进入编辑状态
                setPsdTipsTxt.setVisibility(View.VISIBLE);
                // Tapping the tip enters edit mode: the old digits stay visible at reduced alpha
                // as a hint, the keyboard opens, and the action button shows but stays disabled.
                // The listener removes itself so this happens only once.
                setPsdTipsTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setPsdTipsTxt.setVisibility(View.INVISIBLE);
                        setPsdTipsTxt.setOnClickListener(null);
                        enterPsdEdittext.setVisibility(View.VISIBLE);
                        enterPsdEdittext.requestFocus();
                        KeyboardUtil.showKeyboard(enterPsdEdittext);
                        renderPsdImgs(mRoomCode, false, true);
                        setActionBtnVisiable(true);
                        setPsdActionTxt.setEnabled(false);
                    }
                });

            } else {
                //密码不存在，文字处于不可用状态
                renderPsdImgs("", true, false);
                //密码不存在 隐藏提示文字
                setPsdTipsTxt.setVisibility(View.INVISIBLE);
                //密码不存在 隐藏输入框
                enterPsdEdittext.setVisibility(View.GONE);

            }
            psdSetSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning off resets the boxes and hides the input. setRoomCode(false, "")
                    // sends nothing if no password is stored.
                    if (!isChecked) {
                        renderPsdImgs("", true, false);
                        setPsdTipsTxt.setVisibility(View.INVISIBLE);
                        enterPsdEdittext.setVisibility(View.GONE);
                        setActionBtnVisiable(false);
                        //关闭密码开关
                        setRoomCode(false, "");
                    } else {
                        // Turning on shows empty boxes. setText("") also fires afterTextChanged,
                        // which resets mMatchCode to "" and keeps the button disabled.
                        enterPsdEdittext.setVisibility(View.VISIBLE);
                        //去除原来的密码，显示空密码
                        renderPsdImgs("", false, false);
                        //清空输入框
                        enterPsdEdittext.setText("");
                        enterPsdEdittext.requestFocus();
                        setActionBtnVisiable(true);
                        setActionBtnEnable(false);
                        setPsdTipsTxt.setVisibility(View.INVISIBLE);
                        setPsdTipsTxt.setOnClickListener(null);
                    }
                }
            });
            enterPsdEdittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Cleared first because renderPsdImgs only sets images for positions that have
                    // a digit. Deleting from "123" to "12" would otherwise leave the third digit's
                    // image showing.
                    enterPsdNum1.setImageBitmap(null);
                    enterPsdNum2.setImageBitmap(null);
                    enterPsdNum3.setImageBitmap(null);
                    enterPsdNum4.setImageBitmap(null);
                    mMatchCode = s.toString();

                    renderPsdImgs(mMatchCode, false, false);

                    // The button enables only at exactly four characters: "123" leaves it
                    // disabled, "1234" enables it.
                    if (mMatchCode.length() == 4) {
                        setActionBtnEnable(true);
                    } else {
                        setActionBtnEnable(false);
                    }
                }
            });
            setPsdActionTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submits whatever mMatchCode holds at tap time; the button is only enabled
                    // when that is four characters.
                    setRoomCode(true, mMatchCode);
                }
            });
        } else {
            //不是房主不能操作 密码开关不可见
            psdSetSwitchTxt.setText("房间密码");
            psdSetSwitch.setVisibility(View.GONE);
            setActionBtnVisiable(false);
            setPsdTipsTxt.setVisibility(View.INVISIBLE);
            // Guests cannot focus the box, so the password display is read-only for them.
            enterPsdEdittext.setFocusable(false);
            enterPsdEdittext.setFocusableInTouchMode(false);
            //判定密码 是空结果还是四个横线的结果
            if (!TextUtils.isEmpty(mRoomCode)) {
                //就会渲染出四位密码
                renderPsdImgs(mRoomCode, false, false);
            } else {
                //无密码显示 四条横杠
                renderPsdImgs("", true, false);
            }

        }


        //渲染游戏背景音乐按钮
        bgMusicSwitch.setCheckedImmediately(MediaPlayerUtils.isGameBgMusicEnable());
        // Attached after setCheckedImmediately, so syncing the initial state neither writes the
        // setting back nor sends a report.
        bgMusicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MediaPlayerUtils.setGameMusicEnable(getContext(), isChecked);
                if (isChecked) {
                    // The event name is the mode name followed by the on or off constant; the same
                    // pattern is used by the other two switches.
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_bgm_turn_on);
                } else {
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_bgm_turn_off);
                }
            }
        });

        //渲染游戏音效按钮
        gameMusicSwitch.setCheckedImmediately(SoundPoolUtils.isGameMusicEnable());
        gameMusicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SoundPoolUtils.setGameMusicEnable(getContext(), isChecked);
                if (isChecked) {
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_sound_turn_on);
                } else {
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_sound_turn_off);
                }
            }
        });

        //耳返开关
        voiceLoopBackSwitch.setCheckedImmediately(QAVManager.isLoopback());
        voiceLoopBackSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the loopback change to the audio manager at once; nothing here reverts
                // it.
                QAVManager.setLoopback(isChecked);
                if (isChecked) {
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_voice_loop_back_turn_on);
                } else {
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_voice_loop_back_turn_off);
                }
            }
        });
    }

    /*
    根据mcode渲染图片
     */

    private void renderPsdImgs(String mcode, boolean isNullNum, boolean isResetInput) {
        // isNullNum takes precedence: all four slots lose their images and get the no-password
        // background, and mcode and isResetInput are ignored.
        if (isNullNum) {
            enterPsdNum1.setImageBitmap(null);
            enterPsdNum2.setImageBitmap(null);
            enterPsdNum3.setImageBitmap(null);
            enterPsdNum4.setImageBitmap(null);
            enterPsdNum1.setBackgroundResource(R.drawable.mimaditu_wumima);
            enterPsdNum2.setBackgroundResource(R.drawable.mimaditu_wumima);
            enterPsdNum3.setBackgroundResource(R.drawable.mimaditu_wumima);
            enterPsdNum4.setBackgroundResource(R.drawable.mimaditu_wumima);
        } else {
            enterPsdNum1.setBackgroundResource(R.drawable.mimaditu);
            enterPsdNum2.setBackgroundResource(R.drawable.mimaditu);
            enterPsdNum3.setBackgroundResource(R.drawable.mimaditu);
            enterPsdNum4.setBackgroundResource(R.drawable.mimaditu);
            // Each character is parsed as a number and mapped to the drawable named
            // "number_<digit>" by getIdentifier; for example, "5" draws number_5. Only indexes 0
            // to 3 have a case, so characters past the fourth are parsed but not drawn. Slots past
            // mcode's length are not cleared here; callers clear them first when needed.
            int length = mcode.length();
            for (int i = 0; i < length; i++) {
                String numString = mcode.substring(i, i + 1);
                int num = Integer.valueOf(numString);
                switch (i) {
                    case 0:
                        enterPsdNum1.setImageResource(getContext().getResources().getIdentifier("number_" + num, "drawable", getContext().getPackageName()));
                        break;
                    case 1:
                        enterPsdNum2.setImageResource(getContext().getResources().getIdentifier("number_" + num, "drawable", getContext().getPackageName()));
                        break;
                    case 2:
                        enterPsdNum3.setImageResource(getContext().getResources().getIdentifier("number_" + num, "drawable", getContext().getPackageName()));
                        break;
                    case 3:
                        enterPsdNum4.setImageResource(getContext().getResources().getIdentifier("number_" + num, "drawable", getContext().getPackageName()));
                        break;
                }
            }

            // 76 of 255, roughly 30% opacity, dims the old password while it is being replaced;
            // 255 draws digits fully opaque.
            if (isResetInput) {
                enterPsdNum1.setImageAlpha(76);
                enterPsdNum2.setImageAlpha(76);
                enterPsdNum3.setImageAlpha(76);
                enterPsdNum4.setImageAlpha(76);
            } else {
                enterPsdNum1.setImageAlpha(255);
                enterPsdNum2.setImageAlpha(255);
                enterPsdNum3.setImageAlpha(255);
                enterPsdNum4.setImageAlpha(255);
            }
        }
    }

    /*
    设置可用文本 按钮 有文本时
     */
    private void setActionBtnEnable(boolean isEnable) {
        // Sets both clickable and enabled, so the button neither reacts nor looks active when
        // disabled.
        setPsdActionTxt.setClickable(isEnable);
        setPsdActionTxt.setEnabled(isEnable);
    }

    /*
    是否可见文本按钮
     */
    private void setActionBtnVisiable(boolean isVisiable) {
        // Uses GONE rather than INVISIBLE, so a hidden button frees its layout space.
        setPsdActionTxt.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    private void setRoomCode(final boolean isOn, final String roomCode) {
        //不能连续设置相同的值
        if (!isOn && TextUtils.isEmpty(mRoomCode)) return;
        // Submitting the password already stored, for example "1234" when mRoomCode is "1234",
        // shows success and closes the dialog without a request.
        if (isOn && !TextUtils.isEmpty(roomCode) && roomCode.equals(mRoomCode)) {
            CustomToastView.showToastView("设置密码成功");
            dismiss();
            return;
        }
        // The loading view stays up until the callback hides it, on success or on error.
        showFullScreenLoadingView();
        // Sends SET_ON or SET_OFF along with roomCode, which is "" when turning off.
        GameProtocolUtil.setRoomCodeProxy(mRouteInfo, isOn ? SetRoomCodeRequest.SET_ON : SetRoomCodeRequest.SET_OFF, roomCode, new IResultListener<SetRoomCodeRequest.ResponseInfo>() {
            @Override
            public void onSuccess(SetRoomCodeRequest.ResponseInfo result) {
                // mRoomCode changes only after the server confirms, so a failed request leaves the
                // previous value in place.
                if (!isOn) {
                    mRoomCode = "";
                } else {
                    mRoomCode = roomCode;
                }
                hideFullScreenLoadingView();
                if (isOn) {
                    CustomToastView.showToastView("设置密码成功");
                    // Only a successful set closes the dialog; after turning the password off, the
                    // dialog stays open.
                    dismiss();
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_room_psd_on_success);
                } else {
                    CustomToastView.showToastView("关闭密码成功");
                    BeaconReporter.report(BeaconConstants.getModeName(mGameMode) + BeaconConstants.game_room_psd_off_success);
                }

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideFullScreenLoadingView();
                // Shows the server's message as-is; mRoomCode is untouched on error.
                CustomToastView.showToastView(errorMessage);
            }
        });

    }

    @OnClick({R.id.dialog_close, R.id.shadow_bg})
    public void onClick(View v) {
        // Only dialog_close has a case: it dismisses the dialog, then plays the cancel sound using
        // the view's own context.
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                SoundPoolUtils.play(v.getContext(), R.raw.se_cancel);
                break;
        }

    }
}
