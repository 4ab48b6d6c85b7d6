// Stand-in for the device's audio output (with Robolectric's ShadowAudioTrack): a device's
// AudioTrack also takes 16-bit PCM written as shorts (write(short[], ...)), which Robolectric's
// shadow leaves out (it answers 0, "nothing taken"). Here shorts are taken as their little-endian
// bytes, so ShadowAudioTrack's audio-data listeners hear them like PCM written as bytes.
package standin;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Implements(AudioTrack.class)
public class ShadowPcmAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts,
            int format, boolean isBlocking) {
        ByteBuffer bytes = ByteBuffer.allocate(sizeInShorts * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(audioData, offsetInShorts, sizeInShorts);
        int written = native_write_byte(bytes.array(), 0, sizeInShorts * 2, format, isBlocking);
        return written < 0 ? written : written / 2;
    }
}
