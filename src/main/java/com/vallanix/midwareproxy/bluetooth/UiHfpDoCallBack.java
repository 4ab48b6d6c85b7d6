/*
 * Relays hands-free profile events to every UI callback in a RemoteCallbackList supplied by the
 * constructor. Each public method runs under the instance lock and then the list's monitor. It
 * opens a broadcast, calls the method of the same name on each registered callback, walking
 * indexes from the last one down to zero, and closes the broadcast. The arguments are passed
 * through without any checks or conversion. A RemoteException from one callback is printed, and
 * delivery continues to the remaining ones. Broadcasts on this list are serialized through its
 * monitor, so events are not interleaved.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import nfore.android.bt.servicemanager.HfpErrorInfo;
import nfore.android.bt.servicemanager.HfpPhoneNumberInfo;
import nfore.android.bt.servicemanager.HfpStatusInfo;
import nfore.android.bt.servicemanager.UiHfpCallback;

public class UiHfpDoCallBack {
	private static final String TAG = "Service_HfpDoCallBack";
	private static final boolean D = false;

	/**
	 * The list belongs to the code that registers the callbacks. Only the reference is kept here,
	 * so later registrations are seen by later broadcasts.
	 */
	private RemoteCallbackList<UiHfpCallback> mHfpCallbacks;

	/**
	 * Logs at error level on every construction, and stores the given list without copying it.
	 */
	public UiHfpDoCallBack(final RemoteCallbackList<UiHfpCallback> hfpCallbacks) {
		Log.e(TAG, "UiHfpDoCallBack() init");
		mHfpCallbacks = hfpCallbacks;
	}

	/**
	 * Forwards prevState and newState exactly as received. Equal values are still broadcast.
	 */
	public synchronized void onHfpStateChanged(final String devAddr,
			final int prevState, final int newState) {
		synchronized (mHfpCallbacks) {
			// The count reflects the callbacks present when the broadcast opens. Callbacks
			// registered or removed meanwhile are handled on the next broadcast.
			final int mN = mHfpCallbacks.beginBroadcast();

			// The index is decremented inside the try before use. With a count of 2, callbacks 1
			// and then 0 are called, and with a count of 0 none are.
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpStateChanged(
							devAddr, prevState, newState);
				} catch (final RemoteException e) {
					// Catching per callback keeps one unreachable client from blocking the others.
					e.printStackTrace();
				}
			}
			// Must follow every beginBroadcast, because the list accepts no new broadcast until
			// this is called.
			mHfpCallbacks.finishBroadcast();
		}
	}

	public synchronized void onHfpCallStateChanged(final String devAddr,
			final int oldState, final int newState) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpCallStateChanged(
							devAddr, oldState, newState);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	public synchronized void onHfpMuteStateChanged(final String devAddr,
			final int prevMuteState, final int newMuteState) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpMuteStateChanged(
							devAddr, prevMuteState, newMuteState);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	public synchronized void onHfpMicSelectionChanged(final String devAddr,
			final int prevSelected, final int newSelected) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpMicSelectionChanged(
							devAddr, prevSelected, newSelected);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * The microphone volumes arrive as strings and are forwarded without parsing.
	 */
	public synchronized void onHfpMicVolumeChanged(final String devAddr,
			final String oldMicVolume, final String newMicVolume) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpMicVolumeChanged(
							devAddr, oldMicVolume, newMicVolume);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * Like the microphone volume method, this relays speaker volumes as strings, passing the old
	 * and new values in that order.
	 */
	public synchronized void onHfpSpeakerVolumeChanged(final String devAddr,
			final String oldSpeakerVolume, final String newSpeakerVolume) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpSpeakerVolumeChanged(devAddr,
									oldSpeakerVolume, newSpeakerVolume);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * The same HfpStatusInfo reference is given to each callback in turn.
	 */
	public synchronized void retHfpRemoteDeviceInfo(final String devAddr,
			final HfpStatusInfo hfpStatusInfo) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).retHfpRemoteDeviceInfo(
							devAddr, hfpStatusInfo);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * Passes devAddr, mode, format and operator to each callback in the order received.
	 */
	public synchronized void retHfpRemoteDeviceNetworkOperator(
			final String devAddr, final String mode, final int format,
			final String operator) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.retHfpRemoteDeviceNetworkOperator(devAddr, mode,
									format, operator);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * Forwards number, type and service together for a single subscriber entry per call.
	 */
	public synchronized void retHfpRemoteDeviceSubscriberNumber(
			final String devAddr, final String number, final int type,
			final int service) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.retHfpRemoteDeviceSubscriberNumber(devAddr,
									number, type, service);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * The same list reference goes to every callback, and nothing here inspects its entries or its
	 * size.
	 */
	public synchronized void onHfpRemoteDevicePhoneNumberChanged(
			final String devAddr,
			final List<HfpPhoneNumberInfo> dialingPhoneNumberInfoList) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpRemoteDevicePhoneNumberChanged(devAddr,
									dialingPhoneNumberInfoList);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * errorInfo is passed through as an HfpErrorInfo object, not split into fields.
	 */
	public synchronized void onHfpErrorResponse(final String devAddr,
			final HfpErrorInfo errorInfo) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();

			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpErrorResponse(
							devAddr, errorInfo);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * This follows the same prev/new pattern as onHfpStateChanged, but for the SCO link state.
	 */
	public synchronized void onHfpScoStateChanged(final String devAddr,
			final int prevState, final int newState) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpScoStateChanged(
							devAddr, prevState, newState);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	public synchronized void onHfpAtDownloadPhonebookStateChanged(
			final String devAddr, final int prevState, final int newState) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpAtDownloadPhonebookStateChanged(devAddr,
									prevState, newState);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * Unlike the phonebook download method above it, this one carries only the new state.
	 */
	public synchronized void onHfpAtDownloadSMSStateChanged(
			final String devAddr, final int newState) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpAtDownloadSMSStateChanged(devAddr, newState);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * The four status values are forwarded as given. newStatus is not checked against maxStatus or
	 * minStatus here.
	 */
	public synchronized void onHfpRemoteDeviceBatteryStatusChanged(
			final String devAddr, final int prevStatus, final int newStatus,
			final int maxStatus, final int minStatus) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpRemoteDeviceBatteryStatusChanged(devAddr,
									prevStatus, newStatus, maxStatus,
									minStatus);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * This relays signal status with the same four-value layout as the battery method.
	 */
	public synchronized void onHfpRemoteDeviceSignalStatusChanged(
			final String devAddr, final int prevStatus, final int newStatus,
			final int maxStatus, final int minStatus) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpRemoteDeviceSignalStatusChanged(devAddr,
									prevStatus, newStatus, maxStatus,
									minStatus);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * Carries a single boolean instead of a prev/new pair.
	 */
	public synchronized void onHfpRemoteDeviceServiceStatusChanged(
			final String devAddr, final boolean telecomServiceOn) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpRemoteDeviceServiceStatusChanged(devAddr,
									telecomServiceOn);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * This mirrors the service status method, with one boolean for roaming.
	 */
	public synchronized void onHfpRemoteDeviceRoamStatusChanged(
			final String devAddr, final boolean telecomRoamOn) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpRemoteDeviceRoamStatusChanged(devAddr,
									telecomRoamOn);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * The phone number string is forwarded as received, with no formatting or null check.
	 */
	public synchronized void onHfpIncomingCallNumber(final String devAddr,
			final String phoneNumber) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpIncomingCallNumber(
							devAddr, phoneNumber);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * This has the same shape as the incoming number method, but is fired for outgoing calls.
	 */
	public synchronized void onHfpOutgoingCallNumber(final String devAddr,
			final String phoneNumber) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpOutgoingCallNumber(
							devAddr, phoneNumber);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * fullName and hasName are forwarded side by side. Nothing here ties an empty name to hasName
	 * being false.
	 */
	public synchronized void retPbapQueryName(final String devAddr,
			final String phoneNumber, final String fullName, final boolean hasName) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).retPbapQueryName(devAddr,
							phoneNumber, fullName, hasName);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * Both the active number and the held number go out in one call, so a callback sees them
	 * together.
	 */
	public synchronized void onHfpActiveNumberChanged(final String devAddr,
			final String newactiveNumber, final String newheldActiveNumber) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i).onHfpActiveNumberChanged(
							devAddr, newactiveNumber, newheldActiveNumber);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}

	/**
	 * The last event relayed here passes one boolean per device address.
	 */
	public synchronized void onHfpVoiceControlStateChanged(
			final String devAddr, final boolean voice_control_on) {
		synchronized (mHfpCallbacks) {
			final int mN = mHfpCallbacks.beginBroadcast();
			for (int i = mN; i > 0;) {
				try {
					i--;
					mHfpCallbacks.getBroadcastItem(i)
							.onHfpVoiceControlStateChanged(devAddr,
									voice_control_on);
				} catch (final RemoteException e) {
					e.printStackTrace();
				}
			}
			mHfpCallbacks.finishBroadcast();
		}
	}
}
