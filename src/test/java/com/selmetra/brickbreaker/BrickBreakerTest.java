/*
 * Drives the BrickBreaker activity under Robolectric against stubbed ad, score and engine
 * libraries, and checks each static bridge method by the state those stubs record. Every test gets
 * a freshly set-up activity from start(). The helpers let a test cut or supply mobile and Wi-Fi
 * networks, and read private fields of the AdsManager singleton. Several checks read static state,
 * so the order of calls inside a test matters.
 */
package com.selmetra.brickbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.view.View;

import com.appnext.appnextsdk.Appnext;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.tapjoy.TapjoyConnect;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BrickBreakerTest {
	private ActivityController<BrickBreaker> controller;
	private BrickBreaker activity;
	private AdView banner;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so onCreate's Scoreloop,
		// Tapjoy and banner work has run before any test body.
		controller = Robolectric.buildActivity(BrickBreaker.class).setup();
		activity = controller.get();
		banner = activity.findViewById(R.id.adView);
	}

	/**
	 * Reads a private AdsManager field by reflection; callers pass AdsManager.getInstance() to the
	 * returned Field to get its value.
	 */
	private static Field adsManager(String name) throws Exception {
		Field field = AdsManager.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. A null state removes that
	 * network's info; any other state is stored as an available network with subtype 0.
	 */
	private void network(int type, State state) {
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(type,
				state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
	}

	@Test
	public void startOpensScoreloopShowsGameAndBannerAndConnectsTapjoy() {
		assertSame(activity, ScoreloopManagerSingleton.get().observer);
		assertSame(activity, BrickBreaker.m_Activity);
		assertTrue(((Cocos2dxGLSurfaceView) activity.findViewById(R.id.game_gl_surfaceview)).renderer != null);
		assertTrue(banner != null);
		assertEquals("YOUR_TAPJOY_APP_ID", TapjoyConnect.getTapjoyConnectInstance().appId);
	}

	@Test
	public void networkCheckTakesMobileOrWifiConnectedOrConnecting() {
		// With both networks cleared the check fails. Wi-Fi CONNECTING alone passes, mobile
		// CONNECTED alone passes, and mobile DISCONNECTED fails again.
		network(0, null);
		network(1, null);
		assertFalse(BrickBreaker.checkConnectToNetwork());
		network(1, State.CONNECTING);
		assertTrue(BrickBreaker.checkConnectToNetwork());
		network(1, null);
		network(0, State.CONNECTED);
		assertTrue(BrickBreaker.checkConnectToNetwork());
		network(0, State.DISCONNECTED);
		assertFalse(BrickBreaker.checkConnectToNetwork());
	}

	@Test
	public void leaderboardOfflineSaysNoConnection() {
		network(0, null);
		network(1, null);
		BrickBreaker.openLeaderBoard();
		assertEquals("No connection", ShadowToast.getTextOfLatestToast());
		// Nothing is started while offline, so the leaderboard screen opens only after the
		// connectivity check passes.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void leaderboardOnlineSubmitsNonZeroScoresAndOpens() {
		network(0, State.CONNECTED);
		Cocos2dxActivity.setScore(0, 1500);
		BrickBreaker.openLeaderBoard();
		// The stubbed session keeps one Double score per mode, so slot 0's 1500 arrives as 1500.0.
		// Comparing the whole map shows that no other board was written.
		assertEquals(Map.of(0, 1500.0), ScoreloopManagerSingleton.get().boards);
		assertEquals(LeaderboardsScreenActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void pauseAndResumeReachTapjoy() {
		controller.pause();
		assertTrue(TapjoyConnect.getTapjoyConnectInstance().paused);
		controller.resume();
		assertFalse(TapjoyConnect.getTapjoyConnectInstance().paused);
	}

	@Test
	public void terminateClosesScoreloop() {
		RuntimeEnvironment.getApplication().onTerminate();
		// Terminating the application destroys the Scoreloop session, so get() returns null
		// afterwards.
		assertNull(ScoreloopManagerSingleton.get());
	}

	@Test
	public void bannerHidesAndShows() {
		BrickBreaker.hideAdmobBanner();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		BrickBreaker.showAdmobBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
		// After the first activity is destroyed, the static hide call acts on the new activity's
		// banner, so BrickBreaker's banner reference follows the most recently created activity.
		controller.destroy();
		banner = Robolectric.buildActivity(BrickBreaker.class).setup().get().findViewById(R.id.adView);
		BrickBreaker.hideAdmobBanner();
		assertEquals(View.INVISIBLE, banner.getVisibility());
	}

	@Test
	public void bannerFollowsAdNetworkReports() {
		BrickBreaker.showAdmobBanner();
		// A dismissed ad hides the banner with GONE and leaves a loaded request. A failed fill
		// uses INVISIBLE instead.
		banner.listener.onDismissScreen(banner);
		assertEquals(View.GONE, banner.getVisibility());
		assertTrue(banner.request != null);
		banner.listener.onFailedToReceiveAd(banner, AdRequest.ErrorCode.NO_FILL);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		banner.listener.onLeaveApplication(banner);
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void interstitialShowsOnlyOnceLoaded() throws Exception {
		// Showing before any load leaves the count at 0, because the stub ad becomes ready only
		// after loadAd.
		BrickBreaker.showIntertials();
		InterstitialAd ad = (InterstitialAd) adsManager("m_Interstitial").get(AdsManager.getInstance());
		assertEquals(0, ad.shown);
		BrickBreaker.loadIntertials();
		assertEquals(List.of("YOUR_TEST_DEVICE_ID"), ad.request.testDevices);
		BrickBreaker.showIntertials();
		assertEquals(1, ad.shown);
	}

	@Test
	public void offerWallByTypeAndConfirmationEndsGame() {
		// MobileCore keeps these values in static fields, so they are reset before the counts are
		// checked.
		MobileCore.devHash = null;
		MobileCore.wallsShown = 0;
		// Type 2 only initialises MobileCore with the dev hash. Type 1 shows the wall without a
		// callback. Type 3 shows it with a callback whose confirmation finishes the activity.
		BrickBreaker.showMobileCoreWall(2);
		assertEquals("YOUR_MOBILECORE_DEV_HASH", MobileCore.devHash);
		assertEquals(0, MobileCore.wallsShown);
		BrickBreaker.showMobileCoreWall(1);
		assertEquals(1, MobileCore.wallsShown);
		assertNull(MobileCore.callback);
		BrickBreaker.showMobileCoreWall(3);
		assertEquals(2, MobileCore.wallsShown);
		MobileCore.callback.onConfirmation(CallbackResponse.TYPE.CONFIRMED);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void appnextShowsBubble() throws Exception {
		BrickBreaker.showAppNextBanner();
		Appnext appnext = (Appnext) adsManager("m_Appnext").get(AdsManager.getInstance());
		assertEquals("YOUR_APPNEXT_APP_ID", appnext.appId);
		assertEquals(1, appnext.bubblesShown);
	}

	@Test
	public void openURLStartsView() {
		BrickBreaker.openURL("https://example.com/");
		// openURL starts an ACTION_VIEW intent whose data is the given string unchanged.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/", intent.getDataString());
	}
}
