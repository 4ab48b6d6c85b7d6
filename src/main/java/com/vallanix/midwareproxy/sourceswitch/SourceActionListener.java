/*
 * Single callback receiving an action type, an integer result and a Bundle of details.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.os.Bundle;

import com.vallanix.midware.constant.SourceSwitchConstant;

public interface SourceActionListener {
	public void onAction(SourceSwitchConstant.SourceActionType actionType, int ret, Bundle info);
}
