/*
 * Activity that publishes itself in a static field and, from onCreate until onDestroy, registers
 * MyBroadcastReceiver for five broadcast actions. It tells NativeFunctions about resume and pause
 * before the framework does, and passes activity results on to UsbTools when an instance exists.
 */
package com.selbetix.navi;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import org.qtproject.qt5.android.bindings.QtActivity;

/**
 * The selbetix navigation app's activity: hands key broadcasts and its own visibility to the
 * engine.
 */
public class NaviApp extends QtActivity {
	/**
	 * Set to the newest instance in onCreate; onDestroy leaves it as it is.
	 */
	public static Activity activity;
	private MyBroadcastReceiver broadcastReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		IntentFilter filter = new IntentFilter();
		filter.addAction(MyBroadcastReceiver.KEY_EVENTS_FILTER_ACTION);
		filter.addAction(MyBroadcastReceiver.MEDIA_SERVER_DIED);
		filter.addAction(MyBroadcastReceiver.MEDIA_SERVER_RESTARTED);
		filter.addAction(MyBroadcastReceiver.SELBETIX_VOICE_MSG_BROADCAST);
		filter.addAction(MyBroadcastReceiver.NAVI_START);
		broadcastReceiver = new MyBroadcastReceiver();
		registerReceiver(broadcastReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		try {
			// Android throws IllegalArgumentException for a receiver that is not registered; it is
			// logged here so super.onDestroy() still runs.
			unregisterReceiver(broadcastReceiver);
		} catch (Exception e) {
			Log.e("NaviTrace", "unregisterReceiver", e);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		NativeFunctions.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		NativeFunctions.onPause();
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (UsbTools.getInstance() != null) UsbTools.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
