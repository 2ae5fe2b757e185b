/*
 * Shows the create-room dialog: the player picks one of three room slots, then one of up to two
 * sub-modes under it, optionally sets a four-digit password, and asks the server to create the
 * room. doOnActivityCreated selects slot 1, loads mode configuration and the user's level to
 * decide which slots are locked, and hooks up the password switch and text watcher. chooseMode
 * tags the sub-mode rows with game mode values and calls selectAdvancedMode and
 * renderAdvancedModeContent, which store the pick in finalGameMode and label the rows. onClick
 * reads finalGameMode and mMatchCode when the create button is pressed, and the result of the
 * request is passed on only as MatchStatusEvent posts on EventBus, after the dialog has already
 * closed.
 */
package com.tencent.cxpk.social.module.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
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
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserFlagsType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.match.CreateRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.GameModeInfo;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

/**
 * 建房弹窗
 */
public class CreateRoomDialogFragment extends BaseDialogFragment {

    /**
     * Slot selected when the dialog opens, whether or not it is unlocked.
     */
    private static final int DEFAULT_MODE = 1;

    @Bind(R.id.shadow_bg)
    View shadowBg;
    @Bind(R.id.dialog_close)
    ImageView dialogClose;
    @Bind(R.id.create_room_container)
    ConstraintLayout createRoomContainer;

    @Bind(R.id.mode_choose_1_img)
    ImageView modeChoose1Img;
    @Bind(R.id.mode_choose_1_select)
    ImageView modeChoose1Select;
    @Bind(R.id.mode_choose_1)
    ViewGroup modeChoose1;

    @Bind(R.id.mode_choose_2_img)
    ImageView modeChoose2Img;
    @Bind(R.id.mode_choose_2_select)
    ImageView modeChoose2Select;
    @Bind(R.id.mode_choose_2)
    ViewGroup modeChoose2;

    @Bind(R.id.mode_choose_3_img)
    ImageView modeChoose3Img;
    @Bind(R.id.mode_choose_3_select)
    ImageView modeChoose3Select;
    @Bind(R.id.mode_choose_3)
    ViewGroup modeChoose3;

    @Bind(R.id.create_room_setpsd_switch)
    SwitchButton createRoomSetpsdSwitch;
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
    RelativeLayout enterPsdContainer;
    @Bind(R.id.create_room_action)
    TextView createRoomAction;
    @Bind(R.id.unlock_content_jiandan)
    RelativeLayout unlockContainerJiandan;
    @Bind(R.id.unlock_content_happy)
    RelativeLayout unlockContainerHappy;
    @Bind(R.id.unlock_content_normal)
    RelativeLayout unlockContainerBiaozhun;
    @Bind(R.id.mode_choose_1_lock_txt)
    TextView unlockLevelTxt1;
    @Bind(R.id.mode_choose_2_lock_txt)
    TextView unlockLevelTxt2;
    @Bind(R.id.mode_choose_3_lock_txt)
    TextView unlockLevelTxt3;

    @Bind(R.id.mode_select_1_container)
    RelativeLayout advancedModeChoose1;
    @Bind(R.id.mode_select_1_name)
    TextView advancedModeChooseName1;
    @Bind(R.id.mode_select_1_desc)
    TextView advancedModeChooseDesc1;
    @Bind(R.id.mode_select_1_checkbox_img)
    ImageView advancedModeChooseCheckbox1;

    @Bind(R.id.mode_select_2_container)
    RelativeLayout advancedModeChoose2;
    @Bind(R.id.mode_select_2_name)
    TextView advancedModeChooseName2;
    @Bind(R.id.mode_select_2_desc)
    TextView advancedModeChooseDesc2;
    @Bind(R.id.mode_select_2_checkbox_img)
    ImageView advancedModeChooseCheckbox2;

    /**
     * Set by the level checks in doOnActivityCreated; when no user record is found they stay
     * false, so only the default slot 1 is selected and taps on any slot are ignored.
     */
    private boolean mode1Clickable;
    private boolean mode2Clickable;
    private boolean mode3Clickable;

    /**
     * Mirrors the EditText while the switch is on and is reset to empty when it is turned off, so
     * a room created without the switch carries an empty code.
     */
    private String mMatchCode = "";

    /**
     * Starts at 0, which matches no slot, so the first chooseMode(DEFAULT_MODE) call is never
     * skipped by its equality check.
     */
    private int selectMode;

    /**
     * Mode the create button sends; written only by selectAdvancedMode from the tag of the picked
     * sub-mode row.
     */
    private GameMode.ResGameMode finalGameMode = null;

    private GameMode.GameModeConfList gamemodeConfList = null;
    private GameModeInfo mGameMode_Jiandan = null;//简单场
    private GameModeInfo mGameMode_Happy = null;//娱乐场
    private GameModeInfo mGameMode_Normal = null;//标准场
    private GameModeInfo mGameMode_Jiandan_Lieren = null;
    private GameModeInfo mGameMode_Normal_Blw = null;
    
    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_create_room, container, false);
    }

    /**
     * Files each configured mode by its numeric id: 1 to Jiandan, 2 to Normal, 3 to Happy, 4 to
     * Jiandan_Lieren, 5 to Normal_Blw; other ids are ignored and a later entry with the same id
     * replaces an earlier one. The first four start as fresh GameModeInfo objects, so the level
     * checks can read mMinLevel even when the list is null or lacks an id; mGameMode_Normal_Blw
     * gets no such default.
     */
    private void initGameModeInfo()
    {
        gamemodeConfList = GameConfig.getGameModeConfList();
        mGameMode_Jiandan = new GameModeInfo();
        mGameMode_Happy = new GameModeInfo();
        mGameMode_Normal = new GameModeInfo();
        mGameMode_Jiandan_Lieren = new GameModeInfo();
        if (null != gamemodeConfList) {
            for(int i = 0; i< gamemodeConfList.getListDataList().size(); i++){
                GameMode.GameModeConf gameModeConf = gamemodeConfList.getListDataList().get(i);
                GameMode.ResGameMode resGameMode = gameModeConf.getGameModeId();
                int gameModeId = resGameMode.getNumber();
                GameModeInfo gameModeInfo = GameModeInfo.parseGameModeConfig(gameModeConf);
                switch (gameModeId) {
                    case 1://简单
                        mGameMode_Jiandan = gameModeInfo;
                        break;
                    case 2://标准
                        mGameMode_Normal = gameModeInfo;
                        break;
                    case 3://娱乐
                        mGameMode_Happy = gameModeInfo;
                        break;
                    case 4:
                        mGameMode_Jiandan_Lieren = gameModeInfo;
                        break;
                    case 5:
                        mGameMode_Normal_Blw = gameModeInfo;
                        break;
                }
            }
        }

    }

    @Override
    protected void doOnActivityCreated(View rootView, Bundle savedInstanceState) {

        // chooseMode needs only the bound views, so the default slot and its rows show even when
        // that slot is locked; the button starts enabled because no password is needed until the
        // switch is turned on.
        chooseMode(DEFAULT_MODE);
        setActionBtnEnable(true);

        // Must run before the level checks below, which read mMinLevel from these objects.
        initGameModeInfo();

        // 读User信息
        RealmAllUserInfo allUserInfo = RealmUtils.queryRealm(RealmAllUserInfo.class).equalTo("userId", UserManager.getUserId()).findFirst();
        // Without a stored user record or its base info, every slot stays locked through the field
        // defaults, and the lock overlays keep their layout visibility.
        if (null != allUserInfo && null != allUserInfo.getBaseUserInfo()) {

            // A slot unlocks when the level is at least the mode's mMinLevel: level 5 against
            // mMinLevel 3 hides the overlay, while against mMinLevel 8 it shows the overlay with
            // the caption "8级解锁".
            int userLevel = allUserInfo.getBaseUserInfo().getUserLevel();
            if (userLevel >= mGameMode_Jiandan.mMinLevel) {
                mode1Clickable = true;
                unlockContainerJiandan.setVisibility(View.GONE);
            } else {
                mode1Clickable = false;
                unlockContainerJiandan.setVisibility(View.VISIBLE);
                undateUnlockViewItem(mGameMode_Jiandan.mMinLevel, unlockLevelTxt1);
            }

            // Slot 2 is checked against the Happy entry, which is config id 3, not id 2.
            if (userLevel >= mGameMode_Happy.mMinLevel) {
                mode2Clickable = true;
                unlockContainerHappy.setVisibility(View.GONE);
            } else {
                mode2Clickable = false;
                unlockContainerHappy.setVisibility(View.VISIBLE);
                undateUnlockViewItem(mGameMode_Happy.mMinLevel, unlockLevelTxt2);
            }

            // Slot 3 also unlocks when this user flag equals 1, whatever the level.
            int standardFlag = UserFlagUtils.getUserFrag(UserFlagsType.kFlagsTypeGameAnswer.getValue());

            // Slot 3 is checked against the Normal entry, config id 2.
            if( (userLevel >= mGameMode_Normal.mMinLevel) || (standardFlag==1 )){
                mode3Clickable = true;
                unlockContainerBiaozhun.setVisibility(View.GONE);
            } else {
                mode3Clickable = false;

                unlockContainerBiaozhun.setVisibility(View.VISIBLE);
                undateUnlockViewItem(mGameMode_Normal.mMinLevel, unlockLevelTxt3);
            }
        }






        // 初始化密码组件
        createRoomSetpsdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enterPsdContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Turning the switch on clears the code, which also fires afterTextChanged, and
                // keeps the create button disabled until four digits are typed; turning it off
                // drops the code and re-enables the button, though the EditText keeps its text.
                if (isChecked) {
                    enterPsdEdittext.setText("");
                    enterPsdEdittext.requestFocus();
                    setActionBtnEnable(false);
                    KeyboardUtil.showKeyboard(enterPsdEdittext);
                    BeaconReporter.report(BeaconConstants.create_room_set_password);
                } else {
                    mMatchCode = "";
                    setActionBtnEnable(true);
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

                // All four images are blanked first because the text may have shrunk, for example
                // going from "372" to "37" must blank the third image.
                enterPsdNum1.setImageBitmap(null);
                enterPsdNum2.setImageBitmap(null);
                enterPsdNum3.setImageBitmap(null);
                enterPsdNum4.setImageBitmap(null);
                mMatchCode = s.toString();
                int length = mMatchCode.length();
                // Each character is read as one digit and shown as the drawable named
                // number_<digit>, so "37" puts number_3 and number_7 on the first two images;
                // characters past the fourth get no image.
                for (int i = 0; i < length; ++i) {
                    String codeNumString = mMatchCode.substring(i, i + 1);
                    int num = Integer.valueOf(codeNumString);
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
                // Only a length of exactly four enables the create button; zero to three
                // characters, or more than four, keep it disabled.
                if (length == 4) {
                    setActionBtnEnable(true);
                } else {
                    setActionBtnEnable(false);
                }
            }
        });


    }

    /**
     * 更新解锁模式信息
     */
    private void undateUnlockViewItem(int levelNum,TextView unlockTxt)
    {
        // For example 10 gives "10级解锁".
        unlockTxt.setText(levelNum+"级解锁");
    }

    /**
     * The view binder routes every debounced click here, and the switch tells the sources apart by
     * view id.
     */
    @OnClick({R.id.dialog_close, R.id.mode_select_1_container, R.id.mode_choose_1, R.id.mode_choose_2, R.id.mode_choose_3, R.id.mode_select_2_container, R.id.shadow_bg, R.id.create_room_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_close:
                dismiss();
                SoundPoolUtils.play(view.getContext(), R.raw.se_cancel);
                break;
            case R.id.mode_select_1_container:
                selectAdvancedMode(1);
                break;
            case R.id.mode_select_2_container:
                selectAdvancedMode(2);
                break;
            // Locked slots ignore taps silently; the click sound and report happen only for an
            // unlocked slot.
            case R.id.mode_choose_1:
                if (mode1Clickable) {
                    chooseMode(1);
                    SoundPoolUtils.play(view.getContext(), R.raw.se_choose);

                    // Report names use the config id rather than the slot: slot 1 reports id 1,
                    // slot 2 id 3 and slot 3 id 2, matching the entries each slot is checked
                    // against.
                    BeaconReporter.report(BeaconConstants.create_room_choose_mode_prefix + BeaconConstants.getModeName(1));
                }
                break;
            case R.id.mode_choose_2:
                if (mode2Clickable) {
                    chooseMode(2);
                    SoundPoolUtils.play(view.getContext(), R.raw.se_choose);

                    BeaconReporter.report(BeaconConstants.create_room_choose_mode_prefix + BeaconConstants.getModeName(3));
                }
                break;
            case R.id.mode_choose_3:
                if (mode3Clickable) {
                    chooseMode(3);
                    SoundPoolUtils.play(view.getContext(), R.raw.se_choose);

                    BeaconReporter.report(BeaconConstants.create_room_choose_mode_prefix + BeaconConstants.getModeName(2));
                }
                break;
            case R.id.create_room_action:
                // Guards against no sub-mode having been picked; the toast asks the player to
                // choose one.
                if (finalGameMode == null) {
                    CustomToastView.showToastView("请选择场次！");
                    return;
                }

                // The credit check gets the numeric mode id; when it fails nothing else happens
                // here and the dialog stays open.
                if (CreditUtils.validToCreatOrJoinRoomByCurCredit(finalGameMode.getNumber())) {
                    // BEGIN is posted before the request, and the dialog is dismissed right after
                    // sending without waiting, so the outcome reaches the rest of the app only
                    // through the MATCH_SUCCESS or FINISH events posted by the callbacks.
                    EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_CREATE_ROOM, MatchStatusEvent.STATUS_BEGIN));
                    MatchProtocolUtil.createRoom(finalGameMode.getNumber(), mMatchCode, new IResultListener<CreateRoomRequest.ResponseInfo>() {
                        @Override
                        public void onSuccess(CreateRoomRequest.ResponseInfo result) {
                            EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_CREATE_ROOM, MatchStatusEvent.STATUS_MATCH_SUCCESS));
                            BeaconReporter.report(BeaconConstants.create_room_success);
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // The server message gets the prefix "创建房间失败，" and travels with the
                            // error code in the FINISH event for listeners to show.
                            errorMessage = "创建房间失败，" + errorMessage;
                            EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_CREATE_ROOM, MatchStatusEvent.STATUS_FINISH, errorCode, errorMessage));
                            BeaconReporter.reportWithErrorCode(BeaconConstants.create_room_error_with_code, errorCode);
                        }
                    });

                    dismiss();
                    SoundPoolUtils.play(view.getContext(), R.raw.se_comfirm);

                    BeaconReporter.report(BeaconConstants.create_room_click);
                }
                break;
        }
    }

    /**
     * Choosing the current slot again returns early and keeps the player's sub-mode pick; a new
     * slot resets the pick to its first row.
     */
    private void chooseMode(int index) {
        if (selectMode != index) {
            selectMode = index;

            modeChoose1.setSelected(false);
            modeChoose2.setSelected(false);
            modeChoose3.setSelected(false);

            // Each slot tags its rows with the modes sent to the server: slot 1 offers SIMPLE and
            // SIMPLE_LS, slot 2 only BASIC with row 2 hidden, slot 3 NORMAL and NORMAL_BLW. Slot 2
            // leaves row 2's earlier tag in place, but the hidden row is neither rendered nor
            // clickable.
            switch (index) {
                case 1:
                    modeChoose1.setSelected(true);
                    advancedModeChoose2.setVisibility(View.VISIBLE);
                    advancedModeChoose1.setTag(GameMode.ResGameMode.RES_GAME_MODE_SIMPLE);
                    advancedModeChoose2.setTag(GameMode.ResGameMode.RES_GAME_MODE_SIMPLE_LS);
                    break;
                case 2:
                    modeChoose2.setSelected(true);
                    advancedModeChoose2.setVisibility(View.GONE);
                    advancedModeChoose1.setTag(GameMode.ResGameMode.RES_GAME_MODE_BASIC);
                    break;
                case 3:
                    modeChoose3.setSelected(true);
                    advancedModeChoose2.setVisibility(View.VISIBLE);
                    advancedModeChoose1.setTag(GameMode.ResGameMode.RES_GAME_MODE_NORMAL);
                    advancedModeChoose2.setTag(GameMode.ResGameMode.RES_GAME_MODE_NORMAL_BLW);
                    break;
            }

            // Selecting row 1 puts its new tag in finalGameMode, so a mode from the previous slot
            // is never sent.
            selectAdvancedMode(1);
            renderAdvancedModeContent(1);
            renderAdvancedModeContent(2);
        }
    }

    /**
     * Fills a row's name and description only when that row is visible and tagged, and otherwise
     * does nothing; this is how the hidden row 2 under slot 2 is skipped.
     */
    private void renderAdvancedModeContent(int index) {
        TextView modeNameTxt = null;
        TextView modeDescTxt = null;
        GameMode.ResGameMode gameMode = null;

        if (index == 1 && advancedModeChoose1.getVisibility() == View.VISIBLE && advancedModeChoose1.getTag() != null) {
            gameMode = (GameMode.ResGameMode) advancedModeChoose1.getTag();
            modeNameTxt = advancedModeChooseName1;
            modeDescTxt = advancedModeChooseDesc1;
        } else if (index == 2 && advancedModeChoose2.getVisibility() == View.VISIBLE && advancedModeChoose2.getTag() != null) {
            gameMode = (GameMode.ResGameMode) advancedModeChoose2.getTag();
            modeNameTxt = advancedModeChooseName2;
            modeDescTxt = advancedModeChooseDesc2;
        }

        if (gameMode != null) {
            // The description is GameConfig's role summary for that mode and its player count,
            // wrapped in parentheses.
            modeDescTxt.setText("(" +  GameConfig.getRoomRoleNumString(gameMode.getNumber(), GameConfig.getGamePlayerCount(gameMode.getNumber())) + ")");
            switch (gameMode) {
                case RES_GAME_MODE_SIMPLE:
                    modeNameTxt.setText("普通场");
                    break;
                case RES_GAME_MODE_SIMPLE_LS:
                    modeNameTxt.setText("4猎人场");
                    break;
                case RES_GAME_MODE_BASIC:
                    modeNameTxt.setText("欢乐场");
                    break;
                case RES_GAME_MODE_NORMAL:
                    modeNameTxt.setText("白神登场");
                    break;
                case RES_GAME_MODE_NORMAL_BLW:
                    modeNameTxt.setText("狼王降临");
                    break;
            }
        }
    }

    /**
     * Moves the checkbox to the picked row and copies that row's tag into finalGameMode; an index
     * other than 1 or 2 changes nothing.
     */
    private void selectAdvancedMode(int index) {
        if (index == 1) {
            finalGameMode = (GameMode.ResGameMode) advancedModeChoose1.getTag();
            advancedModeChooseCheckbox1.setVisibility(View.VISIBLE);
            advancedModeChooseCheckbox2.setVisibility(View.GONE);
        } else if (index == 2) {
            finalGameMode = (GameMode.ResGameMode) advancedModeChoose2.getTag();
            advancedModeChooseCheckbox1.setVisibility(View.GONE);
            advancedModeChooseCheckbox2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets both flags so the button neither takes clicks nor looks enabled; the password switch
     * and the digit count drive this state.
     */
    private void setActionBtnEnable(boolean isEnable) {
        createRoomAction.setClickable(isEnable);
        createRoomAction.setEnabled(isEnable);
    }
}
