/*
 * Checks MpegplayerManager against the "vallanix.mpegplayer" MiddlewareStandIn service and the
 * DiscMediaProvider content provider. Command tests show enum arguments sent as int codes and int
 * answers decoded back into enums. The event test drives the IMpegPlayerCallBackInterface the
 * manager registered. In that test, one group of events reaches the listener at once, already
 * decoded, while a second group waits for the main looper. The list tests fill the provider
 * through the content resolver and check which rows come back, and that an empty provider makes
 * the manager ask the service instead.
 */
package com.vallanix.midwareproxy.mpeg;

import com.vallanix.midwareproxy.Recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.vallanix.midware.constant.MpegConstantsDef.DISC_ROM_MEDIA_TYPE;
import com.vallanix.midware.constant.MpegConstantsDef.DISC_TYPE;
import com.vallanix.midware.constant.MpegConstantsDef.MOVE_DIRECTION;
import com.vallanix.midware.constant.MpegConstantsDef.OnDISCPlayingInfoUpdateListener;
import com.vallanix.midware.constant.MpegConstantsDef.TSTYPE;
import com.vallanix.midwareproxy.binder.callback.IMpegPlayerCallBackInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.DiscMediaProvider;
import standin.MiddlewareStandIn;

/** The MPEG player API against "vallanix.mpegplayer" and the head unit's disc media provider. */
@RunWith(RobolectricTestRunner.class)
public class MpegplayerManagerTest {
    private MiddlewareStandIn service;
    private MpegplayerManager mpeg;

    @Before
    public void connect() {
        service = MiddlewareStandIn.service("vallanix.mpegplayer");
        service.clearCalls();
        // The same application context backs the content resolver that insert and the list queries
        // use.
        mpeg = MpegplayerManager.getMpegplayerManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void commandsReachTheServiceAndReturnItsAnswers() {
        service.answer("seek", true);
        service.answer("getMpegVersion", "MPEG-V12-20190506");
        service.answer("getDiscType", 3);
        mpeg.play();
        mpeg.next();
        assertTrue(mpeg.seek(90));
        assertTrue(mpeg.forward());
        mpeg.photoMove(MOVE_DIRECTION.DOWN);
        mpeg.tsPosition(TSTYPE.DOWN, 10, 20);
        mpeg.selectType(DISC_ROM_MEDIA_TYPE.PHOTO);
        mpeg.setPassWord(new byte[]{1, 2, 3, 4});
        assertEquals("MPEG-V12-20190506", mpeg.getMpegVersion());
        // The answer 3 comes back decoded as DISC_TYPE.ROM.
        assertEquals(DISC_TYPE.ROM, mpeg.getDiscType());
        // The expected calls show the enum codes sent: MOVE_DIRECTION.DOWN as 3, TSTYPE.DOWN as 1,
        // PHOTO as 2. The password bytes arrive in order.
        assertEquals("[play[], next[], seek[90], forward[], photoMove[3], tsPosition[1, 10, 20],"
                + " selectType[2], setPassWord[1, 2, 3, 4], getMpegVersion[], getDiscType[]]",
                service.calls().toString());
    }

    @Test
    public void romCallsSendTheServicesMediaCodes() {
        service.answer("getRomFilesCount", 9);
        mpeg.getRomFoldersCount(DISC_ROM_MEDIA_TYPE.AUDIO);
        mpeg.getRomFolderName(DISC_ROM_MEDIA_TYPE.PHOTO, 1);
        assertEquals(9, mpeg.getRomFilesCount(DISC_ROM_MEDIA_TYPE.VIDEO, 2));
        mpeg.setRomFileToPlay(DISC_ROM_MEDIA_TYPE.VIDEO, 2, 5);
        // The media types go to the service as AUDIO 1, PHOTO 2 and VIDEO 3.
        assertEquals("[getRomFoldersCount[1], getRomFolderName[2, 1], getRomFilesCount[3, 2],"
                + " setRomFileToPlay[3, 2, 5]]", service.calls().toString());
    }

    @Test
    public void eventsReachTheListenerDecoded() throws Exception {
        Recorder recorder = new Recorder();
        mpeg.registerCallBack();
        mpeg.setOnPlayingInfoUpdateListener(recorder.listener(OnDISCPlayingInfoUpdateListener.class));
        List<IMpegPlayerCallBackInterface> callbacks = service.callbacks(IMpegPlayerCallBackInterface.class);
        // The last callback the service holds is the one added by the registerCallBack call above.
        IMpegPlayerCallBackInterface player = callbacks.get(callbacks.size() - 1);

        player.onPlayingStatusUpdate(32, 7, 5, 1, 0);
        player.onMpegInfos(3, 112, 4, 1, 2, false, 2, true);
        player.onPlayInfoUpdate(2, 300, 30, 1, 4, 12, 1, 2);
        player.onID3Update("Song", "Artist", "Album");
        player.onMpegPassWordRSP(0);
        player.onRemoteDirect(4);
        // The first six events are taken without idling, so they reach the listener synchronously.
        // Their ints are decoded first: the password answer 0 becomes true and the remote code 4
        // becomes OK.
        assertEquals("onPlayingStatusUpdate[PLAY_STATUS_PLAY, ROM, PLAY_REPEAT_CHAPTER, SHUFFLE_ON, SCAN_OFF]"
                + " onMpegInfos[PHOTO, PLAY_STATUS_BACKWARD_OFF, VCD, VIDEO_ON, PLAY_REPEAT_FOLDER,"
                + " SHUFFLE_OFF, READY, true] onPlayInfoUpdate[VIDEO, 300, 30, 1, 4, 12, 1, 2]"
                + " onID3Update[Song, Artist, Album] onMpegPassWordRSP[true] onRemoteDirect[OK]",
                recorder.take());

        player.discEjected(1);
        player.discQueryStart(3);
        player.discQueryEnd();
        player.playDVDRootMenuUpdate(true);
        player.onPlayingTimeUpdate(300, 31);
        player.playCDTrackUpdate(10, 4);
        player.playDVDTitleChapterUpdate(5, 9, 2, 3);
        player.playROMFileUpdate(3, 1, 6);
        // a play code as the player sends it (32 = play) is decoded by MpegUtil, not by index
        player.playStatusUpdate(32, 5, 1);
        // These events are queued on the main looper and show up only after the idle.
        assertEquals("", recorder.take());
        shadowOf(Looper.getMainLooper()).idle();
        // The decoding differs by event: discQueryStart(3) gives ROM while playROMFileUpdate(3,
        // ...) gives PHOTO. Only the second argument of playCDTrackUpdate and the last two of
        // playDVDTitleChapterUpdate reach the listener.
        assertEquals("onDiscEjected[OUT] onDiscQueryStart[ROM] onDiscQueryEnd[]"
                + " onRootMenuPlayUpdate[true] onPlayingTimeUpdate[300, 31] onCDTrackIndexUpdate[4]"
                + " onDVDFileIndexUpdate[2, 3] onRomFileIndexUpdate[PHOTO, 1, 6]", recorder.take());
    }

    private static void insert(String list, int id, int parentId, int isFile, String name) {
        ContentValues row = new ContentValues();
        row.put("_id", id);
        row.put("parentid", parentId);
        row.put("isfile", isFile);
        row.put("filename", name);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.insert(Uri.parse("content://Disc/" + list), row);
    }

    /**
     * Collects the filename column in cursor order and closes the cursor. getColumnIndexOrThrow
     * fails if the column is missing.
     */
    private static List<String> names(Cursor c) {
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) {
            names.add(c.getString(c.getColumnIndexOrThrow("filename")));
        }
        c.close();
        return names;
    }

    @Test
    public void listsComeFromTheDiscMediaProvider() {
        Robolectric.setupContentProvider(DiscMediaProvider.class, DiscMediaProvider.AUTHORITY);
        insert("audio", 4, 1, 2, "b.mp3");
        insert("audio", 2, 1, 2, "abc.mp3");
        insert("audio", 3, 1, 1, "Live");
        insert("audio", 5, 3, 2, "bcd.mp3");
        insert("media", 5, 3, 2, "bcd.mp3");

        // Only children of parent 1 come back. The folder row Live (isfile 1) comes first, then
        // abc.mp3 before b.mp3, which is neither insertion nor _id order. bcd.mp3 has parent 3 and
        // is left out.
        assertEquals("[Live, abc.mp3, b.mp3]", names(mpeg.getList(DISC_ROM_MEDIA_TYPE.AUDIO, 1)).toString());
        // The provider had rows, so the service was never asked for the list.
        assertEquals(null, service.lastCall("getList"));
        // Only names containing "bc" match, and bcd.mp3 appears once even though it was inserted
        // into both audio and media.
        assertEquals("[abc.mp3, bcd.mp3]", names(mpeg.getSearchList("bc")).toString());
        assertEquals(3, mpeg.getParentId(5));
        // Row 5 has parent 3; there is no row 6, so the result is 0.
        assertEquals(0, mpeg.getParentId(6));
    }

    @Test
    public void anEmptyListIsRequestedFromTheService() {
        Robolectric.setupContentProvider(DiscMediaProvider.class, DiscMediaProvider.AUTHORITY);
        // With no rows in the provider the cursor is empty, and the manager then asks the service
        // with the PHOTO code 2 and the parent 7.
        assertEquals(0, mpeg.getList(DISC_ROM_MEDIA_TYPE.PHOTO, 7).getCount());
        assertEquals("getList[2, 7]", service.lastCall("getList").toString());
    }
}
