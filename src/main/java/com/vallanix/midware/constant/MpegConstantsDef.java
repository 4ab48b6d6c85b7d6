package com.vallanix.midware.constant;

/**
 * Enums of the disc (MPEG) player and its playing-info listener. MpegUtil maps the player's raw
 * codes onto these; where a caller indexes values() with a raw code or sends ordinal(), the order
 * below is that code.
 */
public interface MpegConstantsDef
{
	public static enum VIDEO_MODE
	{
		VIDEO_OFF,
		VIDEO_ON;
	}

	/**
	 * AUDIO, VIDEO and PHOTO are the inbound codes 1 to 3 less one (values()[mediaType - 1]).
	 */
	public static enum DISC_ROM_MEDIA_TYPE
	{
		/**
		 * For example, inbound code 2 gives values()[1], VIDEO, and code 3 gives PHOTO.
		 */
		AUDIO,
		VIDEO,
		PHOTO,
		UNKNOW;
	}

	public static enum DISC_TYPE
	{
		DVD,
		CD,
		VCD,
		ROM,
		USB,
		NODISC,
		UNKONW;
	}

	public static enum DISC_PLAY_STATUS
	{
		PLAY_STATUS_LOADING,
		PLAY_STATUS_FORWARD_OFF,
		PLAY_STATUS_FORWARD_2X,
		PLAY_STATUS_FORWARD_4X,
		PLAY_STATUS_FORWARD_8X,
		PLAY_STATUS_FORWARD_20X,
		PLAY_STATUS_BACKWARD_OFF,
		PLAY_STATUS_BACKWARD_2X,
		PLAY_STATUS_BACKWARD_4X,
		PLAY_STATUS_BACKWARD_8X,
		PLAY_STATUS_BACKWARD_20X,
		PLAY_STATUS_PAUSE,
		PLAY_STATUS_PLAY,
		PLAY_STATUS_STOP,
		PLAY_STATUS_PRE_STOP,
		RESUME;
	}

	/** Ordinals are the player's repeat codes 0 to 5. */
	public static enum DISC_REPEAT_STATUS
	{
		/**
		 * PLAY_REPEAT_ALL is code 3 and PLAY_REPEAT_CHAPTER is code 5; a new mode belongs at the
		 * end.
		 */
		PLAY_REPEAT_OFF,
		PLAY_REPEAT_ONE,
		PLAY_REPEAT_FOLDER,
		PLAY_REPEAT_ALL,
		PLAY_REPEAT_TITLE,
		PLAY_REPEAT_CHAPTER;
	}

	public static enum DISC_SHUFFLE_STATUS
	{
		SHUFFLE_OFF,
		SHUFFLE_ON;
	}

	public static enum DISC_SCAN_STATUS
	{
		SCAN_OFF,
		SCAN_ON;
	}

	/** Indexed by the device status code the player reports. */
	public static enum DISC_STATUS
	{
		/**
		 * The position is the status code: 0 NODISC, 1 LOADING, 2 READY, 3 ERROR.
		 */
		NODISC,
		LOADING,
		READY,
		ERROR;
	}

	/** Ordinals are the player's direction codes 0 to 4. */
	public static enum MOVE_DIRECTION
	{
		/**
		 * OK is code 4, the centre button.
		 */
		LEFT,
		RIGHT,
		UP,
		DOWN,
		OK;
	}

	public static enum DISC_EJECT_STATE
	{
		IN,
		OUT;
	}

	/** Touch type of tsPosition, sent as its offset from UP. */
	public static enum TSTYPE
	{
		/**
		 * Sent as ordinal − UP.ordinal(): UP 0, DOWN 1, MOVE 2.
		 */
		UP,
		DOWN,
		MOVE;
	}

	/** What discGoto jumps to, sent as its ordinal. */
	public static enum K_SELECT
	{
		/**
		 * TIME goes out as 3.
		 */
		TITLE,
		CHAPTER,
		TRACK,
		TIME;
	}

	/**
	 * Every enum argument has already been mapped from the player's raw code by MpegUtil.
	 */
	public interface OnDISCPlayingInfoUpdateListener
	{
		void onReportDeviceStatus(DISC_STATUS discStatus, VIDEO_MODE videoMode);
		void onScreenStatus(boolean isMainMenu, boolean isLevelMenu, boolean isParing);
		void onID3Update(String songName, String artistName, String albumName);
		void onPlayingStatusUpdate(DISC_PLAY_STATUS playStatus, DISC_TYPE discType, DISC_REPEAT_STATUS repeatStatus,
				DISC_SHUFFLE_STATUS shuffleStatus, DISC_SCAN_STATUS scanStatus);
		void onMpegInfos(DISC_ROM_MEDIA_TYPE mediaType, DISC_PLAY_STATUS playStatus, DISC_TYPE discType, VIDEO_MODE videoMode,
				DISC_REPEAT_STATUS repeatStatus, DISC_SHUFFLE_STATUS shuffleStatus, DISC_STATUS discStatus, boolean isZoom);
		void onPlayInfoUpdate(DISC_ROM_MEDIA_TYPE mediaType, int totalSec, int currentSec, int folderIndex, int fileIndex,
				int currTotalNo, int playTitleNo, int totalTitleNo);
		void onDisplayInfo(int info, String discType, String discAudio, String discSubtitle, String discAngle, String discBitrate);
		void onMpegPrint(int printKey);
		void onMpegUpgradeInd();
		void onMpegPassWordRSP(boolean isRight);
		void onRemoteDirect(MOVE_DIRECTION direction);
		void onOtherKeyEvent(String event);
		void onMcuDeviceChange(boolean isDiscExist, boolean isUSBExist, boolean isUSBPlugin);
		void onDiscEjected(DISC_EJECT_STATE state);
		void onDiscQueryStart(DISC_TYPE discType);
		void onDiscQueryEnd();
		void onRootMenuPlayUpdate(boolean isPlayRootMenu);
		void onPlayingTimeUpdate(int totalSec, int currentSec);
		void onCDTrackIndexUpdate(int currTrack);
		void onDVDFileIndexUpdate(int currTitle, int currChapter);
		void onRomFileIndexUpdate(DISC_ROM_MEDIA_TYPE fileType, int folderIndex, int fileIndex);
	}
}
