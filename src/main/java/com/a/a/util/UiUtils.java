/*
 * Small helpers for WebView focus and for checking whether the current date has reached a given
 * date.
 */
package com.a.a.util;

import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import org.meteoroid.core.l;

public final class UiUtils {
	public static final void clearViewFocus(WebView paramWebView) {
		paramWebView.clearFocus();
	}

	/**
	 * The view is checked only when the posted task runs, so a view that is null or hidden by then
	 * gets no focus, while the soft input mode is set in every case.
	 */
	public static final void requestFocusDelayed(final WebView webView,
			long delayMillis) {
			l.getHandler().postDelayed(new Runnable() {
				public void run() {
					if (webView != null && webView.isShown()) {
						webView.requestFocus(View.FOCUS_DOWN);
					}
					l.getActivity().getWindow().setSoftInputMode(18);
				}
			}, delayMillis);		
	}

	/**
	 * Compares with today's date in GMT+8, taking month as one-based to match Time's zero-based
	 * month plus one. The target day itself counts as expired: on month 3 day 5, a target of month
	 * 3 day 5 returns true and day 6 returns false.
	 */
	public static final boolean isDateExpired(int year, int month, int day) {
		Time localTime = new Time("GMT+8");
		localTime.setToNow();
		Log.d("isDateExpired?", "Current date is " + localTime.year + "-"
				+ (localTime.month + 1) + "-" + localTime.monthDay
				+ " and target time is " + year + "-" + month + "-" + day);
		if ((year > localTime.year)
				|| ((year == localTime.year) && (month > localTime.month + 1))
				|| ((year == localTime.year) && (month == localTime.month + 1) && (day > localTime.monthDay))) {
			Log.d("isDateExpired?", "Not reach the date.");
			return false;
		}
		Log.d("isDateExpired?", "Yeah, the date is expired.");
		return true;
	}

}
