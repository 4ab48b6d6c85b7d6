/*
 * Finds upgrade images for the MCU, box, HDMI, BT and MPEG targets under one USB root and checks
 * them before an upgrade starts. Each lookup builds its path from PATH_USB_ROOT at call time. Each
 * one returns either a presence flag or a File that is null when the file is absent. The MCU and
 * box images pass only when their length falls in a fixed band and their last byte equals the
 * 8-bit sum of all earlier bytes. checkSumMcuFile applies the same trailing-byte test through a
 * stream checksum, and getMcuUPDFileVersion reads a five-byte tag from a fixed offset.
 */
package com.vallanix.upgrade;

import android.util.Log;

import com.vallanix.midware.constant.CustomerIDConstantDef;
import com.vallanix.midwareproxy.utils.VallanixLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CheckedInputStream;
import java.util.zip.Checksum;

public class UpgradeFileUtil {
	/**
	 * Both offsets are byte positions from the start of the MCU image; getMcuUPDFileVersion seeks
	 * to MCU_VERSION_OFFSET, which is byte 16384.
	 */
	public static final long MCU_VERSION_OFFSET = 0x4000L;  //升级文件中版本号的偏移
	public static final long MCU_CUSTOMER_MODEL_VERSION_OFFSET = 0x4018L;
	
	public static final String BOX_UPGRADE_FILE_NAME = "box.bin";
	public static final long		CAX_BOX_VERSION_OFFSET = 0x1ffb0L;
	public static final String MCU_UPGRADE_FILE_NAME = "MCU.bin";
	public static final String MPU_UPGRADE_FILE_NAME = "UpgradeForUSB.bin";
	
	public static final String MPU_GUIDE_UPGRADE_FILE_NAME = "AN6V_UPGRADE_FLAG.CONFIG";// 微导升级mpu升级标志文件
	//mpu升级检测微导标志文件所在包名 + 类名
	public static final String UPDATE_APP_PACKAGE_NAME_STRING = "com.vallanix.upgrade";
	public static final String UPDATE_APP_CLASS_NAME_STRING = "com.vallanix.upgrade.MainActivity";
	
	public static final String MPEG_UPD_FILE_NAME = "UPD_MPEG.VER";
	public static final String MPEG_BUILD_FILE_NAME = "build.img";
	
	public static final String TAG = "UpgradeFileUtil";
	/**
	 * Every path below is built from this root; because it is a non-final static, reassigning it
	 * redirects all later lookups without changing any method.
	 */
	public static String PATH_USB_ROOT;
	static{
		PATH_USB_ROOT = "/storage/ext_sdcard2";
	}
	public static boolean checkMpuUPDFile(){
	    return false;
	}
	public static boolean checkMCUUPDFile(){
	    File MCUUPDFile = new File(PATH_USB_ROOT+File.separator+MCU_UPGRADE_FILE_NAME);
	    return MCUUPDFile != null && MCUUPDFile.exists();
	}
    public static boolean checkBoxUPDFile(){
        // Box images are considered only when the customer-ID check passes; otherwise the method
        // returns false without touching storage.
        if(!CustomerIDConstantDef.isCustomIdDN5692()){
            return false;
        }
        File BOXUPDFile = new File(PATH_USB_ROOT+File.separator+BOX_UPGRADE_FILE_NAME);
        // The checksum test comes last, so with short-circuit && the file is opened and read in
        // full only after it is known to exist.
        return BOXUPDFile != null && BOXUPDFile.exists()&&checkBOXFileIsOK();
    }
	public static boolean checkHDMIUPDFile(){
		File MCUUPDFile = (File)getHDMIUPDFile();
		return MCUUPDFile != null && MCUUPDFile.exists();
	}
	public static File getHDMIUPDFile(){
		File f = new File(PATH_USB_ROOT+"/EP94Z1_Code.c");
		return f.exists() ? f : null;
	}
	public static boolean checkBTFile(){
	    File bootFile = (File)getBTBootloaderFile();
	    File sysFile = (File)getBTSystemFile();
	    File upFile = (File)getBTUpdateFile();
	    // Only the bootloader, system and updater files are required here; each getter already
	    // returns null for a missing file, so a null here means that file is absent.
	    return ( bootFile != null && sysFile != null && upFile != null);
	}
	public static File getBTBootloaderFile(){
	    File f = new File(PATH_USB_ROOT+"/bootloader.bin");
	    return f.exists() ? f : null;
	}
    public static File getBTUpdateFile(){
        File f = new File(PATH_USB_ROOT+"/updater.plf");
        return f.exists() ? f : null;
    }
    public static File getBTFlasherFile(){
        File f = new File(PATH_USB_ROOT+"/flasher.plf");
        return f.exists() ? f : null;
    }
    public static File getBTSystemFile(){
        File f = new File(PATH_USB_ROOT+"/system.plf");
        return f.exists() ? f : null;
    }
	public static boolean checkMPEGUPDFile(){
		File MPEGUPDFile = new File(PATH_USB_ROOT+File.separator+MPEG_UPD_FILE_NAME);
		return MPEGUPDFile != null && MPEGUPDFile.exists();
	}
	public static boolean isNaviDirectoryExists(){
	    return false;
	}
	public static boolean isUpgradeFileExist(String path){
		// True when any one source reports an upgrade; with || the later checks, including the box
		// checksum read, run only if the earlier ones return false.
		return checkMCUUPDFile()||checkMpuUPDFile()||isNaviDirectoryExists()||checkBoxUPDFile();
	}
	
	public static File getMcuUPDFile(){
		return getFileFromPath(PATH_USB_ROOT, MCU_UPGRADE_FILE_NAME);
	}
	public static File getBoxUPDFile(){
	    return getFileFromPath(PATH_USB_ROOT, BOX_UPGRADE_FILE_NAME);
	}
	/**
	 * Takes the stream's available() count as the size; it stays 0 when file is null or opening
	 * throws, and the stream is closed in finally either way.
	 */
	public static long getFileSize(File file){
		long size = 0;
		if(null!=file){
			BufferedInputStream  in = null;
			try {
                in = new BufferedInputStream ( new FileInputStream ( file ) );
                size = in.available();
            }catch ( Exception e ) {
                e.printStackTrace ();
            }finally{
                if(in!=null){
                    try {
                        in.close ();
                    }catch ( IOException e ) {
                        e.printStackTrace ();
                    }
                }
            }

		}
		return size;
	}
	
	public static File getMpegUPDFile(){
		return getFileFromPath(PATH_USB_ROOT, MPEG_UPD_FILE_NAME);
	}
	public static File getMpegBuildeFile(){
		return getFileFromPath(PATH_USB_ROOT, MPEG_BUILD_FILE_NAME);
	}
	/**
	 * Joins path and name with the platform separator and returns null rather than a File when
	 * nothing exists there, so callers test for null instead of calling exists().
	 */
	public static File getFileFromPath(String path, String fileName){
        	File file = new File(path + File.separator + fileName);
			return file.exists() ? file : null;
	}

    //check  file
    public static boolean checkBOXFileIsOK(){
        // Checks the box image by length and trailing checksum; returns false when the file is
        // missing, the length is wrong, the sum differs or reading throws.
        File BOXUPDFile = (File)getBoxUPDFile();
        byte sum = (byte)0;
        BufferedInputStream in = null;
        VallanixLog.d ( "UpgradeFileUtil" ," BOXUPDFile=" + BOXUPDFile);
        int datalen = 0;
        if(BOXUPDFile != null){
            try{
                in = new BufferedInputStream ( new FileInputStream ( BOXUPDFile ) );
                // available() sizes the buffer, so the whole image is read with one read call.
                datalen = in.available();
                byte[] dataBuf= new byte[datalen];
                in.read ( dataBuf );
                // Integer division lets lengths 65536 to 65599 (count 1024) and 131072 to 131135
                // (count 2048) pass; 65600 bytes gives 1025 and fails.
                int BoxSend64ByteCount=dataBuf.length/64;
                if (BoxSend64ByteCount == 2048||BoxSend64ByteCount == 1024)//box file must be 128K or 64K
                {
                    // Sums every byte but the last into a byte, so the total wraps modulo 256:
                    // 0x80 plus 0x90 gives 0x10. The image passes when this equals its final byte;
                    // for example 0x10 and 0x20 followed by 0x30 passes.
                    for (int i = 0; i < dataBuf.length-1;i++)
                    {
                        sum += dataBuf[i];
                    }
                    Log.d ( "UpgradeFileUtil", "sum="+sum+"  dataBuf[dataBuf.length - 1]="+dataBuf[dataBuf.length-1] );
                    if(sum == dataBuf[(dataBuf.length-1)]){
                        return true;
                    }
                    else{
                        return false;
                    }
                }
                else{
                    return false;
                }

            }catch ( Exception e ) {
                e.printStackTrace ();
            }finally
            {
                try
                {
                    in.close();
                    in=null;
                }
                catch (Exception e){
                    e.printStackTrace ();
                }
            }
        }
        return false;
    }


	/**
	 * Applies the same trailing-byte rule as the box check to a file passed in by the caller; that
	 * file must hold 2048 blocks of 128 bytes.
	 */
	public static boolean checkMcuFileIsOK(File mcuUPDFile){
		byte sum = (byte)0;
	    BufferedInputStream in = null;
	    VallanixLog.d ( TAG ," mcuUPDFile=" + mcuUPDFile);
	    if(mcuUPDFile != null){
	        try{
	            in = new BufferedInputStream ( new FileInputStream ( mcuUPDFile ) );
	            int datalen = in.available();
	            byte[] dataBuf= new byte[datalen];
	            in.read ( dataBuf );
	            // Accepts 262144 to 262271 bytes: 262144/128 is 2048, while 262272/128 is 2049 and
	            // fails.
	            int MpuSend128ByteCount=datalen/128;
	            if (MpuSend128ByteCount == 2048)//iap size must equal 256K
	            {
	                for (int i = 0; i < dataBuf.length-1;i++)
	                {
	                    // Both values are signed bytes, so a wrapped sum of 0xFF matches a last
	                    // byte of 0xFF because both are -1.
	                    sum += dataBuf[i];
	                }
	                Log.d ( "UPGRADE", "sum="+sum+"  dataBuf[dataBuf.length - 1]="+dataBuf[dataBuf.length-1] );
	                if(sum == dataBuf[(dataBuf.length-1)]){
	                    return true;
	                }
	                else{
                        return false;
                    }
	            }
	            else{
	                return false;
	            }

	        }catch ( Exception e ) {
	            e.printStackTrace ();
	        }finally
	        {
	        	try 
	        	{
					in.close();
					in=null;
				} 
	        	catch (Exception e) 
				{
					e.printStackTrace ();
				}
	        }
	    }
	    return false;
	}

    /**
     * Computes the same rule by streaming: an inline Checksum adds each byte into a long as it
     * passes through. The trailing byte is read only after the sum is taken, so it is kept out of
     * the sum.
     */
    public static boolean checkSumMcuFile(File mcuFile) {
        CheckedInputStream chkInput;
        int chksumFromCalcu;
        int chksumFromFile;
        chkInput = null;
        try {
            chkInput = new CheckedInputStream(new BufferedInputStream(new FileInputStream(mcuFile)), new Checksum(){
            	
            	
            	long mChksum = 0;
                public void update(byte[] buf, int off, int len) {
                    int endInx = off + len;
                    // Bytes are added signed, so 0xFF counts as -1; only the low eight bits matter
                    // in the final comparison.
                    for (int i = off; i < endInx; mChksum += buf[i++]) ;
                }

                public void update(int b) {
                    mChksum += b;
                }

                public void reset() {
                    mChksum = 0;
                }

                public long getValue() {
                    return mChksum;
                }
            });
            byte readBuf[] = new byte[1024];
            // Reads whole 1024-byte chunks while more than 1024 bytes remain, then reads all but
            // one byte, which leaves the checksum byte unread. For a 2500-byte file, two chunks
            // leave 452 bytes, and then 451 are read.
            while (chkInput.available() > 1024) {
                chkInput.read(readBuf);
            }
            chkInput.read(readBuf, 0, chkInput.available() - 1);
            // The sum is captured before the final read(), because that single-byte read also
            // passes through update(int).
            chksumFromCalcu = (int) chkInput.getChecksum().getValue();
            // read() returns the final byte as a value from 0 to 255.
            chksumFromFile = chkInput.read();
        } catch (Throwable e) {
        	Log.e("UPGRADE", "Check MCU file checksum error return false!", e);
            return false;
        }finally{
        	 try {
				chkInput.close();
			} catch (Throwable e) {
				Log.e("UPGRADE", "Check MCU file checksum error return false!", e);
			}
        }
        // Casting both values to byte compares only the low eight bits, so a signed sum of -3
        // (0xFD) equals a trailing byte read as 253.
        return (byte) chksumFromCalcu == (byte) chksumFromFile;
    }
    
    /**
     * Reads five bytes at MCU_VERSION_OFFSET and decodes them with the platform default charset;
     * returns an empty string if opening or reading throws.
     */
    public static String getMcuUPDFileVersion(File mcuFile){
        String version = "";
        RandomAccessFile mcuFileIn = null;
        try{
            mcuFileIn = new RandomAccessFile(mcuFile, "r");
            mcuFileIn.seek(MCU_VERSION_OFFSET);
            byte[] bv = new byte[5];
            // On a file shorter than the offset, read returns -1 and bv keeps its zero bytes, so
            // the result is five NUL characters rather than an empty string.
            mcuFileIn.read(bv);
            version = new String(bv);
        }catch(Throwable e){
            // unreadable file: version stays empty
        }finally{
            if(null != mcuFileIn){
                try{
                    mcuFileIn.close();
                }catch(IOException e){
                }
            }
            mcuFileIn = null;
        }
        return version;
    }
}
