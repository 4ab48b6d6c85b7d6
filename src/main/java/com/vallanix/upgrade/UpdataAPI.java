/*
 * Finds, checks and applies updates kept in a directory: MCU images whose names end in bin and
 * have four dot-separated parts, and OTA zips with five parts, each with an MD5 in its name.
 * getAllUpdataFiles keeps a file only if its MD5 matches and either its MCU version is newer than
 * the one SettingManager reports, or, for a zip, its metadata pre-build line matches
 * ro.build.fingerprint. updateSystem rescans through that filter and sends MCU images to an
 * upgrade service by broadcast. It passes zips to RecoverySystem. Other helpers compare version
 * strings and install APKs through the pm command.
 */
package com.vallanix.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RecoverySystem;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;

import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midwareproxy.setting.SettingManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class UpdataAPI {
	public static final String TAG = UpdataAPI.class.getSimpleName();
	
	/**
	 * Type tags for UpdateInfo: getZipVersionInfo sets SYSTEM for zip packages and CAR for bin MCU
	 * images.
	 */
	public static final int UPDATA_TYPE_SYSTEM = 1;
	public static final int UPDATA_TYPE_CAR = 2;
	public static final String PATH = "/mnt/sdcard/OTA/System";
	public static interface InstallFinish{
		void installFail(String packName);
		void installSuccess(String packName);
	}
	public static final long MCU_VERSION_OFFSET = 16 * 1024;

	/**
	 * Returns null when the directory does not exist, and an empty array when it exists but
	 * nothing qualifies. OTA zips are accepted without any version comparison; only the
	 * fingerprint decides.
	 */
	public static File[] getAllUpdataFiles(String path) {
		ArrayList<File> fileList = new ArrayList<File>();
		File root = new File(path);
		if (root.exists()) {
			File files[] = root.listFiles();
			if (files != null && files.length > 0) {
				for (File file : files) {
					// MCU names look like "1.05.<md5>.bin": part 2 is the checksum and parts 0 and
					// 1 form the version "1.05".
					if (file.getName().endsWith("bin")) {
						String nameParts[] = file.getName().split("\\.");
						if(nameParts.length == 4){			
							String md5 = nameParts[2];
							Log.d(TAG, "md5="+md5 + "path="+path+"/"+file.getName());
							
							boolean checkMd5 = MD5.checkMd5(md5, path+"/"+file.getName());
							if (checkMd5){
								String updataMcuVersion = getUpdateMcuVersionName(file);
								String currentMcuVersion = getCurrentMcuVersionName();
								Log.d(TAG, "update"+updataMcuVersion+ "curr" + currentMcuVersion);
								int compareMcuVersion = compareMcuVersion(updataMcuVersion, currentMcuVersion);
								// Only a strictly newer image is kept; an equal or older version
								// is dropped.
								if(compareMcuVersion == 1){
									Log.d(TAG, "add mcu file to fileList" );
									fileList.add(file);
								}
							}
						}
					}
				
					if (file.getName().endsWith("zip")) {
						String name = file.getName();
						String ota[] = name.split("\\.");
						// OTA names look like "2.1.7.<md5>.zip": part 3 is the checksum and parts
						// 0 to 2 form "2.1.7", which here is only logged.
						if (ota.length == 5) {
							String md5 = ota[3];
							Log.d(TAG, "md5="+md5 + "path="+path+"/"+file.getName());
							boolean checkMd5 = MD5.checkMd5(md5, path+"/"+file.getName());
							if (checkMd5){
								String updateOSVersion = ota[0]+"."+ota[1]+"."+ota[2];
								String currentOSVersion = getCarVersionName();
								Log.d(TAG, "updateOSVersion=" + updateOSVersion + "currentOSVersion=" + currentOSVersion);
								String pre_build = getPreBuild(file);
								String fingerprint = getFingerprint();
								// A zip with no metadata entry yields a null pre-build, so it is
								// rejected instead of compared.
								boolean result = pre_build != null && pre_build.equalsIgnoreCase(fingerprint);
								if(result){
									Log.d(TAG, "add ota file to fileList" );
									fileList.add(file);
								}
							}
						}
					}
					
				}
			}
			// Copies the list into an array of exactly the accepted count.
			int size = fileList.size();
			Log.d(TAG, "fileList size ="+fileList.size());
			File[] updateFiles = new File[size];
			if(size > 0){
				for(int i = 0 ; i < size ; i++){
					updateFiles[i] = fileList.get(i);
				}
			}
			Log.d(TAG, "files size ="+updateFiles.length);
			return updateFiles;
		}
		return null;
	}
	/**
	 * Strips only the last extension, so "2.1.7.zip" gives "2.1.7"; a name with no dot makes
	 * substring throw, since lastIndexOf returns -1.
	 */
	public static String getSystemVersionName(String path,String name){		
		File file = new File(path,name);
		String fileName = file.getName();
		int i = fileName.lastIndexOf(".");
		String substring = fileName.substring(0,i);
		Log.d(TAG, "fileName=" + fileName);
		return substring;
	}
	public static String getCarVersionName(){
		
		return CustomerIDConstantDef.getSoftwareVersion();
	}
	/**
	 * A missing file is ignored silently. On success installPackage reboots the device into
	 * recovery, so the code after it may never run.
	 */
	public static void updateOS(String path,String name , Context context){
		Log.d(TAG, "updateOS");
		File file = new File(path,name);
		if(file.exists()){
			try {
				Log.d(TAG, "RecoverySystem installPackage" );
				RecoverySystem.installPackage(context,file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public static String getModelType(){
		return SettingManager.getInstance().getCustomerID().name();
	}
	/**
	 * Keeps characters 1 to 4 of the reported MCU version, so "A1.05B" gives "1.05". Returns null
	 * if the remote call fails.
	 */
	public static String getCurrentMcuVersionName(){
		String mcuCurrentVersion = null;
		try {
			Log.d(TAG, "mcu version = " +SettingManager.getInstance().getMCUVersion().substring(1, 5));
			mcuCurrentVersion = SettingManager.getInstance().getMCUVersion().substring(1, 5);
		} catch (RemoteException e) {
		}
		return mcuCurrentVersion;
	}
	
	/**
	 * Returns "" when the file is missing or the name has fewer than two parts, since the thrown
	 * index error is swallowed.
	 */
	public static String getUpdateMcuVersionName(File file) {
		String str = "";
		try {
			if (file.exists()) {
				String name = file.getName();
				String version[] = name.split("\\.");
				str = version[0] + "." + version[1];
			}
		} catch (Throwable e) {
		}

		return str;
	}
	/**
	 * Because getAllUpdataFiles filters first, this returns only a bin image that passed the MD5
	 * check and is newer than the current MCU.
	 */
	public File getMcuFile(String path){
		File[] files = getAllUpdataFiles(path);
		if(files != null && files.length > 0){
			for(File file : files){
				if(file.getName().endsWith("bin")){
					return file;
				}
			}
		}
		return null;
	}
	/**
	 * Only sends the request; the receiver of this action does the flashing and reports progress
	 * on "com.vallanix.intent.action.upgrade".
	 */
	public static void updateMCU(String path,Context context){

		Intent intent = new Intent();
		intent.setAction("com.vallanix.intent.action.upgrade.service");
		intent.putExtra("module", "MCU");
		intent.putExtra("path", path);
		context.sendBroadcast(intent);
	}
	public interface UpdataListener{
		void updataProgress(int progress);
	}
	/**
	 * Returns null for a missing file, a wrong extension or part count, an MD5 mismatch, or any
	 * exception thrown while checking.
	 */
	public static UpdateInfo getZipVersionInfo(String path) {
		UpdateInfo updateInfo = null;
		File file = new File(path);
		try {
			if (file.exists()) {
				String name = file.getName();
				Log.d(TAG, name);
				String ota[] = name.split("\\.");
				if (file.getName().endsWith("zip")) {
					if (ota.length == 5) {
						String md5 = ota[3];
						Log.d(TAG, md5);
						boolean checkMd5 = MD5.checkMd5(md5, path);
						if (checkMd5) {
							Log.d(TAG, "sucess!!!");
							updateInfo = new UpdateInfo();
							updateInfo.setType(UpdataAPI.UPDATA_TYPE_SYSTEM);
							updateInfo.setInfo(name);
							updateInfo.setVersionName(null);
							String versionName = ota[0] + "." + ota[1] + "."
									+ ota[2];
							updateInfo.setVersionName(versionName);
						}
					}
				} else if (file.getName().endsWith("bin")) {
					if (ota.length == 4) {
						String md5 = ota[2];
						Log.d(TAG, md5);
						boolean checkMd5 = MD5.checkMd5(md5, path);
						if (checkMd5) {
							Log.d(TAG, "mcu md5 check sucess!!!");
							updateInfo = new UpdateInfo();
							updateInfo.setType(UpdataAPI.UPDATA_TYPE_CAR);
							updateInfo.setInfo(name);

							String updateMcuVersionName = UpdataAPI
									.getUpdateMcuVersionName(file);
							updateInfo.setVersionName(updateMcuVersionName);

						}
					}
				}
				Log.d(TAG, name);
			}
		} catch (Exception e) {
			return null;
		}
		return updateInfo;
	}
	/**
	 * Runs the same filtering as getAllUpdataFiles, so only verified, applicable files are acted
	 * on.
	 */
	public static boolean updateSystem(final String path, final Context context,final UpdataAPI.UpdataListener listener) {
		
			File[] files = getAllUpdataFiles(path);
			
			if(files == null) return false;
			for(File file : files){
				if(file.getName().endsWith("bin")){
					// Passes the service's progress values to the listener; zero or a missing
					// extra is not forwarded.
					BroadcastReceiver receiver = new BroadcastReceiver() {
							
						@Override
						public void onReceive(Context context, Intent intent) {
								if(intent.getAction().equals("com.vallanix.intent.action.upgrade")){
									int progress = intent.getIntExtra("progress", 0);
									if(listener!=null && progress > 0){
										listener.updataProgress(progress);
									}
								}
						}
					};
					IntentFilter filter = new IntentFilter();
					filter.addAction("com.vallanix.intent.action.upgrade");
					context.registerReceiver(receiver, filter);
					String updataMcuVersion = getUpdateMcuVersionName(file);
					String currentMcuVersion = getCurrentMcuVersionName();
					int compareMcuVersion = compareMcuVersion(updataMcuVersion, currentMcuVersion);
					// Compared again against the current MCU version before the broadcast is sent.
					if(compareMcuVersion == 1){
						Log.d(TAG, "start updateMCU");
						updateMCU(path+"/"+file.getName(),context);
					}
				}else if(file.getName().endsWith("zip")){
					String preBuild = getPreBuild(file);
					String fingerprint = getFingerprint();
					boolean result = preBuild.equalsIgnoreCase(fingerprint);
					// Progress 100 followed by 105 marks the end of the OS step for the listener,
					// whether or not the fingerprint matched.
					if(!result){
						if(listener != null) listener.updataProgress(100);
						if(listener != null) listener.updataProgress(105);
						return false;
					}else{
						Log.d(TAG, "come into updateOS");
						if(listener != null) listener.updataProgress(100);
						updateOS(path, file.getName() , context);
						if(listener != null) listener.updataProgress(105);
					}
				}
			}
			return false;

	}
	/**
	 * Opens the OTA zip's metadata entry and returns the text of its third line from character 10
	 * on. Returns null if the entry is absent, the file has fewer than three lines, or reading
	 * fails.
	 */
	private static String getPreBuild(File file){
		String pre_build = null;
		try {
			ZipFile zipFile = new ZipFile(file);
			ZipEntry entry = zipFile.getEntry("META-INF/com/android/metadata");
			if(entry == null){ zipFile.close(); return pre_build; }
			InputStream inputStream = zipFile.getInputStream(entry);
			BufferedReader br = null;
			if(entry.getName().equalsIgnoreCase("META-INF/com/android/metadata")){
				br = new BufferedReader(new InputStreamReader(inputStream));
				int i = 1;
				String tempString = null;
				try {
					// the third line of the OTA metadata holds the pre-build fingerprint
					while ((tempString = br.readLine()) != null) {
						Log.d(TAG, "line " + i + ": " + tempString);
						if( i== 3){
							pre_build = tempString.substring(10);
							Log.d(TAG, "pre_build="+pre_build);
							break;
						}
						i++;
					}
					inputStream.close();
					br.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}

			}
		} catch (ZipException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}	
		return pre_build;
	}
	private static String getFingerprint(){
		String fingerPrint = SystemProperties.get("ro.build.fingerprint");
		Log.d(TAG, "fingerPrint="+fingerPrint);
		return fingerPrint;
	}
	/**
	 * Compares only the third part, and only when the first two match: "2.1.9" against "2.1.7"
	 * gives 2. Any other pair gives 0.
	 */
	private static int compareMyVersion(String updateVersion,String currentVersion) {
		String[] split = updateVersion.split("\\.");
		 Log.d(TAG, currentVersion);
		String[] split2 = currentVersion.split("\\.");
		int result = 0 ;
		if(split[0].equals(split2[0]) && split[1].equals(split2[1])){
			int update = Integer.parseInt(split[2]);
			int curr = Integer.parseInt(split2[2]);
			result = update - curr;}
		return result;
	}
	/**
	 * Returns -1 if either string is null. The split length of updateVersion alone selects the OS
	 * or MCU branch.
	 */
	public static int compareVersion(String updateVersion,String currentVersion) {
		if(updateVersion == null || currentVersion == null)
			return -1;
		String[] split = updateVersion.split("\\.");
		 Log.d(TAG, currentVersion+"update="+updateVersion);
		String[] split2 = currentVersion.split("\\.");
		int result = 0;
		// OS versions compare part by part as integers. The result is 2 when the update is newer
		// ("2.3.0" vs "2.2.9"), 0 when equal, and 1 when older. The current version must also have
		// three numeric parts, or parsing throws.
		if(split.length > 2){
			Log.d(TAG, "compare OS version");
			int update1 = Integer.parseInt(split[0]);
			int curr1 = Integer.parseInt(split2[0]);
			int update2 = Integer.parseInt(split[1]);
			int curr2 = Integer.parseInt(split2[1]);
			int update3 = Integer.parseInt(split[2]);
			int curr3 = Integer.parseInt(split2[2]);
			if(update1 > curr1){
				Log.d(TAG, "compare version return 2" );
				 return 2;
			}
			else if(update1 == curr1 && update2 > curr2){
				Log.d(TAG, "compare version return 2" );
				return 2;
			}
			else if(update1 == curr1 && update2 == curr2 && update3 > curr3){
				Log.d(TAG, "compare version return 2" );
				return 2;
			}
			else if(update1 == curr1 && update2 == curr2 && update3 == curr3){
				Log.d(TAG, "compare version return 0" );
				 return 0;
			}
			else{
				Log.d(TAG, "compare version return 1" );
				 return 1;
			}
		}else {
			Log.d(TAG, "compare MCU version" );
			result = compareMcuVersion(currentVersion,updateVersion);
			 if(result >= 1){
				Log.d(TAG, "compare version return 1" );
				 return 1;
			 }else {
				Log.d(TAG, "compare version return 0" );
				 return 0;
			}
		}
		
	} 

	/**
	 * Parses both strings as floats, so "1.10" and "1.1" compare equal and "1.10" beats "1.09".
	 * Null or non-numeric input throws, and 100 is reached only when a value is NaN.
	 */
	public static int compareMcuVersion(String updateVersion,String currentVersion) {
		 Log.d(TAG, "update" + updateVersion+ "cur" + currentVersion);
		float update = Float.parseFloat(updateVersion);
		float current = Float.parseFloat(currentVersion);
		if(update > current)
			return 1;
		else if(update == current)
			return 0;
		else if(update < current)
			return -1;
		else Log.e(TAG, "updateVersion="+updateVersion+ "currentVersion="+currentVersion+"compare error!!!");
		return 100;
	} 

	/**
	 * Returns 1 for an empty path or a missing or empty file, 2 when pm's output lacks "Success"
	 * or "success", and 0 otherwise. The callbacks receive the getApkInfo string, which may be
	 * null.
	 */
	public static int installAPKSilence(Context context,String filePath,InstallFinish finish){
		new File(filePath);
		if (filePath==null||filePath.length()==0) {
			return 1;
		} 
		File file = new File(filePath);
		if (file == null || file.length() <= 0
				|| (!file.exists()) || (!file.isFile())) {
			return 1;
		}
		String info = getApkInfo(filePath, context);
		Log.d(TAG, "pakname="+info);
		// The -r flag makes pm replace an already installed package of the same name.
		String[] command = { "pm", "install", "-r", filePath };
		ProcessBuilder processBuilder = new ProcessBuilder(command);
		Process process = null;
		BufferedReader successResult = null;
		BufferedReader errorResult = null;
		StringBuilder successMsg = new StringBuilder();
		StringBuilder errorMsg = new StringBuilder();
		int result = 0;
		try {
			process = processBuilder.start();
			successResult = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			errorResult = new BufferedReader(new InputStreamReader(
					process.getErrorStream()));
			String s;
			// Standard output is read to the end before standard error is read.
			while ((s = successResult.readLine()) != null) {
				successMsg.append(s);
			}
			while ((s = errorResult.readLine()) != null) {
				errorMsg.append(s);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (successResult != null) {
					successResult.close();
				}
				if (errorResult != null) {
					errorResult.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			if (process != null) {
				process.destroy();
			}
		}
		if(!successMsg.toString().contains("Success") && !successMsg.toString().contains("success")){
			result = 2;
			if(finish != null){
				finish.installFail(info);
			}
		}else {
			if(finish != null){
				Log.d(TAG, "installSuccess"+info);
				finish.installSuccess(info);
			}
		}
	
		
		Log.d(TAG, "successMsg:" + successMsg + ", ErrorMsg:" + errorMsg);
		return result;
	}
	/**
	 * Setting sourceDir and publicSourceDir to the archive path lets the PackageManager load the
	 * label from an APK that is not installed. Returns null when the archive cannot be parsed.
	 */
	public static String getApkInfo(String absPath, Context context) {
        String result = null;
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(absPath,
                PackageManager.GET_ACTIVITIES);
        if (pkgInfo != null) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            appInfo.sourceDir = absPath;
            appInfo.publicSourceDir = absPath;
            String appName = pm.getApplicationLabel(appInfo).toString();
            String packageName = appInfo.packageName;
            String version = pkgInfo.versionName;
            result = String.format("PackageName:%s, Vesion: %s, AppName: %s",
                    packageName, version, appName);
            Log.i(TAG, String.format("PkgInfo: %s", result));
        }

        return result;
    }
}
