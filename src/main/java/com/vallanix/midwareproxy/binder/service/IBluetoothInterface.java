/*
 * Declares a remote calling contract for a Bluetooth service, plus the Binder code that carries
 * each call between processes. A caller turns an IBinder into this interface with
 * Stub.asInterface. In the same process that gives the Stub itself, so calls are direct. Otherwise
 * it gives a Proxy, which writes an interface token and the arguments into a Parcel, sends them
 * under a fixed code and reads an exception header and result back. A Stub subclass receives each
 * code in onTransact, checks the token, reads the arguments in the same order, calls its own
 * method and writes the reply.
 */
package com.vallanix.midwareproxy.binder.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a caller may hold a Proxy, where transact can fail
 * across the process boundary. A caller holding the local Stub gets a plain method call instead.
 * Extending IInterface gives each implementation asBinder, which is how the Stub and the Proxy
 * hand out the IBinder that carries the calls.
 */
public interface IBluetoothInterface extends IInterface {
   /**
    * The flag crosses the boundary as an int. The Stub writes 1 or 0, and the Proxy treats any
    * non-zero int as true, so a remote true always arrives as true and a remote false as false.
    */
   boolean isEnabled() throws RemoteException;

   boolean enable() throws RemoteException;

   boolean disable() throws RemoteException;

   /**
    * String results travel through writeString and readString, so a null returned by the
    * implementation reaches the caller as null. Callers of the host address and name getters
    * should handle null as well as text.
    */
   String getHostBTAddress() throws RemoteException;

   String getHostBTName() throws RemoteException;

   /**
    * The name crosses as a Parcel string. The Stub passes whatever it reads, null included,
    * straight to the implementation; this code checks neither its length nor its content.
    */
   boolean setHostBTName(String name) throws RemoteException;

   /**
    * The Proxy calls this parameter name, but it is the same single string argument sent under
    * code 7. Only its position in the Parcel defines the wire format, so renaming it on either
    * side changes nothing on the wire.
    */
   boolean setPin(String pin) throws RemoteException;

   String getPin() throws RemoteException;

   String getVersion() throws RemoteException;

   /**
    * The flag is sent as the int 1 or 0, and the Stub decodes it as true for any non-zero value.
    * The boolean result comes back in the same way.
    */
   boolean autoConnect(boolean bAuto) throws RemoteException;

   boolean autoReply(boolean bAuto) throws RemoteException;

   boolean isAutoConnect() throws RemoteException;

   boolean isAutoReply() throws RemoteException;

   /**
    * The count is passed through as a raw int with no clamping, so whatever the implementation
    * returns, a negative value included, reaches the caller unchanged.
    */
   int getPairedDeviceNums() throws RemoteException;

   /**
    * Paired devices are addressed here by an int index that the Stub forwards unchanged. Any range
    * rule, and what a negative or too large index returns, is decided only by the implementation.
    */
   String getPairedDeviceAddress(int devID) throws RemoteException;

   String getPairedDeviceName(int devID) throws RemoteException;

   /**
    * Removing and connecting a paired device are keyed by an address string rather than by the
    * index used by the two getters above. The Stub does not check the string's format before
    * forwarding it.
    */
   boolean deletePairedDevice(String devAddr) throws RemoteException;

   boolean connectDevice(String devAddr) throws RemoteException;

   boolean isDeviceConnected() throws RemoteException;

   /**
    * The address and the name of the connected device are two separate methods, so a caller that
    * needs both makes two round trips.
    */
   String getConnectedDevAddr() throws RemoteException;

   String getConnectedDevName() throws RemoteException;

   /**
    * Two variants exist: this one sends no argument, and connectA2DPDev sends a device address.
    * Each has its own transaction code.
    */
   boolean connectA2DP() throws RemoteException;

   boolean disconnectA2DP() throws RemoteException;

   boolean isA2DPConnected() throws RemoteException;

   boolean isPlaying() throws RemoteException;

   boolean play() throws RemoteException;

   boolean pause() throws RemoteException;

   boolean prev() throws RemoteException;

   boolean next() throws RemoteException;

   /**
    * Position and duration are raw ints read straight from the reply. This code attaches no unit
    * to them and does not check that the position stays within the duration.
    */
   int getPosition() throws RemoteException;

   int getDuration() throws RemoteException;

   boolean connectA2DPDev(String devAddr) throws RemoteException;

   String getA2DPConnectedDevAddr() throws RemoteException;

   String getA2DPConnectedDevName() throws RemoteException;

   /**
    * As with the A2DP pair, connecting comes in a no-argument form and a form that takes an
    * address, each on its own code.
    */
   boolean connectHFP() throws RemoteException;

   boolean connectHFPDev(String devAddr) throws RemoteException;

   boolean disconnectHFP() throws RemoteException;

   boolean isHFPConnected() throws RemoteException;

   /**
    * Call control methods take no arguments and report only a boolean decoded from an int.
    * Everything about which call they act on is kept by the implementation.
    */
   boolean answerCall() throws RemoteException;

   boolean rejectCall() throws RemoteException;

   /**
    * The state is an int that both sides pass through unchanged. A new state value therefore needs
    * no change in this file, only agreement between the implementation and its callers.
    */
   int getHFPState() throws RemoteException;

   boolean terminateCall() throws RemoteException;

   /**
    * The number string is forwarded as given; neither the Proxy nor the Stub normalises or
    * validates it.
    */
   boolean callOut(String number) throws RemoteException;

   /**
    * Takes no argument, so the number to dial comes from state the implementation keeps, not from
    * anything held on the calling side.
    */
   boolean reDial() throws RemoteException;

   /**
    * The mute flag is encoded as 1 or 0, and the current state can be read back through isMicMute,
    * which asks the service rather than remembering this call.
    */
   boolean muteMic(boolean bMute) throws RemoteException;

   String getCallerNum() throws RemoteException;

   /**
    * The tone travels as one byte via writeByte and readByte. It is the only argument in this
    * contract that is not an int, a string or a binder, so changing its type means changing both
    * the Proxy write and the Stub read.
    */
   boolean sendDTMF(byte dtmf) throws RemoteException;

   /**
    * The phonebook type is forwarded as a raw int. Which values are accepted is decided only by
    * the implementation.
    */
   boolean syncPhonebook(int phonebookType) throws RemoteException;

   int getCallTime() throws RemoteException;

   /**
    * The selector goes out as an int, while its read-back counterpart isPhoneOrDevice returns an
    * int rather than a boolean. Both sides must agree on the meaning of each value.
    */
   boolean switchDevOrPhone(int devOrPho) throws RemoteException;

   int isPhoneOrDevice() throws RemoteException;

   boolean isMicMute() throws RemoteException;

   /**
    * The code argument is a plain int forwarded unchanged. The set of accepted values is defined
    * outside this file.
    */
   boolean enhancedCallCtrl(int code) throws RemoteException;

   /**
    * Starting, stopping and reading the inquiry state are three independent transactions. The
    * inquiry state is held by the service, not by the Proxy.
    */
   boolean startDevInquiry() throws RemoteException;

   boolean stopDevInquiry() throws RemoteException;

   boolean getInquiryState() throws RemoteException;

   /**
    * These two flags are read fresh from the service on every call, so polling them costs one
    * transaction each time.
    */
   boolean isSyncPhoneBookNow() throws RemoteException;

   boolean isSyncCallLogNow() throws RemoteException;

   /**
    * Each call here is an independent transaction with no state on the calling side. Any rule
    * linking the results of queryContact, queryCallHistory and getCount to the positions the
    * getters below accept is therefore kept by the implementation.
    */
   int queryContact() throws RemoteException;

   int queryCallHistory() throws RemoteException;

   /**
    * The count comes back as a raw int. A caller reading entries by position relies on the service
    * keeping that count valid between transactions.
    */
   int getCount() throws RemoteException;

   /**
    * Each positional getter is a separate round trip, so reading N entries costs N transactions
    * per field. For 50 contacts, fetching both name and number takes 100 calls.
    */
   String getFullName(int position) throws RemoteException;

   String getTelNumber(int position) throws RemoteException;

   int getMemoryType(int position) throws RemoteException;

   /**
    * Call history entries use their own getters and codes, separate from the contact getters,
    * though both take an int position with the same layout.
    */
   String getCallHistoryName(int position) throws RemoteException;

   String getCallHistoryTelNumber(int position) throws RemoteException;

   /**
    * The call type is an int passed through unchanged; its meaning is set by the implementation.
    */
   int getCallType(int position) throws RemoteException;

   /**
    * The lookup string is sent as is, and a null number is carried as null to the implementation.
    * The name found, or null, is returned the same way.
    */
   String getContactNameByTelNumber(String number) throws RemoteException;

   /**
    * The callback is sent as a strong binder reference, so the service receives an IBinder it can
    * call back into. No result comes back beyond the exception header.
    */
   void registerCallBack(IBinder callbackInterface) throws RemoteException;

   /**
    * Base class for the serving side: a subclass supplies the interface methods, and this class
    * turns incoming transactions into calls on them. Because it extends Binder, an instance can be
    * handed to other processes as an IBinder. Calls arriving from another process run onTransact
    * on a binder thread, so implementations may be entered concurrently.
    */
   public static abstract class Stub extends Binder implements IBluetoothInterface {
      /**
       * The text that identifies this interface. The same text is also written out literally in
       * the constructor, asInterface, onTransact, the Proxy token writes and
       * getInterfaceDescriptor. Every copy must stay identical, or token checks throw and local
       * lookups miss.
       */
      private static final String DESCRIPTOR = "com.vallanix.midwareproxy.binder.service.IBluetoothInterface";
      /**
       * One transaction code per interface method, numbered 1 to 69 in declaration order.
       * onTransact switches on the same numbers written as literals, and each Proxy method passes
       * its number to transact directly. Changing a value here alone therefore has no effect; the
       * case label and the Proxy call must change with it.
       */
      static final int TRANSACTION_isEnabled = 1;
      static final int TRANSACTION_enable = 2;
      static final int TRANSACTION_disable = 3;
      static final int TRANSACTION_getHostBTAddress = 4;
      static final int TRANSACTION_getHostBTName = 5;
      static final int TRANSACTION_setHostBTName = 6;
      static final int TRANSACTION_setPin = 7;
      static final int TRANSACTION_getPin = 8;
      static final int TRANSACTION_getVersion = 9;
      static final int TRANSACTION_autoConnect = 10;
      static final int TRANSACTION_autoReply = 11;
      static final int TRANSACTION_isAutoConnect = 12;
      static final int TRANSACTION_isAutoReply = 13;
      static final int TRANSACTION_getPairedDeviceNums = 14;
      static final int TRANSACTION_getPairedDeviceAddress = 15;
      static final int TRANSACTION_getPairedDeviceName = 16;
      static final int TRANSACTION_deletePairedDevice = 17;
      static final int TRANSACTION_connectDevice = 18;
      static final int TRANSACTION_isDeviceConnected = 19;
      static final int TRANSACTION_getConnectedDevAddr = 20;
      static final int TRANSACTION_getConnectedDevName = 21;
      static final int TRANSACTION_connectA2DP = 22;
      static final int TRANSACTION_disconnectA2DP = 23;
      static final int TRANSACTION_isA2DPConnected = 24;
      static final int TRANSACTION_isPlaying = 25;
      static final int TRANSACTION_play = 26;
      static final int TRANSACTION_pause = 27;
      static final int TRANSACTION_prev = 28;
      static final int TRANSACTION_next = 29;
      static final int TRANSACTION_getPosition = 30;
      static final int TRANSACTION_getDuration = 31;
      static final int TRANSACTION_connectA2DPDev = 32;
      static final int TRANSACTION_getA2DPConnectedDevAddr = 33;
      static final int TRANSACTION_getA2DPConnectedDevName = 34;
      static final int TRANSACTION_connectHFP = 35;
      static final int TRANSACTION_connectHFPDev = 36;
      static final int TRANSACTION_disconnectHFP = 37;
      static final int TRANSACTION_isHFPConnected = 38;
      static final int TRANSACTION_answerCall = 39;
      static final int TRANSACTION_rejectCall = 40;
      static final int TRANSACTION_getHFPState = 41;
      static final int TRANSACTION_terminateCall = 42;
      static final int TRANSACTION_callOut = 43;
      static final int TRANSACTION_reDial = 44;
      static final int TRANSACTION_muteMic = 45;
      static final int TRANSACTION_getCallerNum = 46;
      static final int TRANSACTION_sendDTMF = 47;
      static final int TRANSACTION_syncPhonebook = 48;
      static final int TRANSACTION_getCallTime = 49;
      static final int TRANSACTION_switchDevOrPhone = 50;
      static final int TRANSACTION_isPhoneOrDevice = 51;
      static final int TRANSACTION_isMicMute = 52;
      static final int TRANSACTION_enhancedCallCtrl = 53;
      static final int TRANSACTION_startDevInquiry = 54;
      static final int TRANSACTION_stopDevInquiry = 55;
      static final int TRANSACTION_getInquiryState = 56;
      static final int TRANSACTION_isSyncPhoneBookNow = 57;
      static final int TRANSACTION_isSyncCallLogNow = 58;
      static final int TRANSACTION_queryContact = 59;
      static final int TRANSACTION_queryCallHistory = 60;
      static final int TRANSACTION_getCount = 61;
      static final int TRANSACTION_getFullName = 62;
      static final int TRANSACTION_getTelNumber = 63;
      static final int TRANSACTION_getMemoryType = 64;
      static final int TRANSACTION_getCallHistoryName = 65;
      static final int TRANSACTION_getCallHistoryTelNumber = 66;
      static final int TRANSACTION_getCallType = 67;
      static final int TRANSACTION_getContactNameByTelNumber = 68;
      /**
       * The highest code in use. Any code above 69 falls into the default branch of onTransact.
       */
      static final int TRANSACTION_registerCallBack = 69;

      /**
       * Registers this object as the local implementation for the descriptor. That lets
       * asInterface find it through queryLocalInterface and skip the Proxy when caller and service
       * share a process.
       */
      public Stub() {
         this.attachInterface(this, "com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
      }

      /**
       * Turns a raw IBinder into this interface, and null gives null. If the binder is a Stub in
       * this process, queryLocalInterface returns it and calls are made directly. A binder from
       * another process has no local interface, so a new Proxy wraps it and each call becomes a
       * transaction. A new Proxy is built on every call, so callers can keep the result instead of
       * asking again.
       */
      public static IBluetoothInterface asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            return iin != null && iin instanceof IBluetoothInterface ? (IBluetoothInterface)iin : new IBluetoothInterface.Stub.Proxy(obj);
         }
      }

      /**
       * The Stub is itself the binder, so the object handed to other processes and the local
       * implementation are the same instance.
       */
      public IBinder asBinder() {
         return this;
      }

      /**
       * Dispatches an incoming transaction by code. Each handled case checks the token, reads the
       * arguments in the order the Proxy wrote them, calls the subclass method, writes an empty
       * exception header and then the result, and returns true. Reading in a different order than
       * the Proxy writes would hand the wrong bytes to the method without any error.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            // enforceInterface compares the caller's token with this descriptor and throws on a
            // mismatch, so a transaction built for another interface never reaches isEnabled.
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // This _result is declared in the switch's shared scope, so cases 2 and 3 assign to it
            // instead of declaring their own. Removing or reordering case 1 would leave those two
            // cases without a declaration.
            boolean _result = this.isEnabled();
            // The exception header must come before the value, because the Proxy calls
            // readException first and only then reads the result.
            reply.writeNoException();
            // Booleans go out as 1 or 0, since the Proxy reads them back with readInt.
            reply.writeInt(_result ? 1 : 0);
            return true;
         case 2:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Reuses the boolean declared in case 1; the reply is the same header followed by 1 or
            // 0.
            _result = this.enable();
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
         case 3:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Same shared boolean and reply layout as cases 1 and 2, differing only in the method
            // called.
            _result = this.disable();
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
         case 4:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // String results are written without conversion, so a null from the implementation is
            // sent as a null string.
            String _result1 = this.getHostBTAddress();
            reply.writeNoException();
            reply.writeString(_result1);
            return true;
         case 5:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // From here on each case declares its own numbered local instead of sharing one, so
            // cases can be moved without breaking declarations.
            String _result2 = this.getHostBTName();
            reply.writeNoException();
            reply.writeString(_result2);
            return true;
         case 6:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The single argument is read right after the token. This matches the Proxy, which
            // writes the name immediately after writeInterfaceToken.
            String arg0_6 = data.readString();
            boolean _result3 = this.setHostBTName(arg0_6);
            reply.writeNoException();
            reply.writeInt(_result3 ? 1 : 0);
            return true;
         case 7:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The Proxy writes the PIN string as its only argument, so one readString after the
            // token is all this case reads.
            String arg0_7 = data.readString();
            boolean _result4 = this.setPin(arg0_7);
            reply.writeNoException();
            reply.writeInt(_result4 ? 1 : 0);
            return true;
         case 8:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result5 = this.getPin();
            reply.writeNoException();
            reply.writeString(_result5);
            return true;
         case 9:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result6 = this.getVersion();
            reply.writeNoException();
            reply.writeString(_result6);
            return true;
         case 10:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean arg0_10;
            // Decodes the flag as true for any non-zero int. A caller that writes 1, or for
            // example 5, gets true, and only 0 gives false.
            if (data.readInt() != 0) {
               arg0_10 = true;
            } else {
               arg0_10 = false;
            }

            boolean _result7 = this.autoConnect(arg0_10);
            reply.writeNoException();
            reply.writeInt(_result7 ? 1 : 0);
            return true;
         case 11:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean arg0_11;
            // Same decoding as case 10: zero is false, every other int is true.
            if (data.readInt() != 0) {
               arg0_11 = true;
            } else {
               arg0_11 = false;
            }

            boolean _result8 = this.autoReply(arg0_11);
            reply.writeNoException();
            reply.writeInt(_result8 ? 1 : 0);
            return true;
         case 12:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result9 = this.isAutoConnect();
            reply.writeNoException();
            reply.writeInt(_result9 ? 1 : 0);
            return true;
         case 13:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result10 = this.isAutoReply();
            reply.writeNoException();
            reply.writeInt(_result10 ? 1 : 0);
            return true;
         case 14:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Counts and other int results are written as they are, with no clamping or mapping.
            int _result11 = this.getPairedDeviceNums();
            reply.writeNoException();
            reply.writeInt(_result11);
            return true;
         case 15:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The index is taken straight from the Parcel and passed on; this dispatcher does no
            // bounds check.
            int arg0_15 = data.readInt();
            String _result12 = this.getPairedDeviceAddress(arg0_15);
            reply.writeNoException();
            reply.writeString(_result12);
            return true;
         case 16:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Same index layout as case 15, so a Proxy sending the wrong code would get a name
            // where it expected an address.
            int arg0_16 = data.readInt();
            String _result13 = this.getPairedDeviceName(arg0_16);
            reply.writeNoException();
            reply.writeString(_result13);
            return true;
         case 17:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The address is read as one string and forwarded unchanged, null included.
            String arg0_17 = data.readString();
            boolean _result14 = this.deletePairedDevice(arg0_17);
            reply.writeNoException();
            reply.writeInt(_result14 ? 1 : 0);
            return true;
         case 18:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Same single-string layout as case 17, only the method called differs.
            String arg0_18 = data.readString();
            boolean _result15 = this.connectDevice(arg0_18);
            reply.writeNoException();
            reply.writeInt(_result15 ? 1 : 0);
            return true;
         case 19:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result16 = this.isDeviceConnected();
            reply.writeNoException();
            reply.writeInt(_result16 ? 1 : 0);
            return true;
         case 20:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result17 = this.getConnectedDevAddr();
            reply.writeNoException();
            reply.writeString(_result17);
            return true;
         case 21:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result18 = this.getConnectedDevName();
            reply.writeNoException();
            reply.writeString(_result18);
            return true;
         case 22:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result19 = this.connectA2DP();
            reply.writeNoException();
            reply.writeInt(_result19 ? 1 : 0);
            return true;
         case 23:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result20 = this.disconnectA2DP();
            reply.writeNoException();
            reply.writeInt(_result20 ? 1 : 0);
            return true;
         case 24:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result21 = this.isA2DPConnected();
            reply.writeNoException();
            reply.writeInt(_result21 ? 1 : 0);
            return true;
         case 25:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result22 = this.isPlaying();
            reply.writeNoException();
            reply.writeInt(_result22 ? 1 : 0);
            return true;
         case 26:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result23 = this.play();
            reply.writeNoException();
            reply.writeInt(_result23 ? 1 : 0);
            return true;
         case 27:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result24 = this.pause();
            reply.writeNoException();
            reply.writeInt(_result24 ? 1 : 0);
            return true;
         case 28:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result25 = this.prev();
            reply.writeNoException();
            reply.writeInt(_result25 ? 1 : 0);
            return true;
         case 29:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result26 = this.next();
            reply.writeNoException();
            reply.writeInt(_result26 ? 1 : 0);
            return true;
         case 30:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result27 = this.getPosition();
            reply.writeNoException();
            reply.writeInt(_result27);
            return true;
         case 31:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result28 = this.getDuration();
            reply.writeNoException();
            reply.writeInt(_result28);
            return true;
         case 32:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The device-specific A2DP variant reads one address string, while case 22 reads
            // nothing after the token.
            String arg0_32 = data.readString();
            boolean _result29 = this.connectA2DPDev(arg0_32);
            reply.writeNoException();
            reply.writeInt(_result29 ? 1 : 0);
            return true;
         case 33:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result30 = this.getA2DPConnectedDevAddr();
            reply.writeNoException();
            reply.writeString(_result30);
            return true;
         case 34:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result31 = this.getA2DPConnectedDevName();
            reply.writeNoException();
            reply.writeString(_result31);
            return true;
         case 35:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result32 = this.connectHFP();
            reply.writeNoException();
            reply.writeInt(_result32 ? 1 : 0);
            return true;
         case 36:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Reads one address string, the device-specific counterpart of case 35.
            String arg0_36 = data.readString();
            boolean _result33 = this.connectHFPDev(arg0_36);
            reply.writeNoException();
            reply.writeInt(_result33 ? 1 : 0);
            return true;
         case 37:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result34 = this.disconnectHFP();
            reply.writeNoException();
            reply.writeInt(_result34 ? 1 : 0);
            return true;
         case 38:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result35 = this.isHFPConnected();
            reply.writeNoException();
            reply.writeInt(_result35 ? 1 : 0);
            return true;
         case 39:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result36 = this.answerCall();
            reply.writeNoException();
            reply.writeInt(_result36 ? 1 : 0);
            return true;
         case 40:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result37 = this.rejectCall();
            reply.writeNoException();
            reply.writeInt(_result37 ? 1 : 0);
            return true;
         case 41:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result38 = this.getHFPState();
            reply.writeNoException();
            reply.writeInt(_result38);
            return true;
         case 42:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result39 = this.terminateCall();
            reply.writeNoException();
            reply.writeInt(_result39 ? 1 : 0);
            return true;
         case 43:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The number is read with readString and passed as is, so an empty or null number
            // reaches callOut unchanged.
            String arg0_43 = data.readString();
            boolean _result40 = this.callOut(arg0_43);
            reply.writeNoException();
            reply.writeInt(_result40 ? 1 : 0);
            return true;
         case 44:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result41 = this.reDial();
            reply.writeNoException();
            reply.writeInt(_result41 ? 1 : 0);
            return true;
         case 45:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean arg0_45;
            // The mute flag uses the same int decoding as the other boolean arguments: zero is
            // false, anything else true.
            if (data.readInt() != 0) {
               arg0_45 = true;
            } else {
               arg0_45 = false;
            }

            boolean _result42 = this.muteMic(arg0_45);
            reply.writeNoException();
            reply.writeInt(_result42 ? 1 : 0);
            return true;
         case 46:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            String _result43 = this.getCallerNum();
            reply.writeNoException();
            reply.writeString(_result43);
            return true;
         case 47:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The argument is read as one byte with readByte, which must pair with the writeByte
            // in the Proxy. Reading it with readInt would consume the wrong number of bytes and
            // misread the Parcel.
            byte arg0_47 = data.readByte();
            boolean _result44 = this.sendDTMF(arg0_47);
            reply.writeNoException();
            reply.writeInt(_result44 ? 1 : 0);
            return true;
         case 48:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The phonebook type is read as a plain int with no range check before the call.
            int arg0_48 = data.readInt();
            boolean _result45 = this.syncPhonebook(arg0_48);
            reply.writeNoException();
            reply.writeInt(_result45 ? 1 : 0);
            return true;
         case 49:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result46 = this.getCallTime();
            reply.writeNoException();
            reply.writeInt(_result46);
            return true;
         case 50:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The selector is read as an int and forwarded; case 51 returns the matching read-back
            // as an int too.
            int arg0_50 = data.readInt();
            boolean _result47 = this.switchDevOrPhone(arg0_50);
            reply.writeNoException();
            reply.writeInt(_result47 ? 1 : 0);
            return true;
         case 51:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result48 = this.isPhoneOrDevice();
            reply.writeNoException();
            reply.writeInt(_result48);
            return true;
         case 52:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result49 = this.isMicMute();
            reply.writeNoException();
            reply.writeInt(_result49 ? 1 : 0);
            return true;
         case 53:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The action code is read as an int and passed on unchanged.
            int arg0_53 = data.readInt();
            boolean _result50 = this.enhancedCallCtrl(arg0_53);
            reply.writeNoException();
            reply.writeInt(_result50 ? 1 : 0);
            return true;
         case 54:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result51 = this.startDevInquiry();
            reply.writeNoException();
            reply.writeInt(_result51 ? 1 : 0);
            return true;
         case 55:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result52 = this.stopDevInquiry();
            reply.writeNoException();
            reply.writeInt(_result52 ? 1 : 0);
            return true;
         case 56:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result53 = this.getInquiryState();
            reply.writeNoException();
            reply.writeInt(_result53 ? 1 : 0);
            return true;
         case 57:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result54 = this.isSyncPhoneBookNow();
            reply.writeNoException();
            reply.writeInt(_result54 ? 1 : 0);
            return true;
         case 58:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            boolean _result55 = this.isSyncCallLogNow();
            reply.writeNoException();
            reply.writeInt(_result55 ? 1 : 0);
            return true;
         case 59:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result56 = this.queryContact();
            reply.writeNoException();
            reply.writeInt(_result56);
            return true;
         case 60:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result57 = this.queryCallHistory();
            reply.writeNoException();
            reply.writeInt(_result57);
            return true;
         case 61:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int _result58 = this.getCount();
            reply.writeNoException();
            reply.writeInt(_result58);
            return true;
         case 62:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // Positional getters from here to case 67 all read one int after the token and forward
            // it, leaving range checks to the implementation.
            int arg0_62 = data.readInt();
            String _result59 = this.getFullName(arg0_62);
            reply.writeNoException();
            reply.writeString(_result59);
            return true;
         case 63:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int arg0_63 = data.readInt();
            String _result60 = this.getTelNumber(arg0_63);
            reply.writeNoException();
            reply.writeString(_result60);
            return true;
         case 64:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int arg0_64 = data.readInt();
            int _result61 = this.getMemoryType(arg0_64);
            reply.writeNoException();
            reply.writeInt(_result61);
            return true;
         case 65:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int arg0_65 = data.readInt();
            String _result62 = this.getCallHistoryName(arg0_65);
            reply.writeNoException();
            reply.writeString(_result62);
            return true;
         case 66:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int arg0_66 = data.readInt();
            String _result63 = this.getCallHistoryTelNumber(arg0_66);
            reply.writeNoException();
            reply.writeString(_result63);
            return true;
         case 67:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            int arg0_67 = data.readInt();
            int _result64 = this.getCallType(arg0_67);
            reply.writeNoException();
            reply.writeInt(_result64);
            return true;
         case 68:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The only string-in, string-out case: it reads the number and writes back the name
            // the implementation returns.
            String arg0_68 = data.readString();
            String _result65 = this.getContactNameByTelNumber(arg0_68);
            reply.writeNoException();
            reply.writeString(_result65);
            return true;
         case 69:
            data.enforceInterface("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            // The binder the caller wrote is read back as an IBinder; if the caller sent null,
            // null is passed to registerCallBack.
            IBinder arg0_69 = data.readStrongBinder();
            this.registerCallBack(arg0_69);
            // Only the exception header is written because the method returns nothing, and the
            // Proxy reads nothing after readException.
            reply.writeNoException();
            return true;
         // The only handled case that skips enforceInterface. It writes just the descriptor
         // string, with no exception header, and returns true.
         case 1598968902:
            reply.writeString("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
            return true;
         default:
            // Codes not listed above, including any above 69, go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Client side of the contract, used when the service lives in another process. It holds only
       * the remote binder, so calls through it carry no state from one to the next. Every method
       * obtains two Parcels, writes the token and arguments, transacts, reads the exception header
       * and the result, and recycles both Parcels in a finally block.
       */
      private static class Proxy implements IBluetoothInterface {
         /**
          * Set once in the constructor and never reassigned; every method transacts on it.
          */
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         /**
          * Returns the wrapped remote binder, not this Proxy. Passing the result to asInterface
          * again yields a new Proxy around the same binder.
          */
         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Returns the descriptor text, which matches the token every method below writes first.
          */
         public String getInterfaceDescriptor() {
            return "com.vallanix.midwareproxy.binder.service.IBluetoothInterface";
         }

         /**
          * Sends code 1 with only the token. The finally block recycles both Parcels even when
          * transact or readException throws. The result is copied into ret first, because the
          * reply cannot be read once recycled.
          */
         public boolean isEnabled() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean _result = false;

            boolean ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               // Flags 0 makes the call synchronous: transact waits until the service has written
               // the reply.
               this.mRemote.transact(1, _data, _reply, 0);
               // readException rethrows any exception the service recorded in the reply header, so
               // it must run before the result is read.
               _reply.readException();
               int _result1 = _reply.readInt();
               if (_result1 != 0) {
                  _result = true;
               }

               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 2. The labeled block gives two exits. A reply int of 0 breaks out of
          * readReply, runs the finally that recycles both Parcels, and returns success, still
          * false. Any other value sets success to true and returns it from inside the block.
          * Either way, 0 gives false and 1 gives true.
          */
         public boolean enable() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(2, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  // break readReply leaves the labeled block, but the enclosing finally still runs
                  // first, so neither Parcel is left unrecycled on this path.
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 3 and decodes the reply like enable: 0 returns false, anything else true. A
          * RemoteException from transact propagates after both Parcels are recycled, so a failed
          * call shows up as an exception, never as false.
          */
         public boolean disable() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(3, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 4 and returns the reply string unchanged; null on the service side arrives
          * as null here.
          */
         public String getHostBTAddress() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(4, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 5. It has the same shape as the address getter and differs only in the code,
          * so swapping the two codes would swap address and name with no error.
          */
         public String getHostBTName() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(5, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 6 with the name written after the token, the order in which case 6 of
          * onTransact reads. A reply of 0 exits the labeled block and returns false; a non-zero
          * reply returns true.
          */
         public boolean setHostBTName(String name) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(name);
                  this.mRemote.transact(6, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 7. The string parameter, here called name, is the value the service reads as
          * its single argument, and the boolean is decoded as in setHostBTName.
          */
         public boolean setPin(String name) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(name);
                  this.mRemote.transact(7, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 8 and returns whatever string the service wrote, null included.
          */
         public String getPin() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(8, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 9 with no arguments and returns the string without parsing it.
          */
         public String getVersion() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(9, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 10 with the flag as 1 or 0. success starts as true here, but that starting
          * value never decides the result. A reply of 0 breaks out, and the method returns the
          * literal false after the block. A non-zero reply sets success to true and returns it. So
          * reply 0 gives false and reply 1 gives true, as in the other boolean methods.
          */
         public boolean autoConnect(boolean bAuto) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = true;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeInt(bAuto ? 1 : 0);
                  this.mRemote.transact(10, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            // Reached only through the break on a zero reply, so false is returned directly.
            ret = false;
            return ret;
         }

         /**
          * Sends code 11 with the flag encoded as 1 or 0 and follows the same two exits as
          * autoConnect. A zero reply returns false after the block; a non-zero reply returns true
          * from inside it.
          */
         public boolean autoReply(boolean bAuto) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = true;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeInt(bAuto ? 1 : 0);
                  this.mRemote.transact(11, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = false;
            return ret;
         }

         /**
          * Sends code 12 with no argument and reads the setting back as an int, non-zero meaning
          * true. Nothing autoConnect sent is cached, so each call asks the service.
          */
         public boolean isAutoConnect() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(12, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 13 and decodes the reply int the same way: 0 gives false, any other value
          * true.
          */
         public boolean isAutoReply() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(13, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 14 and returns the reply int unchanged. Each index lookup below is its own
          * transaction, so this count can be out of date by the time an index is used. The service
          * decides what an index past the end returns.
          */
         public int getPairedDeviceNums() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(14, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 15 with the index written as an int after the token. The address string is
          * returned as read, null included.
          */
         public String getPairedDeviceAddress(int devID) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(devID);
               this.mRemote.transact(15, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 16 with the same index layout as getPairedDeviceAddress. The name and the
          * address for index 2, for example, come from two separate round trips.
          */
         public String getPairedDeviceName(int devID) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(devID);
               this.mRemote.transact(16, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 17 with the address string as the only argument. A zero reply returns false
          * and any other value true.
          */
         public boolean deletePairedDevice(String devAddr) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(devAddr);
                  this.mRemote.transact(17, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 18 with the address string. The boolean reports only what the service
          * returned; failing to reach the service surfaces as RemoteException, not as false.
          */
         public boolean connectDevice(String devAddr) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(devAddr);
                  this.mRemote.transact(18, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 19 with no arguments and reads the state as an int, where 0 means false.
          */
         public boolean isDeviceConnected() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(19, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 20 and returns the reply string directly, with no parsing of the address.
          */
         public String getConnectedDevAddr() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(20, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 21. The address and the name of the connected device come from two
          * independent transactions, so a device change between them can pair a name with a
          * different address.
          */
         public String getConnectedDevName() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(21, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 22 with no argument, unlike connectA2DPDev, which sends code 32 with an
          * address. A reply of 0 decodes to false, any other value to true.
          */
         public boolean connectA2DP() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(22, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 23 with only the token. A zero reply exits the labeled block and returns
          * false.
          */
         public boolean disconnectA2DP() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(23, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 24 and reads the state back; it does not look at what connectA2DP or
          * disconnectA2DP last returned.
          */
         public boolean isA2DPConnected() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(24, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 25 and turns the reply int into a boolean, zero being false.
          */
         public boolean isPlaying() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(25, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 26. play, pause, prev and next, codes 26 to 29, are laid out identically and
          * differ only in the code, so a wrong code in one of them sends a different command
          * without any error.
          */
         public boolean play() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(26, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 27 with no arguments and returns true only when the reply int is non-zero.
          */
         public boolean pause() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(27, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 28. A zero reply leaves the labeled block, and the method returns false from
          * after it.
          */
         public boolean prev() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(28, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 29. A non-zero reply such as 1 sets success and returns true from inside the
          * block.
          */
         public boolean next() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(29, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 30 and returns the raw reply int.
          */
         public int getPosition() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(30, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 31. Position and duration come from separate transactions, so a ratio built
          * from them, such as position 30 over duration 120 giving one quarter, mixes two moments
          * in time.
          */
         public int getDuration() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(31, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 32 with the target address after the token, matching case 32, which reads
          * one string.
          */
         public boolean connectA2DPDev(String devAddr) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(devAddr);
                  this.mRemote.transact(32, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 33 and returns the address string as read, null included.
          */
         public String getA2DPConnectedDevAddr() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(33, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 34. As with codes 20 and 21, name and address are separate calls that can
          * straddle a change of device.
          */
         public String getA2DPConnectedDevName() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(34, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 35 with no arguments; the variant that takes a device address is
          * connectHFPDev on code 36.
          */
         public boolean connectHFP() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(35, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 36 with the address string and decodes the reply int as non-zero meaning
          * true.
          */
         public boolean connectHFPDev(String devAddr) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(devAddr);
                  this.mRemote.transact(36, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 37; a zero reply returns false and any other value true.
          */
         public boolean disconnectHFP() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(37, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 38 and reads the connection state as an int, 0 being false.
          */
         public boolean isHFPConnected() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(38, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 39 with no arguments. answerCall, rejectCall and terminateCall, on codes 39,
          * 40 and 42, share one layout and differ only by code.
          */
         public boolean answerCall() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(39, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 40. The boolean is whatever the service returned, decoded from an int.
          */
         public boolean rejectCall() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(40, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 41 and returns the state int without mapping, so its meaning is set by the
          * service.
          */
         public int getHFPState() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(41, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 42. Code 41 in between belongs to getHFPState, because codes follow
          * declaration order, not grouping by kind.
          */
         public boolean terminateCall() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(42, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 43 with the number string written unchanged. The Proxy does no trimming or
          * format check, so an empty string or null reaches the service as given.
          */
         public boolean callOut(String number) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeString(number);
                  this.mRemote.transact(43, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 44 with no argument. The Proxy keeps nothing from an earlier callOut, so the
          * service alone chooses what is dialled.
          */
         public boolean reDial() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(44, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 45 with the flag as 1 or 0. As in autoConnect, success starts as true, yet a
          * zero reply exits to the return of the literal false, so the result is true only for a
          * non-zero reply.
          */
         public boolean muteMic(boolean bMute) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = true;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeInt(bMute ? 1 : 0);
                  this.mRemote.transact(45, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = false;
            return ret;
         }

         /**
          * Sends code 46 and returns the number string as read; null arrives as null.
          */
         public String getCallerNum() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(46, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 47 with the byte written by writeByte, the counterpart of readByte in case
          * 47. The reply decodes to a boolean as in the other methods.
          */
         public boolean sendDTMF(byte dtmf) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeByte(dtmf);
                  this.mRemote.transact(47, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 48 with the int argument after the token; the value is not range-checked
          * before sending.
          */
         public boolean syncPhonebook(int syncType) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeInt(syncType);
                  this.mRemote.transact(48, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 49 and returns the reply int unchanged.
          */
         public int getCallTime() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(49, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 50 with the int selector. The current selection can be read back through
          * isPhoneOrDevice on code 51.
          */
         public boolean switchDevOrPhone(int devOrPho) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeInt(devOrPho);
                  this.mRemote.transact(50, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 51. Despite the is prefix, the reply is returned as a raw int, not decoded
          * to a boolean, so values other than 0 and 1 reach the caller unchanged.
          */
         public int isPhoneOrDevice() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(51, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 52 and decodes the mute state, non-zero meaning true. It reads the service's
          * state, not anything muteMic sent.
          */
         public boolean isMicMute() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(52, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 53 with the int action. The Proxy names the parameter action while the
          * interface calls it code, but only its position in the Parcel matters.
          */
         public boolean enhancedCallCtrl(int action) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  _data.writeInt(action);
                  this.mRemote.transact(53, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 54. true means only that the service returned non-zero for the request.
          */
         public boolean startDevInquiry() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(54, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 55 with no arguments; a zero reply gives false, anything else true.
          */
         public boolean stopDevInquiry() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(55, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 56 and reads the inquiry state as a boolean, 0 being false.
          */
         public boolean getInquiryState() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(56, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 57 and reports the service's phonebook flag as a boolean decoded from an
          * int.
          */
         public boolean isSyncPhoneBookNow() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(57, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 58. It has the same layout as isSyncPhoneBookNow with only the code changed.
          */
         public boolean isSyncCallLogNow() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();
            boolean success = false;

            boolean ret;
            readReply: {
               try {
                  _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
                  this.mRemote.transact(58, _data, _reply, 0);
                  _reply.readException();
                  int _result = _reply.readInt();
                  if (_result == 0) {
                     break readReply;
                  }

                  success = true;
               } finally {
                  _reply.recycle();
                  _data.recycle();
               }

               ret = success;
               return ret;
            }

            ret = success;
            return ret;
         }

         /**
          * Sends code 59 and returns the reply int as is. The Proxy holds no result set, so later
          * getCount and positional calls depend only on what the service keeps between
          * transactions.
          */
         public int queryContact() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(59, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 60. Like queryContact, it returns the raw int and leaves any result state on
          * the service side.
          */
         public int queryCallHistory() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(60, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 61 with no arguments, so the count depends on state the service holds, not
          * on anything passed here.
          */
         public int getCount() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               this.mRemote.transact(61, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 62 with the position as an int. The string returned is whatever the service
          * wrote for that position, null included.
          */
         public String getFullName(int position) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(position);
               this.mRemote.transact(62, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 63 with the same position layout as getFullName. Name and number for one
          * entry are two round trips.
          */
         public String getTelNumber(int position) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(position);
               this.mRemote.transact(63, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 64 and returns the raw int for the given position.
          */
         public int getMemoryType(int position) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(position);
               this.mRemote.transact(64, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 65 with the position. The call history and contact getters use different
          * codes but the same layout, so mixing the codes up returns data from the other list.
          */
         public String getCallHistoryName(int position) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(position);
               this.mRemote.transact(65, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 66 with the position and returns the number string, null included.
          */
         public String getCallHistoryTelNumber(int position) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(position);
               this.mRemote.transact(66, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 67 and returns the call type int unchanged for the caller to interpret.
          */
         public int getCallType(int position) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            int ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeInt(position);
               this.mRemote.transact(67, _data, _reply, 0);
               _reply.readException();
               int _result = _reply.readInt();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 68 with the number string and returns the name string the service wrote;
          * null is possible in either direction.
          */
         public String getContactNameByTelNumber(String number) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String ret;
            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeString(number);
               this.mRemote.transact(68, _data, _reply, 0);
               _reply.readException();
               String _result = _reply.readString();
               ret = _result;
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return ret;
         }

         /**
          * Sends code 69 with the callback written as a strong binder reference, which lets the
          * service call back into this process. There is no result: after readException the reply
          * holds nothing, matching case 69, which writes only the exception header.
          */
         public void registerCallBack(IBinder callbackInterface) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            try {
               _data.writeInterfaceToken("com.vallanix.midwareproxy.binder.service.IBluetoothInterface");
               _data.writeStrongBinder(callbackInterface);
               this.mRemote.transact(69, _data, _reply, 0);
               _reply.readException();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

         }
      }
   }
}
