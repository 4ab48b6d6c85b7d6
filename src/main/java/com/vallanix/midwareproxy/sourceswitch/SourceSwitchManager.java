/*
 * Client-side proxy for a remote source-switch service. Each public call turns its enum arguments
 * into ordinals, forwards them through an AIDL interface held in a static field, and turns a
 * RemoteException into false, NULL or a log line. getSourceSwitchManager lazily creates one
 * process-wide instance, whose constructor fetches the binder; the getter returns null until that
 * binder exists. Source-change, action, start-activity and UI-finish callbacks pass through
 * private transport stubs that post a Message to a Handler on the registering thread's Looper.
 * Device-status callbacks go directly to a static listener set.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midware.constant.SourceSwitchConstant;
import com.vallanix.midware.constant.SourceSwitchConstant.SourceActionType;
import com.vallanix.midware.constant.channelManagerDef.MEDIA_SOURCE_ID;
import com.vallanix.midware.constant.channelManagerDef.SEAT_TYPE;
import com.vallanix.midwareproxy.binder.service.ISourceSwitchManager;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnectListener;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceActionCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceChangeCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceDeviceStatusCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceStartActivityCallback;
import com.vallanix.midwareproxy.sourceswitch.aidl.ISourceUIFinishCallback;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 音频源切换管理类，提供音频管理接口获取服务，通过接口实现分配和释放管理
 */
public class SourceSwitchManager extends ServiceConnection implements ISourceActionInterface {
	private static final String TAG = SourceSwitchManager.class.getName();
	/**
	 * Process-wide instance. It is assigned only in getSourceSwitchManager and is never reset
	 * afterwards.
	 */
	private static SourceSwitchManager mSourceSwitchManager = null;
	/**
	 * Shared binder interface that every remote wrapper below reads. Only getServiceConnection
	 * writes it, and it stays null until connectService returns a binder.
	 */
	private static ISourceSwitchManager mSourceSwitchService = null;
	/**
	 * The first call constructs the instance, which also tries to connect. Later calls never
	 * construct again, so they see a binder only if getServiceConnection has succeeded since then.
	 * Returns null whenever the binder is absent, even though the instance exists, so callers must
	 * check for null. When a binder is present, it first makes sure the device-status stub has
	 * been created and registered.
	 */
	public static SourceSwitchManager getSourceSwitchManager(){
		int pid = android.os.Process.myPid();

		VallanixLog.logError(TAG,String.format("mSourceSwitchManager,pid:%s",(""+pid)));
		if(mSourceSwitchManager == null)
		{
			VallanixLog.logError(TAG,"mSourceSwitchManager == null,go to new SourceSwitchManager()!");
			mSourceSwitchManager=new SourceSwitchManager();
		}
		if(mSourceSwitchService==null){
			VallanixLog.logError(TAG,"mSourceSwitchService == null,return null!");
			return null;
		}else{
			// The boolean result is ignored, so a failed registration still lets the instance be
			// returned.
			registerSourceDeviceStatusCallback();
			return mSourceSwitchManager;
		}
	}

	/**
	 * One stub per process, shared by every caller. It is created under the class lock and then
	 * kept, so serviceReConnected can hand the same object to a restarted service.
	 */
	private static ISourceDeviceStatusCallback mSourceDeviceStatusCallback=null;
	/**
	 * Creates the stub, registers it and returns the service's answer. If the RemoteException path
	 * is taken, it returns false. Once the stub exists, later calls return true at once and make
	 * no remote call.
	 */
	private static synchronized boolean registerSourceDeviceStatusCallback() {
		if(mSourceDeviceStatusCallback==null) {
			VallanixLog.d(TAG, "registerSourceDeviceStatusCallback");
			mSourceDeviceStatusCallback=new ISourceDeviceStatusCallback.Stub() {
				@Override
				public void onDevicesStateChanged(int[] ID, boolean[] bConnected) throws RemoteException {
					for(SourceDeviceStatusListener listener:mSourceDeviceStatusListeners){
						listener.onDevicesStateChanged(ID, bConnected);
					}
				}
				@Override
				public void onDeviceStateChanged(int source, boolean bConnected) throws RemoteException {
					for(SourceDeviceStatusListener listener:mSourceDeviceStatusListeners){
						// The int becomes a MEDIA_SOURCE_ID by ordinal. A value outside the enum
						// range throws ArrayIndexOutOfBoundsException on the binder thread before
						// any listener is called.
						listener.onDeviceStateChanged(MEDIA_SOURCE_ID.values()[source], bConnected);
					}
				}
			};
			boolean result=false;
			try {
				result=mSourceSwitchService.registerSourceDeviceStatusCallback(mSourceDeviceStatusCallback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			return result;
		}
		return true;
	}

	/**
	 * Private, so only getSourceSwitchManager creates it. Connecting here fills the static binder
	 * before the getter tests it.
	 */
	private SourceSwitchManager() {
		this.getServiceConnection();
	}

	@Override
	public String getServiceName() {
		return "vallanix.sourceswitch";
	}

	@Override
	public boolean getServiceConnection() {
		IBinder iBinder = connectService();
		if (iBinder != null) {
			// asInterface returns the local implementation when the binder lives in this process,
			// and an IPC proxy otherwise.
			mSourceSwitchService = ISourceSwitchManager.Stub.asInterface(iBinder);
			Log.e(TAG,"in SourceSwitchManager,mSourceSwitchService be connected1:");
			return true;
		} else {
			// Cleared so getSourceSwitchManager reports no service instead of handing out an
			// interface to the earlier binder.
			mSourceSwitchService = null;
			Log.e(TAG, "in SourceSwitchManager,mSourceSwitchService not be connected:");
			return false;
		}
	}

	/**
	 * A restarted service knows none of the old callbacks: the process-wide device-status stub,
	 * which no caller can register again, is registered with it here.
	 */
	@Override
	public void serviceReConnected() {
		// This is the same lock the static synchronized registerSourceDeviceStatusCallback holds,
		// so a stub being created at the same moment is not seen half-built.
		synchronized (SourceSwitchManager.class) {
			// If no stub was ever created there is nothing to re-register. The next
			// getSourceSwitchManager or setSourceDeviceStatusListener call creates and registers
			// it.
			if (mSourceDeviceStatusCallback != null) {
				try {
					mSourceSwitchService.registerSourceDeviceStatusCallback(mSourceDeviceStatusCallback);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 监听服务连接状态
	 * 
	 * @param mCallBackListener
	 */
	public void setServiceConnectListener(ServiceConnectListener mCallBackListener) {
		super.registerServiceConnectListener(mCallBackListener);
	}

	/**
	 * 移除服务连接监听
	 * 
	 * @param mCallBackListener
	 */
	public void removeServiceConnectListener(ServiceConnectListener mCallBackListener) {
		super.unRegisterServiceConnectListener(mCallBackListener);
	}

	/**
	 * 查询当前是否有音频通道可以申请
	 */
	public boolean canAudioChannelRequest(MEDIA_SOURCE_ID sourceID, SEAT_TYPE seatType) {
		// Same pattern as every wrapper below: false means either that the service said no or that
		// the remote call failed. Enums travel as ordinals, so both processes must list their
		// constants in the same order.
		boolean flag = false;
		try {
			flag = mSourceSwitchService.canAudioChannelRequest(sourceID.ordinal(), seatType.ordinal());
		} catch (RemoteException ex) {
			Log.e(TAG, "canAudioChannelRequest: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 请求音频通道使用权
	 */
	public boolean audioChannelRequest(MEDIA_SOURCE_ID sourceID, SEAT_TYPE seatType, Bundle bundle) {
		boolean flag = false;
		try {
			// The bundle is passed through to the service untouched, and null goes through as
			// null.
			flag = mSourceSwitchService.audioChannelRequest(sourceID.ordinal(), seatType.ordinal(), bundle);
		} catch (RemoteException ex) {
			Log.e(TAG, "audioChannelRequest: RemoteException", ex);
		}
		return flag;
	}

	public boolean audioChannelRequestByInfo(String packageName, String className, SEAT_TYPE seatType, Bundle bundle) {
		boolean flag = false;
		try {
			// Identifies the requester by package and class name instead of by a MEDIA_SOURCE_ID
			// ordinal.
			flag = mSourceSwitchService.audioChannelRequestByInfo(packageName, className, seatType.ordinal(), bundle);
		} catch (RemoteException ex) {
			Log.e(TAG, "audioChannelRequestByInfo: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 释放音频通道使用权
	 */
	public boolean audioChannelRelease(MEDIA_SOURCE_ID sourceID, SEAT_TYPE seatType, Bundle bundle) {
		boolean flag = false;
		try {
			// Mirrors audioChannelRequest: same ordinals and bundle, and false on a failed remote
			// call.
			flag = mSourceSwitchService.audioChannelRelease(sourceID.ordinal(), seatType.ordinal(), bundle);
		} catch (RemoteException ex) {
			Log.e(TAG, "audioChannelRelease: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 请求视频通道使用权
	 */
	private boolean videoChannelRequest(MEDIA_SOURCE_ID sourceID, SEAT_TYPE seatType, Bundle bundle) {
		boolean flag = false;
		try {
			// Private, and not reachable from outside this class; it returns false on a failed
			// remote call.
			flag = mSourceSwitchService.videoChannelRequest(sourceID.ordinal(), seatType.ordinal(), bundle);
		} catch (RemoteException ex) {
			Log.e(TAG, "videoChannelRequest: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 释放视频通道使用权
	 */
	public boolean videoChannelRelease(MEDIA_SOURCE_ID sourceID, SEAT_TYPE seatType, Bundle bundle) {
		boolean flag = false;
		try {
			// Release counterpart of videoChannelRequest, with the same ordinal encoding.
			flag = mSourceSwitchService.videoChannelRelease(sourceID.ordinal(), seatType.ordinal(), bundle);
		} catch (RemoteException ex) {
			Log.e(TAG, "videoChannelRelease: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 视频是否正在播放
	 */
	private boolean isVideoPlaying(MEDIA_SOURCE_ID sourceID, SEAT_TYPE seatType) {
		boolean flag = false;
		try {
			// Private query; a failed remote call reads as not playing.
			flag = mSourceSwitchService.isVideoPlaying(sourceID.ordinal(), seatType.ordinal());
		} catch (RemoteException ex) {
			Log.e(TAG, "isVideoPlaying: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 描述：获取休眠之前的状态.
	 * 
	 * @Return boolean
	 */
	public boolean getCanSwitchAfterSleep() {
		boolean flag = false;
		try {
			// A failed remote call returns false, which looks the same as the service answering
			// false.
			flag = mSourceSwitchService.getCanSwitchAfterSleep();
		} catch (RemoteException ex) {
			Log.e(TAG, "getCanSwitchAfterSleep: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 设备在位状态入口
	 */
	public boolean getMediaInsertFlag() {
		boolean flag = false;
		try {
			// A failed remote call yields false, which cannot be told apart from the service's
			// answer.
			flag = mSourceSwitchService.getMediaInsertFlag();
		} catch (RemoteException ex) {
			Log.e(TAG, "getMediaInsertFlag: RemoteException", ex);
		}
		return flag;

	}

	public boolean isMissMeidaInsertFlag() {
		boolean flag = false;
		try {
			// Calls the service method isMissMediaInsertFlag; the local method name is spelled
			// differently, so search for both.
			flag = mSourceSwitchService.isMissMediaInsertFlag();
		} catch (RemoteException ex) {

			Log.e(TAG, "isMissMediaInsertFlag: RemoteException", ex);
		}
		return flag;

	}

	/**
	 * 通过sourceid判断device是否存在
	 * 
	 * @param sourceID
	 */
	public boolean isDeviceExist(MEDIA_SOURCE_ID sourceID) {
		boolean flag = false;
		try {
			// The sourceID is sent as its ordinal. A null sourceID throws NullPointerException
			// before any remote call, because only RemoteException is caught.
			flag = mSourceSwitchService.isDeviceExist(sourceID.ordinal());
		} catch (RemoteException ex) {
			Log.e(TAG, "isDeviceExist: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 通过Info判断device是否存在
	 * 
	 * @param packageName
	 * @param className
	 */
	public boolean isDeviceExistByInfo(String packageName, String className) {
		boolean flag = false;
		try {
			// A query by package and class name; the strings are passed through unchanged.
			flag = mSourceSwitchService.isDeviceExistByInfo(packageName, className);
		} catch (RemoteException ex) {
			Log.e(TAG, "isDeviceExistByInfo: RemoteException", ex);
		}
		return flag;
	}

	/**
	 * 获取当前正在运行的音源
	 */
	@Override
	public MEDIA_SOURCE_ID getCurrentRunningSource(SEAT_TYPE seatType) {
		// NULL is returned only when the remote call fails. Otherwise the service's int decides
		// the result.
		MEDIA_SOURCE_ID ret = MEDIA_SOURCE_ID.NULL;
		try {
			int s = mSourceSwitchService.getCurrentRunningSource(seatType.ordinal());
			// Ordinal back to enum: s = 0 gives values()[0], the first constant. An s outside the
			// enum range throws ArrayIndexOutOfBoundsException, which is not caught here.
			ret = MEDIA_SOURCE_ID.values()[s];
		} catch (RemoteException ex) {
			Log.e(TAG, "getCurrentRunningSource: RemoteException", ex);
		}
		return ret;
	}

	/**
	 * 获取当前正在运行的音源(包含UI音源 GPS NAVI)
	 */
	public MEDIA_SOURCE_ID getCurrentRunningIncludeUISource(SEAT_TYPE seatType) {
		MEDIA_SOURCE_ID ret = MEDIA_SOURCE_ID.NULL;
		try {
			// Same decoding and failure behaviour as getCurrentRunningSource.
			int s = mSourceSwitchService.getCurrentRunningIncludeUISource(seatType.ordinal());
			ret = MEDIA_SOURCE_ID.values()[s];
		} catch (RemoteException ex) {
			Log.e(TAG, "getCurrentRunningIncludeUISource: RemoteException", ex);
		}
		return ret;
	}

	/**
	 * 可以收到源切换信息监听
	 */
	private HashMap<SourceChangeListener, SourceChangeImplTransport> mSourceChangeListeners = new HashMap<SourceChangeListener, SourceChangeImplTransport>();
	/**
	 * Keyed by listener, so one transport, and thus one binder stub, serves every sourceID that
	 * listener is set for. set and remove lock this map.
	 */
	private HashMap<SourceActionListener, SourceActionImplTransport> mSourceActionListeners = new HashMap<SourceActionListener, SourceActionImplTransport>();
	/**
	 * Listener-to-transport map for start-activity callbacks, locked in
	 * setSourceStartActivityListener.
	 */
	private HashMap<SourceStartActivityListener, SourceStartActivityImplTransport> mSourceStartActivityListeners = new HashMap<SourceStartActivityListener, SourceStartActivityImplTransport>();
	/**
	 * Listener-to-transport map for UI-finish callbacks, locked in setSourceUIFinishListener.
	 */
	private HashMap<SourceUIFinishListener, SourceUIFinishImplTransport> mSourceUIFinishListeners = new HashMap<SourceUIFinishListener, SourceUIFinishImplTransport>();
	/**
	 * Static, so it is shared with the single device-status stub. Being a HashSet, adding the same
	 * listener twice keeps one entry.
	 */
	private static Set<SourceDeviceStatusListener> mSourceDeviceStatusListeners=new HashSet<SourceDeviceStatusListener>();

	/**
	 * Binder stub handed to the service. It moves each onChanged call from the binder thread onto
	 * the Handler's thread before calling the listener.
	 */
	private class SourceChangeImplTransport extends ISourceChangeCallback.Stub {

		private SourceChangeListener mListener;

		/**
		 * The final Handler decides which thread runs SourceChangeListener.onChanged.
		 */
		private final Handler mListenerHandler;

		SourceChangeImplTransport(SourceChangeListener listener, Looper looper) {
			mListener = listener;
			// With a null looper, Handler() binds to the constructing thread's Looper and throws
			// RuntimeException if that thread has none. Every shown caller passes null, so the set
			// method must run on a Looper thread such as the main thread.
			if (looper == null) {
				mListenerHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			}
		}

		/**
		 * Decodes what the onChanged method below packed: arg1 is the from-source and arg2 the
		 * to-source, both still raw ints.
		 */
		private void dealMessage(Message msg) {
			int fromSource = msg.arg1;
			int toSource = msg.arg2;
			// what holds an MSG_ID ordinal written in this same process, so encoding and decoding
			// always agree whatever the enum order is.
			MSG_ID msg_id = MSG_ID.values()[msg.what];
			VallanixLog.logInfo(TAG, "msg_id="+msg_id+" fromSource="+fromSource+" toSource="+toSource);
			switch (msg_id) {
			case MESSAGE_sourcechange:
				mListener.onChanged(fromSource, toSource);
				break;
			default:
				break;
			}
		}

		@Override
		public void onChanged(int fromSource, int toSource) throws RemoteException {
			Message msg = Message.obtain();
			msg.what = MSG_ID.MESSAGE_sourcechange.ordinal();
			msg.arg1 = fromSource;
			msg.arg2 = toSource;
			mListenerHandler.sendMessage(msg);
		}
	}

	/**
	 * Message.what codes shared by the four transports. Each dealMessage acts only on its own code
	 * and ignores the others through default.
	 */
	private enum MSG_ID {
		MESSAGE_StartActivity, MESSAGE_sourcechange, MESSAGE_ACTION, MESSAGE_UIFinish
	}

	/**
	 * Action transport. It also records the sourceIDs it is registered for, so it can stay in the
	 * map until the last one is removed.
	 */
	private class SourceActionImplTransport extends ISourceActionCallback.Stub {

		private SourceActionListener mListener;

		/**
		 * Example: setting one listener for A and then for B gives {A, B}. Removing A leaves {B}
		 * and the map entry stays; removing B empties the set and drops the entry.
		 */
		private final Set<MEDIA_SOURCE_ID> mSourceIDs = new HashSet<MEDIA_SOURCE_ID>();

		private final Handler mListenerHandler;

		SourceActionImplTransport(SourceActionListener listener, Looper looper) {
			mListener = listener;
			if (looper == null) {
				mListenerHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			}
		}

		private void dealMessage(Message msg) {
			int sourceActionType = msg.arg1;
			int transactionID = msg.arg2;
			Bundle bundle = (Bundle)msg.obj;
			MSG_ID msg_id = MSG_ID.values()[msg.what];
			// The type is converted for logging before the switch, so an out-of-range
			// sourceActionType throws here before the listener is reached.
			VallanixLog.logInfo(TAG, "msg_id=" + msg_id + " sourceActionType=" + SourceActionType.values()[sourceActionType]
					+ " transactionID=" + transactionID);
			switch (msg_id) {
			case MESSAGE_ACTION:
				mListener.onAction(SourceActionType.values()[sourceActionType], transactionID, bundle);
				break;
			default:
				break;
			}
		}

		@Override
		public void onAction(int sourceActionType, int transactionID, Bundle bundle) throws RemoteException {
			Message msg = Message.obtain();
			msg.what = MSG_ID.MESSAGE_ACTION.ordinal();
			msg.arg1 = sourceActionType;
			msg.arg2 = transactionID;
			msg.obj = bundle;
			mListenerHandler.sendMessage(msg);
		}
	}

	/**
	 * Returns the service's registration result, or false if anything throws.
	 */
	public boolean setSourceChangeListener(SourceChangeListener listener) {

		boolean result = false;
		try {
			synchronized (mSourceChangeListeners) {
				SourceChangeImplTransport transport = mSourceChangeListeners.get(listener);
				if (transport == null) {
					// A transport is created only the first time a listener is set. Reusing it
					// means the service sees the same stub again.
					transport = new SourceChangeImplTransport(listener, null);
				}
				mSourceChangeListeners.put(listener, transport);
				// Registration is sent even when the transport already existed. How the service
				// treats a stub registered twice is up to the service.
				result = registerSourceChangeCallback(transport);
			}
		} catch (Exception ex) {
			// Catches any Exception, including the RuntimeException from Handler creation on a
			// thread without a Looper. In that case nothing is put in the map and false is
			// returned.
			Log.e(TAG, "setSourceChangeListener: DeadObjectException", ex);
		}
		return result;
	}

	/**
	 * A null listener throws IllegalArgumentException. A listener that was never set returns false
	 * without a remote call.
	 */
	public boolean removeSourceChangeListener(SourceChangeListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("removeSourceChangeListener,listener==null");
		}
		Log.d(TAG, "removeSourceChangeListener: listener = " + listener);
		try {
			// The local mapping is dropped before the remote call, so the listener is forgotten
			// here even if the unregister fails.
			SourceChangeImplTransport transport = mSourceChangeListeners.remove(listener);
			if (transport != null) {
				return unregisterSourceChangeCallback(transport);
			}
		} catch (Exception ex) {
			Log.e(TAG, "removeSourceChangeListener: DeadObjectException", ex);
		}
		return false;
	}

	/**
	 * Public and takes any ISourceChangeCallback, so a caller can register a stub that the
	 * listener map does not track.
	 */
	public boolean registerSourceChangeCallback(ISourceChangeCallback iSourceChangeCallback) {
		boolean result = false;
		try {
			result = mSourceSwitchService.registerSourceChangeCallback(iSourceChangeCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "registerSourceChangeCallback error");
			ex.printStackTrace();
		}
		return result;
	}

	public boolean unregisterSourceChangeCallback(ISourceChangeCallback iSourceChangeCallback) {
		boolean result = false;
		try {

			result = mSourceSwitchService.unregisterSourceChangeCallback(iSourceChangeCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "unregisterSourceChangeCallback error");
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Adds sourceID to the listener's set before registering, so removeSourceActionListener later
	 * knows which sources remain. Registering is done once per sourceID with the same transport.
	 */
	@Override
	public boolean setSourceActionListener(MEDIA_SOURCE_ID sourceID, SourceActionListener listener) {

		boolean result = false;
		try {
			synchronized (mSourceActionListeners) {
				SourceActionImplTransport transport = mSourceActionListeners.get(listener);
				if (transport == null) {
					transport = new SourceActionImplTransport(listener, null);
				}
				mSourceActionListeners.put(listener, transport);
				transport.mSourceIDs.add(sourceID);
				result = registerSourceActionCallback(sourceID, transport);
			}
		} catch (Exception ex) {
			Log.e(TAG, "setSourceActionListener: DeadObjectException", ex);
		}
		return result;
	}

	@Override
	public boolean removeSourceActionListener(MEDIA_SOURCE_ID sourceID, SourceActionListener listener) {
		// A null listener throws IllegalArgumentException before any lookup.
		if (listener == null) {
			throw new IllegalArgumentException("removeSourceActionListener,listener==null");
		}
		Log.d(TAG, "removeSourceActionListener: listener = " + listener);
		try {
			// Only the sourceID given here is unregistered remotely. The transport is dropped once
			// no source remains registered with it.
			synchronized (mSourceActionListeners) {
				SourceActionImplTransport transport = mSourceActionListeners.get(listener);
				if (transport != null) {
					// Removing a sourceID that is not in the set leaves the set unchanged, but
					// unregister is still sent for that sourceID.
					transport.mSourceIDs.remove(sourceID);
					if (transport.mSourceIDs.isEmpty()) {
						mSourceActionListeners.remove(listener);
					}
					return unregisterSourceActionCallback(sourceID, transport);
				}
			}
		} catch (Exception ex) {
			Log.e(TAG, "removeSourceActionListener: DeadObjectException", ex);
		}
		return false;
	}

	/**
	 * Public entry point: it sends the sourceID ordinal together with whatever callback is given.
	 */
	public boolean registerSourceActionCallback(MEDIA_SOURCE_ID sourceID,
			ISourceActionCallback iSourceActionCallback) {
		boolean result = false;
		try {
			result = mSourceSwitchService.registerSourceActionCallback(sourceID.ordinal(), iSourceActionCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "registerSourceActionCallback error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	public boolean unregisterSourceActionCallback(MEDIA_SOURCE_ID sourceID,
			ISourceActionCallback iSourceActionCallback) {
		boolean result = false;
		try {
			result = mSourceSwitchService.unregisterSourceActionCallback(sourceID.ordinal(), iSourceActionCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "unregisterSourceActionCallback error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean stopResponse(MEDIA_SOURCE_ID sourceID, int transactionID) {
		boolean result = false;
		try {
			// Logged at warn level before the call, so the request is recorded even if the remote
			// call fails.
			VallanixLog.w(TAG, "stopResponse,sourceID="+sourceID+" transactionID="+transactionID);
			result = mSourceSwitchService.stopResponse(sourceID.ordinal(), transactionID);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "stopResponse error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean runResponse(MEDIA_SOURCE_ID sourceID, int transactionID) {
		boolean result = false;
		try {
			// Same shape as stopResponse: source ordinal plus the transactionID passed back
			// unchanged.
			VallanixLog.w(TAG, "runResponse,sourceID="+sourceID+" transactionID="+transactionID);
			result = mSourceSwitchService.runResponse(sourceID.ordinal(),transactionID);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "runResponse error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean updateResponse(MEDIA_SOURCE_ID sourceID,int transactionID) {
		boolean result = false;
		try {
			// No log before the call, unlike stopResponse and runResponse; a failure is logged
			// with the sourceID.
			result = mSourceSwitchService.updateResponse(sourceID.ordinal(), transactionID );
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "updateResponse error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	public boolean disconnectResponse(MEDIA_SOURCE_ID sourceID, int transactionID) {
		boolean result = false;
		try {
			// Returns the service's boolean, or false after a RemoteException.
			result = mSourceSwitchService.disconnectResponse(sourceID.ordinal(), transactionID);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "disconnectResponse error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	public boolean startActivityResponse(MEDIA_SOURCE_ID sourceID, int transactionID) {

		boolean result = false;
		try {
			// Sends the transactionID back to the service along with the source ordinal; false
			// after a RemoteException.
			result = mSourceSwitchService.startActivityResponse(sourceID.ordinal(), transactionID);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "startActivityResponse error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 封装SourceStartActivityImplTransport，方便listener回调
	 */
	private class SourceStartActivityImplTransport extends ISourceStartActivityCallback.Stub {

		private SourceStartActivityListener mListener;

		private final Handler mListenerHandler;

		SourceStartActivityImplTransport(SourceStartActivityListener listener, Looper looper) {
			mListener = listener;
			// Same Looper rule as the other transports: a null looper binds to the constructing
			// thread, which must have one.
			if (looper == null) {
				mListenerHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			}
		}

		private void dealMessage(Message msg) {
			// bundle
			Bundle bundle = (Bundle) msg.obj;
			// This transport carries transactionID in arg1 and the bundle in obj; arg2 is unused.
			int transactionID = msg.arg1;
			MSG_ID msg_id = MSG_ID.values()[msg.what];
			VallanixLog.logInfo(TAG, "msg_id=" + msg_id + " transactionID=" + transactionID);
			switch (msg_id) {
			case MESSAGE_StartActivity:
				mListener.notifyStartActivity(bundle, transactionID);
				break;
			default:
				break;
			}
		}

		/**
		 * Binder thread; the call is posted so notifyStartActivity runs on the Handler's thread.
		 */
		@Override
		public void startActivity(Bundle bundle, int transactionID) throws RemoteException {

			Message msg = Message.obtain();
			msg.what = MSG_ID.MESSAGE_StartActivity.ordinal();
			msg.arg1 = transactionID;
			msg.obj = bundle;
			mListenerHandler.sendMessage(msg);
		}
	}

	/**
	 * 设置源startActivity监听
	 * 
	 * @param sourceID
	 * @param listener
	 * @return
	 */
	public boolean setSourceStartActivityListener(MEDIA_SOURCE_ID sourceID, SourceStartActivityListener listener) {

		boolean result = false;
		try {
			// One transport per listener, even across several sourceIDs. Unlike the action
			// transport, no per-source set is kept.
			synchronized (mSourceStartActivityListeners) {
				SourceStartActivityImplTransport transport = mSourceStartActivityListeners.get(listener);
				if (transport == null) {
					transport = new SourceStartActivityImplTransport(listener, null);
				}
				mSourceStartActivityListeners.put(listener, transport);
				// Each call registers the shared transport for the given sourceID.
				result = registerSourceStartActivityCallback(sourceID, transport);
			}
		} catch (Exception ex) {
			Log.e(TAG, "setSourceStartActivityListener: DeadObjectException", ex);
		}
		return result;
	}

	/**
	 * 移除源startActivity监听
	 * 
	 * @param sourceID
	 * @param listener
	 * @return
	 */
	public boolean removeSourceStartActivityListener(MEDIA_SOURCE_ID sourceID, SourceStartActivityListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("removeSourceStartActivityListener,listener==null");
		}
		Log.d(TAG, "removeSourceStartActivityListener: listener = " + listener);
		try {
			// The transport leaves the map on the first removal, whichever sourceID is given.
			SourceStartActivityImplTransport transport = mSourceStartActivityListeners.remove(listener);
			if (transport != null) {
				// The service is asked to drop the callback by sourceID alone; the transport
				// itself is not sent.
				return unregisterSourceStartActivityCallback(sourceID);
			}
		} catch (Exception ex) {
			Log.e(TAG, "removeSourceStartActivityListener: DeadObjectException", ex);
		}
		return false;
	}

	/**
	 * 注册源切换回调(提供给源)
	 * 
	 * @param sourceID
	 * @param iSourceStartActivityCallback
	 * @return
	 */
	private boolean registerSourceStartActivityCallback(MEDIA_SOURCE_ID sourceID,
			ISourceStartActivityCallback iSourceStartActivityCallback) {

		boolean result = false;
		try {
			result = mSourceSwitchService.registerSourceStartActivityCallback(sourceID.ordinal(),
					iSourceStartActivityCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "registerSourceStartActivityCallback error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 取消注册源切换回调(提供给源)
	 * 
	 * @param sourceID
	 * @return
	 */
	private boolean unregisterSourceStartActivityCallback(MEDIA_SOURCE_ID sourceID) {
		boolean result = false;
		try {
			// Only the sourceID ordinal is sent. Whatever start-activity callback the service
			// holds for that source is the one affected.
			result = mSourceSwitchService.unregisterSourceStartActivityCallback(sourceID.ordinal());
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "unregisterSourceStartActivityCallback error");
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 告知源切换完成(提供给窗口)
	 * 
	 * @param sourceID
	 * @param transactionID
	 * @return
	 */
	public boolean uiFinishResponse(MEDIA_SOURCE_ID sourceID, int transactionID) {
		boolean result = false;
		try {
			// Sends the transactionID back with the source ordinal; false on a failed remote call.
			result = mSourceSwitchService.uiFinishResponse(sourceID.ordinal(), transactionID);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "UIFinishResponse error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 封装SourceUIFinishImplTransport，方便listener回调
	 */
	private class SourceUIFinishImplTransport extends ISourceUIFinishCallback.Stub {

		private SourceUIFinishListener mListener;

		private final Handler mListenerHandler;

		SourceUIFinishImplTransport(SourceUIFinishListener listener, Looper looper) {
			mListener = listener;
			// A null looper again means the constructing thread's Looper, which must exist.
			if (looper == null) {
				mListenerHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			} else {
				mListenerHandler = new Handler(looper) {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}
				};
			}
		}

		private void dealMessage(Message msg) {
			// bundle
			Bundle bundle = (Bundle) msg.obj;
			// transactionID in arg1 and the bundle in obj, matching the UIFinish method below.
			int transactionID = msg.arg1;
			MSG_ID msg_id = MSG_ID.values()[msg.what];
			VallanixLog.logInfo(TAG, "msg_id=" + msg_id + " transactionID=" + transactionID);
			switch (msg_id) {
			case MESSAGE_UIFinish:
				mListener.notifyUIFinish(bundle, transactionID);
				break;
			default:
				break;
			}
		}

		/**
		 * Binder thread; the call is posted so notifyUIFinish runs on the Handler's thread.
		 */
		@Override
		public void UIFinish(Bundle bundle, int transactionID) throws RemoteException {

			Message msg = Message.obtain();
			msg.what = MSG_ID.MESSAGE_UIFinish.ordinal();
			msg.arg1 = transactionID;
			msg.obj = bundle;
			mListenerHandler.sendMessage(msg);
		}
	}

	/**
	 * 设置源UIFinish监听
	 * 
	 * @param sourceID
	 * @param listener
	 * @return
	 */
	public boolean setSourceUIFinishListener(MEDIA_SOURCE_ID sourceID, SourceUIFinishListener listener) {

		boolean result = false;
		try {
			// Locked like the other set methods. The transport is reused per listener and
			// registered for each sourceID passed in.
			synchronized (mSourceUIFinishListeners) {
				SourceUIFinishImplTransport transport = mSourceUIFinishListeners.get(listener);
				if (transport == null) {
					transport = new SourceUIFinishImplTransport(listener, null);
				}
				mSourceUIFinishListeners.put(listener, transport);
				result = registerSourceUIFinishCallback(sourceID, transport);
			}
		} catch (Exception ex) {
			Log.e(TAG, "setSourceUIFinishListener: DeadObjectException", ex);
		}
		return result;
	}

	/**
	 * 移除源UIFinish监听
	 * 
	 * @param sourceID
	 * @param listener
	 * @return
	 */
	public boolean removeSourceUIFinishListener(MEDIA_SOURCE_ID sourceID, SourceUIFinishListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("removeSourceUIFinishListener,listener==null");
		}
		Log.d(TAG, "removeSourceUIFinishListener: listener = " + listener);
		try {
			// The whole transport leaves the map on the first removal, but unlike the
			// start-activity case it is also passed to the service.
			SourceUIFinishImplTransport transport = mSourceUIFinishListeners.remove(listener);
			if (transport != null) {
				return unregisterSourceUIFinishCallback(sourceID, transport);
			}
		} catch (Exception ex) {
			Log.e(TAG, "removeSourceUIFinishListener: DeadObjectException", ex);
		}
		return false;
	}

	/**
	 * 注册源切换回调(提供给源)
	 * 
	 * @param sourceID
	 * @param iSourceUIFinishCallback
	 * @return
	 */
	private boolean registerSourceUIFinishCallback(MEDIA_SOURCE_ID sourceID,
			ISourceUIFinishCallback iSourceUIFinishCallback) {

		boolean result = false;
		try {
			result = mSourceSwitchService.registerSourceUIFinishCallback(sourceID.ordinal(),
					iSourceUIFinishCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "registerSourceUIFinishCallback error,sourceID="+sourceID);
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 取消注册源切换回调(提供给源)
	 * 
	 * @param sourceID
	 * @param iSourceUIFinishCallback
	 * @return
	 */
	private boolean unregisterSourceUIFinishCallback(MEDIA_SOURCE_ID sourceID,
			ISourceUIFinishCallback iSourceUIFinishCallback) {
		boolean result = false;
		try {
			result = mSourceSwitchService.unregisterSourceUIFinishCallback(sourceID.ordinal(), iSourceUIFinishCallback);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "unregisterSourceUIFinishCallback error");
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * carplay通知导航中
	 * 
	 * @param state
	 * @return
	 */
	public boolean notifyCarPlayNaviState(SourceSwitchConstant.CarPlay_navi_state state) {
		boolean result = false;
		try {
			// The state is sent as its ordinal, so both sides must order CarPlay_navi_state in the
			// same way.
			result = mSourceSwitchService.notifyCarPlayNaviState(state.ordinal());
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "notifyCarPlayNaviState error");
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 通知调用naviExit
	 * 
	 * @return
	 */
	public boolean naviExit() {
		boolean result = false;
		try {
			// No arguments; it returns the service's answer, or false after a RemoteException.
			result = mSourceSwitchService.naviExit();
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "naviExit error");
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * 音控通知设备插入
	 * 
	 * @param sourceID
	 * @param hasDevice
	 */
	public void notifyDeviceStatus(MEDIA_SOURCE_ID sourceID, boolean hasDevice) {
		// Returns void, so the caller cannot see a failure; a RemoteException is only logged.
		try {
			mSourceSwitchService.notifyDeviceStatus(sourceID.ordinal(), hasDevice);
		} catch (RemoteException ex) {
			VallanixLog.logError(TAG, "notifyDeviceStatus error");
			ex.printStackTrace();
		}
	}

	public boolean setSourceDeviceStatusListener(SourceDeviceStatusListener sourceDeviceStatusListener){
		try {
			// Makes sure the process-wide stub is registered before adding the listener. If
			// registration reports false, the listener is not added.
			if(registerSourceDeviceStatusCallback()) {
				// HashSet.add returns false when the listener is already present, so a second set
				// of the same listener reports false.
				return mSourceDeviceStatusListeners.add(sourceDeviceStatusListener);
			}
		} catch (Exception e) {
			VallanixLog.logError(TAG, "setSourceDeviceStatusListener error");
			e.printStackTrace();
		}
		return false;
	}

	public boolean removeSourceDeviceStatusListener(SourceDeviceStatusListener sourceDeviceStatusListener){
		try {
			// Only the local set changes; the device-status stub stays registered with the
			// service.
			return mSourceDeviceStatusListeners.remove(sourceDeviceStatusListener);
		} catch (Exception e) {
			VallanixLog.logError(TAG, "removeSourceDeviceStatusListener error");
			e.printStackTrace();
		}
		return false;
	}

	public void getAllDeviceStatusAsync(){
		try {
			// Returns nothing. Any Exception, not only RemoteException, is logged and swallowed.
			mSourceSwitchService.getAllDeviceStatusAsync();
		} catch (Exception e) {
			VallanixLog.logError(TAG, "getAllDeviceStatusAsync error");
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前的前台源
	 */
	public MEDIA_SOURCE_ID getCurrentFrontSource(SEAT_TYPE seatType) {
		MEDIA_SOURCE_ID ret = MEDIA_SOURCE_ID.NULL;
		try {
			// Same decoding as getCurrentRunningSource: ordinal to enum, NULL on RemoteException,
			// uncaught if out of range.
			int s = mSourceSwitchService.getCurrentFrontSource(seatType.ordinal());
			ret = MEDIA_SOURCE_ID.values()[s];
		} catch (RemoteException ex) {
			Log.e(TAG, "getCurrentFrontSource: RemoteException", ex);
		}
		return ret;
	}

	/**
	 * 通知最近一次打开的Activity
	 */
	public boolean notifyStartLastActivity() {
		boolean result = false;
		try {
			// On failure only a log line is written, with no stack trace; the result stays false.
			result = mSourceSwitchService.notifyStartLastActivity();
		} catch (RemoteException e) {
			VallanixLog.logError(TAG, "notifyStartLastActivity error");
		}
		return result;
	}

	/**
	 * 设置当前是否第三方App
	 */
	public boolean isThirdApp(boolean isThird) {
		boolean result = false;
		try {
			// Writes rather than reads: the flag goes to the service's setThirdApp, and
			// getThirdApp reads it back.
			result = mSourceSwitchService.setThirdApp(isThird);
		} catch (RemoteException e) {
			VallanixLog.logError(TAG, "isThirdApp error");
		}
		return result;
	}

	/**
	 * 获取当前是否第三方App
	 */
	public boolean getThirdApp() {
		boolean result = false;
		try {
			// A failure is logged under the text "isThirdApp error", the same message the setter
			// uses.
			result = mSourceSwitchService.getThirdApp();
		} catch (RemoteException e) {
			VallanixLog.logError(TAG, "isThirdApp error");
		}
		return result;
	}
}
