package com.vallanix.upgrade;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks an update file against the MD5 that its name carries.
 */
public class MD5 {
	private static final String TAG = "MD5";

	/**
	 * Whether the MD5 of the file, as hex, equals md5 in either case. A file that can't be read
	 * fails the check.
	 */
	public static boolean checkMd5(String md5, String filePath) {
		try (InputStream in = new FileInputStream(filePath)) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				digest.update(buffer, 0, read);
			}
			StringBuilder hex = new StringBuilder();
			for (byte b : digest.digest()) {
				// %02x keeps each byte's leading zero, so the 16-byte digest always gives 32 hex
				// digits; byte 0x0a becomes "0a".
				hex.append(String.format("%02x", b));
			}
			// Uppercase hex in md5 matches too; a null md5 gives false.
			return hex.toString().equalsIgnoreCase(md5);
		} catch (IOException | NoSuchAlgorithmException e) {
			Log.e(TAG, "can't check " + filePath, e);
			return false;
		}
	}
}
