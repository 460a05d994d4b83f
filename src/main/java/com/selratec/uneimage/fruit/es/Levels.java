/*
 * Shows a selection screen for four levels, built from progress saved in the "session"
 * SharedPreferences. That progress is a string set per level ("EnsembleNum1" to "EnsembleNum4")
 * whose size counts words found out of 20, a stored score string per level, and a coin count.
 * onCreate binds the views, font, banner ad and analytics, then fills the labels and unlocks
 * levels; onResume repeats the same fill so progress made inside a level shows on return. Level
 * N+1 unlocks once level N has at least 10 of its 20 words, and a box turns green at 20. A Flurry
 * session is opened in onCreate or onRestart and closed in onStop.
 */
package com.selratec.uneimage.fruit.es;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashSet;
import java.util.Set;

/**
 * View.setBackground, used below to recolor the level boxes, is an API 16 call; this annotation
 * turns off lint's NewApi check for the whole class.
 */
@SuppressLint("NewApi")
public class Levels extends Activity {
	
	/** The res. */
	Resources res;
	
	/** The drawable. */
	Drawable drawable;
	
	/** The coins_txt. */
	TextView coins_txt;
	
	/** The level labels. */
	TextView textLevel1, textLevel2, textLevel3, textLevel4, textLevels;
	
	/** The word and score labels. */
	TextView textword1, textscore1, textword2, textscore2, textword3, textscore3, textword4, textscore4;
	
	/** The percentage labels. */
	TextView textpourcentage1, textpourcentage2, textpourcentage3, textpourcentage4;
	
	/** The animTranslate. */
	Animation animTranslate;
	
	/** The context. */
	Context context;
	
	/** The return button. */
	Button buttonReturn;
	
	/** The pourcentage. */
	Float pourcentage;
	
	/** The mTracker. */
	Tracker mTracker;
	
	/** The level boxes. */
	RelativeLayout relativeLevel1,relativeLevel2, relativeLevel3, relativeLevel4;
	
	/** The interstitial. */
	private InterstitialAd interstitial;


	/* The relative layout 1. */
	RelativeLayout relativeLayout1;
	
	/* The shared preferences session. */
	SharedPreferences spsession;
	
    
    /* The set. */
    Set set;
    
    /* The adView. */
    AdView adViewLevels;
    
    /* The adRequestadViewLevels. */
    AdRequest adRequestadViewLevels;
    AdRequest adRequest2;
    
    /** Called when the activity is first created. */
    @Override
	public void onCreate(Bundle savedInstanceState) {
	    // setContentView must run before any findViewById below, or every lookup would return null
	    // and the later casts and calls would fail.
	    super.onCreate(savedInstanceState); 		        
	   	setContentView(R.layout.levels);
	   	
	   // Obtain the shared Tracker instance. 
	   handleScreenTrackingAnalytics();
	   
	   /** The Flurry  */ 
       FlurryAgent.init(this, getResources().getString(R.string.flurry_analytics));
       // Pairs with onEndSession in onStop; onRestart reopens the session when the screen comes
       // back after being stopped.
       FlurryAgent.onStartSession(this);   
        
	   
       // Look up the AdView as a resource and load a request.
       adViewLevels = (AdView)this.findViewById(R.id.adViewLevels);
       adRequestadViewLevels = new AdRequest.Builder().build();
       // The banner request has no targeting set, so the ad view loads a plain default ad.
       adViewLevels.loadAd(adRequestadViewLevels);
       
	   // context is set here because the animation, font, preferences and onResume lookups all go
	   // through it.
	   context = this;
	   
	   relativeLevel1 = (RelativeLayout) findViewById(R.id.relativeLevel1);
	   relativeLevel2 = (RelativeLayout) findViewById(R.id.relativeLevel2);
	   relativeLevel3 = (RelativeLayout) findViewById(R.id.relativeLevel3);
	   relativeLevel4 = (RelativeLayout) findViewById(R.id.relativeLevel4);
	   relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
	   // The header block slides in with this animation each time the activity is created, not on
	   // resume.
	   animTranslate = AnimationUtils.loadAnimation(context, R.anim.anim_translate_entete);
	   relativeLayout1.startAnimation(animTranslate);
	   // Initialise the widget
	   coins_txt = (TextView) findViewById(R.id.coins_txt);
	   textLevels = (TextView) findViewById(R.id.textLevels);
	   textLevel1 = (TextView) findViewById(R.id.textLevel1);
	   textLevel2 = (TextView) findViewById(R.id.textLevel2);
	   textLevel3 = (TextView) findViewById(R.id.textLevel3);
	   textLevel4 = (TextView) findViewById(R.id.textLevel4);
	   textword1 = (TextView) findViewById(R.id.textword1);
	   textscore1 = (TextView) findViewById(R.id.textscore1);
	   textword2 = (TextView) findViewById(R.id.textword2);
	   textscore2 = (TextView) findViewById(R.id.textscore2);
	   textword3 = (TextView) findViewById(R.id.textword3);
	   textscore3 = (TextView) findViewById(R.id.textscore3);
	   textword4 = (TextView) findViewById(R.id.textword4);
	   textscore4 = (TextView) findViewById(R.id.textscore4);
	   buttonReturn = (Button) findViewById(R.id.buttonReturn);
	   textpourcentage1 = (TextView) findViewById(R.id.textpourcentage1);
	   textpourcentage2 = (TextView) findViewById(R.id.textpourcentage2);
	   textpourcentage3 = (TextView) findViewById(R.id.textpourcentage3);
	   textpourcentage4 = (TextView) findViewById(R.id.textpourcentage4);

	    // Initialise the type font
	    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "FORTE.TTF");
	    // One typeface loaded from assets is shared by every label except the coin counter.
	    textLevels.setTypeface(typeFace);
	    textLevel1.setTypeface(typeFace);
	    textLevel2.setTypeface(typeFace);
	    textLevel3.setTypeface(typeFace);
	    textLevel4.setTypeface(typeFace);
	    textword1.setTypeface(typeFace);
	    textscore1.setTypeface(typeFace);
	    textword2.setTypeface(typeFace);
	    textscore2.setTypeface(typeFace);
	    textword3.setTypeface(typeFace);
	    textscore3.setTypeface(typeFace);
	    textword4.setTypeface(typeFace);
	    textscore4.setTypeface(typeFace);
	    textpourcentage1.setTypeface(typeFace);
	    textpourcentage2.setTypeface(typeFace);
	    textpourcentage3.setTypeface(typeFace);
	    textpourcentage4.setTypeface(typeFace);
	    
	    // Empty set passed as the default to every getStringSet call, so a level with no saved set
	    // counts as 0 words found; nothing here adds to it.
	    set = new HashSet();
		spsession =  context.getSharedPreferences("session", Context.MODE_PRIVATE);
		// A player with no saved "Coins" value is shown 80.
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
		res = getResources();
		
		// Levels 2 to 4 start locked; only the threshold checks below enable them, and nothing in
		// this class locks them again.
		relativeLevel2.setEnabled(false);
		relativeLevel3.setEnabled(false);
		relativeLevel4.setEnabled(false);
		
		// Word label shows the stored set size over 20, e.g. 7 found words gives "Palabra:\n7/20".
		textword1.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum1", set).size() + "/20");
		textword2.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum2", set).size() + "/20");
		textword3.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum3", set).size() + "/20");
		textword4.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum4", set).size() + "/20");
		
		// Scores are stored as strings, so they are shown as saved with "0" as the default.
		textscore1.setText("Puntuación:\n      " + spsession.getString("Score1","0"));
		textscore2.setText("Puntuación:\n      " + spsession.getString("Score2","0"));
		textscore3.setText("Puntuación:\n      " + spsession.getString("Score3","0"));
		textscore4.setText("Puntuación:\n      " + spsession.getString("Score4","0"));

		// The float cast avoids integer division (13 / 20 would be 0); for 13 words, 13 / 20 =
		// 0.65, times 100 = 65, rounded to "65%".
		pourcentage = ((float)spsession.getStringSet("EnsembleNum1", set).size() / 20) * 100;
		textpourcentage1.setText(Math.round(pourcentage) + "%");
		pourcentage = ((float)spsession.getStringSet("EnsembleNum2", set).size() / 20) * 100;
		textpourcentage2.setText(Math.round(pourcentage) + "%");
		pourcentage = ((float)spsession.getStringSet("EnsembleNum3", set).size() / 20) * 100;
		textpourcentage3.setText(Math.round(pourcentage) + "%");
		pourcentage = ((float)spsession.getStringSet("EnsembleNum4", set).size() / 20) * 100;
		textpourcentage4.setText(Math.round(pourcentage) + "%");
		
		// All 20 words found marks this level's own box green.
		if (spsession.getStringSet("EnsembleNum1", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel1.setBackground(drawable); 
		}
		// Ten or more words in level 1 unlocks level 2: red box, clickable and enabled. Order
		// matters: the green check for level 2 comes after this, so a completed level 2 stays
		// green instead of being repainted red.
		if (spsession.getStringSet("EnsembleNum1", set).size() >= 10){
			drawable = res.getDrawable(R.drawable.boxlevelred);
			relativeLevel2.setBackground(drawable); 
			relativeLevel2.setClickable(true);
			relativeLevel2.setEnabled(true);
		}
		
		// Runs after the unlock at level 1's check so green overrides the red set there.
		if (spsession.getStringSet("EnsembleNum2", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel2.setBackground(drawable); 
		}
		if (spsession.getStringSet("EnsembleNum2", set).size() >= 10){
			drawable = res.getDrawable(R.drawable.boxlevelred);
			relativeLevel3.setBackground(drawable);
			relativeLevel3.setClickable(true);
			relativeLevel3.setEnabled(true);
		}
		
		// Same order rule as above: level 3's green check follows level 2's unlock so completion
		// wins.
		if (spsession.getStringSet("EnsembleNum3", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel3.setBackground(drawable); 
		}
		
		if (spsession.getStringSet("EnsembleNum3", set).size() >= 10){
			drawable = res.getDrawable(R.drawable.boxlevelred);
			relativeLevel4.setBackground(drawable); 
			relativeLevel4.setClickable(true);
			relativeLevel4.setEnabled(true);
		}
		
		// Level 4 has no following level, so only its green completion state is set.
		if (spsession.getStringSet("EnsembleNum4", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel4.setBackground(drawable); 
		}
	    	    
	    // Level 1 is never locked, so its box starts the level without an enabled check.
	    relativeLevel1.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					handleEventTrackingAnalytics("Click Level1", "Click button ==> Level1");
					Intent intgame = new Intent(Levels.this, Level1.class);
		            startActivity(intgame);
				}
			});
			  
	    relativeLevel2.setOnClickListener(new View.OnClickListener() {	
				@Override
				public void onClick(View v) {
					// The level starts only once the 10-word threshold on level 1 has enabled this
					// box.
					if(relativeLevel2.isEnabled()){
						handleEventTrackingAnalytics("Click Level2", "Click button ==> Level2");
						Intent intgame = new Intent(Levels.this, Level2.class);
			            startActivity(intgame);
					}
				}
			});
	    
	    relativeLevel3.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				if(relativeLevel3.isEnabled()){
					handleEventTrackingAnalytics("Click Level3", "Click button ==> Level3");
					Intent intgame = new Intent(Levels.this, Level3.class);
		            startActivity(intgame);
				}
			}
		});
	    
	    relativeLevel4.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				if(relativeLevel4.isEnabled()){
					handleEventTrackingAnalytics("Click Level4", "Click button ==> Level4");
					Intent intgame = new Intent(Levels.this, Level4.class);
		            startActivity(intgame);
				}
			}
		});

		// Killing activity
		buttonReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// onBackPressed's default finishes this activity, returning to the previous
				// screen.
				onBackPressed();
			}
		});
	}

	/**
	 * Handle screen tracking analytics.
	 */
	private void handleScreenTrackingAnalytics() {
		// Get tracker.
	    AnalyticsApplication application = (AnalyticsApplication) getApplication();
	    // The cast requires the app's Application class to be AnalyticsApplication, otherwise it
	    // throws ClassCastException.
	    mTracker = application.getDefaultTracker();
	    // Set screen name.
	    mTracker.setScreenName("Levels");
	    // Send a screen view.
	    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
		
	/**
	 * Sends one event hit with the given category and action; the screen name is set first so the
	 * event is attributed to "Levels".
	 */
	private void handleEventTrackingAnalytics(String category, String action) {
		// Get tracker.
	    AnalyticsApplication application = (AnalyticsApplication) getApplication();
	    // Refetches the tracker rather than relying on mTracker, so this works whatever order the
	    // two tracking methods are called in.
	    mTracker = application.getDefaultTracker();
	    // Set screen name.
	    mTracker.setScreenName("Levels");	    
	    mTracker.send(new HitBuilders.EventBuilder()
	    	.setCategory(category)
	    	.setAction(action)
	    	.build());
	}	

	@Override
	protected void onStop() {
	   // Ends the Flurry session every time the screen leaves view, matching the start in onCreate
	   // or onRestart.
	   super.onStop();
	   // Closes the Flurry session opened in onCreate or onRestart.
	   FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onRestart() {
	   super.onRestart();
	   // onRestart runs only when returning after onStop, not on first launch, so with onCreate
	   // each visible period gets one started session.
	   FlurryAgent.onStartSession(this);
	}
	
	
	 @Override
	 public void onResume() {
		 // onResume also runs right after onCreate, so on first display the labels are filled
		 // twice and two screen views are sent.
		 super.onResume();  
		 
		// Obtain the shared Tracker instance.
		 handleScreenTrackingAnalytics();
	   	// Refresh the progress of each level
		spsession =  context.getSharedPreferences("session", Context.MODE_PRIVATE);
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
		res = getResources();
		
		textword1.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum1", set).size() + "/20");
		textword2.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum2", set).size() + "/20");
		textword3.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum3", set).size() + "/20");
		textword4.setText("Palabra:\n" +  spsession.getStringSet("EnsembleNum4", set).size() + "/20");
		
		textscore1.setText("Puntuación:\n      " + spsession.getString("Score1","0"));
		textscore2.setText("Puntuación:\n      " + spsession.getString("Score2","0"));
		textscore3.setText("Puntuación:\n      " + spsession.getString("Score3","0"));
		textscore4.setText("Puntuación:\n      " + spsession.getString("Score4","0"));
		
		pourcentage = ((float)spsession.getStringSet("EnsembleNum1", set).size() / 20) * 100;
		textpourcentage1.setText(Math.round(pourcentage) + "%");
		pourcentage = ((float)spsession.getStringSet("EnsembleNum2", set).size() / 20) * 100;
		textpourcentage2.setText(Math.round(pourcentage) + "%");
		pourcentage = ((float)spsession.getStringSet("EnsembleNum3", set).size() / 20) * 100;
		textpourcentage3.setText(Math.round(pourcentage) + "%");
		pourcentage = ((float)spsession.getStringSet("EnsembleNum4", set).size() / 20) * 100;
		textpourcentage4.setText(Math.round(pourcentage) + "%");
		
		if (spsession.getStringSet("EnsembleNum1", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel1.setBackground(drawable); 
		}
		
		// Only unlocks: a level enabled earlier stays enabled even if its threshold is no longer
		// met.
		if (spsession.getStringSet("EnsembleNum1", set).size() >= 10){
			drawable = res.getDrawable(R.drawable.boxlevelred);
			relativeLevel2.setBackground(drawable); 
			relativeLevel2.setClickable(true);
			relativeLevel2.setEnabled(true);
		}
		
		if (spsession.getStringSet("EnsembleNum2", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel2.setBackground(drawable); 
		}
		if (spsession.getStringSet("EnsembleNum2", set).size() >= 10){
			drawable = res.getDrawable(R.drawable.boxlevelred);
			relativeLevel3.setBackground(drawable);
			relativeLevel3.setClickable(true);
			relativeLevel3.setEnabled(true);
		}
		
		if (spsession.getStringSet("EnsembleNum3", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel3.setBackground(drawable); 
		}
		
		if (spsession.getStringSet("EnsembleNum3", set).size() >= 10){
			drawable = res.getDrawable(R.drawable.boxlevelred);
			relativeLevel4.setBackground(drawable); 
			relativeLevel4.setClickable(true);
			relativeLevel4.setEnabled(true);
		}
		
		if (spsession.getStringSet("EnsembleNum4", set).size() == 20){
			drawable = res.getDrawable(R.drawable.boxlevelgreen);
			relativeLevel4.setBackground(drawable); 
		}

	 }
	 

	 /** Finish on the back key; other key presses go on to the system. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		// The back key finishes the activity directly and reports the key as handled.
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;

		}

		// Keys other than back go on to the system, so volume keys still work here.
		return super.onKeyDown(keyCode, event);
	}
	 
}
