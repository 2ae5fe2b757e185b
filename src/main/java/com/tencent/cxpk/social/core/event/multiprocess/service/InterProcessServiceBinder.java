/*
 * Server side of a cross-process event relay. Clients register a listener under a string key, and
 * each event posted as raw bytes is pushed to every registered listener in turn. The map is locked
 * on itself for every register and broadcast, because binder calls can arrive on several threads
 * at once. Null listeners, and listeners whose callback throws RemoteException, are dropped once
 * the broadcast ends.
 */
package com.tencent.cxpk.social.core.event.multiprocess.service;

import android.os.RemoteException;

import com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener;
import com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessService;
import com.zennoren.lib.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class InterProcessServiceBinder extends IInterProcessService.Stub {
    public final static String TAG = InterProcessServiceBinder.class.getSimpleName();
    //process:listener map
    private final HashMap<String, IInterProcessEventListener> listenerMap = new HashMap<>();

    public InterProcessServiceBinder() {

    }

    @Override
    public void registerEventListener(String key, IInterProcessEventListener eventListener)
            throws RemoteException {
        synchronized (listenerMap) {
            // Registering again with the same key replaces the earlier listener, so each key holds
            // at most one listener.
            listenerMap.put(key, eventListener);
        }
    }

    @Override
    public void postEvent(byte[] event) throws RemoteException {
        synchronized (listenerMap) {
            // Keys are removed only after the loop, because removing them during the keySet
            // iteration would throw ConcurrentModificationException.
            ArrayList<String> prepareToRemove = new ArrayList<>();
            for (String key : listenerMap.keySet()) {
                if(listenerMap.get(key) != null) {
                    try {
                        listenerMap.get(key).onEvent(event);
                    } catch (RemoteException e) {
                        Logger.e("InterProcessServiceBinder", "call onEvent failed,key is " + key + ",message is " + e.getMessage());
                        prepareToRemove.add(key);
                    }
                } else {
                    prepareToRemove.add(key);
                }
            }

            for (String s : prepareToRemove) {
                listenerMap.remove(s);
            }
        }
    }
}
