/*
 * Byte codes for audiobook playback speed, with helpers to step through them and to name them for
 * display.
 */
package com.vallanix.midwareproxy.iPod;

public class AudiobookSpeedStates {
    public static final byte SPEED_INVALID = -2;
    public static final byte SPEED_SLOWER = -1;
    public static final byte SPEED_NORMAL = 0;
    public static final byte SPEED_FASTER = 1;

    public static byte getNextSpeed(byte currentSpeed) {
        // Cycles slower to normal to faster and back to slower; SPEED_INVALID or any other value
        // falls through to normal.
        byte nextSpeed = SPEED_NORMAL;
        if (currentSpeed == SPEED_SLOWER) {
            nextSpeed = SPEED_NORMAL;
        } else if (currentSpeed == SPEED_NORMAL) {
            nextSpeed = SPEED_FASTER;
        } else if (currentSpeed == SPEED_FASTER) {
            nextSpeed = SPEED_SLOWER;
        }

        return nextSpeed;
    }

    public static String getModeName(byte mode) {
        if (mode == SPEED_SLOWER) {
            return "Slower";
        } else if (mode == SPEED_NORMAL) {
            return "Normal";
        } else if (mode == SPEED_FASTER) {
            return "Faster";
        } else {
            // Also returned for SPEED_INVALID.
            return "unknown speed";
        }
    }
}
