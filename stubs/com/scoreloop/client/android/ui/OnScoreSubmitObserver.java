// Stand-in for Scoreloop's score submission observer.
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
	void onScoreSubmit(int status, Exception error);
}
