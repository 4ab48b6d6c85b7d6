/*
 * Connects to the binder service named "vallanix.ipod" and forwards iPod, iAP2, HID, USB audio and
 * CarPlay requests to its AIDL proxy. instance() builds the single manager, whose constructor
 * calls getServiceConnection to store the proxy in a static field, and returns null while that
 * field is empty. Most methods pass arguments, results and RemoteException straight through with
 * no null check. A few only log when the proxy or listener is null, and several media-library and
 * launch calls swallow RemoteException. When the inherited serviceDied callback fires, it clears
 * the cached manager and then tells the listener registered through
 * setServiceConnectionStateListener.
 */
package com.vallanix.midwareproxy.iPod;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.iPod.aidl.AuthenticationListener;
import com.vallanix.midwareproxy.iPod.aidl.AuthenticationStateListener;
import com.vallanix.midwareproxy.iPod.aidl.DigitalAudioEventListener;
import com.vallanix.midwareproxy.iPod.aidl.DisplayRemoteLingoRetListener;
import com.vallanix.midwareproxy.iPod.aidl.ExtendedInterfaceRetListener;
import com.vallanix.midwareproxy.iPod.aidl.GeneralLingoRetListener;
import com.vallanix.midwareproxy.iPod.aidl.ICarPlayiAP2Listener;
import com.vallanix.midwareproxy.iPod.iap2.IAP2Constant;
import com.vallanix.midwareproxy.iPod.iap2.INowPlayingInfoListener;
import com.vallanix.midwareproxy.iPod.iap2.MediaItemAttributesIDs;
import com.vallanix.midwareproxy.iPod.iap2.PlaybackAttributesIDs;
import com.vallanix.midwareproxy.iPod.utils.Trace;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

/**
 * Binder proxy to the "vallanix.ipod" service. The manager and the service proxy are static, so every
 * caller shares one connection.
 */
public class IPodServiceManager extends ServiceConnection {
    /**
     * Intent action, permission and extra keys for plug-event broadcasts; this class itself
     * neither sends nor reads them.
     */
    public static final String ACTION_IPOD_PLUG_EVENT = "com.vallanix.action.ipod.IPodPlugEvent";
    public static final String PERMISSION_IPOD_PLUG_EVENT = "vallanix.permission.ipod.IPOD_PLUG_EVENT";
    public static final String EXTRA_IPOD_PLUG_EVENT_TYPE = "extra_ipod_plug_event_type";
    public static final String EXTRA_IPOD_PLUG_EVENT_BOOL = "extra_ipod_plug_event";
    /**
     * Byte values for the MFi protocol kind, with 0x00 kept for the unknown case.
     */
    public static final byte PROTOCOL_MFI_IAP1 = 0x01;
    public static final byte PROTOCOL_MFI_IAP2 = 0x02;
    public static final byte PROTOCOL_MFI_UNKNOWN = 0x00;
    /**
     * The numbers run opposite to the constant names: USB_POSITION_1 is 3 and USB_POSITION_3 is 1.
     */
    public static final int USB_POSITION_1 = 3;
    public static final int USB_POSITION_2 = 2;
    public static final int USB_POSITION_3 = 1;

    /**
     * @Description: LingoID
     */
    public static final byte LINGO_ID_GENERAL = 0x00;
    /**
     * Lingo ID bytes; getPlayStatus takes a byte lingo ID of this kind as its argument.
     */
    public static final byte LINGO_ID_DISPLAY_REMOTE = 0x03;
    public static final byte LINGO_ID_EXTENDED_INTERFACE = 0x04;
    public static final byte LINGO_ID_DIGITAL_AUDIO = 0x0A;

    /**
     * @Description: 回调方法接口
     */
    private ServiceConnectionState mServiceConnectionState;

    /**
     * The single callback held in mServiceConnectionState; serviceDied calls it only after the
     * cached manager has been cleared.
     */
    public interface ServiceConnectionState {
        /**
         * 服务停止时，回调执行此方法
         */
        void serviceDead();
    }

    private final static String TAG = "IPodServiceManager";
    /**
     * Logged once for each manager built, so a new line in the log marks each reconnection attempt
     * made by the constructor.
     */
    private final static String VERSION = "midwareProxy iPod V0.1.1_2013_11_01";

    /**
     * Both fields are static; release clears only the manager, so the proxy keeps its last value
     * until getServiceConnection overwrites it.
     */
    private static IPodServiceManager mIPodServiceManager = null;
    private static com.vallanix.midwareproxy.iPod.aidl.IIPodService mIIPodService = null;

    /**
     * The Context argument is never read; the result depends only on the two static fields.
     */
    public static IPodServiceManager instance(Context pContext) {
        // Only the first call, or the first after release, builds a manager and so attempts a
        // connection; later calls reuse it without retrying.
        if (mIPodServiceManager == null) {
            mIPodServiceManager = new IPodServiceManager();
        }

        // 服务未连接时返回空
        if (mIIPodService == null) {
            // The manager stays cached even when null is returned here, so a failed connection is
            // not retried by later instance() calls until release runs.
            return null;
        }

        return mIPodServiceManager;
    }

    private static void release() {
        // Clearing the manager makes the next instance() call construct a new one, whose
        // constructor connects again.
        mIPodServiceManager = null;
    }

    @Override
    public String getServiceName() {
        return "vallanix.ipod";
    }

    @Override
    public boolean getServiceConnection() {
        boolean bIsSuccess = true;
        
        // The binder comes from the inherited connectService; a null result is the only failure
        // case this method detects.
        IBinder lServer = this.connectService();

        if (null != lServer) {
            // Stub.asInterface wraps the binder in the generated AIDL proxy, or returns the local
            // object when the service lives in the same process.
            mIIPodService = com.vallanix.midwareproxy.iPod.aidl.IIPodService.Stub.asInterface(lServer);
        } else {
            bIsSuccess = false;
            // Clearing the proxy on failure makes instance() return null and lets the null-guarded
            // methods below log instead of calling.
            mIIPodService = null;
        }
        
        return bIsSuccess;
    }

    /**
     * Private, so managers come only from instance(); connecting here means the proxy field is
     * already set when instance() checks it.
     */
    private IPodServiceManager() {

        Log.d(TAG, VERSION);
        /* 连接服务 */
        this.getServiceConnection();
    }

    /**
     * @功能描述 - 请求进入iPod扩展模式
     */
    public byte enterExtendedInterfaceMode() throws RemoteException {
        // Like most forwarders here, this has no null check: with no proxy it throws
        // NullPointerException instead of RemoteException.
        return mIIPodService.enterExtendedInterfaceMode();
    }

    /**
     * @功能描述 - 请求退出iPod扩展模式
     */
    public byte exitExtendedInterfaceMode() throws RemoteException {
        return mIIPodService.exitExtendedInterfaceMode();
    }

    /**
     * @功能描述 - 服务死亡的回调方法
     */
    @Override
    public void serviceDied() {

        /* 清除单例实例 */
        release();

        /* 通知监听者服务已停止 */
        if (null != mServiceConnectionState) {
            // Release runs first, so a listener that calls instance() inside serviceDead gets a
            // freshly built manager that tries a new connection.
            mServiceConnectionState.serviceDead();
        }
    }

    /**
     * @功能描述 - 设置接口函数，接受一个类对象
     */
    public void setServiceConnectionStateListener(ServiceConnectionState pServiceConnectionState) {
        // Only one listener is kept: a new call replaces the previous one, and passing null turns
        // the notification off.
        mServiceConnectionState = pServiceConnectionState;
    }

    /**
     * @功能描述 - 获取认证状态，服务未连接时返回-1.
     */
    public int getAuthenticationState() throws RemoteException {

        if (null == mIIPodService) {
            // Returns -1 instead of throwing when there is no proxy; the remote call is made only
            // once a proxy exists.
            return -1;
        }
        return mIIPodService.getAuthenticationState();
    }

    /**
     * @功能描述 - 获取支持协议.
     */
    public byte getMFiProcotol() throws RemoteException {
        // The method name's spelling differs from the service's getMFiProtocol, but the value is
        // returned unchanged.
        return mIIPodService.getMFiProtocol();
    }

    /******************************************************************************************************
     * @功能描述 - 注册AuthenticationListener
     */
    public void addAuthenticationListener(AuthenticationListener pAuthenticationListener)
            throws RemoteException {
        // Registration is passed to the service as is; any duplicate or null handling happens
        // remotely.
        mIIPodService.addAuthenticationListener(pAuthenticationListener);
    }

    /**
     * @功能描述 - 注销AuthenticationListener
     */
    public void removeAuthenticationListener(AuthenticationListener pAuthenticationListener)
            throws RemoteException {
        mIIPodService.removeAuthencationListener(pAuthenticationListener);
    }

    /**
     * @功能描述 - 增加AddAuthenticationStateListener
     */
    public void addAuthenticationStateListener(AuthenticationStateListener pAuthenticationStateListener)
            throws RemoteException {
        // Guarded: with no proxy or a null listener this only logs and returns, so the caller gets
        // no exception and no error value.
        if (mIIPodService == null) {
            Trace.e(TAG, "[addAuthenticationStateListener]mIIPodService is null!");
        }
        else if (pAuthenticationStateListener == null)
        {
            Trace.e(TAG, "[addAuthenticationStateListener]listener is null");
        }
        else
        {
            Trace.i(TAG, "[addAuthenticationStateListener]parameter is OK!");

            mIIPodService.addAuthenticationStateListener(pAuthenticationStateListener);
        }
    }

    /**
     * @功能描述 - 删除AddAuthenticationStateListener
     */
    public void removeAuthenticationStateListener(AuthenticationStateListener pAuthenticationStateListener)
            throws RemoteException {
        // Unlike the add method, removal is unguarded and throws NullPointerException when there
        // is no proxy.
        mIIPodService.removeAuthenticationStateListener(pAuthenticationStateListener);
    }

    /**
     * @功能描述 - 设置ExtendedInterface命令回调接口
     */
    public void setExtendedInterfaceRetListener(ExtendedInterfaceRetListener pExtendedInterfaceRetListener)
            throws RemoteException {
        mIIPodService.setExtendedInterfaceRetListener(pExtendedInterfaceRetListener);
    }

    /**
     * @功能描述 - 设置DigitalAudio事件回调接口
     */
    public void setDigitalAudioEventListener(DigitalAudioEventListener pDigitalAudioEventListener)
            throws RemoteException {
        mIIPodService.setDigitalAudioEventListener(pDigitalAudioEventListener);
    }

    /*
     * @功能描述 - 设置通用lingo命令回调接口
     */
    public void setGeneralLingoRetListener(GeneralLingoRetListener pGeneralLingoRetListener)
            throws RemoteException {
        mIIPodService.setGeneralLingoRetListener(pGeneralLingoRetListener);
    }

    /*********************************************************************************************************
     * @功能描述 - 设置DisplayRemoteLingo命令回调接口
     */
    public void setDisplayRemoteLingoRetListener(DisplayRemoteLingoRetListener pDisplayRemoteLingoRetListener)
            throws RemoteException {
        mIIPodService.setDisplayRemoteLingoRetListener(pDisplayRemoteLingoRetListener);
    }

    /******************************************************************************************************
     * @功能描述 - 重置数据库选择
     */
    public byte resetDBSelection() throws RemoteException {
        return mIIPodService.resetDBSelection();
    }

    /*******************************************************************************************************
     * @功能描述 - 选择数据库记录
     */
    public byte selectDBRecord(byte pRecordType, int pRecordIdx) throws RemoteException {
        return mIIPodService.selectDBRecord(pRecordType, pRecordIdx);
    }

    /********************************************************************************************************
     * @功能描述 - 获取数据库记录数量
     */
    public int getNumberCategorizedDBRecords(byte pCategory) throws RemoteException {
        return mIIPodService.getNumberCategorizedDBRecords(pCategory);
    }

    /**
     * @功能描述 - 获取数据库记录名称
     */
    public void retrieveCategorizedDatabaseRecords(byte pCategory, int startIndex, int count)
            throws RemoteException {
        // Nothing is returned here; the call only forwards the category, start index and count.
        mIIPodService.retrieveCategorizedDatabaseRecords(pCategory, startIndex, count);
    }

    /**
     * @功能描述 - 获取数据库记录中的iTunes信息
     */
    public DBiTunesInfo getDBiTunesInfo(byte pMetadataType) throws RemoteException {
        return mIIPodService.getDBiTunesInfo(pMetadataType);
    }

    /**********************************************************************************************************************
     * @功能描述 - 获取uid中的轨道信息（并非数据库，例如：PodCast）
     */
    public void getUIDTrackInfo(byte[] pTrackIdentifyUID, TrackInformationMask pTrackInfoMask) throws RemoteException {
        // The UID array and mask are passed through as given, without any length or null check.
        mIIPodService.getUIDTrackInfo(pTrackIdentifyUID, pTrackInfoMask);
    }

    /**
     * @功能描述 - 获取数据库中的轨道信息
     */
    public void getDBTrackInfo(int pStartIdx, int pCount, TrackInformationMask pTrackInformationMask)
            throws RemoteException {
        mIIPodService.getDBTrackInfo(pStartIdx, pCount, pTrackInformationMask);
    }

    /*******************************************************************************************************************
     * @功能描述 - Playback中的轨道信息(比较像实时播放状态。)
     */
    public void getPBTrackInfo(int pStartIdx, int pCount, TrackInformationMask pTrackInformationMask)
            throws RemoteException {
        mIIPodService.getPBTrackInfo(pStartIdx, pCount, pTrackInformationMask);
    }

    /**
     * @功能描述 - 播放当前选择
     */
    public byte playCurrentSelection(int pTrackIdx) throws RemoteException {
        return mIIPodService.playCurrentSelection(pTrackIdx);
    }

    /**
     * @功能描述 - 重置选择层次结构
     */
    public byte resetDBSelectionHierarchy(int pSelection) throws RemoteException {
        return mIIPodService.resetDBSelectionHierarchy(pSelection);
    }

    /***************************************************************************************************************
     * @功能描述 - 当播放状态变化通知
     */
    public byte setPlayStatusChangeNotification(FourBytesStatus pMask) throws RemoteException {
        // The mask object is handed to the service unchanged, and the service's status byte is
        // returned.
        return mIIPodService.setPlayStatusChangeNotification(pMask);
    }

    /**
     * @功能描述 - 获取播放状态
     */
    public PlayStatus getPlayStatus(byte pLingoID) throws RemoteException {
        return mIIPodService.getPlayStatus(pLingoID);
    }

    /**
     * @功能描述 - 设置远程事件通知
     */
    public byte setRemoteEventNotification(RemoteEventMask pMask) throws RemoteException {
        return mIIPodService.setRemoteEventNotification(pMask);
    }

    /*******************************************************************************************************************
     * @功能描述 - 获取媒体播放信息
     */
    // 获取当前播放的索引
    public int getCurrentPlayingTrackIndex() throws RemoteException {
        return mIIPodService.getCurrentPlayingTrackIndex();
    }

    // 获取当前播放的title
    public String getIndexedPlayingTrackTitle(int pIdx) throws RemoteException {
        return mIIPodService.getIndexedPlayingTrackTitle(pIdx);
    }

    // 获取当前播放的艺术家
    public String getIndexedPlayingTrackArtistName(int pIdx) throws RemoteException {
        return mIIPodService.getIndexedPlayingTrackArtistName(pIdx);
    }

    // 获取当前播放的专辑
    public String getIndexedPlayingTrackAlbumName(int pIdx) throws RemoteException {
        return mIIPodService.getIndexedPlayingTrackAlbumName(pIdx);
    }

    /**
     * @功能描述 - 多媒体播放控制
     */
    public byte playControl(byte pCmd) throws RemoteException {
        // pCmd is forwarded unchanged; PlayControlCmd.getCmdDesc can turn such a byte into its
        // constant's name.
        return mIIPodService.playControl(pCmd);
    }

    /*******************************************************************************************************************
     * @功能描述 - 设置获取Shuffle
     */
    public byte getShuffle() throws RemoteException {
        return mIIPodService.getShuffle();
    }

    public byte setShuffle(byte pShuffleMode, byte pRestore) throws RemoteException {
        // Both bytes, the mode and the restore flag, go to the service unchanged; setRepeat and
        // setAudiobookSpeed follow the same two-byte pattern.
        return mIIPodService.setShuffle(pShuffleMode, pRestore);
    }

    /*******************************************************************************************************************
     * @功能描述 - 重复设置与读取
     */
    public byte getRepeat() throws RemoteException {
        return mIIPodService.getRepeat();
    }

    public byte setRepeat(byte pRepeatMode, byte pRestore) throws RemoteException {
        return mIIPodService.setRepeat(pRepeatMode, pRestore);
    }

    /**
     * @功能描述 - 音乐播放数量/索引选择操作
     */
    public int getNumPlayingTracks() throws RemoteException {
        return mIIPodService.getNumPlayingTracks();
    }

    public byte setCurrentPlayingTrack(int pTrackIdx) throws RemoteException {
        return mIIPodService.setCurrentPlayingTrack(pTrackIdx);
    }

    public PlayingTrackInfo getIndexedPlayingTrackInfo(byte pInfoType, int pTrackIdx, int pChapterIdx) throws RemoteException {
        // The three arguments go to the service in the same order, and its PlayingTrackInfo is
        // returned as received.
        return mIIPodService.getIndexedPlayingTrackInfo(pInfoType, pTrackIdx, pChapterIdx);
    }

    /**
     * @功能描述 - 获取封面艺术形式
     */
    public ArtworkFormats getArtworkFormats() throws RemoteException {
        return mIIPodService.getArtworkFormats();
    }

    /**
     * @功能描述 - 根据时间位置获取轨道中对应的封面艺术
     */
    public TrackArtworkData getTrackArtworkData(int pTrackIdx, int pFormatId, int pTimeOffset) throws RemoteException {
        // Index, format id and time offset are forwarded unchanged; no range check is made on this
        // side.
        return mIIPodService.getTrackArtworkData(pTrackIdx, pFormatId, pTimeOffset);
    }

    /**
     * @功能描述 - 根据uid获取当前轨道的对应封面艺术
     */
    public TrackArtworkData getArtworkData(byte pTrackIdentifyType, byte[] pTrackIdentifyUID, int pFormatId, int pTimeOffset)
            throws RemoteException {
        return mIIPodService.getArtworkData(pTrackIdentifyType, pTrackIdentifyUID, pFormatId, pTimeOffset);
    }

    /**
     * @功能描述 - 获取当前轨道中所有艺术封面的时间位置
     */
    public TimeOffsetArray getTrackArtworkTimes(int pIdx, int pFormatId, int pArtworkIdx, int pArtworkCount)
            throws RemoteException {
        return mIIPodService.getTrackArtworkTimes(pIdx, pFormatId, pArtworkIdx, pArtworkCount);
    }

    /**
     * @功能描述 - 根据uid获取所有艺术封面的时间位置
     */
    public TimeOffsetArray getArtworkTimes(byte pTrackIdentifyType, byte[] pTrackIdentifyUID, int pFormatId,
    		int pArtworkIdx, int pArtworkCount) throws RemoteException {
        return mIIPodService.getArtworkTimes(pTrackIdentifyType, pTrackIdentifyUID, pFormatId, pArtworkIdx, pArtworkCount);
    }

    /**
     * @功能描述 - 设置当前音频播放的速度
     */
    public byte setAudiobookSpeed(byte pSpeed, byte pRestore) throws RemoteException {
        return mIIPodService.setAudiobookSpeed(pSpeed, pRestore);
    }

    /**
     * @功能描述 - 获取当前音频播放的速度
     */
    public byte getAudiobookSpeed() throws RemoteException {
        return mIIPodService.getAudiobookSpeed();
    }

    /**
     * @功能描述 - 取消正在执行的Extended Mode-Specific命令
     */
    public byte cancelCommand() throws RemoteException {
        return mIIPodService.cancelCommand();
    }

    public EventNotification getSupportedEventNotification() throws RemoteException {
        return mIIPodService.getSupportedEventNotification();
    }

    /**
     * @功能描述 - 设置设备交互模式
     */
    public byte setUIMode(byte pUIMode) throws RemoteException {
        // Forwards to the service's setUIModeCommand; only the name differs, and the byte argument
        // passes unchanged.
        return mIIPodService.setUIModeCommand(pUIMode);
    }

    /**
     * @功能描述 - 设置事件通知
     */
    public byte setEventNotification(EventNotification pEventNotification) throws RemoteException {
        return mIIPodService.setEventNotification(pEventNotification);
    }

    /**
     * @功能描述 - iPod播放相关音频操作.
     */
    public int iPodAudioSampleRateChange(int pSampleRate) throws RemoteException {
        // The audio controls return the service's int result directly, without interpreting it.
        return mIIPodService.iPodAudioSampleRateChange(pSampleRate);
    }

    public int iPodAudioPlay() throws RemoteException {
        return mIIPodService.iPodAudioPlay();
    }

    public int iPodAudioPause() throws RemoteException {
        return mIIPodService.iPodAudioPause();
    }

    public int iPodAudioStop() throws RemoteException {
        return mIIPodService.iPodAudioStop();
    }

    public int iPodAudioSetVolume(float pLeft, float pRight) throws RemoteException {
        return mIIPodService.iPodAudioSetVolume(pLeft, pRight);
    }

    /********************************************* iAP2 *********************************************************/
	/* M->T 当前选择的项目列表开始回放。用于播放当前列表中已选择的项目。
     * 参数:
     * mediaLibraryUniqueIdentifier-选择当前播放组对应的唯一DB识别码。
     */
    public void playMediaLibraryCurrentSelection(String pMediaLibraryUniqueIdentifier) throws RemoteException
    {
        // The library identifier string is forwarded as given; an empty or null value is not
        // checked here.
        mIIPodService.playMediaLibraryCurrentSelection(pMediaLibraryUniqueIdentifier);
    }

    /*M->T 从iPod的媒体库生成一个播放队列，并开始播放。可以从播放队列的中间开始播放。
     * 参数:
     * pItemIdentifier:使用多媒体库uid来识别要播放的项目。
     * pStartingIndex:播放队列中项目的起始位置。
     * pMediaLibraryUniqueIdentifier：媒体库DB的唯一标识。
     */
    public void playMediaLibraryItems(String[] pItemIdentifier, long pStartingIndex, String pMediaLibraryUniqueIdentifier)
            throws RemoteException {
        // The identifier array, long start index and library id are all forwarded without checks.
        mIIPodService.playMediaLibraryItems(pItemIdentifier, pStartingIndex, pMediaLibraryUniqueIdentifier);
    }

    /*M->T用媒体库对象的现有集合填充iPod中的播放队列并开始播放。可以从播放队列的中间开始播放。
     * 参数：
     * pCollectionIdentifier：集合的唯一标识。
     * pCollectionType：集合的类型。
     * pStartingIndex：播放队列中的起始位置。
     * pMediaLibraryUniqueIdentifier：媒体库DB的唯一标识。
     */
    public void playMediaLibraryCollection(String pCollectionIdentifier, IAP2Constant.CollectionType pCollectionType,
    			long pStartingIndex, String pMediaLibraryUniqueIdentifier) throws RemoteException {
        // The enum is converted with value() before the binder call, so a null pCollectionType
        // throws NullPointerException before anything reaches the service.
        mIIPodService.playMediaLibraryCollection(pCollectionIdentifier, pCollectionType.value(),
        		pStartingIndex, pMediaLibraryUniqueIdentifier);
    }

    /*M->T
     * 播放媒体库的特殊集合。
     * 参数：
     * pMediaLibraryUniqueIdentifier：媒体库DB的唯一标识。
     * pAllSongs：是否播放全部歌曲。
     */
    public void playMediaLibrarySpecial(String pMediaLibraryUniqueIdentifier, boolean pAllSongs) throws RemoteException {
        mIIPodService.playMediaLibrarySpecial(pMediaLibraryUniqueIdentifier, pAllSongs);
    }

    /*M->T
     * 开始接收当前播放媒体项和播放属性的更新，直到调用stopNowPlayingUpdates。
     * 参数：
     * mediaItemAttributeIDs：指定作为媒体项更新一部分而返回的媒体项属性。
     * playbackAttributesIDs：指定作为播放属性更新一部分而返回的播放属性。
     */
    public void startNowPlayingUpdates(MediaItemAttributesIDs mediaItemAttributeIDs,
    			PlaybackAttributesIDs playbackAttributesIDs) throws RemoteException {
        // Both attribute selections go to the service as given; nothing here records that updates
        // were started.
        mIIPodService.startNowPlayingUpdates(mediaItemAttributeIDs, playbackAttributesIDs);
    }

    /*
     * M->T
     * 停止接收当前播放媒体项和播放属性的更新。
     */
    public void stopNowPlayingUpdates() throws RemoteException {
        // No local state tracks whether updates are running, so calling this without a prior start
        // is simply forwarded.
        mIIPodService.stopNowPlayingUpdates();
    }

    public void setNowPlayingInfoListener(INowPlayingInfoListener pNowPlayingInfoListener) throws RemoteException {
        // Setting the listener is a separate call; this class does not enforce any order between
        // it and startNowPlayingUpdates.
        mIIPodService.setNowPlayingInfoListener(pNowPlayingInfoListener);
    }

    /****
     * USB DeviceModeAudio
     */
    public void startUSBDeviceModeAudio() throws RemoteException {
        // No local state tracks whether USB device-mode audio is running; start and stop are plain
        // forwards.
        mIIPodService.startUSBDeviceModeAudio();
    }

    public void stopUSBDeviceModeAudio() throws RemoteException {
        mIIPodService.stopUSBDeviceModeAudio();
    }

    /****
     * HID功能
     */
    public void startHID() throws RemoteException {
        mIIPodService.startHID();
    }

    public void accessoryHIDReport(byte pHIDKey, byte pState) throws RemoteException {
        // The key and state bytes are sent unchanged; there is no check that startHID ran first.
        mIIPodService.accessoryHIDReport(pHIDKey, pState);
    }

    public void stopHID() throws RemoteException {
        mIIPodService.stopHID();
    }

    public int getUsbPosition() throws RemoteException {
        return mIIPodService.getUsbPosition();
    }

    public void startMediaLibraryInformation() {
        // Unlike most methods, RemoteException is caught and only printed, so callers never see a
        // binder failure; a null proxy still throws an uncaught NullPointerException.
        try {
            mIIPodService.startMediaLibraryInformation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void stopMediaLibraryInformation() {
        try {
            mIIPodService.stopMediaLibraryInformation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void startMediaLibraryUpdates() {
        try {
            mIIPodService.startMediaLibraryUpdates();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void stopMediaLibraryUpdates() {
        // Catches RemoteException in the same way, so stopping updates after the service is gone
        // fails silently.
        try {
            mIIPodService.stopMediaLibraryUpdates();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public void launchCarLife(byte pAlertStatus) {
        try {
            // pAlertStatus is forwarded unchanged; like the media-library calls, remote failures
            // are only printed.
            mIIPodService.launchCarLife(pAlertStatus);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    public void initCarPlayFunc() {
        // Remote failures are only printed here too, so the caller cannot tell whether
        // initialisation reached the service.
        try {
            mIIPodService.initCarPlayFunc();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /* 获取插拔事件类型 */
    public String getPlugEventType() throws RemoteException {
        // Both plug-event getters forward to the service unguarded, so they throw when there is no
        // proxy.
        return mIIPodService.getPlugEventType();
    }

    /* 获取插拔事件状态 */
    public boolean getPlugEventState() throws RemoteException {
        return mIIPodService.getPlugEventState();
    }

    /* 设置ICarPlayiAP2Listener */
    public void registerCarPlayiAP2Listener(ICarPlayiAP2Listener listener) throws RemoteException {
        // The same guard pattern as addAuthenticationStateListener: a missing proxy or null
        // listener is only logged.
        if (mIIPodService == null)
        {
            Trace.e(TAG, "[registerCarPlayiAP2Listener]mIIPodService is null!");
        }
        else if (listener == null)
        {
            Trace.e(TAG, "[registerCarPlayiAP2Listener]listener is null");
        }
        else
        {
            Trace.i(TAG, "[registerCarPlayiAP2Listener]parameter is OK!");
            mIIPodService.registerCarPlayiAP2Listener(listener);

        }
    }

    public void removeCarPlayiAP2Listener(ICarPlayiAP2Listener listener) throws RemoteException {
        // Removal is unguarded, unlike registration, so it throws NullPointerException when there
        // is no proxy.
        mIIPodService.removeCarPlayiAP2Listener(listener);

    }

    /***********************************************************************************
     * @功能描述 - 设置调用属性接口
     */

    public void setProperty(int pPropertyId, String pValue) throws RemoteException {
    		
    		// With no proxy the property is dropped after a log line; otherwise the id and value
    		// are forwarded unchanged.
    		if (mIIPodService == null) {
                Trace.e(TAG, "[setProperty]mIIPodService is null!");
            }else {
            	mIIPodService.setProperty(pPropertyId, pValue);
            }
	}
}
