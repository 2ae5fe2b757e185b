/*
 * Binder interface through which a process receives serialized events. The receiver extends Stub,
 * whose onTransact unpacks each incoming transaction into onEvent. Proxy packs a caller's onEvent
 * into Parcels and sends them over an IBinder. Both sides must agree on DESCRIPTOR, the
 * transaction code and the order of values, and the byte array travels back in the reply.
 */
package com.tencent.cxpk.social.core.event.multiprocess.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IInterProcessEventListener  extends IInterface {

    public static abstract class Stub extends Binder implements com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener {

        private static final String DESCRIPTOR =
                "com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener";

        public Stub() {

            // Registers this object under DESCRIPTOR, so queryLocalInterface finds it when caller
            // and receiver share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when it lives in this process, and
         * otherwise a Proxy.
         */
        public static com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener asInterface(IBinder obj) {

            if ((obj == null))
                return null;

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin != null && (iin instanceof com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener))
                return (com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener) iin;

            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {

            return this;
        }

        /**
         * Must equal the code the Proxy sends.
         */
        static final int TRANSACTION_onEvent = (FIRST_CALL_TRANSACTION + 0);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {

                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onEvent: {
                    // Rejects data that does not start with the token the Proxy wrote through
                    // writeInterfaceToken.
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    _arg0 = data.createByteArray();
                    this.onEvent(_arg0);
                    reply.writeNoException();
                    // Written after onEvent, so any changes the receiver made to the array reach
                    // the caller.
                    reply.writeByteArray(_arg0);
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.tencent.cxpk.social.core.event.multiprocess.aidl.IInterProcessEventListener {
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
            public void onEvent(byte[] eventData) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    _data.writeByteArray(eventData);


                    // Flags 0 make this a blocking two-way call.
                    mRemote.transact(Stub.TRANSACTION_onEvent, _data, _reply, 0);

                    _reply.readException();

                    // Fills eventData in place with the bytes echoed in the reply.
                    _reply.readByteArray(eventData);
                } finally {
                    // Both pooled Parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();

                }

            }
        }

    }

    public void onEvent(byte[] eventData) throws RemoteException;


}
