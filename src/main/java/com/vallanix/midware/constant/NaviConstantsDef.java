package com.vallanix.midware.constant;

/**
 * Navigation constants shared by the navigation apps and the head unit's "vallanix.navi" service.
 * Most of these values travel as the decimal string of their ordinal, so the order of every enum
 * is part of the protocol: add new entries only at the end.
 */
public class NaviConstantsDef {

    public enum RUNNING_STATUS {
        /**
         * Sent as "0" for running and "1" for exit.
         */
        running,
        exit
    }

    public enum PROMPT_STATE {
        START,
        END
    }

    /**
     * Commands from the navigation app to the host, sent as INaviService.sendMessage(ordinal, params).
     */
    public enum NAVI_CMD_TYPE {
        /**
         * The ordinal is the message id: CMD_PTT_CHECK_STATUS is 0, CMD_NAVI_TURN_INFO is 10 and
         * CMD_NOTIFY_NAVI_TIME_FORMAT is 22.
         */
        CMD_PTT_CHECK_STATUS,
        CMD_NAVI_EXEC_STATE,
        CMD_PTT_REQ,
        CMD_DTMF_CONTROL_STATE,
        CMD_NAVI_RUNNING_STATUS,
        CMD_NAVI_PROMPT,
        CMD_NAVI_READY_REPORT,
        CMD_NAVI_EXIT_REPORT,
        CMD_NAVI_VERSION_REPORT,
        CMD_GPSINFO_REPORT,
        CMD_NAVI_TURN_INFO,
        CMD_NAVI_VOLUME_INFO_REQ,
        CMD_SET_NAVI_VOLUME,
        CMD_SET_NAVI_MUTESTATE,
        CMD_ILLUMI_STATE_REQ,
        CMD_PROGRESS_FROM_INTERSECTION_IND,
        CMD_DISTANCE_FROM_INTERSECTION_IND,
        CMD_TEXT_INFO_IND,
        CMD_COMPASS_IND,
        CMD_NAVI_GUIDE_STATE_IND,
        CMD_NAVI_TURN_INFO_NISSAN,
        CMD_NAVI_CLEARN_DATA_IND,
        CMD_NOTIFY_NAVI_TIME_FORMAT
    }

    /**
     * Commands from the host to the navigation app, received as INaviClient.sendMessage(ordinal, params).
     */
    public enum HOST_CMD_TYPE {
        /**
         * The ordinal is the message id: CMD_NAVI_START_REQ is 0 and CMD_TIMEFORMAT_12OR24_RSP is
         * 12.
         */
        CMD_NAVI_START_REQ,
        CMD_PTT_DATA_READY,
        CMD_SHOW_HIDE_UI,
        CMD_NAVI_VERSION_REQ,
        CMD_NAVI_EXIT,
        CMD_GPSINFO_REQ,
        CMD_DEMO_REQ,
        CMD_FACTORY_RESET_REQ,
        CMD_PROMPT_REQ,
        CMD_VOLUME_INFO_IND,
        CMD_SCALE_REQ,
        CMD_ILLUMI_STATE_IND,
        CMD_TIMEFORMAT_12OR24_RSP
    }

    /**
     * Navigation apps the head unit knows; the names are matched as they stand.
     */
    public enum NaviType {
        /**
         * INVALID holds 0, so the value "0" names no app.
         */
        INVALID,
        IGO,
        SYGIC,
        NAVITEL,
        MXNAVI,
        KLD,
        VALLANIX,
        WAZE,
        AMAP,
        SMARTGUIDER,
        CITYGUIDE,
        Ndrive,
        SOGOU,
        POLNAV,
        INAV
    }

    public enum SHOW_HIDE_STATE {
        SHOW,
        HIDE
    }

    public enum DEMO_STATE {
        START,
        STOP
    }

    public enum SCALE_TYPE {
        ZOOM_IN,
        ZOOM_OUT
    }

    /**
     * Day or night illumination; third-party apps also get the brake signal as this type
     * (OFF = released, ON = applied).
     */
    public enum ILLUM_NIGHT_STATE {
        /**
         * As the brake signal, "1" means applied.
         */
        OFF,
        ON
    }

    public enum DTMF_CTRL_STATE {
        OFF,
        ON
    }

    public enum NAVI_EXEC_STATE {
        IDLE,
        GUIDING
    }

    public enum PTT_CHECK_STATUS {
        OK,
        NG
    }

    public enum NaviTurnType {
        NONE,
        STRAIGHT,
        LEFT,
        RIGHT,
        SLIGHT_LEFT,
        SLIGHT_RIGHT,
        SHARP_LEFT,
        SHARP_RIGHT,
        U_TURN,
        ROUNDABOUT,
        DESTINATION
    }

    public enum NaviTurnType_Nissan {
        /**
         * The ordinals part ways with NaviTurnType after RIGHT: U_TURN is 4 here and 8 there, so a
         * turn cannot be carried across by its ordinal.
         */
        NONE,
        STRAIGHT,
        LEFT,
        RIGHT,
        U_TURN,
        DESTINATION
    }

    public enum NaviUnitType {
        METER,
        KILOMETER,
        FOOT,
        MILE
    }

    public enum CharacterSetType {
        ASCII,
        UTF8,
        UNICODE
    }

    public enum CompassType {
        /**
         * Clockwise from north in 45° steps: the ordinal × 45 gives the bearing, so SW (5) is
         * 225°.
         */
        N,
        NE,
        E,
        SE,
        S,
        SW,
        W,
        NW
    }

    public enum NaviGuideStatus {
        STOP,
        GUIDING
    }
}
