/*
 * Shows the end-of-game result screen. It reads the outcome, both sides' role types, the player
 * map, route info and a novice round count from the arguments, then themes the view for a win or a
 * loss. Players are split into winner and loser grids sorted by role rank, and the current user's
 * level comes from the Realm database or, failing that, from the network. A GameAchievementEvent
 * passed through setAchievement animates experience from its old to its new value and may open a
 * level-up tip; if the dialog is not showing yet, the event is held until doOnActivityCreated
 * runs. Sound cues and music start on open, and in a novice room dismissing feeds a locally built
 * game-kick push into PushController.
 */
package com.tencent.cxpk.social.module.game.ui.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.game.GameAchievementEvent;
import com.tencent.cxpk.social.core.protocol.protobuf.base.BaseHeader;
import com.tencent.cxpk.social.core.protocol.protobuf.base.CommandName;
import com.tencent.cxpk.social.core.protocol.protobuf.base.RspPackage;
import com.tencent.cxpk.social.core.protocol.protobuf.common.RouteInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game.GamePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.game_misc.RoleType;
import com.tencent.cxpk.social.core.protocol.protobuf.push.OnlinePushMsgInfo;
import com.tencent.cxpk.social.core.protocol.protobuf.push.PushCmd;
import com.tencent.cxpk.social.core.protocol.request.IResultListener;
import com.tencent.cxpk.social.core.realm.RealmUtils;
import com.tencent.cxpk.social.core.widget.AvatarRoundImageView;
import com.tencent.cxpk.social.core.widget.CustomToastView;
import com.tencent.cxpk.social.module.base.BaseDialogFragment;
import com.tencent.cxpk.social.module.game.config.LevelCalculator;
import com.tencent.cxpk.social.module.game.core.RoomPlayerInfo;
import com.tencent.cxpk.social.module.gamereplaychats.GameReplayUtils;
import com.tencent.cxpk.social.module.push.PushController;
import com.tencent.cxpk.social.module.share.ShareDialog;
import com.tencent.cxpk.social.module.shop.BackpackUtil;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.cxpk.social.module.user.realm.RealmAllUserInfo;
import com.zennoren.lib.common.BaseAnimatorListener;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.MediaPlayerUtils;
import com.zennoren.lib.utils.SoundPoolUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okio.ByteString;

public class GameResultDialog extends BaseDialogFragment
{
    private static final String TAG = "GameResultDialog";
    /**
     * Bundle keys read in doOnActivityCreated. A caller must put the result, the role types and
     * the player map under these names; missing int entries fall back to -1 or 0.
     */
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_WINNER_ROLE_TYPE = "winner_roletype";
    public static final String EXTRA_SELF_ROLE_TYPE = "self_roletype";
    public static final String EXTRA_ROUTE = "route_info";
    public static final String EXTRA_GAME_ROUND = "game_round";
    public static final String EXTRA_PLAYER_INFOS = "playerinfos";
    public static final String EXTRA_IS_NORMAL_MODE = "is_normal_mode";
    /**
     * Values of EXTRA_RESULT. Anything other than RESULT_LOSE, including the -1 default, is drawn
     * with the win theme.
     */
    public static final int RESULT_WIN = 1;
    public static final int RESULT_LOSE = 2;

    /**
     * Values of EXTRA_WINNER_ROLE_TYPE as tested in this class. ROLE_TYPE_LR here is a plain int,
     * separate from the RoleType enum constant of the same name that doOnActivityCreated compares
     * through getValue() for the user's own side.
     */
    public static final int ROLE_TYPE_GOOD_PERSON = 1;
    public static final int ROLE_TYPE_LR = 2;
    public static final long DURATION_TIMEOUT_IGNORE = 6 * 1000;

    @Bind(R.id.gameresult_img)
    ImageView gameresultImg;
    @Bind(R.id.gameresult_winner_title)
    TextView gameresultWinnerTitle;
    @Bind(R.id.gameresult_winner_container)
    GridView gameresultWinnerContainer;
    @Bind(R.id.gameresult_loser_title)
    TextView gameresultLoserTitle;
    @Bind(R.id.gameresult_loser_container)
    GridView gameresultLoserContainer;
    @Bind(R.id.confirm_btn_timeout)
    TextView confirmBtnTimeout;
    @Bind(R.id.confirm_btn)
    RelativeLayout confirmBtn;
    @Bind(R.id.content_container)
    RelativeLayout contentContainer;
    @Bind(R.id.level_first_num)
    ImageView levelFirstNum;
    @Bind(R.id.level_second_num)
    ImageView levelSecondNum;
    @Bind(R.id.level_desc)
    TextView levelDesc;
    @Bind(R.id.gameresult_flag)
    ImageView gameresultFlag;
    @Bind(R.id.level_now)
    TextView levelNowText;
    @Bind(R.id.level_increase)
    TextView levelIncreaseText;
    @Bind(R.id.level_progress)
    ProgressBar levelProgressBar;
    @Bind(R.id.gameresult_level_container)
    RelativeLayout levelContainer;
    @Bind(R.id.double_exp_image)
    ImageView doubleExpImageView;
    @Bind(R.id.gameresult_winner_title_container)
    View winnerTitleContainer;

    /**
     * Set from the arguments and read only when dismissing in a novice room, to address the kick
     * push.
     */
    private RouteInfo mRouteInfo;
    private int mResult;
    private int mWinnerRoleType;
    private int mSelfRoleType;
    /**
     * The Integer keys are never read here. Only the values are split into the two grids, and the
     * whole map goes to the share URL builder. This empty map is replaced by the argument's map.
     */
    private HashMap<Integer, RoomPlayerInfo> mPlayerList = new HashMap<>();
    private PlayerAdapter winnerAdapter;
    private PlayerAdapter loserAdapter;
    @Bind(R.id.shadow_bg)
    View shadowBg;
    private boolean isNormalMode;
    /**
     * A fresh Timer is created for each countdown because a cancelled Timer cannot schedule again.
     */
    private Timer timeoutTimer;
    private TimerTask timeoutTask;
    /**
     * Greater than zero marks a novice room: the level area is hidden, experience is not written
     * to the database, and dismissal sends the kick push.
     */
    private int mNoviceGameRound;

    /**
     * Holds an achievement that arrived before the dialog was showing. doOnActivityCreated
     * consumes it and resets it to null, so it is handled once.
     */
    private GameAchievementEvent achievement;

    @Override
    protected View createContentView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.dialog_game_result, container, false );
    }

    @Override
    protected void doOnActivityCreated( View rootView, Bundle savedInstanceState )
    {
        // Receive params from bundle
        Bundle arguments = getArguments();
        // Missing ints default to -1, which falls through to the win theme and the wolf-side
        // titles below.
        mResult = arguments.getInt( EXTRA_RESULT, -1 );
        mWinnerRoleType = arguments.getInt( EXTRA_WINNER_ROLE_TYPE, -1 );
        mSelfRoleType = arguments.getInt( EXTRA_SELF_ROLE_TYPE, -1 );
        // Replaces the empty map created at declaration; the Serializable must be a HashMap of
        // RoomPlayerInfo values.
        mPlayerList = (HashMap) (arguments.getSerializable( EXTRA_PLAYER_INFOS ));
        isNormalMode = arguments.getBoolean( EXTRA_IS_NORMAL_MODE );

        // Route info
        mRouteInfo = (RouteInfo) arguments.getSerializable( EXTRA_ROUTE );
        // Defaults to 0, meaning not a novice room.
        mNoviceGameRound = arguments.getInt( EXTRA_GAME_ROUND );

        // Render
        if ( mResult == RESULT_LOSE )
        {
            // Loss theme: the result image, flag, main background, both grid backgrounds and the
            // level panel switch together; the else branch sets the same six views for a win.
            gameresultImg.setImageResource( R.drawable.jg_shibai );
            gameresultFlag.setImageResource( R.drawable.jg_shibai_shibai );
            gameresultFlag.setVisibility( View.VISIBLE );
            contentContainer.setBackgroundResource( R.drawable.ditu_shibai );
            gameresultWinnerContainer.setBackgroundResource( R.drawable.xiaoditu_shibai );
            gameresultLoserContainer.setBackgroundResource( R.drawable.xiaoditu_shibai );
            levelContainer.setBackgroundResource( R.drawable.game_result_level_bg_lose );
        }
        else
        {
            gameresultImg.setImageResource( R.drawable.jg_shengli );
            gameresultFlag.setImageResource( R.drawable.jg_sidai );
            gameresultFlag.setVisibility( View.VISIBLE );
            contentContainer.setBackgroundResource( R.drawable.ditu_shengli );
            gameresultWinnerContainer.setBackgroundResource( R.drawable.xiaoditu_shengli );
            gameresultLoserContainer.setBackgroundResource( R.drawable.xiaoditu_shengli );
            levelContainer.setBackgroundResource( R.drawable.game_result_level_bg_win );
        }

        // Badge state comes from the backpack; in a novice room it is hidden again further down
        // regardless of this result.
        if ( BackpackUtil.getIsDoubleExpCardActive() )
        {
            doubleExpImageView.setVisibility( View.VISIBLE );
        }
        else
        {
            doubleExpImageView.setVisibility( View.GONE );
        }

        // Only ROLE_TYPE_GOOD_PERSON (1) gives good-side titles; any other value, including -1,
        // labels the wolves as winners.
        if ( mWinnerRoleType == ROLE_TYPE_GOOD_PERSON )
        {
            gameresultWinnerTitle.setText( "好人获胜" );
            gameresultLoserTitle.setText( "狼人失败" );
        }
        else
        {
            gameresultWinnerTitle.setText( "狼人获胜" );
            gameresultLoserTitle.setText( "好人失败" );
        }

        // loadPlayerList fills both lists, and every player lands in exactly one of them.
        ArrayList<RoomPlayerInfo> winnerPlayerList = new ArrayList<>();
        ArrayList<RoomPlayerInfo> loserPlayerList = new ArrayList<>();
        loadPlayerList( mWinnerRoleType, mPlayerList, winnerPlayerList, loserPlayerList );
        winnerAdapter = new PlayerAdapter( getContext(), winnerPlayerList );
        loserAdapter = new PlayerAdapter( getContext(), loserPlayerList );
        gameresultWinnerContainer.setAdapter( winnerAdapter );
        gameresultLoserContainer.setAdapter( loserAdapter );
        // Disabled so the grids ignore taps on player cells.
        gameresultWinnerContainer.setEnabled( false );
        gameresultLoserContainer.setEnabled( false );

        // 等级 以DB里的为准
        RealmResults<RealmAllUserInfo> result = UserManager.getAllUserInfoFromDBOnly( UserManager.getUserId() );
        // The database value is preferred; only an empty query result triggers a network fetch.
        if ( result.size() > 0 )
        {
            renderLevel( result.first() );
        }
        else
        {
            UserManager.getAllUserInfoFromNetWithCallBack( UserManager.getUserId(), new IResultListener<RealmAllUserInfo>()
            {
                @Override
                public void onSuccess( RealmAllUserInfo result )
                {
                    // The fetch can finish after the dialog has closed, so views are touched only
                    // while it is still showing.
                    if ( getDialog() != null && getDialog().isShowing() )
                    {
                        renderLevel( result );
                    }
                }

                @Override
                public void onError( int errorCode, String errorMessage )
                {
                    // The error code is appended to the toast text.
                    CustomToastView.showToastView( "获取用户信息失败:" + errorCode );
                }
            } );
        }
        SoundPoolUtils.queuePlay( getContext(), R.raw.vo_gameover, 500 );
        // The voice line follows the winning side and is queued after the game-over line.
        int id = mWinnerRoleType == ROLE_TYPE_GOOD_PERSON ? R.raw.vo_win_man : R.raw.vo_win_wolf;
        SoundPoolUtils.queuePlay( getContext(), id );

        // Compares against the RoleType enum's wire value, not the local int. The track reflects
        // the user's own side and outcome; for example, a wolf player with RESULT_LOSE plays
        // se_wolvesfail.
        boolean isWolfSide = mSelfRoleType == RoleType.ROLE_TYPE_LR.getValue();
        id = isWolfSide ? ( ( mResult == RESULT_WIN ) ? R.raw.se_wolveswin : R.raw.se_wolvesfail ) : ( ( mResult == RESULT_WIN ) ? R.raw.se_peoplewin : R.raw.se_peoplefail );
        MediaPlayerUtils.play( getContext(), id, false );
        // The delay is the length of that side track, so the follow-up music begins once the track
        // has played.
        long delay = SoundPoolUtils.getSoundDuration( getContext(), id );
        HandlerFactory.getHandler( "thread_ui" ).postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                // This runs later on the UI handler, so it first checks that the dialog is still
                // showing and attached before using the context.
                if ( isShowing() && getContext() != null )
                {
                    // Outside normal mode the daytime music starts; in normal mode music stops.
                    if ( !isNormalMode )
                    {
                        MediaPlayerUtils.play( getContext(), R.raw.bgm_daytime );
                    }
                    else
                    {
                        MediaPlayerUtils.stop();
                    }
                }
            }
        }, delay );


        // An achievement stored by setAchievement before the views existed is applied now, then
        // cleared so it is not replayed.
        if ( achievement != null )
        {
            handleAchievement( achievement );
            achievement = null;
        }

        // Runs after the double-exp badge was set above, so in a novice room it overrides that
        // visibility.
        if ( mNoviceGameRound > 0 )
        {
            doubleExpImageView.setVisibility( View.GONE );
            levelContainer.setVisibility( View.GONE );
            ( (RelativeLayout.LayoutParams) winnerTitleContainer.getLayoutParams() ).topMargin = (int) ( 50 * getContext().getResources().getDisplayMetrics().density );
            // The top margin was just set to 50 dp times the screen density, e.g. 150 px at
            // density 3.0. Reassigning the same params makes the view lay out again with the new
            // margin.
            winnerTitleContainer.setLayoutParams( winnerTitleContainer.getLayoutParams() );
        }
    }

    @Override
    public void onDismiss( DialogInterface dialog )
    {
        // super.onDismiss runs first; only then is the novice kick sent.
        super.onDismiss( dialog );

        // 如果是新手房，退出结算页结束游戏
        if ( mNoviceGameRound > 0 )
        {
            // The push is built from the inside out. GamePushMsgInfo holding the route goes as
            // bytes into OnlinePushMsgInfo.extra_val with the game-kick command. That message then
            // goes as bytes into an RspPackage body under an ONLINE_PUSH header.
            BaseHeader.Builder headBuilder = new BaseHeader.Builder();
            headBuilder.cmd( CommandName.ONLINE_PUSH.getValue() );

            //body中放具体发的包
            OnlinePushMsgInfo.Builder kickPushBuilder = new OnlinePushMsgInfo.Builder();
            kickPushBuilder.push_cmd( PushCmd.kGameKickPush.getValue() );

            GamePushMsgInfo.Builder gamePushMsgBuilder = new GamePushMsgInfo.Builder();
            gamePushMsgBuilder.route_info( mRouteInfo );
            ByteString gameKickByte = ByteString.of( gamePushMsgBuilder.build().toByteArray() );
            kickPushBuilder.extra_val( gameKickByte );

            RspPackage.Builder pushRspBuilder = new RspPackage.Builder();
            pushRspBuilder.base_header( headBuilder.build() );
            pushRspBuilder.body( ByteString.of( kickPushBuilder.build().toByteArray() ) );
            // The package is built locally and handed to PushController.filterPushCommand in the
            // form of an online push, so its handling of a game-kick push for this route runs for
            // the novice game.
            PushController.getInstance().filterPushCommand( pushRspBuilder.build() );
        }
    }

    /**
     * Writes views and starts an animator, so it needs the bound views; setAchievement defers it
     * until they exist.
     */
    public void handleAchievement( final GameAchievementEvent event )
    {
        // 等级变化
         final int oldLevel = LevelCalculator.getLevel( event.old_exp_value );
         final int newLevel = LevelCalculator.getLevel( event.new_exp_value );
        // Computed from the event alone, before ok_flag is checked; levelChange later decides
        // whether the level-up tip appears.
        final boolean levelChange = oldLevel != newLevel;


        // An ok_flag other than 1 only shows the settlement-timeout toast and leaves the level
        // display as renderLevel drew it.
        if ( event.ok_flag == 1 )
        {
            RealmAllUserInfo allUserInfo = RealmUtils.queryRealm( RealmAllUserInfo.class ).equalTo( "userId", UserManager.getUserId() ).findFirst();
            // 更新数据库的经验,以服务器返回为准
            if ( allUserInfo != null && allUserInfo.getExtraUserInfo().getExpValue() != event.new_exp_value && mNoviceGameRound == 0 )
            {
                RealmUtils.beginTransaction();
                allUserInfo.getBaseUserInfo().realmSet$userLevel( newLevel );
                allUserInfo.getExtraUserInfo().realmSet$expValue( event.new_exp_value );
                RealmUtils.commitTransaction();
            }

            // If the player already starts at max level, the animation is skipped and a full bar
            // with the max-level text is shown.
            if ( LevelCalculator.isMaxLevel( event.old_exp_value ) )
            {
                levelDesc.setText( "已达到最高等级" );
                levelDesc.setTextColor( 0xFFFFC02D );
                levelDesc.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 15 );
                levelIncreaseText.setVisibility( View.GONE );
                levelNowText.setVisibility( View.GONE );
                levelProgressBar.setProgress( 100 );
            }
            else
            {
                levelIncreaseText.setVisibility( View.VISIBLE );

                // 经验值动画
                final ValueAnimator animator = ValueAnimator.ofFloat( 0, 1 );
                animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener()
                {
                    @Override
                    public void onAnimationUpdate( ValueAnimator animation )
                    {
                        // The animation can outlive the dialog, so updates stop touching views
                        // once the dialog is gone.
                        if ( getDialog() == null || !getDialog().isShowing() )
                        {
                            return;
                        }
                        float animatedPercentage = (float) animation.getAnimatedValue();
                        int animateExpValue = event.old_exp_value + (int) ( ( event.new_exp_value - event.old_exp_value ) * animatedPercentage );

                        // Crossing max level mid-animation switches to the same max-level display
                        // as the static case.
                        if ( LevelCalculator.isMaxLevel( animateExpValue ) )
                        {
                            levelDesc.setText( "已达到最高等级" );
                            levelDesc.setTextColor( 0xFFFFC02D );
                            levelDesc.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 15 );
                            levelIncreaseText.setVisibility( View.GONE );
                            levelNowText.setVisibility( View.GONE );
                            levelProgressBar.setProgress( 100 );
                        }
                        else
                        {
                            levelNowText.setText( LevelCalculator.getLevelProgressText( animateExpValue ) );
                            levelProgressBar.setProgress( LevelCalculator.getLevelProgressInt( animateExpValue ) );
                            levelIncreaseText.setText( "+" + (int) ( ( event.new_exp_value - event.old_exp_value ) * animatedPercentage ) );
                        }
                    }
                } );

                animator.addListener( new BaseAnimatorListener()
                {
                    @Override
                    public void onAnimationEnd( Animator animation )
                    {
                        Logger.i( TAG, "onAnimationEnd - levelChange = " + levelChange + " newLevel = " + newLevel );
                        // At the end, a level change opens the level-up tip. It then re-reads the
                        // record updated above to redraw the level digits and hide the increase
                        // text.
                        if ( levelChange && isShowing() && getContext() != null )
                        {
                            // 等级变化
                            int param1 = newLevel % 10;
                            int param2 = newLevel / 10;
                            param2 = param2 == 0 ? -1 : param2;
                            long param3 = -1L;
                            GameDialogUtil.createSpecialSystemTipsDialog( getFragmentManager(), SpecialSystemTipsDialog.DialogType.LEVEL_UP.ordinal(), param1, param2, param3 ).buildAndShow();

                            // 重新读取数据库中的等级并刷新显示
                            RealmAllUserInfo allUserInfo = RealmUtils.queryRealm( RealmAllUserInfo.class ).equalTo( "userId", UserManager.getUserId() ).findFirst();
                            renderLevel( allUserInfo );
                        }
                    }
                } );

                // The decelerating curve makes the counter move fast at first and settle on the
                // new value at the end.
                animator.setInterpolator( new DecelerateInterpolator() );
                animator.setDuration( 2000 );
                animator.start();
            }
        }
        else
        {
            CustomToastView.showToastView( "结算超时，请稍后查看" );
        }
    }

    /**
     * Draws the level as one or two digit images and the experience bar from a stored user record;
     * a null record or missing base info leaves the views unchanged.
     */
    private void renderLevel( RealmAllUserInfo allUserInfo )
    {
        if ( allUserInfo == null || allUserInfo.getBaseUserInfo() == null )
        {
            return;
        }

        // 等级
        int level = allUserInfo.getBaseUserInfo().getUserLevel();
        // A failed digit lookup is only logged; the experience part below is still drawn.
        try
        {
            // Level 7 uses the single image jg_dengji_7 and hides the second view; level 23 gives
            // levelFirst 2 and levelSecond 3 for two images. Digits are found by resource name at
            // run time, so each digit needs a drawable named with that prefix.
            if ( level < 10 )
            {
                levelFirstNum.setImageResource( getContext().getResources().getIdentifier( "jg_dengji_" + level, "drawable", getContext().getPackageName() ) );
                levelSecondNum.setVisibility( View.GONE );
            }
            else
            {
                int levelFirst = (int) Math.floor( level / 10f );
                int levelSecond = level % 10;
                levelFirstNum.setImageResource( getContext().getResources().getIdentifier( "jg_dengji_" + levelFirst, "drawable", getContext().getPackageName() ) );
                levelSecondNum.setImageResource( getContext().getResources().getIdentifier( "jg_dengji_" + levelSecond, "drawable", getContext().getPackageName() ) );
                levelSecondNum.setVisibility( View.VISIBLE );
            }
        }
        catch ( Exception e )
        {
            Logger.e( TAG, "level is " + level + " " + e.toString(), e );
        }



        // 经验值
        int expValue = allUserInfo.getExtraUserInfo().getExpValue();
        // At max experience the bar is full and both level texts are hidden. Otherwise the
        // progress text and bar come from LevelCalculator, and the increase text stays hidden in
        // this static view.
        if ( LevelCalculator.isMaxLevel( expValue ) )
        {
            levelDesc.setText( "已达到最高等级" );
            levelDesc.setTextColor( 0xFFFFC02D );
            levelDesc.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 15 );
            levelIncreaseText.setVisibility( View.GONE );
            levelNowText.setVisibility( View.GONE );
            levelProgressBar.setProgress( 100 );
        }
        else
        {
            levelNowText.setText( LevelCalculator.getLevelProgressText( expValue ) );
            levelIncreaseText.setVisibility( View.GONE );
            levelProgressBar.setProgress( LevelCalculator.getLevelProgressInt( expValue ) );
        }
    }


    /**
     * Counts down timeoutDuration milliseconds. A timer task runs at once and then every second,
     * writing the remaining whole seconds into confirmBtnTimeout; once none remain, it dismisses
     * the dialog on the UI handler and stops the timer.
     */
    private void postDelayedTimeoutCheck( final long timeoutDuration )
    {
        // Cancels any countdown already running, so two timers never update the label at once.
        pauseTimeoutCheck();
        timeoutTimer = new Timer();
        final long startTime = System.currentTimeMillis();
        timeoutTask = new TimerTask()
        {
            @Override
            public void run()
            {
                final long nowTime = System.currentTimeMillis();
                long duration = nowTime - startTime;
                // Remaining time is measured against the wall clock rather than by counting ticks.
                // For example, 6000 ms with 2300 ms elapsed leaves 3700, shown as "(3s)" because
                // the division truncates.
                long finalDuration = timeoutDuration - duration;
                finalDuration = Math.max( finalDuration, 0 );
                if ( finalDuration <= 0 )
                {
                    // The task runs on the Timer's own thread, so dismiss and the label update are
                    // posted to the UI handler; a failing dismiss is swallowed.
                    HandlerFactory.getHandler( "thread_ui" ).post( new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                dismiss();
                            }
                            catch ( Exception ingore )
                            {
                            }
                        }
                    } );
                    pauseTimeoutCheck();
                }

                final String finalDurationString = String.valueOf( finalDuration / 1000 );
                HandlerFactory.getHandler( "thread_ui" ).post( new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if ( confirmBtnTimeout != null )
                        {
                            confirmBtnTimeout.setText( "(" + finalDurationString + "s)" );
                        }

                    }
                } );


            }
        };

        timeoutTimer.schedule( timeoutTask, 0, 1000 );

    }

    /**
     * cancel stops future runs and purge drops the cancelled task. The field is not reset, and
     * calling this again on the same cancelled timer has no further effect.
     */
    private void pauseTimeoutCheck()
    {
        if ( timeoutTimer == null )
        {
            return;
        }
        timeoutTimer.cancel();
        timeoutTimer.purge();
    }

    /**
     * Sorts each player into winners or losers by whether their role is a wolf and which side won,
     * then sorts both lists. With a winnerRoleType other than 1 or 2 nobody matches, so every
     * player lands in the loser list. The input map is only read.
     */
    private static void loadPlayerList( int winnerRoleType, HashMap<Integer, RoomPlayerInfo> totalPlayerList, ArrayList<RoomPlayerInfo> winnerPlayerList, ArrayList<RoomPlayerInfo> loserPlayerList )
    {
        Iterator<Map.Entry<Integer, RoomPlayerInfo>> iterator = totalPlayerList.entrySet().iterator();
        while ( iterator.hasNext() )
        {
            Map.Entry<Integer, RoomPlayerInfo> entry = iterator.next();
            RoomPlayerInfo roomPlayerInfo = entry.getValue();
            boolean isWolf = roomPlayerInfo.gameInfo.isLR();
            if ( ( winnerRoleType == ROLE_TYPE_LR && isWolf ) || ( winnerRoleType == ROLE_TYPE_GOOD_PERSON && !isWolf ) )
            {
                winnerPlayerList.add( roomPlayerInfo );
            }
            else
            {
                loserPlayerList.add( roomPlayerInfo );
            }
        }

        sortPlayerList( winnerPlayerList );
        sortPlayerList( loserPlayerList );

    }

    /**
     * Sorts in place: higher role value first, then lower player_id first.
     */
    private static void sortPlayerList( ArrayList<RoomPlayerInfo> playerList )
    {
        if ( playerList == null || playerList.size() <= 0 )
        {
            return;
        }


        Collections.sort( playerList, new Comparator<RoomPlayerInfo>()
        {
            @Override
            public int compare( RoomPlayerInfo lhs, RoomPlayerInfo rhs )
            {
                // An entry without game info or a role type compares as larger, so such entries
                // sink to the end.
                if ( ( lhs == null ) || ( lhs.gameInfo == null ) || ( lhs.gameInfo.role_type == null ) )
                {
                    return 1;
                }

                if ( ( rhs == null ) || ( rhs.gameInfo == null ) || ( rhs.gameInfo.role_type == null ) )
                {
                    return -1;
                }

                int value1 = getRoleTypeValue( lhs.gameInfo.role_type );
                int value2 = getRoleTypeValue( rhs.gameInfo.role_type );
                // For example, a wolf (10) against a seer (9) returns -1, putting the wolf first;
                // two villagers fall through to seat order, so seat 3 comes before seat 5.
                if ( value1 > value2 )
                {
                    return -1;
                }
                else if ( value1 < value2 )
                {
                    return 1;
                }
                else
                {
                    if ( lhs.gameInfo.player_id < rhs.gameInfo.player_id )
                    {
                        return -1;
                    }
                    else if ( lhs.gameInfo.player_id == rhs.gameInfo.player_id )
                    {
                        return 0;
                    }

                    return 1;
                }
            }
        } );
    }

    /*
     * 排序规则从大到小; 白狼王->狼人->预言家->女巫->猎人->守卫->白痴->村民
     * */
    private static int getRoleTypeValue( RoleType roleType )
    {
        // Ranks run from 11 down to 4 in the order listed above; any other role maps to 0 and
        // sorts after villagers.
        switch ( roleType )
        {
            case ROLE_TYPE_BLW:
                return 11;
            case ROLE_TYPE_LR:
                return 10;
            case ROLE_TYPE_YYJ:
                return 9;
            case ROLE_TYPE_NW:
                return 8;
            case ROLE_TYPE_LS:
                return 7;
            case ROLE_TYPE_SW:
                return 6;
            case ROLE_TYPE_BC:
                return 5;
            case ROLE_TYPE_CM:
                return 4;
            default:
                return 0;
        }
    }


    @OnClick({R.id.shadow_bg, R.id.confirm_btn, R.id.share_btn})
    public void onClick( View view )
    {
        // shadow_bg is also routed here but matches no case, so tapping it does nothing.
        switch ( view.getId() )
        {
            case R.id.confirm_btn:
                dismiss();
                SoundPoolUtils.play( getContext(), R.raw.se_comfirm );
                break;
            case R.id.share_btn:
                Logger.d( "share_cv", "#### share_btn click" );

                // The replay URL is built from the winning side and the full player map.
                String strUrl = GameReplayUtils.convertUrlStrForResultDlg( mWinnerRoleType, mPlayerList );

                Logger.d( "share_cv", "#### share_btn click strUrl == " + strUrl );

                ShareDialog shareDialog = new ShareDialog( getContext() );
                try
                {
                    // The title is fixed. The description names the good side when mWinnerRoleType
                    // is ROLE_TYPE_GOOD_PERSON and the wolves otherwise.
                    shareDialog.setShareData( "惊了!原来他才是狼人!",
                            (((mWinnerRoleType == ROLE_TYPE_GOOD_PERSON)) ?
                                    "好人胜利，小Q带你以上帝视角回顾本局好人的精彩表现。"
                                    : "狼人胜利，小Q带你以上帝视角回顾本局狼人的精彩表现。"),
                              strUrl,
                                    null );


                    shareDialog.show();
                }
                catch ( OutOfMemoryError e )
                {

                }
                break;

        }
    }

    /**
     * Sets the result-screen portrait for a role; unlisted roles get the same image as a villager.
     * It expects a non-null role and view, since switching on a null enum throws.
     */
    public static void updatePlayerRoleImgResult( ImageView imageView, RoleType roleType )
    {
        switch ( roleType )
        {
            case ROLE_TYPE_BLW:         //白狼王
                imageView.setImageResource( R.drawable.bailangwang );
                break;

            case ROLE_TYPE_LR:         //狼人
                imageView.setImageResource( R.drawable.result_langren );
                break;

            case ROLE_TYPE_YYJ:         //预言家
                imageView.setImageResource( R.drawable.result_yuyanjia );
                break;

            case ROLE_TYPE_NW:         //女巫
                imageView.setImageResource( R.drawable.result_nvwu );
                break;

            case ROLE_TYPE_LS:         //猎人
                imageView.setImageResource( R.drawable.result_lieren );
                break;

            case ROLE_TYPE_SW:         //守卫
                imageView.setImageResource( R.drawable.result_shouwei );
                break;

            case ROLE_TYPE_BC:         //白痴
                imageView.setImageResource( R.drawable.result_baici );
                break;

            case ROLE_TYPE_CM:         //村民
                imageView.setImageResource( R.drawable.result_pingmin );
                break;

            default:
                imageView.setImageResource( R.drawable.result_pingmin );
                break;
        }
    }

    /**
     * Same mapping with the in-game portraits; a null role or view returns without changing
     * anything.
     */
    public static void updatePlayerRoleImg( ImageView imageView, RoleType roleType )
      {
          if (( null == roleType ) || ( null == imageView ))
          {
              return;
          }

          switch ( roleType )
          {
              case ROLE_TYPE_BLW:         //白狼王
                  imageView.setImageResource( R.drawable.bailangwang );
                  break;

              case ROLE_TYPE_LR:         //狼人
                  imageView.setImageResource( R.drawable.langren );
                  break;

              case ROLE_TYPE_YYJ:         //预言家
                  imageView.setImageResource( R.drawable.yuyanjia );
                  break;

              case ROLE_TYPE_NW:         //女巫
                  imageView.setImageResource( R.drawable.nvwu );
                  break;

              case ROLE_TYPE_LS:         //猎人
                  imageView.setImageResource( R.drawable.lieren );
                  break;

              case ROLE_TYPE_SW:         //守卫
                  imageView.setImageResource( R.drawable.shouwei );
                  break;

              case ROLE_TYPE_BC:         //白痴
                  imageView.setImageResource( R.drawable.baici );
                  break;

              case ROLE_TYPE_CM:         //村民
                  imageView.setImageResource( R.drawable.cunmin );
                  break;

              default:
                  imageView.setImageResource( R.drawable.cunmin );
                  break;
          }
      }

    /**
     * If the dialog is showing, the event is applied now. Otherwise only the latest one is kept
     * for doOnActivityCreated, so an earlier pending event is replaced.
     */
    public void setAchievement( GameAchievementEvent achievement )
    {
        if ( isShowing() )
        {
            handleAchievement( achievement );
            this.achievement = null;
        }
        else
        {
            this.achievement = achievement;
        }
    }

    /**
     * Backs one player grid. Each cell shows the role portrait, the avatar, and either the seat
     * number or the self label.
     */
    private static class PlayerAdapter extends BaseAdapter
    {
        private ArrayList<RoomPlayerInfo> data = new ArrayList<>();
        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private Drawable nanDrawable;
        private Drawable nvDrawable;
        private Drawable myselfTagDrawable;

        public PlayerAdapter( Context context, ArrayList<RoomPlayerInfo> playerInfos )
        {
            mContext = context;
            // Copies the list, so later changes to the caller's list do not reach the grid.
            data.addAll( playerInfos );
            mLayoutInflater = LayoutInflater.from( context );
            nanDrawable = mContext.getResources().getDrawable( R.drawable.icon_nan );
            nvDrawable = mContext.getResources().getDrawable( R.drawable.icon_nv );
            // Bounds are set because drawables passed to setCompoundDrawables draw only within
            // explicit bounds.
            nanDrawable.setBounds( 0, 0, nanDrawable.getIntrinsicWidth(), nanDrawable.getIntrinsicHeight() );
            nvDrawable.setBounds( 0, 0, nvDrawable.getIntrinsicWidth(), nvDrawable.getIntrinsicHeight() );

            myselfTagDrawable = context.getResources().getDrawable( R.drawable.benrenhaomapai );
            myselfTagDrawable.setBounds( 0, 0, myselfTagDrawable.getIntrinsicWidth(), myselfTagDrawable.getIntrinsicHeight() );
            // 批量拉取玩家的基本信息
            ArrayList<Long> userIds = new ArrayList<Long>();
            // Requests base info for every player's uid in one batch when the adapter is created.
            for ( int i = 0; i < playerInfos.size(); i++ )
            {
                userIds.add( playerInfos.get( i ).profile.uid );
            }
            UserManager.batchGetBaseUserInfo( userIds );
        }

        @Override
        public int getCount()
        {
            return ( data != null ) ? data.size() : 0;
        }

        @Override
        public RoomPlayerInfo getItem( int position )
        {
            return ( data != null ) ? data.get( position ) : null;
        }

        @Override
        public long getItemId( int position )
        {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView( int position, View convertView, ViewGroup parent )
        {
            ViewHolder viewHolder;
            // Holder reuse: a new cell is inflated and its three views cached in the tag; a
            // recycled cell reads them back from the tag.
            if ( convertView == null )
            {
                convertView = mLayoutInflater.inflate( R.layout.item_game_result_player, null );
                viewHolder = new ViewHolder();

                viewHolder.avatar = (AvatarRoundImageView) convertView.findViewById( R.id.player_avatar );
                viewHolder.playerIdTxt = (TextView) convertView.findViewById( R.id.player_no );
                viewHolder.playerRoleImg = (ImageView) convertView.findViewById( R.id.player_info_image );

                convertView.setTag( viewHolder );
            }
            else
            {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            RoomPlayerInfo roomPlayerInfo = getItem( position );
            updatePlayerRoleImgResult( viewHolder.playerRoleImg, roomPlayerInfo.gameInfo.role_type );
            viewHolder.avatar.setUserIdLocal( roomPlayerInfo.profile.uid );
            viewHolder.avatar.setAutoJump(false);

            // 设置自己的数据
            if ( UserManager.getUserId() == roomPlayerInfo.profile.uid )
            {
                // The current user's own cell shows the self label and its own backgrounds instead
                // of a seat number.
                viewHolder.playerIdTxt.setText( "我" );
                viewHolder.playerIdTxt.setBackgroundResource( R.drawable.game_result_player_num_bg_myself );
                viewHolder.avatar.setBackgroundResource( R.drawable.jiesuye_benrentouxiang );
            }
            else
            {
                // Both branches set text and backgrounds because a recycled cell may have shown
                // the other kind of player; this branch also clears any compound drawables left on
                // the text view.
                viewHolder.playerIdTxt.setText( roomPlayerInfo.gameInfo.player_id + "" );
                viewHolder.playerIdTxt.setBackgroundResource( R.drawable.game_result_player_num_bg );
                viewHolder.playerIdTxt.setCompoundDrawables( null, null, null, null );
                viewHolder.avatar.setBackgroundResource( R.drawable.touxiang_1_7 );

            }

            return convertView;
        }

        static class ViewHolder
        {
            public AvatarRoundImageView avatar;
            public TextView playerIdTxt;
            public ImageView playerRoleImg;
        }
    }
}
