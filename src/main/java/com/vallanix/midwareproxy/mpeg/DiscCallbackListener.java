/*
 * Declares the disc-player events a listener implements, each delivered as one call that carries
 * the new state, indexes or text as plain ints, strings and arrays. Every method except
 * onServiceDied has a same-named method with the same parameter types in UiDiscDoCallBack, which
 * fans those events out to remote callbacks.
 */
package com.vallanix.midwareproxy.mpeg;

/**
 * 车载播放器的回调 主要用于通知活动中播放器状态改变的对应处理
 * 
 */
public interface DiscCallbackListener {

	/**
	 * The only callback here with no matching fan-out method in UiDiscDoCallBack.
	 */
	void onServiceDied();

	void onParkingStateChanged(int state);

	void onDiscEjectStateChanged(int state);

	void onDiscLoadingStateChanged(int state);

	void onDiscRequestCmdFail();

	void onDiscPalySeekBarStateChanged(int state, int currentTime, int totalIime, int isVideoPlayMode);

	void onDiscPalyStateChanged(int state);

	void onCallStartPalybackView(int isVideoPlayMode);

	void onDiscListUpdated(int discIndex);

	void onSoundChannelChanged(int discIndex, String soundChannel);

	void onChapterChanged(int discIndex, String[] allChapterInfo);

	void onUpdateVcdPbcMode(String chapterInfo);

	void onUpdateDvdAngle(int currentAngle, String dvdAngleInfo);

	void onUpdateDvdSubtitle(String dvdSubtitleInfo);

	void onUpdatePlayControlInfo(int isPlay);

	/**
	 * UiDiscDoCallBack's same-named method calls these four ints state, playNum, playMode and
	 * lightState and forwards them in that order, so only their position lines them up with the
	 * names here.
	 */
	void onPlayModeChanged(int playMode, int playNum, int pbcMode, int repeatMode);

	void onUpdateCurrentFileName(String fileName);

	/**
	 * 更新图片视频等比例大小
	 */
	void onUpdatePicSize(String sizeInfo);

	void onUpdatePreviewPageIndexInfo(String previewPageIndexInfo);

	void onGotoFileUpLevelFail();

	void onFileClickItem();

	void onUpdateLMClickItemType(int itemType);

	void onUpdatePath(String path);

	void onUpdateFileListInfo(int pageListNum);

	/**
	 * 更新page list的数据
	 */
	void onUpdateListData(int len, int getNum, String[] filePath, int[] fileItem, String[] fileName, int[] fileType);

	/**
	 * 更新当前播放的文件是当前page list中的第几个，用于音频播放
	 */
	void onCurrentAudioPalyingIndexChanged(int index);

	void onID3InfoChanged(int isExistID3, String id3Info);

	void onDiscPlayFail(int currentDB, int fileIndex);

	void onCheckPassword();
}
