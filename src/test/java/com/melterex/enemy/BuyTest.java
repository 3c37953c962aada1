/*
 * Unshadowed, pay answers with a cancel, so a request for index 001 must reach the game only as
 * nativeBuyFail. Index 016, which has no alias, must reach the game with nothing and leave an
 * error under the Lightning tag.
 */
package com.melterex.enemy;

import static com.melterex.enemy.EnemyGameTest.request;
import static com.melterex.enemy.EnemyGameTest.startFromLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BuyTest {
	@Test
	public void unpaidPurchaseReachesTheGameAsFailed() {
		startFromLauncher();

		assertEquals(Arrays.asList("nativeBuyFail 001"), request(1, "001"));
	}

	@Test
	public void indexWithoutAliasPaysNothing() {
		startFromLauncher();

		assertTrue(request(1, "016").isEmpty());
		assertEquals("billing code is error", ShadowLog.getLogsForTag("Lightning").get(0).msg);
	}
}
