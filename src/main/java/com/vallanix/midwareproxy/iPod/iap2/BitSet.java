/*
 * Holds a fixed-length set of bits packed into a byte array, with bit *n* stored at byte n/8 and
 * bit position n%8, least significant bit first. It travels through a `Parcel` as its bit count
 * followed by the byte array. Bits can be set and tested, but none are cleared.
 */
package com.vallanix.midwareproxy.iPod.iap2;

import android.os.Parcel;
import android.os.Parcelable;

import java.security.InvalidParameterException;

public class BitSet
  implements Parcelable
{
  public static final Parcelable.Creator<BitSet> CREATOR = new Parcelable.Creator<BitSet>()
  {
    public BitSet createFromParcel(Parcel source)
    {
      return new BitSet(source);
    }
    
    public BitSet[] newArray(int size)
    {
      return new BitSet[size];
    }
  };
  private static final int MAX_BIT_COUNT = 1024;
  private byte[] mBitArray = null;
  private int mBitCount = 0;
  
  public BitSet()
  {
    // The default set is one byte, which gives eight bits.
    this.mBitArray = new byte[1];
    this.mBitCount = 8;
  }
  
  public BitSet(int bitCount)
  {
    if ((bitCount <= 0) || (bitCount > 1024)) {
      throw new InvalidParameterException("invalid bit count:" + bitCount);
    }
    this.mBitCount = bitCount;
    // Rounds up to whole bytes; for example, 10 bits need (10+7)/8 = 2 bytes.
    this.mBitArray = new byte[(bitCount + 7) / 8];
  }
  
  /**
   * Reads in the same order `writeToParcel` writes: the count first, then the array, which is
   * sized from the count before being filled.
   */
  public BitSet(Parcel in)
  {
    this.mBitCount = in.readInt();
    this.mBitArray = new byte[(this.mBitCount + 7) / 8];
    in.readByteArray(this.mBitArray);
  }
  
  public BitSet(byte[] bytes)
  {
    // The caller's array is kept as-is rather than copied, and every byte counts as eight bits.
    this.mBitArray = bytes;
    this.mBitCount = (bytes.length * 8);
  }
  
  public int cardinality()
  {
    int cardinality = 0;
    int bit = 0;
    // Tests each bit up to `mBitCount` in turn; bits in the last byte beyond the count are not
    // included.
    while (bit < this.mBitCount)
    {
      int next = cardinality;
      if (isBitSet(bit)) {
        next = cardinality + 1;
      }
      bit += 1;
      cardinality = next;
    }
    return cardinality;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public boolean isBitSet(int bit)
  {
    if ((bit < 0) || (bit >= this.mBitCount)) {
      throw new InvalidParameterException("invalid bit count:" + bit);
    }
    // For example, bit 10 gives byte index 1 and shift 2, so the mask is 0x04.
    int index = bit / 8;
    int displacementCount = bit % 8;
    int value = this.mBitArray[index];
    byte mask = (byte)(1 << displacementCount);
    if ((byte)(value & mask & 0xFF) != mask) {
      return false;
    }
    return true;
  }
  
  public void set(int bit)
  {
    if ((bit < 0) || (bit >= this.mBitCount)) {
      throw new InvalidParameterException("invalid bit count:" + bit);
    }
    int index = bit / 8;
    int displacementCount = bit % 8;
    byte[] bitArray = this.mBitArray;
    // ORs the bit in, leaving the other bits of the byte unchanged.
    bitArray[index] = ((byte)(bitArray[index] | 1 << displacementCount));
  }
  
  public byte[] toByteArray()
  {
    // Returns the backing array itself, so changes made through it show up in this set.
    return this.mBitArray;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeInt(this.mBitCount);
    dest.writeByteArray(this.mBitArray);
  }
}
