package com.vallanix.midware.constant;

/**
 * Settings constants shared with the head unit's "vallanix.setting" service. BeepType and the
 * auto-test enums travel as ordinals (or are indexed by the factory test's codes), so their order
 * is part of the protocol: add new entries only at the end.
 */
public interface SettingConstantsDef {

    /**
     * The beep the service plays (playBeep sends the ordinal).
     */
    enum BeepType {
        /**
         * playBeep sends KEY as 0, WARNING as 1 and ERROR as 2.
         */
        KEY,
        WARNING,
        ERROR
    }

    /**
     * Sources the factory test selects by index (auto-test command 0).
     */
    enum AutoTestSource {
        RADIO,
        DVD,
        USB,
        SD,
        BT_MUSIC,
        AUX,
        NAVI;

        public static AutoTestSource getByIndex(int index) {
            // There is no range check: an index outside 0 to 6 throws
            // ArrayIndexOutOfBoundsException. Index 4 gives BT_MUSIC.
            return values()[index];
        }
    }

    /**
     * DVD operations of the factory test: prev and next (command 768), the operations that
     * command 770 selects from index 2, playingindex (command 773), then the play modes that
     * command 777 selects after playingindex.
     */
    enum AutoTestDVDOprate {
        prev,
        next,
        /**
         * Index 2 of command 770 is play; playingindex sits at 6, and repeat_off at 7.
         */
        play,
        pause,
        stop,
        eject,
        playingindex,
        repeat_off,
        repeat_one,
        repeat_all,
        shuffle
    }

    /**
     * Bluetooth operations of the factory test.
     */
    enum AutoTestBTOprate {
        music_next,
        music_prev,
        music_play,
        music_pause,
        phone_hangup,
        phone_answer,
        phone_mac
    }
}
