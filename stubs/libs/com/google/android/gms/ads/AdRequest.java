/*
 * Stand-in for Google Play services' ad request: there is no ad server here, so it holds nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
