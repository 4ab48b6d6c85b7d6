/*
 * Callback interface receiving an int value, an int type and a mute flag.
 */
package com.vallanix.midwareproxy.setting;

public interface NaviVolumeChangeListener{
	void onChanged(int Value,int type,boolean ismute);

}
