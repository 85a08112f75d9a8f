/* Stand-in for the Meteoroid runtime that runs the game on Android; only the members this app calls. */
package org.meteoroid.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public final class l {
	private static Activity activity;

	public static void setActivity(Activity paramActivity) {
		activity = paramActivity;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static Handler getHandler() {
		return new Handler(Looper.getMainLooper());
	}

	public static InputStream dt(String path) throws IOException {
		return activity.getAssets().open(path);
	}
}
