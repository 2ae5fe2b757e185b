/*
 * Plays a tutorial video streamed from the URL that CommonGameTutorialDialog.getVideoStreamUrl
 * returns for the match game mode, and shows a loading overlay until playback starts or whenever
 * it stalls. Fragment arguments set flags that choose what happens when the video ends or is
 * skipped: enter the novice game, start matching for the game mode, or just close. A runnable
 * checks the playback position every 500 ms on the "thread_ui" handler while the page is visible.
 * Match status events close the page, and detaching undoes the window flags and stops the polling.
 */
package com.tencent.cxpk.social.module.game.tutorial;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.VideoView;

import com.tencent.cxpk.R;
import com.tencent.cxpk.social.core.event.match.MatchStatusEvent;
import com.tencent.cxpk.social.core.report.beacon.BeaconConstants;
import com.tencent.cxpk.social.core.report.beacon.BeaconReporter;
import com.tencent.cxpk.social.module.base.BaseFragment;
import com.tencent.cxpk.social.module.game.replay.NoviceServer;
import com.tencent.cxpk.social.module.main.MainActivity;
import com.tencent.cxpk.social.module.pagemain.MainPage;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;

public class GameVideoTutorialFragment extends BaseFragment {

    public static final String EXTRA_CONTINUE_TUTORIAL = "continue_tutorial";//是否继续新手
    public static final String EXTRA_CONTINUE_MATCH = "continue_match";//是否继续匹配
    /**
     * Argument key for the game mode used both for the video URL lookup and for matching; if the
     * arguments bundle lacks it the mode is -1, and with no bundle at all it stays 0.
     */
    public static final String EXTRA_CONTINUE_MATCH_MODE = "continue_match_gamemode";
    private boolean continueTutorial;//是否继续新手
    private boolean continueMatch;//是否继续匹配
    /**
     * Makes the skip action run at most once per attachment; destroyOnDetach resets it.
     */
    private boolean isClickSkip = false;//是否已点击skip
    private boolean isMatching = false;

    private VideoView videoView;
    private View skipButton;
    private View loadingView;
    /**
     * Playback position in milliseconds seen at the previous poll, compared with the current one
     * to detect a stall.
     */
    private int lastPosition;
    private int mMatchGameMode;
    /**
     * Checks the tutorial flag before the match flag. The match branch returns without finishSelf,
     * so the page stays open until a MatchStatusEvent closes it. This listener is also called with
     * a null player when video setup fails, and it never reads the player.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (continueTutorial) {
                if (getActivity() != null && (getActivity() instanceof MainActivity)) {
                    NoviceServer.gotoNoviceGame(((MainActivity) getActivity()), 1);
                }
            } else if (continueMatch) {
                hideFullScreenLoading();
                MainPage.matchPlayer(getActivity(), mMatchGameMode);
                return;
            }
            hideFullScreenLoading();
            finishSelf();
        }
    };

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.page_game_video, container, false);
        skipButton = convertView.findViewById(R.id.skip_button);
        loadingView = convertView.findViewById(R.id.loading_view);
        videoView = (VideoView) convertView.findViewById(R.id.video_view);
        // Starts hidden; it is shown again only after the video URI has been set.
        hideFullScreenLoading();
        return convertView;
    }

    @Override
    protected void initOnActivityCreated(View contentView, Bundle savedInstanceState) {
        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With no arguments, both flags stay false and the mode stays 0, so finishing or skipping
        // only closes the page.
        if (getArguments() != null) {
            continueTutorial = getArguments().getBoolean(EXTRA_CONTINUE_TUTORIAL);
            continueMatch = getArguments().getBoolean(EXTRA_CONTINUE_MATCH, false);
            mMatchGameMode = getArguments().getInt(EXTRA_CONTINUE_MATCH_MODE, -1);
        }

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later taps on skip do nothing after the first one.
                if (isClickSkip == false) {

                    isClickSkip = true;
                    if (continueTutorial) {
                        if (getActivity() != null && (getActivity() instanceof MainActivity)) {
                            NoviceServer.gotoNoviceGame(((MainActivity) getActivity()), 1);
                        }
                        // The skip is reported only on the tutorial path.
                        BeaconReporter.report(BeaconConstants.tutorial_video_skip_button_click);
                    } else if (continueMatch) {
                        MainPage.matchPlayer(getActivity(), mMatchGameMode);
                        // Returning here skips finishSelf, so the page stays open while matching
                        // runs.
                        return;
                    }
                    finishSelf();
                }
            }
        });
        // Any exception while building the URI or setting up the player is treated as if playback
        // had ended, so the tutorial or match flow still goes on.
        try {
            Uri video = Uri.parse(CommonGameTutorialDialog.getVideoStreamUrl(mMatchGameMode));
            videoView.setVideoURI(video);
            videoView.requestFocus();
            showFullScreenLoading();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only once the player is prepared; until then the loading
                    // overlay shown above stays visible.
                    videoView.start();
                }
            });
            videoView.setOnCompletionListener(onCompletionListener);
        } catch (Exception e) {
            Logger.e("BaseFragment", e.toString(), e);
            // A null player is passed on purpose, because the completion listener ignores it.
            onCompletionListener.onCompletion(null);
        }

    }

    @Override
    protected void onEnterAnimationEnd(View contentView, Bundle savedInstanceState) {
    }

    //匹配失败或取消时关闭页面
    public void  onEventMainThread(MatchStatusEvent matchStatusEvent){
        if(matchStatusEvent != null){
            // A STATUS_FINISH event with code 0 leaves the page open. Any other code, or a game
            // page init event, closes it.
            switch (matchStatusEvent.mStatus){
                case MatchStatusEvent.STATUS_FINISH:
                    if(matchStatusEvent.mCode != 0){
                        finishSelf();
                    }
                    break;
                case MatchStatusEvent.STATUS_GAME_PAGE_INIT:
                    finishSelf();
                    break;
            }
        }
    }

    /**
     * Reposts itself every 500 ms until its callbacks are removed. For example, if two polls both
     * read 3000 while the video is playing, the overlay is shown. A later read of 3500 hides it. A
     * read of 0 leaves the overlay as it is.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int position = videoView.getCurrentPosition();
            if (lastPosition == position && videoView.isPlaying()) {
                showFullScreenLoading();
            } else {
                if (position > 0) {
                    hideFullScreenLoading();
                }
            }
            lastPosition = position;
            HandlerFactory.getHandler("thread_ui").postDelayed(this, 500);
        }
    };

    private void showFullScreenLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideFullScreenLoading() {
        loadingView.setVisibility(View.GONE);
    }


    @Override
    protected boolean onBackPressed() {
        // Returns true only when the page continues into the tutorial or into matching.
        return continueTutorial || continueMatch;
    }

    @Override
    protected void doOnVisiableChanged(boolean isVisiable) {
        if (isVisiable) {
            // Removing pending callbacks before posting keeps only one polling chain running.
            HandlerFactory.getHandler("thread_ui").removeCallbacks(runnable);
            HandlerFactory.getHandler("thread_ui").postDelayed(runnable, 500);
        } else {
            HandlerFactory.getHandler("thread_ui").removeCallbacks(runnable);
        }
    }


    @Override
    protected void destroyOnDetach() {
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Stops polling so that the runnable no longer touches the views after detach.
        HandlerFactory.getHandler("thread_ui").removeCallbacks(runnable);
        isClickSkip = false;
    }
}
