/*
 * Defines a one-method cross-process listener that delivers a raw byte array through
 * `onDrResponse`. `Proxy.onDrResponse` writes the interface token and the array, then sends
 * transaction 1 and waits for the reply. `Stub.onTransact` verifies the token, rebuilds the array
 * from the parcel and hands it to the subclass implementation. `asInterface` chooses between
 * direct local calls and a `Proxy` wrapper based on whether the binder is in-process.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOnDrResponseListener
  extends IInterface
{
  public abstract void onDrResponse(byte[] response)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IOnDrResponseListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener";
    static final int TRANSACTION_onDrResponse = 1;
    
    public Stub()
    {
      // This registration is what lets `asInterface` return the object itself within the same
      // process.
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener");
    }
    
    public static IOnDrResponseListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // Only a local object of this interface type is returned uncast-wrapped; everything else
      // goes through `Proxy`.
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener");
      if ((localInterface != null) && ((localInterface instanceof IOnDrResponseListener))) {
        return (IOnDrResponseListener)localInterface;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // interface descriptor query
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener");
        return true;
      case 1: 
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener");
        // `createByteArray` reads the length prefix and allocates a fresh array of that size; a
        // null written by the proxy comes back as null.
        byte[] response = data.createByteArray();
        onDrResponse(response);
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements IOnDrResponseListener
    {
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        return "com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener";
      }
      
      public void onDrResponse(byte[] response)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.IOnDrResponseListener");
          // `writeByteArray` writes the length followed by the bytes, with a negative length
          // standing for null, which is what `createByteArray` expects.
          data.writeByteArray(response);
          this.mRemote.transact(1, data, reply, 0);
          // Rethrows any exception the receiving side reported.
          reply.readException();
          return;
        }
        finally
        {
          // Recycling happens on both the success and the exception path.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
