/*
 * Binder interface of the event service. A client registers a listener binder under its process
 * name, then sends serialized events through postEvent. Stub turns incoming transactions into
 * calls on the service's own implementation, and Proxy turns client calls into transactions. The
 * two sides must therefore agree on DESCRIPTOR, both transaction codes and the order of values in
 * each Parcel.
 */
package com.tencent.cxpk.social.core.event.multiprocess.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInterProcessService extends IInterface {

    /**
     * The listener travels as a binder, so the service can call onEvent back in the registering
     * process.
     */
    public void registerEventListener(String processName, IInterProcessEventListener eventListener) throws RemoteException;

    public void postEvent(byte[] eventData) throws RemoteException;

    public static abstract class Stub extends Binder implements IInterProcessService {

        private static final String DESCRIPTOR = "com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessService";

        public Stub() {

            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null stays null, an object in the same process is returned directly, and anything else
         * is wrapped in a Proxy.
         */
        public static IInterProcessService asInterface(IBinder obj) {

            if ((obj == null))
                return null;

            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);

            if (((iin != null) && (iin instanceof IInterProcessService)))
                return ((IInterProcessService) iin);

            return new IInterProcessService.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {

            return this;
        }

        /**
         * Proxy and onTransact must use this same pair of codes.
         */
        static final int TRANSACTION_registerEventListener = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_postEvent = (IBinder.FIRST_CALL_TRANSACTION + 1);


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {

                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_registerEventListener: {

                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    IInterProcessEventListener _arg1;
                    // A null binder, sent when the caller passed null, becomes a null listener
                    // here.
                    _arg1 = IInterProcessEventListener.Stub.asInterface(data.readStrongBinder());
                    this.registerEventListener(_arg0, _arg1);

                    // The method returns nothing, so the reply holds only the no-exception marker.
                    reply.writeNoException();

                    return true;

                }
                case TRANSACTION_postEvent: {

                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.postEvent(_arg0);

                    reply.writeNoException();

                    // Echoes the array back, and the Proxy copies it into the caller's array.
                    reply.writeByteArray(_arg0);
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IInterProcessService {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerEventListener(String processName, IInterProcessEventListener eventListener) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {

                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(processName);
                    // Written in the order onTransact reads them: token, name, then binder.
                    _data.writeStrongBinder((((eventListener != null)) ? (eventListener.asBinder()) : (null)));

                    // Blocks until the service has run registerEventListener and replied.
                    mRemote.transact(IInterProcessService.Stub.TRANSACTION_registerEventListener, _data, _reply, 0);

                    // Rethrows locally any exception the service wrote into the reply.
                    _reply.readException();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void postEvent(byte[] eventData) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    _data.writeByteArray(eventData);

                    // Also blocking; from the event bus this runs inside trigger while the queue
                    // lock is held.
                    mRemote.transact(IInterProcessService.Stub.TRANSACTION_postEvent, _data, _reply, 0);

                    _reply.readException();

                    _reply.readByteArray(eventData);
                } finally {

                    // Both pooled Parcels are returned even when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
