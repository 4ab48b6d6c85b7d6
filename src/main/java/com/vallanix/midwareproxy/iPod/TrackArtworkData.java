/*
 * Collects one track's album artwork as an ack status, a pixel format, the image size, corner
 * coordinates, a row size and the raw image bytes. The bytes arrive in pieces:
 * setImageBufferCapability allocates the buffer and resets the fill count, then each addImgData
 * call appends a chunk until the buffer is full. Bytes beyond the capacity are dropped. Over a
 * Parcel the image bytes are sent only when the ack status is 0, and readFromParcel tests the same
 * condition so both sides stay aligned.
 */
package com.vallanix.midwareproxy.iPod;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * 专辑封面的数据在java端的表现
 */
public class TrackArtworkData implements Parcelable
{
	private byte mAckStatus;
	private byte mPixelFormat;
	private int mImageWidthPx;
	private int mImageHeightPx;
	private int mTopLeftX;
	private int mTopLeftY;
	private int mBottomRightX;
	private int mBottomRightY;
	private int mRowSize;
	private byte[] mImageData;
	/**
	 * Capacity is the buffer size. Actual length counts the bytes filled so far, and addImgData
	 * never lets it pass the capacity.
	 */
	private int mImageBufCapability=0;
	private int mImageBufActualLength=0;

	public TrackArtworkData()
	{

	}

	public TrackArtworkData( Parcel source )
	{
		this.readFromParcel( source );
	}

	public void setAckStatus( byte ackStatus )
	{
		mAckStatus=ackStatus;
	}

	public byte getAckStatus()
	{
		return mAckStatus;
	}

	public void setImageBufferCapability( int capability )
	{
		// Calling this again discards any bytes already added and starts filling from offset 0.
		this.mImageBufCapability=capability;
		this.mImageBufActualLength=0;
		mImageData=new byte[capability];
	}

	public void setPixelFormat( byte pixelFormat )
	{
		mPixelFormat=pixelFormat;
	}

	public byte getPixelFormat()
	{
		return this.mPixelFormat;
	}

	public void setImgWidthPx( int imgWidthPx )
	{
		this.mImageWidthPx=imgWidthPx;
	}

	public int getImgWidthPx()
	{
		return this.mImageWidthPx;
	}

	public void setImgHeightPx( int imgHeightPx )
	{
		this.mImageHeightPx=imgHeightPx;
	}

	public int getImgHeightPx()
	{
		return this.mImageHeightPx;
	}

	public void setTopLeftX( int topLeftX )
	{
		this.mTopLeftX=topLeftX;
	}

	public int getTopLeftX()
	{
		return this.mTopLeftX;
	}

	public void setTopLeftY( int topLeftY )
	{
		this.mTopLeftY=topLeftY;
	}

	public int getTopLeftY()
	{
		return this.mTopLeftY;
	}

	public void setBottomRightX( int bottomRightX )
	{
		this.mBottomRightX=bottomRightX;
	}

	public int getBottomRightX()
	{
		return this.mBottomRightX;
	}

	public void setBottomRightY( int bottomRightY )
	{
		this.mBottomRightY=bottomRightY;
	}

	public int getBottomRightY()
	{
		return this.mBottomRightY;
	}

	public void setRowSize( int rowSize )
	{
		this.mRowSize=rowSize;
	}

	public int getRowSize()
	{
		return this.mRowSize;
	}

	public void addImgData( byte[] imgData )
	{
		// Example: capacity 100 with 80 filled and a 30-byte chunk copies 20 bytes and leaves 100
		// filled. Any later chunk then copies 0 bytes.
		int actualEmptyLength=this.mImageBufCapability-this.mImageBufActualLength;
		if( actualEmptyLength>imgData.length )
		{
			actualEmptyLength=imgData.length;
		}
		System.arraycopy( imgData,0,this.mImageData,this.mImageBufActualLength,actualEmptyLength );
		this.mImageBufActualLength+=actualEmptyLength;
	}

	public int getImageDataLength()
	{
		return this.mImageBufActualLength;
	}

	public byte[] getImgData()
	{
		// Returns the whole buffer, including any unfilled tail, so getImageDataLength gives the
		// count of valid bytes.
		return mImageData;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest,int flags )
	{
		dest.writeByte( mAckStatus );
		dest.writeByte( mPixelFormat );
		dest.writeInt( mImageWidthPx );
		dest.writeInt( mImageHeightPx );
		dest.writeInt( mTopLeftX );
		dest.writeInt( mTopLeftY );
		dest.writeInt( mBottomRightX );
		dest.writeInt( mBottomRightY );
		dest.writeInt( mRowSize );
		// This condition must match the one in readFromParcel, or the reader would take the wrong
		// number of fields from the Parcel.
		if( mAckStatus==0 )
		{
			// 只有成功了的时候才写入封面数据
			dest.writeByteArray( mImageData );
		}
	}

	private void readFromParcel( Parcel source )
	{
		this.mAckStatus=source.readByte();
		this.mPixelFormat=source.readByte();
		this.mImageWidthPx=source.readInt();
		this.mImageHeightPx=source.readInt();
		this.mTopLeftX=source.readInt();
		this.mTopLeftY=source.readInt();
		this.mBottomRightX=source.readInt();
		this.mBottomRightY=source.readInt();
		this.mRowSize=source.readInt();
		// For a nonzero ack status mImageData stays null; otherwise the buffer counters are taken
		// from the length of the received array.
		if( this.mAckStatus==0 )
		{
			this.mImageData=source.createByteArray();
			if( this.mImageData!=null )
			{
				this.mImageBufCapability=this.mImageData.length;
				this.mImageBufActualLength=this.mImageData.length;
			}
		}
	}

	public static Parcelable.Creator<TrackArtworkData> CREATOR=new Parcelable.Creator<TrackArtworkData>() {

		@Override
		public TrackArtworkData createFromParcel( Parcel source )
		{
			return new TrackArtworkData( source );
		}

		@Override
		public TrackArtworkData[] newArray( int size )
		{
			return new TrackArtworkData[size];
		}
	};
}
