/*
 * Defines a binder callback that reports an authentication state as an int plus a protocol byte.
 * The receiving side subclasses Stub. Callers obtain an AuthenticationStateListener from
 * Stub.asInterface, which returns the local object in the same process or a Proxy otherwise.
 * Proxy.authenticationState marshals the int and then the byte under transaction 1, and
 * Stub.onTransact reads them in that same order before calling the implementation.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AuthenticationStateListener extends IInterface
{
  public void authenticationState(int authenState, byte protocol) throws RemoteException;
  
  public static abstract class Stub extends Binder implements AuthenticationStateListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener";
    static final int TRANSACTION_authenticationState = 1;
    
    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener");
    }
    
    public static AuthenticationStateListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener");
      if ((localInterface != null) && ((localInterface instanceof AuthenticationStateListener))) {
        return (AuthenticationStateListener)localInterface;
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
      // Answers a query for the interface descriptor by writing it to the reply instead of calling
      // the implementation.
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener");
        return true;
      case 1: 
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener");
        // The read order must match Proxy's write order of int then byte, or the two arguments
        // would be taken from each other's slots.
        authenticationState(data.readInt(), data.readByte());
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements AuthenticationStateListener
    {
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public void authenticationState(int authenState, byte protocol)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener");
          data.writeInt(authenState);
          data.writeByte(protocol);
          // Flags of 0 make this a blocking call that returns after the receiver's method has run;
          // readException then rethrows any exception the Stub reported.
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        return "com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener";
      }
    }
  }
}
