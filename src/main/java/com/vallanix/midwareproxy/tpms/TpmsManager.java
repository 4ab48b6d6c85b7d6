/*
 * Client-side proxy for a tire-pressure service reached over binder. The constructor calls
 * getServiceConnection, which takes a binder from the base class's connectService and wraps it
 * into the static mService, or sets mService to null. Every forwarding method checks mService
 * first and catches RemoteException, so an unbound or failing service yields null, false, 0 or a
 * silent no-op instead of an exception. getTpmsManager keeps one lazily built instance but hands
 * it out only while a service is bound. Two static helpers decode status bytes into boolean arrays
 * without touching the service.
 */
package com.vallanix.midwareproxy.tpms;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.IDoorStatusCallback;
import com.vallanix.midwareproxy.binder.callback.ISpeedCallback;
import com.vallanix.midwareproxy.binder.callback.ITpmsCallback;
import com.vallanix.midwareproxy.binder.service.ITpmsServiceInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

/**
 * Connects to the "vallanix.tpms" service and forwards calls to it. mService is static, so every
 * instance shares the latest connection.
 */
public class TpmsManager extends ServiceConnection {

    /**
     * Built once by getTpmsManager and never cleared, so the constructor's connection attempt runs
     * only on the first call.
     */
    private static TpmsManager mManager;
    /**
     * Null whenever the last connectService returned no binder.
     */
    private static ITpmsServiceInterface mService;
    private IBinder mBinder;
    /**
     * Size of the array from getErrorInfo, which fills entries 0 to 4.
     */
    public final static byte ERROR_ARRAY_LENGTH = 5;

    public TpmsManager() {
        getServiceConnection();
    }

    public interface TirePosition {
        static int FL =0;
        static int FR =1;
        static int RL =2;
        static int RR =3;
    }

    /**
     * Values 1 and 4 equal the low-three-bit patterns that getErrorInfo maps to entries 0 and 1.
     */
    public interface PressureStatus {
        static int SERIOUS_LOWER =1;
        static int NORMAL =0;
        static int SERIOUS_HIGHER =4;
    }

    public interface TemperatureStauts {
        static int SERIOUS_HIGHER =4;
        static int NORMAL =0;
    }

    public interface DataType {
        static int WARN_TYPE =0;
        static int PRESSURE_TYPE =1;
        static int TEMPERATURE_TYPE =2;
    }

    /**
     * Once the instance exists this method does not retry the connection, so it keeps returning
     * null until getServiceConnection succeeds through another path.
     */
    public static TpmsManager getTpmsManager()
    {
        if (mManager ==null){
            mManager =new TpmsManager();
        }
        if (mService == null){
            Log.d("TPMS", "class:TpmsManager  error:mService is null...");
            return null;
        }
        return mManager;
    }


    /**
     * Null covers both an unbound service and a failed remote call.
     */
    public int[] getAllTpmsData(){
        if (mService !=null){
            try {
                return mService.getAllTpmsData();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 是否有胎压设备
     * @return tpms device state
     */
    public boolean hasTpmsDevice(){
        // The false default covers a missing service and a remote failure alike.
        boolean deviceState = false;
        try {
            if (mService != null) {
                deviceState = mService.getDeviceState();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return deviceState;
    }

    public float getSpeed(){
        float speed = 0 ;
        try{
            // A zero result cannot be told apart from a failure or an unbound service.
            speed = mService != null ? mService.getSpeed() : 0;
        }catch (RemoteException e)
        {e.printStackTrace();}
        return speed;
    }


    public byte getDoorStatus(){
        // Zero is also the failure value, so callers cannot tell a failure from a status with no
        // bits set.
        byte doorStatus = 0 ;
        try{
            doorStatus = mService != null ? mService.getDoorStatus() : 0;
        }catch (RemoteException e)
        {e.printStackTrace();}
        return doorStatus;
    }

    /**
     * When unbound the callback is dropped without notice, so a caller must register again after a
     * reconnect.
     */
    public void registerTpmsCallback(ITpmsCallback iTpmsCallback)
    {try {
        if (mService != null)
            mService.registerTpmsCallback(iTpmsCallback);
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    }

    public void registerDoorStatusCallback(IDoorStatusCallback iDoorStatusCallback)
    {try {
        if (mService != null)
            mService.registerDoorStatusCallback(iDoorStatusCallback);
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    }

    public void unregisterSpeedCallback()
    {try {
        if (mService != null)
            mService.unregisterSpeedCallback();
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    }

    public void registerSpeedCallback(ISpeedCallback iSpeedCallback)
    {try {
        if (mService != null)
            mService.registerSpeedCallback(iSpeedCallback);
    } catch (RemoteException e) {
        e.printStackTrace();
    }


    }

    public void unregisterDoorStatusCallback()
    {try {
        if (mService != null)
            mService.unregisterDoorStatusCallback();
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    }

    public void unregisterTpmsCallback()
    {try {
        if (mService != null)
            mService.unregisterTpmsCallback();
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    }

    /**
     * The position is passed to exchangeTyre unchanged.
     */
    public void exchangeTyrePosition(int position)
    {try {
        if (mService != null)
            mService.exchangeTyre(position);
    } catch (RemoteException e) {
        e.printStackTrace();
    }

    }



    public static boolean[] getDoorStatusInfo(byte doorStatus){
        boolean[] doorArray = new boolean[6];
        for (int idx=0; idx<doorArray.length; idx++){
            doorArray[idx] = false;
        }

        // one flag per bit, starting at the highest bit
        for (int doorIndex=0; doorIndex<doorArray.length; doorIndex++){
            // Shift binds tighter than &, so this tests bits 7 down to 2 and ignores bits 1 and 0;
            // sign extension of the byte does not affect these masks. For 0xA0 the result is
            // [true,false,true,false,false,false].
            if ((0x80>>doorIndex&doorStatus) != 0){
                doorArray[doorIndex] = true ;
            }else {
                doorArray[doorIndex] = false ;
            }
        }
        return doorArray;
    }

    public static boolean[] getErrorInfo(byte errorStatus){
        boolean[] errorArray = new boolean[ERROR_ARRAY_LENGTH];
        for (int idx=0; idx<errorArray.length; idx++){
            errorArray[idx] = false;
        }
        //entries 0 and 1
        byte pressureAlert = (byte) (0x07 & errorStatus);//pressure alert
        if(pressureAlert==0x01){
            errorArray[0] = true;
            errorArray[1] = false;
        }else if(pressureAlert==0x04){
            errorArray[1] = true;
            errorArray[0] = false;
        }
        //ofset 5
        if(((byte) (0x20&errorStatus))!=0){
            errorArray[2] = true;
        }else{
            errorArray[2] = false;
        }
        //ofset 6
        if(((byte) (0x40&errorStatus))!=0){
            errorArray[3] = true;
        }else{
            errorArray[3]= false;
        }
        //ofset 7
        if(((byte) (0x80&errorStatus))!=0){
            errorArray[4] = true;
        }else{
            errorArray[4] = false;
        }
        return errorArray ;
    }

    @Override
    public String getServiceName() {
        return "vallanix.tpms";
    }

    @Override
    public void serviceReConnected() {
        super.serviceReConnected();
    }

    /**
     * Reconnecting before super means mService is already refreshed, possibly to null, when the
     * base class handles the death.
     */
    @Override
    public void serviceDied() {
        getServiceConnection();
        super.serviceDied();
    }


    @Override
    public boolean getServiceConnection() {
        mBinder = connectService();
        if(mBinder != null)
        {
            mService = ITpmsServiceInterface.Stub.asInterface(mBinder);
            return true;
        }else{
            // Clearing mService here makes every forwarding method fall back to its default.
            mService = null;
            return false;
        }
    }


}
