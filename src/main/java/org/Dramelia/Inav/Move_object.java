package org.Dramelia.Inav;

import android.view.MotionEvent;

/**
 * Two-finger gestures for the engine: a second pointer going down starts a rotation, each move
 * reports the rotation in degrees since that start (the angle of the line from pointer 0 to
 * pointer 1, counter-clockwise on screen positive), and a pointer going up ends it.
 * Pinch and zoom are left to the raw events that the activity passes on.
 */
public class Move_object {
	private static boolean rotating = false;
	private static float startAngle;

	public static boolean processMotionEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_POINTER_DOWN:
				NativeFunctions.MotionEventACTION_POINTER_DOWN();
				// A third pointer going down restarts the rotation from the current angle of
				// pointers 0 and 1.
				startAngle = angle(event);
				rotating = true;
				return true;
			case MotionEvent.ACTION_MOVE:
				// Moves with one pointer, or after a pointer went up, are left to the caller.
				if (rotating && event.getPointerCount() >= 2) {
					NativeFunctions.SignalMultiTouchRotation(angle(event) - startAngle);
					return true;
				}
				return false;
			case MotionEvent.ACTION_POINTER_UP:
				NativeFunctions.MotionEventACTION_POINTER_UP();
				rotating = false;
				return true;
			default:
				return false;
		}
	}

	private static float angle(MotionEvent event) {
		double dx = event.getX(1) - event.getX(0);
		// Screen y grows downward, so dy is taken pointer 0 minus pointer 1; pointer 0 at (0,10)
		// and pointer 1 at (0,0) give 90.
		double dy = event.getY(0) - event.getY(1);
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}
}
