/*
 * Holds a key code, key state, integer origin and target source, all set once by the constructor
 * and read back through getters; there are no setters. toString prints all four fields, with null
 * shown for any unset string.
 */
package com.vallanix.midwareproxy.setting;

public class VallanixKeyEvent {
	private String mKeyCode = null;
	private String mKeyState = null;
	private int mKeyFrom = 0;
	private String mTargetSource = null;

	public VallanixKeyEvent(String KeyCode, String KeyState, int KeyFrom, String TargetSource) {

		this.mKeyCode = KeyCode;
		this.mKeyState = KeyState;
		this.mKeyFrom = KeyFrom;
		this.mTargetSource = TargetSource;
	}

	public String getKeyCode() {
		return mKeyCode;
	}
	
	public String getKeyState() {
		return mKeyState;
	}
	public int getKeyFrom() {
		return mKeyFrom;
	}

	public String getTargetSource() {
		return mTargetSource;
	}
	@Override
	public String toString() {
		return "VallanixKeyEvent [KeyCode=" + mKeyCode + ", KeyState="
				+ mKeyState + ", KeyFrom=" + mKeyFrom + ", TargetSource="
				+ mTargetSource + "]";
	}
}
