/*
 * Stand-in for the QAV audio/video SDK: the multi-member voice room the local user is in, its
 * event listener and its enter parameters. Only the local member is ever in a room here.
 */
package com.tencent.av.sdk;

public class AVRoomMulti {
    /** Endpoint events: a member went on or off the mic. */
    public static final int EVENT_ID_ENDPOINT_HAS_AUDIO = 5;
    public static final int EVENT_ID_ENDPOINT_NO_AUDIO = 6;

    int relationId;
    final EventListener listener;
    final String identifier;

    AVRoomMulti(int relationId, EventListener listener, String identifier) {
        this.relationId = relationId;
        this.listener = listener;
        this.identifier = identifier;
    }

    public interface EventListener {
        void onEnterRoomComplete(int result, String errorInfo);

        void onExitRoomComplete();

        void onSwitchRoomComplete(int result, String errorInfo);

        void onRoomDisconnect(int errorCode, String errorInfo);

        void onEndpointsUpdateInfo(int eventID, String[] identifierList);

        void onPrivilegeDiffNotify(int privilege);

        void onSemiAutoRecvCameraVideo(String[] identifierList);

        void onSemiAutoRecvScreenVideo(String[] identifierList);

        void onSemiAutoRecvMediaFileVideo(String[] identifierList);

        void onCameraSettingNotify(int width, int height, int fps);

        void onRoomEvent(int type, int subtype, Object eventObj);

        void onDisableAudioIssue();

        void onHwStateChangeNotify(boolean isEncoder, boolean isMainVideo, boolean switchToSoft, String identifier);
    }

    public static class EnterParam {
        final int relationId;
        final int audioCategory;
        final boolean hdAudio;
        final String controlRole;

        private EnterParam(Builder builder) {
            relationId = builder.relationId;
            audioCategory = builder.audioCategory;
            hdAudio = builder.hdAudio;
            controlRole = builder.controlRole;
        }

        public static class Builder {
            private final int relationId;
            private int audioCategory;
            private boolean hdAudio;
            private String controlRole;

            public Builder(int relationId) {
                this.relationId = relationId;
            }

            public Builder audioCategory(int category) {
                audioCategory = category;
                return this;
            }

            public Builder isEnableHdAudio(boolean enable) {
                hdAudio = enable;
                return this;
            }

            public Builder avControlRole(String role) {
                controlRole = role;
                return this;
            }

            public EnterParam build() {
                return new EnterParam(this);
            }
        }
    }
}
