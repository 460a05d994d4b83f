/*
 * Walks the app from the main screen through Levels into Level1, then checks what each reporting
 * library logged along the way: tracker creation and screen views, click events, a Flurry init
 * with a session that opens and closes, banner loads on two screens and one interstitial load.
 * Results are read back through Robolectric's ShadowLog, so every assertion depends on the exact
 * text of the messages logged under each tag.
 */
package com.selratec.uneimage.fruit.es;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Analytics, Flurry and ads reach their stand-ins through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	/**
	 * Joins every message logged under the tag with newlines, so a contains() check can match a
	 * message from anywhere in the run.
	 */
	static String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
	}

	@Test
	public void screensReportViewsEventsSessionsAndAds() {
		Application app = RuntimeEnvironment.getApplication();
		AnalyticsApplication analytics = (AnalyticsApplication) app;
		// Two calls must return the very same Tracker, since getDefaultTracker builds it only on
		// the first call.
		assertSame(analytics.getDefaultTracker(), analytics.getDefaultTracker());

		Robolectric.buildActivity(MainActivity.class).setup().get().LetsPlay.performClick();
		Robolectric.buildActivity(Levels.class).setup().get().relativeLevel1.performClick();
		// stop() drives Level1 through onStop, after which the test expects the session end to
		// appear in the log.
		Robolectric.buildActivity(Level1.class).setup().stop();

		String tracker = logs("Tracker");
		// The failure message is the whole joined log, so a failing check prints everything the
		// tracker reported.
		assertTrue(tracker, tracker.contains("newTracker " + R.xml.analytics));
		assertTrue(tracker, tracker.contains("enableAdvertisingIdCollection true"));
		assertTrue(tracker, tracker.contains("MainActivity {type=screenview}"));
		assertTrue(tracker, tracker.contains("action=Click button ==> Levels"));
		assertTrue(tracker, tracker.contains("Levels {type=screenview}"));
		assertTrue(tracker, tracker.contains("category=Click Level1"));
		String flurry = logs("FlurryAgent");
		assertTrue(flurry, flurry.contains("init " + app.getString(R.string.flurry_analytics)));
		assertTrue(flurry, flurry.contains("onStartSession Level1"));
		assertTrue(flurry, flurry.contains("onEndSession Level1"));
		String banners = logs("AdView");
		assertTrue(banners, banners.contains("loadAd adViewLevels") && banners.contains("loadAd adViewLevel1"));
		assertTrue(logs("InterstitialAd").contains("loadAd " + app.getString(R.string.admob_intertestial_id)));
	}
}
