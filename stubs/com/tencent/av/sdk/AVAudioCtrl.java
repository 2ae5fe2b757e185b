/*
 * Stand-in for the QAV audio/video SDK: mic and speaker of the local member, as state (1 on,
 * 0 off) with no audio device. A change is accepted only in a room, completes on the main looper,
 * and a mic change is reported to the room's listener as the member going on (5) or off (6) the
 * mic. There is no captured or played sound, so every volume reads 0.
 */
package com.tencent.av.sdk;

public class AVAudioCtrl {
    public static final int ERR_INVALID_VOICE_TYPE = 1;

    public abstract static class EnableMicCompleteCallback {
        protected void onComplete(boolean enable, int result) {
        }
    }

    public abstract static class EnableSpeakerCompleteCallback {
        protected void onComplete(boolean enable, int result) {
        }
    }

    private final AVContext context;
    private int micState;
    private int speakerState;
    private boolean loopback;
    private int voiceType;

    AVAudioCtrl(AVContext context) {
        this.context = context;
    }

    void reset() {
        micState = 0;
        speakerState = 0;
        loopback = false;
        voiceType = 0;
    }

    public int getMicState() {
        return micState;
    }

    public int getSpeakerState() {
        return speakerState;
    }

    public boolean enableMic(final boolean enable, final EnableMicCompleteCallback callback) {
        final AVRoomMulti room = context.room;
        if (room == null) {
            return false;
        }
        AVContext.post(new Runnable() {
            @Override
            public void run() {
                micState = enable ? 1 : 0;
                if (callback != null) {
                    callback.onComplete(enable, 0);
                }
                room.listener.onEndpointsUpdateInfo(enable ? AVRoomMulti.EVENT_ID_ENDPOINT_HAS_AUDIO
                        : AVRoomMulti.EVENT_ID_ENDPOINT_NO_AUDIO, new String[]{room.identifier});
            }
        });
        return true;
    }

    public boolean enableSpeaker(final boolean enable, final EnableSpeakerCompleteCallback callback) {
        if (context.room == null) {
            return false;
        }
        AVContext.post(new Runnable() {
            @Override
            public void run() {
                speakerState = enable ? 1 : 0;
                if (callback != null) {
                    callback.onComplete(enable, 0);
                }
            }
        });
        return true;
    }

    public boolean enableLoopback(boolean enable) {
        if (enable && micState != 1) {
            return false;
        }
        loopback = enable;
        return true;
    }

    public int setVoiceType(int type) {
        if (type < 0) {
            return ERR_INVALID_VOICE_TYPE;
        }
        voiceType = type;
        return 0;
    }

    public int getDynamicVolume() {
        return 0;
    }

    public int getDynamicVolumeById(String identifier) {
        return 0;
    }
}
