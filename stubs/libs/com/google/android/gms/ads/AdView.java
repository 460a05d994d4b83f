/*
 * Stand-in for Google Play services' banner view: a view that layouts can hold; it only logs the
 * requests that reach it, as there is no ad server here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd " + getResources().getResourceEntryName(getId()));
	}
}
