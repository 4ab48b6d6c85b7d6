/*
 * A one-method binder interface through which another process delivers a command code and string
 * parameters and gets a boolean back. The receiving side extends Stub, whose onTransact unpacks
 * each call. asInterface gives callers either that local Stub or a Proxy, which packs the same
 * fields into a Parcel and sends them through the remote binder.
 */
package com.vallanix.mobilenavigation.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INaviClient extends IInterface{
	
	public static abstract class Stub extends Binder implements INaviClient{
		
		private static final String DESCRIPTOR = "com.vallanix.mobilenavigation.aidl.INaviClient";
		
		public Stub(){
			// Registering under DESCRIPTOR lets asInterface's queryLocalInterface return this
			// object for in-process callers, so no parceling happens.
			this.attachInterface(this, DESCRIPTOR);
		}
		
		public static INaviClient asInterface(IBinder obj){
			
			if(obj == null){
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			
			if(iin != null && iin instanceof INaviClient){
				return (INaviClient)iin;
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
			
			switch(code){
			
			case INTERFACE_TRANSACTION:{
				
				reply.writeString(DESCRIPTOR);
				
				return true;
			}
			
			case TRANSACTION_sendMessage:{
				
				// Throws SecurityException unless the sender first wrote the same descriptor
				// token, as Proxy.sendMessage does.
				data.enforceInterface(DESCRIPTOR);
				
				int arg0 = data.readInt();
				String arg1[] = data.createStringArray();
				boolean result = this.sendMessage(arg0, arg1);
				
				reply.writeNoException();
				// The boolean is sent as 1 or 0.
				reply.writeInt(result ? 1 : 0);
				
				return true;
			}
			
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements INaviClient{
			
			private IBinder mRemote;
			
			Proxy(IBinder remote){
				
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
			public boolean sendMessage(int cmd, String[] param)
					throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try{
				
				data.writeInterfaceToken(DESCRIPTOR);
				
				data.writeInt(cmd);
				data.writeStringArray(param);
				
				mRemote.transact(TRANSACTION_sendMessage, data, reply, 0);
				
				// Rethrows any exception the receiving side recorded; otherwise it consumes the
				// no-exception marker, so readInt lands on the result.
				reply.readException();
				
				return reply.readInt() == 0 ? false : true;
				
				}finally{
					
					// Both parcels come from a pool and are returned in finally, even when
					// transact or readException throws.
					reply.recycle();
					data.recycle();
				}
			}
			
		}
		
		static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION + 0;
	}

	public boolean sendMessage(int cmd, String[] param) throws RemoteException;
}
