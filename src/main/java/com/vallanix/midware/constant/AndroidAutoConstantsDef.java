/*
 * Holds the shared names for the Android Auto link: message types paired as request/response or
 * indication/confirm, string keys for source, TTS, device, navigation and page-type values, and
 * the sink package and service action.
 */
package com.vallanix.midware.constant;

public class AndroidAutoConstantsDef {
	public static enum MESSENGER_MESSAGE_TYPE{
		LINK_REQ,
		LINK_RESP,
		STATUS_IND,
		STATUS_CFM,
		TTS_IND,
		TTS_CFM,
		NAVI_IND,
		NAVI_CFM,
		SOURCE_REQ,
		SOURCE_RESP
	}
	public static final String SOURCEID = "SourceID";
	public static final String TTSState="TTSState";
	public static final String DeviceState="DeviceState";
	public static final String NAVIState="NAVIState";
	public static final String PageTypeTAG="PageType";
	public static final String PageType_MUSIC="music";
	public static final String PageType_PHONE="phone";


	public static final String ANDROIDAUTO_PACKAGE_NAME = "com.google.android.projection.sink";
	public static final String ANDROIDAUTO_SERVER_ACTION = "com.vallanix.androidauto.service";
}
