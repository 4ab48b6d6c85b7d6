/*
 * Bridges the navigation app to the NaviManager service and plays PCM audio through two AudioTrack
 * objects. The status, volume, mute and UUID methods each pass one call to the NaviManager
 * singleton. audioOpen builds a guidance track on the given stream type and a notification track
 * on the music stream. audioWriteByteBuffer and notificationWriteByteBuffer hand bytes to
 * playBuffer, which plays them on a new thread and clears can_recive_buffer until that write ends;
 * getPlayState exposes the flag. audioOpen must run before the write methods, which drop buffers
 * while their track is null, and audioClose releases both tracks.
 */
package org.Dramelia.Inav;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.vallanix.midware.constant.NaviConstantsDef;
import com.vallanix.midwareproxy.navi.NaviListener;
import com.vallanix.midwareproxy.navi.NaviManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Java adapter to the navi manager services
 * Contains functions to report navi state and play audio
 */
public class Bt31 {
	private static String TAG = "BT3";
	static volatile int streamType;
	/**
	 * playBuffer sets this to 0 when it starts a write, and its thread sets it back to 1 when the
	 * write finishes or fails; audioOpen also sets it to 1. It is volatile so that callers see the
	 * worker threads' updates.
	 */
	static volatile int can_recive_buffer;
	/**
	 * Guidance track built by audioOpen on the caller's stream type; it is null before audioOpen,
	 * after a failed open and after audioClose.
	 */
	protected static AudioTrack mAudioTrack;
	/**
	 * Notification track on STREAM_MUSIC, created in the same step as mAudioTrack.
	 */
	protected static AudioTrack mAudioTrackNotification;

	/**
	 * initialization navi listener
	 */
	static void setNaviListener(NaviListener naviListener) {
		NaviManager.getNaviManager().setNaviListener(naviListener);
	}

	/**
	 * Report Navi Running
	 */
	public static void ReportNaviRunningStatusRunning() {
		NaviManager.getNaviManager().reportNaviRunningStatus(NaviConstantsDef.RUNNING_STATUS.running);
	}

	/**
	 * Report Navi exit
	 */
	public static void ReportNaviRunningStatusExit() {
		NaviManager.getNaviManager().reportNaviRunningStatus(NaviConstantsDef.RUNNING_STATUS.exit);
	}

	/**
	 * Report Navi exit
	 */
	public static void ReportNaviExit() {
		NaviManager.getNaviManager().reportNaviExit();
	}

	/**
	 * Report Navi Ready
	 */
	public static void ReportNaviReady() {
		NaviManager.getNaviManager().reportNaviReady();
	}

	/**
	 * Report Navi prompt start
	 */
	public static void ReportNaviPromptStateStart() {
		NaviManager.getNaviManager().reportNaviPromptState(NaviConstantsDef.PROMPT_STATE.START);
	}

	/**
	 * Report Navi prompt end
	 */
	public static void ReportNaviPromptStateEnd() {
		NaviManager.getNaviManager().reportNaviPromptState(NaviConstantsDef.PROMPT_STATE.END);
	}

	public static void RequestNaviVolumeInfo() {
		NaviManager.getNaviManager().requestNaviVolumeInfo();
	}

	/**
	 * Set navi volume
	 *
	 * @param value volume
	 */
	public static void setNaviVolume(int value) {
		NaviManager.getNaviManager().setNaviVolume(value);
	}

	/**
	 * Mute unmute sound
	 *
	 * @param value mute if 1, unmute otherwise
	 */
	public static void setNaviMuteState(int value) {
	// Only 1 mutes; any other value, such as 0 or 2, unmutes.
	NaviManager.getNaviManager().setNaviMuteState((value == 1 ? true : false));
	}

	public static String getUUID() {
		return NaviManager.getNaviManager().getUUID();
	}

	//Halt the process
	public static void shutdowen() {
		// halt ends the JVM at once with status 1361, without running shutdown hooks.
		Runtime.getRuntime().halt(1361);
	}

	/**
	 * requestAudioFocus, does nothing
	 *
	 */
	public static void requestAudioFocus(Context context) {
	}

	/**
	 * abandonAudioFocus, does nothing
	 *
	 */
	public static void abandonAudioFocus(Context context) {
	}
	/**
	 * initialization sound
	 *
	 * @param streamType stream type of audio
	 * @param sampleRate sample rate of audio
	 * @param is16Bit    there is 16bit?
	 * @param isStereo   is stereo
	 */
	public static void audioOpen(int streamType, int sampleRate, boolean is16Bit, boolean isStereo) {
		Bt31.streamType = streamType;
		// Opening resets the flag, so getPlayState reports ready even if an earlier write thread
		// had cleared it.
		can_recive_buffer = 1;
		int channelConfig = isStereo ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
		int audioFormat = is16Bit ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
		// Bytes per frame: 16-bit stereo is 2 channels times 2 bytes, giving 4, and 8-bit mono
		// gives 1.
		int frameSize = (isStereo ? 2 : 1) * (is16Bit ? 2 : 1);
		int desiredFrames = 0;

		Log.v(TAG, "audio: wanted " + (isStereo ? "stereo" : "mono") + " " + (is16Bit ? "16-bit" : "8-bit") + " " + (sampleRate / 1000f) + "kHz, " + desiredFrames + " frames buffer");

		// The minimum size is queried for mono 16-bit whatever format was requested, and the track
		// size below multiplies it by frameSize; for example, a result of 4000 with 16-bit stereo
		// gives 16000 bytes.
		desiredFrames = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// On an error result the size falls back to sampleRate * 2, for example 44100 at 22050 Hz.
		if (desiredFrames == AudioTrack.ERROR_BAD_VALUE || desiredFrames == AudioTrack.ERROR) {
			desiredFrames = sampleRate * 2; // 2 sec
		}

		// Tracks are built only when both are null, so calling audioOpen again while they exist
		// keeps the old tracks and their format.
		if (mAudioTrack == null && mAudioTrackNotification == null) {
			mAudioTrack = new AudioTrack(streamType, sampleRate, channelConfig, audioFormat,
					desiredFrames * frameSize, AudioTrack.MODE_STREAM);
			// The notification track shares format and buffer size with the guidance track but
			// always uses STREAM_MUSIC.
			mAudioTrackNotification = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioFormat,
					desiredFrames * frameSize, AudioTrack.MODE_STREAM);

			// A failed guidance track is released and set to null, and the early return skips the
			// notification check and the final log.
			if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
				Log.e(TAG, "Failed during initialization of Audio Track");
				mAudioTrack.release();
				mAudioTrack = null;
				return;
			} else {
				Log.e(TAG, "audio: got " + ((mAudioTrack.getChannelCount() >= 2) ? "stereo" : "mono") + " " + ((mAudioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) ? "16-bit" : "8-bit") + " " + (mAudioTrack.getSampleRate() / 1000f) + "kHz, " + desiredFrames + " frames buffer");
			}
			// A failed notification track releases both tracks and leaves both null, so a later
			// audioOpen builds them again together.
			if (mAudioTrackNotification.getState() != AudioTrack.STATE_INITIALIZED) {
				Log.e(TAG, "Failed during initialization of Notification Track");
				mAudioTrackNotification.release();
				mAudioTrackNotification = null;
				mAudioTrack.release();
				mAudioTrack = null;
				return;
			}

		}
		// desiredFrames here is the size computed in this call, which may differ from the size of
		// tracks built by an earlier call.
		Log.e(TAG, "N audio: got " + ((mAudioTrackNotification.getChannelCount() >= 2) ? "stereo" : "mono") + " " + ((mAudioTrackNotification.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) ? "16-bit" : "8-bit") + " " + (mAudioTrackNotification.getSampleRate() / 1000f) + "kHz, " + desiredFrames + " frames buffer");
	}

	/**
	 * write audio buffer into audiotrack
	 *
	 * @param buffer
	 */

	public static void audioWriteShortBuffer(short[] buffer) {
		// Loops until every sample is queued; write may accept fewer samples than offered, for
		// example 1000 of 4096, so i advances by the count written. mAudioTrack must already be
		// open.
		for (int i = 0; i < buffer.length; ) {
			int result = mAudioTrack.write(buffer, i, buffer.length - i);
			if (result > 0) {
				i += result;
			} else if (result == 0) {
				// A zero return means no samples were taken, so wait 5 ms and retry.
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
				}
			} else {
				// A negative error code abandons the rest of the buffer.
				Log.w(TAG, "SDL audio: error return from write(short)");
				return;
			}
		}
	}

	public static int getPlayState() {
		return can_recive_buffer;
	}

	/**
	 * Logs the requested volume
	 *
	 * @param volume
	 * @param streamType
	 */
	public static void setVolume(float volume, int streamType) {
		Log.e(TAG, String.format("Stream type is %d ,%f", streamType, volume));
	}

	/**
	 * Write pcm audio data into audio stream
	 *
	 * @param buffer bytes with audio samples
	 */
	static void playBuffer(final byte[] buffer, final AudioTrack audioTrack) {
		// Cleared on the caller's thread before the worker starts, so getPlayState returns 0 as
		// soon as this method returns.
		can_recive_buffer = 0;

		// Each call starts a new thread, so this method returns without waiting for playback.
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Bytes are read as little-endian 16-bit samples, so bytes 0x34, 0x12 give 0x1234;
				// an odd trailing byte is dropped because the short view's limit is length / 2.
				ShortBuffer buf = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
				final short[] shortBuffer = new short[buf.limit()];
				buf.get(shortBuffer);
				// A stopped or paused track is started so that the written samples are heard.
				if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
					audioTrack.play();
				}
				for (int i = 0; i < shortBuffer.length; ) {
					int result = audioTrack.write(shortBuffer, i, shortBuffer.length - i);
					if (result > 0) {
						i += result;
					} else {
						Log.w(TAG, "Android audio: error return from write(byte)");
						// The flag is also reset on failure, so getPlayState does not stay at 0.
						can_recive_buffer = 1;
						return;
					}
				}
				can_recive_buffer = 1;

			}
		}).start();

	}

	/**
	 * Write pcm audio data into audio stream
	 *
	 * @param buffer
	 */
	public static void notificationWriteByteBuffer(byte[] buffer) {
		// Buffers are dropped without notice when audioOpen has not built this track or audioClose
		// has released it.
		if (mAudioTrackNotification != null) {
			playBuffer(buffer, mAudioTrackNotification);
		}
	}

	/**
	 * Write pcm audio data into audio stream
	 *
	 * @param buffer bytes with audio samples
	 */
	public static void audioWriteByteBuffer(byte[] buffer) {
		if (mAudioTrack != null) {
			playBuffer(buffer, mAudioTrack);
		}
	}

	/**
	 * Close sound
	 */
	public static void audioClose() {
		Log.e(TAG, "audioClose from java");
		// Each track is stopped, released and set to null, so the next audioOpen sees both null
		// and builds new ones.
		if (mAudioTrackNotification != null) {
			mAudioTrackNotification.stop();
			mAudioTrackNotification.release();
			mAudioTrackNotification = null;
		}
		if (mAudioTrack != null) {
			mAudioTrack.stop();
			mAudioTrack.release();
			mAudioTrack = null;
		}
	}


}
