/*
 * Gives the app a proxy to the remote "vallanix.canbox" binder service, in both directions. The
 * lazily created single instance connects when it is built and registers a binder callback with
 * the service. Incoming radar, AC, settings and speaker data arrive on that callback, are packed
 * into Bundles and posted to a main-looper Handler. The Handler then passes them to every listener
 * in a list that is locked on itself. Settings frames also go straight to a per-type parser
 * singleton. Outgoing methods forward calls only while the shared static service proxy is
 * non-null; otherwise the getters fall back to defaults and the report methods do nothing.
 */
package com.vallanix.midwareproxy.canbox;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midware.constant.CanboxConstantsDef.CANBOX_PARSER_TYPE;
import com.vallanix.midware.constant.CanboxConstantsDef.CanboxCallBackListenr;
import com.vallanix.midwareproxy.binder.callback.ICanboxCallBackInterface;
import com.vallanix.midwareproxy.binder.service.ICanboxInterface;
import com.vallanix.midwareproxy.canbox.Parser.ACParser;
import com.vallanix.midwareproxy.canbox.Parser.CarBodyDetailsParser;
import com.vallanix.midwareproxy.canbox.Parser.ConsumptionParser;
import com.vallanix.midwareproxy.canbox.Parser.DateAndTimeParser;
import com.vallanix.midwareproxy.canbox.Parser.DriverAssistanceSystemsParser;
import com.vallanix.midwareproxy.canbox.Parser.DrivingModeSelectionParser;
import com.vallanix.midwareproxy.canbox.Parser.LamplightParser;
import com.vallanix.midwareproxy.canbox.Parser.LoadConsumptionParser;
import com.vallanix.midwareproxy.canbox.Parser.MaintenanceParser;
import com.vallanix.midwareproxy.canbox.Parser.MirrorAndWiperParser;
import com.vallanix.midwareproxy.canbox.Parser.MotionModeParser;
import com.vallanix.midwareproxy.canbox.Parser.MutiDisplayParser;
import com.vallanix.midwareproxy.canbox.Parser.OpenAndCloseParser;
import com.vallanix.midwareproxy.canbox.Parser.ParkAndShuntParser;
import com.vallanix.midwareproxy.canbox.Parser.TyreParser;
import com.vallanix.midwareproxy.canbox.Parser.UnitParser;
import com.vallanix.midwareproxy.canbox.Parser.VehicleIdentificationNumberParser;
import com.vallanix.midwareproxy.canbox.Parser.VersionParser;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns off the lint warning raised because the anonymous main-looper Handler below holds an
 * implicit reference to this manager.
 */
@SuppressLint("HandlerLeak")
public class CanboxManager extends ServiceConnection {

    private static final String TAG = "CanboxManager";

    /**
     * Registered listeners. register, unregister and each handleMessage case all lock on this list
     * object, so changes from other threads wait while a dispatch loop runs. Registering the same
     * listener twice is rejected, so each listener is called once per message.
     */
    private List<CanboxCallBackListenr> mCanboxCallBackListenrs = new ArrayList();

    // 此处为CanboxManager的单例模式
    private static CanboxManager mCanboxManager = null;

    /**
     * Creates the instance on first call, and that construction immediately tries to connect.
     * Later calls return the same object and never reconnect, so a failed first connection leaves
     * mCanboxService null for every caller.
     */
    public static CanboxManager getCanboxManager() {
        if (mCanboxManager == null) {
            mCanboxManager = new CanboxManager();
        }
        return mCanboxManager;
    }

    /**
     * The boolean from getServiceConnection is ignored here. A failed connection shows up only as
     * a null mCanboxService, which every outgoing method checks before it calls the service.
     */
    private CanboxManager() {
        getServiceConnection();
    }


    // 返回服务接口的名称
    @Override
    public String getServiceName() {
        // Name of the binder service this manager connects to.
        return "vallanix.canbox";
    }

    /**
     * Static proxy to the remote service, shared by all calls. Null means not connected; each
     * outgoing method tests it before calling and falls back to a default.
     */
    private static ICanboxInterface mCanboxService = null;

    /**
     * 连接服务的接口,在子类里实现的具体连接代码，只要返回连接是否成功就可以
     *
     * @return 连接是否成功
     */
    @Override
    public boolean getServiceConnection() {
        // Returns true as soon as a binder was obtained. A RemoteException during callback
        // registration is only printed, so true does not guarantee that callbacks will arrive.
        boolean result = false;
        IBinder mBinder;
        mBinder = connectService();
        if (mBinder != null) {
            mCanboxService = ICanboxInterface.Stub.asInterface(mBinder);
            try {
                // Each successful call registers a new CanboxCallBackImpl, so calling this method
                // again while connected hands the service another callback object.
                mCanboxService.registerCanboxCallback(new CanboxCallBackImpl());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            result = true;
            Log.e(TAG, "CanboxManager connected1:");
        } else {
            // Clearing the proxy on failure turns every outgoing method into a no-op that returns
            // its default.
            mCanboxService = null;
            Log.e(TAG, "CanboxManager not connected:");
        }
        return result;
    }

    /**
     * Listeners are invoked later from handleMessage on the main looper, not on the binder thread
     * that delivered the data.
     */
    public void registerCanboxCallBackListenrs(CanboxCallBackListenr mCanboxCallBackListenr) {
        synchronized (mCanboxCallBackListenrs) {
            if (!mCanboxCallBackListenrs.contains(mCanboxCallBackListenr)) {
                mCanboxCallBackListenrs.add(mCanboxCallBackListenr);
            }
        }
    }

    /**
     * Removing a listener that was never registered is a no-op.
     */
    public void unRegisterCanboxCallBackListenrs(CanboxCallBackListenr mCanboxCallBackListenr) {
        synchronized (mCanboxCallBackListenrs) {
            if (mCanboxCallBackListenrs.contains(mCanboxCallBackListenr)) {
                mCanboxCallBackListenrs.remove(mCanboxCallBackListenr);
            }
        }
    }

    /**
     * Runs on the thread that called the binder callback, not on the main Handler. Element 0 is
     * the ordinal of a CANBOX_PARSER_TYPE and the rest is the payload. For example, {2, 10, 20}
     * selects values()[2] and passes {10, 20} to that type's parser. An empty array makes new
     * int[-1] throw NegativeArraySizeException, and an element 0 outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    private void dispatchSettingsInfo(int[] settingsInfo) {
        int[] mTargetData = new int[settingsInfo.length - 1];
        System.arraycopy(settingsInfo, 1, mTargetData, 0, mTargetData.length);
        CANBOX_PARSER_TYPE mParserType = CANBOX_PARSER_TYPE.values()[settingsInfo[0]];
        Log.i(TAG, "dispatchSettingsInfo() and the mParserType is " + mParserType.toString());
        Log.i(TAG, "the mTargetData is " + Arrays.toString(mTargetData));
        // Each case hands the payload to a parser singleton. Enum constants with no case here fall
        // to default and are dropped without any log.
        switch (mParserType) {
            case mACParser:
                ACParser.getInstance().setParseData(mTargetData);
                break;
            case mCarBodyDetailsParser:
                CarBodyDetailsParser.getInstance().setParseData(mTargetData);
                break;
            case mConsumptionParser:
                ConsumptionParser.getInstance().setParseData(mTargetData);
                break;
            case mDriverAssistanceSystemsParser:
                DriverAssistanceSystemsParser.getInstance().setParseData(mTargetData);
                break;
            case mDrivingModeSelectionParser:
                DrivingModeSelectionParser.getInstance().setParseData(mTargetData);
                break;
            case mLamplightParser:
                LamplightParser.getInstance().setParseData(mTargetData);
                break;
            case mLoadConsumptionParser:
                LoadConsumptionParser.getInstance().setParseData(mTargetData);
                break;
            case mMaintenanceParser:
                MaintenanceParser.getInstance().setParseData(mTargetData);
                break;
            case mMirrorAndWiperParser:
                MirrorAndWiperParser.getInstance().setParseData(mTargetData);
                break;
            case mMotionModeParser:
                MotionModeParser.getInstance().setParseData(mTargetData);
                break;
            case mMutiDisplayParser:
                MutiDisplayParser.getInstance().setParseData(mTargetData);
                break;
            case mOpenAndCloseParser:
                OpenAndCloseParser.getInstance().setParseData(mTargetData);
                break;
            case mParkAndShuntParser:
                ParkAndShuntParser.getInstance().setParseData(mTargetData);
                break;
            case mTyreParser:
                TyreParser.getInstance().setParseData(mTargetData);
                break;
            case mUnitParser:
                UnitParser.getInstance().setParseData(mTargetData);
                break;
            case mVehicleIdentificationNumberParser:
                VehicleIdentificationNumberParser.getInstance().setParseData(mTargetData);
                break;
            case mVersionParser:
                VersionParser.getInstance().setParseData(mTargetData);
                break;
            case mDateAndTimeParser:
                DateAndTimeParser.getInstance().setParseData(mTargetData);
                break;
            default:
                break;
        }

    }

    /**
     * Pending radar messages are removed before the new one is queued, so if the main thread falls
     * behind, listeners see only the most recent radar frame and not a backlog.
     */
    private void retRadarInfo(int radarStatus, int[] radarInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("radarStatus", radarStatus);
        bundle.putIntArray("radarInfo", radarInfo);
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retRadarInfo.ordinal());
        Message message = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retRadarInfo.ordinal(),
                0, 0, bundle);
        mEventHandler.sendMessage(message);
    }

    /**
     * Unlike the radar, AC and speaker paths, pending messages are not removed here. All parser
     * types share one message code, so removing them would drop the refresh notice for a different
     * type that arrived just before.
     */
    private void refreshSettingsInfo(int mParserType) {
        Bundle bundle = new Bundle();
        bundle.putInt("parserType", mParserType);
        Message message = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retSettingsInfo.ordinal(),
                0, 0, bundle);
        mEventHandler.sendMessage(message);
    }

    /**
     * Older queued AC updates are dropped as for radar. The raw AC array is also fed to ACParser
     * on the current thread after the message is queued, whether or not any listener is
     * registered.
     */
    private void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView) {
        Bundle bundle = new Bundle();
        bundle.putInt("acStatus", acStatus);
        bundle.putIntArray("AcInfo", acInfo);
        bundle.putBoolean("isShowAcMaxView", isShowAcMaxView);
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retAcInfo.ordinal());
        Message message = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retAcInfo.ordinal(), 0, 0, bundle);
        mEventHandler.sendMessage(message);
        ACParser.getInstance().setParseData(acInfo);
    }

    /**
     * Speaker test results are coalesced the same way, so only the latest pending array reaches
     * listeners.
     */
    private void notifySpeakerTestInfo(int[] mSpeakerTestInfo) {
        Bundle bundle = new Bundle();
        bundle.putIntArray("SpeakerTestInfo", mSpeakerTestInfo);
        mEventHandler.removeMessages(CANBOX_CALLBACK_MSG.retSpeakerInfo.ordinal());
        Message message = mEventHandler.obtainMessage(CANBOX_CALLBACK_MSG.retSpeakerInfo.ordinal(), 0, 0, bundle);
        mEventHandler.sendMessage(message);
    }


    /**
     * Handler
     */
    private Handler mEventHandler = new Handler(Looper.getMainLooper()) {

        // Runs on the main looper. With no listeners registered the message is discarded, not kept
        // for later, so a listener that registers afterwards must request fresh data itself.
        // msg.what is turned back into a CANBOX_CALLBACK_MSG by ordinal, which matches because the
        // send side uses ordinal() of the same enum.
        @Override
        public void handleMessage(Message msg) {
            if (mCanboxCallBackListenrs == null || mCanboxCallBackListenrs.size() == 0) {
                Log.e(TAG, "mVideoUpdateListener is null");
                return;
            }
            CANBOX_CALLBACK_MSG msgCode = CANBOX_CALLBACK_MSG.values()[msg.what];
            switch (msgCode) {
                case retRadarInfo:
                    // The lock is held while listener callbacks run on the main thread, so a
                    // register or unregister call from another thread blocks until every listener
                    // has returned.
                    synchronized (mCanboxCallBackListenrs) {
                        // 调用全部注册的接口
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            int radarStatus = bundle.getInt("radarStatus", 0);
                            int radarInfo[] = bundle.getIntArray("radarInfo");
                            mCanboxCallBackListenrs.get(i).retRadarInfo(radarStatus, radarInfo);
                        }
                    }
                    break;
                case retAcInfo:
                    synchronized (mCanboxCallBackListenrs) {
                        // 调用全部注册的接口
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            int acStatus = bundle.getInt("acStatus", 0);
                            int[] AcInfo = bundle.getIntArray("AcInfo");
                            boolean isShowAcMaxView = bundle.getBoolean("isShowAcMaxView");
                            mCanboxCallBackListenrs.get(i).retAcInfo(acStatus, AcInfo, isShowAcMaxView);
                        }
                    }
                    break;
                // The parser type travels as an int in the Bundle and is turned back into a
                // CANBOX_PARSER_TYPE by ordinal before listeners see it. The default of 0 applies
                // only if the key is missing.
                case retSettingsInfo:
                    synchronized (mCanboxCallBackListenrs) {
                        VallanixLog.i(TAG, "callback listener's refreshSettingsInfo() function!");
                        // 调用全部注册的接口
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            int mParserType = bundle.getInt("parserType", 0);
                            CANBOX_PARSER_TYPE type = CANBOX_PARSER_TYPE.values()[mParserType];
                            mCanboxCallBackListenrs.get(i).refreshSettingsInfo(type);
                        }
                    }
                    break;
                // Every listener receives the same array taken from the Bundle.
                case retSpeakerInfo:
                    synchronized (mCanboxCallBackListenrs) {
                        VallanixLog.i(TAG, "callback listener's notifySpeakerTestInfo() function!");
                        // 调用全部注册的接口
                        for (int i = 0; i < mCanboxCallBackListenrs.size(); i++) {
                            Bundle bundle = (Bundle) msg.obj;
                            int[] mSpeakerInfo = bundle.getIntArray("SpeakerTestInfo");
                            mCanboxCallBackListenrs.get(i).notifySpeakerTestInfo(mSpeakerInfo);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Ordinals serve as Message.what values and as removeMessages keys. Adding a constant needs a
     * matching case in handleMessage, or its messages fall into default and are ignored.
     */
    private enum CANBOX_CALLBACK_MSG {
        retRadarInfo,
        retAcInfo,
        retSettingsInfo,
        retSpeakerInfo,
    }

    /**
     * Binder stub passed to the remote service at connection time. Its methods are entered from
     * the service side and only forward to the manager, which moves listener work onto the main
     * looper.
     */
    private final class CanboxCallBackImpl extends ICanboxCallBackInterface.Stub {
        @Override
        public void retRadarInfo(int radarStatus, int[] radarInfo) throws RemoteException {

            CanboxManager.this.retRadarInfo(radarStatus, radarInfo);
        }

        @Override
        public void retAcInfo(int acStatus, int[] AcInfo, boolean isShowAcMaxView) throws RemoteException {
            Log.d(TAG, "------retAcInfo() isShowAcMaxView=" + isShowAcMaxView);
            CanboxManager.this.retAcInfo(acStatus, AcInfo, isShowAcMaxView);
        }

        @Override
        public void refreshSettingsInfo(int[] settingsInfo, int mFrom) throws RemoteException {
            Log.i(TAG, "CanboxCallBack funciton: refreshSettingsInfo()");
            Log.i(TAG, "the SettingsInfo is " + Arrays.toString(settingsInfo));
            CanboxManager.this.dispatchSettingsInfo(settingsInfo);
            // The parser is always updated by the line above. Listeners are told only when mFrom
            // is non-zero, so with mFrom == 0 the parser data changes without any
            // refreshSettingsInfo notice. settingsInfo[0] is the parser-type ordinal that
            // dispatchSettingsInfo just used.
            if (mFrom != 0) {
                CanboxManager.this.refreshSettingsInfo(settingsInfo[0]);
            }
        }

        @Override
        public void notifySpeakerTestInfo(int[] mSpeakerInfo) throws RemoteException {
            Log.i(TAG, "notifySpeakerTestInfo " + Arrays.toString(mSpeakerInfo));
            CanboxManager.this.notifySpeakerTestInfo(mSpeakerInfo);
        }
    }

    /********************************发送给Canbox方法**************************************/
    public int getRadarStatus() {
        // Returns 0 both when disconnected and when the call throws, so callers cannot tell a real
        // 0 status from a failure.
        int result = 0;
        if (mCanboxService != null) {
            try {
                result = mCanboxService.getRadarStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same fallback as getRadarStatus: 0 when disconnected or on any exception.
     */
    public int getAcStatus() {
        int result = 0;
        if (mCanboxService != null) {
            try {
                result = mCanboxService.getAcStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * False when disconnected or on any exception; otherwise the service's own boolean is returned
     * unchanged.
     */
    public boolean reqRadarInfo() {
        boolean result = false;
        if (mCanboxService != null) {
            try {
                result = mCanboxService.reqRadarInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Unlike the getters above, a missing service is logged as an error before false is returned.
     */
    public boolean reqSettingsInfo(int parserType) {
        boolean result = false;
        if (mCanboxService == null) {
            VallanixLog.e(TAG, "mCanboxService is null!!!!");
        } else {
            try {
                VallanixLog.i(TAG, "reqSettingsInfo() and the parserType is "+ parserType);
                result = mCanboxService.reqSettingsInfo(parserType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Nothing is returned, so a missing service or a failed call shows up only in the log.
     */
    public void requstSpeakerTest() {
        if (mCanboxService == null) {
            VallanixLog.e(TAG, "mCanboxService is null!!!!");
        } else {
            try {
                VallanixLog.i(TAG, "requstSpeakerTest()");
                mCanboxService.requstSpeakerTest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the empty string when disconnected or when the call throws. Whatever the service
     * returns, including null, is passed through as is.
     */
    public String getCanboxVersion() {
        String version = "";
        if (mCanboxService == null) {
            return version;
        } else {
            try {
                version = mCanboxService.getCanboxVersion();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    /**
     * Same fallback as reqRadarInfo: false when disconnected or on any exception.
     */
    public boolean reqAcInfo() {
        boolean result = false;
        if (mCanboxService != null) {
            try {
                result = mCanboxService.reqAcInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * False doubles as the answer for disconnected and failed calls.
     */
    public boolean getIsOutSpeaker() {
        boolean result = false;
        if (mCanboxService != null) {
            try {
                result = mCanboxService.getIsOutSpeaker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Only RemoteException is caught here, so an unchecked exception from the proxy reaches the
     * caller, whereas the getters above catch every Exception.
     */
    public void reportMediaPlayingInfo(int fileType, int playState, int playingIndex,
                                       int totalCount, int currentTimeSec, int totalTimeSec) {
        if (mCanboxService != null) {
            try {
                mCanboxService.reportMediaPlayingInfo(fileType, playState, playingIndex, totalCount
                        , currentTimeSec, totalTimeSec);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All fields are forwarded unchanged. mTextByteLength is not checked against
     * mCharacterText.length here, so keeping them consistent is up to the caller.
     */
    public void reportMediaPlayingInfoContainsID3(byte mPlayerSource, byte mPlayerState, byte mTextType
            , byte mEncodingType, byte mTextByteLength, byte[] mCharacterText) {

        if (mCanboxService != null) {
            try {
                mCanboxService.reportMediaPlayingInfoContainsID3(mPlayerSource, mPlayerState, mTextType
                        , mEncodingType, mTextByteLength, mCharacterText);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The object is logged and turned into bytes with getBytes() only when connected. When
     * disconnected radioInfo is never touched, so a null argument fails only while the service is
     * present.
     */
    public void reportRadioInfoToCan(CanBoxRadioInformation radioInfo) {
        if (mCanboxService != null) {
            try {
                VallanixLog.i(TAG, radioInfo.toString());
                mCanboxService.reportRadioInfoToCan(radioInfo.getBytes());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as reportRadioInfoToCan: log, serialise with getBytes(), send; only
     * RemoteException is caught.
     */
    public void reportMediaInfoToCan(CanBoxMediaInformation mediaInfo) {
        if (mCanboxService != null) {
            try {
                VallanixLog.i(TAG, mediaInfo.toString());
                mCanboxService.reportMediaInfoToCan(mediaInfo.getBytes());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * AUX state is serialised and forwarded like radio info; nothing is sent while disconnected.
     */
    public void reportAuxInfoToCan(CanBoxAuxInformation auxInfo) {
        if (mCanboxService != null) {
            try {
                VallanixLog.i(TAG, auxInfo.toString());
                mCanboxService.reportAuxInfoToCan(auxInfo.getBytes());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Source state is forwarded like radio info; the logged text comes from its toString().
     */
    public void reportSourceStateInfoToCan(CanBoxSourceStateInformation sourceStateInfo) {
        if (mCanboxService != null) {
            try {
                VallanixLog.i(TAG, sourceStateInfo.toString());
                mCanboxService.reportSourceStateInfoToCan(sourceStateInfo.getBytes());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bluetooth phone info is forwarded like radio info; without a service the call is silently
     * skipped.
     */
    public void reportBTPhoneInfoToCan(CanBoxBTPhoneInformation btPhoneInfo) {
        if (mCanboxService != null) {
            try {
                VallanixLog.i(TAG, btPhoneInfo.toString());
                mCanboxService.reportBTPhoneInfoToCan(btPhoneInfo.getBytes());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Navigation data is already raw bytes, so it is passed through without logging or conversion.
     */
    public void reportNaviInfoToCan(byte[] naviInfo) {
        if (mCanboxService != null) {
            try {
                mCanboxService.reportNaviInfoToCan(naviInfo);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * comID and data are forwarded unchanged after both are logged. When disconnected an error is
     * logged and nothing is sent, and no result is returned either way.
     */
    public void setSettingsInfoCan(int comID, int[] data) {
        if (mCanboxService == null) {
            VallanixLog.e(TAG, "mCanboxService is null!!!!!");
        } else {
            try {
                Log.i(TAG, "reqSettingsInfo() and the comID is "+ comID);
                Log.i(TAG, "the data is "+ Arrays.toString(data));
                mCanboxService.setSettingsInfoCan(comID, data);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    /********************************发送给Canbox方法**************************************/
}
