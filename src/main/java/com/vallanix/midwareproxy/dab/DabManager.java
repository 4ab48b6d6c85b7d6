/*
 * Connects in-process listeners to a DAB radio service reached over Binder. App calls go straight
 * to the IDabInterface proxy held in a static field. Each call is wrapped so that a remote
 * failure, or a null proxy, gives a fixed default value instead of an exception. Events come back
 * through a UiDabCallback stub, which packs each one into a Message whose what is the ordinal of a
 * DAB_CALLBACK_MSG constant and posts it to a Handler. The Handler then fans the Message out to
 * every registered DabCallbackListener while holding the list's lock. Construction connects to the
 * service and registers the stub, and it builds the Handler, so getDabManager must first be called
 * on a thread that has a Looper.
 */
package com.vallanix.midwareproxy.dab;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.UiDabCallback;
import com.vallanix.midwareproxy.binder.service.IDabInterface;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The HandlerLeak warning concerns the anonymous Handler subclass below, which keeps an implicit
 * reference to this manager instance.
 */
@SuppressLint({"NewApi", "HandlerLeak"})
public class DabManager extends ServiceConnection{
	private static final String TAG="DabManager";
	// Instance created on the first call to getDabManager and returned by every later call.
	private static DabManager mDabManager = null;
	// Set by getServiceConnection, and null when no binder was obtained. Every forwarding method
	// dereferences it inside a try, so a null here surfaces as that method's default return value.
	private static IDabInterface mDabService = null;
	
	// Event kinds passed from the Binder stub to the Handler. Both sides take Message.what from
	// ordinal(), so inserting or reordering constants stays consistent within this class; only
	// values()[what] in handleMessage maps a number back to a constant.
	private enum DAB_CALLBACK_MSG{
		onDabScanStateChanged,
		onDabFollowLinkChanged,
		retServiceLabel,
		retEnsembleLabel,
		retDLSLabel,
		retStationLabel,
		onClearLabel,
		retSignal,
		retBand,
		onPalyingIndexChanged,
		onSeekPtyStart,
		onSeekPtyFinish,
		onDabBandChanged,
		onDabTaStateChanged,
		retDabCurrentServices,
		retDabEnsembles,
		retDabEnsServices,
		onPresetAdd,
		onPresetSelect,
		onServiceIDChnaged,
		onAutoStoreStart,
		onAutoStoreFinish,
		onSeekEffectiveChannelStart,
		onSeekEffectiveChannelFinish,
		onDigitalFMChange,
		retAllServices,
		previewStateChanged,
		taArrived,
		imageArrived
	}
	// The no-argument Handler binds to the Looper of the thread that constructs DabManager, so
	// every listener callback below runs on that thread and not on a Binder thread; creating it on
	// a thread without a Looper throws a RuntimeException.
	private Handler mEventHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			// One catch covers the whole dispatch. An exception from a listener stops delivery of
			// that message to the listeners after it in the list, but messages that follow are
			// still processed normally.
			try {
				// Turns Message.what back into its constant. A what outside the enum range throws
				// ArrayIndexOutOfBoundsException, which the catch logs, so that message is
				// dropped.
				DAB_CALLBACK_MSG temp = DAB_CALLBACK_MSG.values()[msg.what];
				switch (temp) {
					case onDabScanStateChanged:
						// Each case holds the list's lock for its whole loop, so register or
						// unregister calls from other threads wait until the event has reached
						// every listener. Scan events carry flag in arg1 and progress in arg2.
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).onDabScanStateChanged(msg.arg1, msg.arg2);
							}						
						}
						break;
					case onDabFollowLinkChanged:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).onDabFollowLinkStateChanged(msg.arg1);
							}
						}
						break;
					case retServiceLabel:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								// String events travel in msg.obj; toString() on a null label
								// throws, and the catch then drops the event for all listeners.
								mDabCallBackListenrs.get(i).retServiceLabel(msg.obj.toString());
							}
						}
						break;
					case retEnsembleLabel:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).retEnsembleLabel(msg.obj.toString());
							}
						}
						break;
					case retDLSLabel:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).retDLSLabel(msg.obj.toString());
							}
						}
						break;
					case retStationLabel:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).retStationLabel(msg.obj.toString());
							}
						}
						break;
					case onClearLabel:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								// Integer events read arg1; the stub puts 0 in arg2, and obj is
								// unused.
								mDabCallBackListenrs.get(i).onClearLabel((int)msg.arg1);
							}
						}
						break;
					case retSignal:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).retSignal((int)msg.arg1);
							}
						}
						break;
					case retBand:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).retBand((int)msg.arg1);
							}
						}
						break;
					case onPalyingIndexChanged:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).onPalyingIndexChanged((int)msg.arg1);
							}
						}
						break;
					case onSeekPtyStart:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								mDabCallBackListenrs.get(i).onSeekPtyStart();
							}
						}
						break;
					case onSeekPtyFinish:
						synchronized (mDabCallBackListenrs) {
							for(int i=0;i<mDabCallBackListenrs.size();i++){
								// The success flag travels in the message's Bundle under the key
								// isSuccess, which onSeekPtyFinish in the stub writes.
								boolean isSuccess = msg.getData().getBoolean("isSuccess");
								mDabCallBackListenrs.get(i).onSeekPtyFinish(isSuccess);
							}
						}
						break;
					case onDabBandChanged:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onDabBandStateChanged(msg.arg1);
								}
							}
						}
						break;
					case onDabTaStateChanged:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// The stub encodes the boolean as 1 or 0 in arg1, so any other
									// value would read here as false.
									mDabCallBackListenrs.get(i).onDabTaStateChanged(msg.arg1==1?true:false);
								}
							}
						}
						break;
					case retDabCurrentServices:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// The eight arrays are read from the Bundle with the _c keys
									// the stub wrote, and a missing key gives null for that
									// argument. Each list event has its own suffix (_c, _e, _es,
									// _as), so renaming a key on one side needs the same change on
									// the other.
									mDabCallBackListenrs.get(i).retDabCurrentServices(
											msg.getData().getStringArray("stationName_c"),
											msg.getData().getStringArray("ensembleLabel_c"),
											msg.getData().getStringArray("serviceLable_c"),
											msg.getData().getIntArray("itemIndex_c"),
											msg.getData().getIntArray("serviceIndexInDb_c"),
											msg.getData().getIntArray("firstServiceIndexInDb_c"),
											msg.getData().getIntArray("totalServiceInEns_c"),
											msg.getData().getIntArray("totalServiceInDb_c")
									);
								}
							}
						}
						break;
					case retDabEnsembles:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).retDabEnsembles(
											msg.getData().getStringArray("stationName_e"),
											msg.getData().getStringArray("ensembleLabel_e"),
											msg.getData().getStringArray("serviceLable_e"),
											msg.getData().getIntArray("itemIndex_e"),
											msg.getData().getIntArray("serviceIndexInDb_e"),
											msg.getData().getIntArray("firstServiceIndexInDb_e"),
											msg.getData().getIntArray("totalServiceInEns_e"),
											msg.getData().getIntArray("totalServiceInDb_e")
									);
								}
							}
						}
						break;
					case retDabEnsServices:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// Reads the _es keys from retDabEnsServices and calls the
									// listener method retDabEnsService, whose name differs from
									// the stub method's.
									mDabCallBackListenrs.get(i).retDabEnsService(
											msg.getData().getStringArray("stationName_es"),
											msg.getData().getStringArray("ensembleLabel_es"),
											msg.getData().getStringArray("serviceLable_es"),
											msg.getData().getIntArray("itemIndex_es"),
											msg.getData().getIntArray("serviceIndexInDb_es"),
											msg.getData().getIntArray("firstServiceIndexInDb_es"),
											msg.getData().getIntArray("totalServiceInEns_es"),
											msg.getData().getIntArray("totalServiceInDb_es")
									);
								}
							}
						}
						break;
					case onPresetAdd:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// The stub packs the label into obj, the service ID into arg1
									// and the index into arg2. For example, label "A", ID 5 and
									// index 2 arrive here as obj "A", arg1 5 and arg2 2, and are
									// passed in that order.
									mDabCallBackListenrs.get(i).onPresetAdd(
										msg.obj.toString(),msg.arg1,msg.arg2
									);
								}
							}
						}
						break;
					case onPresetSelect:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onPresetSelect(msg.arg1);
								}
							}
						}
						break;
					case onServiceIDChnaged:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onServiceIDChnaged(msg.arg1);
								}
							}
						}
						break;
					case onAutoStoreStart:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onAutoStoreStart();
								}
							}
						}
						break;
					case onAutoStoreFinish:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onAutoStoreFinish();
								}
							}
						}
						break;
					case onSeekEffectiveChannelStart:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onSeekEffectiveChannelStart();
								}
							}
						}
						break;
					case onSeekEffectiveChannelFinish:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onSeekEffectiveChannelFinish();
								}
							}
						}
						break;
					case onDigitalFMChange:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									mDabCallBackListenrs.get(i).onDigitalFMChange(msg.arg1);
								}
							}
						}
						break;
					case retAllServices:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// The message kind is retAllServices, the keys carry the _as
									// suffix, and the listener method is retDabAllServices.
									mDabCallBackListenrs.get(i).retDabAllServices(
											msg.getData().getStringArray("stationName_as"),
											msg.getData().getStringArray("ensembleLabel_as"),
											msg.getData().getStringArray("serviceLable_as"),
											msg.getData().getIntArray("itemIndex_as"),
											msg.getData().getIntArray("serviceIndexInDb_as"),
											msg.getData().getIntArray("firstServiceIndexInDb_as"),
											msg.getData().getIntArray("totalServiceInEns_as"),
											msg.getData().getIntArray("totalServiceInDb_as")
									);
								}
							}
						}
						break;
					case previewStateChanged:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// Type is in arg1 and state in arg2. The stub does not
									// coalesce these messages, so every one it posts is delivered.
									mDabCallBackListenrs.get(i).previewStateChanged(msg.arg1, msg.arg2);
								}
							}
						}				
						break;
					case taArrived:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// Casting obj to boolean unboxes it; a null obj would throw,
									// and the catch would drop the event.
									mDabCallBackListenrs.get(i).taArrived((boolean)msg.obj);;
								}
							}
						}
						break;
					case imageArrived:
						{
							synchronized (mDabCallBackListenrs) {
								for(int i=0;i<mDabCallBackListenrs.size();i++){
									// obj holds the image path string exactly as the service sent
									// it.
									mDabCallBackListenrs.get(i).imageArrived((String)msg.obj);;
								}
							}
						}
						break;
					default:
						break;

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		};	
	};
	
	// Binder-side receiver that is registered with the service. Its methods run on Binder threads,
	// so they only pack arguments into a Message and post it to mEventHandler, and the listener
	// calls happen on the Handler's thread. Exceptions are caught and logged, so none propagates
	// back across the Binder call.
	private UiDabCallback mDabCallback = new UiDabCallback.Stub() {
		
		// Most stub methods first remove any pending message of the same kind, so a burst
		// collapses to its newest event. For example, if progress 10, 20 and 30 all arrive before
		// the Handler runs, listeners see only 30. previewStateChanged, taArrived and imageArrived
		// skip this removal, so each of their events is queued.
		@Override
		public void onDabScanStateChanged(int flag, int progress)
				throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onDabScanStateChanged.ordinal());
				// flag becomes arg1 and progress becomes arg2, and the null obj leaves the message
				// without a payload object.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onDabScanStateChanged.ordinal(), flag, progress,null);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void retServiceLabel(String label) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retServiceLabel.ordinal());
				// Label text goes in obj; the Handler converts it back with toString().
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retServiceLabel.ordinal(),label);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void retEnsembleLabel(String label) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retEnsembleLabel.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retEnsembleLabel.ordinal(),label);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		@Override
		public void retDLSLabel(String label) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retDLSLabel.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retDLSLabel.ordinal(),label);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void retStationLabel(String label) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retStationLabel.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retStationLabel.ordinal(),label);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onClearLabel(int labelType) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onClearLabel.ordinal());
				// The integer payload goes in arg1 with arg2 set to 0, the layout every single-int
				// event here uses.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onClearLabel.ordinal(),labelType,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void retSignal(int signal) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retSignal.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retSignal.ordinal(),signal,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void retBand(int band) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retBand.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retBand.ordinal(),band,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onPalyingIndexChanged(int index) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onPalyingIndexChanged.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onPalyingIndexChanged.ordinal(),index,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onSeekPtyStart() throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onSeekPtyStart.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onSeekPtyStart.ordinal());
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onSeekPtyFinish(boolean isSuccess) throws RemoteException {
			try {
				// Only the newest pending seek-finish survives, and its boolean goes into a fresh
				// Bundle rather than into arg1.
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onSeekPtyFinish.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onSeekPtyFinish.ordinal());
				Bundle bd = new Bundle();
				bd.putBoolean("isSuccess", isSuccess);
				msg.setData(bd);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onDabBandStateChanged(int band) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onDabBandChanged.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onDabBandChanged.ordinal(),band,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onDabTaStateChanged(boolean enable) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onDabTaStateChanged.ordinal());
				// Encodes true as 1 and false as 0; the onDabTaStateChanged case in handleMessage
				// reverses this.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onDabTaStateChanged.ordinal(),enable?1:0,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void retDabCurrentServices(String[] stationName,
				String[] ensembleLabel, String[] serviceLable, int[] itemIndex,
				int[] serviceIndexInDb, int[] firstServiceIndexInDb,
				int[] totalServiceInEns, int[] totalServiceInDb)
				throws RemoteException {
			try {
				// Replaces any pending current-services message, then stores the eight arrays
				// under the _c keys in a new Bundle attached to the message.
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retDabCurrentServices.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retDabCurrentServices.ordinal());
				Bundle bd = new Bundle();
				bd.putStringArray("stationName_c", stationName);
				bd.putStringArray("ensembleLabel_c", ensembleLabel);
				bd.putStringArray("serviceLable_c", serviceLable);
				bd.putIntArray("itemIndex_c", itemIndex);
				bd.putIntArray("serviceIndexInDb_c", serviceIndexInDb);
				bd.putIntArray("firstServiceIndexInDb_c", firstServiceIndexInDb);
				bd.putIntArray("totalServiceInEns_c", totalServiceInEns);
				bd.putIntArray("totalServiceInDb_c", totalServiceInDb);
				msg.setData(bd);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void retDabEnsembles(String[] stationName,
				String[] ensembleLabel, String[] serviceLable, int[] itemIndex,
				int[] serviceIndexInDb, int[] firstServiceIndexInDb,
				int[] totalServiceInEns, int[] totalServiceInDb)
				throws RemoteException {
			try {
				// Same packing as retDabCurrentServices, but with _e keys, which the
				// retDabEnsembles case reads back.
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retDabEnsembles.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retDabEnsembles.ordinal());
				Bundle bd = new Bundle();
				bd.putStringArray("stationName_e", stationName);
				bd.putStringArray("ensembleLabel_e", ensembleLabel);
				bd.putStringArray("serviceLable_e", serviceLable);
				bd.putIntArray("itemIndex_e", itemIndex);
				bd.putIntArray("serviceIndexInDb_e", serviceIndexInDb);
				bd.putIntArray("firstServiceIndexInDb_e", firstServiceIndexInDb);
				bd.putIntArray("totalServiceInEns_e", totalServiceInEns);
				bd.putIntArray("totalServiceInDb_e", totalServiceInDb);
				msg.setData(bd);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void retDabEnsServices(String[] stationName,
				String[] ensembleLabel, String[] serviceLable, int[] itemIndex,
				int[] serviceIndexInDb, int[] firstServiceIndexInDb,
				int[] totalServiceInEns, int[] totalServiceInDb)
				throws RemoteException {
			try {
				// Same packing with _es keys, which the retDabEnsServices case reads back.
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retDabEnsServices.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retDabEnsServices.ordinal());
				Bundle bd = new Bundle();
				bd.putStringArray("stationName_es", stationName);
				bd.putStringArray("ensembleLabel_es", ensembleLabel);
				bd.putStringArray("serviceLable_es", serviceLable);
				bd.putIntArray("itemIndex_es", itemIndex);
				bd.putIntArray("serviceIndexInDb_es", serviceIndexInDb);
				bd.putIntArray("firstServiceIndexInDb_es", firstServiceIndexInDb);
				bd.putIntArray("totalServiceInEns_es", totalServiceInEns);
				bd.putIntArray("totalServiceInDb_es", totalServiceInDb);
				msg.setData(bd);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPresetAdd(String serLabel, int serID, int index)
				throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onPresetAdd.ordinal());
				// serID becomes arg1, index becomes arg2 and the label becomes obj, the positions
				// the onPresetAdd case expects.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onPresetAdd.ordinal(),serID,index,serLabel);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPresetSelect(int index) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onPresetSelect.ordinal());
				// The preset index is in arg1; a newer selection replaces an unhandled older one.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onPresetSelect.ordinal(),index,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceIDChnaged(int serviceID) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onServiceIDChnaged.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onServiceIDChnaged.ordinal(),serviceID,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onAutoStoreStart() throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onAutoStoreStart.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onAutoStoreStart.ordinal());
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onAutoStoreFinish() throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onAutoStoreFinish.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onAutoStoreFinish.ordinal());
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onSeekEffectiveChannelStart() throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onSeekEffectiveChannelStart.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onSeekEffectiveChannelStart.ordinal());
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onSeekEffectiveChannelFinish() throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onSeekEffectiveChannelFinish.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onSeekEffectiveChannelFinish.ordinal());
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onDabFollowLinkStateChanged(int state)
				throws RemoteException {
			try {
				// Posted under onDabFollowLinkChanged, whose Handler case calls the listener's
				// onDabFollowLinkStateChanged with state from arg1.
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onDabFollowLinkChanged.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onDabFollowLinkChanged.ordinal(),state,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onDigitalFMChange(int isDigital) throws RemoteException {
			try {
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.onDigitalFMChange.ordinal());
				// isDigital is an int and goes through arg1 unchanged; no boolean conversion
				// happens here or in the Handler.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.onDigitalFMChange.ordinal(),isDigital,0);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void retDabAllServices(String[] stationName,
				String[] ensembleLabel, String[] serviceLable, int[] itemIndex,
				int[] serviceIndexInDb, int[] firstServiceIndexInDb,
				int[] totalServiceInEns, int[] totalServiceInDb)
				throws RemoteException {
			try {
				// Posted under the retAllServices constant with _as keys.
				mEventHandler.removeMessages(DAB_CALLBACK_MSG.retAllServices.ordinal());
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.retAllServices.ordinal());
				Bundle bd = new Bundle();
				bd.putStringArray("stationName_as", stationName);
				bd.putStringArray("ensembleLabel_as", ensembleLabel);
				bd.putStringArray("serviceLable_as", serviceLable);
				bd.putIntArray("itemIndex_as", itemIndex);
				bd.putIntArray("serviceIndexInDb_as", serviceIndexInDb);
				bd.putIntArray("firstServiceIndexInDb_as", firstServiceIndexInDb);
				bd.putIntArray("totalServiceInEns_as", totalServiceInEns);
				bd.putIntArray("totalServiceInDb_as", totalServiceInDb);
				msg.setData(bd);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void previewStateChanged(int type, int state) {
			try {
				// Without removeMessages, consecutive preview changes all reach listeners, in the
				// order they were posted.
				Message msg = mEventHandler.obtainMessage(DAB_CALLBACK_MSG.previewStateChanged.ordinal(), type, state);
				mEventHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void taArrived(boolean isTAArrived) throws RemoteException {
			try {
				// Passing an object to obtainMessage boxes the boolean into obj, and sendToTarget
				// posts the message to mEventHandler.
				mEventHandler.obtainMessage(DAB_CALLBACK_MSG.taArrived.ordinal(),isTAArrived).sendToTarget();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void imageArrived(String imagePath) throws RemoteException {
			try {
				// The path string goes in obj; each call is queued with no coalescing.
				mEventHandler.obtainMessage(DAB_CALLBACK_MSG.imageArrived.ordinal(),imagePath).sendToTarget();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	};
	
	// Builds the instance on the first call. That first call also connects to the service and
	// creates the Handler on the calling thread's Looper.
	public static DabManager getDabManager(){
		if(mDabManager == null){
			mDabManager = new DabManager();
		}
		return mDabManager;
	}
	
   // Connects once during construction and ignores the boolean result, so a failed connection
   // leaves mDabService null until getServiceConnection runs again.
   private DabManager() {
	  getServiceConnection();
   }

	// Supplies a fixed name string to the ServiceConnection base class.
	@Override
	public String getServiceName() {
		return "vallanix.dab";
	}

	// Gets a binder from the base class's connectService, wraps it in the IDabInterface proxy and
	// registers mDabCallback. Returns true whenever a binder was obtained, even if registration
	// threw. A null binder clears mDabService and returns false.
	@Override
	public boolean getServiceConnection() {
		IBinder service = super.connectService();
		boolean mConnected = false;
		if (service != null) {
			mDabService = IDabInterface.Stub.asInterface(service);
			try {
				// Registration has to follow asInterface because it is a call on the new proxy.
				// Without it the service has no stub to call, and mEventHandler never gets an
				// event.
				mDabService.registerDabCallback(mDabCallback);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.e(TAG, "DabService connected1:");
			mConnected = true;
		} else {
			mDabService = null;
			Log.e(TAG, "DabService not connected:");
		}
		return mConnected;
	}

	// Adds nothing to the base class's behaviour.
	@Override
	public void serviceReConnected() {
		super.serviceReConnected();
	}


	// Notifies listeners directly on the calling thread rather than through mEventHandler, and
	// holds the list's lock during the loop.
	@Override
	public void serviceDied() {
		synchronized (mDabCallBackListenrs) {
			for(int i=0;i<mDabCallBackListenrs.size();i++){
				mDabCallBackListenrs.get(i).onServiceDied();
			}
		}
	}
	// Shared by the Handler, serviceDied and the register methods, and every access synchronizes
	// on the list itself. It is initialised before the constructor body runs, so it exists before
	// the stub is registered and any event can arrive.
	private  List<DabCallbackListener> mDabCallBackListenrs = new ArrayList<DabCallbackListener>();;
	// Adds the listener only if the list does not already contain an equal one, so registering
	// twice still gives one notification per event.
	public void registerDabCallBackListenr(DabCallbackListener mDabCallBackListenr){
		synchronized (mDabCallBackListenrs) {
			if(!mDabCallBackListenrs.contains(mDabCallBackListenr)){
				mDabCallBackListenrs.add(mDabCallBackListenr);
			}
		}
	}
	
	// Removes the listener if present; a listener that was never registered is ignored.
	public void unRegisterDabCallBackListenr(DabCallbackListener mDabCallBackListenr){
		synchronized (mDabCallBackListenrs) {
			if(mDabCallBackListenrs.contains(mDabCallBackListenr)){
				mDabCallBackListenrs.remove(mDabCallBackListenr);
			}
		}
	}
	
	
	
	// The public forwarding methods share one pattern, apart from testTA and getImagePath. Each
	// calls the remote method, and on any exception, including a NullPointerException from a null
	// mDabService, it logs the error and returns the preset default. List data reaches callers
	// only through listener callbacks, because these methods return just a boolean.
	public boolean scanService(){
		boolean ret = false;
		try {
			ret = mDabService.scanService();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean autoStore(){
		boolean ret = false;
		try {
			ret = mDabService.autoStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// upOrDown goes through unchanged; its encoding is whatever the service accepts.
	public boolean seekAllService(int upOrDown){
		boolean ret = false;
		try {
			ret = mDabService.seekAllService(upOrDown);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	public boolean seekCurrentService(int upOrDown){
		boolean ret = false;
		try {
			ret = mDabService.seekCurrentService(upOrDown);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean seekManualService(int upOrDown){
		boolean ret = false;
		try {
			ret = mDabService.seekManualService(upOrDown);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean seekPTYService(int index){
		boolean ret = false;
		try {
			ret = mDabService.seekPTYService(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// String getters return null when the call fails or no service is bound, so callers must
	// handle null.
	public String getStationLabel(){
		String ret = null;
		try {
			ret = mDabService.getStationLabel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	public String getServiceLabel(){
		String ret = null;
		try {
			ret = mDabService.getServiceLabel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getEnsembleLabel(){
		String ret = null;
		try {
			ret = mDabService.getEnsembleLabel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getDlsLabel(){
		String ret = null;
		try {
			ret = mDabService.getDlsLabel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getVersion(){
		String ret = null;
		try {
			ret = mDabService.getVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean setBand(int band){
		boolean ret = false;
		try {
			ret = mDabService.setBand(band);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Forwards to reqDabEnsembleServices and returns only that call's boolean, not a list of
	// services.
	public boolean getEnsembleServices(int ensembleIndex){
		boolean ret = false;
		try {
			ret = mDabService.reqDabEnsembleServices(ensembleIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
		
	}
	
	// index and mode go through unchanged, in the same order.
	public boolean playServiceByIndex(int index, int mode){
		boolean ret = false;
		try {
			ret = mDabService.playServiceByIndex(index, mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean seekEffectiveChannel(int upOrDown){
		boolean ret = false;
		try {
			ret = mDabService.seekEffectiveChannel(upOrDown);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean cancelSeekEffectiveChannel(){
		boolean ret = false;
		try {
			ret = mDabService.cancelSeekEffectiveChannel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public boolean cancelScanServices(){
		boolean ret = false;
		try {
			ret = mDabService.cancelScanServices();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// Falls back to 2 when the call fails, unlike the index getters below, which fall back to -1.
	public int getBand(){
		int ret = 2;
		try {
			ret = mDabService.getBand();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean isTaEnable(){
		boolean state = false;
		try {
			state = mDabService.isTaEnable();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	// Returns the service's result for the request, or false if the call fails.
	public boolean setTaEnable(boolean enable){
		boolean state = false;
		try {
			state = mDabService.setTaEnable(enable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	
	// Keeps the upOrDown-then-index argument order of the remote seekPresetService.
	public boolean seekPresetService(int upOrDown,int index){
		boolean state = false;
		try {
			state = mDabService.seekPresetService(upOrDown, index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	public boolean reqDabCurrentServices(int type){
		boolean state = false;
		try {
			state = mDabService.reqDabCurrentServices(type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	public boolean reqDabAllEnsembles(){
		boolean state = false;
		try {
			state = mDabService.reqDabAllEnsembles();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	// Returns -1 when the call fails or no service is bound.
	public int getCurrentEnsembleIndex(){
		int index = -1;
		try {
			index = mDabService.getCurrentEnsembleIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return index;
	}
	
	public int getCurrentServiceIndex(){
		int index = -1;
		try {
			index = mDabService.getCurrentServiceIndex();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return index;
	}
	
	public boolean addServiceToPreset(int index){
		boolean state = false;
		try {
			state = mDabService.addServiceToPreset(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	public boolean playPresetService(int index){
		boolean state = false;
		try {
			state = mDabService.playPresetService(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	public int getCurrentServiceID(){
		int id = -1;
		try {
			id = mDabService.getCurrentServiceID();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}
	
	public boolean getSeekEffectiveChannelStatus(){
		boolean state = false;
		try {
			state = mDabService.getSeekEffectiveChannelState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
		
	}
	
	public boolean getScanServicesStatus(){
		boolean state = false;
		try {
			state = mDabService.getScanServiceState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	public boolean getAutoStoreStatus(){
		boolean state = false;
		try {
			state = mDabService.getAutoStoreState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
	// Returns -1 on failure, which keeps a failure apart from a real count of zero.
	public int getTotalServices(){
		int total = -1;
		try {
			total = mDabService.getTotalService();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return total;
	}
	
	public boolean setFollowLinkState(int mode){
		boolean ret = false;
		try {
			ret = mDabService.setFollowLinkState(mode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	// Returns 0 on failure.
	public int getFollowLinkState(){
		int mode = 0;
		try {
			mode = mDabService.getFollowLinkState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mode;
	}

	public boolean getIsServiceFirstStart(){
		boolean ret = false;
		try {
			ret = mDabService.getIsServiceFirstStart();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// The remote method is named seekCurrentEnsembles, in the plural; upOrDown goes through
	// unchanged.
	public boolean seekCurrentEnsemble(int upOrDown){
		boolean ret = false;
		try {
			ret = mDabService.seekCurrentEnsembles(upOrDown);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean reqDabAllServices(){
		boolean state = false;
		try {
			state = mDabService.reqDabAllServices();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	public boolean previewServices(int flag){
		boolean state = false;
		try {
			state = mDabService.previewServices(flag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	// This method catches only RemoteException, so if mDabService is null, a NullPointerException
	// reaches the caller instead of producing false.
	public boolean testTA(boolean arrived){
		boolean ret = false;
		try {
			ret = mDabService.testTAArrived(arrived);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return ret;
	}

	// Returns 1 on failure, unlike most int getters here, which use -1 or 0.
	public int getPlayMode(){
		int state = 1;
		try {
			state = mDabService.getPlayMode();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	public int getSelectedPreset(){
		int preset = -1;
		try {
			preset = mDabService.getSelectedPreset();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return preset;
	}

	public int getPreviewState(){
		int state = 0;
		try {
			state = mDabService.getPreviewState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	// Hands the first DAB module firmware file found on the external SD card to the service.
	public boolean beginUpdate(){
		boolean ret = false;
		try {
			// The with-slideshow file is checked first, so if both files exist only that one is
			// sent. If neither exists, the service is not called.
			File fileWithSlideshow = new File("/mnt/sdcard/external_sd/DAB_Module_With_Slideshow.fsapi");
			File fileWithoutSlideshow = new File("/mnt/sdcard/external_sd/DAB_Module_Without_Slideshow.fsapi");
			if(fileWithSlideshow.exists()){
				mDabService.beginUpdate(fileWithSlideshow.getAbsolutePath());
			}else if(fileWithoutSlideshow.exists()){
				mDabService.beginUpdate(fileWithoutSlideshow.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	public boolean isTAArrived(){
		boolean ret = false;
		try {
			ret = mDabService.isTAArrived();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// Returns null when the call fails or no service is bound.
	public String getImagePath(){
		String path = null;
		try {
			path = mDabService.getImagePath();
		} catch (Exception e) {

		}
		return path;
	}

}
