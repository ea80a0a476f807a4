// Stand-in for the MobileCore offer wall SDK: keeps its dev hash, counts the walls shown, keeps the last callback.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum LOG_TYPE { PRODUCTION }

	public static String devHash;
	public static int wallsShown;
	public static CallbackResponse callback;

	public static void init(Activity activity, String devHash, LOG_TYPE logType) {
		MobileCore.devHash = devHash;
	}

	public static void showOfferWall(Activity activity, CallbackResponse callback) {
		wallsShown++;
		MobileCore.callback = callback;
	}
}
