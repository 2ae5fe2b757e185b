/*
 * Binder contract between client processes and the network service process. Stub.asInterface gives
 * a caller either the in-process object or a Proxy. The Proxy writes each call into a Parcel under
 * a numbered transaction code, and Stub.onTransact on the service side reads the same values in
 * the same order and runs the matching method. Every call waits for the reply and rethrows any
 * exception the service reported. A client registers a callback under its process name and then
 * sends serialized request tasks tagged with that name.
 */
package com.tencent.cxpk.social.core.network.socket.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程网络模块服务进程的接口，业务进程通过它发送请求
 */
public interface IRemoteNetService extends IInterface {
	/**
	 * Service-side base class. A service subclasses it and implements the methods, and the Binder
	 * routes each incoming transaction to onTransact.
	 */
	abstract class Stub extends Binder implements IRemoteNetService {
		private static final String DESCRIPTOR = "com.tencent.cxpk.social.core.network.socket.aidl.IRemoteNetService";

		/**
		 * Codes 1 to 8 identify the methods on the wire. Proxy and onTransact must use the same
		 * number for each method, or a call runs the wrong handler on the other side.
		 */
		static final int TRANSACTION_generateNewSequence = 1;
		static final int TRANSACTION_setLoginSession = 2;
		static final int TRANSACTION_setLoginInfo = 3;
		static final int TRANSACTION_registerRemoteNetServiceCallback = 4;
		static final int TRANSACTION_request = 5;
		static final int TRANSACTION_logout = 6;
		static final int TRANSACTION_kickOffline = 7;
		static final int TRANSACTION_resumeOnline = 8;

		public Stub() {
			// Registers this object under DESCRIPTOR so queryLocalInterface in the same process
			// finds it and asInterface can skip the Proxy.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IRemoteNetService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			// Non-null only when the binder lives in this process; calls then go straight to the
			// object without parceling.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IRemoteNetService) {
				return ((IRemoteNetService) iin);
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
			// Answers the framework's descriptor query with this interface's name.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_generateNewSequence: {
				// Rejects a Parcel whose interface token isn't DESCRIPTOR, so data meant for
				// another interface is not misread.
				data.enforceInterface(DESCRIPTOR);
				int result = this.generateNewSequence();
				// The no-exception marker is written before the result, and the Proxy's
				// readException consumes it before reading the int.
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_setLoginSession: {
				data.enforceInterface(DESCRIPTOR);
				this.setLoginSession(data.createByteArray());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setLoginInfo: {
				data.enforceInterface(DESCRIPTOR);
				int loginType = data.readInt();
				String loginId = data.readString();
				this.setLoginInfo(loginType, loginId);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_registerRemoteNetServiceCallback: {
				data.enforceInterface(DESCRIPTOR);
				String processName = data.readString();
				// Wraps the received binder as a callback object that this process can call.
				IRemoteNetServiceCallback callback = IRemoteNetServiceCallback.Stub.asInterface(data.readStrongBinder());
				this.registerRemoteNetServiceCallback(processName, callback);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_request: {
				data.enforceInterface(DESCRIPTOR);
				String processName = data.readString();
				// Reads back exactly the array the Proxy wrote with writeByteArray, including a
				// null array.
				byte[] requestTaskData = data.createByteArray();
				this.request(processName, requestTaskData);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_logout: {
				data.enforceInterface(DESCRIPTOR);
				this.logout();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_kickOffline: {
				data.enforceInterface(DESCRIPTOR);
				this.kickOffline();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_resumeOnline: {
				data.enforceInterface(DESCRIPTOR);
				this.resumeOnline();
				reply.writeNoException();
				return true;
			}
			}

			// Any other code, such as other framework transactions, goes to Binder's default
			// handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IRemoteNetService {
			/**
			 * Binder of the service in the other process; every call goes through its transact.
			 */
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
			public int generateNewSequence() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				// Flag 0 makes transact wait for the reply. Both Parcels come from the pool and
				// are recycled in finally, even when the call throws.
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(TRANSACTION_generateNewSequence, _data, _reply, 0);
					// Rethrows any exception the service wrote into the reply; otherwise the int
					// after the marker is the new sequence number.
					_reply.readException();
					return _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setLoginSession(byte[] loginSessionData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(loginSessionData);
					mRemote.transact(TRANSACTION_setLoginSession, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setLoginInfo(int loginType, String loginId) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(loginType);
					_data.writeString(loginId);
					mRemote.transact(TRANSACTION_setLoginInfo, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void registerRemoteNetServiceCallback(String processName, IRemoteNetServiceCallback callback)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(processName);
					// A null callback is sent as a null binder instead of failing here.
					_data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					mRemote.transact(TRANSACTION_registerRemoteNetServiceCallback, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void request(String processName, byte[] requestTaskData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(processName);
					_data.writeByteArray(requestTaskData);
					mRemote.transact(TRANSACTION_request, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void logout() throws RemoteException {
				call(TRANSACTION_logout);
			}

			@Override
			public void kickOffline() throws RemoteException {
				call(TRANSACTION_kickOffline);
			}

			@Override
			public void resumeOnline() throws RemoteException {
				call(TRANSACTION_resumeOnline);
			}

			/**
			 * Shared body for the three calls that send only the interface token and read back
			 * only the exception marker.
			 */
			private void call(int code) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(code, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}

	/**
	 * 生成新的请求序列号
	 */
	public int generateNewSequence() throws RemoteException;

	/**
	 * The bytes go over as given; onTransact passes them to the implementation unchanged.
	 */
	public void setLoginSession(byte[] loginSessionData) throws RemoteException;

	public void setLoginInfo(int loginType, String loginId) throws RemoteException;

	/**
	 * 注册业务进程的回调
	 */
	public void registerRemoteNetServiceCallback(String processName, IRemoteNetServiceCallback callback)
			throws RemoteException;

	/**
	 * 发送请求，requestTaskData 为序列化的 RequestTask
	 */
	public void request(String processName, byte[] requestTaskData) throws RemoteException;

	public void logout() throws RemoteException;

	public void kickOffline() throws RemoteException;

	public void resumeOnline() throws RemoteException;
}
