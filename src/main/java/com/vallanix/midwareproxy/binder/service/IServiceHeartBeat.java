/*
 * Defines a Binder remote interface with one call, getBeatNum, which sends an int and receives an
 * int. Stub.asInterface gives a caller in the same process the local Stub and anyone else a Proxy.
 * The Proxy writes the interface token and the argument, then makes a blocking transact with code
 * 1. Stub.onTransact checks the token, calls the implementation and writes the no-exception marker
 * followed by the result.
 */
package com.vallanix.midwareproxy.binder.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceHeartBeat extends android.os.IInterface
{
  public static abstract class Stub extends android.os.Binder implements IServiceHeartBeat
  {
    private static final java.lang.String DESCRIPTOR = "com.vallanix.midwareproxy.binder.service.IServiceHeartBeat";
    /**
     * onTransact and Proxy use the literal 1 for this call, so both must change if this code
     * changes.
     */
    static final int TRANSACTION_getBeatNum = 1;
    
    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.binder.service.IServiceHeartBeat");
    }
    
    /**
     * A null binder gives null, a local binder returns its own Stub, and a remote binder is
     * wrapped in a new Proxy.
     */
    public static IServiceHeartBeat asInterface(android.os.IBinder obj)
    {
      IServiceHeartBeat isb = null;
      if (obj == null)
      {
        isb = null;
      }
      else
      {
        IInterface iin = obj.queryLocalInterface("com.vallanix.midwareproxy.binder.service.IServiceHeartBeat");
        if ((iin != null) && ((iin instanceof IServiceHeartBeat)))
        {
          isb = (IServiceHeartBeat)iin;
        }
        else
        {
          isb = new Proxy(obj);
        }
      }
      return isb;
    }
    
    public android.os.IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Returns true for the interface query and for code 1; any other code goes to the Binder
     * superclass and returns its result.
     */
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
      throws RemoteException
    {
      boolean z = true;
      switch (code) {
      default: 
        z = super.onTransact(code, data, reply, flags);
        break;
      // INTERFACE_TRANSACTION
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.binder.service.IServiceHeartBeat");
        break;
      case 1: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IServiceHeartBeat");
        int _arg0 = data.readInt();
        // The result is written after the no-exception marker, in the order Proxy.getBeatNum reads
        // them back.
        int _result = getBeatNum(_arg0);
        reply.writeNoException();
        reply.writeInt(_result);
      }
      
      return z;
    }
    
    private static class Proxy implements IServiceHeartBeat
    {
      private android.os.IBinder mRemote;
      
      Proxy(android.os.IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public android.os.IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public java.lang.String getInterfaceDescriptor()
      {
        return "com.vallanix.midwareproxy.binder.service.IServiceHeartBeat";
      }
      
      /**
       * Sends num under code 1, rethrows any exception the service sent back, and returns the int
       * it replied with. Both Parcels are recycled in finally even when transact throws.
       */
      public int getBeatNum(int num)
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IServiceHeartBeat");
          _data.writeInt(num);
          this.mRemote.transact(1, _data, _reply, 0);
          _reply.readException();
          int _result = _reply.readInt();
          
          return _result;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
  
  public abstract int getBeatNum(int arg0)
    throws RemoteException;
}
