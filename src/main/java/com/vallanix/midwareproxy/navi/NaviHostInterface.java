/*
 * Declares the host side of a navigation link. The handle methods receive events such as version,
 * readiness, turn info, exit, GPS data and running, prompt or exec state. Getters and setters
 * expose volume, mute, illumination, a sleep flag and a UUID. INaviClient instances are registered
 * and removed through setNaviClient and removeNaviclient, and each of these and the setters
 * reports its outcome as a boolean.
 */
package com.vallanix.midwareproxy.navi;

import com.vallanix.midware.constant.NaviConstantsDef;
import com.vallanix.mobilenavigation.aidl.INaviClient;

public interface NaviHostInterface {
    void handleNaviVersion(String naviVersionId, String naviDate);

    void handleNaviReady();


    void handleNaviTurnInfo(NaviConstantsDef.NaviTurnType naviTurnType, int distance);

    void handleNaviExit();

    void handleGPSInfo(String naviMod, String extrCode);

    void handleIlluminateStateReq();

    void handleNaviRunningStatus(NaviConstantsDef.RUNNING_STATUS running);

    void handleOneKeyNaviCheckStatus(NaviConstantsDef.PTT_CHECK_STATUS status);

    void handleOneKeyNaviReq(String screenId);

    String getUUID();

    int getNaviCurVolume();

    int getNaviMaxVolume();

    boolean getNaviMuteState();

    boolean setNaviMuteState(boolean isMute);

    NaviConstantsDef.ILLUM_NIGHT_STATE getIlluminateState();

    boolean setNaviClient(INaviClient naviClient);

    boolean removeNaviclient(INaviClient naviClient);

    boolean setNaviVolume(int volume);

    void handleNaviPromptState(NaviConstantsDef.PROMPT_STATE promptState);

    void handleRequestNaviVolumeInfo();

    void handleRequestNaviCannotPlaySound();

    void handleRequestNaviCanPlaySound();

    void handleNaviExecState(NaviConstantsDef.NAVI_EXEC_STATE execState);

    boolean setSleepFlag(boolean sleephFlag);


}
