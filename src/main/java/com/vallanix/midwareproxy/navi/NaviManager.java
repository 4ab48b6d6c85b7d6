/*
 * Acts as the client-side proxy to a remote navigation service reached through a binder named
 * "vallanix.navi". Outbound, each method packs its arguments into a String array and passes it to
 * sendMessage with the ordinal of a NAVI_CMD_TYPE command. Enum values travel as ordinal numbers
 * and booleans as "1" or "0", and send failures are caught and printed. Inbound, each NaviListener
 * is wrapped in a NaviImplTransport binder stub registered with the service; the host's calls are
 * queued onto a Handler and decoded by HOST_CMD_TYPE ordinal into listener callbacks. The manager
 * is a lazily created singleton and holds the service reference in a static field; within this
 * class, it is fetched again after construction only by reportNaviGuideStatus and
 * isLocalDriveRunning when that field is null.
 */
package com.vallanix.midwareproxy.navi;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemProperties;

import com.vallanix.midware.constant.NaviConstantsDef.CharacterSetType;
import com.vallanix.midware.constant.NaviConstantsDef.CompassType;
import com.vallanix.midware.constant.NaviConstantsDef.DEMO_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.DTMF_CTRL_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.HOST_CMD_TYPE;
import com.vallanix.midware.constant.NaviConstantsDef.ILLUM_NIGHT_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.NAVI_CMD_TYPE;
import com.vallanix.midware.constant.NaviConstantsDef.NAVI_EXEC_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.NaviGuideStatus;
import com.vallanix.midware.constant.NaviConstantsDef.NaviTurnType;
import com.vallanix.midware.constant.NaviConstantsDef.NaviTurnType_Nissan;
import com.vallanix.midware.constant.NaviConstantsDef.NaviUnitType;
import com.vallanix.midware.constant.NaviConstantsDef.PROMPT_STATE;
import com.vallanix.midware.constant.NaviConstantsDef.PTT_CHECK_STATUS;
import com.vallanix.midware.constant.NaviConstantsDef.RUNNING_STATUS;
import com.vallanix.midware.constant.NaviConstantsDef.SCALE_TYPE;
import com.vallanix.midware.constant.NaviConstantsDef.SHOW_HIDE_STATE;
import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midware.constant.channelManagerDef.SEAT_TYPE;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.sourceswitch.SourceSwitchManager;
import com.vallanix.midwareproxy.utils.VallanixLog;
import com.vallanix.mobilenavigation.aidl.INaviClient;
import com.vallanix.mobilenavigation.aidl.INaviService;
import com.vallanix.mobilenavigation.object.WeatherInfo;
import com.vallanix.mobilenavigation.object.WeatherWarningInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Navigation  module manager
 */

public class NaviManager extends ServiceConnection {
    private static final String TAG = NaviManager.class.getName();
    
    /**
     * Single shared instance, built on the first getNaviManager call.
     */
    private static NaviManager mNaviManager = null;
    /**
     * Binder proxy to the navigation service, or null when the last connection attempt failed.
     * Most senders call it without a null check, so a null here throws inside their try block and
     * the catch drops the request.
     */
    private static INaviService mNaviService = null;
    /**
     * Maps each listener to its transport, so registering the same listener again passes the
     * service the same binder object, and removal can find the object to unregister.
     */
    private HashMap<NaviListener, NaviImplTransport> mNaviListeners = new HashMap();


    /**
     * The first call constructs the manager, which also tries to connect; later calls return the
     * same object whether or not that connection succeeded.
     */
    public static NaviManager getNaviManager() {
        if(mNaviManager == null)
        {
            mNaviManager = new NaviManager();
        }
        return mNaviManager;
    }

    /**
     * Connection is attempted once here; if it fails, mNaviService stays null until
     * getServiceConnection runs again.
     */
    private NaviManager() {
        getServiceConnection();
    }
    @Override
    public String getServiceName() {
        return "vallanix.navi";
    }
    @Override
    public boolean getServiceConnection() {
        // connectService comes from the ServiceConnection base class; a null binder is treated as
        // "not connected" and clears the cached proxy so no stale reference is kept.
        IBinder getServiceObj = connectService();
        if (getServiceObj != null) {
            mNaviService = INaviService.Stub.asInterface(getServiceObj);
            VallanixLog.e(TAG, "NaviService connected.");
            return true;
        } else {
            mNaviService = null;
            VallanixLog.e(TAG, "NaviService not connected:");
            return false;
        }
    }

    /**
     * report
     * @param status
     */
    public void reportOneKeyNaviCheckStatus(PTT_CHECK_STATUS status) {
        // Any failure is caught here, so a report made while the service is not connected
        // (mNaviService null) is dropped rather than thrown at the caller. The senders below do
        // the same.
        try {
            // The enum is sent as its ordinal in decimal text, for example the third constant
            // becomes "2", so the receiver must decode with the same constant order.
            String[] params = new String[]{String.valueOf(status.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_PTT_CHECK_STATUS.ordinal(), params);
        } catch (Exception e) {
           
            e.printStackTrace();
        }

    }

    /**
     * report
     * @param status
     */
    public void reportNaviExecState(NAVI_EXEC_STATE status) {
        try {
            String[] params = new String[]{String.valueOf(status.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_EXEC_STATE.ordinal(), params);
        } catch (Exception e) {
          
            e.printStackTrace();
        }
    }

    /**
     * send
     * @param strAddr
     */
    public void oneKeyNaviReq(String strAddr) {
        try {
            // The address is sent unchanged as the only parameter, with no check for null or empty
            // text.
            String[] params = new String[]{strAddr};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_PTT_REQ.ordinal(), params);
        } catch (Exception e) {
          
            e.printStackTrace();
        }
    }

    /**
     * send
     * @param state
     */
    public void setDtmfCtrlState(DTMF_CTRL_STATE state) {
        try {
            String[] params = new String[]{String.valueOf(state.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_DTMF_CONTROL_STATE.ordinal(), params);
        } catch (Exception e) {
        
            e.printStackTrace();
        }

    }

    /**
     * report
     * @param status
     */
    public void reportNaviRunningStatus(RUNNING_STATUS status) {
        try {
            String[] params = new String[]{String.valueOf(status.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_RUNNING_STATUS.ordinal(), params);
        } catch (Exception e) {
            
            e.printStackTrace();
        }
    }

    /**
     * report
     * @param state
     */
    public void reportNaviPromptState(PROMPT_STATE state) {
        try {
            String[] params = new String[]{String.valueOf(state.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_PROMPT.ordinal(), params);
        } catch (Exception e) {
           
            e.printStackTrace();
        }
    }

    /**
     * report data ready state
     */
    public void reportNaviReady() {
        try {
            // This command carries no parameters; the command number alone conveys the ready
            // state.
            String[] params = null;
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_READY_REPORT.ordinal(), params);
        } catch (Exception e) {
           
            e.printStackTrace();
        }
    }

    /**
     * Report exit
     */
    public void reportNaviExit() {
        try {
            String[] params = null;
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_EXIT_REPORT.ordinal(), params);
        } catch (Exception e) {
          
            e.printStackTrace();
        }
    }

    /**
     * @return UUID from head unit
     */
    public String getUUID() {
       // Stays null when the remote call throws, including when the service is not connected, so
       // callers must handle a null UUID.
       String  strUUID = null;
        try {
            strUUID=   mNaviService.getUUID();
        } catch (Exception e) {
           
            e.printStackTrace();
        }
        return strUUID;
    }

    /**
     * Get weather info by cities
     *
     * @param strCity
     * @param strCounty
     * @param strLon
     * @param strLat
     * @return
     * @see com.vallanix.mobilenavigation.object.WeatherInfo
     */
   public  List<WeatherInfo> getWeatherInfoByCounties(String strCity, String strCounty, String strLon, String strLat) {
        // Null is returned when the remote call throws, which includes the not-connected case;
        // otherwise the service's list is returned as received.
        List<WeatherInfo> weatherInfoList =null;
       try {
           weatherInfoList= mNaviService.getWeatherInfoByCounties(strCity, strCounty,  strLon,  strLat);
       } catch (Exception e) {
        
           e.printStackTrace();
       }
        return    weatherInfoList ;
    }

    /**
     * Get weather warning information by cities
     *
     * @param strCity
     * @param strCounty
     * @param strLon
     * @param strLat
     * @return
     * @see com.vallanix.mobilenavigation.object.WeatherWarningInfo
     */
    public  List<WeatherWarningInfo> getWeatherWarningInfos(String strCity, String strCounty, String strLon, String strLat) {
        List<WeatherWarningInfo> weatherWarningList =null;
        try {
            weatherWarningList= mNaviService.getWeatherWarningInfos(strCity, strCounty,  strLon,  strLat);
        } catch (Exception e) {
           
            e.printStackTrace();
        }
        return    weatherWarningList ;
    }

    /**
     * report navi version info
     * @param strNaviSWVersion
     * @param strNaviMapDataVersion
     */
    public void reportNaviVersion(String strNaviSWVersion, String strNaviMapDataVersion) {
        try {
            // Parameter order is software version first, then map data version.
            String[] params = new String[]{strNaviSWVersion, strNaviMapDataVersion};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_VERSION_REPORT.ordinal(), params);
        } catch (Exception e) {
           
            e.printStackTrace();
        }

    }

    /**
     * report gps info
     *
     * @param gpsSpeed
     * @param gpsAngle
     */
    public void reportGPSInfo(String gpsSpeed, String gpsAngle) {
        try {
            String[] params = new String[]{gpsSpeed, gpsAngle};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_GPSINFO_REPORT.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
      * report going to enter the turning-state path
      * @param turnType
      * @param requestDistance
      */
    public void reportNaviTurnInfo(NaviTurnType turnType, int requestDistance) {
        try {
            // For example, a turn type with ordinal 3 at a distance of 150 is sent as {"3",
            // "150"}.
            String[] params = new String[]{String.valueOf(turnType.ordinal()), String.valueOf(requestDistance)};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_TURN_INFO.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * request for navi volume information
     */
    public void requestNaviVolumeInfo() {
        try {
            String[] params = null;
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_VOLUME_INFO_REQ.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * set navi volume
     * @param naviVolume
     */
    public void setNaviVolume(int naviVolume) {
        try {
            String[] params = new String[]{String.valueOf(naviVolume)};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_SET_NAVI_VOLUME.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *set navi mute state
     * @param isMuteOn
     */
    public void setNaviMuteState(boolean isMuteOn) {
        try {
            // Mute is encoded as "1" for on and "0" for off, the same encoding handleMessages
            // reads for the mute flag of CMD_VOLUME_INFO_IND.
            String[] params =new String[]{isMuteOn?"1":"0"};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_SET_NAVI_MUTESTATE.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request with no parameters; the illumination state reaches listeners through
     * onIlluminateStateChanged when the host sends CMD_ILLUMI_STATE_IND.
     */
    public void requestIlluminateState() {
        try {
            String[] params = null;
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_ILLUMI_STATE_REQ.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportProgressFromIntersection(boolean isOn, int infoInfluence) {
        try {
            // Two parameters: the on flag as "1" or "0", then infoInfluence as decimal text.
            String[] params =new String[]{isOn?"1":"0",String.valueOf(infoInfluence)};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_PROGRESS_FROM_INTERSECTION_IND.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void reportDistanceFromIntersection(String distanceFromInter, NaviUnitType eUnit) {
        try {
            // The distance text is sent as given, followed by the ordinal of its unit.
            String[] params =new String[]{distanceFromInter,String.valueOf(eUnit.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_DISTANCE_FROM_INTERSECTION_IND.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void reportTextInfo(CharacterSetType characterType, String strText) {
        try {
            // The character set ordinal comes first so the receiver knows how to read the text
            // that follows.
            String[] params =new String[]{String.valueOf(characterType.ordinal()),strText};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_TEXT_INFO_IND.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void reportCompass(CompassType eCompassType) {
        try {
            String[] params =new String[]{String.valueOf(eCompassType.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_COMPASS_IND.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    /**
     * Unlike most senders, this one checks the connection first. When the service is missing, it
     * only tries to reconnect, and this status is dropped rather than sent. Only RemoteException
     * is caught, so a null status argument throws to the caller.
     */
    public void reportNaviGuideStatus(NaviGuideStatus eNaviGuideStatus) {
        if(mNaviService==null)
        {
            getServiceConnection();
        }else
        {
            try {
                String[] params =new String[]{String.valueOf(eNaviGuideStatus.ordinal())};
                mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_GUIDE_STATE_IND.ordinal(), params);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }

    public void reportNaviTurnInfoNissan(NaviTurnType_Nissan eTurnCode) {
        try {
            String[] params =new String[]{String.valueOf(eTurnCode.ordinal())};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_TURN_INFO_NISSAN.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the existing transport for a listener that is already known and registers it with the
     * service on every call. Returns the service's answer, or false if anything throws. The map
     * entry is stored before registration, so it remains even when registration returns false.
     */
    public boolean setNaviListener(NaviListener listener) {
        boolean registered = false;
        try {
            synchronized (mNaviListeners) {
                NaviImplTransport mNaviImplTransport = mNaviListeners.get(listener);
                if (mNaviImplTransport == null)
                    mNaviImplTransport = new NaviImplTransport(listener, null);
                VallanixLog.d(TAG, "setNaviListener: listener = " + listener);
                mNaviListeners.put(listener, mNaviImplTransport);
                registered = registerNaviCallback(mNaviImplTransport);
            }
        } catch (Exception ex) {
            VallanixLog.e(TAG, "setNaviListener: DeadObjectException");
            ex.printStackTrace();
        }
        return registered;
    }


  
    /**
     * A null listener is rejected with an exception. An unknown listener returns false without
     * contacting the service. The map entry is removed before unregistering, so it is gone even if
     * unregisterClient fails.
     */
    public boolean removeNaviListener(NaviListener listener) {
        if (listener == null) {
            throw (new IllegalArgumentException("removeNaviListener,listener==null"));
        } else {
            VallanixLog.d(TAG, "removeNaviListener: listener = " + listener);
        }
        try {
            NaviImplTransport mNaviImplTransport = mNaviListeners.remove(listener);
            if (mNaviImplTransport != null)
                return unregisterNaviCallback(mNaviImplTransport);
        } catch (Exception ex) {
            VallanixLog.e(TAG, "removeNaviListener: DeadObjectException");
            ex.printStackTrace();
        }
        return false;
    }

  
    /**
     * Public, so a caller can register any INaviClient directly, bypassing the listener map used
     * by setNaviListener and removeNaviListener.
     */
    public boolean registerNaviCallback(INaviClient callback) {
        boolean registered = false;
        try {
            registered = mNaviService.registerClient(callback);
        } catch (Exception ex) {
            VallanixLog.logError(TAG, "registerNaviCallback error");
            ex.printStackTrace();
        }
        return registered;
    }

   
    public boolean unregisterNaviCallback(INaviClient callback) {
        boolean unregistered = false;
        try {
            unregistered = mNaviService.unregisterClient(callback);
        } catch (Exception ex) {
            VallanixLog.logError(TAG, "unregisterNaviCallback error");
            ex.printStackTrace();
        }
        return unregistered;
    }

    /**
     * When the service is not connected, this call only tries to reconnect and reports false, even
     * if the reconnect succeeds; the next call asks the service.
     */
    public boolean isLocalDriveRunning() {
        boolean isLocalDriveRunning = false;
        if(mNaviService==null)
        {
            getServiceConnection();
        }else
        {
            try {
                isLocalDriveRunning = mNaviService.isLocalDriveRunning();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isLocalDriveRunning;
    }

    /**
     * Sends the clear request with no parameters.
     */
    public void requestClearnNaviData() {
        try {
            String[] params = null;
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NAVI_CLEARN_DATA_IND.ordinal(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void restartNavi() {
        // Does not contact the navigation service at all; it asks SourceSwitchManager for the
        // audio channel of the NAVIGATION source on the front seat.
        SourceSwitchManager.getSourceSwitchManager().audioChannelRequest(MEDIA_SOURCE_ID.NAVIGATION, SEAT_TYPE.front_seat, null);
    }
	/**
     *  Notify navi 12/24 hour system format Mode
     */
    public void notifyNaviTimeFormat(String timeFormat) {
        // The time format text is sent unchanged as the only parameter, with no check for its
        // value.
        try {
        	 String[] params =new String[]{timeFormat};
            mNaviService.sendMessage(NAVI_CMD_TYPE.CMD_NOTIFY_NAVI_TIME_FORMAT.ordinal(), params);
            // The property is written only after sendMessage returns without an exception, so
            // a failed send leaves the stored format unchanged.
            SystemProperties.set("TIME", timeFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    public String getSystemTimeFormat() {
        // When the property was never set, for example before any successful notifyNaviTimeFormat,
        // SystemProperties.get returns an empty string and the method falls back to "12".
        String getTimeFormat = SystemProperties.get("TIME");
        if (getTimeFormat.equalsIgnoreCase("") || getTimeFormat == null) {
        	getTimeFormat = "12";
        }
        return getTimeFormat;
    }
    
    /**
     * Binder stub handed to the service. Host calls arrive on a binder thread and are reposted to
     * mListenerHandler, so listener callbacks run on that handler's looper thread, one at a time,
     * in arrival order.
     */
    private class NaviImplTransport extends INaviClient.Stub {
        private final Handler mListenerHandler;
        private NaviListener mListener;

        /**
         * setNaviListener always passes a null looper, so callbacks run on the thread that
         * registered the listener.
         */
        NaviImplTransport(NaviListener listener, Looper looper) {
            mListener = listener;
            if (looper == null) {
                mListenerHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        handleMessages(msg);
                    }
                };
            } else {
                mListenerHandler = new Handler(looper) {
                    @Override
                    public void handleMessage(Message msg) {
                        handleMessages(msg);
                    }
                };
            }
        }

        /**
         * Decodes one queued host command. Each command reads its parameters by fixed position, so
         * a missing array or element, non-numeric text or an out-of-range ordinal throws. The
         * catch below then drops that command without calling the listener.
         */
        private void handleMessages(Message msg) {
            String[] params = null;
            try {
                // The host sends the command as an ordinal of HOST_CMD_TYPE; a value outside the
                // enum is caught below like any other bad command, and dropped.
                HOST_CMD_TYPE cmdType = HOST_CMD_TYPE.values()[msg.what];
                VallanixLog.logInfo(TAG, "get message from host,cmd=" + cmdType);
                if (msg.obj != null)
                    params =(String[]) msg.obj;


                switch (cmdType) {

                    /** These commands are the instructions from host */
                    case CMD_NAVI_START_REQ:
                        mListener.onNaviStartReq();
                        break;
                    case CMD_PTT_DATA_READY:
                        mListener.onPTTDataReady();
                        break;
                    case CMD_SHOW_HIDE_UI:
                        // params[0] is read as a SHOW_HIDE_STATE ordinal, for example "1" selects
                        // the second constant.
                        SHOW_HIDE_STATE uiState = SHOW_HIDE_STATE.values()[Integer.parseInt(params[0])];
                        mListener.onNaviUIDisplayReq(uiState);
                        break;
                    case CMD_NAVI_VERSION_REQ:
                        mListener.onNaviVersionReq();
                        break;
                    case CMD_NAVI_EXIT:
                        mListener.onNaviExitReq();
                        break;
                    case CMD_GPSINFO_REQ:
                        mListener.onGPSInfoReq();
                        break;
                    case CMD_DEMO_REQ:
                        // Same ordinal decoding as the UI state, applied to DEMO_STATE.
                        DEMO_STATE demoState = DEMO_STATE.values()[Integer.parseInt(params[0])];
                        mListener.onDemoReq(demoState);
                        break;
                    case CMD_FACTORY_RESET_REQ:
                        mListener.onFactoryResetReq();
                        break;
                    case CMD_PROMPT_REQ:
                        mListener.onPromptReq();
                        break;
                    case CMD_VOLUME_INFO_IND: {
                        // Expects three parameters: a mute flag where only "1" means muted, the
                        // current volume and the maximum volume. For example, {"0", "12", "30"}
                        // yields onVolumeInfoChanged(false, 12, 30).
                        boolean  isMuteOn = params[0].equals("1");
                        int navVolume = Integer.parseInt(params[1]);
                        int maxNaviVolume = Integer.parseInt(params[2]);
                        mListener.onVolumeInfoChanged(isMuteOn, navVolume, maxNaviVolume);
                        break;
                    }
                    case CMD_SCALE_REQ:
                        SCALE_TYPE scale = SCALE_TYPE.values()[Integer.parseInt(params[0])];
                        mListener.onScaleReq(scale);
                        break;
                        
                    // This command is the instruction from host
                    case CMD_ILLUMI_STATE_IND:
                        // params[0] is read as an ILLUM_NIGHT_STATE ordinal.
                        ILLUM_NIGHT_STATE illuminiState = ILLUM_NIGHT_STATE.values()[Integer.parseInt(params[0])];
                        mListener.onIlluminateStateChanged(illuminiState);
                        break;
                        
                        /*Notify navi, 12/24 hour system format Mode*/
                    case CMD_TIMEFORMAT_12OR24_RSP:
	                     // The host's format text is passed on as is; unlike notifyNaviTimeFormat,
	                     // this path does not write the TIME property.
	                     mListener.onTimeformat12or24(params[0]);
	                     break;
                    // Any other HOST_CMD_TYPE value is ignored silently.
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean sendMessage(int cmd, String[] params) throws RemoteException {
            Message msg = Message.obtain();
            msg.what = cmd;
            msg.obj = params;
            mListenerHandler.sendMessage(msg);
            return true;
        }
    }
}
