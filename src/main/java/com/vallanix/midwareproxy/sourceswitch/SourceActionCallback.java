/*
 * Three callbacks, for update, stop and run, each receiving its data in a Bundle.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.os.Bundle;

public interface SourceActionCallback {
	public abstract void onUpdate(Bundle bundle);
	public abstract void onStop(Bundle bundle);
	public abstract void onRun(Bundle bundle);

}
