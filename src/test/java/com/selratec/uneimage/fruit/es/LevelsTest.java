/*
 * Checks the level chooser. It shows coins and, for each level, the solved-word count, score and
 * percent, and it colours and locks each box by how many riddles are solved. It also checks what a
 * box tap starts, that values refresh on resume, and that Return and back close the screen. State
 * is seeded in the "session" SharedPreferences before the screen is built, because the screen
 * reads it at setup and again on resume.
 */
package com.selratec.uneimage.fruit.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences session = app.getSharedPreferences("session", 0);

	/** Stores the first `count` riddle numbers of level k as solved. */
	void solved(int k, int count) {
		// Level k's riddles are numbered 20*(k-1)+1 to 20*k, so solved(2, 3) stores the strings
		// "21", "22" and "23".
		Set<String> set = new HashSet<String>();
		for (int n = 1; n <= count; n++) {
			set.add(String.valueOf(n + 20 * (k - 1)));
		}
		// commit() writes synchronously, so an activity built right after sees the set.
		session.edit().putStringSet("EnsembleNum" + k, set).commit();
	}

	@Test
	public void showsCoinsWordsScoresAndPercentOfEachLevel() {
		solved(1, 13);
		session.edit().putString("Score1", "27").commit();
		Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
		// With no Coins stored, the screen shows 80.
		assertEquals("80", levels.coins_txt.getText().toString());
		assertEquals("Palabra:\n13/20", levels.textword1.getText().toString());
		assertEquals("Puntuación:\n      27", levels.textscore1.getText().toString());
		// The percent is solved words out of twenty: 13/20 gives 65%.
		assertEquals("65%", levels.textpourcentage1.getText().toString());
		// Level 4, with nothing stored, shows zero in all three fields.
		assertEquals("Palabra:\n0/20", levels.textword4.getText().toString());
		assertEquals("Puntuación:\n      0", levels.textscore4.getText().toString());
		assertEquals("0%", levels.textpourcentage4.getText().toString());
	}

	@Test
	public void tenWordsUnlockTheNextLevelAndTwentyPaintItGreenAfterRed() {
		// Level 1 and level 2 are complete, so both are green. Level 3 opens because level 2 has
		// at least ten solved, and it is red because it is open but short of twenty. Level 4 stays
		// locked because level 3 has 9 solved, one short of ten.
		solved(1, 20);
		solved(2, 20);
		solved(3, 9);
		Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
		assertEquals(R.drawable.boxlevelgreen, TheGameTest.drawnFrom(levels.relativeLevel1));
		assertEquals(R.drawable.boxlevelgreen, TheGameTest.drawnFrom(levels.relativeLevel2));
		assertTrue(levels.relativeLevel2.isEnabled());
		assertEquals(R.drawable.boxlevelred, TheGameTest.drawnFrom(levels.relativeLevel3));
		assertTrue(levels.relativeLevel3.isEnabled());
		assertFalse(levels.relativeLevel4.isEnabled());
	}

	@Test
	public void aBoxOpensItsLevelAndALockedBoxDoesNothing() {
		solved(1, 10);
		Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
		levels.relativeLevel3.performClick();
		// Level 3 is locked while level 2 has nothing solved, so its tap starts nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
		levels.relativeLevel1.performClick();
		assertEquals(Level1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// Level 2 opens because level 1 has exactly ten solved, the least that unlocks it.
		levels.relativeLevel2.performClick();
		assertEquals(Level2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void valuesRefreshOnResume() {
		ActivityController<Levels> controller = Robolectric.buildActivity(Levels.class).setup();
		assertFalse(controller.get().relativeLevel2.isEnabled());
		// Changes made while the screen is open show only after onResume reads them again.
		solved(1, 10);
		session.edit().putInt("Coins", 95).commit();
		controller.pause().resume();
		Levels levels = controller.get();
		assertEquals("95", levels.coins_txt.getText().toString());
		// 10 of 20 gives 50%, and level 2 is now open but red.
		assertEquals("50%", levels.textpourcentage1.getText().toString());
		assertTrue(levels.relativeLevel2.isEnabled());
		assertEquals(R.drawable.boxlevelred, TheGameTest.drawnFrom(levels.relativeLevel2));
	}

	@Test
	public void returnAndBackClose() {
		Levels levels = Robolectric.buildActivity(Levels.class).setup().get();
		levels.buttonReturn.performClick();
		assertTrue(levels.isFinishing());
		levels = Robolectric.buildActivity(Levels.class).setup().get();
		// The menu key is not consumed and leaves the screen open.
		assertFalse(levels.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(0, KeyEvent.KEYCODE_MENU)));
		assertFalse(levels.isFinishing());
		levels.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
		assertTrue(levels.isFinishing());
	}
}
