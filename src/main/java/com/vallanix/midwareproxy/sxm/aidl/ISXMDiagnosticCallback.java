/*
 * Binder IPC plumbing for the diagnostic callback. On the receiving side, Stub.onTransact checks
 * the interface token, reads the arguments back from the Parcel and dispatches them to the
 * abstract methods. On the calling side, Proxy writes the token and the arguments, calls transact
 * and rethrows any exception the remote side reports. asInterface decides which path a caller
 * gets: the object itself in the same process, or a Proxy across processes. Both sides must agree
 * on the descriptor, the transaction codes and the exact order of reads and writes.
 */
package com.vallanix.midwareproxy.sxm.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallanix.midwareproxy.sxm.StatusInfo;

public interface ISXMDiagnosticCallback extends android.os.IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ISXMDiagnosticCallback {
        /**
         * Proxy writes this string as the interface token and enforceInterface in onTransact
         * checks it, so both processes must use the identical value. It is also the reply to
         * INTERFACE_TRANSACTION.
         */
        private static final java.lang.String DESCRIPTOR = "com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it and
            // asInterface can skip the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback
         * interface, generating a proxy if needed.
         */
        public static com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback asInterface(
                android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must handle a null result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process case: the local Stub is returned and calls go straight through without
            // any parceling.
            if (((iin != null)
                    && (iin instanceof com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback))) {
                return ((com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback) iin);
            }
            // Remote case: every call on the returned object is marshalled through transact.
            return new com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                  int flags) throws android.os.RemoteException {
            switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_notifyStatusInfo: {
                data.enforceInterface(DESCRIPTOR);
                StatusInfo _arg0;
                // The leading int is a null marker that matches Proxy: 0 means null was sent, and
                // any nonzero value means a StatusInfo follows in the Parcel.
                if ((0 != data.readInt())) {
                    _arg0 = StatusInfo.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                this.notifyStatusInfo(_arg0);
                // Marks success in the reply, so the Proxy's readException returns normally.
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_notifySubStatusInfo: {
            	data.enforceInterface(DESCRIPTOR);
                byte _arg0;
                // The five bytes and two strings are read in the order Proxy writes them: status,
                // reason code, day, month, year, reason text, phone number. Reordering either side
                // silently shifts the values into the wrong parameters.
                _arg0 = data.readByte();
                byte _arg1;
                _arg1 = data.readByte();
                byte _arg2;
                _arg2 = data.readByte();
                byte _arg3;
                _arg3 = data.readByte();
                byte _arg4;
                _arg4 = data.readByte();
                String _arg5;
                _arg5 = data.readString();
                String _arg6;
                _arg6 = data.readString();
                this.notifySubStatusInfo(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
                reply.writeNoException();
                return true;
            }
            }
            // Codes not handled here fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * These numbers are offsets from FIRST_CALL_TRANSACTION that Proxy sends and onTransact
         * matches. For example, notifySubStatusInfo is FIRST_CALL_TRANSACTION + 1, and both sides
         * must keep that same value.
         */
        static final int TRANSACTION_notifyStatusInfo = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_notifySubStatusInfo = (IBinder.FIRST_CALL_TRANSACTION + 1);

        private static class Proxy implements com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                // Returns the remote binder it wraps, whereas Stub.asBinder returns the Stub
                // itself.
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            /**
             * 
             * @see com.vallanix.midwareproxy.sxm.SXMDiagnosticCallbackListener
             */
            @Override
            public void notifyStatusInfo(com.vallanix.midwareproxy.sxm.StatusInfo statusInfo)
                    throws android.os.RemoteException {
                // Both parcels come from the pool and are recycled in the finally block, even when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((statusInfo != null)) {
                        _data.writeInt(1);
                        statusInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags set to 0 make this a synchronous call, so it blocks until the remote
                    // onTransact has finished and written the reply.
                    mRemote.transact(Stub.TRANSACTION_notifyStatusInfo, _data, _reply, 0);
                    // Rethrows on this side any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

			@Override
			public void notifySubStatusInfo(byte SubscriptionStatus,
					byte ReasonCode, byte SuspendDay, byte SuspendMonth,
					byte SuspendYear, String ReasonText, String PhoneNumber)
					throws RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order must match the reads in onTransact byte for byte, and the
                    // two strings come last.
                    _data.writeByte(SubscriptionStatus);
                    _data.writeByte(ReasonCode);
                    _data.writeByte(SuspendDay);
                    _data.writeByte(SuspendMonth);
                    _data.writeByte(SuspendYear);
                    _data.writeString(ReasonText);
                    _data.writeString(PhoneNumber);
                    mRemote.transact(Stub.TRANSACTION_notifySubStatusInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
			}

        }
    }

	/**
	 * 
	 * @see com.vallanix.midwareproxy.sxm.SXMDiagnosticCallbackListener
	 */
	public void notifyStatusInfo(com.vallanix.midwareproxy.sxm.StatusInfo statusInfo)
            throws android.os.RemoteException;
	
	/**
     * SXM 订阅状态信息变化的回调
     * 
     * @param SubscriptionStatus 订阅状态
     * @param ReasonCode 原因码
     * @param SuspendDay 被暂停的天
     * @param SuspendMonth 被暂停的月
     * @param SuspendYear 被暂停的年
     * @param ReasonText 原因描述
     * @param PhoneNumber 订阅电话
     * 
     * @see com.vallanix.midwareproxy.sxm.SXMDiagnosticCallbackListener
     */
	public void notifySubStatusInfo(byte SubscriptionStatus, byte ReasonCode, byte SuspendDay, byte SuspendMonth, 
    		byte SuspendYear, String ReasonText, String PhoneNumber) throws android.os.RemoteException;
}
