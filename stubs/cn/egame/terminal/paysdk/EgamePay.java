/*
 * Stand-in for the billing SDK (the billing service is not rebuilt). No purchase can be made
 * here, so every payment is reported as cancelled: it always answers unpaid.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		listener.payCancel(params);
	}
}
