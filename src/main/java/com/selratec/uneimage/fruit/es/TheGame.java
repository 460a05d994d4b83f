/*
 * Runs one level of a guess-the-word-from-a-picture game. On start, the GetQuestion background
 * task asks a web service for the riddle at the current level counter and downloads its picture.
 * Back on the main thread it builds one empty slot per answer letter and a shuffled pool of letter
 * buttons. Taps move letters between pool and slots, and every change calls createResult, which
 * checks a full word. A right answer adds coins and score, records the riddle Id as solved and
 * reveals Next and Menu. The "session" shared preferences hold coins, the per-level counter,
 * solved-Id sets and scores, and Next restarts the activity to load the following counter.
 */
package com.selratec.uneimage.fruit.es;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.loopj.android.image.SmartImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each level (IdSession1 to IdSession4) keeps its own counter in preferences, and the counters run
 * over consecutive blocks of 20 question numbers. Level 1 uses 1 to 20, level 2 uses 21 to 40, and
 * so on. The label and VerifierButtonNext subtract 0, 20, 40 or 60, so a stored 47 under
 * IdSession3 is shown as "Nivel 3-7".
 */
@SuppressLint({ "NewApi", "DefaultLocale" })
@TargetApi(android.os.Build.VERSION_CODES.GINGERBREAD)
public class TheGame extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// StrictMode only exists from API 9, hence the guard. permitAll stops the main thread from
		// being flagged for disk or network work, and any exception raised while setting the
		// policy is ignored.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
			try {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			} catch (Exception e) {
			}
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);
		// ------------Google Analytics-----------------//
		handleScreenTrackingAnalytics();
		// ------------FlurryAgent-----------------//
		FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onStartSession(this);
		// ------------Initialize-----------------//
		mContext = this;
		handler = new Handler();
		// ------------AdMob Banner-----------------//
		adViewGameLayout = (AdView) findViewById(R.id.adViewGameLayout);
		adRequestadGameLayout = new AdRequest.Builder().build();
		adViewGameLayout.loadAd(adRequestadGameLayout);
		// The interstitial is requested now so it may be ready by the time displayInterstitial
		// runs after a third solved riddle.
		loadadsinterstitiel();
		// -------------------------------//
		// Method call to initialize sounds for app
		initSounds();
		// The path is built from the external storage directory, a separator and the app name,
		// giving a folder named after the app.
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
				.append(File.separator)
				.append(getString(R.string.app_name));
		// -------------------------------//
		Intent myIntent = getIntent(); // gets the previously created intent
		// Both extras are required. VariableIdSession names the preferences key of the level
		// counter and VariableEnsembleNum names the key of that level's solved-Id set. If the
		// first is missing, the equals calls below throw.
		VariableIdSession = myIntent.getStringExtra("VariableIdSession");
		VariableEnsembleNum = myIntent.getStringExtra("VariableEnsembleNum");
		// -------------------------------//
		textLevel = (TextView) findViewById(R.id.textLevel);
		buttonReturn = (Button) findViewById(R.id.buttonReturn);
		correct = (TextView) findViewById(R.id.correct);
		imagequestion = (ImageView) findViewById(R.id.imagequestion);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		Menu = (ImageButton) findViewById(R.id.Menu);
		Next = (ImageButton) findViewById(R.id.Next);
		cointextscale = (TextView) findViewById(R.id.cointextscale);
		coins_txt = (TextView) findViewById(R.id.coins_txt);
		Pointtextscale = (TextView) findViewById(R.id.Pointtextscale);
		help = (Button) findViewById(R.id.help);
		facebook = (Button) findViewById(R.id.facebook);
		// -------------------------------//
		typeFace = Typeface.createFromAsset(mContext.getAssets(),
				"FORTE.TTF");
		correct.setTypeface(typeFace);
		Pointtextscale.setTypeface(typeFace);
		cointextscale.setTypeface(typeFace);
		textLevel.setTypeface(typeFace);
		// -------------------------------//
		set = new HashSet<String>();
		// -------------------------------//
		animTranslate = AnimationUtils.loadAnimation(mContext,
				R.anim.anim_translate);
		animtranslatenext = AnimationUtils.loadAnimation(mContext,
				R.anim.anim_translate_next);
		animscoretextscale = AnimationUtils.loadAnimation(mContext,
				R.anim.anim_scale);
		animtranslatemenu = AnimationUtils.loadAnimation(mContext,
				R.anim.anim_translate_menu);
		animcointextscale = AnimationUtils.loadAnimation(mContext,
				R.anim.anim_scale);
		// -------------------------------//
		world_layoutcolor = (LinearLayout) findViewById(R.id.world_layout);
		// -------------------------------//
		spsession = mContext.getSharedPreferences("session",
				Context.MODE_PRIVATE);
		editor = spsession.edit();
		// Writing the balance back with its default stores the starting 80 coins on first launch,
		// so later reads agree with what is shown.
		editor.putInt("Coins", spsession.getInt("Coins", 80));
		editor.commit();
		coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
		if (VariableIdSession.equals("IdSession1")) {
			textLevel.setText("Nivel 1-" + spsession.getInt(VariableIdSession, 1));
		} else if (VariableIdSession.equals("IdSession2")) {
			textLevel.setText("Nivel 2-" + (spsession.getInt(VariableIdSession, 1) - 20));
		} else if (VariableIdSession.equals("IdSession3")) {
			textLevel.setText("Nivel 3-" + (spsession.getInt(VariableIdSession, 1) - 40));
		} else if (VariableIdSession.equals("IdSession4")) {
			textLevel.setText("Nivel 4-" + (spsession.getInt(VariableIdSession, 1) - 60));
		}
		// -------------------------------//
		help.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				for (int i = 0; i < word_array.length; i++) {
					// Only the first empty slot is considered, and the break after the coin test
					// means each click fills at most one slot.
					if (word_btn[i].getText() == "") {
						// Any positive balance allows a hint, and a hint costs 5 coins, the same
						// amount a correct answer pays at createResult.
						if (spsession.getInt("Coins", 80)>0) {
						playSound(clickSound);
						// The pool button for the revealed letter is hidden first. Otherwise the
						// same letter would stay available in the pool as well as in the slot.
						for (int t = 0; t < randBtn.length; t++) {
							// The first visible button holding this letter is hidden so it
							// cannot be used twice.
							if (randBtn[t].getText().equals(
									word_array[i].toUpperCase())
									&& randBtn[t].getVisibility() == View.VISIBLE) {
								randBtn[t].setVisibility(View.INVISIBLE);
								break;
							}
						}
						word_btn[i].setText(word_array[i].toUpperCase());
							editor.putInt("Coins", spsession.getInt("Coins", 80) - 5);
							editor.commit();
							coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
							coins_txt.startAnimation(animcointextscale);
						} else {
							toast = Toast
									.makeText(
											getApplicationContext(),
											"Usted no tiene punto de realizar esta operación",
											Toast.LENGTH_SHORT);
							toast.setGravity(9, 0, 0);
							toast.show();
						}
						break;
					}
				}
				// The word is checked after the hint too, so a hint that fills the last slot can
				// complete the riddle.
				createResult();
			}
		});
		// -------------------------------//
		// Creating ask_your_friends.xml Dailog Box
		AskYourFriendDialog = new Dialog(mContext);
		AskYourFriendDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		AskYourFriendDialog.setContentView(R.layout.ask_your_friends);
		textAskYourFriends = (TextView) AskYourFriendDialog
				.findViewById(R.id.textAskYourFriends);
		textPost = (TextView) AskYourFriendDialog.findViewById(R.id.textPost);
		TextArea = (EditText) AskYourFriendDialog.findViewById(R.id.TextArea);
		buttonface = (Button) AskYourFriendDialog.findViewById(R.id.buttonface);
		CloseAskYourFriends = (Button) AskYourFriendDialog
				.findViewById(R.id.CloseAskYourFriends);
		// -------------------------------//
		textAskYourFriends.setTypeface(typeFace);
		textPost.setTypeface(typeFace);
		buttonface.setTypeface(typeFace);
		CloseAskYourFriends.setTypeface(typeFace);
		// -------------------------------//
		facebook.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The window animation is set before every show.
				AskYourFriendDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
				AskYourFriendDialog.show();

			}
		});
		buttonface.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				intent.putExtra(
						android.content.Intent.EXTRA_SUBJECT,
						"Google play - 1 mot 1 image fruit : " + "\n\n");
				intent.putExtra(android.content.Intent.EXTRA_TEXT,
						TextArea.getText().toString());
				// The question bitmap is saved to the media store so the share intent can attach
				// it by URI. Without a picture (its download failed) the text is shared alone.
				String path = MediaStore.Images.Media.insertImage(
						getContentResolver(), bitmap, "", null);
				if (path != null) {
					Uri screenshotUri = Uri.parse(path);
					intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
				}
				intent.setType("image/*");
				startActivity(Intent.createChooser(intent, "Partagez l'image via..."));
			}
		});
		// -------------------------------//
		CloseAskYourFriends.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AskYourFriendDialog.dismiss();
			}
		});
		// -------------------------------//
		Next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The network is checked first because the restarted activity fetches its riddle
				// from the server right away.
				if (isNetworkAvailable()) {
					handleEventTrackingAnalytics("Click Next",
							"Click button ==> Next Question");
					spsession = mContext.getSharedPreferences("session",
							Context.MODE_PRIVATE);
					editor = spsession.edit();
					// The level counter is committed before the restart so that the new instance's
					// GetQuestion requests the next number.
					editor.putInt(VariableIdSession,
							spsession.getInt(VariableIdSession, 1) + 1);
					editor.commit();
					finish();
					// Finishing and relaunching with the same intent keeps both extras, so
					// onCreate runs again for the new counter.
					startActivity(getIntent());
				} else {
					toast = Toast.makeText(getApplicationContext(),
							"Por favor compruebe su " + "conexión a internet",
							Toast.LENGTH_SHORT);
					toast.setGravity(9, 0, 0);
					toast.show();
				}
			}
		});
		// -------------------------------//
		Menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// -------------------------------//
		randBtn = new Button[] { (Button) findViewById(R.id.char1),
				(Button) findViewById(R.id.char2),
				(Button) findViewById(R.id.char3),
				(Button) findViewById(R.id.char4),
				(Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6),
				(Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8),
				(Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10),
				(Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12),
				(Button) findViewById(R.id.char13),
				(Button) findViewById(R.id.char14),
				(Button) findViewById(R.id.char15),
				(Button) findViewById(R.id.char16) };
		// -------------------------------//
		if (isNetworkAvailable()) {
			new GetQuestion().execute();
		} else {
			toast = Toast.makeText(getApplicationContext(),
					"Por favor compruebe su conexión a internet",
					Toast.LENGTH_SHORT);
			toast.setGravity(9, 0, 0);
			toast.show();
		}
		// -------------------------------//
		buttonReturn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	// -------------------------------//
    public void loadadsinterstitiel()
    {
        // A fresh interstitial object is created and loaded each time this runs, and the ad unit
        // id comes from string resources.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest2);     
    }
    public void displayInterstitial() {
    	// An ad that has not finished loading is not shown, so nothing happens in that case.
    	if (interstitial.isLoaded()) {
    	interstitial.show();
    		}
    }
    // -------------------------------//
    @Override
	protected void onStop(){
	    super.onStop();
	    // This ends the analytics session started in onCreate or onRestart.
	    FlurryAgent.onEndSession(this);
	}
	// Restarting after a stop opens a new analytics session to match the one closed in onStop.
	@Override
	protected void onRestart(){
	    super.onRestart();
	    FlurryAgent.onStartSession(this);
	}
	private void createDialog(String title, String text) {
		// A null listener on the OK button leaves only the default dismissal.
		AlertDialog ad = new AlertDialog.Builder(mContext).setPositiveButton(
				"Ok", null).setTitle(title).setMessage(text).create();
		ad.show();
	}
	// True only when an active network exists and reports itself connected. It does not show
	// whether the riddle server can be reached.
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}
	// ---------- Image Method ---------- //
	private InputStream getHttpConnection(String urlString) throws IOException {
		// Returns the body stream only for a 200 response and null for any other code. Exceptions,
		// including a failed cast when the URL is not HTTP, also give null, and in that case a
		// toast is shown as well.
		InputStream stream = null;
		URL url = new URL(urlString);
		URLConnection connection = url.openConnection();
		try {
			HttpURLConnection httpConnection = (HttpURLConnection) connection;
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();
			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				stream = httpConnection.getInputStream();
			}
		} catch (Exception e) {
			// The download runs in the background, so the toast is shown on the main thread.
			runOnUiThread(new Runnable() {
				public void run() {
					toast = Toast.makeText(getApplicationContext(),
							"La imagen no se pudo cargar", Toast.LENGTH_SHORT);
					toast.setGravity(9, 0, 0);
					toast.show();
				}
			});
		}
		return stream;
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode,
			final Intent data) {
	}

	@Override
	public void onDestroy() {
		// The sound pool made in initSounds is freed so its loaded samples do not outlive the
		// activity.
		super.onDestroy();
		sounds.release();
	}

	// Attributes for sound
	@SuppressWarnings("deprecation")
	SoundPool sounds;
	// Sample ids come from SoundPool.load and are the handles later passed to playSound.
	private int winSound;
	private int failureSound;
	private int clickSound;

	// Method to initialize sounds
	private void initSounds() {
		// TARGET THE STREAM FOR MUSIC
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// CREATE SOUND POOL FOR EFFECTS
		sounds = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// LOAD THE SOUNDS
		winSound = sounds.load(this, R.raw.pass, 1);
		failureSound = sounds.load(this, R.raw.failure, 1);
		clickSound = sounds.load(this, R.raw.click2, 1);
	}

	// Sound is on unless the "Sound" preference holds something other than "sound", and the
	// default value keeps it on. Each play uses full left and right volume, priority 0, no loop
	// and normal rate.
	private void playSound(int i) {
		if (spsession.getString("Sound", "sound").equals("sound")) {
			sounds.play(i, 1, 1, 0, 0, 1);
		}
	}

	// Tapping a filled slot returns its letter. The first hidden pool button with the same letter,
	// compared in upper case, becomes visible again, and the slot is cleared.
	private OnClickListener charOnClick(final Button button) {
		return new OnClickListener() {

			@Override
			public void onClick(View v) {
				buttontext = (String) button.getText();

				// Only the first NBR_Button pool buttons are searched, which are the ones
				// randomChars filled for this word.
				for (int i = 0; i < NBR_Button; i++) {
					if (randBtn[i].getVisibility() == View.INVISIBLE
							&& randBtn[i].getText().equals(
									buttontext.toUpperCase())) {
						randBtn[i].setVisibility(View.VISIBLE);
						break;
					}
				}
				button.setText("");

			}
		};
	}

	// Tapping a pool letter moves it into the first empty slot and hides that pool button. Setting
	// i to the word length ends the loop after one placement.
	private OnClickListener randCharClick(final Button btn) {
		return new OnClickListener() {
			@Override
			public void onClick(View v) {
				for (int i = 0; i < word_array.length; i++) {
					if (word_btn[i].getText() == "") {
						playSound(clickSound);
						v.setVisibility(View.INVISIBLE);
						word_btn[i].setText(btn.getText());
						i = word_array.length;
					}
				}
				// The check runs on every tap, but createResult acts only once every slot is
				// filled.
				createResult();
			}
		};
	}

	// Method VerifierButtonNext()
	public void VerifierButtonNext() {
		// Next is hidden on the last question of each level, when the counter minus the level
		// offset equals 20. For example, IdSession2 hides it at counter 40 and shows it at 39.
		spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
		if (VariableIdSession.equals("IdSession1")) {
			if (spsession.getInt(VariableIdSession, 1) == 20) {
				Next.setVisibility(View.INVISIBLE);
			} else {
				Next.setVisibility(View.VISIBLE);
			}
		} else if (VariableIdSession.equals("IdSession2")) {
			if ((spsession.getInt(VariableIdSession, 1) - 20) == 20) {
				Next.setVisibility(View.INVISIBLE);
			} else {
				Next.setVisibility(View.VISIBLE);
			}
		} else if (VariableIdSession.equals("IdSession3")) {
			if ((spsession.getInt(VariableIdSession, 1) - 40) == 20) {
				Next.setVisibility(View.INVISIBLE);
			} else {
				Next.setVisibility(View.VISIBLE);
			}
		} else if (VariableIdSession.equals("IdSession4")) {
			if ((spsession.getInt(VariableIdSession, 1) - 60) == 20) {
				Next.setVisibility(View.INVISIBLE);
			} else {
				Next.setVisibility(View.VISIBLE);
			}
		}
	}

	// ---------- FUNCTIONS ---------- //
	private void createResult() {
		// Non-empty slot texts are joined. Only when the joined length equals the number of
		// letters has every slot been filled, so partial words are skipped.
		resultWord = "";
		for (int i = 0; i < word_array.length; i++) {
			if (word_btn[i].getText() != "") {
				resultWord += word_btn[i].getText();
			}
		}
		if (resultWord.length() == word_array.length) {
			// The comparison ignores case against the hyphen-free answer kept in RiddleListMap.
			if (
				resultWord.equalsIgnoreCase( RiddleListMap.get(TAG_REPONSE) )
					) {
				spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
				editor = spsession.edit();
				// The field set is also passed as the default of getStringSet. Either way it gains
				// the current riddle Id plus every Id already stored, and it is written back
				// below, so the solved Ids of a level accumulate.
				if (spsession.getStringSet(VariableEnsembleNum, set).isEmpty()) {
					set.add(RiddleListMap.get(TAG_ID));
				} else {
					set.add(RiddleListMap.get(TAG_ID));
					for (String f : spsession.getStringSet(VariableEnsembleNum,
							set)) {
						set.add(f);
					}
				}
				spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
				editor = spsession.edit();
				// The reward is 5 coins, and the new balance is shown at once.
				editor.putInt("Coins", spsession.getInt("Coins", 80) + 5);
				editor.commit();
				coins_txt.setText(String.valueOf(spsession.getInt("Coins", 80)));
				// The letter pool rows are hidden so that no more letters can be placed.
				linear1.setVisibility(View.GONE);
				linear7.setVisibility(View.GONE);
				editor.putStringSet(VariableEnsembleNum, set);
				editor.commit();
				playSound(winSound);
				correct.setVisibility(View.VISIBLE);
				correct.startAnimation(animTranslate);
				world_layoutcolor.setBackgroundResource(R.drawable.bargreen);
				// The success animations run as a chain: the "correct" text slides in, its end
				// starts the coin scale, and that end brings in Next and Menu.
				animTranslate.setAnimationListener(new AnimationListener() {
					public void onAnimationStart(Animation animation) {
					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationEnd(Animation animation) {
						cointextscale.setVisibility(View.VISIBLE);
						cointextscale.startAnimation(animcointextscale);
					}
				});
				Pointtextscale.setText("Puntos: "
						+ String.valueOf(spsession.getInt("Coins", 80)));
				Pointtextscale.setVisibility(View.VISIBLE);
				Pointtextscale.startAnimation(animscoretextscale);
				// _________________________________ ANIMATION SCORE
				// ______________________________
				animcointextscale
						.setAnimationListener(new AnimationListener() {
							public void onAnimationStart(Animation animation) {
							}

							public void onAnimationRepeat(Animation animation) {
							}

							public void onAnimationEnd(Animation animation) {
								// VerifierButtonNext runs before the visibility test, so Next only
								// slides in when the level has a further question.
								VerifierButtonNext();
								if (Next.getVisibility() == View.VISIBLE) {
									Next.startAnimation(animtranslatenext);
								}
								Menu.setVisibility(View.VISIBLE);
								Menu.startAnimation(animtranslatemenu);
							}
						});
				// Locking the slots keeps charOnClick from pulling letters out of a solved word.
				for (int i = 0; i < word_array.length; i++) {
					word_btn[i].setClickable(false);
				}
				// nextInt(7) gives 0 to 6, so each solve adds between 3 and 9 points to the level
				// score.
				scoretext = new Random().nextInt(7) + 3;
				if (VariableIdSession.equals("IdSession1")) {
					// score ================================
					editor.putString(
							"Score1",
							String.valueOf(Integer.parseInt(spsession.getString(
									"Score1", "0")) + scoretext));
					editor.commit();
					// A completion dialog opens when the level's solved set holds exactly 10 Ids.
					// IdSession4 has no such test.
					if (spsession.getStringSet("EnsembleNum1", set).size() == 10) {
						showMyDialog(1, null);
					}
				} else if (VariableIdSession.equals("IdSession2")) {
					// score ================================
					editor.putString(
							"Score2",
							String.valueOf(Integer.parseInt(spsession.getString(
									"Score2", "0")) + scoretext));
					editor.commit();
					if (spsession.getStringSet("EnsembleNum2", set).size() == 10) {
						showMyDialog(1, null);
					}
				} else if (VariableIdSession.equals("IdSession3")) {
					// score ================================
					editor.putString(
							"Score3",
							String.valueOf(Integer.parseInt(spsession.getString(
									"Score3", "0")) + scoretext));
					editor.commit();
					if (spsession.getStringSet("EnsembleNum3", set).size() == 10) {
						showMyDialog(1, null);
					}
				} else if (VariableIdSession.equals("IdSession4")) {
					// score ================================
					editor.putString(
							"Score4",
							String.valueOf(Integer.parseInt(spsession.getString(
											"Score4", "0")) + scoretext));
					editor.commit();
				}
				// "Total" counts solved riddles. Reaching 3 schedules the interstitial and resets
				// the count to 0, so an ad follows every third solve.
				Nombre = spsession.getInt("Total", 0);
				editor = spsession.edit();
				editor.putInt("Total", Nombre + 1);
				editor.commit();
				// show an interstitial every third solved riddle
				if(spsession.getInt("Total", 0)==3)
				{
				// The one-second delay lets the success animations begin before the ad covers the
				// screen.
				TheGame.this.handler.postDelayed(new Runnable() {
				    @Override
				    public void run() {
				        displayInterstitial();
				    }
				}, 1000);
				editor.putInt("Total", 0);
				editor.commit();}
			} else {
				// On a wrong full word the bar flashes red for 500 ms and then turns grey. The
				// letters stay in their slots, so the player must tap slots to take them back.
				playSound(failureSound);
				world_layoutcolor.setBackgroundResource(R.drawable.barred);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						world_layoutcolor
								.setBackgroundResource(R.drawable.bargrey);
					}
				}, 500);
			}
		}
	}
	// -------------------------------//
    private void handleScreenTrackingAnalytics(){
	    // Get the default tracker
	    AnalyticsApplication application = (AnalyticsApplication) getApplication();
	    // The application object must be an AnalyticsApplication, otherwise this cast throws.
	    mTracker = application.getDefaultTracker();
	    // Set screen name
	    mTracker.setScreenName("TheGame");
	    // Send a screen view
	    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	 }
	// -------------------------------//
    private void handleEventTrackingAnalytics(String category, String action){
	    // Send an tracking event for analytics
	      // Get the default tracker
	      AnalyticsApplication application = (AnalyticsApplication) getApplication();
	      mTracker = application.getDefaultTracker();
		// Set screen name
	      mTracker.setScreenName("TheGame");
	      // The screen name is set before the event so the event is attributed to this screen.
	      mTracker.send(new HitBuilders.EventBuilder()
	      .setCategory(category)
	      .setAction(action)
	      .build()); 
	}
	// Method For On Resume
	@Override
	protected void onResume() {
		super.onResume();
		// Every resume, including the first one right after onCreate, sends a screen view.
		handleScreenTrackingAnalytics();
	}

	// Attributes for app
	public String Reponse;
	// ---------------------------------------------------//
	@SuppressWarnings("resource")
	@SuppressLint({ "DefaultLocale" })
	private String[] getWord(String str) {
		// The answer is turned into single-character strings with hyphens dropped, so "AB-C" gives
		// {"A","B","C"}. The case of the letters is unchanged. The array length sets the number of
		// slots.
		String[] chars = str.split("");
		List<String> selected_chars = new ArrayList<String>();
		for (int i = 0; i < chars.length; i++) {
			if (!(chars[i].equals("-"))) {
				selected_chars.add(chars[i]);
			}
		}
		return selected_chars.toArray(new String[selected_chars
				.size()]);
	}

	private String getWordString(String str) {
		// This builds the hyphen-free answer that createResult compares the typed word against.
		// The split gives no leading empty element, so chars[i] is character i of str. For "AB-C",
		// the hyphen sits at index 2, so position 2 is deleted, giving "ABC". Deleting from the end
		// keeps the positions of earlier hyphens.
		String[] chars = str.split("");
		StringBuilder sb = new StringBuilder(str);
		for (int i = chars.length - 1; i >= 0; i--) {
			if (chars[i].equals("-")) {
				sb.deleteCharAt(i);
			}
		}
		return sb.toString();
	}

	// Type 1 plays the win sound and shows the bravo picture with a Continue button. The dialog
	// can only be closed with its button because touches outside are ignored.
	private void showMyDialog(final int type, String bmp) {
		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.dialog);
		dialog.getWindow().getDecorView()
				.setBackgroundResource(R.drawable.dialog_bg);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		SmartImageView image = (SmartImageView) dialog
				.findViewById(R.id.imageDialog);
		point = (TextView) dialog.findViewById(R.id.points);
		Button dialogBtn = (Button) dialog.findViewById(R.id.dialogBtn);
		// ---------------- Dialog type 1 success ----------------- //
		if (type == 1) {
			playSound(winSound);
			image.setImageResource(R.drawable.bravo);
			point.setTypeface(typeFace);
			dialogBtn.setText(" Continue ");
			dialogBtn.setTypeface(typeFace);
		}
		dialog.show();
		// ---------------- btn press type ----------------- //
		dialogBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The type 2 branch calls two GetQuestion methods without running the task itself.
				// It rebuilds empty slots and a new letter pool for the current word_array, with
				// no new server request.
				if (type == 1) {
					dialog.dismiss();
				} else if (type == 2) {
					dialog.dismiss();
					GetQuestion qust = new GetQuestion();
					qust.createWord(word_array.length);
					qust.randomChars();
				}
			}
		});
	}

	// Three pool buttons whose letter is not in the answer are hidden at random. Indexes are drawn
	// from a shuffled list of 0 to NBR_Button-1 without repeats, and the loop stops after three
	// hides. If fewer than three such buttons exist, the list runs out and remove(0) throws.
	public void remove3Chars() {
		Button[] removeBtn = {

		(Button) findViewById(R.id.char1), (Button) findViewById(R.id.char2),

		(Button) findViewById(R.id.char3), (Button) findViewById(R.id.char4),
				(Button) findViewById(R.id.char5),
				(Button) findViewById(R.id.char6),
				(Button) findViewById(R.id.char7),
				(Button) findViewById(R.id.char8),
				(Button) findViewById(R.id.char9),
				(Button) findViewById(R.id.char10),
				(Button) findViewById(R.id.char11),
				(Button) findViewById(R.id.char12),
				(Button) findViewById(R.id.char13),
				(Button) findViewById(R.id.char14),
				(Button) findViewById(R.id.char15),
				(Button) findViewById(R.id.char16) };

		int x = 0;
		List<Integer> list = new LinkedList<Integer>();
		for (int i = 0; i < NBR_Button; i++) {
			list.add(i);
		}
		Collections.shuffle(list);

		while (x != 3) {
			int value = list.remove(0).intValue();
			if (!Arrays.asList(word_array).contains(
					removeBtn[value].getText().toString().toUpperCase())) {
				removeBtn[value].setVisibility(View.INVISIBLE);
				x += 1;
			}
		}
	}

	// ---------- Get Question AsyncTask ----------- //
	public class GetQuestion extends AsyncTask<String, String, String> {
		/**
		 * reponseVariable is set in onPostExecute when the current counter is found among the
		 * solved Ids. Id is the riddle Id given by the server.
		 */
		String reponseVariable = null, Id;
		int success;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog stays up until onPostExecute dismisses it, and the back key can
			// cancel it.
			pDialog = new ProgressDialog(mContext);
			pDialog.setMessage("Cargando...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
			// The server is asked for the riddle numbered by this level's current counter, which
			// starts at 1 when the key is absent.
			params.add(new BasicNameValuePair("Id", String.valueOf(spsession.getInt(VariableIdSession,
					1))));
			JSONObject json = jsonParser.makeHttpRequest(url_Connexion, "GET",
					params);
			try {
				// No answer from the server counts as a failure.
				success = json == null ? 0 : json.getInt(TAG_SUCCESS);
				if (success == 1) {
					JSONArray RiddlesArray = json.getJSONArray(TAG_RIDDLE);
					// Only the first riddle in the returned array is used.
					JSONObject c = RiddlesArray.getJSONObject(0);
					Id = c.getString(TAG_ID);
					Reponse = c.getString(TAG_REPONSE);
					Url_Image = c.getString(TAG_URL_IMAGE);
					count = c.getString(TAG_COUNT);
					if (Url_Image != null) {
						bitmap = downloadImage(Url_Image);
					} else {
						bitmap = null;
					}
					RiddleListMap = new HashMap<String, String>();
					RiddleListMap.put(TAG_ID, Id);
					// Reponse keeps its hyphens for laying out the spacers in createWord. The map
					// keeps the hyphen-free form that createResult compares against.
					RiddleListMap.put(TAG_REPONSE, getWordString(Reponse));
				}
			} catch (JSONException e) {
				success = 0;
			}
			// The return value is unused. The results reach onPostExecute through the fields set
			// above.
			return null;
		}

		protected void onPostExecute(String file_url) {
			// Without a riddle there is no word to build: the problem is told on the main thread.
			if (success != 1) {
				pDialog.dismiss();
				createDialog("Un problème est survenu", "Merci de réessayer");
				return;
			}
			imagequestion.setImageBitmap(bitmap);
		    ViewGroup.LayoutParams layoutParams = imagequestion.getLayoutParams();
		    DisplayMetrics displaymetrics = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		    // The picture gets a fixed size only for these exact screen heights. For example, 800
		    // gives 250 by 250, and any other height keeps the size from the layout.
		    int height  = displaymetrics.heightPixels;
		    int width = displaymetrics.widthPixels;
		    if(height == 480){
		    	layoutParams.width = 200;
		    	layoutParams.height = 200;
		    	imagequestion.setLayoutParams(layoutParams);    	
		    }else if(height == 800 || height == 960 || height == 854){
		    	layoutParams.width = 250;
		    	layoutParams.height = 250;
		    	imagequestion.setLayoutParams(layoutParams);    	
		    }else if(height == 320){
		    	layoutParams.width = 150;
		    	layoutParams.height = 150;
		    	imagequestion.setLayoutParams(layoutParams);    	
		    }else if(height == 1920){
		    	layoutParams.width = 600;
		    	layoutParams.height = 600;
		    	imagequestion.setLayoutParams(layoutParams);    	
		    }
			imagequestion.setBackgroundResource(R.drawable.image_border);
			spsession = getSharedPreferences("session", Context.MODE_PRIVATE);
			// A riddle counts as solved when a stored Id in the level's set equals the current
			// counter as text.
			for (String f : spsession.getStringSet(VariableEnsembleNum, set)) {
				if (f.equals(String.valueOf(spsession.getInt(VariableIdSession, 1)))) {
					reponseVariable = f;
				}
			}
			if (reponseVariable != null) {
				// Answer founded in stringSet -> already answered
				reponseVariable=null;
				// In the solved branch the finished word is shown filled, locked and green, with
				// the pool hidden and Next and Menu offered.
				linear1.setVisibility(View.GONE); // _ Word
				linear7.setVisibility(View.GONE);
				correct.setVisibility(View.VISIBLE);
				cointextscale.setVisibility(View.VISIBLE); // _ Score add
				Next.setVisibility(View.VISIBLE);
				Menu.setVisibility(View.VISIBLE);
				//enter score status of level
				if(VariableIdSession.equals("IdSession1"))
					Pointtextscale.setText("Puntos : " + String.valueOf(spsession.getInt("Coins", 80)));
				else if(VariableIdSession.equals("IdSession2"))
						Pointtextscale.setText("Puntos : " + String.valueOf(spsession.getInt("Coins", 80)));
					else if(VariableIdSession.equals("IdSession1"))
							Pointtextscale.setText("Puntos : " + String.valueOf(spsession.getInt("Coins", 80)));
					else Pointtextscale.setText("Puntos : " + String.valueOf(spsession.getInt("Coins", 80)));
				Pointtextscale.setVisibility(View.VISIBLE); // _ Score add
				word_array = getWord(Reponse);
				// Here createWord runs without randomChars, so NBR_Button keeps its value, which
				// is 0 in a fresh instance and gives text size 16.
				createWord(word_array.length);
				world_layoutcolor.setBackgroundResource(R.drawable.bargreen);
				for (int i = 0; i < word_array.length; i++) {
					word_btn[i].setText(word_array[i]);
					word_btn[i].setClickable(false);
				}
				VerifierButtonNext();
			} else {
				// word_array must be set before randomChars reads it, and randomChars must run
				// before createWord so NBR_Button is set when the text size is chosen.
				word_array = getWord(Reponse);
				randomChars();
				createWord(word_array.length);
				correct.setVisibility(View.INVISIBLE);
				world_layoutcolor.setBackgroundResource(R.drawable.bargrey);
				linear1.setVisibility(View.VISIBLE);
				linear7.setVisibility(View.VISIBLE);
				help.setVisibility(View.VISIBLE);			
				facebook.setVisibility(View.VISIBLE);
				Next.setVisibility(View.GONE); // _ Next button hide		
				// _ Menu button hide
				Menu.setVisibility(View.GONE); 
				cointextscale.setVisibility(View.GONE); // _ Score hide			
			}
			pDialog.dismiss();
		}

		// ---------- Create Word Method ---------- //
		public void createWord(int length) {
			// The slot row is emptied before rebuilding, so a repeat call does not add slots
			// twice.
			LinearLayout world_layout = (LinearLayout) findViewById(R.id.world_layout);
			world_layout.removeAllViews();
			// One params object is shared by every slot and spacer, with weight equal to the word
			// length and width forced to 5.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					length);
			word_btn = new Button[length];
			// Spacers are indexed by the slot they follow, so an array as long as the hyphenated
			// answer always has room.
			Button b[] = new Button[Reponse.length()];
			String Rep[] = Reponse.split("");
			int hyphens = 0;
			for (int i = 0; i < length; i++) {
				word_btn[i] = new Button(getApplicationContext());
				word_btn[i].setText("");
				word_btn[i].setId(i);
				word_btn[i].setTextColor(Color.parseColor("#0f0f01"));
				// Longer words use more pool buttons and smaller slot text: 12 buttons give size
				// 20, 14 give 18, and anything else gives 16.
				if (NBR_Button == 12) {
					word_btn[i].setTextSize(20);
				} else if (NBR_Button == 14) {
					word_btn[i].setTextSize(18);
				} else {
					word_btn[i].setTextSize(16);
				}
				word_btn[i].setTextColor(getApplication().getResources().getColor(R.color.blackColor));
				word_btn[i].setTypeface(Typeface.DEFAULT_BOLD);
				word_btn[i].setMinWidth(5);
				word_btn[i].setMaxWidth(5);
				param.width = 5;
				word_btn[i].setGravity(Gravity.CENTER);
				word_btn[i].setLayoutParams(param);
				// This later call lifts the maximum width set just above to 30.
				word_btn[i].setMaxWidth(30);
				word_btn[i].setBackgroundResource(R.drawable.blist_up);
				world_layout.addView(word_btn[i]); 
				// an invisible spacer button where the answer has a hyphen
				if (i != length - 1) {

					// Rep[i + hyphens + 1] is the character after letter i, the split giving no
					// leading empty element and hyphens counting those before it. When it is a
					// hyphen, an invisible spacer goes after this slot. The i != length - 1 guard
					// keeps the last slot from reading past the end of Rep.
					if (Rep[i + hyphens + 1].equals("-")) {
						hyphens++;
						b[i] = new Button(getApplicationContext());
						b[i].setText("");
						b[i].setId(i);
						b[i].setLayoutParams(param);
						b[i].setVisibility(View.INVISIBLE);
						world_layout.addView(b[i]);
					}
				}
				word_btn[i].setOnClickListener(charOnClick(word_btn[i]));

			}
			world_layout.setGravity(Gravity.CENTER);
			world_layout.setVisibility(View.VISIBLE);
		}

		// ---------- Random Chars Method ---------- //
		public void randomChars() {
			// now generate some random chars for that word
			if (word_array.length <= 12) {
				NBR_Button = 12;
			} else if (word_array.length >= 13 && word_array.length <= 14) {
				NBR_Button = 14;
			} else {
				NBR_Button = 16;
			}

			for (int i = 0; i < NBR_Button; i++) {
				randBtn[i].setVisibility(View.VISIBLE);
				randBtn[i].setOnClickListener(randCharClick(randBtn[i]));
				/* get a random character from the out chars */
				int charIndex = new Random().nextInt(25);
				/* fill the button with one of chars */
				randBtn[i].setText(chars[charIndex]);
			}

			List<Integer> list = new LinkedList<Integer>();
			// Generation Random mechanism
			for (int i = 0; i < NBR_Button; i++) {
				list.add(i);
			}
			// The shuffled index list gives each answer letter a distinct button. For a 5-letter
			// word with 12 buttons, 5 random buttons are overwritten with the word's letters and 7
			// keep their filler letters.
			Collections.shuffle(list);

			for (int x = 0; x < word_array.length; x++) {
				int value = list.remove(0).intValue();
				randBtn[value].setText(word_array[x].toUpperCase());
			}

		}

		private Bitmap downloadImage(String url) {
			Bitmap bitmap = null;
			InputStream stream = null;
			BitmapFactory.Options bmOptions = new BitmapFactory.Options();
			// A sample size of 1 decodes the picture at full resolution.
			bmOptions.inSampleSize = 1;
			try {
				stream = getHttpConnection(url);
				bitmap = BitmapFactory.decodeStream(stream, null, bmOptions);
				// A null stream means the download failed, and there is nothing to close.
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e1) {
				// An I/O failure is only printed, and the method then returns null, so the riddle
				// is shown without a picture.
				e1.printStackTrace();
			}
			return bitmap;
		}
	}

	// Attributes of app
	AdView adViewGameLayout;
	AdRequest adRequest2, adRequestadGameLayout;
	InterstitialAd interstitial;
	// word_array holds the answer letters without hyphens, and word_btn holds the matching slots,
	// one per letter in order.
	private String[] word_array;
	private Button[] word_btn;
	private String resultWord = "";
	// Holds the current riddle's Id and hyphen-free answer under the JSON tag names, and is filled
	// by GetQuestion before createResult reads it.
	HashMap<String, String> RiddleListMap;
	private Uri imageUri;
	String Ribbon, buttontext, count, TextFile, VariableIdSession,
			VariableEnsembleNum;
	Dialog AskYourFriendDialog;
	Bitmap bitmap = null;
	ProgressBar circularProgressbar;
	// Collects the Ids of solved riddles for the current level, and createResult writes it back to
	// preferences.
	Set<String> set;
	Typeface typeFace;
	Context mContext;
	StringBuilder sb;
	SharedPreferences spsession;
	SharedPreferences.Editor editor;
	EditText TextArea;
	Button btn_bomb, btn_first, btn_ask, btn_skip, buttonReturn, CloseAskYourFriends,
			buttonface, help, facebook;
	ImageButton Menu, Next;
	LinearLayout linear1, linear7, world_layoutcolor;
	ImageView imagequestion, imagequestionAskYourFreinds;
	Toast toast;
	Tracker mTracker;
	TextView cointextscale,Pointtextscale, coins_txt, textAskYourFriends, textPost, correct, textLevel, point;
	// Letters used to fill the random buttons
	private String[] chars = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
			"P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","Â","Ê","Î","Ô","Û","Ä","Ë","Ï","Ö","Ü","Ç","É","È","Ù","-" };

	// ------------------ url JSONParser details--------------------------//
	private static String url_Connexion = "http://riddles.example/riddle_me_that/Get_Question_Fruits_Es.php";
	// ------------------ JSONParser---------------------------//
	private JSONParser jsonParser = new JSONParser();
	JSONArray OffresArray = null;
	// ------------------ Progress Dialog-------------------------//
	private ProgressDialog pDialog;  
	// -------------------------------- //
    private static final String TAG_SUCCESS = "success";
	// The keys expect a response holding "success" and a "Riddle" array. Each element of that
	// array carries "Id", "Reponse", "Url_Image" and "count", and a success value of 1 means a
	// riddle was returned.
	private static final String TAG_COUNT = "count";
	private static final String TAG_RIDDLE = "Riddle";
	private static final String TAG_ID = "Id";
	private static final String TAG_REPONSE = "Reponse";
	private static final String TAG_URL_IMAGE = "Url_Image";
	Animation animTranslate, animtranslatenext, animscoretextscale,
			animcointextscale, animtranslatemenu;
	Handler handler;
	boolean isLast = false;
	public String Url_Image;
	public Button[] randBtn;
	// Stays 0 until randomChars sets it to 12, 14 or 16, and it bounds every loop over the letter
	// pool.
	int NBR_Button = 0;
	int countads = 0;
	int Nombre = 0, scoretext;
}
