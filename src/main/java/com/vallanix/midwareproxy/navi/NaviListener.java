/*
 * Declares the callbacks that deliver requests and state changes to a navigation client, covering
 * volume, illumination, scale, demo mode, UI visibility, start, exit and factory reset. Every
 * method returns a boolean, and its meaning is left to implementers.
 */
package com.vallanix.midwareproxy.navi;

import com.vallanix.midware.constant.NaviConstantsDef;

public interface NaviListener {
	boolean onVolumeInfoChanged(boolean isMute, int nCurVolume, int nMaxVolume);

	boolean onNaviVersionReq();

	boolean onGPSInfoReq();

	boolean onTimeformat12or24(String timeformat);

	boolean onScaleReq(NaviConstantsDef.SCALE_TYPE scale);

	boolean onIlluminateStateChanged(NaviConstantsDef.ILLUM_NIGHT_STATE illumState);

	boolean onNaviStartReq();

	boolean onPTTDataReady();

	boolean onPromptReq();

	boolean onNaviExitReq();

	boolean onDemoReq(NaviConstantsDef.DEMO_STATE demo);

	boolean onFactoryResetReq();

	boolean onNaviUIDisplayReq(NaviConstantsDef.SHOW_HIDE_STATE show_hide_state);

}
