/*
 * Exposes the navigation manager through static report and setting calls, and plays PCM audio
 * through one shared AudioTrack. audioOpen builds the track and remembers its format in volatile
 * fields. audioWriteByteBuffer queues sample buffers and starts one background thread that, for
 * each buffer, reopens the track in that format, plays the buffer and closes the track again.
 * Around each buffer the thread calls App.postMessage with code 1026 and wParam 1200 or 1201.
 * audioWriteShortBuffer writes directly and needs a track that is already open.
 */
package com.selbetix.navi;

import android.media.AudioFormat;
import android.media.AudioManager;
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

public class Bt3 {
    static void setNaviListener(NaviListener l){NaviManager.getNaviManager().setNaviListener(l);};
    public static void ReportNaviRunningStatusRunning(){NaviManager.getNaviManager().reportNaviRunningStatus(NaviConstantsDef.RUNNING_STATUS.running);};
    public static void ReportNaviRunningStatusExit(){NaviManager.getNaviManager().reportNaviRunningStatus(NaviConstantsDef.RUNNING_STATUS.exit);};
    public static void ReportNaviExit(){NaviManager.getNaviManager().reportNaviExit();};
    public static void ReportNaviReady(){NaviManager.getNaviManager().reportNaviReady();};
    public static void ReportNaviPromptStateStart(){NaviManager.getNaviManager().reportNaviPromptState(NaviConstantsDef.PROMPT_STATE.START);};
    public static void ReportNaviPromptStateEnd(){NaviManager.getNaviManager().reportNaviPromptState(NaviConstantsDef.PROMPT_STATE.END);};
    public static void RequestNaviVolumeInfo(){NaviManager.getNaviManager().requestNaviVolumeInfo();};
    public static void setNaviVolume(int volume){NaviManager.getNaviManager().setNaviVolume(volume);};
    /**
     * Any value other than 1 counts as unmuted, so 0 and 2 both pass false.
     */
    public static void setNaviMuteState(int isMute){NaviManager.getNaviManager().setNaviMuteState(isMute == 1 ? true : false);};
    public static String getUUID(){return  NaviManager.getNaviManager().getUUID();}
    /**
     * Runtime.halt ends the JVM at once with status 1361, without running shutdown hooks.
     */
    public static void shutdowen(){Runtime.getRuntime().halt(1361);}
	
    private static AudioTrack mAudioTrack;
    private static String TAG = "BT3";
    /**
     * These fields are volatile because the player thread reads them when it reopens the track,
     * which is not the thread that called audioOpen.
     */
    private static volatile  int streamType = AudioManager.STREAM_ACCESSIBILITY;
    private static volatile  int sampleRate = 22050;
    private static volatile boolean is16Bit = true;
    private static volatile boolean isStereo = false;
    public static void audioOpen(int streamType,
                                 int sampleRate, boolean is16Bit, boolean isStereo) {
        Bt3.streamType = streamType;
        Bt3.sampleRate = sampleRate;
        Bt3.is16Bit = is16Bit;
        Bt3.isStereo = isStereo;
        int desiredFrames = 0;
        int channelMask = isStereo ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int audioFormat = is16Bit ? AudioFormat.ENCODING_PCM_16BIT : AudioFormat.ENCODING_PCM_8BIT;
        // Bytes per frame: 1 for mono 8-bit, 2 for mono 16-bit or stereo 8-bit, 4 for stereo
        // 16-bit.
        int frameSize = (isStereo ? 2 : 1) * (is16Bit ? 2 : 1);

        Log.v(TAG, "audio: wanted " + (isStereo ? "stereo" : "mono") + " " + (is16Bit ? "16-bit" : "8-bit") + " " + (sampleRate / 1000f) + "kHz, " + desiredFrames + " frames buffer");

        // The minimum size is queried for mono 16-bit whatever format was asked for; if the query
        // fails, the fallback is sampleRate times 2, so 22050 Hz gives 44100.
        desiredFrames = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if(desiredFrames == AudioTrack.ERROR || desiredFrames == AudioTrack.ERROR_BAD_VALUE) {
            desiredFrames = sampleRate * 2;
        }

        // An existing track is kept as it is, so new format values take effect only after
        // audioClose has nulled it; the size is desiredFrames times frameSize, for example 44100 ×
        // 4 = 176400 for stereo 16-bit.
        if (mAudioTrack == null) {
            mAudioTrack = new AudioTrack(streamType, sampleRate, channelMask, audioFormat, desiredFrames * frameSize, AudioTrack.MODE_STREAM);

            // The constructor does not throw on failure, so the state has to be checked
            if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                Log.e(TAG, "Failed during initialization of Audio Track");
                mAudioTrack.release();
                mAudioTrack = null;
                return;
            }

            Log.e(TAG, "audio: got " +
                    ((mAudioTrack.getChannelCount() >= 2) ? "stereo" : "mono") + " " +
                    ((mAudioTrack.getAudioFormat() == AudioFormat.ENCODING_PCM_16BIT) ? "16-bit" : "8-bit") + " " +
                    (mAudioTrack.getSampleRate() / 1000f) + "kHz, " +
                    desiredFrames + " frames buffer");

        }
    }

    /**
     * Loops because write may accept fewer samples than offered: a 0 return sleeps 5 ms and
     * retries the same offset, and a negative return drops the rest of the array.
     */
    public static void audioWriteShortBuffer(short[] buffer) {
        for (int i = 0; i < buffer.length; ) {
            int result = mAudioTrack.write(buffer, i, buffer.length - i);
            if (result > 0) {
                i += result;
            } else if (result == 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    // retry the write
                }
            } else {
                Log.w(TAG, "SDL audio: error return from write(short)");
                return;
            }
        }
    }

    public static int getPlayState(){
        return 1;
    }
    

    /**
     * stream_type is only logged, both channels get the same volume, and the call does nothing
     * between player buffers, when no track is open.
     */
    public static void setVolume(float volume,int stream_type) {
        Log.e(TAG, String.format("Stream type is %d ,%f", stream_type, volume));
        if(null != mAudioTrack)
        mAudioTrack.setStereoVolume(volume,volume);
    };

    public static void notificationWriteByteBuffer(byte[] buffer) {
    }


    private static Queue<ShortBuffer> bufferQueue = new ConcurrentLinkedDeque<ShortBuffer>();
    private static Thread playerThread = null;
    /**
     * The ShortBuffer is a view over the caller's array, read as little-endian pairs, so 4410
     * bytes become 2205 samples; the array must not be reused until it has been played.
     */
    public static void audioWriteByteBuffer(byte[] buffer) {
        bufferQueue.add(ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer());
        // The thread is created only on the first call and loops forever; later calls only add to
        // the queue.
        if (playerThread == null) {
            playerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        ShortBuffer currentHeadBuffer = bufferQueue.peek();
                        if (currentHeadBuffer != null) {
                            // 1026 equals 0x0402, so this reaches App's broadcast branch with
                            // wParam 1200 before each buffer.
                            App.postMessage(1026, 1200,3, null);
                            short[] buffer = new short[currentHeadBuffer.limit()];

                            currentHeadBuffer.get(buffer);

                            if (mAudioTrack == null) {
                                // Reopens in the stream type and format of the last audioOpen
                                // (22050 Hz mono 16-bit before the first), since audioClose runs
                                // after every buffer.
                                audioOpen(streamType, sampleRate, is16Bit, isStereo);
                            }

                            // If audioOpen failed, mAudioTrack is still null here, so the buffer
                            // is dropped and the thread moves on to the next one.
                            if (mAudioTrack == null) {
                                bufferQueue.remove(currentHeadBuffer);
                                App.postMessage(1026, 1201,3, null);
                                SystemClock.sleep(200);
                                continue;
                            }
                            // A freshly opened track is not playing, so play must come before
                            // write can drain samples.
                            if (mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                                Log.i(TAG, "Android audio: error return from write(byte)");
                                mAudioTrack.play();
                            }

                            bufferQueue.remove(currentHeadBuffer);

                            // playing buffer
                            for (int i = 0; i < buffer.length;) {
                                // Unlike audioWriteShortBuffer, a result of 0 or below ends this
                                // buffer at once, and its remaining samples are not written.
                                int result = mAudioTrack.write(buffer, i, buffer.length - i);
                                if (result > 0) {
                                    i += result;
                                } else {
                                    Log.w(TAG, "Android audio: error return from write(byte)");
                                    App.postMessage(1026, 1201,3, null);
                                    break;
                                }
                            }

                            // 1201 is posted after every buffer, even when the write loop already
                            // sent it, and the track is then closed, so the next buffer reopens
                            // it.
                            App.postMessage(1026, 1201,3, null);
                            audioClose();
                            SystemClock.sleep(200);
                        } else {
                            // With an empty queue, the thread polls every 200 ms and repeats the
                            // 1201 message on each pass.
                            SystemClock.sleep(200);
                            App.postMessage(1026, 1201,3, null);
                        }
                    }
                }
            });
            playerThread.start();
        }
    }



    /**
     * Does nothing when no track is open; after it runs, audioWriteShortBuffer needs another
     * audioOpen.
     */
    public static void audioClose() {
        Log.e(TAG, "audioClose from java");
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }
}
