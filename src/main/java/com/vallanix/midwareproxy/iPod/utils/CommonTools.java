/*
 * Static helpers that convert between short, int and long values and byte arrays in either byte
 * order, turn byte arrays into hex text and back, measure and decode byte-delimited strings, log
 * hex dumps, and convert a few units. The array-to-value methods check their input, then pass the
 * bytes most-significant first to byteToShort, byteToInt or byteToLong, so little-endian support
 * only reverses the argument order. The printByteArrayInHex overloads all funnel into the
 * four-argument version, and both string-length methods share one private scanner. No mutable
 * state is shared between calls.
 */
package com.vallanix.midwareproxy.iPod.utils;

import java.util.Formatter;

/**
 * 常用方法
 */
public class CommonTools {
    /**
     * Log tag passed to Trace by every method here that reports a parameter error or prints a
     * dump.
     */
    private static final String TAG = "CommonTools";
    private static final String ENCODER_NAME = "utf-8";

    /**
     * 字节顺序
     */
    public static enum BYTE_ORDER {
        /**
         * big-endian, most significant byte first
         */
        BIG_ENDIAN,
        /**
         * little-endian, least significant byte first
         */
        LITTLE_ENDIAN,
    }

    /**
     * 2字节数组转换为short, 要求数组的长度必须为2
     *
     * @param bArray    原始数据数组
     * @param byteOrder 字节顺序
     * @return
     * @throws NullPointerException     字节数组为null
     * @throws IllegalArgumentException 字节数组不为2
     */
    public static short byteArrayToShort(byte[] bArray, BYTE_ORDER byteOrder)
            throws NullPointerException, IllegalArgumentException {
        // Null checks come before the length check so a null array gets a NullPointerException
        // rather than failing on bArray.length.
        if (bArray == null) {
            throw new NullPointerException("bArray is null!");
        }
        if (byteOrder == null) {
            throw new NullPointerException("byteOrder is null!");
        }
        if (bArray.length != 2) {
            throw new IllegalArgumentException("byte array size != 2!");
        }

        short sVal = 0;

        // The two branches cover both BYTE_ORDER constants, so the initial 0 is always
        // overwritten. Little-endian passes the bytes swapped, e.g. {0x34, 0x12} gives 0x1234.
        if (byteOrder == BYTE_ORDER.BIG_ENDIAN) {
            sVal = byteToShort(bArray[0], bArray[1]);
        } else if (byteOrder == BYTE_ORDER.LITTLE_ENDIAN) {
            sVal = byteToShort(bArray[1], bArray[0]);
        }

        return sVal;
    }

    /**
     * 2个byte合并为short, 内部不做检查, byteH和byteL顺序不正确导致的结果由调用者负责
     *
     * @param byteH 左侧高位byte
     * @param byteL 右侧低位byte
     * @return 合并后的值
     */
    public static short byteToShort(byte byteH, byte byteL) {
        // byteH << 8 promotes to int with sign extension, and the 0xff00 mask drops those extra
        // bits. Masking byteL with 0x00ff keeps a negative low byte from setting the high bits.
        // Example: 0x12 and 0xAB give 0x12AB, while 0xFF and 0xFF give 0xFFFF, which the cast
        // turns into -1.
        short result = (short) ((0xff00 & (byteH << 8)) | (0x00ff & byteL));
        return result;
    }

    /**
     * short转换为2字节数组
     *
     * @param shortVal  short值
     * @param byteOrder 字节顺序
     * @return
     * @throws NullPointerException 字节顺序为null
     */
    public static byte[] shortToByteArray(short shortVal, BYTE_ORDER byteOrder)
            throws NullPointerException {
        if (byteOrder == null) {
            throw new NullPointerException("byteOrder is null!");
        }

        byte[] result = new byte[2];

        // Big-endian puts the high byte first, so 0x1234 becomes {0x12, 0x34}; little-endian gives
        // {0x34, 0x12}.
        if (byteOrder == BYTE_ORDER.BIG_ENDIAN) {
            result[0] = (byte) ((shortVal & 0xff00) >> 8);
            result[1] = (byte) (shortVal & 0xff);
        } else if (byteOrder == BYTE_ORDER.LITTLE_ENDIAN) {
            result[1] = (byte) ((shortVal & 0xff00) >> 8);
            result[0] = (byte) (shortVal & 0xff);
        }

        return result;
    }

    /**
     * 4字节数组转换为int, 要求数组长度必须为4.
     *
     * @param bArray    原始数据数组
     * @param byteOrder 字节顺序
     * @return
     * @throws NullPointerException     字节顺序为null, 或者字节数组为null
     * @throws IllegalArgumentException 字节数组不为4
     */
    public static int byteArrayToInt(byte[] bArray, BYTE_ORDER byteOrder)
            throws NullPointerException, IllegalArgumentException {
        if (bArray == null) {
            throw new NullPointerException("bArray is null!");
        }
        if (byteOrder == null) {
            throw new NullPointerException("byteOrder is null!");
        }
        if (bArray.length != 4) {
            throw new IllegalArgumentException("byte array size != 4!");
        }

        int nVal = 0;

        if (byteOrder == BYTE_ORDER.BIG_ENDIAN) {
            nVal = byteToInt(bArray[0], bArray[1], bArray[2], bArray[3]);
        } else if (byteOrder == BYTE_ORDER.LITTLE_ENDIAN) {
            // Little-endian reverses the array into byteToInt's most-significant-first argument
            // order, so {0x78, 0x56, 0x34, 0x12} gives 0x12345678.
            nVal = byteToInt(bArray[3], bArray[2], bArray[1], bArray[0]);
        }

        return nVal;
    }

    /**
     * 把4个byte合并为int, 高字节在前.
     * 此函数本身只是把传入的参数按照字节顺序组成一个int值, 内部并不知道的传入的参数是什么样的字节顺序,
     * 是否正确由调用者负责
     *
     * @param byteHH 最高位byte
     * @param byteHL
     * @param byteLH
     * @param byteLL 最低位byte
     * @return int值
     */
    public static int byteToInt(byte byteHH, byte byteHL, byte byteLH, byte byteLL) {
        int result = 0;

        // Each byte is masked to 0..255 before shifting, so a negative byte cannot sign-extend
        // over the bytes above it.
        result = ((byteHH & 0xff) << 24)
                | ((byteHL & 0xff) << 16)
                | ((byteLH & 0xff) << 8)
                | (byteLL & 0xff);

        return result;
    }

    /**
     * int转换为4字节数组
     *
     * @param intVal    原始数据int值
     * @param byteOrder 字节顺序
     * @return
     * @throws NullPointerException 字节顺序为null
     */
    public static byte[] intToByteArray(int intVal, BYTE_ORDER byteOrder)
            throws NullPointerException {
        if (byteOrder == null) {
            throw new NullPointerException("byteOrder is null!");
        }

        byte[] bArray = new byte[4];

        if (byteOrder == BYTE_ORDER.BIG_ENDIAN) {
            // Each pass takes the lowest 8 bits and shifts right. Filling from index 3 down gives
            // big-endian, e.g. 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}. The arithmetic shift
            // of a negative value does no harm because only four bytes are taken.
            for (int i = 3; i >= 0; i--) {
                bArray[i] = (byte) (intVal & 0xff);
                intVal >>= 8;
            }
        } else if (byteOrder == BYTE_ORDER.LITTLE_ENDIAN) {
            // Filling from index 0 up stores the least significant byte first: 0x12345678 becomes
            // {0x78, 0x56, 0x34, 0x12}.
            for (int i = 0; i < 4; i++) {
                bArray[i] = (byte) (intVal & 0xff);
                intVal >>= 8;
            }
        }

        return bArray;
    }

    /**
     * long转换为8字节数组
     *
     * @param longVal   原始数据long值
     * @param byteOrder 字节顺序
     * @return
     * @throws NullPointerException 字节顺序为null
     */
    public static byte[] longToByteArray(long longVal, BYTE_ORDER byteOrder) {
        if (byteOrder == null) {
            throw new NullPointerException("byteOrder is null!");
        }

        byte[] result = new byte[8];

        // This uses the same low-byte-first loop as intToByteArray, widened to eight bytes of a
        // long.
        if (byteOrder == BYTE_ORDER.BIG_ENDIAN) {
            for (int i = 7; i >= 0; i--) {
                result[i] = (byte) (longVal & 0xff);
                longVal >>= 8;
            }
        } else if (byteOrder == BYTE_ORDER.LITTLE_ENDIAN) {
            for (int i = 0; i < 8; i++) {
                result[i] = (byte) (longVal & 0xff);
                longVal >>= 8;
            }
        }

        return result;
    }

    /**
     * 8字节数组转换为long
     *
     * @param bArray    原始数据数组
     * @param byteOrder 字节顺序
     * @return
     * @throws NullPointerException     字节顺序为null, 或者字节数组为null
     * @throws IllegalArgumentException 字节数组不为8
     */
    public static long byteArrayToLong(byte[] bArray, BYTE_ORDER byteOrder) {
        if (bArray == null) {
            throw new NullPointerException("bArray is null!");
        }
        if (byteOrder == null) {
            throw new NullPointerException("byteOrder is null!");
        }
        if (bArray.length != 8) {
            throw new IllegalArgumentException("byte array size != 8!");
        }

        long result = 0;

        if (byteOrder == BYTE_ORDER.BIG_ENDIAN) {
            result = byteToLong(bArray[0], bArray[1], bArray[2], bArray[3], bArray[4], bArray[5],
                    bArray[6], bArray[7]);
        } else if (byteOrder == BYTE_ORDER.LITTLE_ENDIAN) {
            result = byteToLong(bArray[7], bArray[6], bArray[5], bArray[4], bArray[3], bArray[2],
                    bArray[1], bArray[0]);
        }

        return result;
    }

    /**
     * 合并为8个byte为long
     *
     * @return long值
     */
    public static long byteToLong(byte byte0, byte byte1, byte byte2, byte byte3, byte byte4,
                                  byte byte5, byte byte6, byte byte7) {
        long result = 0;

        // The top five bytes are cast to long before shifting. An int shift distance is taken mod
        // 32, and an int byte4 << 24 can turn negative and sign-extend. The last three bytes stay
        // below 2^24 as int, so they widen to long without sign bits.
        result = ((long) (byte0 & 0xff) << 56)
                | ((long) (byte1 & 0xff) << 48)
                | ((long) (byte2 & 0xff) << 40)
                | ((long) (byte3 & 0xff) << 32)
                | ((long) (byte4 & 0xff) << 24)
                | ((byte5 & 0xff) << 16)
                | ((byte6 & 0xff) << 8)
                | (byte7 & 0xff);

        return result;
    }

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param array 字节数组
     * @return 十六进制字符串
     */
    public static String byteArrayToHexString(byte[] array) {
        // A null array yields an empty string rather than null. Each byte becomes exactly two
        // lowercase digits, e.g. {0x0A, 0xA5} gives "0aa5".
        StringBuilder sb = null;
        if (array != null) {
            sb = new StringBuilder();
            for (int i = 0; i < array.length; i++) {
                // The 0x0f mask removes the sign extension that >> adds for negative bytes, so
                // 0xA5 gives the nibble a rather than a negative value.
                int bH = (array[i] >> 4) & 0x0f;
                int bL = array[i] & 0x0F;
                sb.append(Integer.toHexString(bH));
                sb.append(Integer.toHexString(bL));
            }

            return sb.toString();
        }
        return "";
    }

    /**
     * 将十六进制字符串转换为字节数组
     * <p>
     * 例如 : 1234, 转换成 0x12, 0x34
     *
     * @param hexString
     * @return 字节数组, 如果出错, 则返回null
     */
    public static byte[] hexStringToByteArray(String hexString) {
        // A null string throws NullPointerException here, and an odd length returns null before
        // any parsing.
        final int len = hexString.length();
        if (len % 2 != 0) {
            return null;
        }
        final char[] cArray = hexString.toCharArray();
        final byte[] bArray = new byte[cArray.length / 2];
        for (int i = 0; i < cArray.length; i = i + 2) {
            if (!Character.isLetterOrDigit(cArray[i])) {
                return null;
            }
            // getNumericValue maps letters to 10 and up, so "aB" gives 0xAB. Only the first
            // character of each pair is checked with isLetterOrDigit.
            int bH = Character.getNumericValue(cArray[i]);
            int bL = Character.getNumericValue(cArray[i + 1]);
            final byte b = (byte) ((bH << 4) | (bL & 0x0F));
            bArray[i / 2] = b;
        }
        return bArray;
    }

    /**
     * 从字节数组中获取字符串的真实长度
     *
     * @param byteArray  字节数组
     * @param startIndex 开始获取字符串长度的下标
     * @return
     */
    public static int getStringLengthFromByteArray(byte[] byteArray, int startIndex) {
        return getStringLength(byteArray, startIndex, (byte) 0x00);
    }

    public static int getStringLengthByTab(byte[] byteArray, int startIndex) {
        return getStringLength(byteArray, startIndex, (byte) 0x09);
    }

    /**
     * The count includes the flag byte when one is found. For {'a', 'b', 0, 'c'} from index 0 it
     * returns 3; with no flag it counts to the end of the array. The asserts only run when
     * assertions are enabled.
     */
    private static int getStringLength(byte[] byteArray, int startIndex, byte flag) {
        assert byteArray != null;
        assert startIndex >= 0 && startIndex < byteArray.length;

        int length = 0;
        final int n = byteArray.length;
        for (int i = startIndex; i < n; i++) {
            length++;
            if (byteArray[i] == flag) {
                break;
            }
        }
        return length;
    }

    /**
     * 把byte转换成字符串
     * <p>
     * 注: 此方法会把byteArray从startIndex开始直到数组最后的内容转换成String, 并不会把传入的byteArray全部转换为字符串.
     * 如果要转换全部的byteArray, 传入参数startIndex=0即可
     *
     *
     * @param byteArray  byte字节数组
     * @param startIndex 从字节数组的哪个位置开始转换
     * @return 字符串
     */
    public static String byteToString(byte[] byteArray, int startIndex) {
        String strResult = null;
        // A start at the last index is also rejected, because the decoded range always leaves out
        // the final byte of the array. In that case null is returned.
        if (startIndex < 0 || startIndex >= byteArray.length - 1) {
            Trace.e(TAG, "parameter error, start index invalid:" + startIndex);
        } else {
            // The range runs from startIndex up to the last byte but not including it. For a
            // 5-byte array and start 1, it decodes 3 bytes with the platform default charset.
            int lenOfStr = byteArray.length - startIndex - 1;
            // byteArray的长度必须大于startIndex
            if (lenOfStr > 0) {
                strResult = new String(byteArray, startIndex, lenOfStr);
            }
        }

        return strResult;
    }

    /**
     * 把byte转换成字符串
     * <p>
     *
     *
     * @param byteArray  byte字节数组
     * @param startIndex 从字节数组的哪个位置开始转换
     * @param count      转换的个数
     * @return 字符串
     */
    public static String byteToString(byte[] byteArray, int startIndex, int count) {
        String strResult = null;
        if (count <= 0) {
            Trace.e(TAG, "parameter error, count is " + count);
        } else {
            // Only startIndex is range-checked. If startIndex + count runs past the array, the
            // String constructor throws IndexOutOfBoundsException.
            if (startIndex < 0 || startIndex >= byteArray.length) {
                Trace.e(TAG, "parameter error, start index invalid:" + startIndex);
            } else {
                strResult = new String(byteArray, startIndex, count);
            }
        }

        return strResult;
    }

    /**
     * 把字节数组以16进制显示
     *
     * @param byteArray
     */
    public static void printByteArrayInHex(byte[] byteArray) {
        printByteArrayInHex(byteArray, 0, byteArray.length);
    }

    /**
     * 把字节数组以16进制显示
     *
     * @param prefix
     * @param byteArray
     */
    public static void printByteArrayInHex(String prefix, byte[] byteArray) {
        printByteArrayInHex(prefix, byteArray, 0, byteArray.length);
    }

    /**
     * 把字节数组以16进制显示
     *
     * @param prefix
     * @param byteArray
     * @param start     开始打印的位置
     * @param count     要打印的byte个数 个数>0
     */
    public static void printByteArrayInHex(String prefix, byte[] byteArray, int start, int count) {
        if (count <= 0) {
            Trace.e(TAG, "length is error!");
            return;
        }
        if (start < 0 || start >= byteArray.length) {
            Trace.e(TAG, "start value invalid:" + start);
            return;
        }

        int nSize = 0;
        // The end is clamped to the array length. Start 2 and count 10 on a 5-byte array prints 3
        // bytes, labelled "[3]".
        if (start + count < byteArray.length) {
            nSize = start + count;
        } else {
            nSize = byteArray.length;
        }
        Formatter f = new Formatter();
        for (int n = start; n < nSize; n++) {
            // For a Byte argument, %02x prints the unsigned value, so -1 prints as "ff" and 5 as
            // "05".
            f.format("%02x ", byteArray[n]);
        }

        Trace.d(TAG, "[" + (nSize - start) + "]" + prefix + ":" + f.toString());
        f.close();
    }

    /**
     * 把字节数组以16进制显示
     *
     * @param byteArray
     * @param start     开始打印的位置
     * @param count     要打印的byte个数 个数>0
     */
    public static void printByteArrayInHex(byte[] byteArray, int start, int count) {
        printByteArrayInHex("", byteArray, start, count);
    }

    /**
     * 把short类型的值以16进制显示
     *
     * @param shortValue
     * @param byteOrder  传入的shortValue的字节顺序
     */
    public static void printShortInHex(short shortValue, BYTE_ORDER byteOrder) {
        // The value is split with the given order and dumped, so 0x1234 prints "12 34 " big-endian
        // and "34 12 " little-endian.
        byte[] byteArray = CommonTools.shortToByteArray(shortValue, byteOrder);

        printByteArrayInHex(byteArray);
    }

    public static double gfcm2Tokgfcm2(double gf) {
        // 2500 gf/cm² gives 2.5 kgf/cm². The float literal 1000f is exact, so it behaves the same
        // as 1000.0.
        double kgfcm2 = gf / 1000f;
        return kgfcm2;
    }

    public static double kgfcm2Togfcm2(double kgf) {
        double gfcm2 = kgf * 1000f;
        return gfcm2;
    }

    public static double celsiusToFahrenheit(double celsius) {
        // 100 °C gives 9 * 100 / 5 + 32 = 212 °F.
        double fahrenheit = (9 * celsius / 5) + 32;
        return fahrenheit;
    }

    public static double fahrenheitToCelsius(double fahrenheit) {
        // 212 °F gives (212 - 32) * 5 / 9 = 100 °C.
        double celsius = (fahrenheit - 32) * 5 / 9;
        return celsius;
    }

    public static String byteLog(byte[] a) {
        if (a == null)
            return "null";
        // Null and empty arrays get fixed strings here, so the loop below can assume at least one
        // element.
        int iMax = a.length - 1;
        if (iMax == -1)
            return "[]";

        StringBuilder b = new StringBuilder();
        b.append("[size=" + a.length + "]");
        b.append('[');
        // The loop has no condition and ends at the return on the last index. Digits are not
        // zero-padded, so {0x0A, 0xFF} gives "[size=2][a, ff]".
        for (int i = 0; ; i++) {
            b.append(Integer.toHexString(a[i] & 0xff));
            if (i == iMax)
                return b.append(']').toString();
            b.append(", ");
        }
    }
}
