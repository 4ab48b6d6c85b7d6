/*
 * Keeps the Qt-based Application as a static singleton and turns integer message codes into
 * Android actions. Code 2 posts two empty messages to a main-thread Handler, and code 0x0402
 * (1026) becomes system broadcasts. Every static field is set in onCreate, so a postMessage call
 * made earlier finds a null handler and context and sends nothing.
 */
package com.selbetix.navi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.qtproject.qt5.android.bindings.QtApplication;

public  class App extends QtApplication{
    private static App app;
    private static Context context;
    private static Handler mHandler;

    public static App  getInstance() {
        return app;
    }
    public static Context getCurrentContext() {
        return context;
    }
	
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        context = this;
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Codes other than 2 and 0x0402 are ignored, and a null text is stored as a null extra.
     */
    public static void postMessage(int message, int wParam, int lParam, String text)
    {
        switch (message) {
            case 2:
                if (mHandler != null) {
                    Log.e("NaviTrace", "Navi Activity Stop!");
                    mHandler.sendEmptyMessage(14);
                    mHandler.sendEmptyMessage(9);
                }
                break;
            case 0x0402:
                Intent intent = new Intent("com.gini.intent.action.GNX_POSTMESSAGE");
                intent.putExtra("wParam", wParam);
                intent.putExtra("lParam", lParam);
                intent.putExtra("text", text);
                if (getCurrentContext() != null) {
                    getCurrentContext().sendBroadcast(intent);
                }
                // The general broadcast goes out first, and then wParam 1200 adds ROUTEGUIDE_START
                // and 1201 adds ROUTEGUIDE_END; Bt3's player thread posts exactly these around
                // each buffer.
                if (wParam == 1200) {
                    Intent intent2 = new Intent("com.gna.intent.action.ROUTEGUIDE_START");
                    if (getCurrentContext() != null) {
                        getCurrentContext().sendBroadcast(intent2);
                    }
                }
                if (wParam == 1201) {
                    Intent intent2 = new Intent("com.gna.intent.action.ROUTEGUIDE_END");
                    if (getCurrentContext() != null) {
                        getCurrentContext().sendBroadcast(intent2);
                    }
                }
                break;
        }
    }
}
