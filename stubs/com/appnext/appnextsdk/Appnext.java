// Stand-in for the Appnext SDK: keeps its app id and counts the bubbles shown.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {
	public String appId;
	public int bubblesShown;

	public Appnext(Context context) {
	}

	public void setAppID(String appId) {
		this.appId = appId;
	}

	public void showBubble() {
		bubblesShown++;
	}
}
