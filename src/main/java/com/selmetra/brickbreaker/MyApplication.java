/*
 * Sets up the Scoreloop singleton with the game secret when the application starts, before any
 * activity runs, and destroys it on termination.
 */
package com.selmetra.brickbreaker;

import android.app.Application;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ScoreloopManagerSingleton.init(this,
				"YOUR_SCORELOOP_GAME_SECRET");	
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		ScoreloopManagerSingleton.destroy();
	}

}
