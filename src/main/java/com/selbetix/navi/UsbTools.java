/*
 * Keeps one USB mass-storage drive open for an activity and moves update and license files between
 * it and the device. initializing creates the single instance, registers a broadcast receiver for
 * the permission, attach and detach actions, and discovers the first drive. If the drive has no
 * permission yet, it requests it; setupDevice then opens the first partition's filesystem into
 * currentFs. Static entry points read configuration text from a fixed folder on the drive, write
 * system info and license files into that folder, and copy an APK from it to Downloads to launch
 * the installer. Picker results start AsyncTasks that copy files either way with a progress
 * dialog, and every path relies on the shared activity, device array and currentFs set by
 * discovery and setup.
 */
package com.selbetix.navi;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.provider.DocumentFile;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.FileSystem;
import com.github.mjdev.libaums.fs.FileSystemFactory;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;
import com.github.mjdev.libaums.fs.UsbFileStreamFactory;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;


/**
 * Reached through the static usbTools field, which initializing sets and getInstance returns;
 * static helpers and instance methods both work on that one object.
 */
public class UsbTools {
    /**
     * Holds the single instance; getInstance returns it unchanged, so any call made before
     * initializing gets null.
     */
    private static UsbTools usbTools = null;

    /**
     * Name of the configuration file looked up in the data folder; its text decides which APK
     * _update_file_from_usb installs.
     */
    private static final String Info_file = "update_config";

    /**
     * File name that canInveStartUpdate searches for in the data folder to fill
     * update_info_buffer_usb.
     */
    private static final String updateversion = "updateversion";

    /**
     * Written by createFile with the path, serial and build date joined by newlines.
     */
    private static final String name_of_update_file = "updateinfo.dat";

    /**
     * Folder directly under the drive root; getData_directory finds it by exact name, and
     * createFile deletes and recreates it.
     */
    private static final String name_of_root_dir = "crouseMAPupdate";

    private static final String UPDATE_CONFIG_APK = "UPDATE_CONFIG_APK";
    private static final String UPDATE_CONFIG_DATA_APK = "UPDATE_CONFIG_DATA_APK";

    /**
     * UPDATE_CONFIG_DATA is a prefix of UPDATE_CONFIG_DATA_APK, so text holding the longer marker
     * also contains this one; the else-if chain tests the longer marker first.
     */
    private static final String UPDATE_CONFIG_DATA = "UPDATE_CONFIG_DATA";

    /**
     * Passed to requestPermissions and matched in both permission callbacks; permission results
     * and activity results are separate channels, so sharing 0 with COPY_STORAGE_PROVIDER_RESULT
     * does not mix them.
     */
    private static final int REQUEST_EXT_STORAGE_WRITE_PERM = 0;
    /**
     * Request codes matched in onActivityResult: copyFileToUsb launches with
     * COPY_STORAGE_PROVIDER_RESULT and copyFolderToUsb with OPEN_DOCUMENT_TREE_RESULT, and the
     * code picks which branch handles the returned Uri.
     */
    private static final int COPY_STORAGE_PROVIDER_RESULT = 0;
    private static final int OPEN_STORAGE_PROVIDER_RESULT = 1;
    private static final int OPEN_DOCUMENT_TREE_RESULT = 2;

    /**
     * Shared by the instance and all inner tasks as context for system services, dialogs and
     * intents; set by initializing, or taken from NaviApp.activity in discoverDevice when still
     * null.
     */
    public static Activity activity;

    /**
     * Action of the PendingIntent sent with the permission request in discoverDevice, and the
     * first action in the receiver's filter.
     */
    static final String ACTION_USB_PERMISSION = "com.github.mjdev.libaums.USB_PERMISSION";
    /**
     * Created in initializing; registerReceiver builds one only if this is still null.
     */
    private UsbReceiver receiver;
    /**
     * Text of the configuration file, set by read_update_file_from_usb and read by
     * _update_file_from_usb; while it is null, contains throws and the catch there only prints the
     * trace.
     */
    private static String data_buffer = null;
    /**
     * Both buffers are static and are set only when their file is found, so a value from an
     * earlier call survives a later call that finds nothing.
     */
    private static String update_info_buffer_usb = null;
    private static String update_info_buffer_inav = null;

    /**
     * Package name checked by isPackageInstalled through getPackageInfo.
     */
    private static final String PackageName = "org.inavupdater";

    /**
     * Names used both to find the APK in the data folder and to name the copy in the public
     * Downloads directory.
     */
    private static final String SoftwareUpdateName = "SoftwareUpdate.apk";
    private static final String SoftwareInavName = "Navigation.apk";

    /**
     * Stays -1 until discoverDevice finds a drive and sets it to 0; closeCurrentDevice checks for
     * -1 before closing.
     */
    private int currentDevice = -1;
    /**
     * Null until setupDevice succeeds; getRootDirectory starts discovery when it is null, and most
     * file operations dereference it directly.
     */
    private FileSystem currentFs;

    /**
     * Set only by createFile; copyLicenseFileInToUsb writes into it and does nothing while it is
     * null.
     */
    private UsbFile data_directory;

    /**
     * Null until discoverDevice reaches getMassStorageDevices; read_update_file_from_usb and
     * setupDevice read its length without a null check, so a null array surfaces as an exception
     * in their catch blocks.
     */
    UsbMassStorageDevice[] massStorageDevices;

    /**
     * Private, so instances come only from initializing.
     */
    private UsbTools() {
    }

    /**
     * Registers JavaFsFileSystemCreator with the library's FileSystemFactory; it is static and
     * needs no instance.
     */
    public static void setFileSystemes() {
        FileSystemFactory.registerFileSystem(new JavaFsFileSystemCreator());
    }

    /**
     * Replaces any previous instance on each call, then registers the receiver and starts
     * discovery; errors are logged under the application class name of the given activity.
     */
    public static void initializing(Activity activity) {
        try {
            usbTools = new UsbTools();
            UsbTools.activity = activity;
            usbTools.receiver = new UsbReceiver();
            usbTools.registerReceiver();
            usbTools.discoverDevice();
        } catch (Exception ex) {
            Log.e(activity.getApplicationInfo().className, "ERROR ", ex);
        }
    }

    /**
     * Returns the four-letter string "NULL", not a null reference.
     */
    public static String create_file() {
        return "NULL";
    }


    /**
     * Returns the string "true" only when createFile succeeds and both license files are then
     * copied; any failure or exception gives "false". For example, path "/p", serial "S1" and date
     * "D" are written as "/p\nS1\nD".
     */
    public static String startUpdateFromInave(String path, String serial, String build_date) {
        String result = "false";
        try {
            if (getInstance().createFile(String.format("%s\n%s\n%s", path, serial, build_date))) {
                // Runs only after createFile, because copyLicenseFileInToUsb needs the
                // data_directory that createFile sets.
                if (getInstance().copyLicenseFileInToUsb(path))
                    result = "true";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns a status word instead of content: "Device" for no drive, "Access" when no filesystem
     * is open, "CONFIG" on any exception (including a missing data folder), otherwise the file
     * text or "" if data_buffer was never set.
     */
    public static String read_update_file_from_usb() {
        String s = "CONFIG";
        try {
            // Checking USB device
            if (usbTools.massStorageDevices.length == 0) {
                return "Device";
            }
            // Checking access to USB
            if (usbTools.currentFs == null) {
                return "Access";
            }

            for (UsbFile usbFile : usbTools.getData_directory().listFiles()) {
                if (Info_file.equals(usbFile.getName())) {
                    InputStream is = new UsbFileInputStream(usbFile);
                    // Reads once into a buffer one filesystem chunk long; at most that many bytes
                    // are taken, and bytes the read leaves untouched stay zero and become NUL
                    // characters in the decoded string.
                    byte[] buffer = new byte[usbTools.currentFs.getChunkSize()];
                    is.read(buffer);
                    is.close();
                    data_buffer = new String(buffer, "UTF-8");
                    break;
                }
            }
        } catch (Exception ex) {
            return s;
        }

        return (data_buffer == null) ? "" : data_buffer;
    }

    /**
     * Reads the local update file named by update_info_path in full, then the updateversion file
     * from the drive's data folder, storing the two texts in the static buffers.
     */
    public static String canInveStartUpdate(String update_info_path) {
        try {
            File update_info = new File(update_info_path);
            if (update_info.exists()) {
                FileInputStream filein = new FileInputStream(update_info);
                // Sized from the file length cast to int and filled by a single read call.
                byte[] buffer = new byte[(int) update_info.length()];
                filein.read(buffer);
                filein.close();
                update_info_buffer_inav = new String(buffer, "UTF-8");
            }

            // A missing data folder makes getData_directory return null, so listFiles throws; the
            // catch only prints the trace and the method still returns.
            for (UsbFile usbFile : getInstance().getData_directory().listFiles()) {
                if (updateversion.equals(usbFile.getName())) {
                    InputStream is = new UsbFileInputStream(usbFile);
                    byte[] buffer = new byte[getInstance().currentFs.getChunkSize()];
                    is.read(buffer);
                    is.close();
                    update_info_buffer_usb = new String(buffer, "UTF-8");
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return (update_info_buffer_inav == null && update_info_buffer_usb == null) ? (update_info_buffer_inav + "   " + update_info_buffer_usb) : "true";
    }

    /**
     * Chooses the APK from the markers in data_buffer and installs it on a new thread, so the
     * drive I/O runs off the caller's thread and this method returns at once; with no marker it
     * does nothing.
     */
    public static void _update_file_from_usb() {
        try {
            if (data_buffer.contains(UPDATE_CONFIG_APK)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The UPDATE_CONFIG_APK marker installs Navigation.apk; the two other
                        // markers install SoftwareUpdate.apk.
                        getInstance().install_update(SoftwareInavName);
                    }
                }).start();
            } else if (data_buffer.contains(UPDATE_CONFIG_DATA_APK)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getInstance().install_update(SoftwareUpdateName);
                    }
                }).start();
            } else if (data_buffer.contains(UPDATE_CONFIG_DATA)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getInstance().install_update(SoftwareUpdateName);
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the root listing for the first entry named name_of_root_dir and returns null when
     * there is none; getRootDirectory may start discovery first.
     */
    private UsbFile getData_directory() throws IOException {
        for (UsbFile f : getRootDirectory().listFiles()) {
            if (name_of_root_dir.equals(f.getName())) {
                return f;
            }
        }
        return null;
    }

    static UsbTools getInstance() {
        return usbTools;
    }

    /**
     * Tag used by most log calls in this class; it needs activity to be set.
     */
    private String className() {
        return activity.getApplicationInfo().className;
    }

    /**
     * discoverDevice sets currentFs only on the path where permission is already held; when it
     * requests permission instead, currentFs is still null on the return line.
     */
    public UsbFile getRootDirectory() {
        if (currentFs == null) {
            discoverDevice();
        }
        return currentFs.getRootDirectory();
    }

    public String getVolumeLable() {
        return currentFs.getVolumeLabel();
    }


    /**
     * Listens for the permission reply and for drive attach and detach; exceptions are printed and
     * not rethrown. destroy unregisters it.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        try {
            if (receiver == null)
                receiver = new UsbReceiver();
            activity.registerReceiver(receiver, filter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * An unregister that fails, for example for a receiver that was never registered, is logged
     * and ignored.
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (Exception ex) {
                Log.e("USB_TOOL", "ERROR ", ex);
            }
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE only when it is not granted and no rationale is due; the
     * context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public void checkSelfPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXT_STORAGE_WRITE_PERM);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXT_STORAGE_WRITE_PERM: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                return;
            }
        }
    }

    /**
     * Opens the document picker for one file of any type; the result arrives in onActivityResult
     * with COPY_STORAGE_PROVIDER_RESULT. Below KitKat it does nothing.
     */
    public void copyFileToUsb() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            activity.startActivityForResult(intent, COPY_STORAGE_PROVIDER_RESULT);
        }
    }

    /**
     * Opens the folder-tree picker; requires Lollipop or later and otherwise does nothing.
     */
    public void copyFolderToUsb() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT_TREE);
            activity.startActivityForResult(intent, OPEN_DOCUMENT_TREE_RESULT);
        }
    }

    /**
     * Ignores any result that is not RESULT_OK, then routes the picked Uri by request code; the
     * copy branches write into the drive root, so currentFs must already be open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            Log.w(className(), "Activity result is not ok");
            return;
        }

        if (requestCode == OPEN_STORAGE_PROVIDER_RESULT) {
            if (data != null) {
                Uri uri = data.getData();
                Log.i(className(), "Uri: " + uri.toString());

                // Hands the picked document to whatever app can view it.
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(uri);
                activity.startActivity(viewIntent);
            }
        } else if (requestCode == COPY_STORAGE_PROVIDER_RESULT) {
            if (data != null) {
                Uri uri = data.getData();
                Log.i(className(), "Uri: " + uri.toString());
                CopyToUsbTaskParam param = new CopyToUsbTaskParam();
                param.from = uri;
                param.currentDir = currentFs.getRootDirectory();
                // The task runs in the background; this method returns before the copy finishes.
                new CopyToUsbTask().execute(param);
            }
        } else if (requestCode == OPEN_DOCUMENT_TREE_RESULT) {
            if (data != null) {
                Uri uri = data.getData();
                Log.i(className(), "Uri: " + uri.toString());

                CopyToUsbTaskParam param = new CopyToUsbTaskParam();
                param.from = uri;
                param.currentDir = currentFs.getRootDirectory();
                new CopyFolderToUsbTask().execute(param);
            }
        }
    }

    /**
     * Closes only when discovery picked a device and the array is non-empty.
     */
    void closeCurrentDevice() {
        if (currentDevice != -1 && massStorageDevices.length > 0) {
            massStorageDevices[currentDevice].close();
        }
    }

    /**
     * Starts a CopyTask and returns at once; copying, progress display and opening the result all
     * happen in the task.
     */
    public void Copy(UsbFile from, File to) throws IOException {
        CopyTaskParam param = new CopyTaskParam();
        param.from = from;
        param.to = to;
        new CopyTask().execute(param);
    }

    /**
     * Lists the attached mass-storage drives and takes the first. If the activity was started with
     * a USB device already permitted, the drive is set up synchronously; otherwise a permission
     * request is sent, and setup waits for the broadcast. With no activity or no drive it returns
     * quietly.
     */
    void discoverDevice() {
        try {
            if (activity == null) {
                activity = NaviApp.activity;
            }
            if (activity == null) {
                return;
            }
            UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);

            massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(activity);

            if (massStorageDevices.length == 0) {
                Log.w(className(), "no device found!");
                return;
            }
            // Always index 0; no other assignment picks a different drive.
            currentDevice = 0;
            // before interacting with a device you need to call init()!
            UsbDevice usbDevice = activity.getIntent().getParcelableExtra(UsbManager.EXTRA_DEVICE);
            // The device extra comes from the intent that started the activity, so a plain launch
            // has none and takes the permission-request path.
            if (usbDevice != null && usbManager.hasPermission(usbDevice)) {
                Log.d(className(), "received usb device via intent");
                setupDevice();
            } else {
                // ask for permission; the receiver sets the device up once it is granted
                PendingIntent pi = PendingIntent.getBroadcast(activity, 0, new Intent(ACTION_USB_PERMISSION), 0);
                if (massStorageDevices.length > 0)
                    usbManager.requestPermission(massStorageDevices[currentDevice].getUsbDevice(), pi);
            }
        } catch (Exception ex) {
            Log.e(className(), "error discoverDevice", ex);
        }
    }

    /**
     * Called with a permission result; code 0 is the write-storage request, and setup runs only
     * when exactly one result came back granted and an instance exists.
     */
    public static void onRequestPermissionsResult0(int code, String permissions[], int[] result) {
        switch (code) {
            case REQUEST_EXT_STORAGE_WRITE_PERM:
                if (result.length == 1 && result[0] == PackageManager.PERMISSION_GRANTED) {
                    if (usbTools != null)
                        usbTools.setupDevice();
                }
                break;
        }
    }

    /**
     * Initialises the chosen drive and opens its filesystem into currentFs; the capacity and space
     * figures are logged at error level. Only IOException is caught, so a null device array throws
     * to the caller.
     */
    void setupDevice() {
        try {
            if (massStorageDevices.length > 0) {
                massStorageDevices[currentDevice].init();
                // we always use the first partition of the device
                currentFs = massStorageDevices[currentDevice].getPartitions().get(0).getFileSystem();
                Log.e(className(), "Capacity: " + currentFs.getCapacity());
                Log.e(className(), "Occupied Space: " + currentFs.getOccupiedSpace());
                Log.e(className(), "Free Space: " + currentFs.getFreeSpace());
                Log.e(className(), "Chunk size: " + currentFs.getChunkSize());
            }
        } catch (IOException e) {
            Log.e(className(), "error setting up device", e);
        }
    }

    /**
     * Deletes the first folder named name_of_root_dir, recreates it, stores it in data_directory
     * and writes the update info file there; it returns true on success and false on IOException.
     */
    private boolean createFile(String system_info) {

        boolean result = false;
        try {
            for (UsbFile f : getRootDirectory().listFiles()) {
                if (name_of_root_dir.equals(f.getName())) {
                    Log.e(className(), String.format("Deleted %s", f.getName()));
                    f.delete();
                    // Stops after the first match, so at most one entry is deleted.
                    break;
                }
            }
            data_directory = getRootDirectory().createDirectory(name_of_root_dir);
            UsbFile updateInfoFile = data_directory.createFile(name_of_update_file);
            OutputStream os = UsbFileStreamFactory.createBufferedOutputStream(updateInfoFile, currentFs);
            // getBytes uses the platform default charset.
            os.write(system_info.getBytes());
            os.close();

            return true;
        } catch (IOException ex) {
            Log.e(className(), "error creating big file!", ex);
        }
        return result;
    }

    /**
     * Unregisters the receiver before closing the drive, and logs any exception instead of
     * throwing it.
     */
    public void destroy() {
        try {
            unregisterReceiver();
            closeCurrentDevice();
        } catch (Exception ex) {
            Log.e(className(), "error creating big file!", ex);
        }
    }

    /**
     * The parameter shadows the constant of the same name, so the file searched for and written is
     * the one the caller passes. Returns silently when the data folder or APK is missing; on a
     * full copy it starts the package installer and finishes the activity.
     */
    private void install_update(String SoftwareUpdateName) {
        OutputStream outputStream = null;
        InputStream inputStream = null;
        boolean can_install = false;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // An empty VM policy removes the file-Uri exposure check the platform applies to apps
        // targeting API 24 and above, so the file Uri built later can go in an intent.
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            UsbFile apk_file = null;

            UsbFile dir = getData_directory();
            if (dir == null)
                return;
            for (UsbFile f : dir.listFiles()) {
                if (SoftwareUpdateName.equals(f.getName())) {
                    apk_file = f;
                    break;
                }
            }
            if (apk_file == null)
                return;

            // Writes into the public Downloads directory under the same name, replacing any
            // earlier copy.
            outputStream = (new FileOutputStream(new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), SoftwareUpdateName
            )));
            inputStream = new UsbFileInputStream(apk_file);

            // Copies in 1024-byte blocks until read returns -1.
            byte[] buff = new byte[1024];
            int len;
            while ((len = inputStream.read(buff)) != -1) {
                outputStream.write(buff, 0, len);
            }
            // Set only after the whole loop ends without an exception, so a partial copy never
            // reaches the installer.
            can_install = true;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs after the finally block has flushed and closed the output, so the installer sees
        // the complete file.
        if (can_install) {
            Uri uri = Uri.fromFile(new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(),
                    SoftwareUpdateName
            ));

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the installer start as its own task; the activity finishes right
            // after.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which the catch
     * turns into false.
     */
    private boolean isPackageInstalled() {
        PackageManager pm = activity.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(PackageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * Copies license.dat from the app's files directory and "$license" from license_path into
     * data_directory, and returns true only when both succeed. An IOException, such as a missing
     * source file, is logged and gives false, and the first copy may already be on the drive by
     * then.
     */
    private boolean copyLicenseFileInToUsb(String license_path) {
        boolean mValue = false;
        if (data_directory != null) {
            try {
                UsbFile b = data_directory.createFile("license.dat");
                OutputStream os = UsbFileStreamFactory.createBufferedOutputStream(b, currentFs);
                File file = new File(activity.getFilesDir(), "license.dat");
                // Buffer sized from the file length cast to int; readFully fills exactly that many
                // bytes or throws.
                byte[] byteArray = new byte[(int) file.length()];
                DataInputStream dis = new DataInputStream(new FileInputStream(file));
                dis.readFully(byteArray);
                dis.close();
                os.write(byteArray);
                os.close();

                b = data_directory.createFile("$license");
                os = UsbFileStreamFactory.createBufferedOutputStream(b, currentFs);
                file = new File(license_path, "$license");
                byteArray = new byte[(int) file.length()];
                dis = new DataInputStream(new FileInputStream(file));
                dis.readFully(byteArray);
                dis.close();
                os.write(byteArray);
                os.close();

                mValue = true;
            } catch (IOException ex) {
                Log.e(className(), ex.getLocalizedMessage());
            }
        }
        return mValue;
    }

    /**
     * Recreates the picked folder tree under param.currentDir, copying each file in turn; the
     * dialog stays indeterminate until the first progress update.
     */
    private class CopyFolderToUsbTask extends AsyncTask<CopyToUsbTaskParam, Integer, Void> {
        /**
         * Built from the shared activity when the task is constructed, so activity must already be
         * set.
         */
        private ProgressDialog dialog = new ProgressDialog(activity);
        private CopyToUsbTaskParam param;
        private DocumentFile pickedDir;
        /**
         * Length of the file now being copied, updated by copyFile and read by onProgressUpdate;
         * -1 before the first file.
         */
        private long size = -1;

        public CopyFolderToUsbTask() {
            dialog.setTitle("Copying a folder");
            dialog.setMessage("Copying a folder to the USB drive, this can take some time!");
            dialog.setIndeterminate(true);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        /**
         * Depth-first: each subfolder is created on the drive before its contents are copied into
         * it.
         */
        private void copyDir(DocumentFile dir, UsbFile currentUsbDir) throws IOException {
            for (DocumentFile file : dir.listFiles()) {
                Log.d(className(), "Found file " + file.getName() + " with size " + file.length());
                if (file.isDirectory()) {
                    copyDir(file, currentUsbDir.createDirectory(file.getName()));
                } else {
                    copyFile(file, currentUsbDir);
                }
            }
        }

        /**
         * Streams one document into a new drive file; progress counts bytes, or KiB for files
         * longer than Integer.MAX_VALUE. An IOException is logged and the walk goes on to the next
         * file.
         */
        private void copyFile(DocumentFile file, UsbFile currentUsbDir) {
            try {
                UsbFile usbFile = currentUsbDir.createFile(file.getName());
                size = file.length();
                // Presizes the drive file to the source length before writing.
                usbFile.setLength(file.length());
                InputStream inputStream = activity.getContentResolver().openInputStream(file.getUri());
                OutputStream outputStream = UsbFileStreamFactory.createBufferedOutputStream(usbFile, currentFs);
                byte[] buffer = new byte[1337];
                int len;
                long total = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    if (size > 0) {
                        total += len;
                        int progress = (int) total;
                        if (file.length() > Integer.MAX_VALUE) {
                            // For a 3 GiB file, after 1 GiB this gives 1073741824 / 1024 = 1048576
                            // against a max of 3145728, both within int range.
                            progress = (int) (total / 1024);
                        }
                        publishProgress(progress);
                    }
                }
                outputStream.close();
                inputStream.close();
            } catch (IOException ex) {
                Log.e(className(), "error copying!", ex);
            }
        }

        @Override
        protected Void doInBackground(CopyToUsbTaskParam... params) {
            long time = System.currentTimeMillis();
            param = params[0];
            pickedDir = DocumentFile.fromTreeUri(activity, param.from);
            try {
                // The top folder on the drive takes the picked folder's name; a failure here skips
                // the whole copy.
                copyDir(pickedDir, param.currentDir.createDirectory(pickedDir.getName()));
            } catch (IOException ex) {
                Log.e(className(), "could not copy directory", ex);
            }
            Log.d(className(), "copy time: " + (System.currentTimeMillis() - time));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            dialog.setIndeterminate(false);
            // Max follows the size of the current file, so the bar restarts for each file.
            int max = (int) size;
            if (size > Integer.MAX_VALUE) {
                max = (int) (size / 1024);
            }
            dialog.setMax(max);
            dialog.setProgress(values[0]);
        }
    }

    /**
     * Copies one picked document into param.currentDir under its display name, presizing the
     * target when the size is known.
     */
    private class CopyToUsbTask extends AsyncTask<CopyToUsbTaskParam, Integer, Void> {
        private ProgressDialog dialog = new ProgressDialog(activity);
        private CopyToUsbTaskParam param;
        private String name;
        private long size = -1;

        public CopyToUsbTask() {
            dialog.setTitle("Copying file");
            dialog.setMessage("Copying a file to the USB drive, this can take some time!");
            dialog.setIndeterminate(true);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
        }

        /**
         * Takes the display name and size from the first row of the provider's cursor; with no
         * row, name stays null and size stays -1, and a null size column also leaves -1.
         */
        private void queryUriMetaData(Uri uri) {
            Cursor returnCursor =
                    activity.getContentResolver().query(uri, null, null, null, null, null);
            if (returnCursor != null && returnCursor.moveToFirst()) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = returnCursor.getString(nameIndex);
                Log.i(className(), "Display Name: " + name);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                if (!returnCursor.isNull(sizeIndex)) {
                    size = returnCursor.getLong(sizeIndex);
                }
                Log.i(className(), "Size: " + size);
                returnCursor.close();
            }
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected Void doInBackground(CopyToUsbTaskParam... params) {
            long time = System.currentTimeMillis();
            param = params[0];
            queryUriMetaData(param.from);
            // Falls back to the last path segment: "/document/primary:Download/a.txt" splits into
            // "", "document", "primary:Download" and "a.txt", giving "a.txt".
            if (name == null) {
                String[] splits = param.from.getPath().split("/");
                name = splits[splits.length - 1];
            }
            try {
                UsbFile f = param.currentDir.createFile(name);

                if (size > 0) {
                    f.setLength(size);
                }

                InputStream inputStream = activity.getContentResolver().openInputStream(param.from);
                OutputStream outputStream = UsbFileStreamFactory.createBufferedOutputStream(f, currentFs);
                byte[] buffer = new byte[1337];
                int len;
                long total = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    // Progress is published only when the size is known; otherwise
                    // onProgressUpdate never runs and the dialog stays indeterminate.
                    if (size > 0) {
                        total += len;
                        int progress = (int) total;
                        if (size > Integer.MAX_VALUE) {
                            progress = (int) (total / 1024);
                        }
                        publishProgress(progress);
                    }
                }
                outputStream.close();
                inputStream.close();
            } catch (IOException ex) {
                Log.e(className(), "error copying!", ex);
            }
            Log.d(className(), "copy time: " + (System.currentTimeMillis() - time));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            dialog.setIndeterminate(false);
            int max = (int) size;
            if (size > Integer.MAX_VALUE) {
                // we need to set the value to an integer to display it in the dialog
                // and since it is very large we can divide it by 1024 and it will
                // be "nearly" the size of file in kb
                max = (int) (size / 1024);
            }
            dialog.setMax(max);
            dialog.setProgress(values[0]);
        }
    }

    /**
     * Source Uri and destination folder on the drive, shared by both copy-to-drive tasks.
     */
    private static class CopyToUsbTaskParam {
        Uri from;
        UsbFile currentDir;
    }

    /**
     * Copies a drive file to a local File in chunk-sized reads, then offers the result to a viewer
     * app.
     */
    private class CopyTask extends AsyncTask<CopyTaskParam, Integer, Void> {
        private ProgressDialog dialog = new ProgressDialog(activity);
        private CopyTaskParam param;

        public CopyTask() {
            dialog.setTitle("Copying file");
            dialog.setMessage("Copying a file to the internal storage, this can take some time!");
            dialog.setIndeterminate(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected Void doInBackground(CopyTaskParam... params) {
            long time = System.currentTimeMillis();
            param = params[0];
            try {
                OutputStream os = new BufferedOutputStream(new FileOutputStream(param.to));
                InputStream is = new UsbFileInputStream(param.from);
                // count first holds the chunk size to size the buffer, then each read's byte
                // count.
                int count = currentFs.getChunkSize();
                long total = 0;
                byte[] bytes = new byte[count];
                Log.d(className(), "Copy file with length: " + param.from.getLength());
                while ((count = is.read(bytes)) != -1) {
                    os.write(bytes, 0, count);
                    total += count;
                    // we need to set the value to an integer to display it in the dialog
                    // and since max value of integer is 2GB, therefore we can divide it by 1024
                    // to accept files up until 2TB
                    int progress = (int) total;
                    if (param.from.getLength() > Integer.MAX_VALUE) {
                        progress = (int) (total / 1024);
                    }
                    publishProgress(progress);
                }

                os.close();
                is.close();
            } catch (IOException ex) {
                Log.e(className(), "error copying!", ex);
            }
            Log.d(className(), "copy time: " + (System.currentTimeMillis() - time));
            return null;
        }

        /**
         * Runs even when the copy failed, and builds the view intent from the target path.
         */
        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();

            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            File file = new File(param.to.getAbsolutePath());
            // The extension comes from the file Uri string; an unknown extension makes
            // getMimeTypeFromExtension return null, leaving the intent without a type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Uri uri;
            // From API 24 on, a content Uri from the FileProvider with authority package name plus
            // ".provider" and a read grant is used; earlier versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            myIntent.setDataAndType(uri, mimetype);
            try {
                activity.startActivity(myIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Could no find an app for that file!", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Uses the drive file's length, with the same KiB scaling as doInBackground so
            // progress and max share a unit.
            int max = (int) param.from.getLength();
            if (param.from.getLength() > Integer.MAX_VALUE) {
                // we need to set the value to an integer to display it in the dialog
                // and since it is very large we can divide it by 1024 and it will
                // be "nearly" the size of file in kb
                max = (int) (param.from.getLength() / 1024);
            }
            dialog.setMax(max);
            dialog.setProgress(values[0]);
        }
    }

    /**
     * Drive source and local destination for CopyTask.
     */
    private class CopyTaskParam {
        UsbFile from;
        File to;
    }

}
