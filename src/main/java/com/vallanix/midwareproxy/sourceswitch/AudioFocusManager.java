/*
 * Wraps Android's AudioManager to request and abandon music-stream focus for a platform listener.
 * init must run first, because it fetches the AudioManager that every other method dereferences.
 * Each method turns the platform result code into a boolean and logs the granted and failed
 * outcomes.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

public class AudioFocusManager {

	private static final String TAG = AudioFocusManager.class.getSimpleName();
	
	private Context mContext;
	private AudioManager mAudioManager;
	
	public void init(Context context) {
		mContext = context;
		mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public boolean requestAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
		// Asks for permanent gain on STREAM_MUSIC; the transient variant below differs only in
		// using AUDIOFOCUS_GAIN_TRANSIENT.
		int ret = mAudioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		boolean isSuccess = false;
		if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			isSuccess = true;
			Log.d(TAG, "request focus success!");
		} else {
			// Codes other than granted or failed also return false, but without a log line.
			if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
				Log.e(TAG, "request focus failed!");
			}
		}
		return isSuccess;
	}
	
	public boolean requestTransientAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
		int ret = mAudioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		boolean isSuccess = false;
		if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			isSuccess = true;
			Log.d(TAG, "request focus success!");
		} else {
			if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
				Log.e(TAG, "request focus failed!");
			}
		}
		return isSuccess;
	}
	
	public boolean releaseAudioFocus(AudioManager.OnAudioFocusChangeListener listener) {
		// abandonAudioFocus returns the same request result codes, so granted here means the
		// listener's focus was released.
		int ret = mAudioManager.abandonAudioFocus(listener);
		boolean isSuccess = false;
		if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			isSuccess = true;
			Log.d(TAG, "release focus success!");
		} else {
			if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
				Log.e(TAG, "release focus failed!");
			}
		}
		return isSuccess;
	}
}
