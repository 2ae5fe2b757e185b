/*
 * An AIDL stub that other processes call into. A caller first registers a callback under its
 * process name. It then sends serialized RequestTask bytes through request(), which deserializes
 * them, attaches a listener and hands the task to NetService. When the task finishes, it is
 * serialized again and returned through the callback registered under that same process name.
 * callbackMap is guarded by its own monitor because binder calls arrive on several threads.
 * Sequence numbers come from a counter stored in BaseRequestInfo. Logout, kick-offline and resume
 * calls are forwarded to NetService.
 */
package com.tencent.cxpk.social.core.network.socket.service;

import android.os.RemoteException;

import com.tencent.cxpk.social.core.network.socket.SocketRequest;
import com.tencent.cxpk.social.core.network.socket.aidl.IRemoteNetService;
import com.tencent.cxpk.social.core.network.socket.aidl.IRemoteNetServiceCallback;
import com.tencent.cxpk.social.core.network.socket.model.BaseRequestInfo;
import com.tencent.cxpk.social.core.network.socket.model.BaseResponseInfo;
import com.tencent.cxpk.social.core.network.socket.model.RequestTask;
import com.zennoren.lib.log.Logger;

import java.util.HashMap;

/**
 * 网络模块aidl
 *
 */
public class NetServiceBinder extends IRemoteNetService.Stub {

    public static final String TAG = NetServiceBinder.class.getSimpleName();
    private NetService netService;

    public NetServiceBinder(NetService service) {

        netService = service;
    }

    private HashMap<String, IRemoteNetServiceCallback> callbackMap = new HashMap<>();

    @Override
    public int generateNewSequence() throws RemoteException {
        // Locking the class object makes the read and the increment one step for every caller that
        // takes the same lock. This stops two binder threads from receiving equal numbers.
        // Example: stored 41 becomes 42, and 42 is returned.
        synchronized (BaseRequestInfo.class) {
            int sequence = BaseRequestInfo.getPublicSequence();
            BaseRequestInfo.setPublicSequence(++sequence);
            return sequence;
        }
    }

    @Override
    public void setLoginSession(byte[] loginSessionData) throws RemoteException {

    }

    @Override
    public void setLoginInfo(int loginType, String loginId) throws RemoteException {

    }

    @Override
    public void registerRemoteNetServiceCallback(String processName, IRemoteNetServiceCallback callback) throws
            RemoteException {
        synchronized (callbackMap) {
            // The map holds one callback per process name. Registering again with the same name
            // replaces the previous callback.
            callbackMap.put(processName, callback);
        }
        Logger.i(TAG, "registerRemoteNetServiceCallback called,processName is " + processName);
    }

    @Override
    public void request(final String processName, final byte[] requestTaskData) throws RemoteException {
        // The bytes must deserialize to a RequestTask, or the cast throws back to the remote
        // caller.
        final RequestTask task = (RequestTask) RequestTask.toObject(requestTaskData);
        task.setListener(new SocketRequest.RequestListener() {
                    @Override
                    public void onSuccess(BaseResponseInfo responseInfo) {
                        // The responseInfo argument is not forwarded. Only the task's serialized
                        // bytes reach the remote process.
                        onRequestSuccess(processName, task.toByteArray());
                    }

                    @Override
                    public void onError(int returnCode, String errorMsg) {
                        // The error message is dropped. The remote side receives the return code
                        // and the task bytes.
                        onRequestError(processName, returnCode, task.toByteArray());
                    }
                });
        netService.request(task);
    }

    @Override
    public void logout() throws RemoteException {
        netService.logout();
    }

    @Override
    public void kickOffline() throws RemoteException {
        netService.kickOffline();
    }

    @Override
    public void resumeOnline() throws RemoteException {
        // Resuming online is implemented as starting a new connection on the service.
        netService.startConnect();
    }

    private void onRequestSuccess(String processName, byte[] requestData) {
        IRemoteNetServiceCallback callback;
        // The lookup is done under the lock, but the remote call is made outside it. A slow or
        // blocked remote process therefore cannot hold up registrations or other lookups.
        synchronized (callbackMap) {
            callback = callbackMap.get(processName);
        }
        if (callback != null) {
            try {
                callback.onRequestSuccess(requestData);
            } catch (Exception e) {
                Logger.e(TAG, "onRequestSuccess failed,message is " + e.getMessage());
            }
        } else {
            // The lock is held while logging because concatenating callbackMap calls its toString,
            // which iterates the map.
            synchronized (callbackMap) {
                Logger.e(TAG, "try to callback requestSuccess,but callback is null,processName is " + processName
                        + " callbackMap is " + callbackMap);
            }
        }
    }

    private void onRequestError(String processName, int errorCode, byte[] requestData) {
        IRemoteNetServiceCallback callback;
        synchronized (callbackMap) {
            callback = callbackMap.get(processName);
        }
        if (callback != null) {
            try {
                Logger.e(TAG, "requestData.length is " + requestData.length);
                callback.onRequestError(errorCode, requestData);
            } catch (Exception e) {
                Logger.e(TAG, "onRequestError failed,message is " + e.getMessage());

            }
        } else {
            Logger.e(TAG, "try to callback onRequestError,but callback is null,processName is " + processName);
        }
    }

}
