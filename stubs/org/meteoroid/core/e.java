/* Stand-in for the Meteoroid runtime's image decoder; only the member this app calls. */
package org.meteoroid.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class e {
	public static Bitmap f(InputStream in) {
		return BitmapFactory.decodeStream(in);
	}
}
