/*
 * Watches two Settings.System keys and tells a listener when either value changes. startObserving
 * registers this one observer on both keys' URIs, and stopObserving removes it from all of them.
 * Each onChange rereads both keys and compares them with cached copies, so the listener hears only
 * about the key whose value actually differs.
 */
package com.vallanix.midwareproxy.tpms;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public class VICContentOberver extends ContentObserver {

	public static final String VALLANIX_VIC_KEY = "vallanix_vic_key";
	
	public static final String VALLANIX_VIC_DOOR_KEY = "vallanix_vic_door_key";
	public static final String VALLANIX_VIC_TPMS_KEY = "vallanix_vic_tpms_key";
	
	private Context mContext;
	
	private OnStatusChangedListener mOnStatusChangedListener;
	
	/**
	 * The -2 start value makes the first onChange report both keys unless a stored value is itself
	 * -2.
	 */
	private int mDoorStatus = -2;
	private int mTPMSStatus = -2;
	
	public VICContentOberver(Handler handler, Context context, OnStatusChangedListener listener) {
		super(handler);
		mContext = context;
		mOnStatusChangedListener = listener;
		
	}

	public interface OnStatusChangedListener {
		void OnDoorStatusChanged(int doorStatus);
		void OnTPMSStatusChanged(int tpmsStatus);
	}

	public void startObserving() {
		ContentResolver cr = mContext.getContentResolver();  
        cr.registerContentObserver(Settings.System.getUriFor(VALLANIX_VIC_DOOR_KEY), false, this);
        cr.registerContentObserver(Settings.System.getUriFor(VALLANIX_VIC_TPMS_KEY), false, this);
	}
	
	public void stopObserving() {
		ContentResolver cr = mContext.getContentResolver();  
		cr.unregisterContentObserver(this);
	}
	
	@Override
	public void onChange(boolean selfChange) {
		
		// A missing key reads as 4, so it is reported once as 4 and then stays quiet.
		int i = Settings.System.getInt(mContext.getContentResolver(), VALLANIX_VIC_DOOR_KEY, 0x4);
		if(mDoorStatus != i) {
			mDoorStatus = i;
			if(mOnStatusChangedListener != null) {
				mOnStatusChangedListener.OnDoorStatusChanged(i);
			}
		}

		// Both keys are reread because onChange(boolean) gets no URI; the cache check suppresses
		// the one that did not change.
		i = Settings.System.getInt(mContext.getContentResolver(), VALLANIX_VIC_TPMS_KEY, 0x4);
		if(mTPMSStatus != i) {
			mTPMSStatus = i;
			if(mOnStatusChangedListener != null) {
				mOnStatusChangedListener.OnTPMSStatusChanged(i);
			}
		}
	}

}
