/*
 * Process-wide singleton that keeps the Apollo init and login flags and runs a java.util.Timer
 * calling ApolloJniUtil.updateManual every 30 ms. start replaces any running timer and pause
 * cancels it. destroy, or the static onDestroy, drops the timer, and onDestroy also drops the
 * instance.
 */
package com.tencent.zennoren.apollo;

import java.util.Timer;
import java.util.TimerTask;

public class ApolloManager {
    public static final String TAG = "wjy_ApolloManager";
    /**
     * Used as both the first delay and the period of Timer.schedule, so the unit is milliseconds.
     */
    public static final int UPDATE_TIME_GAP = 30;
    private static ApolloManager instance;
    private boolean paused = false;

    public static ApolloManager getInstance() {
        if (instance == null) {
            instance = new ApolloManager();
        }
        return instance;
    }

    public void setApolloInited() {
        synchronized (ApolloManager.class) {
            isApolloInited = true;
        }
    }

    public boolean isApolloInited() {
        return isApolloInited;
    }

    private ApolloManager() {
    }

    public boolean isApolloLogined() {
        return isApolloLogined;
    }

    public void setApolloLogined(boolean apolloLogined) {
        isApolloLogined = apolloLogined;
    }

    /**
     * volatile, so a flag read on another thread sees the latest write.
     */
    private volatile boolean isApolloInited = false;
    private volatile boolean isApolloLogined = false;

    private Timer updateTimer;
    private TimerTask updateTimerTask;

    public static void onDestroy() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    public void start() {
        // Cancelling first keeps only one timer running. A cancelled Timer cannot be scheduled
        // again, so each start builds a new one.
        pause();
        updateTimer = new Timer();
        updateTimerTask = new TimerTask() {
            @Override
            public void run() {
                ApolloJniUtil.updateManual();
            }
        };
        try {
            // Fixed-delay scheduling: a slow updateManual pushes later runs back instead of
            // bunching them together.
            updateTimer.schedule(updateTimerTask, UPDATE_TIME_GAP, UPDATE_TIME_GAP);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void pause() {
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer.purge();
            updateTimer = null;
        }
    }

    public void destroy() {
        pause();
        updateTimer = null;
        updateTimerTask = null;
    }
}
