/*
 * Client-side proxy for a player service reached over Binder, exposing its disc and ROM playback
 * controls and queries as plain Java calls. One shared instance keeps the service proxy in a
 * static field, and every service call sits inside a catch-all. So a missing connection or a
 * remote failure yields false, 0, -1, null, an empty string or a default enum rather than an
 * exception. Updates come back through a callback stub registered by registerCallBack: some go
 * straight to the one registered listener on the Binder thread, others are packed into Messages
 * and decoded into MpegConstantsDef enums by a Handler on the thread that created the manager.
 * Media lists are read from a content provider through the stored Context, and getList asks the
 * service for data when the provider returns nothing.
 */
package com.vallanix.midwareproxy.mpeg;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midware.constant.MpegConstantsDef;
import com.vallanix.midwareproxy.binder.callback.IMpegPlayerCallBackInterface;
import com.vallanix.midwareproxy.binder.service.IMpegPlayerInterface;
import com.vallanix.midwareproxy.mpeg.util.MpegUtil;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;
import com.vallanix.midwareproxy.utils.VallanixLog;

/**
 * Extends ServiceConnection and overrides four of its methods (getServiceName,
 * getServiceConnection, serviceDied, serviceReConnected); the rest of the class is built on the
 * proxy those methods keep in mMpegPlayerService.
 */
public class MpegplayerManager extends ServiceConnection {
	private static final String TAG = "MpegplayerManager";
	/**
	 * Raw binder from the last connectService call; getServiceConnection wraps it, and it is null
	 * after a failed attempt.
	 */
	private IBinder mGetServiceObj = null;
	/**
	 * Created by the first getMpegplayerManager call and kept from then on, even while that method
	 * returns null for lack of a connection.
	 */
	private static MpegplayerManager mMultiPlayer = null;
	/**
	 * Stored only on the first getMpegplayerManager call; contexts passed later are ignored.
	 * getList, getSearchList and getParentId query through its content resolver outside any try
	 * block, so they need it set.
	 */
	private static Context mContext = null;

	/**
	 * 底层的播放器
	 */
	private static IMpegPlayerInterface mMpegPlayerService = null;

	/**
	 * playing info update listener
	 */
	private MpegConstantsDef.OnDISCPlayingInfoUpdateListener mPlayInfoListener;

	/**
	 * Private so that only getMpegplayerManager builds the instance. Field initializers,
	 * mEventHandler included, run before this body, so the no-argument Handler binds to the Looper
	 * of the thread making the first getMpegplayerManager call; that thread must have a Looper,
	 * and every Message-based callback is delivered on it. The single connection attempt made here
	 * sets the static proxy.
	 */
	private MpegplayerManager() {
		// get the service obj
		this.getServiceConnection();
	}

	/**
	 * Returns the shared instance only while the static proxy is non-null. On the first call the
	 * instance is built and a connection tried; if that fails the caller gets null, and because
	 * the instance stays cached, later calls don't retry by themselves and keep returning null
	 * until getServiceConnection runs again (for example from serviceDied) and sets the proxy.
	 */
	public static MpegplayerManager getMpegplayerManager(Context mContext2) {
		if (null == mMultiPlayer) {
			mMultiPlayer = new MpegplayerManager();
			mContext = mContext2;
		}
		if (null == mMpegPlayerService) {
			return null;
		}
		return mMultiPlayer;
	}

	/**
	 * Each constant's ordinal is used as Message.what by the posting methods and turned back into
	 * the constant by values()[msg.what] in mEventHandler, so both sides read the same order; a
	 * constant with no matching case in the handler's switch is silently ignored there.
	 */
	private enum MPEG_CALLBACK_MSG {
		discEjected, discQueryStart, discQueryEnd, playDVDRootMenuUpdate, playStatusUpdate, playTimeUpdate, playCDTrackUpdate, playDVDTitleChapterUpdate, playROMFileUpdate
	}

	@Override
	public String getServiceName() {
		return "vallanix.mpegplayer";
	}

	/**
	 * Wraps the binder with the AIDL Stub.asInterface, which yields the local object in the same
	 * process or a proxy otherwise. Returns true when a binder was obtained; on failure the static
	 * proxy is cleared, so each wrapper falls through to its default value. The field is static,
	 * so every caller of the class shares the result.
	 */
	@Override
	public boolean getServiceConnection() {
		mGetServiceObj = this.connectService();
		if (null != mGetServiceObj) {
			this.mMpegPlayerService = IMpegPlayerInterface.Stub.asInterface(mGetServiceObj);
			return true;
		}

		this.mMpegPlayerService = null;
		return false;
	}

	/**
	 * Reconnects first so the static proxy is replaced before super.serviceDied() runs.
	 */
	@Override
	public void serviceDied() {
		this.getServiceConnection();
		super.serviceDied();
	}

	/**
	 * Requests the device status, whose returned value is not used here, and then registers a
	 * fresh callback stub; with a null proxy the first call throws a NullPointerException that the
	 * catch absorbs, so registration is then skipped.
	 */
	@Override
	public void serviceReConnected() {
		try {
			// get the previous status
			mMpegPlayerService.getDeviceStatus();
			// register the callback again
			registerCallBack();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * register call back. callback is the implementation.
	 */
	public boolean registerCallBack() {
		// Each call hands the service a new MpegplayerCallBackImpl object; the result is whatever
		// the service reports, or false if the proxy is null or the call throws.
		boolean result = false;
		try {
			result = mMpegPlayerService.registerCallBack(new MpegplayerCallBackImpl());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * unregister callback
	 */
	public boolean unRegisterCallBack() {
		// No stub is passed, so nothing here says which registration is removed; returns false on
		// any failure.
		boolean result = false;
		try {
			result = mMpegPlayerService.unregisterCallBack();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * CallBack Implementation
	 */
	public final class MpegplayerCallBackImpl extends IMpegPlayerCallBackInterface.Stub {

		/**
		 * These Binder-side methods up to playROMFileUpdate only hand their arguments to the outer
		 * class, which posts them to mEventHandler; the listener is therefore called later on the
		 * Handler's thread, not on the Binder thread that receives the call.
		 */
		@Override
		public void discEjected(int state) throws RemoteException {
			MpegplayerManager.this.discEjected(state);
		}

		@Override
		public void discQueryStart(int type) throws RemoteException {
			MpegplayerManager.this.discQueryStart(type);
		}

		@Override
		public void discQueryEnd() throws RemoteException {
			MpegplayerManager.this.discQueryEnd();
		}

		@Override
		public void playDVDRootMenuUpdate(boolean isPlayRootMenu)
				throws RemoteException {
			MpegplayerManager.this.playDVDRootMenuUpdate(isPlayRootMenu);
		}

		public void playStatusUpdate(int playStatus, int repeatStatus,
				int shuffleStatus) throws RemoteException {
			MpegplayerManager.this.playStatusUpdate(playStatus, repeatStatus, shuffleStatus);
		}

		@Override
		public void onPlayingTimeUpdate(int totalSec, int currentSec) throws RemoteException {
			MpegplayerManager.this.playTimeUpdate(totalSec, currentSec);
		}

		@Override
		public void playCDTrackUpdate(int totalTrack, int currTrack) throws RemoteException {
			MpegplayerManager.this.playCDTrackUpdate(totalTrack, currTrack);
		}

		@Override
		public void playDVDTitleChapterUpdate(int totalTitle, int totalChapter,
				int currTitle, int currChapter) throws RemoteException {
			MpegplayerManager.this.playDVDTitleChapterUpdate(totalTitle, totalChapter, currTitle, currChapter);
		}

		@Override
		public void playROMFileUpdate(int fileType, int folderIndex,
				int fileIndex) throws RemoteException {
			MpegplayerManager.this.playROMFileUpdate(fileType, folderIndex, fileIndex);
		}

		/**
		 * From here to the end of the stub, calls reach mPlayInfoListener directly on the Binder
		 * thread with no Handler hop, so listener code for these methods runs off the Handler's
		 * thread and must be callable from there.
		 */
		@Override
		public void onReportDeviceStatus(int discStatus, int videoMode) throws RemoteException {
			// discStatus picks a DISC_STATUS by ordinal position, so the service's number must
			// match the enum order; a value outside it throws ArrayIndexOutOfBoundsException here.
			MpegplayerManager.this.mPlayInfoListener.onReportDeviceStatus(MpegConstantsDef.DISC_STATUS.values()[discStatus], MpegUtil.getVideoMode(videoMode));
		}

		@Override
		public void onScreenStatus(boolean isMainMenu, boolean isLevelMenu, boolean isParing) throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onScreenStatus(isMainMenu, isLevelMenu, isParing);
		}

		@Override
		public void onID3Update(String songName, String artistName, String albumName) throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onID3Update(songName, artistName, albumName);
		}

		@Override
		public void onPlayingStatusUpdate(int playStatus, int mediaType, int repeatStatus, int shuffleMode,
				int scanMode) throws RemoteException {
			VallanixLog.d(TAG, "playStatus=" + playStatus + " " + MpegUtil.getPlayStatus(playStatus));
			// Shuffle and scan modes are decoded by ordinal position in DISC_SHUFFLE_STATUS and
			// DISC_SCAN_STATUS, whereas play status, disc type and repeat status go through the
			// MpegUtil converters.
			MpegplayerManager.this.mPlayInfoListener.onPlayingStatusUpdate(MpegUtil.getPlayStatus(playStatus), MpegUtil.getDiscType(mediaType),
					MpegUtil.getRepeatStatus(repeatStatus), MpegConstantsDef.DISC_SHUFFLE_STATUS.values()[shuffleMode],
					MpegConstantsDef.DISC_SCAN_STATUS.values()[scanMode]);
			
		}

		@Override
		public void onMpegInfos(int listFlag, int playStatus, int discType, int videoMode, int repeatMode, boolean shuffle, int discStatus,
				boolean isZoom) throws RemoteException {
			// listFlag is decoded with MpegUtil.getMediaType, the same converter used for ROM file
			// types, and discStatus by ordinal position; isZoom passes through unchanged.
			MpegplayerManager.this.mPlayInfoListener.onMpegInfos(MpegUtil.getMediaType(listFlag), MpegUtil.getPlayStatus(playStatus), MpegUtil.getDiscType(discType),
					MpegUtil.getVideoMode(videoMode), MpegUtil.getRepeatStatus(repeatMode), MpegUtil.getShuffle(shuffle), MpegConstantsDef.DISC_STATUS.values()[discStatus],
					isZoom);
			
		}

		@Override
		public void onPlayInfoUpdate(int mediaType, int totalSec, int currentSec,
				int folderIndex, int fileIndex, int currTotalNo,
				int playTitleNo, int totalTitleNo) throws RemoteException {
			// The service sends its 1-based media code, decoded as MpegUtil does.
			MpegplayerManager.this.mPlayInfoListener.onPlayInfoUpdate(MpegUtil.getMediaType(mediaType),
					totalSec, currentSec, folderIndex, fileIndex, currTotalNo, playTitleNo, totalTitleNo);
		}

		@Override
		public void onDisplayInfo(int info, String discType, String discAudio,
				String discSubtitle, String discAngle, String discBitrate) throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onDisplayInfo(info, discType, discAudio, discSubtitle, discAngle, discBitrate);
		}

		@Override
		public void onMpegPrint(int printKey) throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onMpegPrint(printKey);
		}

		@Override
		public void onMpegUpgradeInd() throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onMpegUpgradeInd();
		}

		@Override
		public void onMpegPassWordRSP(int arg) throws RemoteException {
			// A response code of 0 becomes true for the listener and any other value false; for
			// example 0 gives true and 1 gives false.
			MpegplayerManager.this.mPlayInfoListener.onMpegPassWordRSP(arg == 0);
		}

		@Override
		public void onRemoteDirect(int direct) throws RemoteException {
			// direct picks a MOVE_DIRECTION by ordinal position, so 0 is the enum's first
			// constant.
			MpegplayerManager.this.mPlayInfoListener.onRemoteDirect(MpegConstantsDef.MOVE_DIRECTION.values()[direct]);
		}

		@Override
		public void onOtherKeyEvent(String event) throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onOtherKeyEvent(event);
		}

		@Override
		public void onMcuDeviceChange(boolean isDiscExist, boolean isUSBExist, boolean isUSBPlugin) throws RemoteException {
			MpegplayerManager.this.mPlayInfoListener.onMcuDeviceChange(isDiscExist, isUSBExist, isUSBPlugin);
		}
	}
	
	/**
	 * Maps a ROM media enum to the numeric code the ROM folder and file service calls take: AUDIO
	 * to 1, PHOTO to 2, VIDEO to 3, so getRomFoldersCount(PHOTO) sends 2. These codes are not the
	 * ordinals that getList and selectType send. A null argument makes the switch throw
	 * NullPointerException, which the calling wrapper catches.
	 */
	private int romMediaEnum2Type(MpegConstantsDef.DISC_ROM_MEDIA_TYPE enumType) {
		// Any constant without a case keeps this value, 1, the same code as AUDIO.
		int ret = 1;
		switch (enumType) {
		case AUDIO:
			ret = 1;
			break;
		case VIDEO:
			ret = 3;
			break;
		case PHOTO:
			ret = 2;
			break;
		}
		return ret;
	}

	/**
	 * get list information from the database, requesting it from the service if it is not there
	 */
	public Cursor getList(MpegConstantsDef.DISC_ROM_MEDIA_TYPE mediaType, int parentid) {
		// Reads the rows whose parentid matches, sorted by isfile and then by _id, so rows are
		// grouped by their isfile value first.
		Uri uri = MpegUtil.getUri(mediaType);
		String selection = "parentid=?";
		String[] selectionArgs = { String.valueOf(parentid) };
		String sortOrder = "isfile,_id";
		Cursor c = mContext.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
		// When the provider returns null or no rows, the service is asked for this media type (by
		// ordinal) and parent; that request does not touch c, so the caller still receives the
		// null or empty cursor and must query again later to see any new rows.
		if (c == null || c.getCount() == 0) {
			try {
				mMpegPlayerService.getList(mediaType.ordinal(), parentid);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The cursor is not closed here; the caller owns it and must close it.
		return c;
	}

	/**
	 * get search info
	 */
	public Cursor getSearchList(String searchname) {
		Uri uri = MpegUtil.getUri(MpegConstantsDef.DISC_ROM_MEDIA_TYPE.AUDIO);
		// Searches only the AUDIO table and only rows whose isfile is 2; searchname may appear
		// anywhere in filename, so rain becomes the pattern %rain%, and any % or _ inside
		// searchname also act as LIKE wildcards. A null searchname becomes the text null in the
		// pattern.
		String selection = "isfile = 2 and filename like ?";
		String[] selectionArgs = { "%" + searchname + "%" };
		String sortOrder = "isfile,_id";
		// Returned unclosed for the caller to manage, and null if the provider returns null.
		return mContext.getContentResolver().query(uri, null, selection, selectionArgs, sortOrder);
	}

	/**
	 * get parent id
	 */
	public int getParentId(int id) {

		int result = 0;
		// Passes null as the media type to MpegUtil.getUri; the query reads only the parentid
		// column of the row whose _id equals id.
		Uri uri = MpegUtil.getUri(null);
		String selection = "_id=?";
		String[] selectionArgs = { String.valueOf(id) };
		String[] projection = { "parentid" };
		Cursor c = mContext.getContentResolver().query(uri, projection, selection, selectionArgs, null);
		if (null != c) {
			// Returns 0 when the cursor is null or no row matches, so 0 can't be told apart from a
			// stored parent id of 0.
			if (c.getCount() > 0) {
				c.moveToFirst();
				result = c.getInt(0);
			}
			// Closed here, unlike the cursors getList and getSearchList hand back.
			c.close();
		}
		return result;
	}

	/**
	 * Callback Implementation
	 */
	private void discEjected(int state) {
		// Packs state into arg1 of a discEjected message; nothing reaches the listener until
		// mEventHandler processes it on its own thread.
		if (mEventHandler != null) {
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.discEjected.ordinal(), state, 0);
			mEventHandler.sendMessage(m);
		}
	}

	private void discQueryStart(int type) {
		Log.i(TAG, "mpepPlayManager discScaned:" + type);
		if (mEventHandler != null) {
			// The raw type goes as arg1 and becomes a DISC_TYPE by ordinal only in the handler, so
			// an out-of-range value fails there rather than on the Binder thread.
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.discQueryStart.ordinal(), type, 0);
			mEventHandler.sendMessage(m);
		}
	}

	private void discQueryEnd() {
		Log.i(TAG, "mpepPlayManager discQueryEnd.");
		if (mEventHandler != null) {
			// No arguments are needed, so the message carries only its what code.
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.discQueryEnd.ordinal());
			mEventHandler.sendMessage(m);
		}
	}

	public void playDVDRootMenuUpdate(boolean isPlayRootMenu) {
		Log.i(TAG, "playDVDRootMenuUpdate isPlayRootMenu:" + isPlayRootMenu);
		if (mEventHandler != null) {
			// The boolean is autoboxed into Message.obj because arg1 and arg2 hold only ints; the
			// handler casts it back to Boolean.
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.playDVDRootMenuUpdate.ordinal(), 0, 0, isPlayRootMenu);
			mEventHandler.sendMessage(m);
		}
	}

	public void playStatusUpdate(int playStatus, int repeatStatus, int shuffleStatus) {
		Log.i(TAG, "playStatusUpdate. playStatus:" + playStatus + " ,repeatStatus:" + repeatStatus + " ,shuffleStatus:" + shuffleStatus);
		if (mEventHandler != null) {
			// Three values don't fit Message's two int slots, so they travel together in a
			// PlayStatusUpdateStruct via obj.
			PlayStatusUpdateStruct playStatusPassed = new PlayStatusUpdateStruct(playStatus, repeatStatus, shuffleStatus);
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.playStatusUpdate.ordinal(), 0, 0, playStatusPassed);
			mEventHandler.sendMessage(m);
		}
	}

	public void playTimeUpdate(int totalTime, int currTime) {
		if (mEventHandler != null) {
			// Both values fit the int slots: arg1 is the total and arg2 the current time, the
			// order in which the handler reads them.
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.playTimeUpdate.ordinal(), totalTime, currTime);
			mEventHandler.sendMessage(m);
		}
	}

	public void playCDTrackUpdate(int totalTrack, int currTrack) {
		Log.i(TAG, "playCDTrackUpdate totalTrack:" + totalTrack + " currTrack:" + currTrack);
		if (mEventHandler != null) {
			// arg1 carries the total and arg2 the current track; the handler forwards only arg2.
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.playCDTrackUpdate.ordinal(), totalTrack, currTrack);
			mEventHandler.sendMessage(m);
		}
	}

	public void playDVDTitleChapterUpdate(int totalTitle, int totalChapter, int currTitle, int currChapter) {
		Log.i(TAG, "playDVDTitleChapterUpdate totalTitle:" + totalTitle + " totalChapter:" + totalChapter + " currTitle:" + currTitle + " currChapter" + currChapter);
		if (mEventHandler != null) {
			// Four ints need the struct; the handler forwards only the current title and chapter
			// from it.
			DVDTitleChapterUpdateStruct dvdChapterUpdateStructPassed = new DVDTitleChapterUpdateStruct(totalTitle, totalChapter, currTitle, currChapter);
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.playDVDTitleChapterUpdate.ordinal(), 0, 0, dvdChapterUpdateStructPassed);
			mEventHandler.sendMessage(m);
		}
	}

	public void playROMFileUpdate(int fileType, int folderIndex, int fileIndex) {
		Log.i(TAG, "playROMFileUpdate folderIndex:" + folderIndex + " fileIndex:" + fileIndex + " fileType:" + fileType);
		if (mEventHandler != null) {
			// Sent raw; the handler decodes fileType with MpegUtil.getMediaType.
			ROMFileUpdateStruct romFileUpdateStructPassed = new ROMFileUpdateStruct(fileType, folderIndex, fileIndex);
			Message m = mEventHandler.obtainMessage(MPEG_CALLBACK_MSG.playROMFileUpdate.ordinal(), 0, 0, romFileUpdateStructPassed);
			mEventHandler.sendMessage(m);
		}
	}

	/**
	 * Runs on the Looper of the thread that built the manager and turns each posted message back
	 * into a listener call, decoding raw ints into MpegConstantsDef enums. Nothing here catches
	 * exceptions, so a failed cast or an out-of-range ordinal is thrown on that thread.
	 */
	private Handler mEventHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// With no listener the message is logged and dropped, not queued, so updates posted
			// before setOnPlayingInfoUpdateListener are lost.
			if (mPlayInfoListener == null) {
				Log.e(TAG, "mAudioUpdateListener is null");
			} else {
				// msg.what is the ordinal set by a posting method in this class; the Handler is
				// private, so no other code posts to it.
				MPEG_CALLBACK_MSG msgCode = MPEG_CALLBACK_MSG.values()[msg.what];
				switch (msgCode) {
				case discEjected: {
					MpegConstantsDef.DISC_EJECT_STATE eject;
					// 0 means IN and every other state OUT; for example state 2 yields OUT.
					if (msg.arg1 == 0) {
						eject = MpegConstantsDef.DISC_EJECT_STATE.IN;
					} else {
						eject = MpegConstantsDef.DISC_EJECT_STATE.OUT;
					}
					mPlayInfoListener.onDiscEjected(eject);
				}
					break;
				case discQueryStart:
					// arg1 indexes DISC_TYPE by ordinal, so type 0 gives the first DISC_TYPE
					// constant.
					mPlayInfoListener.onDiscQueryStart(MpegConstantsDef.DISC_TYPE.values()[msg.arg1]);
					break;
				case discQueryEnd:
					mPlayInfoListener.onDiscQueryEnd();
					break;
				case playDVDRootMenuUpdate:
					// Casts the autoboxed value back, so onRootMenuPlayUpdate receives the Boolean
					// object.
					Boolean isPlay = (Boolean) msg.obj;
					mPlayInfoListener.onRootMenuPlayUpdate(isPlay);
					break;
				case playStatusUpdate: {
					// statuses are decoded but not passed on to the listener
					PlayStatusUpdateStruct playStatusPassed = (PlayStatusUpdateStruct) msg.obj;
					MpegConstantsDef.DISC_PLAY_STATUS status = MpegUtil.getPlayStatus(playStatusPassed.mPlayStatus);
					MpegConstantsDef.DISC_REPEAT_STATUS repeatStatus = MpegUtil.getRepeatStatus(playStatusPassed.mRepeatStatus);
					MpegConstantsDef.DISC_SHUFFLE_STATUS ShuffleStatus;
					// Only 0 counts as off; any other shuffle value, such as 1 or 2, is treated as
					// on.
					if (playStatusPassed.mShuffleStatus == 0) {
						ShuffleStatus = MpegConstantsDef.DISC_SHUFFLE_STATUS.SHUFFLE_OFF;
					} else {
						ShuffleStatus = MpegConstantsDef.DISC_SHUFFLE_STATUS.SHUFFLE_ON;
					}
				}
					break;
				case playTimeUpdate:
					mPlayInfoListener.onPlayingTimeUpdate(msg.arg1, msg.arg2);
					break;
				case playCDTrackUpdate:
					// The total track count in arg1 is not passed on.
					mPlayInfoListener.onCDTrackIndexUpdate(msg.arg2);
					break;
				case playDVDTitleChapterUpdate:
					DVDTitleChapterUpdateStruct dvdChapterUpdateStructPassed = (DVDTitleChapterUpdateStruct) msg.obj;
					// Totals travel in the struct, but only the current title and chapter reach
					// the listener.
					mPlayInfoListener.onDVDFileIndexUpdate(dvdChapterUpdateStructPassed.mCurrTitle, dvdChapterUpdateStructPassed.mCurrChapter);
					break;
				case playROMFileUpdate: {
					ROMFileUpdateStruct romFileUpdateStructPassed = (ROMFileUpdateStruct) msg.obj;
					// mFileType is the service's 1-based media code, decoded as MpegUtil does.
					MpegConstantsDef.DISC_ROM_MEDIA_TYPE fileType = MpegUtil.getMediaType(romFileUpdateStructPassed.mFileType);
					mPlayInfoListener.onRomFileIndexUpdate(fileType, romFileUpdateStructPassed.mFolderIndex, romFileUpdateStructPassed.mFileIndex);
				}
					break;
				}
			}
		}
	};

	/**
	 * Holds the four title and chapter values that playDVDTitleChapterUpdate packs into
	 * Message.obj; the handler reads only mCurrTitle and mCurrChapter.
	 */
	private class DVDTitleChapterUpdateStruct {
		public int mTotalTitle;
		public int mTotalChapter;
		public int mCurrTitle;
		public int mCurrChapter;

		public DVDTitleChapterUpdateStruct(int totalTitle, int totalChapter, int currTitle, int currChapter) {
			mTotalTitle = totalTitle;
			mTotalChapter = totalChapter;
			mCurrTitle = currTitle;
			mCurrChapter = currChapter;
		}
	};

	/**
	 * Carries playROMFileUpdate's three ints through Message.obj; mFileType stays in the service's
	 * numbering until the handler decodes it.
	 */
	private class ROMFileUpdateStruct {
		public int mFileType;
		public int mFolderIndex;
		public int mFileIndex;

		public ROMFileUpdateStruct(int fileType, int folderIndex, int fileIndex) {
			mFileType = fileType;
			mFolderIndex = folderIndex;
			mFileIndex = fileIndex;
		}
	};

	/**
	 * Carries playStatusUpdate's raw play, repeat and shuffle values through Message.obj.
	 */
	private class PlayStatusUpdateStruct {
		public int mPlayStatus;
		public int mRepeatStatus;
		public int mShuffleStatus;

		public PlayStatusUpdateStruct(int play, int repeat, int shuffle) {
			mPlayStatus = play;
			mRepeatStatus = repeat;
			mShuffleStatus = shuffle;
		}
	};

	public void setOnPlayingInfoUpdateListener(MpegConstantsDef.OnDISCPlayingInfoUpdateListener listener) {
		// A null listener is ignored, so the current listener can be replaced but not cleared; one
		// listener is held at a time, and both the Binder-side methods and the handler read it.
		if (null != listener) {
			this.mPlayInfoListener = listener;
		}
	}

	public boolean isDiscExist() {
		boolean isExist = false;
		try {
			// Returns false both when no disc is reported and when the call fails, so the two
			// cases look alike to callers.
			isExist = mMpegPlayerService.isDiscExist();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isExist;
	}

	public void releaseSource() {
		try {
			mMpegPlayerService.releaseSource();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public MpegConstantsDef.DISC_TYPE getDiscType() {
		// Falls back to UNKONW when the call throws, and also when the returned number lies
		// outside DISC_TYPE, because the ArrayIndexOutOfBoundsException from values()[type] is
		// caught by the same block.
		MpegConstantsDef.DISC_TYPE discType = MpegConstantsDef.DISC_TYPE.UNKONW;
		int type;
		try {
			type = mMpegPlayerService.getDiscType();
			discType = MpegConstantsDef.DISC_TYPE.values()[type];
		} catch (Exception e) {
			e.printStackTrace();
		}

		return discType;
	}

	/**
	 * is discQuery end ?
	 */
	public boolean isDiscQueryEnd() {
		boolean isEnd = false;
		try {
			isEnd = mMpegPlayerService.isDiscQueryEnd();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isEnd;
	}

	/**
	 * play
	 */
	public void play() {
		try {
			mMpegPlayerService.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * is play
	 */
	public boolean isPlaying() {
		boolean isPlaying = false;
		try {
			isPlaying = mMpegPlayerService.isPlaying();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isPlaying;
	}

	/**
	 * stop
	 */
	public void stop() {
		try {
			mMpegPlayerService.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * pause
	 */
	public void pause() {
		try {
			mMpegPlayerService.pause();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * last song/chapter
	 */
	public void prev() {
		try {
			mMpegPlayerService.prev();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * next song/chapter
	 */
	public void next() {
		try {
			mMpegPlayerService.next();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * backward
	 */
	public boolean backward() {
		// true means only that the call did not throw, since no value from the service is checked
		// here; forward and scan below follow the same rule.
		boolean isSuccess = false;
		try {
			mMpegPlayerService.backward();
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * forward
	 */
	public boolean forward() {
		boolean isSuccess = false;
		try {
			mMpegPlayerService.forward();
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * scan
	 */
	public boolean scan() {
		boolean isSuccess = false;
		try {
			mMpegPlayerService.scan();
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * position
	 */
	public long position() {
		// Defaults to 0 on failure, as duration does, so 0 can also mean no connection.
		long position = 0;
		try {
			position = mMpegPlayerService.position();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return position;
	}

	/**
	 * duration
	 */
	public long duration() {
		long duration = 0;
		try {
			duration = mMpegPlayerService.duration();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return duration;
	}

	/**
	 * seek
	 */
	public boolean seek(int position) {
		boolean isSeek = false;
		try {
			isSeek = mMpegPlayerService.seek(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSeek;
	}

	/**
	 * jump
	 */
	public void gotoChapter(int title, int chapter) {
		try {
			mMpegPlayerService.gotoChapter(title, chapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * jump
	 */
	public void gotoTrack(int track) {
		try {
			mMpegPlayerService.gotoTrack(track);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * jump
	 */
	public void discGoto(MpegConstantsDef.K_SELECT select, int gotoNum) {
		try {
			// The K_SELECT choice is sent as its ordinal, so the service's numbering must follow
			// the enum order; selectType below does the same for media types, unlike the ROM calls
			// that use romMediaEnum2Type codes.
			mMpegPlayerService.discGoto(select.ordinal(), gotoNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * select media type
	 */
	public void selectType(MpegConstantsDef.DISC_ROM_MEDIA_TYPE select) {
		try {
			mMpegPlayerService.selectType(select.ordinal());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * repeat
	 */
	public boolean repeat() {
		boolean isSeek = false;
		try {
			isSeek = mMpegPlayerService.repeat();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSeek;
	}

	/**
	 * shuffle
	 */
	public boolean shuffle() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.shuffle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * subTitle
	 */
	public boolean subTitle() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.subTitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * title
	 */
	public boolean title() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.title();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * set PBC
	 */
	public boolean setPBC() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.setPBC();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * display
	 */
	public boolean display() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.display();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * photoRotateRight
	 */
	public boolean photoRotateRight() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.photoRotateRight();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * photoRotateLeft
	 */
	public boolean photoRotateLeft() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.photoRotateLeft();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * photoZoomOut
	 */
	public boolean photoZoomOut() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.photoZoomOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * photoZoomIn
	 */
	public boolean photoZoomIn() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.photoZoomIn();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * playRootMenu
	 */
	public boolean playRootMenu() {
		boolean isSuccess = false;
		try {
			isSuccess = mMpegPlayerService.playRootMenu();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * rptControllBarStatus
	 */
	public void rptControllBarStatus(boolean show) {
		try {
			mMpegPlayerService.rptControllBarStatus(show);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * reqMpegUpgrade
	 */
	public void reqMpegUpgrade() {
		try {
			mMpegPlayerService.reqMpegUpgrade();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * photoMove
	 */
	public boolean photoMove(MpegConstantsDef.MOVE_DIRECTION value) {
		boolean isSuccess = false;
		try {
			// The direction is converted by MpegUtil.getDirection, not by ordinal, before it is
			// sent.
			isSuccess = mMpegPlayerService.photoMove(MpegUtil.getDirection(value));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * getShuffleMode
	 */
	public int getShuffleMode() {
		int shuffleMode = 0;
		try {
			shuffleMode = mMpegPlayerService.getShuffleMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return shuffleMode;
	}

	/**
	 * repeat
	 */
	public boolean repeat(int repeatmode) {
		boolean result = false;
		try {
			result = mMpegPlayerService.repeat();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Divx
	 */
	public void reqDivxRegTime() {
		try {
			mMpegPlayerService.reqDivxRegTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getDivxRegTime() {
		// -1 marks a failed call, so it can be told apart from a real time of 0.
		int result = -1;
		try {
			result = mMpegPlayerService.getDivxRegTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void reqDivxRegionCode() {

		try {
			mMpegPlayerService.reqDivxRegionCode();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getDivxRegionCode() {
		// Empty string on failure, as with getDivxDeactivCode; the other String getters here
		// return null on failure.
		String value = "";
		try {
			value = mMpegPlayerService.getDivxRegionCode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public boolean isDivxActive() {
		boolean result = false;
		try {
			result = mMpegPlayerService.isDivxActive();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void reqDivxDeactiveCode() {
		try {
			mMpegPlayerService.reqDivxDeactiveCode();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getDivxDeactivCode() {
		String result = "";
		try {
			result = mMpegPlayerService.getDivxDeactivCode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getRepeatMode
	 */
	public int getRepeatMode() {
		int result = 0;
		try {
			result = mMpegPlayerService.getRepeatMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegRootMenuState
	 */
	public int getMpegRootMenuState() {
		int result = 0;
		try {
			result = mMpegPlayerService.getMpegRootMenuState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getDVDCurrChapNumber
	 */
	public int getDVDCurrChapNumber() {
		int result = 0;
		try {
			result = mMpegPlayerService.getDVDCurrChapNumber();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * passMpegTouchEvent
	 */
	public int passMpegTouchEvent(boolean isDown, int x, int y) {
		int result = 0;
		try {
			result = mMpegPlayerService.passMpegTouchEvent(isDown, x, y);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegCurrPlayingName
	 */
	public String getMpegCurrPlayingName() {
		String result = null;
		try {
			result = mMpegPlayerService.getMpegCurrPlayingName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegCurrAlbumName
	 */
	public String getMpegCurrAlbumName() {
		String result = null;
		try {
			result = mMpegPlayerService.getMpegCurrAlbumName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegCurrArtistName
	 */
	public String getMpegCurrArtistName() {
		String result = null;
		try {
			result = mMpegPlayerService.getMpegCurrArtistName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegCurrPlayingIndex
	 */
	public int getMpegCurrPlayingIndex() {
		int result = 0;
		try {
			result = mMpegPlayerService.getMpegCurrPlayingIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegCurrentPlayingType
	 */
	public int getMpegCurrentPlayingType() {
		int result = 0;
		try {
			result = mMpegPlayerService.getMpegCurrentPlayingType();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegVersion
	 */

	public String getMpegVersion() {
		String result = null;
		try {
			result = mMpegPlayerService.getMpegVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setDVDSubtitle
	 */
	public int setDVDSubtitle() {
		int result = 0;
		try {
			result = mMpegPlayerService.setDVDSubtitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setDVDAudioLang
	 */
	public int setDVDAudioLang() {
		int result = 0;
		try {
			result = mMpegPlayerService.setDVDAudioLang();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getCurrSubtitleText
	 */
	public String getCurrSubtitleText() {
		String result = null;
		try {
			result = mMpegPlayerService.getCurrSubtitleText();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getCurrSubtitle
	 */
	public int getCurrSubtitle() {
		int result = 0;
		try {
			result = mMpegPlayerService.getCurrSubtitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getCurrAudioLangText
	 */
	public String getCurrAudioLangText() {
		String result = null;
		try {
			result = mMpegPlayerService.getCurrAudioLangText();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getCurrAudioLang
	 */

	public int getCurrAudioLang() {
		int result = 0;
		try {
			result = mMpegPlayerService.getCurrAudioLang();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getLastPlayingFile
	 */
	public String getLastPlayingFile(int device) {
		String result = null;
		try {
			result = mMpegPlayerService.getLastPlayingFile(device);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegPlayingTimeTotal
	 */

	public int getMpegPlayingTimeTotal() {
		int result = 0;
		try {
			result = mMpegPlayerService.getMpegPlayingTimeTotal();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getMpegPlayingTimeCurr
	 */
	public int getMpegPlayingTimeCurr() {
		int result = 0;
		try {
			result = mMpegPlayerService.getMpegPlayingTimeCurr();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setMpegZoom
	 */
	public int setMpegZoom() {
		int result = 0;
		try {
			result = mMpegPlayerService.setMpegZoom();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setMpegDirection
	 */
	public int setMpegDirection(int direction) {
		int result = 0;
		try {
			result = mMpegPlayerService.setMpegDirection(direction);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setRootMenu
	 */
	public int setRootMenu() {
		int result = 0;
		try {
			result = mMpegPlayerService.setRootMenu();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setAngle
	 */
	public void setAngle() {
		try {
			mMpegPlayerService.setAngle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * setAudio
	 */

	public void setAudio() {
		try {
			mMpegPlayerService.setAudio();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * setRepeatAB
	 */

	public void setRepeatAB() {
		try {
			mMpegPlayerService.setRepeatAB();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * playMpegFast
	 */
	public int playMpegFast() {
		int result = 0;
		try {
			result = mMpegPlayerService.playMpegFast();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * playMpegSlow
	 */
	public int playMpegSlow() {
		int result = 0;
		try {
			result = mMpegPlayerService.playMpegSlow();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setMpegPowerDown
	 */
	public int setMpegPowerDown() {
		int result = 0;
		try {
			result = mMpegPlayerService.setMpegPowerDown();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setMpegPowerUp
	 */
	public int setMpegPowerUp() {
		int result = 0;
		try {
			result = mMpegPlayerService.setMpegPowerUp();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getDVDCurrTitlesCount
	 */
	public int getDVDCurrTitlesCount() {
		int result = 0;
		try {
			result = mMpegPlayerService.getDVDTitlesCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getCDTracksCount
	 */
	public int getCDTracksCount() {
		int result = 0;
		try {
			result = mMpegPlayerService.getCDTracksCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getDVDTitlesCount
	 */
	public int getDVDTitlesCount() {
		int result = 0;
		try {
			result = mMpegPlayerService.getDVDTitlesCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getDVDChaptersCount
	 */
	public int getDVDChaptersCount() {
		int result = 0;
		try {
			result = mMpegPlayerService.getDVDChaptersCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getCDTrackName
	 */
	public String getCDTrackName(int index) {
		String result = null;
		try {
			result = mMpegPlayerService.getCDTrackName(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getRomFoldersCount
	 */
	public int getRomFoldersCount(MpegConstantsDef.DISC_ROM_MEDIA_TYPE discType) {
		int result = 0;
		try {
			// discType becomes its numeric code through romMediaEnum2Type, so PHOTO is sent as 2;
			// the ROM folder and file calls below use the same mapping.
			result = mMpegPlayerService.getRomFoldersCount(romMediaEnum2Type(discType));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getRomFilesCount
	 */
	public int getRomFilesCount(MpegConstantsDef.DISC_ROM_MEDIA_TYPE discType, int index) {
		int result = 0;
		try {
			result = mMpegPlayerService.getRomFilesCount(romMediaEnum2Type(discType), index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getNameReqStatus
	 */
	public boolean getNameReqStatus() {
		boolean result = false;
		try {
			result = mMpegPlayerService.getNameReqStatus();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getRomFolderName
	 */
	public String getRomFolderName(MpegConstantsDef.DISC_ROM_MEDIA_TYPE discType, int folder_index) {
		String result = null;
		try {
			result = mMpegPlayerService.getRomFolderName(romMediaEnum2Type(discType), folder_index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getRomFileName
	 */
	public String getRomFileName(MpegConstantsDef.DISC_ROM_MEDIA_TYPE discType, int folder_index, int file_index) {
		String result = null;
		try {
			result = mMpegPlayerService.getRomFileName(romMediaEnum2Type(discType), folder_index, file_index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * setCDTrackToPlay
	 */
	public void setCDTrackToPlay(int index) {
		try {
			mMpegPlayerService.setCDTrackToPlay(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * setRomFileToPlay
	 */
	public void setRomFileToPlay(MpegConstantsDef.DISC_ROM_MEDIA_TYPE discType, int folder_index, int file_index) {
		try {
			mMpegPlayerService.setRomFileToPlay(romMediaEnum2Type(discType), folder_index, file_index);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * setDVDFileToPlay
	 */
	public void setDVDFileToPlay(int index, int chapter) {
		try {
			mMpegPlayerService.setDVDFileToPlay(index, chapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * getMpegStatus
	 */
	public boolean getMpegStatus() {
		boolean result = false;
		try {
			// The one wrapper that checks the proxy before calling it, so with no connection it
			// returns false without an exception being thrown and caught.
			if (null != mMpegPlayerService) {
				result = mMpegPlayerService.getMpegStatus();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * getPlayInfo
	 */
	public boolean getPlayInfo() {
		boolean result = false;
		try {
			result = mMpegPlayerService.getPlayInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * tsPosition
	 */
	public boolean tsPosition(MpegConstantsDef.TSTYPE TS, int arg0, int arg1) {
		boolean result = false;
		try {
			// Enum compareTo returns the ordinal difference, so UP is sent as 0 and any other
			// TSTYPE as its signed offset from UP, for example 1 for the constant right after UP.
			// A null TS throws, and the method returns false.
			result = mMpegPlayerService.tsPosition(TS.compareTo(MpegConstantsDef.TSTYPE.UP), arg0, arg1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * setPassWord
	 */
	
	public boolean setPassWord(byte[] param){
		boolean result = false;
		try {
			// Only the first four bytes are sent, as separate arguments; extra bytes are ignored,
			// and a null array or one shorter than four throws, which the catch turns into false.
			result = mMpegPlayerService.setPassWord(param[0], param[1], param[2],param[3]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public void getId3Info() {
		try {
			mMpegPlayerService.getId3Info();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int getCurrentTotalNo() {
		try {
			// Returns the service value straight from the try; the 0 below is reached only when
			// the call throws.
			return mMpegPlayerService.getCurrentTotalNo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

}
