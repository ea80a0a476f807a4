/*
 * Starts whichever activity the manifest names as the launcher entry, as a home screen would, and
 * prints the window's view tree with one indented line per view.
 */
package com.selmetra.brickbreaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does and prints its screen: mvn -B test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager, so the test follows the manifest
		// rather than a fixed activity class.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		print(activity.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// Views without an id report View.NO_ID, which is -1, so only positive ids become resource
		// names. Each level of depth adds two spaces.
		System.out.println(indent + view.getClass().getName() + " " + (view.getId() > 0 ? view.getResources().getResourceName(view.getId()) : ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
