/*
 * Checks a paid purchase. The shadowed SDK pays at once, so a request for index 013 must reach the
 * game as exactly one nativeBuySuccess carrying that index. The params handed to the SDK must also
 * name the alias the test expects for that index.
 */
package com.melterex.enemy;

import static com.melterex.enemy.EnemyGameTest.request;
import static com.melterex.enemy.EnemyGameTest.startFromLauncher;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Map;

/**
 * Listing the SDK package as instrumented lets Robolectric apply the shadow to a class outside
 * Android.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.egame.terminal.paysdk", shadows = BuyPaidTest.PaidEgamePay.class)
public class BuyPaidTest {
	/** A billing SDK that pays, for this test alone. */
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		/**
		 * Holds the params of the last pay call so the test can read them after the request.
		 */
		static Map<String, String> asked;

		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			asked = params;
			listener.paySuccess(params);
		}
	}

	@Test
	public void paidPurchaseReachesTheGameWithItsIndex() {
		startFromLauncher();

		assertEquals(Arrays.asList("nativeBuySuccess 013"), request(1, "013"));
		assertEquals("5157710", PaidEgamePay.asked.get("toolsAlias"));
	}
}
