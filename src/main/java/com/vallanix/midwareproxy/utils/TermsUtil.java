/*
 * Stores a terms-accepted flag as 1 or 0 in system settings, reads it back, and broadcasts an
 * acceptance action. Setting the flag sends no broadcast.
 */
package com.vallanix.midwareproxy.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class TermsUtil {

    public static void setTermsIsAccept(Context context, boolean isAccept) {
        int i;
        if (isAccept) {
            i = 1;
        } else {
            i = 0;
        }
        Settings.System.putInt(context.getContentResolver(), "terms_accept_tag", i);
    }

    public static boolean getTermsIsAccept(Context context) {
        // An absent key defaults to 0, so only a stored 1 counts as accepted.
        return Settings.System.getInt(context.getContentResolver(), "terms_accept_tag", 0) == 1;
    }


    public static void sendTermsAcceptBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.vallanix.intent.action.terms_accepted");
        context.sendBroadcast(intent);
    }



}
