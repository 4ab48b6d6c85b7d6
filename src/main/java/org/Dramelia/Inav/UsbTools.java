/*
 * Connects the app to a USB mass-storage drive through libaums and moves files between the drive
 * and the device. A single static instance, created by initializing, holds the chosen device and
 * its mounted file system. discoverDevice and setupDevice must run, in that order and with USB
 * permission granted, before any method that reads currentFs. Copies in both directions run as
 * AsyncTasks that show a blocking progress dialog. A set of static entry points writes update and
 * licence files into a fixed folder on the drive, reads update markers back, and installs an APK
 * found there.
 */
package org.Dramelia.Inav;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

public class UsbTools {


    // путь до файла с информацией об обновлении
    private final static String Info_file = "update_config";
    //
    public static Activity activity = null;


    /** Содержимое файлов с информацией об обновлении ПО */
    private static String data_buffer = null, update_info_buffer_usb = null, update_info_buffer_inav = null;

    /** Настройки для обновления */
    private final static String UPDATE_CONFIG_APK = "UPDATE_CONFIG_APK",
            UPDATE_CONFIG_DATA = "UPDATE_CONFIG_DATA", UPDATE_CONFIG_APK_DATA = "UPDATE_CONFIG_DATA_APK";

    /** учим класс работать с разными файловыми системами */
    public static void setFileSystemes() {
        // Registers the extra file-system creator with libaums, so partitions it can read are
        // recognised when setupDevice asks a partition for its file system; call this before
        // setupDevice.
        FileSystemFactory.registerFileSystem(new JavaFsFileSystemCreator());
    }

    /**
     * Index into massStorageDevices of the drive in use; -1 until discoverDevice finds at least
     * one drive, after which it is always 0.
     */
    private int currentDevice = -1;

    /**
     * Update folder on the drive, set only by createFile; copyLicenseFileInToUsb does nothing
     * while it is null.
     */
    private UsbFile data_directory;

    private UsbReceiver receiver;

    /**
     * Mounted file system of the first partition, set by setupDevice; stays null until USB
     * permission has been granted and setup has run.
     */
    private FileSystem currentFs;

    /**
     * Shared instance behind getInstance and every static entry point; null until initializing
     * runs.
     */
    private static UsbTools usbTools = null;

    UsbMassStorageDevice[] massStorageDevices;

    /** настройка для обновления инав */
    private static final String name_of_root_dir = "crouseMAPupdate";
    /**
     * Name of the file in the update folder that canInveStartUpdate reads as the drive's version
     * text.
     */
    private static final String updateversion = "updateversion";
    /**
     * APK chosen by _update_file_from_usb for the DATA markers.
     */
    private static final String SoftwareUpdateName = "SoftwareUpdate.apk";
    /**
     * APK chosen by _update_file_from_usb for the APK marker.
     */
    private static final String SoftwareInavName = "Navigation.apk";
    private static final String name_of_update_file = "updateinfo.dat";

    /**
     * Builds the shared instance, stores the activity used by all later calls, registers the USB
     * broadcast receiver and starts device discovery; any exception is logged and leaves usbTools
     * possibly half set up.
     */
    public static void initializing(Activity act)
    {
        try {
            usbTools = new UsbTools();
            activity = act;
            usbTools.receiver = new UsbReceiver();
            usbTools.registerReceiver();
            usbTools.discoverDevice();
        } catch (Exception ex) {
            Log.e(act.getApplicationInfo().className, "ERROR ", ex);
        }
    }
    /**
     * Private so that instances come only from initializing.
     */
    private UsbTools() {
        super();
    }

    /**
     * Returns null if initializing has not run, so every static caller depends on it having run
     * first.
     */
    static UsbTools getInstance() {
        return usbTools;
    }

    private String className() {
        return activity.getApplicationInfo().className;
    }

    /**
     * Tries to discover the drive first when no file system is mounted yet; discovery may only
     * request permission, in which case currentFs is still null afterwards.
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
     * Listens for the permission-result action used by discoverDevice's PendingIntent as well as
     * drive attach and detach; a receiver is created if initializing did not supply one.
     */
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);

        try {
            if (receiver == null) {
                receiver = new UsbReceiver();
            }
            activity.registerReceiver(receiver, filter);
        } catch (Exception  ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Registration errors are only logged, so calling this twice or before registering does not
     * throw.
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            try {
                activity.unregisterReceiver(receiver);
            } catch (Exception ex) {
                Log.e("USB_TOOL","ERROR ", ex);
            }
        }
    }

    private static final int REQUEST_EXT_STORAGE_WRITE_PERM = 0;

    /**
     * The context must be an Activity because of the casts; permission is requested only when it
     * is missing and the system says no rationale needs to be shown.
     */
    public void checkSelfPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXT_STORAGE_WRITE_PERM);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXT_STORAGE_WRITE_PERM:
            {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                }
                return;
            }
        }
    }

    /**
     * Можно выбрать любую папку или файл с устройства
     */
    private static final int OPEN_STORAGE_PROVIDER_RESULT = 1;
    /**
     * Request codes for the system pickers; onActivityResult dispatches on them.
     */
    private static final int COPY_STORAGE_PROVIDER_RESULT = 0;
    private static final int OPEN_DOCUMENT_TREE_RESULT= 2;

    /**
     * Opens the system document picker for any single file; the result arrives in onActivityResult
     * under COPY_STORAGE_PROVIDER_RESULT. Below KitKat nothing happens.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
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
     * Opens the folder-tree picker; the result arrives under OPEN_DOCUMENT_TREE_RESULT. Below
     * Lollipop nothing happens.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void copyFolderToUsb() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT_TREE);
            activity.startActivityForResult(intent, OPEN_DOCUMENT_TREE_RESULT);
        }
    }

    /**
     * Must be forwarded from the host activity's own onActivityResult. A non-OK result only logs,
     * and a null Intent is ignored.
     */
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            Log.w(className(), "Activity result is not ok");
        } else {
            // Opens the picked item in whatever app can view it.
            if (requestCode == OPEN_STORAGE_PROVIDER_RESULT) {
                if (data != null) {
                    Uri uri = data.getData();
                    Log.i(className(), "Uri: " + uri.toString());

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(uri);
                    activity.startActivity(i);
                }
            } else if (requestCode == COPY_STORAGE_PROVIDER_RESULT) {
                if (data != null) {
                    Uri uri = data.getData();
                    Log.i(className(), "Uri: " + uri.toString());


                    CopyToUsbTaskParam param = new CopyToUsbTaskParam();
                    param.from = uri;
                    // Both copy branches write into the root of the drive and need currentFs to be
                    // mounted already.
                    param.currentDir = currentFs.getRootDirectory();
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
    }

    /**
     * Carries the picked source Uri and the USB directory it is copied into.
     */
    private static class CopyToUsbTaskParam {
        Uri from;
        UsbFile currentDir;
    }

    /**
     * Copies one picked document into a USB directory, showing progress when the source size is
     * known.
     */
    private class CopyToUsbTask extends AsyncTask<CopyToUsbTaskParam, Integer, Void> {

        private ProgressDialog dialog;
        private CopyToUsbTaskParam param;
        private long size ;
        private String name;

        /**
         * Reads the display name and size from the content provider. size stays -1 when the column
         * is null or the cursor is empty, and name stays null when no row comes back.
         */
        private void queryUriMetaData(Uri uri) {
            Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                Log.i(className(), "Display Name: " + name);
                int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (!cursor.isNull(sizeColumn)) {
                    size = cursor.getLong(sizeColumn);
                } else {
                    size = -1;
                }
                Log.i(className(), "Size: " + size);
                cursor.close();
            }
        }

        public CopyToUsbTask() {
            super();
            // -1 marks the size as unknown, which turns off progress updates and setLength below.
            size = -1;
            dialog = new ProgressDialog(activity);
            dialog.setTitle("Copying file");
            dialog.setMessage("Copying a file to the USB drive, this can take some time!");
            dialog.setIndeterminate(true);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected Void doInBackground(CopyToUsbTaskParam... params) {
            long start = System.currentTimeMillis();
            this.param = params[0];

            queryUriMetaData(param.from);
            // Falls back to the last segment of the Uri path; for example "/document/a.txt" splits
            // to ["", "document", "a.txt"] and gives "a.txt".
            if (name == null) {
                String[] parts = param.from.getPath().split("/");
                name = parts[parts.length - 1];
            }

            try {
                UsbFile file = param.currentDir.createFile(name);
                // Sets the file length on the drive in advance only when the provider reported a
                // positive size.
                if (size > 0) {
                    file.setLength(size);
                }
                InputStream inputStream = activity.getContentResolver().openInputStream(param.from);
                OutputStream outputStream = UsbFileStreamFactory.createBufferedOutputStream(file, currentFs);
                // Small fixed buffer; each read may return fewer bytes, and only len bytes are
                // written.
                byte[] buffer = new byte[1337];
                int len;
                long total = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    // Progress is counted in bytes, but above Integer.MAX_VALUE bytes it switches
                    // to KiB so that it fits in an int; a 3 GiB file (3221225472 bytes) reports at
                    // most 3145728. onProgressUpdate scales the maximum the same way.
                    if (size > 0) {
                        total += len;
                        int progress = (int) (total);
                        if (size > Integer.MAX_VALUE) {
                            progress = (int) (total / 1024);
                        }
                        publishProgress(progress);
                    }
                }
                // Closing the output stream flushes the buffered data to the drive; an IOException
                // earlier skips both closes and is only logged.
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                Log.e(className(), "error copying!", e);
            }
            Log.d(className(), "copy time: " + (System.currentTimeMillis() - start));

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            dialog.setIndeterminate(false);
            // Uses the same byte-or-KiB unit rule as doInBackground so that progress and maximum
            // match; the first update also switches the dialog from indeterminate to a bar.
            int max = (int) size;
            if (size > Integer.MAX_VALUE) {
                max = (int) (size / 1024);
            }
            dialog.setMax(max);
            dialog.setProgress(values[0]);
        }

    }

    /**
     * Recreates a picked document tree on the drive as a new folder in the target directory and
     * copies every file in it.
     */
    private class CopyFolderToUsbTask extends AsyncTask<CopyToUsbTaskParam, Integer, Void> {

        private ProgressDialog dialog;
        private CopyToUsbTaskParam param;
        private long size;
        private DocumentFile pickedDir;


        public CopyFolderToUsbTask() {
            super();
            size = -1;
            dialog = new ProgressDialog(activity);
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
         * Walks the tree depth first, creating each subfolder on the drive before recursing into
         * it. An IOException from createDirectory aborts the whole walk, while a failed file copy
         * is logged and skipped.
         */
        private void copyDir(DocumentFile dir, UsbFile currentUsbDir) throws IOException {
            for (DocumentFile file : dir.listFiles()) {
                Log.d(className(), "Found file " + file.getName() + " with size " + file.length());

                if (file.isDirectory()) {
                    UsbFile newDir = currentUsbDir.createDirectory(file.getName());
                    copyDir(file, newDir);
                } else {
                    copyFile(file, currentUsbDir);
                }
            }

        }

        /**
         * size is overwritten for every file, so the dialog's maximum and progress restart with
         * each file rather than covering the whole folder.
         */
        private void copyFile(DocumentFile file, UsbFile currentUsbDir) {
            try {
                UsbFile usbfile = currentUsbDir.createFile(file.getName());
                // Presizes the target file on the drive from the source length.
                size = file.length();
                usbfile.setLength(file.length());

                InputStream inputStream = activity.getContentResolver().openInputStream(file.getUri());
                OutputStream outputStream = UsbFileStreamFactory.createBufferedOutputStream(usbfile, currentFs);
                byte[] buffer = new byte[1337];
                int len;
                long total = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    if (size > 0) {
                        total += len;
                        int progress = (int) (total);
                        // Byte or KiB progress unit, chosen per file by the same Integer.MAX_VALUE
                        // rule as the single-file task.
                        if (file.length() > Integer.MAX_VALUE) {
                            progress = (int) (total / 1024);
                        }
                        publishProgress(progress);
                    }
                }
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                Log.e(className(), "error copying!", e);
            }
        }

        @Override
        protected Void doInBackground(CopyToUsbTaskParam... params) {
            long start = System.currentTimeMillis();
            this.param = params[0];

            // Wraps the picked tree Uri so its children can be listed through DocumentFile.
            pickedDir = DocumentFile.fromTreeUri(activity, param.from);

            try {
                // The new folder on the drive takes the name of the picked folder.
                UsbFile dir = param.currentDir.createDirectory(pickedDir.getName());
                copyDir(pickedDir, dir);
            } catch (IOException e) {
                Log.e(className(), "could not copy directory", e);
            }

            Log.d(className(), "copy time: " + (System.currentTimeMillis() - start));

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            dialog.setIndeterminate(false);
            // Maximum is the size of the file currently being copied, scaled to KiB above
            // Integer.MAX_VALUE.
            int max = (int) size;
            if (size > Integer.MAX_VALUE) {
                max = (int) (size / 1024);
            }
            dialog.setMax(max);
            dialog.setProgress(values[0]);
        }

    }

    /**
     * Starts the copy in the background and returns immediately; once it finishes, the copied file
     * is opened in a viewer.
     */
    public void Copy(UsbFile from, File to) throws IOException {
        CopyTaskParam param = new CopyTaskParam();
        param.from = from;
        param.to = to;
        new CopyTask().execute(param);
    }

    private class CopyTaskParam {
        UsbFile from;
        File to;
    }

    /**
     * Copies a file from the drive to a local File, then opens it with an ACTION_VIEW intent.
     */
    private class CopyTask extends AsyncTask<CopyTaskParam, Integer, Void> {

        private ProgressDialog dialog;
        private CopyTaskParam param;

        public CopyTask() {
            super();
            dialog = new ProgressDialog(activity);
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
            long start = System.currentTimeMillis();
            this.param = params[0];
            try {

                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(this.param.to));
                InputStream inputStream = new UsbFileInputStream(this.param.from);
                // Reads in blocks of the file system's chunk size.
                byte[] buffer = new byte[currentFs.getChunkSize()];
                int len;
                long total = 0;

                Log.d(className(), "Copy file with length: " + this.param.from.getLength());
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    total += len;
                    int progress = (int) (total);
                    // Switches progress to KiB for sources larger than Integer.MAX_VALUE bytes,
                    // matching onProgressUpdate.
                    if (this.param.from.getLength() > Integer.MAX_VALUE) {
                        progress = (int) (total / 1024);
                    }
                    publishProgress(progress);
                }
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                Log.e(className(), "error copying!", e);
            }
            Log.d(className(), "copy time: " + (System.currentTimeMillis() - start));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            dialog.dismiss();

            // Runs on the UI thread even if the copy failed, so it may try to open a partial or
            // missing file.
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            File file = new File(param.to.getAbsolutePath());
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            // The MIME type comes from the file extension and is null when the extension is
            // unknown.
            String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            Uri uri;

            // From Android N on, the file is shared through a FileProvider with authority package
            // name plus ".provider", and the viewer is given read access; older versions pass a
            // plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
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
            // Maximum uses the same byte-or-KiB rule as the progress values.
            int max = (int) param.from.getLength();
            if (param.from.getLength() > Integer.MAX_VALUE) {
                max = (int) (param.from.getLength() / 1024);
            }
            dialog.setMax(max);
            dialog.setProgress(values[0]);
        }

    }

    /**
     * Closes the selected drive only if discovery picked one and the device list is not empty.
     */
    void closeCurrentDevice() {
        if (this.currentDevice != -1 && massStorageDevices.length > 0) {
            massStorageDevices[currentDevice].close();
        }
    }

    /**
     * Реализация в лоб
     */
    void discoverDevice() {
        try {
            if (activity == null) {
                activity = MyActivity.activity;
            }

            // Falls back to MyActivity.activity when initializing has not stored an activity; with
            // neither present, nothing is discovered.
            if (activity != null) {
                UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
                UsbDevice device;
                // Only the first drive found is used; with none, the method returns before any
                // permission request.
                massStorageDevices = UsbMassStorageDevice.getMassStorageDevices(activity);
                // device should have a length of 1, we should check this here? Anyway, we just take
                // the first device
                if (massStorageDevices.length == 0) {
                    Log.w(className(), "no device found!");
                    return;
                } else {
                    currentDevice = 0;
                }
                // check if there's actually a device, intent could carry any action
                device = activity.getIntent().getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // A device in the launching intent that already has permission is set up at once.
                if (device != null && usbManager.hasPermission(device)) {
                    Log.d(className(), "received usb device via intent");
                    // if we get here, we've been granted permission to access the device
                    setupDevice();
                } else {
                    // Otherwise permission is requested for the selected drive; the answer is
                    // broadcast with ACTION_USB_PERMISSION, which registerReceiver listens for.
                    PendingIntent pi = PendingIntent.getBroadcast(activity, 0, new Intent(ACTION_USB_PERMISSION), 0);
                    if (massStorageDevices.length > 0) {
                        usbManager.requestPermission(massStorageDevices[currentDevice].getUsbDevice(), pi);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(className(), "error discoverDevice", ex);
        }
    }

    /**
     * Action string shared by the permission PendingIntent and the receiver's IntentFilter.
     */
    static final String ACTION_USB_PERMISSION = "com.github.mjdev.libaums.USB_PERMISSION";

    /**
     * On a single granted result for request code 0, mounts the drive through the shared instance;
     * other results are ignored.
     */
    public static void onRequestPermissionsResult0(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXT_STORAGE_WRITE_PERM && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (usbTools != null) {
                usbTools.setupDevice();
            }
        }
    }

    /**
     * Writes the three given values, one per line, into the update info file on the drive and then
     * copies the licence files; returns "true" only when both steps succeed and "false" otherwise,
     * including on any exception.
     */
    public static String startUpdateFromInave(String path, String Serial, String build_date) {
        boolean ready_to_go = false;
        try {
            String buffer = String.format("%s\n%s\n%s", path, Serial, build_date);
            // createFile has to run first because it sets data_directory, which
            // copyLicenseFileInToUsb requires.
            if (getInstance().createFile(buffer) ) {
                if ( getInstance().copyLicenseFileInToUsb(path) ) {
                    ready_to_go = true;
                }
            }
        } catch (Exception ex) { ex.printStackTrace(); }
        return (ready_to_go) ? "true" : "false";
    }
    /**
     * Returns the constant "NULL" without touching the drive.
     */
    public static String create_file() {
        return "NULL";
    }
    /** Функция для вызова из ПО АВТОМОБИЛЯ */
    public static String read_update_file_from_usb() {
        // Returns a status string: "Device" when no drive was found, "Access" when no file system
        // is mounted, the update_config contents (or "" if the file was never read) on success,
        // and "CONFIG" if any exception occurs.
        String ret_status_str= "CONFIG";
        try {
            if(usbTools.massStorageDevices.length==0) {
                return "Device";}

            if(usbTools.currentFs==null) {
                return "Access";}

            // A missing update folder makes getData_directory return null, which throws here and
            // leads to the "CONFIG" result.
            for ( UsbFile file : getInstance().getData_directory().listFiles() ) {
                if (Info_file.equals(file.getName())) {
                    InputStream is = new UsbFileInputStream(file);
                    byte[] byteArray = new byte[getInstance().currentFs.getChunkSize()];
                    // Only one chunk-sized block is read, so the resulting string has the length
                    // of the chunk size.
                    is.read(byteArray);
                    is.close();
                    data_buffer = new String(byteArray, "UTF-8");
                    break;
                }
            }
            // data_buffer is static and keeps its value from earlier calls when the file is not
            // found this time.
            return ( data_buffer!=null )? data_buffer: "";
        } catch ( Exception ex ) {}

        return ret_status_str;
    }



    /** Функция для вызова из ИНАВА */
    public static String canInveStartUpdate(String info_path_file_on_android) {
        try {
            // Loads the whole local file into update_info_buffer_inav when it exists; the int cast
            // limits this to files under 2 GiB.
            File info_config_file = new File(info_path_file_on_android);
            if ( info_config_file.exists() ) {
                int size = (int) info_config_file.length();
                FileInputStream filein = new FileInputStream(info_config_file);
                byte[] bytes_from_file = new byte[size];
                filein.read(bytes_from_file);
                filein.close();
                update_info_buffer_inav = new String(bytes_from_file, "UTF-8");
            }

            // Reads one chunk of the drive's updateversion file into update_info_buffer_usb.
            for ( UsbFile file : getInstance().getData_directory().listFiles() ) {
                if (updateversion.equals(file.getName())) {
                    InputStream is = new UsbFileInputStream(file);
                    byte[] byteArray = new byte[getInstance().currentFs.getChunkSize()];
                    is.read(byteArray);
                    is.close();
                    update_info_buffer_usb = new String(byteArray, "UTF-8");
                    break;
                }
            }
        } catch (Exception ex) {ex.printStackTrace(); }

        return (update_info_buffer_inav==null && update_info_buffer_usb==null)?
                update_info_buffer_inav+"   "+update_info_buffer_usb : "true";
    }


    /** *тут фрагмент логики для разбора строк и запуска обновления
     *  */
    public static void _update_file_from_usb()
    {
        // Chooses the APK from the markers held in data_buffer, which read_update_file_from_usb
        // fills. The APK marker is checked first. "UPDATE_CONFIG_DATA_APK" does not contain
        // "UPDATE_CONFIG_APK", so it falls through to SoftwareUpdate.apk. A null data_buffer
        // throws and is only printed.
        try {
            if (data_buffer.contains(UPDATE_CONFIG_APK)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getInstance().install_update(SoftwareInavName);
                    }
                }).start();
            } else if (data_buffer.contains(UPDATE_CONFIG_APK_DATA) || data_buffer.contains(UPDATE_CONFIG_DATA)) {
                // Installation runs on a plain thread because install_update does blocking USB
                // reads.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getInstance().install_update(SoftwareUpdateName);
                    }
                }).start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /** Работа с файлом на носителе  **/

    private UsbFile getData_directory() throws IOException {
        // Searches only the root of the drive and returns null when the update folder is missing.
        UsbFile result = null;
        for ( UsbFile file : getRootDirectory().listFiles()) {
            if (name_of_root_dir.equals(file.getName())) {
                result = file;
                break;
            }
        }
        return result;
    }


    /**
     * Deletes any existing update folder, creates an empty one and writes the given text into
     * updateinfo.dat. Returns false on any IOException, and data_directory may then already point
     * to the new folder.
     */
    private boolean createFile (String data_buffer) {
        boolean ready = false;

        try {

            // Only the first entry with a matching name is deleted.
            for (UsbFile file : getRootDirectory().listFiles()) {
                if (UsbTools.name_of_root_dir.equals(file.getName())) {
                    Log.e(className(), String .format("Deleted %s", file.getName()));
                    file.delete();
                    break;
                }
            }

            // пересоздаём папку обновления в корне носителя и пишем в неё файл с данными
            data_directory = getRootDirectory().createDirectory(UsbTools.name_of_root_dir);
            UsbFile updateInfoFile = data_directory.createFile(UsbTools.name_of_update_file);
            OutputStream updateInfoOut = UsbFileStreamFactory.createBufferedOutputStream(updateInfoFile, currentFs);
            // getBytes uses the platform default charset.
            updateInfoOut.write( data_buffer.getBytes() );
            updateInfoOut.close();
            ready = true;
        } catch (IOException en) {
            Log.e(className(), "error creating big file!", en);
        }
        return ready;
    }

    /**
     * Unregisters the receiver before closing the drive; errors from either step are only logged.
     */
    public void destroy() {
        try{
            unregisterReceiver();
            closeCurrentDevice();
        } catch (Exception en) {
            Log.e(className(), "error creating big file!", en);
        }
    }

    /**
     * Initialises the selected drive and mounts its first partition into currentFs. It needs
     * discoverDevice to have set currentDevice and USB permission to have been granted; an
     * IOException leaves currentFs unchanged.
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
        } catch (IOException ex) {
            Log.e(className(), "error setting up device", ex);
        }
    }

    private static final String PackageName = "org.inavupdater";

    /**
     * Reports whether the updater package is installed; the result is false only when the package
     * manager throws NameNotFoundException.
     */
    private boolean isPackageInstalled() {
        boolean found = true;
        try {
            activity.getPackageManager().getPackageInfo(PackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    /**
     * Copies "license.dat" from the app's files directory and "$license" from the given folder
     * into the update folder. Each file is read whole into memory, and any IOException returns
     * false, possibly after the first file was already written.
     */
    private boolean copyLicenseFileInToUsb (String  package_license_path) {
        boolean ready_to_go = false;

        if (data_directory != null) {

            // copy license file to a flash drive
            try {

                    UsbFile license_file = data_directory.createFile("license.dat");
                    OutputStream ostream = UsbFileStreamFactory.createBufferedOutputStream(license_file, currentFs);
                    File file = new File(activity.getFilesDir(), "license.dat");
                    byte[] b = new byte[(int) file.length()];
                    DataInputStream dis = new DataInputStream(new FileInputStream(file));
                    dis.readFully(b);
                    dis.close();
                    ostream.write(b);
                    ostream.close();

                    // копируем файл $license из переданного пути
                    UsbFile license_file_1000 = data_directory.createFile("$license");
                    // The second source file is looked up inside package_license_path, which must
                    // be a directory path.
                    OutputStream ostream_1000 = UsbFileStreamFactory.createBufferedOutputStream(license_file_1000, currentFs);
                    File file_1000 = new File(package_license_path, "$license");
                    byte[] b_1000 = new byte[(int) file_1000.length()];
                    DataInputStream dis_1000 = new DataInputStream(new FileInputStream(file_1000));
                    dis_1000.readFully(b_1000);
                    dis_1000.close();
                    ostream_1000.write(b_1000);
                    ostream_1000.close();
                    // Reached only after both files were written and closed.
                    ready_to_go = true;
            } catch (IOException e) {
                Log.e(className(), e.getLocalizedMessage());
            }
        }
        return ready_to_go;
    }
    /* -------------------- ОБНОВЛЕНИЕ ПО ------------------------ */

    private void install_update(String SoftwareUpdateName) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent(Intent.ACTION_VIEW);

        InputStream is = null;
        OutputStream os = null;
        boolean can_install = false;

        try {
            UsbFile data_file = null;
            // A missing folder or APK is raised as an IOException, so the code skips to the
            // finally block and no install starts.
            UsbFile update_directory = getData_directory();
            if (update_directory == null) {
                throw new IOException("Folder not found: " + name_of_root_dir);
            }
            for ( UsbFile file : update_directory.listFiles() ) {
                if (SoftwareUpdateName.equals(file.getName())) {
                    data_file = file;
                    break;
                }
            }
            if (data_file == null) {
                throw new IOException("File not found: " + SoftwareUpdateName);
            }
            // The APK goes to the public Downloads directory under its own name, overwriting any
            // earlier copy.
            os = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), SoftwareUpdateName));
            is = new UsbFileInputStream(data_file);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            // Set only after the whole stream was copied without error.
            can_install =true;
        } catch ( IOException ex ) {
            ex.printStackTrace();
        } finally {
            // Streams are closed in finally so that a failed copy does not leave them open; flush
            // comes before close on the output.
            if ( is!=null ) {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            if ( os!=null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // Builds the file path again from the same Downloads directory and name that were written
        // above.
        if (can_install) {
            File apkFile = new File(Environment.getExternalStoragePublicDirectory (Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), SoftwareUpdateName);
            Uri data_uri = Uri.fromFile(apkFile);
            intent.setDataAndType(data_uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // Ends the host activity once the package installer has been launched.
            activity.finish();
        }
    }
}
