/*
 * Base Application that keeps retrying, every mDelayMillis, to obtain the SourceSwitchManager
 * singleton and to register SourceUIFinishListeners once it is available. onCreate builds a
 * Handler on the creating thread and makes the first attempt. Each failed attempt posts a delayed
 * message whose what is an MSG_ID ordinal. A pending registration carries its source ID ordinal in
 * arg1 and the listener in obj, and it is retried until mSourceSwitchManager becomes non-null,
 * which only getSourceSwitchManager sets.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.vallanix.midware.constant.channelManagerDef;

/**
 * 本类可以用作应用程序项目的Application对象的 父类.
 *     <BR>它负责获取SourceSwitchManager，获取失败时延时重试.
 */
public class SourceSwitchApplication extends Application {
    private static String TAG = SourceSwitchApplication.class.getName();
    private SourceSwitchManager mSourceSwitchManager;
    private Handler mHandler;
    /**两次连接之间的最少时间 行为.*/
    private long mDelayMillis = 100;

    @Override
    public void onCreate() {
        super.onCreate();
        // Overrides dispatchMessage directly, so every message is decoded by ordinal here; a what
        // outside MSG_ID would throw ArrayIndexOutOfBoundsException.
        mHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                int index = msg.what;
                MSG_ID msgID = MSG_ID.values()[index];
                switch (msgID) {
                    case connect_sourceswitch:
                        getSourceSwitchManager();
                        break;
                    case uifinish_register:
                        // Rebuilds the enum from the ordinal stored by
                        // checkSourceUIFinishListener.
                        channelManagerDef.MEDIA_SOURCE_ID sourceID = channelManagerDef.MEDIA_SOURCE_ID.values()[msg.arg1];
                        SourceUIFinishListener listener = (SourceUIFinishListener) msg.obj;
                        checkSourceUIFinishListener(sourceID, listener, mDelayMillis);
                        break;
                }
            }

        };
        getSourceSwitchManager();
    }

    /**
     * 获取源切换管理类SourceSwitchManager，获取失败时延时后再次尝试.
     *
     * @return SourceSwitchManager.
     */
    public SourceSwitchManager getSourceSwitchManager() {
        mSourceSwitchManager = SourceSwitchManager.getSourceSwitchManager();
        if (mSourceSwitchManager == null) {
            Log.e(TAG, "getSourceSwitchManager,mSourceSwitchManager==null");
            // Retries have no limit, and each external call that finds null queues its own extra
            // retry.
            mHandler.sendEmptyMessageDelayed(MSG_ID.connect_sourceswitch.ordinal(), mDelayMillis);
        }
        return mSourceSwitchManager;
    }

    public void registerSourceUIFinishListener(channelManagerDef.MEDIA_SOURCE_ID sourceID,
                                               SourceUIFinishListener listener) {
        checkSourceUIFinishListener(sourceID, listener, mDelayMillis);
    }

    /**
     * 注册监听器，当SourceSwitchManager为空时，延时后再次尝试注册.
     *
     * @param sourceID
     * @param listener
     */
    private void checkSourceUIFinishListener(channelManagerDef.MEDIA_SOURCE_ID sourceID,
                                             SourceUIFinishListener listener, long delay) {

        // Only reads the cached field, so the registration waits until a connect retry has set it.
        if (mSourceSwitchManager == null) {
            Log.e(TAG, "checkSourceUIFinishListener,mSourceSwitchManager==null");
            Message msg = new Message();
            msg.what = MSG_ID.uifinish_register.ordinal();
            msg.arg1 = sourceID.ordinal();
            msg.obj = listener;
            mHandler.sendMessageDelayed(msg, delay);
        } else {
            mSourceSwitchManager.setSourceUIFinishListener(sourceID, listener);
        }

    }

    private enum MSG_ID {
        connect_sourceswitch, uifinish_register;
    }
}
