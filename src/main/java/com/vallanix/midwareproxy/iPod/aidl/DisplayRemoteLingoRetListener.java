/*
 * Defines a binder callback that passes a RemoteEvent parcelable from one process to another.
 * Stub.asInterface wraps a remote IBinder in a Proxy or returns the local implementation directly.
 * The Proxy prefixes the event with a presence int: 1 followed by the event's own fields, or 0 for
 * null. It sends this as transaction 1, and Stub.onTransact reads that prefix, rebuilds the event
 * through RemoteEvent.CREATOR when present and hands it, possibly null, to the implementation.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallanix.midwareproxy.iPod.RemoteEvent;

public interface DisplayRemoteLingoRetListener extends IInterface
{
  public void remoteEventNotification(RemoteEvent remoteEvent) throws RemoteException;
  
  public static abstract class Stub extends Binder implements DisplayRemoteLingoRetListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener";
    static final int TRANSACTION_remoteEventNotification = 1;
    
    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener");
    }
    
    public static DisplayRemoteLingoRetListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener");
      if ((localInterface != null) && ((localInterface instanceof DisplayRemoteLingoRetListener))) {
        return (DisplayRemoteLingoRetListener)localInterface;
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
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener");
        return true;
      case 1: 
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener");
        RemoteEvent remoteEvent;
        // a leading non-zero int marks a present parcelable
        if (data.readInt() != 0) {
          // CREATOR reads the fields that writeToParcel put after the 1; the two must stay in step
          // for the event to come back intact.
          remoteEvent = (RemoteEvent)RemoteEvent.CREATOR.createFromParcel(data);
        } else {
          remoteEvent = null;
        }
        // Implementations must accept null here, which arrives whenever the sender passed no
        // event.
        remoteEventNotification(remoteEvent);
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements DisplayRemoteLingoRetListener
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
        return "com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener";
      }
      
      public void remoteEventNotification(RemoteEvent remoteEvent)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener");
          // For a null event the parcel holds just the token and 0; for a non-null one it holds
          // the token, 1 and then the event's fields.
          if (remoteEvent != null)
          {
            data.writeInt(1);
            // Flag 0 marks a plain argument write rather than a return value.
            remoteEvent.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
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
    }
  }
}
