/*
 * Holds an ACK status byte together with the codes it may take. 0x00 means success, 0x06 means a
 * command is pending and 0x13 means a section was received. The other constants are named as
 * errors. Subclasses and classes in this package set the status through the protected setter, and
 * anyone can read it.
 */
package com.vallanix.midwareproxy.iPod;

public class GeneralLingoResp {
    // Error Status
    public static final byte ERR_UNKNOWN_DB_CATEGORY = 0x01;
    public static final byte ERR_COMMAND_FAILED = 0x02;
    public static final byte ERR_APPLE_DEV_OUT_OF_RES = 0x03;
    public static final byte ERR_BAD_PARAM = 0x04;
    public static final byte ERR_UNKNOWN_ID = 0x05;
    public static final byte STATUS_COMMAND_PENDING = 0x06;
    public static final byte ERR_NOT_AUTHENTICATED = 0x07;
    public static final byte ERR_BAD_AUTHENTICATION_VER = 0x08;
    public static final byte ERR_ACCESSOR_POWER_MODE_REQ_FAILED = 0x09;
    public static final byte ERR_CERTIFICATE_INVALID = 0x0A;
    public static final byte ERR_CERTIFICATE_PERMISSIONS_INVALID = 0x0B;
    public static final byte ERR_FILE_IS_IN_USE = 0x0C;
    public static final byte ERR_INVALID_FILE_HANDLE = 0x0D;
    public static final byte ERR_DIRECTORY_NOT_EMPTY = 0x0E;
    public static final byte ERR_OP_TIME_OUT = 0x0F;
    public static final byte ERR_CMD_UNAVAILABLE_IN_THIS_APPLE_DEV_MODE = 0x10;
    public static final byte ERR_NOT_GROUNDED_OR_INVALID_ACCESSORY_IDENTIFY_REGISTSTOR = 0x11;
    public static final byte ERR_ACCESSORY_NOT_GROUNDED = 0x12;
    public static final byte STATUS_SECTION_RECEIVED_SUCCESSFULLY = 0x13;
    public static final byte ERR_LINGO_BUSY = 0x14;
    public static final byte ERR_MAX_ACCESSORY_CONN_REACHED = 0x15;
    public static final byte ERR_SESSION_WRITE_FAILURE = 0x17;
    public static final byte ERR_ENTER_IPOD_OUT_MODE_WITH_INCOMPATIBLE_VIDEO_SETTINGS = 0x18;
    // OK
    public static final byte STATUS_SUCCESS = 0x00;
    /**
     * Starts at 0, which equals STATUS_SUCCESS until setACKStatus is called.
     */
    private byte mACKStatus;

    /**
     * Protected, so code outside this package can change the status only from a subclass.
     */
    protected void setACKStatus(byte ackStatus) {
        mACKStatus = ackStatus;
    }

    public byte getACKStatus() {
        return mACKStatus;
    }

}
