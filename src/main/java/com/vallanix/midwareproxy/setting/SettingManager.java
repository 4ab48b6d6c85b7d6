/*
 * Exposes a remote settings service through one lazily built instance that holds a static binder
 * proxy, and each forwarding method checks that proxy before making its remote call. Three kinds
 * of listener (settings, SWC and auto-test) are each mapped to a binder stub. The stub registers
 * itself with the service when built, keeps any token it receives for unregistering, and is
 * registered again in serviceReConnected. Service callbacks arrive on binder threads, and each
 * stub turns them into Handler messages so listener methods run on the Looper thread that added
 * the listener. The auto-test path also decodes numeric command codes and int arrays into enum
 * values, indices and strings before it calls the listener.
 */
package com.vallanix.midwareproxy.setting;

import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.mediaScanner.MediaScannerInterface;
import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midware.constant.SettingConstantsDef;
import com.vallanix.midware.constant.SwcKeyEntity;
import com.vallanix.midwareproxy.binder.callback.IAutoTestCallBackInterface;
import com.vallanix.midwareproxy.binder.callback.ISWCCallBackInterface;
import com.vallanix.midwareproxy.binder.callback.ISettingCallBackInterface;
import com.vallanix.midwareproxy.binder.service.ISettingInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.HashMap;
import java.util.List;

/**
 * Client-side proxy for the "vallanix.setting" service. Nearly every public method checks the static
 * service handle first. If the handle is null, the method returns a fixed default (0, false, null,
 * -1 or similar) and makes no remote call.
 */
public final class SettingManager extends ServiceConnection {
    private final static String TAG = SettingManager.class.getSimpleName();

    /**
     * Message codes for SwcChangeHandler. They reuse the values 0 and 1 from the settings codes
     * below, which works because each set is only ever posted to, and switched on by, its own
     * Handler subclass.
     */
    private static final int NOTIFYSWCSETTINGS = 0;

    private static final int NOTIFYSWCSAMPLE = 1;

    /**
     * Message codes for SettingsChangeHandler, one for each ISettingCallBackInterface method. Each
     * notify method in SettingCallBack posts one of them, and handleMessage switches on it to
     * choose the listener method.
     */
    private static final int NOTIFYEQTYPEUI = 0;

    private static final int NOTIFYEQSETTINGUI = 1;

    private static final int NOTIFYEQBALANCEUI = 2;

    private static final int NOTIFYBLACKOUT = 3;

    private static final int NOTIFYKEYEVENT = 4;

    private static final int NOTIFY_VOLUME_CHANGED = 5;

    private static final int NOTIFY_DAY_NIGHT_MODE = 6;

    /**
     * Single shared instance, built on first use by getInstance.
     */
    private static SettingManager mSettingManager = null;

    /**
     * Static binder proxy shared by the singleton and the static nested callback classes, which
     * read it directly to register and unregister themselves. getServiceConnection sets it,
     * serviceDied clears it, and nearly every remote call checks it for null first.
     */
    private static ISettingInterface mSettingService = null;

    /**
     * Maps each added listener to the binder stub made for it. A duplicate add is therefore
     * ignored, and a remove can find the stub and its token. serviceReConnected walks these values
     * to register every stub again.
     */
    private static HashMap<OnSettingsChangeListener, SettingCallBack> mSettingsListenerMap =
            new HashMap<OnSettingsChangeListener, SettingCallBack>();

    /**
     * Same role as mSettingsListenerMap, for ISWCCallBackInterface stubs.
     */
    private static HashMap<OnSwcChangeListener, SwcCallback> mSwcListenerMap =
            new HashMap<SettingManager.OnSwcChangeListener, SettingManager.SwcCallback>();
    /**
     * Auto-test stubs in this map keep no token, so they are unregistered by passing the stub
     * object itself.
     */
    private static HashMap<OnAutoTestChangeListener, AutoTestCallback> mAutoTestListenerMap =
            new HashMap<SettingManager.OnAutoTestChangeListener, AutoTestCallback>();

    /**
     * Lazy singleton, synchronized on the class so two threads racing on first use cannot each
     * build an instance and each run the connection attempt in the constructor.
     */
    public static synchronized SettingManager getInstance() {
        if (mSettingManager == null) {
            mSettingManager = new SettingManager();
        }
        return mSettingManager;
    }

    /**
     * A null listener is ignored. The SettingCallBack constructor registers with the service at
     * once if it is connected; otherwise its token stays null until serviceReConnected registers
     * it. The stub builds a Handler on the calling thread, so call this from a thread with a
     * Looper. Listener methods then run on that thread.
     */
    public synchronized void addOnSettingsChangeListener(OnSettingsChangeListener listener) {
        if (listener == null) {
            return;
        }
        // A repeated add of an equal listener keeps the first stub, so the service never receives
        // a second registration for it. Equality is identity unless the listener subclass
        // overrides equals and hashCode.
        if (!mSettingsListenerMap.containsKey(listener)) {
            mSettingsListenerMap.put(listener, new SettingCallBack(listener));
        }
    }

    /**
     * Removes the local entry first, then unregisters by token. If the service is down or the stub
     * never received a token, only the local entry goes. A remote failure is printed and dropped,
     * and the listener is still removed locally. A null or unknown listener does nothing.
     */
    public synchronized void removeOnSettingsChangeListener(OnSettingsChangeListener listener) {
        SettingManager.SettingCallBack aCallBack = mSettingsListenerMap.remove(listener);
        if (aCallBack != null && mSettingService != null && aCallBack.mToken != null) {
            try {
                mSettingService.unRegisterCallBack(aCallBack.mToken);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same rules as addOnSettingsChangeListener: null is ignored, duplicates keep the first stub,
     * and the stub registers itself if the service is connected.
     */
    public synchronized void addOnSwcChangeListener(OnSwcChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (!mSwcListenerMap.containsKey(listener)) {
            mSwcListenerMap.put(listener, new SwcCallback(listener));
        }
    }

    /**
     * Unregistering goes through SwcCallback.unRegisterSwcCallback, which skips the remote call
     * when the stub holds no token.
     */
    public synchronized void removeOnSwcChangeListener(OnSwcChangeListener listener) {
        SettingManager.SwcCallback callback = mSwcListenerMap.remove(listener);
        if (callback != null) {
            callback.unRegisterSwcCallback();
        }
    }

    /**
     * Same rules as the other add methods. The AutoTestCallback constructor registers the stub
     * itself rather than a token.
     */
    public synchronized void addOnAutoTestChangeListener(OnAutoTestChangeListener listener) {
        if (listener == null) {
            return;
        }
        if (!mAutoTestListenerMap.containsKey(listener)) {
            mAutoTestListenerMap.put(listener, new AutoTestCallback(listener));
        }
    }

    /**
     * The AutoTestCallback method is also named unRegisterSwcCallback. It unregisters by the stub
     * object, which must be the same instance that was registered, and the map guarantees this.
     */
    public synchronized void removeOnAutoTestChangeListener(OnAutoTestChangeListener listener) {
        SettingManager.AutoTestCallback callback = mAutoTestListenerMap.remove(listener);
        if (callback != null) {
            callback.unRegisterSwcCallback();
        }
    }

    /**
     * Private so that getInstance is the only way in. It makes one connection attempt, and if that
     * attempt fails, mSettingService stays null.
     */
    private SettingManager() {
        getServiceConnection();
    }

    /**
     * Clearing the handle sends every later call down its disconnected default path instead of
     * into a dead binder. The listener maps are kept, so their stubs can be registered again on
     * reconnect.
     */
    @Override
    public void serviceDied() {
        super.serviceDied();
        mSettingService = null;
    }

    /**
     * Fire-and-forget. A missing service or a RemoteException is swallowed, so the caller gets no
     * sign of failure.
     */
    public void notifyCarplayVolumeTypeWithoutSourceJudge(int type) {
        try {
            if (mSettingService != null) {
                mSettingService.notifyCarplayVolumeTypeWithoutSourceJudge(type);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after super.serviceReConnected() and acts only if mSettingService is non-null by then.
     * Settings and SWC stubs get new tokens, replacing ones issued by the old service. A failure
     * for one stub is printed and the loop moves on to the rest.
     */
    @Override
    public void serviceReConnected() {
        super.serviceReConnected();
        if (mSettingService != null) {
            for (SwcCallback callback : mSwcListenerMap.values()) {
                try {
                    callback.mToken = mSettingService.registerSWCCallBack(callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            for (SettingCallBack callback : mSettingsListenerMap.values()) {
                try {
                    callback.mToken = mSettingService.registerCallBack(callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // Auto-test registration returns nothing that is kept, so there is no token to refresh
            // here.
            for (AutoTestCallback callback : mAutoTestListenerMap.values()) {
                try {
                    mSettingService.registerAutoTestCallBack(callback);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Name of the remote service, reported to the ServiceConnection base class.
     */
    @Override
    public String getServiceName() {
        return "vallanix.setting";
    }

    /**
     * Wraps the binder from connectService with the AIDL Stub.asInterface proxy. A null binder
     * sets the handle to null, so the returned flag and the state of mSettingService always agree.
     */
    @Override
    public boolean getServiceConnection() {
        boolean aResult;
        IBinder getServiceObj = connectService();
        if (getServiceObj != null) {
            mSettingService = ISettingInterface.Stub.asInterface(getServiceObj);
            Log.e(TAG, "SettingService connected1:");
            aResult = true;
        } else {
            mSettingService = null;
            Log.e(TAG, "SettingService not connected:");
            aResult = false;
        }
        return aResult;
    }

    /**
     * Sends the enum's ordinal, so the order of BeepType constants must match what the service
     * expects; inserting or reordering constants changes the number sent. aType must not be null
     * while the service is connected.
     */
    public void playBeep(SettingConstantsDef.BeepType aType) {
        try {
            if (null != mSettingService) {
                mSettingService.playBeep(aType.ordinal());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Declares RemoteException but catches it inside, so callers never receive it. The other
     * camera, priority and trigger setters below follow the same pattern.
     */
    public void setCamera1Mode(int mMode) throws RemoteException {
        try {
            if (mSettingService != null) {
                mSettingService.setCamera1Mode(mMode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the matching setter, this getter lets a RemoteException from the remote read reach
     * the caller. It returns 0 only when disconnected.
     */
    public int getCamera1Mode() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getCamera1Mode();
        } else {
            return 0;
        }
    }

    public int getCamera2Mode() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getCamera2Mode();
        } else {
            return 0;
        }
    }

    public void setCamera2Mode(int mMode) throws RemoteException {
        try {
            if (mSettingService != null) {
                mSettingService.setCamera2Mode(mMode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getCamera3Mode() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getCamera3Mode();
        } else {
            return 0;
        }
    }

    public void setCamera3Mode(int mMode) throws RemoteException {
        try {
            if (mSettingService != null) {
                mSettingService.setCamera3Mode(mMode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setPriorityOrder(int order) throws RemoteException {
        try {
            if (mSettingService != null) {
                mSettingService.setPriorityOrder(order);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getPriorityOrder() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getPriorityOrder();
        } else {
            return 0;
        }
    }

    public void setTriggerDelay(int mSecond) throws RemoteException {
        try {
            if (mSettingService != null) {
                mSettingService.setTriggerDelay(mSecond);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public int getTriggerDelay() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getTriggerDelay();
        } else {
            return 0;
        }
    }

    /**
     * Swallows RemoteException and falls through to false, so a false result can mean either
     * disabled or unavailable.
     */
    public boolean getIsAutoMicEnable() {
        try {
            if (mSettingService != null) {
                return mSettingService.getIsAutoMicEnable();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * No try block, so a RemoteException reaches the caller, unlike getIsAutoMicEnable above.
     */
    public void setIsAutoMicEnable(boolean aEnable) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setIsAutoMicEnable(aEnable);
        }
    }

    public int getVideoInput() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getVideoInput();
        } else {
            return 0;
        }
    }

    public int getVideoOutput() throws RemoteException {
        if (mSettingService != null) {
            return mSettingService.getVideoOutput();
        } else {
            return 0;
        }
    }

    /**
     * Propagates RemoteException, while setVideoOutput below catches and prints it; callers of the
     * two must handle failure differently.
     */
    public void setVideoInput(int aVideoInput) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setVideoInput(aVideoInput);
        }
    }

    public void setVideoOutput(int aVideoOutput) {

        try {
            if (mSettingService != null) {
                mSettingService.setVideoOutput(aVideoOutput);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * From here the one-line getter style applies: only a null handle is given a default, and a
     * RemoteException from the remote call reaches the caller.
     */
    public int getCameraMode() throws RemoteException {
        return mSettingService != null ? mSettingService.getCameraMode() : 0;
    }

    public void setCameraMode(int aCameraMode) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setCameraMode(aCameraMode);
        }
    }

    public int getKeyColor() throws RemoteException {
        return mSettingService != null ? mSettingService.getKeyColor() : 0;
    }

    public void setKeyColor(int aKeyColor) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setKeyColor(aKeyColor);
        }
    }

    public int getBlackOut() throws RemoteException {
        return mSettingService != null ? mSettingService.getBlackOut() : 0;
    }

    public void setBlackOut(int aBlackOut) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setBlackOut(aBlackOut);
        }
    }

    public int getDVDTestCount() throws RemoteException {
        return mSettingService != null ? mSettingService.getDVDTestCount() : 0;
    }

    /**
     * Returns false when disconnected, which a caller cannot tell apart from a disabled beep.
     */
    public boolean getBeep() throws RemoteException {
        return mSettingService != null ? mSettingService.getBeep() : false;
    }

    public void setBeep(boolean aBeep) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setBeep(aBeep);
        }
    }

    public int getCurrentArea() throws RemoteException {
        return mSettingService != null ? mSettingService.getCurrentArea() : 0;
    }

    public void setCurrentArea(int aCurrentArea) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setCurrentArea(aCurrentArea);
        }
    }

    public boolean getRadioRange() throws RemoteException {
        return mSettingService != null ? mSettingService.getRadioRange() : false;
    }

    public void setRadioRange(boolean aRadioRange) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setRadioRange(aRadioRange);
        }
    }

    public boolean getSubSwitch() throws RemoteException {
        return mSettingService != null ? mSettingService.getSubSwitch() : false;
    }

    public void setSubSwitch(boolean aSubSwitch) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setSubSwitch(aSubSwitch);
        }
    }

    public int getSubWFilter() throws RemoteException {
        return mSettingService != null ? mSettingService.getSubWFilter() : 0;
    }

    public void setSubWFilter(int aSubWFilter) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setSubWFilter(aSubWFilter);
        }
    }

    public int getSubPhase() throws RemoteException {
        return mSettingService != null ? mSettingService.getSubPhase() : 0;
    }

    public void setSubPhase(int aSubPhase) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setSubPhase(aSubPhase);
        }
    }

    public boolean getHighPassEnable() throws RemoteException {
        return mSettingService != null ? mSettingService.getHighPassEnable() : false;
    }

    public void setHighPassEnable(boolean aHighPassEnable) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setHighPassEnable(aHighPassEnable);
        }
    }

    public int getHighPassFilter() throws RemoteException {
        return mSettingService != null ? mSettingService.getHighPassFilter() : 0;
    }

    public void setHighPassFilter(int aHighPassFilter) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setHighPassFilter(aHighPassFilter);
        }
    }

    /**
     * Catches RemoteException itself, so callers need no try block for this pair.
     */
    public void setIsSoundMix(boolean aIsSoundMix) {
        try {
            if (mSettingService != null) {
                mSettingService.setIsSoundMix(aIsSoundMix);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false both when disconnected and on a remote failure.
     */
    public boolean getIsSoundMix() {
        try {
            if (mSettingService != null) {
                return mSettingService.getIsSoundMix();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when disconnected, so callers of the string getters in this group must check
     * for null before use.
     */
    public String getDVDAudio() throws RemoteException {
        return mSettingService != null ? mSettingService.getDVDAudio() : null;
    }

    public void setDVDAudio(String aDVDAudio) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDVDAudio(aDVDAudio);
        }
    }

    public String getDVDSubTitle() throws RemoteException {
        return mSettingService != null ? mSettingService.getDVDSubTitle() : null;
    }

    public void setDVDSubTitle(String aDVDSubTitle) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDVDSubTitle(aDVDSubTitle);
        }
    }

    public String getDiscMenu() throws RemoteException {
        return mSettingService != null ? mSettingService.getDiscMenu() : null;
    }

    public void setDiscMenu(String aDiscMenu) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDiscMenu(aDiscMenu);
        }
    }

    /**
     * Same null-when-disconnected rule as the other string getters; a RemoteException reaches the
     * caller.
     */
    public String getChildrenLockPassword() throws RemoteException {
        return mSettingService != null ? mSettingService.getChildrenLockPassword() : null;
    }

    public void setChildrenLockPassword(String aChildrenLockPassword) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setChildrenLockPassword(aChildrenLockPassword);
        }
    }

    public int getChildrenLockLevel() throws RemoteException {
        return mSettingService != null ? mSettingService.getChildrenLockLevel() : 0;
    }

    public void setChildrenLockLevel(int aChildrenLockLevel) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setChildrenLockLevel(aChildrenLockLevel);
        }
    }

    public int getDVDGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getDVDGain() : 0;
    }

    public void setDVDGain(int aDVDGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDVDGain(aDVDGain);
        }
    }

    /**
     * Unlike the other gain getters around it, this one catches the exception and returns 0 on
     * failure instead of throwing.
     */
    public int getTaGain() {
        if (mSettingService != null) {
            try {
                return mSettingService.getTaGain();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public void setTaGain(int aTaGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setTaGain(aTaGain);
        }
    }

    public int getCmmbGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getCmmbGain() : 0;
    }

    public void setCmmbGain(int aCmmbGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setCmmbGain(aCmmbGain);
        }
    }

    public int getXmGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getXmGain() : 0;
    }

    public void setXmGain(int aXmGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setXmGain(aXmGain);
        }
    }

    public int getDabGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getDabGain() : 0;
    }

    public void setDabGain(int aDabGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDabGain(aDabGain);
        }
    }

    public int getRadioGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getRadioGain() : 0;
    }

    public void setRadioGain(int aDVDGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setRadioGain(aDVDGain);
        }
    }

    public int getBTGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getBTGain() : 0;
    }

    public void setBTGain(int aBTGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setBTGain(aBTGain);
        }
    }

    public int getAV1Gain() throws RemoteException {
        return mSettingService != null ? mSettingService.getAV1Gain() : 0;
    }

    public void setAV1Gain(int aAV1Gain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setAV1Gain(aAV1Gain);
        }
    }

    public int getAV2Gain() throws RemoteException {
        return mSettingService != null ? mSettingService.getAV2Gain() : 0;
    }

    public void setAV2Gain(int aAV2Gain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setAV2Gain(aAV2Gain);
        }

    }

    public int getChildrenLockLevelState() throws RemoteException {
        return mSettingService != null ? mSettingService.getChildrenLockLevelState() : 0;
    }

    public void setChildrenLockLevelState(int aChildrenLockLevelState) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setChildrenLockLevelState(aChildrenLockLevelState);
        }
    }

    public void setDvdServoLoaderStart(boolean aDvdServoLoaderStart) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDvdServoLoaderStart(aDvdServoLoaderStart);
        }
    }

    public void setDvdClearCounter(boolean aDvdClearCounter) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDvdClearCounter(aDvdClearCounter);
        }
    }

    public void setKeyDebug(boolean aKeyDebug) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setKeyDebug(aKeyDebug);
        }
    }

    /**
     * Never returns null: each path ends in either the parsed remote value or the local
     * CustomerIDConstantDef value.
     */
    public CustomerIDConstantDef.CUSTOMER_ID getCustomerID() {
        try {
            if (null != mSettingService) {
                // The service returns the enum constant's name. valueOf throws
                // IllegalArgumentException for an unknown name and NullPointerException for a null
                // name. Both lead to the local fallback below.
                return CustomerIDConstantDef.CUSTOMER_ID.valueOf(mSettingService.getCustomerID());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Also reached when the service is disconnected or a RemoteException was caught, not only
        // for the parse failures described above.
        return CustomerIDConstantDef.getCustomerID();
    }

    /**
     * Sends name(), the form that getCustomerID parses back with valueOf. Renaming an enum
     * constant breaks that round trip for values the service already stores.
     */
    public void setCustomerID(CustomerIDConstantDef.CUSTOMER_ID aCustomerID) {
        try {
            if (null != mSettingService) {
                mSettingService.setCustomerID(aCustomerID.name());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The factory radio and system getters below share one rule: 0 or false when disconnected,
     * RemoteException passed to the caller.
     */
    public int getFactoryRadioArea() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryRadioArea() : 0;
    }

    public void setFactoryRadioArea(int aFactoryRadioArea) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryRadioArea(aFactoryRadioArea);
        }
    }

    public int getFactoryRadioModel() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryRadioModel() : 0;
    }

    public void setFactoryRadioModel(int aFactoryRadioModel) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryRadioModel(aFactoryRadioModel);
        }
    }

    public int getFactoryRDSType() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryRDSType() : 0;
    }

    public void setFactoryRDSType(int aFactoryRDSType) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryRDSType(aFactoryRDSType);
        }
    }

    public int getFactoryFMLocal() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryFMLocal() : 0;
    }

    public void setFactoryFMLocal(int aFactoryFMLocal) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryFMLocal(aFactoryFMLocal);
        }
    }

    public int getFactoryFMDistant() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryFMDistant() : 0;
    }

    public void setFactoryFMDistant(int aFactoryFMDistant) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryFMDistant(aFactoryFMDistant);
        }
    }

    public int getFactoryAMLocal() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryAMLocal() : 0;
    }

    public void setFactoryAMLocal(int aFactoryAMLocal) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryAMLocal(aFactoryAMLocal);
        }
    }

    public int getFactoryAMDistant() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactoryAMDistant() : 0;
    }

    public void setFactoryAMDistant(int aFactoryAMDistant) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryAMDistant(aFactoryAMDistant);
        }
    }

    public int getFactorySystemRegioncode() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactorySystemRegioncode() : 0;
    }

    public void setFactorySystemRegioncode(int aFactorySystemRegioncode) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactorySystemRegioncode(aFactorySystemRegioncode);
        }
    }

    public int getFactorySystemTVArea() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactorySystemTVArea() : 0;
    }

    public void setFactorySystemTVArea(int aFactorySystemTVArea) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactorySystemTVArea(aFactorySystemTVArea);
        }
    }

    public boolean getFactorySystemAutodimmerfunc() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactorySystemAutodimmerfunc() : false;
    }

    public void setFactorySystemAutodimmerfunc(boolean aAutodimmerfunc) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactorySystemAutodimmerfunc(aAutodimmerfunc);
        }
    }

    public boolean getFactorySystemBrakeoverride() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactorySystemBrakeoverride() : false;
    }

    public void setFactorySystemBrakeoverride(boolean aBrakeoverride) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactorySystemBrakeoverride(aBrakeoverride);
        }
    }

    public boolean getFactorySystemMechaback() throws RemoteException {
        return mSettingService != null ? mSettingService.getFactorySystemMechaback() : false;
    }

    public void setFactorySystemMechaback(boolean aMechaback) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactorySystemMechaback(aMechaback);
        }
    }

    /**
     * Forwards the flag directly; the setter neither reads back nor confirms any state.
     */
    public void setFactoryTFTMotorteststart(boolean aFactoryTFTMotorteststart)
            throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryTFTMotorteststart(aFactoryTFTMotorteststart);
        }
    }

    public void setFactoryLoadDefault(boolean aFactoryLoadDefault) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFactoryLoadDefault(aFactoryLoadDefault);
        }
    }

    /**
     * Takes no argument, unlike setFactoryLoadDefault just above; each calls its own remote
     * method.
     */
    public void setLoadDefault() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setLoadDefault();
        }
    }

    /**
     * The four corner readings are separate remote calls, so a change made between them can
     * produce a mixed set. setFadeBalance writes all four in one call.
     */
    public int getFadeBalanceFL() throws RemoteException {
        return mSettingService != null ? mSettingService.getFadeBalanceFL() : 0;
    }

    public int getFadeBalanceFR() throws RemoteException {
        return mSettingService != null ? mSettingService.getFadeBalanceFR() : 0;
    }

    public int getFadeBalanceRL() throws RemoteException {
        return mSettingService != null ? mSettingService.getFadeBalanceRL() : 0;
    }

    public int getFadeBalanceRR() throws RemoteException {
        return mSettingService != null ? mSettingService.getFadeBalanceRR() : 0;
    }

    /**
     * Arguments go in FL, FR, RL, RR order, the same order as the four getters above.
     */
    public void setFadeBalance(int aFL, int aFR, int aRL, int aRR) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setFadeBalance(aFL, aFR, aRL, aRR);
        }
    }

    /**
     * Returns 0 when disconnected or on failure, which cannot be told apart from a real value of
     * 0.
     */
    public int getBTMic() {
        try {
            if (mSettingService != null) {
                return mSettingService.getBTMic();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Forwards to the service's SetBTMic method, which has a different capitalisation from
     * getBTMic.
     */
    public void setBTMic(int aMic) {
        try {
            if (mSettingService != null) {
                mSettingService.SetBTMic(aMic);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * A result of 0 can mean a real zero volume, a missing service or a caught RemoteException.
     */
    public int getStreamVolume(int mType) {
        try {
            if (mSettingService != null) {
                return mSettingService.getStreamVolume(mType);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Takes no argument; the service decides the resulting mute state, which getSystemMute reads
     * back.
     */
    public void setSystemMute() {
        try {
            if (mSettingService != null) {
                mSettingService.setSystemMute();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getSystemMute() {
        try {
            if (mSettingService != null) {
                return mSettingService.getSystemMute();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    public int getSubWGain() throws RemoteException {
        return mSettingService != null ? mSettingService.getSubWGain() : 0;
    }

    public void setSubWGain(int aSubWGain) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setSubWGain(aSubWGain);
        }

    }

    public boolean getLoudness() throws RemoteException {
        return mSettingService != null ? mSettingService.getLoudness() : false;
    }

    public void setLoudness(boolean aLoudness) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setLoudness(aLoudness);
        }
    }

    /**
     * Selects which EQ type is active. The band getters and setters below take an EQ type
     * explicitly, so they can read or write a type other than the active one.
     */
    public int getEQType() throws RemoteException {
        return mSettingService != null ? mSettingService.getEQType() : 0;
    }

    public void setEQType(int aEQType) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQType(aEQType);
        }
    }

    /**
     * Each EQ band read is keyed by EQ type, so values are stored per type. The Value and QValue
     * variants are separate remote reads of the same band and type.
     */
    public int getEQBass(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQBass(aEQType) : 0;
    }

    public int getEQBassValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQBassValue(aEQType) : 0;
    }

    public int getEQBass2(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQBass2(aEQType) : 0;
    }

    public int getEQBass2Value(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQBass2Value(aEQType) : 0;
    }

    public int getEQMid(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQMid(aEQType) : 0;
    }

    public int getEQMidValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQMidValue(aEQType) : 0;
    }

    public int getEQTreble(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQTreble(aEQType) : 0;
    }

    public int getEQTrebleValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQTrebleValue(aEQType) : 0;
    }

    public int getEQTreble2(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQTreble2(aEQType) : 0;
    }

    public int getEQTreble2Value(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQTreble2Value(aEQType) : 0;
    }

    /**
     * Each band setter writes only the one field it names for the given EQ type. Setting a band
     * does not change the Value or QValue fields of that band.
     */
    public void setEQBass(int aEQType, int aEQBass) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQBass(aEQType, aEQBass);
        }
    }

    public void setEQBassValue(int aEQType, int aEQBassValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQBassValue(aEQType, aEQBassValue);
        }
    }

    public void setEQBass2(int aEQType, int aEQBass) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQBass2(aEQType, aEQBass);
        }
    }

    public void setEQBass2Value(int aEQType, int aEQBassValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQBass2Value(aEQType, aEQBassValue);
        }
    }

    public void setEQMid(int aEQType, int aEQMid) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQMid(aEQType, aEQMid);
        }
    }

    public void setEQMidValue(int aEQType, int aEQMidValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQMidValue(aEQType, aEQMidValue);
        }
    }

    public void setEQTreble(int aEQType, int aEQTreble) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQTreble(aEQType, aEQTreble);
        }
    }

    public void setEQTrebleValue(int aEQType, int aEQTrebleValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQTrebleValue(aEQType, aEQTrebleValue);
        }
    }

    public void setEQTreble2(int aEQType, int aEQTreble) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQTreble2(aEQType, aEQTreble);
        }
    }

    public void setEQTreble2Value(int aEQType, int aEQTrebleValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQTreble2Value(aEQType, aEQTrebleValue);
        }
    }

    /**
     * Takes no EQ type, so it is not limited to one type in this proxy.
     */
    public void setEQResetDefault() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQResetDefault();
        }
    }

    public void getSWCSettings() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.getSWCSettings();
        }
    }

    /**
     * The SwcKeyEntity is marshalled across the binder by the AIDL interface; the proxy passes it
     * as given.
     */
    public void startSWCSample(SwcKeyEntity aKey) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.startSWCSample(aKey);
        }
    }

    public void endSWCSample() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.endSWCSample();
        }
    }

    /**
     * The whole list is sent in one call; the proxy neither copies nor filters it.
     */
    public void saveSWCSettings(List<SwcKeyEntity> aKeyList) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.saveSWCSettings(aKeyList);
        }
    }

    public void reSetSWC() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.reSetSWC();
        }
    }

    public void openSWC() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.openSWC();
        }
    }

    public void closeSWC() throws RemoteException {
        if (mSettingService != null) {
            mSettingService.closeSWC();
        }
    }

    /**
     * Q values follow the same per-type keying as the band values above: 0 when disconnected,
     * RemoteException passed to the caller.
     */
    public int getEQBassQValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQBassQValue(aEQType) : 0;
    }

    public void setEQBassQValue(int aEQType, int aEQBassQValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQBassQValue(aEQType, aEQBassQValue);
        }
    }

    public int getEQBass2QValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQBass2QValue(aEQType) : 0;
    }

    public void setEQBass2QValue(int aEQType, int aEQBassQValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQBass2QValue(aEQType, aEQBassQValue);
        }
    }

    public int getEQMidQValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQMidQValue(aEQType) : 0;
    }

    public void setEQMidQValue(int aEQType, int aEQMidQValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQMidQValue(aEQType, aEQMidQValue);
        }
    }

    public int getEQTrebleQValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQTrebleQValue(aEQType) : 0;
    }

    public void setEQTrebleQValue(int aEQType, int aEQTrebleQValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQTrebleQValue(aEQType, aEQTrebleQValue);
        }
    }

    public int getEQTreble2QValue(int aEQType) throws RemoteException {
        return mSettingService != null ? mSettingService.getEQTreble2QValue(aEQType) : 0;
    }

    public void setEQTreble2QValue(int aEQType, int aEQTrebleQValue) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setEQTreble2QValue(aEQType, aEQTrebleQValue);
        }
    }

    /**
     * getBrightness further down returns -1, not 0, when disconnected.
     */
    public void setBrightness(int aBrightness) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setBrightness(aBrightness);
        }
    }

    /**
     * Version strings are null when disconnected, and a RemoteException reaches the caller.
     */
    public String getMCUVersion() throws RemoteException {
        return mSettingService != null ? mSettingService.getMCUVersion() : null;
    }

    public String getMCUVersionDate() throws RemoteException {
        return mSettingService != null ? mSettingService.getMCUVersionDate() : null;
    }

    public String getCanboxVersion() throws RemoteException {
        return mSettingService != null ? mSettingService.getCanboxVersion() : null;
    }

    public String getScreenVersion() throws RemoteException {
        return mSettingService != null ? mSettingService.getScreenVersion() : null;
    }

    public String getMcuCustomerModelVersion() throws RemoteException {
        return mSettingService != null ? mSettingService.getMcuCustomerModelVersion() : null;
    }

    public String getMcuInternalVersion() throws RemoteException {
        return mSettingService != null ? mSettingService.getMcuInternalVersion() : null;
    }

    /**
     * Passes the six bytes unchanged and in this order. The year arrives as two separate bytes,
     * year1 and year2, so callers must split it the same way the service expects.
     */
    public void setDateTime(byte hour, byte min, byte year1, byte year2, byte month, byte day)
            throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDateTime(hour, min, year1, year2, month, day);
        }
    }

    /**
     * The GPS and RDS sync switches, and the parking flag below, all swallow RemoteException and
     * read back false when unavailable.
     */
    public void enableGPSSyncSwitch(boolean aEnable) {
        try {
            if (mSettingService != null) {
                mSettingService.enableGPSSyncSwitch(aEnable);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getGPSSyncSwitch() {
        try {
            if (mSettingService != null) {
                return mSettingService.getGPSSyncSwitch();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void enableRDSSyncSwitch(boolean aEnable) {
        try {
            if (mSettingService != null) {
                mSettingService.enableRDSSyncSwitch(aEnable);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getRDSSyncSwitch() {
        try {
            if (mSettingService != null) {
                return mSettingService.getRDSSyncSwitch();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setParking(boolean aParking) {
        try {
            if (mSettingService != null) {
                mSettingService.setParking(aParking);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getParking() {
        try {
            if (mSettingService != null) {
                return mSettingService.getParking();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isDvdOnAutoTurnoverTest() {
        try {
            if (mSettingService != null) {
                return mSettingService.isDvdOnAutoTurnoverTest();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns -1 rather than 0 when disconnected or on failure, so callers can test for it
     * separately.
     */
    public int getFastBoot() {
        try {
            if (mSettingService != null) {
                return mSettingService.getFastBoot();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void setFastBoot(int aFastBoot) {
        try {
            if (mSettingService != null) {
                mSettingService.setFastBoot(aFastBoot);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * One-way request. Any exception is printed and not reported to the caller.
     */
    public void setRebootToRecovery() {
        try {
            if (mSettingService != null) {
                mSettingService.setRebootToRecovery();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The byte array is passed to the service as is; writeDataToMCU below sends a type code along
     * with the data.
     */
    public void writeMCUData(byte[] paras) {
        try {
            if (mSettingService != null) {
                mSettingService.writeMCUData(paras);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void writeDataToMCU(int type, byte[] mData) {
        try {
            if (mSettingService != null) {
                mSettingService.writeDataToMCU(type, mData);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The string is forwarded unchanged; this proxy neither validates it nor waits for completion.
     */
    public void upgradeMCU(String mStr) {
        try {
            if (mSettingService != null) {
                mSettingService.upgradeMCU(mStr);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any RemoteException is printed and dropped, so the caller cannot tell whether the volume was
     * applied.
     */
    public void setStreamVolume(int streamType, int volume) {
        try {
            if (mSettingService != null) {
                mSettingService.setStreamVolume(streamType, volume);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when unavailable, distinct from the 0 that getStreamVolume uses.
     */
    public int getStreamVolumeMax() {
        try {
            if (mSettingService != null) {
                return mSettingService.getStreamVolumeMax();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Like releaseFMAudio below, this is a separate one-way request, and failures are printed and
     * dropped.
     */
    public void switch2FMAudio() {
        try {
            if (mSettingService != null) {
                mSettingService.switch2FMAudio();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void releaseFMAudio() {
        try {
            if (mSettingService != null) {
                mSettingService.releaseFMAudio();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * switchAudioChannel and releaseAudioChannel take the same audio type code; each is its own
     * remote call.
     */
    public void switchAudioChannel(int mAudioType) {
        try {
            if (mSettingService != null) {
                mSettingService.switchAudioChannel(mAudioType);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void releaseAudioChannel(int mAudioType) {
        try {
            if (mSettingService != null) {
                mSettingService.releaseAudioChannel(mAudioType);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * All three ints are forwarded unchanged, in the given order.
     */
    public void setAudioMixing(int mAudioType1, int mAudioType2, int strategy) {
        try {
            if (mSettingService != null) {
                mSettingService.setAudioMixing(mAudioType1, mAudioType2, strategy);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The vC methods return the service's int result, or -1 when disconnected or on
     * RemoteException. Callers cannot tell a -1 from the service apart from a failed call.
     */
    public int vCReset() {
        try {
            if (mSettingService != null) {
                return mSettingService.VCReset();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * The wait happens in the service for the given seconds, and the calling thread is blocked
     * until the binder call returns.
     */
    public int vCWaitReady(int mSecond) {
        try {
            if (mSettingService != null) {
                return mSettingService.VCWaitReady(mSecond);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public int vCGetVersion() {
        try {
            if (mSettingService != null) {
                return mSettingService.VCGetVersion();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int vCChangeWorkMode(int mWorkMode) {
        try {
            if (mSettingService != null) {
                return mSettingService.VCChangeWorkMode(mWorkMode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int vCGetWorkMode() {
        try {
            if (mSettingService != null) {
                return mSettingService.VCGetWorkMode();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int vCChangeFunc(int mFuncID) {
        try {
            if (mSettingService != null) {
                return mSettingService.VCChangeFunc(mFuncID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int vCGetFunc() {
        try {
            if (mSettingService != null) {
                return mSettingService.VCGetFunc();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Both arguments are forwarded in order; the proxy adds no range check.
     */
    public int vCConfigWakeupGpio(int mKeyLevel, int mSencond) {
        try {
            if (mSettingService != null) {
                return mSettingService.VCConfigWakeupGpio(mKeyLevel, mSencond);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int vCConfigWakeupID(int mWakeUpID) {
        try {
            if (mSettingService != null) {
                return mSettingService.VCConfigWakeupID(mWakeUpID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int vCSetDACVolume(int mDACVolume) {
        try {
            if (mSettingService != null) {
                return mSettingService.VCSetDACVolume(mDACVolume);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Each report method sends a string to the service, and the matching get method reads one
     * back. Getters return null when disconnected or on failure.
     */
    public void reportUUIDToMCU(String mUUID) {
        try {
            if (mSettingService != null) {
                mSettingService.reportUUIDToMCU(mUUID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String getUUID() {
        try {
            if (mSettingService != null) {
                return mSettingService.getUUID();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Named reportDeviceIDMCU here, but forwards to reportDeviceIDToMCU on the service.
     */
    public void reportDeviceIDMCU(String mDeviceID) {
        try {
            if (mSettingService != null) {
                mSettingService.reportDeviceIDToMCU(mDeviceID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String getDeviceID() {
        try {
            if (mSettingService != null) {
                return mSettingService.getDeviceID();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }


    public void reportSerialNumberToMCU(String mSerialNumber) {
        try {
            if (mSettingService != null) {
                mSettingService.reportSerialNumberToMCU(mSerialNumber);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public String getSerialNumber() {
        try {
            if (mSettingService != null) {
                return mSettingService.getSerialNumber();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Returns -1 when unavailable, while the string identity getters around it return null.
     */
    public int getHardWareVersion() {
        try {
            if (mSettingService != null) {
                return mSettingService.getHardWareVersion();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return -1;
    }

    public void setBTName(String mName) {
        try {
            if (mSettingService != null) {
                mSettingService.setBTName(mName);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * -1 marks an unavailable result, as with the other int getters in this part of the class.
     */
    public int getSpeakingStreamType() {
        try {
            if (mSettingService != null) {
                return mSettingService.getSpeakingStreamType();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getVolumeAdjustModeWhenReversing() {
        try {
            if (mSettingService != null) {
                return mSettingService.getVolumeAdjustModeWhenReversing();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    public void setVolumeAdjustModeWhenReversing(int mMode) {
        try {
            if (mSettingService != null) {
                mSettingService.setVolumeAdjustModeWhenReversing(mMode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The illumination pair swallows RemoteException; the getter falls back to false.
     */
    public boolean getIlluminationControl() {
        try {
            if (mSettingService != null) {
                return mSettingService.getIlluminationControl();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setIlluminationControl(boolean mSwitch) {
        try {
            if (mSettingService != null) {
                mSettingService.setIlluminationControl(mSwitch);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Void remote call; nothing is returned to the caller from here.
     */
    public void getAllMcuInfo() {
        try {
            if (mSettingService != null) {
                mSettingService.getAllMcuInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the raw byte array from the service, or null when disconnected or on failure. The
     * same rule applies to the other getMcu...Info methods below.
     */
    public byte[] getMcuRadioInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuRadioInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] getMcuPowerInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuPowerInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public byte[] getMcuAudioInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuAudioInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] getMcuCarInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuCarInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] getMcuCommunicationInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuCommunicationInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public byte[] getMcuPortInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuPortInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;

    }

    public byte[] getMcuWrongInfo() {
        try {
            if (mSettingService != null) {
                return mSettingService.getMcuWrongInfo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Falls back to true, not false, so a disconnected service reads as 24-hour format.
     */
    public boolean getIf24HourFormat() {
        try {
            if (mSettingService != null) {
                return mSettingService.getIf24HourFormat();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Any exception is printed and dropped, so a failed write leaves getIf24HourFormat returning
     * whatever the service already holds.
     */
    public void setIf24HourFormat(boolean is24Hour) {
        try {
            if (mSettingService != null) {
                mSettingService.setIf24HourFormat(is24Hour);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setMCUDebugRadioPara(int para) {
        try {
            if (mSettingService != null) {
                mSettingService.setMCUDebugRadioPara(para);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Also falls back to true, unlike most boolean getters here, which fall back to false.
     */
    public boolean getIfExternalMicUsable() {
        try {
            if (mSettingService != null) {
                return mSettingService.getIfExternalMicUsable();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void reportBootPasswordToMCU(String mPassword) {
        try {
            if (mSettingService != null) {
                mSettingService.reportBootPasswordToMCU(mPassword);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when disconnected or on failure; reportBootPasswordToMCU above is the matching
     * write.
     */
    public String getBootPaw() {
        try {
            if (mSettingService != null) {
                return mSettingService.getBootPaw();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void reportBoseSwitchToMCU(String mSwitch) {
        try {
            if (mSettingService != null) {
                mSettingService.reportBoseSwitchToMCU(mSwitch);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null when unavailable, like the other string getters that catch their own exceptions.
     */
    public String getBoseSwitch() {
        try {
            if (mSettingService != null) {
                return mSettingService.getBoseSwitch();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Unlike most senders here, logs a warning when the handle is null, so a dropped notification
     * shows up in the log.
     */
    public void notifyCarplayDuckState(boolean state) {
        try {
            if (mSettingService != null) {
                mSettingService.notifyCarplayDuckState(state);
            } else {
                VallanixLog.w(TAG, "mSettingService is null!");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same warning-on-null rule as notifyCarplayDuckState.
     */
    public void notifyCarplaySecondaryStreamSpeaking(boolean speaking) {
        try {
            if (mSettingService != null) {
                mSettingService.notifyCarplaySecondaryStreamSpeaking(speaking);
            } else {
                VallanixLog.w(TAG, "mSettingService is null!");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void requestMcuMute() {
        try {
            if (mSettingService != null) {
                mSettingService.requestMcuMute();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void requestMcuUnMute() {
        try {
            if (mSettingService != null) {
                mSettingService.requestMcuUnMute();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same requestMcuMute remote call as requestMcuMute; the two proxy methods differ
     * only in name.
     */
    public void requestCarplayMute() {
        try {
            if (mSettingService != null) {
                mSettingService.requestMcuMute();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same requestMcuUnMute remote call as requestMcuUnMute.
     */
    public void requestCarplayUnMute() {
        try {
            if (mSettingService != null) {
                mSettingService.requestMcuUnMute();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void notifyCarplayVolumeType(int type) {
        try {
            if (mSettingService != null) {
                mSettingService.notifyCarplayVolumeType(type);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The CarPlay and iPod switch getters fall back to false; their setters swallow
     * RemoteException.
     */
    public boolean getCarplaySwitch() {
        try {
            if (mSettingService != null) {
                return mSettingService.getCarplaySwitch();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setCarplaySwitch(boolean aSwitch) {
        try {
            if (mSettingService != null) {
                mSettingService.setCarplaySwitch(aSwitch);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getIpodSwitch() {
        try {
            if (mSettingService != null) {
                return mSettingService.getIpodSwitch();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setIpodSwitch(boolean aSwitch) {
        try {
            if (mSettingService != null) {
                mSettingService.setIpodSwitch(aSwitch);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前正在发声的流对应的mKey
     *
     * @return key
     */
    public String getCurrentSpeakingStreamKey() {
        try {
            if (mSettingService != null) {
                return mSettingService.getCurrentSpeakingStreamKey();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Falls back to an empty string, not null, so callers can compare the result without a
        // null check.
        return "";
    }

    /**
     * Catches Exception, not just RemoteException, so runtime failures from the remote call are
     * also printed and dropped.
     */
    public void setStreamVolumeByIndex(int index, int volume) {
        try {
            if (mSettingService != null) {
                mSettingService.setStreamVolumeByIndex(index, volume);
            } else {
                Log.e(TAG, "SettingService not connected:");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also catches every Exception.
     */
    public int getStreamVolumeByIndex(int index) {
        try {
            if (mSettingService != null) {
                return mSettingService.getStreamVolumeByIndex(index);
            }
            // Reached only when disconnected; both this path and any exception end in -1.
            Log.e(TAG, "SettingService not connected:");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns -1 rather than the 0 most int getters use.
     */
    public int getBrightness() throws RemoteException {
        return mSettingService != null ? mSettingService.getBrightness() : -1;
    }

    public void setBrightnessSwitch(boolean mSwitch) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setBrightnessSwitch(mSwitch);
        }
    }

    public boolean getBrightnessSwitch() throws RemoteException {
        return mSettingService != null ? mSettingService.getBrightnessSwitch() : false;
    }

    /**
     * 获取白天黑夜模式
     */
    public int getDayNightMode() throws RemoteException {
        // Returns 0 when disconnected; a RemoteException reaches the caller.
        return mSettingService != null ? mSettingService.getDayNightMode() : 0;
    }

    /**
     * 设置白天黑夜模式
     */
    public void setDayNightMode(int mDay) throws RemoteException {
        if (mSettingService != null) {
            mSettingService.setDayNightMode(mDay);
        }
    }

    /**
     * EOL层和CARPLAY说话时设置声音不被调整
     */
    public void setIsInVoiceState(boolean state) {
        // Forwards to the service method setmIsInVoiceState; nothing happens when disconnected.
        if (mSettingService != null) {
            try {
                mSettingService.setmIsInVoiceState(state);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取手机充电模式
     *
     * @return mode, -1 if unavailable
     */
    public int getPhoneChargeMode() {
        try {
            if (mSettingService != null) {
                return mSettingService.getPhoneChargeMode();
            }

            // Reached only when disconnected. A RemoteException skips this warning and goes
            // straight to -1.
            VallanixLog.w(TAG, "mSettingService is null!");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置手机充电模式
     *
     * @param mode 充电模式
     */
    public void setPhoneChargeMode(int mode) {
        try {
            if (mSettingService != null) {
                mSettingService.setPhoneChargeMode(mode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setCTSEnable(boolean isEnable) throws RemoteException {

        if (mSettingService != null) {
            mSettingService.setCTSEnable(isEnable);
        }
    }
    public boolean getCTSEnable() throws RemoteException {
        return mSettingService != null ? mSettingService.getCTSEnable() : false;
    }

    /**
     * 获取是否自动调节亮度
     */
    public boolean getAutoBrightSwitch() throws RemoteException {
        // Reads the same getBrightnessSwitch remote value as getBrightnessSwitch above; the two
        // methods return the same result.
        return mSettingService != null ? mSettingService.getBrightnessSwitch() : false;
    }

    public void setAANaviState(boolean navistate) {
        if (mSettingService != null) {
            try {
                mSettingService.setAANaviState(navistate);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    public void setBtMicGain(int gain) {
        if (mSettingService != null) {
            try {
                mSettingService.setBtMicGain(gain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Boolean argument is handed to the remote call as given.
     */
    public void switchLineout(Boolean on) {
        if (mSettingService != null) {
            try {
                mSettingService.switchLineout(on);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void switchSubwoofer(Boolean on) {
        if (mSettingService != null) {
            try {
                mSettingService.switchSubwoofer(on);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    public void setHandbreakType(int type) {
        if (mSettingService != null) {
            try {
                mSettingService.setHandbreakType(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Returns 1 when disconnected or on failure, unlike getReverseGear, which returns 0.
     */
    public int getHandbreakType() {
        if (mSettingService != null) {
            try {
                return mSettingService.getHandbreakType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 1;
    }
    public void setReverseGear(int type) {
        if (mSettingService != null) {
            try {
                mSettingService.setReverseGear(type);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    public int getReverseGear() {
        if (mSettingService != null) {
            try {
                return mSettingService.getReverseGear();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
    public void enableBootSwitch(boolean aEnable) {
        if (mSettingService != null) {
            try {
                mSettingService.enableBootSwitch(aEnable);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when disconnected or on failure.
     */
    public boolean getBootSwitch(){
        if (mSettingService != null) {
            try {
                return mSettingService.getBootSwitch();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public void showDSPClock(boolean show) {
        if (mSettingService != null) {
            try {
                mSettingService.showDSPClock(show);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Binder stub that the service calls back into. Each callback runs on a binder thread, so it
     * only posts a message, and SettingsChangeHandler calls the listener on the Looper thread that
     * built the stub.
     */
    private static final class SettingCallBack extends ISettingCallBackInterface.Stub {

        /**
         * Bound to the Looper of the thread that created the stub, because SettingsChangeHandler
         * uses the no-argument Handler constructor.
         */
        private Handler mSettingsHandler;

        /**
         * Token returned by registerCallBack and needed by unRegisterCallBack. It is null if the
         * stub was built while disconnected or registration failed, and serviceReConnected
         * replaces it.
         */
        private String mToken;

        SettingCallBack(OnSettingsChangeListener aListener){
            try {
                // The handler is created before registering, so a callback arriving right after
                // registration finds it already set.
                mSettingsHandler = new SettingsChangeHandler(aListener);
                if (mSettingService != null) {
                    mToken = mSettingService.registerCallBack(this);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void notifyEQTypeUI() throws RemoteException{

            mSettingsHandler.obtainMessage(NOTIFYEQTYPEUI).sendToTarget();

        }

        @Override
        public void notifyEQSettingUI() throws RemoteException {

            mSettingsHandler.obtainMessage(NOTIFYEQSETTINGUI).sendToTarget();

        }

        @Override
        public void notifyEQBalanceUI() throws RemoteException {

            mSettingsHandler.obtainMessage(NOTIFYEQBALANCEUI).sendToTarget();

        }

        /**
         * The int is boxed into msg.obj as an Integer, and handleMessage unboxes it with a cast.
         */
        @Override
        public void notifyBlackOut(int aBlackOut) throws RemoteException {
            mSettingsHandler.obtainMessage(NOTIFYBLACKOUT, aBlackOut).sendToTarget();
        }

        @Override
        public void notifyKeyEvent(String mCode, String mState, int mFrom, String mSource)
                throws RemoteException {
            // Bundles the four fields into one VallanixKeyEvent so they travel in a single message
            // object.
            VallanixKeyEvent mKeyEvent = new VallanixKeyEvent(mCode, mState, mFrom, mSource);
            mSettingsHandler.obtainMessage(NOTIFYKEYEVENT, mKeyEvent).sendToTarget();
        }

        @Override
        public void notifyVolumeChanged(int index) throws RemoteException {
            mSettingsHandler.obtainMessage(NOTIFY_VOLUME_CHANGED, index).sendToTarget();
        }

        @Override
        public void notifyDayNightModeChanged(int dayNightMode) throws RemoteException {
            mSettingsHandler.obtainMessage(NOTIFY_DAY_NIGHT_MODE, dayNightMode).sendToTarget();
        }

        /**
         * Static nested class, so it holds no reference to the stub and keeps only the listener.
         */
        private static final class SettingsChangeHandler extends Handler {

            private OnSettingsChangeListener mListener;

            public SettingsChangeHandler(OnSettingsChangeListener listener) {
                this.mListener = listener;
            }

            @Override
            public void handleMessage(Message msg) {
                // A what value not listed here falls through the switch and nothing is called.
                switch (msg.what) {
                    case NOTIFYEQTYPEUI:
                        mListener.onEQTypeChange();
                        break;
                    case NOTIFYEQSETTINGUI:
                        mListener.onSettingsChange();
                        break;
                    case NOTIFYEQBALANCEUI:
                        mListener.onEQBalanceChange();
                        break;
                    case NOTIFYBLACKOUT:
                        int aBlackOut = (Integer) msg.obj;
                        mListener.onBlackOutChange(aBlackOut);
                        break;
                    case NOTIFYKEYEVENT:
                        VallanixKeyEvent mKeyEvent = (VallanixKeyEvent) msg.obj;
                        mListener.onKeyEventNotify(mKeyEvent);
                        break;
                    case NOTIFY_VOLUME_CHANGED:
                        int index = (Integer) msg.obj;
                        mListener.onVolumeChanged(index);
                        break;
                    case NOTIFY_DAY_NIGHT_MODE:
                        int mode = (Integer) msg.obj;
                        mListener.onDayNightModeChanged(mode);
                        break;
                }
            }
        }
    }
    /**
     * A class with empty default methods rather than an interface, so users override only the
     * events they need. Instances are the map keys, so equals and hashCode decide when an add
     * counts as a duplicate.
     */
    public static class OnSettingsChangeListener {
        public void onSettingsChange() {}

        public void onEQTypeChange() {};

        public void onEQBalanceChange() {};

        public void onBlackOutChange(int aBlackOut) {}

        public void onKeyEventNotify(VallanixKeyEvent mKeyEvent) {}

        public void onVolumeChanged(int index) {
        }

        public void onDayNightModeChanged(int mode) {}
    }

    /**
     * Stub for ISWCCallBackInterface. Like SettingCallBack, it moves each callback off the binder
     * thread through its own Handler before reaching the listener.
     */
    private static final class SwcCallback extends ISWCCallBackInterface.Stub {

        private Handler mSwcHandler;

        /**
         * Token from registerSWCCallBack, needed to unregister; refreshed in serviceReConnected.
         */
        private String mToken;

        SwcCallback(OnSwcChangeListener aListener) {
            // Built outside the try but still before registration, so early callbacks find the
            // handler set.
            mSwcHandler = new SwcChangeHandler(aListener);
            try {
                if (mSettingService != null) {
                    mToken = mSettingService.registerSWCCallBack(this);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        /**
         * Skips the remote call when there is no token, as happens when the stub was built while
         * disconnected and never registered again.
         */
        private void unRegisterSwcCallback() {
            try {
                if (mSettingService != null && mToken != null) {
                    mSettingService.unRegisterSWCCallBack(mToken);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void notifySwcSettings(List<SwcKeyEntity> aKeyList) throws RemoteException {
            mSwcHandler.obtainMessage(NOTIFYSWCSETTINGS, aKeyList).sendToTarget();
        }

        @Override
        public void notifySWCSample(boolean aLock, int aKeyId) throws RemoteException {
            // Packs the boolean into arg1 as 1 or 0 and the key id into arg2, so nothing is boxed.
            // handleMessage turns arg1 back into a boolean with aLock == 1.
            mSwcHandler.obtainMessage(NOTIFYSWCSAMPLE, aLock ? 1 : 0, aKeyId).sendToTarget();
        }

        private static final class SwcChangeHandler extends Handler {

            private OnSwcChangeListener mListener;

            SwcChangeHandler(OnSwcChangeListener listener) {
                this.mListener = listener;
            }

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case NOTIFYSWCSAMPLE:
                        int aLock = msg.arg1;
                        int aKeyId = msg.arg2;
                        mListener.onSWCSampleChange(aLock == 1, aKeyId);
                        break;
                    case NOTIFYSWCSETTINGS:
                        // The list object passes through unchanged from the binder call, so the
                        // cast back from Object is unchecked.
                        @SuppressWarnings("unchecked")
                        List<SwcKeyEntity> aKeyList = (List<SwcKeyEntity>) msg.obj;
                        mListener.onSwcSettingsChange(aKeyList);
                        break;
                }
            }

        }

    }

    /**
     * An interface, unlike the other two listener types, so implementers must supply both methods.
     */
    public interface OnSwcChangeListener {
        void onSwcSettingsChange(List<SwcKeyEntity> aKeyList);

        void onSWCSampleChange(boolean aLock, int aKeyId);
    }


    /**
     * Stub for IAutoTestCallBackInterface. It is registered and unregistered by object, without a
     * token, and its handler decodes numeric auto-test commands into listener calls.
     */
    private static final class AutoTestCallback extends IAutoTestCallBackInterface.Stub {
        private Handler mAutoTestHandler;
        AutoTestCallback(OnAutoTestChangeListener aListener) {
            // Created before registration for the same reason as in the other stubs: a callback
            // may arrive as soon as registerAutoTestCallBack returns.
            mAutoTestHandler = new AutoTestChangeHandler(aListener);
            try {
                if (mSettingService != null) {
                    mSettingService.registerAutoTestCallBack(this);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        private void unRegisterSwcCallback() {
            try {
                if (mSettingService != null) {
                    mSettingService.unRegisterAutoTestCallBack(this);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }



        @Override
        public void notifyAutoTest(int aCommand, int[] aPara, int type) throws RemoteException {
            // Message code 3 is the only one AutoTestChangeHandler acts on. The command goes in
            // arg1, the type in arg2 and the int array in obj.
            mAutoTestHandler.obtainMessage(3, aCommand, type, aPara).sendToTarget();
        }


        private static final class AutoTestChangeHandler extends Handler {

            private OnAutoTestChangeListener mListener;

            AutoTestChangeHandler(OnAutoTestChangeListener listener) {
                this.mListener = listener;


            }

            @Override
            public void handleMessage(Message msg) {
                // Any exception while decoding is printed and dropped, such as a cast or index
                // failure on a null or short parameter array, or a remote failure. One bad message
                // therefore does not stop later ones.
                try {
                    switch (msg.what) {
                        case 3:

                            // arg1 is the auto-test command code, arg2 the type, obj the parameters
                            int cmd = msg.arg1;
                            int type = msg.arg2;
                            // The conditional only guards the cast; para stays null when no
                            // parameters came.
                            int[] para = msg.obj == null ? null : (int[]) msg.obj;
                            int folder = 0;
                            int track = 0;
                            // Command 0 selects a source by index, and the bound check keeps
                            // getByIndex inside AutoTestSource. For example, para[0] = 2 passes
                            // only if the enum has at least three constants.
                            if (cmd == 0 && para[0] < SettingConstantsDef.AutoTestSource.values().length) {
                                mListener.onSourceChange(SettingConstantsDef.AutoTestSource.getByIndex(para[0]));
                            } else if (cmd == 769 || cmd == 1281) {
                                if (cmd == 769) {
                                    // For example, para = {1, 2, 0, 5} gives folder (1 << 8) | 2 =
                                    // 258 and track (0 << 8) | 5 = 5.
                                    folder = (int) (para[0] << 8 | para[1]);
                                    track = (int) ((para[2] << 8 | para[3]));
                                } else if (cmd == 1281) {
                                    folder = para[0];
                                    track = para[1];
                                }
                                mListener.onTrackChange(folder, track, type);
                            } else if (cmd == 768) {
                                // para[0] == 1 means prev, and any other value means next.
                                boolean isPrev = para[0] == 1;
                                mListener.onDVDOprateChange(
                                        isPrev ? SettingConstantsDef.AutoTestDVDOprate.prev
                                                : SettingConstantsDef.AutoTestDVDOprate.next, type);
                            } else if (cmd == 770) {
                                // Offsets by 2 into AutoTestDVDOprate, skipping the first two
                                // constants. For example, para[0] = 1 selects the constant with
                                // ordinal 3.
                                if (para[0] + 2 < SettingConstantsDef.AutoTestDVDOprate.values().length) {
                                    mListener.onDVDOprateChange(
                                            SettingConstantsDef.AutoTestDVDOprate.values()[para[0] + 2], type);
                                }
                            } else if (cmd == 773) {
                                mListener.onDVDOprateChange(SettingConstantsDef.AutoTestDVDOprate.playingindex, type);
                            } else if (cmd == 777) {
                                // Changes the array held by the message: the value is raised by
                                // one, then used as an offset past playingindex. For example,
                                // para[0] = 0 becomes 1 and selects the constant just after
                                // playingindex.
                                para[0] += 1;
                                if (para[0] + SettingConstantsDef.AutoTestDVDOprate.playingindex.ordinal()
                                        < SettingConstantsDef.AutoTestDVDOprate.values().length) {
                                    VallanixLog.i(TAG,
                                            "play mode = " + SettingConstantsDef.AutoTestDVDOprate.values()[para[0]
                                                    + SettingConstantsDef.AutoTestDVDOprate.playingindex.ordinal()]);
                                    mListener.onDVDOprateChange(
                                            SettingConstantsDef.AutoTestDVDOprate.values()[para[0]
                                                    + SettingConstantsDef.AutoTestDVDOprate.playingindex.ordinal()],
                                            type);
                                }
                            } else if (cmd == 1024) {
                                // Each int is narrowed to its low byte, and the bytes are decoded
                                // with the platform default charset. Commands 1028 and 1029 repeat
                                // the same conversion.
                                byte[] data = new byte[para.length];
                                for (int i = 0; i < para.length; i++) {
                                    data[i] = (byte) para[i];
                                }
                                String name = new String(data);
                                mListener.onBTNameChange(name);
                            } else if (cmd == 1025) {
                                // para[0] == 1 means next and any other value prev, the reverse of
                                // the 768 mapping.
                                boolean isNext = para[0] == 1;
                                mListener.onBTOprateChange(
                                        isNext ? SettingConstantsDef.AutoTestBTOprate.music_next
                                                : SettingConstantsDef.AutoTestBTOprate.music_prev);
                            } else if (cmd == 1026) {
                                // Here 0 means play and any other value means pause.
                                boolean isPlay = para[0] == 0;
                                mListener.onBTOprateChange(isPlay ? SettingConstantsDef.AutoTestBTOprate.music_play
                                        : SettingConstantsDef.AutoTestBTOprate.music_pause);
                            } else if (cmd == 1027) {
                                // 1 means hang up; any other value means answer.
                                boolean isHangup = para[0] == 1;
                                mListener.onBTOprateChange(
                                        isHangup ? SettingConstantsDef.AutoTestBTOprate.phone_hangup
                                                : SettingConstantsDef.AutoTestBTOprate.phone_answer);
                            } else if (cmd == 1028) {
                                byte[] data = new byte[para.length];
                                for (int i = 0; i < para.length; i++) {
                                    data[i] = (byte) para[i];
                                }
                                String number = new String(data);
                                mListener.onBTCallNumberChange(number);
                            } else if (cmd == 1029) {
                                byte[] data = new byte[para.length];
                                for (int i = 0; i < para.length; i++) {
                                    data[i] = (byte) para[i];
                                }
                                String pinCode = new String(data);
                                mListener.onBTPinCodeChange(pinCode);
                            } else if (cmd == 1031) {
                                mListener.onBTOprateChange(SettingConstantsDef.AutoTestBTOprate.phone_mac);
                            } else if (cmd == 1282) {
                                // A value of 1 maps to USB1, and every other value, 0 included,
                                // maps to SD.
                                int sdType = para[0];
                                MediaScannerInterface.STORAGE_PORT sd;
                                if (sdType == 1) {
                                    sd = MediaScannerInterface.STORAGE_PORT.STORAGE_USB1;
                                } else {
                                    sd = MediaScannerInterface.STORAGE_PORT.STORAGE_SD;
                                }
                                if (mListener != null) {
                                    mListener.onStopMediaScan(sd);
                                }
                            } else if ((cmd & 0xff00) == 1280) {
                                Location aLocation = mListener.onNaviLocationChange();
                                if (aLocation != null) {
                                    mSettingService.setAutoTestLocationToPC(aLocation, (cmd & 0xff));
                                }
                            } else if ((cmd & 0xffff) == 1 && para == null) {
                                mListener.onSourceRead();
                            } else if ((cmd & 0xff00) == 256) {
                                mListener.onEQChange((cmd & 0xff), para);
                            }

                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hands the message on to the base Handler, whose handleMessage does nothing by
                // default.
                super.handleMessage(msg);
            }
        }

    }

    /**
     * Every default method does nothing, except onNaviLocationChange, which returns null.
     */
    public static class OnAutoTestChangeListener {

        public void onSourceChange(SettingConstantsDef.AutoTestSource aSource) {

        }

        public void onTrackChange(int aFolderIndex, int aTrackIndex, int type) {

        }

        public void onDVDOprateChange(SettingConstantsDef.AutoTestDVDOprate aOprate, int type) {
        }

        public void onBTOprateChange(SettingConstantsDef.AutoTestBTOprate aOprate) {
        }

        public void onBTNameChange(String aName) {
        }

        public void onBTCallNumberChange(String aNumber) {
        }

        public void onBTPinCodeChange(String aPinCode) {
        }

        /**
         * The handler calls setAutoTestLocationToPC only for a non-null result, so the default
         * sends nothing.
         */
        public Location onNaviLocationChange() {
            return null;
        }

        /**
         * cmmd is the low byte of the command, as extracted by the handler; data is the raw
         * parameter array, possibly null.
         */
        public void onEQChange(int cmmd, int[] data) {

        }

        /**
         * Called only for a command whose low 16 bits equal 1 and that carries no parameters.
         */
        public void onSourceRead() {
        }

        /**
         * Receives USB1 when the parameter is 1, and SD otherwise.
         */
        public void onStopMediaScan(MediaScannerInterface.STORAGE_PORT port) {
        }




    }

}
