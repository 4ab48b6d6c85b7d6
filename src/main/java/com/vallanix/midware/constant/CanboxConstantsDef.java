package com.vallanix.midware.constant;

public interface CanboxConstantsDef {

	/**
	 * The parser a settings frame from the CAN box is meant for; the ordinal is the frame's first
	 * value (settingsInfo[0]).
	 */
	enum CANBOX_PARSER_TYPE {
		/**
		 * The ordinal is settingsInfo[0], so the order is fixed: mACParser is 0 and
		 * mDateAndTimeParser is 17.
		 */
		mACParser,
		mCarBodyDetailsParser,
		mConsumptionParser,
		mDriverAssistanceSystemsParser,
		mDrivingModeSelectionParser,
		mLamplightParser,
		mLoadConsumptionParser,
		mMaintenanceParser,
		mMirrorAndWiperParser,
		mMotionModeParser,
		mMutiDisplayParser,
		mOpenAndCloseParser,
		mParkAndShuntParser,
		mTyreParser,
		mUnitParser,
		mVehicleIdentificationNumberParser,
		mVersionParser,
		mDateAndTimeParser
	}

	/**
	 * CAN box events, called on the main thread.
	 */
	public interface CanboxCallBackListenr
	{
		void retRadarInfo(int radarStatus, int[] radarInfo);

		void retAcInfo(int acStatus, int[] acInfo, boolean isShowAcMaxView);

		/**
		 * The parser of this type holds new values.
		 */
		void refreshSettingsInfo(CANBOX_PARSER_TYPE parserType);

		void notifySpeakerTestInfo(int[] speakerTestInfo);
	}
}
