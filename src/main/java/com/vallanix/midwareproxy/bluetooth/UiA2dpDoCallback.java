/*
 * Fans out A2DP and AVRCP events to every client registered in a shared RemoteCallbackList of
 * UiA2dpCallback. Each event method calls the client method of the same name. It opens a broadcast
 * on the list, calls that method on each registered item with its arguments unchanged, logs and
 * skips any client whose call throws RemoteException, and then closes the broadcast. Every event
 * method holds this object's monitor and then the list's monitor, so broadcasts from this class
 * never overlap. Methods that take arrays drop the event, with no broadcast and no log, when a
 * required array is null.
 */
package com.vallanix.midwareproxy.bluetooth;

import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import nfore.android.bt.servicemanager.UiA2dpCallback;

/**
 * Keeps no event data of its own: each event is forwarded at once, and nothing is queued or
 * replayed for clients that register later.
 */
public class UiA2dpDoCallback {

    /**
     * Log tag for the constructor message and for every per-client failure line.
     */
    private static final String TAG = "Service_A2dpDoCallback";
    private static final boolean D = false;

    /**
     * 回调列表
     */
    private RemoteCallbackList<UiA2dpCallback> mA2dpCallbacks;

    /**
     * 对外的常量
     */
    public static final String ERROR_EXCEPTION_ON_CALLBACK =
            "Exception on AIDL callback !!! Total number of clients = ";

    /**
     * 构造函数
     */
    public UiA2dpDoCallback(RemoteCallbackList<UiA2dpCallback> serviceCallbacks) {
        // Logged at error level on each construction, so it shows even where lower log levels are
        // filtered out.
        Log.e(TAG, "UiA2dpDoCallback() init");
        // The list is kept by reference, so clients the caller registers or unregisters on it
        // later are seen by the next broadcast; registration itself is left to the caller.
        mA2dpCallbacks = serviceCallbacks;
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onA2dpStateChanged(String address, int prevState, int newState) {
        int i;
        // Locks the list as well as this object because RemoteCallbackList allows only one
        // broadcast at a time; any other code that brackets its own broadcasts with a lock on the
        // same list object waits until finishBroadcast runs.
        synchronized (mA2dpCallbacks) {
            // beginBroadcast returns the number of registered clients and fixes that set for the
            // whole broadcast, so registrations made meanwhile change neither n nor the items
            // getBroadcastItem returns; with no clients n is 0, the loop body never runs, and
            // finishBroadcast is still reached.
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Each client call runs while both locks are held, so a client call that takes
                    // long holds up every later event from this object; prevState and newState are
                    // not compared, so equal values still notify.
                    mA2dpCallbacks.getBroadcastItem(i).onA2dpStateChanged(address, prevState,
                            newState);
                } catch (RemoteException e) {
                    // A failing client is logged and skipped so the rest still get the event; with
                    // 3 clients and a failure at the second, the message ends with Total number of
                    // clients = 3 Current index = 1, and index 2 is still called.
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            // Closes the broadcast opened by beginBroadcast; without it the list would stay
            // mid-broadcast and the next beginBroadcast on it would fail.
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpStateChanged(String address, int prevState, int newState) {
        int i;
        synchronized (mA2dpCallbacks) {
            // Same begin, call each, finish sequence as onA2dpStateChanged, carrying the AVRCP
            // state pair for the given address.
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpStateChanged(address, prevState,
                            newState);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpBrowsingStateChanged(String address, int prevState,
            int newState) {
        int i;
        synchronized (mA2dpCallbacks) {
            // Browsing state goes through its own client method, so clients receive it separately
            // from onAvrcpStateChanged even for the same address.
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpBrowsingStateChanged(address,
                            prevState, newState);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpCapabilitiesSupportEvent(String address, byte[] capacityIds) {
        // A null capacityIds ends the call silently: no lock on the list is taken, no client is
        // notified and nothing is logged; an empty array is not null and is still broadcast.
        if (capacityIds != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpCapabilitiesSupportEvent(
                                address, capacityIds);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayerSettingAttributesList(String address,
            byte[] attributeIds) {
        // Null attributeIds drops the event in the same silent way; only the instance monitor has
        // been taken at that point.
        if (attributeIds != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayerSettingAttributesList(
                                address, attributeIds);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayerSettingValuesList(String address,
            byte attributeId, byte[] valueIds) {
        // Only valueIds is checked; attributeId is a primitive byte and is always forwarded as
        // given.
        if (valueIds != null) {
            int i = 0;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayerSettingValuesList(
                                address, attributeId, valueIds);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayerSettingCurrentValues(String address,
            byte[] attributeIds, byte[] valueIds) {
        // Both arrays must be non-null; with attributeIds present and valueIds null, for example,
        // no client hears anything. Their lengths are not compared, so arrays of different lengths
        // reach clients unchanged.
        if (attributeIds != null && valueIds != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayerSettingCurrentValues(
                                address, attributeIds, valueIds);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayerSettingValueSet(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Only the address is forwarded; no setting data travels with this event.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayerSettingValueSet(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpElementAttributesPlaying(String address,
            int[] metadataAtrributeIds, String[] texts) {
        // metadataAtrributeIds and texts must both be non-null, but their lengths are not checked
        // against each other before forwarding.
        if (metadataAtrributeIds != null && texts != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpElementAttributesPlaying(address,
                                metadataAtrributeIds, texts);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayStatus(String address, long songLength,
            long songPosition, byte playStatus) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // songLength and songPosition are forwarded without range checks, so a
                    // position beyond the length reaches clients as is.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayStatus(address, songLength,
                            songPosition, playStatus);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventPlaybackStatusChanged(String address, byte playStatus) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // playStatus is passed as the raw byte, with no mapping or validation here.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventPlaybackStatusChanged(address,
                            playStatus);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventTrackChanged(String address, long identifier) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // The long identifier is forwarded unchanged to each client.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventTrackChanged(address,
                            identifier);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventTrackReachedEnd(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; the broadcast still runs when no client is registered,
                    // with n equal to 0.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventTrackReachedEnd(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventTrackReachedStart(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event, handled exactly like onAvrcpEventTrackReachedEnd.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventTrackReachedStart(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventPlaybackPosChanged(String address, long identifier) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // The long value, named identifier here, is passed as the second argument of
                    // the client method without conversion.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventPlaybackPosChanged(address,
                            identifier);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventBatteryStatusChanged(String address, byte batteryStatus) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // batteryStatus is forwarded as the raw byte, with no range check.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventBatteryStatusChanged(address,
                            batteryStatus);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventSystemStatusChanged(String address, byte systemStatus) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // systemStatus is forwarded as the raw byte, with no range check.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventSystemStatusChanged(address,
                            systemStatus);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventPlayerSettingChanged(String address,
            byte[] attributes, byte[] values) {
        // Both attributes and values must be non-null, or the change is dropped without a log;
        // their lengths are not compared.
        if (attributes != null && values != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventPlayerSettingChanged(
                                address, attributes, values);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpMetadataReceivingAborted(String address, int metadataError) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // metadataError is forwarded as given; this method does not act on it.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpMetadataReceivingAborted(address,
                            metadataError);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayerSettingAttributeText(String address,
            int attributeId, byte charsetId, byte[] displayableText) {
        // Only displayableText is checked; attributeId and charsetId are forwarded as given, and
        // the text bytes are not decoded here, so any decoding by charsetId falls to the clients.
        if (displayableText != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayerSettingAttributeText(
                                address, attributeId, charsetId, displayableText);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPlayerSettingValueText(String address, int valueId,
            byte charsetId, byte[] displayableText) {
        // Same null rule as retAvrcpPlayerSettingAttributeText, here keyed by valueId instead of
        // attributeId.
        if (displayableText != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpPlayerSettingValueText(
                                address, valueId, charsetId, displayableText);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpDisplayableCharsetInformed(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; it carries no charset value.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpDisplayableCharsetInformed(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpBatteryStatusOfCtInformed(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; it carries no battery value.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpBatteryStatusOfCtInformed(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventNowPlayingContentChanged(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; it carries no list of content.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventNowPlayingContentChanged(
                            address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventAvailablePlayerChanged(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; it carries no player identifiers.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventAvailablePlayerChanged(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventAddressedPlayerChanged(String address,
            int playerId, int uidCounter) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // playerId and uidCounter are forwarded in that order, with no checks.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventAddressedPlayerChanged(address,
                            playerId, uidCounter);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventUidsChanged(String address, int songEnd) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // songEnd is forwarded as the second argument of the client method, unchanged.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventUidsChanged(address, songEnd);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpEventVolumeChanged(String address, byte volume) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // volume is forwarded as the raw byte; no scaling or clamping happens here.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpEventVolumeChanged(address, volume);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpAddressedPlayerSet(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event with no player identifier.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpAddressedPlayerSet(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpBrowsedPlayerSet(String address, int uidCounter,
            long numberOfItems) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // uidCounter and numberOfItems are forwarded without range checks;
                    // numberOfItems is a long.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpBrowsedPlayerSet(address, uidCounter,
                            numberOfItems);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpFolderItems(String address, int uidCounter, long itemCount) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Same argument shape as retAvrcpBrowsedPlayerSet, forwarded through the
                    // client's retAvrcpFolderItems.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpFolderItems(address, uidCounter,
                            itemCount);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpPathChanged(String address, long numberOfItems) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // numberOfItems is forwarded unchanged; a value of 0 is still broadcast.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpPathChanged(address, numberOfItems);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpItemAttributes(String address,
            int[] metadataAtrributeIds, String[] texts) {
        // Same null rule as retAvrcpElementAttributesPlaying: both arrays must be non-null, and
        // their lengths are not compared.
        if (metadataAtrributeIds != null && texts != null) {
            int i;
            synchronized (mA2dpCallbacks) {
                final int n = mA2dpCallbacks.beginBroadcast();
                for (i = 0; i < n; i++) {
                    try {
                        mA2dpCallbacks.getBroadcastItem(i).retAvrcpItemAttributes(address,
                                metadataAtrributeIds, texts);
                    } catch (RemoteException e) {
                        Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                    }
                }
                mA2dpCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpSelectedItemPlayed(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; the broadcast runs even with no clients.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpSelectedItemPlayed(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpSearchResult(String address, int uidCounter, long itemCount) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Same argument shape as retAvrcpFolderItems, sent through the client's
                    // retAvrcpSearchResult.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpSearchResult(address, uidCounter,
                            itemCount);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpNowPlayingAdded(String address) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // Address-only event; the broadcast runs even with no clients.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpNowPlayingAdded(address);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpAbsoluteVolumeSet(String address, byte value) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // value is forwarded as the raw byte, with no range check.
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpAbsoluteVolumeSet(address, value);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void onAvrcpErrorResponse(String address, int opId, int error,
            byte controlType) {
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    // opId, error and controlType are forwarded in that order, with no mapping or
                    // validation here.
                    mA2dpCallbacks.getBroadcastItem(i).onAvrcpErrorResponse(address, opId, error,
                            controlType);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }

    /**
     * 对外的回调方法
     */
    public synchronized void retAvrcpUpdateSongStatus(String artist, String artistStatus,
            String songTitle) {
        // Unlike every other event method this one has no address; artist, artistStatus and
        // songTitle are not checked for null before being forwarded.
        int i;
        synchronized (mA2dpCallbacks) {
            final int n = mA2dpCallbacks.beginBroadcast();
            for (i = 0; i < n; i++) {
                try {
                    mA2dpCallbacks.getBroadcastItem(i).retAvrcpUpdateSongStatus(artist, artistStatus,
                            songTitle);
                } catch (RemoteException e) {
                    Log.e(TAG, ERROR_EXCEPTION_ON_CALLBACK + n + " Current index = " + i);
                }
            }
            mA2dpCallbacks.finishBroadcast();
        }
    }
}
