/*
 * Connects the application to a remote disc-player service over Binder and relays traffic both
 * ways. A lazily created singleton gets the service binder through the inherited connectService,
 * wraps it as IDiscInterface and registers one callback stub with it. Outgoing requests are thin
 * wrappers that forward to the static mDiscService and turn any exception into a fixed default
 * value. Incoming callbacks reach the stub, which packs each into a Message whose what is a
 * DISC_CALLBACK_MSG ordinal. mEventHandler then replays that message to every registered
 * DiscCallbackListener on the handler's own thread, and the listener list is the state that
 * registration and dispatch share.
 */
package com.vallanix.midwareproxy.mpeg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.IDiscCallBackInterface;
import com.vallanix.midwareproxy.binder.service.IDiscInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * HandlerLeak is suppressed because mEventHandler is an anonymous inner Handler that holds a
 * reference to this manager. The manager is kept in a static field as a process-wide singleton, so
 * it stays reachable for as long as the class is loaded.
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class DiscServiceManager extends ServiceConnection{
	private static final String TAG = "DiscServiceManager";
	// The single instance. It is assigned only in getDiscServiceManager and is never reset in this
	// class.
	private static DiscServiceManager mDiscManager = null;  
	// Static proxy to the remote service. Each getServiceConnection call replaces it, and it is
	// set to null when no binder is returned. While it is null, every wrapper call throws a
	// NullPointerException inside its try and returns its default.
	private static IDiscInterface mDiscService = null; 
	
	// The first call builds the manager. Building it connects to the service, and the field
	// initializer creates mEventHandler bound to the calling thread's Looper. Callbacks are
	// therefore delivered on the thread that made this first call, and that thread needs a Looper.
	public static DiscServiceManager getDiscServiceManager(){
		if(mDiscManager == null){
			mDiscManager = new DiscServiceManager();
		}
		return mDiscManager;
	}
	
	// Private, so instances only come from getDiscServiceManager. Field initializers run before
	// this body, so mDiscCallback and mEventHandler already exist when getServiceConnection
	// registers the callback.
	private DiscServiceManager(){
		getServiceConnection();
	}
	@Override
	public String getServiceName() {
		// The base class reads this name when it looks up the service.
		return "vallanix.mpegplayer";
	}
	@Override
	public boolean getServiceConnection() {
		boolean serviceConnected = false;
		IBinder binder = connectService();
		if (binder != null) {
			// asInterface turns the raw binder into the typed proxy that every wrapper method
			// below calls through.
			mDiscService = IDiscInterface.Stub.asInterface(binder);
			try {
				// A failure here is only printed. The proxy stays usable for requests, but no
				// callbacks will arrive until a later successful registration.
				mDiscService.registerDiscCallback(mDiscCallback);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.e(TAG, "DiscService connected1:");
			serviceConnected = true;
		}else {
			// Clears any proxy left from an earlier connection, so wrappers fall back to their
			// defaults instead of calling a dead binder.
			mDiscService = null; 
			Log.e(TAG, "DiscService not connected:");
			serviceConnected = false;
		}
        return serviceConnected;
	}
	
	@Override
	public void serviceReConnected() {
		super.serviceReConnected();
	}
	@Override
	public void serviceDied() {
		synchronized (mDiscCallBackListenrs) {
			for(int i=0;i<mDiscCallBackListenrs.size();i++){
				mDiscCallBackListenrs.get(i).onServiceDied();
			}
		}
	}
	
	// Message codes shared by mDiscCallback and mEventHandler. The stub sends a constant's ordinal
	// as Message.what, and the handler maps it back with values()[msg.what]. Both sides use this
	// same enum, so reordering or inserting constants keeps them consistent within the process.
	// For example, onSoundChannelChanged is ordinal 9 and onUpdateDvdAngle is ordinal 13.
	private enum DISC_CALLBACK_MSG {
		/** 1. 碟机出仓状态变化回调 */
		onDiscEjectStateChanged,
		/** 2. 驻车状态变化回调 */
		onParkingStateChanged,
		/** 3. 系统服务挂掉 */
		onServiceDied,
		/** 4. 碟机是否Loadingdisc回调 */
		onDiscLoadingStateChanged,
		/** 5. 碟机请求命令失败回调 */
		onDiscRequestCmdFail,
		/** 6.碟机播放SeekBar变化回调 */
		onDiscPalySeekBarStateChanged,
		/** 7. 碟机播放状态变化回调 */
		onDiscPalyStateChanged,
		/** 8. 触发启动播放界面回调 */
		onCallStartPalybackView,
		/** 9.内容变化回调 */
		onDiscListUpdated,
		/** 10.VCD音轨变化回调 */
		onSoundChannelChanged,
		/** 11.DVD章节变化回调 */
		onChapterChanged,
		/** 12.VCD PBC模式回调 */
		onUpdateVcdPbcMode,
		/** 13.DVD 播放模式变化回调 */
		onDvdPlayModeChanged,
		/** 14.DVD 角度变化回调 */
		onUpdateDvdAngle,
		/** 15.DVD 字幕变化回调 */
		onUpdateDvdSubtitle,
		/** 16.碟机播放模式变化回调 */
		onPlayModeChanged,
		/** 17.图片当前文件名回调 */
		onUpdateCurrentFileName,
		/** 18.图片尺寸回调 */
		onUpdatePicSize,
		/** 19.图片浏览页面回调 */
		onUpdatePreviewPageIndexInfo,
		/** 20.文件管理进入上级目录失败回调 */
		onGotoFileUpLevelFail,
		/** 21.文件管理点击item回调 */
		onFileClickItem,
		/** 22.文件管理点击item后更新显示回调 */
		onUpdateLMClickItemType,
		/** 23.更新路径回调 */
		onUpdatePath,
		/** 24.更新文件管理列表回调 */
		onUpdateFileListInfo,
		/** 25.所有歌曲列表回调 /所有文件列表回调 / 歌曲目录/文件管理回调 */
		onUpdateListData,
		/** 26.当前音频回调 */
		onCurrentAudioPalyingIndexChanged,
		/** 27.音频ID3信息回调 */
		onID3InfoChanged,
		/** 28.播放失败回调 */
		onDiscPlayFail,
		/** 29.Guardian密码检测回调 */
		onCheckPassword,
		/** 30.更新播放控制信息 */
		onUpdatePlayControlInfo
	}
	// The no-argument Handler constructor binds to the Looper of the thread running the
	// constructor and throws if that thread has none. Every handleMessage call, and so every
	// listener callback except serviceDied, runs on that thread.
	private Handler mEventHandler = new Handler() {       
		@Override
		public void handleMessage(Message msg) {
			// Every message built in mDiscCallback uses an ordinal from this enum, so the index is
			// within 0 to 29.
			DISC_CALLBACK_MSG eventName = DISC_CALLBACK_MSG.values()[msg.what];
			// Only filled by the cases that carry a Bundle: seek bar, chapter, play mode and list
			// data.
			Bundle data = null;
			switch (eventName) {
				case onDiscEjectStateChanged: {
					// Each case holds the list's monitor while iterating, so a concurrent
					// serviceDied iteration waits instead of interleaving. Each listener is called
					// in the order it was registered.
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// arg1 carries the new eject state exactly as the service reported it.
							mDiscCallBackListenrs.get(i).onDiscEjectStateChanged(msg.arg1);
						}
					}
					break;
				}
				case onParkingStateChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onParkingStateChanged(msg.arg1);
						}
					}
					break;
				}
				case onServiceDied: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onServiceDied();
						}
					}
					break;
				}
				case onDiscLoadingStateChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// The loading state travels in arg1, and arg2 is unused.
							mDiscCallBackListenrs.get(i).onDiscLoadingStateChanged(msg.arg1);
						}
					}
					break;
				}
				case onDiscRequestCmdFail: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onDiscRequestCmdFail();
						}
					}
					break;
				}
				case onDiscPalySeekBarStateChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// The two times travel in the Bundle because a Message has only two
							// int arguments. For example, a service call of (1, 30, 200, 2)
							// arrives as arg1=1, arg2=2 and a Bundle holding currentTime=30 and
							// totalTime=200, and listeners receive (1, 30, 200, 2). A missing key
							// yields 0.
							data = msg.getData();
							mDiscCallBackListenrs.get(i).onDiscPalySeekBarStateChanged(msg.arg1,data.getInt("currentTime",0),data.getInt("totalTime",0),msg.arg2);
						}
					}
					break;
				}
				case onDiscPalyStateChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onDiscPalyStateChanged(msg.arg1);
						}
					}
					break;
				}
				case onCallStartPalybackView: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onCallStartPalybackView(msg.arg1);
						}
					}
					break;
				}
				case onDiscListUpdated: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onDiscListUpdated(msg.arg1);
						}
					}
					break;
				}
				case onSoundChannelChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// obj holds the info String passed to obtainMessage, so toString
							// returns that same text. arg1 is the mode.
							mDiscCallBackListenrs.get(i).onSoundChannelChanged(msg.arg1,msg.obj.toString());
						}
					}
					break;
				}
				case onChapterChanged: {
					synchronized (mDiscCallBackListenrs) {
						// The chapter titles come from the Bundle under the key Chapters, which is
						// the key onChapterChanged writes. The array is read once, outside the
						// loop, and handed to every listener.
						data = msg.getData();
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onChapterChanged(msg.arg1,data.getStringArray("Chapters"));
						}
					}
					break;
				}
				case onUpdateVcdPbcMode: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// This message carries only obj. arg1 and arg2 are left at their
							// defaults and are not read.
							mDiscCallBackListenrs.get(i).onUpdateVcdPbcMode(msg.obj.toString());
						}
					}
					break;
				}
				
				case onUpdateDvdAngle: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// arg1 is the angle state and obj is the text to show, matching the
							// order used in onUpdateDvdAngle.
							mDiscCallBackListenrs.get(i).onUpdateDvdAngle(msg.arg1,msg.obj.toString());
						}
					}
					break;
				}
				case onUpdateDvdSubtitle: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onUpdateDvdSubtitle(msg.obj.toString());
						}
					}
					break;
				}
				case onPlayModeChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							data = msg.getData();
							// arg1 is the mode and arg2 is the shuffle mode. The PBC user mode and
							// the repeat mode come from the Bundle and default to 0 when absent.
							mDiscCallBackListenrs.get(i).onPlayModeChanged(msg.arg1,msg.arg2,data.getInt("PBCUserMode",0),data.getInt("repeatMode",0));
						}
					}
					break;
				}
				case onUpdateCurrentFileName: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// obj carries the current file name and arg1 is unused.
							mDiscCallBackListenrs.get(i).onUpdateCurrentFileName(msg.obj.toString());
						}
					}
					break;
				}
				case onUpdatePicSize: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onUpdatePicSize(msg.obj.toString());
						}
					}
					break;
				}
				case onUpdatePreviewPageIndexInfo: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onUpdatePreviewPageIndexInfo(msg.obj.toString());
						}
					}
					break;
				}
				case onGotoFileUpLevelFail: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// This carries no payload; the event itself is the whole notification.
							mDiscCallBackListenrs.get(i).onGotoFileUpLevelFail();
						}
					}
					break;
				}
				case onFileClickItem: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onFileClickItem();
						}
					}
					break;
				}
				case onUpdateLMClickItemType: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onUpdateLMClickItemType(msg.arg1);
						}
					}
					break;
				}
				case onUpdatePath: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// obj carries the new path string.
							mDiscCallBackListenrs.get(i).onUpdatePath(msg.obj.toString());
						}
					}
					break;
				}
				
				case onUpdateFileListInfo: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// arg1 carries the current directory index passed to
							// onUpdateFileListInfo.
							mDiscCallBackListenrs.get(i).onUpdateFileListInfo(msg.arg1);
						}
					}
					break;
				}
				case onUpdateListData: {
					synchronized (mDiscCallBackListenrs) {
						data = msg.getData();
						// The four arrays start as null and stay null if the message has no
						// Bundle, so listeners must accept null arrays.
						String[] mFilePath = null;
						String[] mfileName = null;
						int[] mfileItem = null;
						int[] mfileType = null;
						if (data != null) {
							mFilePath = data.getStringArray("filePath");
							mfileName = data.getStringArray("fileName");
							mfileItem = data.getIntArray("fileItem");
							mfileType = data.getIntArray("fileType");
						}
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// The argument order differs from the order the Bundle was filled in.
							// Listeners receive count (arg1), currentDatabasePath (arg2), then
							// filePath, fileItem, fileName and fileType.
							mDiscCallBackListenrs.get(i).onUpdateListData(msg.arg1,msg.arg2,mFilePath,mfileItem,mfileName,mfileType);
						}
					}
					break;
				}
				case onCurrentAudioPalyingIndexChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							mDiscCallBackListenrs.get(i).onCurrentAudioPalyingIndexChanged(msg.arg1);
						}
					}
					break;
				}
				case onID3InfoChanged: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// arg1 is the ID3 info type and obj is the accompanying string.
							mDiscCallBackListenrs.get(i).onID3InfoChanged(msg.arg1,msg.obj.toString());
						}
					}
					break;
				}
				case onDiscPlayFail: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// Both values fit in the Message ints: arg1 is the mode and arg2 is
							// the result code.
							mDiscCallBackListenrs.get(i).onDiscPlayFail(msg.arg1,msg.arg2);
						}
					}
					break;
				}
				case onCheckPassword: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// This is a bare signal, so listeners must query or prompt for the
							// password themselves.
							mDiscCallBackListenrs.get(i).onCheckPassword();
						}
					}
					break;
				}
				case onUpdatePlayControlInfo: {
					synchronized (mDiscCallBackListenrs) {
						for(int i=0;i<mDiscCallBackListenrs.size();i++){
							// arg1 carries the action value from onUpdatePlayControlInfo.
							mDiscCallBackListenrs.get(i).onUpdatePlayControlInfo(msg.arg1);
						}
					}
					break;
				}
			}
		}
	};
	
	// Stub registered with the remote service in getServiceConnection. Its methods run on Binder
	// threads, and each one only builds a Message and queues it on mEventHandler. The service call
	// therefore returns without running any listener code, and listeners always run on the
	// handler's thread.
	private IDiscCallBackInterface mDiscCallback = new  IDiscCallBackInterface.Stub() {
		@Override
		public void onServiceDied() throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onServiceDied.ordinal());
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscEjectStateChanged(int newState) throws RemoteException {
			// obtainMessage(what, arg1, arg2) takes a recycled Message from the pool; arg2 is set
			// to 0 and ignored by the handler.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscEjectStateChanged.ordinal(),newState,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onParkingStateChanged(int newState) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onParkingStateChanged.ordinal(),newState,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscLoadingStateChanged(int newState) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscLoadingStateChanged.ordinal(),newState,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscRequestCmdFail() throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscRequestCmdFail.ordinal());
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscPalySeekBarStateChanged(int newState,int currentTime,int totalTime,int playstate)
				throws RemoteException {
			// playstate goes into arg2 so that the Bundle only has to carry the two times.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscPalySeekBarStateChanged.ordinal(),newState,playstate);
			Bundle bundle = new Bundle();
			bundle.putInt("currentTime", currentTime);
			bundle.putInt("totalTime", totalTime);
			m.setData(bundle);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscPalyStateChanged(int playstate) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscPalyStateChanged.ordinal(),playstate,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onCallStartPalybackView(int mode) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onCallStartPalybackView.ordinal(),mode,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscListUpdated(int mode) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscListUpdated.ordinal(),mode,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onSoundChannelChanged(int mode, String info) throws RemoteException {
			// info is passed as obj, which the handler reads back with toString.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onSoundChannelChanged.ordinal(),mode,0,info);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onChapterChanged(int mode, String[] info) throws RemoteException {
			// A String array cannot fit in the int arguments, so it travels in the Bundle under
			// the key the handler reads.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onChapterChanged.ordinal(),mode,0);
			Bundle bundle = new Bundle();
			bundle.putStringArray("Chapters", info);
			m.setData(bundle);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdateVcdPbcMode(String pbcMode) throws RemoteException {
			// obtainMessage(what, obj) leaves arg1 and arg2 at 0.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateVcdPbcMode.ordinal(),pbcMode);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdateDvdAngle(int state,String showText) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateDvdAngle.ordinal(),state,0,showText);
			mEventHandler.sendMessage(m);
			
		}
		@Override
		public void onUpdateDvdSubtitle(String showtext) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateDvdSubtitle.ordinal(),showtext);
			mEventHandler.sendMessage(m);
			
		}
		@Override
		public void onPlayModeChanged(int mode, int suffleMode,int pbcuserMode,int repeatMode) throws RemoteException {
			// suffleMode is sent as arg2. The two remaining ints go in the Bundle under the keys
			// PBCUserMode and repeatMode, which the handler reads back.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onPlayModeChanged.ordinal(),mode,suffleMode);
			Bundle bundle = new Bundle();
			bundle.putInt("PBCUserMode",pbcuserMode);
			bundle.putInt("repeatMode",repeatMode);
			m.setData(bundle);
			mEventHandler.sendMessage(m);
		
		}
		@Override
		public void onUpdateCurrentFileName(String fileName)throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateCurrentFileName.ordinal(),fileName);
			mEventHandler.sendMessage(m);
		
		}
		@Override
		public void onUpdatePicSize(String info) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdatePicSize.ordinal(),info);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdatePreviewPageIndexInfo(String info)throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdatePreviewPageIndexInfo.ordinal(),info);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onGotoFileUpLevelFail() throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onGotoFileUpLevelFail.ordinal());
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onFileClickItem() throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onFileClickItem.ordinal());
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdateLMClickItemType(int itemType) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateLMClickItemType.ordinal(),itemType,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdatePath(String path) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdatePath.ordinal(),path);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdateFileListInfo(int currentDirIndex) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateFileListInfo.ordinal(),currentDirIndex,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdateListData(int count, int currentDatabasePath,String[] filePath, int[] fileItem, String[] fileName,int[] fileType) throws RemoteException {
			// count and currentDatabasePath use the two int arguments, and all four arrays go into
			// one Bundle. The keys must match the ones read in the onUpdateListData case, or
			// listeners receive nulls.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdateListData.ordinal(),count,currentDatabasePath);
			Bundle bundle = new Bundle();
			bundle.putStringArray("filePath", filePath);
			bundle.putStringArray("fileName", fileName);
			bundle.putIntArray("fileItem",fileItem);
			bundle.putIntArray("fileType", fileType);
			m.setData(bundle);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onCurrentAudioPalyingIndexChanged(int index) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onCurrentAudioPalyingIndexChanged.ordinal(),index,0);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onID3InfoChanged(int infoType, String fileName) throws RemoteException {
			// infoType is sent as arg1 and fileName as obj.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onID3InfoChanged.ordinal(),infoType,0,fileName);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onDiscPlayFail(int mode, int result) throws RemoteException {
			// mode is sent as arg1 and result as arg2, and no Bundle is needed.
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onDiscPlayFail.ordinal(),mode,result);
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onCheckPassword() throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onCheckPassword.ordinal());
			mEventHandler.sendMessage(m);
		}
		@Override
		public void onUpdatePlayControlInfo(int action) throws RemoteException {
			Message m =mEventHandler.obtainMessage(DISC_CALLBACK_MSG.onUpdatePlayControlInfo.ordinal(),action,0);
			mEventHandler.sendMessage(m);
		}
	};

	// Shared by registration and dispatch. It is an ArrayList, and dispatch and serviceDied hold
	// its monitor while they iterate.
	private List<DiscCallbackListener> mDiscCallBackListenrs = new ArrayList<DiscCallbackListener>();
	
	// contains uses equals, so registering the same listener twice has no effect. Registration
	// order is the order in which listeners are notified.
	public void registerDiscCallBackListenr(DiscCallbackListener mCallBackListenr) {
		synchronized (mCallBackListenr) {
			if (!mDiscCallBackListenrs.contains(mCallBackListenr)) {
				mDiscCallBackListenrs.add(mCallBackListenr);
			}
		}
	}
	
	// Removing a listener that is not registered is a no-op.
	public void unRegisterDiscCallBackListenr(DiscCallbackListener mCallBackListenr) {
		synchronized (mCallBackListenr) {
			if (mDiscCallBackListenrs.contains(mCallBackListenr)) {
				mDiscCallBackListenrs.remove(mCallBackListenr);
			}
       }
    }
	
	/************ 碟机接口 *************/
	/**
	 * 停止播放
	 */
	public boolean reqStop() {
		// Every wrapper below uses the same pattern. It calls the remote method, and if anything
		// throws, such as a RemoteException or a NullPointerException while mDiscService is null,
		// it prints the trace and returns the preset value. Here that value is false, so false
		// means either that the service refused or that it could not be reached.
		boolean requestStop = false;
		try {
			requestStop = mDiscService.reqStop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestStop;
	}
	
	/**
	 * 暂停播放
	 */
	public boolean reqPause() {
		boolean requestPause = false;
		try {
			requestPause =  mDiscService.reqPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestPause;
	}
	
	/**
	 * 继续播放
	 */
	public boolean reqPlay() {
		boolean requestPlay = false;
		try {
			requestPlay = mDiscService.reqPlay();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestPlay;
	} 
	
	/**
	 * 上一曲
	 */
	public boolean reqBackward() {
		boolean requestBackward = false;
		try {
			requestBackward =  mDiscService.reqBackward();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestBackward;
	} 
	
	/**
	 * 下一曲
	 */
	public boolean reqForward() {
		boolean requestForward = false;
		try {
			requestForward = mDiscService.reqForward();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestForward;
	} 
	
	/**
	 * 进度跳转
	 */
	public boolean reqSeek(int time) {
		boolean requestSeek = false;
		try {
			// time is forwarded unchanged, and its unit is whatever the service expects.
			requestSeek = mDiscService.reqSeek(time);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestSeek;
	} 
	
	/**
	 * 快进
	 */
	public boolean reqFastForward() {
		boolean requestFastForward = false;
		try {
			requestFastForward = mDiscService.reqFastForward();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestFastForward;
	}
	
	/**
	 * 快退
	 */
	public boolean reqFastRewind() {
		boolean requestFastRewind = false;
		try {
			requestFastRewind = mDiscService.reqFastRewind();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestFastRewind;
	}
	
	/**
	 * 缩小图片
	 */
	public boolean reqPhotoZoomOut(){
		boolean requestPhotoZoomOut = false;
		try {
			requestPhotoZoomOut = mDiscService.reqPhotoZoomOut();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestPhotoZoomOut;
	}
	
	/**
	 * 放大图片
	 */
	public boolean reqPhotoZoomIn(){
		boolean photoZoomIn = false;
		try {
			photoZoomIn = mDiscService.reqPhotoZoomIn();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return photoZoomIn;
	}
	/**
	 * 向右旋转
	 */
	public boolean reqPhotoRotateRight(){
		boolean photoRotateRight = false;
		try {
			photoRotateRight = mDiscService.reqPhotoRotateRight();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return photoRotateRight;
		
	}
	/**
	 * 向左旋转
	 */
	public boolean reqPhotoRotateLeft(){
		boolean photoRotateLeft = false;
		try {
			photoRotateLeft = mDiscService.reqPhotoRotateLeft();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return photoRotateLeft;
	}
	
	
	// Reports false both when nothing is playing and when the call fails.
	public boolean isPlaying(){
		// 当前播放状态
		boolean isPlaying = false;
		try {
			isPlaying = mDiscService.isPlaying();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isPlaying;
	}
	// Falls back to 0 on failure, whereas getRepeatMode falls back to -1. A caller cannot tell a
	// failed call from a real shuffle mode of 0.
	public int getShuffleMode() {
		// 获取Shuffle模式
		int shuffleMode = 0;
		try {
			shuffleMode = mDiscService.getShuffleMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return shuffleMode;
	}
	
	public int getPBCUserMode(){
		// PBC模式
		int pbcUserMode = 0;
		try {
			pbcUserMode = mDiscService.getPBCUserMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pbcUserMode;
	}
	
	public int getRepeatMode(){
		// 获取循环模式
		int repeatMode = -1;
		// -1 is the failure value here, so it stays apart from ordinary non-negative modes.
		try {
			repeatMode = mDiscService.getRepeatMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return repeatMode;
	}
	public int getDiscType(){
		// 获取碟机类型
		int discType = -1;
		try {
			discType = mDiscService.getDiscType();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return discType;
	}
	
	public int getDiscLoadResult(){
		// 获取碟机读盘状态
		int discLoadResult = -1;
		try {
			// -1 is returned when the load result cannot be read from the service.
			discLoadResult = mDiscService.getDiscLoadResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return discLoadResult;
	}
	
	public boolean isDiscExist(){
		//是否存在碟
		boolean isDiscExist = false;
		try {
			isDiscExist= mDiscService.isDiscExist();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDiscExist;
	}
	
	public boolean reqPlayOrPause(){
		//播放或暂停
		boolean isPlayOrPause = false;
		try {
			isPlayOrPause= mDiscService.reqPlayOrPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isPlayOrPause;
		
	}
	public boolean reqCycleRepeat(){
		//设置循环模式
		boolean isCycleRepeat = false;
		try {
			isCycleRepeat = mDiscService.reqCycleRepeat();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isCycleRepeat;	
	}
	public boolean reqToggleShuffle(){
		//随机播放
		boolean isToggleShuffle = false;
		try {
			isToggleShuffle = mDiscService.reqToggleShuffle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isToggleShuffle;	
	}
	// The coordinate is passed through unchanged. -1 is returned when the call fails.
	public int reqClickDVDMenuItem(int iCoordinate){
		//在DVD主菜单选择菜单项
		int isClickDVDMenuItem = -1;
		try {
			isClickDVDMenuItem = mDiscService.reqClickDVDMenuItem(iCoordinate);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isClickDVDMenuItem;
	}
	
	// Unlike most getters here, a failed call returns 1, the same as a real menu state of 1.
	public int getCurrentDVDMenuState(){
		//获取DVD菜单状态
		int getCurrentDVDMenuState = 1;
		try {
			getCurrentDVDMenuState = mDiscService.getCurrentDVDMenuState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentDVDMenuState;
	}
	
	public int getPlaystate(){
		int getPlaystate = -1;
		try {
			getPlaystate = mDiscService.getPlaystate();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPlaystate;
	}
	
	// On failure the count is 0, which looks the same as an empty list.
	public int getCurFileCount(){
		int getCurFileCount = 0;
		try {
			getCurFileCount = mDiscService.getCurFileCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurFileCount;
	}

	// Void wrappers like this one only print a failure, so the caller gets no signal that the
	// request was lost.
	public void setSelectedItem(int type){
		try {
			mDiscService.setSelectedItem(type);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void sendListHandleMessage(int code){
		try {
			// code is passed straight through, and its meaning is defined by the service.
			mDiscService.sendListHandleMessage(code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
	public boolean reqSetPBCState(){
		boolean isSetPBCState = false;
		try {
			isSetPBCState = mDiscService.reqSetPBCState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSetPBCState;
	}

	public boolean reqSwitchAudioChannel(int mode){
		boolean isSwitchAudioChannel = false;
		try {
			isSwitchAudioChannel = mDiscService.reqSwitchAudioChannel(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSwitchAudioChannel;
	}
	
	public boolean reqGotoTitleMenu(){
		boolean isDiscEjectStateChanged = false;
		try {
			isDiscEjectStateChanged = mDiscService.reqGotoTitleMenu();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDiscEjectStateChanged;
	}
	
	public boolean reqGotoRootMenu(){
		boolean isGotoRootMenu = false;
		try {
			isGotoRootMenu = mDiscService.reqGotoRootMenu();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isGotoRootMenu;
	}
	
	public boolean reqSwitchSubtitle(int subtitle){
		boolean isSwitchSubtitle = false;
		try {
			isSwitchSubtitle = mDiscService.reqSwitchSubtitle(subtitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSwitchSubtitle;
	}
	
	// The parameter is named subtitle but is forwarded as the angle argument of reqSwitchPBCAngle.
	public boolean reqSwitchPBCAngle(int subtitle){
		boolean isSwitchPBCAngle = false;
		try {
			isSwitchPBCAngle = mDiscService.reqSwitchPBCAngle(subtitle);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSwitchPBCAngle;
	}
	
	public boolean reqChapterInfo(){
		boolean isChapterInfo = false;
		try {
			isChapterInfo = mDiscService.reqChapterInfo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isChapterInfo;
	
	}
	
	public boolean reqItemClick(int selected){
		boolean isGotoPlayer = false;
		try {
			isGotoPlayer = mDiscService.reqItemClick(selected);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isGotoPlayer;
	}

	
	public int reqRotateImage(){
		int isRotateImage = -1;
		try {
			isRotateImage = mDiscService.reqRotateImage();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isRotateImage;
	}

	public int setImageViewMode(int iMode){
		int isSetImageViewMode = -1;
		try {
			isSetImageViewMode = mDiscService.setImageViewMode(iMode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSetImageViewMode;
		
	}
	
	// trackIdx is forwarded as is, and -1 reports a failed call.
	public int reqStartRip(int trackIdx){
		int isStartRip = -1;
		try {
			isStartRip = mDiscService.reqStartRip(trackIdx);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isStartRip;
	}
	
	public int reqStopRip(){
		int isStopRip = -1;
		try {
			isStopRip = mDiscService.reqStopRip();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isStopRip;
	}

	public int reqCheckPwdResult(int result){
		int isCheckPwdResult = -1;
		try {
			isCheckPwdResult = mDiscService.reqCheckPwdResult(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isCheckPwdResult;
	}
	
	// Both values are sent in one call, pos first and num second.
	public int reqChooseDigitalNum(int pos,int num){
		int isChooseDigitalNum = -1;
		try {
			isChooseDigitalNum = mDiscService.reqChooseDigitalNum(pos,num);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isChooseDigitalNum;
		
	}
	
	
	// The duration falls back to 0 on failure, like getCurrentTime, so a failed read looks like an
	// empty track.
	public int getDuration(){
		int isDuration = 0;
		try {
			isDuration = mDiscService.getDuration();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDuration;
	}
	
	
	public int gotoUpLevel(){
		int isGotoUpLevel = -1;
		try {
			isGotoUpLevel = mDiscService.gotoUpLevel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isGotoUpLevel;
	}
	
	public boolean isDvp1stPicArrival(){
		boolean isDvp1stPicArrival = false;
		try {
			isDvp1stPicArrival = mDiscService.isDvp1stPicArrival();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDvp1stPicArrival;
		
	}
	

	
	public int getPlayStateNew(){

		int getPlayStateNew = -1;
		try {
			// Calls the service's getPlaystateNew, which is a different remote method from the
			// getPlaystate used by getPlaystate.
			getPlayStateNew = mDiscService.getPlaystateNew();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPlayStateNew;
	}
	
	public int changeCurrentDir(int selected){
		
		int changeCurrentDir = -1;
		try {
			changeCurrentDir = mDiscService.changeCurrentDir(selected);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return changeCurrentDir;
	}
	
	// 0 on failure, consistent with getDuration.
	public int getCurrentTime(){
		int getCurrentTime = 0;
		try {
			getCurrentTime = mDiscService.getCurrentTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentTime;
	}
	
	public int getPreviewPageIndex(){
		int getPreviewPageIndex = -1;
		try {
			getPreviewPageIndex = mDiscService.getPreviewPageIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPreviewPageIndex;
	}

	public int getPreviewPageCount(){
		int getPreviewPageCount = -1;
		try {
			getPreviewPageCount = mDiscService.getPreviewPageCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPreviewPageCount;
	}

	public int getLMClickItemType(){
		int LMClickItemType = -1;
		try {
			LMClickItemType = mDiscService.getLMClickItemType();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return LMClickItemType;
	}
	
	public int getRipProgress(){
		int getRipProgress = -1;
		try {
			getRipProgress = mDiscService.getRipProgress();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getRipProgress;
	}
	
	public int getCurrentDirIndex(){
		int isCurrentDirIndex = -1;
		try {
			isCurrentDirIndex = mDiscService.getCurrentDirIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isCurrentDirIndex;
	}
	
	public int getPicCdPlayState(){
		int iPicCdPlayState = -1;
		try {
			iPicCdPlayState = mDiscService.getPicCdPlayState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iPicCdPlayState;
		
	}
	
	public int getCurrentAudioLanguage(){
		int getCurrentAudioLanguage = -1;
		try {
			getCurrentAudioLanguage = mDiscService.getCurrentAudioLanguage();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentAudioLanguage;
	}
	
	public int getVcdAudioChannelCount(){
		int iVcdAudioChannelCount = -1;
		try {
			iVcdAudioChannelCount = mDiscService.getVcdAudioChannelCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iVcdAudioChannelCount;
	}
	
	public int getVcdCurrentAudioChannel(){
		int iVcdCurrentAudioChannel = -1;
		try {
			iVcdCurrentAudioChannel = mDiscService.getVcdCurrentAudioChannel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iVcdCurrentAudioChannel;
	}
	
	public int getAudioChannelCount(){
		int iAudioChannelCount = -1;
		try {
			iAudioChannelCount = mDiscService.getAudioChannelCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iAudioChannelCount;
	}
	
	public int getCurrentAudioChannel(){
		int iCurrentAudioChannel = -1;
		try {
			iCurrentAudioChannel = mDiscService.getCurrentAudioChannel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iCurrentAudioChannel;
	}
	
	public int getSubTitleCount(){
		int iSubTitleCount = -1;
		try {
			iSubTitleCount = mDiscService.getSubTitleCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iSubTitleCount;
	}
	
	public int getCurrentSubTitle(){
		int iCurrentSubTitle = -1;
		try {
			iCurrentSubTitle = mDiscService.getCurrentSubTitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iCurrentSubTitle;
	}
	
	public int getPlayingIndex(){
		int iPlayingIndex = -1;
		try {
			iPlayingIndex = mDiscService.getPlayingIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iPlayingIndex;
	}
	
	public int getFileIndex(){
		int iFileIndex = -1;
		try {
			iFileIndex = mDiscService.getFileIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iFileIndex;
	}
	
	// The track metadata getters return null on failure, so callers must handle null as well as
	// any empty string the service sends.
	public String getTrackTitle(){
		String getTrackTitle = null;
		try {
			getTrackTitle = mDiscService.getTrackTitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrackTitle;
	}
	
	public String getTrackArtist(){
		String getTrackArtist = null;
		try {
			getTrackArtist = mDiscService.getTrackArtist();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrackArtist;
	}
	
	public String getTrackAlbum(){
		String getTrackAlbum = null;
		try {
			getTrackAlbum = mDiscService.getTrackAlbum();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrackAlbum;
		
	}
	
	public String getTrackGenre(){
		String getTrackGenre = null;
		try {
			getTrackGenre = mDiscService.getTrackGenre();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrackGenre;
	
	}
	
	public String getTrackYear(){
		String getTrackYear = null;
		try {
			getTrackYear = mDiscService.getTrackYear();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrackYear;
	
	}
	
	// Returns the image bytes as received from the service, or null on failure.
	public byte[] getTrackAlbumPic(){
		byte[] getTrackAlbumPic = null;
		try {
			getTrackAlbumPic = mDiscService.getTrackAlbumPic();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrackAlbumPic;
	}
	
	public String getCurrentDir(){
		String getCurrentDir = null;
		try {
			getCurrentDir = mDiscService.getCurrentDir();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentDir;
	}
	
	public int getPbcState(){
		
		int getPbcState = -1;
		try {
			getPbcState = mDiscService.getPbcState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPbcState;
	}
	
	public int getJpegResolution(){
		
		int getJpegResolution = -1;
		try {
			getJpegResolution = mDiscService.getJpegResolution();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getJpegResolution;
	}
	
	// path is sent as given, and -1 signals a failed call.
	public int setRipPath(String path){
		
		int setRipPath = -1;
		try {
			setRipPath = mDiscService.setRipPath(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return setRipPath;
	}
	
	// uTrackNo selects the track whose rip length is requested, and -1 signals a failed call.
	public int getRipTrkLen(int uTrackNo){
		
		int getRipTrkLen = -1;
		try {
			getRipTrkLen = mDiscService.getRipTrkLen(uTrackNo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getRipTrkLen;
	}
	
	public int getTrayState(){
		
		int getTrayState = -1;
		try {
			getTrayState = mDiscService.getTrayState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTrayState;
	}
	
	// The mode is sent as a byte, so callers converting from int must keep it within the byte
	// range.
	public int setPBCUserMode(byte pbcmode){
		
		int setPBCUserMode = -1;
		try {
			setPBCUserMode = mDiscService.setPBCUserMode(pbcmode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return setPBCUserMode;
	}
	
	// -1 is returned when the call fails.
	public int setBaseFileID(int BaseID){
		
		int setBaseFileID = -1;
		try {
			setBaseFileID = mDiscService.setBaseFileID(BaseID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return setBaseFileID;
	}
	
	public int getAudioPlayingDirIndex(){
		int getAudioPlayingDirIndex = -1;
		try {
			getAudioPlayingDirIndex = mDiscService.getAudioPlayingDirIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getAudioPlayingDirIndex;
		
	}
	
	public int getSelectedItem(){
		
		int getSelectedItem = -1;
		try {
			getSelectedItem = mDiscService.getSelectedItem();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getSelectedItem;
	}
	
	public int getCurrentTitle(){
		
		int getCurrentTitle = -1;
		try {
			getCurrentTitle = mDiscService.getCurrentTitle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentTitle;
	}
	
	public int getTitleCount(){
		
		int getTitleCount = -1;
		try {
			getTitleCount = mDiscService.getTitleCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getTitleCount;
	}
	
	public int getCurrentChapter(){
		
		int getCurrentChapter = -1;
		try {
			getCurrentChapter = mDiscService.getCurrentChapter();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentChapter;
	}
	
	public int getChapterCount(){
		
		int getChapterCount = -1;
		try {
			getChapterCount = mDiscService.getChapterCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getChapterCount;
	}
	
	public int getDiscCurrentPlayMode(){
		
		int getDiscCurrentPlayMode = -1;
		try {
			getDiscCurrentPlayMode = mDiscService.getDiscCurrentPlayMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getDiscCurrentPlayMode;
	}
	
	public boolean reqChangedFileMode(int showNum){
		
		boolean reqChangedFileMode = false;
		try {
			reqChangedFileMode = mDiscService.reqChangedFileMode(showNum);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reqChangedFileMode;
	}
	
	// A failed call returns 6 rather than -1, the same value a real file mode of 6 would produce.
	public int getCurrentFileMode(){
		
		int getCurrentFileMode = 6;
		try {
			getCurrentFileMode = mDiscService.getCurrentFileMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentFileMode;
	}
	
	// A true result only means the request was accepted. The list itself arrives later through the
	// onUpdateListData callback.
	public boolean reqDiscListData(){
		
		boolean reqDiscListData = false;
		try {
			reqDiscListData = mDiscService.reqDiscListData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return reqDiscListData;
	}
	
	// Sends the play mode with no result. The current value can be read back with
	// getDiscCurrentPlayMode.
	public void setDiscCurrentPlayMode(int playMode){
		
		try {
			mDiscService.setDiscCurrentPlayMode(playMode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int getAudioCurrentPlayingIndex(){
		
		int getAudioCurrentPlayingIndex = -1;
		try {
			getAudioCurrentPlayingIndex = mDiscService.getAudioCurrentPlayingIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getAudioCurrentPlayingIndex;
	}

	
	// null on failure, like the other String getters except getParentalPassword.
	public String getSoftwareVersion(){
		
		String getSoftwareVersion = null;
		try {
			getSoftwareVersion = mDiscService.getSoftwareVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getSoftwareVersion;
	}
	
	public int getPlayListInfoCurIndex(){
		
		int getPlayListInfoCurIndex = 0;
		try {
			getPlayListInfoCurIndex = mDiscService.getPlayListInfoCurIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPlayListInfoCurIndex;
	}

	public int getPlayListInfoCount(){
		int getPlayListInfoCount = 0;
		try {
			getPlayListInfoCount = mDiscService.getPlayListInfoCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPlayListInfoCount;
	}
	
	// Falls back to 1, not 0 or -1, when the service cannot be reached.
	public int getPlayResult(){
		int getPlayResult = 1;
		try {
			getPlayResult = mDiscService.getPlayResult();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getPlayResult;
	}
	
	// false covers both a refused request and an unreachable service.
	public boolean requestEnableDevice(){
		boolean requestEnableDevices = false;
		try {
			requestEnableDevices = mDiscService.requestEnableDevice();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return requestEnableDevices;
	}
	
	public int getCurrentPlayingFileitem(){
		int getCurrentPlayingFileitem = 0;
		try {
			getCurrentPlayingFileitem = mDiscService.getCurrentPlayingFileitem();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getCurrentPlayingFileitem;
	}
	
	
	// A failure is only printed, so the caller cannot tell whether the password was stored.
	public void setParentalPassword(String password){
		try {
			mDiscService.setParentalPassword(password);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// This getter defaults to an empty string rather than null, so callers can use the result
	// without a null check.
	public String getParentalPassword(){
		String getParentalPassword = "";
		try {
			getParentalPassword = mDiscService.getParentalPassword();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getParentalPassword;
	}
	
	public void requestAudioFocus(){
		try {
			mDiscService.requestAudioFocus();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 0 on failure.
	public int getFastMultipleState(){
		int fastMultipleState = 0;
		try {
			fastMultipleState = mDiscService.getFastMultipleState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fastMultipleState;
	}
	
	public boolean getEjectFlag(){
		boolean getEjectFlag = false;
		try {
			getEjectFlag = mDiscService.getEjectFlag();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getEjectFlag;
	}

	// Sends both bytes in one remote call, whereas setDiscState and setDiscError each send one of
	// them separately.
	public void setDiscStatus(byte status, byte error){
		try {
			mDiscService.setDiscStatus(status,error);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setDiscState(byte status){
		try {
			mDiscService.setDiscState(status);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setDiscError(byte error){
		try {
			mDiscService.setDiscError(error);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// The flag is forwarded as given, and a failure is only printed.
	public void setLoadDisc(boolean status){
		try {
			mDiscService.setLoadDisc(status);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
