/*
 * A navigation service exposed across processes through seven binder calls: registering and
 * unregistering INaviClient callbacks, sending a command with string parameters, fetching an
 * identifier string, querying two lists of weather records by four strings, and reporting a
 * running flag. Callers get an INaviService from asInterface. When the binder is remote, Proxy
 * writes the descriptor token and the arguments into a Parcel, transacts with the matching code
 * and reads the reply. On the service side, onTransact checks the token, reads the arguments in
 * the same order, calls the Stub subclass's implementation, and writes a no-exception marker and
 * then the result.
 */
package com.vallanix.mobilenavigation.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallanix.mobilenavigation.object.WeatherInfo;
import com.vallanix.mobilenavigation.object.WeatherWarningInfo;

import java.util.List;

public interface INaviService extends IInterface{

	public static abstract class Stub extends Binder implements INaviService{
		
		private static final String DESCRIPTOR = "com.vallanix.mobilenavigation.aidl.INaviService";
		
		public Stub(){
			
			// Attaching under DESCRIPTOR is what lets asInterface return this object directly to
			// in-process callers instead of wrapping it in a Proxy.
			this.attachInterface(this, DESCRIPTOR);
		}
		
		public static INaviService asInterface(IBinder obj) {
			
			if(obj == null){
				return null;
			}
			
			// A non-null local interface means the binder lives in this process; otherwise every
			// call goes through Proxy and a Binder transaction.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			
			if(iin != null && iin instanceof INaviService){
				return (INaviService)iin;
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
			
			// Answers the interface-descriptor query with DESCRIPTOR; unlike the other cases it
			// reads nothing from data.
			case INTERFACE_TRANSACTION:{
				
				reply.writeString(DESCRIPTOR);
				
				return true;
			}
			
			case TRANSACTION_registerClient:{
				
				data.enforceInterface(DESCRIPTOR);
				
				// A null binder yields a null client. A binder from another process is wrapped in
				// INaviClient's Proxy, so the implementation can later call sendMessage back on
				// the registering side.
				INaviClient arg0 = INaviClient.Stub.asInterface(data.readStrongBinder());
				
				boolean result = this.registerClient(arg0);
				
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				
				return true;
			}
			
			case TRANSACTION_unregisterClient:{
				
				data.enforceInterface(DESCRIPTOR);
				
				// Each call wraps a remote binder in a fresh Proxy, so this is not the same
				// instance that registerClient received; the underlying IBinder from asBinder is
				// what the two calls share.
				INaviClient arg0 = INaviClient.Stub.asInterface(data.readStrongBinder());
				
				boolean result = this.unregisterClient(arg0);
				
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				
				return true;
			}
			
			case TRANSACTION_sendMessage:{
				
				data.enforceInterface(DESCRIPTOR);
				
				int arg0 = data.readInt();
				// createStringArray returns null when the sender wrote a null array, so the
				// implementation gets either null or the full array.
				String arg1[] = data.createStringArray();
				boolean result = this.sendMessage(arg0, arg1);
				
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				
				return true;
			}
			
			case TRANSACTION_getUUID:{
				
				data.enforceInterface(DESCRIPTOR);
				
				String result = this.getUUID();
				
				reply.writeNoException();
				// writeString accepts null, which Proxy.getUUID reads back as null.
				reply.writeString(result);
				
				return true;
			}
			
			case TRANSACTION_getWeatherInfoByCounties:{
				
				data.enforceInterface(DESCRIPTOR);
				
				// Read in the same order Proxy writes them; the four strings are matched only by
				// position, not by name.
				String arg0 = data.readString();
				String arg1 = data.readString();
				String args2 = data.readString();
				String arg3 = data.readString();
				List<WeatherInfo> result = getWeatherInfoByCounties(arg0, arg1, args2, arg3);
				
				reply.writeNoException();
				// writeTypedList writes the element count and then each element through its own
				// writeToParcel. A null list is written as a negative count, which
				// createTypedArrayList turns back into null.
				reply.writeTypedList(result);
				
				return true;
			}
			
			case TRANSACTION_getWeatherWarningInfos:{
				
				data.enforceInterface(DESCRIPTOR);
				
				String arg0 = data.readString();
				String arg1 = data.readString();
				String arg2 = data.readString();
				String arg3 = data.readString();
				List<WeatherWarningInfo> result = getWeatherWarningInfos(arg0, arg1, arg2, arg3);
				
				reply.writeNoException();
				reply.writeTypedList(result);
				
				return true;
			}
			
			case TRANSACTION_isLocalDriveRunning:{
				
				data.enforceInterface(DESCRIPTOR);
				
				boolean result = isLocalDriveRunning();
				
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			
			}
			
			// Codes not listed above go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements INaviService{
			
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
			public boolean registerClient(INaviClient client)
					throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try{
					
				data.writeInterfaceToken(DESCRIPTOR);
				
				// Passes the client's binder reference, or null; the service turns it back into an
				// INaviClient through INaviClient.Stub.asInterface.
				data.writeStrongBinder(client != null ? client.asBinder() : null);
				
				mRemote.transact(TRANSACTION_registerClient, data, reply, 0);
				
				reply.readException();
				
				// Any nonzero int counts as true, matching the 1 or 0 that onTransact writes.
				return reply.readInt() == 0 ? false : true;
				
				}finally{
					
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public boolean unregisterClient(INaviClient client)
					throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				// Declared outside try so the value can be returned after finally has recycled
				// both parcels.
				boolean _result;
				try{
					
				data.writeInterfaceToken(DESCRIPTOR);
				
				data.writeStrongBinder(client != null ? client.asBinder() : null);
				
				mRemote.transact(TRANSACTION_unregisterClient, data, reply, 0);
				
				reply.readException();
				
				_result = reply.readInt() == 0 ? false : true;
				
				}finally{
					
					reply.recycle();
					data.recycle();
				}
				
				return _result;
			}

			@Override
			public boolean sendMessage(int cmd, String[] param)
					throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				boolean _result;
				try{
				
				data.writeInterfaceToken(DESCRIPTOR);
				
				data.writeInt(cmd);
				data.writeStringArray(param);
				
				mRemote.transact(TRANSACTION_sendMessage, data, reply, 0);
				
				reply.readException();
				
				_result = reply.readInt() == 0 ? false : true;
				
				}finally{
					
					reply.recycle();
					data.recycle();
				}
				
				return _result;
			}
			
			@Override
			public String getUUID() throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				String result;
				
				try{
					
				data.writeInterfaceToken(DESCRIPTOR);
				
				mRemote.transact(TRANSACTION_getUUID, data, reply, 0);
				
				reply.readException();
				
				// Null if the implementation returned null.
				result = reply.readString();
				
				}finally{
					
					reply.recycle();
					data.recycle();
				}
				
				return result;
			}

			@Override
			public List<WeatherInfo> getWeatherInfoByCounties(String cities, String counties, String lons, String lats)
					throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				List<WeatherInfo> weatherInfos;
				
				try{
					
					data.writeInterfaceToken(DESCRIPTOR);
					
					data.writeString(cities);
					data.writeString(counties);
					data.writeString(lons);
					data.writeString(lats);
					
					mRemote.transact(TRANSACTION_getWeatherInfoByCounties, data, reply, 0);
					
					reply.readException();
					
					// Builds a new ArrayList by running WeatherInfo's CREATOR on each element; it
					// is null when the service returned a null list.
					weatherInfos = reply.createTypedArrayList(WeatherInfo.CREATOR);
					
				}finally{
					
					// Pooled parcels must be recycled once; finally does this even when transact
					// throws RemoteException or readException rethrows a service-side exception.
					reply.recycle();
					data.recycle();
				}
				
				return weatherInfos;
			}

			@Override
			public List<WeatherWarningInfo> getWeatherWarningInfos(String cities, String counties, String lons,
					String lats) throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				List<WeatherWarningInfo> weatherWarningInfos;
				
				try{
					
					data.writeInterfaceToken(DESCRIPTOR);
					
					data.writeString(cities);
					data.writeString(counties);
					data.writeString(lons);
					data.writeString(lats);
					
					mRemote.transact(TRANSACTION_getWeatherWarningInfos, data, reply, 0);
					
					reply.readException();
					
					// Same reading rule as the weather list: a null list on the service side
					// arrives as null here.
					weatherWarningInfos = reply.createTypedArrayList(WeatherWarningInfo.CREATOR);
					
				}finally{
					
					reply.recycle();
					data.recycle();
				}
				
				return weatherWarningInfos;
			}

			@Override
			public boolean isLocalDriveRunning() throws RemoteException {
				
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				boolean result;
				
				try{
					
					data.writeInterfaceToken(DESCRIPTOR);
					
					mRemote.transact(TRANSACTION_isLocalDriveRunning, data, reply, 0);
					
					reply.readException();
					
					// The service writes 1 or 0; any nonzero value reads as true.
					result = reply.readInt() == 0 ? false : true;
					
				}finally{
					
					reply.recycle();
					data.recycle();
				}
				
				return result;
			}
		}
		
		/**
		 * Each code is FIRST_CALL_TRANSACTION plus the method's position, and onTransact and Proxy
		 * must use the same value; if the two processes disagree, onTransact runs a different case
		 * or falls through to the default handling.
		 */
		static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_unregisterClient = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_sendMessage = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_getUUID = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_getWeatherInfoByCounties = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_getWeatherWarningInfos = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_isLocalDriveRunning = IBinder.FIRST_CALL_TRANSACTION + 6;
	}
	
	public boolean registerClient(INaviClient client) throws RemoteException;
	
	public boolean unregisterClient(INaviClient client) throws RemoteException;
	
	public boolean sendMessage(int cmd, String param[]) throws RemoteException;
	
	public String getUUID() throws RemoteException;
	
	public List<WeatherInfo> getWeatherInfoByCounties(String province, String city, String geoCode, String publishTime) throws RemoteException;
	
	public List<WeatherWarningInfo> getWeatherWarningInfos(String province, String city, String geoCode, String publishTime) throws RemoteException;
	
	public boolean isLocalDriveRunning() throws RemoteException;
}
