/*
 * Home hall screen built as a custom ConstraintLayout. After inflation it binds its child views,
 * maps the server game mode list onto three mode tiles, and keeps nickname, level, avatar, coin
 * and diamond counts, a gift red dot and per-mode lock overlays in sync from Realm queries and
 * EventBus events. Level changes flow through setUserInfo into updateUnlockView, which refreshes
 * the three mIsUnlocked flags; onClick then reads those flags together with the credit level and
 * user flags to open a fragment, a dialog or a match request. The room number box joins a room on
 * enter and dims the rest of the page while it has focus.
 */
package com.tencent.cxpk.social.module.pagemain;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchResumeEvent;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.event.shop.AssetUpdateEvent;
import com.tencent.cxpk.social.core.midas.MidasUtils;
import com.tencent.cxpk.social.core.protocol.protobuf.base.MatchErrCode;
import com.tencent.cxpk.social.core.protocol.protobuf.config.gamemode.GameMode;
import com.tencent.cxpk.social.core.protocol.protobuf.match.JoinFrom;
import com.tencent.cxpk.social.core.protocol.protobuf.profile.UserFlagsType;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.protocol.request.match.JoinRoomRequest;
import com.tencent.cxpk.social.core.protocol.request.match.MatchPlayerRequest;
import com.tencent.cxpk.social.core.protocol.request.util.MatchProtocolUtil;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.core.tools.UserFlagUtils;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseFragmentManagerHelper;
import com.tencent.cxpk.social.module.base.TitleBarActivity;
import com.tencent.cxpk.social.module.credit.CreditUtils;
import com.tencent.cxpk.social.module.game.config.GameConfig;
import com.tencent.cxpk.social.module.game.core.GameModeInfo;
import com.tencent.cxpk.social.module.game.tutorial.CommonGameTutorialDialog;
import com.tencent.cxpk.social.module.gift.realm.RealmNewGiftInfo;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.room.JoinRoomPsdFragment;
import com.tencent.cxpk.social.module.room.RoomManager;
import com.tencent.cxpk.social.module.shop.BackpackUtil;
import com.tencent.cxpk.social.module.test.StandardTestDialog;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmBaseUserInfo;
import com.zennoren.lib.image.ImageCommonUtil;
import com.zennoren.lib.imageviewer.imageload.ImageLoadManager;
import com.zennoren.lib.layout.constraint.ExtConstraintLayout;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.SoundPoolUtils;

import de.greenrobot.event.EventBus;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.HashMap;

public class MainPage extends ExtConstraintLayout {
    private final static String TAG = "abc_MainPage";
    @Bind(R.id.room_no_input)
    EditText roomNoInput;
    @Bind(R.id.user_avatar)
    ImageView avatarImg;
    @Bind(R.id.nickName)
    TextView nickTxt;
    @Bind(R.id.levelTxt)
    TextView levelTxt;
    @Bind(R.id.main_red_dot)
    ImageView mainRedDot;
    @Bind(value = R.id.diamond_txt)
    TextView diamondTxt;
    @Bind(R.id.coin_txt)
    TextView coinTxt;
    @Bind(R.id.double_exp_image)
    ImageView doubleExpImageView;

    @Bind(R.id.jiandanmoshi_txt)
    TextView modeDesc_Jiandan;
    @Bind(R.id.happymode_txt)
    TextView modeDesc_Happy;
    @Bind(R.id.normalmode_txt)
    TextView modeDesc_Normal;

    @Bind(R.id.unlock_container_jiandan)
    ImageView unlockContainerJiandan;

    @Bind(R.id.unlock_content_jiandan)
    RelativeLayout unlockContentJiandan;

    @Bind(R.id.unlock_content_jiandan_text)
    TextView unlockTxtJiandan;

    @Bind(R.id.unlock_container_happy)
    ImageView unlockContainerHappy;

    @Bind(R.id.unlock_content_happy)
    RelativeLayout unlockContentHappy;

    @Bind(R.id.unlock_content_happy_text)
    TextView unlockTxtHappy;

    @Bind(R.id.unlock_container_normal)
    ImageView unlockContainerNormal;

    @Bind(R.id.unlock_content_normal)
    RelativeLayout unlockContentNormal;

    @Bind(R.id.unlock_content_normal_text)
    TextView unlockTxtNormal;

    @Bind(R.id.normalmode_new_tag)
    View newModeTagView;

    private GameMode.GameModeConfList gamemodeConfList;

    /**
     * Time of the last accepted matchPlayer call. It is static so the 400 ms double-tap guard
     * spans every MainPage and the static method itself. Starting at 0 makes the first call's gap
     * huge, so that call is never refused for speed.
     */
    private static long mLastClickTime = 0;

    /**
     * A layout id reused as the key for the dimming mask stored with setTag(int, Object); Android
     * requires such keys to be resource ids, which an arbitrary constant would not satisfy.
     */
    private final int MASK_KEY = R.id.middle_content;

    /**
     * Live result of the current user's base info query. It is kept in a field so the change
     * listener stays attached and the MainPageUpdateEvent handler can reread the level.
     */
    private RealmResults<RealmBaseUserInfo> realmBaseUserInfoResult;
    private RealmResults<RealmNewGiftInfo> realmNewGiftResults; // 是否有新礼包监听

    /**
     * These start as empty GameModeInfo objects and are replaced from server config in
     * initGameModeInfo. They must be set before any updateUnlockView call.
     */
    private GameModeInfo mGameMode_Jiandan;
    private GameModeInfo mGameMode_Happy;
    private GameModeInfo mGameMode_Normal;

    /**
     * These default to unlocked until updateUnlockView first runs, so taps made before user info
     * loads are not refused as locked.
     */
    private boolean mIsUnlocked_Jiandan = true;
    private boolean mIsUnlocked_Happy = true;
    private boolean mIsUnlocked_Normal = true;

    public MainPage(Context context) {
        super(context);
    }

    public MainPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * The order matters. initView binds the fields the other two steps write to, and
     * initGameModeInfo must fill the mode objects before bindEvents can deliver user info that
     * reaches updateUnlockView.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initGameModeInfo();
        bindEvents();

        // 从房间恢复的消息
        final MatchResumeEvent matchResumeEvent = EventBus.getDefault().getStickyEvent(MatchResumeEvent.class);
        // The EventBus.register call in onAttachedToWindow does not replay sticky events, so a
        // pending resume event is read here directly. It is handed to the same handler 500 ms
        // later through this view's message queue, and that handler removes the sticky event.
        if (matchResumeEvent != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    onEventMainThread(matchResumeEvent);
                }
            }, 500);
        }
        BeaconReporter.report(BeaconConstants.game_hall);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes the onEventMainThread overloads for page update, asset update and match
        // resume events. It is paired with the unregister on detach, so a detached page stops
        // receiving them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binding must come first, since every later line here touches bound fields.
     */
    private void initView() {
        ButterKnife.bind(this);
        // Lets the layout itself hold focus in touch mode, so clearing the input's focus has
        // somewhere to go instead of returning to the input.
        setFocusableInTouchMode(true);
        roomNoInput.clearFocus();
        roomNoInput.setFocusableInTouchMode(true);
        roomNoInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, a full-size half-transparent black view is added over the
                // page. Bringing the mask and then the input to the front leaves the input above
                // the mask and everything else beneath it.
                if (hasFocus) {
                    final View mask = new View(v.getContext());
                    mask.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mask.setBackgroundColor(0x88000000);
                    addView(mask);
                    bringChildToFront(mask);
                    bringChildToFront(v);
                    // Inside this listener v is the mask, not the input. It consumes every touch
                    // so nothing underneath reacts. A press removes the mask and clears the
                    // input's focus, which runs the branch below; that branch removes the already
                    // removed mask again with no effect and clears the tag.
                    mask.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                removeView(v);
                                roomNoInput.clearFocus();
                            }
                            return true;
                        }
                    });
                    // Stored on the layout so that both the focus-loss branch and
                    // doWhenKeyboardHide can find and remove it.
                    setTag(MASK_KEY, mask);
                } else {
                    // Losing focus by any route removes the stored mask, if there is one, and
                    // hides the soft keyboard.
                    View mask = (View) MainPage.this.getTag(MASK_KEY);
                    if (mask != null) {
                        removeView(mask);
                        MainPage.this.setTag(MASK_KEY, null);
                    }
                    KeyboardUtil.hideKeyboard(v);
                }
            }
        });

        roomNoInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                boolean keyEscape = false;
                // Enter or search is acted on at key down only, so the matching key up does not
                // trigger a second join; back is acted on at key up. Returning true consumes these
                // keys, while every other key returns false and reaches the EditText normally. An
                // empty box still hides the keyboard but sends no join request.
                if ((i == KeyEvent.KEYCODE_SEARCH || i == KeyEvent.KEYCODE_ENTER) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    keyEscape = true;
                    doWhenKeyboardHide();
                    String roomId = roomNoInput.getText().toString();
                    if (!TextUtils.isEmpty(roomId)) {
                        joinRoom(roomId);
                        BeaconReporter.report(BeaconConstants.search_room);
                    }
                } else if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    keyEscape = true;
                    doWhenKeyboardHide();
                }

                return keyEscape;
            }
        });

        renderDoubleExp();
    }

    /**
     * Registers two Realm listeners and seeds the money counters once; later money changes arrive
     * through AssetUpdateEvent.
     */
    private void bindEvents() {
        // 数据监听：个人主要信息
        realmBaseUserInfoResult = UserManager.batchGetBaseUserInfo(UserManager.getUserId());
        // The user query may already hold the row, so it is applied at once instead of waiting for
        // the first change callback.
        if (realmBaseUserInfoResult.size() > 0) {
            setUserInfo(realmBaseUserInfoResult.first());
        }
        // This call casts the context to Activity, so the page must be inflated with an Activity
        // context or the cast throws ClassCastException.
        RealmUtils.addChangeListener(realmBaseUserInfoResult, (Activity) getContext(),
                new RealmChangeListener<RealmResults<RealmBaseUserInfo>>() {
                    @Override
                    public void onChange(RealmResults<RealmBaseUserInfo> element) {
                        if (element != null && element.size() > 0) {
                            setUserInfo(element.get(0));
                        }
                    }
                });

        // 个人中心小红点
        realmNewGiftResults = RealmUtils.queryRealm(RealmNewGiftInfo.class).findAllAsync();
        // The gift query is asynchronous, so its results may be empty until they load. The dot is
        // shown only when the first row reports a new gift, and hidden for an empty result or a
        // false flag.
        RealmUtils.addChangeListener(realmNewGiftResults, getContext(),
                new RealmChangeListener<RealmResults<RealmNewGiftInfo>>() {
                    public void onChange(RealmResults<RealmNewGiftInfo> element) {
                        RealmNewGiftInfo realmNewGiftInfo = null;
                        if (element != null && element.size() > 0)
                            realmNewGiftInfo = element.first();
                        if (realmNewGiftInfo != null && realmNewGiftInfo.isHaveNewGift())
                            mainRedDot.setVisibility(View.VISIBLE);
                        else
                            mainRedDot.setVisibility(View.GONE);
                    }
                });

        // 钻石和金币
        setPersonalMoneyInfo(MidasUtils.getCurDiamondNum(), MidasUtils.getCurGameCoinNum());
    }

    /**
     * Skips a null row. Level 7 displays as "Lv 7", and the default avatar drawable serves as both
     * the placeholder and the failure image. It ends by recomputing the mode locks, so each user
     * info change also refreshes the three tiles.
     */
    private void setUserInfo(final RealmBaseUserInfo realmBaseUserInfo) {
        if (realmBaseUserInfo != null) {
            nickTxt.setText(realmBaseUserInfo.getNick());
            levelTxt.setText("Lv " + realmBaseUserInfo.getUserLevel());
            ImageLoadManager.getInstance().loadImage(avatarImg,
                    ImageCommonUtil.getImageUrlForAvatar(realmBaseUserInfo.getHeadUrl()),
                    R.drawable.icon_avatar_default,
                    R.drawable.icon_avatar_default);
            updateUnlockView(realmBaseUserInfo.getUserLevel());
        }
    }

    /**
     * Recomputes the mode locks from the first cached user row without reloading it, and does
     * nothing when no row is loaded yet.
     */
    public void onEventMainThread(MainPageUpdateEvent event) {
        if (realmBaseUserInfoResult != null && realmBaseUserInfoResult.size() > 0 && realmBaseUserInfoResult.first() != null)
            updateUnlockView(realmBaseUserInfoResult.first().getUserLevel());
    }

    /**
     * Negative counts are shown as 0, so -3 displays "0". String concatenation turns the ints into
     * text.
     */
    private void setPersonalMoneyInfo(int diamonNum, int coinNum) {
        diamonNum = Math.max(0, diamonNum);
        coinNum = Math.max(0, coinNum);
        diamondTxt.setText(diamonNum + "");
        coinTxt.setText(coinNum + "");
    }

    /**
     * Fallback GameModeInfo objects keep the three fields non-null when the config is missing or
     * lacks a mode, so the description lines below never dereference null.
     */
    private void initGameModeInfo() {
        gamemodeConfList = GameConfig.getGameModeConfList();
        mGameMode_Jiandan = new GameModeInfo();
        mGameMode_Happy = new GameModeInfo();
        mGameMode_Normal = new GameModeInfo();

        if(null != gamemodeConfList) {
            for (int i = 0; i < gamemodeConfList.getListDataList().size(); i++) {
                GameMode.GameModeConf gameModeConf = gamemodeConfList.getListDataList().get(i);
                GameMode.ResGameMode resGameMode = gameModeConf.getGameModeId();
                int gameModeId = resGameMode.getNumber();
                GameModeInfo gameModeInfo = GameModeInfo.parseGameModeConfig(gameModeConf);

                // Mode id 1 fills the Jiandan tile, 2 the Normal tile and 3 the Happy tile. Other
                // ids are ignored, and if an id repeats, the later entry wins.
                switch (gameModeId) {
                    case 1:  // 简单
                        mGameMode_Jiandan = gameModeInfo;
                        break;
                    case 2: // 标准
                        mGameMode_Normal = gameModeInfo;
                        break;
                    case 3: // 欢乐
                        mGameMode_Happy = gameModeInfo;
                        break;
                }
            }
        }

        modeDesc_Jiandan.setText(mGameMode_Jiandan.mDesc);
        modeDesc_Happy.setText(mGameMode_Happy.mDesc);
        modeDesc_Normal.setText(mGameMode_Normal.mDesc);
    }

    /**
     * Only the Normal tile has a new tag view, so the other two pass null for it.
     */
    private void updateUnlockView(int userLevel) {
        mIsUnlocked_Jiandan = updateUnlockViewItem(userLevel, mGameMode_Jiandan, unlockContainerJiandan, unlockContentJiandan, unlockTxtJiandan, null);
        mIsUnlocked_Happy = updateUnlockViewItem(userLevel, mGameMode_Happy, unlockContainerHappy, unlockContentHappy, unlockTxtHappy, null);
        mIsUnlocked_Normal = updateUnlockViewItem(userLevel, mGameMode_Normal, unlockContainerNormal, unlockContentNormal, unlockTxtNormal, newModeTagView);
    }

    /**
     * Returns whether the tile counts as unlocked and shows or hides its lock overlay to match. A
     * mode is unlocked when it is not locked and the level meets mMinLevel, e.g. mMinLevel 5 with
     * level 5. Mode id 2 is also unlocked whenever the game answer flag equals 1, even below that
     * level. Otherwise both overlay views appear, the text is the minimum level followed by the
     * unlock suffix (5 gives "5级解锁"), and any new tag is hidden.
     */
    private boolean updateUnlockViewItem(int userLevel, GameModeInfo gameModeInfo, View bgContainer, View contentContainer, TextView unlockTxt, View newTagView) {
        boolean result;
        // Read on each call and for every mode, though only the mode 2 branch uses it.
        int standardFlag = UserFlagUtils.getUserFrag(UserFlagsType.kFlagsTypeGameAnswer.getValue());
        if (!gameModeInfo.mIsLocked && userLevel >= gameModeInfo.mMinLevel) {
            bgContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.GONE);
            if (newTagView != null) {
                newTagView.setVisibility(View.VISIBLE);
            }
            result = true;
        } else if(gameModeInfo.mModeId == 2 && standardFlag == 1){// 对标准模式特殊处理一下
            bgContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.GONE);
            if (newTagView != null) {
                newTagView.setVisibility(View.VISIBLE);
            }
            result = true;
        } else {
            bgContainer.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.VISIBLE);
            unlockTxt.setText(gameModeInfo.mMinLevel + "级解锁");
            if (newTagView != null) {
                newTagView.setVisibility(View.GONE);
            }
            result = false;
        }

        return result;
    }

    /**
     * clearFocus normally runs the focus listener, which already removes the mask and clears its
     * tag; in that case the lookup below finds null and is skipped. It still removes a mask left
     * behind if that listener did not.
     */
    private void doWhenKeyboardHide() {
        roomNoInput.clearFocus();
        View mask = (View) getTag(MASK_KEY);
        if (mask != null) {
            removeView(mask);
            setTag(MASK_KEY, null);
        }
        KeyboardUtil.hideKeyboard(roomNoInput);
    }


    /**
     * Each tile first passes a credit check, then an unlock or tutorial check. The credit level is
     * computed once per tap from the current score and the per-mode minimums taken from
     * gamemodeConfList. Taps refused for credit return early and play no sound; every other path,
     * including the not-unlocked toast, ends with the confirm sound.
     */
    @OnClick({R.id.jiandanchang, R.id.happymode, R.id.normalmode})
    public void onClick(View view)
    {
        // While this stays false, the isDebug terms below have no effect on which branches are
        // taken.
        boolean isDebug = false;


        int curCreditScore = CreditUtils.getCurCreditScore();
        HashMap<Integer, Integer> minCreditScore = CreditUtils.getMinCreditScore(gamemodeConfList);
        int creditLevel = CreditUtils.getCreditLevel(curCreditScore, minCreditScore);

        Logger.i("jdoe_credit", "## MainPage curCreditScore == " + curCreditScore + " creditLevel == " + creditLevel);

        switch (view.getId()) {
            case R.id.jiandanchang:
                // The Jiandan tile refuses only EVIL_USER. Its toast quotes the minimum score for
                // mode id 1 from the config map, or 50 when the map is null or empty.
                if(creditLevel == CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal()) { // 恶意用户不允许匹配
                    Logger.i("jdoe_credit", "## MainPage_jiandanchang_ERR curCreditScore == " +
                            curCreditScore + " creditLevel == " + creditLevel);
                    int modeMinScore = 50;
                    if (null != minCreditScore && !minCreditScore.isEmpty()) {
                        modeMinScore = minCreditScore.get(1); // 简单场最小值
                    }
                    String toast = "信用分" + String.valueOf(modeMinScore) + "分以上的玩家才可以加入新手场，您当前的信用分为" + String.valueOf(curCreditScore) + "分";
                    CustomToastView.showToastView(toast);
                    return;
                } else {
                    if (mIsUnlocked_Jiandan) {
                        SimpleModeSelectFragment modeSelectFragment = new SimpleModeSelectFragment();
                        ((MainActivity) getContext()).getFragmentManagerHelper().showFragment(modeSelectFragment, "mode_choose", null, false, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT);
                    } else {
                        CustomToastView.showToastView("场次尚未解锁");
                    }
                }
                break;
            case R.id.happymode:
		// The Happy tile also refuses TROUBLE_USER. Its quoted minimum comes from mode id 3,
		// falling back to 71.
		if(creditLevel == CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal() || creditLevel == CreditUtils.CREDIT_LEVEL_USER.TROUBLE_USER.ordinal()) { // 恶意用户和捣乱嫌疑用户不允许匹配
                    Logger.i("jdoe_credit", "## MainPage_happymode_ERR curCreditScore == " +
                            curCreditScore + " creditLevel == " + creditLevel);
                    int modeMinScore = 71;
                    if (null != minCreditScore && !minCreditScore.isEmpty()) {
                        modeMinScore = minCreditScore.get(3); // 欢乐场最小值
                    }
                    String toast = "信用分" + String.valueOf(modeMinScore)+ "分以上的玩家才可以加入欢乐场，您当前的信用分为" + String.valueOf(curCreditScore) + "分";
                    CustomToastView.showToastView(toast);
                    return;
                } else {
		    if (mIsUnlocked_Happy) {
			// 未进入过基础模式时先看新手教学视频
			int standardFlag = UserFlagUtils.getUserFrag(UserFlagsType.kFlagsTypeEnterBasicMode.getValue());
			// A zero basic-mode flag shows tutorial dialog 3 instead of matching; any other value
			// starts matching for mode 3 at once.
			if (standardFlag != 0 && !isDebug) {
			    matchPlayer(getContext(), 3);
			} else {
			    showTutorialVideoDialog(3);
			}
		    } else {
			CustomToastView.showToastView("场次尚未解锁");
		    }
                }
                break;
            case R.id.normalmode:
		// The Normal tile refuses EVIL_USER, TROUBLE_USER and GOOD_USER. Its quoted minimum comes
		// from mode id 2, falling back to 86.
		if(creditLevel == CreditUtils.CREDIT_LEVEL_USER.EVIL_USER.ordinal() || creditLevel == CreditUtils.CREDIT_LEVEL_USER.TROUBLE_USER.ordinal() || creditLevel == CreditUtils.CREDIT_LEVEL_USER.GOOD_USER.ordinal()) { // 信用分不够高的用户不允许匹配
                    Logger.i("jdoe_credit", "## MainPage_normalmode_ERR curCreditScore == " +
                            curCreditScore + " creditLevel == " + creditLevel);
                    int modeMinScore = 86;
                    if (null != minCreditScore && !minCreditScore.isEmpty()) {
                        modeMinScore = minCreditScore.get(2); // 标准场最小值
                    }
                    String toast = "信用分" + String.valueOf(modeMinScore)+ "分以上的玩家才可以加入标准场，您当前的信用分为" + String.valueOf(curCreditScore) + "分";
                    CustomToastView.showToastView(toast);
                    return;
                } else {

		    // 需要判断用户是否答过题、是否进入过标准模式
		    int standardFlag = UserFlagUtils.getUserFrag(UserFlagsType.kFlagsTypeGameAnswer.getValue());
		    int standardAIFlag = UserFlagUtils.getUserFrag(UserFlagsType.kFlagsTypeEnterStandardMode.getValue());
		    // When the tile is unlocked, a user with both the answer flag and the standard-mode
		    // flag at 0 gets tutorial 5, and anyone else opens NormalModeSelectFragment.
		    if (mIsUnlocked_Normal && !isDebug) {
			if(standardFlag == 0 && standardAIFlag == 0) { // 新手教学视频
			    showTutorialVideoDialog(5);
			} else {
			    NormalModeSelectFragment modeSelectFragment = new NormalModeSelectFragment();
			    ((MainActivity) getContext()).getFragmentManagerHelper().showFragment(modeSelectFragment, "mode_choose", null, false, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT);
			}
		    } else {
			// When the tile is locked, a zero answer flag opens the standard test dialog. A
			// non-zero flag makes the both-zero test below false, so the tap opens
			// NormalModeSelectFragment.
			if(standardFlag == 0 || isDebug) { // 新用户需要在进入标准匹配前，先被拉去参加标准测试
			    showStandardTestDialog();
			} else {
			    if(standardFlag == 0 && standardAIFlag == 0) { // 新手教学视频
				showTutorialVideoDialog(5);
			    } else {
				NormalModeSelectFragment modeSelectFragment = new NormalModeSelectFragment();
				((MainActivity) getContext()).getFragmentManagerHelper().showFragment(modeSelectFragment, "mode_choose", null, false, BaseFragmentManagerHelper.ANIMATION_FADE_IN_OUT);
			    }
			}
		    }
		}
                break;
            default:
                break;
        }

        // Reached only by taps that were not refused for credit.
        SoundPoolUtils.play(BaseApp.getGlobalContext(), R.raw.se_comfirm);

    }

    /**
     * gameMode is 3 for the Happy tile and 5 for the Normal tile. The context must be a
     * MainActivity for the cast.
     */
    private void showTutorialVideoDialog(int gameMode){
        CommonGameTutorialDialog.createDialog((MainActivity)getContext(), gameMode);
    }

    private void showStandardTestDialog(){
        StandardTestDialog.createDialog((FragmentActivity)getContext());
    }

    /**
     * Sends the join BEGIN status before parsing. Each outcome then either posts a later status
     * or, for an invalid room code, hides the full-screen loading and opens a password prompt.
     * Success posts MATCH_SUCCESS, and any other server error posts FINISH with its code. Input
     * that is not a valid int, such as "abc" or "99999999999", throws from parseInt and is
     * reported as FINISH with code -1000.
     */
    private void joinRoom(String roomId) {
        final int joinFromValue = JoinFrom.kJoinFromUserInput.getValue();
        RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM, MatchStatusEvent.STATUS_BEGIN));
        try {
            final int roomIdNum = Integer.parseInt(roomId);
            MatchProtocolUtil.joinRoom(null, roomIdNum, "", joinFromValue, new IResultListener<JoinRoomRequest.ResponseInfo>() {
                @Override
                public void onSuccess(JoinRoomRequest.ResponseInfo result) {
                    RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM, MatchStatusEvent.STATUS_MATCH_SUCCESS));
                }

                @Override
                public void onError(final int errorCode, final String errorMessage) {
                    if (errorCode == MatchErrCode.kErrCodeRoomCodeInvalid.getValue()) {
                        final TitleBarActivity titleBarActivity = (TitleBarActivity) getContext();
                        titleBarActivity.hideFullScreenLoading();
                        // The prompt's arguments carry the room number, join source and match type
                        // that were used for this attempt.
                        JoinRoomPsdFragment psdFragment = new JoinRoomPsdFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("room_number", roomIdNum);
                        bundle.putInt("join_from", joinFromValue);
                        bundle.putInt("match_type", MatchStatusEvent.TYPE_JOIN_ROOM);
                        psdFragment.setArguments(bundle);
                        psdFragment.show(titleBarActivity.getSupportFragmentManager(),"join_room");
                    } else {
                        RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM, MatchStatusEvent.STATUS_FINISH, errorCode, errorMessage));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_JOIN_ROOM, MatchStatusEvent.STATUS_FINISH, -1000, "房间不存在"));
        }
    }

    /**
     * 匹配开始
     */
    public static void matchPlayer(Context context, final int gameMode) {
        // Being static, this method keeps no page state; its context must be a TitleBarActivity
        // when the loading view is shown. A tap is refused while RoomManager is already matching,
        // or when 0 to 400 ms have passed since the last accepted call. With the last call at
        // 1000, a call at 1300 (300 ms) is refused and one at 1500 (500 ms) proceeds. A negative
        // gap, as from a clock set back, is not refused.
        long currentTime = System.currentTimeMillis();
        long timeDuration = currentTime - mLastClickTime;
        if (((timeDuration <= 400 && timeDuration >= 0)) || RoomManager.getInstance().isMatching()) { // 400毫秒内不允许再次点击
            if (RoomManager.getInstance().isMatching()) {
                ((TitleBarActivity) context).showFullScreenLoading();
            } else {
                CustomToastView.showToastView("不要点太快了~");
            }
            TraceLogger.e(TraceLogger.TYPE_MATCH, "不允许快速点击！gameMode:" + gameMode + " mIsMatching:" + RoomManager.getInstance().isMatching() + " timeDuration:" + timeDuration);
            return;
        }
        // The matching flag is set before the request and cleared in both callbacks.
        // mLastClickTime moves only for accepted calls, so refused taps do not extend the 400 ms
        // window.
        RoomManager.getInstance().setIsMatching(true);
        mLastClickTime = currentTime;
        RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_MATCH_PLAYER, MatchStatusEvent.STATUS_BEGIN));
        MatchProtocolUtil.matchPlayer(gameMode, new IResultListener<MatchPlayerRequest.ResponseInfo>() {
            @Override
            public void onSuccess(MatchPlayerRequest.ResponseInfo result) {
                TraceLogger.d(TraceLogger.TYPE_MATCH, "匹配成功...");
                RoomManager.getInstance().setIsMatching(false);
                RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_MATCH_PLAYER, MatchStatusEvent.STATUS_MATCH_SUCCESS));
                //后台上报
                BeaconReporter.report("match_"+BeaconConstants.getModeName(gameMode)+ "success");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Success is routed through RoomManager.onMatchStatusEvent, while failure posts
                // PREPARE_FINISH and then FINISH on EventBus directly.
                RoomManager.getInstance().setIsMatching(false);
                EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_MATCH_PLAYER, MatchStatusEvent.STATUS_PREPARE_FINISH, errorCode, errorMessage));
                EventBus.getDefault().post(new MatchStatusEvent(MatchStatusEvent.TYPE_MATCH_PLAYER, MatchStatusEvent.STATUS_FINISH, errorCode, errorMessage));
                //后台上报
                BeaconReporter.reportWithErrorCode("match_"+BeaconConstants.getModeName(gameMode)+ "error", errorCode);
            }
        });
        //后台上报
        BeaconReporter.report("match_"+BeaconConstants.getModeName(gameMode)+ "tap");
    }

    /**
     * Rereads the current counts from MidasUtils instead of using the event's contents.
     */
    public void onEventMainThread(AssetUpdateEvent assetUpdateEvent) {
        setPersonalMoneyInfo(MidasUtils.getCurDiamondNum(), MidasUtils.getCurGameCoinNum());
    }

    public void onEventMainThread(MatchResumeEvent matchResumeEvent) {
        // Removing the sticky copy first means a later page inflation will not replay this resume.
        EventBus.getDefault().removeStickyEvent(matchResumeEvent);
        // Without route info, the event is only consumed.
        if (matchResumeEvent.mRouteInfo != null) {
            FragmentManager fragmentManager = ((TitleBarActivity) getContext()).getSupportFragmentManager();
            try {
                // Flushes pending fragment transactions so a game fragment that was just committed
                // can be found by tag. A failure here is logged, and the lookup still runs.
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                TraceLogger.e(TraceLogger.TYPE_MATCH, "MatchResumeEvent executePendingTransactions Error " + e.getMessage());
            }

            Fragment foundFragment = fragmentManager.findFragmentByTag("game");
            Logger.i("MainPage", "onEventMainThread - matchResumeEvent: " + matchResumeEvent.mRouteInfo + " foundFragment= " + foundFragment + (foundFragment != null ? ", isAdded = " + foundFragment.isAdded() : ""));
            if (foundFragment != null && !foundFragment.isAdded()) {
                TraceLogger.e(TraceLogger.TYPE_MATCH, "恢复房间，GameFragment isAdded异常！");
            }
            // An existing "game" fragment, even one reported as not added, blocks the resume.
            // Otherwise the toast is shown, and BEGIN and then GOT_ROUTE with the route info are
            // sent in that order.
            if (foundFragment != null) {
                // 已存在游戏页面时不再恢复房间
                Logger.e("MainPage", "GameFrament has exist! Do nothing");
            } else {
                CustomToastView.showToastView("正在恢复房间...");
                RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_LOGIN_RESUME, MatchStatusEvent.STATUS_BEGIN));
                RoomManager.getInstance().onMatchStatusEvent(new MatchStatusEvent(MatchStatusEvent.TYPE_LOGIN_RESUME, MatchStatusEvent.STATUS_GOT_ROUTE, matchResumeEvent.mRouteInfo));
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView can be this view or an ancestor, so the double experience icon refreshes
        // whenever the page becomes visible through either.
        if(visibility == View.VISIBLE) {
            // 每次可见时刷新双倍经验的显示
            renderDoubleExp();
        }
    }

    private void renderDoubleExp() {
        // 判断是否需要显示双倍经验
        doubleExpImageView.setVisibility(BackpackUtil.getIsDoubleExpCardActive() ? View.VISIBLE : View.GONE);
    }
}
