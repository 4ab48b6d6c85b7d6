/*
 * Base activity that closes itself when SourceSwitchManager calls a listener for its source,
 * rather than on a broadcast. onCreate builds a listener and registers it with the manager
 * singleton under getCurSourceID(), and onDestroy removes that same instance. On notification, the
 * listener runs the beforeUIFinish hook and finishes the subclass's activity. It then reports back
 * with uiFinishResponse, passing the transID it received.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vallanix.midware.constant.channelManagerDef;
import com.vallanix.midwareproxy.utils.VallanixLog;

/**
 * 用于接收UIFinish的回调
 */

public abstract class SourceUIFinishCallbackActivity extends Activity{
    private static final String TAG = SourceUIFinishCallbackActivity.class.getName();
    private SourceUIFinishListener mSourceUIFinishListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in a field so onDestroy can pass the identical listener instance for removal.
        mSourceUIFinishListener = new SourceUIFinishListener() {
            @Override
            public void notifyUIFinish(Bundle bundle,int transID) {
                try{
                    if(getCurSourceID() == null){
                        Log.e(TAG,"please set the sourceID first!");
                    }else{
                        // A failing hook is only printed, so the activity still finishes and the
                        // response is still sent.
                        try {
                            beforeUIFinish(bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getCurActivity().finish();
                        Log.d(TAG,"uifinish source="+getCurSourceID().name());
                        // The response is sent only after finish is called; if finish or the log
                        // throws, the outer catch skips it.
                        SourceSwitchManager.getSourceSwitchManager().uiFinishResponse(getCurSourceID(),transID);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    VallanixLog.e(TAG,"source uifinish,to finish activity error!");
                }
            }
        };
        try {
            SourceSwitchManager.getSourceSwitchManager().setSourceUIFinishListener(getCurSourceID(), mSourceUIFinishListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Concatenates the enum itself rather than name(), so a null source logs as "null" instead
        // of throwing.
        Log.d(TAG,"register uifinish callback,sourceID="+getCurSourceID());
    }
    /**
     * No-op by default; subclasses override it to use the bundle before the activity closes.
     */
    public void beforeUIFinish(Bundle bundle) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            SourceSwitchManager.getSourceSwitchManager().removeSourceUIFinishListener(
                    getCurSourceID(),mSourceUIFinishListener);
            Log.d(TAG,"unregister uifinish callback,sourceID="+getCurSourceID().name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract Activity getCurActivity();
    public abstract channelManagerDef.MEDIA_SOURCE_ID getCurSourceID();

}
