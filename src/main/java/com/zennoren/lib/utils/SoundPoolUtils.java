/*
 * Plays short sounds through one shared SoundPool, each named by a key that convertSoundKey
 * builds. The first request for a key loads it and stores its sample id. A request made before
 * that load finishes is kept in sPendingPlays, and the load-complete listener starts it later.
 * queuePlay feeds a main-thread runner that plays one queued sound, then waits for that sound's
 * measured length plus its delay before taking the next. Plays are gated by two switches: the
 * saved game-sound switch and a flag that is not saved. Turning either switch off calls stop,
 * which empties the queue and stops every recorded stream.
 */
package com.zennoren.lib.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zennoren.lib.sharepreference.GlobalSPConstant;
import com.zennoren.lib.sharepreference.GlobalSharePreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 短音效播放: R.raw sounds and sound files by path, played at once or one after another.
 * A sound key is "res:<id>" for a raw resource or the file path.
 */
public class SoundPoolUtils {
    /**
     * Keys that start with this prefix carry a raw resource id, which is parsed back with
     * Integer.parseInt on the text after the prefix.
     */
    private static final String RES_PREFIX = "res:";

    private static SoundPool sSoundPool;
    private static Context sContext;
    /**
     * Maps a sound key to the sample id that load returned. The entry is written when the load is
     * requested, before it completes, so a key is never loaded twice.
     */
    private static final Map<String, Integer> sSoundIds = new HashMap<>();
    /**
     * Entries are removed by the load listener or cleared by stop. Repeated requests for the same
     * sample OR their loop flags together.
     */
    private static final Map<Integer, Boolean> sPendingPlays = new HashMap<>(); // soundId -> loop, played once loaded
    /**
     * Holds the sample ids whose load reported status 0. Only these ids are played at once; any
     * other id waits in sPendingPlays.
     */
    private static final Set<Integer> sLoadedIds = new HashSet<>();
    /**
     * Holds the stream ids returned by SoundPool.play, so that stop can stop all of them together
     * and then clear the list.
     */
    private static final List<Integer> sStreams = new ArrayList<>();
    /**
     * The resource id is stored as a long next to the delay and is cast back to int by the runner.
     */
    private static final LinkedList<long[]> sQueue = new LinkedList<>();   // {resId, delay after}
    /**
     * Set by the first queuePlay that finds the runner idle. It is cleared when the runner finds
     * the queue empty or when stop runs, so only one runner chain exists at a time.
     */
    private static boolean sQueueBusy = false;
    private static boolean sSoundEnable = true;
    private static boolean sGameMusicEnable = true;
    /**
     * The queue runner and its delayed re-posts run on the main thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the application context rather than the caller's context. The game-sound switch is
     * reloaded from preferences on every call, but the pool (8 streams, game usage) is built only
     * once.
     */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        sGameMusicEnable = GlobalSharePreference.getBoolean(sContext, GlobalSPConstant.SWITCH_GAME_MUSIC, true);
        if (sSoundPool == null) {
            sSoundPool = new SoundPool.Builder().setMaxStreams(8)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
            // The listener starts a waiting play only if the load succeeded. A failed load drops
            // its pending request and is never added to sLoadedIds.
            sSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    Boolean pending;
                    synchronized (SoundPoolUtils.class) {
                        pending = sPendingPlays.remove(sampleId);
                        // SoundPool reports 0 for a successful load.
                        if (status == 0) {
                            sLoadedIds.add(sampleId);
                        }
                    }
                    if (pending != null && status == 0) {
                        startStream(sampleId, pending);
                    }
                }
            });
        }
    }

    public static boolean isGameMusicEnable() {
        return sGameMusicEnable;
    }

    /**
     * The switch is saved to preferences. Turning it off also stops everything that is playing;
     * turning it back on restarts nothing.
     */
    public static void setGameMusicEnable(Context context, boolean enable) {
        sGameMusicEnable = enable;
        GlobalSharePreference.putBoolean(context, GlobalSPConstant.SWITCH_GAME_MUSIC, enable);
        if (!enable) {
            stop();
        }
    }

    /** Turns all sound effects off or on for a while (e.g. while voice is on), without saving it. */
    public static void setSoundEnable(boolean enable) {
        sSoundEnable = enable;
        if (!enable) {
            stop();
        }
    }

    /**
     * With resId 5 and path null, the key is "res:5". With path "/a.wav", the key is "/a.wav" and
     * resId is ignored.
     */
    public static String convertSoundKey(int resId, String path) {
        return TextUtils.isEmpty(path) ? RES_PREFIX + resId : path;
    }

    public static void play(Context context, int resId) {
        play(context, convertSoundKey(resId, null), false, false);
    }

    /** Plays at once, in a loop if loop; ignoreSwitch plays even with the game sound switched off. */
    public static void play(Context context, String soundKey, boolean loop, boolean ignoreSwitch) {
        // The unsaved flag blocks every play, even with ignoreSwitch set. The game-sound switch
        // blocks a play only when ignoreSwitch is false.
        if (!sSoundEnable || (!ignoreSwitch && !sGameMusicEnable)) {
            return;
        }
        playKey(context, soundKey, loop);
    }

    public static void directPlay(Context context, int resId, boolean loop) {
        play(context, convertSoundKey(resId, null), loop, false);
    }

    /**
     * A path that is empty or points to a missing file is skipped without any error.
     */
    public static void playLocalSound(Context context, String path) {
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            play(context, path, false, false);
        }
    }

    public static void queuePlay(Context context, int resId) {
        queuePlay(context, resId, 0);
    }

    /** Queues a sound; the next one starts when it ends plus delayAfter ms. */
    public static void queuePlay(Context context, int resId, long delayAfter) {
        // The runner plays with sContext, so it must be set before the first runner is posted.
        if (sContext == null) {
            init(context);
        }
        // The entry is added under the class lock. Only a call that finds the runner idle posts
        // it; later calls just append to the queue.
        synchronized (SoundPoolUtils.class) {
            sQueue.add(new long[]{resId, delayAfter});
            if (sQueueBusy) {
                return;
            }
            sQueueBusy = true;
        }
        sHandler.post(sQueueRunner);
    }

    /**
     * Each step polls one entry, plays it, and re-posts itself after the sound's length plus its
     * delay. For example, an 800 ms sound with a 200 ms delay starts the next entry 1000 ms later.
     * A sound whose length reads as 0 waits only for its delay, and an empty queue ends the chain.
     */
    private static final Runnable sQueueRunner = new Runnable() {
        @Override
        public void run() {
            long[] next;
            synchronized (SoundPoolUtils.class) {
                next = sQueue.poll();
                if (next == null) {
                    sQueueBusy = false;
                    return;
                }
            }
            String key = convertSoundKey((int) next[0], null);
            // A sound blocked by the switches is skipped here, but the wait before the next entry
            // still uses its length.
            play(sContext, key, false, false);
            // The length is read again from the file on each step, on the main thread.
            sHandler.postDelayed(this, getSoundDuration(sContext, key) + next[1]);
        }
    };

    /** Stops every playing sound and empties the queue. */
    public static synchronized void stop() {
        sQueue.clear();
        sHandler.removeCallbacks(sQueueRunner);
        sQueueBusy = false;
        sPendingPlays.clear();
        if (sSoundPool != null) {
            for (int streamId : sStreams) {
                sSoundPool.stop(streamId);
            }
        }
        sStreams.clear();
    }

    /**
     * autoPause pauses all active streams, and onForeground resumes them with autoResume.
     */
    public static void onBackground() {
        if (sSoundPool != null) {
            sSoundPool.autoPause();
        }
    }

    public static void onForeground() {
        if (sSoundPool != null) {
            sSoundPool.autoResume();
        }
    }

    public static long getSoundDuration(Context context, int resId) {
        return getSoundDuration(context, convertSoundKey(resId, null));
    }

    /** Length in ms, 0 when the sound can't be read. */
    public static long getSoundDuration(Context context, String soundKey) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (soundKey.startsWith(RES_PREFIX)) {
                retriever.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/"
                        + soundKey.substring(RES_PREFIX.length())));
            } else {
                retriever.setDataSource(soundKey);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                return Long.parseLong(duration);
            }
        } catch (Exception e) {
            // falls back to reading a WAV header below
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return wavDuration(context, soundKey);
    }

    /** Duration from a PCM WAV header: data bytes / byte rate. */
    private static long wavDuration(Context context, String soundKey) {
        InputStream in = null;
        try {
            in = soundKey.startsWith(RES_PREFIX)
                    ? context.getResources().openRawResource(Integer.parseInt(soundKey.substring(RES_PREFIX.length())))
                    : new FileInputStream(soundKey);
            byte[] head = new byte[44];
            if (in.read(head) < 44 || head[0] != 'R' || head[8] != 'W') {
                return 0;
            }
            long byteRate = le(head, 28);
            long dataSize = le(head, 40);
            return byteRate == 0 ? 0 : dataSize * 1000 / byteRate;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                if (in != null) in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins four bytes, least significant first, into an unsigned value; the 0xff masks stop sign
     * extension. For example, the bytes 0x44, 0xAC, 0, 0 give 44100.
     */
    private static long le(byte[] b, int off) {
        return (b[off] & 0xffL) | (b[off + 1] & 0xffL) << 8 | (b[off + 2] & 0xffL) << 16 | (b[off + 3] & 0xffL) << 24;
    }

    /**
     * Under the lock it looks up or starts the load and decides whether the sample is ready. A
     * sample that is not ready gets a pending play, with its loop flag ORed into any earlier
     * request so that a looping request is not lost. The stream is started outside the block, and
     * only when the sample is already loaded.
     */
    private static void playKey(Context context, String soundKey, boolean loop) {
        if (sSoundPool == null) {
            init(context);
        }
        Integer soundId;
        boolean loaded;
        synchronized (SoundPoolUtils.class) {
            soundId = sSoundIds.get(soundKey);
            loaded = soundId != null && sLoadedIds.contains(soundId);
            if (soundId == null) {
                soundId = soundKey.startsWith(RES_PREFIX)
                        ? sSoundPool.load(sContext, Integer.parseInt(soundKey.substring(RES_PREFIX.length())), 1)
                        : sSoundPool.load(soundKey, 1);
                sSoundIds.put(soundKey, soundId);
            }
            if (!loaded) {
                Boolean pendingLoop = sPendingPlays.get(soundId);
                sPendingPlays.put(soundId, loop || (pendingLoop != null && pendingLoop));
            }
        }
        if (loaded) {
            startStream(soundId, loop);
        }
    }

    /**
     * Plays at full volume on both channels, priority 1 and normal rate. A loop value of -1
     * repeats forever and 0 plays once. A stream id of 0 means the play failed, so nothing is
     * recorded.
     */
    private static synchronized void startStream(int soundId, boolean loop) {
        int streamId = sSoundPool.play(soundId, 1f, 1f, 1, loop ? -1 : 0, 1f);
        if (streamId != 0) {
            sStreams.add(streamId);
        }
    }
}
