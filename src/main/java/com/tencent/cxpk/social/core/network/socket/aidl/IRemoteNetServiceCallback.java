/*
 * Carries request results back across a Binder boundary as an AIDL-style callback. One process
 * passes a Stub subclass as an IBinder, and the other side wraps it with asInterface and calls
 * onRequestSuccess or onRequestError. The Proxy packs the interface token, the arguments and a
 * transaction code into a Parcel. Stub.onTransact checks the token, unpacks the same fields in the
 * same order and calls the local implementation. Both calls are synchronous and send the byte
 * array back in the reply, so the Proxy's caller gets its array overwritten with what the
 * implementation left in it.
 */
package com.tencent.cxpk.social.core.network.socket.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程网络模块服务进程的业务进程回调
 */
public interface IRemoteNetServiceCallback extends IInterface {
	abstract class Stub extends Binder implements IRemoteNetServiceCallback {
		private static final String DESCRIPTOR = "com.tencent.cxpk.social.core.network.socket.aidl.IRemoteNetServiceCallback";

		/**
		 * Transaction codes shared by Proxy and onTransact; both sides must use the same number
		 * for the same method.
		 */
		static final int TRANSACTION_onRequestSuccess = 1;
		static final int TRANSACTION_onRequestError = 2;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IRemoteNetServiceCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			// Within the same process the Binder returns the Stub itself, so calls go straight to
			// it with no Parcel copying; otherwise a Proxy is built.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IRemoteNetServiceCallback) {
				return ((IRemoteNetServiceCallback) iin);
			}

			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			case TRANSACTION_onRequestSuccess: {
				// Throws SecurityException if the token written by the Proxy does not match this
				// descriptor.
				data.enforceInterface(DESCRIPTOR);
				byte[] responseTaskData = data.createByteArray();
				this.onRequestSuccess(responseTaskData);
				reply.writeNoException();
				// Writes the array back after the call so that the Proxy can copy any changes into
				// its caller's array.
				reply.writeByteArray(responseTaskData);
				return true;
			}

			case TRANSACTION_onRequestError: {
				data.enforceInterface(DESCRIPTOR);

				// Read order must match the Proxy's write order: code first, then the array.
				int errorCode = data.readInt();
                byte[] ResponseTaskData = data.createByteArray();

				this.onRequestError(errorCode, ResponseTaskData);
				reply.writeNoException();
                reply.writeByteArray(ResponseTaskData);
				return true;
			}
			}

			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IRemoteNetServiceCallback {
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

			/**
			 * 请求成功回调
			 */
			@Override
			public void onRequestSuccess(byte[] responseTaskData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(responseTaskData);
					// Flags 0 makes a blocking call that waits for the reply, and readException
					// rethrows any exception raised on the other side.
					mRemote.transact(TRANSACTION_onRequestSuccess, _data, _reply, 0);
					_reply.readException();
					_reply.readByteArray(responseTaskData);
					return;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * 请求失败回调
			 */
			@Override
			public void onRequestError(int code,byte[] responseTaskData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(code);
                    _data.writeByteArray(responseTaskData);
					mRemote.transact(TRANSACTION_onRequestError, _data, _reply, 0);
					_reply.readException();
					_reply.readByteArray(responseTaskData);
					return;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}

	/**
	 * 请求成功回调
	 */
	public void onRequestSuccess(byte[] responseTaskData) throws RemoteException;

	/**
	 * 请求失败回调
	 */
	public void onRequestError(int code,byte[] responseTaskData) throws RemoteException;
}
