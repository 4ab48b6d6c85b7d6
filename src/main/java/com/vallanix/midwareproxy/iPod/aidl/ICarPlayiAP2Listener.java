/*
 * Defines a one-method cross-process listener, `onEvent(int type, String value)`, with the usual
 * binder pair. `Proxy` writes the interface token, the type and the value into a `Parcel` and
 * sends transaction 1. `Stub.onTransact` checks the token, reads the int and the string back in
 * that order, and calls the subclass's `onEvent`. `asInterface` returns the local object when the
 * binder is in-process and a `Proxy` otherwise.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarPlayiAP2Listener
  extends IInterface
{
  public abstract void onEvent(int type, String value)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements ICarPlayiAP2Listener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener";
    static final int TRANSACTION_onEvent = 1;
    
    public Stub()
    {
      // Attaching under the descriptor makes `queryLocalInterface` return this object for
      // same-process callers.
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener");
    }
    
    public static ICarPlayiAP2Listener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // A local match avoids parcelling entirely; any other binder is wrapped so calls cross the
      // process boundary.
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener");
      if ((localInterface != null) && ((localInterface instanceof ICarPlayiAP2Listener))) {
        return (ICarPlayiAP2Listener)localInterface;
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
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener");
        return true;
      case 1: 
        // The token check rejects parcels written for a different interface.
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener");
        int type = data.readInt();
        // `readString` returns null when the proxy wrote a null value, so `onEvent` may receive
        // null.
        String value = data.readString();
        onEvent(type, value);
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements ICarPlayiAP2Listener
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
        return "com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener";
      }
      
      public void onEvent(int type, String value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener");
          data.writeInt(type);
          data.writeString(value);
          // Synchronous call (flags 0); the reply is read only after the remote `onEvent` returns.
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          // Parcels are recycled whether or not the transaction succeeded.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
