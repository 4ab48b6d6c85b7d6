/*
 * Binder contract in the usual AIDL shape that reports a boolean state for source numbers, either
 * one source at a time or as a batch. The Proxy marshals onDeviceStateChanged under transaction
 * code 1 and onDevicesStateChanged under code 2. Stub.onTransact matches those codes, checks the
 * interface token, unmarshals the values in the same order and calls the implementing subclass.
 * Callers get an instance through asInterface, which skips parceling when the binder is local.
 */
package com.vallanix.midwareproxy.sourceswitch.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ISourceDeviceStatusCallback
        extends IInterface
{
  public abstract void onDeviceStateChanged(int sourceID, boolean state)
          throws RemoteException;

  public abstract void onDevicesStateChanged(int[] sourceIDs, boolean[] states)
          throws RemoteException;

  public static abstract class Stub
          extends Binder
          implements ISourceDeviceStatusCallback
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback";
    /**
     * These codes must equal the literal values the Proxy passes to transact and the cases in
     * onTransact; changing one side alone sends calls to the wrong method.
     */
    static final int TRANSACTION_onDeviceStateChanged = 1;
    static final int TRANSACTION_onDevicesStateChanged = 2;

    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
    }

    public static ISourceDeviceStatusCallback asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      // A match here means the implementation is in this process and is called directly; any other
      // binder is reached through a Proxy.
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
      if ((localInterface != null) && ((localInterface instanceof ISourceDeviceStatusCallback))) {
        return (ISourceDeviceStatusCallback)localInterface;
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
        // This code is answered with the descriptor alone, with no interface check.
        case 1598968902:
          reply.writeString("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
          return true;
        case 1:
        {
          data.enforceInterface("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
          int sourceID = data.readInt();
          // The boolean travels as an int, and any non-zero value reads as true, matching the
          // Proxy's 1 or 0.
          boolean state = data.readInt() != 0;
          onDeviceStateChanged(sourceID, state);
          reply.writeNoException();
          return true;
        }
        case 2:
        {
          data.enforceInterface("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
          // The arrays are read IDs first, then states, matching the Proxy's write order; each
          // array carries its own length in the parcel.
          int[] sourceIDs = data.createIntArray();
          boolean[] states = data.createBooleanArray();
          onDevicesStateChanged(sourceIDs, states);
          reply.writeNoException();
          return true;
        }
      }
    }

    private static class Proxy
            implements ISourceDeviceStatusCallback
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
        return "com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback";
      }

      public void onDeviceStateChanged(int sourceID, boolean state)
              throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
          data.writeInt(sourceID);
          // Encodes true as 1 and false as 0, because the single-state path sends an int rather
          // than a boolean array.
          data.writeInt(state ? 1 : 0);
          // A synchronous call: it blocks until the remote side returns, and readException then
          // rethrows any exception it reported.
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void onDevicesStateChanged(int[] sourceIDs, boolean[] states)
              throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback");
          // Writes the IDs before the states; the Stub's case 2 depends on this order.
          data.writeIntArray(sourceIDs);
          data.writeBooleanArray(states);
          // Code 2 selects the batch branch of onTransact.
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
        }
        finally
        {
          // Both parcels are recycled in finally, so they go back to the pool even when transact
          // or readException throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
