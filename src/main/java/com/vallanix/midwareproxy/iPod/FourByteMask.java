/*
 * Abstract base that keeps a 32-bit mask for subclasses to set and clear by bit index. It
 * serializes the mask as four bytes, requested in little-endian order.
 */
package com.vallanix.midwareproxy.iPod;

import com.vallanix.midwareproxy.iPod.utils.CommonTools;

public abstract class FourByteMask {

    protected int mMask = 0x00;

    public boolean isAllClear() {
        return mMask == 0;
    }

    /**
     * Valid indexes are 0 through 31, e.g. set(3) ORs 0x08 into the mask.
     */
    public void set(int index) {
        if (index < 0 || index >= 32) {
            throw new IndexOutOfBoundsException("index < 0 || index > 32:"
                    + index);
        }
        mMask |= (0x1 << index);
    }

    public void clear(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index < 0: " + index);
        }
        mMask &= ~(0x01 << index);
    }

    public void set(int index, boolean isSet) {
        if (isSet) {
            set(index);
        } else {
            clear(index);
        }
    }

    /**
     * With little-endian order, bits 0..7 go in the first byte.
     */
    public byte[] toByteArray() {
        return CommonTools.intToByteArray(mMask,
                CommonTools.BYTE_ORDER.LITTLE_ENDIAN);
    }
}
