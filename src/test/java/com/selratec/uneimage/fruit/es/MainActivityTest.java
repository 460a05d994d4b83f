/*
 * Covers the main screen: first-launch seeding of the data file and the sound setting, the sound
 * toggle, Play, and the reset dialog. It also covers the coin dialog with its rating and
 * more-games rows, store links with their web fallback, the install bonus and key handling. Each
 * test reads and writes the "session" SharedPreferences the screen uses. Package-manager shadows
 * decide whether OTHER_APP or a browser looks installed.
 */
package com.selratec.uneimage.fruit.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The package whose presence the more-games links and the install bonus check.
	 */
	static final String OTHER_APP = "films.documentaire.serie.movies.online";
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences session = app.getSharedPreferences("session", 0);

	MainActivity open() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Data string of the next started intent, which holds the store or web address being opened.
	 */
	String nextStarted() {
		return shadowOf(app).getNextStartedActivity().getDataString();
	}

	/**
	 * The resource id the image view's drawable was built from.
	 */
	static int image(android.widget.ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Registers OTHER_APP together with a launcher activity that answers MAIN/LAUNCHER, so a
	 * launch intent for the package resolves and the screen treats the package as installed.
	 */
	void installOtherApp() {
		PackageInfo info = new PackageInfo();
		info.packageName = OTHER_APP;
		shadowOf(app.getPackageManager()).installPackage(info);
		ComponentName launcher = new ComponentName(OTHER_APP, OTHER_APP + ".Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
	}

	@Test
	public void firstLaunchSeedsTheDataFileOnceAndTurnsSoundOn() throws Exception {
		MainActivity main = open();
		File data = new File(app.getFilesDir(), "thewords.dat");
		// The first opening writes "1|10" to thewords.dat and stores "sound".
		assertEquals("1|10", new String(Files.readAllBytes(data.toPath()), "UTF-8"));
		assertEquals("sound", session.getString("Sound", null));
		assertEquals(R.drawable.sound, image(main.Sound));
		// The screen loads its own typeface instead of the default, and the coin dialog's header
		// uses that same typeface.
		assertNotEquals(Typeface.DEFAULT, main.LetsPlay.getTypeface());
		assertEquals(main.LetsPlay.getTypeface(), main.textGetCoinentete.getTypeface());

		// An existing file is left alone: after it is overwritten with "7|3", a second opening
		// keeps that content.
		Files.write(data.toPath(), "7|3".getBytes("UTF-8"));
		open();
		assertEquals("7|3", new String(Files.readAllBytes(data.toPath()), "UTF-8"));
	}

	@Test
	public void soundIconTogglesSoundAndMute() {
		MainActivity main = open();
		main.Sound.performClick();
		assertEquals("mute", session.getString("Sound", null));
		assertEquals(R.drawable.mute, image(main.Sound));
		// A newly opened screen reads "mute" back and starts with the mute icon.
		assertEquals(R.drawable.mute, image(open().Sound));
		main.Sound.performClick();
		assertEquals("sound", session.getString("Sound", null));
		assertEquals(R.drawable.sound, image(main.Sound));
	}

	@Test
	public void playOpensLevels() {
		open().LetsPlay.performClick();
		assertEquals(Levels.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void resetYesClearsProgressKeepsRatingAndNoChangesNothing() {
		session.edit().putInt("Coins", 12).putInt("RatingOK", 1).putString("Score3", "40")
				.putStringSet("EnsembleNum3", new HashSet<>(Arrays.asList("41", "42"))).commit();
		MainActivity main = open();
		main.resButton.performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// After No is tapped the looper is idled so any deferred work runs; the unchanged values
		// then show that nothing was cleared.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12, session.getInt("Coins", 0));
		assertEquals(2, session.getStringSet("EnsembleNum3", null).size());

		main.resButton.performClick();
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(app.getString(R.string.reset_title), shadowOf(dialog).getTitle().toString());
		assertEquals(app.getString(R.string.reset_msg), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Yes restores 80 coins, empties all four solved sets and sets each score to "0", while
		// RatingOK keeps its 1.
		assertEquals(80, session.getInt("Coins", 0));
		for (int k = 1; k <= 4; k++) {
			assertTrue(session.getStringSet("EnsembleNum" + k, null).isEmpty());
			assertEquals("0", session.getString("Score" + k, null));
		}
		assertEquals(1, session.getInt("RatingOK", 0));
	}

	@Test
	public void ratingRowOpensTheStorePageAndPaysThirtyCoinsOnce() {
		MainActivity main = open();
		main.GetCoinButton.performClick();
		// GetCoin opens the dialog that holds the rating row.
		assertTrue(main.GetCoinDialog.isShowing());
		main.linearbuttonRating.performClick();
		assertEquals("market://details?id=" + app.getPackageName(), nextStarted());
		// The first rating pays 30 coins, 80 + 30 = 110; a second tap pays nothing.
		assertEquals(110, session.getInt("Coins", 0));
		main.linearbuttonRating.performClick();
		assertEquals(110, session.getInt("Coins", 0));
		main.Close.performClick();
		assertFalse(main.GetCoinDialog.isShowing());
	}

	@Test
	public void storeLinksFallBackToTheWebWhenNoStoreAppTakesThem() {
		// An app with an activity that takes http VIEW intents plays the part of a browser.
		ComponentName browser = new ComponentName("a.browser", "a.browser.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
		// checkActivities(true) makes startActivity throw for any intent no activity resolves, so
		// the market: link fails and the screen has to fall back to the http address.
		shadowOf(app).checkActivities(true);
		MainActivity main = open();
		main.img_rateapp.performClick();
		assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), nextStarted());
		main.linearbuttonRating.performClick();
		assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), nextStarted());
	}

	@Test
	public void moreGamesOpensTheStoreWhenMissingAndTheAppWhenInstalled() {
		MainActivity main = open();
		main.GetCoinButton.performClick();
		// The download row closes the coin dialog and opens the more-games dialog in its place.
		main.linearbuttondownload.performClick();
		assertTrue(main.GetMoreGame.isShowing());
		assertFalse(main.GetCoinDialog.isShowing());
		main.linearImageCandyCatcher.performClick();
		assertEquals("market://details?id=" + OTHER_APP, nextStarted());
		main.ImageCandyCatcher.performClick();
		// The image's link carries an extra hl parameter that the row's link does not.
		assertEquals("market://details?id=" + OTHER_APP + "&hl=fr", nextStarted());

		installOtherApp();
		main.linearImageCandyCatcher.performClick();
		// Once the app is installed, both links launch the app itself instead of the store.
		assertEquals(OTHER_APP, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		main.ImageCandyCatcher.performClick();
		assertEquals(OTHER_APP, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
		main.CloseMoreGame.performClick();
		assertFalse(main.GetMoreGame.isShowing());
	}

	@Test
	public void installBonusNeedsTheAppSeenMissingFirstAndPaysOnce() {
		installOtherApp();
		// Opening with OTHER_APP already installed shows its check mark but pays nothing:
		// CandyCatcherOK stays unset (read with the test's default 3) and Coins stays 80.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(View.VISIBLE, controller.get().imagecheckedCandyCatcher.getVisibility());
		assertEquals(3, session.getInt("CandyCatcherOK", 3));
		assertEquals(80, session.getInt("Coins", 80));
		shadowOf(app.getPackageManager()).removePackage(OTHER_APP);

		// A resume while the app is missing records 0 in CandyCatcherOK, which arms the bonus.
		controller.pause().resume();
		assertEquals(0, session.getInt("CandyCatcherOK", 3));
		installOtherApp();
		controller.pause().resume();
		// A resume with the app installed again pays 50, 80 + 50 = 130, and a later resume adds
		// nothing.
		assertEquals(130, session.getInt("Coins", 0));
		controller.pause().resume();
		assertEquals(130, session.getInt("Coins", 0));
	}

	@Test
	public void rateAndMoreAppsIconsOpenTheStore() {
		MainActivity main = open();
		main.img_rateapp.performClick();
		assertEquals("market://details?id=" + app.getPackageName(), nextStarted());
		main.GooglePlayApps.performClick();
		// The more-apps icon opens the address stored in R.string.play_more_apps.
		assertEquals(app.getString(R.string.play_more_apps), nextStarted());
	}

	@Test
	public void backFinishesAndOtherKeysGoOnToTheSystem() {
		MainActivity main = open();
		// Volume up is not consumed and leaves the screen open; back returns true and finishes the
		// screen.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(0, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(main.isFinishing());
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		assertTrue(main.isFinishing());
	}
}
