/*
 * Hosts the cocos2d-x game view and exposes static entry points that reach the current activity
 * through m_Activity, which onCreate sets. Those entry points forward ad requests to AdsManager,
 * open URLs, check connectivity and open the Scoreloop leaderboard, doing UI work through
 * runOnUiThread. Scores are read, and the game is exited, through native functions in the library
 * loaded when the class initializes.
 */
package com.selmetra.brickbreaker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.scoreloop.client.android.core.model.Continuation;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.OnScoreSubmitObserver;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.tapjoy.TapjoyConnect;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class BrickBreaker extends Cocos2dxActivity implements OnScoreSubmitObserver{
	private Cocos2dxGLSurfaceView mGLView;
	
	/**
	 * Static so that AdsManager and the static helpers can reach the activity; it is null until
	 * onCreate runs.
	 */
	public static BrickBreaker m_Activity;
	
	static {
		System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set right after super.onCreate so that everything below, and any later static call, sees
		// this activity.
		m_Activity = this;
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this);
        setContentView(R.layout.main);

        mGLView = findViewById(R.id.game_gl_surfaceview);
        
        mGLView.setEGLContextClientVersion(2);
        mGLView.setCocos2dxRenderer(new Cocos2dxRenderer());
		TapjoyConnect.requestTapjoyConnect(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are forwarded to the Tapjoy instance that onCreate connected.
		TapjoyConnect.getTapjoyConnectInstance().appPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		TapjoyConnect.getTapjoyConnectInstance().appResume();
	}
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// request an 8-bit stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
	@Override
	public void onScoreSubmit(int status, Exception error) {
		
	}
	
	public static boolean checkConnectToNetwork() {
		boolean check = false;
		ConnectivityManager conMan = (ConnectivityManager) m_Activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A network type the device lacks yields null info, which is treated as not connected.
		State mobile = mobileInfo != null ? mobileInfo.getState() : null;
		State wifi = wifiInfo != null ? wifiInfo.getState() : null;

		// CONNECTING also counts, so a link that is still coming up returns true. For example,
		// mobile DISCONNECTED with wifi CONNECTING gives true.
		if (mobile == State.CONNECTED || mobile == State.CONNECTING)
			check = true;
		else if (wifi == State.CONNECTED || wifi == State.CONNECTING)
			check = true;

		return check;
	}
	public static void openLeaderBoard(){
		m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!checkConnectToNetwork()) {
					Toast.makeText(m_Activity, "No connection", 2).show();
				} else {
					// Slot 0 is submitted under mode 0 and slot 1 under mode 1; a zero score is
					// skipped.
					if(getScore(0) != 0)
						ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(getScore(0)), 0);
					if(getScore(1) != 0)
						ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(getScore(1)), 1);

					ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(m_Activity, new Continuation<Boolean>() {

						@Override
						public void withValue(Boolean value, Exception error) {
							  // The leaderboard opens whatever value or error the terms dialog
							  // returns.
							  m_Activity.startActivity(new Intent(m_Activity, LeaderboardsScreenActivity.class));
						}
					});
				}
			}	
		});
	}
	
	public static void showAdmobBanner(){
		AdsManager.getInstance().showAdmobBanner();
	}
	public static void hideAdmobBanner(){
		AdsManager.getInstance().hideAdmobBanner();
	}
	public static void loadIntertials(){
		AdsManager.getInstance().loadIntertials();
	}
	public static void showIntertials(){
		AdsManager.getInstance().showIntertials();
	}
	
	public static void showMobileCoreWall(int adType){
		AdsManager.getInstance().showMobileCoreWall(adType);
	}
		
	public static void showAppNextBanner(){
		AdsManager.getInstance().showAppnextInters();
	}
	public static void openURL(final String url){
		m_Activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			    // ACTION_VIEW lets the system pick an app that handles the parsed URI.
			    Intent i = new Intent(Intent.ACTION_VIEW);
			    i.setData(Uri.parse(url));
			    m_Activity.startActivity(i);				
			}
		});
		
	}
	/**
	 * Implemented in the native library loaded in the static block.
	 */
	public static native int  getScore(int slot);
	public static native void exitGame();
}
