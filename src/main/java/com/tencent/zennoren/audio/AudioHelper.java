/*
 * Static wrappers over the system AudioManager, fetched from the given Context on each call: set
 * the audio mode, read the music volume, and apply volume keys to the music stream outside normal
 * mode.
 */
package com.tencent.zennoren.audio;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

public class AudioHelper {
    public static void setMode(Context context, int mode){
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setMode(mode);
    }

    public static void syncMusicVolumnIfNotInMode(Context context, int keyCode) {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // In MODE_NORMAL this does nothing; otherwise the up and down keys move STREAM_MUSIC one
        // step without the feedback sound or vibration, and other keys are ignored.
        if (mAudioManager.getMode() != AudioManager.MODE_NORMAL) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    break;
                default:
                    break;
            }
        }
    }

    public static int getMusicVolume(Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // This is the stream's volume index, from 0 to its maximum, not a percentage.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
