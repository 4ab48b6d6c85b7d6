/*
 * Declares further reports for navigation guidance: text with its character set, guide status,
 * progress and distance to the next intersection, compass direction with or without active
 * navigation, and a separate turn-info type. Each method takes NaviConstantsDef values and returns
 * nothing.
 */
package com.vallanix.midwareproxy.navi;

import com.vallanix.midware.constant.NaviConstantsDef;

public interface NaviHostExtendInterface {

    void reportTextInfo(NaviConstantsDef.CharacterSetType characterSet, String text);

    void reportNaviGuideStatus(NaviConstantsDef.NaviGuideStatus status);

    void reportProgressFromIntersection(boolean displayPercent, int barStatus);

    void reportDistanceFromIntersection(String distanceValue, NaviConstantsDef.NaviUnitType unitType);

    void reportCompass(NaviConstantsDef.CompassType compassType);

    void reportCompassNoRunningNavi(NaviConstantsDef.CompassType compassType);

    void reportNaviTurnInfoNissan(NaviConstantsDef.NaviTurnType_Nissan naviTurnType_nissan);
}
