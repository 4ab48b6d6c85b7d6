/*
 * Defines a binder callback that delivers three int audio attributes of a new track
 * (newSampleRate, newSoundCheck, newTrackVolAdj). Stub.asInterface turns an IBinder into either
 * the in-process implementation or a Proxy. The Proxy writes the three ints in parameter order
 * under transaction 1, and the Stub's onTransact reads them back in that order, so both sides must
 * keep the same sequence.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DigitalAudioEventListener extends IInterface
{
  public void trackNewAudioAttributes(int newSampleRate, int newSoundCheck, int newTrackVolAdj) throws RemoteException;
  
  public static abstract class Stub extends Binder implements DigitalAudioEventListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener";
    static final int TRANSACTION_trackNewAudioAttributes = 1;
    
    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener");
    }
    
    public static DigitalAudioEventListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener");
      if ((localInterface != null) && ((localInterface instanceof DigitalAudioEventListener))) {
        return (DigitalAudioEventListener)localInterface;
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
      // Codes other than 1 and the descriptor query go to Binder's default handling.
      default: 
        return super.onTransact(code, data, reply, flags);
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener");
        return true;
      case 1: 
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener");
        // Java evaluates the three readInt calls left to right, so they pick up newSampleRate,
        // newSoundCheck and newTrackVolAdj in the order Proxy wrote them.
        trackNewAudioAttributes(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements DigitalAudioEventListener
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
        return "com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener";
      }
      
      public void trackNewAudioAttributes(int newSampleRate, int newSoundCheck, int newTrackVolAdj)
        throws RemoteException
      {
        // A fresh data/reply pair is taken per call, so concurrent calls through the same Proxy do
        // not share buffers.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener");
          data.writeInt(newSampleRate);
          data.writeInt(newSoundCheck);
          data.writeInt(newTrackVolAdj);
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          // Both parcels go back to the pool even when transact or readException throws, so a
          // failed call does not leak them.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
