/*
 * Carries events between processes through a bound InterProcessService. post queues outgoing
 * events in preQueue, and trigger sends them as bytes once a service binder is available. Incoming
 * bytes reach the listener stub, are rebuilt as a BaseEvent and are posted on the default
 * greenrobot EventBus. On connect, the listener is registered under this process's name before the
 * queue is flushed; on disconnect, the binder is cleared and the service is bound again.
 */
package com.tencent.cxpk.social.core.event.multiprocess;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.tencent.cxpk.BaseApp;
import com.tencent.cxpk.social.core.event.BaseEvent;
import com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener;
import com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessService;
import com.tencent.cxpk.social.core.event.multiprocess.service.InterProcessService;
import com.tencent.cxpk.social.core.network.util.NetworkByteUtil;
import com.zennoren.lib.log.Logger;
import com.zennoren.lib.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * @ Description:
 *   进程间event的接收和传递.
 */

public class InterProcessEventBus implements ServiceConnection{
    public static final String TAG = InterProcessEventBus.class.getSimpleName();

    private static InterProcessEventBus instance;

    /**
     * Volatile because the connection callbacks write it and trigger reads it without a shared
     * lock; null means unbound.
     */
    private volatile IInterProcessService mInterProcessService;

    /**
     * Pending events in post order, guarded by the list's own monitor.
     */
    final ArrayList<BaseEvent> preQueue = new ArrayList<>();

    private InterProcessEventBus(){
        bindService();
    }

    public static void init(){
        getInstance();
    }

    public static InterProcessEventBus getInstance(){
        if (instance == null){
            instance = new InterProcessEventBus();
        }
        return instance;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        mInterProcessService = IInterProcessService.Stub.asInterface(service);

        try {
            // Registration comes before the flush, so the listener is in place before queued
            // events go out; a RemoteException is only printed, and the flush still runs.
            mInterProcessService.registerEventListener(Utils.getMyProcessName(BaseApp.getGlobalContext()),interProcessEventListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        trigger();

        Logger.d(TAG,"onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        // Once this is cleared, post keeps events queued until the rebind connects again.
        mInterProcessService = null;

        Logger.e(TAG,"onServiceDisConnected");

        bindService();
    }

    /*
    绑定服务
     */
    private void bindService(){

        Intent intent = new Intent(BaseApp.getGlobalContext(), InterProcessService.class);

        NetworkByteUtil.startService(BaseApp.getGlobalContext(),intent);

        NetworkByteUtil.bindService(BaseApp.getGlobalContext(),intent,this,Context.BIND_AUTO_CREATE);
    }

    /*
       缓存event事件
    */
    public void post(BaseEvent baseEvent){

        synchronized (preQueue){

            // Queuing first means an event posted while unbound is sent later instead of being
            // lost.
            preQueue.add(baseEvent);
        }

        trigger();
    }

    /*
      发送缓存的event事件
    */
    private void trigger(){

        if (mInterProcessService != null){

            synchronized (preQueue){

                // i never advances, because each pass removes the head; three queued events all go
                // out as index 0, front to back.
                int i = 0;
                while (preQueue.size() > i){

                    // Read once per event. If the service went away, the rest stays queued
                    // for onServiceConnected to flush.
                    IInterProcessService service = mInterProcessService;
                    if (service == null){
                        break;
                    }

                    if (preQueue.get(i)!= null){
                        try {

                            Log.d(TAG,"post event called,name is " + preQueue.get(i).getClass().getName());

                            service.postEvent(preQueue.get(i).toByteArray());
                        }catch (Exception e){

                            Logger.e(TAG,"post event called,but postEvent failed,message is " + e.getMessage());
                        }
                    }

                    // Runs even when postEvent threw, so a failed or null entry is dropped, not
                    // retried.
                    preQueue.remove(i);

                }
            }
        }
    }

    /*
       接受到服务发起的event事件，post到EventBus上
    */
    private IInterProcessEventListener.Stub interProcessEventListener = new IInterProcessEventListener.Stub() {
        // The service calls this with another process's serialized event. Null or undecodable
        // bytes are logged and dropped, and a decoded event is posted on the default EventBus like
        // a local one.
        @Override
        public void onEvent(byte[] eventData) throws RemoteException {

            if (eventData != null){

                BaseEvent baseEvent = (BaseEvent) BaseEvent.toObject(eventData);

                if (baseEvent != null){

                    EventBus.getDefault().post(baseEvent);

                    Log.d(TAG,"on interProcess Event called,event is " + baseEvent.getClass().getName());

                }else {

                    Logger.e(TAG,"on interProcess Event called,but parse to baseEvent failed");

                }
            }else {
                Logger.e(TAG,"on interProcess Event called,but eventData is null");
            }
        }
    };

}
