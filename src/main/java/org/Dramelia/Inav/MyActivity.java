/*
 * Main Qt-based activity that also serves as the head unit's navigation listener and gathers
 * device identifiers for the native layer. onCreate stores this instance in static fields,
 * registers a receiver for MCU key events, registers with Bt3 and starts OnClearFromRecentService.
 * That service then installs itself as the kill listener, and onDestroy calls it when the activity
 * really finishes. Static helpers use those static fields to copy the bundled updater APK out of
 * the assets, compare its version with the installed updater, and either launch the installed
 * updater or open the installer.
 */
package org.Dramelia.Inav;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.StrictMode;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;

import com.vallanix.midware.constant.NaviConstantsDef;
import com.vallanix.midwareproxy.navi.NaviListener;
import com.vallanix.midwareproxy.navi.NaviManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.qtproject.qt5.android.bindings.QtActivity;

public class MyActivity extends QtActivity implements NaviListener {

	/**
	 * Set to this activity in onCreate; the static helpers read it, so they work only after
	 * onCreate has run.
	 */
	public static Context HELPER_CONTEXT;
	public static int max_volume, curent_volume;
	/**
	 * Filled by OnClearFromRecentService through setListener and called from onDestroy.
	 */
	private static MyActivity.OnKillLictiner onKillLictiner;
	/**
	 * UPDATER_NAME is matched as a substring of asset file names, so an asset such as
	 * SoftwareUpdater_1.5.apk matches.
	 */
	private static final String UPDATER_NAME = "SoftwareUpdate", UPDATER_PACKAGE_NAME = "org.inavupdater";
	public static boolean mainActivityIsOpen = false;
	public static MyActivity activity;
	protected final String KEY_EVENTS_FILTER_ACTION = "com.vallanix.android.MCU_KEY_IND_ACTION";
	MyBroadcastReceiver broadcastReceiver;
	private final String TARGET_BASE_PATH = "";
	/**
	 * Written by the GPS listener in location_setup; stays null until the first fix arrives.
	 */
	public Location location;
	LocationManager locationManager;
	/**
	 * Volatile because a background thread in get_location_accouracy writes it while callers read
	 * it.
	 */
	private volatile float accuracy;

	private String getBuildSerialBt3() {
		// Reads a value from system settings through the helper context, so it needs onCreate to
		// have run.
		return Settings.System.getString(HELPER_CONTEXT.getContentResolver(), "vallanix_uuid_key");
	}

	private void location_setup() {
		locationManager = (LocationManager) HELPER_CONTEXT.getSystemService(Context.LOCATION_SERVICE);
		// A minimum time and distance of zero ask for every GPS fix; the callbacks run on the
		// looper of the calling thread.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, new LocationListener() {
			public void onLocationChanged(Location slocation) {
				location = slocation;
			}

			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			public void onProviderEnabled(String provider) {
			}

			public void onProviderDisabled(String provider) {
			}
		}, Looper.myLooper());
	}

	/**
	 * Starts a thread that copies the accuracy of the last fix into the field, then at once
	 * returns whatever the field already holds; a value from the thread shows up on a later call.
	 */
	private float get_location_accouracy() {
		new Thread(new Runnable() {
			public void run() {
				if (location != null) {
					accuracy = location.getAccuracy();
				}
			}
		}).start();
		return this.accuracy;
	}

	public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
		boolean installed = false;
		try {
			// Counts as installed only while the application is enabled; an unknown package gives
			// false.
			installed = packageManager.getApplicationInfo(packagename, 0).enabled;
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		return installed;
	}

	private static void uninstall_update() {
		Intent intent = new Intent(Intent.ACTION_DELETE);
		intent.setData(Uri.parse("package:" + UPDATER_PACKAGE_NAME));
		activity.startActivity(intent);
	}

	/**
	 * Runs on a worker thread because it copies the asset to external storage before starting the
	 * installer or the installed updater.
	 */
	private static void install_update() {
		new Thread(new Runnable() {
			public void run() {
				String newFileName = null;
				AssetManager assetManager = HELPER_CONTEXT.getAssets();
				PackageManager packageManager = HELPER_CONTEXT.getPackageManager();
				try {
					// Only the first asset whose name contains UPDATER_NAME is used.
					String assetFiles[] = assetManager.list("");
					if (assetFiles != null) {
						String out_file = null;
						for (String fileName : assetFiles) {
							if (fileName.contains(UPDATER_NAME)) {
								out_file = fileName;
								break;
							}
						}
						if (out_file != null) {
							InputStream in = assetManager.open(out_file);

							// the device's /sdcard, wherever the platform puts it
							newFileName = Environment.getExternalStorageDirectory() + "/" + out_file;
							Log.e("MyActivity", "copy File to " + newFileName);
							OutputStream out = new FileOutputStream(newFileName);

							byte[] buffer = new byte[1024];
							int read;

							while ((read = in.read(buffer)) != -1) {
								out.write(buffer, 0, read);
							}
							in.close();

							out.flush();
							out.close();

							if (isPackageInstalled(UPDATER_PACKAGE_NAME, packageManager)) {
								PackageInfo pinfo = packageManager.getPackageInfo(UPDATER_PACKAGE_NAME, 0);
								String verName = pinfo.versionName;
								int vCode = pinfo.versionCode;
								// Gets a version code from the file name: SoftwareUpdater_1.5.apk
								// gives "1.5", then parts 1 and 5, summed to 6.
								String tmp_name = out_file.replace(".apk", "").replace("SoftwareUpdater_", "");
								String[] tmp = tmp_name.split("\\.");
								int apk_vCode = Integer.parseInt(tmp[0]) + Integer.parseInt(tmp[1]);
								Log.e("MyActivity", String.format("This app install version name %s ,code %d ", verName, vCode));
								// When the bundled code is not higher than the installed one (6
								// against 6), the installed updater is launched and this activity
								// finishes instead of reinstalling.
								if (!(apk_vCode > vCode)) {
									Intent launchIntent = packageManager.getLaunchIntentForPackage(UPDATER_PACKAGE_NAME);
									if (launchIntent != null) {
										launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										activity.startActivity(launchIntent);
										activity.finish();
									}
									return;
								}
							}
							StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
							StrictMode.setVmPolicy(builder.build());
							Intent intent = new Intent(Intent.ACTION_VIEW);
							Uri uri = Uri.fromFile(new File(newFileName));
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
								Log.e("MyActivity", Objects.requireNonNull(uri.getPath()));
							}
							intent.setDataAndType(uri, "application/vnd.android.package-archive");
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							Log.e("MyActivity", uri.getPath());
							activity.startActivity(intent);
							activity.finish();
						}
					}
				} catch (Exception e) {
					// Any failure, including a file name whose version parts don't parse, ends up
					// here and nothing is launched.
					Log.e("MyActivity", "Exception in copyFile() of " + newFileName, e);
				}

			}
		}).start();
	}

	/**
	 * Disables the updater's launcher activity on a worker thread, and only if that package is
	 * present; DONT_KILL_APP keeps the updater process alive.
	 */
	public static void hide_updater() {
		new Thread(new Runnable() {
			public void run() {
				PackageManager p = HELPER_CONTEXT.getPackageManager();
				if (isPackageInstalled(UPDATER_PACKAGE_NAME, p)) {
					ComponentName componentName = new ComponentName(UPDATER_PACKAGE_NAME, UPDATER_PACKAGE_NAME + ".MyActivity");
					p.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
				}
			}
		}).start();
	}

	/**
	 * Reverses hide_updater on the calling thread, without checking that the updater is installed.
	 */
	public static void show_updater() {
		PackageManager p = HELPER_CONTEXT.getPackageManager();
		ComponentName componentName = new ComponentName(UPDATER_PACKAGE_NAME, UPDATER_PACKAGE_NAME + ".MyActivity");
		p.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	private String getBuildSerial() {
		return Build.SERIAL;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touch events with two or more pointers also go to Move_object; every event still reaches
		// the normal dispatch.
		if (ev.getPointerCount() > 1) {
			Move_object.processMotionEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Lists every storage volume path, one per line, through hidden StorageManager and
	 * StorageVolume methods reached by reflection.
	 */
	private String getMExternalStoragePath(Context mContext) {

		StringBuilder builder = new StringBuilder();
		StorageManager mStorageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);

		Class<?> storageVolumeClazz;
		Method getVolumeList;
		Method getPath;
		Method isRemovable;

		try {
			storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
			getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
			getPath = storageVolumeClazz.getMethod("getPath");
			isRemovable = storageVolumeClazz.getMethod("isRemovable");

			Object result = getVolumeList.invoke(mStorageManager);

			int length = Array.getLength(result);

			for (int i = 0; i < length; i++) {
				Object storageVolumeElement = Array.get(result, i);
				String path = (String) getPath.invoke(storageVolumeElement);
				boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);

				builder.append(path);
				builder.append("\n");
			}

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// When reflection fails, returns the paths gathered so far, which may be an empty string.
		return builder.toString();

	}

	public String obtenerImei(Context c) {
		TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();

		// Only an empty id is replaced; a null id is returned as it is.
		if ("".equals(imei)) imei = "NO getDeviceId";
		return imei;
	}

	public String getToHome(Context c) {
		Intent homeIntent = new Intent(Intent.ACTION_MAIN);
		homeIntent.addCategory(Intent.CATEGORY_HOME);
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(homeIntent);
		return "OK";
	}

	private String getCPUInfo() {
		StringBuffer sb = new StringBuffer();
		if (new File("/proc/cpuinfo").exists()) {
			try {
				BufferedReader br = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
				String aLine;

				while ((aLine = br.readLine()) != null) {
					// Keeps the text after the first colon of each Serial line, untrimmed: "Serial
					// : 0000abcd" appends " 0000abcd".
					if (aLine.contains("Serial")) sb.append(aLine.split(":")[1]);
				}
				if (br != null) {
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return sb.toString();
	}


	public static String[] getAllSD_CardID(String baseDir) {
		File input;
		File dir = new File("/sys/class/mmc_host");

		ArrayList<String> sd_card_list = new ArrayList<>();

		String[] listOf_mmc = dir.list();
		// Assumes the hosts are named mmc0 up to mmcN-1, where N is the number of entries under
		// mmc_host.
		for (int j = 0; j < listOf_mmc.length; j++) {
			input = new File(String.format(new Locale("en"), "/sys/class/mmc_host/mmc%d", j));
			String cid_directory = null;
			File[] sid = input.listFiles();

			for (int i = 0; i < sid.length; i++) {
				// The card directory inside host mmcJ has a name that contains "mmcJ:".
				if (sid[i].toString().contains(String.format(new Locale("en"), "mmc%d:", j))) {
					cid_directory = sid[i].toString();
					break;
				}
			}
			File sFile = new File(cid_directory + "/serial");
			if (sFile.exists()) {
				BufferedReader serial, manfid;
				try {
					serial = new BufferedReader(new FileReader(sFile));
					manfid = new BufferedReader(new FileReader(cid_directory + "/manfid"));
					String mid = manfid.readLine().toUpperCase();
					manfid.close();
					String serial_id = serial.readLine().toUpperCase();
					serial.close();
					// Builds the id from the last two characters of manfid and the serial without
					// its first two: manfid 0x000003 and serial 0x12345678 give 0312345678.
					serial_id = mid.substring(mid.length() - 2, mid.length()) + serial_id.substring(2, serial_id.length());
					sd_card_list.add(serial_id);
					Log.e("SID", serial_id);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sd_card_list.toArray(new String[0]);
	}

	public static void setListener(MyActivity.OnKillLictiner onKillLictiner) {
		MyActivity.onKillLictiner = onKillLictiner;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Installs the extra dex files after the base context is attached, so classes in them can
		// be loaded from here on.
		MultiDex.install(newBase);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The static references are set before anything else so the receiver, Bt3 callbacks and
		// static helpers can rely on them.
		activity = this;
		MyActivity.HELPER_CONTEXT = this;
		try {
			IntentFilter filter = new IntentFilter();
			filter.addAction(KEY_EVENTS_FILTER_ACTION);
			// Only a receiver that does not exist yet is created, so the same object is the one
			// later unregistered in onDestroy.
			if (broadcastReceiver == null) broadcastReceiver = new MyBroadcastReceiver();
			HELPER_CONTEXT.registerReceiver(broadcastReceiver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Bt3.setNaviListener(this);
		// Starting the service is what registers the kill listener used in onDestroy.
		startService(new Intent(this, OnClearFromRecentService.class));
	}

	@Override
	protected void onDestroy() {
		if (broadcastReceiver != null) {
			try {
				// Unregistering a receiver that never registered throws; the catch stops that from
				// breaking destruction.
				HELPER_CONTEXT.unregisterReceiver(broadcastReceiver);
			} catch (Exception ex) {
				Log.e("USB_TOOL", "ERROR ", ex);
			}
		}
		super.onDestroy();
		NaviManager.getNaviManager().removeNaviListener(this);
		// On a real exit (not a configuration change) OnClearFromRecentService reports the exit to
		// the head unit and ends the process
		if (onKillLictiner != null && isFinishing()) onKillLictiner.OnKill();
	}

	@Override
	protected void onResume() {
		// The native side is told before the Qt base class resumes; onPause follows the same
		// order.
		NativeFunctions.onResume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		NativeFunctions.onPause();
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only when a UsbTools instance exists.
		if (UsbTools.getInstance() != null) UsbTools.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Every navigation request from the head unit is accepted without further handling, except the
	 * demo request, which returns false.
	 */
	@Override
	public boolean onNaviStartReq() {
		return true;
	}

	@Override
	public boolean onPTTDataReady() {
		return true;
	}

	@Override
	public boolean onNaviUIDisplayReq(NaviConstantsDef.SHOW_HIDE_STATE show_hide_state) {
		return true;
	}

	@Override
	public boolean onNaviVersionReq() {
		return true;
	}

	@Override
	public boolean onNaviExitReq() {
		return true;
	}

	@Override
	public boolean onGPSInfoReq() {
		return true;
	}

	@Override
	public boolean onDemoReq(NaviConstantsDef.DEMO_STATE demo_state) {
		return false;
	}

	@Override
	public boolean onFactoryResetReq() {
		return true;
	}

	@Override
	public boolean onPromptReq() {
		return true;
	}

	@Override
	public boolean onVolumeInfoChanged(boolean mute, int volume, int maxVolume) {
		// The mute flag is passed to native code as 1 or 0 together with the raw volume values.
		NativeFunctions.onVolumeInfoChanged(mute ? 1 : 0, volume, maxVolume);
		return true;
	}

	@Override
	public boolean onScaleReq(NaviConstantsDef.SCALE_TYPE scale_type) {
		return true;
	}

	@Override
	public boolean onIlluminateStateChanged(NaviConstantsDef.ILLUM_NIGHT_STATE illum_night_state) {
		return true;
	}

	@Override
	public boolean onTimeformat12or24(String format) {
		return true;
	}

	/**
	 * The single callback run when the activity really finishes.
	 */
	public interface OnKillLictiner {
		void OnKill();
	}
}
