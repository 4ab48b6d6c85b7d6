/*
 * Defines a line-type enum, flip codes where VIDEO_FLIP_HnV equals VIDEO_FLIP_H | VIDEO_FLIP_V (1
 * | 2 = 3), and a stop listener.
 */
package com.vallanix.midware.constant;

public interface BackcarConstantsDef {
	
	enum BackCarLineType{
		NO,
		C545A,
		C545B,
		C545C,
		C545D
	}
	
	public static int	VIDEO_FLIP_NONE					=	0;
	public static int	VIDEO_FLIP_H					=	1;
	public static int	VIDEO_FLIP_V					=	2;
	public static int	VIDEO_FLIP_HnV					=	3;
	
		
	public interface BackcarCallBackListenr
	{
		void retStopBackcarActivity();
	}
}
