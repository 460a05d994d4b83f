/*
 * Resolves the launcher intent the way the home screen does and checks that it lands on
 * SplashActivity. It then waits out the handover and opens MainActivity from the intent the splash
 * started. The last part only prints the title, the sound icon's description, the stored Sound
 * setting and the three button labels; it asserts nothing.
 */
package com.selratec.uneimage.fruit.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as the launcher does it: the manifest's launcher activity, the splash handing over to
 * MainActivity after about 2 s, and the main screen's labels printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsSplashThenMainScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The class comes from the manifest's launcher entry rather than being hard-coded, so this
		// checks which activity the manifest makes the entry point.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		assertEquals(SplashActivity.class, splash.getClass());
		// Sleeps 2.5 s of wall-clock time, half a second past the handover, instead of advancing
		// the main looper's clock.
		Thread.sleep(2500);
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The splash must finish itself, so it is not left on the back stack under MainActivity.
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// The Sound value is read from the same "session" preferences the app writes, with "" as
		// the default when nothing is stored.
		System.out.println(main.getTitle() + ": " + main.Sound.getContentDescription() + " ("
				+ app.getSharedPreferences("session", 0).getString("Sound", "") + ")");
		for (Button label : new Button[] { main.LetsPlay, main.GetCoinButton, main.resButton }) {
			System.out.println("[" + label.getText() + "]");
		}
	}
}
