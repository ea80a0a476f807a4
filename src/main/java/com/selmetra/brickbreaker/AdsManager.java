/*
 * Wraps several ad SDKs (Appnext, an AdMob banner and interstitial, and the MobileCore offer wall)
 * behind one instance tied to the current BrickBreaker activity. getInstance builds the instance,
 * and the constructor's init creates each SDK object on the UI thread. The show, hide and load
 * methods post their work to the same thread and skip any object that is still null. Posted tasks
 * run in order, so calls made right after construction see the objects init created.
 */
package com.selmetra.brickbreaker;

import android.view.View;

import com.appnext.appnextsdk.Appnext;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class AdsManager {
	private static AdsManager m_sInstance = null;
	private Appnext m_Appnext;
	private InterstitialAd m_Interstitial;
	private AdView m_Admob;
	/**
	 * Captured at construction; getInstance compares it with the live activity to decide whether
	 * to rebuild.
	 */
	private BrickBreaker m_Activity = BrickBreaker.m_Activity;
	
	public boolean  adsIsEnable = true;
	private AdsManager(){
		init();
	}
	
	/**
	 * Lazy creation is unsynchronized. The first caller on each activity builds the instance,
	 * which also runs init().
	 */
	public static AdsManager getInstance(){
		// A different activity gets a fresh instance, and its null fields make init build every
		// SDK object against that activity.
		if(m_sInstance==null || m_sInstance.m_Activity != BrickBreaker.m_Activity){
			m_sInstance = new AdsManager();
		}
		return m_sInstance;
	}
	
	public void init(){
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// These null checks stop a repeated init call from replacing objects that already
				// exist.
				if (m_Appnext == null) {
					m_Appnext = new Appnext(BrickBreaker.m_Activity);
					m_Appnext.setAppID("YOUR_APPNEXT_APP_ID");
				}
				
				if (m_Admob == null) {
					// The banner view comes from the layout set in BrickBreaker.onCreate, so that
					// content view must already be in place.
					m_Admob = BrickBreaker.m_Activity.findViewById(R.id.adView);
					m_Admob.setAdListener(new AdListener() {
						@Override
						public void onDismissScreen(Ad ad) {
							// After the full-screen ad closes, the banner is removed from the
							// layout and a new ad is requested.
							m_Admob.setVisibility(View.GONE);
							m_Admob.loadAd(new AdRequest());
						}
						@Override
						public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
							// INVISIBLE keeps the banner's space in the layout, unlike GONE.
							m_Admob.setVisibility(View.INVISIBLE);
						}
						@Override
						public void onLeaveApplication(Ad ad) {
							m_Admob.setVisibility(View.GONE);	
						}
						@Override
						public void onPresentScreen(Ad ad) {
						}
						@Override
						public void onReceiveAd(Ad ad) {
						}
						
					});
				}
			}
		});
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				MobileCore.init(BrickBreaker.m_Activity, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION);
			}
		});
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_Interstitial == null) {
					m_Interstitial = new InterstitialAd(BrickBreaker.m_Activity,"YOUR_ADMOB_PUBLISHER_ID");
					m_Interstitial.setAdListener(new AdListener() {
						@Override
						public void onDismissScreen(Ad ad) {
						}
						@Override
						public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
						}
						@Override
						public void onLeaveApplication(Ad ad) {
						
						}
						@Override
						public void onPresentScreen(Ad ad) {
						}
						@Override
						public void onReceiveAd(Ad ad) {
						}
						
					});
				}
			}
		});		
	}
	
	public void showAppnextInters(){
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(m_Appnext != null){
					m_Appnext.showBubble();
				}
			}
		});	
	}
	public void showMobileCoreWall(int adType){		
		// Type 1 shows the wall with no callback, type 3 exits the game once the user confirms,
		// and any other value does nothing. This runs on the calling thread rather than through
		// runOnUiThread.
		if (adType == 1) {
			MobileCore.showOfferWall(BrickBreaker.m_Activity, null);
		} else {
			if (adType == 3) {
				CallbackResponse callback = new CallbackResponse() {
					@Override
					public void onConfirmation(CallbackResponse.TYPE type) {
						BrickBreaker.exitGame();
					}
				};
				MobileCore.showOfferWall(BrickBreaker.m_Activity, callback);
			}
		}
	}

	public void showAdmobBanner(){
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_Admob != null) {
					m_Admob.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	public void hideAdmobBanner(){
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_Admob != null) {
					m_Admob.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	public void loadIntertials(){
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (m_Interstitial != null) {
					AdRequest adr = new AdRequest();
					// Each load marks the configured test device in the request.
					adr.addTestDevice("YOUR_TEST_DEVICE_ID");
					m_Interstitial.loadAd(adr);
				}
			}
		});
	}
	
	public void showIntertials(){
		BrickBreaker.m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Nothing is shown unless an earlier loadIntertials call has finished loading an
				// ad.
				if (m_Interstitial != null && m_Interstitial.isReady()) {
					m_Interstitial.show();
				}
			}
		});
	}
}
