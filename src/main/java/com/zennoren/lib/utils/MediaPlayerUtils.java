package com.zennoren.lib.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.zennoren.lib.sharepreference.GlobalSPConstant;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.util.HashMap;
import java.util.Map;

/**
 * 背景音乐和语音播放: one background music player for R.raw music, and players by tag for voice clips.
 */
public class MediaPlayerUtils {
    private static MediaPlayer sPlayer;
    private static boolean sPaused = false;
    private static float sVolume = 1.0f;
    private static boolean sSoundEnable = true;
    private static boolean sGameBgMusicEnable = true;
    private static final Map<String, MediaPlayer> sDirectPlayers = new HashMap<>();

    public static void init(Context context) {
        sGameBgMusicEnable = GlobalSharePreference.getBoolean(context, GlobalSPConstant.SWITCH_GAME_BG_MUSIC, true);
    }

    public static boolean isSoundEnable() {
        return sSoundEnable;
    }

    public static boolean isGameBgMusicEnable() {
        return sGameBgMusicEnable;
    }

    /** Turns music off or on for a while (e.g. while voice is on), without saving it. */
    public static void setSoundEnable(Context context, boolean enable) {
        sSoundEnable = enable;
        if (enable) {
            resume(context);
        } else {
            pause();
        }
    }

    /** The saved background music switch. */
    public static void setGameMusicEnable(Context context, boolean enable) {
        sGameBgMusicEnable = enable;
        GlobalSharePreference.putBoolean(context, GlobalSPConstant.SWITCH_GAME_BG_MUSIC, enable);
        if (enable) {
            resume(context);
        } else {
            pause();
        }
    }

    public static void play(Context context, int resId) {
        play(context, resId, true);
    }

    /** Replaces the background music; it starts only while both switches are on, else on resume. */
    public static synchronized void play(Context context, int resId, boolean loop) {
        stop();
        sPlayer = MediaPlayer.create(context.getApplicationContext(), resId);
        if (sPlayer == null) {
            return;
        }
        sPlayer.setLooping(loop);
        sPlayer.setVolume(sVolume, sVolume);
        if (sSoundEnable && sGameBgMusicEnable) {
            sPlayer.start();
            sPaused = false;
        } else {
            sPaused = true;
        }
    }

    public static synchronized void stop() {
        if (sPlayer != null) {
            sPlayer.stop();
            sPlayer.release();
            sPlayer = null;
        }
        sPaused = false;
    }

    public static synchronized void pause() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
            sPaused = true;
        }
    }

    public static synchronized void resume(Context context) {
        if (sPlayer != null && sPaused && sSoundEnable && sGameBgMusicEnable) {
            sPlayer.start();
            sPaused = false;
        }
    }

    public static synchronized void setVolumn(float volume) {
        sVolume = volume;
        if (sPlayer != null) {
            sPlayer.setVolume(volume, volume);
        }
    }

    /** Plays a clip under tag at once, replacing what that tag played; not held by the switches. */
    public static synchronized void directPlay(Context context, int resId, String tag) {
        directStop(tag);
        MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), resId);
        if (player == null) {
            return;
        }
        sDirectPlayers.put(tag, player);
        final String finalTag = tag;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                synchronized (MediaPlayerUtils.class) {
                    if (sDirectPlayers.get(finalTag) == mp) {
                        sDirectPlayers.remove(finalTag);
                    }
                }
                mp.release();
            }
        });
        player.start();
    }

    public static synchronized void directStop(String tag) {
        MediaPlayer player = sDirectPlayers.remove(tag);
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    public static synchronized void directStopAll() {
        for (MediaPlayer player : sDirectPlayers.values()) {
            player.stop();
            player.release();
        }
        sDirectPlayers.clear();
    }

    public static void onBackground(Context context) {
        pause();
    }

    public static void onForeground(Context context) {
        resume(context);
    }
}
