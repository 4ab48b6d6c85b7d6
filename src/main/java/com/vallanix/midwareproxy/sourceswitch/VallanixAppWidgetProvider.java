/*
 * Abstract widget provider that turns a widget tap into an audio channel request through
 * SourceSwitchManager. getLaunchPendingIntent builds a broadcast back to the concrete subclass
 * carrying a flag extra; onReceive sees that flag and runs the front-seat request path, and hands
 * every other broadcast to the subclass. The request path takes the subclass's action name and
 * optional bundle, resolves the name to an activity's package and class through PackageManager,
 * maps the name to a source ID, and calls audioChannelRequest or audioChannelRelease for the seat.
 * Exceptions raised by that call are caught and logged.
 */
package com.vallanix.midwareproxy.sourceswitch;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.vallanix.midware.constant.channelManagerDef;
import com.vallanix.midwareproxy.utils.VallanixLog;
import com.vallanix.midwareproxy.utils.VallanixLogSXM;
import com.vallanix.midwareproxy.utils.SourceSwitchTools;

import java.util.List;

/**
 * Widget provider base: a broadcast carrying VallanixFlag "true" becomes a front-seat source request,
 * and any other broadcast goes to onReceiveVallanix.
 */
public abstract class VallanixAppWidgetProvider extends AppWidgetProvider {
	private static final String TAG = VallanixAppWidgetProvider.class.getName();
	/**
	 * Extra key shared by getLaunchPendingIntent and onReceive; the tap path works only while both
	 * use the same key.
	 */
	private String mVallanixFlag = "VallanixFlag";

	/**
	 * Final so subclasses cannot bypass the VallanixFlag check; they handle their own broadcasts in
	 * onReceiveVallanix.
	 */
	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		String action=intent.getAction();
		String VallanixFlagStr=intent.getStringExtra(mVallanixFlag);
		VallanixLogSXM.logWarn(TAG, "VallanixAppWidgetProvider,action="+action+" VallanixFlagStr="+VallanixFlagStr);
	    // The match is exact and case-sensitive, so a missing extra or "TRUE" falls through to
	    // onReceiveVallanix.
	    if(VallanixFlagStr!=null && VallanixFlagStr.equals("true"))
	    {
	    	createVallanixSourceSwitchRequestFrontPendingIntent(context);
	    }
	    else
	    {
	    	onReceiveVallanix(context, intent);
	    }
	}

	abstract public void onReceiveVallanix(Context context, Intent intent);

	/**
	 * This name is both the intent action used to resolve the target activity and the key mapped
	 * to a source ID.
	 */
	abstract public String getSourceActionName();

	/**
	 * May return null; then no extras are merged and null is passed on as the request bundle.
	 */
	abstract public Bundle addDataToIntent();

	private void createVallanixSourceSwitchRequestFrontPendingIntent(Context context) {
		createVallanixSourceSwitchRequestPendingIntent(context, "front_seat", "request");
	}

	/**
	 * Public counterparts for subclasses: a release on the front seat and a request on the back
	 * seat. The flag broadcast reaches only the front-seat request.
	 */
	public void createVallanixSourceSwitchReleaseFrontPendingIntent(Context context) {
		createVallanixSourceSwitchRequestPendingIntent(context, "front_seat", "release");
	}
	public void createVallanixSourceSwitchRequestRearPendingIntent(Context context) {
		createVallanixSourceSwitchRequestPendingIntent(context, "back_seat", "request");
	}
	/**
	 * Builds an intent describing the request, but the intent itself is only logged; operation
	 * "release" goes out through audioChannelRelease, any other through audioChannelRequest, with
	 * the source ID, seat and bundle.
	 */
	public void createVallanixSourceSwitchRequestPendingIntent(Context context, String seatType, String operationType) {
		VallanixLog.logWarn(TAG, "VallanixAppWidgetProvider,createVallanixSourceSwitchRequestPendingIntent,seatType="+seatType+" operationType="+operationType);
		Intent intent = new Intent();
		String san = getSourceActionName();
		// Each of these calls getComponentName, so the activity lookup runs twice; both values are
		// null when no activity matches.
		String pn = getPackageName(context);
		String cn = getClassName(context);
		intent.putExtra("ActionName", san);
		intent.putExtra("SeatType", seatType);
		intent.putExtra("OperationType", operationType);
		intent.putExtra("PackageName", pn);
		intent.putExtra("ClassName", cn);
		intent.setAction("APP_REQUEST_START_ACTION");
		Bundle bundle=addDataToIntent();
		if(bundle!=null)
		{
			intent.putExtras(bundle);
		}
			
		VallanixLog.d(TAG, "VallanixAppWidgetProvider,createVallanixSourceSwitchRequestPendingIntent,san="+san);
		VallanixLog.d(TAG, "VallanixAppWidgetProvider,createVallanixSourceSwitchRequestPendingIntent,pn="+pn);
		VallanixLog.d(TAG, "VallanixAppWidgetProvider,createVallanixSourceSwitchRequestPendingIntent,cn="+cn);
		VallanixLog.d(TAG, intent.toString());

		VallanixLog.d(TAG, "audioChannelRequest start");
		try
		{
			VallanixLog.d(TAG, "audioChannelRequest start ="+SourceSwitchTools.mapAction2SourceID(san));
			// A null operationType takes the request branch. SEAT_TYPE.valueOf needs seatType to
			// equal a constant name exactly; any other string throws IllegalArgumentException,
			// which is caught below, and then nothing is sent.
			if ("release".equals(operationType)) {
				SourceSwitchManager.getSourceSwitchManager().audioChannelRelease(SourceSwitchTools.mapAction2SourceID(san), channelManagerDef.SEAT_TYPE.valueOf(seatType), bundle);
			} else {
				// 发送音频通道请求
				SourceSwitchManager.getSourceSwitchManager().audioChannelRequest(SourceSwitchTools.mapAction2SourceID(san), channelManagerDef.SEAT_TYPE.valueOf(seatType), bundle);
			}
			VallanixLog.d(TAG, "audioChannelRequest end ="+SourceSwitchTools.mapAction2SourceID(san));
		} catch (Exception e)
	    {
			e.printStackTrace();
		}
		VallanixLog.d(TAG, "audioChannelRequest end");
	}

	public String getPackageName(Context context) {
		String packageName = null;
		ComponentName cn = getComponentName(context);
		if (cn != null) {
			packageName = cn.getPackageName();
		}
		return packageName;
	}

	public String getClassName(Context context) {
		String className = null;
		ComponentName cn = getComponentName(context);
		if (cn != null) {
			className = cn.getClassName();
		}
		return className;
	}

	public ComponentName getComponentName(Context context) {
		VallanixLog.d(TAG, "getComponentName,getSourceActionName()=" + getSourceActionName());
		PackageManager pm = context.getPackageManager();
		Intent intent = new Intent(getSourceActionName());
		// Takes the first activity matching the action in the default category, so with several
		// matches PackageManager's order decides; with no match the method returns null.
		List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		if (activities != null && activities.size() > 0) {
			ResolveInfo resolveInfo = activities.get(0);
			if (resolveInfo.activityInfo != null) {
				ComponentName componetName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
				return componetName;
			}
		}
		return null;
	}

	/**
	 * Broadcast back to this same provider class with VallanixFlag set, so tapping the widget goes
	 * into onReceive and issues a front-seat request.
	 */
	public final PendingIntent getLaunchPendingIntent(Context context) {
		PendingIntent pi;
		Intent launchIntent = new Intent();
		// setClass uses the runtime subclass, so the broadcast goes to the concrete provider,
		// whose onReceive then sees the flag.
		launchIntent.setClass(context, getClass());
		launchIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		launchIntent.putExtra(mVallanixFlag, "true");
		// PendingIntent matching ignores extras, and every call builds the same intent with
		// request code 0, so repeated calls for one subclass refer to the same broadcast.
		pi = PendingIntent.getBroadcast(context, 0, launchIntent, 0);
		return pi;
	}
}
