/*
 * Stand-in for Google Play services' ad listener; with no ad server, onAdLoaded never fires.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
