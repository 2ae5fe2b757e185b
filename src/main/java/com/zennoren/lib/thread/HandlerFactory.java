/*
 * Hands out Android Handler objects by thread name, each bound to a looper so that posted work
 * runs on that thread. The static getHandler creates one shared instance on first use and maps
 * each name constant to a private getter, and every getter keeps its handler and HandlerThread in
 * that instance's fields. Most getters reuse their thread and start a fresh one only when none
 * exists, it has ended, or its interrupt flag is set. The UI getter wraps the main looper, the
 * socket-accept getter replaces its thread on every call, and unrecognised names are logged and
 * served by the normal thread.
 */
package com.zennoren.lib.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

public class HandlerFactory {
    public static final String THREAD_NORMAL = "thread_normal";
    public static final String THREAD_DB = "thread_db";
    public static final String THREAD_UNITY = "thread_unity";
    public static final String THREAD_UI = "thread_ui";
    private static final String TAG = HandlerFactory.class.getSimpleName();
    /**
     * Each handler is paired with the HandlerThread whose looper it posts to. A getter rebuilds
     * both together, so a handler is never kept after its thread is replaced.
     */
    private Handler handlerUI, handlerNormal, handlerUnity, handlerDB;
    private Handler handlerSocketAccept, handlerSocketLooper;
    private Handler handlerNetwork, handlerUpload, handlerDownload, handlerUnzip;
    private HandlerThread threadNormal, threadUnity, threadDB;
    private HandlerThread threadSocketAccept, threadSocketLooper;
    private HandlerThread threadNetwork, threadUpload, threadDownload, threadUnzip;

    /**
     * Created on the first getHandler call and reused by every later call.
     */
    private static HandlerFactory instance;

    public static final String THREAD_NETWORK = "thread_network";
    public static final String THREAD_UPLOAD = "thread_upload";
    public static final String THREAD_DOWNLOAD = "thread_download";
    public static final String THREAD_OUTBOX = "thread_outbox";

    public static final String THREAD_SOCKET_ACCEPT = "thread_socket_accept";
    public static final String THREAD_SOCKET_LOOPER = "thread_socket_loop";

    private HandlerFactory() {
    }

    private Handler getUIHandler() {
        // The main looper is never replaced, so only a missing handler triggers creation.
        if (handlerUI == null) {
            handlerUI = new Handler(Looper.getMainLooper());
        }
        return handlerUI;
    }

    private Handler getNormalHandler() {
        // A new thread is started when there is none, when it has ended (for example after its
        // looper quit), or when its interrupt flag is set. Otherwise the same handler is returned
        // on every call.
        if (handlerNormal == null || threadNormal == null
                || !threadNormal.isAlive() || threadNormal.isInterrupted()) {
            threadNormal = new HandlerThread(THREAD_NORMAL);
            // start must come before getLooper: HandlerThread.getLooper returns null for a thread
            // that is not alive, and for a started thread it waits until the looper is ready.
            threadNormal.start();
            handlerNormal = new Handler(threadNormal.getLooper());
        }
        return handlerNormal;
    }

    private Handler getUnityHandler() {
        if (handlerUnity == null || threadUnity == null
                || !threadUnity.isAlive() || threadUnity.isInterrupted()) {
            threadUnity = new HandlerThread(THREAD_UNITY);
            threadUnity.start();
            handlerUnity = new Handler(threadUnity.getLooper());
        }
        return handlerUnity;
    }

    private Handler getDBHandler() {
        if (handlerDB == null || threadDB == null
                || !threadDB.isAlive() || threadDB.isInterrupted()) {
            threadDB = new HandlerThread(THREAD_DB);
            threadDB.start();
            handlerDB = new Handler(threadDB.getLooper());
        }
        return handlerDB;
    }

    /**
     * Unlike the other getters, every call starts a new thread and quits the previous one.
     * Handlers returned by earlier calls therefore stop delivering their queued messages.
     */
    private Handler getSocketAcceptHandler() {
        if (threadSocketAccept != null) {
            // The previous thread is flagged interrupted and its looper quits.
            threadSocketAccept.interrupt();
            threadSocketAccept.quit();
        }

        threadSocketAccept = new HandlerThread(THREAD_SOCKET_ACCEPT);
        threadSocketAccept.start();
        handlerSocketAccept = new Handler(threadSocketAccept.getLooper());

        return handlerSocketAccept;
    }

    private Handler getSocketLooperHandler() {
        if (handlerSocketLooper == null || threadSocketLooper == null
                || !threadSocketLooper.isAlive() || threadSocketLooper.isInterrupted()) {
            threadSocketLooper = new HandlerThread(THREAD_SOCKET_LOOPER);
            threadSocketLooper.start();
            handlerSocketLooper = new Handler(threadSocketLooper.getLooper());
        }

        return handlerSocketLooper;
    }

    private Handler getNetworkHandler() {
        if (handlerNetwork == null || threadNetwork == null
                || !threadNetwork.isAlive() || threadNetwork.isInterrupted()) {
            threadNetwork = new HandlerThread(THREAD_NETWORK);
            threadNetwork.start();
            handlerNetwork = new Handler(threadNetwork.getLooper());
        }
        return handlerNetwork;
    }

    private Handler getUploadHandler() {
        if (handlerUpload == null || threadUpload == null
                || !threadUpload.isAlive() || threadUpload.isInterrupted()) {
            threadUpload = new HandlerThread(THREAD_UPLOAD);
            threadUpload.start();
            handlerUpload = new Handler(threadUpload.getLooper());
        }
        return handlerUpload;
    }

    private Handler getDownloadHandler() {
        if (handlerDownload == null || threadDownload == null
                || !threadDownload.isAlive() || threadDownload.isInterrupted()) {
            threadDownload = new HandlerThread(THREAD_DOWNLOAD);
            threadDownload.start();
            handlerDownload = new Handler(threadDownload.getLooper());
        }
        return handlerDownload;
    }

    private Handler getUnzipHandler() {
        if (handlerUnzip == null || threadUnzip == null
                || !threadUnzip.isAlive() || threadUnzip.isInterrupted()) {
            // The unzip thread is named by THREAD_OUTBOX, which is also the constant that
            // getHandler maps to this getter.
            threadUnzip = new HandlerThread(THREAD_OUTBOX);
            threadUnzip.start();
            handlerUnzip = new Handler(threadUnzip.getLooper());
        }
        return handlerUnzip;
    }


    /**
     * Names are compared with equals on the argument, so a null name throws NullPointerException
     * before any handler is chosen.
     */
    public static Handler getHandler(String thread) {
        if (instance == null) {
            instance = new HandlerFactory();
        }

        Handler handler;
        if (thread.equals(THREAD_NORMAL)) {
            handler = instance.getNormalHandler();
        } else if (thread.equals(THREAD_DB)) {
            handler = instance.getDBHandler();
        } else if (thread.equals(THREAD_UNITY)) {
            handler = instance.getUnityHandler();
        } else if (thread.equals(THREAD_NETWORK)) {
            handler = instance.getNetworkHandler();
        } else if (thread.equals(THREAD_UI)) {
            handler = instance.getUIHandler();
        } else if (thread.equals(THREAD_UPLOAD)) {
            handler = instance.getUploadHandler();
        } else if (thread.equals(THREAD_SOCKET_ACCEPT)) {
           handler = instance.getSocketAcceptHandler();
        } else if (thread.equals(THREAD_SOCKET_LOOPER)) {
            handler = instance.getSocketLooperHandler();
        } else if (thread.equals(THREAD_DOWNLOAD)) {
            handler = instance.getDownloadHandler();
        } else if (thread.equals(THREAD_OUTBOX)) {
            handler = instance.getUnzipHandler();
        } else {
            // Any other name, including an empty one, is logged as an error and answered with the
            // normal-thread handler rather than null.
            Log.e(TAG, "handler " + thread + " not exists.");
            handler = instance.getNormalHandler();
        }
        return handler;
    }
}
