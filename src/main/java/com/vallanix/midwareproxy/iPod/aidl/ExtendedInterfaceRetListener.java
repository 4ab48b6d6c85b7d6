/*
 * Defines a five-method binder callback that carries query results and play-status notifications,
 * several of them bundling a result byte with an index or UID and an optional TrackInformation.
 * Stub.asInterface gives callers the in-process implementation or a Proxy. Each Proxy method
 * writes the interface token and its arguments, then makes the transaction whose code
 * Stub.onTransact switches on to read the same fields back in the same order. Nullable parcelables
 * travel behind a presence int of 1 or 0. The codes are numbered apart from declaration order, so
 * both sides must use the same values.
 */
package com.vallanix.midwareproxy.iPod.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallanix.midwareproxy.iPod.PlayStatusNotification;
import com.vallanix.midwareproxy.iPod.TrackInformation;

public interface ExtendedInterfaceRetListener extends IInterface
{
  public void playStatusChangeNotification(PlayStatusNotification status) throws RemoteException;
  
  public void retDBTrackInfo(byte result, int trackIndex, TrackInformation trackInfo) throws RemoteException;
  
  public void retPBTrackInfo(byte result, int trackIndex, TrackInformation trackInfo) throws RemoteException;
  
  public void retUIDTrackInfo(byte result, byte[] uid, TrackInformation trackInfo) throws RemoteException;
  
  public void returnCategorizedDatabaseRecord(byte result, int recordIndex, String desc) throws RemoteException;
  
  public static abstract class Stub extends Binder implements ExtendedInterfaceRetListener
  {
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener";
    /**
     * Codes 1 to 5 are assigned out of declaration order, with returnCategorizedDatabaseRecord as
     * 1; the Proxy and onTransact use these same numbers as literals.
     */
    static final int TRANSACTION_playStatusChangeNotification = 2;
    static final int TRANSACTION_retDBTrackInfo = 4;
    static final int TRANSACTION_retPBTrackInfo = 5;
    static final int TRANSACTION_retUIDTrackInfo = 3;
    static final int TRANSACTION_returnCategorizedDatabaseRecord = 1;
    
    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
    }
    
    public static ExtendedInterfaceRetListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
      if ((localInterface != null) && ((localInterface instanceof ExtendedInterfaceRetListener))) {
        // Returning the local object means arguments are passed without parcelling, so the
        // implementation sees the caller's own TrackInformation objects.
        return (ExtendedInterfaceRetListener)localInterface;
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
        // Codes outside 1 to 5 and the descriptor query are left to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
        return true;
      case 1: 
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
        // Arguments are read byte, int, string, matching the Proxy's write order; a null desc
        // written by the Proxy comes back as null from readString.
        returnCategorizedDatabaseRecord(data.readByte(), data.readInt(), data.readString());
        reply.writeNoException();
        return true;
      case 2: 
      {
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
        PlayStatusNotification status;
        // A 0 here yields a null status for the implementation, while 1 means
        // PlayStatusNotification's fields follow.
        if (data.readInt() != 0) {
          status = (PlayStatusNotification)PlayStatusNotification.CREATOR.createFromParcel(data);
        } else {
          status = null;
        }
        playStatusChangeNotification(status);
        reply.writeNoException();
        return true;
      }
      case 3: 
      {
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
        byte result = data.readByte();
        // The UID array must be read before the presence int, since the Proxy writes it between
        // the result byte and the TrackInformation.
        byte[] uid = data.createByteArray();
        TrackInformation trackInfo;
        if (data.readInt() != 0) {
          trackInfo = (TrackInformation)TrackInformation.CREATOR.createFromParcel(data);
        } else {
          trackInfo = null;
        }
        retUIDTrackInfo(result, uid, trackInfo);
        reply.writeNoException();
        return true;
      }
      case 4: 
      {
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
        // retDBTrackInfo and retPBTrackInfo share one layout (result byte, index int, presence
        // int, optional TrackInformation) and differ only by code 4 versus 5.
        byte result = data.readByte();
        int trackIndex = data.readInt();
        TrackInformation trackInfo;
        if (data.readInt() != 0) {
          trackInfo = (TrackInformation)TrackInformation.CREATOR.createFromParcel(data);
        } else {
          trackInfo = null;
        }
        retDBTrackInfo(result, trackIndex, trackInfo);
        reply.writeNoException();
        return true;
      }
      case 5: 
      {
        data.enforceInterface("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
        byte result = data.readByte();
        int trackIndex = data.readInt();
        TrackInformation trackInfo;
        if (data.readInt() != 0) {
          trackInfo = (TrackInformation)TrackInformation.CREATOR.createFromParcel(data);
        } else {
          trackInfo = null;
        }
        // Code 5 goes to retPBTrackInfo; since the two layouts match, swapping 4 and 5 on one side
        // only would still parse and silently call the wrong method.
        retPBTrackInfo(result, trackIndex, trackInfo);
        reply.writeNoException();
        return true;
      }
      }
    }
    
    private static class Proxy
      implements ExtendedInterfaceRetListener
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
        return "com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener";
      }
      
      public void playStatusChangeNotification(PlayStatusNotification status)
        throws RemoteException
      {
        // Each call obtains its own pair of parcels and recycles them in finally, so an exception
        // from transact or readException does not leak them.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
          if (status != null)
          {
            data.writeInt(1);
            status.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Flags of 0 make the call wait for the receiver to finish; readException then rethrows
          // any exception the Stub wrote instead of writeNoException.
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
      
      public void retDBTrackInfo(byte result, int trackIndex, TrackInformation trackInfo)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
          // With result 0, index 7 and a null trackInfo, the parcel carries token, 0, 7, 0, and
          // the Stub's case 4 passes null as trackInfo.
          data.writeByte(result);
          data.writeInt(trackIndex);
          if (trackInfo != null)
          {
            data.writeInt(1);
            // Flag 0 marks a plain argument write, not a return value.
            trackInfo.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void retPBTrackInfo(byte result, int trackIndex, TrackInformation trackInfo)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
          data.writeByte(result);
          data.writeInt(trackIndex);
          if (trackInfo != null)
          {
            data.writeInt(1);
            trackInfo.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Same layout as retDBTrackInfo; only code 5 tells the receiver which method to run.
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void retUIDTrackInfo(byte result, byte[] uid, TrackInformation trackInfo)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
          data.writeByte(result);
          // writeByteArray stores the length ahead of the bytes, so the Stub's createByteArray
          // rebuilds a UID of the same size.
          data.writeByteArray(uid);
          if (trackInfo != null)
          {
            data.writeInt(1);
            trackInfo.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void returnCategorizedDatabaseRecord(byte result, int recordIndex, String desc)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener");
          data.writeByte(result);
          data.writeInt(recordIndex);
          data.writeString(desc);
          // Code 1 belongs to this method even though it is declared last in the interface.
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
