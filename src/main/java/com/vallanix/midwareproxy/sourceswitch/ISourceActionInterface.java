/*
 * Contract for per-source actions: registering and removing a SourceActionListener for a source
 * ID, reporting run, stop and update responses as integers, and asking which source is running for
 * a given seat type.
 */
package com.vallanix.midwareproxy.sourceswitch;

import com.vallanix.midware.constant.channelManagerDef;

public interface ISourceActionInterface {
	public boolean setSourceActionListener(channelManagerDef.MEDIA_SOURCE_ID id, SourceActionListener listener);

	public boolean removeSourceActionListener(channelManagerDef.MEDIA_SOURCE_ID id, SourceActionListener listener);

	public boolean runResponse(channelManagerDef.MEDIA_SOURCE_ID id, int response);

	public boolean stopResponse(channelManagerDef.MEDIA_SOURCE_ID id, int response);

	public boolean updateResponse(channelManagerDef.MEDIA_SOURCE_ID id, int response);

	public channelManagerDef.MEDIA_SOURCE_ID getCurrentRunningSource(channelManagerDef.SEAT_TYPE seatType);

}
