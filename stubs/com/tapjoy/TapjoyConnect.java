// Stand-in for the Tapjoy SDK's connection: keeps its app id and whether the app is paused.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {
	private static TapjoyConnect instance;
	public final String appId;
	public boolean paused;

	private TapjoyConnect(String appId) {
		this.appId = appId;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance = new TapjoyConnect(appId);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void appPause() {
		paused = true;
	}

	public void appResume() {
		paused = false;
	}
}
