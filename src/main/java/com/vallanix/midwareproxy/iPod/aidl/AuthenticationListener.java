/*
 * Defines a one-method binder callback that carries an int result across processes. A receiver
 * subclasses Stub and implements autenthicationResult. A sender wraps the receiver's IBinder with
 * Stub.asInterface, which yields either the local object or a Proxy. Proxy writes the interface
 * token and the int into a Parcel and makes transaction 1. Stub.onTransact checks the token, reads
 * the int back in the same order and calls the implementation.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AuthenticationListener extends IInterface
{
  public void autenthicationResult(int result) throws RemoteException;
  
  public static abstract class Stub extends Binder implements AuthenticationListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener";
    static final int TRANSACTION_autenthicationResult = 1;
    
    public Stub()
    {
      // Registering this object under the descriptor lets queryLocalInterface find it when the
      // binder is used in its own process.
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener");
    }
    
    public static AuthenticationListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // A binder from the same process hands back this Stub directly, so calls skip parcelling;
      // otherwise a Proxy forwards them.
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener");
      if ((localInterface != null) && ((localInterface instanceof AuthenticationListener))) {
        return (AuthenticationListener)localInterface;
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
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener");
        return true;
      case 1: 
        // Throws if the caller's token differs, so a parcel meant for another interface is never
        // read as an int here.
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener");
        autenthicationResult(data.readInt());
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements AuthenticationListener
    {
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public void autenthicationResult(int result)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener");
          data.writeInt(result);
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
        return "com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener";
      }
    }
  }
}
