/*
 * Exercises Configuration, UiUtils and ResourceUtils under Robolectric with a started
 * MainActivity, so resources, the main looper and the window are Android ones.
 */
package com.a.a.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Time;
import android.view.View;
import android.webkit.WebView;

import com.androidbox.zdsgzyjd.MainActivity;
import com.androidbox.zdsgzyjd.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	/**
	 * JUnit makes a new instance for every test, so each test builds its own MainActivity and runs
	 * startApp again.
	 */
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * The prefix and the bitmap cache are static in ResourceUtils, so they are reset here to stop
	 * one test's prefix or cached bitmaps reaching the next.
	 */
	@After
	public void reset() {
		ResourceUtils.setPrefix(null);
		ResourceUtils.clearBitmapCache();
	}

	@Test
	public void configurationSplitsAtFirstColon() {
		// Entries split at commas. The value starts right after the first colon and keeps its
		// leading space and any later colons, so b gives " x:y", while c, which has no colon,
		// gives null.
		Configuration conf = new Configuration("a:1, b: x:y,c");
		assertEquals("1", conf.getValue("a"));
		assertEquals(" x:y", conf.getValue("b"));
		assertNull(conf.getValue("c"));
		// A null or empty source gives null for any key rather than throwing.
		assertNull(new Configuration(null).getValue("a"));
		assertNull(new Configuration("").getValue(""));
	}

	@Test
	public void focusIsClearedAndRequestedAfterTheDelay() {
		// Robolectric's WebView takes no focus, so the view records what it is asked.
		final int[] asked = new int[2];
		WebView view = new WebView(activity) {
			public void clearFocus() {
				asked[0]++;
			}

			public boolean requestFocus(int direction, Rect rect) {
				asked[1] = direction;
				return true;
			}
		};
		activity.setContentView(view);
		// clearViewFocus must call clearFocus exactly once.
		UiUtils.clearViewFocus(view);
		assertEquals(1, asked[0]);
		UiUtils.requestFocusDelayed(view, 100);
		// Posted work runs only as looper time is idled. At 99 ms the request has not run; at 100
		// ms requestFocus runs with FOCUS_DOWN.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
		assertEquals(0, asked[1]);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(View.FOCUS_DOWN, asked[1]);
		// The delayed request also sets the window's soft input mode to 18.
		assertEquals(18, activity.getWindow().getAttributes().softInputMode);

		// With the mode reset, a null view still gets the mode set after the delay, and nothing
		// throws.
		activity.getWindow().setSoftInputMode(0);
		UiUtils.requestFocusDelayed(null, 10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		assertEquals(18, activity.getWindow().getAttributes().softInputMode);
	}

	@Test
	public void dateIsExpiredFromTheTargetDayOn() {
		// A fixed clock makes now repeatable. Its instant falls mid-month in GMT+8, so monthDay -
		// 1 and monthDay + 1 are real days of the same month.
		SystemClock.setCurrentTimeMillis(1700000000000L);
		Time now = new Time("GMT+8");
		now.setToNow();
		// Time.month counts from 0, hence the +1. The target day itself already counts as expired;
		// only the next day does not.
		assertTrue(UiUtils.isDateExpired(now.year, now.month + 1, now.monthDay - 1));
		assertTrue(UiUtils.isDateExpired(now.year, now.month + 1, now.monthDay));
		assertFalse(UiUtils.isDateExpired(now.year, now.month + 1, now.monthDay + 1));
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void dpAndPxRoundAtTheActivityDensity() {
		// hdpi has a density of 1.5. So 11 dp is 16.5 px, rounded to 17, and 17 px back is 11.33
		// dp, rounded to 11.
		assertEquals(17, ResourceUtils.dpToPx(activity, 11));
		assertEquals(11, ResourceUtils.pxToDp(activity, 17));
	}

	@Test
	public void resourceUrisAndIds() throws IOException {
		// The URI is built from the package, the resource type and the entry name.
		assertEquals("android.resource://com.androidbox.zdsgzyjd/drawable/icon", ResourceUtils.getResourceUri(activity, R.drawable.icon).toString());
		// An id with no resource behind it yields null rather than an exception.
		assertNull(ResourceUtils.getResourceUri(activity, 0x7f0fffff));
		assertEquals(R.raw.texts, ResourceUtils.getRawId("texts"));
		try {
			// An unknown raw name throws IOException rather than returning 0.
			ResourceUtils.getRawId("none");
			fail();
		} catch (IOException expected) {
		}
	}

	@Test
	public void readStreamKeepsACharacterAcrossTheBuffer() throws IOException {
		char[] text = new char[1024];
		Arrays.fill(text, 'a');
		// 1023 one-byte characters followed by the two UTF-8 bytes of é make 1025 bytes, so a
		// 1024-byte boundary falls inside é. The string must still come back unchanged.
		text[1023] = 'é';
		String s = new String(text);
		assertEquals(s, ResourceUtils.readStream(new ByteArrayInputStream(s.getBytes("UTF-8")), "UTF-8"));
	}

	@Test
	public void parseRectTakesWidthAndHeight() {
		// The four numbers are x, y, width and height, so right is 10 + 30 and bottom is 20 + 40.
		// Null input gives null, and three numbers throw.
		assertEquals(new Rect(10, 20, 40, 60), ResourceUtils.parseRect("10,20,30,40"));
		assertNull(ResourceUtils.parseRect(null));
		try {
			ResourceUtils.parseRect("1,2,3");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void bitmapsLoadByNameAndStayCached() throws IOException {
		Bitmap icon = ResourceUtils.loadBitmap("icon");
		assertNotNull(icon);
		// A comma list with spaces around the names gives one bitmap per name, here the cached one
		// twice.
		assertArrayEquals(new Bitmap[] { icon, icon }, ResourceUtils.loadBitmaps("icon, icon"));
		ResourceUtils.clearBitmapCache();
		// After clearing the cache, the same name decodes a new bitmap.
		assertNotSame(icon, ResourceUtils.loadBitmap("icon"));
		// An empty name gives null; an unknown name throws IOException.
		assertNull(ResourceUtils.loadBitmap(""));
		try {
			ResourceUtils.loadBitmap("none");
			fail();
		} catch (IOException expected) {
		}
		// With the prefix skin, the name a loads a different image 3 pixels high, so the prefix
		// changes where names are looked up.
		ResourceUtils.setPrefix("skin");
		assertEquals(3, ResourceUtils.loadBitmap("a").getHeight());
	}

	@Test
	public void pathsAndHex() {
		// The path gets abresource/ in front. The parent keeps its trailing slash and is empty
		// when there is no slash. Hex is lowercase with two digits per byte, so -1 is ff and 10 is
		// 0a.
		assertEquals("abresource/a.png", ResourceUtils.getResourcePath("a.png"));
		assertEquals("a/b/", ResourceUtils.getParentPath("a/b/c.png"));
		assertEquals("", ResourceUtils.getParentPath("c.png"));
		assertEquals("c.png", ResourceUtils.getFileName("a/b/c.png"));
		assertEquals("ff0a", ResourceUtils.toHex(new byte[] { -1, 10 }));
	}
}
