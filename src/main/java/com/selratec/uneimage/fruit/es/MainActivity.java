/*
 * Home screen: onCreate sends a screen view to Google Analytics, starts a Flurry session, writes
 * the private file thewords.dat when it is missing, restores the sound toggle from the "session"
 * preferences and wires the buttons and two pop-up dialogs. Play opens Levels, the rate views open
 * the store page, reset rewrites the coin and progress keys, and the coin dialog leads into the
 * more-games dialog. The spsession and editor fields are shared by the listeners and refreshed in
 * onResume, which also re-checks one package and may grant a one-time coin bonus.
 */
package com.selratec.uneimage.fruit.es;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashSet;
import java.util.Set;

@SuppressLint("NewApi")
public class MainActivity extends Activity
{

    // //////////////////////////////GOOGLE ANALYTICS///////////////////////////////////

    Tracker mTracker;

    InterstitialAd interstitial;
    Context context;
    /**
     * The "session" preferences that hold Coins, Sound, RatingOK, CandyCatcherOK and the reset
     * keys; reassigned on reset and in onResume.
     */
    SharedPreferences spsession;
    /**
     * Shared editor used by the sound toggle and the rating reward without calling edit() again,
     * so it must already have been created by onCreate's sound restore or by onResume.
     */
    SharedPreferences.Editor editor;
    Animation animscaleDialog;

    Button LetsPlay, Close, CloseMoreGame, resButton, GetCoinButton;
    ImageView Sound, GooglePlayApps, img_rateapp;

    LinearLayout linearImageCandyCatcher, linearImageGravityFred,
            linearImageMemoryGame;
    ImageButton ImageCandyCatcher, ImageGravityFred, ImageMemoryGame;

    private InterstitialAd mInterstitial;
    AdRequest adRequest2;

    ImageView imagecheckedCandyCatcher, imagecheckedGravityFred,
            imagecheckedMemoryGame;
    Dialog GetMoreGame, GetCoinDialog;

    LinearLayout linearbuttondownload, linearbuttonRating;
    TextView textDownload, textGetCoinDownload, textRating, textGetCoinRating,
            textGetCoinentete;
    TextView textMoreGame, textDownloadMoreGame, textFreeImageCandyCatcher,
            textCoinImageCandyCatcher, textFreeImagetest,
            textCoinImagetest, textFreeImageMemoryGame,
            textCoinImageMemoryGame;

    /**
     * installed1 caches the latest installed check for "films.documentaire.serie.movies.online";
     * onCreate and onResume set it.
     */
    boolean installed1, installed2, installed3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The screen view is sent here and again in every onResume, so a first launch reports two
        // hits.
        handleScreenTrackingAnalytics();

        // Enable Advertising Features.
        Tracker t = ((AnalyticsApplication) getApplication())
                .getDefaultTracker();
        // Lets the shared tracker collect the advertising id on every hit it sends afterwards.
        t.enableAdvertisingIdCollection(true);

        FlurryAgent
                .init(this, getResources().getString(R.string.flurry_analytics));
        FlurryAgent.onStartSession(this);

        context = this;
        spsession = context.getSharedPreferences("session",
                Context.MODE_PRIVATE);
        img_rateapp = (ImageView) findViewById(R.id.img_rateapp);

        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(),
                "FORTE.TTF");

        // Seeds thewords.dat with "1|10" only on a run where the file does not exist, so later
        // launches keep whatever the file holds.
        if (!fileExist()) {
            String msg = "1|10";
            writeData(msg);

        }

        LetsPlay = (Button) findViewById(R.id.letsPlay);
        LetsPlay.setTypeface(myTypeface);

        GooglePlayApps = (ImageView) findViewById(R.id.img_moreapp);

        resButton = (Button) findViewById(R.id.resetAppButton);
        resButton.setTypeface(myTypeface);

        Sound = (ImageView) findViewById(R.id.sound);
        GetCoinButton = (Button) findViewById(R.id.GetCoinButton);
        GetCoinButton.setTypeface(myTypeface);


        // When no Sound value is stored, the default is the drawable's toString(), which is not
        // "sound" or "mute" and falls to the last branch; each branch writes the value back, so
        // after onCreate the key always holds "sound" or "mute" and editor is set.
        if (spsession.getString("Sound", Sound.getDrawable().toString()).equals(
                "sound")) {
            Sound.setImageResource(R.drawable.sound);
            editor = spsession.edit();
            editor.putString("Sound", "sound");
            editor.commit();

        } else if (spsession.getString("Sound", Sound.getDrawable().toString())
                .equals("mute")) {
            Sound.setImageResource(R.drawable.mute);
            editor = spsession.edit();
            editor.putString("Sound", "mute");
            editor.commit();
        } else {
            Sound.setImageResource(R.drawable.sound);
            editor = spsession.edit();
            editor.putString("Sound", "sound");
            editor.commit();
        }

        img_rateapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id="
                        + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task rather than on top of this one.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + context.getPackageName())));

                }
            }

        });

        LetsPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the click as an analytics event before Levels is started.
                handleEventTrackingAnalytics("Click Jouer", "Click button ==> Levels");

                Intent intgame = new Intent(MainActivity.this,
                        com.selratec.uneimage.fruit.es.Levels.class);
                startActivity(intgame);

            }
        });

        GooglePlayApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(getString(R.string.play_more_apps))));
            }
        });

        resButton.setOnClickListener(new View.OnClickListener() {
            // Set reused by the dialog callback; it is created empty on each confirm.
            Set<String> set;

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);

                alert.setTitle(MainActivity.this.getString(R.string.reset_title));
                alert.setMessage(getString(R.string.reset_msg));
                alert.setPositiveButton(getString(R.string.reset_yes),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {


                                // Each of the four EnsembleNum keys gets this one empty set, so
                                // every progress set is cleared.
                                set = new HashSet<String>();
                                set.clear();
                                spsession = context.getSharedPreferences("session",
                                        Context.MODE_PRIVATE);
                                editor = spsession.edit();
                                // Reset puts Coins back to 80 and the four scores to "0", but
                                // leaves RatingOK and CandyCatcherOK alone, so neither bonus can
                                // be earned again after a reset.
                                editor.putInt("Coins", 80);

                                editor.putStringSet("EnsembleNum1", set);
                                editor.putStringSet("EnsembleNum2", set);
                                editor.putStringSet("EnsembleNum3", set);
                                editor.putStringSet("EnsembleNum4", set);
                                editor.putString("Score1", "0");
                                editor.putString("Score2", "0");
                                editor.putString("Score3", "0");
                                editor.putString("Score4", "0");
                                // commit writes synchronously, so the reset is on disk before the
                                // dialog closes.
                                editor.commit();
                            }
                        });

                alert.setNegativeButton(getString(R.string.reset_no),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                alert.show();
            }

        });

        Sound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Flips between the two stored values: "sound" becomes "mute" with the mute icon,
                // anything else becomes "sound"; the default "sound" here means a missing key
                // turns to mute.
                if (spsession.getString("Sound", "sound").equals("sound")) {
                    Sound.setImageResource(R.drawable.mute);
                    editor.putString("Sound", "mute");
                    editor.commit();
                } else {
                    Sound.setImageResource(R.drawable.sound);
                    editor.putString("Sound", "sound");
                    editor.commit();
                }

            }
        });

        // PopUp for get coin
        GetCoinDialog = new Dialog(context);
        // No title bar, so the layout alone fills the dialog; requestWindowFeature must come
        // before setContentView.
        GetCoinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GetCoinDialog.setContentView(R.layout.get_coin_dialog);
        linearbuttondownload = (LinearLayout) GetCoinDialog
                .findViewById(R.id.linearbuttondownload);
        linearbuttonRating = (LinearLayout) GetCoinDialog
                .findViewById(R.id.linearbuttonRating);

        Close = (Button) GetCoinDialog.findViewById(R.id.Close);
        textDownload = (TextView) GetCoinDialog.findViewById(R.id.textDownload);
        textGetCoinDownload = (TextView) GetCoinDialog
                .findViewById(R.id.textGetCoinDownload);
        textRating = (TextView) GetCoinDialog.findViewById(R.id.textRating);
        textGetCoinRating = (TextView) GetCoinDialog
                .findViewById(R.id.textGetCoinRating);
        textGetCoinentete = (TextView) GetCoinDialog
                .findViewById(R.id.textGetCoinentete);
        textGetCoinentete.setTypeface(myTypeface);
        Close.setTypeface(myTypeface);
        textDownload.setTypeface(myTypeface);
        textGetCoinDownload.setTypeface(myTypeface);
        textRating.setTypeface(myTypeface);
        textGetCoinRating.setTypeface(myTypeface);

        // PopUp for more games
        GetMoreGame = new Dialog(context);
        GetMoreGame.requestWindowFeature(Window.FEATURE_NO_TITLE);
        GetMoreGame.setContentView(R.layout.get_more_game);

        textMoreGame = (TextView) GetMoreGame.findViewById(R.id.textMoreGame);
        textDownloadMoreGame = (TextView) GetMoreGame
                .findViewById(R.id.textDownloadMoreGame);
        textFreeImageCandyCatcher = (TextView) GetMoreGame
                .findViewById(R.id.textFreeImageCandyCatcher);
        textCoinImageCandyCatcher = (TextView) GetMoreGame
                .findViewById(R.id.textCoinImageCandyCatcher);
        linearImageCandyCatcher = (LinearLayout) GetMoreGame
                .findViewById(R.id.linearImageCandyCatcher);
        ImageCandyCatcher = (ImageButton) GetMoreGame
                .findViewById(R.id.ImageCandyCatcher);
        CloseMoreGame = (Button) GetMoreGame.findViewById(R.id.CloseMoreGame);

        imagecheckedMemoryGame = (ImageView) GetMoreGame
                .findViewById(R.id.imagecheckedMemoryGame);
        imagecheckedCandyCatcher = (ImageView) GetMoreGame
                .findViewById(R.id.imagecheckedCandyCatcher);
        imagecheckedGravityFred = (ImageView) GetMoreGame
                .findViewById(R.id.imagecheckedGravityFred);

        textMoreGame.setTypeface(myTypeface);
        textDownloadMoreGame.setTypeface(myTypeface);
        textFreeImageCandyCatcher.setTypeface(myTypeface);
        textCoinImageCandyCatcher.setTypeface(myTypeface);
        CloseMoreGame.setTypeface(myTypeface);

        // The check mark beside the CandyCatcher entry is shown only when that package is
        // installed; it starts hidden per the layout and is never hidden again here.
        installed1 = appInstalledOrNot("films.documentaire.serie.movies.online");

        if (installed1) {
            imagecheckedCandyCatcher.setVisibility(View.VISIBLE);
        }

        GetCoinButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The animation style is set on the window attributes before show so the dialog
                // opens with it.
                GetCoinDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                GetCoinDialog.show();
            }
        });

        linearbuttondownload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the more-games dialog first, then dismisses the coin dialog, swapping one
                // pop-up for the other.
                GetMoreGame.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                GetMoreGame.show();
                GetCoinDialog.dismiss();

            }
        });

        linearbuttonRating.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Same store-opening steps as the rate image, with the http fallback when no
                // market handler exists.
                Uri uri = Uri.parse("market://details?id="
                        + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + context.getPackageName())));
                }

                // Reward is paid once: RatingOK starts at 0, so the first tap adds 30 coins (80 by
                // default gives 110) and sets RatingOK to 1; later taps still open the store but
                // add nothing.
                if (spsession.getInt("RatingOK", 0) == 0) {
                    editor.putInt("Coins",
                            spsession.getInt("Coins", 80) + 30);
                    editor.putInt("RatingOK", 1);
                    editor.commit();
                }

            }
        });

        linearImageCandyCatcher.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Checked again on each tap instead of reading installed1, so an install done
                // while the dialog is open is seen.
                boolean installed = appInstalledOrNot("films.documentaire.serie.movies.online");

                if (!installed) {

                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=films.documentaire.serie.movies.online"));
                    startActivity(intent);
                } else {
                    // Installed: the launch intent for the package's launcher entry starts that
                    // app instead of the store.
                    Intent LaunchIntent = getPackageManager()
                            .getLaunchIntentForPackage(
                                    "films.documentaire.serie.movies.online");
                    startActivity(LaunchIntent);

                }

            }
        });

        ImageCandyCatcher.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean installed = appInstalledOrNot("films.documentaire.serie.movies.online");

                if (!installed) {

                    // Same as the row above, but the store link carries an extra hl=fr query
                    // parameter.
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=films.documentaire.serie.movies.online&hl=fr"));
                    startActivity(intent);
                } else {
                    Intent LaunchIntent = getPackageManager()
                            .getLaunchIntentForPackage(
                                    "films.documentaire.serie.movies.online");
                    startActivity(LaunchIntent);
                }

            }
        });

        Close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                GetCoinDialog.dismiss();
            }
        });

        CloseMoreGame.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                GetMoreGame.dismiss();
            }
        });
    }

    /**
     * Points the shared tracker at "MainActivity" and sends a screen-view hit; called from
     * onCreate and onResume.
     */
    private void handleScreenTrackingAnalytics() {
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("MainActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Sends an event hit with the given category and action, setting the screen name first so the
     * event is tied to this screen.
     */
    private void handleEventTrackingAnalytics(String category, String action) {
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("MainActivity");
        mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action)
                .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handleScreenTrackingAnalytics();

        // Runs on every resume, so installing or removing the package while away is noticed on
        // return.
        installed1 = appInstalledOrNot("films.documentaire.serie.movies.online");
        spsession = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        editor = spsession.edit();

        if (installed1) {
            imagecheckedCandyCatcher.setVisibility(View.VISIBLE);

            // Bonus state machine: a missing CandyCatcherOK reads as 3, which pays nothing; a
            // resume without the package stores 0; a later resume with it installed adds 50 coins
            // (80 default gives 130) and stores 1, so the bonus is paid once.
            if (spsession.getInt("CandyCatcherOK", 3) == 0) {
                editor.putInt("Coins", spsession.getInt("Coins", 80) + 50);
                editor.putInt("CandyCatcherOK", 1);
                editor.commit();

            }

        } else {
            // Not installed writes 0 on every such resume, which re-arms the bonus unless it was
            // already paid and set to 1 while installed.
            editor.putInt("CandyCatcherOK", 0);
            editor.commit();
        }
    }

    /**
     * True only when there is an active network and it reports connected; a null NetworkInfo means
     * no active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Creates a new interstitial each call and starts an async load with the unit id from
     * resources.
     */
    public void loadadsinterstitiel() {
        // Create an ad.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(
                R.string.admob_intertestial_id));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest2);
    }

    /**
     * Needs loadadsinterstitiel to have run first, since interstitial is only assigned there; an
     * ad still loading is skipped silently.
     */
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the Flurry session that onCreate, or onRestart after the background, started.
        FlurryAgent.onEndSession(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts a new Flurry session to pair with the one onStop ended when the activity returns
        // from the background.
        FlurryAgent.onStartSession(this);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * result is true only when the lookup succeeds.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean fileExist() {
        // Same file that writeData creates through openFileOutput, since both resolve under the
        // app's private files directory.
        File file = new File(getFilesDir() + File.separator + "thewords.dat");
        return file.exists();
    }

    /**
     * MODE_PRIVATE replaces any existing content; an IOException is swallowed, so a failed write
     * leaves no file and onCreate tries again on the next launch.
     */
    private void writeData(String data) {
        try {
            OutputStreamWriter out = new OutputStreamWriter(openFileOutput(
                    "thewords.dat", Context.MODE_PRIVATE));
            out.write(data);
            out.close();

        } catch (IOException e) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity; every other key goes on to the system, so volume keys still work.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
