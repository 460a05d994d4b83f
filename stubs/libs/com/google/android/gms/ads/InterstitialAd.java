/*
 * Stand-in for Google Play services' interstitial: there is no ad server here, so an interstitial
 * never loads, isLoaded stays false and the listener is never called; it only logs what reaches it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private String adUnitId;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd " + adUnitId);
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
		Log.i(TAG, "show " + adUnitId);
	}

	public void setAdListener(AdListener listener) {
		Log.i(TAG, "setAdListener " + adUnitId);
	}
}
