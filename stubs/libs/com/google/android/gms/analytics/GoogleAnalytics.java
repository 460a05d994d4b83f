/*
 * Stand-in for Google Play services' analytics: it makes trackers that only log what reaches them.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

	/**
	 * Each call makes a new instance, unlike Play services, which returns one shared instance.
	 */
	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker newTracker(int configResId) {
		Log.i(Tracker.TAG, "newTracker " + configResId);
		return new Tracker();
	}
}
