/*
 * Base activity that closes itself when a broadcast names its own source. onCreate registers a
 * receiver for the "com.vallanix.action.sourceUIfinish" action, and onDestroy unregisters it.
 * Subclasses supply the activity to close and the current source ID through the two abstract
 * methods. When the broadcast's "finishedSourceID" extra equals the current source's enum name,
 * ignoring case, the receiver finishes that activity.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.vallanix.midware.constant.channelManagerDef;
import com.vallanix.midwareproxy.utils.VallanixLog;

/**
 *用于接收UIFinish的广播，收到与当前源相同的sourceID时关闭当前Activity
 */

public abstract class SourceUIFinishBroadcastActivity extends Activity{
    private static final String TAG = SourceUIFinishBroadcastActivity.class.getName();
    private SourceUIFinishReceiver mUIfinshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.vallanix.action.sourceUIfinish");
        mUIfinshReceiver = new SourceUIFinishReceiver();
        // The log below calls name() on getCurSourceID(), so a subclass returning null here makes
        // onCreate throw; only the receiver checks for null.
        registerReceiver(mUIfinshReceiver,intentFilter);
        Log.d(TAG,"register uifinish reciever,sourceID="+getCurSourceID().name());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try because unregisterReceiver throws if the receiver is not registered;
            // this failure, or a null source ID in the log, is only printed.
            unregisterReceiver(mUIfinshReceiver);
            Log.d(TAG,"unregister uifinish reciever,sourceID="+getCurSourceID().name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so onReceive can call the outer activity's abstract getters.
     */
    public class SourceUIFinishReceiver extends BroadcastReceiver {

        private final String mTAG = SourceUIFinishReceiver.class.getName();

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("com.vallanix.action.sourceUIfinish")){
                String finishedSourceID = intent.getStringExtra("finishedSourceID");
                VallanixLog.e(mTAG,"finishedSourceID:"+finishedSourceID);

                if(getCurSourceID() == null){
                    Log.e(mTAG,"please set the sourceID first!");
                }else if(getCurSourceID().name().equalsIgnoreCase(finishedSourceID)){
                    try {
                        // Finishes the activity the subclass returns, which need not be this one;
                        // a failure is logged and not thrown out of onReceive.
                        getCurActivity().finish();
                        Log.d(mTAG,"uifinish source="+getCurSourceID().name());
                    } catch (Exception e) {
                        e.printStackTrace();
                        VallanixLog.e(mTAG,"source uifinish,to finish activity error!");
                    }
                }
            }

        }
    }

    public abstract Activity getCurActivity();
    public abstract channelManagerDef.MEDIA_SOURCE_ID getCurSourceID();

}
