/*
 * Binds one media source to the source switch. init records the source ID, fetches the switch
 * interface, and marks the source RUNNING if it is already the front-seat source. Applications
 * register SourceActionCallback objects; the inner SourceActionListenerImpl is registered with the
 * switch when the first callback arrives and removed when the last one leaves. Each STOP, RUN or
 * UPDATE action updates mStatus and is passed to every callback. While mAutoResponseFlag is true,
 * the action is then acknowledged with its transaction ID. The audio focus methods forward to
 * AudioFocusManagerClient with this source's ID and report any exception as false.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midware.constant.SourceSwitchConstant;
import com.vallanix.midware.constant.channelManagerDef;
import com.vallanix.midwareproxy.canbox.CanBoxSourceStateInformation;
import com.vallanix.midwareproxy.canbox.CanboxManager;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.util.HashSet;
import java.util.Set;

/**
 * 用于每个Source与SourceSwitch进行交互的接口管理.
 * 当切换到此Source时，通过 onActionChanged方法.通知应用程则的业务对象来进行相应的动作.
 * 当Source进行切换时，此Source需要释放资源.
 */
public class SourceActionManager {
    private static final String TAG = SourceActionManager.class.getName();
    /**表示是否自动回复状态给SourceSwitch，默认为自动回复*/
    private boolean mAutoResponseFlag = true;

    /** 由于APP与 Source不是一比一的关系，因此每个Source都一个状态标记.
     * 它包含了STOP,RUN,UPDATE，在消息动作产生时，这个状态可以用作判断依据.
     * 该状态由SourceSwitch进行控制.
     */
    private SourceSwitchConstant.SourceRunningStatus mStatus = SourceSwitchConstant.SourceRunningStatus.STOP;
    /** SourceID标记，映射到SourceSwitch.请参照channelManagerDef.MEDIA_SOURCE_ID*/
    private channelManagerDef.MEDIA_SOURCE_ID mSourceID;
    /** 能够接收所有SourceSwitch传过来的动作列表事件的接口.*/
    private SourceActionListenerImpl mMySourceActionListener;
    /** S源头Action的管理接口.*/
    private ISourceActionInterface mSourceActionImpl;
    /** 用于注册用户的SourceActionCallback接口的管理列表.*/
    private Set<SourceActionCallback> mSourceActionCallbacks = new HashSet<SourceActionCallback>();

    private Context mContext;

    /**
     * 由此类进行 本类的其他属性参数的初始化，是否需要进行这么多操作，请根据实际情况确定.
     * @param context 上下文对象
     * @param sourceID 源ID号
     * @return true 初始化成功.false 初始化失败.
     */
    public boolean init(Context context, channelManagerDef.MEDIA_SOURCE_ID sourceID) {
        // The callback set is cleared before mSourceActionImpl and mSourceID are reassigned below,
        // so a second init unregisters the listener under the previous source ID. On the first
        // call the set is empty and nothing reaches the switch.
        VallanixLog.d(TAG, "init,sourceID=" + sourceID);
        /**在本类初始化时，将 mSourceActionListeners清空并进行初始化.*/
        clearAllSourceActionCallback();
        // Auto response and STOP status are reset on every init, so a re-init discards any earlier
        // setAutoResponseFlag(false).
        mAutoResponseFlag = true;
        /**设置SourceStatus为停止状态.*/
        mStatus = SourceSwitchConstant.SourceRunningStatus.STOP;
        boolean result = true;
        mContext = context;
        // A null result means the switch is not available yet; the caller has to call init again
        // later.
        mSourceActionImpl = SourceSwitchManager.getSourceSwitchManager();
        if (mSourceActionImpl == null) {
            VallanixLog.e(TAG, "mSourceActionImpl is null,please reinit!");
            // On failure mSourceActionImpl is null and mSourceID and the listener keep their
            // previous values (null on the first call), so a later setSourceActionCallback throws
            // inside its try and returns false.
            result = false;
        } else {
            mSourceID = sourceID;
            /** 创建接收SourceSwitch方法的对象.*/
            mMySourceActionListener = new SourceActionListenerImpl();

            /**判断当前运行的源是否为此Source，若是则将状态设为运行中.*/
            channelManagerDef.MEDIA_SOURCE_ID tmpSourceID = mSourceActionImpl.getCurrentRunningSource(channelManagerDef.SEAT_TYPE.front_seat);
            if (tmpSourceID == sourceID) {
                VallanixLog.e(TAG, "init,current source is " + sourceID + ",set Running status to Running!");
                mStatus = SourceSwitchConstant.SourceRunningStatus.RUNNING;
            }
        }
        return result;
    }

    /**返回源的运行状态.*/
    public SourceSwitchConstant.SourceRunningStatus getSourceRunningStatus(){
        // Set by init and by SourceActionListenerImpl; on STOP it changes only after the callbacks
        // have run, so onStop callbacks still read the old value.
        return mStatus;
    }

    /**
     * Source相关定制监听SourceManager动作消息的接口
     * 注意:监听者必须在onDestroy方法中，调用removeSourceActionCallback，来移除自己
     * @param callback 创建SourceActionCallback对象的引用.
     * @return true 设置成功，false 设置失败.
     */
    public boolean setSourceActionCallback(SourceActionCallback callback) {
        VallanixLog.d(TAG, "setSourceActionCallback,sourceID=" + mSourceID);
        boolean result = true;
        try {
            // A duplicate callback is only logged and the method still returns true. The listener
            // is registered with the switch only on the step from zero to one callback; later
            // callbacks share that registration.
            synchronized (mSourceActionCallbacks) {
                if (mSourceActionCallbacks.contains(callback)) {
                    VallanixLog.w(TAG, "setSourceActionCallback,callback has exist!");
                } else {
                    mSourceActionCallbacks.add(callback);
                    /**当mMySourceActionListener存在，说明已经进行过注册，不需要重复，只是单纯的让callback进行通知即可.*/
                    if (mSourceActionCallbacks.size() == 1) {
                        /**当mSourceActionListeners已经为0时，此时将其加入到mSourceSwitch中.*/
                        VallanixLog.w(TAG, "setSourceActionCallback,add to sourceswitchmanager!");
                        if (mSourceActionImpl == null) {
                            VallanixLog.e(TAG, "mSourceActionImpl is null");
                            // Thrown so the catch below removes the just-added callback, which
                            // returns the set to empty and lets the next call try the registration
                            // again.
                            throw new NullPointerException("mSourceActionImpl is null");
                        }
                        mSourceActionImpl.setSourceActionListener(mSourceID, mMySourceActionListener);
                    } else {
                        VallanixLog.w(TAG, "setSourceActionCallback,mMySourceActionListener has exist,do not add to sourceswitchmanager!");
                    }

                }
            }
        }catch (Exception ex){
            // Any failure here, including a failed call to the switch, undoes the add and returns
            // false. A callback therefore stays in the set only if the registration succeeded or
            // was already in place.
            Log.e(TAG, "setSourceActionListener: DeadObjectException" , ex );
            synchronized (mSourceActionCallbacks) {
                mSourceActionCallbacks.remove(callback);
            }
            result = false;
        }
        return result;
    }

    /**用户移除 SourceActionListener.
     * @param callback 用户添加的接口对象的引用.
     * @return 移除是否成功
     */
    public boolean removeSourceActionCallback(SourceActionCallback callback ) {
        VallanixLog.d(TAG, "removeSourceActionCallback,sourceID=" + mSourceID);

        // A null callback is rejected before the try, so the IllegalArgumentException reaches the
        // caller instead of becoming false.
        if (callback == null) {
            throw new IllegalArgumentException(
                    "removeSourceActionCallback,callback==null");
        } else {
            VallanixLog.d(TAG, "removeSourceActionCallback: callback = "
                    + callback);
            boolean result = true;
            try {
                // Returns true even when the callback was never added, since
                // clearSourceActionCallback only logs that case. False means the switch call
                // failed after the callback had already left the set.
                clearSourceActionCallback(callback);
            }catch (Exception ex){
                Log.e(TAG, "removeSourceActionCallback: DeadObjectException" , ex );
                result = false;
            }
            return result;
        }
    }

    /**
     * 移除指定的SourceActionCallback
     * @param callback
     */
    private void clearSourceActionCallback(SourceActionCallback callback){
        VallanixLog.d(TAG, "clearSourceActionCallback,sourceID=" + mSourceID);
        synchronized (mSourceActionCallbacks) {
            if (mSourceActionCallbacks.contains(callback)) {
                mSourceActionCallbacks.remove(callback);
                /**当mSourceActionListeners为0时，表示有个源已经没有人监听动作消息，此时将其从mSourceSwitch中移除.*/
                if (mSourceActionCallbacks.size() == 0) {
                    // Unregisters from the switch only when the last callback leaves, mirroring
                    // the zero-to-one registration in setSourceActionCallback.
                    mSourceActionImpl.removeSourceActionListener(mSourceID, mMySourceActionListener);
                }
            } else {
                VallanixLog.w(TAG, "removeSourceActionListener,callback not exist!");
            }
        }

    }

    /**移除所有的SourceActionCallback */
    private void clearAllSourceActionCallback(){
        VallanixLog.d(TAG, "clearAllSourceActionCallback,sourceID=" + mSourceID);
        // Each removal goes through clearSourceActionCallback, so the switch is unregistered
        // exactly when the set becomes empty. The nested synchronized on the same set is reentrant
        // on this thread.
        synchronized (mSourceActionCallbacks) {
            if (mSourceActionCallbacks != null) {
                /**遍历副本，因为clearSourceActionCallback会从集合中移除元素.*/
                for (SourceActionCallback callback : new HashSet<SourceActionCallback>(mSourceActionCallbacks)) {
                    clearSourceActionCallback(callback);
                }
            }
        }
    }

    /**
     * 获取自动响应标记.
     * @return
     */
    public boolean getAutoResponseFlag(){
        return mAutoResponseFlag;
    }

    /**
     * 设置起是否需要自动进行回复的标记，此标记为true时，应用程序无需进行手动回复.
     * @param flag
     */
    public void setAutoResponseFlag(boolean flag){
        // Read by SourceActionListenerImpl on each action. When false, no stopResponse,
        // runResponse or updateResponse is sent and no CAN box report is made.
        mAutoResponseFlag = flag;
    }
    
     /**
      * Sends a PIN_AUX, NOT_DISPLAY source state with display turned off to the CAN box, and only
      * when the customer configuration allows it. Exceptions are printed and swallowed, so the
      * following runResponse or updateResponse still goes out.
      */
     private void reportAUXToCanBox() { 
        if (CustomerIDConstantDef.canReportID3InfoToCanbox()) { 
            try {
            	 Log.d(TAG, "avin RUN");
                 CanBoxSourceStateInformation mSourceState = new CanBoxSourceStateInformation();
                 
            	  mSourceState.setCanShowSourceState(false);
                  mSourceState.setSourceStateType( CanBoxSourceStateInformation.CAN_INFO_SOURCE_STATE_TYPE.PIN_AUX);
                  mSourceState.setSourceState(CanBoxSourceStateInformation.CAN_INFO_SOURCE_STATE.NOT_DISPLAY);
        
                CanboxManager.getCanboxManager().reportSourceStateInfoToCan(mSourceState);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    
    }
     /**
      * Works like reportAUXToCanBox, but with type TV and no source state value set.
      */
     private void reportISDBToCanBox() { 
        if (CustomerIDConstantDef.canReportID3InfoToCanbox()) { 
            try {
            	 Log.d(TAG, "ISDB RUN");
                 CanBoxSourceStateInformation mSourceState = new CanBoxSourceStateInformation();
                 
            	  mSourceState.setCanShowSourceState(false);
                  mSourceState.setSourceStateType( CanBoxSourceStateInformation.CAN_INFO_SOURCE_STATE_TYPE.TV);
                CanboxManager.getCanboxManager().reportSourceStateInfoToCan(mSourceState);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    	
    }

    /**
     * 用户实现的注册了当前 源的动作改变的事件.
     * 当SourceSwitch进行相应动作时，会回调通知这些接口.
     * 请注意，应用程序重来不需要进行手动回复，除非你需要 autoResponseFlag = false.
     * @param sourceActionType reason原因
     * @param bundle bundle包含的附加内容，有时需要它.
     */
    public void onActionChanged(SourceSwitchConstant.SourceActionType sourceActionType,
                                Bundle bundle) {
        VallanixLog.d(TAG, "onActionChanged,sourceID=" + mSourceID+" sourceActionType="+sourceActionType);
        synchronized (mSourceActionCallbacks) {
            if (mSourceActionCallbacks != null) {
                // Callbacks run while the set's lock is held. Iterating a copy lets a callback
                // remove itself on this thread without breaking the loop. One callback's exception
                // is printed and the rest still run.
                for (SourceActionCallback callback : new HashSet<SourceActionCallback>(mSourceActionCallbacks)) {
                    try {
                        // An action type not listed here reaches no callback; the same bundle
                        // object is handed to every callback.
                        switch (sourceActionType) {
                            case STOP:
                                callback.onStop(bundle);
                                break;
                            case RUN:
                                callback.onRun(bundle);
                                break;
                            case UPDATE:
                                callback.onUpdate(bundle);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                VallanixLog.e(TAG, "onActionChanged,mSourceActionCallbacks is empty!");
            }
        }
    }


    /**
     * 用于判断本Source是否有了 Audio焦点
     * @return true 有焦点，false 无焦点
     */
    public boolean hasFocus() {
        boolean result = false;
        // Any exception, whether from getting the focus manager or from the call itself, leaves
        // result false, so false covers a failed call as well as missing focus.
        try {
            result = AudioFocusManagerClient.getAudioFocusManager().hasFocus(mSourceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    /**
     * 请求音频焦点.
     * @return 是否成功.
     */
    public boolean requestAudioFocus() {
        boolean result = false;
        try {
            VallanixLog.d(TAG, "sourceID=" + mSourceID+" requestAudioFocus!");
            // A thrown exception is printed and reported as false, the same as a refused request.
            result = AudioFocusManagerClient.getAudioFocusManager().requestAudioFocus(mSourceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 请求短暂的音频焦点.
     * @return 是否成功.
     */
    public boolean requestTransientAudioFocus() {
        boolean result = false;
        try {
            VallanixLog.d(TAG, "sourceID=" + mSourceID +" requestTransientAudioFocus!");
            // Same pattern as requestAudioFocus: an exception turns into false.
            result = AudioFocusManagerClient.getAudioFocusManager().requestTransientAudioFocus(mSourceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 释放音频焦点.
     * @return 是否成功.
     */
    public boolean releaseAudioFocus() {
        boolean result = false;
        try {
            VallanixLog.d(TAG, "sourceID=" +  mSourceID+" releaseAudioFocus!");
            // The release goes out under this source's ID; an exception is printed and returned as
            // false.
            result = AudioFocusManagerClient.getAudioFocusManager().releaseAudioFocus(mSourceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 释放短暂的音频焦点.
     * @return 是否成功.
     */
    public boolean releaseTransientAudioFocus() {
        boolean result = false;
        try {
            VallanixLog.d(TAG, "sourceID=" +  mSourceID+" releaseTransientAudioFocus!");
            result = AudioFocusManagerClient.getAudioFocusManager().releaseTransientAudioFocus(mSourceID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 注册音频焦点获得到失去，短暂失去等状态监听.
     * @param listener
     * @return 始终返回false
     */
    public boolean setAudioFocusChangeListener(AudioFocusChangeListener listener) {
        boolean result = false;
        try {
            // Registered under this source's ID; a failure is only logged, and the return value
            // does not reflect it.
            AudioFocusManagerClient.getAudioFocusManager().setAudioFocusChangeListener(mSourceID, listener);
        } catch (Exception ex) {
            VallanixLog.e(TAG, "setAudioFocusChangeListener: DeadObjectException");
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 移除音频变化的监听接口.
     * @param sourceID 未使用，始终使用本Source的ID
     * @param listener
     * @return 始终返回false
     */
    public boolean removeAudioFocusChangeListener( final channelManagerDef.MEDIA_SOURCE_ID sourceID, AudioFocusChangeListener listener
    ) {
        // Null is rejected with an exception before the focus manager is contacted; other failures
        // are logged and swallowed.
        if (listener == null) {
            throw new IllegalArgumentException(
                    "removeAudioFocusChangeListener,listener==null");
        } else {
            VallanixLog.d(TAG, "removeAudioFocusChangeListener: listener = " + listener);
            try {
                AudioFocusManagerClient.getAudioFocusManager().removeAudioFocusChangeListener(mSourceID,listener);
            } catch (Exception ex) {
                VallanixLog.e(TAG, "removeAudioFocusChangeListener: DeadObjectException");
                ex.printStackTrace();
            }
        }
        return false;
    }
    /**
     * SourceActionListenerImpl:接收处理SourceSwitch动作消息的实现类
     *
     */
    class SourceActionListenerImpl implements SourceActionListener {
        /**
         * Handles one action from the switch. The transactionID is passed back unchanged in the
         * matching stop, run or update response.
         */
        @Override
        /**
         * Source或EasyConnection进行动作改变通知，SourceManager通过此接口进行动作消息的传递
         * @param sourceActionType 源动作类型
         * @param transactionID 。
         * @param bundle 。
         */
        public void onAction(
                SourceSwitchConstant.SourceActionType sourceActionType, int transactionID,
                Bundle bundle) {
            VallanixLog
                    .d(TAG, "[onAction]:sourceActionType "
                            + sourceActionType.name() + " transactionID="
                            + transactionID + " sourceID="
                            + mSourceID + " current SourceActionStatus=" + mStatus);
            switch (sourceActionType) {
                case STOP:
                    /**先调用onActionChanged通知所有的Callback进行本地数据的保存,
                     * 自动回复开启时再回复SourceSwitch.*/
                    onActionChanged(sourceActionType,bundle);
                    // mStatus changes to STOP only after the callbacks and the reply, so during
                    // onStop getSourceRunningStatus still returns the previous status, such as
                    // RUNNING.
                    if (mAutoResponseFlag)
                        mSourceActionImpl.stopResponse(mSourceID, transactionID);
                    mStatus = SourceSwitchConstant.SourceRunningStatus.STOP;
                    break;
                case RUN:
                    /**先调用onActionChanged通知所有的Callback进行数据恢复,
                     * 自动回复开启时再回复SourceSwitch.*/
                    mStatus = SourceSwitchConstant.SourceRunningStatus.RUNNING;
                    // RUN sets RUNNING before notifying, the reverse of STOP, so callbacks already
                    // see RUNNING.
                    onActionChanged(sourceActionType,bundle);
                    if (mAutoResponseFlag){
                        // CAN box reporting happens only with auto response on, and for AUX2 and
                        // ISDB it is done before the reply.
                        if(mSourceID == channelManagerDef.MEDIA_SOURCE_ID.AUX2) {
                            VallanixLog.d(TAG, "SourceActionListenerImpl run ="
                                + mSourceID);
                              reportAUXToCanBox();
                        }
                        if(mSourceID == channelManagerDef.MEDIA_SOURCE_ID.ISDB) {
                            VallanixLog.d(TAG, "SourceActionListenerImpl UPDATE ="
                                + mSourceID);
                              reportISDBToCanBox();
                        }
                        // With auto response off, no reply is sent from here.
                        mSourceActionImpl.runResponse(mSourceID, transactionID);
                    }
                    break;
                case UPDATE:
                    /**先调用onActionChanged通知所有的Callback进行数据恢复,
                     * 自动回复开启时再回复SourceSwitch.*/
                    mStatus = SourceSwitchConstant.SourceRunningStatus.RUNNING;
                    onActionChanged(sourceActionType,bundle);
                    // Identical to RUN except that the reply is updateResponse.
                    if (mAutoResponseFlag){
                        if(mSourceID == channelManagerDef.MEDIA_SOURCE_ID.AUX2) {
                            VallanixLog.d(TAG, "SourceActionListenerImpl UPDATE ="
                                + mSourceID);
                             
                             reportAUXToCanBox();
                        }
                        if(mSourceID == channelManagerDef.MEDIA_SOURCE_ID.ISDB) {
                            VallanixLog.d(TAG, "SourceActionListenerImpl UPDATE ="
                             + mSourceID);
                             reportISDBToCanBox();
                        }
                        mSourceActionImpl.updateResponse(mSourceID, transactionID);
                    }
                    break;
            }
        }
    }

}
