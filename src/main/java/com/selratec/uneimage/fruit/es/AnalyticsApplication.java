package com.selratec.uneimage.fruit.es;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * Application class: holds the one analytics Tracker that every screen reports through.
 */
public class AnalyticsApplication extends Application {
	private Tracker mTracker;

	/**
	 * Makes the Tracker from R.xml.analytics on the first call and returns that one each time.
	 */
	synchronized public Tracker getDefaultTracker() {
		// Checked under the method's lock, so two threads calling at once still share one Tracker.
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics);
		}
		return mTracker;
	}
}
