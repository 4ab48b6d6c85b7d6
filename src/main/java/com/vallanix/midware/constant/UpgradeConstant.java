/*
 * Groups the upgrade constants in an interface, so classes implementing it use the fields
 * unqualified: intent actions, list indexes, request codes, result tag names and the command bytes
 * of the MCU upgrade exchange. UpgradeAction holds the same string as
 * channelManagerDef.VallanixUpgradeAction, so both names reach the same receivers.
 */
package com.vallanix.midware.constant;

public interface UpgradeConstant {

    String	TAG = "UPGRADE";
    boolean DEBUG = false;

    String UpgradeAction = "com.vallanix.intent.action.upgrade";
    String UpgradeServiceAction = "com.vallanix.intent.action.upgrade.service";

    int ITEM_MUSIC_INDEX = 0 ;
    int ITEM_VIDEO_INDEX = 1 ;
    int ITEM_PHOTO_INDEX = 2 ;

    int REQUEST_CODE_WARN = 1;
    int REQUEST_CODE_PROGRESS = 2;

    String CAN_BOX_UpgradeResultTag = "can_box_result";

    //CMD_MCU_UPGRADE命令字：

    int MCU_UPGRADE_START_REQ = 0x14; 	//4.1 升级开始命令【Request】
    /**
     * Each confirmation code is its request code with 0x80 added: 0x14 gives 0x94, 0x15 gives
     * 0x95, 0x16 gives 0x96.
     */
    int MCU_UPGRADE_START_CFM = 0x94; 	// 升级开始命令响应【Confirmation】
    int MCU_UPGRADE_DATA_REQ = 0x15; 	//4.2 升级数据传输【Request】
    int MCU_UPGRADE_DATA_CFM = 0x95; 	// 升级数据传输【Confirmation】
    int MCU_UPGRADE_CHECKSUM_REQ = 0x16;//4.3 升级校验结果传输【Request】
    int MCU_UPGRADE_CHECKSUM_CFM = 0x96;//升级校验结果响应【Confirmation】
    int MCU_UPGRADE_SUCCESS = 0x08; 	// 升级成功
    int MCU_UPGRADE_FAIL = 0x09; 		// 升级失败，请重试

    String MCU_UpgradeProgress = "progress";
    String MCU_UpdateEnd = "END";
    String MCU_UpgradeResultTag = "mcu_result";
    String MCU_FileReadFailTag = "mcuUPDFile";
    int MCU_FileReadFail = 0x00;// read mcu file  failure

    int UpgradeSuccess = 1;
    int UpgradeFail = 2;

    enum UpgradeFileType {
        NO_FILE,
        MCU,
        HDMI,
        MPEG,
        BLUETOOTH,
    }
}
