package org.Dramelia.Inav;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import com.vallanix.midware.constant.NaviConstantsDef;
import com.vallanix.midwareproxy.navi.NaviListener;
import com.vallanix.midwareproxy.navi.NaviManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * Java adapter to the navi manager services
 * Contains functions to report navi state and play audio
 */
public class Bt3 {
	private static String TAG = "BT3";
	/**
	 * Format last passed to audioOpen, used when the player thread opens the track itself;
	 * initially mono 16-bit at 22050 Hz.
	 */
	private static volatile int streamType = 10;
	private static volatile int sampleRate = 22050;
	private static volatile boolean is16Bit = true;
	private static volatile boolean isStereo = false;
	/**
	 * 1 while the player is idle and 0 while a buffer is being played; native code polls it
	 * through getPlayState().
	 */
	static volatile int can_recive_buffer = 1;
	private static Queue<ShortBuffer> bufferQueue = new ConcurrentLinkedDeque<>();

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
	// Any value other than 1, including 0 and negatives, unmutes.
	NaviManager.getNaviManager().setNaviMuteState((value == 1 ? true : false));
	}

	public static String getUUID() {
		return NaviManager.getNaviManager().getUUID();
	}

	//Halt the process
	public static void shutdowen() {
		// halt() skips shutdown hooks and finalizers; the process ends with exit status 1361.
		Runtime.getRuntime().halt(1361);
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
		Bt3.streamType = streamType;
		Bt3.sampleRate = sampleRate;
		Bt3.is16Bit = is16Bit;
		Bt3.isStereo = isStereo;
		int channelConfig = isStereo ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
		int audioFormat = is16Bit ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
		// Bytes per frame, e.g. stereo 16-bit gives 2 * 2 = 4 and mono 8-bit gives 1.
		int frameSize = (isStereo ? 2 : 1) * (is16Bit ? 2 : 1);
		int desiredFrames = 0;

		// desiredFrames is still 0 here, so this log line always reports a 0 frames buffer.
		Log.v(TAG, "audio: wanted " + (isStereo ? "stereo" : "mono") + " " + (is16Bit ? "16-bit" : "8-bit") + " " + (sampleRate / 1000f) + "kHz, " + desiredFrames + " frames buffer");

		// The minimum is always queried for mono 16-bit, whatever the requested format, and is
		// then multiplied by frameSize.
		desiredFrames = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
		if (desiredFrames == AudioTrack.ERROR_BAD_VALUE || desiredFrames == AudioTrack.ERROR) {
			// At 22050 Hz this fallback gives 44100 frames.
			desiredFrames = sampleRate * 2; // 2 sec
		}

		// An existing track is kept as it is, so new parameters take effect only after
		// audioClose().
		if (mAudioTrack == null) {
			mAudioTrack = new AudioTrack(streamType, sampleRate, channelConfig, audioFormat,
					desiredFrames * frameSize, AudioTrack.MODE_STREAM);

			if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
				Log.e(TAG, "Failed during initialization of Audio Track");
				// On failure the track stays null; a caller that then uses it gets a
				// NullPointerException.
				mAudioTrack.release();
				mAudioTrack = null;
			} else {
				Log.e(TAG, "audio: got " + ((mAudioTrack.getChannelCount() >= 2) ? "stereo" : "mono") + " " + ((mAudioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) ? "16-bit" : "8-bit") + " " + (mAudioTrack.getSampleRate() / 1000f) + "kHz, " + desiredFrames + " frames buffer");
			}
		}
	}

	/**
	 * write audio buffer into audiotrack
	 *
	 * @param buffer
	 */

	public static void audioWriteShortBuffer(short[] buffer) {
		// Loops until the track has taken the whole array; a result of 0 means the track is full,
		// so it waits 5 ms and retries.
		for (int i = 0; i < buffer.length; ) {
			int result = mAudioTrack.write(buffer, i, buffer.length - i);
			if (result > 0) {
				i += result;
			} else if (result == 0) {
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
				}
			} else {
				Log.w(TAG, "SDL audio: error return from write(short)");
				return;
			}
		}
	}
	//get can buffer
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
	 * Notification audio is ignored
	 *
	 * @param buffer
	 */
	public static void notificationWriteByteBuffer(byte[] buffer) {
	}

	/**
	 * Write pcm audio data into audio stream
	 *
	 * @param buffer bytes with audio samples
	 */
	public static void audioWriteByteBuffer(final byte[] buffer) {
		// Samples are read as little-endian 16-bit values; an odd trailing byte is dropped by
		// asShortBuffer.
		bufferQueue.add(ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
		// A single player thread is started on the first call and runs for the life of the
		// process, draining the queue.
		if (playerThread == null) {
			playerThread = new Thread(new Runnable() {
				@Override
				public void run() {
					while (true) {
						ShortBuffer buf = bufferQueue.peek();
						if (buf != null) {
							can_recive_buffer = 0;
							final short[] shortBuffer = new short[buf.limit()];
							buf.get(shortBuffer);

							// Reopens with the format fields stored by the last audioOpen call,
							// or the defaults if it was never called.
							if (mAudioTrack == null) {
								audioOpen(streamType, sampleRate, is16Bit, isStereo);
								if (mAudioTrack == null) {
									Log.w(TAG, "Android audio: track unavailable, buffer dropped");
									bufferQueue.remove(buf);
									can_recive_buffer = 1;
									SystemClock.sleep(200);
									continue;
								}
							}
							if (mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
								Log.i(TAG, "Android audio: error return from write(byte)");
								mAudioTrack.play();
							}
							// The buffer is removed only after its samples have been copied, so
							// peek never sees it twice.
							bufferQueue.remove(buf);
							for (int i = 0; i < shortBuffer.length; ) {
								int result = mAudioTrack.write(shortBuffer, i, shortBuffer.length - i);
								if (result > 0) {
									i += result;
								} else {
									Log.w(TAG, "Android audio: error return from write(byte)");
									break;
								}
							}
							// The track is closed after every buffer, so each queued buffer opens
							// a new track and waits 200 ms afterwards.
							audioClose();
							can_recive_buffer = 1;
							SystemClock.sleep(200);
						} else {
							SystemClock.sleep(200);
						}
					}
				}
			});
			playerThread.start();
		}
	}


	private static Thread playerThread;

	/**
	 * Close sound
	 */
	public static void audioClose() {
		Log.e(TAG, "audioClose from java");
		if (mAudioTrack != null) {
			mAudioTrack.stop();
			mAudioTrack.release();
			mAudioTrack = null;
		}
	}

	private static AudioTrack mAudioTrack;
}
