/*
 * Wraps the "vallanix.misc" binder service in one lazily built instance whose query and command
 * methods forward to the static service and fall back to fixed defaults when the call cannot be
 * made. Building the instance connects at once and registers a camera-state stub with the service.
 * Incoming camera callbacks arrive on binder threads and are posted to mCameraStateEventHandler,
 * which fans them out to the registered CameraStateListener list. Progress, error and battery
 * reports go the same way through mEventHandler to the single update and error listeners.
 */
package com.vallanix.midwareproxy.misc;

import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.ICameraStateCallback;
import com.vallanix.midwareproxy.binder.callback.IMiscOperationCallBackInterface;
import com.vallanix.midwareproxy.binder.service.IMiscOperationInterface;
import com.vallanix.midwareproxy.misc.aidl.ICarPlayMiscListener;
import com.vallanix.midwareproxy.misc.aidl.ILightOnChangedCallback;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton proxy for the "vallanix.misc" service; every call goes through the static binder fetched
 * when the single instance is built.
 */
public class MiscOperation extends ServiceConnection {

    @Override
    public String getServiceName() {
        return "vallanix.misc";
    }

    private static final String TAG = "Misc";

    /**
     * Static and shared with every caller; it is set again on each getServiceConnection, and it is
     * null after a failed connect.
     */
    private static IMiscOperationInterface mMcuOperationService = null;

    private static MiscOperation mMcuOperation = null;

    /**
     * Guarded by synchronizing on the list itself, both when registering and when dispatching; it
     * never holds the same listener twice.
     */
    private List<CameraStateListener> mCameraStateCallBackListeners = new ArrayList<CameraStateListener>();



    private McuUpdateListener mMcuUpdateListener;
    private ErrorListener mErrorListener;
    /**
     * These values are used as Message.what codes by mEventHandler; each report kind needs its own
     * value for the switch to route it.
     */
    private final int mMsgMcuUpdate = 0x00;
    private final int mMsgErrorReports = 0x01;
    private final int mMsgBatteryState = 0x02;

    public interface McuUpdateListener {
        void onMcuUpdate(int has, int total);

        void onBatteryState(int arg1, int arg2);
    }

    public interface ErrorListener {
        void onErrorReports(int err);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the instance, so
     * listener callbacks run on that thread. Every message, error reports included, is dropped
     * while mMcuUpdateListener is null.
     */
    private Handler mEventHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (mMcuUpdateListener == null) {
                Log.i(TAG, "mMcuUpdateListener is null");
                return;
            }

            switch (msg.what) {
                case mMsgMcuUpdate:
                    mMcuUpdateListener.onMcuUpdate(msg.arg1, msg.arg2);
                    break;
                case mMsgErrorReports:
                    mErrorListener.onErrorReports(msg.arg1);
                    break;
                case mMsgBatteryState:
                    mMcuUpdateListener.onBatteryState(msg.arg1, msg.arg2);
                    break;
            }
        }
    };

    private MiscOperation() {
        super();
        // Connecting here means the first getMcuOperationInstant call does the binder lookup and
        // registers the camera callback before it returns.
        getServiceConnection();
    }

    /**
     * The instance is created only on the first call; later calls return it without trying to
     * connect again.
     */
    public static MiscOperation getMcuOperationInstant() {
        if (mMcuOperation == null) {
            mMcuOperation = new MiscOperation();
        }
        return mMcuOperation;
    }

    /**
     * Returns false and clears the static service when no binder is available.
     */
    @Override
    public boolean getServiceConnection() {
        IBinder serviceObj = super.connectService();
        if (serviceObj != null) {
            mMcuOperationService = IMiscOperationInterface.Stub.asInterface(serviceObj);
            Log.i(TAG, "McuOperation Service connected:");
            try {
                // A new stub is registered on each successful connection, so camera events start
                // flowing as soon as the instance exists.
                mMcuOperationService.registerCameraStateCallback(new CameraStateCallBackImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            // Clearing the field makes the null-checked methods return their defaults, while the
            // unchecked ones fall into their catch blocks.
            mMcuOperationService = null;
            Log.i(TAG, "McuOperation Service not connected:");
            return false;
        }
    }


    /**
     * Binder stub whose methods run on binder threads; each forwards to a private method that
     * posts a message, so listeners run on the handler's thread instead.
     */
    private final class MiscOperationCallBackImpl
            extends IMiscOperationCallBackInterface.Stub {

        @Override
        public void progressReports(int has, int total) throws RemoteException {
            MiscOperation.this.progressReports(has, total);
        }

        @Override
        public void errorReports(int error) throws RemoteException {
            MiscOperation.this.errorReports(error);
        }

        @Override
        public void batteryThreadStateReports(int arg1, int arg2) throws RemoteException {
            MiscOperation.this.batteryThreadStateReports(arg1, arg2);
        }
    }

    private void progressReports(int has, int total) {
        if (mEventHandler != null) {
            // arg1 carries the done count and arg2 the total, which reach onMcuUpdate in that
            // order.
            Message m = mEventHandler.obtainMessage(mMsgMcuUpdate, has, total);
            mEventHandler.sendMessage(m);
        }
    }

    private void errorReports(int err) {
        if (mEventHandler != null) {
            // Only arg1 carries the error code; arg2 is filled with 0 to fit the obtainMessage
            // signature.
            Message m = mEventHandler.obtainMessage(mMsgErrorReports, err, 0);
            mEventHandler.sendMessage(m);
        }
    }


    private void batteryThreadStateReports(int arg1, int arg2) {
        if (mEventHandler != null) {
            Message m = mEventHandler.obtainMessage(mMsgBatteryState, arg1, arg2);
            mEventHandler.sendMessage(m);
        }
    }

    /**
     * This method checks for a null service before calling and catches only RemoteException, so a
     * missing service gives false without any exception.
     */
    public boolean muteSource() {

        boolean state = false;
        try {
            if (mMcuOperationService != null) {
                state = mMcuOperationService.muteSource();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return state;
    }

    public boolean unmuteSource() {

        boolean state = false;
        try {
            // With no null check, a null service throws NullPointerException, which the broad
            // catch absorbs, so the result stays false.
            state = mMcuOperationService.unmuteSource();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public boolean getParkingState() {
        boolean state = false;
        try {
            state = mMcuOperationService.getParkingState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public int getBluetoothCurrentState() {
        // The caller gets 300 when the call fails or the service is missing.
        int state = 300;
        try {
            state = mMcuOperationService.getBluetoothCurrentState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public int getHfpCurrentState(String address) {
        // Returns 110 when the call cannot be made; getA2dpCurrentState uses the same default.
        int state = 110;
        try {
            state = mMcuOperationService.getHfpCurrentState(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public int getA2dpCurrentState() {
        int state = 110;
        try {
            state = mMcuOperationService.getA2dpCurrentState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public int getConnectedHfpDeviceCount() {
        int state = 0;
        try {
            state = mMcuOperationService.getConnectedHfpDeviceCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;

    }

    public String getHfpConnectedDeviceAddress() {
        // The preset address string is returned unchanged when the call fails.
        String state = "00:00:00:00:00:00";
        try {
            state = mMcuOperationService.getHfpConnectedDeviceAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    /**
     * The camera getters return false while the service is not connected.
     */
    public boolean getCameraLeftState() {
        boolean result = false;
        try {
            result = mMcuOperationService.getCameraLeftState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean getCameraRightState() {
        boolean result = false;
        try {
            result = mMcuOperationService.getCameraRightState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    public boolean getCameraRearState() {
        boolean result = false;
        try {
            result = mMcuOperationService.getCameraRearState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void requstSpeakerTest() {
        try {
            mMcuOperationService.requstSpeakerTest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isExistDisc() {
        boolean result = false;
        try {
            result = mMcuOperationService.isExistDisc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean isNewDisc() {
        boolean result = false;
        try {
            result = mMcuOperationService.isNewDisc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getWireSpeedState() {
        // Returns 0 when the call cannot be made, the same value a real reading of 0 would give.
        int result = 0;
        try {
            result = mMcuOperationService.getWireSpeedState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Duplicates are detected through contains, that is by equals, so registering the same
     * listener twice leaves one entry.
     */
    public void registerCameraStateCallBackListenrs(CameraStateListener mCallBackListener) {
        synchronized (mCameraStateCallBackListeners) {
            if (!mCameraStateCallBackListeners.contains(mCallBackListener)) {
                mCameraStateCallBackListeners.add(mCallBackListener);
            }
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public void unRegisterCallBackListenrs(CameraStateListener mCallBackListener) {
        synchronized (mCameraStateCallBackListeners) {
            if (mCameraStateCallBackListeners.contains(mCallBackListener)) {
                mCameraStateCallBackListeners.remove(mCallBackListener);
            }
        }
    }

    /**
     * Takes no argument, so it tells the service to drop its speed listener without naming one.
     */
    public void unregisterSpeedCallback() {
        try {
            mMcuOperationService.unRegisteWireLineSpeedListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RemoteException-free calls reach the service; any failure, including a null service, is
     * printed and ignored.
     */
    public void registerSpeedCallback(ILightOnChangedCallback iSpeedCallback) {
        try {
            mMcuOperationService.registerWireLineSpeedListener(iSpeedCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each constant's ordinal is used as Message.what, and the handler maps it back through
     * values(), so both sides stay in step if the order changes.
     */
    private enum CALLBACK_MSG {
        onCameraLeftStateChanged, onCameraRightStateChanged, onCameraRearStateChanged, onCameraStateChanged
    }

    /**
     * Also built with the no-argument Handler, so camera listeners run on the Looper of the thread
     * that created the instance. Messages arriving while no listener is registered are discarded,
     * not held for later listeners.
     */
    private Handler mCameraStateEventHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (mCameraStateCallBackListeners == null || mCameraStateCallBackListeners.size() == 0) {

                Log.e("Misc", "mCameraStateCallBackListeners is null");
                return;
            }
            // For example cameraRearStateChange posts what = 2, and values()[2] is
            // onCameraRearStateChanged; a what outside 0 to 3 would throw
            // ArrayIndexOutOfBoundsException.
            CALLBACK_MSG msgCode = CALLBACK_MSG.values()[msg.what];

            switch (msgCode) {

                case onCameraLeftStateChanged:
                    synchronized (mCameraStateCallBackListeners) {
                        for (int i = 0; i < mCameraStateCallBackListeners.size(); i++) {
                            // obj holds the Boolean boxed from the state passed to obtainMessage,
                            // unboxed here for each listener.
                            boolean state = (boolean) msg.obj;
                            mCameraStateCallBackListeners.get(i).onCameraLeftStateChanged(state);
                        }
                    }
                    break;
                case onCameraRightStateChanged:
                    synchronized (mCameraStateCallBackListeners) {
                        for (int i = 0; i < mCameraStateCallBackListeners.size(); i++) {
                            boolean state = (boolean) msg.obj;
                            mCameraStateCallBackListeners.get(i).onCameraRightStateChanged(state);
                        }
                    }
                    break;
                case onCameraRearStateChanged:
                    synchronized (mCameraStateCallBackListeners) {
                        for (int i = 0; i < mCameraStateCallBackListeners.size(); i++) {
                            boolean state = (boolean) msg.obj;
                            mCameraStateCallBackListeners.get(i).onCameraRearStateChanged(state);
                        }
                    }
                    break;
                case onCameraStateChanged:
                    synchronized (mCameraStateCallBackListeners) {
                        for (int i = 0; i < mCameraStateCallBackListeners.size(); i++) {
                            // obj is the CameraState built in cameraStateChange.
                            CameraState state = (CameraState) msg.obj;
                            // The listener takes the flags in the order left, rear, right.
                            mCameraStateCallBackListeners.get(i).
                                    onCameraStateChanged(state.isLeftState(), state.isRearState(), state.isRightState());
                        }
                    }

            }

        }
    };


    /**
     * Registered with the service in getServiceConnection; each method only hands its arguments to
     * a private method that posts to mCameraStateEventHandler.
     */
    private final class CameraStateCallBackImpl extends ICameraStateCallback
            .Stub {

        @Override
        public void onCameraLeftStateChanged(boolean state) throws RemoteException {
            MiscOperation.this.cameraLeftStateChange(state);
        }

        @Override
        public void onCameraRightStateChanged(boolean state) throws RemoteException {
            MiscOperation.this.cameraRightStateChange(state);
        }

        @Override
        public void onCameraRearStateChanged(boolean state) throws RemoteException {
            MiscOperation.this.cameraRearStateChange(state);
        }

        @Override
        public void onCameraStateChanged(boolean leftState, boolean rightState, boolean rearState) throws RemoteException {
            MiscOperation.this.cameraStateChange(leftState, rightState, rearState);
        }
    }

    private void cameraLeftStateChange(boolean state) {

        // Dropping any still-pending message of the same kind first means a burst of changes
        // delivers only the latest state, not every step.
        mCameraStateEventHandler.removeMessages(CALLBACK_MSG.onCameraLeftStateChanged.ordinal());
        Message m = mCameraStateEventHandler.obtainMessage(CALLBACK_MSG
                .onCameraLeftStateChanged.ordinal(), 0, 0, state);
        mCameraStateEventHandler.sendMessage(m);

    }

    private void cameraRightStateChange(boolean state) {
        mCameraStateEventHandler.removeMessages(CALLBACK_MSG.onCameraRightStateChanged.ordinal());
        Message m = mCameraStateEventHandler.obtainMessage(CALLBACK_MSG
                .onCameraRightStateChanged.ordinal(), 0, 0, state);
        mCameraStateEventHandler.sendMessage(m);


    }

    private void cameraRearStateChange(boolean state) {
        mCameraStateEventHandler.removeMessages(CALLBACK_MSG.onCameraRearStateChanged.ordinal());
        Message m = mCameraStateEventHandler.obtainMessage(CALLBACK_MSG
                .onCameraRearStateChanged.ordinal(), 0, 0, state);
        mCameraStateEventHandler.sendMessage(m);

    }


    private void cameraStateChange(boolean leftState, boolean rightState, boolean rearState) {
        mCameraStateEventHandler.removeMessages(CALLBACK_MSG.onCameraStateChanged.ordinal());

        // The three flags are packed into one object because a Message carries a single obj.
        CameraState cs = new CameraState();
        cs.setLeftState(leftState);
        cs.setRightState(rightState);
        cs.setRearState(rearState);

        Message m = mCameraStateEventHandler.obtainMessage(CALLBACK_MSG.onCameraStateChanged.ordinal(), 0, 0, cs);
        mCameraStateEventHandler.sendMessage(m);
    }


    /**
     * Returns -1 if the remote call fails.
     */
    public int switchCarplayPhone(int type) {
        // Also returns -1 when the service is null, because the resulting NullPointerException is
        // caught.
        int result = -1;
        try {
            result = mMcuOperationService.switchCarplayPhone(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void registLightOnCallBack(ILightOnChangedCallback cb) {
        try {
            if(mMcuOperationService != null){
                mMcuOperationService.registerLightOnChangedCallBack(cb);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unRegistLightOnCallBack(ILightOnChangedCallback cb) {
        try {
            if(mMcuOperationService != null){
                mMcuOperationService.unRegisterLightOnChangedCallBack(cb);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isLightOn() {
        boolean result = false;
        try {
            if(mMcuOperationService != null){
                result = mMcuOperationService.isLightOn();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the service's result, or -1 when the service is null or the remote call throws.
     */
    public int setProperty(String propName,String propVal) {
        try {
            if (mMcuOperationService != null){
                return mMcuOperationService.setProperty(propName,propVal);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * A null service or listener is only logged and nothing is registered; a RemoteException from
     * the service is passed on to the caller.
     */
    public void registerCarPlayMiscListener(ICarPlayMiscListener listener) throws RemoteException{
        if(mMcuOperationService == null){
            Log.e(TAG,"[registerCarPlayMiscListener]mMcuOperationService is null!");
        } else if(listener == null){
            Log.e(TAG,"[registerCarPlayMiscListener]listener is null");
        } else {
            Log.i(TAG,"[registerCarPlayMiscListener]parameter is OK!");
            mMcuOperationService.registerCarPlayMiscListener(listener);
        }
    }

    /**
     * The listener is forwarded as given, null included, and only a null service is skipped.
     */
    public void unregisterCarPlayMiscListener(ICarPlayMiscListener listener) throws RemoteException{
        if (mMcuOperationService != null)
            mMcuOperationService.unregisterCarPlayMiscListener(listener);
    }
}
