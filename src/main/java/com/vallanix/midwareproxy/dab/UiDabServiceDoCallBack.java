/*
 * Relays DAB radio events to every UiDabCallback client held in a RemoteCallbackList supplied by
 * the creator. Each public method follows one pattern: lock this object and then the list, call
 * beginBroadcast to get the client count N, and invoke the same-named callback on clients 0 to
 * N-1. It then logs and skips any client whose call fails, and calls finishBroadcast. Arguments
 * are forwarded unchanged and nothing is returned, so callers cannot tell how many clients were
 * reached.
 */
package com.vallanix.midwareproxy.dab;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.vallanix.midwareproxy.binder.callback.UiDabCallback;

public class UiDabServiceDoCallBack {
	private static final String TAG = "UiDabServiceDoCallBack";
	private static final boolean D = false;
	/**
	 * Shared with the creator. This class only iterates over the list and never adds or removes
	 * entries. A null list would make the first broadcast throw NullPointerException at its
	 * synchronized block.
	 */
	private RemoteCallbackList<UiDabCallback> mServiceCallbacks;
	/**
	 * Prefix for the per-client failure log. Each catch appends N and the index of the failing
	 * client.
	 */
	public static final String ERROR_EXCEPTION_ON_CALLBACK = "Exception on AIDL callback !!! Total number of clients = ";

	/**
	 * Keeps the given reference rather than a copy, so clients later added to the same list are
	 * reached by later broadcasts.
	 */
	public UiDabServiceDoCallBack(
			RemoteCallbackList<UiDabCallback> mServiceCallbacks) {
		Log.e(TAG, "UiServiceDoCallBack() init");
		this.mServiceCallbacks = mServiceCallbacks;
	}

	/**
	 * Every method here locks this object and then the list, always in that order. The list lock
	 * matters because RemoteCallbackList throws IllegalStateException if beginBroadcast is called
	 * again before the previous finishBroadcast, which could happen if other code broadcast over
	 * the same list at the same time.
	 */
	public synchronized void onDabScanStateChanged(int status, int percentage) {
		final int N;
		synchronized (mServiceCallbacks) {
			// 开始一个新的调用序列，并从RemoteCallbackList中检索所有项目。 您必须始终与
			// 相匹配finishBroadcast(). 如果beginBroadcast()返回n,
			// 那么这些项目中的每一个都必须调用getBroadcastItem(i)和getBroadcastCookie(i)
			// 对于知道[0, n-1]范围内的i的值.
			N = mServiceCallbacks.beginBroadcast();
			// N is a snapshot, so a client registered while the loop runs is not called until the
			// next broadcast.
			for (int i = 0; i < N; i++) {
				try {
					// This is a binder call into the client's process. Unless the callback
					// interface is declared oneway, it waits for the client to return while both
					// locks are held, which holds up every other broadcast.
					mServiceCallbacks.getBroadcastItem(i).onDabScanStateChanged(
							status, percentage);
				} catch (RemoteException e) {
					// A failure for one client is logged and the loop goes on. For example, with N
					// = 3 and client 1 gone, the log reads "Total number of clients = 3 Current
					// index = 1", and clients 0 and 2 still get the event.
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			// Must run once after each beginBroadcast before the list can be broadcast again.
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive service label
	public synchronized void retServiceLabel(String serviceLabel) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					// Same per-client failure handling as onDabScanStateChanged. The label string,
					// null or not, is passed on as received.
					mServiceCallbacks.getBroadcastItem(i)
							.retServiceLabel(serviceLabel);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive Ensemble label
	public synchronized void retEnsembleLabel(String ensembleLabel) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retEnsembleLabel(
							ensembleLabel);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive DLS label
	public synchronized void retDLSLabel(String DLSLabel) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retDLSLabel(DLSLabel);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive station label
	public synchronized void retStationLabel(String stationLabel) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retStationLabel(
							stationLabel);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Clear label
	public synchronized void onClearLabel(int label) {
		// label is a mask passed through unchanged. This class does not interpret which bits are
		// set.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onClearLabel(label);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// The signal level of the DAB band
	public synchronized void retSignal(int signalStrength) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					// signalStrength is forwarded as received, with no range check or scaling
					// here.
					mServiceCallbacks.getBroadcastItem(i).retSignal(signalStrength);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * Forwards the band code as a plain int without checking it against any set of known bands.
	 */
	public synchronized void retBand(int band) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retBand(band);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receives the index of the currently playing audio service.
	public synchronized void onPalyingIndexChanged(int index) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onPalyingIndexChanged(
							index);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive a notification that the ptySeek function has started.
	public synchronized void onSeekPtyStart() {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onSeekPtyStart();
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive a notification that the ptySeek function has ended and whether a
	// matching station was found.
	public synchronized void onSeekPtyFinish(boolean isfind) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					// isfind is forwarded unchanged. Nothing here checks that onSeekPtyStart was
					// broadcast first.
					mServiceCallbacks.getBroadcastItem(i).onSeekPtyFinish(isfind);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// onDabBandStateChanged
	public synchronized void onDabBandStateChanged(int BandType) {
		// Reaches clients through onDabBandStateChanged, a callback separate from retBand, even
		// though both forward one int.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDabBandStateChanged(
							BandType);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive DAB TA status updates.
	public synchronized void onDabTaStateChanged(boolean enable) {
		final int N;
		// 开始一个新的调用序列，并从RemoteCallbackList中检索所有项目。您必须始终与
		// 相匹配finishBroadcast(). 如果beginBroadcast()返回n,
		// 那么这些项目中的每一个都必须调用getBroadcastItem(i)和getBroadcastCookie(i)
		// 对于知道[0, n-1]范围内的i的值.
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDabTaStateChanged(
							enable);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive DAB Follow Link state updates
	public synchronized void onDabFollowLinkStateChanged(int flag) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.onDabFollowLinkStateChanged(flag);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive DAB station list.
	public synchronized void retDabCurrentServices(String[] ensembleLabel,
			String[] stationName, String[] itemTitle, int[] carID,
			int[] serviceID, int[] Freq, int[] ptyCode, int[] total) {
		// The eight arrays are passed on as received. This method checks neither their lengths nor
		// nulls, and every client in the loop gets the same array objects.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retDabCurrentServices(
							ensembleLabel, stationName, itemTitle, carID,
							serviceID, Freq, ptyCode, total);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * Same argument list as retDabCurrentServices, delivered through retDabEnsembles so clients
	 * can handle the two replies separately.
	 */
	public synchronized void retDabEnsembles(String[] ensembleLabel,
			String[] stationName, String[] itemTitle, int[] carID,
			int[] serviceID, int[] Freq, int[] ptyCode, int[] total) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retDabEnsembles(
							ensembleLabel, stationName, itemTitle, carID,
							serviceID, Freq, ptyCode, total);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * Same argument shape again, forwarded to the client method retDabEnsServices.
	 */
	public synchronized void retDabEnsServices(String[] ensembleLabel,
			String[] stationName, String[] itemTitle, int[] carID,
			int[] serviceID, int[] Freq, int[] ptyCode, int[] total) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retDabEnsServices(
							ensembleLabel, stationName, itemTitle, carID,
							serviceID, Freq, ptyCode, total);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receive the index of the preset store/recall config notification and
	// service id of the added station,
	public synchronized void onPresetAdd(String ensembleLabel, int serviceID,
			int index) {
		// Arguments reach onPresetAdd by position in the order ensembleLabel, serviceID, index,
		// whatever names the client gives them.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onPresetAdd(ensembleLabel,
							serviceID, index);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receives the index of the store/recall area that the user selects.
	public synchronized void onPresetSelect(int index) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					// index is forwarded as received, with no range check against any number of
					// preset slots.
					mServiceCallbacks.getBroadcastItem(i).onPresetSelect(index);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Receives the ID of the audio service that is about to be played.
	public synchronized void onServiceIDChnaged(int serviceID) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.onServiceIDChnaged(serviceID);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// automatically inform UI the station configuration start
	public synchronized void onAutoStoreStart() {
		// onAutoStoreStart and onAutoStoreFinish are independent broadcasts. Nothing here ensures
		// a finish follows each start, so that ordering is up to the caller.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.onAutoStoreStart();
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// automatically inform UI the station configuration has end
	public synchronized void onAutoStoreFinish() {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onAutoStoreFinish();
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// Start of the traversal over the effective channels.
	public synchronized void onSeekEffectiveChannelStart() {
		// Same rule as the auto-store pair: start and finish of the effective-channel traversal
		// are separate calls that this class does not pair up.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.onSeekEffectiveChannelStart();
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// End of the traversal over the effective channels.
	public synchronized void onSeekEffectiveChannelFinish() {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.onSeekEffectiveChannelFinish();
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	// DAB/FM switch result
	public synchronized void onDigitalFMChange(int digitalMode) {
		// digitalMode is forwarded as an int. This class does not map it to DAB or FM.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).onDigitalFMChange(
							digitalMode);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * Arguments are forwarded by position, so the client receives them in the order station,
	 * shortSname, longSname, Freq, region, acc, ecc, total, regardless of its own parameter names.
	 */
	public synchronized void retDabAllServices(String[] station,
			String[] shortSname, String[] longSname, int[] Freq, int[] region,
			int[] acc,int[] ecc, int[] total) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).retDabAllServices(station,
							shortSname, longSname, Freq, region, acc,ecc, total);
				} catch (RemoteException e) {
					Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + N
							+ " Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/*
	 * 回调预览开始/结束的状态
	 */
	public synchronized void previewStateChanged(int eType, int state) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i).previewStateChanged(eType,
							state);
				} catch (Exception e) {
					Log.e(TAG, "previewFinish " + ERROR_EXCEPTION_ON_CALLBACK + N
							+ "Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/*
	 * TA状态回调
	 */
	public synchronized void taArrived(boolean trafficAnnouncement) {
		// trafficAnnouncement is forwarded unchanged. onDabTaStateChanged is a separate broadcast
		// with its own callback.
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.taArrived(trafficAnnouncement);
				} catch (Exception e) {
					Log.e(TAG, "taArrived " + ERROR_EXCEPTION_ON_CALLBACK + N
							+ "Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}

	/**
	 * The string goes to every client unchanged. Nothing here reads, checks or opens it.
	 */
	public synchronized void imageArrived(String picPathOrData) {
		final int N;
		synchronized (mServiceCallbacks) {
			N = mServiceCallbacks.beginBroadcast();
			for (int i = 0; i < N; i++) {
				try {
					mServiceCallbacks.getBroadcastItem(i)
							.imageArrived(picPathOrData);
				} catch (Exception e) {
					Log.e(TAG, "imageArrived " + ERROR_EXCEPTION_ON_CALLBACK + N
							+ "Current index = " + i);
				}
			}
			mServiceCallbacks.finishBroadcast();
		}
	}
}
