/*
 * Stand-in for the GCloudVoice engine (a device-bound voice service): voice messages are files.
 * "Recording" writes a small file (magic "GCVS", the length in ms, then silence), upload copies
 * it into a local store folder under a new file ID, download copies it back out, and playing
 * checks the file; these complete on the next poll. Rooms hold only the local member; joining,
 * quitting and the member's voice state (mic on/off) are posted to the main looper. Mic and
 * speaker are state only; with no audio device every level reads 0. The native methods of the
 * app's voice manager (stubs/native/GCloudVoice.c) hand on to this class, and its completions
 * are the manager's own static callbacks (OnUploadFile, OnDownloadFile, OnPlayRecordedFile,
 * onJoinRoom, onQuitRoom, onMemberVoice), called on the class that holds the natives.
 * The store folder is the system property "gcloudvoice.store", else gcloudvoice/ in the cache
 * folder of the context given to init.
 */
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class GCloudVoiceEngine {
    // Completion codes handed to the callbacks (the callers check 11 and 13).
    public static final int UPLOAD_DONE = 11;
    public static final int UPLOAD_ERROR = 12;
    public static final int DOWNLOAD_DONE = 13;
    public static final int DOWNLOAD_ERROR = 14;
    public static final int PLAY_DONE = 21;
    public static final int PLAY_ERROR = 22;
    public static final int JOIN_DONE = 1;
    public static final int QUIT_DONE = 6;
    // Return codes of the calls.
    public static final int OK = 0;
    public static final int ERR_NOT_INIT = 0x1001;
    public static final int ERR_PARAM = 0x1002;
    public static final int ERR_NOT_IN_ROOM = 0x1003;

    private static final byte[] MAGIC = {'G', 'C', 'V', 'S'};
    private static final int SILENCE_BYTES_PER_SECOND = 64;
    private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

    private final List<Object[]> pending = new ArrayList<>();
    private final Map<String, Integer> params = new HashMap<>();
    private final Set<Integer> forbidden = new HashSet<>();
    private Class<?> owner;
    private Context context;
    private String openId;
    private boolean initialized;
    private boolean paused;
    private int mode;
    private boolean micOpen;
    private boolean speakerOpen;
    private int speakerVolume = 100;
    private String recordPath;
    private long recordStart;
    private String room;
    private int memberId;
    private int nextMemberId = 1;

    public static GCloudVoiceEngine getInstance() {
        return instance;
    }

    /** Called from the natives: the class holding them gets the callbacks. */
    public static GCloudVoiceEngine attach(Class<?> nativeOwner) {
        instance.owner = nativeOwner;
        return instance;
    }

    public void init(Context context, Activity activity) {
        this.context = context;
    }

    public void setAppInfo(String appId, String appKey, String openId) {
        this.openId = openId;
    }

    public synchronized void init() {
        initialized = context != null && !TextUtils.isEmpty(openId);
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
    }

    public synchronized void invoke(int command, int subCommand, int one, int two) {
        params.put(command + ":" + subCommand, one);
    }

    public int setMode(int mode) {
        this.mode = mode;
        return OK;
    }

    /** Runs the completions queued since the last poll, unless paused. */
    public void poll() {
        List<Object[]> due;
        synchronized (this) {
            if (paused || pending.isEmpty()) {
                return;
            }
            due = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] call : due) {
            callback((String) call[0], (Object[]) call[1]);
        }
    }

    public int openSpeaker() {
        speakerOpen = true;
        return OK;
    }

    public int closeSpeaker() {
        speakerOpen = false;
        return OK;
    }

    public int openMic() {
        if (room == null) {
            return ERR_NOT_IN_ROOM;
        }
        micOpen = true;
        postMemberVoice(1);
        return OK;
    }

    public int closeMic() {
        boolean wasOpen = micOpen;
        micOpen = false;
        if (wasOpen && room != null) {
            postMemberVoice(0);
        }
        return OK;
    }

    public int getSpeakerLevel() {
        return 0;
    }

    public int setSpeakerVolume(int level) {
        if (level < 0) {
            return ERR_PARAM;
        }
        speakerVolume = level;
        return OK;
    }

    public int getMicLevel() {
        return 0;
    }

    public void forbidMemberVoice(int member, boolean forbid) {
        if (forbid) {
            forbidden.add(member);
        } else {
            forbidden.remove(member);
        }
    }

    public long getVoiceSize(String filePath) {
        File file = new File(filePath);
        return file.isFile() ? file.length() : 0;
    }

    public float getVoiceDuration(String filePath) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(filePath))) {
            byte[] magic = new byte[MAGIC.length];
            in.readFully(magic);
            return java.util.Arrays.equals(magic, MAGIC) ? in.readInt() / 1000f : 0f;
        } catch (IOException e) {
            return 0f;
        }
    }

    public synchronized void startRecording(String filePath) {
        recordPath = filePath;
        recordStart = System.currentTimeMillis();
    }

    public synchronized void stopRecording() {
        if (recordPath == null) {
            return;
        }
        int millis = (int) Math.max(0, System.currentTimeMillis() - recordStart);
        File file = new File(recordPath);
        recordPath = null;
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(MAGIC);
            out.writeInt(millis);
            out.write(new byte[SILENCE_BYTES_PER_SECOND * (millis / 1000 + 1)]);
        } catch (IOException e) {
            file.delete();
        }
    }

    public synchronized void upload(String filePath) {
        String fileId = "";
        int code = UPLOAD_ERROR;
        File source = new File(filePath);
        if (initialized && source.isFile()) {
            fileId = UUID.randomUUID().toString();
            code = copy(source, new File(store(), fileId)) ? UPLOAD_DONE : UPLOAD_ERROR;
            if (code != UPLOAD_DONE) {
                fileId = "";
            }
        }
        queue("OnUploadFile", code, filePath, fileId);
    }

    public synchronized void download(String fileId, String filePath, int timeoutMillis) {
        File stored = !initialized || TextUtils.isEmpty(fileId) ? null : new File(store(), new File(fileId).getName());
        boolean ok = stored != null && stored.isFile() && copy(stored, new File(filePath));
        queue("OnDownloadFile", ok ? DOWNLOAD_DONE : DOWNLOAD_ERROR, filePath, fileId);
    }

    public synchronized void play(String filePath) {
        queue("OnPlayRecordedFile", new File(filePath).isFile() ? PLAY_DONE : PLAY_ERROR, filePath);
    }

    /** Playing takes no time here: the completion queued by play still comes on the next poll. */
    public void stopPlay() {
    }

    public synchronized int joinRoom(final String roomName) {
        if (!initialized) {
            return ERR_NOT_INIT;
        }
        if (TextUtils.isEmpty(roomName)) {
            return ERR_PARAM;
        }
        room = roomName;
        memberId = nextMemberId++;
        post("onJoinRoom", JOIN_DONE, roomName, memberId);
        return OK;
    }

    public synchronized int quitRoom(String roomName) {
        if (room == null || !room.equals(roomName)) {
            return ERR_NOT_IN_ROOM;
        }
        room = null;
        micOpen = false;
        post("onQuitRoom", QUIT_DONE, roomName);
        return OK;
    }

    private void postMemberVoice(int status) {
        if (!forbidden.contains(memberId)) {
            post("onMemberVoice", new int[]{memberId, status}, 1);
        }
    }

    private File store() {
        String property = System.getProperty("gcloudvoice.store");
        File dir = property != null ? new File(property) : new File(context.getCacheDir(), "gcloudvoice");
        dir.mkdirs();
        return dir;
    }

    private static boolean copy(File from, File to) {
        try {
            if (to.getParentFile() != null) {
                to.getParentFile().mkdirs();
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void queue(String method, Object... args) {
        pending.add(new Object[]{method, args});
    }

    private void post(final String method, final Object... args) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback(method, args);
            }
        });
    }

    private void callback(String name, Object[] args) {
        if (owner == null) {
            return;
        }
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    method.invoke(null, args);
                } catch (Exception e) {
                    throw new IllegalStateException("voice callback " + name + " failed", e);
                }
                return;
            }
        }
    }
}
