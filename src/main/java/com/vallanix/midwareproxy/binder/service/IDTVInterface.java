/*
 * Defines a Binder remote interface for a service exposing seven operations, and the two classes
 * that carry those calls between processes. On the client side, Stub.asInterface wraps a remote
 * IBinder in Proxy. Each Proxy method writes the interface token and its arguments into a Parcel,
 * then calls transact with a numeric code from 1 to 7. On the service side, Stub.onTransact
 * switches on that code, reads the arguments back in the same order and calls the abstract method
 * a subclass implements. Any boolean result returns as an int.
 */
package com.vallanix.midwareproxy.binder.service;

import android.os.IInterface;
import android.os.RemoteException;

import com.vallanix.midwareproxy.binder.callback.IDTVCallBackInterface;

/**
 * A service implements this by extending Stub, and a client obtains it through Stub.asInterface.
 * Every method can throw RemoteException when the call crosses processes.
 */
public interface IDTVInterface extends android.os.IInterface
{
  /**
   * Service-side base class. It is itself the Binder, so a subclass only implements the seven
   * abstract methods and inherits the decoding in onTransact.
   */
  public static abstract class Stub extends android.os.Binder implements IDTVInterface
  {
    /**
     * Identity string for the interface. Proxy writes it as the interface token, onTransact checks
     * it with enforceInterface, and it must read the same on both sides or every call is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "com.vallanix.midwareproxy.binder.service.IDTVInterface";
    /**
     * onTransact and Proxy use the numbers 1 to 7 as literals, so changing a code means changing
     * the literal in both places to match this table.
     */
    static final int TRANSACTION_getParkingState = 7;
    static final int TRANSACTION_registerCallBack = 5;
    static final int TRANSACTION_sendCommand = 3;
    static final int TRANSACTION_sendPosition = 2;
    static final int TRANSACTION_setBoudRate = 1;
    static final int TRANSACTION_setTVAction = 4;
    static final int TRANSACTION_unregisterCallBack = 6;
    
    public Stub()
    {
      // Registers this object under the descriptor, so a caller in the same process gets this
      // object back from queryLocalInterface instead of a Proxy.
      attachInterface(this, "com.vallanix.midwareproxy.binder.service.IDTVInterface");
    }
    
    /**
     * Turns a raw IBinder into an IDTVInterface. A null binder gives null. A binder living in this
     * process returns its own Stub, so calls go through no Parcel. Any other binder is wrapped in
     * a new Proxy.
     */
    public static IDTVInterface asInterface(android.os.IBinder obj)
    {
      IDTVInterface idtvi = null;
      if (obj == null)
      {
        idtvi = null;
      }
      else
      {
        IInterface iin = obj.queryLocalInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        if ((iin != null) && ((iin instanceof IDTVInterface)))
        {
          idtvi = (IDTVInterface)iin;
        }
        else
        {
          idtvi = new Proxy(obj);
        }
      }
      return idtvi;
    }
    
    public android.os.IBinder asBinder()
    {
      // The Stub is the Binder object, so it hands back itself.
      return this;
    }
    
    /**
     * Called by Binder for each incoming call. It returns true for every code it handles here; for
     * any other code it returns whatever the Binder superclass returns.
     */
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
      throws RemoteException
    {
      // Stays true unless the default branch replaces it with the superclass result.
      boolean z = true;
      switch (code) {
      default: 
        z = super.onTransact(code, data, reply, flags);
        break;
      // INTERFACE_TRANSACTION
      case 1598968902: 
        // Answers the interface-query transaction with the descriptor, and does no token check
        // first.
        reply.writeString("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        break;
      case 1: 
        // Rejects the call unless the Parcel starts with the token Proxy wrote;
        // Parcel.enforceInterface throws SecurityException on a mismatch.
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        int _arg0 = data.readInt();
        setBoudRate(_arg0);
        // Writes the no-exception marker that Proxy's readException consumes before it reads any
        // result.
        reply.writeNoException();
        break;
      case 2: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        // Reads the four ints in the order Proxy.sendPosition writes them: x, y, screen width,
        // screen height. Swapping any read here mixes up the values.
        _arg0 = data.readInt();
        int _arg1 = data.readInt();
        int _arg2 = data.readInt();
        int _arg3 = data.readInt();
        sendPosition(_arg0, _arg1, _arg2, _arg3);
        reply.writeNoException();
        break;
      case 3: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        sendCommand();
        reply.writeNoException();
        break;
      case 4: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        // readString returns null when the client wrote a null string, so the implementation can
        // receive null.
        java.lang.String _arg02 = data.readString();
        setTVAction(_arg02);
        reply.writeNoException();
        break;
      case 5: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        // The callback arrives as a binder and is turned back into a callback object, so the
        // service can call into the client's process later.
        IDTVCallBackInterface _arg03 = com.vallanix.midwareproxy.binder.callback.IDTVCallBackInterface.Stub.asInterface(data.readStrongBinder());
        boolean _result = registerCallBack(_arg03);
        reply.writeNoException();
        // Sends the boolean as 1 or 0 after the no-exception marker; Proxy treats any nonzero
        // value as true.
        reply.writeInt(_result == true ? 1 : 0);
        break;
      case 6: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        boolean _result2 = unregisterCallBack();
        reply.writeNoException();
        reply.writeInt(_result2 == true ? 1 : 0);
        break;
      case 7: 
        data.enforceInterface("com.vallanix.midwareproxy.binder.service.IDTVInterface");
        boolean _result3 = getParkingState();
        reply.writeNoException();
        reply.writeInt(_result3 == true ? 1 : 0);
      }

      
      return z;
    }
    
    private static class Proxy implements IDTVInterface
    {
      /**
       * Binder handle to the remote Stub, used for every transact call.
       */
      private android.os.IBinder mRemote;
      
      Proxy(android.os.IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public android.os.IBinder asBinder()
      {
        // Returns the remote handle, so calling asInterface on it again yields a Proxy around the
        // same binder.
        return this.mRemote;
      }
      
      public java.lang.String getInterfaceDescriptor()
      {
        return "com.vallanix.midwareproxy.binder.service.IDTVInterface";
      }
      
      public void setBoudRate(int boudRate)
        throws RemoteException
      {
        // Both Parcels come from the shared pool. The finally block recycles them whether transact
        // returns or throws, and neither may be used after that.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The token has to come first, because onTransact calls enforceInterface before it reads
          // any argument.
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          _data.writeInt(boudRate);
          // Flags 0 make a blocking call that waits for the service's reply, rather than a one-way
          // call.
          this.mRemote.transact(1, _data, _reply, 0);
          // Rethrows on this side any exception the service wrote into the reply; otherwise it
          // consumes the success marker.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      
      /**
       * The four ints are written in argument order, matching the four reads in onTransact case 2.
       */
      public void sendPosition(int x, int y, int sScreenWidth, int sScreenHeight)
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          _data.writeInt(x);
          _data.writeInt(y);
          _data.writeInt(sScreenWidth);
          _data.writeInt(sScreenHeight);
          this.mRemote.transact(2, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      
      /**
       * Sends only the interface token, because this call takes no arguments and returns nothing.
       */
      public void sendCommand()
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          this.mRemote.transact(3, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      
      public void setTVAction(java.lang.String Action)
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          // A null string can be written here and reaches the service as null.
          _data.writeString(Action);
          this.mRemote.transact(4, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      
      public boolean registerCallBack(IDTVCallBackInterface callbackInterface)
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try
        {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          // A null callback is sent as a null binder instead of throwing here.
          _data.writeStrongBinder(callbackInterface != null ? callbackInterface.asBinder() : null);
          this.mRemote.transact(5, _data, _reply, 0);
          _reply.readException();
          // For example, a reply of 1 returns true, 0 returns false, and any other nonzero value
          // also returns true.
          int _result = _reply.readInt();
          return _result != 0;
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
      }
      
      public boolean unregisterCallBack()
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try
        {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          this.mRemote.transact(6, _data, _reply, 0);
          _reply.readException();
          int _result = _reply.readInt();
          return _result != 0;
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
      }
      
      public boolean getParkingState()
        throws RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try
        {
          _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IDTVInterface");
          this.mRemote.transact(7, _data, _reply, 0);
          _reply.readException();
          int _result = _reply.readInt();
          return _result != 0;
        }
        finally
        {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
  
  /**
   * The order of these declarations has no effect on the wire; only the transaction codes in Stub
   * and Proxy decide which method a call reaches.
   */
  public abstract void sendPosition(int arg0, int arg1, int arg2, int arg3)
    throws RemoteException;
  
  public abstract boolean unregisterCallBack()
    throws RemoteException;
  
  public abstract void setTVAction(java.lang.String arg0)
    throws RemoteException;
  
  public abstract void setBoudRate(int arg0)
    throws RemoteException;
  
  public abstract boolean registerCallBack(IDTVCallBackInterface arg0)
    throws RemoteException;
  
  public abstract boolean getParkingState()
    throws RemoteException;
  
  public abstract void sendCommand()
    throws RemoteException;
}
