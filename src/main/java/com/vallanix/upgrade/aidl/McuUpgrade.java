/*
 * Defines the Binder interface a client uses to drive MCU and box upgrades in another component
 * and to read back the last result. Stub is the service side: it registers under DESCRIPTOR, and
 * onTransact unpacks each incoming Parcel and calls the matching abstract method. Proxy is the
 * client side: each of its methods writes the interface token and arguments, sends them under a
 * transaction code and rethrows any remote exception. Both sides must agree on the codes and on
 * the order of values in each Parcel.
 */
package com.vallanix.upgrade.aidl;

import android.os.RemoteException;

/**
 * mcu 升级服务
 *
 */
public interface McuUpgrade extends android.os.IInterface {

	/** 切换进入升级模式 */
	public void switchToUpgradeMode() throws RemoteException;

	/** 启动mcu升级 */
	public void startUpgradeMCU(String mcuFilePath) throws RemoteException;

	/** 启动BOX升级 */
	public void startUpgradeBOX(String boxFilePath) throws RemoteException;

	/** 返回最后一次升级结果 */
	public boolean getLastUpgradeIsSuccess() throws RemoteException;
	
	/** 0:pass 1:fail */
	public void setKeyFailure(int func) throws RemoteException;
	/**
	 * Local-side IPC implementation stub class.
	 */
	public static abstract class Stub extends android.os.Binder implements McuUpgrade {
		private static final java.lang.String DESCRIPTOR = "com.vallanix.upgrade.aidl.McuUpgrade";

		/**
		 * Construct the stub at attach it to the interface.
		 */
		public Stub() {
			// Registering under DESCRIPTOR lets queryLocalInterface find this object when the
			// caller and the service run in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.vallanix.upgrade.aidl.McuUpgrade
		 * interface, generating a proxy if needed.
		 */
		public static McuUpgrade asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// A local match is returned directly, with no marshalling; any other binder is wrapped
			// in a Proxy.
			android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof McuUpgrade))) {
				return ((McuUpgrade) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			switch (code) {
				// Answers the descriptor query that identifies which interface this binder
				// implements.
				case INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_switchToUpgradeMode: {
					// Rejects a Parcel whose leading token is not DESCRIPTOR, so a call meant for
					// another interface cannot reach these methods.
					data.enforceInterface(DESCRIPTOR);
					this.switchToUpgradeMode();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_startUpgradeMCU: {
					data.enforceInterface(DESCRIPTOR);
					java.lang.String _arg0;
					_arg0 = data.readString();
					this.startUpgradeMCU(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_startUpgradeBOX: {
					data.enforceInterface(DESCRIPTOR);
					java.lang.String _arg0;
					_arg0 = data.readString();
					this.startUpgradeBOX(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_getLastUpgradeIsSuccess: {
					data.enforceInterface(DESCRIPTOR);
					boolean _result = this.getLastUpgradeIsSuccess();
					reply.writeNoException();
					// A boolean crosses as an int, 1 for true and 0 for false; Proxy reads any
					// nonzero value as true.
					reply.writeInt(((_result) ? (1) : (0)));
					return true;
				}
				case TRANSACTION_setKeyFailure: {
					data.enforceInterface(DESCRIPTOR);
					int arg = data.readInt();
					this.setKeyFailure(arg);
					reply.writeNoException();
					return true;
				}
			}
			// Codes not handled above fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements McuUpgrade {
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void switchToUpgradeMode() throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					// The token and then the arguments must be written in the same order in which
					// Stub reads them.
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_switchToUpgradeMode, _data, _reply, 0);
					// Rethrows an exception that the service wrote into the reply; the finally
					// block recycles both parcels on every path.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void startUpgradeMCU(String mcuFilePath) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(mcuFilePath);
					mRemote.transact(Stub.TRANSACTION_startUpgradeMCU, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}

			}
			
			@Override
			public void startUpgradeBOX(String boxFilePath) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(boxFilePath);
					mRemote.transact(Stub.TRANSACTION_startUpgradeBOX, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}

			}

			@Override
			public boolean getLastUpgradeIsSuccess() throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_getLastUpgradeIsSuccess, _data, _reply, 0);
					_reply.readException();
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public void setKeyFailure(int func) throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(func);
					mRemote.transact(Stub.TRANSACTION_setKeyFailure, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}

		/**
		 * Each code is an offset from FIRST_CALL_TRANSACTION; Stub and Proxy share these
		 * constants, so renumbering one changes the wire protocol for every client built against
		 * the old values.
		 */
		static final int TRANSACTION_switchToUpgradeMode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_startUpgradeMCU = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_startUpgradeBOX = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_getLastUpgradeIsSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_setKeyFailure = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
	}

}
