/*
 * Carries 74 calls across a Binder connection. Each call takes zero to two int, byte, string,
 * boolean or callback-binder arguments and returns a boolean, int, long, string, byte array, list
 * or nothing. Stub.asInterface returns the object itself when it lives in the caller's process and
 * otherwise wraps the IBinder in Proxy. Each Proxy method writes the interface token and its
 * arguments into a Parcel, sends it under a fixed transaction code, and reads back an exception
 * header and the result. Stub.onTransact matches the code, checks the token, reads the arguments
 * in the same order, calls the subclass implementation and writes the reply, so codes and field
 * order must match on both sides.
 */
package com.vallanix.midwareproxy.sxm.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Each method maps to exactly one transaction code in Stub. Every method declares RemoteException
 * because a Proxy call can fail in transport, or can rethrow an exception that the serving side
 * recorded in the reply.
 */
public interface ISXMManager
  extends IInterface
{
  /**
   * Sent as transaction 59 with no arguments. The remote boolean comes back as an int, and any
   * nonzero value reads as true.
   */
  public abstract boolean FastForward()
    throws RemoteException;
  
  /**
   * Transaction 53 with no arguments; the boolean result travels as an int.
   */
  public abstract boolean Live()
    throws RemoteException;
  
  /**
   * Transaction 55. Only the interface token is sent, and a boolean comes back.
   */
  public abstract boolean Pause()
    throws RemoteException;
  
  /**
   * Transaction 56. It has the same wire shape as Pause, so the serving side tells the two apart
   * by their code alone.
   */
  public abstract boolean PauseWithNoWarn()
    throws RemoteException;
  
  /**
   * Transaction 54 with no arguments and a boolean result.
   */
  public abstract boolean Play()
    throws RemoteException;
  
  /**
   * Transaction 60 with no arguments and a boolean result.
   */
  public abstract boolean Rewind()
    throws RemoteException;
  
  /**
   * Transaction 58 with no arguments and a boolean result.
   */
  public abstract boolean SkipBackward()
    throws RemoteException;
  
  /**
   * Transaction 57 with no arguments and a boolean result.
   */
  public abstract boolean SkipForward()
    throws RemoteException;
  
  /**
   * Transaction 27. scan, startScan, stopScan and abortScan use codes 24 to 27, but each is its
   * own transaction, and nothing in this interface enforces any order between them.
   */
  public abstract boolean abortScan()
    throws RemoteException;
  
  /**
   * Transaction 29. presetNumber travels as one int, and the boolean reply travels as an int.
   */
  public abstract boolean addChanToPreset(int presetNumber)
    throws RemoteException;
  
  /**
   * Transaction 19. chanId is written as an int and read back with readInt on the serving side
   * before the implementation is called.
   */
  public abstract boolean browseByChanID(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 20 with one int argument and a boolean reply.
   */
  public abstract boolean browseToNext(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 21 with one int argument and a boolean reply.
   */
  public abstract boolean browseToPrevious(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 4. msg is carried with writeString and readString, so a null msg arrives as null
   * rather than as some other string.
   */
  public abstract boolean clearAdvisoryMessage(String msg)
    throws RemoteException;
  
  /**
   * Transaction 65. It returns nothing, but the caller still waits for the reply and gets any
   * exception from the serving side rethrown.
   */
  public abstract void clearCGS()
    throws RemoteException;
  
  /**
   * Transaction 64. Being void, its reply holds only the exception header.
   */
  public abstract void clearNVM()
    throws RemoteException;
  
  /**
   * Transaction 5. It takes no argument and yields only a boolean decoded from the reply int.
   */
  public abstract boolean getAdvisoryMessage()
    throws RemoteException;
  
  /**
   * Transaction 8. catId is sent as a single byte, so only values from -128 to 127 can be
   * expressed. The returned string can be null when the serving side writes null.
   */
  public abstract String getCatNameByCatID(byte catId)
    throws RemoteException;
  
  /**
   * Transaction 15. The reply int is returned with no conversion.
   */
  public abstract int getCategoryType()
    throws RemoteException;
  
  /**
   * Transaction 11. The reply list is rebuilt with readArrayList, so the caller receives an
   * ArrayList holding whatever element types the serving side wrote, or null.
   */
  public abstract List getChanListByAllCategory()
    throws RemoteException;
  
  /**
   * Transaction 10. It takes a byte category id and returns a list decoded the same way as the
   * all-category variant.
   */
  public abstract List getChanListByCatId(byte catId)
    throws RemoteException;
  
  /**
   * Transaction 47. It sends chanId and returns the byte array the serving side wrote, which may
   * be null.
   */
  public abstract byte[] getChanLogoByChanID(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 46 with no arguments and a byte-array reply that may be null.
   */
  public abstract byte[] getCurChanLogo()
    throws RemoteException;
  
  /**
   * Transaction 33 with no arguments and a raw int reply.
   */
  public abstract int getCurSmartFavoriteCount()
    throws RemoteException;
  
  /**
   * Transaction 51 with no arguments and a raw int reply.
   */
  public abstract int getDisplayMode()
    throws RemoteException;
  
  /**
   * Transaction 61. This is the only call whose result is a 64-bit long; it is written with
   * writeLong and read with readLong.
   */
  public abstract long getDurationOfBuffer()
    throws RemoteException;
  
  /**
   * Transaction 62 with no arguments and a boolean reply.
   */
  public abstract boolean getIRAdvisoryMessage()
    throws RemoteException;
  
  /**
   * Transaction 6. The result is a boolean, not a number, because the reply int is reduced to true
   * or false.
   */
  public abstract boolean getLastChannel()
    throws RemoteException;
  
  /**
   * Transaction 12. The list reply is decoded with the Proxy's class loader and can be null.
   */
  public abstract List getLockListByAllCategory()
    throws RemoteException;
  
  /**
   * Transaction 43. One int goes in and a boolean comes out.
   */
  public abstract boolean getLockStateBySIDFromChanID(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 45 with no arguments and a boolean reply.
   */
  public abstract boolean getMatureState()
    throws RemoteException;
  
  /**
   * Transaction 32. The int reply is returned unchanged.
   */
  public abstract int getMaxSmartFavorites()
    throws RemoteException;
  
  /**
   * Transaction 9. The list reply can be null.
   */
  public abstract List getNetCategoryList()
    throws RemoteException;
  
  /**
   * Transaction 7. No argument is sent, so the list returned can depend only on state held by the
   * serving side.
   */
  public abstract List getPresetListByPresetType()
    throws RemoteException;
  
  /**
   * Transaction 17. The int reply is returned unchanged.
   */
  public abstract int getPresetType()
    throws RemoteException;
  
  /**
   * Transaction 39 with no arguments and a boolean reply.
   */
  public abstract boolean getRestrictModeState()
    throws RemoteException;
  
  /**
   * Transaction 63 with no arguments and a boolean reply.
   */
  public abstract boolean getSubStatusInfo()
    throws RemoteException;
  
  /**
   * Transaction 52 with no arguments and a boolean reply.
   */
  public abstract boolean getSupportAdvancedIR()
    throws RemoteException;
  
  /**
   * Transaction 49 with a boolean reply. The setter setTuneStart is a separate call under code 48.
   */
  public abstract boolean getTuneStartState()
    throws RemoteException;
  
  /**
   * Transaction 34. It returns the string read from the reply, which is null if the serving side
   * wrote null.
   */
  public abstract String getUserPwd()
    throws RemoteException;
  
  /**
   * Transaction 28. An int chanId goes in and a boolean comes out.
   */
  public abstract boolean isChanInPreset(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 2 with no arguments and a boolean reply.
   */
  public abstract boolean isModuleReady()
    throws RemoteException;
  
  /**
   * Transaction 40. One int goes in and a boolean comes out.
   */
  public abstract boolean lockChannel(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 66. Being void, its reply carries only the exception header.
   */
  public abstract void moduleFactoryDefault()
    throws RemoteException;
  
  /**
   * Transaction 22 with no arguments and a boolean reply.
   */
  public abstract boolean nextChannel()
    throws RemoteException;
  
  /**
   * Transaction 23 with no arguments and a boolean reply.
   */
  public abstract boolean preChannel()
    throws RemoteException;
  
  /**
   * Transaction 73. The callback crosses as its binder via writeStrongBinder, and a null callback
   * is sent as a null binder.
   */
  public abstract boolean registerAdvisoryMessageCallback(ISXMAdvisoryMessageCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 67. The callback's binder is sent, and the serving side rebuilds an ISXMCallback
   * from it with ISXMCallback.Stub.asInterface.
   */
  public abstract boolean registerCallback(ISXMCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 71. The callback is passed as a strong binder, or as null.
   */
  public abstract boolean registerDiagnosticCallback(ISXMDiagnosticCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 69. The callback is passed as a strong binder, or as null.
   */
  public abstract boolean registerIRCallback(ISXMIRCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 30. One int goes in and a boolean comes out.
   */
  public abstract boolean removeChanFromPreset(int presetNumber)
    throws RemoteException;
  
  /**
   * Transaction 3 with no arguments and a boolean reply.
   */
  public abstract boolean resetAdvisoryMessage()
    throws RemoteException;
  
  /**
   * Transaction 35. oldPwd is written before newPwd, and the serving side reads them in that same
   * order, so swapping the writes would swap the values the implementation sees.
   */
  public abstract boolean resetUserPwd(String oldPwd, String newPwd)
    throws RemoteException;
  
  /**
   * Transaction 24 with no arguments and a boolean reply.
   */
  public abstract boolean scan()
    throws RemoteException;
  
  /**
   * Transaction 16. An int goes in and a boolean comes out.
   */
  public abstract boolean setCategoryType(int categoryType)
    throws RemoteException;
  
  /**
   * Transaction 13. An int goes in and a boolean comes out.
   */
  public abstract boolean setChanByChanId(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 14. It has the same wire shape as setChanByChanId and differs only in its code.
   */
  public abstract boolean setChanBySIDFromChanID(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 1, the lowest code in use. state is sent as the int 1 or 0, and the serving side
   * turns any nonzero int back into true.
   */
  public abstract boolean setClientShowState(boolean state)
    throws RemoteException;
  
  /**
   * Transaction 50. An int goes in and a boolean comes out.
   */
  public abstract boolean setDisplayMode(int mode)
    throws RemoteException;
  
  /**
   * Transaction 44. The boolean is sent as 1 or 0, and no result value comes back.
   */
  public abstract void setMatureState(boolean state)
    throws RemoteException;
  
  /**
   * Transaction 18. An int goes in and a boolean comes out.
   */
  public abstract boolean setPresetType(int presetType)
    throws RemoteException;
  
  /**
   * Transaction 37. The boolean goes in as an int, and the call returns nothing.
   */
  public abstract void setRestrictModeState(boolean state)
    throws RemoteException;
  
  /**
   * Transaction 48. The boolean goes in as an int, and the call returns nothing.
   */
  public abstract void setTuneStart(boolean state)
    throws RemoteException;
  
  /**
   * Transaction 38 with no arguments and no result beyond the exception header.
   */
  public abstract void setUnRestrictModeStateTemporary()
    throws RemoteException;
  
  /**
   * Transaction 25 with no arguments and a boolean reply.
   */
  public abstract boolean startScan()
    throws RemoteException;
  
  /**
   * Transaction 26 with no arguments and a boolean reply.
   */
  public abstract boolean stopScan()
    throws RemoteException;
  
  /**
   * Transaction 42 with no arguments and a boolean reply.
   */
  public abstract boolean unLockAllChannels()
    throws RemoteException;
  
  /**
   * Transaction 41. An int goes in and a boolean comes out.
   */
  public abstract boolean unLockChannel(int chanId)
    throws RemoteException;
  
  /**
   * Transaction 74. The callback is sent as its binder, and null is allowed.
   */
  public abstract boolean unregisterAdvisoryMessageCallback(ISXMAdvisoryMessageCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 68. The callback is sent as its binder, and null is allowed.
   */
  public abstract boolean unregisterCallback(ISXMCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 72. The callback is sent as its binder, and null is allowed.
   */
  public abstract boolean unregisterDiagnosticCallback(ISXMDiagnosticCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 70. The callback is sent as its binder, and null is allowed.
   */
  public abstract boolean unregisterIRCallback(ISXMIRCallback callback)
    throws RemoteException;
  
  /**
   * Transaction 31. chanId is written first and smartFav second, which is the order in which the
   * serving side reads them.
   */
  public abstract boolean updatePresetSmartFavByMainID(int chanId, int smartFav)
    throws RemoteException;
  
  /**
   * Transaction 36. pwd is sent as a string, and a boolean comes back.
   */
  public abstract boolean verifyUserPwd(String pwd)
    throws RemoteException;
  
  /**
   * This is the serving side: a service extends Stub, implements the 74 methods and hands this
   * Binder out. Each incoming call lands in onTransact, which decodes it and invokes the matching
   * method on this object.
   */
  public static abstract class Stub
    extends Binder
    implements ISXMManager
  {
    /**
     * This is the interface name that identifies the contract. The same text appears as a literal
     * in attachInterface, queryLocalInterface, every enforceInterface, every writeInterfaceToken
     * and getInterfaceDescriptor, so a change must be made in all of those places together.
     */
    private static final String DESCRIPTOR = "com.vallanix.midwareproxy.sxm.aidl.ISXMManager";
    /**
     * These are the transaction codes, one per method, covering 1 through 74 without gaps. Each
     * value must equal the case label in onTransact and also the literal passed to transact in the
     * matching Proxy method, because the Proxy uses the numbers directly rather than these
     * constants.
     */
    static final int TRANSACTION_FastForward = 59;
    static final int TRANSACTION_Live = 53;
    static final int TRANSACTION_Pause = 55;
    static final int TRANSACTION_PauseWithNoWarn = 56;
    static final int TRANSACTION_Play = 54;
    static final int TRANSACTION_Rewind = 60;
    static final int TRANSACTION_SkipBackward = 58;
    static final int TRANSACTION_SkipForward = 57;
    static final int TRANSACTION_abortScan = 27;
    static final int TRANSACTION_addChanToPreset = 29;
    static final int TRANSACTION_browseByChanID = 19;
    static final int TRANSACTION_browseToNext = 20;
    static final int TRANSACTION_browseToPrevious = 21;
    static final int TRANSACTION_clearAdvisoryMessage = 4;
    static final int TRANSACTION_clearCGS = 65;
    static final int TRANSACTION_clearNVM = 64;
    static final int TRANSACTION_getAdvisoryMessage = 5;
    static final int TRANSACTION_getCatNameByCatID = 8;
    static final int TRANSACTION_getCategoryType = 15;
    static final int TRANSACTION_getChanListByAllCategory = 11;
    static final int TRANSACTION_getChanListByCatId = 10;
    static final int TRANSACTION_getChanLogoByChanID = 47;
    static final int TRANSACTION_getCurChanLogo = 46;
    static final int TRANSACTION_getCurSmartFavoriteCount = 33;
    static final int TRANSACTION_getDisplayMode = 51;
    static final int TRANSACTION_getDurationOfBuffer = 61;
    static final int TRANSACTION_getIRAdvisoryMessage = 62;
    static final int TRANSACTION_getLastChannel = 6;
    static final int TRANSACTION_getLockListByAllCategory = 12;
    static final int TRANSACTION_getLockStateBySIDFromChanID = 43;
    static final int TRANSACTION_getMatureState = 45;
    static final int TRANSACTION_getMaxSmartFavorites = 32;
    static final int TRANSACTION_getNetCategoryList = 9;
    static final int TRANSACTION_getPresetListByPresetType = 7;
    static final int TRANSACTION_getPresetType = 17;
    static final int TRANSACTION_getRestrictModeState = 39;
    static final int TRANSACTION_getSubStatusInfo = 63;
    static final int TRANSACTION_getSupportAdvancedIR = 52;
    static final int TRANSACTION_getTuneStartState = 49;
    static final int TRANSACTION_getUserPwd = 34;
    static final int TRANSACTION_isChanInPreset = 28;
    static final int TRANSACTION_isModuleReady = 2;
    static final int TRANSACTION_lockChannel = 40;
    static final int TRANSACTION_moduleFactoryDefault = 66;
    static final int TRANSACTION_nextChannel = 22;
    static final int TRANSACTION_preChannel = 23;
    static final int TRANSACTION_registerAdvisoryMessageCallback = 73;
    static final int TRANSACTION_registerCallback = 67;
    static final int TRANSACTION_registerDiagnosticCallback = 71;
    static final int TRANSACTION_registerIRCallback = 69;
    static final int TRANSACTION_removeChanFromPreset = 30;
    static final int TRANSACTION_resetAdvisoryMessage = 3;
    static final int TRANSACTION_resetUserPwd = 35;
    static final int TRANSACTION_scan = 24;
    static final int TRANSACTION_setCategoryType = 16;
    static final int TRANSACTION_setChanByChanId = 13;
    static final int TRANSACTION_setChanBySIDFromChanID = 14;
    static final int TRANSACTION_setClientShowState = 1;
    static final int TRANSACTION_setDisplayMode = 50;
    static final int TRANSACTION_setMatureState = 44;
    static final int TRANSACTION_setPresetType = 18;
    static final int TRANSACTION_setRestrictModeState = 37;
    static final int TRANSACTION_setTuneStart = 48;
    static final int TRANSACTION_setUnRestrictModeStateTemporary = 38;
    static final int TRANSACTION_startScan = 25;
    static final int TRANSACTION_stopScan = 26;
    static final int TRANSACTION_unLockAllChannels = 42;
    static final int TRANSACTION_unLockChannel = 41;
    static final int TRANSACTION_unregisterAdvisoryMessageCallback = 74;
    static final int TRANSACTION_unregisterCallback = 68;
    static final int TRANSACTION_unregisterDiagnosticCallback = 72;
    static final int TRANSACTION_unregisterIRCallback = 70;
    static final int TRANSACTION_updatePresetSmartFavByMainID = 31;
    static final int TRANSACTION_verifyUserPwd = 36;
    
    /**
     * Registers this object under the descriptor so that queryLocalInterface on it returns this
     * object. That lets asInterface skip parceling entirely for callers in the same process.
     */
    public Stub()
    {
      attachInterface(this, "com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
    }
    
    /**
     * Turns a raw IBinder, for example one received when binding to a service, into an ISXMManager
     * that callers can use without caring whether the server is local or remote.
     */
    public static ISXMManager asInterface(IBinder obj)
    {
      // A null binder gives null rather than a Proxy whose calls would fail on first use.
      if (obj == null) {
        return null;
      }
      // queryLocalInterface returns non-null only when the binder is an object in this process
      // that was registered under this descriptor. For a binder from another process it returns
      // null.
      IInterface iin = obj.queryLocalInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
      // The instanceof check keeps a local object that is registered under the same name but has
      // another type from being cast.
      if ((iin != null) && ((iin instanceof ISXMManager))) {
        return (ISXMManager)iin;
      }
      // In the remote case, every call on the returned Proxy is marshalled through transact and
      // blocks until the serving side replies.
      return new Proxy(obj);
    }
    
    /**
     * For the serving object, this Binder itself is what gets passed to other processes.
     */
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Called once per incoming call on a Binder thread. code selects the method, data holds the
     * token and arguments as the Proxy wrote them, and reply receives the exception header
     * followed by the result. Returning true reports the call as handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // These are shared scratch slots for results; each case writes only the slot that matches
      // its return type before sending it back.
      boolean result = false;
      // handled never changes, so every code listed below returns true.
      boolean handled = true;
      List resultList;
      String resultString;
      byte[] resultBytes;
      int resultInt;
      switch (code)
      {
      // Codes not listed here are passed to Binder's own handling.
      default: 
        return super.onTransact(code, data, reply, flags);
      // This fixed code is answered with the descriptor string alone, with no token check and no
      // exception header, so a peer can ask which interface this binder serves.
      case 1598968902: 
        reply.writeString("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        return handled;
      case 1: 
        // Reads the token the Proxy wrote first and rejects the parcel if it does not match this
        // descriptor. The check must stay the first read in every case, ahead of any argument.
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // Any nonzero int counts as true. The Proxy sends 1 for true, but a value such as 5 would
        // also read as true.
        result = setClientShowState(data.readInt() != 0);
        // writeNoException must precede the result, because the Proxy calls readException first
        // and only then reads the value that follows the header.
        reply.writeNoException();
        // Booleans always go back as 1 or 0.
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 2: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // This is the pattern for argument-less boolean calls: token check, call, header, then the
        // 1 or 0 result.
        result = isModuleReady();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 3: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = resetAdvisoryMessage();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 4: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // readString can yield null, and that null is passed straight into clearAdvisoryMessage.
        result = clearAdvisoryMessage(data.readString());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 5: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getAdvisoryMessage();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 6: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getLastChannel();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 7: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The list is whatever the implementation returns, possibly null or empty.
        resultList = getPresetListByPresetType();
        reply.writeNoException();
        // writeList tags each element with its type so that readArrayList on the Proxy side can
        // rebuild it. A null list is written as a null marker.
        reply.writeList(resultList);
        return handled;
      case 8: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // readByte pairs with the Proxy's writeByte. The byte goes straight to the implementation,
        // so a category id above 127 cannot be expressed.
        resultString = getCatNameByCatID(data.readByte());
        reply.writeNoException();
        reply.writeString(resultString);
        return handled;
      case 9: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultList = getNetCategoryList();
        reply.writeNoException();
        reply.writeList(resultList);
        return handled;
      case 10: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // Same byte argument decoding as above, with a list result.
        resultList = getChanListByCatId(data.readByte());
        reply.writeNoException();
        reply.writeList(resultList);
        return handled;
      case 11: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultList = getChanListByAllCategory();
        reply.writeNoException();
        reply.writeList(resultList);
        return handled;
      case 12: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultList = getLockListByAllCategory();
        reply.writeNoException();
        reply.writeList(resultList);
        return handled;
      case 13: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // A single int argument is read and passed through unchanged.
        result = setChanByChanId(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 14: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = setChanBySIDFromChanID(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 15: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // Int results are written unchanged, unlike booleans, which are reduced to 1 or 0.
        resultInt = getCategoryType();
        reply.writeNoException();
        reply.writeInt(resultInt);
        return handled;
      case 16: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = setCategoryType(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 17: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultInt = getPresetType();
        reply.writeNoException();
        reply.writeInt(resultInt);
        return handled;
      case 18: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = setPresetType(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 19: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = browseByChanID(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 20: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = browseToNext(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 21: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = browseToPrevious(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 22: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = nextChannel();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 23: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = preChannel();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 24: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = scan();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 25: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = startScan();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 26: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = stopScan();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 27: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = abortScan();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 28: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = isChanInPreset(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 29: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = addChanToPreset(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 30: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = removeChanFromPreset(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 31: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // Java evaluates arguments left to right, so the first readInt becomes chanId and the
        // second becomes smartFav, matching the Proxy's write order. For example, if the Proxy
        // writes 12 then 3, this call receives (12, 3).
        result = updatePresetSmartFavByMainID(data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 32: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultInt = getMaxSmartFavorites();
        reply.writeNoException();
        reply.writeInt(resultInt);
        return handled;
      case 33: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultInt = getCurSmartFavoriteCount();
        reply.writeNoException();
        reply.writeInt(resultInt);
        return handled;
      case 34: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The string result may be null, and writeString carries that null through to the Proxy.
        resultString = getUserPwd();
        reply.writeNoException();
        reply.writeString(resultString);
        return handled;
      case 35: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The two readString calls bind oldPwd first and newPwd second, in the order the Proxy
        // wrote them.
        result = resetUserPwd(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 36: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = verifyUserPwd(data.readString());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 37: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // For void methods only the exception header is written, yet the caller still blocks until
        // this returns, because the Proxy makes a two-way call.
        setRestrictModeState(data.readInt() != 0);
        reply.writeNoException();
        return handled;
      case 38: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // This is a void call with no arguments, so the data parcel holds nothing after the token.
        setUnRestrictModeStateTemporary();
        reply.writeNoException();
        return handled;
      case 39: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getRestrictModeState();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 40: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = lockChannel(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 41: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = unLockChannel(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 42: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = unLockAllChannels();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 43: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getLockStateBySIDFromChanID(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 44: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        setMatureState(data.readInt() != 0);
        reply.writeNoException();
        return handled;
      case 45: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getMatureState();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 46: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultBytes = getCurChanLogo();
        reply.writeNoException();
        // writeByteArray writes a length followed by the bytes. A null array is written with
        // length -1 and comes back as null from createByteArray.
        reply.writeByteArray(resultBytes);
        return handled;
      case 47: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The channel id is read as an int before the logo lookup, and a null array is handled as
        // above.
        resultBytes = getChanLogoByChanID(data.readInt());
        reply.writeNoException();
        reply.writeByteArray(resultBytes);
        return handled;
      case 48: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The boolean argument is decoded by comparing with zero, and nothing is written after the
        // header.
        setTuneStart(data.readInt() != 0);
        reply.writeNoException();
        return handled;
      case 49: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getTuneStartState();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 50: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = setDisplayMode(data.readInt());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 51: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        resultInt = getDisplayMode();
        reply.writeNoException();
        reply.writeInt(resultInt);
        return handled;
      case 52: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getSupportAdvancedIR();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 53: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = Live();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 54: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = Play();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 55: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = Pause();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 56: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = PauseWithNoWarn();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 57: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = SkipForward();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 58: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = SkipBackward();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 59: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = FastForward();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 60: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = Rewind();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 61: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // This is the only long result. It is written with writeLong, so the Proxy must read it
        // with readLong to stay aligned.
        long duration = getDurationOfBuffer();
        reply.writeNoException();
        reply.writeLong(duration);
        return handled;
      case 62: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getIRAdvisoryMessage();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 63: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = getSubStatusInfo();
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 64: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        clearNVM();
        reply.writeNoException();
        return handled;
      case 65: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        clearCGS();
        reply.writeNoException();
        return handled;
      case 66: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // Void with no arguments; the reply carries only the header.
        moduleFactoryDefault();
        reply.writeNoException();
        return handled;
      case 67: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The binder taken from the parcel is converted by ISXMCallback.Stub.asInterface before
        // the call. When the Proxy was given a null callback, it is a null binder that arrives
        // here.
        result = registerCallback(ISXMCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 68: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // This case decodes the callback binder the same way as registration, using the same
        // interface type.
        result = unregisterCallback(ISXMCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 69: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The binder is converted with the IR callback type's own Stub.asInterface.
        result = registerIRCallback(ISXMIRCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 70: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = unregisterIRCallback(ISXMIRCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 71: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The binder is converted with the diagnostic callback type's own Stub.asInterface.
        result = registerDiagnosticCallback(ISXMDiagnosticCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 72: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        result = unregisterDiagnosticCallback(ISXMDiagnosticCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 73: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // The binder is converted with the advisory callback type's own Stub.asInterface.
        result = registerAdvisoryMessageCallback(ISXMAdvisoryMessageCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      case 74: 
        data.enforceInterface("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
        // This case mirrors the registration case and differs only in code and method.
        result = unregisterAdvisoryMessageCallback(ISXMAdvisoryMessageCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return handled;
      }
    }
    
    private static class Proxy
      implements ISXMManager
    {
      /**
       * This is the binder of the remote Stub; every call goes through its transact.
       */
      private IBinder mRemote;
      
      /**
       * Only asInterface creates Proxies, and it does so after checking that the binder is not
       * null and has no local ISXMManager.
       */
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      /**
       * Returns the remote binder, so passing this Proxy on to another process forwards the
       * original server binder rather than wrapping it again.
       */
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      /**
       * Code 59: no arguments are sent, and the reply int is reduced to a boolean.
       */
      public boolean FastForward()
        throws RemoteException
      {
        // Starts false, so only a nonzero reply int turns it true.
        boolean result = false;
        // Parcels come from a shared pool through obtain and must be recycled. The finally block
        // does that even when transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The token must be written first, because the serving side's enforceInterface reads it
          // before any argument.
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          // 59 must equal TRANSACTION_FastForward and its case in onTransact. Flags of 0 make this
          // a two-way call that blocks until the serving side has replied.
          this.mRemote.transact(59, data, reply, 0);
          // Reads the header the serving side wrote with writeNoException. If an exception was
          // recorded there instead, it is rethrown here before any result is read.
          reply.readException();
          // For example, a reply int of 1 gives true and 0 gives false; any other nonzero value
          // also gives true.
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          // Both parcels go back to the pool and must not be touched afterwards; the order of the
          // two recycle calls does not matter.
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Returns the same descriptor text used for the token. This method is not part of the
       * ISXMManager interface itself.
       */
      public String getInterfaceDescriptor()
      {
        return "com.vallanix.midwareproxy.sxm.aidl.ISXMManager";
      }
      
      /**
       * Same round trip as FastForward but under code 53: the token only, then the exception
       * header and an int reduced to a boolean.
       */
      public boolean Live()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(53, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 55, with no arguments after the token. Any exception from the serving side surfaces
       * from readException before the boolean is read.
       */
      public boolean Pause()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(55, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 56. Its wire shape is identical to Pause, so only this literal decides which method
       * runs on the serving side.
       */
      public boolean PauseWithNoWarn()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(56, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 54: a boolean round trip with no arguments.
       */
      public boolean Play()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(54, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 60: a boolean round trip with no arguments.
       */
      public boolean Rewind()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(60, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 58: a boolean round trip with no arguments.
       */
      public boolean SkipBackward()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(58, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 57. It is easy to confuse with SkipBackward's 58 when editing, and a swap would
       * silently invoke the other method on the serving side.
       */
      public boolean SkipForward()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(57, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 27: a boolean result with no arguments.
       */
      public boolean abortScan()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(27, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 29. presetNumber follows the token as one int, which the serving side reads with
       * readInt before calling the implementation.
       */
      public boolean addChanToPreset(int presetNumber)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(presetNumber);
          this.mRemote.transact(29, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 19. chanId is the only argument after the token.
       */
      public boolean browseByChanID(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(19, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 20. Its shape is identical to browseByChanID and differs only in the code.
       */
      public boolean browseToNext(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(20, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 21, with the same one-int, boolean-reply shape.
       */
      public boolean browseToPrevious(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(21, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 4. writeString writes a null marker for a null msg, so null reaches the serving side
       * as null.
       */
      public boolean clearAdvisoryMessage(String msg)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeString(msg);
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 65. Although void, the call is two-way: the caller blocks until the reply arrives,
       * and readException rethrows any failure.
       */
      public void clearCGS()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(65, data, reply, 0);
          reply.readException();
          // A return inside the try still runs the finally block, so both parcels are recycled.
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 64: a void round trip whose reply holds only the exception header.
       */
      public void clearNVM()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(64, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 5: a boolean result decoded from the reply int.
       */
      public boolean getAdvisoryMessage()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 8. catId is written as a byte to pair with readByte on the serving side, and the name
       * read back may be null.
       */
      public String getCatNameByCatID(byte catId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeByte(catId);
          this.mRemote.transact(8, data, reply, 0);
          reply.readException();
          String name = reply.readString();
          return name;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 15. The reply int is returned as it is.
       */
      public int getCategoryType()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(15, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 11. It returns a list decoded from the reply, or null.
       */
      public List getChanListByAllCategory()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(11, data, reply, 0);
          reply.readException();
          // readArrayList needs a class loader to rebuild Parcelable or Serializable elements. The
          // Proxy's own loader is used, so element classes must be visible to it, and a null list
          // on the wire comes back as null.
          List list = reply.readArrayList(getClass().getClassLoader());
          return list;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 10. catId is sent as one byte, and the list is decoded the same way as for all
       * categories.
       */
      public List getChanListByCatId(byte catId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeByte(catId);
          this.mRemote.transact(10, data, reply, 0);
          reply.readException();
          List list = reply.readArrayList(getClass().getClassLoader());
          return list;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 47. chanId goes in and a byte array comes out.
       */
      public byte[] getChanLogoByChanID(int chanId)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(47, data, reply, 0);
          reply.readException();
          // createByteArray reads the length the serving side wrote and allocates a new array of
          // that size. A length of -1 yields null.
          byte[] logo = reply.createByteArray();
          return logo;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 46. It returns a byte array, possibly null, and takes no argument.
       */
      public byte[] getCurChanLogo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(46, data, reply, 0);
          reply.readException();
          byte[] logo = reply.createByteArray();
          return logo;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 33. The int is returned unchanged.
       */
      public int getCurSmartFavoriteCount()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(33, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 51. The int is returned unchanged.
       */
      public int getDisplayMode()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(51, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 61. The result is read with readLong to match the serving side's writeLong; reading
       * an int would leave the reply misaligned.
       */
      public long getDurationOfBuffer()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(61, data, reply, 0);
          reply.readException();
          long duration = reply.readLong();
          return duration;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 62: a boolean round trip.
       */
      public boolean getIRAdvisoryMessage()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(62, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 6: a boolean round trip.
       */
      public boolean getLastChannel()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 12. The list is decoded with this class's loader and may be null.
       */
      public List getLockListByAllCategory()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(12, data, reply, 0);
          reply.readException();
          List list = reply.readArrayList(getClass().getClassLoader());
          return list;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 43. chanId goes in and a boolean comes out.
       */
      public boolean getLockStateBySIDFromChanID(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(43, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 45: a boolean round trip with no arguments.
       */
      public boolean getMatureState()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(45, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 32. The int is returned unchanged.
       */
      public int getMaxSmartFavorites()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(32, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 9. The list is decoded with this class's loader and may be null.
       */
      public List getNetCategoryList()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(9, data, reply, 0);
          reply.readException();
          List list = reply.readArrayList(getClass().getClassLoader());
          return list;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 7. It sends no argument and returns a list that may be null.
       */
      public List getPresetListByPresetType()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(7, data, reply, 0);
          reply.readException();
          List list = reply.readArrayList(getClass().getClassLoader());
          return list;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 17. The int is returned unchanged.
       */
      public int getPresetType()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(17, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          return value;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 39: a boolean round trip.
       */
      public boolean getRestrictModeState()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(39, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 63: a boolean round trip.
       */
      public boolean getSubStatusInfo()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(63, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 52: a boolean round trip.
       */
      public boolean getSupportAdvancedIR()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(52, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 49: a boolean round trip.
       */
      public boolean getTuneStartState()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(49, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 34. It returns the string from the reply, which is null if the serving side wrote
       * null.
       */
      public String getUserPwd()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(34, data, reply, 0);
          reply.readException();
          String pwd = reply.readString();
          return pwd;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 28. chanId goes in and a boolean comes out.
       */
      public boolean isChanInPreset(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(28, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 2: a boolean round trip with no arguments.
       */
      public boolean isModuleReady()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 40. chanId goes in and a boolean comes out.
       */
      public boolean lockChannel(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(40, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 66: a void round trip; the caller blocks until the reply comes back.
       */
      public void moduleFactoryDefault()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(66, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 22: a boolean round trip.
       */
      public boolean nextChannel()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(22, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 23: a boolean round trip.
       */
      public boolean preChannel()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(23, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 73. The callback is sent by its binder.
       */
      public boolean registerAdvisoryMessageCallback(ISXMAdvisoryMessageCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          // A null callback is written as a null binder instead of calling asBinder on null.
          // Otherwise the callback's own binder crosses, so the serving side can call back into
          // this process.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(73, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 67. The callback is sent by its binder, with null sent as null.
       */
      public boolean registerCallback(ISXMCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          // Same null guard as the other callback calls.
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(67, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 71. The callback is sent by its binder, with null sent as null.
       */
      public boolean registerDiagnosticCallback(ISXMDiagnosticCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(71, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 69. The callback is sent by its binder, with null sent as null.
       */
      public boolean registerIRCallback(ISXMIRCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(69, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 30. presetNumber is sent as an int, and a boolean comes back.
       */
      public boolean removeChanFromPreset(int presetNumber)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(presetNumber);
          this.mRemote.transact(30, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 3: a boolean round trip with no arguments.
       */
      public boolean resetAdvisoryMessage()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 35. Two strings go in and a boolean comes out.
       */
      public boolean resetUserPwd(String oldPwd, String newPwd)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          // oldPwd is written first because the serving side's first readString binds to oldPwd.
          // For example, writing (a, b) results in resetUserPwd(a, b) on the serving side.
          data.writeString(oldPwd);
          data.writeString(newPwd);
          this.mRemote.transact(35, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 24: a boolean round trip with no arguments.
       */
      public boolean scan()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(24, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 16. categoryType goes in as an int, and a boolean comes out.
       */
      public boolean setCategoryType(int categoryType)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(categoryType);
          this.mRemote.transact(16, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 13. chanId goes in, and a boolean comes out.
       */
      public boolean setChanByChanId(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(13, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 14. chanId goes in, and a boolean comes out.
       */
      public boolean setChanBySIDFromChanID(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(14, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 1. A boolean goes in and a boolean comes out.
       */
      public boolean setClientShowState(boolean state)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          // true becomes 1 and false becomes 0. The serving side compares with zero, so only these
          // two values are ever produced here.
          data.writeInt(state ? 1 : 0);
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 50. mode goes in as an int, and a boolean comes out.
       */
      public boolean setDisplayMode(int mode)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(mode);
          this.mRemote.transact(50, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 44. A boolean goes in as an int, and no result comes back.
       */
      public void setMatureState(boolean state)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(state ? 1 : 0);
          this.mRemote.transact(44, data, reply, 0);
          // No result follows the exception header for void calls. Falling out of the try block
          // still recycles both parcels.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 18. presetType goes in as an int, and a boolean comes out.
       */
      public boolean setPresetType(int presetType)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(presetType);
          this.mRemote.transact(18, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 37. A boolean goes in as an int, and the call is void.
       */
      public void setRestrictModeState(boolean state)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(state ? 1 : 0);
          this.mRemote.transact(37, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 48. A boolean goes in as an int, and the call is void.
       */
      public void setTuneStart(boolean state)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(state ? 1 : 0);
          this.mRemote.transact(48, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 38: a void round trip with no arguments.
       */
      public void setUnRestrictModeStateTemporary()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(38, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 25: a boolean round trip.
       */
      public boolean startScan()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(25, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 26: a boolean round trip.
       */
      public boolean stopScan()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(26, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 42: a boolean round trip.
       */
      public boolean unLockAllChannels()
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          this.mRemote.transact(42, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 41. chanId goes in and a boolean comes out.
       */
      public boolean unLockChannel(int chanId)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeInt(chanId);
          this.mRemote.transact(41, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 74. The callback is sent by its binder, with null sent as null.
       */
      public boolean unregisterAdvisoryMessageCallback(ISXMAdvisoryMessageCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(74, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 68. The callback is sent by its binder, with null sent as null.
       */
      public boolean unregisterCallback(ISXMCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(68, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 72. The callback is sent by its binder, with null sent as null.
       */
      public boolean unregisterDiagnosticCallback(ISXMDiagnosticCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(72, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 70. The callback is sent by its binder, with null sent as null.
       */
      public boolean unregisterIRCallback(ISXMIRCallback callback)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeStrongBinder(callback != null ? callback.asBinder() : null);
          this.mRemote.transact(70, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 31. Two ints go in and a boolean comes out.
       */
      public boolean updatePresetSmartFavByMainID(int chanId, int smartFav)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          // chanId is written before smartFav. This order must match the left-to-right readInt
          // calls in the onTransact case for code 31.
          data.writeInt(chanId);
          data.writeInt(smartFav);
          this.mRemote.transact(31, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      /**
       * Code 36. pwd is sent as a string, with null carried as null, and a boolean comes back.
       */
      public boolean verifyUserPwd(String pwd)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.vallanix.midwareproxy.sxm.aidl.ISXMManager");
          data.writeString(pwd);
          this.mRemote.transact(36, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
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
