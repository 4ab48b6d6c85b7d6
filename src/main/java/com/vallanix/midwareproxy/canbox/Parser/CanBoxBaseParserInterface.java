package com.vallanix.midwareproxy.canbox.Parser;

public class CanBoxBaseParserInterface {

    /**
     * Takes the payload of a settings frame for this parser; a parser that caches no frame keeps
     * nothing.
     */
    public void setParseData(int[] data) {
    }

    /**
     * Whether a frame has been received; never for a parser that caches none.
     */
    public boolean isDataReady() {
        return false;
    }

    // Extracts bits startPos..endPos (1-based, inclusive) from a byte value
    int getDataByPosition(int data, int startPos, int endPos) {
        int mData = data;
        int temp = 0xff;
        // Builds a mask of endPos-startPos+1 ones; for bits 5..6, 0xff >> 6 gives 0x03.
        temp = temp >> 8 - endPos + startPos - 1;
        // Shifts the mask into place, 0x03 << 4 giving 0x30, before masking and shifting the field
        // back down.
        temp = temp << (startPos - 1);
        mData = mData & temp;
        temp = mData >> (startPos - 1);
        return temp;
    }

    int getDataByPosition(int data, int positon) {
        return getDataByPosition(data, positon, positon);
    }

    /**
     * Joins a high and low byte; 0x01 and 0x2C give 300.
     */
    int getDataByMuti(int dataM, int dataL) {
        int temp = dataM << 8;
        return temp+dataL;
    }

}
