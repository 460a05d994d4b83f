/*
 * Shows the third grid of twenty numbered level buttons, marks the ones already finished, and
 * opens the game screen for a tapped one. onCreate reads the shared "session" preferences for the
 * coin count and for the set stored under EnsembleNum3, loads a banner and an interstitial ad, and
 * bumps a TotalLevel counter that brings up the interstitial on every third visit. onResume
 * repeats the coin display and completion marking each time the screen returns, matching set
 * entries against button numbers plus 40. Verifierclick stores the chosen number plus 40 under
 * IdSession3 and starts TheGame, but only while a network connection is up.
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
import java.util.Iterator;
import java.util.Set;

@SuppressLint("NewApi") public class Level3 extends Activity {
/**
 * Banner ad view; it gets one request in onCreate.
 */
AdView adViewLevel3;
Handler handler;
/**
 * Holds the TotalLevel value read in onCreate before it is incremented.
 */
int Nombre = 0;
SharedPreferences.Editor editor;
SharedPreferences spsession;
Button buttonReturn;
TextView coins_txt;
/**
 * Empty set passed as the default to getStringSet, so a missing EnsembleNum3 key gives an empty
 * loop instead of a null.
 */
Set set;
/**
 * The twenty level buttons. onResume and Verifierclick parse each button's text with
 * Integer.parseInt, so every button text must be a whole number or those methods throw
 * NumberFormatException.
 */
public Button[] randBtn;
Context mContext;
Button Un;
Button Deux;
Button Trois;
Button Quatre;
Button Cinque;
Button Six;
Button Sept;
Button Huit;
Button Neuf;
Button Dix;
Button Anze;
Button Douze;
Button Treise;
Button Quatorze;
Button Quinze;
Button Seize;
Button Dix_setps;
Button Dix_huits;
Button Dix_neuf;
Button Vingt;
TextView textLevel3;

AdRequest adRequestadViewLevel3, adRequest2;
/**
 * Created in loadadsinterstitiel; it must exist before displayInterstitial runs.
 */
InterstitialAd interstitial;



public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.level_3);
	FlurryAgent.init(this, getResources().getString(R.string.flurry_analytics));
	// The session is ended in onStop and started again in onRestart.
	FlurryAgent.onStartSession(this);
	
	adViewLevel3 = (AdView) findViewById(R.id.adViewLevel3);
	adRequestadViewLevel3 = new AdRequest.Builder().build();
	adViewLevel3.loadAd(adRequestadViewLevel3);
	// Starts the interstitial load early so that the delayed displayInterstitial call below finds
	// a non-null ad that may already be loaded.
	loadadsinterstitiel();
	mContext = this;
    set = new HashSet();
	spsession = mContext.getSharedPreferences("session", Context.MODE_PRIVATE);
	
 	buttonReturn = (Button) findViewById(R.id.buttonReturn);
 	 
 	coins_txt = (TextView) findViewById(R.id.coins_txt);
    // 80 is the coin count shown when no Coins value has been saved yet.
    coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
	textLevel3 = (TextView) findViewById(R.id.textLevel3);
	Typeface typeFace=Typeface.createFromAsset(mContext.getAssets(),"FORTE.TTF");
	textLevel3.setTypeface(typeFace);
	
     Un =  (Button) findViewById(R.id.un);
	 Deux =  (Button) findViewById(R.id.deux);
	 Trois =  (Button) findViewById(R.id.trois);
	 Quatre =  (Button) findViewById(R.id.quatre);
	 Cinque =  (Button) findViewById(R.id.cinque);
	 Six =  (Button) findViewById(R.id.six);
	 Sept =  (Button) findViewById(R.id.septs);
	 Huit =  (Button) findViewById(R.id.huit);
	 Neuf =  (Button) findViewById(R.id.neuf);
	 Anze =  (Button) findViewById(R.id.anze);
	 Douze =  (Button) findViewById(R.id.douze);
	 Treise =  (Button) findViewById(R.id.treize);
	 Quatorze =  (Button) findViewById(R.id.quatorze);
	 Quinze =  (Button) findViewById(R.id.quinze);
	 Seize =  (Button) findViewById(R.id.seize);
	 Dix_setps =  (Button) findViewById(R.id.Dix_setps);
	 Dix_huits =  (Button) findViewById(R.id.Dix_huits);
	 Dix_neuf =  (Button) findViewById(R.id.Dix_neuf);
	 Vingt =  (Button) findViewById(R.id.Vingt);
	 // The loops below use this array, not the single fields above.
	 randBtn = new Button[] {
			(Button) findViewById(R.id.un), (Button) findViewById(R.id.deux), (Button) findViewById(R.id.trois),
			(Button) findViewById(R.id.quatre), (Button) findViewById(R.id.cinque), (Button) findViewById(R.id.six),
			(Button) findViewById(R.id.septs), (Button) findViewById(R.id.huit), (Button) findViewById(R.id.neuf),
			(Button) findViewById(R.id.dix),(Button) findViewById(R.id.anze),(Button) findViewById(R.id.douze),(Button) findViewById(R.id.treize),
			(Button) findViewById(R.id.quatorze),(Button) findViewById(R.id.quinze),(Button) findViewById(R.id.seize),(Button) findViewById(R.id.Dix_setps),
			(Button) findViewById(R.id.Dix_huits),(Button) findViewById(R.id.Dix_neuf),(Button) findViewById(R.id.Vingt)
			};
	 
	 
	  
		for (int i = 0; i < randBtn.length; i++) {
			randBtn[i].setTypeface(typeFace);
		}
 	  
 	    
  // Each stored entry is compared with the button texts, and only the first matching button gets
  // the completed background, because of the break.
  Set listImage = spsession.getStringSet("EnsembleNum3",set); 
  Iterator itr = listImage.iterator(); 
  while (itr.hasNext()) {
     String a = (String)itr.next();		
     
     for (int i = 0; i < randBtn.length; i++) {
    	 if(a.equals(randBtn[i].getText())){
   			  randBtn[i].setBackgroundResource(R.drawable.buttonlevelcomplete);
       
   			  break;
    	 }
     

   }
     
 	    }
		 // onBackPressed finishes this activity by default, so it leaves the screen like the
		 // hardware Back key does.
		 buttonReturn.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		 
		 handler = new Handler() ;
			// TotalLevel is shared through the preferences, so each onCreate of this screen adds
			// one to the same count.
			Nombre = spsession.getInt("TotalLevel", 0);
 				editor = spsession.edit();
    			editor.putInt("TotalLevel", Nombre + 1);
    			// commit writes synchronously, so the read just below sees the new value.
    			editor.commit();
    			
 	       // Example: a stored 2 is written back as 3, this test passes, the ad is shown after
 	       // 1000 ms, and the counter returns to 0. A stored 0 becomes 1, and no ad is shown.
 	       if(spsession.getInt("TotalLevel", 0) == 3){
 	    	   handler.postDelayed(new Runnable() {
 	               @Override
 	               public void run() {
 	               	displayInterstitial();
 	               }
 	           }, 1000);
 	    	  // Reuses the editor from the increment. Resetting to 0 makes the count start over
 	    	  // for the next three visits.
 	    	  editor.putInt("TotalLevel", 0);
	    			editor.commit();
 	           }
		 
	}

/**
 * Each call builds a new InterstitialAd and replaces the field. The ad unit id comes from a string
 * resource.
 */
public void loadadsinterstitiel(){

	/*---------admob internestitiel id ------------*/
	interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
    adRequest2 = new AdRequest.Builder().build();
    interstitial.loadAd(adRequest2);
}

public void displayInterstitial() {
	// An ad that has already loaded is shown at once; else showing waits for onAdLoaded.
	if (interstitial.isLoaded()) {
		interstitial.show();
	}
	// If the ad is not loaded yet, this listener shows it as soon as loading completes.
	interstitial.setAdListener(new AdListener() {
	    @Override public void onAdLoaded() {
	        interstitial.show();
	    }
	});
}

@Override
protected void onStop() {
  super.onStop();
  FlurryAgent.onEndSession(this);
}
@Override
protected void onRestart() {
  super.onRestart();
  FlurryAgent.onStartSession(this);
}
/**
 * Returns false when there is no active network. Otherwise it returns true only if that network
 * reports itself connected.
 */
public boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
}
public void onResume() {
    super.onResume();
   // Reloads the preferences so that coins and completions saved by the game screen show up on
   // return.
   spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
    coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
    Set listImage = spsession.getStringSet("EnsembleNum3",set); 
    Iterator itr = listImage.iterator(); 
    while (itr.hasNext()) {
       String a = (String)itr.next();		
       
       for (int i = 0; i < randBtn.length; i++) {
      	 // Here an entry matches when it equals the button number plus 40. For example, a button
      	 // reading "5" is marked when the set holds "45".
      	 if(a.equals(String.valueOf(Integer.parseInt(randBtn[i].getText().toString())+40))){
     			  randBtn[i].setBackgroundResource(R.drawable.buttonlevelcomplete);
         
     			  break;
      	 }
       

     }
       
}
}


public void Verifierclick(View v) {
	
	 // The array is rebuilt on every click, so this method does not depend on onCreate having
	 // filled it.
	 randBtn = new Button[] {
	  			(Button) findViewById(R.id.un), (Button) findViewById(R.id.deux), (Button) findViewById(R.id.trois),
	  			(Button) findViewById(R.id.quatre), (Button) findViewById(R.id.cinque), (Button) findViewById(R.id.six),
	  			(Button) findViewById(R.id.septs), (Button) findViewById(R.id.huit), (Button) findViewById(R.id.neuf),
	  			(Button) findViewById(R.id.dix),(Button) findViewById(R.id.anze),(Button) findViewById(R.id.douze),(Button) findViewById(R.id.treize),
	  			(Button) findViewById(R.id.quatorze),(Button) findViewById(R.id.quinze),(Button) findViewById(R.id.seize),(Button) findViewById(R.id.Dix_setps),
	  			(Button) findViewById(R.id.Dix_huits),(Button) findViewById(R.id.Dix_neuf),(Button) findViewById(R.id.Vingt)
	  			};
	  								    
	 		 for (int i = 0; i < randBtn.length; i++) {
	    
	    		   // The tapped view is found by comparing view ids with each button in turn.
	    		   if (v.getId() == randBtn[i].getId()){
	    		    
	    		    if (isNetworkAvailable()) {
	    		         spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
	    		         editor = spsession.edit();
	    		         // Example: tapping the button reading "7" stores 47 under IdSession3.
	    		         editor.putInt("IdSession3", Integer.parseInt((String) randBtn[i].getText())+40);
	    		         editor.commit();
	    		         Intent intgame = new Intent(this, TheGame.class);
	    		         // The extras carry only the preference key names. The chosen number
	    		         // reaches the game through the IdSession3 value committed above.
	    		         intgame.putExtra("VariableIdSession", "IdSession3");
	    		         intgame.putExtra("VariableEnsembleNum", "EnsembleNum3");
	    		         startActivity(intgame);
	    		         // Stops the search once the game has been started for the matched button.
	    		         return;
	    		    } else {
	    		         // While offline, nothing is saved and the screen stays as it is. Only the
	    		         // connection message is shown.
	    		         Toast toast = Toast.makeText(getApplicationContext(), "Por favor compruebe su conexi\u00f3n a internet", Toast.LENGTH_SHORT);
	    		         toast.setGravity(9, 0, 0);
	    		         toast.show();
	    		         
	    		    }
	    	
	    		    
	    		   }
	 		 }
	}  
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	switch (keyCode) {
	
	// Back is consumed; every other key goes on to the system.
	case KeyEvent.KEYCODE_BACK: finish(); return true;
	default: break;
	}
	return super.onKeyDown(keyCode, event);
}

	
}
