/*
 * Defines a cross-process callback channel with two calls: `ack`, which carries a result byte and
 * an accessory command ID, and `retSupportedEventNotification`, which carries a result byte and an
 * optional `EventNotification`. On the calling side, `Proxy` packs the arguments into a `Parcel`
 * and sends them through the remote binder. On the receiving side, `Stub.onTransact` unpacks them
 * in the same order and dispatches to the abstract methods that a subclass implements.
 * `asInterface` picks between the two: it returns the in-process object directly, or wraps a
 * remote binder in a `Proxy`.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallanix.midwareproxy.iPod.EventNotification;

public interface GeneralLingoRetListener
  extends IInterface
{
  public abstract void ack(byte result, int accessoryCmdID)
    throws RemoteException;
  
  public abstract void retSupportedEventNotification(byte result, EventNotification eventNotification)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements GeneralLingoRetListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener";
    static final int TRANSACTION_ack = 1;
    /**
     * These codes are the contract between `Proxy.transact` and the `onTransact` switch, so both
     * sides must use the same number for the same method.
     */
    static final int TRANSACTION_retSupportedEventNotification = 2;
    
    public Stub()
    {
      // Registering `this` under the descriptor lets `queryLocalInterface` find it in the same
      // process, which is what allows `asInterface` to skip the `Proxy`.
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
    }
    
    public static GeneralLingoRetListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // A non-null result that is a `GeneralLingoRetListener` means the binder lives in this
      // process, so calls go straight to the object without parcelling.
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
      if ((localInterface != null) && ((localInterface instanceof GeneralLingoRetListener))) {
        return (GeneralLingoRetListener)localInterface;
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
      EventNotification eventNotification = null;
      switch (code)
      {
      default: 
        // Codes other than 1, 2 and the descriptor query fall through to `Binder`'s own handling.
        return super.onTransact(code, data, reply, flags);
      // interface descriptor query
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
        return true;
      case 1: 
        // `enforceInterface` checks the token that `Proxy` wrote with `writeInterfaceToken` and
        // throws when it names a different interface.
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
        // Reads must follow the writer's order, a byte and then an int, or the values are misread.
        byte ackResult = data.readByte();
        int accessoryCmdID = data.readInt();
        ack(ackResult, accessoryCmdID);
        // Writing "no exception" into the reply is what lets the caller's `readException` return
        // normally.
        reply.writeNoException();
        return true;
      case 2: 
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
        byte result = data.readByte();
        // A nonzero int means an `EventNotification` body follows; a zero leaves the argument
        // null, so implementations must accept null here.
        if (data.readInt() != 0) {
          eventNotification = EventNotification.CREATOR.createFromParcel(data);
        }
        retSupportedEventNotification(result, eventNotification);
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements GeneralLingoRetListener
    {
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public void ack(byte result, int accessoryCmdID)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
          data.writeByte(result);
          data.writeInt(accessoryCmdID);
          // Flags 0 makes this a two-way call that waits for the reply before reading it.
          this.mRemote.transact(1, data, reply, 0);
          // If the remote side recorded an exception in the reply, it is rethrown here in the
          // caller.
          reply.readException();
          return;
        }
        finally
        {
          // Recycling in `finally` returns both parcels to the pool even when `transact` or
          // `readException` throws.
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
        return "com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener";
      }
      
      public void retSupportedEventNotification(byte result, EventNotification eventNotification)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener");
          data.writeByte(result);
          // Writes a 1/0 presence marker ahead of the object, so `onTransact` can tell a null
          // argument from a serialized one.
          if (eventNotification != null)
          {
            data.writeInt(1);
            eventNotification.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
