/*
 * Drives TheGame the way a player does. A level screen's button starts it, and the riddle and
 * picture arrive from the server outside the main thread. The tests then tap letter buttons and
 * slots and check the bar colour, coins, score, solved sets and dialogs against the "session"
 * SharedPreferences. The helpers find slots and letters by what is visible on screen. Waiting uses
 * real sleeps while the network answer is pending, and advances the main looper's clock for the
 * game's own delayed steps.
 */
package com.selratec.uneimage.fruit.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The game screen as the level screens start it, against the riddle server stand-in (riddle 1 is
 * MANZANA, 20 MANDARINA, 37 FRUTA-DEL-DRAGON, 53 PEPINO-DULCE).
 */
@RunWith(RobolectricTestRunner.class)
public class TheGameTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences session = app.getSharedPreferences("session", 0);

	/** Taps button n of the level screen as a player does, and waits for the server's answer. */
	TheGame open(Class<? extends Activity> level, int n) throws Exception {
		Activity screen = Robolectric.buildActivity(level).setup().get();
		screen.findViewById(buttonId(screen, n)).performClick();
		// The level screen only stores the id and sends an intent, so the game is built from that
		// very intent and reads the same session keys.
		TheGame game = Robolectric.buildActivity(TheGame.class, shadowOf(app).getNextStartedActivity())
				.setup().get();
		// Polls up to 200 times, 50 ms apart (about 10 s), idling the main looper each time so the
		// posted answer can build the slots. A riddle that never arrives leaves a game with no
		// slots instead of failing here.
		for (int i = 0; i < 200 && slots(game).getChildCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return game;
	}

	/**
	 * Resource names of the twenty riddle buttons in order: entry n-1 belongs to button n.
	 */
	static final String[] LEVEL_BUTTONS = { "un", "deux", "trois", "quatre", "cinque", "six", "septs",
			"huit", "neuf", "dix", "anze", "douze", "treize", "quatorze", "quinze", "seize",
			"Dix_setps", "Dix_huits", "Dix_neuf", "Vingt" };

	static int buttonId(Activity level, int n) {
		// getIdentifier returns 0 when no id of that name exists.
		return level.getResources().getIdentifier(LEVEL_BUTTONS[n - 1], "id", level.getPackageName());
	}

	static LinearLayout slots(TheGame game) {
		return game.findViewById(R.id.world_layout);
	}

	/**
	 * Reads the word bar left to right. An invisible slot, the spacer for a hyphen, reads "_", and
	 * an empty visible slot adds nothing, so a bar of seven empty slots reads "".
	 */
	static String slotText(TheGame game) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < slots(game).getChildCount(); i++) {
			View slot = slots(game).getChildAt(i);
			text.append(slot.getVisibility() == View.VISIBLE ? ((Button) slot).getText() : "_");
		}
		return text.toString();
	}

	/**
	 * Only visible buttons count, because a used letter's button is hidden; throws when no visible
	 * button carries the letter.
	 */
	static Button letter(TheGame game, String letter) {
		for (Button button : game.randBtn) {
			if (button.getVisibility() == View.VISIBLE && button.getText().equals(letter)) {
				return button;
			}
		}
		throw new AssertionError("no letter button " + letter);
	}

	/**
	 * Taps the letters in order, so each one lands in the next empty slot.
	 */
	static void spell(TheGame game, String word) {
		for (char c : word.toCharArray()) {
			letter(game, String.valueOf(c)).performClick();
		}
	}

	/**
	 * The resource id the view's background came from, used to tell the grey, red and green bars
	 * apart.
	 */
	static int drawnFrom(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/**
	 * Advances the main looper's clock and runs the delayed posts that fall due.
	 */
	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void riddleAndPictureArriveWithSlotsAndLetters() throws Exception {
		TheGame game = open(Level1.class, 1);
		assertEquals("Nivel 1-1", ((TextView) game.findViewById(R.id.textLevel)).getText().toString());
		assertEquals("80", game.coins_txt.getText().toString());
		// The downloaded picture is kept as a bitmap 64 pixels wide.
		assertEquals(64, game.bitmap.getWidth());
		assertEquals("", slotText(game));
		// MANZANA gives 7 empty slots and 12 visible letter buttons, and the loop below checks
		// that each of its letters is among them.
		assertEquals(7, slots(game).getChildCount());
		int visible = 0;
		for (Button button : game.randBtn) {
			visible += button.getVisibility() == View.VISIBLE ? 1 : 0;
		}
		assertEquals(12, visible);
		// split("") yields one string per character, and letter() throws if any of them is
		// missing.
		for (String c : "MANZANA".split("")) {
			letter(game, c);
		}
		// The bar stays grey while the word is unfinished.
		assertEquals(R.drawable.bargrey, drawnFrom(slots(game)));
	}

	@Test
	public void hyphenatedAnswerGetsSpacerAndIsWon() throws Exception {
		// Button 13 of level 3 is riddle 40 + 13 = 53. Its 11 letters plus one spacer make 12
		// slots, with the spacer at index 6, right after PEPINO.
		TheGame game = open(Level3.class, 13);
		assertEquals("Nivel 3-13", ((TextView) game.findViewById(R.id.textLevel)).getText().toString());
		assertEquals(12, slots(game).getChildCount());
		assertEquals(View.INVISIBLE, slots(game).getChildAt(6).getVisibility());
		spell(game, "PEPINODULCE");
		assertEquals("PEPINO_DULCE", slotText(game));
		assertEquals(R.drawable.bargreen, drawnFrom(slots(game)));
		// Winning adds only riddle 53 to EnsembleNum3.
		assertEquals(new HashSet<>(Arrays.asList("53")), session.getStringSet("EnsembleNum3", null));

		// Riddle 37 has two hyphens, yet spelling only its letters still wins.
		game = open(Level2.class, 17);
		spell(game, "FRUTADELDRAGON");
		assertEquals(R.drawable.bargreen, drawnFrom(slots(game)));
		assertEquals(new HashSet<>(Arrays.asList("37")), session.getStringSet("EnsembleNum2", null));
	}

	@Test
	public void riddleTheServerHasNotGotShowsAProblemAndNoWord() throws Exception {
		// 81 is past level 4's last riddle, 80, and no button reaches it, so the game is started
		// directly with the intent a level screen would send.
		session.edit().putInt("IdSession4", 81).commit();
		Intent intent = new Intent(app, TheGame.class).putExtra("VariableIdSession", "IdSession4")
				.putExtra("VariableEnsembleNum", "EnsembleNum4");
		TheGame game = Robolectric.buildActivity(TheGame.class, intent).setup().get();
		// The first dialog shown is the loading one, and the loop waits up to about 10 s for it to
		// close.
		Dialog loading = ShadowDialog.getShownDialogs().get(0);
		for (int i = 0; i < 200 && loading.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(loading.isShowing());
		assertEquals("Merci de réessayer", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Since no word arrived, no slots are made.
		assertEquals(0, slots(game).getChildCount());
	}

	@Test
	public void spellingFillsFirstEmptySlotAndClearingGivesTheLetterBack() throws Exception {
		TheGame game = open(Level1.class, 1);
		// Z is not in the answer, but any letter still goes into the first empty slot.
		Button z = letter(game, "Z");
		z.performClick();
		assertEquals("Z", slotText(game).substring(0, 1));
		assertEquals(View.INVISIBLE, z.getVisibility());
		// With sound on, each tap plays click2, as the sound player's shadow records.
		assertTrue(shadowOf(game.sounds).wasResourcePlayed(R.raw.click2));
		letter(game, "M").performClick();
		assertEquals("ZM", slotText(game).substring(0, 2));
		// Tapping a filled slot empties it and shows its letter button again, so the next letter
		// fills that slot and the bar reads "AM".
		slots(game).getChildAt(0).performClick();
		assertEquals("", ((Button) slots(game).getChildAt(0)).getText().toString());
		assertEquals(View.VISIBLE, z.getVisibility());
		letter(game, "A").performClick();
		assertEquals("AM", slotText(game).substring(0, 2));
	}

	@Test
	public void rightAnswerCountsCoinsSetScoreAndShowsNextAndMenu() throws Exception {
		// Total starts at 1 so the test can check that a win adds one.
		session.edit().putInt("Total", 1).commit();
		TheGame game = open(Level1.class, 1);
		spell(game, "MANZANA");
		assertEquals(R.drawable.bargreen, drawnFrom(slots(game)));
		assertEquals(View.VISIBLE, game.correct.getVisibility());
		// A right answer pays 5 coins, 80 + 5 = 85, and the counter on screen follows.
		assertEquals(85, session.getInt("Coins", 0));
		assertEquals("85", game.coins_txt.getText().toString());
		assertEquals(new HashSet<>(Arrays.asList("1")), session.getStringSet("EnsembleNum1", null));
		int score = Integer.parseInt(session.getString("Score1", "0"));
		// Only the range of the score is checked, 3 to 9, since its exact value is not fixed.
		assertTrue(score >= 3 && score <= 9);
		assertEquals(2, session.getInt("Total", 0));
		// linear1 is gone at once, while Next and Menu appear only after a delay, which 2000 ms
		// covers.
		assertEquals(View.GONE, game.linear1.getVisibility());
		idleFor(2000);
		assertEquals(View.VISIBLE, game.Next.getVisibility());
		assertEquals(View.VISIBLE, game.Menu.getVisibility());
	}

	@Test
	public void tenthSolvedRiddleShowsBravoAndThirdSolvedResetsTheAdCounter() throws Exception {
		// Nine of level 2's riddles are solved, so riddle 21 is the tenth. Score2 starts at 7 and
		// must reach at least 10.
		session.edit().putInt("Total", 2).putString("Score2", "7")
				.putStringSet("EnsembleNum2", new HashSet<>(Arrays.asList("22", "23", "24", "25", "26",
						"27", "28", "29", "30")))
				.commit();
		TheGame game = open(Level2.class, 1);
		assertEquals("Nivel 2-1", ((TextView) game.findViewById(R.id.textLevel)).getText().toString());
		spell(game, "POMELO");
		assertEquals(10, session.getStringSet("EnsembleNum2", null).size());
		assertTrue(Integer.parseInt(session.getString("Score2", "0")) >= 10);
		Dialog bravo = ShadowDialog.getLatestDialog();
		assertTrue(bravo.isShowing());
		// The bravo dialog shows R.drawable.bravo and uses the same typeface as the game's level
		// title.
		assertEquals(R.drawable.bravo, MainActivityTest.image(bravo.findViewById(R.id.imageDialog)));
		assertEquals(((TextView) game.findViewById(R.id.textLevel)).getTypeface(),
				((TextView) bravo.findViewById(R.id.points)).getTypeface());
		bravo.findViewById(R.id.dialogBtn).performClick();
		assertFalse(bravo.isShowing());
		// Total was 2 before this win, and it reads 0 after the dialog's button is tapped.
		assertEquals(0, session.getInt("Total", -1));
	}

	@Test
	public void wrongFullAnswerShowsRedThenGrey() throws Exception {
		// With sound muted, neither the failure sound nor the click plays.
		session.edit().putString("Sound", "mute").commit();
		TheGame game = open(Level1.class, 1);
		spell(game, "ANZANAM");
		// A full wrong word turns the bar red, then grey after 600 ms, with no coins paid and
		// nothing marked solved.
		assertEquals(R.drawable.barred, drawnFrom(slots(game)));
		assertFalse(shadowOf(game.sounds).wasResourcePlayed(R.raw.failure));
		assertFalse(shadowOf(game.sounds).wasResourcePlayed(R.raw.click2));
		idleFor(600);
		assertEquals(R.drawable.bargrey, drawnFrom(slots(game)));
		assertEquals(80, session.getInt("Coins", 0));
		assertTrue(session.getStringSet("EnsembleNum1", new HashSet<String>()).isEmpty());
	}

	@Test
	public void helpPlacesTheRightLetterForFiveCoinsAndNeedsCoins() throws Exception {
		TheGame game = open(Level1.class, 1);
		// Counts the hidden letter buttons first, so the test can check that help hides exactly
		// one more.
		int hiddenBefore = hidden(game);
		game.help.performClick();
		// Help puts the right first letter, M, into the first empty slot for 5 coins: 80 - 5 = 75.
		assertEquals("M", slotText(game).substring(0, 1));
		assertEquals(hiddenBefore + 1, hidden(game));
		assertEquals(75, session.getInt("Coins", 0));
		assertEquals("75", game.coins_txt.getText().toString());

		session.edit().putInt("Coins", 0).commit();
		// With 0 coins, help only shows a toast: slot 2 stays empty and Coins stays 0.
		game.help.performClick();
		assertEquals("Usted no tiene punto de realizar esta operación", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((Button) slots(game).getChildAt(1)).getText().toString());
		assertEquals(0, session.getInt("Coins", -1));
	}

	/**
	 * Counts the invisible letter buttons, that is, letters already used.
	 */
	static int hidden(TheGame game) {
		int hidden = 0;
		for (Button button : game.randBtn) {
			hidden += button.getVisibility() == View.INVISIBLE ? 1 : 0;
		}
		return hidden;
	}

	@Test
	public void solvedRiddleReopensSolvedAndNextOpensTheFollowingOne() throws Exception {
		// With riddle 1 already solved, reopening it shows the full word and a green bar, shows
		// Next and Menu, and removes linear1.
		session.edit().putStringSet("EnsembleNum1", new HashSet<>(Arrays.asList("1"))).commit();
		TheGame game = open(Level1.class, 1);
		assertEquals("MANZANA", slotText(game));
		assertEquals(R.drawable.bargreen, drawnFrom(slots(game)));
		assertEquals(View.VISIBLE, game.Next.getVisibility());
		assertEquals(View.VISIBLE, game.Menu.getVisibility());
		assertEquals(View.GONE, game.linear1.getVisibility());

		// Next raises IdSession1 from 1 to 2, finishes this game and starts a new one on the same
		// two keys.
		game.Next.performClick();
		assertEquals(2, session.getInt("IdSession1", 0));
		assertTrue(game.isFinishing());
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(TheGame.class.getName(), next.getComponent().getClassName());
		assertEquals("IdSession1", next.getStringExtra("VariableIdSession"));
		assertEquals("EnsembleNum1", next.getStringExtra("VariableEnsembleNum"));
	}

	@Test
	public void nextWithoutNetworkStaysAndTellsSo() throws Exception {
		session.edit().putStringSet("EnsembleNum1", new HashSet<>(Arrays.asList("1"))).commit();
		TheGame game = open(Level1.class, 1);
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no network, Next only shows a toast: the id stays 1 and the game stays open.
		shadowOf(cm).setActiveNetworkInfo(null);
		game.Next.performClick();
		assertEquals("Por favor compruebe su conexión a internet", ShadowToast.getTextOfLatestToast());
		assertEquals(1, session.getInt("IdSession1", 0));
		assertFalse(game.isFinishing());
	}

	@Test
	public void twentiethRiddleOfALevelHidesNext() throws Exception {
		// Riddle 80 is level 4's last, so Next is INVISIBLE while Menu stays visible.
		session.edit().putStringSet("EnsembleNum4", new HashSet<>(Arrays.asList("80"))).commit();
		TheGame game = open(Level4.class, 20);
		assertEquals("Nivel 4-20", ((TextView) game.findViewById(R.id.textLevel)).getText().toString());
		assertEquals("POMARROSA", slotText(game));
		assertEquals(View.INVISIBLE, game.Next.getVisibility());
		assertEquals(View.VISIBLE, game.Menu.getVisibility());
	}

	@Test
	public void askFriendsSendsTextAndPictureThroughAChooser() throws Exception {
		TheGame game = open(Level1.class, 1);
		// The facebook button opens the dialog for asking friends.
		game.facebook.performClick();
		Dialog ask = game.AskYourFriendDialog;
		assertTrue(ask.isShowing());
		game.TextArea.setText("¿Qué fruta es?");
		// buttonface starts a chooser wrapping ACTION_SEND with the typed text and the picture as
		// a content: URI.
		game.buttonface.performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("¿Qué fruta es?", send.getStringExtra(Intent.EXTRA_TEXT));
		Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertNotNull(picture);
		assertEquals("content", picture.getScheme());
		// A picture that failed to download leaves no bitmap: the text goes alone.
		game.bitmap = null;
		game.buttonface.performClick();
		send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("¿Qué fruta es?", send.getStringExtra(Intent.EXTRA_TEXT));
		assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
		// The close button dismisses the dialog.
		game.CloseAskYourFriends.performClick();
		assertFalse(ask.isShowing());
	}

	@Test
	public void menuAndReturnGoBackToTheLevelScreen() throws Exception {
		// Riddle 1 is solved so Menu shows at once; both Menu and Return finish the game.
		session.edit().putStringSet("EnsembleNum1", new HashSet<>(Arrays.asList("1"))).commit();
		TheGame game = open(Level1.class, 1);
		game.Menu.performClick();
		assertTrue(game.isFinishing());
		game = open(Level1.class, 2);
		game.buttonReturn.performClick();
		assertTrue(game.isFinishing());
	}
}
