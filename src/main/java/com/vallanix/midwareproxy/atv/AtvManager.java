/*
 * Wraps a remote ATV binder service behind a lazily created singleton and forwards tuning, search,
 * seek, mute and listener calls to its IAtvInterface proxy. The constructor binds once through
 * getServiceConnection, which turns the binder from connectService into a proxy kept in a static
 * field. getAtvManager returns null while that proxy is absent, so callers can tell whether the
 * service is bound. When the service dies, serviceDied rebinds before handing on to the base
 * class.
 */
package com.vallanix.midwareproxy.atv;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.atv.aidl.IATVInfoChangeListener;
import com.vallanix.midwareproxy.binder.service.IAtvInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

public class AtvManager extends ServiceConnection {
    /**
     * Created on the first getAtvManager call and kept even when binding fails, so a later call
     * can return it once mService is set.
     */
    private static AtvManager mAtvManager = null;
    private IBinder mGetServiceObj = null;
    /**
     * Null means not bound; getServiceConnection replaces it on every bind attempt.
     */
    private static IAtvInterface mService = null;
    public static final String KEY_SCAN_FINISHED = "scanFinished";
    public static final int STATE_NO_PARKING = 0;
    public static final int STATE_PARKIING = 1;


    /**
     * The instance is always cached, but callers get null whenever mService is null.
     */
    public static AtvManager getAtvManager() {
        if(mAtvManager == null) mAtvManager = new AtvManager();
        return mService==null?null:mAtvManager;
    }

    private AtvManager(){
        getServiceConnection();
    }

    @Override
    public boolean getServiceConnection() {
        boolean result = false;
        // Raw binder for "vallanix.atv"; null when the service cannot be reached.
        mGetServiceObj = connectService();
        if(mGetServiceObj != null ){
            Log.e("AtvManager", "getServiceConnection");
            mService = IAtvInterface.Stub.asInterface(mGetServiceObj);
            result = true;
        }else{
            // Clearing the proxy makes getAtvManager report null instead of handing back a stale
            // proxy.
            mService = null;
        }
        return result;
    }

    @Override
    public String getServiceName() {
        return "vallanix.atv";
    }

    @Override
    public void serviceReConnected(){
        super.serviceReConnected();

    }

    @Override
    public void serviceDied(){
        // Rebinding first means mService already holds the new proxy, or null, when the base
        // class's handling runs.
        getServiceConnection();
        super.serviceDied();
    }

    /**
     * Returns the service's answer, or false when the remote call throws RemoteException, which is
     * only printed; the tuning, search, seek and mute methods below all follow this pattern.
     */
    public boolean atvTuneAs() {
        boolean call = false;
        try {
            call = mService.atvTuneAs();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvTunePs() {
        boolean call = false;
        try {
            call = mService.atvTunePs();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvTuneUp() {
        boolean call = false;
        try {
            call = mService.atvTuneUp();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvTuneDown() {
        boolean call = false;
        try {
            call = mService.atvTunedown();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvSearchUp() {
        boolean call = false;
        try {
            call = mService.atvSearchUp();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvSearchDown() {
        boolean call = false;
        try {
            call = mService.atvSearchDown();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvseekChannel() {
        boolean call = false;
        try {
            call = mService.atvSeekChannel();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvMute() {
        boolean call = false;
        try {
            call = mService.atvMute();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvtuneValidUp() {
        boolean call = false;
        try {
            call = mService.atvtuneValidUp();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    public boolean atvtuneValidDown() {
        boolean call = false;
        try {
            call = mService.atvtuneValidDown();
        }catch (RemoteException e){
            e.printStackTrace();
        }
        return call;
    }
    /**
     * The listener is registered on the service side; a RemoteException is printed and the
     * registration is simply lost.
     */
    public void setAtvInfoChangeListener(IATVInfoChangeListener listener) {
        try {
            mService.setATVInfoChangeListener(listener);
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }
    public void removeAtvInfoChangeListener(IATVInfoChangeListener listener) {
        try {
            mService.removeATVInfoChangeListener(listener);
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }

}
