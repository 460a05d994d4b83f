/*
 * Shows the twenty level buttons of the second set, whose levels are numbered 21 to 40 by adding
 * 20 to each button's label, and opens TheGame for the tapped one. onCreate builds the screen,
 * starts a banner and an interstitial ad loading, and increments the shared "TotalLevel" counter,
 * scheduling the interstitial one second later when it reaches 3 and then resetting it. Completed
 * levels come from the string set under "EnsembleNum2" in the "session" preferences and tint their
 * buttons in both onCreate and onResume. Verifierclick saves the offset level under "IdSession2"
 * and passes both key names to TheGame.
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
public class Level2 extends Activity {

	AdView adViewLevel2;
	/**
	 * The "TotalLevel" value as read in onCreate, before it is incremented.
	 */
	int Nombre = 0;
	Button buttonReturn, Un, Deux, Trois, Quatre, Cinque, Six, Sept, Huit,
			Neuf, Dix, Anze, Douze, Quatorze, Quinze, Seize, Vingt, Dix_setps,
			Treise, Dix_huits, Dix_neuf;
	Context mContext;
	TextView textLevel2,coins_txt;
	/**
	 * Same "session" preferences file as Level1, so coins and the visit counter are shared between
	 * the two screens.
	 */
	SharedPreferences spsession;
	SharedPreferences.Editor editor;
	/**
	 * Empty default for getStringSet, so no button is marked before any level of this set is
	 * stored.
	 */
	Set<String> set;
	/**
	 * The twenty buttons in layout order; marking and click handling go only through this array.
	 */
	public Button[] randBtn;
	Handler handler;
	// Ads Interstitial Banner
	InterstitialAd interstitial; // Interstitial
	AdRequest adRequest2; // Interstitial

	// Banner
	AdRequest adRequestadViewLevel2; // Banner


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_2);
		
		// init the Flurry analytic integration
		FlurryAgent.init(this, getResources().getString(R.string.flurry_analytics));
		FlurryAgent.onStartSession(this);
		
		// Setup AdmobAds Banner
		adViewLevel2 = (AdView) findViewById(R.id.adViewLevel2); // Banner
		adRequestadViewLevel2 = new AdRequest.Builder().build(); // Banner
		adViewLevel2.loadAd(adRequestadViewLevel2);
		
		// Assigns the interstitial field that displayInterstitial later reads, so it has to run
		// before the delayed call can fire.
		loadadsinterstitiel();
		mContext = this;
		set = new HashSet();
		spsession = mContext.getSharedPreferences("session", Context.MODE_PRIVATE);

		buttonReturn = (Button) findViewById(R.id.buttonReturn);
		coins_txt = (TextView) findViewById(R.id.coins_txt);
		// Shows 80 when no "Coins" value has been saved.
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
		textLevel2 = (TextView) findViewById(R.id.textLevel2);
		Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(),
				"FORTE.TTF");
		textLevel2.setTypeface(typeFace);

		Un = (Button) findViewById(R.id.un);
		Deux = (Button) findViewById(R.id.deux);
		Trois = (Button) findViewById(R.id.trois);
		Quatre = (Button) findViewById(R.id.quatre);
		Cinque = (Button) findViewById(R.id.cinque);
		Six = (Button) findViewById(R.id.six);
		Sept = (Button) findViewById(R.id.septs);
		Huit = (Button) findViewById(R.id.huit);
		Neuf = (Button) findViewById(R.id.neuf);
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
		// Here each stored string is compared with the button label as it is, and the first equal
		// button is tinted before break ends the scan for that string.
		for (String f : spsession.getStringSet("EnsembleNum2", set)) {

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

				// The return button follows the Back-key path.
				onBackPressed();

			}
		});
		handler = new Handler();
		// Read, add one and commit, then reread: a stored 2 becomes 3, the ad is posted and the
		// counter returns to 0; visits to Level1 count toward the same 3.
		Nombre = spsession.getInt("TotalLevel", 0);
		editor = spsession.edit();
		editor.putInt("TotalLevel", Nombre + 1);
		editor.commit();
		  if (spsession.getInt("TotalLevel", 0)==3)
		  {

		      // Runs on the main thread after 1000 ms, by which point displayInterstitial either
		      // shows a loaded ad or waits for the load.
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
	 * Builds a new interstitial with the unit id from resources and starts loading it, replacing
	 * any earlier ad object.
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
	 * Shows the ad at once when it has already loaded; else the listener shows it when its load
	 * completes.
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

		// Closes the Flurry session opened in onCreate or onRestart.
		FlurryAgent.onEndSession(this);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		FlurryAgent.onStartSession(this);
	}
	/**
	 * True only when there is an active network that reports itself connected; a null NetworkInfo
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
		
		spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));

		// Here each button label is parsed and 20 is added before comparing, so a stored "23"
		// tints the button labelled 3; every label must parse as an int.
		for (String f : spsession.getStringSet("EnsembleNum2", set)) {

			for (int i = 0; i < randBtn.length; i++) {

				if (f.equals(String
						.valueOf(Integer
								.parseInt(randBtn[i].getText().toString()) + 20))) {

					randBtn[i].setBackgroundResource(R.drawable.buttonlevelcomplete);

					break;
				}

			}
		}
	}

	/**
	 * Recreates the button array and looks up the button whose id equals the clicked view's id.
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
			// Only the matching index acts: when online it stores 20 plus the label (label "3"
			// stores IdSession2 = 23) and returns; when offline it shows the toast instead.
			if (v.getId() == randBtn[i].getId()) {
				if (isNetworkAvailable()) {
				spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
				editor = spsession.edit();
				editor.putInt(
						"IdSession2",
						20+Integer.parseInt((String) randBtn[i].getText()));
				editor.commit();
				Intent intgame = new Intent(this, TheGame.class);
				// The extras name the keys instead of holding values, so TheGame reads the level
				// and records completion under this set's keys.
				intgame.putExtra("VariableIdSession", "IdSession2");
				intgame.putExtra("VariableEnsembleNum", "EnsembleNum2");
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
	 * Only Back is consumed, by finishing the activity; every other key goes on to the system.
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
