package org.Dramelia.Inav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

/**
 * Follows the USB stick for UsbTools: sets it up once the user grants access, looks for it when
 * one is attached and closes it when it is detached.
 */
public class UsbReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        UsbTools usbTools = UsbTools.getInstance();
        String action = intent.getAction();
        // Broadcasts that come before UsbTools has an instance, or that have no action, are
        // dropped.
        if (usbTools == null || action == null) {
            return;
        }
        if (action.equals(UsbTools.ACTION_USB_PERMISSION)) {
            // A denied request leaves the device as it was.
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                usbTools.setupDevice();
            }
        } else if (action.equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
            // Attach only looks for a stick; setupDevice runs once access is granted.
            usbTools.discoverDevice();
        } else if (action.equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) {
            usbTools.closeCurrentDevice();
        }
    }
}
