/*
 * Shows the twenty level buttons of the first set, marks as complete each one whose text is in the
 * string set stored under "EnsembleNum1", and opens TheGame for the tapped level. onCreate builds
 * the screen, starts a banner and an interstitial ad loading, and bumps the visit counter
 * "TotalLevel"; when it reaches 3 it schedules displayInterstitial one second later and resets the
 * counter. onResume rereads coins and completed levels from the "session" preferences so that
 * changes made while TheGame ran show on return. Verifierclick stores the tapped number under
 * "IdSession1" and hands TheGame the names of both keys.
 */
package com.selratec.uneimage.fruit.es;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashSet;
import java.util.Set;

@SuppressLint("NewApi")
public class Level1 extends Activity {

	AdView adViewLevel1;
	/**
	 * Holds the "TotalLevel" value as read in onCreate, before it is incremented.
	 */
	int Nombre = 0;
	Button buttonReturn, Un, Deux, Trois, Quatre, Cinque, Six, Sept, Huit,
			Neuf, Dix, Anze, Douze, Quatorze, Quinze, Seize, Vingt, Dix_setps,
			Treise, Dix_huits, Dix_neuf;
	Context mContext;
	TextView textLevel1, coins_txt;
	/**
	 * The "session" preferences file; Level2 opens the same file, so coins and "TotalLevel" are
	 * shared between the two screens.
	 */
	SharedPreferences spsession;
	SharedPreferences.Editor editor;
	/**
	 * Empty default for getStringSet, so the marking loops run zero times when no level of this
	 * set has been completed.
	 */
	Set<String> set;
	/**
	 * The twenty level buttons in layout order; the marking loops and Verifierclick work only
	 * through this array, not the single fields.
	 */
	public Button[] randBtn;
	Handler handler;
	// Ads Interstitial Banner
		InterstitialAd interstitial; // Interstitial
		AdRequest adRequest2; // Interstitial

		// Banner
		AdRequest adRequestadViewLevel1; // Banner

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_1);
		
		// init the Flurry analytic integration
		FlurryAgent.init(this, getResources().getString(R.string.flurry_analytics));
		FlurryAgent.onStartSession(this);
		
		// Setup AdmobAds Banner
		adViewLevel1 = (AdView) findViewById(R.id.adViewLevel1); // Banner
		adRequestadViewLevel1 = new AdRequest.Builder().build(); // Banner
		adViewLevel1.loadAd(adRequestadViewLevel1);
		
		// Must run before the handler below can fire, because displayInterstitial dereferences the
		// interstitial field that this call assigns.
		loadadsinterstitiel();

		mContext = this;
		set = new HashSet();

		spsession = mContext.getSharedPreferences("session", Context.MODE_PRIVATE);

		buttonReturn = (Button) findViewById(R.id.buttonReturn);
		
		coins_txt = (TextView) findViewById(R.id.coins_txt);
		// Falls back to 80 coins when no "Coins" value has been saved yet.
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));

		textLevel1 = (TextView) findViewById(R.id.textLevel1);
		Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),
				"FORTE.TTF");
		textLevel1.setTypeface(typeFace);

		Un = (Button) findViewById(R.id.un);
		Deux = (Button) findViewById(R.id.deux);
		Trois = (Button) findViewById(R.id.trois);
		Quatre = (Button) findViewById(R.id.quatre);
		Cinque = (Button) findViewById(R.id.cinque);
		Six = (Button) findViewById(R.id.six);
		Sept = (Button) findViewById(R.id.septs);
		Huit = (Button) findViewById(R.id.huit);
		Neuf = (Button) findViewById(R.id.neuf);
		Dix = (Button) findViewById(R.id.dix);
		Anze = (Button) findViewById(R.id.anze);
		Douze = (Button) findViewById(R.id.douze);
		Treise = (Button) findViewById(R.id.treize);
		Quatorze = (Button) findViewById(R.id.quatorze);
		Quinze = (Button) findViewById(R.id.quinze);
		Seize = (Button) findViewById(R.id.seize);
		Dix_setps = (Button) findViewById(R.id.Dix_setps);
		Dix_huits = (Button) findViewById(R.id.Dix_huits);
		Dix_neuf = (Button) findViewById(R.id.Dix_neuf);
		Vingt = (Button) findViewById(R.id.Vingt);

		randBtn = new Button[] { (Button) findViewById(R.id.un),
				(Button) findViewById(R.id.deux),
				(Button) findViewById(R.id.trois),
				(Button) findViewById(R.id.quatre),
				(Button) findViewById(R.id.cinque),
				(Button) findViewById(R.id.six),
				(Button) findViewById(R.id.septs),
				(Button) findViewById(R.id.huit),
				(Button) findViewById(R.id.neuf),
				(Button) findViewById(R.id.dix),
				(Button) findViewById(R.id.anze),
				(Button) findViewById(R.id.douze),
				(Button) findViewById(R.id.treize),
				(Button) findViewById(R.id.quatorze),
				(Button) findViewById(R.id.quinze),
				(Button) findViewById(R.id.seize),
				(Button) findViewById(R.id.Dix_setps),
				(Button) findViewById(R.id.Dix_huits),
				(Button) findViewById(R.id.Dix_neuf),
				(Button) findViewById(R.id.Vingt) };
		for (int i = 0; i < randBtn.length; i++) {
			randBtn[i].setTypeface(typeFace);
		}
		// For each stored string, scans the buttons and tints the first one whose text equals it;
		// for example a stored "5" marks the button labelled 5, and break ends the scan for that
		// string.
		for (String f : spsession.getStringSet("EnsembleNum1", set)) {

			for (int i = 0; i < randBtn.length; i++) {

				if (f.equals(randBtn[i].getText())) {

					randBtn[i].setBackgroundResource(R.drawable.buttonlevelcomplete);

					break;
				}

			}
		}
		buttonReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The return button takes the same path as the Back key.
				onBackPressed();

			}
		});
		handler = new Handler();
		// Read, increment and commit, then read again: a stored 2 becomes 3, the check passes, the
		// ad is scheduled and the counter goes back to 0, so the ad follows every third opening of
		// Level1 or Level2 together.
		Nombre = spsession.getInt("TotalLevel", 0);
		editor = spsession.edit();
		editor.putInt("TotalLevel", Nombre + 1);
		editor.commit();
		  if (spsession.getInt("TotalLevel", 0)==3)
		  {

		      // Posted on the main thread with a 1000 ms delay; displayInterstitial then shows the
		      // ad or waits for it to load.
		      handler.postDelayed(new Runnable()
		      {
		          public void run()
		          {
		        	  displayInterstitial();
		          }
		      }, 1000);
		      editor.putInt("TotalLevel",0);
				editor.commit();
	}
	}
	/**
	 * Creates a fresh interstitial with the unit id from resources and starts its load; each call
	 * replaces the previous ad object.
	 */
	public void loadadsinterstitiel()
	{
		// Interstitial
		interstitial = new InterstitialAd(this); // Interstitial
		interstitial.setAdUnitId(getResources().getString(
				R.string.admob_intertestial_id));// Interstitial
		adRequest2 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest2);
	}
	/**
	 * Shows the ad at once when it has already loaded; else it is shown when the load-complete
	 * callback fires after this listener is set.
	 */
	public void displayInterstitial()
	{
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                interstitial.show();
            }
        });
	}

	@Override
	protected void onStop() {

		super.onStop();

		// Ends the Flurry session that onCreate or onRestart started, so sessions stay paired with
		// the visible period.
		FlurryAgent.onEndSession(this);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		FlurryAgent.onStartSession(this);
	}
	/**
	 * True only when an active network exists and reports itself connected; a null NetworkInfo
	 * gives false.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        return true;
	    }
	    return false;
	} 
	@Override
	public void onResume() {
		super.onResume();
		
		// Marks are only ever added here, never cleared, so a button stays tinted for as long as
		// this activity lives.
		spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
		for (String f : spsession.getStringSet("EnsembleNum1", set)) {

			for (int i = 0; i < randBtn.length; i++) {

				if (f.equals(randBtn[i].getText())) {

					randBtn[i].setBackgroundResource(R.drawable.buttonlevelcomplete);

					break;
				}

			}
		}
	}


	/**
	 * Rebuilds the button array, finds the one whose id matches the clicked view and reads its
	 * label as the level number; the label must parse as an int or parseInt throws.
	 */
	public void Verifierclick(View v) {
		randBtn = new Button[] { (Button) findViewById(R.id.un),
				(Button) findViewById(R.id.deux),
				(Button) findViewById(R.id.trois),
				(Button) findViewById(R.id.quatre),
				(Button) findViewById(R.id.cinque),
				(Button) findViewById(R.id.six),
				(Button) findViewById(R.id.septs),
				(Button) findViewById(R.id.huit),
				(Button) findViewById(R.id.neuf),
				(Button) findViewById(R.id.dix),
				(Button) findViewById(R.id.anze),
				(Button) findViewById(R.id.douze),
				(Button) findViewById(R.id.treize),
				(Button) findViewById(R.id.quatorze),
				(Button) findViewById(R.id.quinze),
				(Button) findViewById(R.id.seize),
				(Button) findViewById(R.id.Dix_setps),
				(Button) findViewById(R.id.Dix_huits),
				(Button) findViewById(R.id.Dix_neuf),
				(Button) findViewById(R.id.Vingt) };
		for (int i = 0; i < randBtn.length; i++) {
			// Only the matching button acts: online it saves the number (label "7" saves
			// IdSession1 = 7) and returns, offline it shows the toast; other indexes do nothing.
			if (v.getId() == randBtn[i].getId()) {
				if (isNetworkAvailable()) {
				spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
				editor = spsession.edit();
				editor.putInt("IdSession1",
						Integer.parseInt((String) randBtn[i].getText()));
				editor.commit();
				Intent intgame = new Intent(this, TheGame.class);
				// The extras carry key names rather than values, so TheGame reads the chosen level
				// and records completion under this set's own keys.
				intgame.putExtra("VariableIdSession", "IdSession1");
				intgame.putExtra("VariableEnsembleNum", "EnsembleNum1");
				startActivity(intgame);
				return;
			}
			else
			{
				Toast toast = Toast
				.makeText(
						getApplicationContext(),
						"Por favor compruebe su conexión a internet",
						Toast.LENGTH_SHORT);
				toast.setGravity(9, 0, 0);
				toast.show();
			}
			}
		}
	}

	/**
	 * Back simply finishes the activity; every other key goes on to the system.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
