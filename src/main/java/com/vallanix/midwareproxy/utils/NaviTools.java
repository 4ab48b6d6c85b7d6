/*
 * Maps navigation types to the package name and activity class name of the app each one stands
 * for, and maps those names back to a type. getNaviPNAndCN gives the forward pair. The two lookups
 * walk if/else chains over the same strings to recover the type, either by package alone or by
 * package and class together. The three methods each hold their own copy of one table, so a pair
 * that is changed or added in one must be mirrored in the others. For every type that has a pair,
 * passing that pair to getNaviTypeByPackageInfo returns the same type.
 */
package com.vallanix.midwareproxy.utils;

import com.vallanix.midware.constant.NaviConstantsDef.NaviType;

public class NaviTools {
    /**
     * Returns a new array with the package name in slot 0 and the class name in slot 1. Callers
     * must handle a null result and also an array whose slots are both null.
     */
    public static String[] getNaviPNAndCN(NaviType naviType){
        // Allocated before the switch so that each mapped case only has to fill the two slots.
        String[] pckName_className = new String[2];

        switch (naviType){
            case INVALID:
                // INVALID, SYGIC, NAVITEL, KLD and VALLANIX replace the array with null instead of
                // filling it. Indexing the result without a null check throws.
                pckName_className = null;
                break;

            case IGO:
                // PackageName
                pckName_className[0] = "com.navngo.igo.javaclient";
                // ClassName
                pckName_className[1] = "com.navngo.igo.javaclient.MainActivity";
                break;

            case SYGIC:
                pckName_className = null;
                break;

            case NAVITEL:
                pckName_className = null;

                break;

            case MXNAVI:
                // PackageName
                pckName_className[0] = "com.mxnavi.mxnavi";
                // ClassName
                pckName_className[1] = "com.mxnavi.mxnavi.MXNavi";
                break;

            case KLD:
                pckName_className = null;

                break;
            case VALLANIX:
                pckName_className = null;

                break;
            case WAZE:
                // PackageName
                pckName_className[0] = "com.waze";
                // ClassName
                pckName_className[1] = "com.waze.FreeMapAppActivity";

                break;
            case AMAP:
                // PackageName
                pckName_className[0] = "com.autonavi.amapauto";
                // ClassName
                pckName_className[1] = "com.autonavi.auto.MainMapActivity";

                break;

            case SMARTGUIDER:
                // PackageName
                pckName_className[0] = "com.android.smartguider";
                // ClassName
                pckName_className[1] = "com.android.smartguider.SmartGuider";
                break;

            case CITYGUIDE:
                // PackageName
                pckName_className[0] = "cityguide.probki.net.co";
                // ClassName
                pckName_className[1] = "cityguide.probki.net.CityGuide";
                break;

            case Ndrive:
                // PackageName
                pckName_className[0] = "com.ndrive.kicks";
                // ClassName
                pckName_className[1] = "com.ndrive.kicks.MainActivity";
                break;

            case SOGOU:
                // PackageName
                pckName_className[0] = "com.sogou.map.android.sogounav";
                // ClassName
                pckName_className[1] = "com.sogou.map.android.maps.MainActivity";

                break;
            // POLNAV shares its class name with INAV below. Only the package string tells the two
            // apart, and both reverse lookups depend on that.
            case POLNAV:


                // PackageName
                pckName_className[0] = "com.prileren.polnav6";
                // ClassName
                pckName_className[1] = "org.Dramelia.Inav.MyActivity";

                break;
            case INAV:


                // PackageName
                pckName_className[0] = "org.Dramelia.Inav";
                // ClassName
                pckName_className[1] = "org.Dramelia.Inav.MyActivity";

                break;


            // Constants with no case of their own land here and get the preallocated array with
            // two null entries, not null.
            default:
                break;
        }

        return pckName_className;
    }

    /**
     * Reverse lookup by package name only; unknown names give INVALID. A null pcName throws
     * NullPointerException.
     */
    public static NaviType getNaviTypeByPackageName(String pcName){
        // Stays INVALID when no branch matches. Matching uses exact, case-sensitive equals.
        // Because all ten packages are distinct, the order of the chain does not change the
        // result.
        NaviType navi = NaviType.INVALID;
        if (pcName.equals("com.autonavi.amapauto")) {
            navi = NaviType.AMAP;
        }else if (pcName.equals("com.waze")) {
            navi = NaviType.WAZE;
        } else if (pcName.equals("com.navngo.igo.javaclient")) {
            navi = NaviType.IGO;
        }else if (pcName.equals("com.mxnavi.mxnavi")) {
            navi = NaviType.MXNAVI;
        }else if (pcName.equals("com.android.smartguider")) {
            navi = NaviType.SMARTGUIDER;
        }else if (pcName.equals("cityguide.probki.net.co")) {
            navi = NaviType.CITYGUIDE;
        }else if (pcName.equals("com.ndrive.kicks")) {
            navi = NaviType.Ndrive;
        }else if (pcName.equals("com.sogou.map.android.sogounav")) {
            navi = NaviType.SOGOU;
        }else if (pcName.equals("com.prileren.polnav6")) {
            navi = NaviType.POLNAV;
        }else if (pcName.equals("org.Dramelia.Inav")) {
            navi = NaviType.INAV;
        }

        return navi;
    }

    /**
     * Both names must belong to the same pair, so a known package with any other class name gives
     * INVALID. A null pcName throws NullPointerException. A null cnName throws only when pcName
     * matches a listed package, because && skips the class check otherwise.
     */
    public static NaviType getNaviTypeByPackageInfo(String pcName, String cnName){
        NaviType navi = NaviType.INVALID;
        if (pcName.equals("com.autonavi.amapauto") && cnName.equals("com.autonavi.auto.MainMapActivity") ) {
            navi = NaviType.AMAP;
        }else if (pcName.equals("com.waze") && cnName.equals("com.waze.FreeMapAppActivity")) {
            navi = NaviType.WAZE;
        } else if ( pcName.equals("com.navngo.igo.javaclient") && cnName.equals("com.navngo.igo.javaclient.MainActivity") ) {
            navi = NaviType.IGO;
        }else if (pcName.equals("com.mxnavi.mxnavi") && cnName.equals("com.mxnavi.mxnavi.MXNavi")) {
            navi = NaviType.MXNAVI;
        }else if (pcName.equals("com.android.smartguider") && cnName.equals("com.android.smartguider.SmartGuider")) {
            navi = NaviType.SMARTGUIDER;
        }else if (pcName.equals("cityguide.probki.net.co") && cnName.equals("cityguide.probki.net.CityGuide")) {
            navi = NaviType.CITYGUIDE;
        }else if (pcName.equals("com.ndrive.kicks") && cnName.equals("com.ndrive.kicks.MainActivity")) {
            navi = NaviType.Ndrive;
        }else if (pcName.equals("com.sogou.map.android.sogounav") && cnName.equals("com.sogou.map.android.maps.MainActivity")) {
            navi = NaviType.SOGOU;
        }else if (pcName.equals("com.prileren.polnav6") && cnName.equals("org.Dramelia.Inav.MyActivity")) {
            navi = NaviType.POLNAV;
        }else if (pcName.equals("org.Dramelia.Inav") && cnName.equals("org.Dramelia.Inav.MyActivity")) {
            navi = NaviType.INAV;
        }

        return navi;
    }
}
