/*
 * Wraps a remote satellite-radio service as a lazily created singleton. A static binder proxy
 * backs every forwarding method, so callers must get the instance through getSXMManager and treat
 * a null result as "not connected". Three listener kinds (general, IR, diagnostic) each map a
 * caller listener to its own binder stub, which packs callback arguments into a Message and
 * replays them on a Handler. A fourth path fans advisory messages out to a plain listener list
 * through one instance Handler. Enum values cross the binder as ordinals and are turned back into
 * constants by indexing the enum's constant array.
 */
package com.vallanix.midwareproxy.sxm;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.iPod.utils.Trace;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.sxm.aidl.ISXMAdvisoryMessageCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMDiagnosticCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMIRCallback;
import com.vallanix.midwareproxy.sxm.aidl.ISXMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client-side proxy for the "vallanix.sxm" service. Each call forwards to the remote ISXMManager.
 * Every method except the raw ISXM* register/unregister overloads catches RemoteException and
 * returns a fixed default instead. Listener callbacks arrive on binder threads and are re-posted
 * to Handlers, so listener code runs on a looper thread rather than a binder thread.
 */
public class SXMManager extends ServiceConnection {
	/**
	 * Log tag used by the Trace calls in getServiceConnection and by the Log calls in the listener
	 * registration methods.
	 */
	private static final String TAG = "SxmManager";
	/**
	 * Message code for advisory notifications on mAdvisoryMsgHandler. It only has to be distinct
	 * within that handler, whose switch ignores every other code.
	 */
	private static final int MESSAGE_AdvisoryMessageChange = 130;
	/**
	 * Singleton instance. serviceDied clears it, so a later getSXMManager call constructs a fresh
	 * instance, and that construction connects again.
	 */
	private static SXMManager mSxmManager = null;
	/**
	 * Static proxy shared by every instance. It is set on a successful connect and set to null on
	 * a failed one. The forwarding methods read it without a null check, so calling any of them
	 * while it is null throws NullPointerException, which their RemoteException handlers do not
	 * catch.
	 */
	private static ISXMManager mSxmManagerService = null;
	/**
	 * Advisory listeners, kept free of duplicates by registerAdvisoryMsgCallBackListener.
	 * mAdvisoryMsgHandler reads them while holding this list's own lock.
	 */
	private List<SxmAdvisoryMessageCallbackListener> mAdvisoryMsgCallBackListeners = new ArrayList<SxmAdvisoryMessageCallbackListener>();
	/**
	 * Maps each general listener to the single stub registered for it. Removing the listener can
	 * then unregister the exact stub object the service holds.
	 */
	private HashMap<SxmCallbackListener, SXMCallBackImplTransport> mListeners = new HashMap<SxmCallbackListener, SXMCallBackImplTransport>();
	/**
	 * Same listener-to-stub mapping, for IR callbacks.
	 */
	private HashMap<SXMIRCallbackListener, SXMIRCallBackImplTransport> mIRListeners = new HashMap<SXMIRCallbackListener, SXMIRCallBackImplTransport>();
	/**
	 * Same listener-to-stub mapping, for diagnostic callbacks.
	 */
	private HashMap<SXMDiagnosticCallbackListener, SXMDiagnosticCallBackImplTransport> mDiagnosticListeners = new HashMap<SXMDiagnosticCallbackListener, SXMDiagnosticCallBackImplTransport>();

	/**
	 * Private, so instances come only from getSXMManager. Field initializers, including
	 * mAdvisoryMsgHandler, run before this body. That handler therefore already exists when
	 * getServiceConnection registers the advisory stub that posts to it.
	 */
	private SXMManager() {
		getServiceConnection();
	}

	/**
	 * Builds the instance on first use, and the constructor attempts the connection. The instance
	 * is kept even when that attempt fails. Example: the connect fails, so mSxmManager is set but
	 * the proxy is null and the result is null; a second call skips construction and returns null
	 * again. Because the instance creates Handlers without a Looper argument, the constructing
	 * call must run on a thread that has a Looper.
	 */
	public static SXMManager getSXMManager() {
		if (mSxmManager == null) {
			mSxmManager = new SXMManager();
		}
		// A non-null result guarantees only that a proxy was stored; each forwarding call can
		// still fail remotely and fall back to its default.
		return mSxmManagerService == null ? null : mSxmManager;
	}

	@Override
	public String getServiceName() {
		// Fixed service name handed to the ServiceConnection base class through this override.
		return "vallanix.sxm";
	}

	/**
	 * Does nothing. A new connection comes from getSXMManager building a fresh instance after
	 * serviceDied has cleared the old one.
	 */
	@Override
	public void serviceReConnected() {
	}
	
	@Override
	public void serviceDied() {
		super.serviceDied();
		// The old instance's listener maps and advisory list are not carried into the next
		// instance. Listeners must be registered again on the object the next getSXMManager call
		// returns.
		mSxmManager = null;
	}
	
	/**
	 * Stores the proxy and returns true whenever connectService yields a binder. It then registers
	 * a new advisory stub so that this instance's handler receives advisories. A RemoteException
	 * during that registration is only printed, and the method still reports success. With no
	 * binder, it nulls the shared proxy, which makes getSXMManager return null.
	 */
	@Override
	public boolean getServiceConnection() {
		IBinder getServiceObj = connectService();
		if (null != getServiceObj) {
			mSxmManagerService = ISXMManager.Stub.asInterface(getServiceObj);
			try {
				mSxmManagerService.registerAdvisoryMessageCallback(new SxmAdvisoryMessageCallbackImpl());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			Trace.i(TAG, "[getServiceConnection]SXM Manager Service Connect Success!");
			return true;
		} else {
			mSxmManagerService = null;
			Trace.e(TAG, "[getServiceConnection]SXM Manager Service Connect failed!");
			return false;
		}
	}
	
	/**
	 * As with every boolean forwarder below, false means either that the service answered false or
	 * that the binder call threw. Callers cannot tell the two apart.
	 */
	public boolean setClientShowState(boolean isShow) {
		boolean result = false;
		try {
			result = mSxmManagerService.setClientShowState(isShow);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * A failed binder call also reads as "not ready", so a dead service looks the same as a module
	 * that is still starting.
	 */
	public boolean isModuleReady() {
		boolean result = false;
		try {
			result = mSxmManagerService.isModuleReady();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public boolean resetAdvisoryMessage() {
		boolean result = false;
		try {
			result = mSxmManagerService.resetAdvisoryMessage();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * The channel ID is passed through as a string, unchanged.
	 */
	public boolean clearAdvisoryMessage(String chanID) {
		boolean result = false;
		try {
			result = mSxmManagerService.clearAdvisoryMessage(chanID);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public boolean getAdvisoryMessage() {
		boolean result = false;
		try {
			result = mSxmManagerService.getAdvisoryMessage();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean getLastChannel() {
		boolean result = false;
		try {
			result = mSxmManagerService.getLastChannel();

		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Starts with an empty list so that a failed call yields an empty list rather than null. On
	 * success, the service's list replaces it. Each String array's layout is defined by the
	 * service, not here.
	 */
	public List<String[]> getPresetListByPresetType() {
		List<String[]> presetList = new ArrayList<>();
		try {
			presetList = mSxmManagerService.getPresetListByPresetType();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return presetList;
	}

	/**
	 * Falls back to an empty string on failure, so a failed lookup looks like a nameless category.
	 */
	public String getCatNameByCatID(byte catID) {
		String result = "";
		try {
			result = mSxmManagerService.getCatNameByCatID(catID);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same empty-list fallback as getPresetListByPresetType.
	 */
	public List<String[]> getNetCategoryList() {
		List<String[]> presetList = new ArrayList<>();
		try {
			presetList = mSxmManagerService.getNetCategoryList();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return presetList;
	}

	/**
	 * The category ID is a byte both here and across the binder.
	 */
	public List<String[]> getChanListByCatId(byte catId) {
		List<String[]> chanList = new ArrayList<>();
		try {
			chanList = mSxmManagerService.getChanListByCatId(catId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return chanList;
	}

	public List<String[]> getChanListByAllCategory() {
		List<String[]> chanList = new ArrayList<>();
		try {
			chanList = mSxmManagerService.getChanListByAllCategory();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return chanList;
	}

	public List<String[]> getLockListByAllCategory() {
		List<String[]> chanList = new ArrayList<>();
		try {
			chanList = mSxmManagerService.getLockListByAllCategory();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return chanList;
	}

	public boolean setChanByChanId(int ChanId) {
		boolean flag = false;
		try {
			flag = mSxmManagerService.setChanByChanId(ChanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean setChanBySIDFromChanID(int channelID) {
		boolean result = false;
		try {
			result = mSxmManagerService.setChanBySIDFromChanID(channelID);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public SXMConstants.CategoryType getCategoryType() {
		SXMConstants.CategoryType categoryType = SXMConstants.CategoryType.ALLCATEGORY;
		try {
			// The service returns an ordinal that indexes values() in declaration order; for
			// example, 2 selects the third declared CategoryType. An index outside the array
			// throws ArrayIndexOutOfBoundsException, which is not caught. ALLCATEGORY is returned
			// only when the binder call throws.
			categoryType = SXMConstants.CategoryType.values()[mSxmManagerService.getCategoryType()];
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return categoryType;
	}

	public boolean setCategoryType(SXMConstants.CategoryType categoryType) {
		boolean result = false;
		try {
			// Sends the constant's ordinal, so both sides must agree on CategoryType's declaration
			// order. Reordering the constants changes the numbers sent.
			result = mSxmManagerService.setCategoryType(categoryType.ordinal());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean setPresetType(SXMConstants.PRESET presetType) {
		boolean result = false;
		try {
			// Encodes PRESET the same way, by ordinal.
			result = mSxmManagerService.setPresetType(presetType.ordinal());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;

	}

	public SXMConstants.PRESET getPresetType() {
		// On an enum class, getEnumConstants returns the constants in declaration order, like
		// values(). Index 0 is therefore the first declared PRESET, and it is used only if the
		// binder call throws.
		SXMConstants.PRESET presetType = SXMConstants.PRESET.class.getEnumConstants()[0];
		try {
			presetType = SXMConstants.PRESET.class.getEnumConstants()[mSxmManagerService.getPresetType()];
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return presetType;
	}

	public boolean browseByChanID(int chanId) {
		boolean result = false;
		try {
			result = mSxmManagerService.browseByChanID(chanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean browseToNext(int chanId) {
		boolean result = false;
		try {
			result = mSxmManagerService.browseToNext(chanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean browseToPrevious(int chanId) {
		boolean result = false;
		try {
			result = mSxmManagerService.browseToPrevious(chanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean nextChannel() {
		boolean result = false;
		try {
			result = mSxmManagerService.nextChannel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean preChannel() {
		boolean result = false;
		try {
			result = mSxmManagerService.preChannel();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean scan() {
		boolean result = false;
		try {
			result = mSxmManagerService.scan();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean startScan() {
		boolean result = false;
		try {
			result = mSxmManagerService.startScan();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean stopScan() {
		boolean result = false;
		try {
			result = mSxmManagerService.stopScan();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean abortScan() {
		boolean result = false;
		try {
			result = mSxmManagerService.abortScan();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean isChanInPreset(int chanID) {
		boolean result = false;
		try {
			result = mSxmManagerService.isChanInPreset(chanID);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean addChanToPreset(int presetNumber) {
		boolean result = false;
		try {
			result = mSxmManagerService.addChanToPreset(presetNumber);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	public boolean removeChanFromPreset(int presetNumber) {
		boolean result = false;
		try {
			result = mSxmManagerService.removeChanFromPreset(presetNumber);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Both integers are passed through unchanged; the service alone interprets the flag.
	 */
	public boolean updatePresetSmartFavByMainID(int presetNumber, int flag) {
		boolean result = false;
		try {
			result = mSxmManagerService.updatePresetSmartFavByMainID(presetNumber, flag);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int getMaxSmartFavorites() {
		// The -1 fallback lets callers tell a failed call apart from a real maximum of zero.
		int result = -1;
		try {
			result = mSxmManagerService.getMaxSmartFavorites();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public int getCurSmartFavoriteCount() {
		// Unlike getMaxSmartFavorites, this falls back to 0, which looks exactly like "no
		// favorites".
		int result = 0;
		try {
			result = mSxmManagerService.getCurSmartFavoriteCount();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public String getUserPwd() {
		// Returns null on failure, so callers must null-check before comparing.
		String result = null;
		try {
			result = mSxmManagerService.getUserPwd();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Both strings go to the service, which decides whether the old one matches. False covers both
	 * a rejection and a failed call.
	 */
	public boolean resetUserPwd(String old, String newer) {
		boolean result = false;
		try {
			result = mSxmManagerService.resetUserPwd(old, newer);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean verifyUserPwd(String pwd) {
		boolean result = false;
		try {
			result = mSxmManagerService.verifyUserPwd(pwd);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns nothing. A failed binder call is only printed, so the caller gets no signal that the
	 * state was not set.
	 */
	public void setRestrictModeState(boolean state) {
		try {
			mSxmManagerService.setRestrictModeState(state);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void setUnRestrictModeStateTemporary() {
		try {
			mSxmManagerService.setUnRestrictModeStateTemporary();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean getRestrictModeState() {
		boolean result = false;
		try {
			result = mSxmManagerService.getRestrictModeState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean lockChannel(int ChanId) {
		boolean flag = false;
		try {
			flag = mSxmManagerService.lockChannel(ChanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean unLockChannel(int ChanId) {
		boolean flag = false;
		try {
			flag = mSxmManagerService.unLockChannel(ChanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean unLockAllChannels() {
		boolean flag = false;
		try {
			flag = mSxmManagerService.unLockAllChannels();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return flag;
	}

	public boolean getLockStateBySIDFromChanID(int chanID) {
		boolean result = false;
		try {
			result = mSxmManagerService.getLockStateBySIDFromChanID(chanID);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public void setMatureState(boolean state) {
		try {
			mSxmManagerService.setMatureState(state);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * False is also the fallback on failure, so a failed read looks like "mature off".
	 */
	public boolean getMatureState() {
		boolean result = false;
		try {
			result = mSxmManagerService.getMatureState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public byte[] getCurChanLogo() {
		// Null on failure; otherwise, whatever byte array the service returned.
		byte[] result = null;
		try {
			result = mSxmManagerService.getCurChanLogo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public byte[] getChanLogoByChanID(int ChanId) {
		byte[] result = null;
		try {
			result = mSxmManagerService.getChanLogoByChanID(ChanId);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Like the other void setters, this gives the caller no indication of a failure.
	 */
	public void setTuneStart(boolean state) {
		try {
			mSxmManagerService.setTuneStart(state);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public boolean getTuneStartState() {
		boolean result = false;
		try {
			result = mSxmManagerService.getTuneStartState();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean setDisplayMode(SXMConstants.DisplayMode displayMode) {
		boolean result = false;
		try {
			result = mSxmManagerService.setDisplayMode(displayMode.ordinal());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	public SXMConstants.DisplayMode getDisplayMode() {
		// Unlike getCategoryType, the fallback here is null, so callers must null-check. A
		// returned ordinal outside DisplayMode.values() throws instead of falling back.
		SXMConstants.DisplayMode displayMode = null;
		try {
			displayMode = SXMConstants.DisplayMode.values()[mSxmManagerService.getDisplayMode()];
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return displayMode;
	}

	/**
	 * 获取订阅状态信息
	 */
	public boolean getSubStatusInfo() {
		// False is ambiguous: it is returned both for a service answer of false and for a failed
		// call.
		boolean result = false;
		try {
			result = mSxmManagerService.getSubStatusInfo();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 清除NVM数据
	 */
	public void clearNVM() {
		// The clear happens only in the service; nothing is cached here, so there is no local
		// state to reset afterwards.
		try {
			mSxmManagerService.clearNVM();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清楚CGS数据
	 */
	public void clearCGS() {
		try {
			mSxmManagerService.clearCGS();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 模块恢复出厂设置
	 */
	public void moduleFactoryDefault() {
		try {
			mSxmManagerService.moduleFactoryDefault();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取支持回放群组状态
	 */
	public boolean getSupportAdvancedIR() {
		boolean result = false;
		try {
			result = mSxmManagerService.getSupportAdvancedIR();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 播放直播内容
	 */
	public boolean live() {
		// The Java-style name forwards to the capitalized method on the service interface; the
		// same pattern holds for the playback controls below.
		boolean result = false;
		try {
			result = mSxmManagerService.Live();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 播放回放内容
	 */
	public boolean play() {
		boolean result = false;
		try {
			result = mSxmManagerService.Play();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 暂停回放内容
	 */
	public boolean pause() {
		boolean result = false;
		try {
			result = mSxmManagerService.Pause();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 暂停回放内容（不提示）
	 */
	public boolean pauseWithNoWarn() {
		boolean result = false;
		try {
			result = mSxmManagerService.PauseWithNoWarn();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 在回放时，跳过一个节目向前
	 */
	public boolean skipForward() {
		boolean result = false;
		try {
			result = mSxmManagerService.SkipForward();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 在回放时，跳过一个节目向后
	 */
	public boolean skipBackward() {
		boolean result = false;
		try {
			result = mSxmManagerService.SkipBackward();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 快进
	 */
	public boolean fastForward() {
		boolean result = false;
		try {
			result = mSxmManagerService.FastForward();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 倒带
	 */
	public boolean rewind() {
		boolean result = false;
		try {
			result = mSxmManagerService.Rewind();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取缓存时间长短
	 */
	public long getDurationOfBuffer() {
		// Returns a long with a 0 fallback. The listener callback notifyDurationOfBuffer delivers
		// the same quantity as an int.
		long durationTime = 0;
		try {
			durationTime = mSxmManagerService.getDurationOfBuffer();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return durationTime;
	}

	/**
	 * 注册回调
	 */
	public void setCallbackListener(ISXMCallback callback) throws RemoteException {
		// Raw overload: the RemoteException reaches the caller, and nothing is recorded in
		// mListeners. The same object must later be passed to
		// removeCallbackListener(ISXMCallback). Calls on it arrive on binder threads, with no
		// Handler hop.
		mSxmManagerService.registerCallback(callback);
	}

	/**
	 * 反注册回调
	 */
	public void removeCallbackListener(ISXMCallback callback) throws RemoteException {
		mSxmManagerService.unregisterCallback(callback);
	}

	/**
	 * Reuses the stub already mapped to this listener, so registering the same listener twice
	 * sends the same binder object again. A new stub's Handler binds to the calling thread's
	 * Looper because the looper argument is null. This call therefore fixes which thread later
	 * runs the listener, and it must be made on a thread that has a Looper.
	 */
	public void setCallbackListener(SxmCallbackListener listener) {
		try {
			synchronized (mListeners) {
				SXMCallBackImplTransport callbackImpl = mListeners.get(listener);
				if (callbackImpl == null) {
					callbackImpl = new SXMCallBackImplTransport(listener, null);
				}
				// The map entry is written before the remote call, so the listener stays mapped
				// even if registerCallback throws. A later removeCallbackListener then still finds
				// the stub and attempts to unregister it.
				mListeners.put(listener, callbackImpl);
				mSxmManagerService.registerCallback(callbackImpl);
			}
		} catch (RemoteException ex) {
			Log.e(TAG, "setSxmCallbackListener: DeadObjectException", ex);
		}
	}

	/**
	 * Null is rejected with IllegalArgumentException. A listener that was never set finds no stub,
	 * and no remote call is made.
	 */
	public void removeCallbackListener(SxmCallbackListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener==null");
		}
		Log.d(TAG, "removeSxmCallbackListener: listener = " + listener);
		try {
			// Removes the mapping first, so the local entry is gone even if the remote unregister
			// fails.
			SXMCallBackImplTransport callbackImpl = mListeners.remove(listener);
			if (null != callbackImpl) {
				mSxmManagerService.unregisterCallback(callbackImpl);
			}
		} catch (RemoteException ex) {
			Log.e(TAG, "removeSxmCallbackListener: DeadObjectException", ex);
		}
	}

	/**
	 * 注册回放回调
	 */
	public void setIRCallbackListener(ISXMIRCallback callback) throws RemoteException {
		// Raw IR overload: exceptions propagate, nothing is mapped, and callbacks run on binder
		// threads.
		mSxmManagerService.registerIRCallback(callback);
	}

	/**
	 * 反注册回放回调
	 */
	public void removeIRCallbackListener(ISXMIRCallback callback) throws RemoteException {
		mSxmManagerService.unregisterIRCallback(callback);
	}

	/**
	 * Same reuse-or-create flow as setCallbackListener, using mIRListeners and an IR stub. The
	 * stub's Handler binds to this thread's Looper.
	 */
	public void setIRCallbackListener(SXMIRCallbackListener listener) {
		try {
			synchronized (mIRListeners) {
				SXMIRCallBackImplTransport callbackImpl = mIRListeners.get(listener);
				if (callbackImpl == null) {
					callbackImpl = new SXMIRCallBackImplTransport(listener, null);
				}
				mIRListeners.put(listener, callbackImpl);
				mSxmManagerService.registerIRCallback(callbackImpl);
			}
		} catch (RemoteException ex) {
			Log.e(TAG, "setIRCallbackListener: DeadObjectException", ex);
		}
	}

	/**
	 * Same contract as removeCallbackListener: null throws, and an unknown listener makes no
	 * remote call.
	 */
	public void removeIRCallbackInterface(SXMIRCallbackListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("removeIRCallbackInterface,listener==null");
		}
		Log.d(TAG, "removeIRCallbackInterface: listener = " + listener);
		try {
			SXMIRCallBackImplTransport callbackImpl = mIRListeners.remove(listener);
			if (null != callbackImpl) {
				mSxmManagerService.unregisterIRCallback(callbackImpl);
			}
		} catch (RemoteException ex) {
			Log.e(TAG, "removeIRCallbackInterface: DeadObjectException", ex);
		}
	}

	/**
	 * 注册诊断回调接口
	 */
	public void setDiagnosticCallbackListener(ISXMDiagnosticCallback interf) throws RemoteException {
		// Raw diagnostic overload, with the same contract as the other raw register methods.
		mSxmManagerService.registerDiagnosticCallback(interf);
	}

	/**
	 * 反注册诊断回调接口
	 */
	public void removeDiagnosticCallbackListener(ISXMDiagnosticCallback interf) throws RemoteException {
		mSxmManagerService.unregisterDiagnosticCallback(interf);
	}

	/**
	 * Same reuse-or-create flow as setCallbackListener, storing the stub in mDiagnosticListeners.
	 */
	public void setDiagnosticCallbackListener(SXMDiagnosticCallbackListener listener) {
		try {
			synchronized (mIRListeners) {
				SXMDiagnosticCallBackImplTransport callbackImpl = mDiagnosticListeners.get(listener);
				if (callbackImpl == null) {
					callbackImpl = new SXMDiagnosticCallBackImplTransport(listener, null);
				}
				mDiagnosticListeners.put(listener, callbackImpl);
				mSxmManagerService.registerDiagnosticCallback(callbackImpl);
			}
		} catch (RemoteException ex) {
			Log.e(TAG, "setIRCallbackListener: DeadObjectException", ex);
		}
	}

	/**
	 * Null throws. The mapping is dropped before the remote unregister, so it is removed even if
	 * that call fails.
	 */
	public void removeDiagnosticCallbackInterface(SXMDiagnosticCallbackListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("removeDiagnosticCallbackInterface,listener==null");
		}
		Log.d(TAG, "removeDiagnosticCallbackInterface: listener = " + listener);
		try {
			SXMDiagnosticCallBackImplTransport callbackImpl = mDiagnosticListeners.remove(listener);
			if (null != callbackImpl) {
				mSxmManagerService.unregisterDiagnosticCallback(callbackImpl);
			}
		} catch (RemoteException ex) {
			Log.e(TAG, "removeDiagnosticCallbackInterface: DeadObjectException", ex);
		}
	}

	/**
	 * One instance per registered listener. Each binder method runs on a binder thread, builds a
	 * Message with its own code and payload, and sends it to mListenerHandler. handleMessage1 then
	 * unpacks it on the Handler's thread and calls the listener. Messages sent without delay are
	 * delivered in send order, so callbacks keep the order the service made them.
	 */
	private class SXMCallBackImplTransport extends ISXMCallback.Stub {
		private SxmCallbackListener mListener;
		private final Handler mListenerHandler;

		/**
		 * Every call site here passes a null looper, which takes the plain Handler() branch bound
		 * to the constructing thread's Looper. The looper branch lets a caller choose another
		 * thread.
		 */
		SXMCallBackImplTransport(SxmCallbackListener listener, Looper looper) {
			mListener = listener;
			if (looper == null) {
				mListenerHandler = new Handler() {
					public void handleMessage(Message msg) {
						handleMessage1(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					public void handleMessage(Message msg) {
						handleMessage1(msg);
					}
				};
			}
		}

		/**
		 * Codes 2 to 15 only need to be distinct within this class, because this stub's handler is
		 * the only one that sees them.
		 */
		private static final int MESSAGE_NOTIFY_ONSIGNALCHANGED = 2;
		private static final int MESSAGE_NOTIFY_ONCHANNELCHANGED = 3;
		private static final int MESSAGE_NOTIFY_ONCHANNELCONTENTCHANGED = 4;
		// 频道图标变化
		private static final int MESSAGE_NOTIFY_ONCHANLOGOCHANGED = 5;
		// 收听开始是否可用
		private static final int MESSAGE_NOTIFY_TUNESTARTSTATE = 6;
		// 限制模式是否启用
		private static final int MESSAGE_NOTIFY_RESTRICTMODESTATE = 7;
		private static final int MESSAGE_NOTIFY_MATURESTATE = 8;
		private static final int MESSAGE_NOTIFY_CHANINFOCHANGED = 9;
		private static final int MESSAGE_NOTIFY_CATINFOCHANGED = 10;
		private static final int MESSAGE_NOTIFY_DISPLAYMODE = 11;
		private static final int MESSAGE_NOTIFY_SCANNABLESTATE = 12;
		private static final int MESSAGE_NOTIFY_CHANSCANSTATE = 13;
		private static final int MESSAGE_NOTIFY_ADVANCEIRSTATE = 14;
		private static final int MESSAGE_NOTIFY_DurationOfBuffer = 15;

		/**
		 * Each case reverses the packing done by the matching binder method. Single values travel
		 * boxed in msg.obj and are unboxed by the casts. Multi-field payloads travel in a Bundle
		 * whose key strings must match exactly, because a missing key reads back as 0 or null with
		 * no error.
		 */
		private void handleMessage1(Message msg) {

			switch (msg.what) {
			case MESSAGE_NOTIFY_ONSIGNALCHANGED:
				// Example: onSignalChanged(3) stores Integer 3 under code 2. This case unboxes it
				// and calls onSignalChange(3).
				mListener.onSignalChange((int) msg.obj);
				break;
			case MESSAGE_NOTIFY_ONCHANNELCHANGED: {
				Bundle data = (Bundle) msg.obj;
				mListener.onChannelChange(data.getInt("chanId"), data.getInt("catID"), data.getString("chanName"),
						data.getString("catName"), data.getString("artistName"), data.getString("songTitle"),
						data.getString("info"), data.getInt("presetNum"));
			}
				break;
			case MESSAGE_NOTIFY_ONCHANNELCONTENTCHANGED: {
				Bundle data = (Bundle) msg.obj;
				mListener.onChannelContentChange(data.getInt("chanId"), data.getString("artistName"),
						data.getString("songTitle"), data.getString("info"));
			}
				break;
			case MESSAGE_NOTIFY_ONCHANLOGOCHANGED: {
				Bundle data = (Bundle) msg.obj;
				// imageType is an ordinal; for example, 1 selects the second declared Image_Type.
				// An out-of-range value throws here, on the handler thread.
				mListener.onChanLogoChange(data.getInt("chanId"), data.getByteArray("chanLogo"),
						SXMConstants.Image_Type.values()[data.getInt("imageType")]);
			}
				break;
			case MESSAGE_NOTIFY_TUNESTARTSTATE:
				mListener.notifyTuneStartState((boolean) msg.obj);
				break;
			case MESSAGE_NOTIFY_RESTRICTMODESTATE:
				mListener.notifyRestrictModeState((boolean) msg.obj);
				break;
			case MESSAGE_NOTIFY_MATURESTATE:
				mListener.notifyMatureState((boolean) msg.obj);
				break;
			case MESSAGE_NOTIFY_CHANINFOCHANGED:
				mListener.notifyChanInfoChanged();
				break;
			case MESSAGE_NOTIFY_CATINFOCHANGED:
				mListener.notifyCatInfoChanged();
				break;
			case MESSAGE_NOTIFY_DISPLAYMODE: {
				int displayMode = (int) msg.obj;
				// The service's int is turned back into a DisplayMode by ordinal, as
				// getDisplayMode does.
				mListener.notifyDisplayMode(SXMConstants.DisplayMode.values()[displayMode]);
			}
				break;
			case MESSAGE_NOTIFY_SCANNABLESTATE:
				mListener.notifyScannableState((boolean) msg.obj);
				break;
			case MESSAGE_NOTIFY_CHANSCANSTATE:
				// The scan status arrives as an ordinal of SCAN_STATE and is decoded the same way.
				mListener.notifyChanScanState(SXMConstants.SCAN_STATE.values()[(int) msg.obj]);
				break;
			case MESSAGE_NOTIFY_ADVANCEIRSTATE:
				mListener.notifyAdvanceIRState((boolean) msg.obj);
				break;
			case MESSAGE_NOTIFY_DurationOfBuffer:
				// The duration is an int here, although the getDurationOfBuffer getter returns a
				// long.
				int durationTime = (int) msg.obj;
				mListener.notifyDurationOfBuffer(durationTime);
				break;
			default:
				break;
			}
		}

		@Override
		public void onSignalChanged(int signalStrength) throws RemoteException {
			// Message.obtain reuses a pooled Message. The int is autoboxed into msg.obj, which is
			// why handleMessage1 casts it back with (int).
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_ONSIGNALCHANGED;
			message.obj = signalStrength;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void onChannelChanged(int chanId, int catID, String chanName, String catName, String artistName,
				String songTitle, String info, int presetNum) throws RemoteException {
			Message mess = Message.obtain();
			mess.what = MESSAGE_NOTIFY_ONCHANNELCHANGED;
			// These key strings must match the ones read in the ONCHANNELCHANGED case of
			// handleMessage1.
			Bundle obj = new Bundle();
			obj.putInt("chanId", chanId);
			obj.putInt("catID", catID);
			obj.putString("chanName", chanName);
			obj.putString("catName", catName);
			obj.putString("artistName", artistName);
			obj.putString("songTitle", songTitle);
			obj.putString("info", info);
			obj.putInt("presetNum", presetNum);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

		@Override
		public void onChannelContentChanged(int chanId, String artistName, String songTitle, String info)
				throws RemoteException {
			Message mess = Message.obtain();
			mess.what = MESSAGE_NOTIFY_ONCHANNELCONTENTCHANGED;
			// This Bundle carries a subset of the channel-change keys, with the same names.
			Bundle obj = new Bundle();
			obj.putInt("chanId", chanId);
			obj.putString("artistName", artistName);
			obj.putString("songTitle", songTitle);
			obj.putString("info", info);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

		@Override
		public void onChanLogoChanged(int chanId, byte[] imageData, int imageType) throws RemoteException {
			Message mess = Message.obtain();
			mess.what = MESSAGE_NOTIFY_ONCHANLOGOCHANGED;
			// The logo bytes travel under "chanLogo", and the type travels as a raw int that the
			// handler turns into Image_Type.
			Bundle obj = new Bundle();
			obj.putInt("chanId", chanId);
			obj.putByteArray("chanLogo", imageData);
			obj.putInt("imageType", imageType);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

		@Override
		public void notifyTuneStartState(boolean state) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_TUNESTARTSTATE;
			message.obj = state;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyScannableState(boolean canScan) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_SCANNABLESTATE;
			message.obj = canScan;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyChanScanState(int status) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_CHANSCANSTATE;
			// The raw int is kept, and it becomes a SCAN_STATE only on the handler thread.
			message.obj = status;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyRestrictModeState(boolean state) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_RESTRICTMODESTATE;
			message.obj = state;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyMatureState(boolean state) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_MATURESTATE;
			message.obj = state;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyDisplayMode(int displayMode) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_DISPLAYMODE;
			message.obj = displayMode;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyChanInfoChanged() throws RemoteException {
			// Carries no payload, so msg.obj stays null, and the matching case reads nothing from
			// it.
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_CHANINFOCHANGED;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyCatInfoChanged() throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_CATINFOCHANGED;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyAdvanceIRState(boolean canIR) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_ADVANCEIRSTATE;
			message.obj = canIR;
			mListenerHandler.sendMessage(message);
		}

		@Override
		public void notifyDurationOfBuffer(int durationTime) throws RemoteException {
			Message message = Message.obtain();
			message.what = MESSAGE_NOTIFY_DurationOfBuffer;
			message.obj = durationTime;
			mListenerHandler.sendMessage(message);
		}
	}

	/**
	 * IR counterpart of SXMCallBackImplTransport. Every message it sends carries a Bundle,
	 * including single-value ones like the replay scan state.
	 */
	private class SXMIRCallBackImplTransport extends ISXMIRCallback.Stub {
		private SXMIRCallbackListener mListener;
		private final Handler mListenerHandler;

		SXMIRCallBackImplTransport(SXMIRCallbackListener listener, Looper looper) {
			mListener = listener;
			if (looper == null) {
				mListenerHandler = new Handler() {
					public void handleMessage(Message msg) {
						handleMessage2(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					public void handleMessage(Message msg) {
						handleMessage2(msg);
					}
				};
			}
		}

		private static final int MESSAGE_PlaybackInfoChange = 21;
		private static final int MESSAGE_RecordInfoChange = 22;
		private static final int MESSAGE_IRAdvisoryMessageChange = 23;
		private static final int MESSAGE_ReplayScanStateChange = 24;

		private void handleMessage2(Message msg) {
			// Casting before the switch holds because each sender in this class puts a Bundle in
			// msg.obj.
			Bundle infoBundle = (Bundle) msg.obj;
			switch (msg.what) {
			case MESSAGE_PlaybackInfoChange: {
				// Byte fields are read with getByte to match the putByte calls; if the types did
				// not match, Bundle would return the default 0.
				byte playbackState = infoBundle.getByte("PlaybackState");
				byte playbackPosition = infoBundle.getByte("PlaybackPosition");
				int playbackID = infoBundle.getInt("PlaybackID");
				int durationOfTrack = infoBundle.getInt("DurationOfTrack");
				int timeFromStartOfTrack = infoBundle.getInt("TimeFromStartOfTrack");
				int tracksRemaining = infoBundle.getInt("TracksRemaining");
				int timeRemaining = infoBundle.getInt("TimeRemaining");
				int timeBefore = infoBundle.getInt("TimeBefore");
				mListener.notifyPlaybackInfoChange(playbackState, playbackPosition, playbackID, durationOfTrack,
						timeFromStartOfTrack, tracksRemaining, timeRemaining, timeBefore);
			}
				break;
			case MESSAGE_RecordInfoChange: {
				byte bufferUsage = infoBundle.getByte("BufferUsage");
				int newestTrackPlaybackID = infoBundle.getInt("NewestTrackPlaybackID");
				int oldestTrackPlaybackID = infoBundle.getInt("OldestTrackPlaybackID");
				int durationOfNewestTrack = infoBundle.getInt("DurationOfNewestTrack");
				int durationOfOldestTrack = infoBundle.getInt("DurationOfOldestTrack");
				// Both buffer times are longs, matching putLong in notifyRecordInfoChange.
				long timeBuffered = infoBundle.getLong("TimeBuffered");
				long durationOfBuffer = infoBundle.getLong("DurationOfBuffer");
				// The listener gets the same argument order as the stub method, with
				// durationOfBuffer first, even though it is unpacked last here.
				mListener.notifyRecordInfoChange(durationOfBuffer, bufferUsage, newestTrackPlaybackID,
						oldestTrackPlaybackID, durationOfNewestTrack, durationOfOldestTrack, timeBuffered);
			}
				break;
			case MESSAGE_IRAdvisoryMessageChange:
				String onReceiveIRAdvisory = infoBundle.getString("advisoryMsg_IR");
				int advisoryMsgType = infoBundle.getInt("advisoryMsgType_IR");
				mListener.onReceiveIRAdvisory(onReceiveIRAdvisory, advisoryMsgType);
				break;
			case MESSAGE_ReplayScanStateChange:
				int curState = infoBundle.getInt("SCANSTATE");
				// The int state is decoded by ordinal into SCAN_STATE; a value outside the array
				// throws on this thread.
				mListener.notifyReplayScanState(SXMConstants.SCAN_STATE.values()[curState]);
				break;
			default:
				break;
			}
		}

		@Override
		public void notifyPlaybackInfoChange(byte playbackState, byte playbackPosition, int playbackID,
				int durationOfTrack, int timeFromStartOfTrack, int tracksRemaining, int timeRemaining, int timeBefore)
				throws RemoteException {

			Message mess = Message.obtain();
			mess.what = MESSAGE_PlaybackInfoChange;
			Bundle obj = new Bundle();
			obj.putByte("PlaybackState", playbackState);
			obj.putByte("PlaybackPosition", playbackPosition);
			obj.putInt("PlaybackID", playbackID);
			obj.putInt("DurationOfTrack", durationOfTrack);
			obj.putInt("TimeFromStartOfTrack", timeFromStartOfTrack);
			obj.putInt("TracksRemaining", tracksRemaining);
			obj.putInt("TimeRemaining", timeRemaining);
			obj.putInt("TimeBefore", timeBefore);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

		@Override
		public void notifyRecordInfoChange(long durationOfBuffer, byte bufferUsage, int newestTrackPlaybackID,
				int oldestTrackPlaybackID, int durationOfNewestTrack, int durationOfOldestTrack, long timeBuffered)
				throws RemoteException {

			Message mess = Message.obtain();
			mess.what = MESSAGE_RecordInfoChange;
			Bundle obj = new Bundle();
			// These keys must match the getters in the RecordInfoChange case above.
			obj.putLong("DurationOfBuffer", durationOfBuffer);
			obj.putByte("BufferUsage", bufferUsage);
			obj.putInt("NewestTrackPlaybackID", newestTrackPlaybackID);
			obj.putInt("OldestTrackPlaybackID", oldestTrackPlaybackID);
			obj.putInt("DurationOfNewestTrack", durationOfNewestTrack);
			obj.putInt("DurationOfOldestTrack", durationOfOldestTrack);
			obj.putLong("TimeBuffered", timeBuffered);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);

		}

		@Override
		public void onReceiveIRAdvisory(String message, int advisoryMsgType) throws RemoteException {
			Message mess = Message.obtain();
			mess.what = MESSAGE_IRAdvisoryMessageChange;
			Bundle obj = new Bundle();
			obj.putString("advisoryMsg_IR", message);
			obj.putInt("advisoryMsgType_IR", advisoryMsgType);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

		@Override
		public void notifyReplayScanState(int state) throws RemoteException {
			Message mess = Message.obtain();
			mess.what = MESSAGE_ReplayScanStateChange;
			Bundle obj = new Bundle();
			// A single int is still wrapped in a Bundle, so the cast in handleMessage2 stays valid
			// for this code.
			obj.putInt("SCANSTATE", state);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

	}

	/**
	 * Diagnostic counterpart of the other transports. One message carries an object directly, and
	 * the other carries a Bundle.
	 */
	private class SXMDiagnosticCallBackImplTransport extends ISXMDiagnosticCallback.Stub {
		private SXMDiagnosticCallbackListener mListener;
		private final Handler mListenerHandler;

		SXMDiagnosticCallBackImplTransport(SXMDiagnosticCallbackListener listener, Looper looper) {
			mListener = listener;
			if (looper == null) {
				mListenerHandler = new Handler() {
					public void handleMessage(Message msg) {
						handleMessage3(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					public void handleMessage(Message msg) {
						handleMessage3(msg);
					}
				};
			}
		}

		private static final int MESSAGE_StatusInfoChange = 31;
		private static final int MESSAGE_SubStatusInfoChange = 32;

		private void handleMessage3(Message msg) {
			switch (msg.what) {
			case MESSAGE_StatusInfoChange: {
				// StatusInfo is passed through as received, without being unpacked into fields.
				StatusInfo statusInfo = (StatusInfo) msg.obj;
				mListener.notifyStatusInfo(statusInfo);
			}
				break;
			case MESSAGE_SubStatusInfoChange: {
				Bundle subStatusInfoBundle = (Bundle) msg.obj;
				// The seven fields are read back under the same keys that notifySubStatusInfo
				// writes.
				byte subscriptionStatus = subStatusInfoBundle.getByte("SubscriptionStatus");
				byte reasonCode = subStatusInfoBundle.getByte("ReasonCode");
				byte suspendDay = subStatusInfoBundle.getByte("SuspendDay");
				byte suspendMonth = subStatusInfoBundle.getByte("SuspendMonth");
				byte suspendYear = subStatusInfoBundle.getByte("SuspendYear");
				String reasonText = subStatusInfoBundle.getString("ReasonText");
				String phoneNumber = subStatusInfoBundle.getString("PhoneNumber");
				mListener.notifySubStatusInfo(subscriptionStatus, reasonCode, suspendDay, suspendMonth, suspendYear,
						reasonText, phoneNumber);
			}
				break;
			default:
				break;
			}
		}

		@Override
		public void notifyStatusInfo(StatusInfo statusInfo) throws RemoteException {
			Message mess = Message.obtain();
			mess.what = MESSAGE_StatusInfoChange;
			mess.obj = statusInfo;
			mListenerHandler.sendMessage(mess);
		}

		@Override
		public void notifySubStatusInfo(byte subscriptionStatus, byte reasonCode, byte suspendDay, byte suspendMonth,
				byte suspendYear, String reasonText, String phoneNumber) {
			Message mess = Message.obtain();
			mess.what = MESSAGE_SubStatusInfoChange;
			Bundle obj = new Bundle();
			obj.putByte("SubscriptionStatus", subscriptionStatus);
			obj.putByte("ReasonCode", reasonCode);
			obj.putByte("SuspendDay", suspendDay);
			obj.putByte("SuspendMonth", suspendMonth);
			obj.putByte("SuspendYear", suspendYear);
			obj.putString("ReasonText", reasonText);
			obj.putString("PhoneNumber", phoneNumber);
			mess.obj = obj;
			mListenerHandler.sendMessage(mess);
		}

	}

	/**
	 * Created with no Looper during instance construction, so it runs on the Looper of the thread
	 * that first built this instance. It calls every advisory listener while holding the list
	 * lock, which makes registration from other threads wait until the loop finishes.
	 */
	private Handler mAdvisoryMsgHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_AdvisoryMessageChange: {
				synchronized (mAdvisoryMsgCallBackListeners) {
					for (int i = 0; i < mAdvisoryMsgCallBackListeners.size(); i++) {
						// The same Bundle is read on each pass, so every listener receives
						// identical values.
						Bundle data = (Bundle) msg.obj;
						mAdvisoryMsgCallBackListeners.get(i).onReceiveAdvisory(data.getString("chanId"),
								data.getInt("presetNum"), data.getString("advisoryMsg"),
								data.getInt("advisoryMsgType"));
					}
				}
			}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * A new stub is registered on each successful getServiceConnection, and each one posts to its
	 * own instance's mAdvisoryMsgHandler.
	 */
	private final class SxmAdvisoryMessageCallbackImpl extends ISXMAdvisoryMessageCallback.Stub {

		@Override
		public void onReceiveAdvisory(String chanID, int presetNum, String advisoryMsg, int advisoryMsgType)
				throws RemoteException {
			// Drops any advisory still queued before adding the new one, so bursts collapse. If
			// three arrive before the looper runs, listeners see only the third.
			mAdvisoryMsgHandler.removeMessages(MESSAGE_AdvisoryMessageChange);
			// obtainMessage ties the Message to mAdvisoryMsgHandler and sets its code in one step.
			Message message = mAdvisoryMsgHandler.obtainMessage(MESSAGE_AdvisoryMessageChange);
			Bundle obj = new Bundle();
			obj.putString("chanId", chanID);
			obj.putInt("presetNum", presetNum);
			obj.putString("advisoryMsg", advisoryMsg);
			obj.putInt("advisoryMsgType", advisoryMsgType);
			message.obj = obj;
			mAdvisoryMsgHandler.sendMessage(message);

		}
	}

	/**
	 * contains uses equals, so adding a listener that is already present does nothing, and each
	 * advisory reaches a listener once.
	 */
	public void registerAdvisoryMsgCallBackListener(SxmAdvisoryMessageCallbackListener mCallBackListener) {
		synchronized (mAdvisoryMsgCallBackListeners) {
			if (!mAdvisoryMsgCallBackListeners.contains(mCallBackListener)) {
				mAdvisoryMsgCallBackListeners.add(mCallBackListener);
			}
		}
	}

	/**
	 * A listener that is not in the list is ignored. Removal also uses equals, under the same lock
	 * the handler holds while notifying.
	 */
	public void unRegisterAdvisoryMsgCallBackListener(SxmAdvisoryMessageCallbackListener mCallBackListener) {
		synchronized (mAdvisoryMsgCallBackListeners) {
			if (mAdvisoryMsgCallBackListeners.contains(mCallBackListener)) {
				mAdvisoryMsgCallBackListeners.remove(mCallBackListener);
			}
		}
	}
}
