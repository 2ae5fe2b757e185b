/*
 * Bridges Java to a native voice engine: static native methods send requests, and the static
 * callback methods near the end receive the results. Upload, download and playback register a
 * callback keyed by file path, file ID or room name and raise invokeCount, which keeps
 * pollRunnable calling poll() on the thread_unity handler until each request has reported back.
 * currentPlayFilePath drives the animated drawables in managedDrawable on the thread_ui handler.
 * Recording and playback toggle background audio through a debounced runnable, and room callbacks
 * track the local member id and the members now speaking.
 */
package com.tencent.zennoren.audio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.tools.tracelogger.TraceLogger;
import com.tencent.cxpk.social.module.user.UserManager;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.thread.HandlerFactory;
import com.zennoren.lib.utils.EnvironmentUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class GCloudVoiceManager {
    private static final String TAG = "GCloudVoiceManager";

    public final static int MEMBER_UNKNOW = -999;

    public static int MIN_AUDIO_TIME = 1;
    public static int MAX_AUDIO_TIME = 60;

    /**
     * Upload, download and playback requests still waiting for their callback; it is changed only
     * through modifyInvokeCount.
     */
    private static int invokeCount = 0;

    /**
     * Keyed by local path, so a second upload of the same path replaces the earlier callback.
     */
    private static HashMap<String, ICallBack> uploadCallback = new HashMap<String, ICallBack>();
    private static HashMap<String, ICallBack> downloadCallback = new HashMap<String, ICallBack>();
    /**
     * Keyed by room name; the join and quit callbacks leave entries in place, so every registered
     * listener also gets each onMemberVoice.
     */
    private static HashMap<String, IJoinRoomCallback> joinRoomCallback = new HashMap<String, IJoinRoomCallback>();

    /**
     * Weak references let a drawable be collected; emptied entries are pruned on the next
     * manageDrawable or manageAllDrawable pass.
     */
    private static HashMap<String, WeakReference<AnimationDrawable>> managedDrawable = new HashMap<String, WeakReference<AnimationDrawable>>();
    public static String currentPlayFilePath;

    /**
     * Member id to the last positive status from onMemberVoice; members reported with 0 or less
     * are removed.
     */
    private static HashMap<Integer, Integer> currentSpeakPlayer = new HashMap<Integer, Integer>();
    public static int currentMemberId;

    public static native void init();
    public static native void pause();
    public static native void resume();
    public static native void invoke(int command, int subCommand,
                                     int one, int two);
    public static native void poll();
    public static native int setMode(int mode);
    public static native int nativeOpenSpeaker();
    public static native int closeSpeaker();
    public static native int nativeOpenMic();
    public static native int closeMic();
    public static native int getSpeakerLevel();
    public static native int setSpeakerVolume(int level);
    public static native int getMicLevel();
    public static native void forbidMemberVoice(int memberId, boolean forbid);
    public static native void setAppInfo(String appId,String appKey,String openId);
    public static native long getVoiceSize(String filePath);
    public static native float getVoiceDuration(String filePath);




    //Load the library
    static {
        // The shared C++ runtime is loaded first so it is in place before the other native
        // libraries load.
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("GCloudVoice");
        System.loadLibrary("uglview");
    }

    public static void initJava(final Activity activity) {


        // Setup runs later on thread_ui, so the engine is not ready when initJava returns, and
        // nothing runs if the global context is null.
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {

                Context context = BaseApp.getGlobalContext();
                if ( context != null) {
                    GCloudVoiceEngine voicePlayEngine = GCloudVoiceEngine.getInstance();
                    voicePlayEngine.init(context, activity);
                    TraceLogger.d(TraceLogger.TYPE_GAME_VOICE, "init with openid:" + UserManager.getUserId());
                    // App info and the current user id, as the open id, are set before the native
                    // init().
                    setAppInfo("APP_ID_PLACEHOLDER","APP_KEY_PLACEHOLDER",UserManager.getUserId()+"");
                    init();
                }
            }
        });
    }

    public static final String RECORD_PATH = EnvironmentUtil.getApolloParentPath()+ "/audio/record";

    public static String getFolder() {
        String folderPath = RECORD_PATH;

        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folderPath;
    }

    public interface ICallBack {
        public void callback(int code, String path, String fileID);
    }

    private static native void startRecording(String filePath);
    /**
     * Background audio is disabled at once while recording; stopRecord re-enables it after the
     * default 1000 ms.
     */
    public static void startRecord(String filePath) {
        startRecording(filePath);
        enableBackgroundAudio(false);
    }

    private static native void stopRecording();
    public static void stopRecord() {
        stopRecording();
        enableBackgroundAudio(true);
    }

    private static native void uploadRecordedFile(String filePath);
    public static void upload(String filePath, ICallBack callback) {
        uploadRecordedFile(filePath);
        // OnUploadFile finds the callback by this path, and it lowers invokeCount even when no
        // callback matches.
        uploadCallback.put(filePath, callback);
        modifyInvokeCount(1);
    }

    private static native void downloadRecordedFile(String fileID, String filePath, int timeout);
    public static void download(String fileID, String filePath, ICallBack callback) {
        // The native download gets a 60000 timeout; the callback is keyed by fileID, which
        // OnDownloadFile matches on.
        downloadRecordedFile(fileID, filePath, 60000);
        downloadCallback.put(fileID, callback);
        modifyInvokeCount(1);
    }

    private static native void playRecordedFile(String filePath);
    /**
     * stopFile leaves invokeCount unchanged; only OnPlayRecordedFile lowers it for a playback.
     */
    public static void playFile(String filePath) {
        playRecordedFile(filePath);
        // Set before manageAllDrawable posts its task, so that pass starts the drawable under this
        // path.
        currentPlayFilePath = filePath;
        manageAllDrawable();

        modifyInvokeCount(1);
        enableBackgroundAudio(false);
    }

    private static native void stopPlayFile();
    public static void stopFile() {
        stopPlayFile();
        currentPlayFilePath = null;
        manageAllDrawable();
        enableBackgroundAudio(true);
    }

    private static native int joinNationalRoom(String roomName);
    private static native int joinTeamRoom(String roomName);
    public static native int quitRoom(String roomName);

    public interface IJoinRoomCallback{
        void onJoinRoom(int code, String roomName, int memberId);
        void onQuitRoom(int code, String roomName);
        void onMemberVoice(int[] members, int count);
    }

    /**
     * The join goes through joinNationalRoom, its result is not used, and the callback is stored
     * under roomName after the native call.
     */
    public static void joinRoom(String roomName, IJoinRoomCallback joinRoomCallback) {
        joinNationalRoom(roomName);
        GCloudVoiceManager.joinRoomCallback.put(roomName, joinRoomCallback);
    }

    public static void manageDrawable(final String filePath, final AnimationDrawable addDrawable) {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleteKey = new ArrayList<String>();

                // Entries whose drawable was collected, or that hold this same drawable under
                // another path, are gathered in deleteKey and removed after the loop, because
                // removing while iterating would throw ConcurrentModificationException.
                for(Map.Entry<String, WeakReference<AnimationDrawable>> entry : managedDrawable.entrySet()) {

                    WeakReference<AnimationDrawable> drawableRef = entry.getValue();
                    AnimationDrawable drawable = drawableRef.get();
                    if (drawable != null) {
                        if (drawable == addDrawable) {
                            deleteKey.add(entry.getKey());
                        }
                    } else {
                        deleteKey.add(entry.getKey());
                    }
                }

                for(int i = 0; i < deleteKey.size(); i++) {
                    managedDrawable.remove(deleteKey.get(i));
                }

                // Registering replaces any drawable already kept for filePath; it then runs if
                // this file is playing, or stops on frame 0.
                managedDrawable.put(filePath, new WeakReference<AnimationDrawable>(addDrawable));
                if (currentPlayFilePath != null && currentPlayFilePath.equals(filePath)) {
                    addDrawable.start();
                } else {
                    addDrawable.stop();
                    addDrawable.selectDrawable(0);
                }
            }
        });

    }

    /**
     * Reads currentPlayFilePath when the posted task runs, not when it is posted.
     */
    private static void manageAllDrawable() {
        HandlerFactory.getHandler("thread_ui").post(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleteKey = new ArrayList<String>();

                for(Map.Entry<String, WeakReference<AnimationDrawable>> entry : managedDrawable.entrySet()) {

                    WeakReference<AnimationDrawable> drawableRef = entry.getValue();
                    AnimationDrawable drawable = drawableRef.get();
                    if (drawable != null) {
                        if (currentPlayFilePath != null && currentPlayFilePath.equals(entry.getKey())) {
                            drawable.start();
                        } else {
                            drawable.stop();
                            drawable.selectDrawable(0);
                        }
                    } else {
                        deleteKey.add(entry.getKey());
                    }
                }

                for(int i = 0; i < deleteKey.size(); i++) {
                    managedDrawable.remove(deleteKey.get(i));
                }
            }
        });

    }

    private static class EnableBackgroundRunnable implements Runnable{
        private boolean enable;

        public EnableBackgroundRunnable(boolean enable) {
            this.enable = enable;
        }

        @Override
        public void run() {

            try {
                JSONObject param = new JSONObject();
                param.put("enable", enable);
            }
            catch (Exception e) {
                Logger.e(TAG, e.toString(), e);
            }
        }
    };
    /**
     * The latest posted request, kept so it can be removed from thread_ui before the next one is
     * posted.
     */
    private static Runnable enableBackgroundRunnable;
    public static void enableBackgroundAudio(boolean enable) {
        enableBackgroundAudio(enable, (enable ? 1000 : 0));
    }
    public static void enableBackgroundAudio(boolean enable, long delayMillisec) {

        // Only the newest request stays queued. Example: enableBackgroundAudio(true) and then
        // enableBackgroundAudio(false) 200 ms later removes the pending true, which was due at
        // 1000 ms, and posts false with delay 0.
        if (enableBackgroundRunnable != null) {
            HandlerFactory.getHandler("thread_ui").removeCallbacks(enableBackgroundRunnable);
        }
        enableBackgroundRunnable = new EnableBackgroundRunnable(enable);
        HandlerFactory.getHandler("thread_ui").postDelayed(enableBackgroundRunnable, delayMillisec);
    }

    public static int getSpeakPlayerCount() {
        return currentSpeakPlayer.size();
    }



    private static Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            poll();

            if (invokeCount > 0) {
                // 1000 / 60 is integer division, a 16 ms delay; once invokeCount is zero the chain
                // stops after this poll.
                HandlerFactory.getHandler("thread_unity").postDelayed(this, 1000 / 60);
            }
        }
    };

    /**
     * Clamped at zero, and polling starts only when the count goes from zero to positive, after
     * removing any still queued pollRunnable. Example: an upload and then a download take it from
     * 0 to 1, which posts the poll, then from 1 to 2, which posts nothing.
     */
    private static void modifyInvokeCount(int delta) {
        int old = invokeCount;

        invokeCount += delta;
        invokeCount = Math.max(0, invokeCount);

        if (old == 0 && invokeCount > 0) {
            HandlerFactory.getHandler("thread_unity").removeCallbacks(pollRunnable);
            HandlerFactory.getHandler("thread_unity").post(pollRunnable);
        }
    }

    //------------------------- JNI 回调 ----------------------------------
    public static void OnUploadFile(int code, String filePath, String fileID) {
        // Matching callbacks are run first and removed after the loop; equals is called on
        // filePath, so it must not be null.
        Iterator<HashMap.Entry<String, ICallBack>> iterator =  uploadCallback.entrySet().iterator();

        ArrayList<String> deleteKey = new ArrayList<String>();
        while(iterator.hasNext()) {
            Map.Entry<String, ICallBack> entry = iterator.next();

            if (filePath.equals(entry.getKey())) {
                ICallBack callback = entry.getValue();

                callback.callback(code, filePath, fileID);
                deleteKey.add(entry.getKey());
            }
        }

        for (int i = 0; i < deleteKey.size(); i++) {
            uploadCallback.remove(deleteKey.get(i));
        }

        modifyInvokeCount(-1);
    }

    public static void OnDownloadFile(int code, String filePath, String fileID) {

        Iterator<HashMap.Entry<String, ICallBack>> iterator =  downloadCallback.entrySet().iterator();

        ArrayList<String> deleteKey = new ArrayList<String>();
        while(iterator.hasNext()) {
            Map.Entry<String, ICallBack> entry = iterator.next();

            if (fileID.equals(entry.getKey())) {
                ICallBack callback = entry.getValue();

                callback.callback(code, filePath, fileID);
                deleteKey.add(entry.getKey());
            }
        }

        for (int i = 0; i < deleteKey.size(); i++) {
            downloadCallback.remove(deleteKey.get(i));
        }

        modifyInvokeCount(-1);
    }

    public static void OnPlayRecordedFile(int code, String filePath) {
        // Clearing the path stops all drawables, and background audio returns after 1000 ms.
        currentPlayFilePath = null;
        manageAllDrawable();

        modifyInvokeCount(-1);
        enableBackgroundAudio(true);
    }

    public static void onJoinRoom(int code, String roomName, int memberId) {

        Logger.e(TAG, "onJoinRoom " + roomName + " " + memberId);
        // Stored before the speaker is opened; only callbacks under this roomName are notified,
        // and they stay registered.
        currentMemberId = memberId;
        openSpeaker();

        Iterator<HashMap.Entry<String, IJoinRoomCallback>> iterator =  joinRoomCallback.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, IJoinRoomCallback> entry = iterator.next();
            String tempRoomName = entry.getKey();
            if(tempRoomName.equals(roomName)){
                IJoinRoomCallback callback = entry.getValue();
                callback.onJoinRoom(code, roomName,memberId);
            }
        }
    }

    public static void onMemberVoice(int[] members,int count) {
        Logger.d(TAG, "onMemberVoice " + members.length + " " +count);
        // members holds (memberId, status) pairs
        for(int i=0;i<members.length;){
            // Pairs of id and status: {7, 1, 9, 0} adds member 7 with status 1 and removes member
            // 9, and the break skips a trailing unpaired id.
            int memberId = members[i];
            if(++i>=members.length) {
                break;
            }
            int status = members[i];
            if(status >0){
                currentSpeakPlayer.put(memberId, status);
            }else{
                currentSpeakPlayer.remove(memberId);
            }
            ++i;
        }
        // Every registered callback gets the raw array, whatever its room; the loop above uses
        // members.length, not count.
        Iterator<HashMap.Entry<String, IJoinRoomCallback>> iterator =  joinRoomCallback.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, IJoinRoomCallback> entry = iterator.next();
            IJoinRoomCallback callback = entry.getValue();
            callback.onMemberVoice(members,count);
        }
    }

    public static int openSpeaker(){
        return nativeOpenSpeaker();
    }
    public static int openMic(){
        // The open result is returned as is; the two invoke calls are sent whatever it was.
        int result = nativeOpenMic();
        invoke(5016, 1, 0, 0);
        invoke(5004, 32000, 0, 0);
        return result;
    }

    public static void onQuitRoom(int code, String roomName) {
        Logger.e(TAG, "onQuitRoom "+roomName);
        // Member id, speaking set, speaker and mic are reset before the callbacks for roomName are
        // notified; their entries stay in joinRoomCallback.
        GCloudVoiceManager.currentMemberId = GCloudVoiceManager.MEMBER_UNKNOW;
        currentSpeakPlayer.clear();
        closeSpeaker();
        closeMic();
        Iterator<HashMap.Entry<String, IJoinRoomCallback>> iterator =  joinRoomCallback.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, IJoinRoomCallback> entry = iterator.next();
            String tempRoomName = entry.getKey();
            if(tempRoomName.equals(roomName)){
                IJoinRoomCallback callback = entry.getValue();
                callback.onQuitRoom(code, roomName);
            }
        }
    }
}
