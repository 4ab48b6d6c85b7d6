/*
 * Binder contract in the usual AIDL shape that reports a change from one source number to another.
 * A receiver extends Stub and implements onChanged. A caller wraps a binder with asInterface and
 * calls onChanged, which the Proxy packs as two ints under transaction code 1. Stub.onTransact
 * checks the interface token, unpacks the ints in the same order and calls the local onChanged.
 * Both sides must use the same descriptor string, or enforceInterface rejects the call.
 */
package com.vallanix.midwareproxy.sourceswitch.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ISourceChangeCallback
        extends IInterface
{
  public abstract void onChanged(int fromSource, int toSource)
          throws RemoteException;

  public static abstract class Stub
          extends Binder
          implements ISourceChangeCallback
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback";
    static final int TRANSACTION_onChanged = 1;

    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback");
    }

    /**
     * Returns the Stub itself when the binder lives in this process, so no parceling happens;
     * otherwise it wraps the binder in a Proxy. A null binder gives null.
     */
    public static ISourceChangeCallback asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback");
      if ((localInterface != null) && ((localInterface instanceof ISourceChangeCallback))) {
        return (ISourceChangeCallback)localInterface;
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
      // Any code not handled here goes to Binder's default handling.
      switch (code)
      {
        default:
          return super.onTransact(code, data, reply, flags);
        // This code is answered with the descriptor alone, with no interface check.
        case 1598968902:
          reply.writeString("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback");
          return true;
        // Case 1 has no body, so it leaves the switch and runs the unpacking code below; only code
        // 1 reaches that code.
        case 1:
      }
      data.enforceInterface("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback");
      // The read order must match the Proxy's write order: fromSource, then toSource.
      int fromSource = data.readInt();
      int toSource = data.readInt();
      onChanged(fromSource, toSource);
      reply.writeNoException();
      return true;
    }

    private static class Proxy
            implements ISourceChangeCallback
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
        return "com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback";
      }

      public void onChanged(int fromSource, int toSource)
              throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback");
          data.writeInt(fromSource);
          data.writeInt(toSource);
          // Flags 0 makes the call synchronous, so it blocks until the remote onTransact returns;
          // readException rethrows any exception the remote side wrote into the reply.
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
        }
        finally
        {
          // Recycling in finally returns both parcels to the pool even when transact throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
