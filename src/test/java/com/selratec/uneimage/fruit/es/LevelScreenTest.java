/*
 * Runs the four level screens, each with twenty riddle buttons, through their shared behaviour.
 * Solved riddles are drawn as complete, and a tap stores the riddle number under the level's own
 * key and starts TheGame. Without a network the tap does nothing but show a message. Every third
 * opening of any level schedules an interstitial, and Return or back closes the screen. All state
 * goes through the "session" SharedPreferences: level k uses EnsembleNum k and IdSession k, and
 * every level shares the TotalLevel counter.
 */
package com.selratec.uneimage.fruit.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.Button;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The four level screens of twenty riddles. */
@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest {
	/**
	 * Index k-1 holds the activity for level k.
	 */
	static final List<Class<? extends Activity>> LEVELS = Arrays.asList(Level1.class, Level2.class,
			Level3.class, Level4.class);
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences session = app.getSharedPreferences("session", 0);

	/**
	 * Finds riddle button n (1 to 20) by the resource name TheGameTest maps it to.
	 */
	static Button button(Activity level, int n) {
		return level.findViewById(TheGameTest.buttonId(level, n));
	}

	@Test
	public void eachLevelMarksItsSolvedRiddlesAndOpensTheGameWithItsOwnKeys() {
		for (int k = 1; k <= 4; k++) {
			// Riddle numbers run on across levels: button n of level k is riddle n + 20*(k-1), so
			// for k = 3 the stored solved riddle is 43 and button 5 stores 45.
			int offset = 20 * (k - 1);
			session.edit().putStringSet("EnsembleNum" + k,
					new HashSet<>(Arrays.asList(String.valueOf(3 + offset)))).commit();
			Activity level = Robolectric.buildActivity(LEVELS.get(k - 1)).setup().get();
			// Only the riddle that is in the set is drawn complete; its neighbour stays plain.
			assertEquals(R.drawable.buttonlevelcomplete, TheGameTest.drawnFrom(button(level, 3)));
			assertNotEquals(R.drawable.buttonlevelcomplete, TheGameTest.drawnFrom(button(level, 4)));

			button(level, 5).performClick();
			assertEquals(5 + offset, session.getInt("IdSession" + k, 0));
			Intent game = shadowOf(app).getNextStartedActivity();
			assertEquals(TheGame.class.getName(), game.getComponent().getClassName());
			assertEquals("IdSession" + k, game.getStringExtra("VariableIdSession"));
			assertEquals("EnsembleNum" + k, game.getStringExtra("VariableEnsembleNum"));
		}
	}

	@Test
	public void withoutNetworkATapOnlyTellsSo() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the screen's connectivity check fails before anything is stored
		// or started.
		shadowOf(cm).setActiveNetworkInfo(null);
		Activity level = Robolectric.buildActivity(Level3.class).setup().get();
		button(level, 7).performClick();
		assertEquals("Por favor compruebe su conexión a internet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		// IdSession3 stays at its default, which shows the tap stopped before writing.
		assertEquals(0, session.getInt("IdSession3", 0));
	}

	@Test
	public void everyThirdOpeningSchedulesTheInterstitial() {
		Robolectric.buildActivity(Level1.class).setup();
		// The counter counts openings across all level screens: 1, then 2, and the third opening
		// wraps it back to 0.
		assertEquals(1, session.getInt("TotalLevel", -1));
		Robolectric.buildActivity(Level2.class).setup();
		assertEquals(2, session.getInt("TotalLevel", -1));
		// Cleared so that the count below sees only the logs from the third opening.
		ShadowLog.clear();
		Robolectric.buildActivity(Level4.class).setup();
		assertEquals(0, session.getInt("TotalLevel", -1));
		// Advancing the clock 1000 ms runs the delayed ad step; exactly one setAdListener message
		// shows it ran once.
		TheGameTest.idleFor(1000);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").stream()
				.filter(log -> log.msg.startsWith("setAdListener")).count());
	}

	/** An interstitial that finished loading before the one-second delay is shown at once. */
	@Test
	public void thirdOpeningShowsAnInterstitialLoadedDuringTheDelay() {
		boolean[] shown = new boolean[2];
		// A TotalLevel of 2 makes the next opening the third.
		session.edit().putInt("TotalLevel", 2).commit();
		Level1 level1 = Robolectric.buildActivity(Level1.class).setup().get();
		// Replaced right after setup and before the one-second step runs, so that step finds an ad
		// that reports itself loaded.
		level1.interstitial = loaded(level1, shown, 0);
		TheGameTest.idleFor(1000);
		// Level1's opening wrapped the counter to 0, so it is set back to 2 to make Level2's
		// opening a third one too.
		session.edit().putInt("TotalLevel", 2).commit();
		Level2 level2 = Robolectric.buildActivity(Level2.class).setup().get();
		level2.interstitial = loaded(level2, shown, 1);
		TheGameTest.idleFor(1000);
		assertTrue(shown[0] && shown[1]);
	}

	/**
	 * Builds an ad that always reports loaded and records a show() in shown[i] instead of
	 * displaying anything.
	 */
	static InterstitialAd loaded(Context context, boolean[] shown, int i) {
		return new InterstitialAd(context) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
				shown[i] = true;
			}
		};
	}

	@Test
	public void returnAndBackClose() {
		for (Class<? extends Activity> type : LEVELS) {
			Activity level = Robolectric.buildActivity(type).setup().get();
			level.findViewById(R.id.buttonReturn).performClick();
			assertTrue(level.isFinishing());
			// A fresh screen is needed, since the first one is already finishing.
			level = Robolectric.buildActivity(type).setup().get();
			// Keys other than back are not consumed: onKeyDown returns false and the screen stays
			// open.
			assertFalse(level.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(0, KeyEvent.KEYCODE_SEARCH)));
			assertFalse(level.isFinishing());
			level.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
			assertTrue(level.isFinishing());
		}
	}
}
