/*
 * Sends reset commands with command id 0x1a through CanboxManager, one method per settings group.
 * Each payload is a single value. The values 0x80 down to 0x02 are distinct powers of two, so each
 * method sets a different single bit. The class keeps no snapshot and has no readiness check.
 */
package com.vallanix.midwareproxy.canbox.Parser;

import com.vallanix.midwareproxy.canbox.CanboxManager;

public class FactoryResetParser extends CanBoxBaseParserInterface{
    private static String TAG = "VersionParser";
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static FactoryResetParser mFactoryResetParser;

    /**
     * 外部获取实例
     */
    public static FactoryResetParser getInstance(){

        if (null == mFactoryResetParser) {
            mFactoryResetParser = new FactoryResetParser();
        }
        return mFactoryResetParser;
    }

    /**
     * Command id for every reset; as an instance field it is set when the singleton is
     * constructed, even though it is declared after getInstance.
     */
    int mComID = 0x1a;

    public void resetAll() {
        // 0x80 is 128, the highest single-bit value used in this class.
        int[] temp = {0X80};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public void resetDriverAssistance() {
        int[] temp = {0X40};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public void resetParkingAndManoeurvring() {
        int[] temp = {0X20};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public void resetLight() {
        int[] temp = {0X10};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public void resetMirrorAndWiper() {
        int[] temp = {0X08};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public void resetOpenAndClose() {
        int[] temp = {0X04};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

    public void resetMutiDisplay() {
        int[] temp = {0X02};
        CanboxManager.getCanboxManager().setSettingsInfoCan(mComID, temp);
    }

}
