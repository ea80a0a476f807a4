// Stand-in for Scoreloop's session and score server: keeps each board's score here; nobody accepts the terms.
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.content.Context;

import com.scoreloop.client.android.core.model.Continuation;

import java.util.HashMap;
import java.util.Map;

public class ScoreloopManagerSingleton {
	private static ScoreloopManagerSingleton session;
	public final Map<Integer, Double> boards = new HashMap<>();
	public OnScoreSubmitObserver observer;

	public static void init(Context context, String secret) {
		session = new ScoreloopManagerSingleton();
	}

	public static ScoreloopManagerSingleton get() {
		return session;
	}

	public static void destroy() {
		session = null;
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		this.observer = observer;
	}

	/**
	 * Stores the score in memory and reports status 0 to the observer at once, unlike real
	 * Scoreloop, which submits to its server.
	 */
	public void onGamePlayEnded(Double score, Integer mode) {
		boards.put(mode, score);
		observer.onScoreSubmit(0, null);
	}

	public void askUserToAcceptTermsOfService(Activity activity, Continuation<Boolean> continuation) {
		continuation.withValue(false, null);
	}
}
