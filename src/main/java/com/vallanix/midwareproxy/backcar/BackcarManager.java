/*
 * Singleton that binds to the "vallanix.backcar" service, registers a binder callback stub with
 * it, and relays that service's callbacks to listeners registered in this process. The stub runs
 * on a binder thread and only posts a Message; mEventHandler turns the message code back into an
 * enum and calls each listener on the handler's thread. isReversing and setMirror forward to the
 * service and return false when it is unbound or the call fails.
 */
package com.vallanix.midwareproxy.backcar;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midware.constant.BackcarConstantsDef;
import com.vallanix.midwareproxy.binder.callback.IBackcarCallBackInterface;
import com.vallanix.midwareproxy.binder.service.IBackcarInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * The Handler is an anonymous inner class holding a reference to this manager, which the lint rule
 * would otherwise flag.
 */
@SuppressLint("HandlerLeak")
public class BackcarManager extends ServiceConnection {

	private static BackcarManager mBackcarManager = null;
	private static IBackcarInterface mBackcarService = null;
	private static final String TAG = "CanboxManager";
	/**
	 * Local listeners notified by mEventHandler; registration skips duplicates through contains.
	 */
	private List<BackcarConstantsDef.BackcarCallBackListenr> mBackcarCallBackListenrs = new ArrayList<BackcarConstantsDef.BackcarCallBackListenr>();

	public static BackcarManager getBackcarManager() {
		if (mBackcarManager == null) {
			// The assignment expression yields the new instance; it is returned even if binding
			// failed.
			return mBackcarManager = new BackcarManager();
		} else {
			return mBackcarManager;
		}
	}

	private BackcarManager() {
		super();
		getServiceConnection();
	}

	@Override
	public String getServiceName() {
		return "vallanix.backcar";
	}

	@Override
	public boolean getServiceConnection() {
		boolean result = false;
		IBinder getServiceObj = connectService();
		if (getServiceObj != null) {
			mBackcarService = IBackcarInterface.Stub.asInterface(getServiceObj);
			
			try {
				// A fresh stub is registered on each successful bind; if registration throws,
				// result is still true.
				mBackcarService.registerBackcarCallback(new BackcarCallBackImpl());
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		
			result = true;
			Log.e(TAG, "BackcarManager connected1:");
		} else {

			mBackcarService = null;
			Log.e(TAG, "BackcarManager not connected:");
		}
		return result;
	}

	public void registerBackcarCallBackListenrs(BackcarConstantsDef.BackcarCallBackListenr mBackcarCallBackListenr) {
		synchronized (mBackcarCallBackListenr) {
			if (!mBackcarCallBackListenrs.contains(mBackcarCallBackListenr)) {
				mBackcarCallBackListenrs.add(mBackcarCallBackListenr);
			}
		}
	}
	
	public void unRegisterBackcarCallBackListenrs(BackcarConstantsDef.BackcarCallBackListenr mBackcarCallBackListenr) {
		synchronized (mBackcarCallBackListenr) {
			if (mBackcarCallBackListenrs.contains(mBackcarCallBackListenr)) {
				mBackcarCallBackListenrs.remove(mBackcarCallBackListenr);
			}
		}
	}
	
	/**
	 * Ordinals serve as Message.what codes and handleMessage maps back with values()[msg.what], so
	 * constant order must stay fixed; for example retStopBackcarActivity is ordinal 3, sent as
	 * what 3 and read back as values()[3].
	 */
	private enum BACKCAR_CALLBACK_MSG {
		onBackcarStateChanged, onBackcarSignalChanged, retStartBackcarActivity, retStopBackcarActivity
	}
	
	/**
	 * False covers both the unbound case and any exception from the remote call.
	 */
	public boolean isReversing() {

		if (mBackcarService != null) {
			try {
				return mBackcarService.isReversing();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	public boolean setMirror(int mirror) {

		if (mBackcarService != null) {
			try {
				return mBackcarService.setMirror(mirror);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	
	private final class BackcarCallBackImpl extends IBackcarCallBackInterface.Stub{

		@Override
		public void retStopBackcarActivity() throws RemoteException {
			// Posting rather than calling directly moves listener work off the binder thread.
			Message m = mEventHandler.obtainMessage(BACKCAR_CALLBACK_MSG.retStopBackcarActivity.ordinal(), 0, 0);
			mEventHandler.sendMessage(m);
		}

	}
	/**
	 * The no-argument Handler uses the Looper of the thread that constructs the manager, since
	 * field initializers run during construction.
	 */
	private Handler mEventHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// With no listeners the message is dropped.
			if (mBackcarCallBackListenrs == null || mBackcarCallBackListenrs.size() == 0) {
				Log.e(TAG, "mVideoUpdateListener is null");
				return;
			}
			BACKCAR_CALLBACK_MSG msgCode = BACKCAR_CALLBACK_MSG.values()[msg.what];
			switch (msgCode) {
			case retStopBackcarActivity:
				synchronized (mBackcarCallBackListenrs) {
					for (int i = 0; i < mBackcarCallBackListenrs.size(); i++) {
						mBackcarCallBackListenrs.get(i).retStopBackcarActivity();
					}
				}
				break;
			
			// No other codes are posted by the stub, so they fall through without action.
			default:
				break;
			}
		}

	};
	
	
}
