// Stand-in for the old AdMob SDK's interstitial: a load makes it ready at once, show presents it once.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	private AdListener listener;
	private boolean ready;
	public AdRequest request;
	public int shown;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		ready = true;
		listener.onReceiveAd(this);
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
		if (ready) {
			ready = false;
			shown++;
			listener.onPresentScreen(this);
		}
	}
}
