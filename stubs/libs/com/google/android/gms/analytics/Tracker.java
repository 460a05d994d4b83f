/*
 * Stand-in for Google Play services' analytics tracker: it only logs the hits that reach it.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
	static final String TAG = "Tracker";
	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i(TAG, screenName + " " + hit);
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		Log.i(TAG, "enableAdvertisingIdCollection " + enabled);
	}
}
