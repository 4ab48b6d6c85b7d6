/*
 * Singleton client that connects to a named binder service on first use and forwards focus
 * requests, releases, queries and callback registration, each keyed by the source enum's ordinal.
 * A plain AudioFocusChangeListener is wrapped in one binder transport per listener, and that
 * transport is reused for every source the listener is registered for. The transport turns
 * incoming binder calls into Handler messages, so the listener runs on the handler's looper
 * thread. The service reference is static and is set only by a successful getServiceConnection;
 * while it is null, each forwarding call catches the failure and returns false.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.vallanix.midware.constant.channelManagerDef;
import com.vallanix.midwareproxy.binder.callback.IAudioFocusChangeCallback;
import com.vallanix.midwareproxy.binder.service.IAudioFocusManager;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Process-wide client of the "vallanix.audiofocus" binder service; focus calls take a source's enum
 * ordinal as its ID.
 */
public class AudioFocusManagerClient extends ServiceConnection {
	private static final String TAG = AudioFocusManagerClient.class.getSimpleName();

	private static AudioFocusManagerClient mAudioFocusManager = null;
	private static IAudioFocusManager mAudioFocusService = null;

	/**
	 * Maps each plain listener to its binder transport, so registering for another source reuses
	 * the same transport and removal can find it again.
	 */
	private HashMap<AudioFocusChangeListener, AudioFocusChangeCallbackTransport> mAudioFocusChangeListeners = new HashMap<AudioFocusChangeListener, AudioFocusChangeCallbackTransport>();	

	/**
	 * Creates the instance lazily on the first call; the constructor makes one connection attempt.
	 */
	public static AudioFocusManagerClient getAudioFocusManager() {
		if (mAudioFocusManager == null) {
			mAudioFocusManager = new AudioFocusManagerClient();
		}
		return mAudioFocusManager;
	}

	private AudioFocusManagerClient() {
		getServiceConnection();
	}

	@Override
	public String getServiceName() {
		return "vallanix.audiofocus";
	}

	@Override
	public boolean getServiceConnection() {
		// A null binder leaves the service reference null, so later calls fail inside their catch
		// blocks and return false.
		IBinder getServiceObj = connectService();
		boolean isSuccess = true;
		if (!(getServiceObj == null)) {
			mAudioFocusService = IAudioFocusManager.Stub.asInterface(getServiceObj);
			isSuccess = true;
			VallanixLog.e(TAG, "AudioFocusManagerClient connected.");
		} else {
			mAudioFocusService = null;
			isSuccess = false;
			VallanixLog.e(TAG, "AudioFocusManagerClient not connected:");
		}
		return isSuccess;
	}

	public boolean hasFocus(channelManagerDef.MEDIA_SOURCE_ID sourceID) {
		boolean isSuccess = false;
		try {
			// A null service or a remote failure is caught and reported as false, which callers
			// cannot tell apart from the service answering false.
			isSuccess = mAudioFocusService.hasFocus(sourceID.ordinal());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public boolean requestAudioFocus(channelManagerDef.MEDIA_SOURCE_ID sourceID) {
		boolean isSuccess = false;
		try {
			VallanixLog.d(TAG, "sourceID="+sourceID+" requestAudioFocus!");
			isSuccess = mAudioFocusService.requestAudioFocus(sourceID.ordinal());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public boolean requestTransientAudioFocus(channelManagerDef.MEDIA_SOURCE_ID sourceID) {
		boolean isSuccess = false;
		try {
			VallanixLog.d(TAG, "sourceID="+sourceID+" requestTransientAudioFocus!");
			isSuccess = mAudioFocusService.requestTransientAudioFocus(sourceID.ordinal());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public boolean releaseAudioFocus(channelManagerDef.MEDIA_SOURCE_ID sourceID) {
		boolean isSuccess = false;
		try {
			VallanixLog.d(TAG, "sourceID="+sourceID+" releaseAudioFocus!");
			isSuccess = mAudioFocusService.releaseAudioFocus(sourceID.ordinal());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public boolean releaseTransientAudioFocus(channelManagerDef.MEDIA_SOURCE_ID sourceID) {
		boolean isSuccess = false;
		try {
			VallanixLog.d(TAG, "sourceID="+sourceID+" releaseTransientAudioFocus!");
			isSuccess = mAudioFocusService.releaseTransientAudioFocus(sourceID.ordinal());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public boolean setSourceAudioFocusCallback(channelManagerDef.MEDIA_SOURCE_ID sourceID, IAudioFocusChangeCallback callback){		
		boolean isSuccess = false;
		try {
			VallanixLog.d(TAG, "sourceID="+sourceID+" setSourceAudioFocusCallback!");
			isSuccess = mAudioFocusService.setSourceAudioFocusCallback(sourceID.ordinal(), callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public boolean removeSourceAudioFocusCallback(channelManagerDef.MEDIA_SOURCE_ID sourceID, IAudioFocusChangeCallback callback){
		boolean isSuccess = false;
		try {
			VallanixLog.d(TAG, "sourceID="+sourceID+" removeSourceAudioFocusCallback!");
			isSuccess = mAudioFocusService.removeSourceAudioFocusCallback(sourceID.ordinal(), callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}
	
	public boolean setAudioFocusChangeListener(channelManagerDef.MEDIA_SOURCE_ID sourceID, AudioFocusChangeListener listener) 
	{
		boolean isSuccess = false;
		try
		{
			synchronized(mAudioFocusChangeListeners)
			{
				// The lookup lets a listener already registered for one source keep its transport
				// when it is added for a second source.
				AudioFocusChangeCallbackTransport needSetListener = mAudioFocusChangeListeners.get(listener);
				if (needSetListener == null)
				{
					// A null looper binds the handler to the calling thread's looper. On a thread
					// with no looper the Handler constructor throws, the catch below handles it,
					// and the map is left unchanged.
					needSetListener = new AudioFocusChangeCallbackTransport(listener, null);
				}
				VallanixLog.d(TAG, "setAudioFocusChangeListener: listener = " + listener);
				mAudioFocusChangeListeners.put(listener, needSetListener);
				// The source joins the transport's set before the remote registration, so the set
				// records it even if the service call then returns false.
				needSetListener.mSourceIDs.add(sourceID);

				isSuccess = setSourceAudioFocusCallback(sourceID,needSetListener);
			}
		}
		catch (Exception ex)
		{
			VallanixLog.e(TAG, "setAudioFocusChangeListener: DeadObjectException");
			isSuccess = false;
			ex.printStackTrace();
		}
		return isSuccess;
	}

	public boolean removeAudioFocusChangeListener(channelManagerDef.MEDIA_SOURCE_ID sourceID, AudioFocusChangeListener listener) 
	{
		boolean isSuccess = false;
		// Unlike registration, a null listener throws instead of returning false.
		if (listener == null)
		{
			throw new IllegalArgumentException("removeAudioFocusChangeListener,listener==null");
		}

		VallanixLog.d(TAG, "removeAudioFocusChangeListener: listener = " + listener);
		try
		{
			// Once no source remains for the listener, the map entry is dropped before the service
			// call, so a failed removal still forgets the transport locally.
			AudioFocusChangeCallbackTransport needRemoveListener = mAudioFocusChangeListeners.get(listener);
			// A listener that was never registered returns false without contacting the service.
			if(needRemoveListener != null)
			{
				needRemoveListener.mSourceIDs.remove(sourceID);
				if (needRemoveListener.mSourceIDs.isEmpty())
				{
					mAudioFocusChangeListeners.remove(listener);
				}
				isSuccess = removeSourceAudioFocusCallback(sourceID,needRemoveListener);
			}
		}
		catch (Exception ex)
		{
			VallanixLog.e(TAG, "removeAudioFocusChangeListener: DeadObjectException");
			ex.printStackTrace();
		}
		return isSuccess;
	}
	
	/**
	 * Each binder callback posts its constant's ordinal as Message.what, and dealMessage maps it
	 * back through values(); for example, onLossTransient travels as 2.
	 */
	private enum MSG_ID {		
		onGain,		
		onLoss,		
		onLossTransient,		
		onLossTransientCanDuck;
	}

	// Forwards binder focus callbacks to the listener on the handler's thread
	private class AudioFocusChangeCallbackTransport extends IAudioFocusChangeCallback.Stub {
		private final Handler mListenerHandler;
		private AudioFocusChangeListener mListener;
		/**
		 * Sources this transport is registered for; the outer class drops the transport from its
		 * map once this set is empty.
		 */
		private final HashSet<channelManagerDef.MEDIA_SOURCE_ID> mSourceIDs = new HashSet<channelManagerDef.MEDIA_SOURCE_ID>();

		AudioFocusChangeCallbackTransport(AudioFocusChangeListener listener, Looper looper) {
			mListener = listener;
			if (looper == null) {
				mListenerHandler = new Handler() {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}};
			} else {
				mListenerHandler = new Handler(looper) {
					@Override
					public void handleMessage(Message msg) {
						dealMessage(msg);
					}};
			}
		}

		private void dealMessage(Message msg) {
			MSG_ID cmd = MSG_ID.values()[msg.what];
			
			VallanixLog.logInfo(TAG, "get message from host,cmd="+cmd);
			
			// Exceptions thrown by the listener are caught here, so they do not escape the
			// handler's message dispatch.
			try {
				switch (cmd) {
				case onGain:
					mListener.onGain();
					break;
				
				case onLoss:
					mListener.onLoss();
					break;
				case onLossTransient:
					mListener.onLossTransient();
					break;
				case onLossTransientCanDuck:
					mListener.onLossTransientCanDuck();
					break;
				default:
					break;
				}				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onGain() throws RemoteException {
			// Binder calls arrive on a binder thread; sending a message moves the listener call
			// onto the handler's looper thread. Message.obtain takes a message from the shared
			// pool.
			Message msg = Message.obtain();
			msg.what = MSG_ID.onGain.ordinal();
			mListenerHandler.sendMessage(msg);
			
		}

		@Override
		public void onLoss() throws RemoteException {
			Message msg = Message.obtain();
			msg.what = MSG_ID.onLoss.ordinal();
			mListenerHandler.sendMessage(msg);
			
		}

		@Override
		public void onLossTransient() throws RemoteException {
			Message msg = Message.obtain();
			msg.what = MSG_ID.onLossTransient.ordinal();
			mListenerHandler.sendMessage(msg);
			
		}

		@Override
		public void onLossTransientCanDuck() throws RemoteException {
			Message msg = Message.obtain();
			msg.what = MSG_ID.onLossTransientCanDuck.ordinal();
			mListenerHandler.sendMessage(msg);
			
		}
	}
}
