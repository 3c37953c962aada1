/*
 * Checks how the back key and requests 0 and 2 end. The back key and request 0 open a Leave/Stay
 * dialog, and request 2 shows a toast. Declining the dialog and the more-games path must each
 * reach the native game as a single nativeCancelGame.
 */
package com.melterex.enemy;

import static com.melterex.enemy.EnemyGameTest.nativeLog;
import static com.melterex.enemy.EnemyGameTest.request;
import static com.melterex.enemy.EnemyGameTest.startFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

// Accepting the prompt ends the process with System.exit(0), so no test clicks it.
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Test
	public void declinedBackPromptResumesTheGame() {
		EnemyGame game = startFromLauncher();

		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// Stay is the negative button, and its listener calls the callback's cancel.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Drains the main looper so any work the cancel queued has run before the log and the
		// finishing state are checked.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Arrays.asList("nativeCancelGame"), nativeLog());
		assertFalse(game.isFinishing());
	}

	@Test
	public void exitRequestOpensThePrompt() {
		startFromLauncher();

		request(0, "0");

		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	@Test
	public void moreGamesRequestShowsTheToastAndResumesTheGame() {
		startFromLauncher();

		assertEquals(Arrays.asList("nativeCancelGame"), request(2, "0"));
		// Only checks that a toast appeared; its text is not compared.
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}
}
