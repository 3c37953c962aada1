/*
 * Holds the helpers the other tests share and checks the launched activity. request posts the way
 * the native side does, then drains the main looper. nativeLog then reads the cocos2dcpp log
 * lines, in order, as the record of native calls. Robolectric resets its log between tests.
 */
package com.melterex.enemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnemyGameTest {
	/** Starts the game as the launcher does. */
	static EnemyGame startFromLauncher() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velsalor.enemy");
		// Fails early if the launcher entry for the app's package points anywhere but EnemyGame.
		assertEquals(EnemyGame.class.getName(), intent.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so its content view is in
		// place before the test inspects it.
		return Robolectric.buildActivity(EnemyGame.class, intent).setup().get();
	}

	/** Sends a request as the native game does, and returns what reached the native game. */
	static List<String> request(int request, String billingIndex) {
		GameHandler.sendRequest(request, billingIndex);
		// sendRequest only posts a message, and idling runs it. The GL view runs queued events at
		// once, so any native callback is logged before nativeLog reads it.
		shadowOf(Looper.getMainLooper()).idle();
		return nativeLog();
	}

	static List<String> nativeLog() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp"))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void startsFromLauncher() {
		EnemyGame game = startFromLauncher();

		assertSame(game, EnemyGame.actInstance);
		assertTrue((game.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void musicIsOff() {
		assertEquals(0, EnemyGame.getMusicEnable());
	}
}
