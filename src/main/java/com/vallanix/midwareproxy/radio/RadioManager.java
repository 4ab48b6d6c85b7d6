package com.vallanix.midwareproxy.radio;

import android.os.IBinder;
import android.os.RemoteException;

import com.vallanix.midwareproxy.iPod.IPodServiceManager;
import com.vallanix.midwareproxy.iPod.utils.Trace;
import com.vallanix.midwareproxy.radio.aidl.IRDSInfoChangeListener;
import com.vallanix.midwareproxy.radio.aidl.IRadioInfoChangeListener;
import com.vallanix.midwareproxy.radio.aidl.IRadioManager;
import com.vallanix.midwareproxy.serviceConnection.ServiceConnection;

/**
 * Client-side proxy for the radio manager service.
 */

public class RadioManager extends ServiceConnection {


    private static final String TAG = "RadioManager";
    private static IRadioManager mRadioManagerService = null;

    private static RadioManager mRadioManager = null;

    /**
     * Entry point for clients. A null result means the binder could not be obtained, so callers
     * must check it before use.
     */
    public static RadioManager getRadioManager() {
        if (null == mRadioManager) {
            mRadioManager = new RadioManager();
        }
        // An instance is created even when the connection fails, but callers get null until
        // mRadioManagerService is set. Because the instance is kept, later calls do not retry the
        // connection. Only serviceDied clears it, and then the next call builds a new instance
        // whose constructor connects again.
        return (mRadioManagerService == null) ? null : mRadioManager;
    }

    private IPodServiceManager.ServiceConnectionState mServiceConnectionState = null;

    public enum BAND {
        FM(0), FM_TS(1), AM(2), AM_TS(3), SW(4), MW(5), LW(6), OIRT(7),
        INVALID_BAND(-1);

        private final int mBandType;
        /**
         * Order must match the codes 0..7. INVALID_BAND is left out because its code -1 cannot be
         * an index.
         */
        static BAND[] BANDS = {
                FM, FM_TS, AM, AM_TS, SW, MW, LW, OIRT
        };

        BAND(int n) {
            mBandType = n;
        }

        public int code() {
            return mBandType;
        }

        /**
         * A code of -1 maps to INVALID_BAND, other codes outside 0..7 give null, and valid codes
         * index BANDS directly. That indexing only works while each band's code equals its
         * position in BANDS, so a new band must be added to both the constant list and BANDS. The
         * upper bound must then be updated from OIRT. For example, 2 gives AM and 8 gives null.
         */
        public static BAND intToBand(int band) {
            return (band == -1) ? INVALID_BAND : (band < FM.mBandType || band > OIRT.mBandType) ? null : BANDS[band];
        }
    }

    public enum SoundEffectsType {
        MONO(0), STEREO(1);

        static SoundEffectsType[] TYPES = {MONO, STEREO};
        final int mSoundEffectsType;


        SoundEffectsType(int n) {
            mSoundEffectsType = n;
        }

        /**
         * Codes outside 0..1 give null, and callers of getSoundEffectsType must handle that. Valid
         * codes index TYPES, so TYPES order must match the codes.
         */
        public static SoundEffectsType intToEffectsType(int effectsType) {
            return (effectsType < MONO.mSoundEffectsType || effectsType > STEREO.mSoundEffectsType) ? null : TYPES[effectsType];
        }
    }

    public enum RFMode {
        DX(0), LOC(1);

        static RFMode[] MODES = {
                DX, LOC
        };
        final int mMode;

        RFMode(int n) {
            this.mMode = n;
        }

        /**
         * Codes other than 0 or 1 give null. For example, 1 gives LOC and 2 gives null.
         */
        public static RFMode intToRFMode(int rfMode) {
            return (rfMode < DX.mMode || rfMode > LOC.mMode) ? null : MODES[rfMode];
        }
    }

    public enum RADIO_AREA {
        EUROPE(0), ASIA(1), INDIA(2), AUSTRALIA(3), MIDDLE_EAST(4), SOUTH_AFRICA(5),
        RUSSIA(6), THAILAND(7), NORTH_AMERICA(8), SOUTH_AMERICA(9), JAPAN(10);
        /**
         * Position in this array must equal each area's code.
         */
        static RADIO_AREA[] AREAS = {
                EUROPE, ASIA, INDIA, AUSTRALIA,
                MIDDLE_EAST, SOUTH_AFRICA,
                RUSSIA, THAILAND, NORTH_AMERICA,
                SOUTH_AMERICA, JAPAN,
        };
        private final int mAreaCode;

        RADIO_AREA(int code) {
            mAreaCode = code;
        }

        public int code() {
            return mAreaCode;
        }

        /**
         * Codes outside 0..10 give null, and the getters for current and default area pass that
         * null on. AREAS is indexed by code, so a new area needs a matching entry, and the upper
         * bound must move off JAPAN.
         */
        public static RADIO_AREA intToArea(int areaCode) {
            return (areaCode < EUROPE.mAreaCode || areaCode > JAPAN.mAreaCode) ? null : AREAS[areaCode];
        }
    }

    /**
     * The codes run from 0x00 to 0x23 with no gaps. There is no method to turn an int into a
     * constant, so compare raw values from getCurrentPTYType or searchSpecialRDSProgram against
     * value().
     */
    public enum PTYName {
        /**
         * 不存在
         */
        NONE(0x00),

        /**
         * 时事新闻
         */
        NEWS(0x01),

        /**
         * 时事
         */
        AFFAIRS(0x02),

        /**
         * 信息
         */
        INFO(0x03),

        /**
         * 运动
         */
        SPORT(0x04),

        /**
         * 教育知识
         */
        EDUCATE(0x05),

        /**
         * 娱乐
         */
        DRAMA(0x06),

        /**
         * 文化
         */
        CULTURE(0x07),

        /**
         * 科学
         */
        SCIENCE(0x08),

        /**
         * 变化
         */
        VARIED(0x09),

        /**
         * 流行音乐
         */
        POP_M(0x0A),

        /**
         * 摇滚
         */
        ROCK_M(0x0B),

        /**
         * 轻盈的音乐
         */
        EASY_M(0x0C),

        /**
         * 节奏音乐
         */
        LIGHT_M(0x0D),

        /**
         * 古典乐
         */
        CLASSICS(0x0E),

        /**
         * 其他音乐
         */
        OTHER_M(0x0F),

        /**
         * weather
         */
        WEATHER(0x10),

        /**
         * finance
         */
        FINANCE(0x11),

        /**
         * children's programs
         */
        CHILDREN(0x12),

        /**
         * social affairs
         */
        SOCIAL(0x13),

        /**
         * religion
         */
        RELIGION(0x14),

        /**
         * phone in
         */
        PHONE_IN(0x15),

        /**
         * travel programs
         */
        TRAVEL(0x16),

        /**
         * leisure programs
         */
        LEISURE(0x17),

        /**
         * jazz music
         */
        JAZZ(0x18),

        /**
         * country music
         */
        COUNTRY(0x19),

        /**
         * national music
         */
        NATION_M(0x1A),

        /**
         * oldies music
         */
        OLDIES(0x1B),

        /**
         * folk music
         */
        FOLK_M(0x1C),

        /**
         * documentary
         */
        DOCUMENT(0x1D),

        /**
         * test
         */
        TEST(0x1E),

        /**
         * alarm
         */
        ALARM(0x1F),

        /**
         * music
         */
        MUSIC(0x20),

        /**
         * speech
         */
        SPEECH(0x21),


        /**
         * traffic
         */
        TRAFFIC(0x22),

        /**
         * PI seek
         */
        PI_SEEK(0x23);

        private final int mPtyType;

        PTYName(int ptyType) {
            this.mPtyType = ptyType;
        }

        /**
         * The raw code to pass to the service or compare against its results, for example 0x0A for
         * POP_M.
         */
        public int value() {
            return this.mPtyType;
        }
    }

    /**
     * Private so instances come only from getRadioManager. The constructor connects at once, so
     * the static service field is set or cleared before getRadioManager checks it.
     */
    private RadioManager() {
        getServiceConnection();
    }

    @Override
    public String getServiceName() {
        return "vallanix.radio";
    }

    @Override
    public void serviceReConnected() {

    }

    @Override
    public void serviceDied() {
        // Dropping the singleton here makes the next getRadioManager call rebuild the proxy and
        // reconnect. mRadioManagerService keeps its old value until that reconnect replaces it.
        mRadioManager = null;
        // The listener is optional, so this notifies only when one has been registered.
        if (mServiceConnectionState != null) {
            mServiceConnectionState.serviceDead();
        }
    }

    /**
     * Each call replaces the static service reference for all callers. A failed connect sets it to
     * null, and any wrapper called afterwards throws NullPointerException.
     */
    @Override
    public boolean getServiceConnection() {
        IBinder getServiceObj = connectService();
        if (getServiceObj != null) {
            // asInterface wraps the binder, so later calls on this field go across process
            // boundaries and may throw RemoteException.
            mRadioManagerService = IRadioManager.Stub.asInterface(getServiceObj);
            Trace.i(TAG, "[getServiceConnection]Radio Manager Service Connect Success!");
            return true;
        } else {
            mRadioManagerService = null;
            Trace.e(TAG, "[getServiceConnection]Radio Manager Service Connect failed!");
            return false;
        }
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one. Passing null stops
     * death notifications.
     */
    public void setServiceConnectionStateListener(IPodServiceManager.ServiceConnectionState serviceConnectionState) {
        mServiceConnectionState = serviceConnectionState;
    }

    /**
     * @return true if an auto search is running
     */
    public boolean isAutoSearchNow() throws RemoteException {
        // This and the other pass-through methods use the static service without a null check and
        // let RemoteException reach the caller.
        return mRadioManagerService.isAutoSearchNow();
    }

    /**
     * @return true if a presets preview is running
     * @throws RemoteException
     */
    public boolean isPresetsPreviewNow() throws RemoteException {
        return mRadioManagerService.isPresetsPreviewNow();
    }

    public boolean isAutoSearchWithPreviewNow() throws RemoteException {
        return mRadioManagerService.isAutoSearchWithPreviewNow();
    }

    /**
     * @return true if the tuner is seeking up
     * @throws RemoteException
     */
    public boolean isSeekUpNow() throws RemoteException {
        return mRadioManagerService.isSeekUpNow();
    }

    /**
     * @return true if the tuner is seeking down
     * @throws RemoteException
     */
    public boolean isSeekDownNow() throws RemoteException {
        return mRadioManagerService.isSeekDownNow();
    }

    /**
     * function return the RDS state for the current station if tuned. will return false if tuned to a station that is
     * not RDS.
     *
     * @return true if the station is a RDS station.
     */
    public boolean isRDSStation() throws RemoteException {
        return mRadioManagerService.isRDSStation();
    }

    /**
     * Check if the current frequency supports TP
     *
     * @return true if the current frequency supports TP
     * @throws RemoteException
     */
    public boolean isSupportTP() throws RemoteException {
        return mRadioManagerService.isSupportTP();
    }

    /**
     * @return true if is searching AF
     * @throws RemoteException
     */
    public boolean isAFSeekNow() throws RemoteException {
        return mRadioManagerService.isAFSeekNow();
    }

    /**
     * @return true if is searching PTY
     * @throws RemoteException
     */
    public boolean isPTYSeekNow() throws RemoteException {
        return mRadioManagerService.isPTYSeekNow();
    }

    /**
     * @return true if is searching TA
     * @throws RemoteException
     */
    public boolean isTASeekNow() throws RemoteException {
        return mRadioManagerService.isTASeekNow();
    }

    public boolean isTAArrived() throws RemoteException {
        return mRadioManagerService.isTAArrived();
    }

    public boolean isEWSArrived() throws RemoteException {
        return mRadioManagerService.isEWSArrived();
    }

    public boolean isEONArrived() throws RemoteException {
        return mRadioManagerService.isEONArrived();
    }

    /**
     * get current PS information
     *
     * @return current PS information(String)
     * @throws RemoteException
     */
    public String getCurrentPSInfo() throws RemoteException {
        return mRadioManagerService.getCurrentPSInfo();
    }

    /**
     * get current RT information
     *
     * @return current RT information(String)
     * @throws RemoteException
     */
    public String getCurrentRTInfo() throws RemoteException {
        return mRadioManagerService.getCurrentRTInfo();
    }

    /**
     * Returns the raw code and not a PTYName. Match it against PTYName.value().
     */
    public int getCurrentPTYType() throws RemoteException {
        return mRadioManagerService.getCurrentPTYType();
    }

    /**
     * start an auto search
     *
     * @return true if successful
     */
    public boolean autoSearch() throws RemoteException {
        return mRadioManagerService.autoSearch();
    }

    public boolean autoSearchWithPreview() throws RemoteException {
        return mRadioManagerService.autoSearchWithPreview();
    }

    /**
     * stop searching
     */
    public boolean stopSearch() throws RemoteException {
        return mRadioManagerService.stopSearch();
    }

    /**
     * seek up one station on AM/FM tuners.
     *
     * @return true if successful
     */
    public boolean seekUp() throws RemoteException {
        return mRadioManagerService.seekUp();
    }

    /**
     * seek down one station on AM/FM tuners
     *
     * @return true if successful
     */
    public boolean seekDown() throws RemoteException {
        return mRadioManagerService.seekDown();
    }

    /**
     * tune the radio up one step in the current band.
     */
    public boolean tuneUp() throws RemoteException {
        return mRadioManagerService.tuneUp();
    }

    /**
     * tune the radio down one step in the current band.
     */
    public boolean tuneDown() throws RemoteException {
        return mRadioManagerService.tuneDown();
    }

    /**
     * attempt to change the current band to <b>band</b>.
     *
     * @param band target band
     * @return true if successful!
     */
    public boolean setCurrentBand(BAND band) throws RemoteException {
        // Passing INVALID_BAND sends -1 to the service. A null band throws NullPointerException
        // before any remote call.
        return mRadioManagerService.setCurrentBand(band.mBandType);
    }

    /**
     * get the current band.
     *
     * @return current BAND, INVALID_BAND or null
     */
    public BAND getCurrentBand() throws RemoteException {
        // The raw code is converted locally, so a code the service reports outside -1..7 shows up
        // here as null and not as INVALID_BAND.
        int band = mRadioManagerService.getCurrentBand();
        return BAND.intToBand(band);
    }

    /**
     * toggle the RF listening mode (DX/LOC)
     *
     * @return true if successful
     */
    public boolean changeRFMode() throws RemoteException {
        // Toggles between DX and LOC. Read getCurrentRFMode afterwards to see the resulting mode.
        return mRadioManagerService.changeRFMode();
    }

    /**
     * supported frequency mode
     *
     * @return Frequency model setting(RFMode enumeration value)
     * @throws RemoteException
     */
    public RFMode getCurrentRFMode() throws RemoteException {
        // Returns null when the service reports a mode other than 0 or 1.
        return RFMode.intToRFMode(mRadioManagerService.getCurrentRFMode());
    }

    /**
     * attempt to change frequency to the frequency specified in kHz.
     *
     * @param freqKHz target frequency(kHz)
     * @return true if successful
     */
    public boolean setCurrentFreqKHz(int freqKHz) throws RemoteException {
        // The value is in kHz and is forwarded unchecked, so range and band checks are left to the
        // service.
        return mRadioManagerService.setCurrentFreqKHz(freqKHz);
    }

    /**
     * get radio's current frequency
     *
     * @return current frequency(kHz)
     */
    public int getCurrentFreqKHz() throws RemoteException {
        return mRadioManagerService.getCurrentFreqKHz();
    }

    /**
     * set the current Radio Manager area
     *
     * @return true if area is changed, false if area not changed
     */
    public boolean setCurrentArea(RADIO_AREA area) throws RemoteException {
        // A null area throws NullPointerException before the remote call.
        return mRadioManagerService.setCurrentArea(area.mAreaCode);
    }

    /**
     * get the current Radio Manager area
     *
     * @return (RADIO_AREA Enumeratoin Type)
     * @throws RemoteException
     */
    public RADIO_AREA getCurrentArea() throws RemoteException {
        int area = mRadioManagerService.getCurrentArea();
        RADIO_AREA radio_area = RADIO_AREA.intToArea(area);
        return radio_area;
    }

    /**
     * set radio default area
     *
     * @param radioArea(RADIO_AREA Enumeratoin Type)
     * @return true if set success, false if set failed
     */
    public boolean setDefaultArea(RADIO_AREA radioArea) throws RemoteException {
        // A null area throws NullPointerException before the remote call.
        return mRadioManagerService.setDefaultArea(radioArea.mAreaCode);
    }

    /**
     * get radio default area
     *
     * @return (RADIO_AREA Enumeratoin Type)
     * @throws RemoteException
     */
    public RADIO_AREA getDefaultArea() throws RemoteException {
        // Returns null when the stored default code falls outside 0..10.
        int defAreaCode = mRadioManagerService.getDefaultArea();
        RADIO_AREA area = RADIO_AREA.intToArea(defAreaCode);
        return area;
    }

    /**
     * get current Radio Signal Type
     *
     * @return SoundEffectsType(SoundEffectsType enumeration value)
     * @throws RemoteException
     */
    public SoundEffectsType getSoundEffectsType() throws RemoteException {
        // Returns null for any code other than 0 or 1.
        int soundEffectsType = mRadioManagerService.getSoundEffectsType();
        SoundEffectsType effectsType = SoundEffectsType.intToEffectsType(soundEffectsType);
        return effectsType;
    }

    /**
     * get signal strength for current station.
     *
     * @return signal strength
     */
    public int getSignalStrength() throws RemoteException {
        return mRadioManagerService.getSignalStrength();
    }

    /**
     * get the frequency preset list
     *
     * @return array of frequency presets or null
     */
    public int[] getPresetList() throws RemoteException {
        // The array comes straight from the service and may be null, as the doc above says, so
        // check it before indexing.
        return mRadioManagerService.getPresetList();
    }

    /**
     * Get the current channel number
     *
     * @return current channel number
     * @throws RemoteException
     */
    public int getCurrentPresetIndex() throws RemoteException {
        return mRadioManagerService.getCurrentPresetIndex();
    }

    /**
     * save current frequency to preset list
     *
     * @param index preset list index
     * @return true if the current frequency is saved successfully, false if the frequency has been saved
     * @throws RemoteException
     */
    public boolean saveCurrentFreqToPresetList(int index) throws RemoteException {
        // The index is passed on unchecked. Range handling is left to the service.
        return mRadioManagerService.saveCurrentFreqToPresetList(index);
    }

    /**
     * select to the specified frequency from preset list
     *
     * @param index frequency channel number
     * @return true if select the preset frequency success, false if select failed
     * @throws RemoteException
     */
    public boolean loadPresetFreq(int index) throws RemoteException {
        // The index is passed on unchecked, so a bad index is handled by the service.
        return mRadioManagerService.loadPresetFreq(index);
    }

    /**
     * presets preview
     *
     * @return true if successful
     * @throws RemoteException
     */
    public boolean presetsPreview() throws RemoteException {
        return mRadioManagerService.presetsPreview();
    }

    /**
     * switch rds
     *
     * @return true if successful
     * @throws RemoteException
     */
    public boolean switchRDS() throws RemoteException {
        // Toggles RDS. Read isRDSEnable to learn the new state.
        return mRadioManagerService.switchRDS();
    }

    public boolean isRDSEnable() throws RemoteException {
        return mRadioManagerService.isRDSEnable();
    }

    /**
     * switch ta mode
     *
     * @return true if successful
     * @throws RemoteException
     */
    public boolean switchTA() throws RemoteException {
        // Toggles TA. Read isTAEnable to learn the new state.
        return mRadioManagerService.switchTA();
    }

    public boolean isTAEnable() throws RemoteException {
        return mRadioManagerService.isTAEnable();
    }

    public boolean switchAF() throws RemoteException {
        return mRadioManagerService.switchAF();
    }

    public boolean isAFEnable() throws RemoteException {
        return mRadioManagerService.isAFEnable();
    }

    public boolean switchEON() throws RemoteException {
        return mRadioManagerService.switchEON();
    }

    public boolean isEONEnable() throws RemoteException {
        return mRadioManagerService.isEONEnable();
    }

    public boolean switchCT() throws RemoteException {
        return mRadioManagerService.switchCT();
    }

    public boolean isCTEnable() throws RemoteException {
        return mRadioManagerService.isCTEnable();
    }

    public boolean switchRegion() throws RemoteException {
        return mRadioManagerService.switchRegion();
    }

    public boolean isRegionEnable() throws RemoteException {
        return mRadioManagerService.isRegionEnable();
    }

    public boolean switchPTY() throws RemoteException {
        return mRadioManagerService.switchPTY();
    }

    public boolean isPTYEnable() throws RemoteException {
        return mRadioManagerService.isPTYEnable();
    }

    /**
     * switch high cut filter
     *
     * @return true if successful
     * @throws RemoteException
     */
    public boolean switchHC() throws RemoteException {
        // Toggles the filter. Read isHighCutFilterEnable to learn the new state.
        return mRadioManagerService.switchHC();
    }

    public boolean isHighCutFilterEnable() throws RemoteException {
        return mRadioManagerService.isHighCutFilterEnable();
    }

    /**
     * Set the TA volume gain
     *
     * @param volume TA volume gain
     * @throws RemoteException
     */
    public boolean setTAVolume(int volume) throws RemoteException {
        return mRadioManagerService.setTAVolume(volume);
    }

    /**
     * Get the TA volume gain
     *
     * @return TA volume gain
     * @throws RemoteException
     */
    public int getTAVolume() throws RemoteException {
        return mRadioManagerService.getTAVolume();
    }

    /**
     * Search for an RDS program of the given type
     *
     * @param ptyType RDS program type
     * @return true if search the special RDS program success
     */
    public boolean searchSpecialRDSProgram(int ptyType) throws RemoteException {
        return mRadioManagerService.searchSpecialRDSProgram(ptyType);
    }

    /**
     * Get the current RDS type
     *
     * @throws RemoteException
     */
    public int getRDSType() throws RemoteException {
        return mRadioManagerService.getRDSType();
    }

    /**
     * Register a listener for radio information changes
     *
     * @param listener
     * @throws RemoteException
     */
    public void setRadioInfoChangeListener(IRadioInfoChangeListener listener) throws RemoteException {
        // The listener is passed to the service process. Remove it with the matching remove method
        // to stop callbacks.
        mRadioManagerService.setRadioInfoChangeListener(listener);
    }

    /**
     * Remove a listener for radio information changes
     *
     * @param listener
     * @throws RemoteException
     */
    public void removeRadioInfoChangeListener(IRadioInfoChangeListener listener) throws RemoteException {
        mRadioManagerService.removeRadioInfoChangeListener(listener);
    }

    /**
     * Register a listener for RDS information changes
     *
     * @param listener
     * @throws RemoteException
     */
    public void setRDSInfoChangeListener(IRDSInfoChangeListener listener) throws RemoteException {
        // Pair this with removeRDSInfoChangeListener using the same listener object.
        mRadioManagerService.setRDSInfoChangeListener(listener);
    }

    /**
     * 移除rds监听
     * @param listener
     * @throws RemoteException
     */
    public void removeRDSInfoChangeListener(IRDSInfoChangeListener listener) throws RemoteException {
        mRadioManagerService.removeRDSInfoChangeListener(listener);
    }

    /**
     * 设置调谐器寄存器
     *
     * @param regIndex 寄存器号索引
     * @param regValue 寄存器设置值
     * @return true设置成功，false设置失败
     */
    public boolean setTunerReg(byte regIndex, byte regValue) throws RemoteException {
        // Both values are signed Java bytes, so register values above 0x7F arrive here as negative
        // numbers.
        return mRadioManagerService.setTunerReg(regIndex, regValue);
    }

    /**
     * 按调谐器型号设置寄存器
     *
     * @param modelId 调谐器型号ID
     * @return true设置成功，false设置失败
     */
    public boolean setTunerRegWithModel(byte modelId) throws RemoteException {
        // The model id is a signed byte, and values above 0x7F appear negative.
        return mRadioManagerService.setTunerRegWithModel(modelId);
    }

    /**
     * 获取当前调谐器型号
     *
     * @return 型号ID
     */
    public byte getTunerModel() throws RemoteException {
        // The model id comes back as a signed byte, so mask it with 0xFF before comparing it with
        // unsigned ids.
        return mRadioManagerService.getTunerModel();
    }

    /**
     * Gets the PS name of the specified preset channel in the station in the current band
     *
     * @param index Preset site index
     * @return null if Invalid, or the PS name
     * @throws RemoteException
     */
    public String getPresetPsName(int index) throws RemoteException {
        // The index is forwarded unchecked, and null means an invalid index.
        return mRadioManagerService.getPresetPsName(index);
    }

    /**
     * mute FM
     */
    public void muteFM() {
        try {
            // RemoteException is caught and only printed, so the caller cannot tell whether muting
            // took effect.
            mRadioManagerService.muteFM();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * unmute FM
     */
    public void unMuteFM() {
        try {
            // Failures are printed and swallowed, so the radio may still be muted after this
            // returns.
            mRadioManagerService.unMuteFM();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * User mute FM
     */
    public void userMuteFM() {
        try {
            // Calls userMute, which is a separate service call from muteFM. RemoteException is
            // swallowed as in muteFM.
            mRadioManagerService.userMute();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * User unmute FM
     */
    public void userUnMuteFM() {
        try {
            // Calls userUnMute, which is a separate service call from unMuteFM. Remote failures
            // are swallowed.
            mRadioManagerService.userUnMute();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * whether FM is mute
     * @return true if mute
     * @throws RemoteException
     */
    public boolean isMute() throws RemoteException {
        // Reads the service's FM mute state through getFMMuteState. This one throws
        // RemoteException, unlike the mute setters.
        return mRadioManagerService.getFMMuteState();
    }

    /**
     * whether support RDS
     * @return true support, false not support
     * @throws RemoteException
     */
    public boolean isSupportRDS() throws RemoteException{
        return mRadioManagerService.isSupportRDS();
    }

    /**
     * whether send radio information to can bus
     * @param isSend true to send information to can bus, false not send information to can bus
     * @throws RemoteException
     */
    public void sendRadioInfoToCanBox(boolean isSend) throws RemoteException{
        mRadioManagerService.sendRadioInfoToCanBox(isSend);
    }

    /**
     * play FM
     * @throws RemoteException
     */
    public void radioPlay() throws RemoteException {
        mRadioManagerService.radioPlay();
    }

}
