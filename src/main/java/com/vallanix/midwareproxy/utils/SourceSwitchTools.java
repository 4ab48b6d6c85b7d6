/*
 * Converts between media source IDs, the intent action strings that name them, and storage mount
 * paths, and answers fixed questions about how sources relate. A static table built once at class
 * load maps source IDs to action strings. getSourceActionNameBySourceID reads that table forward.
 * mapAction2SourceID first derives the enum name from the action suffix and scans the same table
 * in reverse only when that fails. The other methods are stateless checks and lookups over
 * hard-coded groups of sources, such as the USB/SD storage sources and the pairs that share one
 * app or UI, and they need no particular call order.
 */
package com.vallanix.midwareproxy.utils;

import com.vallanix.mediaScanner.CommonUtil;
import com.vallanix.mediaScanner.MediaScannerInterface.STORAGE_PORT;
import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SourceSwitchTools {
	private static String TAG = SourceSwitchTools.class.getName();

	/**
	 * Public and non-final, so code that writes into it changes both the forward lookup and the
	 * reverse scan in findSourceIDByAction. Enum constants that are never put here, such as
	 * G3PHONE and NULL, have no entry, so a get for them returns null.
	 */
	public static Map<MEDIA_SOURCE_ID, String> mSourceIDToActionNameMap;

	static {
		// HashMap keeps no insertion order, so any code that iterates this table, like
		// findSourceIDByAction, meets the entries in an unspecified order.
		mSourceIDToActionNameMap = new HashMap<>();
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.FM, "com.vallanix.intent.action.fm");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.RDS, "com.vallanix.intent.action.rds");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.TPMS, "com.vallanix.intent.action.tpms");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.MPEG, "com.vallanix.intent.action.mpeg");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CDC, "com.vallanix.intent.action.cdc");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.MPEGTEST, "com.vallanix.intent.action.mpegtest");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.IPOD, "com.vallanix.intent.action.ipod");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.APP, "com.vallanix.intent.action.app");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.MUSIC, "com.vallanix.intent.action.music");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.VIDEO, "com.vallanix.intent.action.video");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BTPHONE, "com.vallanix.intent.action.btphone");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BTAUDIO, "com.vallanix.intent.action.btaudio");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.IMODE, "com.vallanix.intent.action.imode");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CLOSESOURCE, "com.vallanix.intent.action.closesource");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.AUX1, "com.vallanix.intent.action.aux1");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.AUX2, "com.vallanix.intent.action.aux2");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.DAB, "com.vallanix.intent.action.dab");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.DABTA, "com.vallanix.intent.action.dabta");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.DVBT, "com.vallanix.intent.action.dvbt");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CMMB, "com.vallanix.intent.action.cmmb");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ISDB, "com.vallanix.intent.action.isdb");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ATV, "com.vallanix.intent.action.atv");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CAMERA, "com.vallanix.intent.action.camera");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.LRCAMERA, "com.vallanix.intent.action.lrcamera");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.DVR, "com.vallanix.intent.action.dvr");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.RDVR, "com.vallanix.intent.action.rdvr");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.AVM, "com.vallanix.intent.action.avm");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BTUIPHONE, "com.vallanix.intent.action.btuiphone");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BTUIAUDIO, "com.vallanix.intent.action.btuiaudio");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.NAVIGATION, "com.vallanix.intent.action.navigation");
		// Shares its action string with NAVIGATION.
		// mapAction2SourceID("com.vallanix.intent.action.navigation") resolves through
		// valueOf("NAVIGATION") before the reverse scan runs, so that action always yields
		// NAVIGATION and never NAVISource.
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.NAVISource, "com.vallanix.intent.action.navigation");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.NAVIAUDIO, "");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.SWC, "com.vallanix.intent.action.swc");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.AC, "com.vallanix.intent.action.ac");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.REAR, "com.vallanix.intent.action.rear");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.EQ, "com.vallanix.intent.action.eq");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.SETTINGS, "com.vallanix.intent.action.settings");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BLACKOUT, "com.vallanix.intent.action.blackout");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.SXM, "com.vallanix.intent.action.sxm");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.SD, "com.vallanix.intent.action.sd");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.USB, "com.vallanix.intent.action.usb");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.USB1, "com.vallanix.intent.action.usb1");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.USB2, "com.vallanix.intent.action.usb2");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.USB3, "com.vallanix.intent.action.usb3");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.USB4, "com.vallanix.intent.action.usb4");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.USB5, "com.vallanix.intent.action.usb5");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.REARUSB, "com.vallanix.intent.action.rearusb");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ANDROIDPLAYER, "com.vallanix.intent.action.androidplayer");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CARLINK, "com.vallanix.intent.action.carlink");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CARLIFE, "com.vallanix.intent.action.carlife");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.SLEEP, "com.vallanix.intent.action.sleep");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.AVOFF, "com.vallanix.intent.action.avoff");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.PHOTO, "com.vallanix.intent.action.photo");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.PTT, "com.vallanix.intent.action.ptt");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.UPGRADE, "com.vallanix.intent.action.upgrade");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.QRCODE, "com.vallanix.intent.action.qrcode");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CARPLAY, "com.vallanix.intent.action.carplay");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.CARPLAYPHONE, "com.vallanix.intent.action.carplayphone");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.HDMILINK, "com.vallanix.intent.action.hdmilink");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.FIBERIN, "com.vallanix.intent.action.fiberin");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.MPU, "");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.SECURITY, "com.vallanix.intent.action.security");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.TTS, "com.vallanix.intent.action.tts");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ECall, "com.vallanix.intent.action.ecall");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ICall, "com.vallanix.intent.action.icall");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ECAR, "com.vallanix.intent.action.ecar");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ONLINE_MUSIC_UI, "com.vallanix.intent.action.onlinemusicui");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ONLINE_MUSIC, "com.vallanix.intent.action.onlinemusic");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ANDROIDAUTOUI, "com.vallanix.intent.action.androidautoui");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ANDROIDAUTONAVI, "com.vallanix.intent.action.androidautonavi");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.ANDROIDAUTO, "com.vallanix.intent.action.androidauto");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BTANDROIDAUTOUI, "com.vallanix.intent.action.btandroidautoui");
		mSourceIDToActionNameMap.put(MEDIA_SOURCE_ID.BTANDROIDAUTOPHONE, "com.vallanix.intent.action.btandroidautophone");
	}

	/**
	 * 根据源ID获取以源名称命名的Action值
	 */
	public static String getSourceActionNameBySourceID(MEDIA_SOURCE_ID sourceID) {
		// Returns null for IDs without an entry, for example G3PHONE, and for a null sourceID,
		// because the table holds no null key; callers must check before building an intent from
		// the result.
		return mSourceIDToActionNameMap.get(sourceID);
	}

	/**
	 * 挂载路径动态映射到USB和SD音源
	 */
	public static MEDIA_SOURCE_ID getSourceIDFromMountPath(String path) {
		// Stays null when the path maps to none of the six ports below, so callers must handle a
		// null result. Each else-if calls getStoragePort again, so a path that matches nothing is
		// evaluated six times.
		MEDIA_SOURCE_ID sourceID = null;
		if (CommonUtil.getStoragePort(path) == STORAGE_PORT.STORAGE_USB1) {
			sourceID = MEDIA_SOURCE_ID.USB1;
		} else if (CommonUtil.getStoragePort(path) == STORAGE_PORT.STORAGE_USB2) {
			sourceID = MEDIA_SOURCE_ID.USB2;
		} else if (CommonUtil.getStoragePort(path) == STORAGE_PORT.STORAGE_USB3) {
			sourceID = MEDIA_SOURCE_ID.USB3;
		} else if (CommonUtil.getStoragePort(path) == STORAGE_PORT.STORAGE_USB4) {
			sourceID = MEDIA_SOURCE_ID.USB4;
		} else if (CommonUtil.getStoragePort(path) == STORAGE_PORT.STORAGE_USB5) {
			sourceID = MEDIA_SOURCE_ID.USB5;
		} else if (CommonUtil.getStoragePort(path) == STORAGE_PORT.STORAGE_SD) {
			sourceID = MEDIA_SOURCE_ID.SD;
		}
		return sourceID;
	}

	/**
	 * 所有USB和SD音源都是用 MUSIC音源存储
	 */
	public static MEDIA_SOURCE_ID matchUSBAndSDToMusicSource(MEDIA_SOURCE_ID fromSourceID) {
		// Only SD and USB1 to USB5 map to MUSIC; every other ID gives null, including USB and
		// REARUSB, which this switch does not list.
		MEDIA_SOURCE_ID toSourceID = null;
		// Switching on a null enum throws NullPointerException, so fromSourceID must be non-null.
		switch (fromSourceID) {
		case SD:
		case USB1:
		case USB2:
		case USB3:
		case USB4:
		case USB5:
			toSourceID = MEDIA_SOURCE_ID.MUSIC;
			break;
		default:
			break;
		}
		return toSourceID;
	}

	/**
	 * 原app和源ID两者间的对应关系
	 */
	public static MEDIA_SOURCE_ID mapAction2SourceID(String actionName) {
		MEDIA_SOURCE_ID id;
		// Null or empty input yields the NULL constant, not a Java null. Every path through this
		// method returns a non-null enum value.
		if (actionName != null && !actionName.equals("")) {
			// lastIndexOf finds the prefix anywhere in the string, not only at the start. For
			// example, "x.com.vallanix.intent.action.fm" passes this check, replace leaves "x.fm",
			// valueOf("X.FM") throws, and the reverse scan finds no equal value, so the result is
			// NULL.
			if (actionName.lastIndexOf("com.vallanix.intent.action.") == -1) {
				id = MEDIA_SOURCE_ID.NULL;
			} else {
				try {
					// This reverses the action table: the suffix is upper-cased to form the enum
					// constant name. For example, "com.vallanix.intent.action.btaudio" gives BTAUDIO.
					String appName = actionName.replace("com.vallanix.intent.action.", "");
					// Locale.US keeps the upper-casing independent of the device locale, so an 'i'
					// always becomes 'I'. Mixed-case or underscored constants such as ECall, ICall and
					// ONLINE_MUSIC never match an upper-cased name, so their actions fall to the catch
					// branch and are looked up in the action table.
					id = MEDIA_SOURCE_ID.valueOf(appName.toUpperCase(Locale.US));
				} catch (Exception e) {
					// Runs when valueOf throws IllegalArgumentException for a suffix that names no
					// constant. The fallback compares the full, unmodified action string against
					// the table values, so an action that is listed in the table still resolves
					// even if its upper-cased suffix is not a constant name.
					id = findSourceIDByAction(actionName);
					if (id == null) {
						// The stack trace is printed only when both the name-based lookup and the
						// reverse scan fail.
						e.printStackTrace();
						id = MEDIA_SOURCE_ID.NULL;
					}
				}
			}
		} else {
			id = MEDIA_SOURCE_ID.NULL;
		}
		return id;
	}

	/**
	 * Linear scan over every table entry that returns the first key whose value equals actionName,
	 * or null if none does. Because the HashMap order is unspecified, an action string shared by
	 * two keys may return either key. The caller passes only non-null strings, which equals needs
	 * here.
	 */
	private static MEDIA_SOURCE_ID findSourceIDByAction(String actionName) {
		for (Map.Entry<MEDIA_SOURCE_ID, String> entry : mSourceIDToActionNameMap.entrySet()) {
			if (actionName.equals(entry.getValue())) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * 两个源的UI是否是同一个
	 */
	public static boolean isSameAPPForTwoSourceUI(MEDIA_SOURCE_ID currentSource, MEDIA_SOURCE_ID reqSource) {
		boolean returnFlag = false;
		// Identical IDs, including two nulls, count as the same UI. Every pair below is listed in
		// both directions, so the check is symmetric.
		if (currentSource == reqSource) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.FM && reqSource == MEDIA_SOURCE_ID.RDS) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.RDS && reqSource == MEDIA_SOURCE_ID.FM) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.DAB && reqSource == MEDIA_SOURCE_ID.DABTA) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.DABTA && reqSource == MEDIA_SOURCE_ID.DAB) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTUIAUDIO && reqSource == MEDIA_SOURCE_ID.BTAUDIO) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTAUDIO && reqSource == MEDIA_SOURCE_ID.BTUIAUDIO) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTUIPHONE && reqSource == MEDIA_SOURCE_ID.BTPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTPHONE && reqSource == MEDIA_SOURCE_ID.BTUIPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTUIPHONE && reqSource == MEDIA_SOURCE_ID.IMODE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.IMODE && reqSource == MEDIA_SOURCE_ID.BTUIPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.CAMERA && reqSource == MEDIA_SOURCE_ID.AVM) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.AVM && reqSource == MEDIA_SOURCE_ID.CAMERA) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.LRCAMERA && reqSource == MEDIA_SOURCE_ID.AVM) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.AVM && reqSource == MEDIA_SOURCE_ID.LRCAMERA) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.LRCAMERA && reqSource == MEDIA_SOURCE_ID.CAMERA) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.CAMERA && reqSource == MEDIA_SOURCE_ID.LRCAMERA) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.NAVIGATION && reqSource == MEDIA_SOURCE_ID.NAVISource) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.NAVISource && reqSource == MEDIA_SOURCE_ID.NAVIGATION) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECAR && reqSource == MEDIA_SOURCE_ID.ECall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECall && reqSource == MEDIA_SOURCE_ID.ECAR) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECAR && reqSource == MEDIA_SOURCE_ID.ICall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ICall && reqSource == MEDIA_SOURCE_ID.ECAR) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ICall && reqSource == MEDIA_SOURCE_ID.ECall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECall && reqSource == MEDIA_SOURCE_ID.ICall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.CARPLAYPHONE && reqSource == MEDIA_SOURCE_ID.CARPLAY) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.CARPLAY && reqSource == MEDIA_SOURCE_ID.CARPLAYPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ANDROIDAUTO && reqSource == MEDIA_SOURCE_ID.ANDROIDAUTOUI) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ANDROIDAUTOUI && reqSource == MEDIA_SOURCE_ID.ANDROIDAUTO) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTANDROIDAUTOPHONE && reqSource == MEDIA_SOURCE_ID.ANDROIDAUTOUI) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ANDROIDAUTOUI && reqSource == MEDIA_SOURCE_ID.BTANDROIDAUTOPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ANDROIDAUTO && reqSource == MEDIA_SOURCE_ID.BTANDROIDAUTOPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTANDROIDAUTOPHONE && reqSource == MEDIA_SOURCE_ID.ANDROIDAUTO) {
			returnFlag = true;
		}
		return returnFlag;
	}

	/**
	 * 两个源是否是同一个APP
	 */
	public static boolean sameAPPForTwoSource(MEDIA_SOURCE_ID currentSource, MEDIA_SOURCE_ID reqSource) {
		// Uses a subset of the pairs in isSameAPPForTwoSourceUI, so a true result here implies a
		// true result there. The Bluetooth audio pair, the camera/AVM group, the navigation pair
		// and the Android Auto group are absent. For example, BTAUDIO against BTUIAUDIO is true
		// there but false here.
		boolean returnFlag = false;
		if (currentSource == reqSource) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.FM && reqSource == MEDIA_SOURCE_ID.RDS) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.RDS && reqSource == MEDIA_SOURCE_ID.FM) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.DAB && reqSource == MEDIA_SOURCE_ID.DABTA) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.DABTA && reqSource == MEDIA_SOURCE_ID.DAB) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTUIPHONE && reqSource == MEDIA_SOURCE_ID.BTPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTPHONE && reqSource == MEDIA_SOURCE_ID.BTUIPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.BTUIPHONE && reqSource == MEDIA_SOURCE_ID.IMODE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.IMODE && reqSource == MEDIA_SOURCE_ID.BTUIPHONE) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECall && reqSource == MEDIA_SOURCE_ID.ECAR) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECAR && reqSource == MEDIA_SOURCE_ID.ECall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECAR && reqSource == MEDIA_SOURCE_ID.ICall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ICall && reqSource == MEDIA_SOURCE_ID.ECAR) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ICall && reqSource == MEDIA_SOURCE_ID.ECall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.ECall && reqSource == MEDIA_SOURCE_ID.ICall) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.CARPLAYPHONE && reqSource == MEDIA_SOURCE_ID.CARPLAY) {
			returnFlag = true;
		} else if (currentSource == MEDIA_SOURCE_ID.CARPLAY && reqSource == MEDIA_SOURCE_ID.CARPLAYPHONE) {
			returnFlag = true;
		}
		return returnFlag;
	}

	/**
	 * 判断源是否是USB或SD
	 */
	public static boolean isUSBAndSDSource(MEDIA_SOURCE_ID sourceID) {
		boolean isSourceOfUSBOrSD = false;
		// Checks the same six IDs that matchUSBAndSDToMusicSource maps to MUSIC and that
		// getUSBAndSDSourceIDs returns; USB and REARUSB give false. Because the checks use ==
		// instead of a switch, a null sourceID returns false rather than throwing.
		if (sourceID == MEDIA_SOURCE_ID.SD || sourceID == MEDIA_SOURCE_ID.USB1 || sourceID == MEDIA_SOURCE_ID.USB2
				|| sourceID == MEDIA_SOURCE_ID.USB3 || sourceID == MEDIA_SOURCE_ID.USB4
				|| sourceID == MEDIA_SOURCE_ID.USB5) {
			isSourceOfUSBOrSD = true;
		}
		return isSourceOfUSBOrSD;
	}

	/**
	 * 获取USB和SD的源ID
	 */
	public static MEDIA_SOURCE_ID[] getUSBAndSDSourceIDs() {
		// A new array is built on each call, so a caller may reorder or overwrite it without
		// affecting later callers. The order is SD first, then USB1 to USB5.
		MEDIA_SOURCE_ID[] list = new MEDIA_SOURCE_ID[] {MEDIA_SOURCE_ID.SD, MEDIA_SOURCE_ID.USB1, MEDIA_SOURCE_ID.USB2, 
				MEDIA_SOURCE_ID.USB3, MEDIA_SOURCE_ID.USB4, MEDIA_SOURCE_ID.USB5};
		return list;
	}

	/**
	 * 是否为事件源
	 */
	public static boolean isEventSource(MEDIA_SOURCE_ID sourceID) {
		boolean flag = false;
		// A null sourceID throws NullPointerException here. RDS and DABTA count as event sources
		// while FM and DAB do not, even though the two methods above pair them as one app. G3PHONE
		// is listed here but has no entry in the action table.
		switch (sourceID) {
		case TPMS:
		case BTPHONE:
		case G3PHONE:
		case CAMERA:
		case DABTA:
		case RDS:
		case SLEEP:
		case SECURITY:
		case ECall:
		case ICall:
		case BTANDROIDAUTOPHONE:
			flag = true;
			break;
		default:
			break;
		}

		return flag;
	}

	/**
	 * 是否为可保存源音源
	 */
	public static boolean canBeStoreSource(MEDIA_SOURCE_ID sourceID) {
		boolean flag = false;
		// Only these eight IDs are storable. For example, FM is storable but RDS is not, and none
		// of the USB/SD IDs is, since they are stored as MUSIC. A null sourceID throws
		// NullPointerException.
		switch (sourceID) {
		case MPEG:
		case IPOD:
		case AUX1:
		case AUX2:
		case NAVIGATION:
		case FM:
		case BTAUDIO:
		case CMMB:
			flag = true;
			break;
		default:
			break;
		}
		return flag;
	}

	/**
	 * 是否不需要mute源
	 */
	public static boolean isNoNeedToMuteSource(MEDIA_SOURCE_ID fromSourceID, MEDIA_SOURCE_ID toSourceID) {
		boolean result = false;
		// Only a switch to ANDROIDAUTO can return true; every other target, and any null
		// fromSourceID with a non-ANDROIDAUTO target, returns false. Examples: MUSIC to
		// ANDROIDAUTO gives true, BTPHONE to ANDROIDAUTO gives false, and ANDROIDAUTO to MUSIC
		// gives false. A null toSourceID throws NullPointerException, while a null fromSourceID
		// with ANDROIDAUTO gives true.
		switch (toSourceID) {
		case ANDROIDAUTO:
			if (fromSourceID == MEDIA_SOURCE_ID.BTANDROIDAUTOPHONE || fromSourceID == MEDIA_SOURCE_ID.BTPHONE) {
				// Coming from either phone source, the result stays false even though the target
				// is ANDROIDAUTO.
				result = false;
			} else {
				result = true;
			}
			break;
		default:
			break;
		}
		return result;
	}

}
