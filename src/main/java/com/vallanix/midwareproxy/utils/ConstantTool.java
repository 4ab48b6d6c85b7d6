/*
 * Shared string and integer constants for UUID file handling, connection timeouts, a log tag and
 * an action name. Most fields are public static but not final, so any code may reassign them at
 * runtime.
 */
package com.vallanix.midwareproxy.utils;

public class ConstantTool {
    public static final String ENCODING_UTF_8 = "utf-8";
    /**
     * A relative path with no leading slash, so its base depends on how callers join it.
     */
    public static String cachefolder = "sd_media/UUID";
    public static String fileName = "uuid.txt";
    public static String bakFileName = "uuid_backup.txt";

    public static String missFileName = "uuid_miss.txt";
    public static String numberFile = "number.txt";

    public static String factory_supply_fileName="uuid_factory_supply.txt";
    public static String factory_check_fileName="uuid_factory_used.txt";
    public static String factory_uncheck_fileName="uuid_factory_unused.txt";
    public static String newadd_uncheck_fileName="uuid_newadded.txt";

    public static String expect_max_total="total=";
    public static String expect_max_uuid_fileName="expect_max_uuid.txt";


    public static int ConManagerTimeout=5000;//从连接池获取连接的超时时间
    public static int ConnectionTimeout=15000;//连接的超时时间
    public static int ReadTimeOut=30000;
    public static final String TAG ="UUID";

    public static String DOWNLOADFINISHACTION = "download.finish";
}
