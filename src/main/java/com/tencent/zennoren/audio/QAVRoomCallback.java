/*
 * Listener base class with empty bodies for every room event, so subclasses override only what
 * they need. The string constants are the type keys passed to QAVManager.registerCallback.
 * QAVManager calls the V2 enter and switch methods, which add a relation id, rather than the plain
 * ones.
 */
package com.tencent.zennoren.audio;

import com.tencent.av.sdk.AVRoomMulti;

public class QAVRoomCallback implements AVRoomMulti.EventListener {

    /**
     * ENTER_ROOM, SWITCH_ROOM, EXIT_ROOM, ROOM_DISCONNECT and END_POINTS_UPDATE_INFO select which
     * QAVManager event reaches the listener.
     */
    public static final String ENTER_ROOM = "enter_room";
    public static final String EXIT_ROOM = "exit_room";
    public static final String SWITCH_ROOM = "switch_room";
    public static final String END_POINTS_UPDATE_INFO = "end_points_update_info";
    public static final String ROOM_DISCONNECT = "room_disconnect";

    @Override
    public void onEnterRoomComplete(int result, String errorInfo) {
    }

    /**
     * relationId is the requested room, or 0 (RELATION_EMPTY) when preparation failed before
     * entry.
     */
    public void onEnterRoomCompleteV2(int relationId, int result, String errorInfo) {
    }

    @Override
    public void onExitRoomComplete() {
    }

    @Override
    public void onSwitchRoomComplete(int result, String errorInfo) {
    }

    /**
     * relationId is the switch target, passed even when result is nonzero.
     */
    public void onSwitchRoomCompleteV2(int relationId, int result, String errorInfo) {
    }

    @Override
    public void onRoomDisconnect(int errorCode, String errorInfo) {
    }

    @Override
    public void onEndpointsUpdateInfo(int eventID, String[] identifierList) {
    }

    @Override
    public void onPrivilegeDiffNotify(int privilege) {
    }

    @Override
    public void onSemiAutoRecvCameraVideo(String[] identifierList) {
    }

    @Override
    public void onSemiAutoRecvScreenVideo(String[] identifierList) {
    }

    @Override
    public void onSemiAutoRecvMediaFileVideo(String[] identifierList) {
    }

    @Override
    public void onCameraSettingNotify(int width, int height, int fps) {
    }

    @Override
    public void onRoomEvent(int type, int subtype, Object eventObj) {
    }

    @Override
    public void onDisableAudioIssue() {
    }

    @Override
    public void onHwStateChangeNotify(boolean isEncoder, boolean isMainVideo, boolean switchToSoft, String identifier) {
    }

}
