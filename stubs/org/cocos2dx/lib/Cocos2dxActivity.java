// Stand-in for the cocos2d-x engine's activity: shows the GL view that the subclass makes.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	/** Records a finished game's score in the native stand-in, in the game's place. */
	public static native void setScore(int slot, int score);
}
